import javax.swing.JFrame;

import es.us.ait.forjado.MainApplet;

/**
 * Hace la parte de la página que aloja el applet: crea MainApplet, llama a init y start y lo
 * muestra en una ventana.
 */
public class AppletHost {

	public static void main(String[] args) {
		MainApplet applet = new MainApplet();
		applet.init();
		applet.start();
		JFrame frame = new JFrame("Aplicación Forjado");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(applet);
		frame.pack();
		frame.setVisible(true);
	}
}
