/*
 * Checks Help > Instructions by routing the program's HTTP through a local InstructionsServer that
 * is set as the JVM's proxy. The window loads the page away from the test thread, so page polls
 * the open frames until one with the given title shows text.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.net.ServerSocket;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

/** Help > Instructions, through the stand-in for the maker's site reached as the HTTP proxy. */
class InstructionsTest extends WindowTest {

	/**
	 * Port 0 lets the system pick a free port; the socket closes on return, so the port is free
	 * again for the server, or stays unused for a refused connection.
	 */
	static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	static void proxy(int port) {
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	String page(String title) throws Exception {
		// Up to 100 checks, 50 ms apart; blank text means the page has not loaded yet.
		for (int i = 0; i < 100; i++) {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && title.equals(f.getTitle())) {
					JEditorPane pane = Gui.find(((JFrame) f).getContentPane(), JEditorPane.class);
					String text = pane.getDocument().getText(0, pane.getDocument().getLength());
					if (!text.isBlank()) return text;
				}
			Thread.sleep(50);
		}
		throw new AssertionError("no page in a window " + title);
	}

	@Test
	void instructionsShowThePageInTheCurrentLanguage() throws Exception {
		int port = freePort();
		InstructionsServer.main(new String[] { String.valueOf(port) });
		proxy(port);
		Gui.choose(w, "Help...", "Instructions");
		assertTrue(page("Instructions").contains("Type or open a text in the left pane"));
		Gui.choose(w, "Language", "deutsch");
		Gui.choose(w, "Help...", "Instructions");
		assertTrue(page("Anleitung").contains("Tippen oder laden Sie einen Text in das linke Feld"));
	}

	@Test
	void instructionsWithoutConnectionSayItIsRequired() throws Exception {
		// Nothing listens on the fresh port, so the connection fails and the window shows a
		// message dialog; chooseLater keeps the event thread free to show it.
		proxy(freePort());
		Gui.chooseLater(w.getJMenuBar(), "Help...", "Instructions");
		assertEquals("Internet-Connection required", Gui.answer(JOptionPane.OK_OPTION));
	}
}
