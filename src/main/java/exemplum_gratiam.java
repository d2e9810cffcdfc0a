/*
 * Applet that paints its background green and draws two short text lines at fixed offsets.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

public class exemplum_gratiam extends Applet {

    

    public void init() {

		setBackground(Color.green);

	}

	

    public void paint(Graphics g) {

		String		beispiel = "created by";

		String		beispiel2 = "www.vendor.example";

		// The y values 35 and 55 are text baselines.
		g.drawString(beispiel, 12, 35);

		g.drawString(beispiel2, 24, 55);

	}



}
