package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseListener implements ActionListener {
	
	final ResultsDialog window;
	
	/**
	 * Crea un listener que cierra la ventana indicada.
	 * @param resDlg Ventana que se cerrará.
	 */
	CloseListener(ResultsDialog resDlg) {
		window = resDlg;
	}
	
	@Override
	public void actionPerformed(ActionEvent event) {
		// dispose hides the dialog and releases its native screen resources.
		window.dispose();
	}
}
