/*
 * Opens the applet's window on each button press, creating it only the first time.
 */
package unnamed;

import es.us.ait.forjado.MainApplet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class AppletButtonListener implements ActionListener {
	final MainApplet applet;
	
	public AppletButtonListener(MainApplet applet) {
		this.applet = applet;
	}

	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent arg0) {
		// Later presses reuse the stored frame, so the same window object is shown again rather
		// than rebuilt.
		if (MainApplet.getMainWindow(applet) == null) {
			MainApplet.setMainWindow(applet, new LoadInputFrame(true));
		}
		MainApplet.getMainWindow(applet).setVisible(true);
	}
}
