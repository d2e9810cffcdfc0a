/*
 * Does an applet host's part for exemplum_gratiam, since no applet viewer runs on Java 17: it
 * creates the applet, calls init() and start(), shows it in a frame 200 by 100 pixels inside, as
 * an applet tag's width and height would give, and ends when that frame is closed.
 * Run from the repository's root after mvn compile: java -cp target/classes examples/ShowApplet.java
 */
import java.awt.Dimension;

import javax.swing.JFrame;

public class ShowApplet {

	public static void main(String[] args) {
		exemplum_gratiam applet = new exemplum_gratiam();
		applet.init();
		applet.start();
		applet.setPreferredSize(new Dimension(200, 100));
		JFrame frame = new JFrame("exemplum_gratiam");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(applet);
		frame.pack();
		frame.setVisible(true);
	}
}
