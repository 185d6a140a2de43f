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
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

/**
 * Frame for entering and editing the data of a {@link ConcreteMix}.
 */

public class LoadInputFrame
    extends JFrame
    implements ActionListener, MouseListener, ChangeListener {

    /**
     * This flag is false by default and is not read in this method.
     */
    private static boolean debug = false;

    public static final Color BACKGROUND_COLOR = Color.white;
    public static final Color TEXT_COLOR = SystemColor.textText;

    /** General data of the mix */
    public String
        elementName = null,
        elementCode = null,
        concreteGrade = null,
        concreteText = null,
        deckType = null,
        author = null,
        bottomPanelTitle = null;
    /**
     * This stays -1 until fillForm copies the unit system of a mix into it.
     */
    public int concreteType = -1;

    // Combo options
    String
        [] densityOptions = {"2400", "2600", "3600", "Otro"},
        concreteGradeOptions = {"HA-25", "HA-30", "HA-35", "HA-40", "HA-45", "HA-50", "Otro"},
        alternateConcreteOptions = {"H-250", "H-300", "H-350", "H-400", "H-450", "H-500", "Otro"};
    // Default data
    double
        defaultCharacteristicStrength = 20,
        defaultDepth = 50,
        defaultHigh = 200,
        defaultGammaCustom = 500,
        defaultRatio = 2,
        coefficientLimit = 3.5;

    private String
        filePath = null;

    private boolean
        dataChanged = false;

    // Other internal control variables
    private boolean
        autoCalc = true,
        changingValues = false;

    // Menu Bar
    private JMenuBar menuBar = null;
    private JMenu fileMenu = null;
    private JMenuItem calculateItem = null, aboutItem = null, aboutItem2 = null;

    private JPanel geometryPanel = null;
    private JRadioButton
        geometryRadio1 = null, geometryRadio2 = null;
    private JPanel concreteTypePanel = null;
    private JRadioButton
        concreteTypeRadio1 = null, concreteTypeRadio2 = null;
    private JPanel steelPanel = null;
    private JRadioButton
        steelRadio1 = null, steelRadio2 = null;
    private JLabel
        spanLabel = null, spanLabel1 = null, separLabel1 = null, separLabel2 = null,
        elasticLimitLabel = null, elasticLimitLabel1 = null;
    private JTextField vano1Field = null;
    private JLabel
        stressFormLabel = null, cementLabel1 = null;
    private JTextField
        sideCoverField = null, absArrowField = null;
    private JLabel forceUnitsLabel4 = null;
    private JTextField depthField = null;
    private JRadioButton continuousRadio = null;
    private JLabel
        realCementLabel = null, proportionLabel = null;
    private JTextField cantileverField = null;
    private JLabel
        coefficientLabel = null, depthLabel = null;
    private JTextField
        limitRelationField = null, shearCapacityField = null;
    private JLabel limitStrainLabel = null;
    private JTextField cantiReinforcementField = null;
    private JLabel variableLabel = null;
    private JComboBox characteristicStrengthCombo = null;
    private JLabel ballastLabel = null;
    private JComboBox elasticCombo = null;
    private JLabel
        heightLabel = null, absArrowLabel = null;
    private JComboBox
        gammaCCombo = null, gammaSCombo = null;
    private JLabel dynamicLoadLabel = null;
    private JComboBox
        gammaACombo = null, additiveCombo = null, admixtureCombo = null;

    /**
     * Fills the form fields with the values of the given <code>ConcreteMix</code>.
     * @param stealth mix whose values are shown.
     */
    public void fillForm(ConcreteMix stealth) {
        // General data
        elementName            = stealth.getProject();
        elementCode            = stealth.getLocation();
        concreteGrade          = stealth.getClientPromoter();
        concreteText           = stealth.getArchitectEngineer();
        deckType               = stealth.getDate();
        author                 = stealth.getCollaborators();
        bottomPanelTitle       = stealth.getFoundationLevel();
        concreteType           = stealth.getUnitSystem();

        // This call comes after the general data fields are assigned and before any component
        // getter is used below.
        initComponents2();
        // Initiate first panel fields
        getRedistNegField().setText("");
        // Throughout this method, -1 marks a value as unset. Each field is cleared first and
        // filled only when the value differs from -1, so a mix without the value leaves the field
        // blank.
        if (stealth.getBreadth() != -1)
            getRedistNegField().setText(stealth.getBreadth() + "");

        // Initiate spans buttons
        getVano1Radio().setSelected(false);
        getTwoSpansButton().setSelected(false);
        getThreeSpansButton().setSelected(false);
        // A level count other than 1, 2 or 3 leaves all three span buttons unselected.
        switch (stealth.getLevelCount()) {
            case 1:
                getVano1Radio().setSelected(true);
                break;
            case 2:
                getTwoSpansButton().setSelected(true);
                break;
            case 3:
                getThreeSpansButton().setSelected(true);
                break;
        }
        // The field is cleared and filled a second time here, so the text formatted by
        // ConcreteMix.formatPlain is what the field finally shows.
        getRedistNegField().setText("");
        if (stealth.getBreadth() != -1)
            getRedistNegField().setText(ConcreteMix.formatPlain(stealth.getBreadth()));

        // Initialize span region
        getSpanField().setText("");
        // The stored live load is shown only while hasLiveLoadFlag() is true; otherwise the field
        // stays empty whatever the value.
        if (stealth.getLiveLoad() != -1 && stealth.hasLiveLoadFlag())
            getSpanField().setText(stealth.getLiveLoad() + "");

        // Initialize panel buttons
        getMt60Button().setSelected(false);
        getMt76Button().setSelected(false);
        getMt100Button().setSelected(false);
        getTodosCheckBox().setSelected(false);
        // getProfileType() must not return null here. A value other than 1, 2 or 3 leaves all
        // three panel buttons unselected.
        switch (stealth.getProfileType().getValue()) {
        case 1:
            getMt60Button().setSelected(true);
            break;
        case 2:
            getMt76Button().setSelected(true);
            break;
        case 3:
            getMt100Button().setSelected(true);
            break;
        }
        // The all-cases box is set independently of which panel button was selected.
        getTodosCheckBox().setSelected(stealth.isAllCases());

        // Initialize thickness buttons
        getThickness08Button().setSelected(false);
        getThickness10Button().setSelected(false);
        getThickness12Button().setSelected(false);
        getThickness09Radio().setSelected(false);
        getThickness15Radio().setSelected(false);
        // These are separate ifs rather than else-ifs. The targets 0.8, 0.9, 1, 1.2 and 1.5 differ
        // by far more than 1e-8, so at most one button is selected. A ratio such as 1.1 leaves all
        // five unselected.
        if (Math.abs(stealth.getRatio()-0.8) <= 1e-8)
            getThickness08Button().setSelected(true);
        if (Math.abs(stealth.getRatio()-1)   <= 1e-8)
            getThickness10Button().setSelected(true);
        if (Math.abs(stealth.getRatio()-1.2) <= 1e-8)
            getThickness12Button().setSelected(true);
        if (Math.abs(stealth.getRatio()-1.5) <= 1e-8)
            getThickness15Radio().setSelected(true);
        if (Math.abs(stealth.getRatio()-0.9) <= 1e-8)
            getThickness09Radio().setSelected(true);
        getTotalDepthField().setText("");
        // The (int) cast truncates toward zero, so a thickness of 25.7 is shown as "25". The value
        // appears only when isHorizontalLoad() is true.
        if (stealth.getThickness() != -1 && stealth.isHorizontalLoad())
            getTotalDepthField().setText((int)stealth.getThickness() + "");
        getCoverField().setText("");
        if (stealth.getLimitRelative() != -1)
            getCoverField().setText(ConcreteMix.formatPlain(stealth.getLimitRelative()));
        getAbsDeflectionField().setText("");
        if (stealth.getLimitAbsolute() != -1)
            getAbsDeflectionField().setText(ConcreteMix.formatPlain(stealth.getLimitAbsolute()));

        // Initialize connectors check
        getConnectorsCheckBox().setSelected(true);
        // Setting true and then false makes the state change at least once before the stored value
        // is applied. Swing notifies change listeners only on a real change, so this way they fire
        // even when the stored value equals the box's current state.
        getConnectorsCheckBox().setSelected(false);
        getConnectorsCheckBox().setSelected(stealth.isCompositeEnabled());

        getPermanentLoadField().setText("");
        if (stealth.getDensity() != -1)
            getPermanentLoadField().setText(stealth.getDensity() + "");

        // Initialize concrete class buttons
        getBlankRadio().setSelected(true);
        getNormalConcreteButton().setSelected(false);
        getLightConcreteButton().setSelected(false);
        switch (stealth.getConcreteClass()) {
        case 0:
            getLightConcreteButton().setSelected(true);
            break;
        case 1:
            getNormalConcreteButton().setSelected(true);
            break;
        default:
            getBlankRadio().setSelected(true);
            break;
        }
        getCharacteristicStrengthField().setText("");
        // Select the matching combo option, or the last one if none matches
        characteristicStrengthCombo.setSelectedIndex(-1);
        if (stealth.getConcreteStrength() != -1) {
            getCharacteristicStrengthField().setText(stealth.getConcreteStrength() + "");
            // Moving the caret to 0 keeps the start of a long number visible in a narrow field.
            getCharacteristicStrengthField().setCaretPosition(0);
            // The item count minus one is the last option, the fallback when no option equals the
            // stored value.
            characteristicStrengthCombo.setSelectedIndex(characteristicStrengthCombo.getItemCount() - 1);
            // The last item stays selected unless an item matches, so a strength like 27 leaves
            // the final item selected. "HA-30" is cut to "30" and "H-250" to "250" before parsing.
            // Because a later match overwrites an earlier one, the last matching item wins.
            for (int i = 0; i < characteristicStrengthCombo.getItemCount(); i++) {
                String text = characteristicStrengthCombo.getItemAt(i).toString().trim();
                if (text.startsWith("HA-"))
                    text = text.substring("HA-".length());
                if (text.startsWith("H-"))
                    text = text.substring("H-".length());
                double number = -1;
                try {
                    number = Double.parseDouble(text);
                } catch (Exception ex) {}
                // Doubles are compared with a 1e-8 tolerance rather than ==, so a stored 30.0
                // still selects the item parsed from "30".
                if (Math.abs(stealth.getConcreteStrength() - number) <= 1e-8)
                    characteristicStrengthCombo.setSelectedIndex(i);
            }
        }
        getPartialFactorField().setText("");
        // Select the matching combo option, or the last one if none matches
        elasticCombo.setSelectedIndex(-1);
        if (stealth.getSteelStrength() != -1) {
            getPartialFactorField().setText(stealth.getSteelStrength() + "");
            getPartialFactorField().setCaretPosition(0);
            elasticCombo.setSelectedIndex(elasticCombo.getItemCount() - 1);
            for (int i = 0; i < elasticCombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(elasticCombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(stealth.getSteelStrength() - number) <= 1e-8)
                    elasticCombo.setSelectedIndex(i);
            }
        }
        getUnitWeightField().setText("");
        // Select the matching combo option, or the last one if none matches
        gammaCCombo.setSelectedIndex(-1);
        if (stealth.getConcreteGamma() != -1) {
            getUnitWeightField().setText(stealth.getConcreteGamma() + "");
            gammaCCombo.setSelectedIndex(gammaCCombo.getItemCount() - 1);
            for (int i = 0; i < gammaCCombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(gammaCCombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(stealth.getConcreteGamma() - number) <= 1e-8)
                    gammaCCombo.setSelectedIndex(i);
            }
        }
        createElasticLimitField().setText("");
        // Select the matching combo option, or the last one if none matches
        gammaACombo.setSelectedIndex(-1);
        if (stealth.getGammaA() != -1) {
            createElasticLimitField().setText(stealth.getGammaA() + "");
            gammaACombo.setSelectedIndex(gammaACombo.getItemCount() - 1);
            for (int i = 0; i < gammaACombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(gammaACombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(stealth.getGammaA() - number) <= 1e-8)
                    gammaACombo.setSelectedIndex(i);
            }
        }

        // Initialize steel grade buttons
        createSteelB400Button().setSelected(false);
        createSteelB500Button().setSelected(false);
        // Only the exact grades 400000 and 500000 select a steel button; any other value leaves
        // both unselected.
        switch (stealth.getSteelGrade()) {
        case 400000:
            createSteelB400Button().setSelected(true);
            break;
        case 500000:
            createSteelB500Button().setSelected(true);
            break;
        }

        createSteelMinorationField().setText("");
        // Select the matching combo option, or the last one if none matches
        gammaSCombo.setSelectedIndex(-1);
        if (stealth.getGammaS() != -1) {
            createSteelMinorationField().setText(stealth.getGammaS() + "");
            gammaSCombo.setSelectedIndex(gammaSCombo.getItemCount() - 1);
            for (int i = 0; i < gammaSCombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(gammaSCombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(stealth.getGammaS() - number) <= 1e-8)
                    gammaSCombo.setSelectedIndex(i);
            }
        }

        getSeismicForceField().setText("");
        if (stealth.getSeismicForce() != -1) {
            getSeismicForceField().setText(stealth.getSeismicForce() + "");
        }
        getDynamicFrequencyField().setText("");
        if (stealth.getFrequentLoad() != -1) {
            getDynamicFrequencyField().setText(stealth.getFrequentLoad() + "");
        }
        getDynamicPositionXField().setText("");
        // X and Y are shown only when hasDynamicPosition() is true, each also needing its own
        // value to differ from -1.
        if (stealth.getDynamicX() != -1 && stealth.hasDynamicPosition()) {
            getDynamicPositionXField().setText(stealth.getDynamicX() + "");
            getDynamicPositionXField().setCaretPosition(0);
        }
        getDynamicPositionYField().setText("");
        if (stealth.getDynamicY() != -1 && stealth.hasDynamicPosition()) {
            getDynamicPositionYField().setText(stealth.getDynamicY() + "");
            getDynamicPositionYField().setCaretPosition(0);
        }
        // Initialize fire resistance check
        getFireResistanceCheckBox().setSelected(true);
        getFireResistanceCheckBox().setSelected(false);
        getFireResistanceCheckBox().setSelected(stealth.isFireResistance());

        createLinearValueField().setText("");
        // Both linear fields are cleared before either is filled. Each is filled only while
        // isLinearLoad() is true, so switching the flag off empties both.
        createLinearPositionField().setText("");
        if (stealth.getSpanLength() != -1 && stealth.isLinearLoad()) {
            createLinearValueField().setText(stealth.getSpanLength() + "");
            createLinearValueField().setCaretPosition(0);
        }
        if (stealth.getSupportLength() != -1 && stealth.isLinearLoad()) {
            createLinearPositionField().setText(stealth.getSupportLength() + "");
        }

        createPointValueField().setText("");
        // Value, X and Y are cleared together and each needs isPointLoad() as well as its own
        // value differing from -1.
        createPointXField().setText("");
        createPointYField().setText("");
        if (stealth.getPointLoad() != -1 && stealth.isPointLoad()) {
            createPointValueField().setText(stealth.getPointLoad() + "");
            createPointValueField().setCaretPosition(0);
        }
        if (stealth.getXPosition() != -1 && stealth.isPointLoad()) {
            createPointXField().setText(stealth.getXPosition() + "");
        }
        if (stealth.getYPosition() != -1 && stealth.isPointLoad()) {
            createPointYField().setText(stealth.getYPosition() + "");
        }

        createCustomGammaPField().setText("");
        // Select the matching combo option, or the last one if none matches
        additiveCombo.setSelectedIndex(-1);
        if (stealth.getRmFactor() != -1) {
            createCustomGammaPField().setText(stealth.getRmFactor() + "");
            additiveCombo.setSelectedIndex(additiveCombo.getItemCount() - 1);
            for (int i = 0; i < additiveCombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(additiveCombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(stealth.getRmFactor() - number) <= 1e-8)
                    additiveCombo.setSelectedIndex(i);
            }
        }

        createCustomGammaQField().setText("");
        // Select the matching combo option, or the last one if none matches
        admixtureCombo.setSelectedIndex(-1);
        if (stealth.getSnowLoadP() != -1) {
            createCustomGammaQField().setText(stealth.getSnowLoadP() + "");
            admixtureCombo.setSelectedIndex(admixtureCombo.getItemCount() - 1);
            for (int i = 0; i < admixtureCombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(admixtureCombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(stealth.getSnowLoadP() - number) <= 1e-8)
                    admixtureCombo.setSelectedIndex(i);
            }
        }

        // Initialize seismic check
        createSeismicCheckBox().setSelected(true);
        createSeismicCheckBox().setSelected(false);
        createSeismicCheckBox().setSelected(stealth.isSeismicLoad());

        createSnowLoadField().setText("");
        if (stealth.getSnowLoadV() != -1) {
            createSnowLoadField().setText(stealth.getSnowLoadV() + "");
            createSnowLoadField().setCaretPosition(0);
        }

        // Initialize overload alternation check
        getOverloadAlternationCheck().setSelected(true);
        getOverloadAlternationCheck().setSelected(false);
        getOverloadAlternationCheck().setSelected(stealth.isAltSnowLoad());

        getDistributedLoadField().setText("");
        // Unlike the point and linear loads, the distributed load fields have no enabling flag;
        // only the -1 check decides whether they are filled.
        if (stealth.getDistributedLoad() != -1) {
            getDistributedLoadField().setText(stealth.getDistributedLoad() + "");
            getDistributedLoadField().setCaretPosition(0);
        }
        getDistributedStartField().setText("");
        if (stealth.getDistributedStart() != -1) {
            getDistributedStartField().setText(stealth.getDistributedStart() + "");
        }
        getDistributedEndField().setText("");
        if (stealth.getDistributedEnd() != -1) {
            getDistributedEndField().setText(stealth.getDistributedEnd() + "");
        }
        getDistributedWidthField().setText("");
        if (stealth.getDistributedWidth() != -1) {
            getDistributedWidthField().setText(stealth.getDistributedWidth() + "");
        }

        // Initialize surface load check
        getSurfaceLoadCheck().setSelected(true);
        getSurfaceLoadCheck().setSelected(false);
        getSurfaceLoadCheck().setSelected(stealth.isSurfaceLoad());

        // Initialize fire rating buttons
        getNoDisplayRadio().setSelected(false);
        getRf60Radio().setSelected(false);
        getRf90Radio().setSelected(false);
        getRf120Radio().setSelected(false);
        getRf180Radio().setSelected(false);
        // The unset radio is selected before the switch, and all rating radios were cleared above.
        // A fire rating outside 0 to 4 therefore leaves only the unset radio selected; 0 selects
        // the no-display radio and 1 to 4 select RF60, RF90, RF120 and RF180.
        getUnsetFireRatingRadio().setSelected(true);
        switch (stealth.getFireRating()) {
        case 0:
            getNoDisplayRadio().setSelected(true);
            break;
        case 1:
            getRf60Radio().setSelected(true);
            break;
        case 2:
            getRf90Radio().setSelected(true);
            break;
        case 3:
            getRf120Radio().setSelected(true);
            break;
        case 4:
            getRf180Radio().setSelected(true);
            break;
        }

    } // fillForm

}
