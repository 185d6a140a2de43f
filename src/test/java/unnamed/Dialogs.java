package unnamed;

import java.awt.Window;
import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Answers the option pane that an action opens, the way a user would, so that the action
 * can run to its end.
 */
final class Dialogs {

	/** Runs the action and hands the first option pane it shows to the reply, on the event thread. */
	static void answer(Runnable action, Consumer<JOptionPane> reply) {
		Thread answering = new Thread(() -> {
			JOptionPane pane = null;
			while (pane == null) {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing() && !Finder.all(w, JOptionPane.class).isEmpty())
						pane = Finder.first(w, JOptionPane.class);
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
			JOptionPane found = pane;
			SwingUtilities.invokeLater(() -> reply.accept(found));
		});
		answering.start();
		action.run();
		answering.interrupt();
	}

	/** Reply that picks the given entry of an input dialog and accepts it. */
	static Consumer<JOptionPane> choose(Object entry) {
		return pane -> {
			pane.setInputValue(entry);
			pane.setValue(JOptionPane.OK_OPTION);
		};
	}

	/** Reply that closes a message dialog and remembers its text. */
	static Consumer<JOptionPane> close(StringBuilder message) {
		return pane -> {
			message.append(pane.getMessage());
			pane.setValue(JOptionPane.OK_OPTION);
		};
	}

	/**
	 * Runs the action and closes every dialog it shows: option panes are accepted and their text
	 * kept in messages, other dialogs are disposed and their titles kept in titles.
	 */
	static void closeAll(Runnable action, StringBuilder messages, StringBuilder titles) {
		closeAll(action, messages, titles, null);
	}

	/** As above, and a file chooser the action shows picks the given file. */
	static void closeAll(Runnable action, StringBuilder messages, StringBuilder titles, File file) {
		Thread closing = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				try {
					SwingUtilities.invokeAndWait(() -> {
						for (Window w : Window.getWindows())
							if (w instanceof JDialog && w.isShowing()) {
								List<JOptionPane> panes = Finder.all(w, JOptionPane.class);
								List<JFileChooser> choosers = Finder.all(w, JFileChooser.class);
								if (!choosers.isEmpty()) {
									choosers.get(0).setSelectedFile(file);
									choosers.get(0).approveSelection();
								} else if (panes.isEmpty()) {
									titles.append(((JDialog) w).getTitle()).append('\n');
									w.dispose();
								} else {
									close(messages).accept(panes.get(0));
								}
							}
					});
					Thread.sleep(50);
				} catch (Exception e) {
					return;
				}
			}
		});
		closing.start();
		action.run();
		closing.interrupt();
	}
}
