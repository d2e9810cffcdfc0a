/*
 * Tests classes directly, without starting the window. Exits are turned into SecurityExceptions
 * for the whole class and the security manager is removed at the end, so a call that would end the
 * JVM shows up as an exception whose message holds the status.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.KeyStroke;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The classes that nothing in the program starts: the applet, Demonstrations, filter and the demo actions. */
class OtherClassesTest {

	@BeforeAll
	static void catchExits() {
		Gui.catchExits();
	}

	@AfterAll
	static void release() {
		System.setSecurityManager(null);
	}

	/**
	 * Scans the rows from top up to, but not including, bottom for any pure black pixel.
	 */
	static boolean drawnIn(BufferedImage image, int top, int bottom) {
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = top; y < bottom; y++)
				if (image.getRGB(x, y) == Color.black.getRGB()) return true;
		return false;
	}

	@Test
	void appletIsGreenAndDrawsTwoLines() {
		exemplum_gratiam applet = new exemplum_gratiam();
		applet.init();
		assertEquals(Color.green, applet.getBackground());
		// A white 200 by 100 image with black as the current colour; paint must leave the top 20
		// rows clean and mark both bands, 20 to 37 and 40 to 57.
		BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 200, 100);
		g.setColor(Color.black);
		applet.paint(g);
		assertFalse(drawnIn(image, 0, 20));
		assertTrue(drawnIn(image, 20, 37));
		assertTrue(drawnIn(image, 40, 57));
	}

	@Test
	void demonstrationsOkHidesTheFrameThatCanBeShownAgain() throws Exception {
		Demonstrations frame = Gui.edt(Demonstrations::new);
		Gui.edt(() -> frame.setVisible(true));
		Gui.edt(() -> frame.okButton.doClick(0));
		assertFalse(frame.isVisible());
		Gui.edt(() -> frame.setVisible(true));
		assertTrue(frame.isShowing());
		Gui.edt(frame::dispose);
	}

	@Test
	void filterEndsTheProgram() {
		// versuch ends the program with status 0, seen here as the message "exit 0".
		assertEquals("exit 0", assertThrows(SecurityException.class, () -> new filter().versuch()).getMessage());
	}

	@Test
	void demoActionsEndTheProgramWhenFired() {
		KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_D, 0);
		ActionEvent fired = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "demo");
		// Both action classes end the program when fired, even with a null first argument.
		assertEquals("exit 0", assertThrows(SecurityException.class,
			() -> new CharacterExChange.DemoActionActionClass(null, "Demo", key).actionPerformed(fired)).getMessage());
		assertEquals("exit 0", assertThrows(SecurityException.class,
			() -> new CharacterExChange.DemoActionClass(null, "Demo", key).actionPerformed(fired)).getMessage());
	}
}
