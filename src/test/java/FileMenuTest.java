/*
 * Checks the File menu in a fresh window for each test, with files in a temporary directory. Items
 * that open a file dialog are chosen with chooseLater, because the modal dialog would block the
 * event thread, and Gui.answer then fills in and closes that dialog. Saved names and paths are
 * read from the window's ausgabe and wohin fields, and the painted heading is measured by counting
 * its pixels.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JMenuBar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** File > New, Open, Hide, Save and Save As, and the heading that follows them. */
class FileMenuTest extends WindowTest {

	/**
	 * Holds umlauts, ß, Cyrillic, the euro sign, a newline and a tab, so reading and writing must
	 * keep characters beyond ASCII.
	 */
	static final String TEXT = "Schöne Grüße\nЖ €\n\tline 3";

	@TempDir
	Path dir;

	File notes() throws Exception {
		return Files.writeString(dir.resolve("notes.txt"), TEXT).toFile();
	}

	void open(JMenuBar bar, File file) throws Exception {
		Gui.chooseLater(bar, "File", "Open...");
		Gui.answer(file);
	}

	void saveAs(String name) throws Exception {
		Gui.chooseLater(w.getJMenuBar(), "File", "Save As...");
		Gui.answer(dir.resolve(name).toFile());
	}

	/** How many pixels of the heading's colour the window paints. */
	int headingPixels() throws Exception {
		return Gui.edt(() -> {
			// Painting into an offscreen image of the window's size lets the count work without
			// reading the screen.
			BufferedImage image = new BufferedImage(w.getWidth(), w.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics g = image.getGraphics();
			w.paint(g);
			g.dispose();
			// Only exact matches of RGB 45, 46, 42 count, so blended edge pixels are left out, and
			// the count grows with the heading's length.
			int n = 0, heading = new Color(45, 46, 42).getRGB();
			for (int x = 0; x < image.getWidth(); x++)
				for (int y = 0; y < image.getHeight(); y++)
					if (image.getRGB(x, y) == heading) n++;
			return n;
		});
	}

	@Test
	void newOpensAnotherWindowWithItsOwnMenus() throws Exception {
		List<Frame> before = List.of(Frame.getFrames());
		Gui.choose(w, "File", "New");
		CharacterExChange w2 = Gui.newWindow(before);
		// New iconifies the first window, and each window gets its own menu bar with four menus,
		// so opening a file in w2 leaves w's left pane empty.
		assertEquals(Frame.ICONIFIED, w.getState());
		assertEquals("new window", w2.getTitle());
		assertNotSame(w.getJMenuBar(), w2.getJMenuBar());
		assertEquals(4, w.getJMenuBar().getMenuCount());
		assertEquals(4, w2.getJMenuBar().getMenuCount());
		open(w2.getJMenuBar(), notes());
		assertEquals(TEXT, w2.framelinks.getText());
		assertEquals("", w.framelinks.getText());
	}

	@Test
	void openReadsTextFileAndSetsTitleAndSaveTarget() throws Exception {
		open(w.getJMenuBar(), notes());
		assertEquals(TEXT, w.framelinks.getText());
		assertEquals("notes.txt", w.getTitle());
		// Worked: opening notes.txt yields ausgabe "converted_notes" and wohin converted_notes.txt
		// in the same directory.
		assertEquals("converted_notes", w.ausgabe);
		assertEquals(dir.resolve("converted_notes.txt").toString(), w.wohin);
	}

	@Test
	void openRefusesOtherNamesAndReportsReadErrors() throws Exception {
		Gui.choose(w, "Language", "deutsch");
		// A .png name is refused with a German hint in the right pane and nothing is read; a
		// directory named folder.txt passes the name check but cannot be read.
		open(w.getJMenuBar(), Files.writeString(dir.resolve("picture.png"), "x").toFile());
		assertEquals("nur reine Textdokumente, bitte", w.framerechts.getText());
		assertEquals("", w.framelinks.getText());
		open(w.getJMenuBar(), Files.createDirectory(dir.resolve("folder.txt")).toFile());
		assertEquals("Error while reading", w.framelinks.getText());
	}

	@Test
	void headingIsPaintedAfterOpenAndSaveAs() throws Exception {
		assertEquals(0, headingPixels());
		open(w.getJMenuBar(), notes());
		int converted = headingPixels();
		assertTrue(converted > 0);
		Gui.edt(() -> w.framerechts.setText("abc"));
		saveAs("ab");
		int saved = headingPixels();
		// The saved name "ab" is shorter than "converted_notes", so fewer heading pixels are
		// expected than after the open.
		assertTrue(saved > 0 && saved < converted);
	}

	@Test
	void hideIconifiesTheWindow() throws Exception {
		Gui.choose(w, "File", "Hide");
		assertEquals(Frame.ICONIFIED, w.getState());
	}

	@Test
	void saveWritesRightPaneToTheTargetNextToTheOpenedFile() throws Exception {
		open(w.getJMenuBar(), notes());
		Gui.edt(() -> w.html.doClick(0));
		Gui.choose(w, "File", "Save");
		// The file must hold exactly what the right pane shows; the html step makes its first line
		// entity-escaped.
		assertEquals(w.framerechts.getText(), Files.readString(dir.resolve("converted_notes.txt"), StandardCharsets.UTF_8));
		assertTrue(w.framerechts.getText().startsWith("Sch&ouml;ne Gr&uuml;&szlig;e"));
	}

	@Test
	void saveWithoutTargetAsksForOne() throws Exception {
		Gui.edt(() -> w.framerechts.setText("abc"));
		Gui.chooseLater(w.getJMenuBar(), "File", "Save");
		// With no target yet, Save opens the file dialog, so it too is chosen with chooseLater.
		Gui.answer(dir.resolve("first.txt").toFile());
		assertEquals("abc", Files.readString(dir.resolve("first.txt")));
	}

	@Test
	void saveAsWritesToTheChosenFileAndTitlesTheWindow() throws Exception {
		Gui.choose(w, "File", "Save As...");
		// With an empty right pane, Save As writes this hint instead of opening a dialog, so
		// choose can wait for it.
		assertEquals("nothing to save", w.framerechts.getText());
		Gui.edt(() -> w.framerechts.setText("abc"));
		saveAs("notes.txt");
		assertEquals("notes.txt", w.getTitle());
		assertEquals("abc", Files.readString(dir.resolve("notes.txt")));
		Gui.edt(() -> w.framerechts.setText("def"));
		saveAs("mine");
		// A name without an extension gets .txt added in the title and the file, while ausgabe
		// keeps it bare.
		assertEquals("mine.txt", w.getTitle());
		assertEquals("mine", w.ausgabe);
		assertEquals("def", Files.readString(dir.resolve("mine.txt")));
	}

	@Test
	void saveReportsWriteErrors() throws Exception {
		Gui.edt(() -> w.framerechts.setText("abc"));
		saveAs("folder.txt");
		// Replacing the saved file with a directory of the same name makes the next Save, which
		// reuses that target, fail to write.
		Files.delete(dir.resolve("folder.txt"));
		Files.createDirectory(dir.resolve("folder.txt"));
		Gui.choose(w, "File", "Save");
		assertEquals("Error while saving", w.framelinks.getText());
	}
}
