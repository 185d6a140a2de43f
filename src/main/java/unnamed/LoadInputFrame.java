/*
 * Builds the main Swing window where a slab is described on three tabs (geometry, materials and
 * loads), and handles reading, checking, saving and calculating that input. Each widget comes from
 * a lazy getter that creates it once on the first call. Several getters also rewrite a unit label
 * on every call from the shared unitSystem field, and that is how refreshPanels relabels the form
 * without rebuilding it. buildData turns the widgets into a SlabData, with -1 meaning unset;
 * fillForm does the reverse, and validateInput checks a built slab before actionPerformed opens a
 * results dialog. Menu items, buttons and combos report to actionPerformed, button selection
 * changes go to stateChanged, and hover events go to the mouse methods; the constructors must set
 * appletMode and loadingFile before initComponents, because its closing New reset reads both.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.FontUIResource;

/**
 * Ventana para la entrada de datos de una losa. Elemento principal de la
 * aplicación.
 */
public class LoadInputFrame extends JFrame implements ActionListener, MouseListener, ChangeListener {

    /**
     * Ancho en píxeles de la ventana de entrada de datos.
     */
    private static int windowWidth = 740;

    /**
     * Alto en píxeles de la ventana de entrada de datos.
     */
    private static int windowHeight = 580;

    /**
     * Factor de agrandamiento para el efecto rollver.
     */
    private static double rolloverScale = 1.2;

    /**
     * Indica si se usan iconos agrandados al pasar el ratón por encima.
     */
    private static boolean useRolloverIcons = false;

    /**
     * Color de fondo rojo para los campos de texto cuando el mouse está sobre
     * ellos.
     */
    public final static Color HOVER_TEXT_FIELD_BACKGROUND = Color.decode("#9E2828");
    /**
     * Color de fondo rojo para las casillas de selección cuando el mouse está
     * sobre ellas.
     */
    public final static Color HOVER_CHECK_BOX_BACKGROUND = Color.decode("#9E2828");
    /**
     * Color de fondo rojo para las opciones cuando el mouse está sobre ellas.
     */
    public final static Color HOVER_RADIO_BACKGROUND = Color.decode("#9E2828");
    /**
     * Color de fondo rojo para las combo cuando el mouse está sobre ellas.
     */
    public final static Color HOVER_COMBO_BACKGROUND = Color.decode("#9E2828");

    /**
     * Color de apoyo de la ventana.
     */
    public final static Color accentColor = Color.decode("#9E2828");
    /**
     * Color de resaltado.
     */
    public final static Color ACCENT_FOREGROUND = Color.decode("#9E2828");
    /**
     * Color básico del programa.
     */
    public final static Color whiteColor = Color.white;
    /**
     * Color de los textos.
     */
    public static final Color textColor = SystemColor.textText;

    /**
     * Proyecto u obra, dado por el usuario.
     */
    public String projectName = null;

    /**
     * Situación del proyecto.
     */
    public String situation = null;

    /**
     * Propiedad del proyecto.
     */
    public String ownership = null;

    /**
     * Arquitecto o proyectista.
     */
    public String architect = null;

    /**
     * Fecha del proyecto.
     */
    public String projectDate = null;

    /**
     * Colaboradores del proyecto.
     */
    public String collaborators = null;

    /**
     * Cota del forjado.
     */
    public String slabLevel = null;

    /**
     * Sistema de unidades.
     * 1 = (m, kN, MPa)
     * 2 = (m, kg, kg/cm2)
     */
    public int unitSystem = -1;

    /**
     * Opciones disponibles para la tensión del acero en el combo.
     */
    String[] steelGradeOptions = {"235",
        "250",
        "275",
        "355",
        "Otro"};

    /**
     * Opciones disponibles para el límite elástico del acero en kg/cm2 en el combo.
     */
    String[] steelGradeOptionsKgCm2 = {"2400",
        "2600",
        "3600",
        "Otro"};

    /**
     * Opciones disponibles para la resistencia característica de probeta a
     * compresión en el combo.
     */
    String[] concreteGradeOptions = {"HA-25",
        "HA-30",
        "HA-35",
        "HA-40",
        "HA-45",
        "HA-50",
        "Otro"};

    /**
     * Grade labels for the strength combo when unitSystem is not 1, matching concreteGradeOptions
     * entry for entry so the last entry is still Otro. buildData strips the "H-" prefix and parses
     * the rest, so "H-300" becomes 300, and fillForm strips the same prefix when it searches for a
     * match. The numbers run from 250 to 500, inside the 200 to 500 range that validateInput
     * accepts for this unit system.
     */
    String[] concreteGradeOptionsKgCm2 = {"H-250",
        "H-300",
        "H-350",
        "H-400",
        "H-450",
        "H-500",
        "Otro"};

    /**
     * Resistencia característica mínima del hormigón, en MPa.
     */
    double minConcreteStrengthMpa = 20;

    /**
     * Resistencia característica máxima del hormigón, en MPa.
     */
    double maxConcreteStrengthMpa = 50;

    /**
     * Resistencia característica mínima del hormigón, en kg/cm2.
     */
    double minConcreteStrengthKgCm2 = 200;

    /**
     * Resistencia característica máxima del hormigón, en kg/cm2.
     */
    double maxConcreteStrengthKgCm2 = 500;

    /**
     * Recubrimientos mecánicos superior e inferior mínimos.
     */
    double minTopCover = 2.0;

    /**
     * Lower bound for the bottom cover, checked by validateInput only while fire resistance is
     * selected: 3.4 is rejected there and 3.5 passes. getMechCoverField copies this number into
     * the field's tooltip once, when the field is first built.
     */
    double minBottomCover = 3.5;

    /**
     * Nombre del fichero activo.
     */
    private String filePath = null;

    /**
     * Si es cierto, la ventana no se muestra al crearse, no cierra la
     * aplicación al cerrarse y oculta las opciones de fichero del menú.
     */
    private boolean appletMode = false;

    /**
     * Indica que la ventana se está construyendo.
     */
    private boolean underConstruction = true;

    /**
     * Indica que se está cargando un archivo al crear la ventana; mientras tanto no se abre
     * el diálogo de datos de obra.
     */
    private boolean loadingFile = false;

    /**
     * Barra de menú.
     */
    private JMenuBar menuBar = null;

    /**
     * Menú Archivo.
     */
    private JMenu fileMenu = null;

    /**
     * Menú Resultados.
     */
    private JMenu resultsMenu = null;

    /**
     * Menú Ayuda.
     */
    private JMenu helpMenu = null;

    /**
     * Menú Nuevo.
     */
    private JMenuItem newItem = null;

    /**
     * Menú Abrir.
     */
    private JMenuItem openItem = null;

    /**
     * Menú Guardar.
     */
    private JMenuItem saveMenuItem = null;

    /**
     * Menú Salir.
     */
    private JMenuItem exitItem = null;

    /**
     * Menú Calcular.
     */
    private JMenuItem calculateItem = null;

    /**
     * Menú Acerca de...
     */
    private JMenuItem aboutItem = null;

    /**
     * Menú Ayuda.
     */
    private JMenuItem helpItem = null;

    /**
     * Panel de datos.
     */
    private JPanel mainPanel = null;

    /**
     * Third tab, titled Cargas, with the load-type row stacked above the factors and options row.
     * actionPerformed compares the selected tab with this exact object to choose the loads help
     * page, so it must be the same panel that getTabbedPane added.
     */
    private JPanel loadsPanel = null;

    /**
     * Panel de materiales.
     */
    private JPanel materialsPanel = null;

    /**
     * Primera Columna - Primera Fila.
     */
    private JPanel geometryPanel = null;

    /**
     * Mitad izquierda del panel de geometría.
     */
    private JPanel geometryLeftPanel = null;

    /**
     * Created only by getSurfaceLoadCheck, and fillForm sets it from isSurfaceLoad. buildData does
     * not read it: it works out the surface-load flag from the permanent and variable load fields
     * instead.
     */
    private JCheckBox surfaceLoadCheck = null;

    /**
     * Receives the slab's distributed load value from fillForm. Like the three fields declared
     * after it, it gets text only when the slab value differs from -1, and it sits in no panel.
     */
    private JTextField distributedLoadField = null;

    private JTextField distributedStartField = null;

    private JTextField distributedEndField = null;

    private JTextField distributedWidthField = null;

    /**
     * Opción chapa de 1 vano.
     */
    private JRadioButton oneSpanRadio = null;

    /**
     * Campo de texto para la luz.
     */
    private JTextField spanField = null;

    /**
     * Opción de espesor de chapa 0.8 mm.
     */
    private JRadioButton thickness08Button = null;

    /**
     * Conectores horizontales.
     */
    private JCheckBox connectorsCheckBox = null;

    /**
     * Primera columna - Segunda fila.
     */
    private JPanel profilePanel = null;

    /**
     * Opción MT100.
     */
    private JRadioButton mt100Button = null;

    /**
     * Opción MT60.
     */
    private JRadioButton mt60Button = null;

    /**
     * Primera columna - Tercera fila.
     */
    private JPanel spanCountPanel = null;

    /**
     * Opción chapa de 2 vanos.
     */
    private JRadioButton twoSpansButton = null;

    /**
     * Opción chapa de 3 vanos.
     */
    private JRadioButton threeSpansButton = null;

    /**
     * Opción MT100E0.
     */
    private JRadioButton chapaTypeRadio4 = null;

    /**
     * Primera columna - Cuarta fila.
     */
    private JPanel spanLengthPanel = null;

    /**
     * Primera columna - Quinta fila.
     */
    private JPanel thicknessPanel = null;

    /**
     * Opción de espesor de chapa 1.0 mm.
     */
    private JRadioButton thickness10Button = null;

    /**
     * Opción de espesor de chapa 1.2 mm.
     */
    private JRadioButton thickness12Button = null;

    /**
     * Row holding the total depth label and field. Its getter gives it fixed bounds because the
     * options panel that contains it has no layout manager.
     */
    private JPanel totalDepthRowPanel = null;

    private JLabel totalDepthLabel = null;

    private JLabel spanLengthLabel = null;

    /**
     * Total depth entry. A blank field makes depth the unknown: buildData leaves the thickness
     * flag false, and actionPerformed then sets wantDepth and asks the results dialog for the
     * minimum depth.
     */
    private JTextField totalDepthField = null;

    /**
     * Concrete block of the materials tab, a four-row grid holding the concrete type, the
     * strength, γc and the unit weight rows from top to bottom.
     */
    private JPanel concretePanel = null;

    private JPanel structuralSteelPanel = null;

    /**
     * Reinforcing steel block, stacking the grade buttons, the γs preset and custom rows, and the
     * top and bottom cover rows.
     */
    private JPanel rebarPanel = null;

    /**
     * Holds the normal and light concrete buttons. The blank radio shares their button group but
     * is never added to this panel, so it is never visible.
     */
    private JPanel concreteTypePanel = null;

    private JPanel characteristicStrengthPanel = null;

    private JPanel concreteMinorationPanel = null;

    private JPanel unitWeightRowPanel = null;

    /**
     * Opción de hormigón normal.
     */
    private JRadioButton normalConcreteButton = null;

    /**
     * Opción de hormigón ligero.
     */
    private JRadioButton lightConcreteButton = null;

    /**
     * Label of the strength combo row. getCharacteristicStrengthPanel creates it and rewrites its
     * unit text on every call, while getCharacteristicStrengthComboPanel places it, so the label
     * must exist before that row is built.
     */
    private JLabel characteristicStrengthLabel = null;

    /**
     * Typed strength value. buildData reads it only while the strength combo's last item, Otro, is
     * selected, and the combo action handler clears it whenever another item is chosen.
     */
    private JTextField characteristicStrengthField = null;

    private JLabel gammaCLabel = null;

    private JTextField customGammaCField = null;

    private JLabel unitWeightLabel = null;

    /**
     * Unit weight entry. stateChanged enables it only for light concrete and overwrites it with
     * the default density whenever the light button is not selected, so for normal concrete it
     * always shows the default.
     */
    private JTextField unitWeightField = null;

    private JPanel elasticLimitPanel = null;

    private JPanel steelMinorationPanel = null;

    private JLabel elasticLimitLabel = null;

    private JTextField elasticLimitField = null;

    private JLabel gammaALabel = null;

    /**
     * Custom γa entry. actionPerformed enables and shows its row only when the γa combo's last
     * item is chosen; choosing any other item clears the typed text.
     */
    private JTextField customGammaAField = null;

    private JPanel rebarSteelTypePanel = null;

    private JPanel rebarMinorationPanel = null;

    /**
     * First reinforcing grade. buildData maps it to 400000 for setYieldStrength, and fillForm
     * selects it back when the slab returns exactly that number.
     */
    private JRadioButton steelB400Button = null;

    private JRadioButton steelB500Button = null;

    /**
     * Text part of the γs row label. getGammaSPanel places it beside separate symbol and suffix
     * labels, and updateEnabledState enables or disables all three together.
     */
    private JLabel gammaSLabel = null;

    private JTextField coverField = null;

    /**
     * Top row of the loads tab, with the surface, linear and point load panels side by side in
     * equal cells.
     */
    private JPanel loadTypesPanel = null;

    /**
     * Bottom row of the loads tab, with the partial factor block, the fire and seismic block, and
     * the dynamic loads block side by side.
     */
    private JPanel safetyPanel = null;

    private JPanel variableLoadPanel = null;

    private JPanel linearLoadPanel = null;

    private JPanel pointLoadPanel = null;

    private JLabel variableLoadLabel = null;

    /**
     * Variable surface load entry. A value parsed here, or in the permanent load field, makes
     * buildData mark the slab as carrying a surface load; both blank make the load the unknown to
     * compute.
     */
    private JTextField variableValueField = null;

    /**
     * Panel del valor de la carga lineal.
     */
    private JPanel linearLoadValuePanel = null;

    private JPanel linearPositionPanel = null;

    private JLabel linearLoadValueLabel = null;

    private JTextField linearLoadValueField = null;

    private JLabel linearPositionLabel = null;

    private JTextField linearPositionField = null;

    private JPanel pointLoadValuePanel = null;

    private JPanel pointXPanel = null;

    private JLabel pointLoadValueLabel = null;

    private JTextField pointLoadValueField = null;

    private JLabel pointXLabel = null;

    private JTextField pointXField = null;

    /**
     * Created by createPointPositionPanel but added to a row by getPointYPanel, so the position
     * panel has to be built before the Y row; createPointLoadPanel calls them in that order.
     */
    private JLabel pointYLabel = null;

    private JTextField cementAmountField = null;

    private JPanel partialFactorPanel = null;

    private JPanel fireSeismicPanel = null;

    private JPanel bottomPanel = null;

    private JPanel seismicPanel = null;

    private JPanel firePanel = null;

    private JPanel customGammaPPanel = null;

    private JPanel customGammaQPanel = null;

    private JLabel customGammaPLabel = null;

    private JLabel customGammaQLabel = null;

    private JTextField customGammaPField = null;

    private JTextField aggregateAmountField = null;

    private JPanel seismicCheckRowPanel = null;

    private JPanel horizontalForcePanel = null;

    /**
     * Indica si se consideran las cargas sísmicas.
     */
    private JCheckBox seismicCheck = null;

    /**
     * Etiqueta de la fuerza horizontal.
     */
    private JLabel horizontalForceLabel = null;

    private JTextField deflectionField = null;

    private JPanel fireResistancePanel = null;

    /**
     * Two rows of fire rating buttons. Its getter also creates the single button group that all
     * six rating radios share, including the hidden one.
     */
    private JPanel fireRatingGroupPanel = null;

    /**
     * Its selection drives stateChanged, which enables the rating buttons, and updateEnabledState,
     * which enables the bottom cover row and, for one span, the other reinforcing steel controls.
     */
    private JCheckBox fireResistanceCheck = null;

    /**
     * Opción RF-60.
     */
    private JRadioButton rf60Radio = null;

    /**
     * Opción RF-90.
     */
    private JRadioButton rf90Radio = null;

    /**
     * Opción RF-120.
     */
    private JRadioButton rf120Radio = null;

    /**
     * Opción RF-180.
     */
    private JRadioButton rf180Radio = null;

    /**
     * Opción oculta sin resistencia al fuego.
     */
    private JRadioButton noFireRatingRadio = null;

    /**
     * Right column of the dynamic loads block: four rows holding the value, frequency, X and Y
     * fields, which line up with the four label rows beside them.
     */
    private JPanel dynamicFieldsPanel = null;

    private JPanel dynamicValuePanel = null;

    private JPanel dynamicFrequencyPanel = null;

    private JPanel crackPanel4 = null;

    /**
     * Disabled when built. When its selection changes, stateChanged enables or disables all four
     * dynamic label and field pairs together.
     */
    private JCheckBox dynamicLoadsCheckBox = null;

    private JLabel dynamicLoadLabel = null;

    private JTextField dynamicValueField = null;

    private JLabel dynamicFrequencyLabel = null;

    private JTextField dynamicFrequencyField = null;

    private JLabel dynamicPositionXLabel = null;

    private JLabel aggregateLabel = null;

    private JTextField dynamicPositionXField = null;

    private JTextField dynamicPositionYField = null;

    private JPanel fireResultPanel = null;

    /**
     * Holds the three tabs. actionPerformed reads its selected component to decide which help page
     * the help button opens.
     */
    private JTabbedPane tabbedPane = null;

    private JPanel tabPanel1 = null;

    private JPanel generalPanel = null;

    /**
     * Strip along the bottom of the window with the calculate button on the left, the logo label
     * after the glue, and the help button on the right.
     */
    private JPanel footerPanel = null;

    private JButton helpButton = null;

    private JPanel safetyRowC = null;

    /**
     * Right column of the materials tab, stacking the structural steel block above the reinforcing
     * steel block.
     */
    private JPanel rowsPanel = null;

    private JPanel pointYPanel = null;

    /**
     * Stays null in applet mode because getFileMenu skips it there; actionPerformed only compares
     * it by reference, so a null field simply never matches.
     */
    private JMenuItem saveAsMenuItem = null;

    /**
     * Shares the calculate branch of actionPerformed with calculateItem, so both run the same
     * build, validate and results sequence.
     */
    private JButton calculateButton = null;

    private JPanel spanOptionsPanel = null;

    private JPanel negativeRedistPanel = null;

    private JLabel negativeRedistLabel = null;

    /**
     * Negative redistribution percentage. stateChanged disables it while the one-span radio is
     * selected, and for several spans validateInput requires a value from 0 to 30.
     */
    private JTextField redistNegField = null;

    private JPanel coverPanel = null;

    private JLabel coverLabel = null;

    /**
     * Top cover entry. updateEnabledState enables it only for multi-span slabs, and validateInput
     * then requires a value of at least minTopCover.
     */
    private JTextField topCoverField = null;

    private JRadioButton thickness09Radio = null;

    private JRadioButton thickness15Radio = null;

    /**
     * Strength presets whose item list depends on unitSystem; getCharacteristicStrengthCombo swaps
     * the list when the system changes. Its last item means the typed strength is used instead of
     * a preset.
     */
    private JComboBox characteristicStrengthCombo = null;

    private JPanel characteristicStrengthComboPanel = null;

    private JPanel characteristicStrengthCustomPanel = null;

    private JLabel customStrengthLabel = null;

    private JPanel elasticLimitComboPanel = null;

    private JPanel customElasticLimitPanel = null;

    /**
     * Yield strength presets, swapped between steelGradeOptions and steelGradeOptionsKgCm2 by
     * getElasticLimitCombo as unitSystem changes; the last item switches to the typed value.
     */
    private JComboBox elasticLimitCombo = null;

    private JLabel customElasticLimitLabel = null;

    private JPanel gammaCPanel = null;

    private JPanel customGammaCPanel = null;

    private JLabel customGammaCLabel = null;

    private JComboBox gammaCCombo = null;

    private JPanel gammaSComboPanel = null;

    private JPanel customGammaSPanel = null;

    private JComboBox gammaSCombo = null;

    private JLabel customGammaSLabel = null;

    private JPanel gammaAPanel = null;

    private JPanel customGammaAPanel = null;

    private JComboBox gammaACombo = null;

    private JLabel customGammaALabel = null;

    private JPanel upperPanel = null;

    private JPanel profileOptionsPanel = null;

    /**
     * When selected, the calculation covers every profile through AllProfilesDialog, and
     * stateChanged disables the profile and thickness radios while leaving their selection as it
     * was.
     */
    private JCheckBox allProfilesCheck = null;

    private JPanel superficialPanel = null;

    private JPanel permanentLoadPanel = null;

    private JLabel permanentLoadLabel = null;

    private JTextField permanentLoadField = null;

    /**
     * Opens the project data dialog. The New branch of actionPerformed clicks it programmatically
     * after each reset, so it exists in applet mode too.
     */
    private JMenuItem projectDataMenuItem = null;

    private JPanel permanentFactorPanel = null;

    private JPanel variableFactorPanel = null;

    private JPanel permanentCoefPanel = null;

    private JLabel permanentCoefLabel = null;

    private JComboBox permanentCoefCombo = null;

    private JPanel variableCoefPanel = null;

    private JLabel variableCoefLabel = null;

    private JComboBox variableCoefCombo = null;

    private JMenuItem unitsMenuItem = null;

    /**
     * Copied into the slab by buildData. stateChanged disables it while the one-span radio is
     * selected.
     */
    private JCheckBox overloadAlternationCheck = null;

    private JLabel drawingLabel = null;

    private JPanel dynamicLabelsPanel = null;

    private JPanel lateralPanelAv = null;

    private JPanel lateralPanelAw = null;

    private JPanel lateralPanelAx = null;

    private JPanel lateralPanelAy = null;

    private JPanel dynamicLoadsCheckPanel = null;

    private JRadioButton rf240Radio = null;

    private JPanel fireRatingPanelA = null;

    private JPanel fireRadioPanel = null;

    private JPanel mechCoverPanel = null;

    private JLabel mechCoverLabel = null;

    private JTextField mechCoverField = null;

    /**
     * Hidden third member of the concrete type group. Selecting it is how fillForm leaves both
     * visible concrete buttons unselected.
     */
    private JRadioButton blankConcreteTypeRadio = null;

    private JLabel gammaSSuffixLabel = null;

    private JLabel gammaSSymbolLabel = null;

    private JLabel customGammaSymbolLabel = null;

    private JLabel customGammaSuffixLabel = null;

    /**
     * Right half of the geometry tab, with the picture above the layout-free panel of option rows.
     */
    private JPanel geometryRightPanel = null;

    private JPanel geomPhotoPanel = null;

    private JLabel photoLabel = null;

    private JPanel photoWrapperPanel = null;

    private JPanel extraPanelG = null;

    private JLabel relDeflectionLabel = null;

    private JTextField relDeflectionField = null;

    private JPanel absDeflectionPanel = null;

    private JLabel absDeflectionLabel = null;

    private JTextField absDeflectionField = null;

    private JRadioButton mt76Button = null;	//MT-76

	private JPanel loadPanel = null;

	private JTextField customElasticLimitField = null;

	private JTextField customGammaSField = null;

	/**
	 * Created by createPointYField when getPointYPanel builds its row; createPointLoadPanel
	 * disables it right after that row is added.
	 */
	private JTextField pointYField = null;

	private JTextField customGammaQField = null;

	private JPanel deflectionPanel = null;

	/**
	 * Horizontal seismic force. stateChanged enables it together with seismicCheck, and buildData
	 * stores its value whatever the box state.
	 */
	private JTextField seismicForceField = null;
	/**
	 * Row holding the fixed "Posic. X (m)" label of the dynamic loads block; its getter builds it
	 * once and adds only the label.
	 */
	private JPanel positionXRowPanel = null; 
	private JPanel gammaSPanel = null;
    String[] elasticOptions = {"2400", "2600", "3600", "Otro"};
    String[] deckOptions = {"HA-25", "HA-30", "HA-35", "HA-40", "HA-45", "HA-50", "Otro"};
    String[] bridgeOptions = {"H-250", "H-300", "H-350", "H-400", "H-450", "H-500", "Otro"};
    double concreteStrength = 20;
    double concreteUnitWeight = 50;
    double steelUnitWeight = 200;
    double steelLimit = 500;
    double footwayWidth = 2.0;
    double coveringLimit = 3.5;

    private static boolean debug = false;

    public static final Color BACKGROUND_COLOR = Color.white;
    public static final Color TEXT_COLOR = SystemColor.textText;
    private JRadioButton
        geometryRadio1 = null, geometryRadio2 = null;
    private JRadioButton
        concreteTypeRadio1 = null, concreteTypeRadio2 = null;
    private JPanel steelPanel = null;
    private JRadioButton
        steelRadio1 = null, steelRadio2 = null;
    private JLabel
        spanLabel = null, spanLabel1 = null, separLabel1 = null, separLabel2 = null,
        elasticLimitLabel1 = null;
    private JTextField vano1Field = null;
    private JLabel
        stressFormLabel = null, cementLabel1 = null;
    private JTextField
        sideCoverField = null, absArrowField = null;
    private JLabel forceUnitsLabel4 = null;
    private JLabel
        realCementLabel = null, proportionLabel = null;
    private JTextField cantileverField = null;
    private JLabel
        coefficientLabel = null;
    private JTextField
        limitRelationField = null, shearCapacityField = null;
    private JLabel limitStrainLabel = null;
    private JTextField cantiReinforcementField = null;
    private JLabel variableLabel = null;
    public String projectTitle = null;
    private JTextField widthField = null;
    private JCheckBox editableCheckBox = null;
    private JRadioButton notFireResistanceRadio= null;
    private JPanel optionsSecondPanel = null;
    private JPanel secondRowPanel = null;
    private JPanel secondTitledRowPanel = null;
    private JLabel positionYLabel = null;
    private JPanel positionYPanel = null;
    private JPanel optionsPanel = null;
    private JPanel dynamicLoadsPanel = null; 
    private JPanel lowerGridPanel = null;
    private JLabel logoLabel = null;
    private JPanel firstTitledRowPanel = null;
    private JPanel optionsThirdPanel = null;
    private JPanel optionsFourthPanel = null;

    private static boolean globalFlag = false;

    public String selectedName = null;
    String[] steelGrades = {"235", "250", "275", "355", "Otro"};
    private JMenuItem primaryMenuItem;
    private JMenuItem secondaryMenuItem;

    private JRadioButton yesUtilityRadio;
    private JPanel utilityPanel;
    private JRadioButton noUtilityRadio;
    private JRadioButton firstTypeRadio;
    private JRadioButton secondTypeRadio;
    private JPanel totalDepthPanel;
    private JPanel characteristicStrengthPanel2;
    private JPanel unitWeightPanel;
    private JPanel variableLabelPanel;
    private JTextField variableLoadField;
    private JPanel linearValuePanel;
    private JTextField linearValueField;
    private JPanel pointValuePanel;
    private JPanel pointPositionPanel;
    private JTextField pointValueField;
    private JPanel seismicCheckPanel;
    private JTextField horizontalForceField;
    private JPanel lateralLoadPanel;
    private JPanel valuePanel;
    private JPanel frequencyPanel;
    private JLabel valueLabel;
    private JLabel frequencyLabel;
    private JLabel positionXLabel;
    private JTextField posYField;
    private JPanel posYPanel;
    private JTextField labelRowField;
    private JPanel customStrengthPanel;
    private JPanel customMaterialPanel;
    private JLabel materialLabel;
    private JLabel customMaterialLabel;

    private JPanel dynamicValueFieldPanel;

    private JPanel dynamicFrequencyFieldPanel;

    private JPanel dynamicPositionXFieldPanel;

    private JPanel dynamicPositionYFieldPanel;

    private JPanel fireRatingPanel;

    private JPanel relDeflectionPanel;

    /**
     * Default build for a desktop session: appletMode stays false, so initComponents shows the
     * frame and the About dialog, sets exit on close, and its closing New reset opens the project
     * data dialog because loadingFile is false.
     */
    public LoadInputFrame() {
        super();
        // underConstruction stays true for the whole build and is cleared only after initComponents
        // returns, marking the window as under construction.
        underConstruction = true;
        loadingFile = false;
        // All components, the menus and the initial reset are created inside this call. fillForm
        // and the listeners can run during it, which is why underConstruction is still true at
        // this point.
        initComponents();
        // From now on a project data request always opens the dialog, because the test in
        // actionPerformed passes whenever underConstruction is false.
        underConstruction = false;
    }

    /**
     * With appletMode true, the window is built hidden and without the About dialog. Its File
     * menu offers only New and the project data item, and closing it does not exit the
     * application.
     */
    public LoadInputFrame(boolean appletMode) {
        super();
        underConstruction = true;
        // During the build, appletMode true alone keeps the project data dialog closed; the
        // project fields then take the eight empty strings that the project data branch starts
        // with.
        loadingFile = false;
        // appletMode must be set before initComponents, which reads it to choose the close
        // operation, whether the frame and the About dialog are shown, and which File menu items
        // are built. Setting it afterwards would have no effect.
        this.appletMode = appletMode;
        initComponents();
        // Later project data requests open the dialog as usual, also for an applet-mode window.
        underConstruction = false;
    }

    /**
     * Builds the window and then loads the given file into it. appletMode stays false, so the
     * frame and the About dialog are shown before the file is read.
     */
    public LoadInputFrame(String filePath) {
        super();

        underConstruction = true;
        // While the file loads, the project data dialog that the New reset in initComponents opens
        // is not shown.
        loadingFile = true;

        // With loadingFile true, the New reset inside initComponents skips the project data
        // dialog, and the seven project fields become empty strings until fillForm copies the
        // file's values over them.
        initComponents();

        /*
         * Se carga el archivo.
         */
        try {

            // If loadFromFile throws, the title, the save item and the form are left as the New
            // reset made them, and filePath stays null. Only the error dialog reports the failure,
            // and underConstruction is still cleared below.
            SlabData slab = new SlabData();
            // Only the local slab is filled here. Any exception type lands in the catch below,
            // whereas the Open menu branch handles IOException and NumberFormatException
            // separately.
            slab.loadFromFile(filePath);

            // filePath is set before fillForm and again after it; from then on Save writes
            // straight to this path without showing a chooser.
            this.filePath = filePath;

            // The title shows the path exactly as passed in, while the Open menu branch shows only
            // the file name.
            this.setTitle(filePath + " - " + "Forjados colaborantes ACME");
            // saveMenuItem exists here because this constructor leaves appletMode false, so
            // getFileMenu created it.
            saveMenuItem.setEnabled(true);
            fillForm(slab);
            this.filePath = filePath;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "No se pudo abrir el archivo " + filePath,
                    "Error", JOptionPane.ERROR_MESSAGE);
        }

        underConstruction = false;
        // Cleared last, so the flag covers the whole load including fillForm and any listeners it
        // triggers.
        loadingFile = false;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        // Must run before any component exists, like the font loop below, so every widget picks up
        // these defaults when it is created.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        int fontSize = 14;
        // Each UIManager default whose value is a Font is replaced with the same family and style
        // at size 14; a bold 12-point default, for example, becomes bold 14. FontUIResource marks
        // each new value as a look and feel resource.
        Enumeration<Object> enu = UIManager.getDefaults().keys();
        while (enu.hasMoreElements()) {
            Object entry = enu.nextElement();
            Object value = UIManager.get(entry);
            if (value instanceof Font) {
                Font f = (Font) value;
                UIManager.put(entry, new FontUIResource(f.getName(), f.getStyle(), fontSize));
            }
        }

        try {

            // Uses the platform's native look and feel. If it cannot be loaded, only a message is
            // printed and the current look and feel stays.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {

            System.err.println("No se puede cambiar al LookAndFeel ");
        }
        setFont(new java.awt.Font("Dialog", Font.PLAIN, 14));
        // Superseded two lines later by the fixed windowWidth by windowHeight size; minimum,
        // maximum and preferred sizes are then all set to those same values, and the frame cannot
        // be resized.
        setSize(new java.awt.Dimension(662, 574));
        setResizable(false);
        setSize(windowWidth, windowHeight);
        setMaximumSize(new java.awt.Dimension(windowWidth, windowHeight));
        setMinimumSize(new java.awt.Dimension(windowWidth, windowHeight));
        setPreferredSize(new java.awt.Dimension(windowWidth, windowHeight));
        // Building the content pane runs every panel getter, so all fields, combos and buttons
        // exist before the menu bar and before the New reset at the end of this method touches
        // them.
        setContentPane(getMainPanel());
        // The menu bar has to exist before newItem.doClick below, which needs newItem, and the
        // handler then clicks projectDataMenuItem.
        setJMenuBar(getMainMenuBar());
        this.setTitle("Forjados colaborantes ACME");
        setBackground(Color.white);
        setForeground(accentColor);

        // When appletMode is true, the JFrame default close operation is kept, so closing hides
        // this window instead of ending the application.
        if (!appletMode) {
            setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        }
        ImageIcon icono = null;
        try {
            // A missing resource makes getResource return null and the ImageIcon constructor
            // throw; the empty catch leaves icono null, and the frame then keeps its default icon.
            icono = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/iconoventana.gif"));
        } catch (Exception ex) {
        }
        if (icono != null) {
            setIconImage(icono.getImage());
        }

        /* Centrar la ventana en pantalla. */
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the frame. On a 1920 by 1080 screen, a 740 by 580 frame lands at x 590 and y
        // 250.
        Dimension frameDim = this.getSize();
        setBounds(Math.abs(dim.width - frameDim.width) / 2,
                Math.abs(dim.height - frameDim.height) / 2,
                frameDim.width, frameDim.height);
        // pack sizes the frame from its preferred size, which was fixed above at the window size,
        // so the centred bounds keep their width and height.
        pack();
        // A frame built with appletMode true starts hidden, and its creator has to show it.
        if (!appletMode) {
            setVisible(true);
        }
        if (!appletMode) {
            // Shown only for desktop windows, after the frame has become visible.
            new AboutDialog(this).setVisible(true);
        }
        // Resets the form just as the New menu item does: defaults through fillForm, a null path,
        // the title, then a project data request. It goes through actionPerformed, so every
        // listener sees the reset.
        newItem.doClick();
        // Cleared again after the reset; the file constructor sets the path only after this method
        // has returned.
        filePath = null;
    }

    /**
     * Barra de menús.
     *
     * @return Devuelve la barra de menús.
     */
    private JMenuBar getMainMenuBar() {
        // Created once; later calls return the same bar.
        if (menuBar == null) {
            menuBar = new JMenuBar();
            menuBar.setForeground(Color.white);
            menuBar.setBackground(accentColor);
            // File, Results and Help menus, added from left to right.
            menuBar.add(getFileMenu());
            menuBar.add(getResultsMenu());
            menuBar.add(getHelpMenu());
        }

        return menuBar;
    }

    /**
     * Menú Archivo.
     *
     * @return Devuelve el menú.
     */
    private JMenu getFileMenu() {
        if (fileMenu == null) {
            fileMenu = new JMenu();
            fileMenu.setText("Archivo");
            fileMenu.setMnemonic(java.awt.event.KeyEvent.VK_A);
            fileMenu.setBackground(accentColor);
            fileMenu.setForeground(Color.white);
            // New is added in both modes; initComponents clicks it, so it must exist even in
            // applet mode.
            fileMenu.add(getNewItem());
            // When appletMode is true, Open, Save, Save As and Exit are never created, so
            // saveMenuItem, saveAsMenuItem and exitItem stay null. Code touching them must allow
            // for that.
            if (!appletMode) {
                fileMenu.add(getOpenItem());
                fileMenu.add(getSaveItem());
                fileMenu.add(getSaveAsMenuItem());
            }
            // Project data is added in both modes, so the New handler can always click it.
            fileMenu.add(getDatosObraMenuItem());
            if (!appletMode) {
                fileMenu.add(getExitItem());
            }
        }

        return fileMenu;
    }

    /**
     * Menú de resultados.
     *
     * @return Devuelve el menú.
     */
    private JMenu getResultsMenu() {
        if (resultsMenu == null) {
            resultsMenu = new JMenu();
            resultsMenu.setText("Resultados");
            resultsMenu.setMnemonic(java.awt.event.KeyEvent.VK_R);
            resultsMenu.setBackground(accentColor);
            resultsMenu.setForeground(Color.white);
            // Calculate triggers the same actionPerformed branch as the footer button; the units
            // item lets the user switch unitSystem.
            resultsMenu.add(getCalculateItem());
            resultsMenu.add(getUnitsMenuItem());
        }

        return resultsMenu;
    }

    /**
     * Menú de ayuda.
     *
     * @return Devuelve el menú.
     */
    private JMenu getHelpMenu() {
        if (helpMenu == null) {
            helpMenu = new JMenu();
            helpMenu.setText("Ayuda");
            helpMenu.setMnemonic(java.awt.event.KeyEvent.VK_U);
            helpMenu.setBackground(accentColor);
            helpMenu.setForeground(Color.white);
            helpMenu.add(getAboutItem());
            helpMenu.add(getHelpItem());
        }

        return helpMenu;
    }

    private JMenuItem getNewItem() {
        // Built once. All its clicks, including the programmatic one from initComponents, reach
        // the newItem branch of actionPerformed.
        if (newItem == null) {
            newItem = new JMenuItem();
            ImageIcon icono = null;
            try {
                icono = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/nuevo.gif"));
            } catch (Exception ex) {
            }
            // icono is null only when constructing the icon threw, as happens for a missing
            // resource; setIcon(null) below then leaves the item with text alone.
            if (icono == null) {
                System.out.println("imagen de nuevo no encontrada");
            }
            newItem.setIcon(icono);
            newItem.setText("Nuevo");
            newItem.setMnemonic(java.awt.event.KeyEvent.VK_N);
            newItem.setBackground(accentColor);
            newItem.setForeground(whiteColor);

            // actionPerformed identifies this item by reference, so the field must hold the same
            // object that fires the event.
            newItem.addActionListener(this);
        }

        return newItem;
    }

    /**
     * Menú abrir.
     *
     * @return Devuelve el menú.
     */
    private JMenuItem getOpenItem() {
        if (openItem == null) {
            openItem = new JMenuItem();
            ImageIcon icono = null;
            try {
                icono = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/abrir.gif"));
            } catch (Exception ex) {
            }
            if (icono == null) {
                System.out.println("imagen de abrir no encontrada");
            }
            openItem.setIcon(icono);
            openItem.setText("Abrir");
            openItem.setMnemonic(java.awt.event.KeyEvent.VK_B);
            openItem.setBackground(accentColor);
            openItem.setForeground(whiteColor);

            // Open is handled in actionPerformed, which shows a file chooser and fills the form
            // from the chosen file.
            openItem.addActionListener(this);
        }

        return openItem;
    }

    /**
     * Menú guardar.
     *
     * @return Devuelve el menú.
     */
    private JMenuItem getSaveItem() {
        if (saveMenuItem == null) {
            saveMenuItem = new JMenuItem();
            ImageIcon icono = null;
            try {
                icono = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/guardar.gif"));
            } catch (Exception ex) {
            }
            if (icono == null) {
                System.out.println("imagen de guardar no encontrada");
            }
            saveMenuItem.setIcon(icono);
            saveMenuItem.setText("Guardar");
            saveMenuItem.setMnemonic(java.awt.event.KeyEvent.VK_G);
            saveMenuItem.setBackground(accentColor);
            saveMenuItem.setForeground(whiteColor);

            // With a path already set, Save writes to it directly; without one, actionPerformed
            // treats the click like Save As.
            saveMenuItem.addActionListener(this);
        }

        return saveMenuItem;
    }

    /**
     * Menú salir.
     *
     * @return Devuelve el menú.
     */
    private JMenuItem getExitItem() {
        if (exitItem == null) {
            exitItem = new JMenuItem();
            ImageIcon icono = null;
            try {
                icono = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/salir.gif"));
            } catch (Exception ex) {
            }
            if (icono == null) {
                System.out.println("imagen de salir no encontrada");
            }
            exitItem.setIcon(icono);
            exitItem.setText("Salir");
            exitItem.setMnemonic(java.awt.event.KeyEvent.VK_S);
            exitItem.setBackground(accentColor);
            exitItem.setForeground(whiteColor);

            // Exit goes to its own ExitListener instead of this frame, so actionPerformed never
            // receives events from this item.
            exitItem.addActionListener(new ExitListener(this));
        }

        return exitItem;
    }

    /**
     * Menú calcular.
     *
     * @return Devuelve el menú.
     */
    private JMenuItem getCalculateItem() {
        if (calculateItem == null) {
            calculateItem = new JMenuItem();
            ImageIcon icono = null;
            try {
                icono = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/calcular.gif"));
            } catch (Exception ex) {
            }
            if (icono == null) {
                System.out.println("imagen de calcular no encontrada");
            }
            calculateItem.setIcon(icono);
            calculateItem.setText("Calcular");
            calculateItem.setMnemonic(java.awt.event.KeyEvent.VK_L);
            calculateItem.setBackground(accentColor);
            calculateItem.setForeground(whiteColor);

            // The calculate branch of actionPerformed also serves calculateButton, so both entry
            // points behave the same.
            calculateItem.addActionListener(this);
        }

        return calculateItem;
    }

    /**
     * Menú acerca de.
     *
     * @return Devuelve el menú.
     */
    private JMenuItem getAboutItem() {
        if (aboutItem == null) {
            aboutItem = new JMenuItem();
            ImageIcon icono = null;
            try {
                icono = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/acercade.gif"));
            } catch (Exception ex) {
            }
            if (icono == null) {
                System.out.println("imagen de acercade no encontrada");
            }
            aboutItem.setIcon(icono);
            aboutItem.setText("Acerca de...");
            aboutItem.setMnemonic(java.awt.event.KeyEvent.VK_D);
            aboutItem.setBackground(accentColor);
            aboutItem.setForeground(whiteColor);

            // Each click opens a new AboutDialog through actionPerformed.
            aboutItem.addActionListener(this);
        }

        return aboutItem;
    }

    /**
     * Menú ayuda.
     *
     * @return Devuelve el menú.
     */
    private JMenuItem getHelpItem() {
        if (helpItem == null) {
            helpItem = new JMenuItem();
            ImageIcon icono = null;
            try {
                icono = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/ayuda.gif"));
            } catch (Exception ex) {
            }
            if (icono == null) {
                System.out.println("imagen de ayuda no encontrada");
            }
            helpItem.setIcon(icono);
            helpItem.setText("Ayuda");
            helpItem.setMnemonic(java.awt.event.KeyEvent.VK_Y);
            helpItem.setBackground(accentColor);
            helpItem.setForeground(whiteColor);

            // Each click opens the general help page in a new HelpDialog.
            helpItem.addActionListener(this);
        }

        return helpItem;
    }

    /**
     * Panel principal.
     *
     * @return Devuelve el panel.
     */
    private JPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new JPanel();
            // Tabs fill the centre and the footer with calculate and help sits below them.
            mainPanel.setLayout(new BorderLayout());
            mainPanel.setFont(new Font("Tahoma", Font.PLAIN, 14));
            mainPanel.add(getTabbedPane(), java.awt.BorderLayout.CENTER);
            mainPanel.add(getFooterPanel(), java.awt.BorderLayout.SOUTH);
            mainPanel.setBackground(new Color(104, 102, 99));
        }

        return mainPanel;
    }

    /**
     * Panel externo.
     *
     * @return Devuelve el panel.
     */
    private JPanel getLoadsPanel() {
        if (loadsPanel == null) {
            loadsPanel = new JPanel();
            // Calling getLoadsPanel() inside its own builder does not recurse, because loadsPanel
            // is already assigned. BoxLayout must be given the very container it lays out, or it
            // throws when layout runs.
            loadsPanel.setLayout(new BoxLayout(getLoadsPanel(), BoxLayout.Y_AXIS));
            loadsPanel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
            loadsPanel.setFont(new Font("Tahoma", Font.PLAIN, 14));
            // Load types on top, then the factors, fire, seismic and dynamic row underneath.
            loadsPanel.add(createLoadPanel(), null);
            loadsPanel.add(createSafetyPanel(), null);
            loadsPanel.setBackground(Color.WHITE);
        }

        return loadsPanel;
    }

    private JPanel getMaterialsPanel() {
        if (materialsPanel == null) {
            // One row of two equal cells: the concrete block on the left and the steel column on
            // the right.
            GridLayout grid = new GridLayout();
            grid.setRows(1);
            grid.setColumns(2);
            materialsPanel = new JPanel();
            materialsPanel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
            materialsPanel.setFont(new Font("Tahoma", Font.PLAIN, 14));
            materialsPanel.setLayout(grid);
            materialsPanel.add(getConcretePanel(), null);
            materialsPanel.add(getRowsPanel(), null);
            materialsPanel.setBackground(Color.WHITE);
        }

        return materialsPanel;
    }

    private JPanel getGeometryPanel() {
        if (geometryPanel == null) {
            geometryPanel = new JPanel();
            geometryPanel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
            geometryPanel.setFont(new Font("Tahoma", Font.PLAIN, 14));
            // Same pattern as getLoadsPanel: the field is already set, so this returns
            // geometryPanel itself, as BoxLayout requires.
            geometryPanel.setLayout(new BoxLayout(getGeometryPanel(), BoxLayout.X_AXIS));
            // Profile, thickness and span choices on the left, and the picture with the option
            // rows on the right.
            geometryPanel.add(getGeometryLeftPanel(), null);
            geometryPanel.setBackground(Color.white);
            geometryPanel.add(getGeometryRightPanel(), null);
        }

        return geometryPanel;
    }

    /**
     * Mitad izquierda del panel de geometría: perfil y espesor, y número de vanos.
     *
     * @return Devuelve el panel.
     */
    private JPanel getGeometryLeftPanel() {
        if (geometryLeftPanel == null) {
            geometryLeftPanel = new JPanel();
            // Same self-call pattern as getGeometryPanel: geometryLeftPanel is already assigned,
            // so the getter returns it instead of recursing, and BoxLayout gets the panel it lays
            // out.
            geometryLeftPanel.setLayout(new BoxLayout(getGeometryLeftPanel(), BoxLayout.Y_AXIS));
            geometryLeftPanel.setBackground(Color.white);
            geometryLeftPanel.add(getUpperPanel(), null);
            geometryLeftPanel.add(getSpanCountPanel(), null);
        }

        return geometryLeftPanel;
    }

    /**
     * Opción de un vano.
     *
     * @return Devuelve el objeto.
     */
    private JRadioButton getVano1Radio() {
        if (oneSpanRadio == null) {
            oneSpanRadio = new JRadioButton();
            // Both icons are loaded inside one try. If the first lookup throws, the second is not
            // attempted and both stay null.
            ImageIcon icon1 = null;
            ImageIcon icon2 = null;
            try {
                icon1 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/vano1.gif"));
                icon2 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/vano1seleccionado.gif"));
            } catch (Exception ex) {
            }
            // Icons are set only when both images loaded; otherwise the button keeps its default
            // look and, having no text, shows only the radio indicator.
            if (icon1 == null || icon2 == null) {
                System.out.println("imagen de vano1 no encontrada");
            } else {
                oneSpanRadio.setIcon(icon1);
                oneSpanRadio.setSelectedIcon(icon2);
                // Runs only when useRolloverIcons is true, which it is not initially. The scaled
                // width is the icon height times rolloverScale, so a 40-pixel-high icon gives 48,
                // and the -1 height keeps the aspect ratio; both rollover icons use icon1's
                // height.
                if (useRolloverIcons) {
                    oneSpanRadio.setRolloverIcon(new ImageIcon(icon1.getImage().getScaledInstance(
                            (int) (icon1.getIconHeight() * rolloverScale), -1, Image.SCALE_DEFAULT)));
                    oneSpanRadio.setRolloverSelectedIcon(new ImageIcon(icon2.getImage().getScaledInstance(
                            (int) (icon1.getIconHeight() * rolloverScale), -1, Image.SCALE_DEFAULT)));
                }
            }
            oneSpanRadio.setHorizontalAlignment(SwingConstants.CENTER);
            oneSpanRadio.setForeground(accentColor);
            oneSpanRadio.setBackground(Color.white);
            oneSpanRadio.setToolTipText("Número de vanos de la chapa: 1");
            oneSpanRadio.setName("vano1");
            // Selection changes reach stateChanged, which enables the redistribution row, the
            // alternation box and the reinforcing controls according to whether this button is
            // selected.
            oneSpanRadio.addChangeListener(this);
            // Hover colouring comes from mouseEntered and mouseExited, which act only on enabled
            // controls.
            oneSpanRadio.addMouseListener(this);
        }

        return oneSpanRadio;
    }

    /**
     * Campo de texto que indica la luz del vano.
     *
     * @return Devuelve la luz máxima del vano.
     */
    private JTextField getSpanField() {
        if (spanField == null) {
            spanField = new JTextField();
            spanField.setMaximumSize(new Dimension(100, 25));
            spanField.setName("TextLuz");
            spanField.setMinimumSize(new Dimension(540, 20));
            spanField.setPreferredSize(new Dimension(40, 20));
            // A blank field makes span the unknown: buildData leaves the span flag false, and
            // actionPerformed then asks the results dialog for the span.
            spanField.setToolTipText("Luz entre vanos. Dejar en blanco para calcular");
            spanField.setCursor(new Cursor(Cursor.TEXT_CURSOR));
            spanField.setForeground(accentColor);
            spanField.setHorizontalAlignment(SwingConstants.RIGHT);
            spanField.addMouseListener(this);
        }

        return spanField;
    }

    private JRadioButton getThickness08Button() 
    {
        if (thickness08Button == null) 
        {
            thickness08Button = new JRadioButton();
            thickness08Button.setText("0.8mm");
            thickness08Button.setToolTipText("0.8mm de espesor");
            thickness08Button.setHorizontalAlignment(SwingConstants.CENTER);
            // No change listener here; the thickness choice matters only when buildData reads it.
            thickness08Button.addMouseListener(this);
            thickness08Button.setBackground(Color.white);
        }

        return thickness08Button;
    }


    private JCheckBox getConnectorsCheckBox() 
    {
        if (connectorsCheckBox == null) 
        {
            // Disabled as soon as it is built, so the user cannot change it; fillForm still sets
            // its selection from the slab, and buildData copies it to setEndConnectors.
            connectorsCheckBox = new JCheckBox();
            connectorsCheckBox.setText("Conectores en extremos");
            connectorsCheckBox.setToolTipText("Marcar en caso de conectores en" +
                                              " extremos del forjado");
            connectorsCheckBox.setBorder(null);
            connectorsCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
            connectorsCheckBox.addMouseListener(this);
            connectorsCheckBox.setBackground(Color.white);
            connectorsCheckBox.setAlignmentY(BOTTOM_ALIGNMENT);
            // Fixed bounds are needed because the options panel it sits in has no layout manager;
            // x 72 and y 179 put it below the four option rows.
            connectorsCheckBox.setBounds(new Rectangle(72, 179, 204, 16));
            connectorsCheckBox.setEnabled(false);
        }

        return connectorsCheckBox;
    }


    private JPanel getProfilePanel() 
    {
        if (profilePanel == null) 
        {
            profilePanel = new JPanel();
            profilePanel.setLayout(new BorderLayout());
            profilePanel.setBorder(BorderFactory.createTitledBorder(null, 
                                                                    "Tipo de perfil",
                                                                    TitledBorder.DEFAULT_JUSTIFICATION,
                                                                    TitledBorder.DEFAULT_POSITION, 
                                                                    new Font("Dialog",
                                                                             Font.ITALIC,
                                                                             14),
                                                                    accentColor));
            profilePanel.add(getProfileOptionsPanel(), BorderLayout.CENTER);
            profilePanel.add(getTodosCheckBox(), BorderLayout.SOUTH);
            profilePanel.setBackground(Color.white);
            profilePanel.setForeground(accentColor);
            // The group lets only one profile be selected at a time; it is created here once,
            // because this block runs only on the first build.
            ButtonGroup group = new ButtonGroup();
            group.add(getMt60Button());
            group.add(getMt76Button());
            group.add(getMt100Button());
        }

        return profilePanel;
    }


    private JRadioButton getMt100Button() 
    {
        if (mt100Button == null) 
        {
            mt100Button = new JRadioButton();
            mt100Button.setText("MT-100");
            mt100Button.setName("RadioMT100");
            mt100Button.setToolTipText("Tipo de perfil. Seleccionar uno");
            mt100Button.setHorizontalAlignment(SwingConstants.CENTER);
            mt100Button.addMouseListener(this);
            mt100Button.setBackground(Color.white);
        }

        return mt100Button;
    }


    private JRadioButton getMt60Button() 
    {
        if (mt60Button == null) 
        {
            mt60Button = new JRadioButton();
            mt60Button.setText("MT-60");
            mt60Button.setName("RadioMT60");
            mt60Button.setToolTipText("Tipo de perfil. Seleccionar uno");
            mt60Button.setHorizontalAlignment(SwingConstants.CENTER);
            mt60Button.addMouseListener(this);
            mt60Button.setBackground(Color.white);
        }

        return mt60Button;
    }


    private JPanel getSpanCountPanel() 
    {
        if (spanCountPanel == null) 
        {
            GridLayout gridLayout1 = new GridLayout();
            gridLayout1.setRows(1);
            gridLayout1.setColumns(1);
            spanCountPanel = new JPanel();
            spanCountPanel.setBackground(Color.white);
            spanCountPanel.setForeground(accentColor);
            spanCountPanel.setFont(new Font("Dialog", Font.PLAIN, 12));
            spanCountPanel.setLayout(gridLayout1);
            spanCountPanel.setBorder(BorderFactory.createTitledBorder(null,
                                                                   "Número de vanos",
                                                                   TitledBorder.DEFAULT_JUSTIFICATION,
                                                                   TitledBorder.DEFAULT_POSITION,
                                                                   new Font("Dialog",
                                                                            Font.ITALIC,
                                                                            14),
                                                                   accentColor));
            spanCountPanel.setName("PanelVanos");
            // The options panel holds the three span radios and the redistribution row.
            spanCountPanel.add(getSpanOptionsPanel(), null);
            // One group for the three span buttons; the redistribution row added above is not part
            // of it.
            ButtonGroup group = new ButtonGroup();
            group.add(getVano1Radio());
            group.add(getTwoSpansButton());
            group.add(getThreeSpansButton());
        }

        return spanCountPanel;
    }


    private JRadioButton getTwoSpansButton() 
    {
        if (twoSpansButton == null) 
        {
            twoSpansButton = new JRadioButton();
            ImageIcon icon1 = null; 
            ImageIcon icon2 = null;

            try 
            {
                icon1 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/vano2.gif"));
                icon2 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/vano2seleccionado.gif"));
            } 
            catch (Exception gifExcept) 
            {}

            // Unlike getVano1Radio, the test here is written positively; icons are still set only
            // when both images loaded.
            if (icon1 != null && icon2 != null) 
            {
                twoSpansButton.setIcon(icon1);
                twoSpansButton.setSelectedIcon(icon2);

                if (useRolloverIcons) 
                {
                    twoSpansButton.setRolloverIcon(new ImageIcon(icon1.getImage().getScaledInstance((int) (icon1.getIconHeight() * rolloverScale),
                                                                                                      -1,
                                                                                                      Image.SCALE_DEFAULT)));
                    twoSpansButton.setRolloverSelectedIcon(new ImageIcon(icon2.getImage().getScaledInstance((int) (icon1.getIconHeight() * rolloverScale),
                                                                                                              -1,
                                                                                                              Image.SCALE_DEFAULT)));
                }
            } 
            else 
            {
                System.out.println("imagen de vano2 no encontrada");
            }

            twoSpansButton.setToolTipText("Número de vanos de la chapa: 2");
            twoSpansButton.setBackground(Color.white);
            twoSpansButton.setHorizontalAlignment(SwingConstants.CENTER);
            // Its changes go to the same stateChanged branch as the one-span button, which then
            // reads only oneSpanRadio.
            twoSpansButton.addChangeListener(this);
            twoSpansButton.addMouseListener(this);
        }

        return twoSpansButton;
    }


    private JRadioButton getThreeSpansButton() 
    {
        if (threeSpansButton == null) 
        {
            threeSpansButton = new JRadioButton();
            ImageIcon icon1 = null; 
            ImageIcon icon2 = null;

            try 
            {
                icon1 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/vano3.gif"));
                icon2 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/vano3seleccionado.gif"));
            } 
            catch (Exception gifExcept) 
            {}

            if (icon1 != null && icon2 != null) 
            {
                threeSpansButton.setIcon(icon1);
                threeSpansButton.setSelectedIcon(icon2);

                if (useRolloverIcons) 
                {
                    threeSpansButton.setRolloverIcon(new ImageIcon(icon1.getImage().getScaledInstance((int) (icon1.getIconHeight() * rolloverScale),
                                                                                                      -1,
                                                                                                      Image.SCALE_DEFAULT)));
                    threeSpansButton.setRolloverSelectedIcon(new ImageIcon(icon2.getImage().getScaledInstance((int) (icon1.getIconHeight() * rolloverScale),
                                                                                                              -1,
                                                                                                              Image.SCALE_DEFAULT)));
                }
            } 
            else 
            {
                System.out.println("imagen de vano3 no encontrada");
            }

            threeSpansButton.setToolTipText("Número de vanos de la chapa: 3");
            threeSpansButton.setBackground(Color.white);
            threeSpansButton.setHorizontalAlignment(SwingConstants.CENTER);
            threeSpansButton.addChangeListener(this);
            threeSpansButton.addMouseListener(this);
        }

        return threeSpansButton;
    }


    /**
     * The MT-76 profile option. It joins the profile group, not the span group.
     */
    private JRadioButton getMt76Button() 
    {
        if (mt76Button == null) 
        {
            mt76Button = new JRadioButton();
            mt76Button.setText("MT-76");
            mt76Button.setName("RadioMT76");
            mt76Button.setToolTipText("Tipo de perfil. Seleccionar uno");
            mt76Button.setBackground(Color.white);
            mt76Button.setHorizontalAlignment(SwingConstants.CENTER);
            mt76Button.addMouseListener(this);
        }

        return mt76Button;
    }


    private JPanel getSpanLengthPanel() 
    {
        // The block builds the panel once. The label text below it is rebuilt on every call, so
        // calling the getter again after unitSystem changes refreshes the unit shown.
        if (spanLengthPanel == null) 
        {
            spanLengthLabel = new JLabel();
            spanLengthLabel.setName("labelPanelLuz1");
            spanLengthLabel.setMaximumSize(new Dimension(150, 16));
            spanLengthLabel.setMinimumSize(new Dimension(150, 16));
            spanLengthLabel.setPreferredSize(new Dimension(125, 16));
            spanLengthPanel = new JPanel();
            // This call enters the getter again before it returns. It gets the panel being built
            // only because spanLengthPanel is assigned two lines above; built later, the re-entry would
            // recurse until StackOverflowError. The re-entered call also runs the label update at
            // the end of the method, so spanLengthLabel must already exist.
            spanLengthPanel.setLayout(new BoxLayout(getSpanLengthPanel(),
                                               BoxLayout.X_AXIS));
            spanLengthPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            spanLengthPanel.setBackground(null);
            spanLengthPanel.setBounds(new Rectangle(16, 9, 335, 41));
            // The 30-pixel strut indents the label from the left edge of the row.
            spanLengthPanel.add(Box.createRigidArea(new Dimension(30, 0)));
            spanLengthPanel.add(spanLengthLabel, null);
            spanLengthPanel.add(getSpanField(), null);
        }

        //la unidad mostrada en la etiqueta depende de unitSystem
        spanLengthLabel.setText("Luz del vano (" +
            UnitLabels.LENGTH_M[(unitSystem == 1
                                     ? 0
                                     : 1)] + "):      ");

        return spanLengthPanel;
    }


    private JPanel getThicknessPanel() 
    {
        if (thicknessPanel == null) 
        {
            // With the row count fixed at 1, GridLayout ignores the column count of 3, so the five
            // thickness buttons added below end up in a single row of five cells.
            GridLayout gridLayout2 = new GridLayout();
            gridLayout2.setRows(1);
            gridLayout2.setColumns(3);
            thicknessPanel = new JPanel();
            thicknessPanel.setLayout(gridLayout2);
            thicknessPanel.setBorder(BorderFactory.createTitledBorder(null, "Espesor",
                                                                TitledBorder.DEFAULT_JUSTIFICATION,
                                                                TitledBorder.DEFAULT_POSITION, 
                                                                new Font("Dialog",
                                                                         Font.ITALIC,
                                                                         14),
                                                                accentColor));
            thicknessPanel.setBackground(Color.white);
            thicknessPanel.add(getThickness08Button(), null);
            thicknessPanel.add(getThickness09Radio(), null);
            thicknessPanel.add(getThickness10Button(), null);
            thicknessPanel.add(getThickness12Button(), null);
            thicknessPanel.add(getThickness15Radio(), null);
            // All five thickness buttons share one group, so only one thickness can be selected at
            // a time.
            ButtonGroup group = new ButtonGroup();
            group.add(getThickness08Button());
            group.add(getThickness10Button());
            group.add(getThickness12Button());
            group.add(getThickness09Radio());
            group.add(getThickness15Radio());
        }

        return thicknessPanel;
    }


    private JRadioButton getThickness10Button() 
    {
        if (thickness10Button == null) 
        {
            thickness10Button = new JRadioButton();
            thickness10Button.setText("1.0mm");
            thickness10Button.setToolTipText("1.0mm de espesor");
            thickness10Button.setBackground(Color.white);
            thickness10Button.setHorizontalAlignment(SwingConstants.CENTER);
            thickness10Button.addMouseListener(this);
        }

        return thickness10Button;
    }


    private JRadioButton getThickness12Button() 
    {
        if (thickness12Button == null) 
        {
            thickness12Button = new JRadioButton();
            thickness12Button.setText("1.2mm");
            thickness12Button.setToolTipText("1.2mm de espesor");
            thickness12Button.setBackground(Color.white);
            thickness12Button.setHorizontalAlignment(SwingConstants.CENTER);
            thickness12Button.addMouseListener(this);
        }

        return thickness12Button;
    }


    private JPanel getTotalDepthPanel() 
    {
        if (totalDepthRowPanel == null) 
        {
            totalDepthLabel = new JLabel();
            totalDepthLabel.setText("Canto total (cm):       ");
            totalDepthLabel.setMaximumSize(new Dimension(150, 16));
            totalDepthLabel.setMinimumSize(new Dimension(150, 16));
            totalDepthLabel.setPreferredSize(new Dimension(150, 16));
            totalDepthRowPanel = new JPanel();
            // This re-enters the getter, which returns the new panel only because totalDepthRowPanel is
            // assigned on the line above. Assigning it after this call would recurse without end.
            totalDepthRowPanel.setLayout(new BoxLayout(getTotalDepthPanel(),
                                                BoxLayout.X_AXIS));
            totalDepthRowPanel.setBackground(Color.white);
            totalDepthRowPanel.add(Box.createRigidArea(new Dimension(30, 0)));
            totalDepthRowPanel.setName("Canto total");
            totalDepthRowPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            totalDepthRowPanel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
            // y 50 places this row below the span row at y 9 inside the layout-free options panel.
            totalDepthRowPanel.setBounds(new Rectangle(16, 50, 358, 41));
            totalDepthRowPanel.add(totalDepthLabel, null);
            totalDepthRowPanel.add(getTotalDepthField(), null);
        }

        return totalDepthRowPanel;
    }


    private JTextField getTotalDepthField() 
    {
        if (totalDepthField == null) 
        {
            totalDepthField = new JTextField();
            totalDepthField.setMaximumSize(new Dimension(100, 25));
            totalDepthField.setToolTipText("Canto total del forjado. Dejar sin rellenar" +
                                      " si se desea calcular");
            totalDepthField.setBackground(Color.white);
            totalDepthField.setForeground(accentColor);
            totalDepthField.setMinimumSize(new Dimension(6, 25));
            totalDepthField.setHorizontalAlignment(JTextField.TRAILING);
            totalDepthField.addMouseListener(this);
        }

        return totalDepthField;
    }


    private JPanel getConcretePanel() 
    {
        if (concretePanel == null) 
        {
            GridLayout gridLayout4 = new GridLayout();
            // Four rows, one for each panel added below.
            gridLayout4.setRows(4);
            gridLayout4.setColumns(1);
            concretePanel = new JPanel();
            concretePanel.setLayout(gridLayout4);
            concretePanel.setBackground(Color.white);
            concretePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5,
                                                                                                        5,
                                                                                                        5,
                                                                                                        5),
                                                                        BorderFactory.createTitledBorder(null,
                                                                                                         "Hormigón",
                                                                                                         TitledBorder.DEFAULT_JUSTIFICATION,
                                                                                                         TitledBorder.DEFAULT_POSITION,
                                                                                                         new Font("Tahoma",
                                                                                                                  Font.ITALIC,
                                                                                                                  14),
                                                                                                         accentColor)));
            concretePanel.add(getConcreteTypePanel(), null);
            concretePanel.add(getCharacteristicStrengthPanel(), null);
            concretePanel.add(getConcreteMinorationPanel(), null);
            concretePanel.add(getUnitWeightPanel(), null);
        }

        return concretePanel;
    }


    private JPanel getStructuralSteelPanel() 
    {
        if (structuralSteelPanel == null) 
        {
            GridLayout gridLayout5 = new GridLayout();
            // Only the row count is set, so the grid has two rows and as many columns as needed,
            // which is one column for the two panels added.
            gridLayout5.setRows(2);
            structuralSteelPanel = new JPanel();
            structuralSteelPanel.setLayout(gridLayout5);
            structuralSteelPanel.setBackground(Color.white);
            structuralSteelPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5,
                                                                                                        5,
                                                                                                        5,
                                                                                                        5),
                                                                        BorderFactory.createTitledBorder(null,
                                                                                                         "Acero estructural",
                                                                                                         TitledBorder.DEFAULT_JUSTIFICATION,
                                                                                                         TitledBorder.DEFAULT_POSITION,
                                                                                                         new Font("Tahoma",
                                                                                                                  Font.ITALIC,
                                                                                                                  14),
                                                                                                         accentColor)));
            structuralSteelPanel.add(getElasticLimitPanel(), null);
            structuralSteelPanel.add(createSteelMinorationPanel(), null);
        }

        return structuralSteelPanel;
    }


    private JPanel getRebarPanel() 
    {
        if (rebarPanel == null) 
        {
            rebarPanel = new JPanel();
            rebarPanel.setLayout(new BoxLayout(getRebarPanel(),
                                               BoxLayout.Y_AXIS));
            rebarPanel.setBackground(Color.white);
            rebarPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(4,
                                                                                                        5,
                                                                                                        4,
                                                                                                        5),
                                                                        BorderFactory.createTitledBorder(null,
                                                                                                         "Acero de armado",
                                                                                                         TitledBorder.DEFAULT_JUSTIFICATION,
                                                                                                         TitledBorder.DEFAULT_POSITION,
                                                                                                         new Font("Tahoma",
                                                                                                                  Font.ITALIC,
                                                                                                                  14),
                                                                                                         accentColor)));
            // Grade buttons first, then the γs rows, then the top and bottom cover rows.
            rebarPanel.add(createSteelTypePanel(), null);
            rebarPanel.add(createRebarMinorationPanel(), null);
            rebarPanel.add(getCoverPanel(), null);
            rebarPanel.add(getMechCoverPanel(), null);
        }

        return rebarPanel;
    }


    private JPanel getConcreteTypePanel() 
    {
        if (concreteTypePanel == null) 
        {
            // The two visible buttons sit in cells 0 and 1 of a single row; the large ipady pads
            // each one vertically.
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new Insets(0, 0, 0, 1);
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.ipadx = 23;
            gridBagConstraints1.ipady = 64;
            gridBagConstraints1.gridx = 1;
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.ipadx = 19;
            gridBagConstraints.ipady = 64;
            gridBagConstraints.gridy = 0;
            concreteTypePanel = new JPanel();
            concreteTypePanel.setLayout(new GridBagLayout());
            concreteTypePanel.setBackground(Color.white);
            concreteTypePanel.add(getNormalConcreteButton(), gridBagConstraints);
            concreteTypePanel.add(getLightConcreteButton(), gridBagConstraints1);
            // Built here so it exists before it joins the group below, even though it is never
            // added to this panel.
            getBlankRadio();
            ButtonGroup group = new ButtonGroup();
            group.add(getNormalConcreteButton());
            group.add(getLightConcreteButton());
            // Including the blank radio in the group lets fillForm clear both visible buttons by
            // selecting it, because setSelected(false) on the selected member of a ButtonGroup
            // leaves it selected.
            group.add(getBlankRadio());
        }

        return concreteTypePanel;
    }
    
    
    private JPanel getCharacteristicStrengthPanel() 
    {
        // The panel is built once, but the label text after this block is reset on every call.
        // Calling the getter again refreshes the unit when unitSystem changes.
        if (characteristicStrengthPanel == null) 
        {
            GridLayout gridLayout6 = new GridLayout();
            gridLayout6.setRows(2);
            gridLayout6.setColumns(1);
            // Created before the combo row is built, because getCharacteristicStrengthComboPanel
            // adds this label to that row.
            characteristicStrengthLabel = new JLabel();
            characteristicStrengthPanel = new JPanel();
            characteristicStrengthPanel.setLayout(gridLayout6);
            characteristicStrengthPanel.setBackground(Color.white);
            characteristicStrengthPanel.setBorder(BorderFactory.createEmptyBorder(8,
                                                                                  8,
                                                                                  8,
                                                                                  8));
            // Preset combo row on top and custom value row underneath; actionPerformed shows the
            // lower row only while the last preset is chosen.
            characteristicStrengthPanel.add(getCharacteristicStrengthComboPanel(),
                                            null);
            characteristicStrengthPanel.add(getCustomStrengthPanel(), null);
        }

        //la unidad mostrada en la etiqueta depende de unitSystem
        characteristicStrengthLabel.setText("Resist. Característica (" +
            UnitLabels.STRENGTH_MPA[(unitSystem == 1
                                         ? 0
                                         : 1)] + "):");

        return characteristicStrengthPanel;
    }

    
    private JPanel getConcreteMinorationPanel() 
    {
        if (concreteMinorationPanel == null) 
        {
            GridLayout gridLayout8 = new GridLayout();
            gridLayout8.setRows(2);
            gridLayout8.setColumns(1);
            // Created before getGammaCPanel runs, because that getter adds this label to its row.
            gammaCLabel = new JLabel();
            gammaCLabel.setText("<html>Coef. minorac. \u03b3<sub>c</sub>: </html>");
            gammaCLabel.setToolTipText("Coeficiente de minoración de resistencia");
            concreteMinorationPanel = new JPanel();
            concreteMinorationPanel.setLayout(gridLayout8);
            concreteMinorationPanel.setBackground(Color.white);
            concreteMinorationPanel.setBorder(BorderFactory.createEmptyBorder(8,
                                                                          8,
                                                                          8,
                                                                          8));
            concreteMinorationPanel.setMaximumSize(new Dimension(120, 36));
            concreteMinorationPanel.setPreferredSize(new Dimension(120, 36));
            concreteMinorationPanel.add(getGammaCPanel(), null);
            concreteMinorationPanel.add(getCustomGammaCPanel(), null);
        }

        return concreteMinorationPanel;
    }

    
    private JPanel getUnitWeightPanel() 
    {
        // The panel is built once. The unit in the label is recomputed on every call from
        // unitSystem.
        if (unitWeightRowPanel == null) 
        {
            unitWeightLabel = new JLabel();
            unitWeightRowPanel = new JPanel();
            // Re-entry returns the panel because unitWeightRowPanel is already assigned. The label
            // update that the re-entered call runs needs unitWeightLabel, which is created first for
            // that reason.
            unitWeightRowPanel.setLayout(new BoxLayout(getUnitWeightPanel(),
                                                  BoxLayout.X_AXIS));
            unitWeightRowPanel.setBackground(Color.white);
            unitWeightRowPanel.setForeground(accentColor);
            unitWeightRowPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            unitWeightRowPanel.add(Box.createRigidArea(new Dimension(15, 0)));
            unitWeightRowPanel.add(unitWeightLabel, null);
            unitWeightRowPanel.add(Box.createHorizontalGlue());
            unitWeightRowPanel.add(getUnitWeightField(), null);
            unitWeightRowPanel.add(Box.createRigidArea(new Dimension(15, 0)));
        }

        //la unidad mostrada en la etiqueta depende de unitSystem
        unitWeightLabel.setText("Peso específico (" +
            UnitLabels.DENSITY_KN_M3[(unitSystem == 1
                                          ? 0
                                          : 1)] + "):");

        return unitWeightRowPanel;
    }

    
    private JRadioButton getNormalConcreteButton() 
    {
        if (normalConcreteButton == null) 
        {
            normalConcreteButton = new JRadioButton();
            normalConcreteButton.setText("H. Normal");
            normalConcreteButton.setHorizontalAlignment(SwingConstants.CENTER);
            normalConcreteButton.setToolTipText("Tipo de hormigón");
            normalConcreteButton.setBackground(Color.white);
            normalConcreteButton.setHorizontalTextPosition(SwingConstants.RIGHT);
            // stateChanged enables the unit weight field only for light concrete and writes the
            // default density into it otherwise.
            normalConcreteButton.addChangeListener(this);
            normalConcreteButton.addMouseListener(this);
        }

        return normalConcreteButton;
    }

    
    private JRadioButton getLightConcreteButton() 
    {
        if (lightConcreteButton == null) 
        {
            lightConcreteButton = new JRadioButton();
            lightConcreteButton.setText("H. Ligero");
            lightConcreteButton.setToolTipText("Tipo de hormigón");
            lightConcreteButton.setBackground(Color.white);
            lightConcreteButton.setHorizontalAlignment(SwingConstants.CENTER);
            // Disabled when built, so light concrete normally arrives only through fillForm from a
            // loaded slab.
            lightConcreteButton.setEnabled(false);
            lightConcreteButton.addChangeListener(this);
            lightConcreteButton.addMouseListener(this);
        }

        return lightConcreteButton;
    }
    

    private JTextField getCharacteristicStrengthField() 
    {
        if (characteristicStrengthField == null) 
        {
            characteristicStrengthField = new JTextField();
            characteristicStrengthField.setMaximumSize(new Dimension(80, 25));
            characteristicStrengthField.setPreferredSize(new Dimension(80, 30));
            characteristicStrengthField.setToolTipText("Valor personalizado para resistencia" +
                                                       " característica del homigón");
            characteristicStrengthField.setBackground(Color.white);
            characteristicStrengthField.setForeground(accentColor);
            characteristicStrengthField.setMinimumSize(new Dimension(6, 25));
            characteristicStrengthField.setHorizontalAlignment(JTextField.TRAILING);
            characteristicStrengthField.addMouseListener(this);
        }

        return characteristicStrengthField;
    }


    private JTextField getCustomGammaCField() 
    {
        if (customGammaCField == null) 
        {
            customGammaCField = new JTextField();
            customGammaCField.setMaximumSize(new Dimension(90, 25));
            customGammaCField.setHorizontalAlignment(JTextField.TRAILING);
            customGammaCField.setMinimumSize(new Dimension(40, 25));
            customGammaCField.setPreferredSize(new Dimension(80, 30));
            customGammaCField.setToolTipText("Valor personalizado para el coeficiente de" +
                                       " minoración de resistencia. Valor positivo no nulo");
            customGammaCField.setBackground(Color.white);
            customGammaCField.setForeground(accentColor);
            customGammaCField.addMouseListener(this);
        }

        return customGammaCField;
    }


    private JTextField getUnitWeightField() 
    {
        if (unitWeightField == null) 
        {
            unitWeightField = new JTextField();
            unitWeightField.setMaximumSize(new Dimension(400, 25));
            unitWeightField.setPreferredSize(new Dimension(80, 30));
            unitWeightField.setToolTipText("Densidad / peso específico. Solo debe fijarse" +
                                      " para hormigón ligero");
            unitWeightField.setBackground(Color.white);
            unitWeightField.setForeground(accentColor);
            unitWeightField.setMinimumSize(new Dimension(6, 25));
            unitWeightField.setHorizontalAlignment(JTextField.TRAILING);
            unitWeightField.addMouseListener(this);
        }

        return unitWeightField;
    }


    private JPanel getElasticLimitPanel() 
    {
        // The panel is built once. The label below it is rebuilt on every call with the same index
        // rule as the other unit labels: unitSystem 1 selects entry 0, any other value selects
        // entry 1.
        if (elasticLimitPanel == null) 
        {
            GridLayout gridLayout9 = new GridLayout();
            gridLayout9.setRows(2);
            gridLayout9.setColumns(1);
            // Created before getElasticLimitComboPanel, which adds it to its row, and before the
            // relabel at the end of this method uses it.
            elasticLimitLabel = new JLabel();
            elasticLimitPanel = new JPanel();
            elasticLimitPanel.setLayout(gridLayout9);
            elasticLimitPanel.setBackground(Color.white);
            elasticLimitPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8,
                                                                        8));
            elasticLimitPanel.add(getElasticLimitComboPanel(), null);
            elasticLimitPanel.add(getCustomElasticLimitPanel(), null);
        }
        
        // This label uses STRESS_MPA and is wrapped in html, unlike the other unit labels. The
        // index rule on unitSystem is the same.
        elasticLimitLabel.setText("<html>Límite elástico (" + UnitLabels.STRESS_MPA[(unitSystem == 1
                                        ? 0 : 1)] + "): </html>");
        
        return elasticLimitPanel;
    }

	/**
	 * Este método inicializa el panel del coeficiente de minoración \u03B3a
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createSteelMinorationPanel() {
		if (steelMinorationPanel == null) {
			GridLayout gridLayout1 = new GridLayout();
			gridLayout1.setRows(2);
			gridLayout1.setColumns(1);
			// Created before getGammaAPanel runs, because that getter places this label next to
			// the γa combo.
			gammaALabel = new JLabel();
			gammaALabel.setText("<html>Coef. minorac. \u03B3<sub>a</sub>: </html>");
			gammaALabel.setToolTipText("Coeficiente de minoración de resistencia");
			gammaALabel.setBackground(Color.white);
			steelMinorationPanel = new JPanel();
			steelMinorationPanel.setLayout(gridLayout1);
			steelMinorationPanel.setBackground(Color.white);
			steelMinorationPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
			// Preset γa row on top and custom γa row below.
			steelMinorationPanel.add(getGammaAPanel(), null);
			steelMinorationPanel.add(getCustomGammaAPanel(), null);
		}
		return steelMinorationPanel;
	}

	/**
	 * Este método generador inicializa el campo de texto del límite elástico
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField createElasticLimitField() {

		// Despite the create prefix, this is a lazy getter like the others: it builds the field
		// once and returns the same instance, which buildData and fillForm call repeatedly.
		if (customElasticLimitField == null) {
			customElasticLimitField = new JTextField();

			customElasticLimitField.setMaximumSize(new Dimension(400, 25));
			customElasticLimitField.setPreferredSize(new Dimension(80, 30));
			customElasticLimitField
					.setToolTipText("Límite elástico. No se admiten valores negativos o nulos");
			customElasticLimitField.setBackground(Color.white);
			customElasticLimitField.setForeground(accentColor);
			customElasticLimitField.setMinimumSize(new Dimension(6, 25));
			customElasticLimitField.setHorizontalAlignment(SwingConstants.TRAILING);
			customElasticLimitField.addMouseListener(this);

		}
		return customElasticLimitField;
	}

	/**
	 * Este método generador inicializa el campo de texto del valor personalizado
	 * del coeficiente de minoración
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField createCustomGammaAField() {

		if (customGammaAField == null) {
			customGammaAField = new JTextField();

			customGammaAField.setMaximumSize(new Dimension(400, 25));
			customGammaAField.setHorizontalAlignment(SwingConstants.TRAILING);
			customGammaAField.setPreferredSize(new Dimension(80, 30));
			customGammaAField.setMinimumSize(new Dimension(6, 25));
			customGammaAField.setToolTipText("Valor personalizado para el coeficiente de minoración de resistencia. Valor positivo no nulo");
			customGammaAField.setBackground(Color.white);
			customGammaAField.setForeground(accentColor);
			customGammaAField.addMouseListener(this);

		}
		return customGammaAField;
	}

	/**
	 * Este método inicializa el panel del tipo de acero
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createSteelTypePanel() {
		if (rebarSteelTypePanel == null) {
			// steelB500Button goes into column 1 and steelB400Button into column 0 of a single
			// row.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 0;
			rebarSteelTypePanel = new JPanel();
			rebarSteelTypePanel.setLayout(new GridBagLayout());
			rebarSteelTypePanel.add(createSteelB400Button(), gridBagConstraints2);
			rebarSteelTypePanel.add(createSteelB500Button(), gridBagConstraints);
			rebarSteelTypePanel.setBackground(Color.white);
			// One group for both grades; neither is selected until fillForm or the user picks one.
			ButtonGroup group = new ButtonGroup();
			group.add(createSteelB400Button());
			group.add(createSteelB500Button());
		}
		return rebarSteelTypePanel;
	}

	/**
	 * Este método inicializa el panel del coeficiente de minoración
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createRebarMinorationPanel() {
		if (rebarMinorationPanel == null) {
			GridLayout layout = new GridLayout();
			layout.setRows(2);
			layout.setColumns(1);
			// Created before getGammaSPanel runs, because that getter adds this label in front of
			// the γ symbol label.
			gammaSLabel = new JLabel();
			gammaSLabel.setText("Coefic. minoración ");
			gammaSLabel.setToolTipText("Coeficiente de minoración de resistencia");
			gammaSLabel.setBackground(Color.white);
			rebarMinorationPanel = new JPanel();
			rebarMinorationPanel.setBackground(Color.white);
			rebarMinorationPanel.setLayout(layout);
			gammaSLabel.setBackground(Color.white);
			rebarMinorationPanel.setBorder(BorderFactory
					.createEmptyBorder(8, 8, 8, 8));
			rebarMinorationPanel.add(getGammaSPanel(), null);
			rebarMinorationPanel.add(getCustomGammaSPanel(), null);
		}
		return rebarMinorationPanel;
	}

	private JRadioButton createSteelB400Button() {
		if (steelB400Button == null) {
			steelB400Button = new JRadioButton();
			steelB400Button.setText("B-400S");
			steelB400Button.setToolTipText("Tipo de acero de armar");
			steelB400Button.setBackground(Color.white);
			// No change listener; the grade matters only when buildData reads it.
			steelB400Button.addMouseListener(this);
		}
		return steelB400Button;
	}

	private JRadioButton createSteelB500Button() {
		if (steelB500Button == null) {
			steelB500Button = new JRadioButton();
			steelB500Button.setText("B-500S");
			steelB500Button.setToolTipText("Tipo de acero de armar");
			steelB500Button.setBackground(Color.white);
			steelB500Button.addMouseListener(this);
		}
		return steelB500Button;
	}

	/**
	 * Este método inicializa el campo de texto del valor personalizado
	 * del coeficiente de minoración
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField createCustomGammaSField() {

		if (customGammaSField == null) {
			customGammaSField = new JTextField();
			customGammaSField.setMaximumSize(new Dimension(400, 25));
			customGammaSField.setHorizontalAlignment(SwingConstants.TRAILING);
			customGammaSField.setPreferredSize(new Dimension(80, 30));
			customGammaSField.setMinimumSize(new Dimension(6, 25));
			customGammaSField.setToolTipText("Valor personalizado para el coeficiente de minoración de resistencia. Valor positivo no nulo");
			customGammaSField.setBackground(Color.white);
			customGammaSField.setForeground(accentColor);
			customGammaSField.addMouseListener(this);
		}
		return customGammaSField;
	}

	/**
	 * Este método inicializa el panel de cargas superficial, lineal y puntual
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createLoadPanel() {

		if (loadTypesPanel == null) {
			// One row of three equal cells for the surface, linear and point load panels.
			GridLayout gridLayout6 = new GridLayout();
			gridLayout6.setRows(1);
			gridLayout6.setColumns(3);
			loadTypesPanel = new JPanel();
			loadTypesPanel.setLayout(gridLayout6);
			loadTypesPanel.setBackground(Color.white);
			loadTypesPanel.add(getSuperficialPanel(), null);
			loadTypesPanel.add(createLinearLoadPanel(), null);
			loadTypesPanel.add(createPointLoadPanel(), null);
		}
		return loadTypesPanel;

	}

	/**
	 * Este método inicializa el panel de coeficientes
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createSafetyPanel() {

		if (safetyPanel == null) {
			// Rows fixed at 1 and no column count, so the three panels added below sit side by
			// side.
			GridLayout gridLayout7 = new GridLayout();
			gridLayout7.setRows(1);
			safetyPanel = new JPanel();
			safetyPanel.setLayout(gridLayout7);
			safetyPanel.setBackground(Color.white);
			safetyPanel.add(createPartialFactorPanel(), null);
			safetyPanel.add(createFireSeismicPanel(), null);
			safetyPanel.add(getDynamicLoadsPanel(), null);
		}
		return safetyPanel;
	}

	/**
	 * Este método inicializa el panel de la carga superficial variable
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createVariableLoadPanel() {

		if (variableLoadPanel == null) {
			variableLoadLabel = new JLabel();

			variableLoadPanel = new JPanel();
			// The panel passed to BoxLayout comes from a recursive call to this method.
			// variableLoadPanel is already assigned, so that call skips construction and returns the
			// same panel. variableLoadLabel must be created before this line, because the recursive
			// call also sets its text.
			variableLoadPanel.setLayout(new BoxLayout(createVariableLoadPanel(),
					BoxLayout.X_AXIS));
			variableLoadPanel.setBackground(Color.white);
			variableLoadPanel.add(variableLoadLabel, null);
			variableLoadPanel.add(Box.createHorizontalGlue());
			variableLoadPanel.add(createVariableValueField(), null);
			variableLoadLabel.setBackground(Color.white);
		}
		// Runs on every call, not only the first, so calling the method again after unitSystem
		// changes refreshes the unit. The index is 0 when unitSystem is 1 and 1 otherwise. With
		// the initial value -1, LOAD_AREA_KN_M2[1] is shown.
		variableLoadLabel.setText(" Variable (" + UnitLabels.LOAD_AREA_KN_M2[(unitSystem==1)?0:1] + "):");
		return variableLoadPanel;
	}

	/**
	 * Este método inicializa el panel de la carga lineal
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createLinearLoadPanel() {
		if (linearLoadPanel == null) {
			GridLayout gridLayout10 = new GridLayout();
			gridLayout10.setRows(2);
			gridLayout10.setColumns(1);
			linearLoadPanel = new JPanel();
			linearLoadPanel.setLayout(gridLayout10);
			linearLoadPanel.setBackground(Color.white);
			linearLoadPanel.setBorder(BorderFactory.createTitledBorder(null, "Lineal",
							TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
									Font.ITALIC, 14), accentColor));
			// These two calls create the labels and fields that the lines below disable, so they
			// must come first or those fields would still be null.
			linearLoadPanel.add(createLinearValuePanel(), null);
			linearLoadPanel.add(createLinearPositionPanel(), null);
			linearLoadValueLabel.setEnabled(false);
			linearLoadValueField.setEnabled(false);
			linearPositionLabel.setEnabled(false);
			linearPositionField.setEnabled(false);
			// Disabling a container does not disable its children, which is why the four controls
			// are disabled one by one above.
			linearLoadPanel.setEnabled(false);
		}
		return linearLoadPanel;
	}

	/**
	 * Este método inicializa el panel de la carga puntual
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createPointLoadPanel() {
		if (pointLoadPanel == null) {
			GridLayout gridLayout11 = new GridLayout();
			// Three rows: value, X position, and a third row built by getPointYPanel.
			gridLayout11.setRows(3);
			gridLayout11.setColumns(1);

			pointLoadPanel = new JPanel();
			pointLoadPanel.setLayout(gridLayout11);
			pointLoadPanel.setBackground(Color.white);
			pointLoadPanel.setBorder(BorderFactory.createTitledBorder(null, "Puntual",
							TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
									Font.ITALIC, 14), accentColor));
			// Order matters: createPointPositionPanel creates pointYLabel, which getPointYPanel
			// then adds, and getPointYPanel creates pointYField through createPointYField before
			// it is disabled below.
			pointLoadPanel.add(createPointValuePanel(), null);
			pointLoadPanel.add(createPointPositionPanel(), null);
			pointLoadPanel.add(getPointYPanel(), null);

			// All six point load labels and fields start disabled.
			pointLoadValueLabel.setEnabled(false);
			pointXLabel.setEnabled(false);
			pointYLabel.setEnabled(false);
			pointLoadValueField.setEnabled(false);
			pointXField.setEnabled(false);
			pointYField.setEnabled(false);
		}
		return pointLoadPanel;
	}

	/**
	 * Este método generador inicializa el campo de texto de la carga superficial variable
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField createVariableValueField() {

		if (variableValueField == null) {
			variableValueField = new JTextField();
			variableValueField.setMaximumSize(new Dimension(400, 25));
			variableValueField.setPreferredSize(new Dimension(80, 30));
			variableValueField.setToolTipText("Valor de la carga superficial variable. Debe ser un número positivo. Dejar en blanco para calcular");
			variableValueField.setBackground(Color.white);
			variableValueField.setForeground(accentColor);
			variableValueField.setMinimumSize(new Dimension(6, 25));
			variableValueField.setHorizontalAlignment(SwingConstants.TRAILING);
			variableValueField.addMouseListener(this);
		}
		return variableValueField;
	}

	/**
	 * Este método inicializa al panel "Valor lineal"
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createLinearValuePanel() {
		if (linearLoadValuePanel == null) {
			linearLoadValueLabel = new JLabel();
			linearLoadValuePanel = new JPanel();
			// The recursive call returns linearLoadValuePanel itself, because the field is assigned just
			// above. linearLoadValueLabel must exist before this point, since that call sets its text.
			linearLoadValuePanel.setLayout(new BoxLayout(createLinearValuePanel(),
					BoxLayout.X_AXIS));
			linearLoadValuePanel.setBackground(Color.white);
			linearLoadValuePanel.add(Box.createRigidArea(new Dimension(15, 0)));
			linearLoadValuePanel.add(linearLoadValueLabel, null);
			linearLoadValuePanel.add(Box.createHorizontalGlue());
			linearLoadValuePanel.add(createLinearValueField(), null);
			linearLoadValuePanel.add(Box.createRigidArea(new Dimension(15, 0)));
			linearLoadValueLabel.setBackground(Color.white);
		}
		// Recomputed on each call so the unit follows unitSystem. unitSystem 1 picks
		// LINE_LOAD_KN_M[0]; 0 or -1 picks LINE_LOAD_KN_M[1].
		linearLoadValueLabel.setText("Valor (" + UnitLabels.LINE_LOAD_KN_M[(unitSystem==1)?0:1] + "):");
		return linearLoadValuePanel;
	}

	/**
	 * Este método inicializa al Panel lineal "Posición "
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createLinearPositionPanel() {
		if (linearPositionPanel == null) {
			linearPositionLabel = new JLabel();
			linearPositionPanel = new JPanel();
			// Same recursion as the other BoxLayout panels. linearPositionLabel is created first
			// because the nested call sets its text.
			linearPositionPanel.setLayout(new BoxLayout(createLinearPositionPanel(),
					BoxLayout.X_AXIS));
			linearPositionPanel.setBackground(Color.white);
			linearPositionPanel.add(Box.createRigidArea(new Dimension(15, 0)));
			linearPositionPanel.add(linearPositionLabel, null);
			linearPositionPanel.add(Box.createHorizontalGlue());
			linearPositionPanel.add(createLinearPositionField(), null);
			linearPositionPanel.add(Box.createRigidArea(new Dimension(15, 0)));
			linearPositionLabel.setBackground(Color.white);
		}
		linearPositionLabel.setText("Posic. X (" + UnitLabels.LENGTH_M[(unitSystem==1)?0:1] + "):");
		return linearPositionPanel;
	}

	/**
	 * Este método inicializa el campo de texto "Valor"
	 *
	 * @return javax.swing.JTextField
	 */

	private JTextField createLinearValueField() {
		if (linearLoadValueField == null) {
			linearLoadValueField = new JTextField();
			linearLoadValueField.setMaximumSize(new Dimension(400, 25));
			linearLoadValueField.setPreferredSize(new Dimension(80, 30));
			linearLoadValueField.setToolTipText("Valor de la carga lineal. Debe ser un número positivo");
			linearLoadValueField.setBackground(Color.white);
			linearLoadValueField.setForeground(accentColor);
			linearLoadValueField.setHorizontalAlignment(SwingConstants.TRAILING);
			linearLoadValueField.addMouseListener(this);
		}
		return linearLoadValueField;
	}

	/**
	 * Este método generador inicializa el campo de texto "Posicion"
	 *
	 * @return javax.swing.JTextField
	 */

	private JTextField createLinearPositionField() {
		if (linearPositionField == null) {
			linearPositionField = new JTextField();

			linearPositionField.setMaximumSize(new Dimension(400, 25));
			linearPositionField.setPreferredSize(new Dimension(80, 30));
			linearPositionField.setToolTipText("Posición de la carga lineal. Debe ser un número positivo");
			linearPositionField.setBackground(Color.white);
			linearPositionField.setForeground(accentColor);
			linearPositionField.setHorizontalAlignment(SwingConstants.TRAILING);
			linearPositionField.addMouseListener(this);
		}
		return linearPositionField;
	}

	/**
	 * Este método inicializa el panel del valor de la carga puntual
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createPointValuePanel() {

		if (pointLoadValuePanel == null) {
			pointLoadValueLabel = new JLabel();
			pointLoadValuePanel = new JPanel();
			// The recursive call returns pointLoadValuePanel. pointLoadValueLabel is created above it so the
			// nested relabelling does not hit a null label.
			pointLoadValuePanel.setLayout(new BoxLayout(createPointValuePanel(),
					BoxLayout.X_AXIS));
			pointLoadValuePanel.setBackground(Color.white);
			pointLoadValuePanel.add(Box.createRigidArea(new Dimension(7, 0)));
			pointLoadValuePanel.add(pointLoadValueLabel, null);
			pointLoadValuePanel.add(Box.createHorizontalGlue());
			pointLoadValuePanel.add(createPointValueField(), null);
			pointLoadValuePanel.add(Box.createRigidArea(new Dimension(5, 0)));
			pointLoadValueLabel.setBackground(Color.white);
		}
		pointLoadValueLabel.setText("Valor (" + UnitLabels.FORCE_KN[(unitSystem==1)?0:1] + "):");
		return pointLoadValuePanel;
	}

	/**
	 * Este método inicializa el panel de la posición X de la carga puntual
	 * y crea la etiqueta de la posición Y
	 *
	 * @return javax.swing.JPanel
	 */

	private JPanel createPointPositionPanel() {
		if (pointXPanel == null) {
			// pointYLabel is built here although getPointYPanel displays it. Both labels must
			// exist before the self-call below, because that nested call relabels both.
			pointYLabel = new JLabel();
			pointXLabel = new JLabel();
			pointXPanel = new JPanel();

			// The nested call returns pointXPanel, since the field is already assigned, so
			// BoxLayout gets the panel it lays out.
			pointXPanel.setLayout(new BoxLayout(createPointPositionPanel(),
					BoxLayout.X_AXIS));
			pointXPanel.setBackground(Color.white);
			pointXPanel.add(Box.createRigidArea(new Dimension(7, 0)));
			pointXPanel.add(pointXLabel, null);
			pointXPanel.add(Box.createHorizontalGlue());
			pointXPanel.add(createPointXField(), null);
			pointXPanel.add(Box.createRigidArea(new Dimension(5, 0)));
			pointYLabel.setBackground(Color.white);
			pointXLabel.setBackground(Color.white);
		}
		// Both labels are relabelled on every call, though only pointXLabel is added to pointXPanel.
		// Each uses index 0 when unitSystem is 1 and index 1 otherwise.
		pointYLabel.setText("Posic. Y (" + UnitLabels.LENGTH_M[(unitSystem==1)?0:1] + "):");
		pointXLabel.setText("Posic. X (" + UnitLabels.LENGTH_M[(unitSystem==1)?0:1] + "):");

		return pointXPanel;
	}

	/**
	 * Este método inicializa el campo de texto del valor de la carga puntual
	 *
	 * @return javax.swing.JTextField
	 */

	private JTextField createPointValueField() {

		if (pointLoadValueField == null) {
			pointLoadValueField = new JTextField();
			pointLoadValueField.setMaximumSize(new Dimension(400, 25));
			pointLoadValueField.setPreferredSize(new Dimension(80, 30));
			pointLoadValueField.setToolTipText("Valor de la carga puntual. Debe ser un número positivo");
			pointLoadValueField.setBackground(Color.white);
			pointLoadValueField.setForeground(accentColor);
			pointLoadValueField.setHorizontalAlignment(SwingConstants.TRAILING);
			pointLoadValueField.addMouseListener(this); // Carga Puntual Valor
		}
		return pointLoadValueField;
	}

	/**
	 * Este método inicializa el campo de texto de la coordenada X de la carga puntual
	 *
	 * @return javax.swing.JTextField
	 */

	private JTextField createPointXField() {
		if (pointXField == null) {
			pointXField = new JTextField();
			pointXField.setMaximumSize(new Dimension(400, 25));
			pointXField.setPreferredSize(new Dimension(80, 30));
			pointXField.setToolTipText("Coordenada X de la carga puntual. Debe ser un número positivo");
			pointXField.setBackground(Color.white);
			pointXField.setForeground(accentColor);
			pointXField.setHorizontalAlignment(SwingConstants.TRAILING);
			pointXField.addMouseListener(this);
		}
		return pointXField;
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
			pointYField.setForeground(accentColor);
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
									Font.ITALIC, 14), accentColor));
			// γp preset and custom rows on top, γQ preset and custom rows below.
			partialFactorPanel.add(getPermanentFactorPanel(), null);
			partialFactorPanel.add(getVariableFactorPanel(), null);
		}
		return partialFactorPanel;
	}

	/**
	 * This method initializes panel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createFireSeismicPanel() {
		if (fireSeismicPanel == null) {
			GridLayout gridLayout13 = new GridLayout();
			gridLayout13.setRows(2);
			gridLayout13.setColumns(1);
			fireSeismicPanel = new JPanel();
			fireSeismicPanel.setLayout(gridLayout13);
			fireSeismicPanel.setBackground(Color.white);
			// Fire block above the seismic block.
			fireSeismicPanel.add(createFirePanel(), null);
			fireSeismicPanel.add(createSeismicPanel(), null);
		}
		return fireSeismicPanel;
	}

	private JPanel createBottomPanel() {

		if (bottomPanel == null) {
			bottomPanel = new JPanel();
			// The self-call returns bottomPanel, which is already assigned, so BoxLayout receives
			// the very panel it lays out.
			bottomPanel.setLayout(new BoxLayout(createBottomPanel(),
					BoxLayout.X_AXIS));
			bottomPanel.setBackground(Color.white);
			// Label column and field column side by side; both are four-row grids, so each label
			// lines up with its field.
			bottomPanel.add(getDynamicLabelsPanel(), null);
			bottomPanel.add(Box.createHorizontalGlue());
			bottomPanel.add(getDynamicFieldsPanel(), null);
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
		if (seismicPanel == null) {
			GridLayout gridLayout17 = new GridLayout();
			gridLayout17.setRows(2);
			gridLayout17.setColumns(1);
			seismicPanel = new JPanel();
			seismicPanel.setLayout(gridLayout17);
			seismicPanel.setBackground(Color.white);
			seismicPanel
					.setBorder(BorderFactory.createCompoundBorder(
							BorderFactory.createEmptyBorder(9, 5, 1, 5),
							BorderFactory.createTitledBorder(null, "",
									TitledBorder.DEFAULT_JUSTIFICATION,
									TitledBorder.DEFAULT_POSITION, new Font(
											"Tahoma", Font.PLAIN, 11),
									accentColor)));
			// Check box row above the horizontal force row.
			seismicPanel.add(createSeismicCheckPanel(), null);
			seismicPanel.add(createHorizontalForcePanel(), null);
		}
		return seismicPanel;
	}

	/**
	 * This method initializes panel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createFirePanel() {
		if (firePanel == null) {
			firePanel = new JPanel();
			// As above, the nested call returns firePanel. Y_AXIS stacks the two child panels
			// vertically.
			firePanel.setLayout(new BoxLayout(createFirePanel(),
					BoxLayout.Y_AXIS));
			firePanel.setBackground(Color.white);
			firePanel
					.setBorder(BorderFactory.createCompoundBorder(
							BorderFactory.createEmptyBorder(9, 5, 1, 5),
							BorderFactory.createTitledBorder(null, "",
									TitledBorder.DEFAULT_JUSTIFICATION,
									TitledBorder.DEFAULT_POSITION, new Font(
											"Tahoma", Font.PLAIN, 11),
									accentColor)));
			firePanel.add(getFireResistancePanel(), null);
			firePanel.add(getFireRatingPanel(), null);
		}
		return firePanel;
	}

	/**
	 * This method initializes panel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createCustomGammaPPanel() {
		if (customGammaPPanel == null) {
			// The label is built before the self-call, although only the block below uses it.
			customGammaPLabel = new JLabel();
			customGammaPLabel.setText("<html>Valor personalizado \u03B3<sub>p</sub>:</html>");
			customGammaPLabel.setBackground(Color.white);
			customGammaPPanel = new JPanel();
			// The nested call returns customGammaPPanel, which is already assigned.
			customGammaPPanel.setLayout(new BoxLayout(createCustomGammaPPanel(),
							BoxLayout.X_AXIS));
			customGammaPPanel.setBackground(Color.white);
			// actionPerformed shows this row only while the γp combo's last item is chosen.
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
			customGammaPField.setMaximumSize(new Dimension(100, 25));
			customGammaPField.setHorizontalAlignment(SwingConstants.TRAILING);
			customGammaPField.setPreferredSize(new Dimension(80, 30));
			customGammaPField.setText("");
			customGammaPField.setToolTipText("Coeficiente de mayoración de acciones permanentes. Debe ser un número mayor que 0");
			customGammaPField.setBackground(Color.white);
			customGammaPField.setForeground(accentColor);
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
			customGammaQField.setForeground(accentColor);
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
		if (seismicCheckRowPanel == null) {
			seismicCheckRowPanel = new JPanel();
			// FlowLayout centres the single check box in its row.
			seismicCheckRowPanel.setLayout(new FlowLayout());
			seismicCheckRowPanel.setBackground(Color.white);
			seismicCheckRowPanel.add(createSeismicCheckBox(), null);
		}
		return seismicCheckRowPanel;
	}

	/**
	 * This method initializes panel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createHorizontalForcePanel() {
		if (horizontalForcePanel == null) {
			horizontalForceLabel = new JLabel();
			horizontalForcePanel = new JPanel();
			// horizontalForceLabel is created before this recursive call, because the call sets its
			// text with the current force unit.
			horizontalForcePanel.setLayout(new BoxLayout(createHorizontalForcePanel(),
					BoxLayout.X_AXIS));
			horizontalForcePanel.setBackground(Color.white);
			horizontalForcePanel.add(horizontalForceLabel, null);
			horizontalForcePanel.add(Box.createHorizontalGlue());
			horizontalForcePanel.add(getSeismicForceField(), null);
			horizontalForceLabel.setBackground(Color.white);
		}
		// Recomputed on each call. unitSystem 1 selects FORCE_KN[0]; any other value
		// selects FORCE_KN[1].
		horizontalForceLabel.setText("Fuerza horiz.(" + UnitLabels.FORCE_KN[(unitSystem==1)?0:1] + "):");
		return horizontalForcePanel;
	}

	/**
	 *This method initializes checkBox
	 *
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox createSeismicCheckBox() {
		if (seismicCheck== null) {
			seismicCheck = new JCheckBox();
			seismicCheck.setText("Cargas sísmicas");
			seismicCheck.setHorizontalAlignment(SwingConstants.CENTER);
			seismicCheck.setToolTipText("Marcar si se desean contemplar las fuerzas horizontales debidas a seismos");
			seismicCheck.setBackground(Color.white);
			seismicCheck.setHorizontalTextPosition(SwingConstants.TRAILING);
			// Disabled when built; stateChanged still reacts to its selection, which fillForm sets
			// from the slab.
			seismicCheck.setEnabled(false);
			seismicCheck.addChangeListener(this);
			seismicCheck.addMouseListener(this);
		}
		return seismicCheck;
	}

	 
	private JTextField getSeismicForceField() {
		if (seismicForceField == null) {
			seismicForceField = new JTextField(); 
			seismicForceField.setMaximumSize(new Dimension(200,25));
			seismicForceField.setPreferredSize(new Dimension(80, 30));
			seismicForceField.setMinimumSize(new Dimension(80, 30));			
			seismicForceField.setToolTipText("Valor de las fuerzas horizontales debidas a seismo");
			seismicForceField.setBackground(Color.white);
			seismicForceField.setForeground(accentColor);
			// Aligned left, unlike the other numeric fields, which align trailing.
			seismicForceField.setHorizontalAlignment(JTextField.LEFT); 
			seismicForceField.addMouseListener(this);
		}
		return seismicForceField;
	}

	private JPanel getFireResistancePanel() {
		if (fireResistancePanel == null) {
			fireResistancePanel = new JPanel();
			// The self-call returns fireResistancePanel, which is already assigned.
			fireResistancePanel.setLayout(new BoxLayout(getFireResistancePanel(), BoxLayout.X_AXIS));
			fireResistancePanel.setBackground(Color.white); 
			fireResistancePanel.add(getFireResistanceCheckBox(), null); 
		}
		return fireResistancePanel;
	}

	private JPanel getFireRatingPanel() {
		if (fireRatingGroupPanel == null) {
			GridLayout gridLayout1 = new GridLayout();
			gridLayout1.setRows(2);
			gridLayout1.setColumns(1);
			fireRatingGroupPanel = new JPanel();
			fireRatingGroupPanel.setLayout(gridLayout1);
			fireRatingGroupPanel.setBackground(Color.white); 
			// rf60Radio, rf90Radio and rf120Radio go in the first row; rf180Radio and rf240Radio
			// go in the second.
			fireRatingGroupPanel.add(getFireRatingRowPanel(), null); 
			fireRatingGroupPanel.add(getFireRadioPanel(), null);
			// One group holds the four RF buttons, rf240Radio and the "no se debe ver" button,
			// so at most one of the six is selected at a time.
			ButtonGroup fireRatingGroup = new ButtonGroup(); 
			fireRatingGroup.add(getRf60Radio()); 
			fireRatingGroup.add(getRf90Radio()); 
			fireRatingGroup.add(getRf120Radio()); 
			fireRatingGroup.add(getRf180Radio()); 
			fireRatingGroup.add(getRf240Radio()); 
			fireRatingGroup.add(getNoFireRatingRadio()); 
		}
		return fireRatingGroupPanel;
	}

	private JCheckBox getFireResistanceCheckBox() {
		if (fireResistanceCheck == null) {
			fireResistanceCheck = new JCheckBox();
			fireResistanceCheck.setText("Resistencia al fuego");
			fireResistanceCheck.setHorizontalAlignment(SwingConstants.CENTER);
			fireResistanceCheck.setToolTipText("Marcar si se desea contemplar la resistencia al fuego en los cálculos. En ese caso, seleccionar un valor");
			fireResistanceCheck.setBackground(Color.white);
			fireResistanceCheck.setHorizontalTextPosition(SwingConstants.LEADING);
			// stateChanged enables the rating buttons and updates the reinforcing controls each
			// time this selection changes.
			fireResistanceCheck.addChangeListener(this);
			fireResistanceCheck.addMouseListener(this);
		}
		return fireResistanceCheck;
	}

	private JRadioButton getRf60Radio() {
		if (rf60Radio == null) {
			rf60Radio = new JRadioButton();
			rf60Radio.setText("RF-60 ");
			rf60Radio.setToolTipText("Resistencia al fuego RF-60");
			rf60Radio.setBackground(Color.white);
			rf60Radio.setHorizontalAlignment(SwingConstants.CENTER);
			// No change listener; buildData maps this button to rating 0.
			rf60Radio.addMouseListener(this);
		}
		return rf60Radio;
	}

	private JRadioButton getRf90Radio() {
		if (rf90Radio == null) {
			rf90Radio = new JRadioButton();
			rf90Radio.setText("RF-90 ");	
			rf90Radio.setToolTipText("Resistencia al fuego RF-90");
			rf90Radio.setBackground(Color.white);
			rf90Radio.setHorizontalAlignment(SwingConstants.CENTER);
			rf90Radio.addMouseListener(this);
		}
		return rf90Radio;
	} 
	private JRadioButton getRf120Radio() {
		if (rf120Radio == null) {
			rf120Radio = new JRadioButton();
			rf120Radio.setText("RF-120");
			rf120Radio.setToolTipText("Resistencia al fuego RF-120");
			rf120Radio.setBackground(Color.white);
			rf120Radio.setHorizontalAlignment(SwingConstants.CENTER);
			rf120Radio.addMouseListener(this);
		}
		return rf120Radio;
	}

	private JRadioButton getRf180Radio() {
		if (rf180Radio == null) {
			rf180Radio = new JRadioButton();
			rf180Radio.setText("RF-180");
			rf180Radio.setToolTipText("Resistencia al fuego RF-180");
			rf180Radio.setBackground(Color.white);
			rf180Radio.setHorizontalAlignment(SwingConstants.CENTER);
			rf180Radio.addMouseListener(this);
		}
		return rf180Radio;
	}

	

	
	private JRadioButton getNoFireRatingRadio() {
		if (noFireRatingRadio == null) {
			noFireRatingRadio = new JRadioButton();
			// Never added to a panel, so its text is not shown; fillForm selects it so that the
			// visible rating buttons are cleared.
			noFireRatingRadio.setText("no se debe ver");
            noFireRatingRadio.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return noFireRatingRadio;
	}

	private JPanel getDynamicFieldsPanel() {
		if (dynamicFieldsPanel == null) {
			GridLayout gridLayout2 = new GridLayout();
			gridLayout2.setRows(4);
			gridLayout2.setColumns(1);
			dynamicFieldsPanel = new JPanel();
			dynamicFieldsPanel.setLayout(gridLayout2);
			dynamicFieldsPanel.setBackground(Color.white);
			// These rows line up with the four label rows of getDynamicLabelsPanel.
			dynamicFieldsPanel.setName("jPanelAB31");
			dynamicFieldsPanel.add(getDynamicValueFieldPanel(), null);
			dynamicFieldsPanel.add(getDynamicFrequencyFieldPanel(), null);
			dynamicFieldsPanel.add(getDynamicPositionXFieldPanel(), null);
			dynamicFieldsPanel.add(getDynamicPositionYFieldPanel(), null);
		}
		return dynamicFieldsPanel;
	}

	 
	/**
	 * The panel and its label are built once, but the label text is rewritten on every call, so
	 * calling this again after unitSystem changes refreshes the unit.
	 */
	private JPanel getValuePanel() {
		if (dynamicValuePanel == null) {
			dynamicLoadLabel = new JLabel(); 
			dynamicLoadLabel.setBackground(Color.white);
			dynamicValuePanel = new JPanel();
			// The getValuePanel() call here returns dynamicValuePanel, already assigned above, so the
			// layout targets the panel it is installed on. Keep the assignment before this line.
			dynamicValuePanel.setLayout(new BoxLayout(getValuePanel(), BoxLayout.X_AXIS));
			dynamicValuePanel.setBackground(Color.white);
			dynamicValuePanel.setName("jPanelAB32");
			dynamicValuePanel.add(Box.createRigidArea(new Dimension(5,0)));
			dynamicValuePanel.add(dynamicLoadLabel, null);
		}
		// the unit shown in the label follows the current concrete type
		dynamicLoadLabel.setText("Valor (" + UnitLabels.DYNAMIC_LOAD_KN[(unitSystem == 1 ? 0 : 1)] + "): ");
		return dynamicValuePanel;
	}

	private JPanel getFrequencyPanel() {
		if (dynamicFrequencyPanel == null) {
			dynamicFrequencyLabel = new JLabel();
			dynamicFrequencyLabel.setBackground(Color.white);
			// The frequency unit is fixed in the text and does not follow unitSystem.
			dynamicFrequencyLabel.setText("Frecuencia (Hz):");
			dynamicFrequencyPanel = new JPanel();
			// As in the other row panels, the recursive getter call is safe only because
			// dynamicFrequencyPanel is assigned just before it.
			dynamicFrequencyPanel.setLayout(new BoxLayout(getFrequencyPanel(), BoxLayout.X_AXIS));
			dynamicFrequencyPanel.setBackground(Color.white);
			dynamicFrequencyPanel.setName("jPanelAB33");
			dynamicFrequencyPanel.add(Box.createRigidArea(new Dimension(5,0)));
			dynamicFrequencyPanel.add(dynamicFrequencyLabel, null);
		}
		return dynamicFrequencyPanel;
	}

	private JPanel getPositionXPanel() {
		if (positionXRowPanel == null) {
			dynamicPositionXLabel = new JLabel(); 
			dynamicPositionXLabel.setBackground(Color.white); 
			// Metres are fixed in the text here, unlike the point load labels, which follow
			// unitSystem.
			dynamicPositionXLabel.setText("Posic. X (m):");
			positionXRowPanel = new JPanel();
			positionXRowPanel.setLayout(new BoxLayout(getPositionXPanel(), BoxLayout.X_AXIS));
			positionXRowPanel.setBackground(Color.white);
			positionXRowPanel.setName("jPanelAB34");
			positionXRowPanel.add(Box.createRigidArea(new Dimension(5,0)));
			positionXRowPanel.add(dynamicPositionXLabel, null);
		}
		return positionXRowPanel;
	}

	private JCheckBox getDynamicLoadsCheckBox() {
		if (dynamicLoadsCheckBox == null) {
			dynamicLoadsCheckBox = new JCheckBox();
			dynamicLoadsCheckBox.setText("Cargas dinámicas");
			dynamicLoadsCheckBox.setToolTipText("Marcar si se desea contemplar efecto de cargas dinámicas. En ese caso, rellenar completamente");
			dynamicLoadsCheckBox.setBackground(Color.white);
			dynamicLoadsCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
			// Disabled when built; fillForm still sets its selection from the slab.
			dynamicLoadsCheckBox.setEnabled(false);
			dynamicLoadsCheckBox.addChangeListener(this);
			dynamicLoadsCheckBox.addMouseListener(this);
		}
		return dynamicLoadsCheckBox;
	}

	

	private JTextField getDynamicValueField() {
		if (dynamicValueField == null) {
			dynamicValueField = new JTextField(); 
			dynamicValueField.setMaximumSize(new Dimension(200,25));
			dynamicValueField.setPreferredSize(new Dimension(80, 30));			
			dynamicValueField.setToolTipText("Valor de las cargas dinámicas. No se admiten números negativos");
			dynamicValueField.setBackground(Color.white);
			dynamicValueField.setForeground(accentColor);
			dynamicValueField.setHorizontalAlignment(JTextField.TRAILING); 
			dynamicValueField.addMouseListener(this);
		}
		return dynamicValueField;
	}
	
	private JTextField getDynamicFrequencyField() {
		if (dynamicFrequencyField == null) {
			dynamicFrequencyField = new JTextField();
			dynamicFrequencyField.setMaximumSize(new Dimension(200,25));
			dynamicFrequencyField.setPreferredSize(new Dimension(80, 30));			
			dynamicFrequencyField.setToolTipText("Frecuencia de las cargas dinámicas. No se admiten números negativos");
			dynamicFrequencyField.setBackground(Color.white);
			dynamicFrequencyField.setForeground(accentColor);
			dynamicFrequencyField.setHorizontalAlignment(JTextField.TRAILING);
			dynamicFrequencyField.addMouseListener(this);
		}
		return dynamicFrequencyField;
	}
	
	private javax.swing.JTextField getDynamicPositionXField() {
		if (dynamicPositionXField == null) {
			dynamicPositionXField = new JTextField();
			dynamicPositionXField.setMaximumSize(new Dimension(200,25));
			dynamicPositionXField.setPreferredSize(new Dimension(80, 30));			
			dynamicPositionXField.setToolTipText("Posición X de las cargas dinámicas. No se admiten números negativos");
			dynamicPositionXField.setBackground(Color.white);
			dynamicPositionXField.setForeground(accentColor);
			dynamicPositionXField.setHorizontalAlignment(JTextField.TRAILING);
			dynamicPositionXField.addMouseListener(this);
		}
		return dynamicPositionXField;
	}
	
	private JTextField getDynamicPositionYField() {
		if (dynamicPositionYField == null) {
			dynamicPositionYField = new JTextField();
			dynamicPositionYField.setMaximumSize(new Dimension(200,25));
			dynamicPositionYField.setPreferredSize(new Dimension(80, 30));			
			dynamicPositionYField.setToolTipText("Posición Y de las cargas dinámicas. No se admiten números negativos");
			dynamicPositionYField.setBackground(Color.white);
			dynamicPositionYField.setForeground(accentColor);
			dynamicPositionYField.setHorizontalAlignment(JTextField.TRAILING);
			dynamicPositionYField.addMouseListener(this);
		}
		return dynamicPositionYField;
	} 
	
	

	@Override
	public void stateChanged(ChangeEvent e) {
		// Button change listeners hear every model change, such as arming and pressing during a
		// click, not only selection. So each branch recomputes the enabled state from the current
		// selections and may run several times per click with the same result.
		Object source = e.getSource();
		if (source == lightConcreteButton || source == normalConcreteButton) {
		    // Only the light button's state is read, so an event from either concrete button gives
		    // the same outcome.
		    if (lightConcreteButton.isSelected()) {
			unitWeightLabel.setEnabled(true);
			unitWeightField.setEnabled(true);
		    } else {
			unitWeightField.setEnabled(false);
			unitWeightLabel.setEnabled(false);
			// With normal concrete the depth field is disabled and reset to the default. For
			// example, unitSystem 1 writes DEFAULT_DENSITY, and -1 or 2 write DEFAULT_DENSITY_KGF.
			// Any value typed earlier is lost.
			unitWeightField.setText("" + (unitSystem == 1 ? SlabData.DEFAULT_DENSITY : SlabData.DEFAULT_DENSITY_KGF));
		    }
		}
		else if (source == oneSpanRadio || source == twoSpansButton 
		         || source == threeSpansButton) {
		   // Events from twoSpansButton and threeSpansButton also land here, but the enabled state
		   // follows oneSpanRadio alone, so these widgets are disabled whenever one span is
		   // selected.
		   negativeRedistLabel.setEnabled(! oneSpanRadio.isSelected());
		   redistNegField.setEnabled(! oneSpanRadio.isSelected());
		   // updateEnabledState also reads fireResistanceCheck, so the reinforcing controls
		   // reflect both the span count and the fire choice.
		   updateEnabledState();
		   overloadAlternationCheck.setEnabled(! oneSpanRadio.isSelected());
		}
		else if (source == allProfilesCheck) { 
		   // Checking allProfilesCheck disables every individual profile and thickness choice.
		   // Unchecking enables them again without changing their selection.
		   setRadioEnabled(mt60Button, ! allProfilesCheck.isSelected());
		   setRadioEnabled(mt76Button, ! allProfilesCheck.isSelected());
		   setRadioEnabled(mt100Button, ! allProfilesCheck.isSelected()); 
		   setRadioEnabled(thickness08Button, ! allProfilesCheck.isSelected()); 
		   setRadioEnabled(thickness10Button, ! allProfilesCheck.isSelected());
		   setRadioEnabled(thickness12Button, ! allProfilesCheck.isSelected()); 
		   setRadioEnabled(thickness09Radio, ! allProfilesCheck.isSelected());
		   setRadioEnabled(thickness15Radio, ! allProfilesCheck.isSelected());
		}
		else if (source == fireResistanceCheck) {
		   // The fire resistance check enables the RF choices and rf240Radio together.
		   // updateEnabledState runs after these buttons have been updated, so it sees their new
		   // state.
		   setRadioEnabled(rf60Radio, fireResistanceCheck.isSelected());
		   setRadioEnabled(rf90Radio, fireResistanceCheck.isSelected());
		   setRadioEnabled(rf120Radio, fireResistanceCheck.isSelected());
		   setRadioEnabled(rf180Radio, fireResistanceCheck.isSelected());
		   setRadioEnabled(rf240Radio, fireResistanceCheck.isSelected());
		  updateEnabledState();
		}
		else if (source == seismicCheck) {
		   // The label and field follow the box; the field keeps its text while disabled.
		   horizontalForceLabel.setEnabled(seismicCheck.isSelected());
		   // This uses the field directly rather than getSeismicForceField(), so the field must
		   // have been built before seismicCheck can fire.
		   seismicForceField.setEnabled(seismicCheck.isSelected());
		}
		else if (source == dynamicLoadsCheckBox) {
		   // One checkbox drives four label and field pairs: value, frequency, X and Y position.
		   // dynamicLoadLabel, dynamicFrequencyLabel and dynamicPositionXLabel are created only inside their
		   // row panel getters, so those panels must exist first.
		   dynamicLoadLabel.setEnabled(dynamicLoadsCheckBox.isSelected()); 
		   dynamicValueField.setEnabled(dynamicLoadsCheckBox.isSelected());
		   dynamicFrequencyLabel.setEnabled(dynamicLoadsCheckBox.isSelected());
		   dynamicFrequencyField.setEnabled(dynamicLoadsCheckBox.isSelected());
		   dynamicPositionXLabel.setEnabled(dynamicLoadsCheckBox.isSelected());
		   dynamicPositionXField.setEnabled(dynamicLoadsCheckBox.isSelected());
		   positionYLabel.setEnabled(dynamicLoadsCheckBox.isSelected());
		   dynamicPositionYField.setEnabled(dynamicLoadsCheckBox.isSelected());		    
		}
		
	}

	// ------------------------------------------------ MÉTODOS

	@Override
	public void actionPerformed(ActionEvent actev) {
		// Sources are tested one after another, and each matched branch returns or ends the chain,
		// so one event runs at most one branch.
		Object o = actev.getSource();
		// Si la fuente del evento es el botón calcular o el de aceptar...
		if (o == calculateItem || o == calculateButton) {
			// Asignar contenido pavonizado
			setGlassPane(new InputBlocker(this));
			// Pavonizar y sacar al frente la ventana
			getGlassPane().setVisible(true);
			// Al accionar el botón Calcular
			// Primero validamos...
			String[] validation = new String[2];
			// Crear instancia vacía
			SlabData slab = null;
			// Inicializar con los datos
			slab = buildData();
			// buildData has already shown the typing errors, so this only hides the glass pane and
			// stops.
			if (slab == null) {
				getGlassPane().setVisible(false);
				return;
			}
			// Comprobar errores y avisos
			validation = validateInput(slab);
			// Si hubo avisos o errores...
			if (validation != null && validation[1].length() != 0) {
				// Si hay errores...
				if (validation[0].equalsIgnoreCase("ERROR")) {
					// Mostrar mensaje
					JOptionPane.showMessageDialog(this, validation[1],
							"Errores en los datos", JOptionPane.ERROR_MESSAGE);
					getGlassPane().setVisible(false);
					return;
				} else {
					// Mostrar mensaje
					JOptionPane.showMessageDialog(this, validation[1],
							"Avisos", JOptionPane.WARNING_MESSAGE);
					// After warnings the glass pane is hidden but the method carries on to the
					// unknown check and the results dialog; only errors return early.
					getGlassPane().setVisible(false);
				}
			}
			
			// Comprobar si se pueden mostrar los resultados...
			StringBuffer msg = new StringBuffer();
			// Set by any of the combination checks below; when true, the messages are shown
			// together and no dialog opens.
			boolean cannotShow = false;
			// Each flag left unset marks that quantity as the unknown: no span flag (no span
			// typed) asks for the span, no thickness flag asks for the minimum depth, no surface
			// load asks for the load. At most one unknown is allowed.
			boolean wantSpan = slab.hasSpanFlag() ? false : true;
			boolean wantDepth = slab.hasThicknessFlag() ? false : true;
			boolean wantLoad = slab.isSurfaceLoad() ? false : true;

			// For example, span, depth and loads all blank gives the single three-way message;
			// span given but depth and loads blank gives only the load and depth message.
			if (wantLoad && wantDepth && wantSpan) {
				cannotShow = true;
				msg.append("No puede calcularse simultáneamente la carga, el canto mínimo y la luz\n");
			} else {
				if (wantLoad && wantDepth) {
					cannotShow = true;
					msg.append("No puede calcularse simultáneamente la carga y el canto mínimo\n");
				}
				if (wantLoad && wantSpan) {
					cannotShow = true;
					msg.append("No puede calcularse simultáneamente la carga y la luz\n");
				}
				if (wantSpan && wantDepth) {
					cannotShow = true;
					msg.append("No puede calcularse simultáneamente la luz y el canto mínimo\n");
				}
			}
			
			// msg is passed as the dialog message object, so its collected lines appear one per
			// line.
			if (cannotShow) {
				JOptionPane.showMessageDialog(this, msg, "Calcular", JOptionPane.ERROR_MESSAGE);
				getGlassPane().setVisible(false);
				return;
			}
			
			// Abrir una ventana modal para mostrar
			// los resultados.
			if (slab.isAllProfiles()) {
				AllProfilesDialog dialog = null;
				// The checks above leave at most one unknown, so exactly one of these assignments
				// runs and the dialog is never null below. Mode 4 means no unknown, 3 is span, 1
				// is depth and 2 is load.
				if (!wantSpan && !wantDepth && !wantLoad) {
					dialog = new AllProfilesDialog(this, 4, slab);
				}
				if (wantSpan)
					dialog = new AllProfilesDialog(this, 3, slab);
				if (wantDepth)
					dialog = new AllProfilesDialog(this, 1, slab);
				if (wantLoad)
					dialog = new AllProfilesDialog(this, 2, slab);
				// Vaciar y sacar al frente
				getGlassPane().setVisible(false);
				dialog.setVisible(true);
			} else {
				ResultsDialog dialog = null;
				if (!wantSpan && !wantDepth && !wantLoad) {
					dialog = new ResultsDialog(this, 4, slab);
				}
				if (wantSpan)
					dialog = new ResultsDialog(this, 3, slab);
				if (wantDepth)
					dialog = new ResultsDialog(this, 1, slab);
				if (wantLoad)
					dialog = new ResultsDialog(this, 2, slab);
				// Vaciar y sacar al frente
				getGlassPane().setVisible(false);
				dialog.setVisible(true);
			}
			// Vaciar la pantalla
			getGlassPane().setVisible(false);
			return;
		}

		// Crear un nuevo formulario con los datos
		// por omisión y una ruta de archivo nula
		if (o == newItem) {
			// A fresh SlabData provides every default; fillForm also copies its unit system into
			// unitSystem and refreshes the labels before writing the fields.
			fillForm(new SlabData());
			filePath = null;
			// The New title is set before the project data dialog opens, so the dialog appears
			// over a window already showing it.
			setTitle("Forjados colaborantes ACERDECK");
			// This fires this same method with projectDataMenuItem as the source, which opens the
			// project data dialog for the fresh form.
			projectDataMenuItem.doClick();
			getGlassPane().setVisible(false);
			return;
		}
		// Mostrar ayuda general
		if (o == helpItem) {
			HelpDialog hd = new HelpDialog(this, "/es/us/ait/forjado/recursos/ayudageneral.html");
			hd.setVisible(true);
			getGlassPane().setVisible(false);
			return;
		}
		// Elegir unidades
		if (o == unitsMenuItem) {
			// The form is read first so the user's entries survive the switch: they go into the
			// slab, the slab's unit system is set, and fillForm writes the slab back. With typing
			// errors, buildData shows them and the dialog never opens.
			SlabData slab = buildData();
			if (slab == null) {
				getGlassPane().setVisible(false);
				return;
			}
			
			String[] systemString = { "(m, kN, MPa)", "(m, kg, kg/cm2)" };
			// The preselected entry follows the current system: index 0 for unitSystem 1, index 1
			// for anything else, including the initial -1.
			String selected = (String) JOptionPane
					.showInputDialog(this,
							"Sistema de unidades a emplear:", "Unidades",
							JOptionPane.PLAIN_MESSAGE,
							null, systemString, systemString[unitSystem == 1 ? 0 : 1]);
			// A cancelled dialog returns null, so nothing changes and only the glass pane is
			// hidden.
			if (selected != null && selected.length() > 0) {
				boolean changed = false;
				// The first entry sets unitSystem to 1 and the second sets it to 2; changed stays
				// false only if the text matches neither.
				if (selected.startsWith(systemString[0])) {
					unitSystem = 1;
					changed = true;
				}
				if (selected.startsWith(systemString[1])) {
					unitSystem = 2;
					changed = true;
				}
				if (changed) {
					// Relabels the units and swaps the combo lists before fillForm searches the
					// combos for matching presets.
					refreshPanels();
					slab.setUnitSystem(unitSystem);
					fillForm(slab);
				}
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Mostrar ayuda GEOMETRIA
		if (o == helpButton && tabbedPane.getSelectedComponent() == geometryPanel) {
			// The help page depends on which of the three tab panels is selected; each case
			// compares the selected component with the panel object itself.
			HelpDialog hd = new HelpDialog(this, "/es/us/ait/forjado/recursos/ayudageometricos.html");
			hd.setVisible(true);
			getGlassPane().setVisible(false);
			return;
		}
		// Mostrar ayuda MATERIALES
		if (o == helpButton && tabbedPane.getSelectedComponent() == materialsPanel) {
			HelpDialog hd = new HelpDialog(this, "/es/us/ait/forjado/recursos/ayudamateriales.html");
			hd.setVisible(true);
			getGlassPane().setVisible(false);
			return;
		}
		// Mostrar ayuda CARGAS
		if (o == helpButton && tabbedPane.getSelectedComponent() == loadsPanel) {
			HelpDialog hd = new HelpDialog(this, "/es/us/ait/forjado/recursos/ayudacargas.html");
			hd.setVisible(true);
			getGlassPane().setVisible(false);
			return;
		}
		// Personalizar resistencia
		if (o == characteristicStrengthCombo) {
			// The last entry is Otro: choosing it enables and shows the custom row. Any other
			// entry, or no selection at all, disables the row, clears the typed value and hides
			// it.
			if (characteristicStrengthCombo.getSelectedIndex() == characteristicStrengthCombo.getItemCount() - 1) {
				customStrengthLabel.setEnabled(true);
				characteristicStrengthField.setEnabled(true);
				characteristicStrengthCustomPanel.setVisible(true);
			}
			else {
				customStrengthLabel.setEnabled(false);
				characteristicStrengthField.setEnabled(false);
				characteristicStrengthField.setText("");
				characteristicStrengthCustomPanel.setVisible(false);
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Personalizar límite elástico
		if (o == elasticLimitCombo && elasticLimitCombo.getItemCount() > 0) {
			// Reached only while the combo holds items; during a refill the listeners are
			// detached, so this branch does not run halfway.
			if (elasticLimitCombo.getSelectedIndex() == elasticLimitCombo.getItemCount() - 1) {
				customElasticLimitLabel.setEnabled(true);
				customElasticLimitField.setEnabled(true);
				customElasticLimitPanel.setVisible(true);
			}
			else {
				customElasticLimitLabel.setEnabled(false);
				customElasticLimitField.setEnabled(false);
				customElasticLimitField.setText("");
				customElasticLimitPanel.setVisible(false);
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Personalizar coeficiente de minoración de las armaduras
		if (o == gammaACombo) {
			if (gammaACombo.getSelectedIndex() == gammaACombo.getItemCount() - 1) {
				customGammaALabel.setEnabled(true);
				customGammaAField.setEnabled(true);
				customGammaAPanel.setVisible(true);
			}
			else {
				customGammaALabel.setEnabled(false);
				customGammaAField.setEnabled(false);
				customGammaAField.setText("");
				customGammaAPanel.setVisible(false);
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Personalizar el coeficiente elegido en el combo: la última
		// opción habilita el campo de valor propio
		if (o == gammaCCombo) {
			if (gammaCCombo.getSelectedIndex() == gammaCCombo.getItemCount() - 1) {
				customGammaCLabel.setEnabled(true);
				customGammaCField.setEnabled(true);
				customGammaCPanel.setVisible(true);
			}
			else {
				customGammaCLabel.setEnabled(false);
				customGammaCField.setEnabled(false);
				customGammaCField.setText("");
				customGammaCPanel.setVisible(false);
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Personalizar el coeficiente elegido en el combo: la última
		// opción habilita el campo de valor propio
		if (o == gammaSCombo) {
			if (gammaSCombo.getSelectedIndex() == gammaSCombo.getItemCount() - 1) {
				customGammaSLabel.setEnabled(true);
				customGammaSField.setEnabled(true);
				customGammaSPanel.setVisible(true);
			}
			else {
				customGammaSLabel.setEnabled(false);
				customGammaSField.setEnabled(false);
				customGammaSField.setText("");
				customGammaSPanel.setVisible(false);
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Personalizar coeficiente de minoración para el aditivo
		// utilizado
		if (o == permanentCoefCombo) {
			if (permanentCoefCombo.getSelectedIndex() == permanentCoefCombo.getItemCount() - 1) {
				customGammaPLabel.setEnabled(true);
				customGammaPField.setEnabled(true);
				customGammaPPanel.setVisible(true);
			}
			else {
				customGammaPLabel.setEnabled(false);
				customGammaPField.setEnabled(false);
				customGammaPField.setText("");
				customGammaPPanel.setVisible(false);
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Personalizar el coeficiente elegido en el combo: la última
		// opción habilita el campo de valor propio
		if (o == variableCoefCombo) {
			if (variableCoefCombo.getSelectedIndex() == variableCoefCombo.getItemCount() - 1) {
				customGammaQLabel.setEnabled(true);
				customGammaQField.setEnabled(true);
				customGammaQPanel.setVisible(true);
			}
			else {
				customGammaQLabel.setEnabled(false);
				customGammaQField.setEnabled(false);
				customGammaQField.setText("");
				customGammaQPanel.setVisible(false);
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Mostrar acerca de
		if (o == aboutItem) {
			AboutDialog ad = new AboutDialog(this);
			ad.setVisible(true);
			getGlassPane().setVisible(false);
			return;
		}

		// Botón Proyecto del menú
		if (o == projectDataMenuItem) {
			// Eight slots, of which this branch reads indices 1 to 7; index 0 is not read here.
			String[] data = { "", "", "", "", "", "", "", "" };
			// The project dialog opens only when the window is built, or, while it is being built, when
			// it is neither an applet window nor loading a file. Otherwise data keeps its eight empty strings.
			if (!underConstruction || (!appletMode && !loadingFile)) {
				data = ProjectDataDialog.showDialog(this, filePath, projectName,
						situation, ownership, architect, projectDate,
						collaborators, slabLevel);
			}
			// A null slot keeps the current value, while an empty string overwrites it.
			if (data[1] != null)
				projectName = data[1];
			if (data[2] != null)
				situation = data[2];
			if (data[3] != null)
				ownership = data[3];
			if (data[4] != null)
				architect = data[4];
			if (data[5] != null)
				projectDate = data[5];
			if (data[6] != null)
				collaborators = data[6];
			if (data[7] != null)
				slabLevel = data[7];
			getGlassPane().setVisible(false);

			// Si clic en abrir...
		} else if (o == openItem) {

			// Crear un objeto de clase SlabData
			SlabData slab = new SlabData();

			// Cargar un archivo
			try {
				JFileChooser fileChooser = new JFileChooser();
				fileChooser.setDialogTitle("Abrir un archivo de forjado");
				fileChooser.setMultiSelectionEnabled(false);
				fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				fileChooser.addChoosableFileFilter(new XmlFileFilter());
				int returnVal = fileChooser.showOpenDialog(this);
				// The glass pane goes up only after the chooser closes, so the chooser itself
				// stays usable.
				setGlassPane(new InputBlocker(this));
				getGlassPane().setVisible(true);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					File file = fileChooser.getSelectedFile();
					// A name typed without extension gets .xml added when no such file exists:
					// "losa" becomes "losa.xml", but an existing file named "losa" is opened as
					// is.
					if (!file.exists() && !file.getAbsolutePath().endsWith(".xml")) {
						file = new File(file.getAbsolutePath() + "." + "xml");
					}
					slab.loadFromFile(file.getAbsolutePath());
					// Crear un nuevo formulario con los datos
					this.filePath = file.getAbsolutePath();
					this.setTitle(file.getName() + " - " + "Forjados colaborantes ACERDECK");
					// Enables Save for the opened file; saveMenuItem exists here because the Open
					// item is built only outside applet mode.
					saveMenuItem.setEnabled(true);
					// fillForm also restores the project fields and the unit system stored in the
					// file.
					fillForm(slab);
				}
			} catch (IOException e) {
				JOptionPane
						.showMessageDialog(this, "No se pudo abrir el archivo");
				getGlassPane().setVisible(false);
				return; // Si hubo error, rutina nula
			} catch (NumberFormatException e) {
				slab = new SlabData();
				fillForm(slab);
				JOptionPane
						.showMessageDialog(
								this,
								"El archivo no es v\u00e1lido o est\u00e1 corrupto.\nSe ha cargado la configuraci\u00f3n por defecto.",
								"Aviso", JOptionPane.WARNING_MESSAGE);
				getGlassPane().setVisible(false);
				return;
			}
			getGlassPane().setVisible(false);

			// Si clic en guardar
		} else if (o == saveMenuItem && this.filePath != null) {
			
			// Obtener la cadena del formulario
			SlabData slab = buildData();
			if (slab == null) {
				getGlassPane().setVisible(false);
				return;
			}
			
			// Assign glass pane
			setGlassPane(new InputBlocker(this));
			// Show glass pane and bring it to front as well
			getGlassPane().setVisible(true);
			
			// Grabar en el archivo
			try {
				// Writes straight to the current path without confirmation; a failure only shows
				// the error dialog.
				slab.saveToFile(this.filePath);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this, "No se pudo grabar a archivo", "Error", JOptionPane.ERROR_MESSAGE);
			}

			// Ocultar el glass pane
			getGlassPane().setVisible(false);
			return;

			// Si clic en guardar como
		} else if (o == saveAsMenuItem || (o == saveMenuItem && this.filePath == null)) {
			
			// Obtener la cadena del formulario
			SlabData slab = buildData();
			if (slab == null) {
				getGlassPane().setVisible(false);
				return;
			}
			
			// Assign glass pane
			setGlassPane(new InputBlocker(this));
			// Show glass pane and bring it to front as well
			getGlassPane().setVisible(true);
			try {
				// Save with no path reaches this branch too, so the first Save of a new slab
				// always goes through the chooser.
				JFileChooser fileChooser = new JFileChooser();
				fileChooser.setDialogTitle("Guardar forjado en un archivo");
				fileChooser.addChoosableFileFilter(new XmlFileFilter());
				boolean loop;
				File file = null;
				int returnVal = -1;
				// The chooser is shown again while the user declines to overwrite; cancelling
				// breaks out with returnVal not APPROVE_OPTION, so nothing is written.
				do {
					loop = false;
					returnVal = fileChooser.showSaveDialog(this);
					if (returnVal == JFileChooser.APPROVE_OPTION) {
						file = fileChooser.getSelectedFile();

						// A missing extension is appended, so "plan" is saved as "plan.xml".
						if (!file.getAbsolutePath().endsWith(".xml")) {
							file = new File(file.getAbsolutePath() + "." + "xml");
						}

						// Overwriting an existing file is confirmed, for Save As and for Save with
						// no path alike.
						if (file.exists()) {
							int response = JOptionPane.showConfirmDialog(this,
									"El archivo seleccionado ya existe. ¿Desea sobreescribirlo?", "Archivo ya existente",
									JOptionPane.YES_NO_OPTION);
							if (response != JOptionPane.YES_OPTION) {
								loop = true;
							}
						}
					} else {
						break;
					}
				} while (loop);
				if (returnVal == JFileChooser.APPROVE_OPTION && file != null) {
					// Grabar en el archivo
					slab.saveToFile(file.getAbsolutePath());
					saveMenuItem.setEnabled(true);
					// Path and title change only after the write succeeded, because an exception
					// from saveToFile skips these lines.
					this.filePath = file.getAbsolutePath();
					this.setTitle(file.getName() + " - " + "Forjados colaborantes ACERDECK");
				}
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this, "No se pudo grabar a archivo", "Error", JOptionPane.ERROR_MESSAGE);
			}

			// Ocultar el glass pane
			getGlassPane().setVisible(false);
			return;
		} else {
			// Any source not matched above ends here with only a console message.
			getGlassPane().setVisible(false);
			System.out.println("¿de donde viene el evento?");
			return;
		}

	}

    /**
     * Collects the form input; shows the input errors and returns null if any value is invalid.
     */
    public SlabData buildData() {
        // Starts from a fresh SlabData, so anything this method does not set keeps the slab's own
        // defaults.
        SlabData slab = new SlabData();
        double value;
        String valMsg = "";
        String newLine = "\n";

        // The project fields are copied as they are, which can be null or empty depending on what
        // the project data dialog returned.
        slab.setProject(this.projectName);
        slab.setLocation(this.situation);
        slab.setClientPromoter(this.ownership);
        slab.setArchitectEngineer(this.architect);
        slab.setDate(this.projectDate);
        slab.setCollaborators(this.collaborators);
        slab.setSlabLevel(this.slabLevel);

        slab.setUnitSystem(this.unitSystem);

        // If neither the one-span radio nor the two- or three-span button is selected,
        // setSpanCount is never called and the slab keeps its own default.
        if (this.getVano1Radio().isSelected()) {
            slab.setSpanCount(1);
        } else {
            if (this.getTwoSpansButton().isSelected()) {
                slab.setSpanCount(2);
            }
            if (this.getThreeSpansButton().isSelected()) {
                slab.setSpanCount(3);
            }
        }

        // Pattern used throughout: value is reset to -1, the trimmed text is parsed, and a parse
        // failure adds an error line only when the field is not blank. Blank gives -1 silently,
        // "abc" gives -1 plus a message, and "12" gives 12.
        value = -1;
        try {
            value = Double.parseDouble(this.getRedistNegField().getText().trim());
        } catch (Exception e) {
            if (this.getRedistNegField().getText().trim().length() > 0)
                valMsg += newLine + " * El coeficiente de redistribución de negativos no es válido";
        }
        slab.setNegativeRedistribution(value);

        value = -1;
        try {
            value = Double.parseDouble(this.getRelDeflectionField().getText().trim());
        } catch (Exception e) {
            if (this.getRelDeflectionField().getText().trim().length() > 0)
                valMsg += newLine + " * El límite de flecha relativo no es válido";
        }
        slab.setLimitRelative(value);

        value = -1;
        try {
            value = Double.parseDouble(this.getAbsDeflectionField().getText().trim());
        } catch (Exception e) {
            if (this.getAbsDeflectionField().getText().trim().length() > 0)
                valMsg += newLine + " * El límite de flecha absoluto no es válido";
        }
        slab.setLimitAbsolute(value);

        value = -1;
        // spanGiven records whether parsing succeeded, so a typed "-1" sets the flag although the
        // value equals the unset marker; validateInput then rejects it as not positive.
        boolean spanGiven = false;
        try {
            value = Double.parseDouble(this.getSpanField().getText().trim());
            spanGiven = true;
        } catch (Exception e) {
            if (this.getSpanField().getText().trim().length() > 0)
                valMsg += newLine + " * La luz entre vanos no es válida";
        }
        slab.setSpan(value);
        slab.setSpanFlag(spanGiven);

        // If none of the three profile buttons is selected, the freshly constructed
        // SectionProperties is kept. Within a profile, each later thickness check overrides an
        // earlier one, so the last selected radio wins.
        SectionProperties section =  new SectionProperties();
        if (this.getMt60Button().isSelected()) {
            if (this.thickness08Button.isSelected()) {
                section = SectionProperties.MT60_08;
            }
            if (this.thickness09Radio.isSelected()) {
                section = SectionProperties.MT60_09;
            }
            if (this.thickness10Button.isSelected()) {
                section = SectionProperties.MT60_10;
            }
            if (this.thickness12Button.isSelected()) {
                section = SectionProperties.MT60_12;
            }
            if (this.thickness15Radio.isSelected()) {
                section = SectionProperties.MT60_15;
            }
        }
        if (this.getMt76Button().isSelected()) {
            if (this.thickness08Button.isSelected()) {
                section = SectionProperties.MT76_08;
            }
            if (this.thickness09Radio.isSelected()) {
                section = SectionProperties.MT76_09;
            }
            if (this.thickness10Button.isSelected()) {
                section = SectionProperties.MT76_10;
            }
            if (this.thickness12Button.isSelected()) {
                section = SectionProperties.MT76_12;
            }
            if (this.thickness15Radio.isSelected()) {
                section = SectionProperties.MT76_15;
            }
        }
        if (this.getMt100Button().isSelected()) {
            if (this.thickness08Button.isSelected()) {
                section = SectionProperties.MT100_08;
            }
            if (this.thickness09Radio.isSelected()) {
                section = SectionProperties.MT100_09;
            }
            if (this.thickness10Button.isSelected()) {
                section = SectionProperties.MT100_10;
            }
            if (this.thickness12Button.isSelected()) {
                section = SectionProperties.MT100_12;
            }
            if (this.thickness15Radio.isSelected()) {
                section = SectionProperties.MT100_15;
            }
        }
        slab.setProfileType(section);

        // Copied whatever the profile radios show; stateChanged disables those radios while this
        // box is selected.
        slab.setAllProfiles(this.getTodosCheckBox().isSelected());

        // Starts at -1 and is overwritten by whichever thickness radio is selected; with none
        // selected it stays -1.
        slab.setSheetThickness(-1.0);
        if (this.getThickness08Button().isSelected()) {
            slab.setSheetThickness(0.8);
        }
        if (this.getThickness09Radio().isSelected()) {
            slab.setSheetThickness(0.9);
        }
        if (this.getThickness10Button().isSelected()) {
            slab.setSheetThickness(1.0);
        }
        if (this.getThickness12Button().isSelected()) {
            slab.setSheetThickness(1.2);
        }
        if (this.getThickness15Radio().isSelected()) {
            slab.setSheetThickness(1.5);
        }

        value = -1;
        // The flag is cleared first and set only once the depth parses. setThickness is skipped
        // entirely on a blank or invalid depth, so the slab keeps whatever thickness it already
        // had.
        slab.setThicknessFlag(false);
        try {
            value = Double.parseDouble(this.getTotalDepthField().getText().trim());
            slab.setThicknessFlag(true);
            slab.setThickness(value);
        } catch (Exception e) {
            if (this.getTotalDepthField().getText().trim().length() > 0)
                valMsg += newLine + " * El canto total no es válido";
        }

        slab.setEndConnectors(this.getConnectorsCheckBox().isSelected());

        // 1 marks light concrete and 0 normal concrete. With neither button selected, setConcreteType
        // is not called.
        if (this.getLightConcreteButton().isSelected()) {
            slab.setConcreteType(1);
        }
        if (this.getNormalConcreteButton().isSelected()) {
            slab.setConcreteType(0);
        }

        // The last combo entry ("Otro") means the value is typed into the companion field
        value = -1;
        // The combo is fetched through its getter first, which also refills its list if unitSystem
        // changed. "HA-30" loses its prefix and parses to 30, "H-250" gives 250, and with no
        // selection the value stays -1.
        if (this.getCharacteristicStrengthCombo().getSelectedIndex() == this.characteristicStrengthCombo.getItemCount() - 1) {
            try {
                value = Double.parseDouble(this.getCharacteristicStrengthField().getText().trim());
            } catch (Exception e) {
                if (this.getCharacteristicStrengthField().getText().trim().length() > 0)
                    valMsg += newLine + " * La resistencia característica no es válida";
            }
        } else {
            if (this.characteristicStrengthCombo.getSelectedIndex() >= 0) {
                String gradeText = this.getCharacteristicStrengthCombo().getItemAt(this.characteristicStrengthCombo.getSelectedIndex()).toString().trim();
                if (gradeText.startsWith("HA-")) {
                    gradeText = gradeText.substring("HA-".length());
                }
                if (gradeText.startsWith("H-")) {
                    gradeText = gradeText.substring("H-".length());
                }
                try {
                    value = Double.parseDouble(gradeText);
                } catch (Exception e) {
                }
            }
        }
        slab.setConcreteStrength(value);

        value = -1;
        // Same rule as the strength combo: the last item reads the custom field, other items are
        // parsed directly, so "1.5" gives 1.5.
        if (this.getGammaCCombo().getSelectedIndex() == this.gammaCCombo.getItemCount() - 1) {
            try {
                value = Double.parseDouble(this.getCustomGammaCField().getText().trim());
            } catch (Exception e) {
                if (this.getCustomGammaCField().getText().trim().length() > 0)
                    valMsg += newLine + " * γc no es válida";
            }
        } else {
            if (this.gammaCCombo.getSelectedIndex() >= 0) {
                try {
                    value = Double.parseDouble(this.gammaCCombo.getItemAt(this.gammaCCombo.getSelectedIndex()).toString().trim());
                } catch (Exception e) {
                }
            }
        }
        slab.setConcreteGamma(value);

        value = -1;
        try {
            // Read even while the field is disabled for normal concrete, where stateChanged has
            // already written the default density into it.
            value = Double.parseDouble(this.getUnitWeightField().getText().trim());
        } catch (Exception e) {
            if (this.getUnitWeightField().getText().trim().length() > 0)
                valMsg += newLine + " * El peso específico no es válido";
        }
        slab.setDensity(value);

        value = -1;
        try {
            // The top cover field feeds setTopCover; the bottom cover read next goes to
            // setU3Value.
            value = Double.parseDouble(this.getCoverField().getText().trim());
        } catch (Exception e) {
            if (this.getCoverField().getText().trim().length() > 0)
                valMsg += newLine + " * El recubrimiento mecánico superior no es válido";
        }
        slab.setTopCover(value);

        value = -1;
        try {
            value = Double.parseDouble(this.getMechCoverField().getText().trim());
        } catch (Exception e) {
            if (this.getMechCoverField().getText().trim().length() > 0)
                valMsg += newLine + " * El recubrimiento mecánico inferior no es válido";
        }
        slab.setU3Value(value);

        value = -1;
        // The last-index test compares the index from getElasticLimitCombo() with the item count of
        // elasticLimitCombo.
        if (this.getElasticLimitCombo().getSelectedIndex() == this.elasticLimitCombo.getItemCount() - 1) {
            try {
                value = Double.parseDouble(this.createElasticLimitField().getText().trim());
            } catch (Exception e) {
                if (this.createElasticLimitField().getText().trim().length() > 0)
                    valMsg += newLine + " * El límite elástico no es válido";
            }
        } else {
            if (this.elasticLimitCombo.getSelectedIndex() >= 0) {
                try {
                    // The preset text is parsed without trim; "275" gives 275, and no selection
                    // leaves -1.
                    value = Double.parseDouble(this.elasticLimitCombo.getSelectedItem().toString());
                } catch (Exception e) {
                }
            }
        }
        slab.setSteelStrength(value);

        value = -1;
        // The index, the item count and the preset text all come from the γa combo.
        if (this.getGammaACombo().getSelectedIndex() == this.gammaACombo.getItemCount() - 1) {
            try {
                value = Double.parseDouble(this.createCustomGammaAField().getText().trim());
            } catch (Exception e) {
                if (this.createCustomGammaAField().getText().trim().length() > 0)
                    valMsg += newLine + " * γa no es válida";
            }
        } else {
            if (this.getGammaACombo().getSelectedIndex() >= 0) {
                try {
                    value = Double.parseDouble(this.gammaACombo.getItemAt(this.gammaACombo.getSelectedIndex()).toString().trim());
                } catch (Exception e) {
                }
            }
        }
        slab.setGammaA(value);

        // B400 maps to 400000 and B500 to 500000; with neither selected setYieldStrength is not
        // called and the slab keeps its default.
        if (this.createSteelB400Button().isSelected()) {
            slab.setYieldStrength(400000);
        }
        if (this.createSteelB500Button().isSelected()) {
            slab.setYieldStrength(500000);
        }
        value = -1;
        if (this.getGammaSCombo().getSelectedIndex() == this.gammaSCombo.getItemCount() - 1) {
            try {
                value = Double.parseDouble(this.createCustomGammaSField().getText().trim());
            } catch (Exception e) {
                if (this.createCustomGammaSField().getText().trim().length() > 0)
                    valMsg += newLine + " * γs no es válida";
            }
        } else {
            if (this.getGammaSCombo().getSelectedIndex() >= 0) {
                try {
                    value = Double.parseDouble(this.gammaSCombo.getItemAt(this.gammaSCombo.getSelectedIndex()).toString().trim());
                } catch (Exception e) {
                }
            }
        }
        slab.setGammaS(value);

        value = -1;
        // value holds the variable load and perm the permanent load; both are needed for the
        // surface flag below.
        double perm = -1;
        try {
            value = Double.parseDouble(this.createVariableValueField().getText().trim());
        } catch (Exception e) {
            if (this.createVariableValueField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga superficial variable no es válida";
        }
        slab.setVariableLoad(value);
        try {
            perm = Double.parseDouble(this.getPermanentLoadField().getText().trim());
        } catch (Exception e) {
            if (this.getPermanentLoadField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga superficial permanente no es válida";
        }
        slab.setPermanentLoad(perm);
        slab.setLoadAlternation(this.getOverloadAlternationCheck().isSelected());
        // The surface load is true when either load parsed to something other than -1: permanent 2
        // with variable blank gives true, both blank gives false, which makes the load the unknown
        // in actionPerformed.
        slab.setSurfaceLoad(false);
        if (value != -1 || perm != -1) {
            slab.setSurfaceLoad(true);
        }

        // Kept in its own variable because value is reused for the position. Both values are needed
        // for the flag check below.
        double linearValue = -1;
        try {
            linearValue = Double.parseDouble(this.createLinearValueField().getText().trim());
        } catch (Exception e) {
            if (this.createLinearValueField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga lineal no es válida";
        }
        slab.setLinearLoad(linearValue);

        value = -1;
        try {
            value = Double.parseDouble(this.createLinearPositionField().getText().trim());
        } catch (Exception e) {
            if (this.createLinearPositionField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición de la carga lineal no es válida";
        }
        slab.setLinearLoadPosition(value);
        // The linear load counts only when both its value and its position were given: a value of
        // 5 with the position blank gives false.
        slab.setLinearLoad(true);
        if (linearValue == -1 || value == -1) {
            slab.setLinearLoad(false);
        }

        double pointValue = -1;
        try {
            pointValue = Double.parseDouble(this.createPointValueField().getText().trim());
        } catch (Exception e) {
            if (this.createPointValueField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga puntual no es válida";
        }
        slab.setPointLoad(pointValue);

        // The point load needs three values (magnitude, X and Y). pointValue and pointX are kept
        // separately because value is reused for Y.
        double pointX = -1;
        try {
            pointX = Double.parseDouble(this.createPointXField().getText().trim());
        } catch (Exception e) {
            if (this.createPointXField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición X de la carga puntual no es válida";
        }
        slab.setXPosition(pointX);

        value = -1;
        try {
            value = Double.parseDouble(this.createPointYField().getText().trim());
        } catch (Exception e) {
            if (this.createPointYField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición Y de la carga puntual no es válida";
        }
        slab.setYPosition(value);
        slab.setPointLoad(true);
        // Any one of the three left at -1 disables the point load, even though the other values
        // are still written to the slab.
        if (pointValue == -1 || pointX == -1 || value == -1) {
            slab.setPointLoad(false);
        }

        value = -1;
        // The index, the item count and the preset text all come from the γp combo,
        // permanentCoefCombo.
        if (this.getPermanentCoefCombo().getSelectedIndex() == this.permanentCoefCombo.getItemCount() - 1) {
            try {
                value = Double.parseDouble(this.createCustomGammaPField().getText().trim());
            } catch (Exception e) {
                if (this.createCustomGammaPField().getText().trim().length() > 0)
                    valMsg += newLine + " * γp no es válida";
            }
        } else {
            if (this.getPermanentCoefCombo().getSelectedIndex() >= 0) {
                try {
                    value = Double.parseDouble(this.permanentCoefCombo.getItemAt(this.permanentCoefCombo.getSelectedIndex()).toString().trim());
                } catch (Exception e) {
                }
            }
        }
        slab.setGammaP(value);

        value = -1;
        // The index, the item count and the preset text all come from the γq combo,
        // variableCoefCombo.
        if (this.getVariableCoefCombo().getSelectedIndex() == this.variableCoefCombo.getItemCount() - 1) {
            try {
                value = Double.parseDouble(this.createCustomGammaQField().getText().trim());
            } catch (Exception e) {
                if (this.createCustomGammaQField().getText().trim().length() > 0)
                    valMsg += newLine + " * γq no es válida";
            }
        } else {
            if (this.getVariableCoefCombo().getSelectedIndex() >= 0) {
                try {
                    value = Double.parseDouble(this.variableCoefCombo.getItemAt(this.variableCoefCombo.getSelectedIndex()).toString().trim());
                } catch (Exception e) {
                }
            }
        }
        slab.setGammaQ(value);

        // Two overloads: this boolean one stores the check box, and the double one below stores
        // the typed force.
        slab.setSeismicLoad(this.createSeismicCheckBox().isSelected());

        value = -1;
        try {
            value = Double.parseDouble(this.getSeismicForceField().getText().trim());
        } catch (Exception e) {
            if (this.getSeismicForceField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga sísmica no es válida";
        }
        slab.setSeismicLoad(value);

        // The check box is stored first; the four numbers below are stored whatever its state.
        slab.setDynamicLoad(this.getDynamicLoadsCheckBox().isSelected());

        value = -1;
        try {
            value = Double.parseDouble(this.getDynamicValueField().getText().trim());
        } catch (Exception e) {
            if (this.getDynamicValueField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga dinámica no es válida";
        }
        slab.setDynamicPressure(value);

        value = -1;
        try {
            value = Double.parseDouble(this.getDynamicFrequencyField().getText().trim());
        } catch (Exception e) {
            if (this.getDynamicFrequencyField().getText().trim().length() > 0)
                valMsg += newLine + " * La frecuencia de la carga dinámica no es válida";
        }
        slab.setDynamicFrequency(value);

        value = -1;
        try {
            value = Double.parseDouble(this.getDynamicPositionXField().getText().trim());
        } catch (Exception e) {
            if (this.getDynamicPositionXField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición X de la carga dinámica no es válida";
        }
        slab.setDynamicX(value);

        value = -1;
        try {
            value = Double.parseDouble(this.getDynamicPositionYField().getText().trim());
        } catch (Exception e) {
            if (this.getDynamicPositionYField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición Y de la carga dinámica no es válida";
        }
        slab.setDynamicY(value);

        // The RF buttons map to 0 through 4 in rating order; with only the hidden radio selected,
        // setFireRating is not called.
        slab.setFireResistance(this.getFireResistanceCheckBox().isSelected());
        if (this.getRf60Radio().isSelected()) {
            slab.setFireRating(0);
        }
        if (this.getRf90Radio().isSelected()) {
            slab.setFireRating(1);
        }
        if (this.getRf120Radio().isSelected()) {
            slab.setFireRating(2);
        }
        if (this.getRf180Radio().isSelected()) {
            slab.setFireRating(3);
        }
        if (this.getRf240Radio().isSelected()) {
            slab.setFireRating(4);
        }

        // Any accumulated error line discards the whole slab. The caller receives null and the user
        // sees every invalid field at once, not just the first.
        if (valMsg != null && (valMsg.length() > 0 || !valMsg.equals(""))) {
            JOptionPane.showMessageDialog(this, "Se han cometido errores al introducir los datos:" + valMsg,
                            "Errores tipográficos", JOptionPane.ERROR_MESSAGE);
            slab = null;
        }
        return slab;
    }

    /**
     * Fills the form fields with the values of the given <code>SlabData</code>.
     * @param slab slab whose values are shown.
     */
    public void fillForm(SlabData slab) {
        // General data
        projectName            = slab.getProject();
        situation            = slab.getLocation();
        ownership          = slab.getClientPromoter();
        architect           = slab.getArchitectEngineer();
        projectDate               = slab.getDate();
        collaborators                 = slab.getCollaborators();
        slabLevel       = slab.getSlabLevel();
        // unitSystem is copied before refreshPanels so labels and combo lists match the slab's
        // system before any value is written.
        unitSystem           = slab.getUnitSystem();

        // Relabels every unit and refills the two unit-dependent combos; the field values are
        // written afterwards.
        refreshPanels();
        // Initiate first panel fields
        getRedistNegField().setText("");
        // Throughout this method, -1 marks a value as unset. Each field is cleared first and
        // filled only when the value differs from -1, so a slab without the value leaves the field
        // blank.
        if (slab.getNegativeRedistribution() != -1)
            getRedistNegField().setText(slab.getNegativeRedistribution() + "");

        // Initiate spans buttons
        getVano1Radio().setSelected(false);
        getTwoSpansButton().setSelected(false);
        getThreeSpansButton().setSelected(false);
        // A span count other than 1, 2 or 3 leaves all three span buttons unselected.
        switch (slab.getSpanCount()) {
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
        // SlabData.formatPlain is what the field finally shows.
        getRedistNegField().setText("");
        if (slab.getNegativeRedistribution() != -1)
            getRedistNegField().setText(SlabData.formatPlain(slab.getNegativeRedistribution()));

        // Initialize span region
        getSpanField().setText("");
        // The stored span is shown only while hasSpanFlag() is true; otherwise the field
        // stays empty whatever the value.
        if (slab.getSpan() != -1 && slab.hasSpanFlag())
            getSpanField().setText(slab.getSpan() + "");

        // Initialize panel buttons
        getMt60Button().setSelected(false);
        getMt76Button().setSelected(false);
        getMt100Button().setSelected(false);
        getTodosCheckBox().setSelected(false);
        // Section types 1, 2 and 3 select mt60Button, mt76Button and mt100Button; any other type
        // selects none of them here.
        switch (slab.getProfileType().getSectionType()) {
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
        // Set after the profile buttons; its change event makes stateChanged disable or enable all
        // profile and thickness radios.
        getTodosCheckBox().setSelected(slab.isAllProfiles());

        // Initialize thickness buttons
        getThickness08Button().setSelected(false);
        getThickness10Button().setSelected(false);
        getThickness12Button().setSelected(false);
        getThickness09Radio().setSelected(false);
        getThickness15Radio().setSelected(false);
        // Each thickness is matched within 1e-8, so a stored 0.8 selects the 0.8 mm button despite
        // rounding noise, while a value such as 1.1 matches none of the five.
        if (Math.abs(slab.getSheetThickness()-0.8) <= 1e-8)
            getThickness08Button().setSelected(true);
        if (Math.abs(slab.getSheetThickness()-1)   <= 1e-8)
            getThickness10Button().setSelected(true);
        if (Math.abs(slab.getSheetThickness()-1.2) <= 1e-8)
            getThickness12Button().setSelected(true);
        if (Math.abs(slab.getSheetThickness()-1.5) <= 1e-8)
            getThickness15Radio().setSelected(true);
        if (Math.abs(slab.getSheetThickness()-0.9) <= 1e-8)
            getThickness09Radio().setSelected(true);
        getTotalDepthField().setText("");
        // The (int) cast truncates toward zero, so a thickness of 25.7 is shown as "25". The value
        // appears only when hasThicknessFlag() is true.
        if (slab.getThickness() != -1 && slab.hasThicknessFlag())
            getTotalDepthField().setText((int)slab.getThickness() + "");
        getRelDeflectionField().setText("");
        if (slab.getLimitRelative() != -1)
            getRelDeflectionField().setText(SlabData.formatPlain(slab.getLimitRelative()));
        getAbsDeflectionField().setText("");
        if (slab.getLimitAbsolute() != -1)
            getAbsDeflectionField().setText(SlabData.formatPlain(slab.getLimitAbsolute()));
        getCoverField().setText("");
        if (slab.getTopCover() != -1)
            getCoverField().setText(SlabData.formatPlain(slab.getTopCover()));
        getMechCoverField().setText("");
        if (slab.getU3Value() != -1)
            getMechCoverField().setText(SlabData.formatPlain(slab.getU3Value()));

        // Initialize connectors check
        getConnectorsCheckBox().setSelected(true);
        getConnectorsCheckBox().setSelected(false);
        getConnectorsCheckBox().setSelected(slab.hasEndConnectors());

        getPermanentLoadField().setText("");
        if (slab.getPermanentLoad() != -1)
            getPermanentLoadField().setText(slab.getPermanentLoad() + "");

        // Initialize concrete class buttons
        getBlankRadio().setSelected(true);
        getNormalConcreteButton().setSelected(false);
        getLightConcreteButton().setSelected(false);
        // Type 0 selects the normal button and 1 the light one, and either deselects the blank
        // radio through the group; any other type leaves the blank radio selected, so neither
        // visible button is on.
        switch (slab.getConcreteType()) {
        case 0:
            getNormalConcreteButton().setSelected(true);
            break;
        case 1:
            getLightConcreteButton().setSelected(true);
            break;
        default:
            getBlankRadio().setSelected(true);
            break;
        }
        // Filled after the concrete type, whose change listener resets this field to the default.
        getUnitWeightField().setText("");
        if (slab.getDensity() != -1)
            getUnitWeightField().setText(slab.getDensity() + "");
        getCharacteristicStrengthField().setText("");
        // Select the matching combo option, or the last one if none matches
        characteristicStrengthCombo.setSelectedIndex(-1);
        if (slab.getConcreteStrength() != -1) {
            getCharacteristicStrengthField().setText(slab.getConcreteStrength() + "");
            getCharacteristicStrengthField().setCaretPosition(0);
            // Starts on Otro so an unmatched value stays in the custom field, then looks for a
            // preset with the same number. With unitSystem 1, 30 matches "HA-30" at index 1, and
            // the combo's action handler then clears and hides the custom field.
            characteristicStrengthCombo.setSelectedIndex(characteristicStrengthCombo.getItemCount() - 1);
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
                if (Math.abs(slab.getConcreteStrength() - number) <= 1e-8)
                    characteristicStrengthCombo.setSelectedIndex(i);
            }
        }
        createElasticLimitField().setText("");
        // Select the matching combo option, or the last one if none matches
        elasticLimitCombo.setSelectedIndex(-1);
        if (slab.getSteelStrength() != -1) {
            createElasticLimitField().setText(slab.getSteelStrength() + "");
            createElasticLimitField().setCaretPosition(0);
            // Same search without prefix stripping: "275" parses directly, and "Otro" fails to
            // parse and never matches.
            elasticLimitCombo.setSelectedIndex(elasticLimitCombo.getItemCount() - 1);
            for (int i = 0; i < elasticLimitCombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(elasticLimitCombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(slab.getSteelStrength() - number) <= 1e-8)
                    elasticLimitCombo.setSelectedIndex(i);
            }
        }
        getCustomGammaCField().setText("");
        // Select the matching combo option, or the last one if none matches
        gammaCCombo.setSelectedIndex(-1);
        if (slab.getConcreteGamma() != -1) {
            getCustomGammaCField().setText(slab.getConcreteGamma() + "");
            gammaCCombo.setSelectedIndex(gammaCCombo.getItemCount() - 1);
            for (int i = 0; i < gammaCCombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(gammaCCombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(slab.getConcreteGamma() - number) <= 1e-8)
                    gammaCCombo.setSelectedIndex(i);
            }
        }
        createCustomGammaAField().setText("");
        // Select the matching combo option, or the last one if none matches
        gammaACombo.setSelectedIndex(-1);
        if (slab.getGammaA() != -1) {
            createCustomGammaAField().setText(slab.getGammaA() + "");
            gammaACombo.setSelectedIndex(gammaACombo.getItemCount() - 1);
            for (int i = 0; i < gammaACombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(gammaACombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(slab.getGammaA() - number) <= 1e-8)
                    gammaACombo.setSelectedIndex(i);
            }
        }

        // Initialize steel grade buttons
        createSteelB400Button().setSelected(false);
        createSteelB500Button().setSelected(false);
        // Exact integer match: only 400000 and 500000 select a grade button.
        switch (slab.getYieldStrength()) {
        case 400000:
            createSteelB400Button().setSelected(true);
            break;
        case 500000:
            createSteelB500Button().setSelected(true);
            break;
        }

        createCustomGammaSField().setText("");
        // Select the matching combo option, or the last one if none matches
        gammaSCombo.setSelectedIndex(-1);
        if (slab.getGammaS() != -1) {
            createCustomGammaSField().setText(slab.getGammaS() + "");
            gammaSCombo.setSelectedIndex(gammaSCombo.getItemCount() - 1);
            for (int i = 0; i < gammaSCombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(gammaSCombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(slab.getGammaS() - number) <= 1e-8)
                    gammaSCombo.setSelectedIndex(i);
            }
        }

        getSeismicForceField().setText("");
        if (slab.getSeismicLoad() != -1) {
            getSeismicForceField().setText(slab.getSeismicLoad() + "");
        }
        // Toggling true, false, then the slab's value guarantees change events, so stateChanged
        // updates the four dynamic pairs even when the box already held the final value.
        getDynamicLoadsCheckBox().setSelected(true);
        getDynamicLoadsCheckBox().setSelected(false);
        getDynamicLoadsCheckBox().setSelected(slab.isDynamicLoad());
        getDynamicValueField().setText("");
        if (slab.getDynamicPressure() != -1) {
            getDynamicValueField().setText(slab.getDynamicPressure() + "");
        }
        getDynamicFrequencyField().setText("");
        if (slab.getDynamicFrequency() != -1) {
            getDynamicFrequencyField().setText(slab.getDynamicFrequency() + "");
        }
        getDynamicPositionXField().setText("");
        // X and Y are shown only when isDynamicLoad() is true, each also needing its own
        // value to differ from -1.
        if (slab.getDynamicX() != -1 && slab.isDynamicLoad()) {
            getDynamicPositionXField().setText(slab.getDynamicX() + "");
            getDynamicPositionXField().setCaretPosition(0);
        }
        getDynamicPositionYField().setText("");
        if (slab.getDynamicY() != -1 && slab.isDynamicLoad()) {
            getDynamicPositionYField().setText(slab.getDynamicY() + "");
            getDynamicPositionYField().setCaretPosition(0);
        }
        // Initialize fire resistance check
        getFireResistanceCheckBox().setSelected(true);
        // The same toggle makes stateChanged run, so the rating buttons and reinforcing controls
        // end up enabled to match the slab even if the box already had that value.
        getFireResistanceCheckBox().setSelected(false);
        getFireResistanceCheckBox().setSelected(slab.isFireResistance());

        createLinearValueField().setText("");
        createLinearPositionField().setText("");
        // Linear fields are filled only when the slab marks the linear load as active; values of
        // an inactive load stay hidden.
        if (slab.getLinearLoad() != -1 && slab.isLinearLoad()) {
            createLinearValueField().setText(slab.getLinearLoad() + "");
            createLinearValueField().setCaretPosition(0);
        }
        if (slab.getLinearLoadPosition() != -1 && slab.isLinearLoad()) {
            createLinearPositionField().setText(slab.getLinearLoadPosition() + "");
        }

        createPointValueField().setText("");
        createPointXField().setText("");
        createPointYField().setText("");
        // Point load fields follow the same rule: each is shown only when its value differs from
        // -1 and the point load is active.
        if (slab.getPointLoad() != -1 && slab.isPointLoad()) {
            createPointValueField().setText(slab.getPointLoad() + "");
            createPointValueField().setCaretPosition(0);
        }
        if (slab.getXPosition() != -1 && slab.isPointLoad()) {
            createPointXField().setText(slab.getXPosition() + "");
        }
        if (slab.getYPosition() != -1 && slab.isPointLoad()) {
            createPointYField().setText(slab.getYPosition() + "");
        }

        createCustomGammaPField().setText("");
        // Select the matching combo option, or the last one if none matches
        permanentCoefCombo.setSelectedIndex(-1);
        if (slab.getGammaP() != -1) {
            createCustomGammaPField().setText(slab.getGammaP() + "");
            permanentCoefCombo.setSelectedIndex(permanentCoefCombo.getItemCount() - 1);
            for (int i = 0; i < permanentCoefCombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(permanentCoefCombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(slab.getGammaP() - number) <= 1e-8)
                    permanentCoefCombo.setSelectedIndex(i);
            }
        }

        createCustomGammaQField().setText("");
        // Select the matching combo option, or the last one if none matches
        variableCoefCombo.setSelectedIndex(-1);
        if (slab.getGammaQ() != -1) {
            createCustomGammaQField().setText(slab.getGammaQ() + "");
            variableCoefCombo.setSelectedIndex(variableCoefCombo.getItemCount() - 1);
            for (int i = 0; i < variableCoefCombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(variableCoefCombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(slab.getGammaQ() - number) <= 1e-8)
                    variableCoefCombo.setSelectedIndex(i);
            }
        }

        // Initialize seismic check
        createSeismicCheckBox().setSelected(true);
        // The toggle forces a seismic change event, so the force label and field end up enabled to
        // match the slab.
        createSeismicCheckBox().setSelected(false);
        createSeismicCheckBox().setSelected(slab.isSeismicLoad());

        createVariableValueField().setText("");
        if (slab.getVariableLoad() != -1) {
            createVariableValueField().setText(slab.getVariableLoad() + "");
            createVariableValueField().setCaretPosition(0);
        }

        // Initialize overload alternation check
        getOverloadAlternationCheck().setSelected(true);
        // Same toggle sequence as the other boxes; the final state is the slab's alternation flag.
        getOverloadAlternationCheck().setSelected(false);
        getOverloadAlternationCheck().setSelected(slab.isLoadAlternation());

        // These four fields sit in no panel; they only mirror the slab's distributed load values.
        getDistributedLoadField().setText("");
        if (slab.getDistributedLoad() != -1) {
            getDistributedLoadField().setText(slab.getDistributedLoad() + "");
            getDistributedLoadField().setCaretPosition(0);
        }
        getDistributedStartField().setText("");
        if (slab.getDistributedStart() != -1) {
            getDistributedStartField().setText(slab.getDistributedStart() + "");
        }
        getDistributedEndField().setText("");
        if (slab.getDistributedEnd() != -1) {
            getDistributedEndField().setText(slab.getDistributedEnd() + "");
        }
        getDistributedWidthField().setText("");
        if (slab.getDistributedWidth() != -1) {
            getDistributedWidthField().setText(slab.getDistributedWidth() + "");
        }

        // Initialize surface load check
        getSurfaceLoadCheck().setSelected(true);
        getSurfaceLoadCheck().setSelected(false);
        getSurfaceLoadCheck().setSelected(slab.isSurfaceLoad());

        // Initialize fire rating buttons
        getNoFireRatingRadio().setSelected(false);
        getRf60Radio().setSelected(false);
        getRf90Radio().setSelected(false);
        getRf120Radio().setSelected(false);
        getRf180Radio().setSelected(false);
        // The unset radio is selected before the switch, and all rating radios were cleared above.
        // A fire rating outside 0 to 4 therefore leaves only the unset radio selected; 0 to 4
        // select RF60, RF90, RF120, RF180 and RF240.
        getNoFireRatingRadio().setSelected(true);
        switch (slab.getFireRating()) {
        case 0:
            getRf60Radio().setSelected(true);
            break;
        case 1:
            getRf90Radio().setSelected(true);
            break;
        case 2:
            getRf120Radio().setSelected(true);
            break;
        case 3:
            getRf180Radio().setSelected(true);
            break;
        case 4:
            getRf240Radio().setSelected(true);
            break;
        }

    } // fillForm
    

    /**
     * Checks the data of the given slab.
     * 
     * @return {"ERROR", text} or {"AVISO", text}, or null when there is nothing to report
     */
    public String[] validateInput(SlabData slab)
    {
      	 
      	// Two slots: a severity keyword in slot 0 and the full message text in slot 1.
      	String [] message = new String[2];
      	
      	
      	// A null slab is reported as an error straight away, before any other check runs.
      	if (slab==null)
      	{
      		message[0]="ERROR";
        	message[1]= "Nulo!!!!";
        	return message;
      		
      	}

		
        StringBuffer errorInfo = new StringBuffer();
        StringBuffer warnInfo = new StringBuffer();
        boolean hasErrors=false;
        // Prefix put before every reported item: a new line, two spaces and an asterisk.
        String initialPhrase = "\n  *";
        
		//Solo si se ha introducido un valor distinto de 1

        if(slab.getSpanCount()!=-1&&slab.getSpanCount()!=1)
        {

            
            //el coeficiente de redistribucion debe estar entre 0 y 30
            if (slab.getNegativeRedistribution()==-1||slab.getNegativeRedistribution()<0||slab.getNegativeRedistribution()>30)
            {
            
            	// The range is inclusive: 0 and 30 pass, while 30.5, a negative value or a blank
            	// field (-1) fails.
            	errorInfo.append(initialPhrase); 
                errorInfo.append("El coeficiente de redistribuci\u00f3n de negativos debe estar entre cero y "+30);
                hasErrors=true;
                               
            
           }	
                
           
        }
          
      
        //Si la longitud de la flecha relativa es distinto de -1 entonces debe ser positivo y distinto de 0
        if(slab.getLimitRelative()!=-1&&slab.getLimitRelative()<=0)
        {
          errorInfo.append(initialPhrase); 
          errorInfo.append("El l\u00edmite de flecha relativo debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
      
        if(slab.getLimitAbsolute()!=-1&&slab.getLimitAbsolute()<=0)
        {
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("El l\u00edmite de flecha absoluto debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }    
        
     
        
        // Checked only when a span was typed; a blank span is the unknown to compute and not an
        // error.
        if (slab.hasSpanFlag())
        {   if(slab.getSpan()<=0||slab.getSpan()==-1)
          {
        	errorInfo.append(initialPhrase); 
        	  errorInfo.append("La luz entre vanos debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
          }
        }
        
   
        if(slab.hasThicknessFlag())
            {
        // Reached only when a depth parsed, since buildData sets the flag only then.
        double thickness = slab.getThickness();
        if (thickness!=-1)  
        { 
            //Un nº entero
            if(thickness!=(int)slab.getThickness()){
            	// 15.5 fails this test while 15 passes, because the cast drops any fraction.
            	errorInfo.append(initialPhrase); 
            	errorInfo.append("El canto total debe ser un n\u00famero entero sin decimales");
                //Salta error --> No se puede calcular
               hasErrors=true;}
            
            if(slab.isAllProfiles())
            {
            	// With all profiles selected the minimums only warn, since the profiles that fit
            	// can still be calculated: a depth of 11 warns for the 12 and 14 cm minimums but
            	// not the 10 cm one.
            	int minThicknessMt60 = 10;
            	//MT-60
            	
            	if(slab.getThickness()<minThicknessMt60){
                    //Saltara aviso no error 
            		warnInfo.append(initialPhrase); 
            		warnInfo.append("El canto total para el MT-60 deber\u00eda ser al menos "+minThicknessMt60+"cm. No se calcular\u00e1.");
                    
                
                }
            	
            	
            	int minThicknessMt76 = 12;
            	//MT-76
            	if(slab.getThickness()<minThicknessMt76){
                    //Saltara aviso no error 
            		warnInfo.append(initialPhrase); 
            		warnInfo.append("El canto total para el MT-76 deber\u00eda ser al menos "+minThicknessMt76+"cm. No se calcular\u00e1.");
                
                
                }
            	int minThicknessMt100 = 14;
            	//MT-100
            	if(slab.getThickness()<minThicknessMt100){
                    //Saltara aviso no error 
            		warnInfo.append(initialPhrase); 
            		warnInfo.append("El canto total para el MT-100 deber\u00eda ser al menos "+minThicknessMt100+"cm. No se calcular\u00e1.");
            	
            	}
            }
            else
            {

            // For a single profile the same minimums are errors: section type 1 needs 10, type 2
            // needs 12 and type 3 needs 14.
            if(slab.getProfileType().getSectionType()==1 && slab.getThickness()<10){
            	
            	errorInfo.append(initialPhrase); 
            	errorInfo.append("El canto total deber\u00eda ser al menos "+10);
                //Salta error --> No se puede calcular
            hasErrors=true;}//MT-60
        
            if(slab.getProfileType().getSectionType()==2 && slab.getThickness()<12){
            	errorInfo.append(initialPhrase); 
            	errorInfo.append("El canto total deber\u00eda ser al menos "+12);
                //Salta error --> No se puede calcular
           hasErrors=true;}	//MT-76
            
            if(slab.getProfileType().getSectionType()==3 && slab.getThickness()<14){
            	errorInfo.append(initialPhrase); 
            errorInfo.append("El canto total deber\u00eda ser al menos "+14);
                //Salta error --> No se puede calcular
           hasErrors=true;}	//MT-100
            }
            // Applies with or without all profiles: a depth of 31 is rejected.
            if(slab.getThickness()>30)
            {
            	errorInfo.append(initialPhrase); 
                //Salta error --> No se puede calcular
            	errorInfo.append("El canto total no deber\u00eda ser superior a "+30);
           hasErrors=true;
            }
       
        }   
        
        else
        {
        	
        	// Reached when the depth flag is set but the value equals -1, as with a typed "-1".
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("Los datos sobre canto total no son correctos");
            //Salta error --> No se puede calcular
            hasErrors=true;
        }
        }
     
        // γa, γc, γp and γq are always required; γs is required only when the span count is not 1.
        if(slab.getGammaA()==-1)
        {
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("Debe introducir un valor para  \u03b3a");   
            //Salta error --> No se puede calcular
            hasErrors=true;
        }
        if(slab.getConcreteGamma()==-1)
        {  errorInfo.append(initialPhrase); 
            
            errorInfo.append("Debe introducir un valor para   \u03b3c");
            //Salta error --> No se puede calcular
            hasErrors=true;
        }
        // γs is required only when the span count is not 1. The positivity check below still
        // applies to it whenever a value was entered.
        if(slab.getGammaS()==-1&&slab.getSpanCount()!=1)
        {  errorInfo.append(initialPhrase); 
	        
	        errorInfo.append("Debe introducir un valor para   \u03b3s");
	        //Salta error --> No se puede calcular
	        hasErrors=true;
        }
        if(slab.getGammaP()==-1)
        {   
            
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("Debe introducir un valor para   \u03b3p");
            //Salta error --> No se puede calcular
            hasErrors=true;
        }
        if(slab.getGammaQ()==-1)
        {
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("Debe introducir un valor para   \u03b3q");
            //Salta error --> No se puede calcular
            hasErrors=true;
        }
        
        //Los gamma deben ser numeros positivos no nulos
        if((slab.getGammaA()!=-1)&&(slab.getGammaA()<=0))
        {
          
          errorInfo.append(initialPhrase); 
          errorInfo.append("El valor de \u03b3a debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
      
        if((slab.getConcreteGamma()!=-1)&&(slab.getConcreteGamma()<=0))
        {
          errorInfo.append(initialPhrase); 
          errorInfo.append("El valor de \u03b3c debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
        
        if((slab.getGammaS()!=-1)&&(slab.getGammaS()<=0))
        {
          errorInfo.append(initialPhrase); 
          errorInfo.append("El valor de \u03b3s debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
       
        if((slab.getGammaP()!=-1)&&(slab.getGammaP()<=0))
        {
          
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("El valor de \u03b3p debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
        if((slab.getGammaQ()!=-1)&&(slab.getGammaQ()<=0))
        {
          
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("El valor de \u03b3q debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
        
        
        // Density is always required and must be positive, so -1 and 0 both fail.
        if(slab.getDensity()==-1||(slab.getDensity()<=0))
        {
         
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("La densidad debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
        
        
        // Strength bounds follow the frame's unitSystem, which buildData copied into the slab: 20
        // to 50 for system 1 and 200 to 500 otherwise. A value of 25 passes under system 1 but
        // fails under system 2.
        if(slab.getConcreteStrength() == -1)
        {	 
        		errorInfo.append(initialPhrase); 
        		errorInfo.append("Debe introducir un valor para la resistencia caracter\u00edstica del hormig\u00f3n");
                //Salta error --> No se puede calcular
        		hasErrors=true;	 
        }
        
        else if(slab.getConcreteStrength()<(unitSystem == 1 ? minConcreteStrengthMpa : minConcreteStrengthKgCm2)||slab.getConcreteStrength()>(unitSystem == 1 ? maxConcreteStrengthMpa : maxConcreteStrengthKgCm2))
        {
		        errorInfo.append(initialPhrase); 
		        errorInfo.append("La resistencia caracter\u00edstica del hormig\u00f3n debe estar entre "+(unitSystem == 1 ? minConcreteStrengthMpa : minConcreteStrengthKgCm2)+" y "+(unitSystem == 1 ? maxConcreteStrengthMpa : maxConcreteStrengthKgCm2));
       hasErrors=true;
        }
        
        if(slab.getSteelStrength() == -1)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("Debe introducir un valor para el l\u00edmite el\u00e1stico");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }

        else if(slab.getSteelStrength()<=0)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("El l\u00edmite el\u00e1stico debe ser un n\u00famero positivo no nulo");
       hasErrors=true;
        }
        //-------------------------------recubrimiento mecanico superior
        if(slab.getTopCover() == -1&&slab.getSpanCount()!=1)
        {
        	// Top cover rules apply only to multi-span slabs: a blank field is an error, and 1.5
        	// is below minTopCover.
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("Debe introducir un valor para el recubrimiento mec\u00e1nico superior");
                //Salta error --> No se puede calcular
           hasErrors=true;
        }
        else if(slab.getTopCover()<minTopCover&&slab.getSpanCount()!=1)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("El recubrimiento mec\u00e1nico superior debe ser al menos "+minTopCover);
       hasErrors=true;
        }
        
        //----------------------------RECUBRIMIENTO MECANICO INFERIOR
        if(slab.getU3Value() == -1&&slab.isFireResistance())
        {
        	// Bottom cover rules apply only with fire resistance: a blank field is an error, and
        	// 3.0 is below minBottomCover.
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("Debe introducir un valor para el recubrimiento mec\u00e1nico inferior");
                //Salta error --> No se puede calcular
           hasErrors=true;
        }
        else if(slab.getU3Value()<minBottomCover&&slab.isFireResistance())
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("El recubrimiento mec\u00e1nico inferior debe ser al menos "+minBottomCover);
       hasErrors=true;
        }
        
        
        //----------Carga superficial permanente----------
        if(slab.isSurfaceLoad())
        {
        // Negative loads are errors, while a blank field (-1) is accepted.
        if(slab.getPermanentLoad()!=-1&&slab.getPermanentLoad()<0)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("La carga superficial permanente debe ser un n\u00famero positivo o una casilla vac\u00eda");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }
        if(slab.getVariableLoad()!=-1&&slab.getVariableLoad()<0)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("La carga superficial variable debe ser un n\u00famero positivo o una casilla vac\u00eda");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }
    }
   
     
     //Si esta marcado el panel de carga lineal los campos deben estar completos y positivos        
        if(slab.isLinearLoad()){
            if(slab.getLinearLoad()==-1||slab.getLinearLoad()<0)
            {
            	errorInfo.append(initialPhrase); 
            	 errorInfo.append("El valor de la carga lineal debe ser un n\u00famero positivo");
                    
                //Salta error --> No se puede calcular
                hasErrors=true;
            }
            if(slab.getLinearLoadPosition()==-1||slab.getLinearLoadPosition()<0)
            {
            	errorInfo.append(initialPhrase); 
            	 errorInfo.append("La posici\u00f3n de la carga lineal debe ser un n\u00famero positivo");
                    
                //Salta error --> No se puede calcular
                hasErrors=true;
            }
        }
        else 
        {
        	// With the flag clear, any lone value means the pair was half filled, such as a value
        	// of 5 with no position.
        	if(slab.getLinearLoad()!=-1||slab.getLinearLoadPosition()!=-1)
        	{
        		
   
        		errorInfo.append(initialPhrase); 
        	 errorInfo.append("Los datos de carga lineal deben completarse en su totalidad o dejarse en blanco");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        	}
        }
            
     
     //Si esta marcado el panel de carga puntual los campos deben estar completos y positivos  
        if(slab.isPointLoad())
        {
        if (slab.getPointLoad()==-1||slab.getPointLoad()<0)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("El valor de la carga puntual debe ser un n\u00famero positivo");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }
        if(slab.getXPosition()==-1||slab.getXPosition()<0)
        {  
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("La posici\u00f3n X de la carga puntual debe ser un n\u00famero positivo");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }
         if(slab.getYPosition()==-1||slab.getYPosition()<0)
        {    
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("La posici\u00f3n Y de la carga puntual debe ser un n\u00famero positivo");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }}
        else
        {
        	// The same rule covers the three point load values: all or none.
        	if(slab.getPointLoad()!=-1||slab.getXPosition()!=-1||slab.getYPosition()!=-1)
        	{
        	
	        	errorInfo.append(initialPhrase); 
	         errorInfo.append("Los datos de carga puntual deben completarse en su totalidad o dejarse en blanco");	
	       //Salta error --> No se puede calcular
	       hasErrors=true;	
	        }
        }
        
        if(slab.isSeismicLoad())
        {
        	// The seismic force is checked only when the seismic box is selected.
        	if((slab.getSeismicLoad()==-1)||(slab.getSeismicLoad()<0))
        	{
        		
        		errorInfo.append(initialPhrase); 
        		errorInfo.append("Las fuerzas horizontales por carga s\u00edsmica deben ser un n\u00famero positivo o estar deshabilitadas");
                //Salta error --> No se puede calcular
                hasErrors=true;	
        		
        	}
        	
        }
        	
     
     // Si se va a calcular el resultado de resistencia al fuego, habré marcado uno de los checkbox
        
        if(slab.isFireResistance())
      	   {
         	 // With fire resistance on, the rating must be 0 to 4; -1 means no rating button was
         	 // selected.
         	 if(slab.getFireRating()==-1 
         			 || slab.getFireRating()!=0 
         			 && slab.getFireRating()!=1
         			 && slab.getFireRating()!=2
         			 && slab.getFireRating()!=3
         			 && slab.getFireRating()!=4) 
         	
         		 {
         		 
         		 
         		 errorInfo.append(initialPhrase); 
         		 errorInfo.append("Debe marcarse un valor en 'resistente al fuego' o estar deshabilitado");
         	 	               //Salta error --> No se puede calcular
         	 	               hasErrors=true;	 
         		 
         		 }
      	      
      	   }     
        // With dynamic loads on, all four numbers must be present and not negative; zero is
        // allowed.
        if(slab.isDynamicLoad())
        {if(slab.getDynamicPressure()==-1||slab.getDynamicPressure()<0){
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("El valor de las cargas din\u00e1micas debe ser un n\u00famero positivo, o permanecer deshabilitadas");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }
        if(slab.getDynamicFrequency()==-1||slab.getDynamicFrequency()<0){
        	errorInfo.append(initialPhrase); 
       	 errorInfo.append("La frecuencia de las cargas din\u00e1micas debe ser un n\u00famero positivo, o  permanecer deshabilitadas");
               
          //Salta error --> No se puede calcular
          hasErrors=true;
       }
        if(slab.getDynamicX()==-1||slab.getDynamicX()<0){
        	errorInfo.append(initialPhrase); 
       	 errorInfo.append("La posici\u00f3n X de las cargas din\u00e1micas debe ser un n\u00famero positivo, o  permanecer deshabilitadas");
               
          //Salta error --> No se puede calcular
          hasErrors=true;
       }
        if(slab.getDynamicY()==-1||slab.getDynamicY()<0){
        	errorInfo.append(initialPhrase); 
          	 errorInfo.append("La posici\u00f3n Y de las cargas din\u00e1micas debe ser un n\u00famero positivo, o  permanecer deshabilitadas");
                  
             //Salta error --> No se puede calcular
             hasErrors=true;
        }}
                       
        
     // Panel de error/advertencia
        if (hasErrors)
        {
      	 // Errors take priority: warnings collected in the same run are dropped when any error
      	 // exists.
      	 message[0]="ERROR";
          message[1]= "Se encontraron los siguientes errores: "+errorInfo;
   	    return message; 
           
              
        }
        
        if(warnInfo.length()!=0)
        {
        	// Warnings alone come back under AVISO; actionPerformed shows them and still
        	// calculates.
        	message[0]="AVISO";
        	message[1]= "Se encontraron los siguientes avisos: "+warnInfo;
         	    
        	return message; 
        }
    	
    	// Nothing to report; actionPerformed tests for null before reading the array.
    	return null; 
    }
    
    /**
     * This method creates the panel with the y position label
     * 
     * @return the y position label panel
     */
    private JPanel getPositionYPanel() {
        if (positionYPanel == null) {
            // The self-call returns positionYPanel, which is already assigned; the label is
            // created afterwards because the nested call does not touch it.
            positionYPanel = new JPanel();
            positionYPanel.setLayout(new BoxLayout(getPositionYPanel(), BoxLayout.X_AXIS));
            positionYPanel.setBackground(whiteColor);
            // stateChanged enables this label together with the dynamic Y field, so it must exist
            // before the dynamic loads box can change.
            positionYLabel = new JLabel();
            positionYLabel.setBackground(whiteColor);
            positionYLabel.setText("Posic. Y (m):");
            positionYPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            positionYPanel.add(positionYLabel, null);
        }
        return positionYPanel;
    }
    
    /**
     * This method creates the tabbed pane with the geometry, materials and loads tabs
     * 
     * @return the tabbed pane
     */
    private JTabbedPane getTabbedPane() {
        if (tabbedPane == null) {
            tabbedPane = new JTabbedPane();
            tabbedPane.setFont(new Font("Tahoma", Font.PLAIN, 14));
            // Tab order is geometry, materials, loads; actionPerformed compares the selected
            // component with these same panel objects.
            tabbedPane.addTab("Datos geom\u00e9tricos", null, getGeometryPanel(), null);
            tabbedPane.addTab("Materiales", null, getMaterialsPanel(), null);
            tabbedPane.addTab("Cargas", null, getLoadsPanel(), null);
        }
        return tabbedPane;
    }
    
    /**
     * This method creates a panel without layout manager
     * 
     * @return the options panel
     */
    private JPanel getOptionsPanel() {
        if (optionsPanel == null) {
            optionsPanel = new JPanel();
            // No layout manager: each child places itself through setBounds in its getter, at y 9,
            // 50, 91 and 131 for the four rows and y 179 for the connectors box.
            optionsPanel.setLayout(null);
            optionsPanel.setBackground(whiteColor);
            optionsPanel.add(getSpanLengthPanel(), null);
            optionsPanel.add(getTotalDepthPanel(), null);
            optionsPanel.add(getRelDeflectionPanel(), null);
            optionsPanel.add(getAbsDeflectionPanel(), null);
            optionsPanel.add(getConnectorsCheckBox(), null);
        }
        return optionsPanel;
    }
    
    /**
     * This method creates the header with the calculate button, the logo and the help button
     * 
     * @return the header panel
     */
    private JPanel getFooterPanel() {
        if (footerPanel == null) {
            footerPanel = new JPanel();
            footerPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // As with the other lazy getters, the self-call here relies on footerPanel having been
            // assigned first; it returns that same panel to the BoxLayout.
            footerPanel.setLayout(new BoxLayout(getFooterPanel(), BoxLayout.X_AXIS));
            ImageIcon image = null;
            try
            {
                 image = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/logohiansa.jpg"));
            }
            catch(Exception ee)
            {
               
            }
            if (image==null)
            {
                System.out.println("imagen de logo no encontrada");
            }
            // The icon may be null if loading failed; the label is still created and added.
            logoLabel = new JLabel(null, image, SwingConstants.LEFT);
            // Clicks on the logo open a help page through mouseClicked.
            logoLabel.addMouseListener(this);
            footerPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            footerPanel.add(getCalculateButton(), null);
            footerPanel.add(Box.createHorizontalGlue());
            footerPanel.add(logoLabel, null);
            footerPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            // Calculate on the left, the logo after the glue, and help on the right, each
            // separated by small struts.
            footerPanel.add(getHelpButton(), null);
            footerPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            footerPanel.setBackground(whiteColor);
        }
        return footerPanel;
    }
    
    /**
     * This method creates the help button
     * 
     * @return the help button
     */
    private JButton getHelpButton() {
        if (helpButton == null) {
            helpButton = new JButton();
            helpButton.setText("Ayuda");
            ImageIcon image = null;
            try
            {
                 image = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/ayuda.gif"));
            }
            catch(Exception ee)
            {
               
            }
            if (image==null)
            {
                System.out.println("imagen de ayuda no encontrada");
            }
            helpButton.setIcon(image);
            helpButton.setHorizontalAlignment(SwingConstants.CENTER);
            helpButton.setHorizontalTextPosition(SwingConstants.TRAILING);
            helpButton.setContentAreaFilled(true);
            helpButton.setToolTipText("Informaci\u00f3n \u00fatil sobre la pesta\u00f1a que se est\u00e1 mostrando");
            helpButton.setVerticalAlignment(SwingConstants.CENTER);
            // actionPerformed picks the help page from the selected tab.
            helpButton.addActionListener(this);
            helpButton.addMouseListener(this);
        }
        return helpButton;
    }

    /**
     * This method creates the titled panel
     * 
     * @return the titled panel 
     */
    private JPanel getDynamicLoadsPanel() { 
        if (dynamicLoadsPanel == null) {
            // Creo el panel que contendrá todos los elementos con el título
            dynamicLoadsPanel = new JPanel(); 
            dynamicLoadsPanel.setBackground(whiteColor);
            // Al título hay que añadirle un margen entorno al titulo, para ello el BorderFactory:
            // margen de 9 arriba y de 2 por los demás lados
            dynamicLoadsPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(9, 2, 2, 2),
                    BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION,
                            TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 11),accentColor)));
            // The self-call is safe only because dynamicLoadsPanel was assigned above; it hands the
            // BoxLayout the panel it is laying out.
            dynamicLoadsPanel.setLayout(new BoxLayout(getDynamicLoadsPanel(),BoxLayout.Y_AXIS)); 
        
            // A 5-pixel gap above the check box row, then the row of labels and fields.
            dynamicLoadsPanel.add(Box.createRigidArea(new Dimension(0, 5)));
            dynamicLoadsPanel.add(getDynamicLoadsCheckPanel(), null);
            dynamicLoadsPanel.add(createBottomPanel(), null);
        }
       return dynamicLoadsPanel;
    } 
    
    /**
     * This method creates the panel holding the two row panels
     * 
     * @return the rows panel
     */
    private JPanel getRowsPanel() {
        if (rowsPanel == null) {
            rowsPanel = new JPanel();
            // Structural steel block above the reinforcing steel block.
            rowsPanel.setLayout(new BoxLayout(getRowsPanel(), BoxLayout.Y_AXIS));
            rowsPanel.setBackground(whiteColor);
            rowsPanel.add(getStructuralSteelPanel(), null);
            rowsPanel.add(getRebarPanel(), null);
        }
        return rowsPanel;
    }
    
    /**
     * This method creates the y position panel
     * 
     * @return the y position panel
     */
    private JPanel getPointYPanel() {
        if (pointYPanel == null) {
            pointYPanel = new JPanel();           
            // The self-call returns the pointYPanel assigned above, not a new panel.
            pointYPanel.setLayout(new BoxLayout(getPointYPanel(), BoxLayout.X_AXIS));
            pointYPanel.setBackground(whiteColor);
            pointYPanel.add(Box.createRigidArea(new Dimension(7, 0)));
            // pointYLabel was created by createPointPositionPanel, which createPointLoadPanel
            // calls before this getter.
            pointYPanel.add(pointYLabel, null);
            pointYPanel.add(Box.createHorizontalGlue());
            pointYPanel.add(createPointYField(), null);
            pointYPanel.add(Box.createRigidArea(new Dimension(5, 0))); 
         
        }
        return pointYPanel;
    }
    
    /**
     * This method initializes saveAsMenuItem
     * 
     * @return the new save menu item
     */
    private JMenuItem getSaveAsMenuItem() {
        if (saveAsMenuItem == null) {
            saveAsMenuItem = new JMenuItem();  
          
            ImageIcon image = null;
            try
            {
                 // Reuses the Save icon for Save As.
                 image = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/guardar.gif"));
            }
            catch(Exception ee)
            {
               
            }
            if (image==null)
            {
                System.out.println("imagen de guardarcomo no encontrada");
            }
            saveAsMenuItem.setIcon(image);
            saveAsMenuItem.setText("Guardar como...");
            saveAsMenuItem.setMnemonic(KeyEvent.VK_C);
            saveAsMenuItem.setBackground(accentColor);
            saveAsMenuItem.setForeground(whiteColor);
            saveAsMenuItem.addActionListener(this);
        }
        return saveAsMenuItem;
    }
    
    /**
     * Returns null until a file is opened, loaded by the file constructor or saved through Save
     * As; New resets it to null.
     */
    public String getSavePath()
    {
      
      return this.filePath;
    }
   
    
    /**
     * This method creates the calculate button
     * 
     * @return the calculate button
     */
    private JButton getCalculateButton() {
        if (calculateButton == null) {
            calculateButton = new JButton();
            calculateButton.setText("Calcular"); 
            ImageIcon image = null;
            try
            {
                 image = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/calcular.gif"));
            }
            catch(Exception ee)
            {
               
            }
            if (image==null)
            {
                System.out.println("imagen de calcular no encontrada");
            }
            calculateButton.setIcon(image);
            calculateButton.setToolTipText("Efectuar los c\u00e1lculos pertinentes con los datos introducidos");
            // Same calculate branch of actionPerformed as calculateItem.
            calculateButton.addActionListener(this);
            calculateButton.addMouseListener(this);
        }
        return calculateButton;
    }

	/**
	 * This method initializes spanOptionsPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getSpanOptionsPanel() {
		if (spanOptionsPanel == null) {
			GridLayout gridLayout2 = new GridLayout();
			// Four rows for the three span buttons and the redistribution row.
			gridLayout2.setRows(4);
			spanOptionsPanel = new JPanel();
			spanOptionsPanel.setBackground(Color.white);
			spanOptionsPanel.setLayout(gridLayout2);
			spanOptionsPanel.add(getVano1Radio(), null);
			spanOptionsPanel.add(getTwoSpansButton(), null);
			spanOptionsPanel.add(getThreeSpansButton(), null);
			spanOptionsPanel.add(getNegativeRedistPanel(), null);
		}
		return spanOptionsPanel;
	}
	/**
	 * This method initializes negativeRedistPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getNegativeRedistPanel() {
		if (negativeRedistPanel == null) {
			// Created before the self-call below, which does not use it, and before it is added to
			// the row.
			negativeRedistLabel = new JLabel();
			negativeRedistLabel.setText("Coeficiente de redist. de negativos (%):  ");
			negativeRedistLabel.setBackground(Color.white);
			negativeRedistLabel.setForeground(new Color(10, 15, 15));
			negativeRedistPanel = new JPanel();
			negativeRedistPanel.setLayout(new BoxLayout(getNegativeRedistPanel(), BoxLayout.X_AXIS));
			negativeRedistPanel.setBackground(Color.white);
			negativeRedistPanel.setForeground(accentColor);
			negativeRedistPanel.add(Box.createRigidArea(new Dimension(30, 0)) , null);
			negativeRedistPanel.add(negativeRedistLabel, null);
			negativeRedistPanel.add(getRedistNegField(), null);
		}
		return negativeRedistPanel;
	}
	/**
	 * This method initializes the negative redistribution field	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getRedistNegField() {
		if (redistNegField == null) {
			redistNegField = new JTextField();
			redistNegField.setCursor(new Cursor(Cursor.TEXT_CURSOR));
			redistNegField.setMaximumSize(new Dimension(100, 25));
			redistNegField.setMinimumSize(new Dimension(40, 25));
			redistNegField.setPreferredSize(new Dimension(40, 20));
			// The 0 to 30 hint matches the range that validateInput enforces for multi-span slabs.
			redistNegField.setToolTipText("Valor entre cero y 30");
			redistNegField.setBackground(Color.white);
			redistNegField.setForeground(accentColor);
			redistNegField.setHorizontalAlignment(JTextField.RIGHT);
			redistNegField.setName("TextRedistNeg");
			redistNegField.addMouseListener(this);
		}
		return redistNegField;
	}
	/**
	 * This method initializes coverPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCoverPanel() {
		if (coverPanel == null) {
			coverLabel = new JLabel();
			coverLabel.setToolTipText("Recubrimiento mecánico superior");
			coverLabel.setBackground(Color.white);
			coverLabel.setText("Recubrimiento mecánico sup. (cm):");
			coverPanel = new JPanel();
			coverPanel.setLayout(new BoxLayout(getCoverPanel(), BoxLayout.X_AXIS));
			coverPanel.setBackground(Color.white);
			coverPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
			coverPanel.add(coverLabel, null);
			coverPanel.add(Box.createHorizontalGlue(), null);
			coverPanel.add(getCoverField(), null);
		}
		return coverPanel;
	}
	/**
	 * This method initializes the cover field	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getCoverField() {
		if (topCoverField == null) {
			topCoverField = new JTextField();
			
			topCoverField.setMaximumSize(new Dimension(400, 25));
			// With minTopCover at 2.0, the tooltip ends "Debe ser al menos 2.0". String
			// concatenation of a double always shows at least one decimal.
			topCoverField.setToolTipText("Un valor para el recubrimiento mecánico superior. Debe ser al menos " +
					minTopCover);
			topCoverField.setBackground(Color.white);
			topCoverField.setForeground(accentColor);
			topCoverField.setHorizontalAlignment(JTextField.TRAILING);
			topCoverField.setMinimumSize(new Dimension(6, 25));
			topCoverField.setPreferredSize(new Dimension(60, 30));
			topCoverField.addMouseListener(this);
		}
		return topCoverField;
	}
	/**
	 * This method initializes the 0.9mm thickness radio button	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getThickness09Radio() {
		if (thickness09Radio == null) {
			thickness09Radio = new JRadioButton();
			thickness09Radio.setToolTipText("0.9mm de espesor");			
			thickness09Radio.setBackground(Color.white);
			thickness09Radio.setText("0.9mm");
			thickness09Radio.setHorizontalAlignment(SwingConstants.CENTER);
			thickness09Radio.addMouseListener(this);
		}
		return thickness09Radio;
	}
	/**
	 * This method initializes the 1.5mm thickness radio button	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getThickness15Radio() {
		if (thickness15Radio == null) {
			thickness15Radio = new JRadioButton();
			thickness15Radio.setToolTipText("1.5mm de espesor");			
			thickness15Radio.setBackground(Color.white);
			thickness15Radio.setText("1.5mm");
			thickness15Radio.setHorizontalAlignment(SwingConstants.CENTER);
			thickness15Radio.addMouseListener(this);
		}
		return thickness15Radio;
	}
	/**
	 * This method initializes characteristicStrengthCombo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getCharacteristicStrengthCombo() {

		// A one-item placeholder list. On first creation justCreated forces it to be replaced by the
		// real options.
		String[] values=new String[]{""};
		boolean justCreated=false;
		if(characteristicStrengthCombo == null ) {
			justCreated=true;
			characteristicStrengthCombo = new JComboBox(values);
			characteristicStrengthCombo.setToolTipText("Seleccione un posible valor, u 'otro' para introducción manual");
			characteristicStrengthCombo.setName("Combo Resistencia Característica");
			characteristicStrengthCombo.setMaximumSize(new Dimension(80, 25));
			characteristicStrengthCombo.setMinimumSize(new Dimension(80, 25));
			characteristicStrengthCombo.setPreferredSize(new Dimension(80, 25));
			characteristicStrengthCombo.addActionListener(this);
			characteristicStrengthCombo.addMouseListener(this);
		}
		
		// Listeners come off during the refill so removeAllItems, addItem and setSelectedIndex do
		// not run actionPerformed halfway, which would clear and hide the custom strength row.
		characteristicStrengthCombo.removeActionListener(this);
		characteristicStrengthCombo.removeMouseListener(this);
		
		
		// Refill only when the item list does not match the current concrete type
		if(justCreated ||characteristicStrengthCombo.getItemAt(0) !=(unitSystem==1?concreteGradeOptions[0]:concreteGradeOptionsKgCm2[0])) {
			// The comparison is by reference: the items were added from these same arrays, so an
			// unchanged system finds the very same first string and skips the refill, while the
			// other system's array holds a different one.
			characteristicStrengthCombo.removeAllItems();
		
			values=unitSystem==1?concreteGradeOptions:concreteGradeOptionsKgCm2;
			for(int i=0; i<values.length;i++)
				characteristicStrengthCombo.addItem(values[i]);	
			
			// No preset is selected after a refill; fillForm picks one afterwards.
			characteristicStrengthCombo.setSelectedIndex(-1);
		}
		// Re-added once; since they were removed just above, the combo keeps exactly one
		// registration of this frame for each listener type.
		characteristicStrengthCombo.addActionListener(this);
		characteristicStrengthCombo.addMouseListener(this);
		return characteristicStrengthCombo;
	}
	/**
	 * This method initializes characteristicStrengthComboPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCharacteristicStrengthComboPanel() {
		if (characteristicStrengthComboPanel == null) {
			characteristicStrengthComboPanel = new JPanel();
			characteristicStrengthComboPanel.setLayout(new BoxLayout(getCharacteristicStrengthComboPanel(), BoxLayout.X_AXIS));
			characteristicStrengthComboPanel.setBackground(Color.white);
			characteristicStrengthComboPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			// characteristicStrengthLabel must already exist here; getCharacteristicStrengthPanel
			// creates it before building this row.
			characteristicStrengthComboPanel.add(characteristicStrengthLabel, null);
			characteristicStrengthComboPanel.add(Box.createHorizontalGlue(), null);
			characteristicStrengthComboPanel.add(getCharacteristicStrengthCombo(), null);
			characteristicStrengthComboPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
		}
		return characteristicStrengthComboPanel;
	}
	/**
	 * This method initializes characteristicStrengthCustomPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCustomStrengthPanel() {
		if (characteristicStrengthCustomPanel == null) {
			customStrengthLabel = new JLabel();
			customStrengthLabel.setBackground(Color.white);
			characteristicStrengthCustomPanel = new JPanel();
			characteristicStrengthCustomPanel.setLayout(new BoxLayout(getCustomStrengthPanel(), BoxLayout.X_AXIS));
			characteristicStrengthCustomPanel.setBackground(Color.white);
			characteristicStrengthCustomPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			characteristicStrengthCustomPanel.add(customStrengthLabel, null);
			characteristicStrengthCustomPanel.add(Box.createHorizontalGlue(), null);
			characteristicStrengthCustomPanel.add(getCharacteristicStrengthField(), null);
			characteristicStrengthCustomPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
		}
		
		// Runs on every call, outside the null check, so the unit follows unitSystem: index 0
		// when unitSystem is 1, index 1 otherwise.
		customStrengthLabel.setText("Valor personalizado ("+UnitLabels.STRENGTH_MPA[unitSystem==1?0:1]+"):");
		return characteristicStrengthCustomPanel;
	}
	/**
	 * This method initializes the material panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getElasticLimitComboPanel() {
		if (elasticLimitComboPanel == null) {
			elasticLimitComboPanel = new JPanel();
			elasticLimitComboPanel.setLayout(new BoxLayout(getElasticLimitComboPanel(), BoxLayout.X_AXIS));
			elasticLimitComboPanel.setBackground(Color.white);
			elasticLimitComboPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);			
			// elasticLimitLabel comes from getElasticLimitPanel, which creates it before calling
			// this getter.
			elasticLimitComboPanel.add(elasticLimitLabel, null);
			elasticLimitComboPanel.add(Box.createHorizontalGlue(), null);
			elasticLimitComboPanel.add(getElasticLimitCombo(), null);
			elasticLimitComboPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
		}
		return elasticLimitComboPanel;
	}
	/**
	 * This method initializes the custom material panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCustomElasticLimitPanel() {
		if (customElasticLimitPanel == null) {
			customElasticLimitLabel = new JLabel();
			customElasticLimitLabel.setBackground(Color.white);
			customElasticLimitPanel = new JPanel();
			customElasticLimitPanel.setLayout(new BoxLayout(getCustomElasticLimitPanel(), BoxLayout.X_AXIS));
			customElasticLimitPanel.setBackground(Color.white);
			customElasticLimitPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			customElasticLimitPanel.add(customElasticLimitLabel, null);
			customElasticLimitPanel.add(Box.createHorizontalGlue(), null);
			customElasticLimitPanel.add(createElasticLimitField(), null);
			customElasticLimitPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);	
		}
		
		// Refreshed on every call like the strength label. Unit index 0 when unitSystem is 1,
		// otherwise 1.
		customElasticLimitLabel.setText("<html>Valor personalizado ("+UnitLabels.STRESS_MPA[unitSystem==1?0:1]+"): </html>");
		return customElasticLimitPanel;
	}
	/**
	 * This method initializes the material combo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getElasticLimitCombo() {
		// Same refill pattern as getCharacteristicStrengthCombo, using steelGradeOptions when
		// unitSystem is 1 and steelGradeOptionsKgCm2 otherwise.
		boolean justCreated=false;
		String[] values=new String[]{""};
		if(elasticLimitCombo == null ) {
			justCreated=true;
			elasticLimitCombo = new JComboBox(values);
			elasticLimitCombo.setPreferredSize(new Dimension(80, 25));
			elasticLimitCombo.setMaximumSize(new Dimension(80, 25));
			elasticLimitCombo.setToolTipText("Seleccione un valor predefinido, o bien 'otro' para introducción manual");
			elasticLimitCombo.addActionListener(this);
			elasticLimitCombo.addMouseListener(this);
		}
		// Same detach, refill by reference test and reattach sequence as the strength combo, using
		// the steel grade lists.
		elasticLimitCombo.removeActionListener(this);
		elasticLimitCombo.removeMouseListener(this);
		if(justCreated||elasticLimitCombo.getItemAt(0) !=(unitSystem==1?steelGradeOptions[0]:steelGradeOptionsKgCm2[0] )){
			elasticLimitCombo.removeAllItems();
			values=unitSystem==1?steelGradeOptions:steelGradeOptionsKgCm2;
			for(int i=0; i<values.length;i++)
				elasticLimitCombo.addItem(values[i]);
			elasticLimitCombo.setSelectedIndex(-1);
		}
		elasticLimitCombo.addActionListener(this);
		elasticLimitCombo.addMouseListener(this);
		
		return elasticLimitCombo;
	}
	/**
	 * This method initializes gammaCPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getGammaCPanel() {
		if (gammaCPanel == null) {
			gammaCPanel = new JPanel();
			gammaCPanel.setLayout(new BoxLayout(getGammaCPanel(), BoxLayout.X_AXIS));
			gammaCPanel.setBackground(Color.white);
			gammaCPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			gammaCPanel.add(gammaCLabel, null);
			gammaCPanel.add(Box.createHorizontalGlue(), null);
			gammaCPanel.add(getGammaCCombo(), null);
			gammaCPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
		}
		return gammaCPanel;
	}
	/**
	 * This method initializes customGammaCPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCustomGammaCPanel() {
		if (customGammaCPanel == null) {
			customGammaCLabel = new JLabel();
			customGammaCLabel.setBackground(Color.white);
			customGammaCLabel.setToolTipText("Coeficiente de minoración de resistencia");
			customGammaCLabel.setText("<html>Valor personalizado para γ<sub>c</sub>:</html>");			
			customGammaCPanel = new JPanel();
			customGammaCPanel.setLayout(new BoxLayout(getCustomGammaCPanel(), BoxLayout.X_AXIS));
			customGammaCPanel.setBackground(Color.white);
			customGammaCPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			customGammaCPanel.add(customGammaCLabel, null);
			customGammaCPanel.add(Box.createHorizontalGlue(), null);
			customGammaCPanel.add(getCustomGammaCField(), null);
			customGammaCPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
		}
		return customGammaCPanel;
	}
	/**
	 * This method initializes gammaCCombo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getGammaCCombo() {
		if (gammaCCombo == null) {
			// Fixed presets that do not depend on unitSystem; the last one, Otro, opens the custom
			// row.
			String[] values={"1","1.3","1.5","Otro"};
			gammaCCombo = new JComboBox(values);
			gammaCCombo.setToolTipText("Seleccione un valor predefinido o bien 'otro' para introducción manual");
			gammaCCombo.setMaximumSize(new Dimension(80, 25));
			gammaCCombo.setMinimumSize(new Dimension(80, 25));
			gammaCCombo.setPreferredSize(new Dimension(80, 25));
			gammaCCombo.setName("gammac");
			// No preset is selected at first; fillForm selects the matching one.
			gammaCCombo.setSelectedIndex(-1);
			gammaCCombo.addActionListener(this);
			gammaCCombo.addMouseListener(this);
		}
		return gammaCCombo;
	}
	/**
	 * This method initializes the gamma S panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getGammaSPanel() {
		if (gammaSComboPanel == null) {
			
			gammaSSymbolLabel=new JLabel();
			gammaSSymbolLabel.setText("γ");
			// The γ symbol gets a font two points larger than the label's default size.
			gammaSSymbolLabel.setFont(new Font("Tahoma", Font.PLAIN, gammaSSymbolLabel.getFont().getSize()+2));
			gammaSSuffixLabel = new JLabel();
			gammaSSuffixLabel.setText("s:");
			gammaSComboPanel = new JPanel();
			gammaSComboPanel.setLayout(new BoxLayout(getGammaSPanel(), BoxLayout.X_AXIS));
			gammaSComboPanel.setBackground(Color.white);
			gammaSComboPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			// gammaSLabel comes from createRebarMinorationPanel, which builds it before calling
			// this getter.
			gammaSComboPanel.add(gammaSLabel, null);
			gammaSComboPanel.add(gammaSSymbolLabel, null);
			gammaSComboPanel.add(gammaSSuffixLabel, null);
			gammaSComboPanel.add(Box.createHorizontalGlue(), null);
			gammaSComboPanel.add(getGammaSCombo(), null);
			gammaSComboPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
		}
		return gammaSComboPanel;
	}
	/**
	 * This method initializes customGammaSPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCustomGammaSPanel() {
		if (customGammaSPanel == null) {
			customGammaSLabel = new JLabel();
			customGammaSLabel.setBackground(Color.white);
			customGammaSLabel.setText("Valor personalizado para ");
			customGammaSymbolLabel=new JLabel();
			customGammaSymbolLabel.setText("γ");
			customGammaSymbolLabel.setFont(new Font("Tahoma", Font.PLAIN, customGammaSymbolLabel.getFont().getSize()+2));
			customGammaSuffixLabel = new JLabel();
			customGammaSuffixLabel.setText("s:");
			customGammaSPanel = new JPanel();			
			customGammaSPanel.setLayout(new BoxLayout(getCustomGammaSPanel(), BoxLayout.X_AXIS));
			customGammaSPanel.setBackground(Color.white);
			customGammaSPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			customGammaSPanel.add(customGammaSLabel, null);
			customGammaSPanel.add(customGammaSymbolLabel, null);
			customGammaSPanel.add(customGammaSuffixLabel, null);
			customGammaSPanel.add(Box.createHorizontalGlue(), null);
			customGammaSPanel.add(createCustomGammaSField(), null);
			customGammaSPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
		}
		return customGammaSPanel;
	}
	/**
	 * This method initializes gammaSCombo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getGammaSCombo() {
		if (gammaSCombo == null) {
			String[] values={"1","1.15","Otro"};
			gammaSCombo = new JComboBox(values);
			gammaSCombo.setSelectedIndex(-1);
			gammaSCombo.setMaximumSize(new Dimension(80, 25));
			gammaSCombo.setMinimumSize(new Dimension(80, 25));
			gammaSCombo.setPreferredSize(new Dimension(80, 25));
			gammaSCombo.setToolTipText("Seleccione un valor posible, o bien 'otro' para introducción manual");
			
			gammaSCombo.addActionListener(this);
			gammaSCombo.addMouseListener(this);
		}
		return gammaSCombo;
	}
	/**
	 * This method initializes gammaAPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getGammaAPanel() {
		if (gammaAPanel == null) {
			gammaAPanel = new JPanel();
			gammaAPanel.setLayout(new BoxLayout(getGammaAPanel(), BoxLayout.X_AXIS));
			gammaAPanel.setBackground(Color.white);
			gammaAPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			gammaAPanel.add(gammaALabel, null);
			gammaAPanel.add(Box.createHorizontalGlue(), null);
			gammaAPanel.add(getGammaACombo(), null);
			gammaAPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
		}
		return gammaAPanel;
	}
	/**
	 * This method initializes customGammaAPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCustomGammaAPanel() {
		if (customGammaAPanel == null) {
			customGammaALabel = new JLabel();
			customGammaALabel.setBackground(Color.white);
			customGammaALabel.setText("<html>Valor personalizado para γ<sub>a</sub>: </html>");
			customGammaAPanel = new JPanel();
			customGammaAPanel.setLayout(new BoxLayout(getCustomGammaAPanel(), BoxLayout.X_AXIS));
			customGammaAPanel.setBackground(Color.white);
			customGammaAPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			customGammaAPanel.add(customGammaALabel, null);
			customGammaAPanel.add(Box.createHorizontalGlue(), null);
			customGammaAPanel.add(createCustomGammaAField(), null);
			customGammaAPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
		}
		return customGammaAPanel;
	}
	/**
	 * This method initializes gammaACombo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getGammaACombo() {
		if (gammaACombo == null) {
			String[] values={"1","1.05","1.1","Otro"};
			gammaACombo = new JComboBox(values);
			gammaACombo.setMaximumSize(new Dimension(80, 25));
			gammaACombo.setToolTipText("Seleccione un valor predefinido, o elija 'otro' para introducción manual");
			gammaACombo.setPreferredSize(new Dimension(80, 25));
			gammaACombo.setSelectedIndex(-1);
			gammaACombo.addActionListener(this);
			gammaACombo.addMouseListener(this);
		}		
		return gammaACombo;
	}

	@Override 
	protected void processMouseEvent(MouseEvent e) {
		// Routes each mouse event of the frame itself to the matching listener method by its ID;
		// events on child components reach those methods through the listeners registered on each
		// component.
		if (e.getID() == MouseEvent.MOUSE_PRESSED)
			mousePressed(e);
		if (e.getID() == MouseEvent.MOUSE_ENTERED)
			mouseEntered(e);
		if (e.getID() == MouseEvent.MOUSE_EXITED)
			mouseExited(e);
		if (e.getID() == MouseEvent.MOUSE_CLICKED)
			mouseClicked(e);
		if (e.getID() == MouseEvent.MOUSE_RELEASED)
			mouseReleased(e);
	}
	@Override
	public void mouseClicked(MouseEvent e) {
		
		// Only the logo label reacts to clicks. All other sources fall through and do nothing.
		if(e.getSource()==logoLabel){			
			HelpDialog dialog=new HelpDialog(this,"/es/us/ait/forjado/recursos/ayudaempresa.html");
			dialog.setVisible(true); 
			this.getGlassPane().setVisible(false);
			return;
		}
		
	}
	@Override
	public void mouseEntered(MouseEvent e) {
	
			try {
				// Exact class match, so a subclass of JTextField would not count. Only enabled
				// controls change colour, which leaves disabled fields as they are.
				if (e.getSource().getClass() == Class.forName("javax.swing.JTextField")) {
					JTextField f = (JTextField) e.getSource();
					if(f.isEnabled()){
						f.setBackground(LoadInputFrame.HOVER_TEXT_FIELD_BACKGROUND);
						f.setForeground(LoadInputFrame.whiteColor);
					}
					
				}
				if (e.getSource().getClass() == Class.forName("javax.swing.JCheckBox")) {
					JCheckBox f = (JCheckBox) e.getSource();
					if(f.isEnabled()){
						f.setBackground(LoadInputFrame.HOVER_CHECK_BOX_BACKGROUND);
						f.setForeground(LoadInputFrame.whiteColor);
					}
					
				}
				if (e.getSource().getClass() == Class.forName("javax.swing.JRadioButton")) {
					JRadioButton f = (JRadioButton) e.getSource();
					if(f.isEnabled()){
						f.setBackground(LoadInputFrame.HOVER_RADIO_BACKGROUND);
						f.setForeground(LoadInputFrame.whiteColor);
					}
					
				}
				
				if (e.getSource().getClass() == Class.forName("javax.swing.JComboBox")) {
					JComboBox f = (JComboBox) e.getSource();
					if(f.isEnabled()){
						f.setBackground(LoadInputFrame.HOVER_COMBO_BACKGROUND);
						f.setForeground(LoadInputFrame.whiteColor);
					}
					
				}
				// Buttons change only their text colour; their background is left alone.
				if (e.getSource().getClass() == Class.forName("javax.swing.JButton")) {
					JButton f = (JButton) e.getSource();
					if(f.isEnabled()){
						f.setForeground(LoadInputFrame.ACCENT_FOREGROUND);
					}
					
				}
			} catch (ClassNotFoundException e1) {				
				e1.printStackTrace();
			}
		
	}
	@Override
	public void mouseExited(MouseEvent e) {
		
			try {
				if (e.getSource().getClass() == Class.forName("javax.swing.JTextField")) {
					JTextField f = (JTextField) e.getSource();
					if(f.isEnabled()){
						// Restores the colours the fields were built with: white background and
						// accent text.
						f.setBackground(Color.white);
						f.setForeground(LoadInputFrame.ACCENT_FOREGROUND);
					}
					
				}
				if (e.getSource().getClass() == Class.forName("javax.swing.JCheckBox")) {
					JCheckBox f = (JCheckBox) e.getSource();
					if(f.isEnabled()){
						f.setBackground(Color.white);
						f.setForeground(LoadInputFrame.textColor);
					}
					
				}
				if (e.getSource().getClass() == Class.forName("javax.swing.JRadioButton")) {
					JRadioButton f = (JRadioButton) e.getSource();
					if(f.isEnabled()){
						f.setBackground(Color.white);
						f.setForeground(SystemColor.textText);
					}
					
				}
				
				if (e.getSource().getClass() == Class.forName("javax.swing.JComboBox")) {
					JComboBox f = (JComboBox) e.getSource();
					if(f.isEnabled()){
						f.setBackground(Color.white);
						f.setForeground(LoadInputFrame.textColor);
					}
					
				}
				if (e.getSource().getClass() == Class.forName("javax.swing.JButton")) {
					JButton f = (JButton) e.getSource();
					if(f.isEnabled()){
						f.setForeground(LoadInputFrame.textColor);
					}
					
				}
			} catch (ClassNotFoundException e1) {
				
				e1.printStackTrace();
			}
		
	}
	@Override
	public void mousePressed(MouseEvent e) {
		
		
	}
	@Override
	public void mouseReleased(MouseEvent e) {
		
		
	}

	/**
	 * This method initializes the upper panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getUpperPanel() {
		if (upperPanel == null) {
			GridLayout gridLayout4 = new GridLayout();
			// Profile panel above thickness panel.
			gridLayout4.setRows(2);
			gridLayout4.setColumns(1);
			upperPanel = new JPanel();			
			upperPanel.setLayout(gridLayout4);
			upperPanel.setBackground(Color.white);
			upperPanel.add(getProfilePanel(), null);
			upperPanel.add(getThicknessPanel(), null);
		}
		return upperPanel;
	}
	/**
	 * This method initializes the radio panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getProfileOptionsPanel() {
		if (profileOptionsPanel == null) {
			GridLayout gridLayout6 = new GridLayout();
			// One row of three cells for the three profile buttons.
			gridLayout6.setRows(1);
			gridLayout6.setColumns(3);
			profileOptionsPanel = new JPanel();			
			profileOptionsPanel.setLayout(gridLayout6);
			profileOptionsPanel.setBackground(Color.white);
			profileOptionsPanel.add(getMt60Button(), null);
			profileOptionsPanel.add(getMt76Button(), null);
			profileOptionsPanel.add(getMt100Button(), null);
		}
		return profileOptionsPanel;
	}

    private JCheckBox getTodosCheckBox() {
        if (allProfilesCheck == null) {
            allProfilesCheck = new JCheckBox();
            allProfilesCheck.setBackground(Color.white);
            allProfilesCheck.setText("Todos");
            allProfilesCheck.setToolTipText("Seleccionar para realizar el cálculo para todos los tipos de perfiles y espesores");
            allProfilesCheck.setHorizontalAlignment(SwingConstants.CENTER);
            // stateChanged enables or disables the profile and thickness radios from this box.
            allProfilesCheck.addChangeListener(this);
            allProfilesCheck.addMouseListener(this);
        }
        return allProfilesCheck;
    }

    private JPanel getSuperficialPanel() {
        if (superficialPanel == null) {
            GridLayout gridLayout2 = new GridLayout();
            superficialPanel = new JPanel();
            superficialPanel.setBorder(BorderFactory.createTitledBorder(null, "Superficial", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.ITALIC, 14), accentColor));
            // Three rows: permanent load, variable load and the alternation check.
            gridLayout2.setRows(3);
            gridLayout2.setColumns(1);
            superficialPanel.setLayout(gridLayout2);
            superficialPanel.setBackground(Color.white);
            superficialPanel.add(getPermanentLoadPanel(), null);
            superficialPanel.add(createVariableLoadPanel(), null);
            superficialPanel.add(getOverloadAlternationCheck(), null);
        }
        return superficialPanel;
    }

    // The label text depends on the unit system, so it is refreshed on every call
    private JPanel getPermanentLoadPanel() {
        if (permanentLoadPanel == null) {
            permanentLoadLabel = new JLabel();
            permanentLoadLabel.setBackground(Color.white);
            permanentLoadPanel = new JPanel();
            // permanentLoadLabel is created before this self-call because the nested call sets its
            // text.
            permanentLoadPanel.setLayout(new BoxLayout(getPermanentLoadPanel(), BoxLayout.X_AXIS));
            permanentLoadPanel.setBackground(Color.white);
            permanentLoadPanel.add(permanentLoadLabel, null);
            permanentLoadPanel.add(Box.createHorizontalGlue());
            permanentLoadPanel.add(getPermanentLoadField(), null);
        }
        // Any unitSystem other than 1, including the initial -1, selects the second pressure
        // unit label. Because of this line, calling this getter again after a unit change relabels
        // the row without rebuilding it.
        permanentLoadLabel.setText(" Permanente (" + UnitLabels.PRESSURE_KN_M2[unitSystem == 1 ? 0 : 1] + "):");
        return permanentLoadPanel;
    }

    private JTextField getPermanentLoadField() {
        if (permanentLoadField == null) {
            permanentLoadField = new JTextField();
            permanentLoadField.setMaximumSize(new Dimension(400, 25));
            permanentLoadField.setPreferredSize(new Dimension(80, 30));
            permanentLoadField.setToolTipText("Valor de la carga superficial permanente. Debe ser un número positivo. Dejar en blanco para calcular");
            permanentLoadField.setBackground(Color.white);
            permanentLoadField.setForeground(accentColor);
            permanentLoadField.setMinimumSize(new Dimension(6, 25));
            permanentLoadField.setHorizontalAlignment(SwingConstants.TRAILING);
            permanentLoadField.addMouseListener(this);
        }
        return permanentLoadField;
    }

    private JMenuItem getDatosObraMenuItem() {
        if (projectDataMenuItem == null) {
            projectDataMenuItem = new JMenuItem();
            ImageIcon image = null;
            try {
                image = new javax.swing.ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/datosdeobra.gif"));
            } catch (Exception ex) {
            }
            if (image == null) {
                System.out.println("imagen de datosdeobra no encontrada");
            }
            projectDataMenuItem.setIcon(image);
            projectDataMenuItem.setText("Datos de obra...");
            projectDataMenuItem.setMnemonic(KeyEvent.VK_O);
            projectDataMenuItem.setBackground(accentColor);
            projectDataMenuItem.setForeground(whiteColor);
            projectDataMenuItem.addActionListener(this);
        }
        return projectDataMenuItem;
    }

    private JPanel getPermanentFactorPanel() {
        if (permanentFactorPanel == null) {
            GridLayout gridLayout11 = new GridLayout();
            permanentFactorPanel = new JPanel();
            // The layout is installed before its rows are set; GridLayout reads them when laying
            // out, so this same object still ends up with two rows.
            permanentFactorPanel.setLayout(gridLayout11);
            gridLayout11.setRows(2);
            gridLayout11.setColumns(1);
            permanentFactorPanel.setBackground(Color.white);
            permanentFactorPanel.add(getPermanentCoefPanel(), null);
            permanentFactorPanel.add(createCustomGammaPPanel(), null);
        }
        return permanentFactorPanel;
    }

    private JPanel getVariableFactorPanel() {
        if (variableFactorPanel == null) {
            GridLayout gridLayout12 = new GridLayout();
            variableFactorPanel = new JPanel();
            variableFactorPanel.setLayout(gridLayout12);
            gridLayout12.setRows(2);
            gridLayout12.setColumns(1);
            variableFactorPanel.setBackground(Color.white);
            variableFactorPanel.add(getVariableCoefPanel(), null);
            variableFactorPanel.add(createCustomGammaQPanel(), null);
        }
        return variableFactorPanel;
    }

    private JPanel getPermanentCoefPanel() {
        if (permanentCoefPanel == null) {
            permanentCoefLabel = new JLabel();
            permanentCoefLabel.setToolTipText("Coeficiente de mayoración de acciones permanentes");
            permanentCoefLabel.setBackground(Color.white);
            permanentCoefLabel.setText("<html>Coef. perman. " + "\u03b3" + "<sub>p</sub>: </html>");
            permanentCoefPanel = new JPanel();
            permanentCoefPanel.setLayout(new BoxLayout(getPermanentCoefPanel(), BoxLayout.X_AXIS));
            permanentCoefPanel.setBackground(Color.white);
            permanentCoefPanel.add(permanentCoefLabel, null);
            permanentCoefPanel.add(Box.createHorizontalGlue());
            permanentCoefPanel.add(getPermanentCoefCombo(), null);
        }
        return permanentCoefPanel;
    }

    private JComboBox getPermanentCoefCombo() {
        if (permanentCoefCombo == null) {
            // Five presets ending with Otro; buildData parses the chosen text, and fillForm
            // matches stored values against them within 1e-8.
            String[] comboData4 = {"0.9", "1.0", "1.35", "1.5", "Otro"};
            permanentCoefCombo = new JComboBox<String>(comboData4);
            permanentCoefCombo.setMaximumSize(new Dimension(80, 25));
            permanentCoefCombo.setToolTipText("Seleccione un valor predefinido, o elija 'otro' para introducción manual");
            permanentCoefCombo.setPreferredSize(new Dimension(80, 25));
            permanentCoefCombo.setSelectedIndex(-1);
            permanentCoefCombo.addActionListener(this);
            permanentCoefCombo.addMouseListener(this);
        }
        return permanentCoefCombo;
    }

    private JPanel getVariableCoefPanel() {
        if (variableCoefPanel == null) {
            variableCoefLabel = new JLabel();
            variableCoefLabel.setToolTipText("Coeficiente de mayoración de acciones variables");
            variableCoefLabel.setText("<html>Coef. variable " + "\u03b3" + "<sub>Q</sub>: </html>");
            variableCoefPanel = new JPanel();
            variableCoefPanel.setLayout(new BoxLayout(getVariableCoefPanel(), BoxLayout.X_AXIS));
            variableCoefPanel.setBackground(Color.white);
            variableCoefPanel.add(variableCoefLabel, null);
            variableCoefPanel.add(Box.createHorizontalGlue());
            variableCoefPanel.add(getVariableCoefCombo(), null);
        }
        return variableCoefPanel;
    }

    private JComboBox getVariableCoefCombo() {
        if (variableCoefCombo == null) {
            String[] comboData5 = {"0.9", "1.0", "1.35", "1.5", "Otro"};
            variableCoefCombo = new JComboBox<String>(comboData5);
            variableCoefCombo.setMaximumSize(new Dimension(80, 25));
            variableCoefCombo.setToolTipText("Seleccione un valor predefinido, o elija 'otro' para introducción manual");
            variableCoefCombo.setPreferredSize(new Dimension(80, 25));
            variableCoefCombo.setSelectedIndex(-1);
            variableCoefCombo.addActionListener(this);
            variableCoefCombo.addMouseListener(this);
        }
        return variableCoefCombo;
    }

    private JMenuItem getUnitsMenuItem() {
        if (unitsMenuItem == null) {
            unitsMenuItem = new JMenuItem();
            unitsMenuItem.setText("Cambiar sistema de unidades");
            ImageIcon image1 = null;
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
    private void refreshPanels() {
        // Each call returns the existing component, but the getters that set unit labels rewrite
        // them and the two material combos swap lists when unitSystem changed; nothing is rebuilt.
        // fillForm and the units branch call this.
        getSpanLengthPanel();
        getTotalDepthPanel();
        getCustomStrengthPanel();
        getCharacteristicStrengthComboPanel();
        getCharacteristicStrengthPanel();
        getCharacteristicStrengthCombo();
        getMainPanel();
        getThicknessPanel();
        getUnitWeightPanel();
        getElasticLimitComboPanel();
        getCustomElasticLimitPanel();
        getElasticLimitPanel();
        getElasticLimitCombo();
        getGammaAPanel();
        getCustomGammaAPanel();
        getGammaSPanel();
        getCustomGammaSPanel();
        getCoverPanel();
        createVariableLoadPanel();
        getPermanentLoadPanel();
        createLinearValuePanel();
        createLinearPositionPanel();
        createPointValuePanel();
        createPointPositionPanel();
        getPointYPanel();
        getPermanentCoefPanel();
        createCustomGammaPPanel();
        getVariableCoefPanel();
        createCustomGammaQPanel();
        createSeismicCheckPanel();
        createHorizontalForcePanel();
        getDynamicFieldsPanel();
        // getValuePanel rewrites the dynamic value unit.
        getValuePanel();
        getFrequencyPanel();
        getPositionXPanel();
        getPositionYPanel();
        // Repeats two calls made above; each gives the same result, so the second pass only writes
        // the same label text again.
        createSeismicCheckPanel();
        createHorizontalForcePanel();
    }

    private JCheckBox getOverloadAlternationCheck() {
        if (overloadAlternationCheck == null) {
            overloadAlternationCheck = new JCheckBox();
            overloadAlternationCheck.setText("Alternancia de sobrecargas");
            overloadAlternationCheck.setToolTipText("Seleccione si desea tener en cuenta la alternancia de sobrecargas");
            overloadAlternationCheck.setBackground(Color.white);
            overloadAlternationCheck.setHorizontalAlignment(SwingConstants.CENTER);
            // No change listener; stateChanged enables it only for multi-span slabs.
            overloadAlternationCheck.addMouseListener(this);
        }
        return overloadAlternationCheck;
    }

    private JPanel getDynamicLabelsPanel() {
        if (dynamicLabelsPanel == null) {
            GridLayout gridLayout7 = new GridLayout();
            dynamicLabelsPanel = new JPanel();
            dynamicLabelsPanel.setLayout(gridLayout7);
            gridLayout7.setRows(4);
            gridLayout7.setColumns(1);
            dynamicLabelsPanel.setBackground(Color.white);
            // Four label rows matching the four field rows of getDynamicFieldsPanel.
            dynamicLabelsPanel.add(getValuePanel(), null);
            dynamicLabelsPanel.add(getFrequencyPanel(), null);
            dynamicLabelsPanel.add(getPositionXPanel(), null);
            dynamicLabelsPanel.add(getPositionYPanel(), null);
        }
        return dynamicLabelsPanel;
    }

    private JPanel getDynamicValueFieldPanel() {
        if (dynamicValueFieldPanel == null) {
            dynamicValueFieldPanel = new JPanel();
            dynamicValueFieldPanel.setBackground(Color.white);
            // The getter returns dynamicValueFieldPanel here because the field is already set. The glue pushes
            // the field to the right edge.
            dynamicValueFieldPanel.setLayout(new BoxLayout(getDynamicValueFieldPanel(), BoxLayout.X_AXIS));
            dynamicValueFieldPanel.add(Box.createHorizontalGlue());
            dynamicValueFieldPanel.add(getDynamicValueField(), null);
        }
        return dynamicValueFieldPanel;
    }

    private JPanel getDynamicFrequencyFieldPanel() {
        if (dynamicFrequencyFieldPanel == null) {
            dynamicFrequencyFieldPanel = new JPanel();
            dynamicFrequencyFieldPanel.setBackground(Color.white);
            // The self-call returns the already assigned dynamicFrequencyFieldPanel. The glue right-aligns the
            // frequency field.
            dynamicFrequencyFieldPanel.setLayout(new BoxLayout(getDynamicFrequencyFieldPanel(), BoxLayout.X_AXIS));
            dynamicFrequencyFieldPanel.add(Box.createHorizontalGlue());
            dynamicFrequencyFieldPanel.add(getDynamicFrequencyField(), null);
        }
        return dynamicFrequencyFieldPanel;
    }

    private JPanel getDynamicPositionXFieldPanel() {
        if (dynamicPositionXFieldPanel == null) {
            dynamicPositionXFieldPanel = new JPanel();
            dynamicPositionXFieldPanel.setBackground(Color.white);
            // The self-call returns dynamicPositionXFieldPanel, which is assigned above.
            dynamicPositionXFieldPanel.setLayout(new BoxLayout(getDynamicPositionXFieldPanel(), BoxLayout.X_AXIS));
            dynamicPositionXFieldPanel.add(Box.createHorizontalGlue());
            dynamicPositionXFieldPanel.add(getDynamicPositionXField(), null);
        }
        return dynamicPositionXFieldPanel;
    }

    private JPanel getDynamicPositionYFieldPanel() {
        if (dynamicPositionYFieldPanel == null) {
            dynamicPositionYFieldPanel = new JPanel();
            dynamicPositionYFieldPanel.setBackground(Color.white);
            // The self-call returns dynamicPositionYFieldPanel, which is assigned above.
            dynamicPositionYFieldPanel.setLayout(new BoxLayout(getDynamicPositionYFieldPanel(), BoxLayout.X_AXIS));
            dynamicPositionYFieldPanel.add(Box.createHorizontalGlue());
            dynamicPositionYFieldPanel.add(getDynamicPositionYField(), null);
        }
        return dynamicPositionYFieldPanel;
    }

    private JPanel getDynamicLoadsCheckPanel() {
        if (dynamicLoadsCheckPanel == null) {
            dynamicLoadsCheckPanel = new JPanel();
            dynamicLoadsCheckPanel.setBackground(Color.white);
            // The self-call returns dynamicLoadsCheckPanel, which is assigned above. The panel holds only the
            // dynamic loads check box.
            dynamicLoadsCheckPanel.setLayout(new BoxLayout(getDynamicLoadsCheckPanel(), BoxLayout.X_AXIS));
            dynamicLoadsCheckPanel.add(getDynamicLoadsCheckBox(), null);
        }
        return dynamicLoadsCheckPanel;
    }

    private JRadioButton getRf240Radio() {
        if (rf240Radio == null) {
            rf240Radio = new JRadioButton();
            rf240Radio.setText("RF-240");
            rf240Radio.setToolTipText("Resistencia al fuego RF-240");
            rf240Radio.setBackground(Color.white);
            // Not centred like the other rating buttons; it sits in the GridBag row next to
            // rf180Radio.
            rf240Radio.addMouseListener(this);
        }
        return rf240Radio;
    }

    private JPanel getFireRatingRowPanel() {
        if (fireRatingPanel == null) {
            fireRatingPanel = new JPanel();
            fireRatingPanel.setLayout(new BoxLayout(getFireRatingRowPanel(), BoxLayout.X_AXIS));
            fireRatingPanel.setBackground(Color.white);
            fireRatingPanel.add(getRf60Radio(), null);
            fireRatingPanel.add(getRf90Radio(), null);
            fireRatingPanel.add(getRf120Radio(), null);
        }
        return fireRatingPanel;
    }

    private JPanel getFireRadioPanel() {
        if (fireRadioPanel == null) {
            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            // RELATIVE for both axes places each button after the previous one in the same row.
            gridBagConstraints17.gridx = GridBagConstraints.RELATIVE;
            gridBagConstraints17.ipadx = 3;
            gridBagConstraints17.ipady = 18;
            gridBagConstraints17.gridy = GridBagConstraints.RELATIVE;
            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            gridBagConstraints16.gridx = GridBagConstraints.RELATIVE;
            gridBagConstraints16.ipadx = 3;
            gridBagConstraints16.ipady = 18;
            gridBagConstraints16.gridy = GridBagConstraints.RELATIVE;
            fireRadioPanel = new JPanel();
            fireRadioPanel.setLayout(new GridBagLayout());
            fireRadioPanel.setBackground(Color.white);
            fireRadioPanel.add(getRf180Radio(), gridBagConstraints16);
            fireRadioPanel.add(getRf240Radio(), gridBagConstraints17);
        }
        return fireRadioPanel;
    }

    private JPanel getMechCoverPanel() {
        if (mechCoverPanel == null) {
            mechCoverLabel = new JLabel();
            mechCoverLabel.setBackground(Color.white);
            mechCoverLabel.setText("Recubrimiento mecánico inf. (cm):");
            mechCoverLabel.setToolTipText("Recubrimiento mecánico inferior");
            mechCoverPanel = new JPanel();
            mechCoverPanel.setLayout(new BoxLayout(getMechCoverPanel(), BoxLayout.X_AXIS));
            mechCoverPanel.setBackground(Color.white);
            mechCoverPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            mechCoverPanel.add(mechCoverLabel, null);
            mechCoverPanel.add(Box.createHorizontalGlue());
            mechCoverPanel.add(getMechCoverField(), null);
        }
        return mechCoverPanel;
    }

    private JTextField getMechCoverField() {
        if (mechCoverField == null) {
            mechCoverField = new JTextField();
            mechCoverField.setBackground(Color.white);
            // The tooltip text is built once, when the field is created. Changing minBottomCover
            // later does not update it.
            mechCoverField.setToolTipText("Un valor para el recubrimiento mecánico inferior. Debe ser al menos " + minBottomCover);
            mechCoverField.setMaximumSize(new Dimension(400, 25));
            mechCoverField.setMinimumSize(new Dimension(6, 25));
            mechCoverField.setPreferredSize(new Dimension(60, 30));
            mechCoverField.setHorizontalAlignment(SwingConstants.TRAILING);
            mechCoverField.setForeground(accentColor);
            mechCoverField.addMouseListener(this);
        }
        return mechCoverField;
    }

    // Enables the dependent controls according to the selected options
    private void updateEnabledState() {
        // The truth table is easier to read through examples. With oneSpanRadio unselected,
        // everything here is enabled and topCoverField and coverLabel are available. With it
        // selected, these controls follow fireResistanceCheck, and topCoverField and coverLabel stay
        // disabled. In both cases mechCoverField ends up enabled exactly when fireResistanceCheck is
        // selected.
        boolean multiSpan = !oneSpanRadio.isSelected();
        boolean showCoverage = (!multiSpan) || fireResistanceCheck.isSelected();
        boolean enabled = multiSpan || fireResistanceCheck.isSelected();
        // With one span selected and fire resistance clear, multiSpan and enabled are both false,
        // so every reinforcing control below is disabled.
        this.steelB400Button.setEnabled(enabled);
        this.steelB500Button.setEnabled(enabled);
        this.gammaSLabel.setEnabled(enabled);
        this.gammaSSymbolLabel.setEnabled(enabled);
        this.gammaSSuffixLabel.setEnabled(enabled);
        this.customGammaSLabel.setEnabled(enabled);
        this.customGammaSymbolLabel.setEnabled(enabled);
        this.customGammaSuffixLabel.setEnabled(enabled);
        this.gammaSCombo.setEnabled(enabled);
        this.customGammaSField.setEnabled(enabled);
        // Top cover only for multiple spans: with one span and fire resistance on, the grade and
        // γs controls are enabled but this row stays disabled.
        this.coverLabel.setEnabled(enabled && multiSpan);
        this.topCoverField.setEnabled(enabled && multiSpan);
        this.mechCoverLabel.setEnabled(enabled && showCoverage);
        this.mechCoverField.setEnabled(enabled && showCoverage);
    }

    /**
     * Casilla de carga superficial que refleja isSurfaceLoad(); no se coloca en ningún panel.
     */
    private JCheckBox getSurfaceLoadCheck() {
        if (surfaceLoadCheck == null) {
            surfaceLoadCheck = new JCheckBox();
        }
        return surfaceLoadCheck;
    }

    /**
     * Campos de la carga repartida; no se colocan en ningún panel.
     */
    private JTextField getDistributedLoadField() {
        if (distributedLoadField == null) {
            distributedLoadField = new JTextField();
        }
        return distributedLoadField;
    }

    private JTextField getDistributedStartField() {
        if (distributedStartField == null) {
            distributedStartField = new JTextField();
        }
        return distributedStartField;
    }

    private JTextField getDistributedEndField() {
        if (distributedEndField == null) {
            distributedEndField = new JTextField();
        }
        return distributedEndField;
    }

    private JTextField getDistributedWidthField() {
        if (distributedWidthField == null) {
            distributedWidthField = new JTextField();
        }
        return distributedWidthField;
    }

    private JRadioButton getBlankRadio() {
        if (blankConcreteTypeRadio == null) {
            // Created without text and never placed in a panel; it exists only so the concrete
            // type group can be cleared.
            blankConcreteTypeRadio = new JRadioButton();
        }
        return blankConcreteTypeRadio;
    }

    private JPanel getGeometryRightPanel() {
        if (geometryRightPanel == null) {
            GridLayout gridLayout6 = new GridLayout();
            geometryRightPanel = new JPanel();
            geometryRightPanel.setLayout(gridLayout6);
            gridLayout6.setRows(2);
            gridLayout6.setColumns(1);
            // Picture on top, the layout-free options panel below.
            geometryRightPanel.add(getPhotoWrapperPanel(), null);
            geometryRightPanel.add(getOptionsPanel(), null);
        }
        return geometryRightPanel;
    }

    private JPanel getGeomPhotoPanel() {
        if (geomPhotoPanel == null) {
            GridLayout gridLayout7 = new GridLayout();
            geomPhotoPanel = new JPanel();
            geomPhotoPanel.setLayout(gridLayout7);
            photoLabel = new JLabel();
            ImageIcon image2 = null;
            try {
                image2 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/fotodatosgeom.gif"));
            } catch (Exception ex) {

            }
            geomPhotoPanel.setName("jPanelFotoDatosGeom");
            geomPhotoPanel.setBackground(Color.white);
            gridLayout7.setRows(1);
            // With no image, the first label shows a disabled placeholder text; otherwise a new
            // label holding the centred image replaces it.
            if (image2 == null) {
                System.out.println("imagen fotodatosgeom.gif no encontrada");
                photoLabel.setText("(imagen no encontrada)");
                photoLabel.setEnabled(false);
            } else {
                photoLabel = new JLabel(null, image2, SwingConstants.CENTER);
            }
            // The lowered bevel applies to whichever label was kept.
            photoLabel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
            geomPhotoPanel.add(photoLabel, null);

        }
        return geomPhotoPanel;
    }

    private JPanel getPhotoWrapperPanel() {
        if (photoWrapperPanel == null) {
            GridLayout gridLayout8 = new GridLayout();
            photoWrapperPanel = new JPanel();
            photoWrapperPanel.setLayout(gridLayout8);
            gridLayout8.setRows(1);
            photoWrapperPanel.setBackground(Color.white);
            photoWrapperPanel.add(getGeomPhotoPanel(), null);
            photoWrapperPanel.setBorder(BorderFactory.createEmptyBorder(9, 0, 3, 0));
        }
        return photoWrapperPanel;
    }

    // Enables or disables the radio button and greys out its text when disabled
    private void setRadioEnabled(JRadioButton radio, boolean enabled) {
        // The colour follows isEnabled after the call, so it matches the new state: normal text
        // colour when enabled, inactive text colour when disabled.
        radio.setEnabled(enabled);
        if (radio.isEnabled()) {
            radio.setForeground(SystemColor.textText);
        } else {
            radio.setForeground(SystemColor.textInactiveText);
        }
    }

    private JPanel getRelDeflectionPanel() {
        if (relDeflectionPanel == null) {
            relDeflectionLabel = new JLabel();
            relDeflectionPanel = new JPanel();
            relDeflectionPanel.setLayout(new BoxLayout(getRelDeflectionPanel(), BoxLayout.X_AXIS));
            relDeflectionPanel.setBackground(Color.white);
            relDeflectionPanel.add(Box.createRigidArea(new Dimension(30, 0)));
            relDeflectionLabel.setText("Lím. flecha rel. (Lv/x):");
            relDeflectionLabel.setMaximumSize(new Dimension(150, 16));
            relDeflectionLabel.setMinimumSize(new Dimension(150, 16));
            relDeflectionLabel.setPreferredSize(new Dimension(150, 16));
            relDeflectionPanel.setName("Límite flecha relativo");
            relDeflectionPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            relDeflectionPanel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
            // y 91 puts the relative limit row under the total depth row.
            relDeflectionPanel.setBounds(new Rectangle(16, 91, 358, 41));
            relDeflectionPanel.add(relDeflectionLabel, null);
            relDeflectionPanel.add(getRelDeflectionField(), null);
        }
        return relDeflectionPanel;
    }

    private JTextField getRelDeflectionField() {
        if (relDeflectionField == null) {
            relDeflectionField = new JTextField();
            relDeflectionField.setMaximumSize(new Dimension(100, 25));
            relDeflectionField.setToolTipText("Límite de flecha de forjado relativo a la luz");
            relDeflectionField.setBackground(Color.white);
            relDeflectionField.setForeground(accentColor);
            relDeflectionField.setMinimumSize(new Dimension(6, 25));
            relDeflectionField.setHorizontalAlignment(SwingConstants.TRAILING);
            relDeflectionField.addMouseListener(this);
        }
        return relDeflectionField;
    }

    private JPanel getAbsDeflectionPanel() {
        if (absDeflectionPanel == null) {
            absDeflectionLabel = new JLabel();
            absDeflectionPanel = new JPanel();
            absDeflectionPanel.setLayout(new BoxLayout(getAbsDeflectionPanel(), BoxLayout.X_AXIS));
            absDeflectionPanel.setBackground(Color.white);
            absDeflectionPanel.add(Box.createRigidArea(new Dimension(30, 0)));
            absDeflectionLabel.setText("Lím. flecha abs. (mm):");
            absDeflectionLabel.setMinimumSize(new Dimension(150, 16));
            absDeflectionLabel.setPreferredSize(new Dimension(150, 16));
            absDeflectionLabel.setMaximumSize(new Dimension(150, 16));
            absDeflectionPanel.setName("Límite flecha absoluto");
            absDeflectionPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            absDeflectionPanel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
            // y 131 puts the absolute limit row under the relative one.
            absDeflectionPanel.setBounds(new Rectangle(16, 131, 358, 41));
            absDeflectionPanel.add(absDeflectionLabel, null);
            absDeflectionPanel.add(getAbsDeflectionField(), null);
        }
        return absDeflectionPanel;
    }

    private JTextField getAbsDeflectionField() {
        if (absDeflectionField == null) {
            absDeflectionField = new JTextField();
            absDeflectionField.setMaximumSize(new Dimension(100, 25));
            absDeflectionField.setToolTipText("Límite de flecha de forjado absoluto");
            absDeflectionField.setBackground(Color.white);
            absDeflectionField.setForeground(accentColor);
            absDeflectionField.setMinimumSize(new Dimension(6, 25));
            absDeflectionField.setHorizontalAlignment(SwingConstants.TRAILING);
            absDeflectionField.addMouseListener(this);
        }
        return absDeflectionField;
    }

}
