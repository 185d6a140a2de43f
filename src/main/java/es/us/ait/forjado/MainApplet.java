/*
 * Embeds a small launcher in a web page. init builds a white panel holding a raised header label
 * and one button, and the button's listener opens the application window. That window is kept per
 * applet in mainWindow. The static accessors expose it so the listener, which sits in another
 * package, can create it on the first press and reuse it afterwards.
 */
package es.us.ait.forjado;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

import unnamed.AppletButtonListener;
import unnamed.LoadInputFrame;

public class MainApplet extends JApplet {

	/**
	 * Built on first use by getButton.
	 */
	private JButton button = null;
	
	/**
	 * Stays null until the first button press creates the window.
	 */
	private LoadInputFrame mainWindow = null;

	

	/*
	 * Método init del applet
	 * @see java.applet.Applet#init()
	 */
	public void init() {
		// Turns off the bold fonts that Swing's Metal look and feel uses by default.
		UIManager.put("swing.boldMetal", Boolean.FALSE);
		JLabel headerLabel = new JLabel("Aplicación Forjado");
		headerLabel.setHorizontalAlignment(JLabel.CENTER);
		headerLabel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		
		JPanel upperPanel = new JPanel(); 
		upperPanel.setSize(new Dimension(263,109));
		upperPanel .setBackground(Color.white);
		upperPanel.add(headerLabel);
		
		
		upperPanel .add(getButton(), null);
		
		
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(upperPanel, java.awt.BorderLayout.CENTER);

	}
	
	
	/**
	 * Devuelve el botón que aparecerá en la página web para iniciar la ejecución de la aplicación
	 * @return JButton
	 */
	private JButton getButton() {
		if (button == null) {
			button = new JButton();
			button.setMinimumSize(new Dimension(0,0));
			button.setText("Mostrar aplicación  ");
			// The leading slash resolves the image from the classpath root, not from this class's
			// package.
			button.setIcon(new ImageIcon(this.getClass().getResource(
					"/es/us/ait/forjado/recursos/calcular.gif")));
			button.setSelected(false);
			button.setToolTipText("Pulse para ejecutar");
			button.setDoubleBuffered(false);
			button.setRolloverEnabled(false);
			button.addActionListener(new AppletButtonListener(this));
		}
		return button;
	}
	
	public void start() {
		super.start();
		
	}



	

	

	/**
	 * @return Returns the mainWindow.
	 */
	public static LoadInputFrame getMainWindow(MainApplet applet) {
		return applet.mainWindow;
	}
	/**
	 * @param mainWindow The mainWindow to set.
	 */
	public static void setMainWindow(MainApplet applet, LoadInputFrame mainWindow) {
		applet.mainWindow = mainWindow;
	}
}
