package unnamed;
import java.awt.Color;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

/**
 * Input form whose buildData() turns the current field, combo and radio-button state into a
 * ConcreteMix, or into an error dialog.
 */
public class LoadInputFrame extends JFrame implements ActionListener, MouseListener, ChangeListener {
    public static final Color whiteColor = Color.white;
    public static final Color textColor = SystemColor.textText;

    public String elementName = null;
    public String elementCode = null;
    public String concreteGrade = null;
    public String concreteText = null;
    public String deckType = null;
    public String author = null;
    public String bottomPanelTitle = null;

    public int concreteType = -1;
    /**
     * Each option list ends with "Otro". buildData() treats the last combo index as "read the
     * companion text field instead".
     */
    String[] elasticOptions = {"2400", "2600", "3600", "Otro"};
    String[] deckOptions = {"HA-25", "HA-30", "HA-35", "HA-40", "HA-45", "HA-50", "Otro"};
    String[] bridgeOptions = {"H-250", "H-300", "H-350", "H-400", "H-450", "H-500", "Otro"};
    double concreteStrength = 20;
    double concreteUnitWeight = 50;
    double steelUnitWeight = 200;
    double steelLimit = 500;
    double footwayWidth = 2.0;
    double coveringLimit = 3.5;
    private String filePath = null;
    private boolean dataChanged = false;
    private boolean autoCalc = true;
    private boolean changingValues = false;

    private JMenuBar menuBar = null;
    private JMenu fileMenu = null;
    private JMenu helpMenu2 = null;
    private JMenuItem newItem = null;
    private JMenuItem openItem = null;
    private JMenuItem saveItem = null;
    private JMenuItem calculateItem = null;
    private JMenuItem aboutItem = null;
    private JMenuItem aboutItem2 = null;
    private JRadioButton lateralRadioB = null;
    private JPanel profilePanel = null;
    private JPanel gammaPPanel = null;
    private JRadioButton chapaTypeRadio1 = null;
    private JRadioButton chapaTypeRadio2 = null;
    private JRadioButton chapaTypeRadio3 = null;
    private JPanel airPanel = null;
    private JRadioButton cantileverSupportRadio = null;
    private JRadioButton fixedSupportRadio = null;
    private JLabel concreteClassLabel = null;
    private JRadioButton normalConcreteButton = null;
    private JRadioButton lightConcreteButton = null;
    private JRadioButton continuousRadio = null;
    private JRadioButton cantileverRadio = null;
    private JLabel dimensionLabel = null;
    private JLabel barLabel = null;
    private JLabel barSpacingLabel = null;
    private JLabel loadCaseLabel1 = null;
    private JLabel pointXLabel = null;
    private JLabel pointYLabel = null;
    private JTextField cementAmountField = null;
    private JLabel customGammaPLabel = null;
    private JLabel customGammaQLabel = null;
    private JTextField customGammaPField = null;
    private JTextField aggregateAmountField = null;
    private JLabel deflectionLabel = null;
    private JTextField deflectionField = null;
    private JLabel dynamicLoadLabel = null;
    private JLabel cementLabel = null;
    private JTextField customStrengthField = null;
    private JLabel dynamicPositionXLabel = null;
    private JLabel aggregateLabel = null;
    private JTextField customGammaField = null;
    private JTextField airField = null;
    private JLabel heightLabel = null;
    private JLabel coverLabel = null;
    private JRadioButton continuousSupportRadio = null;
    private JRadioButton elasticSupportRadio = null;
    private JComboBox characteristicStrengthCombo = null;
    private JLabel customStrengthLabel = null;
    private JComboBox elasticCombo = null;
    private JLabel barLabel2 = null;
    private JLabel ballastLabel = null;
    private JComboBox gammaCCombo = null;
    private JComboBox gammaSCombo = null;
    private JLabel absArrowLabel = null;
    private JComboBox gammaACombo = null;
    private JComboBox additiveCombo = null;
    private JComboBox admixtureCombo = null;

    /**
     * Collects the form input; shows the input errors and returns null if any value is invalid.
     */
    public ConcreteMix buildData() {
        // Every numeric value defaults to -1 when its field is empty or fails to parse. Only a
        // non-blank field that fails to parse adds an error line, so an empty field is accepted
        // and passed on as -1. A typed "-1" cannot be told apart from an empty field.
        ConcreteMix mix = new ConcreteMix();
        double var;
        // Each error line starts with a newline, so the dialog shows the header followed by one
        // error per line.
        String valMsg = new String("");
        String newLine = "\n";

        mix.setProject(this.elementName);
        mix.setLocation(this.elementCode);
        mix.setClientPromoter(this.concreteGrade);
        mix.setArchitectEngineer(this.concreteText);
        mix.setDate(this.deckType);
        mix.setCollaborators(this.author);
        mix.setFoundationLevel(this.bottomPanelTitle);

        mix.setUnitSystem(this.concreteType);

        // If neither the one-span radio nor the two- or three-span button is selected,
        // setLevelCount is never called and the mix keeps its own default.
        if (this.getVano1Radio().isSelected()) {
            mix.setLevelCount(1);
        } else {
            if (this.getTwoSpansButton().isSelected()) {
                mix.setLevelCount(2);
            }
            if (this.getThreeSpansButton().isSelected()) {
                mix.setLevelCount(3);
            }
        }

        var = -1;
        try {
            var = Double.parseDouble(this.getRedistNegField().getText().trim());
        } catch (Exception e) {
            if (this.getRedistNegField().getText().trim().length() > 0)
                valMsg += newLine + " * El coeficiente de redistribución de negativos no es válido";
        }
        mix.setBreadth(var);

        var = -1;
        try {
            var = Double.parseDouble(this.getRelDeflectionField().getText().trim());
        } catch (Exception e) {
            if (this.getRelDeflectionField().getText().trim().length() > 0)
                valMsg += newLine + " * El límite de flecha relativo no es válido";
        }
        mix.setLimitRelative(var);

        var = -1;
        try {
            var = Double.parseDouble(this.getAbsDeflectionField().getText().trim());
        } catch (Exception e) {
            if (this.getAbsDeflectionField().getText().trim().length() > 0)
                valMsg += newLine + " * El límite de flecha absoluto no es válido";
        }
        mix.setLimitAbsolute(var);

        var = -1;
        // The flag becomes true only after parseDouble returns, so a blank or invalid span leaves
        // it false while the value stays -1.
        boolean overload = false;
        try {
            var = Double.parseDouble(this.getSpanField().getText().trim());
            overload = true;
        } catch (Exception e) {
            if (this.getSpanField().getText().trim().length() > 0)
                valMsg += newLine + " * La luz entre vanos no es válida";
        }
        mix.setLiveLoad(var);
        mix.setLiveLoadFlag(overload);

        // If none of the three profile buttons is selected, the freshly constructed
        // SectionProperties is kept. Within a profile, each later support check overrides an
        // earlier one, so the last selected radio wins.
        SectionProperties section =  new SectionProperties();
        if (this.getMt60Button().isSelected()) {
            if (this.lateralRadioB.isSelected()) {
                section = SectionProperties.PRESET_A;
            }
            if (this.continuousSupportRadio.isSelected()) {
                section = SectionProperties.PRESET_B;
            }
            if (this.cantileverSupportRadio.isSelected()) {
                section = SectionProperties.PRESET_C;
            }
            if (this.fixedSupportRadio.isSelected()) {
                section = SectionProperties.PRESET_D;
            }
            if (this.elasticSupportRadio.isSelected()) {
                section = SectionProperties.PRESET_E;
            }
        }
        if (this.getMt76Button().isSelected()) {
            if (this.lateralRadioB.isSelected()) {
                section = SectionProperties.PRESET_F;
            }
            if (this.continuousSupportRadio.isSelected()) {
                section = SectionProperties.PRESET_G;
            }
            if (this.cantileverSupportRadio.isSelected()) {
                section = SectionProperties.PRESET_H;
            }
            if (this.fixedSupportRadio.isSelected()) {
                section = SectionProperties.PRESET_I;
            }
            if (this.elasticSupportRadio.isSelected()) {
                section = SectionProperties.PRESET_J;
            }
        }
        if (this.getMt100Button().isSelected()) {
            if (this.lateralRadioB.isSelected()) {
                section = SectionProperties.PRESET_K;
            }
            if (this.continuousSupportRadio.isSelected()) {
                section = SectionProperties.PRESET_L;
            }
            if (this.cantileverSupportRadio.isSelected()) {
                section = SectionProperties.PRESET_M;
            }
            if (this.fixedSupportRadio.isSelected()) {
                section = SectionProperties.PRESET_N;
            }
            if (this.elasticSupportRadio.isSelected()) {
                section = SectionProperties.PRESET_O;
            }
        }
        mix.setProfileType(section);

        mix.setAllCases(this.getTodosCheckBox().isSelected());

        // -1.0 stays in place when no thickness button is selected. As with the profile presets,
        // the last selected button would win.
        mix.setRatio(-1.0);
        if (this.getThickness08Button().isSelected()) {
            mix.setRatio(0.8);
        }
        if (this.getThickness09Radio().isSelected()) {
            mix.setRatio(0.9);
        }
        if (this.getThickness10Button().isSelected()) {
            mix.setRatio(1.0);
        }
        if (this.getThickness12Button().isSelected()) {
            mix.setRatio(1.2);
        }
        if (this.getThickness15Radio().isSelected()) {
            mix.setRatio(1.5);
        }

        var = -1;
        // The flag is cleared first and set only once the depth parses. setThickness is skipped
        // entirely on a blank or invalid depth, so the mix keeps whatever thickness it already
        // had.
        mix.setHorizontalLoad(false);
        try {
            var = Double.parseDouble(this.getTotalDepthField().getText().trim());
            mix.setHorizontalLoad(true);
            mix.setThickness(var);
        } catch (Exception e) {
            if (this.getTotalDepthField().getText().trim().length() > 0)
                valMsg += newLine + " * El canto total no es válido";
        }

        mix.setCompositeEnabled(this.getConnectorsCheckBox().isSelected());

        // 1 marks light concrete and 0 normal concrete. With neither button selected, setThDepth
        // is not called.
        if (this.getLightConcreteButton().isSelected()) {
            mix.setThDepth(1);
        }
        if (this.getNormalConcreteButton().isSelected()) {
            mix.setThDepth(0);
        }

        // The last combo entry ("Otro") means the value is typed into the companion field
        var = -1;
        if (this.getCharacteristicStrengthCombo().getSelectedIndex() == this.characteristicStrengthCombo.getItemCount() - 1) {
            try {
                var = Double.parseDouble(this.getCharacteristicStrengthField().getText().trim());
            } catch (Exception e) {
                if (this.getCharacteristicStrengthField().getText().trim().length() > 0)
                    valMsg += newLine + " * La resistencia característica no es válida";
            }
        } else {
            // A selected index of -1 (no selection) leaves the strength at -1.
            if (this.characteristicStrengthCombo.getSelectedIndex() >= 0) {
                // Preset labels carry a grade prefix that is stripped before parsing. For example,
                // "HA-30" becomes "30" and gives 30.0, and "H-250" becomes "250" and gives 250.0.
                // A label that starts with neither prefix is parsed as it is.
                String field = this.getCharacteristicStrengthCombo().getItemAt(this.characteristicStrengthCombo.getSelectedIndex()).toString().trim();
                if (field.startsWith("HA-")) {
                    field = field.substring("HA-".length());
                }
                if (field.startsWith("H-")) {
                    field = field.substring("H-".length());
                }
                // A preset label that is not numeric leaves -1 silently. No error line is added
                // because the user did not type it.
                try {
                    var = Double.parseDouble(field);
                } catch (Exception e) {
                }
            }
        }
        mix.setConcreteStrength(var);

        var = -1;
        if (this.getGammaCCombo().getSelectedIndex() == this.gammaCCombo.getItemCount() - 1) {
            try {
                var = Double.parseDouble(this.getPartialFactorField().getText().trim());
            } catch (Exception e) {
                if (this.getPartialFactorField().getText().trim().length() > 0)
                    valMsg += newLine + " * γc no es válida";
            }
        } else {
            // The preset text is parsed directly, so γc combo entries other than the last must be
            // plain numbers.
            if (this.gammaCCombo.getSelectedIndex() >= 0) {
                try {
                    var = Double.parseDouble(this.gammaCCombo.getItemAt(this.gammaCCombo.getSelectedIndex()).toString().trim());
                } catch (Exception e) {
                }
            }
        }
        mix.setConcreteGamma(var);

        var = -1;
        try {
            var = Double.parseDouble(this.getUnitWeightField().getText().trim());
        } catch (Exception e) {
            if (this.getUnitWeightField().getText().trim().length() > 0)
                valMsg += newLine + " * El peso específico no es válido";
        }
        mix.setDensity(var);

        var = -1;
        try {
            var = Double.parseDouble(this.getCoverField().getText().trim());
        } catch (Exception e) {
            if (this.getCoverField().getText().trim().length() > 0)
                valMsg += newLine + " * El recubrimiento mecánico superior no es válido";
        }
        mix.setRmFactor(var);

        var = -1;
        try {
            var = Double.parseDouble(this.getMechCoverField().getText().trim());
        } catch (Exception e) {
            if (this.getMechCoverField().getText().trim().length() > 0)
                valMsg += newLine + " * El recubrimiento mecánico inferior no es válido";
        }
        mix.setBottomCover(var);

        var = -1;
        // The last-index test compares the index from getMaterialCombo() with the item count of
        // elasticCombo.
        if (this.getMaterialCombo().getSelectedIndex() == this.elasticCombo.getItemCount() - 1) {
            try {
                var = Double.parseDouble(this.createElasticLimitField().getText().trim());
            } catch (Exception e) {
                if (this.createElasticLimitField().getText().trim().length() > 0)
                    valMsg += newLine + " * El límite elástico no es válido";
            }
        } else {
            // Unlike the other presets, this value is parsed from getSelectedItem() without
            // trimming.
            if (this.elasticCombo.getSelectedIndex() >= 0) {
                try {
                    var = Double.parseDouble(this.elasticCombo.getSelectedItem().toString());
                } catch (Exception e) {
                }
            }
        }
        mix.setSteelStrength(var);

        var = -1;
        // The selected index comes from getPermanentCoefCombo(), but the item count and preset
        // text come from gammaACombo.
        if (this.getPermanentCoefCombo().getSelectedIndex() == this.gammaACombo.getItemCount() - 1) {
            try {
                var = Double.parseDouble(this.createCustomMinorationField().getText().trim());
            } catch (Exception e) {
                if (this.createCustomMinorationField().getText().trim().length() > 0)
                    valMsg += newLine + " * γa no es válida";
            }
        } else {
            if (this.getPermanentCoefCombo().getSelectedIndex() >= 0) {
                try {
                    var = Double.parseDouble(this.gammaACombo.getItemAt(this.gammaACombo.getSelectedIndex()).toString().trim());
                } catch (Exception e) {
                }
            }
        }
        mix.setGammaA(var);

        // If neither steel button is selected, setYieldStrength is not called.
        if (this.createSteelB400Button().isSelected()) {
            mix.setYieldStrength(400000);
        }
        if (this.createSteelB500Button().isSelected()) {
            mix.setYieldStrength(500000);
        }
        var = -1;
        if (this.getGammaSCombo().getSelectedIndex() == this.gammaSCombo.getItemCount() - 1) {
            try {
                var = Double.parseDouble(this.createSteelMinorationField().getText().trim());
            } catch (Exception e) {
                if (this.createSteelMinorationField().getText().trim().length() > 0)
                    valMsg += newLine + " * γs no es válida";
            }
        } else {
            if (this.getGammaSCombo().getSelectedIndex() >= 0) {
                try {
                    var = Double.parseDouble(this.gammaSCombo.getItemAt(this.gammaSCombo.getSelectedIndex()).toString().trim());
                } catch (Exception e) {
                }
            }
        }
        mix.setGammaS(var);

        var = -1;
        // The variable and permanent surface loads are parsed independently. Either one can be -1
        // while the other is set.
        double perm = -1;
        try {
            var = Double.parseDouble(this.createVariableValueField().getText().trim());
        } catch (Exception e) {
            if (this.createVariableValueField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga superficial variable no es válida";
        }
        mix.setSnowLoadV(var);
        try {
            perm = Double.parseDouble(this.getPermanentLoadField().getText().trim());
        } catch (Exception e) {
            if (this.getPermanentLoadField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga superficial permanente no es válida";
        }
        mix.setSnowLoadP(perm);
        mix.setAltSnowLoad(this.getOverloadAlternationCheck().isSelected());
        mix.setSurfaceLoad(false);
        // Surface load is on when at least one of the two values parsed to something other than
        // -1. For example, variable "3" with an empty permanent field gives true.
        if (var != -1 || perm != -1) {
            mix.setSurfaceLoad(true);
        }

        // Kept in its own variable because var is reused for the position. Both values are needed
        // for the flag check below.
        double linearValue = -1;
        try {
            linearValue = Double.parseDouble(this.createLinearValueField().getText().trim());
        } catch (Exception e) {
            if (this.createLinearValueField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga lineal no es válida";
        }
        mix.setSupportLength(linearValue);

        var = -1;
        try {
            var = Double.parseDouble(this.createLinearPositionField().getText().trim());
        } catch (Exception e) {
            if (this.createLinearPositionField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición de la carga lineal no es válida";
        }
        mix.setSpanLength(var);
        mix.setLinearLoad(true);
        // A linear load is on only when both its value and its position were given. A missing or
        // invalid one of either turns it off, but the parsed parts are still stored.
        if (linearValue == -1 || var == -1) {
            mix.setLinearLoad(false);
        }

        double pointValue = -1;
        try {
            pointValue = Double.parseDouble(this.createPointValueField().getText().trim());
        } catch (Exception e) {
            if (this.createPointValueField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga puntual no es válida";
        }
        mix.setPointLoad(pointValue);

        // The point load needs three values (magnitude, X and Y). pointValue and pointX are kept
        // separately because var is reused for Y.
        double pointX = -1;
        try {
            pointX = Double.parseDouble(this.createPointXField().getText().trim());
        } catch (Exception e) {
            if (this.createPointXField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición X de la carga puntual no es válida";
        }
        mix.setXPosition(pointX);

        var = -1;
        try {
            var = Double.parseDouble(this.createPointYField().getText().trim());
        } catch (Exception e) {
            if (this.createPointYField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición Y de la carga puntual no es válida";
        }
        mix.setYPosition(var);
        mix.setPointLoadEnabled(true);
        // Any one of the three left at -1 disables the point load, even though the other values
        // are still written to the mix.
        if (pointValue == -1 || pointX == -1 || var == -1) {
            mix.setPointLoadEnabled(false);
        }

        var = -1;
        // The index comes from getVariableCoefCombo(), but the item count and preset text come
        // from additiveCombo.
        if (this.getVariableCoefCombo().getSelectedIndex() == this.additiveCombo.getItemCount() - 1) {
            try {
                var = Double.parseDouble(this.createCustomGammaPField().getText().trim());
            } catch (Exception e) {
                if (this.createCustomGammaPField().getText().trim().length() > 0)
                    valMsg += newLine + " * γp no es válida";
            }
        } else {
            if (this.getVariableCoefCombo().getSelectedIndex() >= 0) {
                try {
                    var = Double.parseDouble(this.additiveCombo.getItemAt(this.additiveCombo.getSelectedIndex()).toString().trim());
                } catch (Exception e) {
                }
            }
        }
        mix.setGammaP(var);

        var = -1;
        // The index comes from getGammaQCombo(), but the item count and preset text come from
        // admixtureCombo.
        if (this.getGammaQCombo().getSelectedIndex() == this.admixtureCombo.getItemCount() - 1) {
            try {
                var = Double.parseDouble(this.createCustomGammaQField().getText().trim());
            } catch (Exception e) {
                if (this.createCustomGammaQField().getText().trim().length() > 0)
                    valMsg += newLine + " * γq no es válida";
            }
        } else {
            if (this.getGammaQCombo().getSelectedIndex() >= 0) {
                try {
                    var = Double.parseDouble(this.admixtureCombo.getItemAt(this.admixtureCombo.getSelectedIndex()).toString().trim());
                } catch (Exception e) {
                }
            }
        }
        mix.setGammaQ(var);

        // The seismic flag comes only from the checkbox. The force value is parsed and stored
        // whether or not the box is ticked.
        mix.setSeismicLoad(this.createSeismicCheckBox().isSelected());

        var = -1;
        try {
            var = Double.parseDouble(this.seismicForceField().getText().trim());
        } catch (Exception e) {
            if (this.seismicForceField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga sísmica no es válida";
        }
        mix.setFhsValue(var);

        // As with the seismic load, the dynamic-load values below are stored regardless of this
        // checkbox.
        mix.setDynamicLoad(this.dynamicLoadsCheckBox().isSelected());

        var = -1;
        try {
            var = Double.parseDouble(this.dynamicValueField().getText().trim());
        } catch (Exception e) {
            if (this.dynamicValueField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga dinámica no es válida";
        }
        mix.setDynamicPressure(var);

        var = -1;
        try {
            var = Double.parseDouble(this.dynamicFrequencyField().getText().trim());
        } catch (Exception e) {
            if (this.dynamicFrequencyField().getText().trim().length() > 0)
                valMsg += newLine + " * La frecuencia de la carga dinámica no es válida";
        }
        mix.setFrequentLoad(var);

        var = -1;
        try {
            var = Double.parseDouble(this.dynamicPositionXField().getText().trim());
        } catch (Exception e) {
            if (this.dynamicPositionXField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición X de la carga dinámica no es válida";
        }
        mix.setDynamicX(var);

        var = -1;
        try {
            var = Double.parseDouble(this.dynamicPositionYField().getText().trim());
        } catch (Exception e) {
            if (this.dynamicPositionYField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición Y de la carga dinámica no es válida";
        }
        mix.setDynamicY(var);

        // Fire ratings map to indices 0–4 in the order RF60, RF90, RF120, RF180, RF240. With no
        // radio selected, setFireRating is not called.
        mix.setFireResistance(this.fireResistanceCheckBox().isSelected());
        if (this.rf60Radio().isSelected()) {
            mix.setFireRating(0);
        }
        if (this.rf90Radio().isSelected()) {
            mix.setFireRating(1);
        }
        if (this.rf120Radio().isSelected()) {
            mix.setFireRating(2);
        }
        if (this.rf180Radio().isSelected()) {
            mix.setFireRating(3);
        }
        if (this.getRf240Radio().isSelected()) {
            mix.setFireRating(4);
        }

        // Any accumulated error line discards the whole mix. The caller receives null and the user
        // sees every invalid field at once, not just the first.
        if (valMsg != null && (valMsg.length() > 0 || !valMsg.equals(""))) {
            JOptionPane.showMessageDialog(this, "Se han cometido errores al introducir los datos:" + valMsg,
                            "Errores tipográficos", JOptionPane.ERROR_MESSAGE);
            mix = null;
        }
        return mix;
    }


}
