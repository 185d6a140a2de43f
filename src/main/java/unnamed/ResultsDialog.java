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
	 * These colours are HTML hex strings for the table markup; accentColor is also decoded for the
	 * outer border.
	 */
	private static String headerColor = "#494C49";
	private static String accentColor = "#9E2828";
	private static String valueColor = "#9E2828";
	private static String whiteColor =  "#FFFFFF";

	/**
	 * Stage 1 to 4 selects which calculator method buildOutputRows runs.
	 */
	private int stage;
	/**
	 * This flag is set by buildOutputRows while the table is built and is read once in initialize.
	 */
	private boolean showMechanicalWarning = false;
	/**
	 * When true, the table lists input rows before output rows.
	 */
	private boolean printing = false;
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
	private JScrollPane tableScrollPane = null;
	/**
	 * Tabla de datos de entrada y resultados.
	 */
	private JTable resultsTable = null;
	/**
	 * Texto que aparece imprimiendo.
	 */
	private JLabel processingLabel = null;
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
		this.setResizable(false);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setModal(true);
		printing = false;
		this.setTitle("Resultados");
		this.setContentPane(getBorderPanel());
		// pack runs before setLocationRelativeTo so the final size is used for centring.
		this.pack();
		this.setLocationRelativeTo(parentFrame);
		// se avisa si los recubrimientos mecánicos son incorrectos
		if (showMechanicalWarning)
		{
			JOptionPane opwin = new JOptionPane("Valores de los recubrimientos mecánicos incorrectos", JOptionPane.ERROR_MESSAGE);
			JDialog dialog = opwin.createDialog(this, "Resistencia al fuego");
			dialog.setModal(false);
			dialog.setVisible(true);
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
			// getBorderPanel() is called again inside its own null branch. It returns the panel
			// instead of recursing only because the field was assigned on the line above, so that
			// assignment must come first.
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
			// These labels are used by actionPerformed during printing and stay hidden on screen.
			processingLabel = new JLabel();
			processingLabel.setText("Procesando páginas");
			processingLabel.setFont(new Font("Tahoma", Font.PLAIN, 8));
			infoLabel = new JLabel();
			buttonPanel = new JPanel();
			// Same pattern as getBorderPanel: buttonPanel is already assigned, so the nested
			// getButtonPanel() returns it.
			buttonPanel.setLayout(new BoxLayout(getButtonPanel(), BoxLayout.X_AXIS));
			buttonPanel.setBorder(BorderFactory.createEmptyBorder(30, 30, 30, 30));
			buttonPanel.setOpaque(false);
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
			printButton.addActionListener(this);
			ImageIcon icon = null;
			try
			{
				// If the resource is missing, getResource returns null and the ImageIcon
				// constructor throws. The exception is swallowed, so the button keeps its text
				// with no icon.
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
		String[] stringATemp = new String[0];
		String[] stringBTemp = new String[0];
		String[] stringCTemp = new String[0];

		String[] stringA = stringATemp;
		String[] stringB = stringBTemp;
		String[] stringC = stringCTemp;

		SlabCalculator calculator = new SlabCalculator();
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
			stringA = appendRow(stringATemp, "Parte de la sección de acero");
			stringB = appendRow(stringBTemp, "");
			stringC = appendRow(stringCTemp, "");
			stringA = appendRow(stringA, "se encuentra comprimida.");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "");
			stringA = appendRow(stringA, "Debe aumentarse el canto");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "");
		}
		else
		{
			stringA = appendRow(stringATemp, "<B>FASE DE EJECUCIÓN</B> (art. 7.3.2.1, 7.4.1 y 7.5 de EC4 y parte 1-3 de EC3) ");
			stringB = appendRow(stringBTemp, "");
			stringC = appendRow(stringCTemp, "");
			stringA = appendRow(stringA, "Coeficiente de seguridad de cargas permanentes, γ<sub>Pe</sub>");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "1.35");
			stringA = appendRow(stringA, "Coeficiente de seguridad de cargas variables, γ<sub>Qe</sub>");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "1.35");
			// A result of -1 means the calculation did not produce that value, and the row is left
			// out entirely. The comparison is an exact double test, so only exactly -1 hides a
			// row. Check results use -2 for CORRECTO and -3 for INCORRECTO, and any other value
			// shows "errorswitch".
			if (results.executionNegativeMoment != -1 && results.executionNegativeMoment != -1&& results.executionNegativeMoment != -1)
			{
				stringA = appendRow(stringA, "Momento máximo negativo, M<sub>maxneg.d</sub> ");
				// Unit labels come in pairs: unit system 1 selects entry 0, and any other value
				// selects entry 1.
				stringB = appendRow(stringB, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				// %.2f follows the default locale, so the comma-to-dot replace forces a dot as the
				// decimal separator. For example, 3.14159 formats as "3,14" under a Spanish locale
				// and is shown as "3.14".
				stringC = appendRow(stringC, String.format("%.2f", results.executionNegativeMoment).replace(',', '.'));
			}
			if (results.executionPositiveMoment != -1 && results.executionPositiveMoment != -1&& results.executionPositiveMoment != -1)
			{
				stringA = appendRow(stringA, "Momento máximo positivo, M<sub>maxpos.d</sub> ");
				stringB = appendRow(stringB, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.executionPositiveMoment).replace(',', '.'));
			}
			if (results.positiveResistingMoment != -1 && results.positiveResistingMoment != -1&& results.positiveResistingMoment != -1)
			{
				stringA = appendRow(stringA, "Momento resistente elástico eficaz positivo, M<sub>Rep</sub>");
				stringB = appendRow(stringB, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.positiveResistingMoment).replace(',', '.'));
			}
			if (results.negativeResistingMoment != -1 && results.negativeResistingMoment != -1&& results.negativeResistingMoment != -1)
			{
				stringA = appendRow(stringA, "Momento resistente elástico eficaz negativo, M<sub>Ren</sub>");
				stringB = appendRow(stringB, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.negativeResistingMoment).replace(',', '.'));
			}
			if (results.executionBendingCheck != -1 && results.executionBendingCheck != -1&& results.executionBendingCheck != -1)
			{
				stringA = appendRow(stringA, "Comprobación a flexión: M<sub>maxpos.d</sub> ≤  M<sub>Rep</sub> ");
				stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				// The double is cast to int before the switch, so -2.0 matches case -2 and any
				// fraction is truncated toward zero.
				switch ((int) results.executionBendingCheck)
				{
				case -3:
					stringC = appendRow(stringC, "INCORRECTO");
					break;
				case -2:
					stringC = appendRow(stringC, "CORRECTO");
					break;
				default:
					stringC = appendRow(stringC, "errorswitch");
				}
			}
			if (results.executionShear != -1 && results.executionShear != -1&& results.executionShear != -1)
			{
				stringA = appendRow(stringA, "Cortante máximo en apoyos, V<sub>e.d</sub> ");
				stringB = appendRow(stringB, UnitLabels.SHEAR_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.executionShear).replace(',', '.'));
			}
			if (results.executionShearResistance != -1 && results.executionShearResistance != -1&& results.executionShearResistance != -1)
			{
				stringA = appendRow(stringA, "Cortante resistente, V<sub>ue</sub> ");
				stringB = appendRow(stringB, UnitLabels.SHEAR_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.executionShearResistance).replace(',', '.'));
			}
			if (results.executionShearCheck != -1 && results.executionShearCheck != -1&& results.executionShearCheck != -1)
			{
				// With one span (spanCount 1) the label compares against V_ue, and otherwise
				// against 0.5·V_ue. Only the label text changes here.
				if (model.getSpanCount() == 1)
					stringA = appendRow(stringA, "Comprobación a cortante: V<sub>e.d</sub> ≤  V<sub>ue</sub> ");
				else
					stringA = appendRow(stringA, "Comprobación a cortante: V<sub>e.d</sub> ≤  0.5·V<sub>ue</sub> ");
				stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				switch ((int) results.executionShearCheck)
				{
				case -3:
					stringC = appendRow(stringC, "INCORRECTO");
					break;
				case -2:
					stringC = appendRow(stringC, "CORRECTO");
					break;
				default:
					stringC = appendRow(stringC, "errorswitch");
				}
			}
			if (results.pondingDeflection != -1 && results.pondingDeflection != -1&& results.pondingDeflection != -1)
			{
				stringA = appendRow(stringA, "Flecha para análisis de embalsamiento (peso propio+sobrec. ejecución), f<sub>eb</sub> ");
				stringB = appendRow(stringB, UnitLabels.DEFLECTION_MM[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.pondingDeflection).replace(',', '.'));
			}
			if (results.ponding != -1 && results.ponding != -1&& results.ponding != -1)
			{
				stringA = appendRow(stringA, "Embalsamiento: (f<sub>eb</sub> > L<sub>v</sub>/250 o 20mm) ");
				stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				switch ((int) results.ponding)
				{
				case -3:
					stringC = appendRow(stringC, "NO");
					break;
				case -2:
					stringC = appendRow(stringC, "SI");
					break;
				default:
					stringC = appendRow(stringC, "errorswitch");
				}
			}
			if (results.selfWeightDeflection != -1 && results.selfWeightDeflection != -1&& results.selfWeightDeflection != -1)
			{
				stringA = appendRow(stringA, "Flecha del forjado (peso propio acero + hormigón), f<sub>ec</sub> ");
				stringB = appendRow(stringB, UnitLabels.DEFLECTION_MM[model.getUnitSystem() == 1 ? 0 : 1]);
				if (results.selfWeightDeflection<0)
					stringC = appendRow(stringC, " - ");
				else
					stringC = appendRow(stringC, String.format("%.2f", results.selfWeightDeflection).replace(',', '.'));
			}
			stringA = appendRow(stringA, "Necesidad de apuntalamiento");
			stringB = appendRow(stringB, "");
			// A value of -1 prints "no calculado", so this row is always present, unlike the
			// guarded rows above.
			switch ((int) results.shoring)
			{
			case -3:
				stringC = appendRow(stringC, "<b>NO</b>");
				break;
			case -2:
				stringC = appendRow(stringC, "<b>SI</b>");
				break;
			case -1:
				stringC = appendRow(stringC, "no calculado");
				break;
			default:
				stringC = appendRow(stringC, "ERROR INTERNO, SWITCHCOMPROBACIONAPUNTALAR");
				break;
			}
			stringA = appendRow(stringA, "<B>FASE MIXTA</B> (artículos 7.3.2.2, 7.4.2 y 7.6 de EC4) ");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "");
			if (results.concreteCompression != -1 && results.concreteCompression != -1&& results.concreteCompression != -1)
			{
				stringA = appendRow(stringA, "Resultante de compresiones en el hormigón, N<sub>cf</sub>");
				stringB = appendRow(stringB, UnitLabels.COMPRESSION_KN_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.concreteCompression).replace(',', '.'));
			}
			if (results.compositeNeutralAxis != -1 && results.compositeNeutralAxis != -1&& results.compositeNeutralAxis != -1)
			{
				stringA = appendRow(stringA, "Fibra neutra de la sección mixta, x");
				stringB = appendRow(stringB, UnitLabels.DEPTH_CM[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.compositeNeutralAxis).replace(',', '.'));
			}
			// Only calculation modes 1 to 4 add a headline result row; any other value adds none.
			switch (results.calculationMode)
			{
			case 1:
				stringA = appendRow(stringA, "<B>Sobrecarga superficial máxima de servicio</B>");
				stringB = appendRow(stringB, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				// For calculation mode 1, a negative maxServiceLoad marks the maximum service surface load as
				// INCORRECTO.
				if (results.maxServiceLoad<0)
					stringC = appendRow(stringC, "INCORRECTO");
				else
					stringC = appendRow(stringC, String.valueOf(java.lang.Math.floor(results.maxServiceLoad * 100) / 100).replace(',', '.'));
				break;
			case 2:
				stringA = appendRow(stringA, "<B>Canto del forjado</B>, H");
				stringB = appendRow(stringB, UnitLabels.LENGTH_CM[model.getUnitSystem() == 1 ? 0 : 1]);
				if (results.thickness == -1)
					stringC = appendRow(stringC, "No se ha encontrado un valor adecuado para el canto");
				else
					stringC = appendRow(stringC, String.format("%.2f", results.thickness).replace(',', '.'));
				break;
			case 3:
				stringA = appendRow(stringA, "<B>Luz del vano</B>, L<sub>v</sub>");
				stringB = appendRow(stringB, UnitLabels.LENGTH_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.valueOf(java.lang.Math.floor(results.span * 100) / 100).replace(',', '.'));
				break;
			case 4:
				stringA = appendRow(stringA, "<B>Comprobación de los datos</B>");
				stringB = appendRow(stringB, "");
				switch ((int) results.dataCheck)
				{
				case -3:
					stringC = appendRow(stringC, "INCORRECTO");
					break;
				case -2:
					stringC = appendRow(stringC, "CORRECTO");
					break;
				case -1:
					stringC = appendRow(stringC, "no calculado");
					break;
				default:
					stringC = appendRow(stringC, "ERROR INTERNO, SWITCHDATOSVALIDOS");
					break;
				}
				break;
			}
			if (results.resistingMoment != -1 && results.resistingMoment != -1&& results.resistingMoment != -1)
			{
				stringA = appendRow(stringA, "Momento último resistente, M<sub>p.Rd</sub> ");
				stringB = appendRow(stringB, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.resistingMoment).replace(',', '.'));
			}
			if (results.maxPositiveMoment != -1 && results.maxPositiveMoment != -1&& results.maxPositiveMoment != -1)
			{
				stringA = appendRow(stringA, "Momento máximo positivo, M<sup>+</sup><sub>max.d</sub> ");
				stringB = appendRow(stringB, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				// From here on, that same negative maxServiceLoad for calculation mode 1 makes the dependent
				// values show " - " instead of a number.
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					stringC = appendRow(stringC, " - ");
				else
					stringC = appendRow(stringC, String.format("%.2f", results.maxPositiveMoment).replace(',', '.'));
			}
			if (results.bendingCheck != -1 && results.bendingCheck != -1&& results.bendingCheck != -1)
			{
				stringA = appendRow(stringA, "Comprobación a flexión: (M<sup>+</sup><sub>max.d</sub> ≤ M<sub>p.Rd</sub>) ");
				stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					stringC = appendRow(stringC, " - ");
				else
					switch ((int) results.bendingCheck)
				{
				case -3:
					stringC = appendRow(stringC, "INCORRECTO");
					break;
				case -2:
					stringC = appendRow(stringC, "CORRECTO");
					break;
				default:
					stringC = appendRow(stringC, "errorswitch");
				}
			}
			// The negative moment row appears only when there is more than one span.
			if (results.maxNegativeMoment != -1 && results.maxNegativeMoment != -1&& results.maxNegativeMoment != -1&&model.getSpanCount()!=1)
			{
				stringA = appendRow(stringA, "Momento máximo negativo, M<sup>-</sup><sub>max.d</sub> ");
				stringB = appendRow(stringB, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.maxNegativeMoment).replace(',', '.'));
			}
			if (results.bendingUltimateLoad != -1 && results.bendingUltimateLoad != -1&& results.bendingUltimateLoad != -1)
			{
				stringA = appendRow(stringA, "Carga última a flexión, Q<sub>uF</sub> ");
				stringB = appendRow(stringB, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.bendingUltimateLoad).replace(',', '.'));
			}
			if (results.verticalShearResistance != -1 && results.verticalShearResistance != -1&& results.verticalShearResistance != -1)
			{
				stringA = appendRow(stringA, "Cortante último vertical, V<sub>v.Rd</sub> ");
				stringB = appendRow(stringB, UnitLabels.SHEAR_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.verticalShearResistance).replace(',', '.'));
			}
			if (results.maxVerticalShear != -1 && results.maxVerticalShear != -1&& results.maxVerticalShear != -1)
			{
				stringA = appendRow(stringA, "Cortante vertical máximo, V<sub>v.max.d</sub>");
				stringB = appendRow(stringB, UnitLabels.SHEAR_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					stringC = appendRow(stringC, " - ");
				else
					stringC = appendRow(stringC, String.format("%.2f", results.maxVerticalShear).replace(',', '.'));
			}
			if (results.verticalShearCheck != -1 && results.verticalShearCheck != -1&& results.verticalShearCheck != -1)
			{
				stringA = appendRow(stringA, "Comprobación a cortante vertical: (V<sub>v.max.d</sub> ≤ V<sub>v.Rd</sub>) ");
				stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					stringC = appendRow(stringC, " - ");
				else
					switch ((int) results.verticalShearCheck)
				{
				case -3:
					stringC = appendRow(stringC, "INCORRECTO");
					break;
				case -2:
					stringC = appendRow(stringC, "CORRECTO");
					break;
				default:
					stringC = appendRow(stringC, "errorswitch");
				}
			}
			if (results.verticalShearUltimateLoad != -1 && results.verticalShearUltimateLoad != -1&& results.verticalShearUltimateLoad != -1)
			{
				stringA = appendRow(stringA, "Carga última a cortante vertical, Q<sub>uV</sub> ");
				stringB = appendRow(stringB, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.verticalShearUltimateLoad).replace(',', '.'));
			}
			if (results.shearSpan != -1 && results.shearSpan != -1&& results.shearSpan != -1)
			{
				stringA = appendRow(stringA, "Luz de cortante, L<sub>s</sub> ");
				stringB = appendRow(stringB, UnitLabels.LENGTH_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.shearSpan).replace(',', '.'));
			}
			if (results.longitudinalShearResistance != -1 && results.longitudinalShearResistance != -1&& results.longitudinalShearResistance != -1)
			{
				stringA = appendRow(stringA, "Cortante último a rasante, V<sub>l.Rd</sub> ");
				stringB = appendRow(stringB, UnitLabels.SHEAR_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.longitudinalShearResistance).replace(',', '.'));
			}
			if (results.maxLongitudinalShear != -1 && results.maxLongitudinalShear != -1&& results.maxLongitudinalShear != -1)
			{
				stringA = appendRow(stringA, "Cortante máximo para rasante, V<sub>l.max.d</sub>");
				stringB = appendRow(stringB, UnitLabels.SHEAR_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					stringC = appendRow(stringC, " - ");
				else
					stringC = appendRow(stringC, String.format("%.2f", results.maxLongitudinalShear).replace(',', '.'));
			}
			if (results.longitudinalShearCheck != -1 && results.longitudinalShearCheck != -1&& results.longitudinalShearCheck != -1)
			{
				stringA = appendRow(stringA, "Comprobación a rasante: (V<sub>l.max.d</sub> ≤ V<sub>l.Rd</sub>) ");
				stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					stringC = appendRow(stringC, " - ");
				else
					switch ((int) results.longitudinalShearCheck)
				{
				case -3:
					stringC = appendRow(stringC, "INCORRECTO");
					break;
				case -2:
					stringC = appendRow(stringC, "CORRECTO");
					break;
				default:
					stringC = appendRow(stringC, "errorswitch");
				}
			}
			if (results.longitudinalShearUltimateLoad != -1 && results.longitudinalShearUltimateLoad != -1&& results.longitudinalShearUltimateLoad != -1)
			{
				stringA = appendRow(stringA, "Carga última a rasante, Q<sub>uR</sub> ");
				stringB = appendRow(stringB, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.longitudinalShearUltimateLoad).replace(',', '.'));
			}
			if (results.modularRatio != -1 && results.modularRatio != -1&& results.modularRatio != -1)
			{
				stringA = appendRow(stringA, "Coeficiente de equivalencia a tiempo infinito (n = Es/(Ecm/2))");
				stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.modularRatio).replace(',', '.'));
			}
			if (results.homogenizedInertia != -1 && results.homogenizedInertia != -1&& results.homogenizedInertia != -1)
			{
				stringA = appendRow(stringA, "Inercia de la sección homogeneizada, I<sub>T</sub> ");
				stringB = appendRow(stringB, UnitLabels.INERTIA_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				// %.4g keeps four significant digits and switches to exponent form for large
				// values, so 123456.0 prints as "1.235e+05".
				stringC = appendRow(stringC, String.format("%.4g", results.homogenizedInertia).replace(',', '.'));
			}
			if (results.crackedHomogenizedInertia != -1 && results.crackedHomogenizedInertia != -1&& results.crackedHomogenizedInertia != -1)
			{
				stringA = appendRow(stringA, "Inercia homogeneizada de la sección fisurada, I<sub>Tf</sub> ");
				stringB = appendRow(stringB, UnitLabels.INERTIA_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.4g", results.crackedHomogenizedInertia).replace(',', '.'));
			}
			if (results.deflectionInertia != -1 && results.deflectionInertia != -1&& results.deflectionInertia != -1)
			{
				stringA = appendRow(stringA, "Inercia a considerar para el cálculo de la flecha, I<sub>f</sub> ");
				stringB = appendRow(stringB, UnitLabels.INERTIA_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.4g", results.deflectionInertia).replace(',', '.'));
			}
			// The Q_d rows are listed only for calculation modes other than 1.
			if (results.calculationMode != 1)
			{
				if (results.surfaceLoad != -1 && results.surfaceLoad != -1&& results.surfaceLoad != -1)
				{
					stringA = appendRow(stringA, "Carga superficial que actua sobre el forjado, Q<sub>d</sub>");
					stringB = appendRow(stringB, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
					stringC = appendRow(stringC, String.format("%.2f", results.surfaceLoad).replace(',', '.'));
				}
				if (results.surfaceLoadCheck != -1 && results.surfaceLoadCheck != -1&& results.surfaceLoadCheck != -1)
				{
					stringA = appendRow(stringA, "Comprobación de carga superficial, Q<sub>d</sub> ≤ Q<sub>u</sub>");
					stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
					stringC = appendRow(stringC, String.format("%.2f", results.surfaceLoadCheck).replace(',', '.'));
				}
			}
			if (results.deflection != -1 && results.deflection != -1&& results.deflection != -1)
			{
				if (results.calculationMode == 1)
					stringA = appendRow(stringA, "Flecha,f");
				else
					stringA = appendRow(stringA, "Flecha,f");
				stringB = appendRow(stringB, UnitLabels.DEFLECTION_MM[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.deflection).replace(',', '.'));
				String numeroString1;
				String numeroString2;
				// The deflection limit label depends on which limits are set (-1 means unset). A
				// relative limit alone gives L_v/n, an absolute limit alone gives n mm, and both
				// together give "L_v/n o n mm". With neither set, no limit is stated.
				if (model.getLimitRelative() == -1 && model.getLimitAbsolute() != -1)
				{
					numeroString1 = SlabData.formatNumber(model.getLimitAbsolute(), -1, ',', '.');
					stringA = appendRow(stringA, "Comprobación de flecha (f ≤ " + numeroString1 + "mm) ");
				}
				else if (model.getLimitRelative() != -1 && model.getLimitAbsolute() == -1)
				{
					numeroString1 = SlabData.formatNumber(model.getLimitRelative(), -1, ',', '.');
					stringA = appendRow(stringA, "Comprobación de flecha (f ≤ L<sub>v</sub>/" + numeroString1 + ") ");
				}
				else if (model.getLimitRelative() != -1 && model.getLimitAbsolute() != -1)
				{
					numeroString1 = SlabData.formatNumber(model.getLimitRelative(), -1, ',', '.');
					numeroString2 = SlabData.formatNumber(model.getLimitAbsolute(), -1, ',', '.');
					stringA = appendRow(stringA, "Comprobación de flecha (f ≤ L<sub>v</sub>/" + numeroString1 + " o " + numeroString2 + "mm) ");
				}
				else
					stringA = appendRow(stringA, "Comprobación de flecha (sin limitación de flecha)");
				stringB = appendRow(stringB, "");
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					stringC = appendRow(stringC, " - ");
				else
					switch ((int) results.deflectionCheck)
				{
				case -3:
					stringC = appendRow(stringC, "INCORRECTO");
					break;
				case -2:
					stringC = appendRow(stringC, "CORRECTO");
					break;
				case -1:
					stringC = appendRow(stringC, "no calculado");
					break;
				default:
					stringC = appendRow(stringC, "ERROR INTERNO, SWITCHCOMPROBACIONSERVICIO");
					break;
				}
			}
			if (results.negativeSteelArea != -1)
			{
				stringA = appendRow(stringA, "Área de armaduras, As");
				stringB = appendRow(stringB, UnitLabels.AREA_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					stringC = appendRow(stringC, " - ");
				else
					stringC = appendRow(stringC, String.format("%.2f", results.negativeSteelArea).replace(',', '.'));
			}
			if (results.negativeBarDiameter != -1)
			{
				stringA = appendRow(stringA, "Diámetro de barras de armadura negativa");
				stringB = appendRow(stringB, UnitLabels.BAR_DIAMETER_MM[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					stringC = appendRow(stringC, " - ");
				else
					stringC = appendRow(stringC, String.format("%.2f", results.negativeBarDiameter).replace(',', '.'));
			}
			if (results.negativeBarSpacing != -1)
			{
				stringA = appendRow(stringA, "Separación entre barras de armadura negativa");
				stringB = appendRow(stringB, UnitLabels.BAR_SPACING_CM[model.getUnitSystem() == 1 ? 0 : 1]);
				if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
					stringC = appendRow(stringC, " - ");
				else
					stringC = appendRow(stringC, String.format("%.2f", results.negativeBarSpacing).replace(',', '.'));
			}
			if (results.minUltimateLoad != -1 && results.minUltimateLoad != -1&& results.minUltimateLoad != -1)
			{
				stringA = appendRow(stringA, "Carga última mínima");
				stringB = appendRow(stringB, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.minUltimateLoad).replace(',', '.'));
			}
			if (results.concreteVolume != -1 && results.concreteVolume != -1&& results.concreteVolume != -1)
			{
				stringA = appendRow(stringA, "Volumen de hormigón por unidad de superficie, V<sub>H</sub>");
				stringB = appendRow(stringB, UnitLabels.VOLUME_PER_AREA[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.concreteVolume).replace(',', '.'));
			}
			if (results.slabWeight != -1 && results.slabWeight != -1&& results.slabWeight != -1)
			{
				stringA = appendRow(stringA, "Peso del forjado, Q<sub>muerta</sub>");
				stringB = appendRow(stringB, UnitLabels.SLAB_WEIGHT_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, String.format("%.2f", results.slabWeight).replace(',', '.'));
			}
			if (results.crackControlMesh != -1 && results.crackControlMesh != -1&& results.crackControlMesh != -1)
			{
				stringA = appendRow(stringA, "Mallazo antifisuración");
				stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
				// Only mesh values 4, 5 and 6 have a text; any other value prints "errorswitch".
				switch ((int) results.crackControlMesh) {
				case 4:
					stringC = appendRow(stringC, "#Ø4@20cm");
					break;
				case 5:
					stringC = appendRow(stringC, "#Ø5@20cm");
					break;
				case 6:
					stringC = appendRow(stringC, "#Ø6@20cm");
					break;
				default:
					stringC = appendRow(stringC, "errorswitch");
				}
			}
			if (model.isFireResistance())
			{
				stringA = appendRow(stringA, "<B>RESISTENCIA AL FUEGO</B> (Parte 1-2 de EC4) ");
				stringB = appendRow(stringB, "");
				stringC = appendRow(stringC, "");
				// A distanceU3Check of -3 replaces the whole fire block with a single message row. It also
				// raises the mechanical cover warning that initialize shows.
				if (results.distanceU3Check == -3)
				{// el VALOR DE Z NO ES CORRECTO
					stringA = appendRow(stringA, "Valores de los recubrimientos mecánicos incorrectos");
					stringB = appendRow(stringB, "");
					stringC = appendRow(stringC, "");
					showMechanicalWarning = true;
				}
				else
				{
					stringA = appendRow(stringA, "<B>PARÁMETROS GEOMÉTRICOS SEGÚN ART. 4.3 DE PARTE 1-2 EC4</B> ");
					stringB = appendRow(stringB, "");
					stringC = appendRow(stringC, "");
					if (results.distanceU1 != -1 && results.distanceU1 != -1&& results.distanceU1 != -1)
					{
						stringA = appendRow(stringA, "Distancia u<sub>1</sub>");
						stringB = appendRow(stringB, UnitLabels.FIRE_DISTANCE_MM[model.getUnitSystem() == 1 ? 0 : 1]);
						stringC = appendRow(stringC, String.format("%.2f", results.distanceU1).replace(',', '.'));
					}
					if (results.distanceU1Check != -1 && results.distanceU1Check != -1&& results.distanceU1Check != -1)
					{
						stringA = appendRow(stringA, "Comprobación u<sub>1</sub> > 50mm");
						stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						switch ((int) results.distanceU1Check)
						{
						case -3:
							stringC = appendRow(stringC, "INCORRECTO");
							break;
						case -2:
							stringC = appendRow(stringC, "CORRECTO");
							break;
						default:
							stringC = appendRow(stringC, "errorswitch");
						}
					}
					if (results.distanceU2 != -1 && results.distanceU2 != -1&& results.distanceU2 != -1)
					{
						stringA = appendRow(stringA, "Distancia u<sub>2</sub>");
						stringB = appendRow(stringB, UnitLabels.FIRE_DISTANCE_MM[model.getUnitSystem() == 1 ? 0 : 1]);
						stringC = appendRow(stringC, String.format("%.2f", results.distanceU2).replace(',', '.'));
					}
					if (results.distanceU2Check != -1 && results.distanceU2Check != -1&& results.distanceU2Check != -1)
					{
						stringA = appendRow(stringA, "Comprobación u<sub>2</sub> > 50mm");
						stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						switch ((int) results.distanceU2Check)
						{
						case -3:
							stringC = appendRow(stringC, "INCORRECTO");
							break;
						case -2:
							stringC = appendRow(stringC, "CORRECTO");
							break;
						default:
							stringC = appendRow(stringC, "errorswitch");
						}
					}
					if (results.distanceU3 != -1 && results.distanceU3 != -1&& results.distanceU3 != -1)
					{
						stringA = appendRow(stringA, "Distancia u<sub>3</sub>");
						stringB = appendRow(stringB, UnitLabels.FIRE_DISTANCE_MM[model.getUnitSystem() == 1 ? 0 : 1]);
						stringC = appendRow(stringC, String.format("%.2f", results.distanceU3).replace(',', '.'));
					}
					if (results.distanceU3Check != -1 && results.distanceU3Check != -1&& results.distanceU3Check != -1)
					{
						stringA = appendRow(stringA, "Comprobación u<sub>3</sub>");
						stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						switch ((int) results.distanceU3Check)
						{
						case -3:
							stringC = appendRow(stringC, "INCORRECTO");
							showMechanicalWarning = true;
							break;
						case -2:
							stringC = appendRow(stringC, "CORRECTO");
							break;
						default:
							stringC = appendRow(stringC, "errorswitch");
						}
					}
					if (results.zParameter != -1 && results.zParameter != -1&& results.zParameter != -1)
					{
						stringA = appendRow(stringA, "Parámetro Z");
						stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						stringC = appendRow(stringC, String.format("%.2f", results.zParameter).replace(',', '.'));
					}
					if (results.zCheck != -1 && results.zCheck != -1&& results.zCheck != -1)
					{
						stringA = appendRow(stringA, "Comprobación Z");
						stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						switch ((int) results.zCheck)
						{
						case -3:
							stringC = appendRow(stringC, "INCORRECTO");
							break;
						case -2:
							stringC = appendRow(stringC, "CORRECTO");
							break;
						default:
							stringC = appendRow(stringC, "errorswitch");
						}
					}
					stringA = appendRow(stringA, "<B>COEFICIENTES</B> ");
					stringB = appendRow(stringB, "");
					stringC = appendRow(stringC, "");
					stringA = appendRow(stringA, "Coef. de minoración del hormigón en situación de incendio, γ<sub>m.f<sub>i</sub>.c</sub>");
					stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
					// These fire coefficients are fixed at 1.00 and are not computed.
					stringC = appendRow(stringC, String.format("%.2f", 1.0).replace(',', '.'));
					stringA = appendRow(stringA, "Coef. de minoración del acero en situación de incendio, γ<sub>m.f<sub>i</sub>.s</sub>");
					stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
					stringC = appendRow(stringC, String.format("%.2f", 1.0).replace(',', '.'));
					stringA = appendRow(stringA, "Coef. de mayoración de acciones perm. en situación de incendio, γ<sub>GA</sub>");
					stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
					stringC = appendRow(stringC, String.format("%.2f", 1.0).replace(',', '.'));
					if (results.fireReductionFactor != -1 && results.fireReductionFactor != -1&& results.fireReductionFactor != -1)
					{
						stringA = appendRow(stringA, "Factor de reducción para el efecto de las acciones, η<sub>f<sub>i</sub></sub>");
						stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						stringC = appendRow(stringC, String.format("%.2f", results.fireReductionFactor).replace(',', '.'));
					}
					stringA = appendRow(stringA, "Coeficiente de combinación, γ<sub>11</sub>");
					stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
					// The combination coefficient is fixed at 0.50 and is not computed.
					stringC = appendRow(stringC, String.format("%.2f", 0.50).replace(',', '.'));
					stringA = appendRow(stringA, "<B>ESFUERZOS</B> ");
					stringB = appendRow(stringB, "");
					stringC = appendRow(stringC, "");
					if (results.fireMaxPositiveMoment != -1 && results.fireMaxPositiveMoment != -1&& results.fireMaxPositiveMoment != -1)
					{
						stringA = appendRow(stringA, "Momento máximo positivo, M<sup>+</sup><sub>max.d.fi</sub> ");
						stringB = appendRow(stringB, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							stringC = appendRow(stringC, " - ");
						else
							stringC = appendRow(stringC, String.format("%.2f", results.fireMaxPositiveMoment).replace(',', '.'));
					}
					if (results.fireMaxNegativeMoment != -1 && results.fireMaxNegativeMoment != -1&& results.fireMaxNegativeMoment != -1)
					{
						stringA = appendRow(stringA, "Momento máximo negativo, M<sup>-</sup><sub>max.d.fi</sub> ");
						stringB = appendRow(stringB, UnitLabels.MOMENT_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							stringC = appendRow(stringC, " - ");
						else
							stringC = appendRow(stringC, String.format("%.2f", results.fireMaxNegativeMoment).replace(',', '.'));
					}
					stringA = appendRow(stringA, "<B>RESULTADOS</B> ");
					stringB = appendRow(stringB, "");
					stringC = appendRow(stringC, "");
					if (results.effectiveThickness != -1 && results.effectiveThickness != -1&& results.effectiveThickness != -1)
					{
						stringA = appendRow(stringA, "Espesor eficaz, h<sub>eff</sub> ");
						stringB = appendRow(stringB, UnitLabels.EFFECTIVE_THICKNESS_CM[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							stringC = appendRow(stringC, " - ");
						else
							stringC = appendRow(stringC, String.format("%.2f", results.effectiveThickness).replace(',', '.'));
					}
					if (results.firePositiveSteelArea != -1 && results.firePositiveSteelArea != -1&& results.firePositiveSteelArea != -1)
					{
						stringA = appendRow(stringA, "Área de armadura positiva por valle, As<sup>+</sup><sub>fi</sub> ");
						stringB = appendRow(stringB, UnitLabels.AREA_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							stringC = appendRow(stringC, " - ");
						else
							stringC = appendRow(stringC, String.format("%.2f", results.firePositiveSteelArea).replace(',', '.'));
					}
					stringA = appendRow(stringA, "Nº de barras de armadura positiva por valle");
					stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
					// This row is always added. A count of 1 to 3 bars prints as the number, and
					// any other value, including -1, prints "EXCESIVO".
					if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
						stringC = appendRow(stringC, " - ");
					else
						switch ((int) results.firePositiveBarCount)
					{
					case 1:
						stringC = appendRow(stringC, "1");
						break;
					case 2:
						stringC = appendRow(stringC, "2");
						break;
					case 3:
						stringC = appendRow(stringC, "3");
						break;
					default:
						stringC = appendRow(stringC, "EXCESIVO");
						break;
					}
					stringA = appendRow(stringA, "Diámetro de la armadura positiva");
					stringB = appendRow(stringB, UnitLabels.BAR_DIAMETER_MM[model.getUnitSystem() == 1 ? 0 : 1]);
					// The diameter row is always added and shows " - " when firePositiveBarDiameter is -1.
					if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
						stringC = appendRow(stringC, " - ");
					else if (results.firePositiveBarDiameter != -1 && results.firePositiveBarDiameter != -1&& results.firePositiveBarDiameter != -1)
						stringC = appendRow(stringC, String.format("%.2f", results.firePositiveBarDiameter).replace(',', '.'));
					else
						stringC = appendRow(stringC, " - ");
					if (results.fireNegativeSteelArea != -1 && results.fireNegativeSteelArea != -1&& results.fireNegativeSteelArea != -1)
					{
						stringA = appendRow(stringA, "Área de armadura negativa, As<sup>-</sup><sub>fi</sub> ");
						stringB = appendRow(stringB, UnitLabels.AREA_PER_M[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							stringC = appendRow(stringC, " - ");
						else
							stringC = appendRow(stringC, String.format("%.2f", results.fireNegativeSteelArea).replace(',', '.'));
					}
					if (results.fireNegativeBarDiameter != -1 && results.fireNegativeBarDiameter != -1&& results.fireNegativeBarDiameter != -1)
					{
						stringA = appendRow(stringA, "Diámetro de barras de armadura negativa");
						stringB = appendRow(stringB, UnitLabels.BAR_DIAMETER_MM[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							stringC = appendRow(stringC, " - ");
						else
							stringC = appendRow(stringC, String.format("%.2f", results.fireNegativeBarDiameter).replace(',', '.'));
					}
					if (results.fireNegativeBarSpacing != -1 && results.fireNegativeBarSpacing != -1&& results.fireNegativeBarSpacing != -1)
					{
						stringA = appendRow(stringA, "Separación entre barras de armadura negativa");
						stringB = appendRow(stringB, UnitLabels.BAR_SPACING_CM[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							stringC = appendRow(stringC, " - ");
						else
							stringC = appendRow(stringC, String.format("%.2f", results.fireNegativeBarSpacing).replace(',', '.'));
					}
					if (results.bottomSteelTemperature != -1 && results.bottomSteelTemperature != -1&& results.bottomSteelTemperature != -1)
					{
						stringA = appendRow(stringA, "Temperatura de la armadura inferior, θ<sub>s.inf</sub>");
						stringB = appendRow(stringB, UnitLabels.TEMPERATURE_C[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							stringC = appendRow(stringC, " - ");
						else
							stringC = appendRow(stringC, String.format("%.2f", results.bottomSteelTemperature).replace(',', '.'));
					}
					if (results.topSteelTemperature != -1 && results.topSteelTemperature != -1&& results.topSteelTemperature != -1)
					{
						stringA = appendRow(stringA, "Temperatura de la armadura superior, θ<sub>s.sup</sub>");
						stringB = appendRow(stringB, UnitLabels.TEMPERATURE_C[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							stringC = appendRow(stringC, " - ");
						else
							stringC = appendRow(stringC, String.format("%.2f", results.topSteelTemperature).replace(',', '.'));
					}
					if (results.bottomSteelReduction != -1 && results.bottomSteelReduction != -1&& results.bottomSteelReduction != -1)
					{
						stringA = appendRow(stringA, "Coeficiente de reducción de resistencia de la armadura inferior, K<sub>s</sub><sup>+</sup>");
						stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							stringC = appendRow(stringC, " - ");
						else
							stringC = appendRow(stringC, String.format("%.2f", results.bottomSteelReduction).replace(',', '.'));
					}
					if (results.topSteelReduction != -1 && results.topSteelReduction != -1&& results.topSteelReduction != -1)
					{
						stringA = appendRow(stringA, "Coeficiente de reducción de resistencia de la armadura superior, K<sub>s</sub><sup>-</sup>");
						stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
						if ((results.calculationMode == 1)&&(results.maxServiceLoad<0))
							stringC = appendRow(stringC, " - ");
						else
							stringC = appendRow(stringC, String.format("%.2f", results.topSteelReduction).replace(',', '.'));
					}
				}
			}
		}

		// The row count comes from stringA alone, so every branch above must append to stringA,
		// stringB and stringC exactly once per row. A shorter stringB or stringC throws
		// ArrayIndexOutOfBoundsException here. A longer one has its extra entries dropped.
		String[][] rows = new String[stringA.length][3];
		for (int i = 0; i < rows.length; i++)
		{
			// The outer html wrapper makes the table's label renderer draw the bold, sub and sup
			// markup. stripHtml removes only this outer wrapper.
			rows[i][0] = new String("<html>" + stringA[i] + "</html>");
			rows[i][1] = new String("<html><center>" + stringB[i] + "</center></html>");
			rows[i][2] = new String("<html><font color=" + valueColor + ">" + stringC[i] + "</font></html>");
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
		String[] stringATemp = new String[0];
		String[] stringBTemp = new String[0];
		String[] stringCTemp = new String[0];

		String[] stringA = stringATemp;
		String[] stringB = stringBTemp;
		String[] stringC = stringCTemp;

		stringA = appendRow(stringATemp, "<B>DATOS&nbsp;GEOMÉTRICOS</B>");
		stringB = appendRow(stringBTemp, "");
		stringC = appendRow(stringCTemp, "");

		// Only 1 to 3 spans add rows. Two and three spans also list the redistribution coefficient
		// taken from getNegativeRedistribution.
		switch(model.getSpanCount())
		{
		case 1:
			stringA = appendRow(stringA, "Número de vanos");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "1");
			break;
		case 2:
			stringA = appendRow(stringA, "Número de vanos");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "2");
			stringA = appendRow(stringA, " Coeficiente de redistribución de negativos");
			stringB = appendRow(stringB, "%");
			stringC = appendRow(stringC, SlabData.formatPlain(model.getNegativeRedistribution()));
			break;
		case 3:

			stringA = appendRow(stringA, "Número de vanos");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "3");
			stringA = appendRow(stringA, " Coeficiente de redistribución de negativos");
			stringB = appendRow(stringB, "%");
			stringC = appendRow(stringC, SlabData.formatPlain(model.getNegativeRedistribution()));
			break;
		}
		if (model.getSpan() != -1 && model.hasSpanFlag()==true)
		{
			stringA = appendRow(stringA, "Luz del vano");
			stringB = appendRow(stringB, UnitLabels.LENGTH_M[model.getUnitSystem() == 1 ? 0 : 1]);
			stringC = appendRow(stringC, model.getSpan()+"");
		}

		switch (model.getProfileType().getSectionType()) {
		case 1:
			stringA = appendRow(stringA, "Tipo de perfil");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "MT-60");
			break;
		case 2:
			stringA = appendRow(stringA, "Tipo de perfil");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "MT-76");
			break;
		case 3:
			stringA = appendRow(stringA, "Tipo de perfil");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "MT-100");
			break;
		}

		// This is an exact double comparison, so the thickness row appears only for exactly these
		// five values.
		if (model.getSheetThickness() == 0.8 || model.getSheetThickness() == 0.9 || model.getSheetThickness() == 1.0 || model.getSheetThickness() == 1.2 || model.getSheetThickness() == 1.5)
		{
		
			stringA = appendRow(stringA, "Espesor");
			stringB = appendRow(stringB, UnitLabels.LENGTH_MM[model.getUnitSystem() == 1 ? 0 : 1]);
			stringC = appendRow(stringC, model.getSheetThickness()+"");
		}
		if (model.getThickness()!= -1 && model.hasThicknessFlag() == true)
		{
			stringA = appendRow(stringA, "Canto total");
			stringB = appendRow(stringB, UnitLabels.LENGTH_CM[model.getUnitSystem() == 1 ? 0 : 1]);
			// The cast drops the fraction, so 12.7 shows as 12.
			stringC = appendRow(stringC, (int)model.getThickness()+"");
		}

		if (model.getLimitRelative() != -1)
		{
			stringA = appendRow(stringA, "Límite de flecha relativo");
			stringB = appendRow(stringB, UnitLabels.NO_UNIT[model.getUnitSystem() == 1 ? 0 : 1]);
			stringC = appendRow(stringC, SlabData.formatPlain(model.getLimitRelative()));
		}
		if (model.getLimitAbsolute() != -1)
		{
			stringA = appendRow(stringA, "Límite de flecha absoluto");
			stringB = appendRow(stringB, UnitLabels.DEFLECTION_MM[model.getUnitSystem() == 1 ? 0 : 1]);
			stringC = appendRow(stringC, SlabData.formatPlain(model.getLimitAbsolute()));
		}
		// The label is appended before the branch and each branch appends one value, which keeps
		// the three columns the same length.
		stringA = appendRow(stringA, "Conectores en extremos");
		stringB = appendRow(stringB, "");
		if (model.hasEndConnectors())
		{
			stringC = appendRow(stringC, "SI");
		}
		else
		{
			stringC = appendRow(stringC, "NO");
		}

		stringA = appendRow(stringA, "<B>MATERIALES</B>");
		stringB = appendRow(stringB, "");
		stringC = appendRow(stringC, "");
		stringA = appendRow(stringA, "<B>HORMIGÓN</B>");
		stringB = appendRow(stringB, "");
		stringC = appendRow(stringC, "");
		switch (model.getConcreteType())
		{
		case 0:
			stringA = appendRow(stringA, "Tipo de hormigón");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "NORMAL");
			break;
		case 1:
			stringA = appendRow(stringA, "Tipo de hormigón");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "LIGERO");
			break;
		}

		if (model.getConcreteStrength() != -1)
		{
			stringA = appendRow(stringA, "Resistencia característica del hormigón");
			stringB = appendRow(stringB, UnitLabels.STRENGTH_MPA[model.getUnitSystem() == 1 ? 0 : 1]);
			stringC = appendRow(stringC, SlabData.formatPlain(model.getConcreteStrength()));
		}

		if (model.getConcreteGamma() != -1)
		{
			stringA = appendRow(stringA, "Coeficiente de minoración de resistencia γ<sub>c</sub>");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, model.getConcreteGamma()+"");
		}

		if (model.getDensity() != -1)
		{
			stringA = appendRow(stringA, "Densidad o peso específico");
			stringB = appendRow(stringB, UnitLabels.DENSITY_KN_M3[model.getUnitSystem() == 1 ? 0 : 1]);
			stringC = appendRow(stringC, model.getDensity()+"");
		}

		stringA = appendRow(stringA, "<B>ACERO ESTRUCTURAL</B>");
		stringB = appendRow(stringB, "");
		stringC = appendRow(stringC, "");
		if (model.getSteelStrength() != -1)
		{
			stringA = appendRow(stringA, "Límite elástico");
			stringB = appendRow(stringB, UnitLabels.STRESS_MPA[model.getUnitSystem() == 1 ? 0 : 1]);
			stringC = appendRow(stringC, SlabData.formatPlain(model.getSteelStrength()));
		}
		if (model.getGammaA() != -1)
		{
			stringA = appendRow(stringA, "Coeficiente de minoración de resistencia γ<sub>a</sub>");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, model.getGammaA()+"");
		}
		// The reinforcing steel section appears only for multi-span slabs or when fire resistance
		// is checked. Within it, the upper cover needs more than one span and the lower cover
		// needs fire resistance.
		if (model.getSpanCount() != 1 ||model.isFireResistance())
		{
			stringA = appendRow(stringA, "<B>ACERO DE ARMADO</B>");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "");

			// Only 400000 and 500000 produce a steel type row; any other value lists none.
			switch (model.getYieldStrength())
			{
			case 400000:
				stringA = appendRow(stringA, "Tipo de acero de armar");
				stringB = appendRow(stringB, "");
				stringC = appendRow(stringC, "B400S");
				break;
			case 500000:
				stringA = appendRow(stringA, "Tipo de acero de armar");
				stringB = appendRow(stringB, "");
				stringC = appendRow(stringC, "B500S");
				break;
			}

			if (model.getGammaS() != -1)
			{
				stringA = appendRow(stringA, "Coeficiente de minoración de resistencia γ<sub>s</sub>");
				stringB = appendRow(stringB, "");
				stringC = appendRow(stringC, model.getGammaS()+"");
			}
			if (model.getTopCover() != -1&&model.getSpanCount()!=1)
			{
				stringA = appendRow(stringA, "Recubrimiento mecánico superior");
				stringB = appendRow(stringB, UnitLabels.COVER_CM[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getTopCover()+"");
			}
			if (model.getU3Value() != -1 && model.isFireResistance() == true)
			{
				stringA = appendRow(stringA, "Recubrimiento mecánico inferior");
				stringB = appendRow(stringB, UnitLabels.COVER_CM[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getU3Value()+"");
			}
		}

		stringA = appendRow(stringA, "<B>CARGAS</B>");
		stringB = appendRow(stringB, "");
		stringC = appendRow(stringC, "");

		if (model.isSurfaceLoad() == true)
		{
			stringA = appendRow(stringA, "Carga superficial");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "SI");

			if (model.getPermanentLoad() != -1)
			{
				stringA = appendRow(stringA, "Valor de la carga superficial permanente");
				stringB = appendRow(stringB, UnitLabels.PRESSURE_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getPermanentLoad()+"");
			}

			if (model.getVariableLoad() != -1)
			{
				stringA = appendRow(stringA, "Valor de la carga superficial variable");
				stringB = appendRow(stringB, UnitLabels.LOAD_AREA_KN_M2[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getVariableLoad()+"");
			}

			stringA = appendRow(stringA, "Alternancia de sobrecargas");
			stringB = appendRow(stringB, "");

			if (model.isLoadAlternation() == true)
			{
				stringC = appendRow(stringC, "SI");
			}
			else
			{
				stringC = appendRow(stringC, "NO");
			}
		}

		if (model.isLinearLoad() == false)
		{
			stringA = appendRow(stringA, "Carga lineal");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "NO");
		}
		else
		{
			stringA = appendRow(stringA, "Carga lineal");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "SI");

			if (model.getLinearLoad() != -1 && model.isLinearLoad() == true)
			{
				stringA = appendRow(stringA, "Valor de la carga lineal");
				stringB = appendRow(stringB, UnitLabels.LINE_LOAD_KN_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getLinearLoad()+"");
			}

			if (model.getLinearLoadPosition() != -1 && model.isLinearLoad() == true)
			{
				stringA = appendRow(stringA, "Posición de la carga lineal");
				stringB = appendRow(stringB, UnitLabels.LINEAR_POSITION_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getLinearLoadPosition()+"");
			}
		}

		if (model.isPointLoad() == false)
		{
			stringA = appendRow(stringA, "Carga puntual");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "NO");
		}
		else
		{
			stringA = appendRow(stringA, "Carga puntual");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "SI");

			if (model.getPointLoad() != -1 && model.isPointLoad() == true)
			{
				stringA = appendRow(stringA, "Valor de la carga puntual");
				stringB = appendRow(stringB, UnitLabels.FORCE_KN[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getPointLoad()+"");
			}

			if (model.getXPosition() != -1 && model.isPointLoad() == true)
			{
				stringA = appendRow(stringA, "Posición X de la carga puntual");
				stringB = appendRow(stringB, UnitLabels.POINT_X_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getXPosition()+"");
			}

			if (model.getYPosition() != -1 && model.isPointLoad() == true)
			{
				stringA = appendRow(stringA, "Posición Y de la carga puntual (m)");
				stringB = appendRow(stringB, UnitLabels.POINT_Y_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getYPosition()+"");
			}
		}

		if (model.getGammaP() != -1)
		{
			stringA = appendRow(stringA, "Coeficiente de mayoración de acciones perman. γ<sub>p</sub>");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, model.getGammaP()+"");
		}

		if (model.getGammaQ() != -1)
		{
			stringA = appendRow(stringA, "Coeficiente de mayoración de acciones variables γ<sub>q</sub>");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, model.getGammaQ()+"");
		}

		// The label is appended first, and each branch appends its own value to stringC.
		stringA = appendRow(stringA, "Carga sísmica");
		stringB = appendRow(stringB, "");
		if (model.isSeismicLoad() == true)
		{
			stringC = appendRow(stringC, "SI");

			if (model.getSeismicLoad() != -1)
			{
				stringA = appendRow(stringA, "Fuerzas horizontales debidas al seismo");
				stringB = appendRow(stringB, UnitLabels.SEISMIC_FORCE_KN_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getSeismicLoad()+"");
			}
		}
		else
		{
			stringC = appendRow(stringC, "NO");
		}

		stringA = appendRow(stringA, "Carga dinámica");
		stringB = appendRow(stringB, "");
		if (model.isDynamicLoad() == true)
		{
			stringC = appendRow(stringC, "SI");

			if (model.getDynamicPressure() != -1)
			{
				stringA = appendRow(stringA, "Valor de las cargas dinámicas (kN)");
				stringB = appendRow(stringB, UnitLabels.DYNAMIC_LOAD_KN[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getDynamicPressure()+"");
			}

			if (model.getDynamicFrequency() != -1)
			{
				stringA = appendRow(stringA, "Frecuencia de las cargas dinámicas (Hz)");
				stringB = appendRow(stringB, UnitLabels.FREQUENCY_HZ[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getDynamicFrequency()+"");
			}

			if (model.getDynamicX() != -1)
			{
				stringA = appendRow(stringA, "Posición X de las cargas dinámicas (m)");
				stringB = appendRow(stringB, UnitLabels.DYNAMIC_X_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getDynamicX()+"");
			}

			if (model.getDynamicY() != -1)
			{
				stringA = appendRow(stringA, "Posición Y de las cargas dinámicas (m)");
				stringB = appendRow(stringB, UnitLabels.DYNAMIC_Y_M[model.getUnitSystem() == 1 ? 0 : 1]);
				stringC = appendRow(stringC, model.getDynamicY()+"");
			}
		}
		else
		{
			stringC = appendRow(stringC, "NO");
		}
		if (model.isFireResistance() == true)
		{
			// Fire ratings 0 to 4 map to RF-60 through RF-240. Any other value with fire
			// resistance on adds no row at all.
			switch (model.getFireRating())
			{
			case 0:
				stringA = appendRow(stringA, "Resistencia al fuego");
				stringB = appendRow(stringB, "");
				stringC = appendRow(stringC, "RF-60");
				break;
			case 1:
				stringA = appendRow(stringA, "Resistencia al fuego");
				stringB = appendRow(stringB, "");
				stringC = appendRow(stringC, "RF-90");
				break;
			case 2:
				stringA = appendRow(stringA, "Resistencia al fuego");
				stringB = appendRow(stringB, "");
				stringC = appendRow(stringC, "RF-120");
				break;
			case 3:
				stringA = appendRow(stringA, "Resistencia al fuego");
				stringB = appendRow(stringB, "");
				stringC = appendRow(stringC, "RF-180");
				break;
			case 4:
				stringA = appendRow(stringA, "Resistencia al fuego");
				stringB = appendRow(stringB, "");
				stringC = appendRow(stringC, "RF-240");
				break;
			}

		}
		else
		{
			stringA = appendRow(stringA, "Resistencia al fuego");
			stringB = appendRow(stringB, "");
			stringC = appendRow(stringC, "NO");
		}

		String[][] rows = new String[stringA.length][3];
		for (int i = 0; i < rows.length; i++)
		{
			rows[i][0] = new String("<html>" + stringA[i] + "</html>");
			rows[i][1] = new String("<html><center>" + stringB[i] + "</center></html>");
			rows[i][2] = new String("<html><font color=" + valueColor + ">" + stringC[i] + "</font></html>");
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
			// mainPanel is assigned first, so the nested getMainPanel() returns it instead of
			// recursing.
			mainPanel.setLayout(new BoxLayout(getMainPanel(), BoxLayout.Y_AXIS));
			mainPanel.setBackground(Color.white);
			mainPanel.add(getResultsPanel(), null);
			mainPanel.add(getButtonPanel(), null);
			// The panel has a fixed 730×550 size and the dialog is not resizable, so long tables
			// scroll inside the scroll pane.
			mainPanel.setSize(new Dimension(730, 550));
			mainPanel.setPreferredSize(new Dimension(730, 550));
		}
		return mainPanel;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Only the help and print buttons register this listener; the accept button closes through
		// its own CloseListener. As a result, every event that is not from the help button leads
		// to printing.
		if (e.getSource() == helpButton)
		{
			// The InputBlocker glass pane keeps input off the dialog while the help window is
			// created or the table is printed.
			this.setGlassPane(new InputBlocker(this));
			this.getGlassPane().setVisible(true);

			HelpDialog helpWindow = new HelpDialog(this,"/es/us/ait/forjado/recursos/ayudaresultados.html");
			this.getGlassPane().setVisible(false);
			helpWindow.setVisible(true);
			this.getGlassPane().setVisible(false);
		}
		else
		{
			this.setGlassPane(new InputBlocker(this));
			this.getGlassPane().setVisible(true);

			String filename = "<I>Archivo:</I> ";
			String br = "<BR>";
			// parentFrame must be a LoadInputFrame, otherwise this cast throws ClassCastException.
			String path = ((LoadInputFrame) this.parentFrame).getSavePath();
			// A null, empty or blank path prints as "archivo nuevo". Otherwise only the last name
			// component is kept, so "dir/forjado1.xml" gives "forjado1.xml".
			if (path != null && path.trim().length() != 0)
			{
				filename = filename + (new File(path).getName());
			}
			else
			{
				filename = filename + "archivo nuevo";
			}
			String htmlText = filename;

			Calendar cal = Calendar.getInstance(TimeZone.getDefault());
			// The pattern gives a two-digit year and a 24-hour clock, in the default time zone.
			SimpleDateFormat cfecha = new SimpleDateFormat("dd/MM/yy HH:mm");
			cfecha.setTimeZone(TimeZone.getDefault());
			htmlText = htmlText + " - " + cfecha.format(cal.getTime());
			// Model fields are concatenated as they are, so a null field appears as the text
			// "null".
			htmlText = htmlText + br+"<I>Proyecto/Obra:</I> "+model.getProject();
			htmlText = htmlText + br+"<I>Situación:</I> "+model.getLocation();
			htmlText = htmlText + br+"<I>Propiedad:</I> "+model.getClientPromoter();
			htmlText = htmlText + br+"<I>Arquitecto/Proyectista:</I> "+model.getArchitectEngineer();
			htmlText = htmlText + br+"<I>Fecha Proyecto:</I> "+model.getDate();
			htmlText = htmlText + br+"<I>Colaboradores:</I> "+model.getCollaborators();
			htmlText = htmlText + br+"<I>Cota forjado:</I> "+model.getSlabLevel();
			htmlText = "<html>"+htmlText+"</html>";
			// For printing, the buttons are hidden, the border shrinks to 1 pixel, and the file
			// and project header is shown in black. The table is then rebuilt with printing set,
			// so the inputs come first. pack resizes the dialog before TablePrinter reads the
			// components.
			this.acceptButton.setVisible(false);
			this.printButton.setVisible(false);
			this.helpButton.setVisible(false);
			// The border and the foreground colour are saved so they can be restored once printing
			// ends.
			Border border = this.buttonPanel.getBorder();
			this.buttonPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
			this.infoLabel.setText(htmlText);
			Color bcolor = this.infoLabel.getForeground();
			this.infoLabel.setForeground(Color.black);
			this.infoLabel.setVisible(true);
			this.processingLabel.setVisible(true);
			this.printing = true;
			// Nulling resultsTable forces getResultsTable to rebuild using the new printing flag.
			// getTableScrollPane then places the new table in the viewport.
			this.resultsTable = null;
			this.getResultsTable();
			this.getTableScrollPane();
			this.pack();
			TablePrinter.printComponents(this.processingLabel, this.resultsTable, this.infoLabel);
			// Everything changed for printing is restored: the buttons, the saved border and
			// colour, the hidden labels, and a rebuild with printing false so the outputs come
			// first again.
			this.acceptButton.setVisible(true);
			this.printButton.setVisible(true);
			this.helpButton.setVisible(true);
			this.buttonPanel.setBorder(border);
			this.infoLabel.setForeground(bcolor);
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
	 * @param text texto a añadir
	 * @return vector de valores [column.length + 1]
	 */
	String[] appendRow(String column[], String text)
	{
		//   it making the array 1 longer
		String[] newarray = new String[column.length + 1];
		// Each call copies the whole column, so building n rows copies on the order of n² entries.
		// The array passed in is left unchanged, and a null column throws NullPointerException.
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
		String text = new String((String) "");// sustituye null
		if (htmlText != null)
			text = new String(htmlText);// copia string  
		// Only all-lower-case or all-upper-case tags are removed: "<html>X</html>" becomes "X",
		// but "<Html>X</Html>" is kept as it is. A null input returns an empty string.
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
			// Color(158, 40, 40) is the RGB form of accentColor #9E2828 (0x9E = 158, 0x28 = 40).
			// It is written out separately, so changing accentColor does not change this border.
			tableScrollPane.setBorder(BorderFactory.createLineBorder(new Color(158, 40, 40), 2));
		}
		// The viewport is set on every call, not only on creation. After resultsTable is nulled
		// and rebuilt, this is what puts the new table into the scroll pane.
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
			String[] rowNamesA =
			{
					"<html><B>PARÁMETROS DE SALIDA (CALCULADOS) </B></html>", "", ""
			};
			String[] rowNamesB =
			{
					"<html><B>PARÁMETROS DE ENTRADA (INTRODUCIDOS) </B></html>", "", ""
			};
			String[][] rowsA = buildOutputRows();
			String[][] rowsB = buildInputRows();
			// table content
			Object[][] params = new Object[rowsA.length + rowsB.length + 1 + 1 + 1][3];
			// Setting parameter names
			params[0] = (printing ? rowNamesB : rowNamesA);
			int length = (printing ? rowsB.length : rowsA.length);
			for (int i = 0; i < length; i++)
			{
				// copying continugously from two matrixes to one table
				if (printing)
					params[i + 1] = rowsB[i];// ROWS TWO
				else
					params[i + 1] = rowsA[i];// ROWS ONE
			}
			params[length + 1] = new String[]
			{
					"", "", ""
			};
			params[length + 1 + 1] = (printing ? rowNamesA : rowNamesB);
			int length2 = (printing ? rowsA.length : rowsB.length);
			for (int i = 0; i < length2; i++)
			{
				if (printing)
					params[i + length + 1 + 1 + 1] = rowsA[i];// ROWS ONE
				else
					params[i + length + 1 + 1 + 1] = rowsB[i];// ROWS TWO
			}

			// creating table
			resultsTable = new JTable(params, columnNames);
			// customizing table
			resultsTable.setName("TablaSalidas");
			resultsTable.setRowHeight(25);
			resultsTable.setShowGrid(true);
			resultsTable.setToolTipText("Aquí figuran los resultados del cálculo");
			// Disabling the table stops the user from editing or selecting cells. The setValueAt
			// calls below still change values from code.
			resultsTable.setEnabled(false);
			resultsTable.setRowSelectionAllowed(true);
			resultsTable.setBackground(Color.white);
			resultsTable.setFocusable(true);
			// This is the same RGB copy of accentColor as the scroll pane border and must be
			// changed along with it.
			resultsTable.setGridColor(new Color(158, 40, 40));
			resultsTable.setFont(new Font("Tahoma", java.awt.Font.PLAIN,13));
			resultsTable.getColumnModel().getColumn(0).setPreferredWidth(400);
			resultsTable.getColumnModel().getColumn(1).setPreferredWidth(50);
			// changing the color for grouping labels
			for (int row = 0; row <resultsTable.getRowCount(); row++)
			{		
				String text = (String)resultsTable.getValueAt(row,0);		
				String espacios = "";
				// This filler is 100 copies of "&nbsp", drawn in the same colour as the
				// background. It is invisible and only widens the coloured band across the cell.
				for (int i = 0; i < 100; i++)
				{
					espacios = espacios + "&nbsp";
				}
				text = stripHtml(text);// eliminar html
				// reemplazar texto oscuro
				if (text.contains("DATOS")||text.contains("MATERIALES")||text.contains("CARGAS")||text.contains("FASE")||text.contains("FUEGO"))
				{
					// modificar
					String texto= "<html><BODY BGCOLOR = \""+headerColor+"\"><FONT COLOR=\""+whiteColor+"\">"+text+"<FONT COLOR= \""+headerColor+"\">"+espacios+"<B>(Í)</B>"+espacios+"</font></body></html>";
					resultsTable.setValueAt(texto,row,0);
					//modif
					texto= "<html><BODY BGCOLOR = \""+headerColor+"\"><FONT COLOR= \""+headerColor+"\">"+espacios+"<B>(Í)</B>"+espacios+"</font></body></html>";
					resultsTable.setValueAt(texto,row,1);
					//modif
					texto= "<html><BODY BGCOLOR = \""+headerColor+"\"><FONT COLOR= \""+headerColor+"\">"+"<B>(Í)</B>"+espacios+"<B>(Í)</B>"+espacios+"</font></body></html>";
					resultsTable.setValueAt(texto,row,2);
				}
				// reemplazar texto claro
				if (text.contains("ENTRADA")||text.contains("SALIDA"))
				{
					// modificar
					String texto= "<html><BODY BGCOLOR = \""+accentColor+"\"><FONT COLOR=\""+whiteColor+"\">"+text+"</FONT><FONT COLOR= \""+accentColor+"\">"+espacios+"<B>(Í)</B>"+espacios+"</font></body></html>";
					resultsTable.setValueAt(texto,row,0);
					texto= "<html><BODY BGCOLOR = \""+accentColor+"\"><FONT COLOR= \""+accentColor+"\">"+espacios+"<B>(Í)</B>"+espacios+"</font></body></html>";
					resultsTable.setValueAt(texto,row,1);
					texto= "<html><BODY BGCOLOR = \""+accentColor+"\"><FONT COLOR= \""+accentColor+"\">"+"<B>(Í)</B>"+espacios+"<B>(Í)</B>"+espacios+"</font></body></html>";
					resultsTable.setValueAt(texto,row,2);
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
