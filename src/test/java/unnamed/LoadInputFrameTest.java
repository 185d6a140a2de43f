/*
 * Builds a frame with the boolean constructor and checks that the first tabbed pane found holds
 * exactly three tabs, titled geometry, materials and loads, in that order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

class LoadInputFrameTest {

	@Test
	void windowHasGeometryMaterialsAndLoadsTabs() {
		LoadInputFrame frame = new LoadInputFrame(true);
		try {
			JTabbedPane tabs = Finder.first(frame, JTabbedPane.class);
			assertEquals(3, tabs.getTabCount());
			assertEquals("Datos geom\u00e9tricos", tabs.getTitleAt(0));
			assertEquals("Materiales", tabs.getTitleAt(1));
			assertEquals("Cargas", tabs.getTitleAt(2));
		} finally {
			frame.dispose();
		}
	}
}
