/*
 * Shows a modal dialog with a two-part table: the results of a slab calculation and the inputs
 * that produced them, plus accept, print and help buttons. Setting the content pane lazily builds
 * the panel tree down to the JTable. Creating the table runs the calculator chosen by stage on the
 * model and turns its fields into HTML rows through the parallel-array helper appendRow. Most
 * result fields use -1 to drop their row, and -2 and -3 codes become CORRECTO and INCORRECTO. The
 * printing flag, shared by actionPerformed and getResultsTable, puts the input block first only
 * while one printout is made, and the table is rebuilt on each side of that print.
 */
package unnamed;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Presenta resultados y opciones.
 */
public class ResultsDialog extends JDialog implements ActionListener
{
	/**
	 * Colours are kept as hex strings. Color.decode turns them into Color objects for borders and
	 * the grid, and the cell HTML embeds the strings directly; headerColor fills the bands behind
	 * the main section headings in getResultsTable.
	 */
	private static String headerColor = "#494C49";
	/**
	 * accentColor is used for the 5-pixel dialog border, the 2-pixel scroll pane border, the grid
	 * lines and the band behind the ENTRADA and SALIDA titles.
	 */
	private static String accentColor = "#9E2828";
	/**
	 * valueColor colours the text of the third column in every data row built by buildOutputRows
	 * and buildInputRows; it holds the same hex string as accentColor.
	 */
	private static String valueColor = "#9E2828";
	/**
	 * whiteColor is the text colour of the headings drawn on the dark or accent bands.
	 */
	private static String whiteColor =  "#FFFFFF";

	/**
	 * Selects the calculation in buildOutputRows: 1 solves for thickness, 2 for load, 3 for span
	 * and 4 checks the data. Any other value runs no calculator and leaves the freshly constructed
	 * SlabParameters in place.
	 */
	private int stage;
	/**
	 * Set during buildOutputRows when the fire block finds a distanceU3Check of -3. It is read
	 * only in initialize, after the table exists, which is why initialize checks it only after
	 * setting the content pane.
	 */
	private boolean showMechanicalWarning = false;
	/**
	 * While true, getResultsTable puts the input block before the output block; actionPerformed
	 * sets it only for the duration of one print.
	 */
	private boolean printing = false;
	/**
	 * Input data read by both row builders and handed to the calculator; the dialog's own code
	 * only reads it through getters.
	 */
	private SlabData model;
	/**
	 * Referencia a la ventana princpal.
	 */
	private Frame parentFrame = null;
	/**
	 * Host de botones y tabla de datos.
	 */
	private JPanel borderPanel = null;
	/**
	 * Host de botones.
	 */
	private JPanel buttonPanel = null;
	/**
	 * Botón de impresión.
	 */
	private JButton printButton = null;
	/**
	 * Its clicks go to a CloseListener, not to actionPerformed, so actionPerformed's print branch
	 * is reached only from printButton.
	 */
	private JButton acceptButton = null;
	/**
	 * Host de tabla de datos.
	 */
	private JPanel resultsPanel = null;
	/**
	 * Host de tabla de datos y botones.
	 */
	private JPanel mainPanel = null;
	/**
	 * Información de archivo y fecha.
	 */
	private JLabel infoLabel = null;
	/**
	 * Created once, but getTableScrollPane resets its viewport on every call, which is how a
	 * rebuilt resultsTable replaces the one on screen.
	 */
	private JScrollPane tableScrollPane = null;
	/**
	 * Tabla de datos de entrada y resultados.
	 */
	private JTable resultsTable = null;
	/**
	 * Texto que aparece imprimiendo.
	 */
	private JLabel processingLabel = null;
	/**
	 * Registered with this dialog as listener; actionPerformed tells it apart from printButton by
	 * comparing the event source.
	 */
	private JButton helpButton = null;
	/**
	 * Crea la vetana de resultados.
	 *
	 * @param parentFrame ventana principal
	 * @param stage estado del programa: 1, 2, 3 o 4
	 * @param model datos de entrada
	 */
	public ResultsDialog(Frame parentFrame, int stage, SlabData model)
	{
		super(parentFrame);
		// stage and model must be assigned before initialize runs, because initialize builds the
		// table and building the table calls the calculator with them.
		this.stage = stage;
		this.model = model;
		this.parentFrame = parentFrame;
		initialize();

	}

	/**
	 * Prepara los componentes de la ventana.
	 */
	private void initialize()
	{
		// Not resizable, so the size comes from pack() and mainPanel's fixed preferred size.
		// Modal, so whoever later calls setVisible(true) blocks until the dialog is disposed on
		// close.
		this.setResizable(false);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setModal(true);
		printing = false;
		this.setTitle("Resultados");
		// Setting the content pane builds the whole component tree, including the results table,
		// so the calculation runs here, before pack() measures anything and before
		// showMechanicalWarning is tested.
		this.setContentPane(getBorderPanel());
		// pack() sizes the dialog around the content built above; centring on the parent comes
		// after it, so it uses the final size.
		this.pack();
		this.setLocationRelativeTo(parentFrame);
		// se avisa si los recubrimientos mecánicos son incorrectos
		if (showMechanicalWarning)
		{
			JOptionPane opwin = new JOptionPane("Valores de los recubrimientos mecánicos incorrectos", JOptionPane.ERROR_MESSAGE);
			JDialog dialog = opwin.createDialog(this, "Resistencia al fuego");
			// The error dialog has this dialog as owner and is made non-modal, so setVisible
			// returns at once and initialize finishes while the message stays open.
			dialog.setModal(false);
			dialog.setVisible(true);
			// Cleared after the message is shown; initialize is the only reader, and it runs once,
			// from the constructor.
			showMechanicalWarning = false;
		}
	}

	/**
	 * @return panel de la tabla de datos y botones
	 */
	private JPanel getBorderPanel()
	{
		if (borderPanel == null)
		{
			borderPanel = new JPanel();
			// BoxLayout needs its target container. The nested getBorderPanel() call returns the
			// panel just stored, because the field is no longer null, so it does not recurse
			// further.
			borderPanel.setLayout(new BoxLayout(getBorderPanel(), BoxLayout.X_AXIS));
			borderPanel.setBorder(BorderFactory.createLineBorder(Color.decode(accentColor), 5));
			borderPanel.add(getMainPanel(), null);
		}
		return borderPanel;
	}
	/**
	 * @return panel de botones
	 */
	private JPanel getButtonPanel()
	{
		if (buttonPanel == null)
		{
			// Both labels are created here rather than in getters of their own, so infoLabel and
			// processingLabel stay null until getButtonPanel has run. actionPerformed relies on
			// initialize having built this panel first.
			processingLabel = new JLabel();
			processingLabel.setText("Procesando páginas");
			processingLabel.setFont(new Font("Tahoma", Font.PLAIN, 8));
			infoLabel = new JLabel();
			buttonPanel = new JPanel();
			// As in getBorderPanel, the inner getter call returns the panel already stored in the
			// field and gives BoxLayout its target.
			buttonPanel.setLayout(new BoxLayout(getButtonPanel(), BoxLayout.X_AXIS));
			buttonPanel.setBorder(BorderFactory.createEmptyBorder(30, 30, 30, 30));
			buttonPanel.setOpaque(false);
			// Order from left to right is file info, Aceptar, gap, Imprimir, gap, Ayuda,
			// processing label. The two labels at the ends are hidden except while printing, when
			// the buttons are hidden in their place.
			buttonPanel.add(infoLabel, null);
			buttonPanel.add(getAcceptButton(), null);
			buttonPanel.add(Box.createRigidArea(new Dimension(30, 30)));
			buttonPanel.add(getPrintButton(), null);
			buttonPanel.add(Box.createRigidArea(new Dimension(30, 30)));
			buttonPanel.add(getHelpButton(), null);
			buttonPanel.add(processingLabel, null);
			infoLabel.setVisible(false);
			processingLabel.setVisible(false);
		}
		return buttonPanel;
	}
	/**
	 * This method initializes printButton
	 *
	 * @return JButton
	 */
	private JButton getPrintButton()
	{
		if (printButton == null)
		{
			printButton = new JButton();
			printButton.setText("Imprimir");
			printButton.setToolTipText("Enviar listado a la impresora");
			// The dialog itself handles this click, in the else branch of actionPerformed.
			printButton.addActionListener(this);
			// When the image resource is missing, getResource returns null and the ImageIcon
			// constructor throws. The empty catch leaves icon null, a console message is printed,
			// and setIcon(null) leaves a text-only button.
			ImageIcon icon = null;
			try
			{
				icon = new ImageIcon(this.getClass().getResource("/es/us/ait/forjado/recursos/imprimir.gif"));
			}
			catch (Exception e)
			{
			}
			if (icon == null)
				System.out.println("imagen de imprimir no encontrada");
			printButton.setIcon(icon);
		}
		return printButton;
	}

	/**
	 * This method initializes acceptButton
	 *
	 * @return JButton
	 */
	private JButton getAcceptButton()
	{
		if (acceptButton == null)
		{
			acceptButton = new JButton();
			acceptButton.setText("Aceptar");
			acceptButton.setToolTipText("Volver a la ventana de la aplicación");
			// Same icon fallback as getPrintButton: a missing image gives a text-only Aceptar
			// button and a console message.
			ImageIcon icon = null;
			try
			{
				icon = new ImageIcon(this.getClass().getResource("/es/us/ait/forjado/recursos/aceptar.gif"));
			}
			catch (Exception e)
			{
			}
			if (icon == null)
				System.out.println("imagen de aceptar no encontrada");
			acceptButton.setIcon(icon);
			acceptButton.addActionListener(new CloseListener(this));
		}
		return acceptButton;
	}

	/**
	 * This method initializes resultsPanel
	 *
	 * @return JPanel
	 */
	private JPanel getResultsPanel()
	{
		if (resultsPanel == null)
		{
			// fill BOTH with weights of 1.0 makes the scroll pane, the panel's only child, take
			// all of its space in both directions.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.weightx = 1.0;
			resultsPanel = new JPanel();
			resultsPanel.setLayout(new GridBagLayout());
			resultsPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			resultsPanel.setToolTipText("En este bloque se muestran los datos de salida del programa");
			resultsPanel.setBackground(Color.white);
			resultsPanel.add(getTableScrollPane(), gridBagConstraints);
		}
		return resultsPanel;
	}

	/**
	 * @return string[][] con las filas de la tabla
	 * con los parámetros de salida (resultados)
	 * de cada etapa de cálculo
	 */
	private String[][] buildOutputRows()
	{
		// Rows are kept as three parallel arrays for label, unit and value, each grown by
		// appendRow; table row i is element i of all three.
		String[] labels = new String[0];
		String[] units = new String[0];
		String[] values = new String[0];

		// A new calculator is built and run on every call, and getResultsTable calls this method
		// on every rebuild, so each print runs the calculation two more times.
		SlabCalculator calculator = new SlabCalculator();
		// Starting from a new SlabParameters means a stage outside 1 to 4 formats whatever
		// defaults that class gives its fields.
		SlabParameters results = new SlabParameters();// almacenamiento de valores de salida
		// se ejecuta el cálculo correspondiente a la etapa
		switch (stage) {
		case 1:
			results = calculator.solveForThickness(model);
			break;
		case 2:
			results = calculator.solveForLoad(model);
			break;
		case 3:
			results = calculator.solveForSpan(model);
			break;
		case 4:
			results = calculator.checkData(model);
			break;
		}
		// comienza el volcado de resultados
		if (results.compressedSteel == -3)
		{
			// A compressedSteel code of -3 replaces the entire output listing with this three-row
			// message, one phrase per row, with empty units and values; no other result is shown.
			labels = appendRow(labels, "Parte de la sección de acero");
			units = appendRow(units, "");
			values = appendRow(values, "");
			labels = appendRow(labels, "se encuentra comprimida.");
			units = appendRow(units, "");
			values = appendRow(values, "");
			labels = appendRow(labels, "Debe aumentarse el canto");
			units = appendRow(units, "");
			values = appendRow(values, "");
		}
		else
		{
			// Otherwise the listing starts with the execution-stage block. The two 1.35 safety
			// factors are fixed text, not read from results.
			labels = appendRow(labels, "<B>FASE DE EJECUCIÓN</B> (art. 7.3.2.1, 7.4.1 y 7.5 de EC4 y parte 1-3 de EC3) ");
			units = appendRow(units, "");
			values = appendRow(values, "");
			labels = appendRow(labels, "Coeficiente de seguridad de cargas permanentes, γ<sub>Pe</sub>");
			units = appendRow(units, "");
			values = appendRow(values, "1.35");
			labels = appendRow(labels, "Coeficiente de seguridad de cargas variables, γ<sub>Qe</sub>");
			units = appendRow(units, "");
			values = appendRow(values, "1.35");
			// Most result fields use -1 for not calculated, and their rows are then left out.
			// Units come from the UnitLabels arrays: column 0 when getUnitSystem() is 1, and
			// column 1 for any other value.
			if (results.executionNegativeMoment != -1)
			{
				labels = appendRow(labels, "Momento máximo negativo, M<sub>maxneg.d</sub> ");
				units = appendRow(units, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				// %.2f rounds to two decimals in the default locale, which may write a decimal
				// comma; replace turns that into a point, so 3.14159 shows as 3.14 whatever the
				// locale.
				values = appendRow(values, String.format("%.2f", results.executionNegativeMoment).replace(',', '.'));
			}
			if (results.executionPositiveMoment != -1)
			{
				labels = appendRow(labels, "Momento máximo positivo, M<sub>maxpos.d</sub> ");
				units = appendRow(units, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.executionPositiveMoment).replace(',', '.'));
			}
			if (results.positiveResistingMoment != -1)
			{
				labels = appendRow(labels, "Momento resistente elástico eficaz positivo, M<sub>Rep</sub>");
				units = appendRow(units, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.positiveResistingMoment).replace(',', '.'));
			}
			if (results.negativeResistingMoment != -1)
			{
				labels = appendRow(labels, "Momento resistente elástico eficaz negativo, M<sub>Ren</sub>");
				units = appendRow(units, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.negativeResistingMoment).replace(',', '.'));
			}
			if (results.executionBendingCheck != -1)
			{
				labels = appendRow(labels, "Comprobación a flexión: M<sub>maxpos.d</sub> ≤  M<sub>Rep</sub> ");
				units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				// Check fields hold codes cast to int: -2 prints CORRECTO, -3 prints INCORRECTO,
				// and any other value that passed the -1 test prints errorswitch.
				switch ((int) results.executionBendingCheck)
				{
				case -3:
					values = appendRow(values, "INCORRECTO");
					break;
				case -2:
					values = appendRow(values, "CORRECTO");
					break;
				default:
					values = appendRow(values, "errorswitch");
				}
			}
			if (results.executionShear != -1)
			{
				labels = appendRow(labels, "Cortante máximo en apoyos, V<sub>e.d</sub> ");
				units = appendRow(units, UnitLabels.SHEAR_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.executionShear).replace(',', '.'));
			}
			if (results.executionShearResistance != -1)
			{
				labels = appendRow(labels, "Cortante resistente, V<sub>ue</sub> ");
				units = appendRow(units, UnitLabels.SHEAR_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.executionShearResistance).replace(',', '.'));
			}
			if (results.executionShearCheck != -1)
			{
				// With one span (spanCount 1) the label compares against V_ue, and otherwise
				// against 0.5·V_ue. Only the label text changes here.
				if (model.getSpanCount() == 1)
					labels = appendRow(labels, "Comprobación a cortante: V<sub>e.d</sub> ≤  V<sub>ue</sub> ");
				else
					labels = appendRow(labels, "Comprobación a cortante: V<sub>e.d</sub> ≤  0.5·V<sub>ue</sub> ");
				units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				switch ((int) results.executionShearCheck)
				{
				case -3:
					values = appendRow(values, "INCORRECTO");
					break;
				case -2:
					values = appendRow(values, "CORRECTO");
					break;
				default:
					values = appendRow(values, "errorswitch");
				}
			}
			if (results.pondingDeflection != -1)
			{
				labels = appendRow(labels, "Flecha para análisis de embalsamiento (peso propio+sobrec. ejecución), f<sub>eb</sub> ");
				units = appendRow(units, UnitLabels.DEFLECTION_MM[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.pondingDeflection).replace(',', '.'));
			}
			if (results.ponding != -1)
			{
				labels = appendRow(labels, "Embalsamiento: (f<sub>eb</sub> > L<sub>v</sub>/250 o 20mm) ");
				units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				// For ponding the codes are answers rather than verdicts: -3 prints NO and -2
				// prints SI.
				switch ((int) results.ponding)
				{
				case -3:
					values = appendRow(values, "NO");
					break;
				case -2:
					values = appendRow(values, "SI");
					break;
				default:
					values = appendRow(values, "errorswitch");
				}
			}
			if (results.selfWeightDeflection != -1)
			{
				labels = appendRow(labels, "Flecha del forjado (peso propio acero + hormigón), f<sub>ec</sub> ");
				units = appendRow(units, UnitLabels.DEFLECTION_MM[model.getUnitSystem() == 1 ? 0 : 1]);
				// Only -1 drops this row; any other negative value keeps the row and prints a dash
				// instead of a number.
				if (results.selfWeightDeflection<0)
					values = appendRow(values, " - ");
				else
					values = appendRow(values, String.format("%.2f", results.selfWeightDeflection).replace(',', '.'));
			}
			// The shoring row is added whatever the result. Here -1 is not skipped but shown as no
			// calculado, and codes other than -1, -2 and -3 show an internal error text.
			labels = appendRow(labels, "Necesidad de apuntalamiento");
			units = appendRow(units, "");
			switch ((int) results.shoring)
			{
			case -3:
				values = appendRow(values, "<b>NO</b>");
				break;
			case -2:
				values = appendRow(values, "<b>SI</b>");
				break;
			case -1:
				values = appendRow(values, "no calculado");
				break;
			default:
				values = appendRow(values, "ERROR INTERNO, SWITCHCOMPROBACIONAPUNTALAR");
				break;
			}
			// The composite-stage heading is always added, even when no row follows it.
			labels = appendRow(labels, "<B>FASE MIXTA</B> (artículos 7.3.2.2, 7.4.2 y 7.6 de EC4) ");
			units = appendRow(units, "");
			values = appendRow(values, "");
			if (results.concreteCompression != -1)
			{
				labels = appendRow(labels, "Resultante de compresiones en el hormigón, N<sub>cf</sub>");
				units = appendRow(units, UnitLabels.COMPRESSION_KN_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.concreteCompression).replace(',', '.'));
			}
			if (results.compositeNeutralAxis != -1)
			{
				labels = appendRow(labels, "Fibra neutra de la sección mixta, x");
				units = appendRow(units, UnitLabels.DEPTH_CM[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.compositeNeutralAxis).replace(',', '.'));
			}
			// Only calculation modes 1 to 4 add a headline result row; any other value adds none.
			switch (results.calculationMode)
			{
			case 1:
				labels = appendRow(labels, "<B>Sobrecarga superficial máxima de servicio</B>");
				units = appendRow(units, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				// For calculation mode 1, a negative maxServiceLoad marks the maximum service surface load as
				// INCORRECTO.
				if (results.maxServiceLoad<0)
					values = appendRow(values, "INCORRECTO");
				else
					values = appendRow(values, String.valueOf(java.lang.Math.floor(results.maxServiceLoad * 100) / 100).replace(',', '.'));
				break;
			case 2:
				labels = appendRow(labels, "<B>Canto del forjado</B>, H");
				units = appendRow(units, UnitLabels.LENGTH_CM[model.getUnitSystem() == 1 ? 0 : 1]);
				// Mode 2 uses -1 in thickness to mean no suitable depth was found and shows that
				// as a sentence in the value column instead of dropping the row.
				if (results.thickness == -1)
					values = appendRow(values, "No se ha encontrado un valor adecuado para el canto");
				else
					values = appendRow(values, String.format("%.2f", results.thickness).replace(',', '.'));
				break;
			case 3:
				labels = appendRow(labels, "<B>Luz del vano</B>, L<sub>v</sub>");
				units = appendRow(units, UnitLabels.LENGTH_M[model.getUnitSystem() == 1 ? 0 : 1]);
				// floor(x*100)/100 truncates instead of rounding, and String.valueOf prints
				// Double's own form. 5.678 becomes 567.8, floors to 567 and prints 5.67, while 5.0
				// prints as 5.0. Mode 1's service load uses the same truncation.
				values = appendRow(values, String.valueOf(java.lang.Math.floor(results.span * 100) / 100).replace(',', '.'));
				break;
			case 4:
				labels = appendRow(labels, "<B>Comprobación de los datos</B>");
				units = appendRow(units, "");
				// Because this row is always added in mode 4, -1 is shown as no calculado here,
				// and unknown codes show an internal error text.
				switch ((int) results.dataCheck)
				{
				case -3:
					values = appendRow(values, "INCORRECTO");
					break;
				case -2:
					values = appendRow(values, "CORRECTO");
					break;
				case -1:
					values = appendRow(values, "no calculado");
					break;
				default:
					values = appendRow(values, "ERROR INTERNO, SWITCHDATOSVALIDOS");
					break;
				}
				break;
			}
			if (results.resistingMoment != -1)
			{
				labels = appendRow(labels, "Momento último resistente, M<sub>p.Rd</sub> ");
				units = appendRow(units, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.resistingMoment).replace(',', '.'));
			}
			if (results.maxPositiveMoment != -1)
			{
				labels = appendRow(labels, "Momento máximo positivo, M<sup>+</sup><sub>max.d</sub> ");
				units = appendRow(units, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				// From here on, that same negative maxServiceLoad for calculation mode 1 makes the dependent
				// values show " - " instead of a number.
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					values = appendRow(values, " - ");
				else
					values = appendRow(values, String.format("%.2f", results.maxPositiveMoment).replace(',', '.'));
			}
			if (results.bendingCheck != -1)
			{
				labels = appendRow(labels, "Comprobación a flexión: (M<sup>+</sup><sub>max.d</sub> ≤ M<sub>p.Rd</sub>) ");
				units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					values = appendRow(values, " - ");
				else
					switch ((int) results.bendingCheck)
				{
				case -3:
					values = appendRow(values, "INCORRECTO");
					break;
				case -2:
					values = appendRow(values, "CORRECTO");
					break;
				default:
					values = appendRow(values, "errorswitch");
				}
			}
			// The negative moment row is shown only when there is more than one span; with a
			// single span it is left out even when a value was computed.
			if (results.maxNegativeMoment != -1&&model.getSpanCount()!=1)
			{
				labels = appendRow(labels, "Momento máximo negativo, M<sup>-</sup><sub>max.d</sub> ");
				units = appendRow(units, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.maxNegativeMoment).replace(',', '.'));
			}
			if (results.bendingUltimateLoad != -1)
			{
				labels = appendRow(labels, "Carga última a flexión, Q<sub>uF</sub> ");
				units = appendRow(units, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.bendingUltimateLoad).replace(',', '.'));
			}
			if (results.verticalShearResistance != -1)
			{
				labels = appendRow(labels, "Cortante último vertical, V<sub>v.Rd</sub> ");
				units = appendRow(units, UnitLabels.SHEAR_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.verticalShearResistance).replace(',', '.'));
			}
			if (results.maxVerticalShear != -1)
			{
				labels = appendRow(labels, "Cortante vertical máximo, V<sub>v.max.d</sub>");
				units = appendRow(units, UnitLabels.SHEAR_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					values = appendRow(values, " - ");
				else
					values = appendRow(values, String.format("%.2f", results.maxVerticalShear).replace(',', '.'));
			}
			if (results.verticalShearCheck != -1)
			{
				labels = appendRow(labels, "Comprobación a cortante vertical: (V<sub>v.max.d</sub> ≤ V<sub>v.Rd</sub>) ");
				units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					values = appendRow(values, " - ");
				else
					switch ((int) results.verticalShearCheck)
				{
				case -3:
					values = appendRow(values, "INCORRECTO");
					break;
				case -2:
					values = appendRow(values, "CORRECTO");
					break;
				default:
					values = appendRow(values, "errorswitch");
				}
			}
			if (results.verticalShearUltimateLoad != -1)
			{
				labels = appendRow(labels, "Carga última a cortante vertical, Q<sub>uV</sub> ");
				units = appendRow(units, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.verticalShearUltimateLoad).replace(',', '.'));
			}
			if (results.shearSpan != -1)
			{
				labels = appendRow(labels, "Luz de cortante, L<sub>s</sub> ");
				units = appendRow(units, UnitLabels.LENGTH_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.shearSpan).replace(',', '.'));
			}
			if (results.longitudinalShearResistance != -1)
			{
				labels = appendRow(labels, "Cortante último a rasante, V<sub>l.Rd</sub> ");
				units = appendRow(units, UnitLabels.SHEAR_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.longitudinalShearResistance).replace(',', '.'));
			}
			if (results.maxLongitudinalShear != -1)
			{
				labels = appendRow(labels, "Cortante máximo para rasante, V<sub>l.max.d</sub>");
				units = appendRow(units, UnitLabels.SHEAR_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					values = appendRow(values, " - ");
				else
					values = appendRow(values, String.format("%.2f", results.maxLongitudinalShear).replace(',', '.'));
			}
			if (results.longitudinalShearCheck != -1)
			{
				labels = appendRow(labels, "Comprobación a rasante: (V<sub>l.max.d</sub> ≤ V<sub>l.Rd</sub>) ");
				units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					values = appendRow(values, " - ");
				else
					switch ((int) results.longitudinalShearCheck)
				{
				case -3:
					values = appendRow(values, "INCORRECTO");
					break;
				case -2:
					values = appendRow(values, "CORRECTO");
					break;
				default:
					values = appendRow(values, "errorswitch");
				}
			}
			if (results.longitudinalShearUltimateLoad != -1)
			{
				labels = appendRow(labels, "Carga última a rasante, Q<sub>uR</sub> ");
				units = appendRow(units, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.longitudinalShearUltimateLoad).replace(',', '.'));
			}
			if (results.modularRatio != -1)
			{
				labels = appendRow(labels, "Coeficiente de equivalencia a tiempo infinito (n = Es/(Ecm/2))");
				units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.modularRatio).replace(',', '.'));
			}
			if (results.homogenizedInertia != -1)
			{
				labels = appendRow(labels, "Inercia de la sección homogeneizada, I<sub>T</sub> ");
				units = appendRow(units, UnitLabels.INERTIA_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				// %.4g keeps four significant digits and switches to exponent form at 10^4 and
				// above, so 123.456 prints 123.5 and 12345.6 prints 1.235e+04.
				values = appendRow(values, String.format("%.4g", results.homogenizedInertia).replace(',', '.'));
			}
			if (results.crackedHomogenizedInertia != -1)
			{
				labels = appendRow(labels, "Inercia homogeneizada de la sección fisurada, I<sub>Tf</sub> ");
				units = appendRow(units, UnitLabels.INERTIA_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.4g", results.crackedHomogenizedInertia).replace(',', '.'));
			}
			if (results.deflectionInertia != -1)
			{
				labels = appendRow(labels, "Inercia a considerar para el cálculo de la flecha, I<sub>f</sub> ");
				units = appendRow(units, UnitLabels.INERTIA_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.4g", results.deflectionInertia).replace(',', '.'));
			}
			// The Q_d rows are listed only for calculation modes other than 1.
			if (results.calculationMode != 1)
			{
				if (results.surfaceLoad != -1)
				{
					labels = appendRow(labels, "Carga superficial que actua sobre el forjado, Q<sub>d</sub>");
					units = appendRow(units, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
					values = appendRow(values, String.format("%.2f", results.surfaceLoad).replace(',', '.'));
				}
				if (results.surfaceLoadCheck != -1)
				{
					labels = appendRow(labels, "Comprobación de carga superficial, Q<sub>d</sub> ≤ Q<sub>u</sub>");
					units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
					values = appendRow(values, String.format("%.2f", results.surfaceLoadCheck).replace(',', '.'));
				}
			}
			if (results.deflection != -1)
			{
				if (results.calculationMode == 1)
					labels = appendRow(labels, "Flecha,f");
				else
					labels = appendRow(labels, "Flecha,f");
				units = appendRow(units, UnitLabels.DEFLECTION_MM[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.deflection).replace(',', '.'));
				String limitText;
				String absoluteLimitText;
				// The check label names whichever deflection limits are set, with -1 as unset.
				// Absolute only gives an mm limit, relative only gives a fraction of L_v, both
				// give both, and neither gives the no-limit text; only the label changes, and the
				// verdict comes from deflectionCheck.
				if (model.getLimitRelative() == -1 && model.getLimitAbsolute() != -1)
				{
					limitText = SlabData.formatNumber(model.getLimitAbsolute(), -1, ',', '.');
					labels = appendRow(labels, "Comprobación de flecha (f ≤ " + limitText + "mm) ");
				}
				else if (model.getLimitRelative() != -1 && model.getLimitAbsolute() == -1)
				{
					limitText = SlabData.formatNumber(model.getLimitRelative(), -1, ',', '.');
					labels = appendRow(labels, "Comprobación de flecha (f ≤ L<sub>v</sub>/" + limitText + ") ");
				}
				else if (model.getLimitRelative() != -1 && model.getLimitAbsolute() != -1)
				{
					limitText = SlabData.formatNumber(model.getLimitRelative(), -1, ',', '.');
					absoluteLimitText = SlabData.formatNumber(model.getLimitAbsolute(), -1, ',', '.');
					labels = appendRow(labels, "Comprobación de flecha (f ≤ L<sub>v</sub>/" + limitText + " o " + absoluteLimitText + "mm) ");
				}
				else
					labels = appendRow(labels, "Comprobación de flecha (sin limitación de flecha)");
				units = appendRow(units, "");
				// Mode 1 with a negative service load shows a dash. Otherwise -1 is shown as no
				// calculado, and unknown codes show an internal error text.
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					values = appendRow(values, " - ");
				else
					switch ((int) results.deflectionCheck)
				{
				case -3:
					values = appendRow(values, "INCORRECTO");
					break;
				case -2:
					values = appendRow(values, "CORRECTO");
					break;
				case -1:
					values = appendRow(values, "no calculado");
					break;
				default:
					values = appendRow(values, "ERROR INTERNO, SWITCHCOMPROBACIONSERVICIO");
					break;
				}
			}
			if (results.negativeSteelArea != -1)
			{
				labels = appendRow(labels, "Área de armaduras, As");
				units = appendRow(units, UnitLabels.AREA_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					values = appendRow(values, " - ");
				else
					values = appendRow(values, String.format("%.2f", results.negativeSteelArea).replace(',', '.'));
			}
			if (results.negativeBarDiameter != -1)
			{
				labels = appendRow(labels, "Diámetro de barras de armadura negativa");
				units = appendRow(units, UnitLabels.BAR_DIAMETER_MM[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					values = appendRow(values, " - ");
				else
					values = appendRow(values, String.format("%.2f", results.negativeBarDiameter).replace(',', '.'));
			}
			if (results.negativeBarSpacing != -1)
			{
				labels = appendRow(labels, "Separación entre barras de armadura negativa");
				units = appendRow(units, UnitLabels.BAR_SPACING_CM[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					values = appendRow(values, " - ");
				else
					values = appendRow(values, String.format("%.2f", results.negativeBarSpacing).replace(',', '.'));
			}
			if (results.minUltimateLoad != -1)
			{
				labels = appendRow(labels, "Carga última mínima");
				units = appendRow(units, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.minUltimateLoad).replace(',', '.'));
			}
			if (results.concreteVolume != -1)
			{
				labels = appendRow(labels, "Volumen de hormigón por unidad de superficie, V<sub>H</sub>");
				units = appendRow(units, UnitLabels.VOLUME_PER_AREA[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.concreteVolume).replace(',', '.'));
			}
			if (results.slabWeight != -1)
			{
				labels = appendRow(labels, "Peso del forjado, Q<sub>muerta</sub>");
				units = appendRow(units, UnitLabels.SLAB_WEIGHT_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, String.format("%.2f", results.slabWeight).replace(',', '.'));
			}
			if (results.crackControlMesh != -1)
			{
				labels = appendRow(labels, "Mallazo antifisuración");
				units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				// Mesh codes 4, 5 and 6 each print a fixed text containing that number, as in
				// #Ø5@20cm for 5; any other value that is not -1 prints errorswitch.
				switch ((int) results.crackControlMesh) {
				case 4:
					values = appendRow(values, "#Ø4@20cm");
					break;
				case 5:
					values = appendRow(values, "#Ø5@20cm");
					break;
				case 6:
					values = appendRow(values, "#Ø6@20cm");
					break;
				default:
					values = appendRow(values, "errorswitch");
				}
			}
			// The fire block is built only when the model asks for fire resistance; otherwise the
			// listing ends with the composite-stage rows.
			if (model.isFireResistance())
			{
				labels = appendRow(labels, "<B>RESISTENCIA AL FUEGO</B> (Parte 1-2 de EC4) ");
				units = appendRow(units, "");
				values = appendRow(values, "");
				// A distanceU3Check of -3 replaces the whole fire block with a single message row. It also
				// raises the mechanical cover warning that initialize shows.
				if (results.distanceU3Check == -3)
				{// el VALOR DE Z NO ES CORRECTO
					labels = appendRow(labels, "Valores de los recubrimientos mecánicos incorrectos");
					units = appendRow(units, "");
					values = appendRow(values, "");
					showMechanicalWarning = true;
				}
				else
				{
					labels = appendRow(labels, "<B>PARÁMETROS GEOMÉTRICOS SEGÚN ART. 4.3 DE PARTE 1-2 EC4</B> ");
					units = appendRow(units, "");
					values = appendRow(values, "");
					if (results.distanceU1 != -1)
					{
						labels = appendRow(labels, "Distancia u<sub>1</sub>");
						units = appendRow(units, UnitLabels.FIRE_DISTANCE_MM[model.getUnitSystem() == 1 ? 0 : 1]);
						values = appendRow(values, String.format("%.2f", results.distanceU1).replace(',', '.'));
					}
					if (results.distanceU1Check != -1)
					{
						labels = appendRow(labels, "Comprobación u<sub>1</sub> > 50mm");
						units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						switch ((int) results.distanceU1Check)
						{
						case -3:
							values = appendRow(values, "INCORRECTO");
							break;
						case -2:
							values = appendRow(values, "CORRECTO");
							break;
						default:
							values = appendRow(values, "errorswitch");
						}
					}
					if (results.distanceU2 != -1)
					{
						labels = appendRow(labels, "Distancia u<sub>2</sub>");
						units = appendRow(units, UnitLabels.FIRE_DISTANCE_MM[model.getUnitSystem() == 1 ? 0 : 1]);
						values = appendRow(values, String.format("%.2f", results.distanceU2).replace(',', '.'));
					}
					if (results.distanceU2Check != -1)
					{
						labels = appendRow(labels, "Comprobación u<sub>2</sub> > 50mm");
						units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						switch ((int) results.distanceU2Check)
						{
						case -3:
							values = appendRow(values, "INCORRECTO");
							break;
						case -2:
							values = appendRow(values, "CORRECTO");
							break;
						default:
							values = appendRow(values, "errorswitch");
						}
					}
					if (results.distanceU3 != -1)
					{
						labels = appendRow(labels, "Distancia u<sub>3</sub>");
						units = appendRow(units, UnitLabels.FIRE_DISTANCE_MM[model.getUnitSystem() == 1 ? 0 : 1]);
						values = appendRow(values, String.format("%.2f", results.distanceU3).replace(',', '.'));
					}
					if (results.distanceU3Check != -1)
					{
						labels = appendRow(labels, "Comprobación u<sub>3</sub>");
						units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						switch ((int) results.distanceU3Check)
						{
						case -3:
							values = appendRow(values, "INCORRECTO");
							showMechanicalWarning = true;
							break;
						case -2:
							values = appendRow(values, "CORRECTO");
							break;
						default:
							values = appendRow(values, "errorswitch");
						}
					}
					if (results.zParameter != -1)
					{
						labels = appendRow(labels, "Parámetro Z");
						units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						values = appendRow(values, String.format("%.2f", results.zParameter).replace(',', '.'));
					}
					if (results.zCheck != -1)
					{
						labels = appendRow(labels, "Comprobación Z");
						units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						switch ((int) results.zCheck)
						{
						case -3:
							values = appendRow(values, "INCORRECTO");
							break;
						case -2:
							values = appendRow(values, "CORRECTO");
							break;
						default:
							values = appendRow(values, "errorswitch");
						}
					}
					// The three partial factors and the combination coefficient below are fixed
					// values of 1.00 and 0.50, printed with %.2f like computed results.
					labels = appendRow(labels, "<B>COEFICIENTES</B> ");
					units = appendRow(units, "");
					values = appendRow(values, "");
					labels = appendRow(labels, "Coef. de minoración del hormigón en situación de incendio, γ<sub>m.f<sub>i</sub>.c</sub>");
					units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
					values = appendRow(values, String.format("%.2f", 1.0).replace(',', '.'));
					labels = appendRow(labels, "Coef. de minoración del acero en situación de incendio, γ<sub>m.f<sub>i</sub>.s</sub>");
					units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
					values = appendRow(values, String.format("%.2f", 1.0).replace(',', '.'));
					labels = appendRow(labels, "Coef. de mayoración de acciones perm. en situación de incendio, γ<sub>GA</sub>");
					units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
					values = appendRow(values, String.format("%.2f", 1.0).replace(',', '.'));
					if (results.fireReductionFactor != -1)
					{
						labels = appendRow(labels, "Factor de reducción para el efecto de las acciones, η<sub>f<sub>i</sub></sub>");
						units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						values = appendRow(values, String.format("%.2f", results.fireReductionFactor).replace(',', '.'));
					}
					labels = appendRow(labels, "Coeficiente de combinación, γ<sub>11</sub>");
					units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
					values = appendRow(values, String.format("%.2f", 0.50).replace(',', '.'));
					labels = appendRow(labels, "<B>ESFUERZOS</B> ");
					units = appendRow(units, "");
					values = appendRow(values, "");
					if (results.fireMaxPositiveMoment != -1)
					{
						labels = appendRow(labels, "Momento máximo positivo, M<sup>+</sup><sub>max.d.fi</sub> ");
						units = appendRow(units, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							values = appendRow(values, " - ");
						else
							values = appendRow(values, String.format("%.2f", results.fireMaxPositiveMoment).replace(',', '.'));
					}
					if (results.fireMaxNegativeMoment != -1)
					{
						labels = appendRow(labels, "Momento máximo negativo, M<sup>-</sup><sub>max.d.fi</sub> ");
						units = appendRow(units, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							values = appendRow(values, " - ");
						else
							values = appendRow(values, String.format("%.2f", results.fireMaxNegativeMoment).replace(',', '.'));
					}
					labels = appendRow(labels, "<B>RESULTADOS</B> ");
					units = appendRow(units, "");
					values = appendRow(values, "");
					if (results.effectiveThickness != -1)
					{
						labels = appendRow(labels, "Espesor eficaz, h<sub>eff</sub> ");
						units = appendRow(units, UnitLabels.EFFECTIVE_THICKNESS_CM[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							values = appendRow(values, " - ");
						else
							values = appendRow(values, String.format("%.2f", results.effectiveThickness).replace(',', '.'));
					}
					if (results.firePositiveSteelArea != -1)
					{
						labels = appendRow(labels, "Área de armadura positiva por valle, As<sup>+</sup><sub>fi</sub> ");
						units = appendRow(units, UnitLabels.AREA_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							values = appendRow(values, " - ");
						else
							values = appendRow(values, String.format("%.2f", results.firePositiveSteelArea).replace(',', '.'));
					}
					// The bar count row is always added: 1, 2 and 3 print as digits, and every
					// other value, -1 included, prints EXCESIVO.
					labels = appendRow(labels, "Nº de barras de armadura positiva por valle");
					units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
					if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
						values = appendRow(values, " - ");
					else
						switch ((int) results.firePositiveBarCount)
					{
					case 1:
						values = appendRow(values, "1");
						break;
					case 2:
						values = appendRow(values, "2");
						break;
					case 3:
						values = appendRow(values, "3");
						break;
					default:
						values = appendRow(values, "EXCESIVO");
						break;
					}
					labels = appendRow(labels, "Diámetro de la armadura positiva");
					units = appendRow(units, UnitLabels.BAR_DIAMETER_MM[model.getUnitSystem() == 1 ? 0 : 1]);
					// The diameter row is always added and shows " - " when firePositiveBarDiameter is -1.
					if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
						values = appendRow(values, " - ");
					else if (results.firePositiveBarDiameter != -1)
						values = appendRow(values, String.format("%.2f", results.firePositiveBarDiameter).replace(',', '.'));
					else
						values = appendRow(values, " - ");
					if (results.fireNegativeSteelArea != -1)
					{
						labels = appendRow(labels, "Área de armadura negativa, As<sup>-</sup><sub>fi</sub> ");
						units = appendRow(units, UnitLabels.AREA_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							values = appendRow(values, " - ");
						else
							values = appendRow(values, String.format("%.2f", results.fireNegativeSteelArea).replace(',', '.'));
					}
					if (results.fireNegativeBarDiameter != -1)
					{
						labels = appendRow(labels, "Diámetro de barras de armadura negativa");
						units = appendRow(units, UnitLabels.BAR_DIAMETER_MM[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							values = appendRow(values, " - ");
						else
							values = appendRow(values, String.format("%.2f", results.fireNegativeBarDiameter).replace(',', '.'));
					}
					if (results.fireNegativeBarSpacing != -1)
					{
						labels = appendRow(labels, "Separación entre barras de armadura negativa");
						units = appendRow(units, UnitLabels.BAR_SPACING_CM[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							values = appendRow(values, " - ");
						else
							values = appendRow(values, String.format("%.2f", results.fireNegativeBarSpacing).replace(',', '.'));
					}
					if (results.bottomSteelTemperature != -1)
					{
						labels = appendRow(labels, "Temperatura de la armadura inferior, θ<sub>s.inf</sub>");
						units = appendRow(units, UnitLabels.TEMPERATURE_C[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							values = appendRow(values, " - ");
						else
							values = appendRow(values, String.format("%.2f", results.bottomSteelTemperature).replace(',', '.'));
					}
					if (results.topSteelTemperature != -1)
					{
						labels = appendRow(labels, "Temperatura de la armadura superior, θ<sub>s.sup</sub>");
						units = appendRow(units, UnitLabels.TEMPERATURE_C[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							values = appendRow(values, " - ");
						else
							values = appendRow(values, String.format("%.2f", results.topSteelTemperature).replace(',', '.'));
					}
					if (results.bottomSteelReduction != -1)
					{
						labels = appendRow(labels, "Coeficiente de reducción de resistencia de la armadura inferior, K<sub>s</sub><sup>+</sup>");
						units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							values = appendRow(values, " - ");
						else
							values = appendRow(values, String.format("%.2f", results.bottomSteelReduction).replace(',', '.'));
					}
					if (results.topSteelReduction != -1)
					{
						labels = appendRow(labels, "Coeficiente de reducción de resistencia de la armadura superior, K<sub>s</sub><sup>-</sup>");
						units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							values = appendRow(values, " - ");
						else
							values = appendRow(values, String.format("%.2f", results.topSteelReduction).replace(',', '.'));
					}
				}
			}
		}

		// The row count comes from labels alone, so every branch above must append to labels,
		// units and values exactly once per row. A shorter units or values throws
		// ArrayIndexOutOfBoundsException here. A longer one has its extra entries dropped.
		String[][] rows = new String[labels.length][3];
		for (int i = 0; i < rows.length; i++)
		{
			// Each cell is wrapped in html tags so the table's JLabel-based default renderer draws
			// the sub and sup markup; units are centred and values coloured with valueColor.
			rows[i][0] = "<html>" + labels[i] + "</html>";
			rows[i][1] = "<html><center>" + units[i] + "</center></html>";
			rows[i][2] = "<html><font color=" + valueColor + ">" + values[i] + "</font></html>";
		}
		return rows;
	}

	/**
	 * @return string[][] con las filas de la tabla
	 * con los parámetros de entrada (introducidos)
	 * de cada etapa de cálculo
	 */
	private String[][] buildInputRows()
	{
		// Builds the input listing in the same three-array form as buildOutputRows, reading only
		// the model; no calculation runs here.
		String[] labels = new String[0];
		String[] units = new String[0];
		String[] values = new String[0];

		labels = appendRow(labels, "<B>DATOS&nbsp;GEOMÉTRICOS</B>");
		units = appendRow(units, "");
		values = appendRow(values, "");

		// Only 1 to 3 spans add rows. Two and three spans also list the redistribution coefficient
		// taken from getNegativeRedistribution.
		switch(model.getSpanCount())
		{
		case 1:
			labels = appendRow(labels, "Número de vanos");
			units = appendRow(units, "");
			values = appendRow(values, "1");
			break;
		case 2:
			labels = appendRow(labels, "Número de vanos");
			units = appendRow(units, "");
			values = appendRow(values, "2");
			labels = appendRow(labels, " Coeficiente de redistribución de negativos");
			units = appendRow(units, "%");
			values = appendRow(values, SlabData.formatPlain(model.getNegativeRedistribution()));
			break;
		case 3:

			labels = appendRow(labels, "Número de vanos");
			units = appendRow(units, "");
			values = appendRow(values, "3");
			labels = appendRow(labels, " Coeficiente de redistribución de negativos");
			units = appendRow(units, "%");
			values = appendRow(values, SlabData.formatPlain(model.getNegativeRedistribution()));
			break;
		}
		// The span is listed only when it is set and the model's span flag is on. Values read
		// straight from the model become text by string concatenation, so they are not rounded
		// like the computed values.
		if (model.getSpan() != -1 && model.hasSpanFlag()==true)
		{
			labels = appendRow(labels, "Luz del vano");
			units = appendRow(units, UnitLabels.LENGTH_M[model.getUnitSystem() == 1 ? 0 : 1]);
			values = appendRow(values, model.getSpan()+"");
		}

		// Section types 1 to 3 map to profile names; any other type adds no profile row.
		switch (model.getProfileType().getSectionType()) {
		case 1:
			labels = appendRow(labels, "Tipo de perfil");
			units = appendRow(units, "");
			values = appendRow(values, "MT-60");
			break;
		case 2:
			labels = appendRow(labels, "Tipo de perfil");
			units = appendRow(units, "");
			values = appendRow(values, "MT-76");
			break;
		case 3:
			labels = appendRow(labels, "Tipo de perfil");
			units = appendRow(units, "");
			values = appendRow(values, "MT-100");
			break;
		}

		// These are exact double comparisons, so only a thickness stored as exactly one of the
		// five literals gets a row; a value such as 0.8000001 is left out.
		if (model.getSheetThickness() == 0.8 || model.getSheetThickness() == 0.9 || model.getSheetThickness() == 1.0 || model.getSheetThickness() == 1.2 || model.getSheetThickness() == 1.5)
		{
		
			labels = appendRow(labels, "Espesor");
			units = appendRow(units, UnitLabels.LENGTH_MM[model.getUnitSystem() == 1 ? 0 : 1]);
			values = appendRow(values, model.getSheetThickness()+"");
		}
		if (model.getThickness()!= -1 && model.hasThicknessFlag() == true)
		{
			labels = appendRow(labels, "Canto total");
			units = appendRow(units, UnitLabels.LENGTH_CM[model.getUnitSystem() == 1 ? 0 : 1]);
			// The total depth is cast to int, which truncates: 15.7 is listed as 15.
			values = appendRow(values, (int)model.getThickness()+"");
		}

		if (model.getLimitRelative() != -1)
		{
			labels = appendRow(labels, "Límite de flecha relativo");
			units = appendRow(units, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
			values = appendRow(values, SlabData.formatPlain(model.getLimitRelative()));
		}
		if (model.getLimitAbsolute() != -1)
		{
			labels = appendRow(labels, "Límite de flecha absoluto");
			units = appendRow(units, UnitLabels.DEFLECTION_MM[model.getUnitSystem() == 1 ? 0 : 1]);
			values = appendRow(values, SlabData.formatPlain(model.getLimitAbsolute()));
		}
		labels = appendRow(labels, "Conectores en extremos");
		units = appendRow(units, "");
		// The end-connector row is always listed, as SI or NO.
		if (model.hasEndConnectors())
		{
			values = appendRow(values, "SI");
		}
		else
		{
			values = appendRow(values, "NO");
		}

		// MATERIALES and the concrete subheading are always added, even when no concrete row
		// follows them.
		labels = appendRow(labels, "<B>MATERIALES</B>");
		units = appendRow(units, "");
		values = appendRow(values, "");
		labels = appendRow(labels, "<B>HORMIGÓN</B>");
		units = appendRow(units, "");
		values = appendRow(values, "");
		// Concrete type 0 is listed as normal and 1 as lightweight; any other type adds no row.
		switch (model.getConcreteType())
		{
		case 0:
			labels = appendRow(labels, "Tipo de hormigón");
			units = appendRow(units, "");
			values = appendRow(values, "NORMAL");
			break;
		case 1:
			labels = appendRow(labels, "Tipo de hormigón");
			units = appendRow(units, "");
			values = appendRow(values, "LIGERO");
			break;
		}

		if (model.getConcreteStrength() != -1)
		{
			labels = appendRow(labels, "Resistencia característica del hormigón");
			units = appendRow(units, UnitLabels.STRENGTH_MPA[model.getUnitSystem() == 1 ? 0 : 1]);
			values = appendRow(values, SlabData.formatPlain(model.getConcreteStrength()));
		}

		if (model.getConcreteGamma() != -1)
		{
			labels = appendRow(labels, "Coeficiente de minoración de resistencia γ<sub>c</sub>");
			units = appendRow(units, "");
			values = appendRow(values, model.getConcreteGamma()+"");
		}

		if (model.getDensity() != -1)
		{
			labels = appendRow(labels, "Densidad o peso específico");
			units = appendRow(units, UnitLabels.DENSITY_KN_M3[model.getUnitSystem() == 1 ? 0 : 1]);
			values = appendRow(values, model.getDensity()+"");
		}

		labels = appendRow(labels, "<B>ACERO ESTRUCTURAL</B>");
		units = appendRow(units, "");
		values = appendRow(values, "");
		if (model.getSteelStrength() != -1)
		{
			labels = appendRow(labels, "Límite elástico");
			units = appendRow(units, UnitLabels.STRESS_MPA[model.getUnitSystem() == 1 ? 0 : 1]);
			values = appendRow(values, SlabData.formatPlain(model.getSteelStrength()));
		}
		if (model.getGammaA() != -1)
		{
			labels = appendRow(labels, "Coeficiente de minoración de resistencia γ<sub>a</sub>");
			units = appendRow(units, "");
			values = appendRow(values, model.getGammaA()+"");
		}
		// The reinforcing steel block appears when there is more than one span or fire resistance
		// is on; a single span without fire skips it entirely.
		if (model.getSpanCount() != 1 ||model.isFireResistance())
		{
			labels = appendRow(labels, "<B>ACERO DE ARMADO</B>");
			units = appendRow(units, "");
			values = appendRow(values, "");

			// Only yield strengths of exactly 400000 and 500000 are named; other values add no
			// steel grade row.
			switch (model.getYieldStrength())
			{
			case 400000:
				labels = appendRow(labels, "Tipo de acero de armar");
				units = appendRow(units, "");
				values = appendRow(values, "B400S");
				break;
			case 500000:
				labels = appendRow(labels, "Tipo de acero de armar");
				units = appendRow(units, "");
				values = appendRow(values, "B500S");
				break;
			}

			if (model.getGammaS() != -1)
			{
				labels = appendRow(labels, "Coeficiente de minoración de resistencia γ<sub>s</sub>");
				units = appendRow(units, "");
				values = appendRow(values, model.getGammaS()+"");
			}
			// The top cover is listed only for more than one span, even when the block is shown
			// because of fire resistance.
			if (model.getTopCover() != -1&&model.getSpanCount()!=1)
			{
				labels = appendRow(labels, "Recubrimiento mecánico superior");
				units = appendRow(units, UnitLabels.COVER_CM[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getTopCover()+"");
			}
			// The bottom cover row shows getU3Value and appears only when fire resistance is on.
			if (model.getU3Value() != -1 && model.isFireResistance() == true)
			{
				labels = appendRow(labels, "Recubrimiento mecánico inferior");
				units = appendRow(units, UnitLabels.COVER_CM[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getU3Value()+"");
			}
		}

		labels = appendRow(labels, "<B>CARGAS</B>");
		units = appendRow(units, "");
		values = appendRow(values, "");

		// When surface load is off, no row is added for it at all, unlike linear and point loads,
		// which always show SI or NO.
		if (model.isSurfaceLoad() == true)
		{
			labels = appendRow(labels, "Carga superficial");
			units = appendRow(units, "");
			values = appendRow(values, "SI");

			if (model.getPermanentLoad() != -1)
			{
				labels = appendRow(labels, "Valor de la carga superficial permanente");
				units = appendRow(units, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getPermanentLoad()+"");
			}

			if (model.getVariableLoad() != -1)
			{
				labels = appendRow(labels, "Valor de la carga superficial variable");
				units = appendRow(units, UnitLabels.LOAD_AREA_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getVariableLoad()+"");
			}

			// Label and unit are appended here, and each branch below appends the matching value,
			// which keeps the three arrays the same length.
			labels = appendRow(labels, "Alternancia de sobrecargas");
			units = appendRow(units, "");

			if (model.isLoadAlternation() == true)
			{
				values = appendRow(values, "SI");
			}
			else
			{
				values = appendRow(values, "NO");
			}
		}

		// Linear and point loads always get an SI or NO row. Their value and position rows follow
		// only after SI, and only for fields other than -1.
		if (model.isLinearLoad() == false)
		{
			labels = appendRow(labels, "Carga lineal");
			units = appendRow(units, "");
			values = appendRow(values, "NO");
		}
		else
		{
			labels = appendRow(labels, "Carga lineal");
			units = appendRow(units, "");
			values = appendRow(values, "SI");

			if (model.getLinearLoad() != -1 && model.isLinearLoad() == true)
			{
				labels = appendRow(labels, "Valor de la carga lineal");
				units = appendRow(units, UnitLabels.LINE_LOAD_KN_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getLinearLoad()+"");
			}

			if (model.getLinearLoadPosition() != -1 && model.isLinearLoad() == true)
			{
				labels = appendRow(labels, "Posición de la carga lineal");
				units = appendRow(units, UnitLabels.LINEAR_POSITION_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getLinearLoadPosition()+"");
			}
		}

		if (model.isPointLoad() == false)
		{
			labels = appendRow(labels, "Carga puntual");
			units = appendRow(units, "");
			values = appendRow(values, "NO");
		}
		else
		{
			labels = appendRow(labels, "Carga puntual");
			units = appendRow(units, "");
			values = appendRow(values, "SI");

			if (model.getPointLoad() != -1 && model.isPointLoad() == true)
			{
				labels = appendRow(labels, "Valor de la carga puntual");
				units = appendRow(units, UnitLabels.FORCE_KN[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getPointLoad()+"");
			}

			if (model.getXPosition() != -1 && model.isPointLoad() == true)
			{
				labels = appendRow(labels, "Posición X de la carga puntual");
				units = appendRow(units, UnitLabels.POINT_X_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getXPosition()+"");
			}

			if (model.getYPosition() != -1 && model.isPointLoad() == true)
			{
				labels = appendRow(labels, "Posición Y de la carga puntual (m)");
				units = appendRow(units, UnitLabels.POINT_Y_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getYPosition()+"");
			}
		}

		// Load factors are listed only when not -1, as text from string concatenation.
		if (model.getGammaP() != -1)
		{
			labels = appendRow(labels, "Coeficiente de mayoración de acciones perman. γ<sub>p</sub>");
			units = appendRow(units, "");
			values = appendRow(values, model.getGammaP()+"");
		}

		if (model.getGammaQ() != -1)
		{
			labels = appendRow(labels, "Coeficiente de mayoración de acciones variables γ<sub>q</sub>");
			units = appendRow(units, "");
			values = appendRow(values, model.getGammaQ()+"");
		}

		// The label is appended first, and each branch appends its own value to values.
		labels = appendRow(labels, "Carga sísmica");
		units = appendRow(units, "");
		if (model.isSeismicLoad() == true)
		{
			values = appendRow(values, "SI");

			// The extra force row is appended only after the SI value, so the arrays are aligned
			// before it starts.
			if (model.getSeismicLoad() != -1)
			{
				labels = appendRow(labels, "Fuerzas horizontales debidas al seismo");
				units = appendRow(units, UnitLabels.SEISMIC_FORCE_KN_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getSeismicLoad()+"");
			}
		}
		else
		{
			values = appendRow(values, "NO");
		}

		// Same pattern as the seismic row: label and unit first, then SI or NO. SI is followed by
		// up to four more complete rows for pressure, frequency and the X and Y positions.
		labels = appendRow(labels, "Carga dinámica");
		units = appendRow(units, "");
		if (model.isDynamicLoad() == true)
		{
			values = appendRow(values, "SI");

			if (model.getDynamicPressure() != -1)
			{
				labels = appendRow(labels, "Valor de las cargas dinámicas (kN)");
				units = appendRow(units, UnitLabels.DYNAMIC_LOAD_KN[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getDynamicPressure()+"");
			}

			if (model.getDynamicFrequency() != -1)
			{
				labels = appendRow(labels, "Frecuencia de las cargas dinámicas (Hz)");
				units = appendRow(units, UnitLabels.FREQUENCY_HZ[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getDynamicFrequency()+"");
			}

			if (model.getDynamicX() != -1)
			{
				labels = appendRow(labels, "Posición X de las cargas dinámicas (m)");
				units = appendRow(units, UnitLabels.DYNAMIC_X_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getDynamicX()+"");
			}

			if (model.getDynamicY() != -1)
			{
				labels = appendRow(labels, "Posición Y de las cargas dinámicas (m)");
				units = appendRow(units, UnitLabels.DYNAMIC_Y_M[model.getUnitSystem() == 1 ? 0 : 1]);
				values = appendRow(values, model.getDynamicY()+"");
			}
		}
		else
		{
			values = appendRow(values, "NO");
		}
		if (model.isFireResistance() == true)
		{
			// Ratings 0 to 4 map to RF-60 through RF-240. With fire resistance on and any other
			// rating no fire row is added, while with it off a NO row is always added.
			switch (model.getFireRating())
			{
			case 0:
				labels = appendRow(labels, "Resistencia al fuego");
				units = appendRow(units, "");
				values = appendRow(values, "RF-60");
				break;
			case 1:
				labels = appendRow(labels, "Resistencia al fuego");
				units = appendRow(units, "");
				values = appendRow(values, "RF-90");
				break;
			case 2:
				labels = appendRow(labels, "Resistencia al fuego");
				units = appendRow(units, "");
				values = appendRow(values, "RF-120");
				break;
			case 3:
				labels = appendRow(labels, "Resistencia al fuego");
				units = appendRow(units, "");
				values = appendRow(values, "RF-180");
				break;
			case 4:
				labels = appendRow(labels, "Resistencia al fuego");
				units = appendRow(units, "");
				values = appendRow(values, "RF-240");
				break;
			}

		}
		else
		{
			labels = appendRow(labels, "Resistencia al fuego");
			units = appendRow(units, "");
			values = appendRow(values, "NO");
		}

		// Same cell wrapping as in buildOutputRows. The row count again comes from labels, so
		// every row above must add one entry to each of the three arrays.
		String[][] rows = new String[labels.length][3];
		for (int i = 0; i < rows.length; i++)
		{
			rows[i][0] = "<html>" + labels[i] + "</html>";
			rows[i][1] = "<html><center>" + units[i] + "</center></html>";
			rows[i][2] = "<html><font color=" + valueColor + ">" + values[i] + "</font></html>";
		}

		return rows;

	}

	/**
	 * Host de la tabla de datos y botones
	 *
	 * @return panel de tabla de datos y botones
	 */
	private JPanel getMainPanel()
	{
		if (mainPanel == null)
		{
			mainPanel = new JPanel();
			// Stacks the results panel above the button panel. The fixed 730x550 preferred size is
			// what pack() sizes the dialog around, however many rows the table has, and the scroll
			// pane takes care of the overflow.
			mainPanel.setLayout(new BoxLayout(getMainPanel(), BoxLayout.Y_AXIS));
			mainPanel.setBackground(Color.white);
			mainPanel.add(getResultsPanel(), null);
			mainPanel.add(getButtonPanel(), null);
			mainPanel.setSize(new Dimension(730, 550));
			mainPanel.setPreferredSize(new Dimension(730, 550));
		}
		return mainPanel;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Only helpButton and printButton have this dialog as listener, so any source other than
		// helpButton is treated as a print request.
		if (e.getSource() == helpButton)
		{
			// A new InputBlocker is installed as glass pane and shown while the help dialog is
			// constructed, then hidden before the help window is shown and again after.
			this.setGlassPane(new InputBlocker(this));
			this.getGlassPane().setVisible(true);

			HelpDialog helpWindow = new HelpDialog(this,"/es/us/ait/forjado/recursos/ayudaresultados.html");
			this.getGlassPane().setVisible(false);
			helpWindow.setVisible(true);
			this.getGlassPane().setVisible(false);
		}
		else
		{
			// The print path shows a new InputBlocker glass pane for its whole run and hides it
			// only at the end, after the screen layout has been restored.
			this.setGlassPane(new InputBlocker(this));
			this.getGlassPane().setVisible(true);

			String filename = "<I>Archivo:</I> ";
			String br = "<BR>";
			// The parent must be a LoadInputFrame, or this cast throws ClassCastException. A null,
			// empty or blank save path is reported as archivo nuevo.
			String path = ((LoadInputFrame) this.parentFrame).getSavePath();
			if (path != null && path.trim().length() != 0)
			{
				// Only the last path element is kept, so a path ending in /obras/losa1.dat shows
				// losa1.dat.
				filename = filename + (new File(path).getName());
			}
			else
			{
				filename = filename + "archivo nuevo";
			}
			String htmlText = filename;

			// The timestamp uses the default time zone, written as day/month/two-digit year and
			// 24-hour time. The project fields from the model then follow on separate HTML lines.
			Calendar cal = Calendar.getInstance(TimeZone.getDefault());
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy HH:mm");
			dateFormat.setTimeZone(TimeZone.getDefault());
			htmlText = htmlText + " - " + dateFormat.format(cal.getTime());
			htmlText = htmlText + br+"<I>Proyecto/Obra:</I> "+model.getProject();
			htmlText = htmlText + br+"<I>Situación:</I> "+model.getLocation();
			htmlText = htmlText + br+"<I>Propiedad:</I> "+model.getClientPromoter();
			htmlText = htmlText + br+"<I>Arquitecto/Proyectista:</I> "+model.getArchitectEngineer();
			htmlText = htmlText + br+"<I>Fecha Proyecto:</I> "+model.getDate();
			htmlText = htmlText + br+"<I>Colaboradores:</I> "+model.getCollaborators();
			htmlText = htmlText + br+"<I>Cota forjado:</I> "+model.getSlabLevel();
			htmlText = "<html>"+htmlText+"</html>";
			// The buttons are hidden and the panel border cut to 1 pixel so that infoLabel and
			// processingLabel take their place in the printed layout. The old border and text
			// colour are saved so they can be restored afterwards.
			this.acceptButton.setVisible(false);
			this.printButton.setVisible(false);
			this.helpButton.setVisible(false);
			Border border = this.buttonPanel.getBorder();
			this.buttonPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
			this.infoLabel.setText(htmlText);
			Color oldForeground = this.infoLabel.getForeground();
			this.infoLabel.setForeground(Color.black);
			this.infoLabel.setVisible(true);
			this.processingLabel.setVisible(true);
			// With printing true and resultsTable cleared, getResultsTable builds a new table with
			// the input block first; getTableScrollPane then puts it in the viewport, and pack
			// resizes the dialog.
			this.printing = true;
			this.resultsTable = null;
			this.getResultsTable();
			this.getTableScrollPane();
			this.pack();
			// TablePrinter receives the three components directly. Everything after this call
			// restores the buttons, border, label colour and visibility, clears printing and
			// rebuilds the table with the output block first.
			TablePrinter.printComponents(this.processingLabel, this.resultsTable, this.infoLabel);
			this.acceptButton.setVisible(true);
			this.printButton.setVisible(true);
			this.helpButton.setVisible(true);
			this.buttonPanel.setBorder(border);
			this.infoLabel.setForeground(oldForeground);
			this.infoLabel.setVisible(false);
			this.processingLabel.setVisible(false);
			this.printing = false;
			this.resultsTable = null;
			this.getResultsTable();
			this.getTableScrollPane();
			this.pack();
			this.getGlassPane().setVisible(false);
		}
	}

	/**
	 * Añade un valor al final de una columna
	 *
	 * @param column vector de valores
	 * @param text cellHtml a añadir
	 * @return vector de valores [column.length + 1]
	 */
	String[] appendRow(String column[], String text)
	{
		//   it making the array 1 longer
		String[] newarray = new String[column.length + 1];
		// Copies the old entries into an array one element longer and puts text last. The caller
		// must keep the returned array, since the one passed in is unchanged. An empty array gives
		// a one-element array, and [a] with b gives [a, b]. Building n rows this way copies on the
		// order of n squared entries in total.
		System.arraycopy(column, 0, newarray, 0, column.length);
		newarray[newarray.length - 1] = text;
		return newarray;
	}

	/**
	 * Elimina etiquetas <html> al principio y al final de un string.
	 *
	 * @param htmlText string
	 * @return string sin etiquetas <html> al principio o al final
	 */
	String stripHtml(String htmlText)
	{
		// null becomes the empty string, so callers always get a non-null result.
		String text = "";// sustituye null
		if (htmlText != null)
			text = htmlText;// copia string  
		// Only the exact spellings <html> and <HTML> are removed, once at each end, and the
		// lengths 6 and 7 match those tags. <html>X</html> gives X, while <Html>X is returned
		// unchanged.
		if (text.startsWith("<html>") || text.startsWith("<HTML>"))
			text = text.substring(6);// elimina 6 primeros car.
		if (text.endsWith("</html>") || text.endsWith("</HTML>"))
			text = text.substring(0, text.length() - 7);// elimina 7 últimos car.
		return text;
	}

	/**
	 * This method initializes tableScrollPane
	 *
	 * @return JScrollPane
	 */
	private JScrollPane getTableScrollPane()
	{
		if (tableScrollPane == null)
		{
			tableScrollPane = new JScrollPane();
			tableScrollPane.setBackground(Color.white);
			tableScrollPane.setFocusable(true);
			tableScrollPane.setBorder(BorderFactory.createLineBorder(Color.decode(accentColor), 2));
		}
		// This runs on every call, not only on creation, so each call shows whatever
		// getResultsTable now returns and builds a new table if the field was cleared.
		tableScrollPane.setViewportView(this.getResultsTable());
		return tableScrollPane;
	}

	/**
	 * This method initializes resultsTable
	 *
	 * @return JTable
	 */
	private JTable getResultsTable()
	{
		if (resultsTable == null)
		{
			// column headers
			String[] columnNames =
			{
					"Parámetro", "Unidad", "Valor"
			};
			// table rows
			String[] outputTitleRow =
			{
					"<html><B>PARÁMETROS DE SALIDA (CALCULADOS) </B></html>", "", ""
			};
			String[] inputTitleRow =
			{
					"<html><B>PARÁMETROS DE ENTRADA (INTRODUCIDOS) </B></html>", "", ""
			};
			// Both builders run on every rebuild, so the output rows are recalculated each time
			// the field has been cleared.
			String[][] outputRows = buildOutputRows();
			String[][] inputRows = buildInputRows();
			// table content
			Object[][] params = new Object[outputRows.length + inputRows.length + 1 + 1 + 1][3];
			// Setting parameter names
			params[0] = (printing ? inputTitleRow : outputTitleRow);
			// params holds a title row, the first block, a blank separator, the second title and
			// the second block, which accounts for the three extra rows. With 10 output and 20
			// input rows and printing false there are 33 rows: the output title at 0, outputs at 1
			// to 10, the blank row at 11, the input title at 12 and inputs at 13 to 32. Printing
			// swaps the two blocks.
			int length = (printing ? inputRows.length : outputRows.length);
			for (int i = 0; i < length; i++)
			{
				// copying continugously from two matrixes to one table
				if (printing)
					params[i + 1] = inputRows[i];// ROWS TWO
				else
					params[i + 1] = outputRows[i];// ROWS ONE
			}
			params[length + 1] = new String[]
			{
					"", "", ""
			};
			params[length + 1 + 1] = (printing ? outputTitleRow : inputTitleRow);
			int length2 = (printing ? outputRows.length : inputRows.length);
			for (int i = 0; i < length2; i++)
			{
				if (printing)
					params[i + length + 1 + 1 + 1] = outputRows[i];// ROWS ONE
				else
					params[i + length + 1 + 1 + 1] = inputRows[i];// ROWS TWO
			}

			// creating table
			resultsTable = new JTable(params, columnNames);
			// customizing table
			resultsTable.setName("TablaSalidas");
			// Rows are 25 pixels high. A disabled component receives no mouse or key input, so the
			// user can neither edit nor select cells.
			resultsTable.setRowHeight(25);
			resultsTable.setShowGrid(true);
			resultsTable.setToolTipText("Aquí figuran los resultados del cálculo");
			resultsTable.setEnabled(false);
			resultsTable.setRowSelectionAllowed(true);
			resultsTable.setBackground(Color.white);
			resultsTable.setFocusable(true);
			resultsTable.setGridColor(Color.decode(accentColor));
			resultsTable.setFont(new Font("Tahoma", java.awt.Font.PLAIN,13));
			// The preferred widths give the label column most of the room and keep the unit column
			// narrow.
			resultsTable.getColumnModel().getColumn(0).setPreferredWidth(400);
			resultsTable.getColumnModel().getColumn(1).setPreferredWidth(50);
			// changing the color for grouping labels
			for (int row = 0; row <resultsTable.getRowCount(); row++)
			{		
				// The loop scans column 0 of every row, data rows included, and matches uppercase
				// keywords in the text left after stripHtml. Matching is therefore case-sensitive
				// and also sees any inner markup.
				String text = (String)resultsTable.getValueAt(row,0);		
				String padding = "";
				// This filler is 100 copies of "&nbsp", drawn in the same colour as the
				// background. It is invisible and only widens the coloured band across the cell.
				for (int i = 0; i < 100; i++)
				{
					padding = padding + "&nbsp";
				}
				text = stripHtml(text);// eliminar html
				// reemplazar cellHtml oscuro
				if (text.contains("DATOS")||text.contains("MATERIALES")||text.contains("CARGAS")||text.contains("FASE")||text.contains("FUEGO"))
				{
					// modificar
					String cellHtml= "<html><BODY BGCOLOR = \""+headerColor+"\"><FONT COLOR=\""+whiteColor+"\">"+text+"<FONT COLOR= \""+headerColor+"\">"+padding+"<B>(Í)</B>"+padding+"</font></body></html>";
					// DATOS, MATERIALES, CARGAS, FASE and FUEGO headings get the dark headerColor
					// band across all three cells. Subheadings such as HORMIGÓN, COEFICIENTES or
					// RESULTADOS contain none of these words and stay plain bold, and lower-case
					// labels such as Carga lineal do not match CARGAS.
					resultsTable.setValueAt(cellHtml,row,0);
					//modif
					cellHtml= "<html><BODY BGCOLOR = \""+headerColor+"\"><FONT COLOR= \""+headerColor+"\">"+padding+"<B>(Í)</B>"+padding+"</font></body></html>";
					// The unit and value cells hold only filler in the band colour, so they show
					// as solid colour that continues the band.
					resultsTable.setValueAt(cellHtml,row,1);
					//modif
					cellHtml= "<html><BODY BGCOLOR = \""+headerColor+"\"><FONT COLOR= \""+headerColor+"\">"+"<B>(Í)</B>"+padding+"<B>(Í)</B>"+padding+"</font></body></html>";
					resultsTable.setValueAt(cellHtml,row,2);
				}
				// reemplazar cellHtml claro
				if (text.contains("ENTRADA")||text.contains("SALIDA"))
				{
					// modificar
					String cellHtml= "<html><BODY BGCOLOR = \""+accentColor+"\"><FONT COLOR=\""+whiteColor+"\">"+text+"</FONT><FONT COLOR= \""+accentColor+"\">"+padding+"<B>(Í)</B>"+padding+"</font></body></html>";
					// The two block titles, SALIDA and ENTRADA, get the accentColor band instead,
					// with white title text.
					resultsTable.setValueAt(cellHtml,row,0);
					cellHtml= "<html><BODY BGCOLOR = \""+accentColor+"\"><FONT COLOR= \""+accentColor+"\">"+padding+"<B>(Í)</B>"+padding+"</font></body></html>";
					resultsTable.setValueAt(cellHtml,row,1);
					cellHtml= "<html><BODY BGCOLOR = \""+accentColor+"\"><FONT COLOR= \""+accentColor+"\">"+"<B>(Í)</B>"+padding+"<B>(Í)</B>"+padding+"</font></body></html>";
					resultsTable.setValueAt(cellHtml,row,2);
				}
			}
		}
		return resultsTable;
	}


	/**
	 * This method initializes helpButton
	 *
	 * @return JButton
	 */
	private JButton getHelpButton()
	{
		if (helpButton == null)
		{
			helpButton = new JButton();
			// Same icon fallback as the other buttons: a missing image gives a text-only Ayuda
			// button and a console message.
			ImageIcon icon = null;
			try
			{
				icon = new ImageIcon(this.getClass().getResource("/es/us/ait/forjado/recursos/ayuda.gif"));
			}
			catch (Exception e)
			{
			}
			if (icon == null)
				System.out.println("imagen de ayuda no encontrada");
			helpButton.setIcon(icon);
			// The icon and text are centred in the button, with the text placed after the icon.
			helpButton.setHorizontalAlignment(SwingConstants.CENTER);
			helpButton.setText("Ayuda");
			helpButton.setHorizontalTextPosition(SwingConstants.TRAILING);
			helpButton.setContentAreaFilled(true);
			helpButton.setToolTipText("Información sobre los resultados mostrados");
			helpButton.setVerticalAlignment(SwingConstants.CENTER);
			helpButton.addActionListener(this);
		}
		return helpButton;
	}


}
