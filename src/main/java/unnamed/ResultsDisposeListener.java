package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Implements an ActionListener to close an AllProfilesDialog object.
 */
final class ResultsDisposeListener implements ActionListener
{
	final AllProfilesDialog dialog;
	
	ResultsDisposeListener(AllProfilesDialog parent)
	{
		dialog = parent;
	}

	@Override
	public void actionPerformed(ActionEvent arg0)
	{
		// Releases the results dialog's window resources and ignores the event it is given.
		dialog.dispose();
	}
}
