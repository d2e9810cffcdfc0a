/*
 * Checks the main window through its buttons and menus, each test in a fresh window from
 * WindowTest. Conversions go through convert, which sets the left pane, clicks a button and reads
 * the right pane in one event-thread task, so no other event can run between those steps. The
 * expected strings pin each conversion's exact output, so any change to a table or rule shows up
 * as a failing literal.
 */
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.junit.jupiter.api.Test;

/** The main window: its buttons, Edit menu, examples and languages. */
class CharacterExChangeTest extends WindowTest {

	/**
	 * Runs as one Callable on the event thread; doClick(0) fires the button at once with no
	 * pressed-look delay, so the right pane already holds the result when it is read.
	 */
	String convert(String left, JButton button) throws Exception {
		return Gui.edt(() -> {
			w.framelinks.setText(left);
			button.doClick(0);
			return w.framerechts.getText();
		});
	}

	@Test
	void startOpensWindowWithPanesButtonsAndMenus() throws Exception {
		assertTrue(w.isShowing());
		assertTrue(w.rolllinks.isShowing() && w.rollrechts.isShowing());
		for (JButton b : new JButton[] { w.l_r, w.html, w.html_format, w.xhtml_format, w.publish_javascript, w.utf8, w.delete_line_numbers, w.un_do })
			assertTrue(b.isShowing());
		assertFalse(w.exit_demo_mode.isVisible());
		JMenuBar bar = w.getJMenuBar();
		String menus = "";
		for (int i = 0; i < bar.getMenuCount(); i++) menus += bar.getMenu(i).getText() + " ";
		// Each title is followed by a space, so the expected string ends with one, and the order
		// of the menus counts.
		assertEquals("File Edit Help... Language ", menus);
	}

	@Test
	void arrowCopiesLeftToRight() throws Exception {
		assertEquals("Grüße\n\tx", convert("Grüße\n\tx", w.l_r));
	}

	@Test
	void htmlTurnsTableCharactersIntoEntities() throws Exception {
		// μ (U+03BC) and µ (U+00B5) get different entities, Ж has no named entity and becomes its
		// decimal code 1046, and < and > stay as typed under this button.
		assertEquals("Gr&uuml;&szlig;e <b> &mu;&micro; &#1046; &euro;", convert("Grüße <b> \u03bc\u00b5 Ж €", w.html));
	}

	@Test
	void htmlFormattedAlsoFormatsSpacesNewlinesAndTabs() throws Exception {
		// Worked: three spaces give two &nbsp; and one plain space, the newline keeps its line
		// break after <br>, and a tab gives six &nbsp;.
		assertEquals("&Auml;&nbsp;&nbsp; b<br>\nc&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;d", convert("Ä   b\nc\td", w.html_format));
	}

	@Test
	void xhtmlFormattedUsesSelfClosingBreaksAndEightSpacesATab() throws Exception {
		// Here two spaces become two &nbsp;, the newline is replaced by <br /> with no line break
		// kept, and a tab gives eight &nbsp;.
		assertEquals("&Auml;&nbsp;&nbsp;b<br />c&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;d", convert("Ä  b\nc\td", w.xhtml_format));
	}

	@Test
	void publishJavascriptEscapesMarkupInsidePre() throws Exception {
		// This button escapes & < > and the double quote but leaves single quotes, and wraps the
		// text in pre with a newline on each side.
		assertEquals("<pre>\nif (a&lt;b &amp;&amp; c&gt;&quot;d&quot;) 'e'\n</pre>", convert("if (a<b && c>\"d\") 'e'", w.publish_javascript));
	}

	@Test
	void utf8PercentEncodesAndCollapsesSpaceRuns() throws Exception {
		// The nine spaces collapse to one +, and so do the two before π. Ä, € and ↔ become their
		// UTF-8 bytes, while π stays as typed.
		assertEquals("%C3%84+b%E2%82%AC+%E2%86%94+\u03c0+c", convert("Ä         b€ ↔  \u03c0 c", w.utf8));
	}

	@Test
	void codeWithoutLineNumbersRemovesLeadingNumbers() throws Exception {
		// Worked: "001 //" keeps " //", the line "004" with nothing after its number is dropped
		// whole, and a lone "12" yields the empty string.
		assertEquals(" //\n x = 1;\n y", convert("001 //\n002 x = 1;\n004\n1234 y", w.delete_line_numbers));
		assertEquals("", convert("12", w.delete_line_numbers));
	}

	@Test
	void undoButtonAndMenuPutBackTheTextBeforeTheLastConversion() throws Exception {
		Gui.edt(() -> w.framerechts.setText("before"));
		convert("ä", w.html);
		Gui.edt(() -> w.un_do.doClick(0));
		assertEquals("before", w.framerechts.getText());
		convert("ö", w.html);
		convert("ü", w.html);
		Gui.choose(w, "Edit", "Undo");
		// Undo goes back one conversion only: after ö and then ü, the right pane holds ö's result,
		// not the text from before.
		assertEquals("&ouml;", w.framerechts.getText());
	}

	@Test
	void editItemsButUndoAreDisabled() {
		for (String label : new String[] { "Cut", "Copy", "Paste", "Clear", "Select All" })
			assertFalse(Gui.item(w.getJMenuBar(), "Edit", label).isEnabled(), label);
		assertTrue(Gui.item(w.getJMenuBar(), "Edit", "Undo").isEnabled());
	}

	@Test
	void examplesShowSampleAndInstructionsUntilDemoModeIsLeft() throws Exception {
		JMenu examples = (JMenu) Gui.item(w.getJMenuBar(), "Help...", "Examples...");
		// Six demos. Each must replace the user's own left text and bring both texts back when
		// demo mode is left.
		assertEquals(6, examples.getItemCount());
		for (int i = 0; i < examples.getItemCount(); i++) {
			String demo = examples.getItem(i).getText();
			Gui.edt(() -> { w.framelinks.setText("mine"); w.framerechts.setText("result"); });
			Gui.choose(w, "Help...", "Examples...", demo);
			assertTrue(w.exit_demo_mode.isShowing(), demo);
			assertNotEquals("mine", w.framelinks.getText(), demo);
			assertTrue(w.framerechts.getText().contains("To see an example"), demo);
			Gui.edt(() -> w.exit_demo_mode.doClick(0));
			assertFalse(w.exit_demo_mode.isVisible(), demo);
			assertEquals("mine", w.framelinks.getText(), demo);
			assertEquals("result", w.framerechts.getText(), demo);
		}
	}

	@Test
	void examplesConvertWithTheirButton() throws Exception {
		Gui.choose(w, "Help...", "Examples...", "UTF-8");
		Gui.edt(() -> w.utf8.doClick(0));
		// Each demo's sample is meant for its own button; these ends and starts are the converted
		// samples.
		assertTrue(w.framerechts.getText().endsWith("&line4=%E2%99%A5liche+Gr%C3%BC%C3%9Fe"));
		Gui.choose(w, "Help...", "Examples...", "Code w/o line-numbers");
		Gui.edt(() -> w.delete_line_numbers.doClick(0));
		assertTrue(w.framerechts.getText().startsWith(" //\n //  exemplum_gratiam.java\n //\n \n import java.util.*;"));
	}

	@Test
	void languageChangesDemoTextsAndHints() throws Exception {
		Gui.choose(w, "Language", "deutsch");
		Gui.choose(w, "Help...", "Examples...", "html");
		assertTrue(w.framerechts.getText().contains("Manche Sonderzeichen müssen für das WorldWideWeb"));
		Gui.edt(() -> w.framerechts.setText(""));
		Gui.choose(w, "File", "Save As...");
		// Save As is chosen with choose, which waits for it, so no dialog may open; with an empty
		// right pane the German hint goes into that pane instead.
		assertEquals("das rechte Feld ist zum Speichern viel zu leer", w.framerechts.getText());
		Gui.choose(w, "Language", "english");
		Gui.choose(w, "Help...", "Examples...", "html");
		assertTrue(w.framerechts.getText().contains("some characters must be changed"));
	}
}
