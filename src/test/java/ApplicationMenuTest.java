/*
 * Drives About, Preferences and Quit through the shared Application object, which hands each kept
 * listener an event on the event thread, and checks one window that is started once for the whole
 * class. Exits are caught as SecurityExceptions and read from Gui's queue, so quitting can be
 * tested without the JVM ending. The security manager is removed before the window is disposed.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.apple.eawt.Application;

/** About, Preferences and Quit, chosen in the application menu of one window. */
class ApplicationMenuTest {

	static final Path OPENED = Path.of("/tmp/character-exchange-opened.txt");

	static final Application menu = Application.getApplication();

	static CharacterExChange w;

	@BeforeAll
	static void start() throws Exception {
		w = Gui.start();
		Gui.catchExits();
	}

	@AfterAll
	static void close() throws Exception {
		System.setSecurityManager(null);
		Gui.edt(w::dispose);
	}

	@Test
	void aboutOpensTheAboutBoxOnceCreated() throws Exception {
		menu.about();
		// about() only queues the listeners on the event thread, so this empty task waits until
		// that queued call has run before the box is read.
		Gui.edt(() -> { });
		AboutBox box = w.aboutBox;
		assertTrue(box.isShowing());
		Gui.edt(() -> box.okButton.doClick(0));
		menu.about();
		Gui.edt(() -> { });
		// The second About must reuse the box the window kept, not make a new one.
		assertSame(box, w.aboutBox);
		assertTrue(box.isShowing());
	}

	@Test
	void preferencesNowAsksForTheUpdatePageInTheProgramsLanguage() throws Exception {
		// The file is deleted first, so a line left by an earlier run cannot pass the check below.
		Files.deleteIfExists(OPENED);
		Gui.choose(w, "Language", "deutsch");
		menu.preferences();
		Gui.edt(() -> { });
		assertTrue(w.prefs.isShowing());
		Gui.edt(() -> w.prefs.okButton.doClick(0));
		assertFalse(w.prefs.isVisible());
		// The page is asked for off the event thread, so this polls up to 100 times, 50 ms apart,
		// until the file exists and ends with a newline, which marks its line as complete.
		for (int i = 0; i < 100 && !(Files.exists(OPENED) && Files.readString(OPENED).endsWith("\n")); i++) Thread.sleep(50);
		assertTrue(Files.readString(OPENED).endsWith("version=100&language=1\n"));
	}

	@Test
	void quitEndsAtOnceOrAfterAskingToSave(@TempDir Path dir) throws Exception {
		Gui.choose(w, "Language", "english");
		menu.quit();
		assertEquals(0, Gui.nextExit());
		Gui.edt(() -> w.framerechts.setText("changed"));
		menu.quit();
		assertEquals("...save?", Gui.answer(JOptionPane.NO_OPTION));
		assertEquals(0, Gui.nextExit());
		Path target = dir.resolve("out.txt");
		// Setting wohin gives the Yes answer a target, so the right pane is written there before
		// the exit.
		w.wohin = target.toString();
		menu.quit();
		Gui.answer(JOptionPane.YES_OPTION);
		assertEquals(0, Gui.nextExit());
		assertEquals("changed", Files.readString(target));
	}
}
