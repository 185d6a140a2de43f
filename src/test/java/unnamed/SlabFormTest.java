/*
 * Drives LoadInputFrame and SlabData together. A slab with every value set is pushed into the
 * form, read back, saved and reopened, and then the saved XML properties or the control states of
 * two frames are compared. Menu actions that open dialogs run through Dialogs, which answers or
 * closes those dialogs from a background thread while the action runs. controls takes a positional
 * snapshot, so two frames compare equal only if their widgets come in the same order. Files live
 * in a temporary folder that is new for each test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SlabFormTest {

	/**
	 * JUnit injects a new empty folder for each test, so names such as a.xml and b.xml can be
	 * reused from test to test.
	 */
	@TempDir
	File dir;

	/** A slab that sets every value the form carries, in SI units. */
	static SlabData fullSlab() {
		SlabData m = new SlabData();
		m.setSpanCount(2);
		m.setNegativeRedistribution(10);
		m.setLimitRelative(300);
		m.setLimitAbsolute(25);
		m.setSpan(3.5);
		m.setSpanFlag(true);
		m.setProfileType(SectionProperties.MT76_10);
		m.setSheetThickness(1.0);
		m.setThickness(14);
		m.setThicknessFlag(true);
		m.setEndConnectors(true);
		m.setConcreteType(0);
		m.setConcreteStrength(27);
		m.setConcreteGamma(1.3);
		m.setDensity(23.5);
		m.setTopCover(3);
		m.setU3Value(4);
		m.setSteelStrength(275);
		m.setGammaA(1.2);
		m.setYieldStrength(500000);
		m.setGammaS(1.15);
		m.setVariableLoad(3);
		m.setPermanentLoad(1.5);
		m.setLoadAlternation(true);
		m.setSurfaceLoad(true);
		// The load setters come in a numeric and a boolean overload, and both are called, so each
		// load has its value and its flag set.
		m.setLinearLoad(2);
		m.setLinearLoadPosition(1);
		m.setLinearLoad(true);
		m.setPointLoad(5.0);
		m.setXPosition(0.5);
		m.setYPosition(0.7);
		m.setPointLoad(true);
		m.setGammaP(1.35);
		m.setGammaQ(1.6);
		m.setSeismicLoad(true);
		m.setSeismicLoad(0.8);
		m.setDynamicLoad(true);
		m.setDynamicPressure(2);
		m.setDynamicFrequency(8);
		m.setDynamicX(1.5);
		m.setDynamicY(0.4);
		m.setFireResistance(true);
		m.setFireRating(4);
		m.setProject("Nave");
		m.setLocation("Sevilla");
		m.setClientPromoter("Cliente");
		m.setArchitectEngineer("Arquitecta");
		m.setDate("01/02/2026");
		m.setCollaborators("Equipo");
		m.setSlabLevel("+3.50");
		return m;
	}

	/**
	 * Saves the slab and reads the file back as XML properties, so that two slabs can be compared
	 * key by key with Properties.equals, whatever order the keys are written in.
	 */
	static Properties saved(SlabData slab, File file) throws Exception {
		slab.saveToFile(file.getPath());
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			p.loadFromXML(in);
		}
		return p;
	}

	/** Text, selection and state of every field, combo and button of the window, in order. */
	static List<String> controls(LoadInputFrame frame) {
		// The snapshot lists all text fields, then all combos, then all buttons, each group in
		// depth-first order. Buttons give text=selected, so check boxes compare by their state.
		List<String> state = new ArrayList<>();
		for (JTextField f : Finder.all(frame.getContentPane(), JTextField.class))
			state.add(f.getText());
		for (JComboBox<?> c : Finder.all(frame.getContentPane(), JComboBox.class))
			state.add(String.valueOf(c.getSelectedItem()));
		for (AbstractButton b : Finder.all(frame.getContentPane(), AbstractButton.class))
			state.add(b.getText() + "=" + b.isSelected());
		return state;
	}

	@Test
	void savedSlabOpensWithEveryControlAsItWas() throws Exception {
		SlabData slab = fullSlab();
		LoadInputFrame typed = new LoadInputFrame(true);
		LoadInputFrame opened = new LoadInputFrame(true);
		try {
			typed.fillForm(slab);
			SlabData read = typed.buildData();
			// What the form gives back is what was put in it, key by key.
			assertEquals(saved(slab, new File(dir, "a.xml")), saved(read, new File(dir, "b.xml")));

			SlabData loaded = new SlabData();
			// Loads b.xml, the file written from the form's own output, so the second frame shows
			// what the form produced rather than fullSlab itself.
			loaded.loadFromFile(new File(dir, "b.xml").getPath());
			opened.fillForm(loaded);
			assertEquals(controls(typed), controls(opened));
			assertEquals("Nave", opened.projectName);
		} finally {
			typed.dispose();
			opened.dispose();
		}
	}

	@Test
	void validationReportsErrorsBeforeWarnings() {
		LoadInputFrame frame = new LoadInputFrame(true);
		try {
			SlabData slab = fullSlab();
			// validateInput returns null when there is nothing to report; otherwise it returns a
			// two-element array of level and message.
			assertNull(frame.validateInput(slab));

			// All profiles together with a thickness of 11 gives a warning that names two profile
			// types, while every value is still in range.
			slab.setAllProfiles(true);
			slab.setThickness(11);
			String[] warning = frame.validateInput(slab);
			assertEquals("AVISO", warning[0]);
			assertTrue(warning[1].contains("MT-76") && warning[1].contains("MT-100"));

			// Adding a negative strength on top of the warning case shows that an error is
			// reported in place of the warning.
			slab.setConcreteStrength(-1);
			String[] error = frame.validateInput(slab);
			assertEquals("ERROR", error[0]);
			assertTrue(error[1].contains("resistencia caracter\u00edstica"));
		} finally {
			frame.dispose();
		}
	}

	@Test
	void unitSwitchRelabelsConvertsAndComesBack() throws Exception {
		LoadInputFrame frame = new LoadInputFrame(true);
		try {
			frame.fillForm(fullSlab());
			// The unit switch is found by position, as the second item of the second menu, so
			// reordering the menus breaks this lookup.
			JMenuItem units = frame.getJMenuBar().getMenu(1).getItem(1);

			// answer clicks the item and fills the input dialog it opens with the kg based units.
			Dialogs.answer(units::doClick, Dialogs.choose("(m, kg, kg/cm2)"));
			List<String> labels = new ArrayList<>();
			for (JLabel l : Finder.all(frame.getContentPane(), JLabel.class))
				labels.add(l.getText());
			assertTrue(labels.contains(" Permanente (kg/m\u00B2):"));
			List<String> texts = controls(frame);
			// fullSlab holds 1.5, 3 and 27. The expected texts equal 1.5 × 102, 3 × 102 and 27 ×
			// 10.2.
			assertTrue(texts.contains("153.0") && texts.contains("306.0") && texts.contains("275.4"));

			Dialogs.answer(units::doClick, Dialogs.choose("(m, kN, MPa)"));
			// Switching back must restore the SI values exactly; any rounding lost in the round
			// trip would make the saved properties differ from fullSlab.
			assertEquals(saved(fullSlab(), new File(dir, "a.xml")), saved(frame.buildData(), new File(dir, "b.xml")));
		} finally {
			frame.dispose();
		}
	}

	/** Whether the component and every container up to its tab are set visible. */
	static boolean shown(Component c) {
		// Climbs parent by parent until it reaches the child of a tabbed pane, which is left
		// unchecked so that tabs not currently selected do not count as hidden. With no tabbed
		// pane above, it checks every ancestor up to the top.
		for (; c != null && !(c.getParent() instanceof JTabbedPane); c = c.getParent())
			if (!c.isVisible())
				return false;
		return true;
	}

	@Test
	void otroShowsItsCustomFieldAndAnyOtherEntryHidesAndClearsIt() {
		LoadInputFrame frame = new LoadInputFrame(true);
		try {
			// Expects seven combos; each one's last entry must reveal a custom field and its first
			// entry must hide it.
			List<JComboBox> combos = Finder.all(frame.getContentPane(), JComboBox.class);
			assertEquals(7, combos.size());
			for (JComboBox<?> combo : combos) {
				// Records the fields visible before the change, so the custom field is the one
				// that becomes visible afterwards.
				List<JTextField> before = new ArrayList<>();
				for (JTextField f : Finder.all(frame.getContentPane(), JTextField.class))
					if (shown(f))
						before.add(f);
				combo.setSelectedIndex(combo.getItemCount() - 1);
				JTextField custom = null;
				for (JTextField f : Finder.all(frame.getContentPane(), JTextField.class))
					if (shown(f) && !before.contains(f))
						custom = f;
				assertTrue(custom != null && custom.isEnabled(), combo.getToolTipText());
				custom.setText("1.7");
				combo.setSelectedIndex(0);
				assertFalse(shown(custom));
				// Returning to the first entry must both hide the custom field and clear its text.
				assertEquals("", custom.getText());
			}
		} finally {
			frame.dispose();
		}
	}

	@Test
	void newResetsTheFormAndAsksForTheProjectData() {
		LoadInputFrame frame = new LoadInputFrame(true);
		LoadInputFrame fresh = new LoadInputFrame(true);
		try {
			// The untouched frame supplies the default state that the reset must restore.
			List<String> defaults = controls(fresh);
			frame.fillForm(fullSlab());
			frame.setTitle("otro");
			StringBuilder titles = new StringBuilder();
			// Clicks the first item of the first menu. closeAll disposes each dialog that has no
			// option pane and records its title, so exactly one such dialog must appear.
			Dialogs.closeAll(frame.getJMenuBar().getMenu(0).getItem(0)::doClick, new StringBuilder(), titles);
			assertEquals(defaults, controls(frame));
			assertEquals("Forjados colaborantes ACERDECK", frame.getTitle());
			assertEquals("Datos de Obra\n", titles.toString());
		} finally {
			frame.dispose();
			fresh.dispose();
		}
	}

	@Test
	void startingOnAFileLoadsItAndAnUnreadablePathSaysSo() throws Exception {
		File file = new File(dir, "forjado.xml");
		fullSlab().saveToFile(file.getPath());
		LoadInputFrame[] frames = new LoadInputFrame[2];
		StringBuilder messages = new StringBuilder();
		try {
			// The path constructor loads the file while closeAll closes any dialog it raises; a
			// readable file must add no message text.
			Dialogs.closeAll(() -> frames[0] = new LoadInputFrame(file.getPath()), messages, new StringBuilder());
			assertEquals(file.getPath() + " - Forjados colaborantes ACME", frames[0].getTitle());
			assertTrue(controls(frames[0]).contains("3.5"));
			assertEquals("", messages.toString());

			// A missing file must be reported through an option pane, whose text closeAll appends
			// to messages.
			Dialogs.closeAll(() -> frames[1] = new LoadInputFrame(new File(dir, "no.xml").getPath()), messages, new StringBuilder());
			assertTrue(messages.toString().startsWith("No se pudo abrir el archivo"));
		} finally {
			for (LoadInputFrame f : frames)
				if (f != null)
					f.dispose();
		}
	}

	@Test
	void fieldsTakeTheHighlightUnderTheMouse() {
		LoadInputFrame frame = new LoadInputFrame(true);
		try {
			// Index 1 is the second text field in depth-first order.
			JTextField field = Finder.all(frame.getContentPane(), JTextField.class).get(1);
			// The events are passed straight to the frame's listener methods with the field as
			// their source, so the frame never needs to be shown.
			frame.mouseEntered(new MouseEvent(field, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
			assertEquals(LoadInputFrame.HOVER_TEXT_FIELD_BACKGROUND, field.getBackground());
			frame.mouseExited(new MouseEvent(field, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
			assertEquals(Color.white, field.getBackground());
		} finally {
			frame.dispose();
		}
	}

	@Test
	void openingAnInvalidFileWarnsAndLoadsTheDefaults() throws Exception {
		File bad = new File(dir, "roto.xml");
		Properties p = saved(fullSlab(), bad);
		// Replacing the value under h with a word makes the file fail to load as a slab while it
		// stays well-formed XML.
		p.setProperty("h", "doce");
		try (java.io.OutputStream out = new java.io.FileOutputStream(bad)) {
			p.storeToXML(out, null);
		}
		// The whole File menu, with Abrir, belongs to the window Main starts.
		LoadInputFrame[] started = new LoadInputFrame[1];
		// The frame is built inside closeAll, so any dialog the no-argument constructor opens gets
		// closed.
		Dialogs.closeAll(() -> started[0] = new LoadInputFrame(), new StringBuilder(), new StringBuilder());
		LoadInputFrame frame = started[0];
		LoadInputFrame fresh = new LoadInputFrame(true);
		try {
			frame.fillForm(fullSlab());
			StringBuilder messages = new StringBuilder();
			// Clicks the second item of the first menu and gives the bad file to the chooser. The
			// frame must warn and fall back to the state a fresh frame shows.
			Dialogs.closeAll(frame.getJMenuBar().getMenu(0).getItem(1)::doClick, messages, new StringBuilder(), bad);
			assertTrue(messages.toString().startsWith("El archivo no es v\u00e1lido o est\u00e1 corrupto"));
			assertEquals(controls(fresh), controls(frame));
		} finally {
			frame.dispose();
			fresh.dispose();
		}
	}

	@Test
	void savingANewSlabOverAnExistingFileAsksFirst() throws Exception {
		File existing = new File(dir, "forjado.xml");
		fullSlab().saveToFile(existing.getPath());
		LoadInputFrame[] started = new LoadInputFrame[1];
		Dialogs.closeAll(() -> started[0] = new LoadInputFrame(), new StringBuilder(), new StringBuilder());
		try {
			StringBuilder messages = new StringBuilder();
			// Clicks the third item of the first menu on a frame that holds a new slab; choosing a
			// file that already exists must bring up an option pane asking first.
			Dialogs.closeAll(started[0].getJMenuBar().getMenu(0).getItem(2)::doClick, messages, new StringBuilder(), existing);
			assertTrue(messages.toString().startsWith("El archivo seleccionado ya existe"));
		} finally {
			started[0].dispose();
		}
	}

	@Test
	void theFileChoosersListFoldersAndSlabFiles() {
		// Directories pass, an .xml name passes even in upper case, and other extensions are
		// rejected.
		XmlFileFilter filter = new XmlFileFilter();
		assertTrue(filter.accept(dir));
		assertTrue(filter.accept(new File(dir, "Forjado.XML")));
		assertFalse(filter.accept(new File(dir, "notas.txt")));
	}
}
