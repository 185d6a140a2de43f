package unnamed;

import java.awt.event.MouseAdapter;

/**
 * Empty mouse listener bound to an InputBlocker.
 */
final class GlassPaneMouseAdapter extends MouseAdapter
{
	/**
	 * Only holds the pane. No mouse method is overridden, so mouse events do nothing.
	 */
	final InputBlocker glassPane;
	
	GlassPaneMouseAdapter(InputBlocker gp)
	{
		glassPane = gp;
	}
}
