/*
 * Blocks input to one window while shown. It displays a wait cursor and carries its own mouse and
 * key listeners. While visible it also registers toolkit-wide for key events, consuming those
 * whose source component sits in the owner window.
 */
package unnamed;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class InputBlocker extends JComponent implements AWTEventListener {
	private final Window owner;
	
	public InputBlocker( Window owner ) {
		super();
		
		this.owner = owner;
		
		addMouseListener(new GlassPaneMouseAdapter(this));
		addKeyListener(new GlassPaneKeyAdapter(this));
		
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	} 
	
	
	
	/* (non-Javadoc)
	 * @see java.awt.event.AWTEventListener#eventDispatched(java.awt.AWTEvent)
	 */
	public void eventDispatched(AWTEvent evt) {
		Object source = evt.getSource();
		
		// Consume key events for controls within the blocked window.
		if ((evt instanceof KeyEvent)
			&& (source instanceof Component)
			&& (SwingUtilities.windowForComponent((Component) source) == owner)
		) {
			((KeyEvent) evt).consume();
		}
	}
	
	public void setVisible( boolean visible ) {
		try {
			if (visible) {
				// If the toolkit refuses the listener, the exception is swallowed and the
				// component is still shown, so key events elsewhere in the owner then pass
				// through.
				Toolkit.getDefaultToolkit().addAWTEventListener(this, AWTEvent.KEY_EVENT_MASK);
			} else {
				Toolkit.getDefaultToolkit().removeAWTEventListener(this);
			}
		} catch (Exception e) {
			// ignored
		}
		super.setVisible(visible);
	}
}
