package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Implements an ActionListener to close an AboutDialog object.
 */
final class DisposeActionListener implements ActionListener
{
	final AboutDialog owner;
	
	DisposeActionListener(AboutDialog about)
	{
		owner = about;
	}

	@Override
	public void actionPerformed(ActionEvent arg0)
	{
		// Releases the dialog's window resources and ignores the event it is given.
		owner.dispose();
	}
}
