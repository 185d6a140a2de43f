/*
 * Clicking the applet's first button must create its main LoadInputFrame and show it, while a
 * close event on that frame must only hide it. A second click must show the same instance again.
 * The finally block disposes the frame, so no window outlives the test even when an assertion
 * fails.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

import es.us.ait.forjado.MainApplet;

class AppletButtonListenerTest {

	@Test
	void buttonBuildsTheWindowOnceAndShowsTheSameOneAgain() {
		MainApplet applet = new MainApplet();
		applet.init();
		JButton button = Finder.first(applet, JButton.class);
		button.doClick();
		LoadInputFrame window = MainApplet.getMainWindow(applet);
		assertNotNull(window);
		try {
			assertTrue(window.isVisible());
			window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
			assertFalse(window.isVisible());
			button.doClick();
			// The applet must keep the frame it built and reuse it rather than build a new one.
			assertSame(window, MainApplet.getMainWindow(applet));
			assertTrue(window.isVisible());
		} finally {
			window.dispose();
		}
	}
}
