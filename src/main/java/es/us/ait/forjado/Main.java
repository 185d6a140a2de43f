package es.us.ait.forjado;

import unnamed.LoadInputFrame;

public class Main {


	/**
	 * Clase principal de ejecución de la aplicación
	 * @param args Si se pasa un único argumento se entrega al LoadInputFrame que se crea.
	 * Si no, se crea un objeto de clase LoadInputFrame sin argumentos.
	 */
	public static void main(String[] args) {
		// Any other argument count, including two or more, falls back to the frame with no
		// argument.
		if (args.length == 1)
			new LoadInputFrame(args[0]);
		else  {
			new LoadInputFrame();
		}
		
	}
	
	

}
