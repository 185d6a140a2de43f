package unnamed;

import java.awt.event.KeyAdapter;

/**
 * Empty key listener bound to an InputBlocker.
 */
final class GlassPaneKeyAdapter extends KeyAdapter
{
	/**
	 * Only holds the pane. No key method is overridden, so key events do nothing.
	 */
	final InputBlocker glassPane;
	
	GlassPaneKeyAdapter(InputBlocker gp)
	{
		glassPane = gp;
	}
}
