/*
 * Builds a small fixed-size window with a left-aligned label at the top and a right-aligned OK
 * button at the bottom; pressing OK only hides the window.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Demonstrations extends JFrame {

	
	/** ok button */

	protected		JButton		okButton;


	/** description */

	protected		JLabel		demosText;


    public Demonstrations() {
		
		// initialize layout for content pane
		
        getContentPane().setLayout(new BorderLayout(10, 10));
 			
 		// create components;

		demosText = new JLabel("exit examples");

		// make layout of components

		JPanel textPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10,10));
		
		textPanel.add(demosText);
		
        getContentPane().add(textPanel, BorderLayout.NORTH);

        okButton = new JButton("OK");
        JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 10));
        buttonPane.add(okButton);
        
		// Hiding instead of disposing keeps the frame and its components, so the same instance can
		// be shown again.
		okButton.addActionListener(new ActionListener() {
	    	
			public void actionPerformed(ActionEvent newEvent) {
	    		
				setVisible(false);
		    
			}

		});

		
		
        getContentPane().add(buttonPane, BorderLayout.SOUTH);


		// set up bounds for pane
        
		setSize(390, 129);
		// The constructor never calls setVisible(true), so the caller must show the frame.
		setLocation(20, 40);
				
	}

}
