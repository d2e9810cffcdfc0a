import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class PrefPane extends JFrame {

	
	/** ok button */

	protected		JButton		okButton;


	/** description */

	protected		JLabel		prefsText;


	/** program version number, sent along with the update request */

	protected		String		Vs_Nummer = "100";	// hier steht die aktuelle Versionsnummer

	/**
	 * lang goes into the update URL as a plain integer.
	 */
	public			int			lang = 0;


    public PrefPane() {
		
		// initialize "super" class
		
		super("Updates");
	
		// initialize layout for content pane
		
        getContentPane().setLayout(new BorderLayout(10, 10));
 			
 		// create components;

		prefsText = new JLabel("search for Updates...");

		// make layout of components

		JPanel textPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 32, 16));
		
		textPanel.add(prefsText);
		
        getContentPane().add(textPanel, BorderLayout.NORTH);

        okButton = new JButton("NOW!");
		 
        JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 10));
        buttonPane.add(okButton);
        
		okButton.addActionListener(new ActionListener() {
	    	
			public void actionPerformed(ActionEvent newEvent) {
				
				// Vs_Nummer and lang are read at click time, so a change to lang after
				// construction still reaches the request, e.g. version=100&language=0.
				String			url =	"http://www.vendor.example/pilation/of_desktop-applications/character_ex_change/version.php?version="+Vs_Nummer+"&language="+lang;
				
				Runtime			rt = Runtime.getRuntime();
			
				// try the browser launcher of each system; the one that is missing fails
				int				fehlschlaege = 0;
				
				try {

					// Both launch commands are tried in turn. An IOException from one is counted
					// so the other still runs.
					rt.exec("open "+url);
				
				} catch(IOException ex) {fehlschlaege++;}

				try {

					rt.exec("rundll32 url.dll,FileProtocolHandler "+url);
				
				} catch(IOException ex) {fehlschlaege++;}
			
				// neither launcher exists: show the address so it can be opened by hand
				if (fehlschlaege == 2) {
					JOptionPane.showMessageDialog(PrefPane.this, "No browser could be opened. The update page is:\n" + url, "Updates", JOptionPane.ERROR_MESSAGE);
				}
	    		
				// The frame hides after both launch attempts, once a failure of both is shown.
				setVisible(false);
		    
			}

		});

		
		
        getContentPane().add(buttonPane, BorderLayout.SOUTH);


		// set up bounds for pane
        
		setSize(390, 129);

		setLocation(20, 40);
				
	}

}
