package unnamed;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;

/**
 * Frame that listens to its own controls for action, mouse and change events. Each control is
 * built lazily by a getter that creates it on the first call and returns the same instance
 * afterwards, so getters can be called repeatedly without duplicating widgets.
 */
public class LoadInputFrame extends JFrame implements ActionListener, MouseListener, ChangeListener {

    private static boolean globalFlag = false;

    public static final Color accentColor = Color.decode("#9E2828");
    public static final Color whiteColor = Color.white;

    public static final Color textColor = SystemColor.textText;

    public String selectedName = null;
    public int concreteType = -1;
    String[] steelGrades = {"235", "250", "275", "355", "Otro"};
    double coefficientLimit = 3.5;
    private boolean changingValues = false;
    private JMenuItem primaryMenuItem;
    private JMenuItem secondaryMenuItem;
    private JPanel inputPanel;

    private JRadioButton yesUtilityRadio;
    private JPanel utilityPanel;
    private JRadioButton noUtilityRadio;
    private JRadioButton firstTypeRadio;
    private JRadioButton secondTypeRadio;
    private JPanel totalDepthPanel;
    private JLabel depthLabel;
    private JPanel characteristicStrengthPanel2;
    private JPanel unitWeightPanel;
    private JPanel elasticLimitPanel;
    private JRadioButton continuousRadio;
    private JRadioButton cantileverRadio;
    private JLabel gammaSLabel;
    private JTextField coverField;
    private JPanel variableLabelPanel;
    private JTextField variableLoadField;
    private JPanel linearValuePanel;
    private JPanel linearPositionPanel;
    private JTextField linearValueField;
    private JPanel pointValuePanel;
    private JPanel pointPositionPanel;
    private JTextField pointValueField;
    private JPanel customGammaPPanel;
    private JPanel customGammaQPanel;
    private JTextField customGammaPField;
    private JTextField customGammaQField;
    private JPanel seismicCheckPanel;
    private JPanel horizontalForcePanel;
    private JTextField horizontalForceField;
    private JCheckBox alternateSpansCheck;
    private JPanel lateralLoadPanel;
    private JPanel valuePanel;
    private JPanel frequencyPanel;
    private JPanel crackPanel4;
    private JLabel valueLabel;
    private JLabel frequencyLabel;
    private JLabel positionXLabel;
    private JLabel positionYLabel;
    private JTextField posYField;
    private JPanel posYPanel;
    private JPanel generalPanel;
    private JPanel labelRowPanel;
    private JTextField labelRowField;
    private JPanel coverPanel;
    private JLabel coverLabel;
    private JTextField coverField3;
    private JPanel characteristicStrengthPanel;
    private JPanel customStrengthPanel;
    private JLabel customStrengthLabel;
    private JPanel materialPanel;
    private JPanel customMaterialPanel;
    private JLabel materialLabel;
    private JLabel customMaterialLabel;
    private JPanel gammaSPanel;
    private JPanel customGammaSPanel;
    private JComboBox gammaSCombo;
    private JLabel absArrowLabel;
    private JPanel gammaAPanel;
    private JPanel customGammaAPanel;
    private JCheckBox allProfilesCheck;
    private JPanel loadTypeRowA;
    private JPanel permanentLoadPanel;
    private JTextField commentField;
    private JPanel partialCoefPanel;
    private JPanel loadCoefPanel;
    private JPanel permanentCoefPanel;
    private JLabel permanentCoefLabel;
    private JComboBox additiveCombo;
    private JPanel tabPanel27;
    private JLabel revisionLabel;
    private JComboBox admixtureCombo;
    private JMenuItem unitsMenuItem;
    private JPanel bottomRowA;
    private JPanel innerPanel;
    private JLabel dateLabel;
    private JLabel alternanceLabel;
    private JLabel approvedByLabel;
    private JLabel customGammaSuffixLabel;

    private JCheckBox getTodosCheckBox() {
        if (allProfilesCheck == null) {
            allProfilesCheck = new JCheckBox();
            allProfilesCheck.setBackground(Color.white);
            allProfilesCheck.setText("Todos");
            allProfilesCheck.setToolTipText("Seleccionar para realizar el cálculo para todos los tipos de perfiles y espesores");
            allProfilesCheck.setHorizontalAlignment(SwingConstants.CENTER);
            // A JCheckBox sends change events for rollover and press as well as for selection
            // changes, so stateChanged may run while the user only hovers over the box.
            allProfilesCheck.addChangeListener(this);
            allProfilesCheck.addMouseListener(this);
        }
        return allProfilesCheck;
    }

    private JPanel getSuperficialPanel() {
        if (loadTypeRowA == null) {
            GridLayout gridLayout2 = new GridLayout();
            loadTypeRowA = new JPanel();
            loadTypeRowA.setBorder(BorderFactory.createTitledBorder(null, "Superficial", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.ITALIC, 14), new Color(158, 40, 40)));
            // GridLayout reads rows and columns when it lays out, so setting them after
            // construction still gives three equal-height rows. Permanent, variable and
            // alternation are stacked in that order.
            gridLayout2.setRows(3);
            gridLayout2.setColumns(1);
            loadTypeRowA.setLayout(gridLayout2);
            loadTypeRowA.setBackground(Color.white);
            loadTypeRowA.add(getPermanentLoadPanel(), null);
            loadTypeRowA.add(createVariableLabelPanel(), null);
            loadTypeRowA.add(getOverloadAlternationCheck(), null);
        }
        return loadTypeRowA;
    }

    // The label text depends on the unit system, so it is refreshed on every call
    private JPanel getPermanentLoadPanel() {
        if (permanentLoadPanel == null) {
            commentLabel = new JLabel();
            commentLabel.setBackground(Color.white);
            permanentLoadPanel = new JPanel();
            // Calling the getter here is not recursive in practice: permanentLoadPanel was
            // assigned just above, so the call returns that panel. Creating the panel must stay
            // before this line, or the getter would recurse without end. The other BoxLayout
            // panels in this class follow the same rule.
            BoxLayout permanentLoadLayout = new BoxLayout(getPermanentLoadPanel(), BoxLayout.X_AXIS);
            permanentLoadPanel.setLayout(permanentLoadLayout);
            permanentLoadPanel.setBackground(Color.white);
            permanentLoadPanel.add(commentLabel, null);
            permanentLoadPanel.add(Box.createHorizontalGlue());
            permanentLoadPanel.add(getPermanentLoadField(), null);
        }
        // Any concreteType other than 1, including the initial -1, selects the second pressure
        // unit label. Because of this line, calling this getter again after a unit change relabels
        // the row without rebuilding it.
        commentLabel.setText(" Permanente (" + UnitLabels.PRESSURE_KN_M2[concreteType == 1 ? 0 : 1] + "):");
        return permanentLoadPanel;
    }

    private JTextField getPermanentLoadField() {
        if (commentField == null) {
            commentField = new JTextField();
            // In the X-axis BoxLayout the field may grow to 400 px wide to take the space left by
            // the glue. Its minimum height is 25 px, so it never collapses vertically.
            commentField.setMaximumSize(new Dimension(400, 25));
            commentField.setPreferredSize(new Dimension(80, 30));
            commentField.setToolTipText("Valor de la carga superficial permanente. Debe ser un número positivo. Dejar en blanco para calcular");
            commentField.setBackground(Color.white);
            commentField.setForeground(new Color(158, 40, 40));
            commentField.setMinimumSize(new Dimension(6, 25));
            commentField.setHorizontalAlignment(SwingConstants.TRAILING);
            commentField.addMouseListener(this);
        }
        return commentField;
    }

    private JLabel commentLabel;

    private JMenuItem calculateMenuItem = null;

    private JMenuItem getDatosObraMenuItem() {
        if (calculateMenuItem == null) {
            calculateMenuItem = new JMenuItem();
            ImageIcon image = null;
            // getResource returns null when the image is not on the classpath. Building an
            // ImageIcon from a null URL then throws, and the catch leaves image as null. The menu
            // item still works; it just has no icon.
            try {
                image = new javax.swing.ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/datosdeobra.gif"));
            } catch (Exception ex) {
            }
            if (image == null) {
                System.out.println("imagen de datosdeobra no encontrada");
            }
            calculateMenuItem.setIcon(image);
            calculateMenuItem.setText("Datos de obra...");
            calculateMenuItem.setMnemonic(KeyEvent.VK_O);
            calculateMenuItem.setBackground(accentColor);
            calculateMenuItem.setForeground(whiteColor);
            calculateMenuItem.addActionListener(this);
        }
        return calculateMenuItem;
    }

    private JPanel getPartialCoefPanel() {
        if (partialCoefPanel == null) {
            GridLayout gridLayout11 = new GridLayout();
            partialCoefPanel = new JPanel();
            partialCoefPanel.setLayout(gridLayout11);
            // The rows are set after setLayout. This works because GridLayout only reads them at
            // layout time. The result is two equal rows: the preset combo row, then the custom γp
            // row.
            gridLayout11.setRows(2);
            gridLayout11.setColumns(1);
            partialCoefPanel.setBackground(Color.white);
            partialCoefPanel.add(getPermanentCoefPanel(), null);
            partialCoefPanel.add(createCustomGammaPPanel(), null);
        }
        return partialCoefPanel;
    }

    private JPanel getLoadCoefPanel() {
        if (loadCoefPanel == null) {
            GridLayout gridLayout12 = new GridLayout();
            loadCoefPanel = new JPanel();
            loadCoefPanel.setLayout(gridLayout12);
            // Two equal rows: the preset γQ combo row, then its custom entry row.
            gridLayout12.setRows(2);
            gridLayout12.setColumns(1);
            loadCoefPanel.setBackground(Color.white);
            loadCoefPanel.add(getVariableCoefPanel(), null);
            loadCoefPanel.add(createCustomGammaQPanel(), null);
        }
        return loadCoefPanel;
    }

    private JPanel getPermanentCoefPanel() {
        if (permanentCoefPanel == null) {
            permanentCoefLabel = new JLabel();
            permanentCoefLabel.setToolTipText("Coeficiente de minoración de resistencia");
            permanentCoefLabel.setBackground(Color.white);
            permanentCoefLabel.setText("<html>Coef. perman. " + "\u03b3" + "<sub>p</sub>: </html>");
            permanentCoefPanel = new JPanel();
            BoxLayout permanentCoeffLayout = new BoxLayout(getPermanentCoefPanel(), BoxLayout.X_AXIS);
            permanentCoefPanel.setLayout(permanentCoeffLayout);
            permanentCoefPanel.setBackground(Color.white);
            permanentCoefPanel.add(permanentCoefLabel, null);
            permanentCoefPanel.add(Box.createHorizontalGlue());
            permanentCoefPanel.add(getPermanentCoefCombo(), null);
        }
        return permanentCoefPanel;
    }

    private JComboBox getPermanentCoefCombo() {
        if (additiveCombo == null) {
            // "Otro" is the last entry, at index 4, and it is the one that signals manual entry.
            String[] comboData4 = {"0.9", "1.0", "1.35", "1.5", "Otro"};
            additiveCombo = new JComboBox<String>(comboData4);
            additiveCombo.setMaximumSize(new Dimension(80, 25));
            additiveCombo.setToolTipText("Seleccione un valor predefinido, o elija 'otro' para introducción manual");
            additiveCombo.setPreferredSize(new Dimension(80, 25));
            // The combo starts with nothing selected, so getSelectedIndex() reports -1 until the
            // user picks a value. The listener is added afterwards, so clearing the selection here
            // never reaches actionPerformed.
            additiveCombo.setSelectedIndex(-1);
            additiveCombo.addActionListener(this);
            additiveCombo.addMouseListener(this);
        }
        return additiveCombo;
    }

    private JPanel getVariableCoefPanel() {
        if (tabPanel27 == null) {
            revisionLabel = new JLabel();
            revisionLabel.setToolTipText("Coeficiente de minoración de resistencia");
            revisionLabel.setText("<html>Coef. variable " + "\u03b3" + "<sub>Q</sub>: </html>");
            tabPanel27 = new JPanel();
            BoxLayout variableCoeffLayout = new BoxLayout(getVariableCoefPanel(), BoxLayout.X_AXIS);
            tabPanel27.setLayout(variableCoeffLayout);
            tabPanel27.setBackground(Color.white);
            tabPanel27.add(revisionLabel, null);
            tabPanel27.add(Box.createHorizontalGlue());
            tabPanel27.add(getVariableCoefCombo(), null);
        }
        return tabPanel27;
    }

    private JComboBox getVariableCoefCombo() {
        if (admixtureCombo == null) {
            // The same options as the permanent coefficient combo, with "Otro" at index 4.
            String[] comboData5 = {"0.9", "1.0", "1.35", "1.5", "Otro"};
            admixtureCombo = new JComboBox<String>(comboData5);
            admixtureCombo.setMaximumSize(new Dimension(80, 25));
            admixtureCombo.setToolTipText("Seleccione un valor predefinido, o elija 'otro' para introducción manual");
            admixtureCombo.setPreferredSize(new Dimension(80, 25));
            // The combo starts with nothing selected. The listener is registered after this call,
            // so the reset does not fire an action event.
            admixtureCombo.setSelectedIndex(-1);
            admixtureCombo.addActionListener(this);
            admixtureCombo.addMouseListener(this);
        }
        return admixtureCombo;
    }

    private JMenuItem getUnitsMenuItem() {
        if (unitsMenuItem == null) {
            unitsMenuItem = new JMenuItem();
            unitsMenuItem.setText("Cambiar sistema de unidades");
            ImageIcon image1 = null;
            // If the resource is missing, image1 stays null and the item shows only its text.
            try {
                image1 = new javax.swing.ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/unidades.gif"));
            } catch (Exception ex) {
            }
            if (image1 == null) {
                System.out.println("imagen de unidades no encontrada");
            }
            unitsMenuItem.setIcon(image1);
            unitsMenuItem.setBackground(accentColor);
            unitsMenuItem.setForeground(whiteColor);
            unitsMenuItem.setMnemonic(KeyEvent.VK_U);
            unitsMenuItem.addActionListener(this);
        }
        return unitsMenuItem;
    }

    // Builds (or refreshes) the panels of the form
    private void initComponents2() {
        // The getters are idempotent, so calling some of them more than once only re-runs their
        // refresh steps, such as relabelling units.
        getSpanLengthPanel();
        getTotalDepthPanel();
        getCustomStrengthPanel();
        getCharacteristicStrengthPanel();
        getCharacteristicStrengthPanel2();
        getCharacteristicStrengthCombo();
        getMainPanel();
        getThicknessPanel();
        getUnitWeightPanel();
        getMaterialPanel();
        getCustomMaterialPanel();
        getElasticLimitPanel();
        getMaterialCombo();
        getGammaAPanel();
        getCustomGammaAPanel();
        getGammaSPanel();
        getCustomGammaSPanel();
        getCoverPanel();
        createVariableLabelPanel();
        getPermanentLoadPanel();
        createLinearValuePanel();
        createLinearPositionPanel();
        createPointValuePanel();
        createPointPositionPanel();
        getLabelRowPanel();
        getPermanentCoefPanel();
        createCustomGammaPPanel();
        getVariableCoefPanel();
        createCustomGammaQPanel();
        createSeismicCheckPanel();
        createHorizontalForcePanel();
        lateralLoadPanel();
        valuePanel();
        frequencyPanel();
        getCrackPanel4();
        getPosYPanel();
        createSeismicCheckPanel();
        createHorizontalForcePanel();
    }

    private JCheckBox drawingCheck;

    private JCheckBox getOverloadAlternationCheck() {
        if (drawingCheck == null) {
            drawingCheck = new JCheckBox();
            drawingCheck.setText("Alternancia de sobrecargas");
            drawingCheck.setToolTipText("Seleccione si desea tener en cuenta la alternancia de sobrecargas");
            drawingCheck.setBackground(Color.white);
            drawingCheck.setHorizontalAlignment(SwingConstants.CENTER);
            drawingCheck.addMouseListener(this);
        }
        return drawingCheck;
    }

    private JPanel getResistancePanel() {
        if (bottomRowA == null) {
            GridLayout gridLayout7 = new GridLayout();
            bottomRowA = new JPanel();
            bottomRowA.setLayout(gridLayout7);
            // Four equal-height rows, filled in the order they are added below.
            gridLayout7.setRows(4);
            gridLayout7.setColumns(1);
            bottomRowA.setBackground(Color.white);
            bottomRowA.add(valuePanel(), null);
            bottomRowA.add(frequencyPanel(), null);
            bottomRowA.add(getCrackPanel4(), null);
            bottomRowA.add(getPosYPanel(), null);
        }
        return bottomRowA;
    }

    private JPanel rowPanel1;

    private JPanel getRowPanel1() {
        if (rowPanel1 == null) {
            rowPanel1 = new JPanel();
            rowPanel1.setBackground(Color.white);
            // The getter returns rowPanel1 here because the field is already set. The glue pushes
            // the field to the right edge.
            BoxLayout boxLayout36 = new BoxLayout(getRowPanel1(), BoxLayout.X_AXIS);
            rowPanel1.setLayout(boxLayout36);
            rowPanel1.add(Box.createHorizontalGlue());
            rowPanel1.add(dynamicValueField(), null);
        }
        return rowPanel1;
    }

    private JPanel rowPanel2;

    private JPanel getRowPanel2() {
        if (rowPanel2 == null) {
            rowPanel2 = new JPanel();
            rowPanel2.setBackground(Color.white);
            // The self-call returns the already assigned rowPanel2. The glue right-aligns the
            // frequency field.
            BoxLayout boxLayout38 = new BoxLayout(getRowPanel2(), BoxLayout.X_AXIS);
            rowPanel2.setLayout(boxLayout38);
            rowPanel2.add(Box.createHorizontalGlue());
            rowPanel2.add(dynamicFrequencyField(), null);
        }
        return rowPanel2;
    }

    private JPanel rowPanel3;

    private JPanel getRowPanel3() {
        if (rowPanel3 == null) {
            rowPanel3 = new JPanel();
            rowPanel3.setBackground(Color.white);
            // The self-call returns rowPanel3, which is assigned above.
            BoxLayout boxLayout40 = new BoxLayout(getRowPanel3(), BoxLayout.X_AXIS);
            rowPanel3.setLayout(boxLayout40);
            rowPanel3.add(Box.createHorizontalGlue());
            rowPanel3.add(dynamicPositionXField(), null);
        }
        return rowPanel3;
    }

    private JPanel rowPanel4;

    private JPanel getRowPanel4() {
        if (rowPanel4 == null) {
            rowPanel4 = new JPanel();
            rowPanel4.setBackground(Color.white);
            // The self-call returns rowPanel4, which is assigned above.
            BoxLayout boxLayout42 = new BoxLayout(getRowPanel4(), BoxLayout.X_AXIS);
            rowPanel4.setLayout(boxLayout42);
            rowPanel4.add(Box.createHorizontalGlue());
            rowPanel4.add(dynamicPositionYField(), null);
        }
        return rowPanel4;
    }

    private JPanel getRowPanel5() {
        if (innerPanel == null) {
            innerPanel = new JPanel();
            innerPanel.setBackground(Color.white);
            // The self-call returns innerPanel, which is assigned above. The panel holds only the
            // dynamic loads check box.
            BoxLayout boxLayout44 = new BoxLayout(getRowPanel5(), BoxLayout.X_AXIS);
            innerPanel.setLayout(boxLayout44);
            innerPanel.add(dynamicLoadsCheckBox(), null);
        }
        return innerPanel;
    }

    private JRadioButton getRf240Radio() {
        if (drawingRadio == null) {
            drawingRadio = new JRadioButton();
            drawingRadio.setText("RF-240");
            drawingRadio.setToolTipText("Resistencia al fuego RF-180");
            drawingRadio.setBackground(Color.white);
            drawingRadio.addMouseListener(this);
        }
        return drawingRadio;
    }

    private JRadioButton drawingRadio;

    private JPanel fireRatingPanel;

    private JPanel getThicknessRowPanel() {
        if (fireRatingPanel == null) {
            fireRatingPanel = new JPanel();
            // The self-call returns fireRatingPanel, which is already assigned. RF-60, RF-90 and
            // RF-120 share this row, and RF-180 and RF-240 go in the GridBag panel.
            BoxLayout boxLayout15 = new BoxLayout(getThicknessRowPanel(), BoxLayout.X_AXIS);
            fireRatingPanel.setLayout(boxLayout15);
            fireRatingPanel.setBackground(Color.white);
            fireRatingPanel.add(rf60Radio(), null);
            fireRatingPanel.add(rf90Radio(), null);
            fireRatingPanel.add(rf120Radio(), null);
        }
        return fireRatingPanel;
    }

    private JPanel fireRadioPanel;

    private JPanel getFireRadioPanel() {
        if (fireRadioPanel == null) {
            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            // -1 is GridBagConstraints.RELATIVE, so each radio button is placed after the previous
            // one in the same row.
            gridBagConstraints17.gridx = -1;
            gridBagConstraints17.ipadx = 3;
            // ipady adds 18 px to each button's minimum height, and ipadx adds 3 px to its width.
            gridBagConstraints17.ipady = 18;
            gridBagConstraints17.gridy = -1;
            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            gridBagConstraints16.gridx = -1;
            gridBagConstraints16.ipadx = 3;
            gridBagConstraints16.ipady = 18;
            gridBagConstraints16.gridy = -1;
            fireRadioPanel = new JPanel();
            fireRadioPanel.setLayout(new GridBagLayout());
            fireRadioPanel.setBackground(Color.white);
            fireRadioPanel.add(rf180Radio(), gridBagConstraints16);
            fireRadioPanel.add(getRf240Radio(), gridBagConstraints17);
        }
        return fireRadioPanel;
    }

    private JTextField authorField;

    private JPanel mechCoverPanel;

    private JPanel getMechCoverPanel() {
        if (mechCoverPanel == null) {
            authorLabel = new JLabel();
            authorLabel.setBackground(Color.white);
            authorLabel.setText("Recubrimiento mecánico inf. (cm):");
            authorLabel.setToolTipText("Recubrimiento mecánico inferior");
            mechCoverPanel = new JPanel();
            BoxLayout mechCoverPanelLayout = new BoxLayout(getMechCoverPanel(), BoxLayout.X_AXIS);
            mechCoverPanel.setLayout(mechCoverPanelLayout);
            mechCoverPanel.setBackground(Color.white);
            // An 8 px empty border on every side separates this row from its neighbours.
            mechCoverPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            mechCoverPanel.add(authorLabel, null);
            mechCoverPanel.add(Box.createHorizontalGlue());
            mechCoverPanel.add(getMechCoverField(), null);
        }
        return mechCoverPanel;
    }

    private JLabel authorLabel;

    private JTextField getMechCoverField() {
        if (authorField == null) {
            authorField = new JTextField();
            authorField.setBackground(Color.white);
            // The tooltip text is built once, when the field is created. Changing coefficientLimit
            // later does not update it.
            authorField.setToolTipText("Un valor para el recubrimiento mecánico inferior. Debe ser al menos " + coefficientLimit);
            authorField.setMaximumSize(new Dimension(400, 25));
            authorField.setMinimumSize(new Dimension(6, 25));
            authorField.setPreferredSize(new Dimension(60, 30));
            authorField.setHorizontalAlignment(SwingConstants.TRAILING);
            authorField.setForeground(new Color(158, 40, 40));
            authorField.addMouseListener(this);
        }
        return authorField;
    }

    // Enables the dependent controls according to the selected options
    private void updateEnabledState() {
        // The truth table is easier to read through examples. With yesUtilityRadio unselected,
        // everything here is enabled and coverField3 and coverLabel are available. With it
        // selected, these controls follow alternateSpansCheck, and coverField3 and coverLabel stay
        // disabled. In both cases authorField ends up enabled exactly when alternateSpansCheck is
        // selected.
        boolean isSeismicCase = !yesUtilityRadio.isSelected();
        boolean showCoverage = (!isSeismicCase) || alternateSpansCheck.isSelected();
        boolean enabled = isSeismicCase || alternateSpansCheck.isSelected();
        this.continuousRadio.setEnabled(enabled);
        this.cantileverRadio.setEnabled(enabled);
        this.gammaSLabel.setEnabled(enabled);
        this.alternanceLabel.setEnabled(enabled);
        this.dateLabel.setEnabled(enabled);
        this.absArrowLabel.setEnabled(enabled);
        this.approvedByLabel.setEnabled(enabled);
        this.customGammaSuffixLabel.setEnabled(enabled);
        this.gammaSCombo.setEnabled(enabled);
        this.coverField.setEnabled(enabled);
        this.coverLabel.setEnabled(enabled && isSeismicCase);
        this.coverField3.setEnabled(enabled && isSeismicCase);
        this.authorLabel.setEnabled(enabled && showCoverage);
        this.authorField.setEnabled(enabled && showCoverage);
    }

    private JRadioButton authorRadio;

    /**
     * This returns a bare radio button with no text or listener.
     */
    private JRadioButton getBlankRadio() {
        if (authorRadio == null) {
            authorRadio = new JRadioButton();
        }
        return authorRadio;
    }

    private JPanel photoPanel;

    private JPanel getPhotoPanel() {
        if (photoPanel == null) {
            GridLayout gridLayout6 = new GridLayout();
            photoPanel = new JPanel();
            photoPanel.setLayout(gridLayout6);
            // Two equal rows: the photo on top and the general panel below.
            gridLayout6.setRows(2);
            gridLayout6.setColumns(1);
            photoPanel.add(getPhotoWrapperPanel(), null);
            photoPanel.add(getGeneralPanel(), null);
        }
        return photoPanel;
    }

    private JPanel geomPhotoPanel;

    private JPanel getGeomPhotoPanel() {
        if (geomPhotoPanel == null) {
            GridLayout gridLayout7 = new GridLayout();
            geomPhotoPanel = new JPanel();
            geomPhotoPanel.setLayout(gridLayout7);
            photoLabel = new JLabel();
            ImageIcon image2 = null;
            // A missing resource makes the constructor throw, which is caught here, so image2 ==
            // null below is how absence is detected.
            try {
                image2 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/fotodatosgeom.gif"));
            } catch (Exception ex) {

            }
            geomPhotoPanel.setName("jPanelFotoDatosGeom");
            geomPhotoPanel.setBackground(Color.white);
            gridLayout7.setRows(1);
            // Without the image, the placeholder label stays, shows a notice and is disabled. With
            // it, the label is replaced by a centred icon-only label, and the first JLabel is
            // discarded.
            if (image2 == null) {
                System.out.println("imagen fotodatosgeom.gif no encontrada");
                photoLabel.setText("(imagen no encontrada)");
                photoLabel.setEnabled(false);
            } else {
                photoLabel = new JLabel(null, image2, SwingConstants.CENTER);
            }
            // The border is applied after the branch, so whichever label was kept gets it.
            photoLabel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
            geomPhotoPanel.add(photoLabel, null);

        }
        return geomPhotoPanel;
    }

    private JLabel photoLabel;

    private JPanel getPhotoWrapperPanel() {
        if (photoWrapperPanel == null) {
            GridLayout gridLayout8 = new GridLayout();
            photoWrapperPanel = new JPanel();
            photoWrapperPanel.setLayout(gridLayout8);
            gridLayout8.setRows(1);
            photoWrapperPanel.setBackground(Color.white);
            photoWrapperPanel.add(getGeomPhotoPanel(), null);
            // 9 px of empty space above and 3 px below the photo.
            photoWrapperPanel.setBorder(BorderFactory.createEmptyBorder(9, 0, 3, 0));
        }
        return photoWrapperPanel;
    }

    private JPanel photoWrapperPanel;

    // Enables or disables the radio button and greys out its text when disabled
    private void setRadioEnabled(JRadioButton radio, boolean enabled) {
        radio.setEnabled(enabled);
        // The colour follows the state the button actually reports after setEnabled, not the
        // argument.
        if (radio.isEnabled()) {
            radio.setForeground(SystemColor.textText);
        } else {
            radio.setForeground(SystemColor.textInactiveText);
        }
    }

    private JPanel relDeflectionPanel;

    private JPanel getRelDeflectionPanel() {
        if (relDeflectionPanel == null) {
            relDeflectionLabel = new JLabel();
            relDeflectionPanel = new JPanel();
            BoxLayout extraPanelLayout = new BoxLayout(getRelDeflectionPanel(), BoxLayout.X_AXIS);
            relDeflectionPanel.setLayout(extraPanelLayout);
            relDeflectionPanel.setBackground(Color.white);
            relDeflectionPanel.add(Box.createRigidArea(new Dimension(30, 0)));
            relDeflectionLabel.setText("Lím. flecha rel. (Lv/x):");
            // The label is fixed at 150 px by equal minimum, preferred and maximum sizes. With the
            // 30 px rigid area, this keeps the field column aligned with the absolute deflection
            // row.
            relDeflectionLabel.setMaximumSize(new Dimension(150, 16));
            relDeflectionLabel.setMinimumSize(new Dimension(150, 16));
            relDeflectionLabel.setPreferredSize(new Dimension(150, 16));
            relDeflectionPanel.setName("Límite flecha relativo");
            relDeflectionPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            relDeflectionPanel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
            relDeflectionPanel.setBounds(new Rectangle(16, 91, 358, 41));
            relDeflectionPanel.add(relDeflectionLabel, null);
            relDeflectionPanel.add(getRelDeflectionField(), null);
        }
        return relDeflectionPanel;
    }

    private JLabel relDeflectionLabel;

    private JTextField relDeflectionField;

    private JTextField getRelDeflectionField() {
        if (relDeflectionField == null) {
            relDeflectionField = new JTextField();
            relDeflectionField.setMaximumSize(new Dimension(100, 25));
            relDeflectionField.setToolTipText("Límite de flecha de forjado relativo a la luz");
            relDeflectionField.setBackground(Color.white);
            relDeflectionField.setForeground(new Color(158, 40, 40));
            relDeflectionField.setMinimumSize(new Dimension(6, 25));
            relDeflectionField.setHorizontalAlignment(SwingConstants.TRAILING);
            relDeflectionField.addMouseListener(this);
        }
        return relDeflectionField;
    }

    private JPanel absDeflectionPanel;

    private JPanel getAbsDeflectionPanel() {
        if (absDeflectionPanel == null) {
            absDeflectionLabel = new JLabel();
            absDeflectionPanel = new JPanel();
            BoxLayout absDispLayout = new BoxLayout(getAbsDeflectionPanel(), BoxLayout.X_AXIS);
            absDeflectionPanel.setLayout(absDispLayout);
            absDeflectionPanel.setBackground(Color.white);
            absDeflectionPanel.add(Box.createRigidArea(new Dimension(30, 0)));
            absDeflectionLabel.setText("Lím. flecha abs. (mm):");
            // Same fixed 150 px width as the relative deflection label, so both rows line up.
            absDeflectionLabel.setMinimumSize(new Dimension(150, 16));
            absDeflectionLabel.setPreferredSize(new Dimension(150, 16));
            absDeflectionLabel.setMaximumSize(new Dimension(150, 16));
            absDeflectionPanel.setName("Límite flecha absoluto");
            absDeflectionPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            absDeflectionPanel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
            absDeflectionPanel.setBounds(new Rectangle(16, 131, 358, 41));
            absDeflectionPanel.add(absDeflectionLabel, null);
            absDeflectionPanel.add(getAbsDeflectionField(), null);
        }
        return absDeflectionPanel;
    }

    private JLabel absDeflectionLabel;

    private JTextField absDeflectionField;

    private JTextField getAbsDeflectionField() {
        if (absDeflectionField == null) {
            absDeflectionField = new JTextField();
            absDeflectionField.setMaximumSize(new Dimension(100, 25));
            absDeflectionField.setToolTipText("Límite de flecha de forjado absoluto");
            absDeflectionField.setBackground(Color.white);
            absDeflectionField.setForeground(new Color(158, 40, 40));
            absDeflectionField.setMinimumSize(new Dimension(6, 25));
            absDeflectionField.setHorizontalAlignment(SwingConstants.TRAILING);
            absDeflectionField.addMouseListener(this);
        }
        return absDeflectionField;
    }
}
