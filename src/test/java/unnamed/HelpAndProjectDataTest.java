/*
 * Exercises the help, about and project data windows from the test thread. The help tests build a
 * HelpDialog for each page path, with null meaning the index page. pageText then polls until the
 * dialog's editor holds the same text as a reference pane read from the same URL, and the link
 * checks walk the anchors of that document. The project data tests run showDialog on a pool
 * thread, find the shown dialog among all windows, and edit its fields on the event thread. The
 * last test sends the same values through a saved file into a second frame.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HelpAndProjectDataTest {

	/**
	 * The null entry stands for the index page: the tests resolve it to /recursos/index.html but
	 * hand null itself to the HelpDialog constructor.
	 */
	static final String[] HELP_PAGES = { null,
			"/es/us/ait/forjado/recursos/ayudageneral.html",
			"/es/us/ait/forjado/recursos/ayudageometricos.html",
			"/es/us/ait/forjado/recursos/ayudamateriales.html",
			"/es/us/ait/forjado/recursos/ayudacargas.html",
			"/es/us/ait/forjado/recursos/ayudaresultados.html",
			"/es/us/ait/forjado/recursos/ayudaempresa.html" };

	/** Labels of the project data rows, in the order showDialog takes and returns the values. */
	static final String[] PROJECT_LABELS = { "Proyecto/Obra", "Situaci\u00f3n", "Propiedad",
			"Arquitecto/Proyectista", "Fecha Proyecto", "Colaboradores", "Cota forjado" };

	/**
	 * Initial values passed to showDialog, one per entry of PROJECT_LABELS; the edit test types
	 * "nuevo " plus the same value into each field.
	 */
	static final String[] PROJECT_VALUES = { "obra", "situacion", "propiedad", "arquitecto",
			"fecha", "colaboradores", "cota" };

	/**
	 * Takes the rendered text of the whole document, from offset zero to its length, so the
	 * comparisons ignore HTML markup.
	 */
	static String text(JEditorPane pane) throws Exception {
		return pane.getDocument().getText(0, pane.getDocument().getLength());
	}

	/** Waits until the dialog, which loads its pages in the background, shows the whole page. */
	static String pageText(HelpDialog dialog, URL page) throws Exception {
		JEditorPane whole = new JEditorPane();
		whole.setContentType("text/html");
		try (InputStream in = page.openStream()) {
			whole.read(in, page);
		}
		// Polls up to 100 times, 50 ms apart, for about five seconds. If the texts never match, it
		// still returns what the dialog shows, and the caller's assertions catch an empty or wrong
		// page.
		for (int i = 0; i < 100 && !text(whole).equals(text(dialog.editorPane)); i++)
			Thread.sleep(50);
		return text(dialog.editorPane).trim();
	}

	@Test
	void everyHelpPageTheCodeNamesOpensWithText() throws Exception {
		JFrame owner = new JFrame();
		try {
			for (String path : HELP_PAGES) {
				// Each path starts with a slash, so it resolves from the class path root.
				URL url = HelpDialog.class.getResource(path == null ? "/recursos/index.html" : path);
				assertNotNull(url, path);
				HelpDialog dialog = new HelpDialog(owner, path);
				assertFalse(pageText(dialog, url).isEmpty(), path);
				dialog.dispose();
			}
		} finally {
			owner.dispose();
		}
	}

	@Test
	void everyLinkResolvesAndOpensInTheSameWindow() throws Exception {
		JFrame owner = new JFrame();
		try {
			for (String path : HELP_PAGES) {
				URL url = HelpDialog.class.getResource(path == null ? "/recursos/index.html" : path);
				HelpDialog dialog = new HelpDialog(owner, path);
				pageText(dialog, url);
				HTMLDocument doc = (HTMLDocument) dialog.editorPane.getDocument();
				int links = 0;
				// links is counted in the loop update, so a page without any anchor fails the
				// check after the loop.
				for (HTMLDocument.Iterator it = doc.getIterator(HTML.Tag.A); it.isValid(); it.next(), links++) {
					// Resolves each href against the page's own URL, so relative links are opened
					// the way the editor would follow them.
					URL target = new URL(url, (String) it.getAttributes().getAttribute(HTML.Attribute.HREF));
					try (InputStream in = target.openStream()) {
						// read returns -1 on an empty stream, so one byte read proves the target
						// both opens and has content.
						assertTrue(in.read() >= 0, target.toString());
					}
				}
				assertTrue(links > 0, path);
				dialog.dispose();
			}
			// Starting from the index, fires an activated hyperlink event on the event thread, as
			// a click would, and expects the same dialog to then show the general help page.
			HelpDialog dialog = new HelpDialog(owner, null);
			URL general = HelpDialog.class.getResource("/es/us/ait/forjado/recursos/ayudageneral.html");
			pageText(dialog, HelpDialog.class.getResource("/recursos/index.html"));
			SwingUtilities.invokeAndWait(() -> dialog.editorPane.fireHyperlinkUpdate(
					new HyperlinkEvent(dialog.editorPane, HyperlinkEvent.EventType.ACTIVATED, general)));
			assertTrue(pageText(dialog, general).startsWith("Ayuda general"));
			dialog.dispose();
		} finally {
			owner.dispose();
		}
	}

	@Test
	void aboutClosesWithAceptar() throws Exception {
		JFrame owner = new JFrame();
		try {
			AboutDialog about = new AboutDialog(owner);
			// invokeLater keeps the test thread free in case setVisible blocks, as it does for a
			// modal dialog; the loop then waits up to about five seconds for the dialog to appear.
			SwingUtilities.invokeLater(() -> about.setVisible(true));
			for (int i = 0; i < 100 && !about.isShowing(); i++)
				Thread.sleep(50);
			assertTrue(about.isShowing());
			SwingUtilities.invokeAndWait(() -> button(about, "Aceptar").doClick());
			// A window that is only hidden stays displayable, so this checks that the button
			// disposed the dialog.
			assertFalse(about.isDisplayable());
		} finally {
			owner.dispose();
		}
	}

	/**
	 * Returns the first button, in depth-first order, whose text equals the given text, and fails
	 * with that text as the message when none does.
	 */
	static JButton button(Window window, String text) {
		for (JButton b : Finder.all(window, JButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError(text);
	}

	/**
	 * Finds a field by its layout: a panel whose first child is a JLabel with exactly this text.
	 * It returns the first text component inside that panel, so each row must be its own panel
	 * with the label first.
	 */
	static JTextComponent field(Window window, String label) {
		for (JPanel row : Finder.all(window, JPanel.class))
			if (row.getComponentCount() > 0 && row.getComponent(0) instanceof JLabel
					&& label.equals(((JLabel) row.getComponent(0)).getText()))
				return Finder.first(row, JTextComponent.class);
		throw new AssertionError(label);
	}

	/** Opens the project data dialog, reads what it shows, types new values and presses the button. */
	static String[] editProjectData(String[] shownValues, String buttonText) throws Exception {
		// The test treats showDialog as returning only once the dialog closes, so it runs on a
		// pool thread and its result comes back through the future.
		CompletableFuture<String[]> result = CompletableFuture.supplyAsync(() -> ProjectDataDialog.showDialog(
				null, "archivo", PROJECT_VALUES[0], PROJECT_VALUES[1], PROJECT_VALUES[2], PROJECT_VALUES[3],
				PROJECT_VALUES[4], PROJECT_VALUES[5], PROJECT_VALUES[6]));
		Window dialog = null;
		// Polls every 50 ms, up to 100 times, for a showing ProjectDataDialog; if several are
		// showing, the last one found wins.
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof ProjectDataDialog && w.isShowing())
					dialog = w;
		}
		assertNotNull(dialog);
		Window shown = dialog;
		try {
			// Reading, typing and clicking happen in one event-thread task, so the dialog cannot
			// close midway; shownValues is filled in label order.
			SwingUtilities.invokeAndWait(() -> {
				for (int i = 0; i < PROJECT_LABELS.length; i++) {
					shownValues[i] = field(shown, PROJECT_LABELS[i]).getText();
					field(shown, PROJECT_LABELS[i]).setText("nuevo " + PROJECT_VALUES[i]);
				}
				button(shown, buttonText).doClick();
			});
		} finally {
			// Disposes the dialog even when a lookup fails, so a failing run does not leave a
			// window open for the next call.
			SwingUtilities.invokeAndWait(shown::dispose);
		}
		// Waits at most five seconds for showDialog to return; a timeout fails the test with
		// TimeoutException.
		return result.get(5, TimeUnit.SECONDS);
	}

	@Test
	void projectDataDialogShowsEachValueAndAceptarKeepsNewOnesCancelarOldOnes() throws Exception {
		String[] shown = new String[PROJECT_VALUES.length];
		String[] accepted = editProjectData(shown, "Aceptar");
		assertArrayEquals(PROJECT_VALUES, shown);
		String[] cancelled = editProjectData(shown, "Cancelar");
		for (int i = 0; i < PROJECT_VALUES.length; i++) {
			// The returned array is offset by one against PROJECT_VALUES, so slot i + 1 holds
			// label i. Aceptar must return the typed text, and Cancelar must return the values
			// passed in.
			assertEquals("nuevo " + PROJECT_VALUES[i], accepted[i + 1]);
			assertEquals(PROJECT_VALUES[i], cancelled[i + 1]);
		}
	}

	@Test
	void projectDataComeBackFromTheSavedFile(@TempDir File dir) throws Exception {
		// A second frame makes sure the checked values come from the file and not from fields left
		// over in the first frame.
		LoadInputFrame frame = new LoadInputFrame(true);
		LoadInputFrame reopened = new LoadInputFrame(true);
		try {
			frame.projectName = PROJECT_VALUES[0];
			frame.situation = PROJECT_VALUES[1];
			frame.ownership = PROJECT_VALUES[2];
			frame.architect = PROJECT_VALUES[3];
			frame.projectDate = PROJECT_VALUES[4];
			frame.collaborators = PROJECT_VALUES[5];
			frame.slabLevel = PROJECT_VALUES[6];
			String file = new File(dir, "obra.xml").getPath();
			// buildData turns the frame's project fields into slab data, and saveToFile writes it
			// to the temporary folder; loadFromFile and fillForm then carry it into the second
			// frame.
			frame.buildData().saveToFile(file);
			SlabData loaded = new SlabData();
			loaded.loadFromFile(file);
			reopened.fillForm(loaded);
			assertArrayEquals(PROJECT_VALUES, new String[] { reopened.projectName, reopened.situation,
					reopened.ownership, reopened.architect, reopened.projectDate, reopened.collaborators,
					reopened.slabLevel });
		} finally {
			frame.dispose();
			reopened.dispose();
		}
	}
}
