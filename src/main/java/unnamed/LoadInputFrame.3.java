package unnamed;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;

/**
 * Frame for entering loads and safety coefficients. Each create/get method builds its component
 * once, keeps it in a field and returns that same instance on later calls. Labels whose unit
 * depends on concreteType are the exception: they are relabelled on every call. The frame listens
 * for mouse events on the input fields and for change events on the seismic check box.
 */
public class LoadInputFrame extends JFrame implements ActionListener,
		MouseListener, ChangeListener {

	/**
	 * Taken from the platform's system colours, so it follows the desktop theme instead of a fixed
	 * value.
	 */
	public static final Color textColor = SystemColor.textText;

	// selecciona el índice de las unidades: 0 si vale 1, 1 en otro caso
	public int concreteType = -1;

	private boolean dataChanged = false;

	private JMenuItem openItem = null;

	private JMenuItem saveItem = null;

	private JPanel loadPanel = null;

	private JPanel loadPanel2 = null;

	private JTextField profundidadelasticLimitField = null;

	private JLabel gammaALabel = null;

	private JTextField customMinorationField = null;

	private JPanel depthPanel = null;

	private JPanel distributionRebarPanel = null;

	private JRadioButton continuousRadio = null;

	private JRadioButton cantileverRadio = null;

	private JLabel gammaSLabel = null;

	private JTextField cmField = null;

	private JPanel coverPanel1 = null;

	private JPanel coverPanel2 = null;

	private JPanel coverPanel3 = null;

	private JPanel coverPanel4 = null;

	private JPanel coverPanel5 = null;

	private JLabel dimensionLabel = null;

	private JTextField heightField2 = null;

	private JPanel heightPanel = null;

	private JPanel linearPositionPanel = null;

	private JLabel barLabel = null;

	private JTextField barField = null;

	private JLabel barSpacingLabel = null;

	private JTextField barSpacingField = null;

	private JPanel barPanel1 = null;

	private JPanel barPanel2 = null;

	private JLabel loadCaseLabel1 = null;

	private JTextField loadCaseField1 = null;

	private JLabel pointXLabel = null;

	private JTextField loadCaseField2 = null;

	private JLabel pointYLabel = null;

	private JTextField pointYField = null;

	private JPanel partialFactorPanel = null;

	private JPanel resultPanel2 = null;

	private JPanel bottomPanel = null;

	private JPanel resultPanel4 = null;

	private JPanel permanentPanel = null;

	private JPanel customGammaPPanel = null;

	private JPanel customGammaQPanel = null;

	private JLabel customGammaPLabel = null;

	private JLabel customGammaQLabel = null;

	private JTextField customGammaPField = null;

	private JTextField customGammaQField = null;

	private JPanel joistPanel = null;

	private JPanel horizontalForcePanel = null;

	private JCheckBox deflectionCheck = null;

	private JLabel deflectionLabel = null;

	private JPanel deflectionPanel = null;

	private JPanel deflectionPanel1 = null;

	private JPanel deflectionPanel2 = null;

	private JPanel bottomRowB = null;

	private JPanel labelRowPanel = null;

	private JPanel concretePanel = null;

	private JPanel customGammaSPanel = null;

	private JPanel gammaAPanel = null;

	private JPanel customGammaAPanel = null;

	private JPanel loadTypeRowA = null;

	private JPanel partialCoefPanel = null;

	private JPanel loadCoefPanel = null;

	private JPanel bottomRowA = null;

	/**
	 * Este método inicializa el panel del coeficiente de minoración \u03B3a
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createMaterialPanel() {
		// Built once; later calls return the same panel. The 2 by 1 grid places the γa selection
		// row above the custom-value row.
		if (loadPanel2 == null) {
			GridLayout gridLayout1 = new GridLayout();
			gridLayout1.setRows(2);
			gridLayout1.setColumns(1);
			gammaALabel = new JLabel();
			gammaALabel.setText("<html>Coef. minorac. \u03B3<sub>a</sub>: </html>");
			gammaALabel.setToolTipText("Coeficiente de minoración de resistencia");
			gammaALabel.setBackground(Color.white);
			loadPanel2 = new JPanel();
			loadPanel2.setLayout(gridLayout1);
			loadPanel2.setBackground(Color.white);
			loadPanel2.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
			loadPanel2.add(getGammaAPanel(), null);
			loadPanel2.add(getCustomGammaAPanel(), null);
		}
		return loadPanel2;
	}

	/**
	 * Este método generador inicializa el campo de texto del límite elástico
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField createElasticLimitField() {

		if (profundidadelasticLimitField == null) {
			profundidadelasticLimitField = new JTextField();

			// Inside a BoxLayout row the field may stretch up to the 400 px maximum width. The 6
			// by 25 minimum lets the row shrink. Trailing alignment keeps numbers right-aligned.
			profundidadelasticLimitField.setMaximumSize(new Dimension(400, 25));
			profundidadelasticLimitField.setPreferredSize(new Dimension(80, 30));
			profundidadelasticLimitField
					.setToolTipText("Límite elástico. No se admiten valores negativos o nulos");
			profundidadelasticLimitField.setBackground(Color.white);
			// The dark red (158, 40, 40) matches the colour used for the titled borders in this
			// frame.
			profundidadelasticLimitField.setForeground(new Color(158, 40, 40));
			profundidadelasticLimitField.setMinimumSize(new Dimension(6, 25));
			profundidadelasticLimitField.setHorizontalAlignment(SwingConstants.TRAILING);
			// Mouse events from this field reach the frame's MouseListener methods.
			profundidadelasticLimitField.addMouseListener(this);

		}
		return profundidadelasticLimitField;
	}

	/**
	 * Este método generador inicializa el campo de texto del valor personalizado
	 * del coeficiente de minoración
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField createCustomMinorationField() {

		if (customMinorationField == null) {
			customMinorationField = new JTextField();

			customMinorationField.setMaximumSize(new Dimension(400, 25));
			customMinorationField.setHorizontalAlignment(SwingConstants.TRAILING);
			customMinorationField.setPreferredSize(new Dimension(80, 30));
			customMinorationField.setMinimumSize(new Dimension(6, 25));
			customMinorationField.setToolTipText("Valor personalizado para el coeficiente de minoración de resistencia. Valor positivo no nulo");
			customMinorationField.setBackground(Color.white);
			customMinorationField.setForeground(new Color(158, 40, 40));
			customMinorationField.addMouseListener(this);

		}
		return customMinorationField;
	}

	/**
	 * Este método inicializa el panel del tipo de acero
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createSteelTypePanel() {
		if (depthPanel == null) {
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			// B-400S goes in column 0 and B-500S in column 1 of the same row.
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 0;
			depthPanel = new JPanel();
			depthPanel.setLayout(new GridBagLayout());
			depthPanel.add(createSteelB400Button(), gridBagConstraints2);
			depthPanel.add(createSteelB500Button(), gridBagConstraints);
			depthPanel.setBackground(Color.white);
			// Both getters return the cached buttons, so the group holds the same instances that
			// were added to the panel. Only one steel type can then be selected. Adding a button
			// to a ButtonGroup records the group in its model, so the local variable need not be
			// kept.
			ButtonGroup group = new ButtonGroup();
			group.add(createSteelB400Button());
			group.add(createSteelB500Button());
		}
		return depthPanel;
	}

	/**
	 * Este método inicializa el panel del coeficiente de minoración
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createMinorationPanel() {
		// Two rows by one column: the γs selection row above the custom-value row, inside an 8 px
		// empty margin on every side.
		if (distributionRebarPanel == null) {
			GridLayout layout = new GridLayout();
			layout.setRows(2);
			layout.setColumns(1);
			gammaSLabel = new JLabel();
			gammaSLabel.setText("Coefic. minoración ");
			gammaSLabel.setToolTipText("Coeficiente de minoración de resistencia");
			gammaSLabel.setBackground(Color.white);
			distributionRebarPanel = new JPanel();
			distributionRebarPanel.setBackground(Color.white);
			distributionRebarPanel.setLayout(layout);
			gammaSLabel.setBackground(Color.white);
			distributionRebarPanel.setBorder(BorderFactory
					.createEmptyBorder(8, 8, 8, 8));
			distributionRebarPanel.add(getGammaSPanel(), null);
			distributionRebarPanel.add(getCustomGammaSPanel(), null);
		}
		return distributionRebarPanel;
	}

	private JRadioButton createSteelB400Button() {
		if (continuousRadio == null) {
			continuousRadio = new JRadioButton();
			continuousRadio.setText("B-400S");
			continuousRadio.setToolTipText("Tipo de acero de armar");
			continuousRadio.setBackground(Color.white);
			continuousRadio.addMouseListener(this);
		}
		return continuousRadio;
	}

	private JRadioButton createSteelB500Button() {
		if (cantileverRadio == null) {
			cantileverRadio = new JRadioButton();
			cantileverRadio.setText("B-500S");
			cantileverRadio.setToolTipText("Tipo de acero de armar");
			cantileverRadio.setBackground(Color.white);
			cantileverRadio.addMouseListener(this);
		}
		return cantileverRadio;
	}

	/**
	 * Este método inicializa el campo de texto del valor personalizado
	 * del coeficiente de minoración
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField createSteelMinorationField() {

		if (cmField == null) {
			cmField = new JTextField();
			cmField.setMaximumSize(new Dimension(400, 25));
			cmField.setHorizontalAlignment(SwingConstants.TRAILING);
			cmField.setPreferredSize(new Dimension(80, 30));
			cmField.setMinimumSize(new Dimension(6, 25));
			cmField.setToolTipText("Valor personalizado para el coeficiente de minoración de resistencia. Valor positivo no nulo");
			cmField.setBackground(Color.white);
			cmField.setForeground(new Color(158, 40, 40));
			cmField.addMouseListener(this);
		}
		return cmField;
	}

	/**
	 * Este método inicializa el panel de cargas superficial, lineal y puntual
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createLoadPanel() {

		if (coverPanel1 == null) {
			// One row by three columns, holding the superficial, linear and point load groups left
			// to right.
			GridLayout gridLayout6 = new GridLayout();
			gridLayout6.setRows(1);
			gridLayout6.setColumns(3);
			coverPanel1 = new JPanel();
			coverPanel1.setLayout(gridLayout6);
			coverPanel1.setBackground(Color.white);
			coverPanel1.add(getSuperficialPanel(), null);
			coverPanel1.add(createLinearLoadPanel(), null);
			coverPanel1.add(createPointLoadPanel(), null);
		}
		return coverPanel1;

	}

	/**
	 * Este método inicializa el panel de coeficientes
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createSafetyPanel() {

		if (coverPanel2 == null) {
			// Only the row count is set. With GridLayout's default column count of 0, the columns
			// come from the number of components, so the three panels below sit side by side.
			GridLayout gridLayout7 = new GridLayout();
			gridLayout7.setRows(1);
			coverPanel2 = new JPanel();
			coverPanel2.setLayout(gridLayout7);
			coverPanel2.setBackground(Color.white);
			coverPanel2.add(createPartialFactorPanel(), null);
			coverPanel2.add(createSteelPanel(), null);
			coverPanel2.add(getTitledPanel(), null);
		}
		return coverPanel2;
	}

	/**
	 * Este método inicializa el panel de la carga superficial variable
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createVariableLabelPanel() {

		if (coverPanel3 == null) {
			dimensionLabel = new JLabel();

			coverPanel3 = new JPanel();
			// The panel passed to BoxLayout comes from a recursive call to this method.
			// coverPanel3 is already assigned, so that call skips construction and returns the
			// same panel. dimensionLabel must be created before this line, because the recursive
			// call also sets its text.
			coverPanel3.setLayout(new BoxLayout(createVariableLabelPanel(),
					BoxLayout.X_AXIS));
			coverPanel3.setBackground(Color.white);
			coverPanel3.add(dimensionLabel, null);
			coverPanel3.add(Box.createHorizontalGlue());
			coverPanel3.add(createVariableValueField(), null);
			dimensionLabel.setBackground(Color.white);
		}
		// Runs on every call, not only the first, so calling the method again after concreteType
		// changes refreshes the unit. The index is 0 when concreteType is 1 and 1 otherwise. With
		// the initial value -1, surfaceLoadUnits[1] is shown.
		dimensionLabel.setText(" Variable (" + Units.surfaceLoadUnits[(concreteType==1)?0:1] + "):");
		return coverPanel3;
	}

	/**
	 * Este método inicializa el panel de la carga lineal
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createLinearLoadPanel() {
		if (coverPanel4 == null) {
			GridLayout gridLayout10 = new GridLayout();
			gridLayout10.setRows(2);
			gridLayout10.setColumns(1);
			coverPanel4 = new JPanel();
			coverPanel4.setLayout(gridLayout10);
			coverPanel4.setBackground(Color.white);
			// Italic 14 pt Tahoma title in the same dark red as the point load and coefficient
			// groups, so the groups look alike.
			coverPanel4.setBorder(BorderFactory.createTitledBorder(null, "Lineal",
							TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
									Font.ITALIC, 14), new Color(158, 40, 40)));
			coverPanel4.add(createLinearValuePanel(), null);
			coverPanel4.add(createLinearPositionPanel(), null);
			// The four components disabled here are created by the two panel calls just above.
			// This block must stay after them or it dereferences null. The linear load group
			// therefore starts disabled.
			barLabel.setEnabled(false);
			barField.setEnabled(false);
			barSpacingLabel.setEnabled(false);
			barSpacingField.setEnabled(false);
			coverPanel4.setEnabled(false);
		}
		return coverPanel4;
	}

	/**
	 * Este método inicializa el panel de la carga puntual
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createPointLoadPanel() {
		if (coverPanel5 == null) {
			GridLayout gridLayout11 = new GridLayout();
			// Three rows: value, X position, and a third row built by labelRowPanel_.
			gridLayout11.setRows(3);
			gridLayout11.setColumns(1);

			coverPanel5 = new JPanel();
			coverPanel5.setLayout(gridLayout11);
			coverPanel5.setBackground(Color.white);
			coverPanel5.setBorder(BorderFactory.createTitledBorder(null, "Puntual",
							TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
									Font.ITALIC, 14), new Color(158, 40, 40)));
			coverPanel5.add(createPointValuePanel(), null);
			coverPanel5.add(createPointPositionPanel(), null);
			coverPanel5.add(labelRowPanel_(), null);

			// The labels and fields are created by the row-panel calls above, so this block has to
			// follow them. pointYField must also exist by this point. The whole point load group
			// starts disabled.
			loadCaseLabel1.setEnabled(false);
			pointXLabel.setEnabled(false);
			pointYLabel.setEnabled(false);
			loadCaseField1.setEnabled(false);
			loadCaseField2.setEnabled(false);
			pointYField.setEnabled(false);
		}
		return coverPanel5;
	}

	/**
	 * Este método generador inicializa el campo de texto de la carga superficial variable
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField createVariableValueField() {

		if (heightField2 == null) {
			heightField2 = new JTextField();
			heightField2.setMaximumSize(new Dimension(400, 25));
			heightField2.setPreferredSize(new Dimension(80, 30));
			heightField2.setToolTipText("Valor de la carga superficial variable. Debe ser un número positivo. Dejar en blanco para calcular");
			heightField2.setBackground(Color.white);
			heightField2.setForeground(new Color(158, 40, 40));
			heightField2.setMinimumSize(new Dimension(6, 25));
			heightField2.setHorizontalAlignment(SwingConstants.TRAILING);
			heightField2.addMouseListener(this);
		}
		return heightField2;
	}

	/**
	 * Este método inicializa al panel "Valor lineal"
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createLinearValuePanel() {
		if (heightPanel == null) {
			barLabel = new JLabel();
			heightPanel = new JPanel();
			// The recursive call returns heightPanel itself, because the field is assigned just
			// above. barLabel must exist before this point, since that call sets its text.
			heightPanel.setLayout(new BoxLayout(createLinearValuePanel(),
					BoxLayout.X_AXIS));
			heightPanel.setBackground(Color.white);
			// The 15 px rigid areas at both ends inset the label and field from the border. The
			// glue between them pushes the field to the right edge.
			heightPanel.add(Box.createRigidArea(new Dimension(15, 0)));
			heightPanel.add(barLabel, null);
			heightPanel.add(Box.createHorizontalGlue());
			heightPanel.add(createLinearValueField(), null);
			heightPanel.add(Box.createRigidArea(new Dimension(15, 0)));
			barLabel.setBackground(Color.white);
		}
		// Recomputed on each call so the unit follows concreteType. concreteType 1 picks
		// linearLoadUnits[0]; 0 or -1 picks linearLoadUnits[1].
		barLabel.setText("Valor (" + Units.linearLoadUnits[(concreteType==1)?0:1] + "):");
		return heightPanel;
	}

	/**
	 * Este método inicializa al Panel lineal "Posición "
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createLinearPositionPanel() {
		if (linearPositionPanel == null) {
			barSpacingLabel = new JLabel();
			linearPositionPanel = new JPanel();
			// Same recursion as the other BoxLayout panels. barSpacingLabel is created first
			// because the nested call sets its text.
			linearPositionPanel.setLayout(new BoxLayout(createLinearPositionPanel(),
					BoxLayout.X_AXIS));
			linearPositionPanel.setBackground(Color.white);
			linearPositionPanel.add(Box.createRigidArea(new Dimension(15, 0)));
			linearPositionPanel.add(barSpacingLabel, null);
			linearPositionPanel.add(Box.createHorizontalGlue());
			linearPositionPanel.add(createLinearPositionField(), null);
			linearPositionPanel.add(Box.createRigidArea(new Dimension(15, 0)));
			barSpacingLabel.setBackground(Color.white);
		}
		barSpacingLabel.setText("Posic. X (" + Units.linearPositionUnits[(concreteType==1)?0:1] + "):");
		return linearPositionPanel;
	}

	/**
	 * Este método inicializa el campo de texto "Valor"
	 *
	 * @return javax.swing.JTextField
	 */

	private JTextField createLinearValueField() {
		if (barField == null) {
			barField = new JTextField();
			barField.setMaximumSize(new Dimension(400, 25));
			barField.setPreferredSize(new Dimension(80, 30));
			barField.setToolTipText("Valor de la carga lineal. Debe ser un número positivo");
			barField.setBackground(Color.white);
			barField.setForeground(new Color(158, 40, 40));
			barField.setHorizontalAlignment(SwingConstants.TRAILING);
			barField.addMouseListener(this);
		}
		return barField;
	}

	/**
	 * Este método generador inicializa el campo de texto "Posicion"
	 *
	 * @return javax.swing.JTextField
	 */

	private JTextField createLinearPositionField() {
		if (barSpacingField == null) {
			barSpacingField = new JTextField();

			barSpacingField.setMaximumSize(new Dimension(400, 25));
			barSpacingField.setPreferredSize(new Dimension(80, 30));
			barSpacingField.setToolTipText("Posición de la carga lineal. Debe ser un número positivo");
			barSpacingField.setBackground(Color.white);
			barSpacingField.setForeground(new Color(158, 40, 40));
			barSpacingField.setHorizontalAlignment(SwingConstants.TRAILING);
			barSpacingField.addMouseListener(this);
		}
		return barSpacingField;
	}

	/**
	 * Este método inicializa el panel del valor de la carga puntual
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createPointValuePanel() {

		if (barPanel1 == null) {
			loadCaseLabel1 = new JLabel();
			barPanel1 = new JPanel();
			// The recursive call returns barPanel1. loadCaseLabel1 is created above it so the
			// nested relabelling does not hit a null label.
			barPanel1.setLayout(new BoxLayout(createPointValuePanel(),
					BoxLayout.X_AXIS));
			barPanel1.setBackground(Color.white);
			// Insets here are 7 px on the left and 5 px on the right, narrower than the 15 px in
			// the linear load rows.
			barPanel1.add(Box.createRigidArea(new Dimension(7, 0)));
			barPanel1.add(loadCaseLabel1, null);
			barPanel1.add(Box.createHorizontalGlue());
			barPanel1.add(createPointValueField(), null);
			barPanel1.add(Box.createRigidArea(new Dimension(5, 0)));
			loadCaseLabel1.setBackground(Color.white);
		}
		loadCaseLabel1.setText("Valor (" + Units.pointLoadUnits[(concreteType==1)?0:1] + "):");
		return barPanel1;
	}

	/**
	 * Este método inicializa el panel de la posición X de la carga puntual
	 * y crea la etiqueta de la posición Y
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createPointPositionPanel() {
		if (barPanel2 == null) {
			pointYLabel = new JLabel();
			pointXLabel = new JLabel();
			barPanel2 = new JPanel();

			// Both point labels are created above because the recursive call here sets the text of
			// both before the panel is filled.
			barPanel2.setLayout(new BoxLayout(createPointPositionPanel(),
					BoxLayout.X_AXIS));
			barPanel2.setBackground(Color.white);
			barPanel2.add(Box.createRigidArea(new Dimension(7, 0)));
			barPanel2.add(pointXLabel, null);
			barPanel2.add(Box.createHorizontalGlue());
			barPanel2.add(createPointXField(), null);
			barPanel2.add(Box.createRigidArea(new Dimension(5, 0)));
			pointYLabel.setBackground(Color.white);
			pointXLabel.setBackground(Color.white);
		}
		// Both labels are relabelled on every call, though only pointXLabel is added to barPanel2.
		// Each uses index 0 when concreteType is 1 and index 1 otherwise.
		pointYLabel.setText("Posic. Y (" + Units.pointYUnits[(concreteType==1)?0:1] + "):");
		pointXLabel.setText("Posic. X (" + Units.pointXUnits[(concreteType==1)?0:1] + "):");

		return barPanel2;
	}

	/**
	 * Este método inicializa el campo de texto del valor de la carga puntual
	 *
	 * @return javax.swing.JTextField
	 */

	private JTextField createPointValueField() {

		if (loadCaseField1 == null) {
			loadCaseField1 = new JTextField();
			loadCaseField1.setMaximumSize(new Dimension(400, 25));
			loadCaseField1.setPreferredSize(new Dimension(80, 30));
			loadCaseField1.setToolTipText("Valor de la carga puntual. Debe ser un número positivo");
			loadCaseField1.setBackground(Color.white);
			loadCaseField1.setForeground(new Color(158, 40, 40));
			loadCaseField1.setHorizontalAlignment(SwingConstants.TRAILING);
			loadCaseField1.addMouseListener(this); // Carga Puntual Valor
		}
		return loadCaseField1;
	}

	/**
	 * Este método inicializa el campo de texto de la coordenada X de la carga puntual
	 *
	 * @return javax.swing.JTextField
	 */

	private JTextField createPointXField() {
		if (loadCaseField2 == null) {
			loadCaseField2 = new JTextField();
			loadCaseField2.setMaximumSize(new Dimension(400, 25));
			loadCaseField2.setPreferredSize(new Dimension(80, 30));
			loadCaseField2.setToolTipText("Coordenada X de la carga puntual. Debe ser un número positivo");
			loadCaseField2.setBackground(Color.white);
			loadCaseField2.setForeground(new Color(158, 40, 40));
			loadCaseField2.setHorizontalAlignment(SwingConstants.TRAILING);
			loadCaseField2.addMouseListener(this);
		}
		return loadCaseField2;
	}

	/**
	 * Este método inicializa el campo de texto de la coordenada Y de la carga puntual
	 *
	 * @return javax.swing.JTextField
	 */

	private JTextField createPointYField() {
		if (pointYField == null) {
			pointYField = new JTextField();
			pointYField.setMaximumSize(new Dimension(400, 25));
			pointYField.setPreferredSize(new Dimension(80, 30));
			pointYField.setToolTipText("Coordenada Y de la carga puntual. Debe ser un número positivo");
			pointYField.setBackground(Color.white);
			pointYField.setForeground(new Color(158, 40, 40));
			pointYField.setHorizontalAlignment(SwingConstants.TRAILING);
			pointYField.addMouseListener(this);
		}
		return pointYField;
	}

	/**
	 * Este método inicializa el panel de coeficientes de mayoración
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createPartialFactorPanel() {
		if (partialFactorPanel == null) {
			GridLayout layout = new GridLayout();
			layout.setRows(2);
			layout.setColumns(1);
			partialFactorPanel = new JPanel();
			partialFactorPanel.setLayout(layout);
			partialFactorPanel.setBackground(Color.white);
			partialFactorPanel.setBorder(BorderFactory.createTitledBorder(null,
							"Coef. mayoración", TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
									Font.ITALIC, 14), new Color(158, 40, 40)));
			partialFactorPanel.add(getPartialCoefPanel(), null);
			partialFactorPanel.add(getLoadCoefPanel(), null);
		}
		return partialFactorPanel;
	}

	/**
	 * This method initializes panel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createSteelPanel() {
		if (resultPanel2 == null) {
			GridLayout gridLayout13 = new GridLayout();
			gridLayout13.setRows(2);
			gridLayout13.setColumns(1);
			resultPanel2 = new JPanel();
			resultPanel2.setLayout(gridLayout13);
			resultPanel2.setBackground(Color.white);
			resultPanel2.add(createPermanentPanel(), null);
			// The permanent panel goes in the upper grid row and the seismic panel in the lower
			// one.
			resultPanel2.add(createSeismicPanel(), null);
		}
		return resultPanel2;
	}

	private JPanel createBottomPanel() {

		if (bottomPanel == null) {
			bottomPanel = new JPanel();
			// The recursive call returns bottomPanel, which is already assigned, so BoxLayout is
			// bound to the panel being built.
			bottomPanel.setLayout(new BoxLayout(createBottomPanel(),
					BoxLayout.X_AXIS));
			bottomPanel.setBackground(Color.white);
			bottomPanel.add(getResistancePanel(), null);
			bottomPanel.add(Box.createHorizontalGlue());
			bottomPanel.add(lateralLoadPanel(), null);
			bottomPanel.add(Box.createRigidArea(new Dimension(2, 0)));
		}
		return bottomPanel;
	}

	/**
	 * This method initializes panel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createSeismicPanel() {
		if (resultPanel4 == null) {
			GridLayout gridLayout17 = new GridLayout();
			gridLayout17.setRows(2);
			gridLayout17.setColumns(1);
			resultPanel4 = new JPanel();
			resultPanel4.setLayout(gridLayout17);
			resultPanel4.setBackground(Color.white);
			resultPanel4
					.setBorder(BorderFactory.createCompoundBorder(
							BorderFactory.createEmptyBorder(9, 5, 1, 5),
							BorderFactory.createTitledBorder(null, "",
									TitledBorder.DEFAULT_JUSTIFICATION,
									TitledBorder.DEFAULT_POSITION, new Font(
											"Tahoma", Font.PLAIN, 11),
									new Color(158, 40, 40))));
			resultPanel4.add(createSeismicCheckPanel(), null);
			resultPanel4.add(createHorizontalForcePanel(), null);
		}
		return resultPanel4;
	}

	/**
	 * This method initializes panel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createPermanentPanel() {
		if (permanentPanel == null) {
			permanentPanel = new JPanel();
			// As above, the nested call returns permanentPanel. Y_AXIS stacks the two child panels
			// vertically.
			permanentPanel.setLayout(new BoxLayout(createPermanentPanel(),
					BoxLayout.Y_AXIS));
			permanentPanel.setBackground(Color.white);
			permanentPanel
					.setBorder(BorderFactory.createCompoundBorder(
							BorderFactory.createEmptyBorder(9, 5, 1, 5),
							BorderFactory.createTitledBorder(null, "",
									TitledBorder.DEFAULT_JUSTIFICATION,
									TitledBorder.DEFAULT_POSITION, new Font(
											"Tahoma", Font.PLAIN, 11),
									new Color(158, 40, 40))));
			permanentPanel.add(fireResistancePanel(), null);
			permanentPanel.add(fireRatingPanel(), null);
		}
		return permanentPanel;
	}

	/**
	 * This method initializes panel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createCustomGammaPPanel() {
		if (customGammaPPanel == null) {
			customGammaPLabel = new JLabel();
			customGammaPLabel.setText("<html>Valor personalizado \u03B3<sub>p</sub>:</html>");
			customGammaPLabel.setBackground(Color.white);
			customGammaPPanel = new JPanel();
			// The nested call returns customGammaPPanel. Its label is created first and is not
			// relabelled later.
			customGammaPPanel.setLayout(new BoxLayout(createCustomGammaPPanel(),
							BoxLayout.X_AXIS));
			customGammaPPanel.setBackground(Color.white);
			customGammaPPanel.add(customGammaPLabel, null);
			customGammaPPanel.add(Box.createHorizontalGlue());
			customGammaPPanel.add(createCustomGammaPField(), null);
		}
		return customGammaPPanel;
	}

	/**
	 * This method initializes panel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createCustomGammaQPanel() {
		if (customGammaQPanel == null) {
			customGammaQLabel = new JLabel();
			customGammaQLabel.setText("<html>Valor personalizado \u03B3<sub>Q</sub>:</html>");
			customGammaQLabel.setBackground(Color.white);
			customGammaQPanel = new JPanel();
			// The nested call returns customGammaQPanel, which is assigned on the line above.
			customGammaQPanel.setLayout(new BoxLayout(createCustomGammaQPanel(),
							BoxLayout.X_AXIS));
			customGammaQPanel.setBackground(Color.white);
			customGammaQPanel.add(customGammaQLabel, null);
			customGammaQPanel.add(Box.createHorizontalGlue());
			customGammaQPanel.add(createCustomGammaQField(), null);
		}
		return customGammaQPanel;
	}

	/**
	 * This method initializes textField
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField createCustomGammaPField() {

		if (customGammaPField == null) {
			customGammaPField = new JTextField();
			// Maximum width is 100 px here, narrower than the 400 px load fields, so the
			// coefficient box stays compact when the row widens.
			customGammaPField.setMaximumSize(new Dimension(100, 25));
			customGammaPField.setHorizontalAlignment(SwingConstants.TRAILING);
			customGammaPField.setPreferredSize(new Dimension(80, 30));
			customGammaPField.setText("");
			customGammaPField.setToolTipText("Coeficiente de mayoración de acciones permanentes. Debe ser un número mayor que 0");
			customGammaPField.setBackground(Color.white);
			customGammaPField.setForeground(new Color(158, 40, 40));
			customGammaPField.addMouseListener(this);
		}
		return customGammaPField;
	}

	/**
	 * This method initializes textField
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField createCustomGammaQField() {
		if (customGammaQField == null) {
			customGammaQField = new JTextField();
			customGammaQField.setMaximumSize(new Dimension(100, 25));
			customGammaQField.setHorizontalAlignment(SwingConstants.TRAILING);
			customGammaQField.setPreferredSize(new Dimension(80, 30));
			customGammaQField.setText("");
			customGammaQField.setToolTipText("Coeficiente de mayoración de acciones variables. Debe ser un número mayor que 0");
			customGammaQField.setBackground(Color.white);
			customGammaQField.setForeground(new Color(158, 40, 40));
			customGammaQField.addMouseListener(this);
		}
		return customGammaQField;
	}

	/**
	 * This method initializes the panel holding the seismic check box
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createSeismicCheckPanel() {
		if (joistPanel == null) {
			joistPanel = new JPanel();
			// FlowLayout centres the single check box within its row.
			joistPanel.setLayout(new FlowLayout());
			joistPanel.setBackground(Color.white);
			joistPanel.add(createSeismicCheckBox(), null);
		}
		return joistPanel;
	}

	/**
	 * This method initializes panel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createHorizontalForcePanel() {
		if (horizontalForcePanel == null) {
			deflectionLabel = new JLabel();
			horizontalForcePanel = new JPanel();
			// deflectionLabel is created before this recursive call, because the call sets its
			// text with the current force unit.
			horizontalForcePanel.setLayout(new BoxLayout(createHorizontalForcePanel(),
					BoxLayout.X_AXIS));
			horizontalForcePanel.setBackground(Color.white);
			horizontalForcePanel.add(deflectionLabel, null);
			horizontalForcePanel.add(Box.createHorizontalGlue());
			horizontalForcePanel.add(seismicForceField(), null);
			deflectionLabel.setBackground(Color.white);
		}
		// Recomputed on each call. concreteType 1 selects horizontalForceUnits[0]; any other value
		// selects horizontalForceUnits[1].
		deflectionLabel.setText("Fuerza horiz.(" + Units.horizontalForceUnits[(concreteType==1)?0:1] + "):");
		return horizontalForcePanel;
	}

	/**
	 *This method initializes checkBox
	 *
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox createSeismicCheckBox() {
		if (deflectionCheck== null) {
			deflectionCheck = new JCheckBox();
			deflectionCheck.setText("Cargas sísmicas");
			deflectionCheck.setHorizontalAlignment(SwingConstants.CENTER);
			deflectionCheck.setToolTipText("Marcar si se desean contemplar las fuerzas horizontales debidas a seismos");
			deflectionCheck.setBackground(Color.white);
			deflectionCheck.setHorizontalTextPosition(SwingConstants.TRAILING);
			// The check box starts disabled. Its state changes reach the frame through
			// stateChanged, and its clicks through the mouse listener.
			deflectionCheck.setEnabled(false);
			deflectionCheck.addChangeListener(this);
			deflectionCheck.addMouseListener(this);
		}
		return deflectionCheck;
	}

}
