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
     * Descripción del elemento dado por el usuario.
     */
    public String elementName = null;

    /**
     * Código del elemento dado por el usuario.
     */
    public String elementCode = null;

    /**
     * Hormigón dado por el usuario.
     */
    public String concreteGrade = null;

    /**
     * Hormigón según tablas RPX-95.
     */
    public String concreteText = null;

    /**
     * Tipo de chapa.
     */
    public String deckType = null;

    /**
     * Autor del documento.
     */
    public String author = null;

    /**
     * Títulos de panel de la parte inferior.
     */
    public String bottomPanelTitle = null;

    /**
     * Tipo de hormigón.
     * -1 = Ordinario
     * 1 = Ligero
     */
    public int concreteType = -1;

    /**
     * Opciones disponibles para la tensión del acero en el combo.
     */
    String[] steelGradeOptions = {"235",
        "250",
        "275",
        "355",
        "Otro"};

    /**
     * Opciones disponibles para la densidad del hormigón en el combo.
     */
    String[] densityOptions = {"2400",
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
     * Entry i matches entry i of concreteGradeOptions, for example HA-25 and H-250 at index 0,
     * with Otro last in both. Keep the two lists the same length and order when editing either
     * one.
     */
    String[] alternateConcreteOptions = {"H-250",
        "H-300",
        "H-350",
        "H-400",
        "H-450",
        "H-500",
        "Otro"};

    /**
     * Valor por defecto de la resistencia de la probeta a compresión.
     */
    double defaultCharacteristicStrength = 20;

    /**
     * Canto por defecto de la chapa.
     */
    double defaultDepth = 50;

    /**
     * Altura por defecto de la zona inferior de hormigón en la tabla de
     * dimensiones de sección.
     */
    double defaultHigh = 200;

    /**
     * Coeficiente de apoyo por defecto del forjado.
     */
    double defaultGammaCustom = 500;

    /**
     * Relación anchura/altura máxima por defecto de la sección de nervio.
     */
    double defaultRatio = 2.0;

    double coefficientLimit = 3.5;

    /**
     * Nombre del fichero activo.
     */
    private String filePath = null;

    /**
     * Si es cierto, la ventana no se muestra al crearse, no cierra la
     * aplicación al cerrarse y oculta las opciones de fichero del menú.
     */
    private boolean dataChanged = false;

    /**
     * Indica que la ventana se está construyendo.
     */
    private boolean autoCalc = true;

    /**
     * Indica si salta la comprobación de cambio de valor al seleccionar una
     * opción en los combo.
     */
    private boolean changingValues = false;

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
    private JMenu helpMenu = null;

    /**
     * Menú Ayuda.
     */
    private JMenu helpMenu2 = null;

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
    private JMenuItem saveItem = null;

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
    private JMenuItem aboutItem2 = null;

    /**
     * Panel de datos.
     */
    private JPanel dataPanel = null;

    private JPanel inputPanel = null;

    /**
     * Panel compuesto.
     */
    private JPanel gridPanel = null;

    /**
     * Primera Columna - Primera Fila.
     */
    private JPanel geometryPanel = null;

    /**
     * Mitad izquierda del panel de geometría.
     */
    private JPanel topPanel = null;

    private JCheckBox surfaceLoadCheck = null;

    private JTextField distributedLoadField = null;

    private JTextField distributedStartField = null;

    private JTextField distributedEndField = null;

    private JTextField distributedWidthField = null;

    /**
     * Opción chapa de 1 vano.
     */
    private JRadioButton noSeismicRadio = null;

    /**
     * Campo de texto para la luz.
     */
    private JTextField spanField = null;

    /**
     * Opción chapa continua interior.
     */
    private JRadioButton lateralRadioB = null;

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
    private JPanel gammaPPanel = null;

    /**
     * Opción MT100B.
     */
    private JRadioButton chapaTypeRadio1 = null;

    /**
     * Opción MT100DF.
     */
    private JRadioButton chapaTypeRadio2 = null;

    /**
     * Opción MT100E0.
     */
    private JRadioButton chapaTypeRadio4 = null;

    /**
     * Primera columna - Cuarta fila.
     */
    private JPanel chapaPanel = null;

    /**
     * Primera columna - Quinta fila.
     */
    private JPanel airPanel = null;

    /**
     * Contención.
     */
    private JRadioButton cantileverSupportRadio = null;

    /**
     * Inercia característica del perfil.
     */
    private JRadioButton fixedSupportRadio = null;

    private JPanel fieldsPanel = null;

    private JLabel concreteClassLabel = null;

    private JLabel sheetLabel = null;

    private JTextField sheetField = null;

    private JPanel concretePanel2 = null;

    private JPanel firstRowPanel = null;

    private JPanel rebarPanel = null;

    private JPanel concreteTypePanel = null;

    private JPanel characteristicStrengthPanel = null;

    private JPanel partialFactorPanel2 = null;

    private JPanel materialPanel = null;

    /**
     * Opción de hormigón normal.
     */
    private JRadioButton normalConcreteButton = null;

    /**
     * Opción de hormigón ligero.
     */
    private JRadioButton lightConcreteButton = null;

    private JLabel characteristicStrengthLabel = null;

    private JTextField characteristicStrengthField = null;

    private JLabel gammaCLabel = null;

    private JTextField heightField = null;

    private JLabel depthLabel = null;

    private JTextField depthField = null;

    private JPanel elasticLimitPanel = null;

    private JPanel loadPanel2 = null;

    private JLabel elasticLimitLabel = null;

    private JTextField elasticLimitField = null;

    private JLabel gammaALabel = null;

    private JTextField customMinorationField = null;

    private JPanel depthPanel = null;

    private JPanel distributionRebarPanel = null;

    private JRadioButton continuousRadio = null;

    private JRadioButton cantileverRadio = null;

    private JLabel gammaSLabel = null;

    private JTextField coverField = null;

    private JPanel coverPanel1 = null;

    private JPanel coverPanel2 = null;

    private JPanel coverPanel3 = null;

    private JPanel coverPanel4 = null;

    private JPanel coverPanel5 = null;

    private JLabel dimensionLabel = null;

    private JTextField heightField2 = null;

    /**
     * Panel de geometría.
     */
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

    private JTextField cementAmountField = null;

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

    private JTextField aggregateAmountField = null;

    private JPanel joistPanel = null;

    private JPanel horizontalForcePanel = null;

    /**
     * Indica si se calcula la deformación total (o sólo la activa).
     */
    private JCheckBox deflectionCheck = null;

    /**
     * Coeficiente de esbeltez.
     */
    private JLabel deflectionLabel = null;

    private JTextField deflectionField = null;

    private JPanel deflectionPanel1 = null;

    private JPanel deflectionPanel2 = null;

    private JCheckBox alternateSpansCheck = null;

    /**
     * Opción ninguno.
     */
    private JRadioButton crackRadio1 = null;

    /**
     * Opción MT100B.
     */
    private JRadioButton crackRadio2 = null;

    /**
     * Opción MT100DF.
     */
    private JRadioButton crackRadio3 = null;

    /**
     * Opción MT100E0.
     */
    private JRadioButton crackRadio4 = null;

    /**
     * Opción MT120.
     */
    private JRadioButton crackRadio5 = null;

    private JPanel bottomRowB = null;

    private JPanel crackPanel2 = null;

    private JPanel crackPanel3 = null;

    private JPanel crackPanel4 = null;

    private JCheckBox dynamicLoadsCheckBox = null;

    private JLabel dynamicLoadLabel = null;

    private JTextField dynamicValueField = null;

    private JLabel cementLabel = null;

    private JTextField customStrengthField = null;

    private JLabel dynamicPositionXLabel = null;

    private JLabel aggregateLabel = null;

    private JTextField customGammaField = null;

    private JTextField airField = null;

    private JPanel fireResultPanel = null;

    private JTabbedPane tabbedPane = null;

    private JPanel tabPanel1 = null;

    private JPanel generalPanel = null;

    private JPanel headerPanel = null;

    private JButton helpButton = null;

    private JPanel safetyRowC = null;

    private JPanel rowsPanel = null;

    private JPanel labelRowPanel = null;

    private JMenuItem saveAsMenuItem = null;

    private JButton acceptButton = null;

    private JPanel coefficientsPanel = null;

    private JPanel negativeRedistPanel = null;

    private JLabel heightLabel = null;

    private JTextField coverField2 = null;

    private JPanel coverPanel = null;

    private JLabel coverLabel = null;

    private JTextField coverField3 = null;

    private JRadioButton continuousSupportRadio = null;

    private JRadioButton elasticSupportRadio = null;

    private JComboBox characteristicStrengthCombo = null;

    private JPanel characteristicStrengthFieldPanel = null;

    private JPanel characteristicStrengthCustomPanel = null;

    private JLabel customStrengthLabel = null;

    private JPanel barPanel = null;

    private JPanel barSpacingPanel = null;

    private JComboBox elasticCombo = null;

    private JLabel barLabel2 = null;

    private JPanel gammaCPanel = null;

    private JPanel customGammaCPanel = null;

    private JLabel ballastLabel = null;

    private JComboBox gammaCCombo = null;

    private JPanel concretePanel = null;

    private JPanel customGammaSPanel = null;

    private JComboBox gammaSCombo = null;

    private JLabel absArrowLabel = null;

    private JPanel gammaAPanel = null;

    private JPanel customGammaAPanel = null;

    private JComboBox gammaACombo = null;

    private JLabel customGammaALabel = null;

    private JPanel bottomRowPanel = null;

    private JPanel profileOptionsPanel = null;

    private JCheckBox allProfilesCheck = null;

    private JPanel loadTypeRowA = null;

    private JPanel permanentLoadPanel = null;

    private JLabel commentLabel = null;

    private JTextField commentField = null;

    private JMenuItem calculateMenuItem = null;

    private JPanel partialCoefPanel = null;

    private JPanel loadCoefPanel = null;

    private JPanel permanentCoefPanel = null;

    private JLabel permanentCoefLabel = null;

    private JComboBox additiveCombo = null;

    private JPanel tabPanel27 = null;

    private JLabel revisionLabel = null;

    private JComboBox admixtureCombo = null;

    private JMenuItem unitsMenuItem = null;

    private JCheckBox drawingCheck = null;

    private JLabel drawingLabel = null;

    private JPanel bottomRowA = null;

    private JPanel lateralPanelAv = null;

    private JPanel lateralPanelAw = null;

    private JPanel lateralPanelAx = null;

    private JPanel lateralPanelAy = null;

    private JPanel innerPanel = null;

    private JRadioButton drawingRadio = null;

    private JPanel fireRatingPanelA = null;

    private JPanel fireRadioPanel = null;

    private JPanel mechCoverPanel = null;

    private JLabel authorLabel = null;

    private JTextField authorField = null;

    private JRadioButton authorRadio = null;

    private JLabel dateLabel = null;

    private JLabel alternanceLabel = null;

    private JLabel approvedByLabel = null;

    private JLabel customGammaSuffixLabel = null;

    private JPanel photoPanel = null;

    private JPanel geomPhotoPanel = null;

    private JLabel photoLabel = null;

    private JPanel photoWrapperPanel = null;

    private JPanel extraPanelG = null;

    private JLabel relDeflectionLabel = null;

    private JTextField relDeflectionField = null;

    private JPanel absDeflectionPanel = null;

    private JLabel absDeflectionLabel = null;

    private JTextField absDeflectionField = null;

    private JRadioButton chapaTypeRadio3 = null;	//MT-76

	private JPanel loadPanel = null;

	private JTextField profundidadelasticLimitField = null;

	private JTextField cmField = null;

	private JTextField pointYField = null;

	private JTextField customGammaQField = null;

	private JPanel deflectionPanel = null;

	private JTextField seismicForceField = null;
	private JPanel positionXRowPanel = null; 
	private JPanel gammaSPanel = null;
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

    /**
     * This flag is false by default and is not read in this method.
     */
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
    private JPanel titledPanel = null; 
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

    private JPanel rowPanel1;

    private JPanel rowPanel2;

    private JPanel rowPanel3;

    private JPanel rowPanel4;

    private JPanel fireRatingPanel;

    private JPanel relDeflectionPanel;

    public LoadInputFrame() {
        super();
        // autoCalc stays true for the whole build and is cleared only after initComponents
        // returns, marking the window as under construction.
        autoCalc = true;
        changingValues = false;
        initComponents();
        autoCalc = false;
    }

    /**
     * With datosChanged true, the window is built hidden and without the About dialog. Its File
     * menu offers only New and the project data item, and closing it does not exit the
     * application.
     */
    public LoadInputFrame(boolean datosChanged) {
        super();
        autoCalc = true;
        changingValues = false;
        // dataChanged must be set before initComponents, which reads it to choose the close
        // operation, whether the frame and the About dialog are shown, and which File menu items
        // are built. Setting it afterwards would have no effect.
        dataChanged = datosChanged;
        initComponents();
        autoCalc = false;
    }

    public LoadInputFrame(String filePath) {
        super();

        autoCalc = true;
        // The combo value-change check is skipped while initComponents and fillForm set values
        // programmatically, so loading a file is not treated as user edits.
        changingValues = true;

        initComponents();

        /*
         * Se carga el archivo.
         */
        try {

            // If loadFromFile throws, the title, the save item and the form are left as the New
            // reset made them, and filePath stays null. Only the error dialog reports the failure,
            // and autoCalc is still cleared below.
            SlabData mix = new SlabData();
            mix.loadFromFile(filePath);

            this.filePath = filePath;

            // The title shows the path exactly as passed in, followed by the application name.
            this.setTitle(filePath + " - " + "Forjados colaborantes ACME");
            // saveMenuItem exists here because this constructor leaves dataChanged false, so
            // getFileMenu created it.
            saveMenuItem.setEnabled(true);
            fillForm(mix);
            this.filePath = filePath;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "No se pudo abrir el archivo " + filePath,
                    "Error", JOptionPane.ERROR_MESSAGE);
        }

        // Reached on both success and failure, since the catch block does not return.
        autoCalc = false;
        changingValues = false;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        // Makes the Metal look and feel use plain rather than bold fonts. It has an effect only if
        // Metal ends up active.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        int fontSize = 14;
        // Every font in the UIManager defaults keeps its name and style but is resized to 14
        // points. Values put into UIManager take precedence over look-and-feel defaults, so these
        // sizes still apply after the look-and-feel switch below for the keys present at this
        // point.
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

            // On failure the current look and feel stays in place, and only a message goes to
            // standard error.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {

            System.err.println("No se puede cambiar al LookAndFeel ");
        }
        // Style 0 is Font.PLAIN.
        setFont(new java.awt.Font("Dialog", 0, 14));
        setSize(new java.awt.Dimension(662, 574));
        setResizable(false);
        // With minimum, maximum and preferred sizes all equal and resizing disabled, the frame
        // stays at 740x580.
        setSize(windowWidth, windowHeight);
        setMaximumSize(new java.awt.Dimension(windowWidth, windowHeight));
        setMinimumSize(new java.awt.Dimension(windowWidth, windowHeight));
        setPreferredSize(new java.awt.Dimension(windowWidth, windowHeight));
        setContentPane(getMainPanel());
        setJMenuBar(getMainMenuBar());
        this.setTitle("Forjados colaborantes ACME");
        setBackground(Color.white);
        // RGB (158, 40, 40) is the same colour as the #9E2828 constants declared above.
        setForeground(new java.awt.Color(158, 40, 40));

        // When dataChanged is true, the JFrame default close operation is kept, so closing hides
        // this window instead of ending the application.
        if (!dataChanged) {
            setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        }
        ImageIcon icono = null;
        try {
            // A missing resource leaves icono null, either from an exception caught here or
            // directly. In that case the platform default window icon is kept.
            icono = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/iconoventana.gif"));
        } catch (Exception ex) {
        }
        if (icono != null) {
            setIconImage(icono.getImage());
        }

        /* Centrar la ventana en pantalla. */
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameDim = this.getSize();
        // Math.abs keeps the position non-negative when the screen is smaller than the frame. A
        // 1920x1080 screen gives (1920-740)/2 = 590 and (1080-580)/2 = 250. A 640-pixel-wide
        // screen gives |640-740|/2 = 50 instead of -50.
        setBounds(Math.abs(dim.width - frameDim.width) / 2,
                Math.abs(dim.height - frameDim.height) / 2,
                frameDim.width, frameDim.height);
        // pack sizes the frame to its preferred size, which is fixed at windowWidth by
        // windowHeight above. The centred bounds therefore still fit after packing.
        pack();
        // A frame built with dataChanged true starts hidden, and its creator has to show it.
        if (!dataChanged) {
            setVisible(true);
        }
        if (!dataChanged) {
            new AboutDialog(this).setVisible(true);
        }
        // doClick fires this frame's actionPerformed synchronously with the New item, resetting
        // the form to its defaults. newItem is only non-null because setJMenuBar(getMainMenuBar())
        // ran above, so this call must stay after the menu bar is built.
        newItem.doClick();
        // initComponents clears filePath last, so the file constructor must assign filePath only
        // after initComponents has returned. An earlier assignment would be wiped, and the window
        // would look as if no file were active.
        filePath = null;
    }

    /**
     * Barra de menús.
     *
     * @return Devuelve la barra de menús.
     */
    private JMenuBar getMainMenuBar() {
        // Each getter builds its component once and returns the same instance on later calls. The
        // menus are added left to right in the order Archivo, Resultados, Ayuda.
        if (menuBar == null) {
            menuBar = new JMenuBar();
            menuBar.setForeground(Color.white);
            menuBar.setBackground(new java.awt.Color(158, 40, 40));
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
            fileMenu.setBackground(new java.awt.Color(158, 40, 40));
            fileMenu.setForeground(Color.white);
            fileMenu.add(getNewItem());
            // When dataChanged is true, Open, Save, Save As and Exit are never created, so
            // saveMenuItem, saveAsMenuItem and saveItem stay null. Code touching them must allow
            // for that.
            if (!dataChanged) {
                fileMenu.add(getOpenItem());
                fileMenu.add(getSaveItem());
                fileMenu.add(getSaveAsMenuItem());
            }
            fileMenu.add(getDatosObraMenuItem());
            if (!dataChanged) {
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
        if (helpMenu == null) {
            helpMenu = new JMenu();
            helpMenu.setText("Resultados");
            helpMenu.setMnemonic(java.awt.event.KeyEvent.VK_R);
            helpMenu.setBackground(new java.awt.Color(158, 40, 40));
            helpMenu.setForeground(Color.white);
            helpMenu.add(getCalculateItem());
            helpMenu.add(getUnitsMenuItem());
        }

        return helpMenu;
    }

    /**
     * Menú de ayuda.
     *
     * @return Devuelve el menú.
     */
    private JMenu getHelpMenu() {
        if (helpMenu2 == null) {
            helpMenu2 = new JMenu();
            helpMenu2.setText("Ayuda");
            helpMenu2.setMnemonic(java.awt.event.KeyEvent.VK_U);
            helpMenu2.setBackground(new java.awt.Color(158, 40, 40));
            helpMenu2.setForeground(Color.white);
            helpMenu2.add(getAboutItem());
            helpMenu2.add(getHelpItem());
        }

        return helpMenu2;
    }

    private JMenuItem getNewItem() {
        if (newItem == null) {
            newItem = new JMenuItem();
            ImageIcon icono = null;
            try {
                icono = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/nuevo.gif"));
            } catch (Exception ex) {
            }
            if (icono == null) {
                System.out.println("imagen de nuevo no encontrada");
            }
            // setIcon accepts null, so the item still shows its text when the image is missing.
            newItem.setIcon(icono);
            newItem.setText("Nuevo");
            newItem.setMnemonic(java.awt.event.KeyEvent.VK_N);
            newItem.setBackground(accentColor);
            newItem.setForeground(whiteColor);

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
        if (saveItem == null) {
            saveItem = new JMenuItem();
            ImageIcon icono = null;
            try {
                icono = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/salir.gif"));
            } catch (Exception ex) {
            }
            if (icono == null) {
                System.out.println("imagen de salir no encontrada");
            }
            saveItem.setIcon(icono);
            saveItem.setText("Salir");
            saveItem.setMnemonic(java.awt.event.KeyEvent.VK_S);
            saveItem.setBackground(accentColor);
            saveItem.setForeground(whiteColor);

            // Exit is handled by its own ExitListener, not by this frame's actionPerformed.
            saveItem.addActionListener(new ExitListener(this));
        }

        return saveItem;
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
        if (aboutItem2 == null) {
            aboutItem2 = new JMenuItem();
            ImageIcon icono = null;
            try {
                icono = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/ayuda.gif"));
            } catch (Exception ex) {
            }
            if (icono == null) {
                System.out.println("imagen de ayuda no encontrada");
            }
            aboutItem2.setIcon(icono);
            aboutItem2.setText("Ayuda");
            aboutItem2.setMnemonic(java.awt.event.KeyEvent.VK_Y);
            aboutItem2.setBackground(accentColor);
            aboutItem2.setForeground(whiteColor);

            aboutItem2.addActionListener(this);
        }

        return aboutItem2;
    }

    /**
     * Panel principal.
     *
     * @return Devuelve el panel.
     */
    private JPanel getMainPanel() {
        if (dataPanel == null) {
            dataPanel = new JPanel();
            dataPanel.setLayout(new BorderLayout());
            dataPanel.setFont(new Font("Tahoma", Font.PLAIN, 14));
            dataPanel.add(getTabbedPane(), java.awt.BorderLayout.CENTER);
            dataPanel.add(getHeaderPanel(), java.awt.BorderLayout.SOUTH);
            dataPanel.setBackground(new Color(104, 102, 99));
        }

        return dataPanel;
    }

    /**
     * Panel externo.
     *
     * @return Devuelve el panel.
     */
    private JPanel getInputPanel() {
        if (inputPanel == null) {
            inputPanel = new JPanel();
            // Calling getInputPanel() inside its own builder does not recurse, because inputPanel
            // is already assigned. BoxLayout must be given the very container it lays out, or it
            // throws when layout runs.
            inputPanel.setLayout(new BoxLayout(getInputPanel(), BoxLayout.Y_AXIS));
            inputPanel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
            inputPanel.setFont(new Font("Tahoma", Font.PLAIN, 14));
            // The BoxLayout on the Y axis stacks the load panel above the safety panel, in the
            // order they are added.
            inputPanel.add(createLoadPanel(), null);
            inputPanel.add(createSafetyPanel(), null);
            inputPanel.setBackground(Color.WHITE);
        }

        return inputPanel;
    }

    private JPanel getGridPanel() {
        if (gridPanel == null) {
            // One row and two columns give the concrete panel and the rows panel equal widths,
            // left and right.
            GridLayout grid = new GridLayout();
            grid.setRows(1);
            grid.setColumns(2);
            gridPanel = new JPanel();
            gridPanel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
            gridPanel.setFont(new Font("Tahoma", Font.PLAIN, 14));
            gridPanel.setLayout(grid);
            gridPanel.add(getConcretePanel(), null);
            gridPanel.add(getRowsPanel(), null);
            gridPanel.setBackground(Color.WHITE);
        }

        return gridPanel;
    }

    private JPanel getRowPanel() {
        if (geometryPanel == null) {
            geometryPanel = new JPanel();
            geometryPanel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
            geometryPanel.setFont(new Font("Tahoma", Font.PLAIN, 14));
            // Same pattern as getInputPanel: the field is already set, so this returns
            // geometryPanel itself, as BoxLayout requires.
            geometryPanel.setLayout(new BoxLayout(getRowPanel(), BoxLayout.X_AXIS));
            geometryPanel.add(getTopPanel(), null);
            geometryPanel.setBackground(Color.white);
            geometryPanel.add(getPhotoPanel(), null);
        }

        return geometryPanel;
    }

    /**
     * Mitad izquierda del panel de geometría: perfil y espesor, y número de vanos.
     *
     * @return Devuelve el panel.
     */
    private JPanel getTopPanel() {
        if (topPanel == null) {
            topPanel = new JPanel();
            topPanel.setLayout(new BoxLayout(getTopPanel(), BoxLayout.Y_AXIS));
            topPanel.setBackground(Color.white);
            topPanel.add(getUpperPanel(), null);
            topPanel.add(getSpanCountPanel(), null);
        }

        return topPanel;
    }

    /**
     * Opción de un vano.
     *
     * @return Devuelve el objeto.
     */
    private JRadioButton getVano1Radio() {
        if (noSeismicRadio == null) {
            noSeismicRadio = new JRadioButton();
            ImageIcon icon1 = null;
            ImageIcon icon2 = null;
            try {
                icon1 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/vano1.gif"));
                icon2 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/vano1seleccionado.gif"));
            } catch (Exception ex) {
            }
            // The two icons are applied only together. If either is missing, the radio button
            // keeps its default look and only a console message is printed.
            if (icon1 == null || icon2 == null) {
                System.out.println("imagen de vano1 no encontrada");
            } else {
                noSeismicRadio.setIcon(icon1);
                noSeismicRadio.setSelectedIcon(icon2);
                // Runs only when useRolloverIcons is true, and it is initialized to false. The
                // scaled width is icon1's height times rolloverScale, and a height of -1 keeps the
                // aspect ratio. A 40-pixel-tall icon gives a width of (int)(40 * 1.2) = 48 for
                // both rollover icons.
                if (useRolloverIcons) {
                    noSeismicRadio.setRolloverIcon(new ImageIcon(icon1.getImage().getScaledInstance(
                            (int) (icon1.getIconHeight() * rolloverScale), -1, Image.SCALE_DEFAULT)));
                    noSeismicRadio.setRolloverSelectedIcon(new ImageIcon(icon2.getImage().getScaledInstance(
                            (int) (icon1.getIconHeight() * rolloverScale), -1, Image.SCALE_DEFAULT)));
                }
            }
            noSeismicRadio.setHorizontalAlignment(SwingConstants.CENTER);
            noSeismicRadio.setForeground(new Color(158, 40, 40));
            noSeismicRadio.setBackground(Color.white);
            noSeismicRadio.setToolTipText("Número de vanos de la chapa: 1");
            noSeismicRadio.setName("vano1");
            // This frame receives both the state changes and the mouse events of the button,
            // through its stateChanged and mouse handlers.
            noSeismicRadio.addChangeListener(this);
            noSeismicRadio.addMouseListener(this);
        }

        return noSeismicRadio;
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
            spanField.setToolTipText("Luz entre vanos. Dejar en blanco para calcular");
            // Cursor type 2 is Cursor.TEXT_CURSOR.
            spanField.setCursor(new Cursor(2));
            spanField.setForeground(new Color(158, 40, 40));
            // Alignment 4 is SwingConstants.RIGHT, so the text is right-aligned in the field.
            spanField.setHorizontalAlignment(4);
            spanField.addMouseListener(this);
        }

        return spanField;
    }

    /**
     * Builds the 0.8mm thickness button on first use. The same instance is placed in the thickness
     * panel and in its group.
     */
    private JRadioButton getThickness08Button() 
    {
        if (lateralRadioB == null) 
        {
            lateralRadioB = new JRadioButton();
            lateralRadioB.setText("0.8mm");
            lateralRadioB.setToolTipText("0.8mm de espesor");
            lateralRadioB.setHorizontalAlignment(SwingConstants.CENTER);
            lateralRadioB.addMouseListener(this);
            lateralRadioB.setBackground(Color.white);
        }

        return lateralRadioB;
    }


    private JCheckBox getConnectorsCheckBox() 
    {
        if (connectorsCheckBox == null) 
        {
            connectorsCheckBox = new JCheckBox();
            connectorsCheckBox.setText("Conectores en extremos");
            connectorsCheckBox.setToolTipText("Marcar en caso de conectores en" +
                                              " extremos del forjado");
            connectorsCheckBox.setBorder(null);
            connectorsCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
            connectorsCheckBox.addMouseListener(this);
            connectorsCheckBox.setBackground(Color.white);
            connectorsCheckBox.setAlignmentY(BOTTOM_ALIGNMENT);
            // These bounds take effect only when the parent has no layout manager; a layout
            // manager replaces them.
            connectorsCheckBox.setBounds(new Rectangle(72, 179, 204, 16));
            // Starts disabled, so the box cannot be toggled until it is enabled elsewhere.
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
                                                                    new Color(158, 40, 40)));
            profilePanel.add(getRadioPanel(), BorderLayout.CENTER);
            profilePanel.add(getTodosCheckBox(), BorderLayout.SOUTH);
            profilePanel.setBackground(Color.white);
            profilePanel.setForeground(new Color(158, 40, 40));
            // Only one profile can be selected at a time. Calling the MT-76 getter here creates
            // that button if no earlier call did.
            ButtonGroup group = new ButtonGroup();
            group.add(getMt60Button());
            group.add(getMt76Button());
            group.add(getMt100Button());
        }

        return profilePanel;
    }


    /**
     * The MT-100 option in the profile group. The name set on it distinguishes it from the other
     * profile buttons.
     */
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
        if (gammaPPanel == null) 
        {
            // One row and one column, so the single component added below fills the panel.
            GridLayout gridLayout1 = new GridLayout();
            gridLayout1.setRows(1);
            gridLayout1.setColumns(1);
            gammaPPanel = new JPanel();
            gammaPPanel.setBackground(Color.white);
            gammaPPanel.setForeground(new Color(158, 40, 40));
            gammaPPanel.setFont(new Font("Dialog", Font.PLAIN, 12));
            gammaPPanel.setLayout(gridLayout1);
            gammaPPanel.setBorder(BorderFactory.createTitledBorder(null,
                                                                   "Número de vanos",
                                                                   TitledBorder.DEFAULT_JUSTIFICATION,
                                                                   TitledBorder.DEFAULT_POSITION,
                                                                   new Font("Dialog",
                                                                            Font.ITALIC,
                                                                            14),
                                                                   new Color(158, 40, 40)));
            gammaPPanel.setName("PanelVanos");
            gammaPPanel.add(getCoefficientsPanel(), null);
            // The group makes the three span buttons mutually exclusive: selecting one clears the
            // other two.
            ButtonGroup group = new ButtonGroup();
            group.add(getVano1Radio());
            group.add(getTwoSpansButton());
            group.add(getThreeSpansButton());
        }

        return gammaPPanel;
    }


    /**
     * Builds the two-span button with image icons. When the images cannot be loaded, the button
     * has no text and no icon, only the tooltip.
     */
    private JRadioButton getTwoSpansButton() 
    {
        if (chapaTypeRadio1 == null) 
        {
            chapaTypeRadio1 = new JRadioButton();
            ImageIcon icon1 = null; 
            ImageIcon icon2 = null;

            try 
            {
                // getResource returns null for a missing file, and the ImageIcon URL constructor
                // then throws. The empty catch leaves the icon null, so a missing image ends in
                // the printed message and a button without icons instead of an exception.
                icon1 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/vano2.gif"));
                icon2 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/vano2seleccionado.gif"));
            } 
            catch (Exception gifExcept) 
            {}

            // Both images are required. If only the second load fails, icon1 is set but neither
            // icon is applied.
            if (icon1 != null && icon2 != null) 
            {
                chapaTypeRadio1.setIcon(icon1);
                chapaTypeRadio1.setSelectedIcon(icon2);

                if (useRolloverIcons) 
                {
                    // A height of -1 keeps the aspect ratio. Both rollover icons take their width
                    // from icon1's height, so the selected rollover has the same width as the
                    // plain one.
                    chapaTypeRadio1.setRolloverIcon(new ImageIcon(icon1.getImage().getScaledInstance((int) (icon1.getIconHeight() * rolloverScale),
                                                                                                      -1,
                                                                                                      Image.SCALE_DEFAULT)));
                    chapaTypeRadio1.setRolloverSelectedIcon(new ImageIcon(icon2.getImage().getScaledInstance((int) (icon1.getIconHeight() * rolloverScale),
                                                                                                              -1,
                                                                                                              Image.SCALE_DEFAULT)));
                }
            } 
            else 
            {
                System.out.println("imagen de vano2 no encontrada");
            }

            chapaTypeRadio1.setToolTipText("Número de vanos de la chapa: 2");
            chapaTypeRadio1.setBackground(Color.white);
            chapaTypeRadio1.setHorizontalAlignment(SwingConstants.CENTER);
            // stateChanged is called on every change of the button model, such as rollover, press
            // or arm, not only on selection. The handler must not assume a change means a new
            // selection.
            chapaTypeRadio1.addChangeListener(this);
            chapaTypeRadio1.addMouseListener(this);
        }

        return chapaTypeRadio1;
    }


    /**
     * Builds the three-span button with the same icon rules as the two-span button.
     */
    private JRadioButton getThreeSpansButton() 
    {
        if (chapaTypeRadio2 == null) 
        {
            chapaTypeRadio2 = new JRadioButton();
            ImageIcon icon1 = null; 
            ImageIcon icon2 = null;

            try 
            {
                // Same loading rule as the two-span button: a missing file leaves the icon null
                // and no icon is set.
                icon1 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/vano3.gif"));
                icon2 = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/vano3seleccionado.gif"));
            } 
            catch (Exception gifExcept) 
            {}

            // Icons are applied only when both images loaded.
            if (icon1 != null && icon2 != null) 
            {
                chapaTypeRadio2.setIcon(icon1);
                chapaTypeRadio2.setSelectedIcon(icon2);

                if (useRolloverIcons) 
                {
                    // Height -1 keeps the aspect ratio, and the width is icon1's height times
                    // rolloverScale.
                    chapaTypeRadio2.setRolloverIcon(new ImageIcon(icon1.getImage().getScaledInstance((int) (icon1.getIconHeight() * rolloverScale),
                                                                                                      -1,
                                                                                                      Image.SCALE_DEFAULT)));
                    chapaTypeRadio2.setRolloverSelectedIcon(new ImageIcon(icon2.getImage().getScaledInstance((int) (icon1.getIconHeight() * rolloverScale),
                                                                                                              -1,
                                                                                                              Image.SCALE_DEFAULT)));
                }
            } 
            else 
            {
                System.out.println("imagen de vano3 no encontrada");
            }

            chapaTypeRadio2.setToolTipText("Número de vanos de la chapa: 3");
            chapaTypeRadio2.setBackground(Color.white);
            chapaTypeRadio2.setHorizontalAlignment(SwingConstants.CENTER);
            // As with the two-span button, change events arrive for rollover and press as well as
            // selection.
            chapaTypeRadio2.addChangeListener(this);
            chapaTypeRadio2.addMouseListener(this);
        }

        return chapaTypeRadio2;
    }


    /**
     * The field is named chapaTypeRadio3, but the button it holds is the MT-76 profile option. It
     * joins the profile group, not the span group.
     */
    private JRadioButton getMt76Button() 
    {
        if (chapaTypeRadio3 == null) 
        {
            chapaTypeRadio3 = new JRadioButton();
            chapaTypeRadio3.setText("MT-76");
            chapaTypeRadio3.setName("RadioMT76");
            chapaTypeRadio3.setToolTipText("Tipo de perfil. Seleccionar uno");
            chapaTypeRadio3.setBackground(Color.white);
            chapaTypeRadio3.setHorizontalAlignment(SwingConstants.CENTER);
            chapaTypeRadio3.addMouseListener(this);
        }

        return chapaTypeRadio3;
    }


    private JPanel getSpanLengthPanel() 
    {
        // The block builds the panel once. The label text below it is rebuilt on every call, so
        // calling the getter again after concreteType changes refreshes the unit shown.
        if (chapaPanel == null) 
        {
            // The label is created before the panel because the recursive getter call in the
            // BoxLayout constructor reaches the label update at the end of this method. A null
            // label there would throw NullPointerException.
            sheetLabel = new JLabel();
            sheetLabel.setName("labelPanelLuz1");
            sheetLabel.setMaximumSize(new Dimension(150, 16));
            sheetLabel.setMinimumSize(new Dimension(150, 16));
            sheetLabel.setPreferredSize(new Dimension(125, 16));
            chapaPanel = new JPanel();
            // This call enters the getter again before it returns. It gets the panel being built
            // only because chapaPanel is assigned two lines above; built later, the re-entry would
            // recurse until StackOverflowError. The re-entered call also runs the label update at
            // the end of the method, so sheetLabel must already exist.
            chapaPanel.setLayout(new BoxLayout(getSpanLengthPanel(),
                                               BoxLayout.X_AXIS));
            chapaPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            chapaPanel.setBackground(null);
            chapaPanel.setBounds(new Rectangle(16, 9, 335, 41));
            chapaPanel.add(Box.createRigidArea(new Dimension(30, 0)));
            chapaPanel.add(sheetLabel, null);
            chapaPanel.add(getSpanField(), null);
        }

        //la unidad mostrada en la etiqueta depende de concreteType
        sheetLabel.setText("Luz del vano (" +
            UnitLabels.LENGTH_M[(concreteType == 1
                                     ? 0
                                     : 1)] + "):      ");

        return chapaPanel;
    }


    private JPanel getThicknessPanel() 
    {
        if (airPanel == null) 
        {
            // Because the row count is nonzero, GridLayout ignores the column count. The five
            // buttons below sit in one row of five columns, not three.
            GridLayout gridLayout2 = new GridLayout();
            gridLayout2.setRows(1);
            gridLayout2.setColumns(3);
            airPanel = new JPanel();
            airPanel.setLayout(gridLayout2);
            airPanel.setBorder(BorderFactory.createTitledBorder(null, "Espesor",
                                                                TitledBorder.DEFAULT_JUSTIFICATION,
                                                                TitledBorder.DEFAULT_POSITION, 
                                                                new Font("Dialog",
                                                                         Font.ITALIC,
                                                                         14),
                                                                new Color(158, 40, 40)));
            airPanel.setBackground(Color.white);
            // Each getter returns the same button instance that is later put in the group.
            airPanel.add(getThickness08Button(), null);
            airPanel.add(getThickness09Radio(), null);
            airPanel.add(getThickness10Button(), null);
            airPanel.add(getThickness12Button(), null);
            airPanel.add(getThickness15Radio(), null);
            // All five thickness buttons share one group, so at most one thickness is selected.
            ButtonGroup group = new ButtonGroup();
            group.add(getThickness08Button());
            group.add(getThickness10Button());
            group.add(getThickness12Button());
            group.add(getThickness09Radio());
            group.add(getThickness15Radio());
        }

        return airPanel;
    }


    private JRadioButton getThickness10Button() 
    {
        if (cantileverSupportRadio == null) 
        {
            cantileverSupportRadio = new JRadioButton();
            cantileverSupportRadio.setText("1.0mm");
            cantileverSupportRadio.setToolTipText("1.0mm de espesor");
            cantileverSupportRadio.setBackground(Color.white);
            cantileverSupportRadio.setHorizontalAlignment(SwingConstants.CENTER);
            cantileverSupportRadio.addMouseListener(this);
        }

        return cantileverSupportRadio;
    }


    private JRadioButton getThickness12Button() 
    {
        if (fixedSupportRadio == null) 
        {
            fixedSupportRadio = new JRadioButton();
            fixedSupportRadio.setText("1.2mm");
            fixedSupportRadio.setToolTipText("1.2mm de espesor");
            fixedSupportRadio.setBackground(Color.white);
            fixedSupportRadio.setHorizontalAlignment(SwingConstants.CENTER);
            fixedSupportRadio.addMouseListener(this);
        }

        return fixedSupportRadio;
    }


    private JPanel getTotalDepthPanel() 
    {
        if (fieldsPanel == null) 
        {
            concreteClassLabel = new JLabel();
            concreteClassLabel.setText("Canto total (cm):       ");
            concreteClassLabel.setMaximumSize(new Dimension(150, 16));
            concreteClassLabel.setMinimumSize(new Dimension(150, 16));
            concreteClassLabel.setPreferredSize(new Dimension(150, 16));
            fieldsPanel = new JPanel();
            // This re-enters the getter, which returns the new panel only because fieldsPanel is
            // assigned on the line above. Assigning it after this call would recurse without end.
            fieldsPanel.setLayout(new BoxLayout(getTotalDepthPanel(),
                                                BoxLayout.X_AXIS));
            fieldsPanel.setBackground(Color.white);
            fieldsPanel.add(Box.createRigidArea(new Dimension(30, 0)));
            fieldsPanel.setName("Canto total");
            fieldsPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            fieldsPanel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
            fieldsPanel.setBounds(new Rectangle(16, 50, 358, 41));
            fieldsPanel.add(concreteClassLabel, null);
            fieldsPanel.add(getTotalDepthField(), null);
        }

        return fieldsPanel;
    }


    private JTextField getTotalDepthField() 
    {
        if (sheetField == null) 
        {
            sheetField = new JTextField();
            sheetField.setMaximumSize(new Dimension(100, 25));
            // The tooltip defines an empty field as a request to calculate the total depth. Code
            // that reads this field has to treat empty text that way, not as zero.
            sheetField.setToolTipText("Canto total del forjado. Dejar sin rellenar" +
                                      " si se desea calcular");
            sheetField.setBackground(Color.white);
            sheetField.setForeground(new Color(158, 40, 40));
            sheetField.setMinimumSize(new Dimension(6, 25));
            // TRAILING puts the number on the right edge under left-to-right orientation.
            sheetField.setHorizontalAlignment(JTextField.TRAILING);
            sheetField.addMouseListener(this);
        }

        return sheetField;
    }


    private JPanel getConcretePanel() 
    {
        if (concretePanel2 == null) 
        {
            GridLayout gridLayout4 = new GridLayout();
            // Rows fill from top to bottom in the order of the adds below: concrete type,
            // strength, partial factor, unit weight. Reordering the adds reorders the rows.
            gridLayout4.setRows(4);
            gridLayout4.setColumns(1);
            concretePanel2 = new JPanel();
            concretePanel2.setLayout(gridLayout4);
            concretePanel2.setBackground(Color.white);
            concretePanel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5,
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
                                                                                                         new Color(158,
                                                                                                                   40,
                                                                                                                   40))));
            concretePanel2.add(getConcreteTypePanel(), null);
            concretePanel2.add(getCharacteristicStrengthPanel2(), null);
            concretePanel2.add(getPartialFactorPanel(), null);
            concretePanel2.add(getUnitWeightPanel(), null);
        }

        return concretePanel2;
    }


    private JPanel getStructuralSteelPanel() 
    {
        if (firstRowPanel == null) 
        {
            GridLayout gridLayout5 = new GridLayout();
            // Columns stay at the default 0, so the column count follows from the components: two
            // components in two rows give one column.
            gridLayout5.setRows(2);
            firstRowPanel = new JPanel();
            firstRowPanel.setLayout(gridLayout5);
            firstRowPanel.setBackground(Color.white);
            firstRowPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5,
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
                                                                                                         new Color(158,
                                                                                                                   40,
                                                                                                                   40))));
            firstRowPanel.add(getElasticLimitPanel(), null);
            firstRowPanel.add(createMaterialPanel(), null);
        }

        return firstRowPanel;
    }


    private JPanel getRebarPanel() 
    {
        if (rebarPanel == null) 
        {
            rebarPanel = new JPanel();
            // Re-entry works here only because rebarPanel is already assigned. Moving the
            // assignment below this call gives endless recursion.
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
                                                                                                         new Color(158,
                                                                                                                   40,
                                                                                                                   40))));
            rebarPanel.add(createSteelTypePanel(), null);
            rebarPanel.add(createMinorationPanel(), null);
            rebarPanel.add(getCoverPanel(), null);
            rebarPanel.add(getMechCoverPanel(), null);
        }

        return rebarPanel;
    }


    private JPanel getConcreteTypePanel() 
    {
        if (concreteTypePanel == null) 
        {
            // gridx 0 and 1 on row 0 put the normal button on the left and the light button on the
            // right. ipady pads both buttons vertically, and the insets leave 1 pixel to the right
            // of the light button.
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
            // The button from getBlankRadio joins the group below but is not added to this panel.
            // Selecting it clears both visible concrete-type buttons.
            getBlankRadio();
            ButtonGroup group = new ButtonGroup();
            group.add(getNormalConcreteButton());
            group.add(getLightConcreteButton());
            group.add(getBlankRadio());
        }

        return concreteTypePanel;
    }
    
    
    private JPanel getCharacteristicStrengthPanel2() 
    {
        // The panel is built once, but the label text after this block is reset on every call.
        // Calling the getter again refreshes the unit when concreteType changes.
        if (characteristicStrengthPanel == null) 
        {
            GridLayout gridLayout6 = new GridLayout();
            gridLayout6.setRows(2);
            gridLayout6.setColumns(1);
            characteristicStrengthLabel = new JLabel();
            characteristicStrengthPanel = new JPanel();
            characteristicStrengthPanel.setLayout(gridLayout6);
            characteristicStrengthPanel.setBackground(Color.white);
            characteristicStrengthPanel.setBorder(BorderFactory.createEmptyBorder(8,
                                                                                  8,
                                                                                  8,
                                                                                  8));
            characteristicStrengthPanel.add(getCharacteristicStrengthPanel(),
                                            null);
            characteristicStrengthPanel.add(getCustomStrengthPanel(), null);
        }

        //la unidad mostrada en la etiqueta depende de concreteType
        characteristicStrengthLabel.setText("Resist. Característica (" +
            UnitLabels.STRENGTH_MPA[(concreteType == 1
                                         ? 0
                                         : 1)] + "):");

        return characteristicStrengthPanel;
    }

    
    private JPanel getPartialFactorPanel() 
    {
        if (partialFactorPanel2 == null) 
        {
            GridLayout gridLayout8 = new GridLayout();
            gridLayout8.setRows(2);
            gridLayout8.setColumns(1);
            gammaCLabel = new JLabel();
            // The html label renders the Greek gamma, escape u03b3, with a subscript c.
            gammaCLabel.setText("<html>Coef. minorac. \u03b3<sub>c</sub>: </html>");
            gammaCLabel.setToolTipText("Coeficiente de minoración de resistencia");
            partialFactorPanel2 = new JPanel();
            partialFactorPanel2.setLayout(gridLayout8);
            partialFactorPanel2.setBackground(Color.white);
            partialFactorPanel2.setBorder(BorderFactory.createEmptyBorder(8,
                                                                          8,
                                                                          8,
                                                                          8));
            partialFactorPanel2.setMaximumSize(new Dimension(120, 36));
            partialFactorPanel2.setPreferredSize(new Dimension(120, 36));
            partialFactorPanel2.add(getGammaCPanel(), null);
            partialFactorPanel2.add(getCustomGammaCPanel(), null);
        }

        return partialFactorPanel2;
    }

    
    private JPanel getUnitWeightPanel() 
    {
        // The panel is built once. The unit in the label is recomputed on every call from
        // concreteType.
        if (materialPanel == null) 
        {
            depthLabel = new JLabel();
            materialPanel = new JPanel();
            // Re-entry returns the panel because materialPanel is already assigned. The label
            // update that the re-entered call runs needs depthLabel, which is created first for
            // that reason.
            materialPanel.setLayout(new BoxLayout(getUnitWeightPanel(),
                                                  BoxLayout.X_AXIS));
            materialPanel.setBackground(Color.white);
            materialPanel.setForeground(new Color(158, 40, 40));
            materialPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            materialPanel.add(Box.createRigidArea(new Dimension(15, 0)));
            materialPanel.add(depthLabel, null);
            materialPanel.add(Box.createHorizontalGlue());
            materialPanel.add(getUnitWeightField(), null);
            materialPanel.add(Box.createRigidArea(new Dimension(15, 0)));
        }

        //la unidad mostrada en la etiqueta depende de concreteType
        depthLabel.setText("Peso específico (" +
            UnitLabels.DENSITY_KN_M3[(concreteType == 1
                                          ? 0
                                          : 1)] + "):");

        return materialPanel;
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
            // Starts disabled, so only normal concrete can be picked from this panel until the
            // button is enabled. The unit-weight field's tooltip ties that field to lightweight
            // concrete.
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
            characteristicStrengthField.setForeground(new Color(158, 40, 40));
            characteristicStrengthField.setMinimumSize(new Dimension(6, 25));
            characteristicStrengthField.setHorizontalAlignment(JTextField.TRAILING);
            characteristicStrengthField.addMouseListener(this);
        }

        return characteristicStrengthField;
    }


    private JTextField getPartialFactorField() 
    {
        if (heightField == null) 
        {
            heightField = new JTextField();
            heightField.setMaximumSize(new Dimension(90, 25));
            heightField.setHorizontalAlignment(JTextField.TRAILING);
            heightField.setMinimumSize(new Dimension(40, 25));
            heightField.setPreferredSize(new Dimension(80, 30));
            // The tooltip asks for a positive, nonzero value. The field itself applies no check on
            // what is typed.
            heightField.setToolTipText("Valor personalizado para el coeficiente de" +
                                       " minoración de resistencia. Valor positivo no nulo");
            heightField.setBackground(Color.white);
            heightField.setForeground(new Color(158, 40, 40));
            heightField.addMouseListener(this);
        }

        return heightField;
    }


    private JTextField getUnitWeightField() 
    {
        if (depthField == null) 
        {
            depthField = new JTextField();
            depthField.setMaximumSize(new Dimension(400, 25));
            depthField.setPreferredSize(new Dimension(80, 30));
            // The tooltip says this value should be set only for lightweight concrete.
            depthField.setToolTipText("Densidad / peso específico. Solo debe fijarse" +
                                      " para hormigón ligero");
            depthField.setBackground(Color.white);
            depthField.setForeground(new Color(158, 40, 40));
            depthField.setMinimumSize(new Dimension(6, 25));
            depthField.setHorizontalAlignment(JTextField.TRAILING);
            depthField.addMouseListener(this);
        }

        return depthField;
    }


    private JPanel getElasticLimitPanel() 
    {
        // The panel is built once. The label below it is rebuilt on every call with the same index
        // rule as the other unit labels: concreteType 1 selects entry 0, any other value selects
        // entry 1.
        if (elasticLimitPanel == null) 
        {
            GridLayout gridLayout9 = new GridLayout();
            gridLayout9.setRows(2);
            gridLayout9.setColumns(1);
            elasticLimitLabel = new JLabel();
            elasticLimitPanel = new JPanel();
            elasticLimitPanel.setLayout(gridLayout9);
            elasticLimitPanel.setBackground(Color.white);
            elasticLimitPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8,
                                                                        8));
            elasticLimitPanel.add(getMaterialPanel(), null);
            elasticLimitPanel.add(getCustomMaterialPanel(), null);
        }
        
        // This label uses STRESS_MPA and is wrapped in html, unlike the other unit labels. The
        // index rule on concreteType is the same.
        elasticLimitLabel.setText("<html>Límite elástico (" + UnitLabels.STRESS_MPA[(concreteType == 1
                                        ? 0 : 1)] + "): </html>");
        
        return elasticLimitPanel;
    }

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
		// the initial value -1, LOAD_AREA_KN_M2[1] is shown.
		dimensionLabel.setText(" Variable (" + UnitLabels.LOAD_AREA_KN_M2[(concreteType==1)?0:1] + "):");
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
			// Three rows: value, X position, and a third row built by getLabelRowPanel.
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
			coverPanel5.add(getLabelRowPanel(), null);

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
		// LINE_LOAD_KN_M[0]; 0 or -1 picks LINE_LOAD_KN_M[1].
		barLabel.setText("Valor (" + UnitLabels.LINE_LOAD_KN_M[(concreteType==1)?0:1] + "):");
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
		barSpacingLabel.setText("Posic. X (" + UnitLabels.LENGTH_M[(concreteType==1)?0:1] + "):");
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
		loadCaseLabel1.setText("Valor (" + UnitLabels.FORCE_KN[(concreteType==1)?0:1] + "):");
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
		pointYLabel.setText("Posic. Y (" + UnitLabels.LENGTH_M[(concreteType==1)?0:1] + "):");
		pointXLabel.setText("Posic. X (" + UnitLabels.LENGTH_M[(concreteType==1)?0:1] + "):");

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
			bottomPanel.add(getLateralLoadPanel(), null);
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
			permanentPanel.add(getFireResistancePanel(), null);
			permanentPanel.add(getFireRatingPanel(), null);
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
			horizontalForcePanel.add(getSeismicForceField(), null);
			deflectionLabel.setBackground(Color.white);
		}
		// Recomputed on each call. concreteType 1 selects FORCE_KN[0]; any other value
		// selects FORCE_KN[1].
		deflectionLabel.setText("Fuerza horiz.(" + UnitLabels.FORCE_KN[(concreteType==1)?0:1] + "):");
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

	 
	private JTextField getSeismicForceField() {
		if (seismicForceField == null) {
			seismicForceField = new JTextField(); 
			seismicForceField.setMaximumSize(new Dimension(200,25));
			seismicForceField.setPreferredSize(new Dimension(80, 30));
			seismicForceField.setMinimumSize(new Dimension(80, 30));			
			seismicForceField.setToolTipText("Valor de las fuerzas horizontales debidas a seismo");
			seismicForceField.setBackground(Color.white);
			seismicForceField.setForeground(new Color(158, 40, 40));
			seismicForceField.setHorizontalAlignment(JTextField.LEFT); 
			seismicForceField.addMouseListener(this);
		}
		return seismicForceField;
	}

	private JPanel getFireResistancePanel() {
		if (deflectionPanel1 == null) {
			deflectionPanel1 = new JPanel();
			// The nested getFireResistancePanel() call returns the panel assigned on the line
			// above, so BoxLayout gets its own target; the field must be set before this line or
			// the call would recurse without end.
			deflectionPanel1.setLayout(new BoxLayout(getFireResistancePanel(), BoxLayout.X_AXIS));
			deflectionPanel1.setBackground(Color.white); 
			deflectionPanel1.add(getFireResistanceCheckBox(), null); 
		}
		return deflectionPanel1;
	}

	private JPanel getFireRatingPanel() {
		if (deflectionPanel2 == null) {
			GridLayout gridLayout1 = new GridLayout();
			gridLayout1.setRows(2);
			gridLayout1.setColumns(1);
			deflectionPanel2 = new JPanel();
			deflectionPanel2.setLayout(gridLayout1);
			deflectionPanel2.setBackground(Color.white); 
			deflectionPanel2.add(getThicknessRowPanel(), null); 
			deflectionPanel2.add(getFireRadioPanel(), null);
			// One group holds the four RF buttons, drawingRadio and the "no se debe ver" button,
			// so at most one of the six is selected at a time.
			ButtonGroup crackGroup = new ButtonGroup(); 
			crackGroup.add(getJRadioButtonCrack1()); 
			crackGroup.add(getJRadioButtonCrack2()); 
			crackGroup.add(getJRadioButtonCrack3()); 
			crackGroup.add(getJRadioButtonCrack4()); 
			crackGroup.add(getRf240Radio()); 
			crackGroup.add(getJRadioButtonNoCrack()); 
		}
		return deflectionPanel2;
	}

	private JCheckBox getFireResistanceCheckBox() {
		if (alternateSpansCheck == null) {
			alternateSpansCheck = new JCheckBox();
			alternateSpansCheck.setText("Resistencia al fuego");
			alternateSpansCheck.setHorizontalAlignment(SwingConstants.CENTER);
			alternateSpansCheck.setToolTipText("Marcar si se desea contemplar la resistencia al fuego en los cálculos. En ese caso, seleccionar un valor");
			alternateSpansCheck.setBackground(Color.white);
			alternateSpansCheck.setHorizontalTextPosition(SwingConstants.LEADING);
			alternateSpansCheck.addChangeListener(this);
			alternateSpansCheck.addMouseListener(this);
		}
		return alternateSpansCheck;
	}

	private JRadioButton getJRadioButtonCrack1() {
		if (crackRadio1 == null) {
			crackRadio1 = new JRadioButton();
			crackRadio1.setText("RF-60 ");
			crackRadio1.setToolTipText("Resistencia al fuego RF-60");
			crackRadio1.setBackground(Color.white);
			crackRadio1.setHorizontalAlignment(SwingConstants.CENTER);
			crackRadio1.addMouseListener(this);
		}
		return crackRadio1;
	}

	private JRadioButton getJRadioButtonCrack2() {
		if (crackRadio2 == null) {
			crackRadio2 = new JRadioButton();
			crackRadio2.setText("RF-90 ");	
			crackRadio2.setToolTipText("Resistencia al fuego RF-90");
			crackRadio2.setBackground(Color.white);
			crackRadio2.setHorizontalAlignment(SwingConstants.CENTER);
			crackRadio2.addMouseListener(this);
		}
		return crackRadio2;
	} 
	private JRadioButton getJRadioButtonCrack3() {
		if (crackRadio3 == null) {
			crackRadio3 = new JRadioButton();
			crackRadio3.setText("RF-120");
			crackRadio3.setToolTipText("Resistencia al fuego RF-120");
			crackRadio3.setBackground(Color.white);
			crackRadio3.setHorizontalAlignment(SwingConstants.CENTER);
			crackRadio3.addMouseListener(this);
		}
		return crackRadio3;
	}

	private JRadioButton getJRadioButtonCrack4() {
		if (crackRadio4 == null) {
			crackRadio4 = new JRadioButton();
			crackRadio4.setText("RF-180");
			crackRadio4.setToolTipText("Resistencia al fuego RF-180");
			crackRadio4.setBackground(Color.white);
			crackRadio4.setHorizontalAlignment(SwingConstants.CENTER);
			crackRadio4.addMouseListener(this);
		}
		return crackRadio4;
	}

	

	
	/**
	 * Unlike the other buttons in the group, this one gets no tooltip, background or mouse
	 * listener, and stateChanged never enables or disables it.
	 */
	private JRadioButton getJRadioButtonNoCrack() {
		if (crackRadio5 == null) {
			crackRadio5 = new JRadioButton();
			crackRadio5.setText("no se debe ver");
            crackRadio5.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return crackRadio5;
	}

	private JPanel getLateralLoadPanel() {
		if (bottomRowB == null) {
			GridLayout gridLayout2 = new GridLayout();
			gridLayout2.setRows(4);
			gridLayout2.setColumns(1);
			bottomRowB = new JPanel();
			bottomRowB.setLayout(gridLayout2);
			bottomRowB.setBackground(Color.white);
			bottomRowB.setName("jPanelAB31");
			bottomRowB.add(getRowPanel1(), null);
			bottomRowB.add(getRowPanel2(), null);
			bottomRowB.add(getRowPanel3(), null);
			bottomRowB.add(getRowPanel4(), null);
		}
		return bottomRowB;
	}

	 
	/**
	 * The panel and its label are built once, but the label text is rewritten on every call, so
	 * calling this again after concreteType changes refreshes the unit.
	 */
	private JPanel getValuePanel() {
		if (crackPanel2 == null) {
			dynamicLoadLabel = new JLabel(); 
			dynamicLoadLabel.setBackground(Color.white);
			crackPanel2 = new JPanel();
			// The getValuePanel() call here returns crackPanel2, already assigned above, so the
			// layout targets the panel it is installed on. Keep the assignment before this line.
			crackPanel2.setLayout(new BoxLayout(getValuePanel(), BoxLayout.X_AXIS));
			crackPanel2.setBackground(Color.white);
			crackPanel2.setName("jPanelAB32");
			crackPanel2.add(Box.createRigidArea(new Dimension(5,0)));
			crackPanel2.add(dynamicLoadLabel, null);
		}
		// the unit shown in the label follows the current concrete type
		dynamicLoadLabel.setText("Valor (" + UnitLabels.DYNAMIC_LOAD_KN[(concreteType == 1 ? 0 : 1)] + "): ");
		return crackPanel2;
	}

	private JPanel getFrequencyPanel() {
		if (crackPanel3 == null) {
			cementLabel = new JLabel();
			cementLabel.setBackground(Color.white);
			cementLabel.setText("Frecuencia (Hz):");
			crackPanel3 = new JPanel();
			// As in the other row panels, the recursive getter call is safe only because
			// crackPanel3 is assigned just before it.
			crackPanel3.setLayout(new BoxLayout(getFrequencyPanel(), BoxLayout.X_AXIS));
			crackPanel3.setBackground(Color.white);
			crackPanel3.setName("jPanelAB33");
			crackPanel3.add(Box.createRigidArea(new Dimension(5,0)));
			crackPanel3.add(cementLabel, null);
		}
		return crackPanel3;
	}

	private JPanel getPositionXPanel() {
		if (positionXRowPanel == null) {
			dynamicPositionXLabel = new JLabel(); 
			dynamicPositionXLabel.setBackground(Color.white); 
			dynamicPositionXLabel.setText("Posic. X (m):");
			positionXRowPanel = new JPanel();
			// positionXRowPanel is assigned first, so getPositionXPanel() returns it instead of
			// building another panel.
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
			// Starts disabled, so the dynamic load fields stay in whatever state they were built
			// with until this box is enabled and toggled.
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
			dynamicValueField.setForeground(new Color(158, 40, 40));
			dynamicValueField.setHorizontalAlignment(JTextField.TRAILING); 
			dynamicValueField.addMouseListener(this);
		}
		return dynamicValueField;
	}
	
	private JTextField getDynamicFrequencyField() {
		if (customStrengthField == null) {
			customStrengthField = new JTextField();
			customStrengthField.setMaximumSize(new Dimension(200,25));
			customStrengthField.setPreferredSize(new Dimension(80, 30));			
			customStrengthField.setToolTipText("Frecuencia de las cargas dinámicas. No se admiten números negativos");
			customStrengthField.setBackground(Color.white);
			customStrengthField.setForeground(new Color(158, 40, 40));
			customStrengthField.setHorizontalAlignment(JTextField.TRAILING);
			customStrengthField.addMouseListener(this);
		}
		return customStrengthField;
	}
	
	private javax.swing.JTextField getDynamicPositionXField() {
		if (customGammaField == null) {
			customGammaField = new JTextField();
			customGammaField.setMaximumSize(new Dimension(200,25));
			customGammaField.setPreferredSize(new Dimension(80, 30));			
			customGammaField.setToolTipText("Posición X de las cargas dinámicas. No se admiten números negativos");
			customGammaField.setBackground(Color.white);
			customGammaField.setForeground(new Color(158, 40, 40));
			customGammaField.setHorizontalAlignment(JTextField.TRAILING);
			customGammaField.addMouseListener(this);
		}
		return customGammaField;
	}
	
	private JTextField getDynamicPositionYField() {
		if (airField == null) {
			airField = new JTextField();
			airField.setMaximumSize(new Dimension(200,25));
			airField.setPreferredSize(new Dimension(80, 30));			
			airField.setToolTipText("Posición Y de las cargas dinámicas. No se admiten números negativos");
			airField.setBackground(Color.white);
			airField.setForeground(new Color(158, 40, 40));
			airField.setHorizontalAlignment(JTextField.TRAILING);
			airField.addMouseListener(this);
		}
		return airField;
	} 
	
	

	@Override
	public void stateChanged(ChangeEvent e) {
		Object source = e.getSource();
		// The same branch serves both concrete buttons, because each change in the pair fires
		// events on both. The result depends only on whether the light button is selected.
		if (source == lightConcreteButton || source == normalConcreteButton) {
		    if (lightConcreteButton.isSelected()) {
			depthLabel.setEnabled(true);
			depthField.setEnabled(true);
		    } else {
			depthField.setEnabled(false);
			depthLabel.setEnabled(false);
			// With normal concrete the depth field is disabled and reset to the default. For
			// example, concreteType 1 writes DEFAULT_DENSITY, and -1 or 2 write DEFAULT_DENSITY_KGF.
			// Any value typed earlier is lost.
			depthField.setText("" + (concreteType == 1 ? SlabData.DEFAULT_DENSITY : SlabData.DEFAULT_DENSITY_KGF));
		    }
		}
		else if (source == noSeismicRadio || source == chapaTypeRadio1 
		         || source == chapaTypeRadio2) {
		   // Events from chapaTypeRadio1 and chapaTypeRadio2 also land here, but the enabled state
		   // follows noSeismicRadio alone, so these widgets are disabled whenever "no seismic" is
		   // selected.
		   heightLabel.setEnabled(! noSeismicRadio.isSelected());
		   coverField2.setEnabled(! noSeismicRadio.isSelected());
		   updateEnabledState();
		   drawingCheck.setEnabled(! noSeismicRadio.isSelected());
		}
		else if (source == allProfilesCheck) { 
		   // Checking allProfilesCheck disables every individual profile and support choice.
		   // Unchecking enables them again without changing their selection.
		   setRadioEnabled(mt60Button, ! allProfilesCheck.isSelected());
		   setRadioEnabled(chapaTypeRadio3, ! allProfilesCheck.isSelected());
		   setRadioEnabled(mt100Button, ! allProfilesCheck.isSelected()); 
		   setRadioEnabled(lateralRadioB, ! allProfilesCheck.isSelected()); 
		   setRadioEnabled(cantileverSupportRadio, ! allProfilesCheck.isSelected());
		   setRadioEnabled(fixedSupportRadio, ! allProfilesCheck.isSelected()); 
		   setRadioEnabled(continuousSupportRadio, ! allProfilesCheck.isSelected());
		   setRadioEnabled(elasticSupportRadio, ! allProfilesCheck.isSelected());
		}
		else if (source == alternateSpansCheck) {
		   // The fire resistance check enables the RF choices and drawingRadio together.
		   // updateEnabledState runs after these buttons have been updated, so it sees their new
		   // state.
		   setRadioEnabled(crackRadio1, alternateSpansCheck.isSelected());
		   setRadioEnabled(crackRadio2, alternateSpansCheck.isSelected());
		   setRadioEnabled(crackRadio3, alternateSpansCheck.isSelected());
		   setRadioEnabled(crackRadio4, alternateSpansCheck.isSelected());
		   setRadioEnabled(drawingRadio, alternateSpansCheck.isSelected());
		  updateEnabledState();
		}
		else if (source == deflectionCheck) {
		   deflectionLabel.setEnabled(deflectionCheck.isSelected());
		   // This uses the field directly rather than getSeismicForceField(), so the field must
		   // have been built before deflectionCheck can fire.
		   seismicForceField.setEnabled(deflectionCheck.isSelected());
		}
		else if (source == dynamicLoadsCheckBox) {
		   // One checkbox drives four label and field pairs: value, frequency, X and Y position.
		   // dynamicLoadLabel, cementLabel and dynamicPositionXLabel are created only inside their
		   // row panel getters, so those panels must exist first.
		   dynamicLoadLabel.setEnabled(dynamicLoadsCheckBox.isSelected()); 
		   dynamicValueField.setEnabled(dynamicLoadsCheckBox.isSelected());
		   cementLabel.setEnabled(dynamicLoadsCheckBox.isSelected());
		   customStrengthField.setEnabled(dynamicLoadsCheckBox.isSelected());
		   dynamicPositionXLabel.setEnabled(dynamicLoadsCheckBox.isSelected());
		   customGammaField.setEnabled(dynamicLoadsCheckBox.isSelected());
		   positionYLabel.setEnabled(dynamicLoadsCheckBox.isSelected());
		   airField.setEnabled(dynamicLoadsCheckBox.isSelected());		    
		}
		
	}

	// ------------------------------------------------ MÉTODOS

	@Override
	public void actionPerformed(ActionEvent actev) {
		// Each branch handles one event source and hides the glass pane before returning, even
		// where it never showed it.
		Object o = actev.getSource();
		// Si la fuente del evento es el botón calcular o el de aceptar...
		if (o == calculateItem || o == acceptButton) {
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
			// A null slab means the form could not be read, so nothing is calculated.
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
					// Warnings do not stop the calculation; execution continues below.
					getGlassPane().setVisible(false);
				}
			}
			
			// Comprobar si se pueden mostrar los resultados...
			StringBuffer msg = new StringBuffer();
			boolean cannotShow = false;
			// Each flag left unset marks that quantity as the unknown: no span flag (no span
			// typed) asks for the span, no thickness flag asks for the minimum depth, no surface
			// load asks for the load. At most one unknown is allowed.
			boolean wantLive = slab.hasSpanFlag() ? false : true;
			boolean wantDepth = slab.hasThicknessFlag() ? false : true;
			boolean wantSpan = slab.isSurfaceLoad() ? false : true;

			// All three unknowns get one combined message. Otherwise every pair is reported
			// separately, so two unknowns give exactly one line.
			if (wantSpan && wantDepth && wantLive) {
				cannotShow = true;
				msg.append("No puede calcularse simultáneamente la carga, el canto mínimo y la luz\n");
			} else {
				if (wantSpan && wantDepth) {
					cannotShow = true;
					msg.append("No puede calcularse simultáneamente la carga y el canto mínimo\n");
				}
				if (wantSpan && wantLive) {
					cannotShow = true;
					msg.append("No puede calcularse simultáneamente la carga y la luz\n");
				}
				if (wantLive && wantDepth) {
					cannotShow = true;
					msg.append("No puede calcularse simultáneamente la luz y el canto mínimo\n");
				}
			}
			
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
				if (!wantLive && !wantDepth && !wantSpan) {
					dialog = new AllProfilesDialog(this, 4, slab);
				}
				if (wantLive)
					dialog = new AllProfilesDialog(this, 3, slab);
				if (wantDepth)
					dialog = new AllProfilesDialog(this, 1, slab);
				if (wantSpan)
					dialog = new AllProfilesDialog(this, 2, slab);
				// Vaciar y sacar al frente
				getGlassPane().setVisible(false);
				dialog.setVisible(true);
			} else {
				ResultsDialog dialog = null;
				if (!wantLive && !wantDepth && !wantSpan) {
					dialog = new ResultsDialog(this, 4, slab);
				}
				if (wantLive)
					dialog = new ResultsDialog(this, 3, slab);
				if (wantDepth)
					dialog = new ResultsDialog(this, 1, slab);
				if (wantSpan)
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
			fillForm(new SlabData());
			filePath = null;
			setTitle("Forjados colaborantes ACERDECK");
			// This fires this same method with calculateMenuItem as the source, which opens the
			// project data dialog for the fresh form.
			calculateMenuItem.doClick();
			getGlassPane().setVisible(false);
			return;
		}
		// Mostrar ayuda general
		if (o == aboutItem2) {
			HelpDialog hd = new HelpDialog(this, "/es/us/ait/forjado/recursos/ayudageneral.html");
			hd.setVisible(true);
			getGlassPane().setVisible(false);
			return;
		}
		// Elegir unidades
		if (o == unitsMenuItem) {
			// The form is read before the unit dialog opens, so its values are taken in the
			// current units.
			SlabData slab = buildData();
			if (slab == null) {
				getGlassPane().setVisible(false);
				return;
			}
			
			String[] systemString = { "(m, kN, MPa)", "(m, kg, kg/cm2)" };
			String selected = (String) JOptionPane
					.showInputDialog(this,
							"Sistema de unidades a emplear:", "Unidades",
							JOptionPane.PLAIN_MESSAGE,
							null, systemString, systemString[concreteType == 1 ? 0 : 1]);
			if (selected != null && selected.length() > 0) {
				boolean changed = false;
				if (selected.startsWith(systemString[0])) {
					concreteType = 1;
					changed = true;
				}
				if (selected.startsWith(systemString[1])) {
					concreteType = 2;
					changed = true;
				}
				if (changed) {
					// The components are rebuilt for the new units first. Then the slab read
					// earlier is converted and refilled into them.
					initComponents2();
					slab.setUnitSystem(concreteType);
					fillForm(slab);
				}
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Mostrar ayuda GEOMETRIA
		if (o == helpButton && tabbedPane.getSelectedComponent() == geometryPanel) {
			HelpDialog hd = new HelpDialog(this, "/es/us/ait/forjado/recursos/ayudageometricos.html");
			hd.setVisible(true);
			getGlassPane().setVisible(false);
			return;
		}
		// Mostrar ayuda MATERIALES
		if (o == helpButton && tabbedPane.getSelectedComponent() == gridPanel) {
			HelpDialog hd = new HelpDialog(this, "/es/us/ait/forjado/recursos/ayudamateriales.html");
			hd.setVisible(true);
			getGlassPane().setVisible(false);
			return;
		}
		// Mostrar ayuda CARGAS
		if (o == helpButton && tabbedPane.getSelectedComponent() == inputPanel) {
			HelpDialog hd = new HelpDialog(this, "/es/us/ait/forjado/recursos/ayudacargas.html");
			hd.setVisible(true);
			getGlassPane().setVisible(false);
			return;
		}
		// Personalizar resistencia
		if (o == characteristicStrengthCombo) {
			// The last combo entry is the custom option. Choosing it enables and shows the paired
			// field. Any other entry clears that field so no stale custom value is read later.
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
		if (o == elasticCombo && elasticCombo.getItemCount() > 0) {
			if (elasticCombo.getSelectedIndex() == elasticCombo.getItemCount() - 1) {
				barLabel2.setEnabled(true);
				profundidadelasticLimitField.setEnabled(true);
				barSpacingPanel.setVisible(true);
			}
			else {
				barLabel2.setEnabled(false);
				profundidadelasticLimitField.setEnabled(false);
				profundidadelasticLimitField.setText("");
				barSpacingPanel.setVisible(false);
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Personalizar coeficiente de minoración de las armaduras
		if (o == gammaACombo) {
			if (gammaACombo.getSelectedIndex() == gammaACombo.getItemCount() - 1) {
				customGammaALabel.setEnabled(true);
				customMinorationField.setEnabled(true);
				customGammaAPanel.setVisible(true);
			}
			else {
				customGammaALabel.setEnabled(false);
				customMinorationField.setEnabled(false);
				customMinorationField.setText("");
				customGammaAPanel.setVisible(false);
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Personalizar el coeficiente elegido en el combo: la última
		// opción habilita el campo de valor propio
		if (o == gammaCCombo) {
			if (gammaCCombo.getSelectedIndex() == gammaCCombo.getItemCount() - 1) {
				ballastLabel.setEnabled(true);
				heightField.setEnabled(true);
				customGammaCPanel.setVisible(true);
			}
			else {
				ballastLabel.setEnabled(false);
				heightField.setEnabled(false);
				heightField.setText("");
				customGammaCPanel.setVisible(false);
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Personalizar el coeficiente elegido en el combo: la última
		// opción habilita el campo de valor propio
		if (o == gammaSCombo) {
			if (gammaSCombo.getSelectedIndex() == gammaSCombo.getItemCount() - 1) {
				absArrowLabel.setEnabled(true);
				cmField.setEnabled(true);
				customGammaSPanel.setVisible(true);
			}
			else {
				absArrowLabel.setEnabled(false);
				cmField.setEnabled(false);
				cmField.setText("");
				customGammaSPanel.setVisible(false);
			}
			getGlassPane().setVisible(false);
			return;
		}
		// Personalizar coeficiente de minoración para el aditivo
		// utilizado
		if (o == additiveCombo) {
			if (additiveCombo.getSelectedIndex() == additiveCombo.getItemCount() - 1) {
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
		if (o == admixtureCombo) {
			if (admixtureCombo.getSelectedIndex() == admixtureCombo.getItemCount() - 1) {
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
		if (o == calculateMenuItem) {
			String[] data = { "", "", "", "", "", "", "", "" };
			// The project dialog opens only when autoCalc is off, or when nothing has changed and
			// no values are being changed. Otherwise data keeps its eight empty strings.
			if (!autoCalc || (!dataChanged && !changingValues)) {
				data = ProjectDataDialog.showDialog(this, filePath, elementName,
						elementCode, concreteGrade, concreteText, deckType,
						author, bottomPanelTitle);
			}
			// A null entry keeps the current value. data[0] is not read here.
			if (data[1] != null)
				elementName = data[1];
			if (data[2] != null)
				elementCode = data[2];
			if (data[3] != null)
				concreteGrade = data[3];
			if (data[4] != null)
				concreteText = data[4];
			if (data[5] != null)
				deckType = data[5];
			if (data[6] != null)
				author = data[6];
			if (data[7] != null)
				bottomPanelTitle = data[7];
			getGlassPane().setVisible(false);

			// Si clic en abrir...
		} else if (o == openItem) {

			// Crear un objeto de clase SlabData
			SlabData slabs = new SlabData();

			// Cargar un archivo
			try {
				JFileChooser fileChooser = new JFileChooser();
				fileChooser.setDialogTitle("Abrir un archivo de forjado");
				fileChooser.setMultiSelectionEnabled(false);
				fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				fileChooser.addChoosableFileFilter(new XmlFileFilter());
				int returnVal = fileChooser.showOpenDialog(this);
				// The input blocker goes up only after the chooser closes, so the chooser itself
				// stays usable.
				setGlassPane(new InputBlocker(this));
				getGlassPane().setVisible(true);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					File file = fileChooser.getSelectedFile();
					// The extension is added only when the typed name neither exists nor ends in
					// ".xml".
					if (!file.exists() && !file.getAbsolutePath().endsWith(".xml")) {
						file = new File(file.getAbsolutePath() + "." + "xml");
					}
					// Loading happens before filePath, title and form are touched, so a failure
					// leaves them as they were.
					slabs.loadFromFile(file.getAbsolutePath());
					// Crear un nuevo formulario con los datos
					this.filePath = file.getAbsolutePath();
					this.setTitle(file.getName() + " - " + "Forjados colaborantes ACERDECK");
					saveMenuItem.setEnabled(true);
					fillForm(slabs);
				}
			} catch (IOException e) {
				JOptionPane
						.showMessageDialog(this, "No se pudo abrir el archivo");
				getGlassPane().setVisible(false);
				return; // Si hubo error, rutina nula
			} catch (NumberFormatException e) {
				slabs = new SlabData();
				fillForm(slabs);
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
			SlabData slabs = buildData();
			if (slabs == null) {
				getGlassPane().setVisible(false);
				return;
			}
			
			// Assign glass pane
			setGlassPane(new InputBlocker(this));
			// Show glass pane and bring it to front as well
			getGlassPane().setVisible(true);
			
			// Grabar en el archivo
			try {
				slabs.saveToFile(this.filePath);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this, "No se pudo grabar a archivo", "Error", JOptionPane.ERROR_MESSAGE);
			}

			// Ocultar el glass pane
			getGlassPane().setVisible(false);
			return;

			// Si clic en guardar como
		} else if (o == saveAsMenuItem || (o == saveMenuItem && this.filePath == null)) {
			
			// Obtener la cadena del formulario
			SlabData slabs = buildData();
			if (slabs == null) {
				getGlassPane().setVisible(false);
				return;
			}
			
			// Assign glass pane
			setGlassPane(new InputBlocker(this));
			// Show glass pane and bring it to front as well
			getGlassPane().setVisible(true);
			try {
				JFileChooser fileChooser = new JFileChooser();
				fileChooser.setDialogTitle("Guardar forjado en un archivo");
				fileChooser.addChoosableFileFilter(new XmlFileFilter());
				boolean loop;
				File file = null;
				int returnVal = -1;
				do {
					loop = false;
					returnVal = fileChooser.showSaveDialog(this);
					if (returnVal == JFileChooser.APPROVE_OPTION) {
						file = fileChooser.getSelectedFile();

						// The saved file always gets the ".xml" extension.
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
								// Any answer other than Yes reopens the chooser.
								loop = true;
							}
						}
					} else {
						// Cancelling leaves the loop with nothing saved and the path unchanged.
						break;
					}
				} while (loop);
				if (returnVal == JFileChooser.APPROVE_OPTION && file != null) {
					// Grabar en el archivo
					slabs.saveToFile(file.getAbsolutePath());
					saveMenuItem.setEnabled(true);
					// The path and title are updated only after saveToFile returns, so a failed
					// write keeps the previous ones.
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
			getGlassPane().setVisible(false);
			System.out.println("¿de donde viene el evento?");
			return;
		}

	}

    /**
     * Collects the form input; shows the input errors and returns null if any value is invalid.
     */
    public SlabData buildData() {
        // Every numeric value defaults to -1 when its field is empty or fails to parse. Only a
        // non-blank field that fails to parse adds an error line, so an empty field is accepted
        // and passed on as -1. A typed "-1" cannot be told apart from an empty field.
        SlabData mix = new SlabData();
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
        mix.setSlabLevel(this.bottomPanelTitle);

        mix.setUnitSystem(this.concreteType);

        // If neither the one-span radio nor the two- or three-span button is selected,
        // setSpanCount is never called and the mix keeps its own default.
        if (this.getVano1Radio().isSelected()) {
            mix.setSpanCount(1);
        } else {
            if (this.getTwoSpansButton().isSelected()) {
                mix.setSpanCount(2);
            }
            if (this.getThreeSpansButton().isSelected()) {
                mix.setSpanCount(3);
            }
        }

        var = -1;
        try {
            var = Double.parseDouble(this.getRedistNegField().getText().trim());
        } catch (Exception e) {
            if (this.getRedistNegField().getText().trim().length() > 0)
                valMsg += newLine + " * El coeficiente de redistribución de negativos no es válido";
        }
        mix.setNegativeRedistribution(var);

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
        mix.setSpan(var);
        mix.setSpanFlag(overload);

        // If none of the three profile buttons is selected, the freshly constructed
        // SectionProperties is kept. Within a profile, each later support check overrides an
        // earlier one, so the last selected radio wins.
        SectionProperties section =  new SectionProperties();
        if (this.getMt60Button().isSelected()) {
            if (this.lateralRadioB.isSelected()) {
                section = SectionProperties.MT60_08;
            }
            if (this.continuousSupportRadio.isSelected()) {
                section = SectionProperties.MT60_09;
            }
            if (this.cantileverSupportRadio.isSelected()) {
                section = SectionProperties.MT60_10;
            }
            if (this.fixedSupportRadio.isSelected()) {
                section = SectionProperties.MT60_12;
            }
            if (this.elasticSupportRadio.isSelected()) {
                section = SectionProperties.MT60_15;
            }
        }
        if (this.getMt76Button().isSelected()) {
            if (this.lateralRadioB.isSelected()) {
                section = SectionProperties.MT76_08;
            }
            if (this.continuousSupportRadio.isSelected()) {
                section = SectionProperties.MT76_09;
            }
            if (this.cantileverSupportRadio.isSelected()) {
                section = SectionProperties.MT76_10;
            }
            if (this.fixedSupportRadio.isSelected()) {
                section = SectionProperties.MT76_12;
            }
            if (this.elasticSupportRadio.isSelected()) {
                section = SectionProperties.MT76_15;
            }
        }
        if (this.getMt100Button().isSelected()) {
            if (this.lateralRadioB.isSelected()) {
                section = SectionProperties.MT100_08;
            }
            if (this.continuousSupportRadio.isSelected()) {
                section = SectionProperties.MT100_09;
            }
            if (this.cantileverSupportRadio.isSelected()) {
                section = SectionProperties.MT100_10;
            }
            if (this.fixedSupportRadio.isSelected()) {
                section = SectionProperties.MT100_12;
            }
            if (this.elasticSupportRadio.isSelected()) {
                section = SectionProperties.MT100_15;
            }
        }
        mix.setProfileType(section);

        mix.setAllProfiles(this.getTodosCheckBox().isSelected());

        // -1.0 stays in place when no thickness button is selected. As with the profile presets,
        // the last selected button would win.
        mix.setSheetThickness(-1.0);
        if (this.getThickness08Button().isSelected()) {
            mix.setSheetThickness(0.8);
        }
        if (this.getThickness09Radio().isSelected()) {
            mix.setSheetThickness(0.9);
        }
        if (this.getThickness10Button().isSelected()) {
            mix.setSheetThickness(1.0);
        }
        if (this.getThickness12Button().isSelected()) {
            mix.setSheetThickness(1.2);
        }
        if (this.getThickness15Radio().isSelected()) {
            mix.setSheetThickness(1.5);
        }

        var = -1;
        // The flag is cleared first and set only once the depth parses. setThickness is skipped
        // entirely on a blank or invalid depth, so the mix keeps whatever thickness it already
        // had.
        mix.setThicknessFlag(false);
        try {
            var = Double.parseDouble(this.getTotalDepthField().getText().trim());
            mix.setThicknessFlag(true);
            mix.setThickness(var);
        } catch (Exception e) {
            if (this.getTotalDepthField().getText().trim().length() > 0)
                valMsg += newLine + " * El canto total no es válido";
        }

        mix.setEndConnectors(this.getConnectorsCheckBox().isSelected());

        // 1 marks light concrete and 0 normal concrete. With neither button selected, setConcreteType
        // is not called.
        if (this.getLightConcreteButton().isSelected()) {
            mix.setConcreteType(1);
        }
        if (this.getNormalConcreteButton().isSelected()) {
            mix.setConcreteType(0);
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
        mix.setTopCover(var);

        var = -1;
        try {
            var = Double.parseDouble(this.getMechCoverField().getText().trim());
        } catch (Exception e) {
            if (this.getMechCoverField().getText().trim().length() > 0)
                valMsg += newLine + " * El recubrimiento mecánico inferior no es válido";
        }
        mix.setU3Value(var);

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
        // The index, the item count and the preset text all come from the γa combo.
        if (this.getGammaACombo().getSelectedIndex() == this.gammaACombo.getItemCount() - 1) {
            try {
                var = Double.parseDouble(this.createCustomMinorationField().getText().trim());
            } catch (Exception e) {
                if (this.createCustomMinorationField().getText().trim().length() > 0)
                    valMsg += newLine + " * γa no es válida";
            }
        } else {
            if (this.getGammaACombo().getSelectedIndex() >= 0) {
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
        mix.setVariableLoad(var);
        try {
            perm = Double.parseDouble(this.getPermanentLoadField().getText().trim());
        } catch (Exception e) {
            if (this.getPermanentLoadField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga superficial permanente no es válida";
        }
        mix.setPermanentLoad(perm);
        mix.setLoadAlternation(this.getOverloadAlternationCheck().isSelected());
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
        mix.setLinearLoad(linearValue);

        var = -1;
        try {
            var = Double.parseDouble(this.createLinearPositionField().getText().trim());
        } catch (Exception e) {
            if (this.createLinearPositionField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición de la carga lineal no es válida";
        }
        mix.setLinearLoadPosition(var);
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
        mix.setPointLoad(true);
        // Any one of the three left at -1 disables the point load, even though the other values
        // are still written to the mix.
        if (pointValue == -1 || pointX == -1 || var == -1) {
            mix.setPointLoad(false);
        }

        var = -1;
        // The index, the item count and the preset text all come from the γp combo,
        // additiveCombo.
        if (this.getPermanentCoefCombo().getSelectedIndex() == this.additiveCombo.getItemCount() - 1) {
            try {
                var = Double.parseDouble(this.createCustomGammaPField().getText().trim());
            } catch (Exception e) {
                if (this.createCustomGammaPField().getText().trim().length() > 0)
                    valMsg += newLine + " * γp no es válida";
            }
        } else {
            if (this.getPermanentCoefCombo().getSelectedIndex() >= 0) {
                try {
                    var = Double.parseDouble(this.additiveCombo.getItemAt(this.additiveCombo.getSelectedIndex()).toString().trim());
                } catch (Exception e) {
                }
            }
        }
        mix.setGammaP(var);

        var = -1;
        // The index, the item count and the preset text all come from the γq combo,
        // admixtureCombo.
        if (this.getVariableCoefCombo().getSelectedIndex() == this.admixtureCombo.getItemCount() - 1) {
            try {
                var = Double.parseDouble(this.createCustomGammaQField().getText().trim());
            } catch (Exception e) {
                if (this.createCustomGammaQField().getText().trim().length() > 0)
                    valMsg += newLine + " * γq no es válida";
            }
        } else {
            if (this.getVariableCoefCombo().getSelectedIndex() >= 0) {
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
            var = Double.parseDouble(this.getSeismicForceField().getText().trim());
        } catch (Exception e) {
            if (this.getSeismicForceField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga sísmica no es válida";
        }
        mix.setSeismicLoad(var);

        // As with the seismic load, the dynamic-load values below are stored regardless of this
        // checkbox.
        mix.setDynamicLoad(this.getDynamicLoadsCheckBox().isSelected());

        var = -1;
        try {
            var = Double.parseDouble(this.getDynamicValueField().getText().trim());
        } catch (Exception e) {
            if (this.getDynamicValueField().getText().trim().length() > 0)
                valMsg += newLine + " * La carga dinámica no es válida";
        }
        mix.setDynamicPressure(var);

        var = -1;
        try {
            var = Double.parseDouble(this.getDynamicFrequencyField().getText().trim());
        } catch (Exception e) {
            if (this.getDynamicFrequencyField().getText().trim().length() > 0)
                valMsg += newLine + " * La frecuencia de la carga dinámica no es válida";
        }
        mix.setDynamicFrequency(var);

        var = -1;
        try {
            var = Double.parseDouble(this.getDynamicPositionXField().getText().trim());
        } catch (Exception e) {
            if (this.getDynamicPositionXField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición X de la carga dinámica no es válida";
        }
        mix.setDynamicX(var);

        var = -1;
        try {
            var = Double.parseDouble(this.getDynamicPositionYField().getText().trim());
        } catch (Exception e) {
            if (this.getDynamicPositionYField().getText().trim().length() > 0)
                valMsg += newLine + " * La posición Y de la carga dinámica no es válida";
        }
        mix.setDynamicY(var);

        // Fire ratings map to indices 0–4 in the order RF60, RF90, RF120, RF180, RF240. With no
        // radio selected, setFireRating is not called.
        mix.setFireResistance(this.getFireResistanceCheckBox().isSelected());
        if (this.getJRadioButtonCrack1().isSelected()) {
            mix.setFireRating(0);
        }
        if (this.getJRadioButtonCrack2().isSelected()) {
            mix.setFireRating(1);
        }
        if (this.getJRadioButtonCrack3().isSelected()) {
            mix.setFireRating(2);
        }
        if (this.getJRadioButtonCrack4().isSelected()) {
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

    /**
     * Fills the form fields with the values of the given <code>SlabData</code>.
     * @param stealth mix whose values are shown.
     */
    public void fillForm(SlabData stealth) {
        // General data
        elementName            = stealth.getProject();
        elementCode            = stealth.getLocation();
        concreteGrade          = stealth.getClientPromoter();
        concreteText           = stealth.getArchitectEngineer();
        deckType               = stealth.getDate();
        author                 = stealth.getCollaborators();
        bottomPanelTitle       = stealth.getSlabLevel();
        concreteType           = stealth.getUnitSystem();

        // This call comes after the general data fields are assigned and before any component
        // getter is used below.
        initComponents2();
        // Initiate first panel fields
        getRedistNegField().setText("");
        // Throughout this method, -1 marks a value as unset. Each field is cleared first and
        // filled only when the value differs from -1, so a mix without the value leaves the field
        // blank.
        if (stealth.getNegativeRedistribution() != -1)
            getRedistNegField().setText(stealth.getNegativeRedistribution() + "");

        // Initiate spans buttons
        getVano1Radio().setSelected(false);
        getTwoSpansButton().setSelected(false);
        getThreeSpansButton().setSelected(false);
        // A span count other than 1, 2 or 3 leaves all three span buttons unselected.
        switch (stealth.getSpanCount()) {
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
        if (stealth.getNegativeRedistribution() != -1)
            getRedistNegField().setText(SlabData.formatPlain(stealth.getNegativeRedistribution()));

        // Initialize span region
        getSpanField().setText("");
        // The stored span is shown only while hasSpanFlag() is true; otherwise the field
        // stays empty whatever the value.
        if (stealth.getSpan() != -1 && stealth.hasSpanFlag())
            getSpanField().setText(stealth.getSpan() + "");

        // Initialize panel buttons
        getMt60Button().setSelected(false);
        getMt76Button().setSelected(false);
        getMt100Button().setSelected(false);
        getTodosCheckBox().setSelected(false);
        // getProfileType() must not return null here. A value other than 1, 2 or 3 leaves all
        // three panel buttons unselected.
        switch (stealth.getProfileType().getSectionType()) {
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
        getTodosCheckBox().setSelected(stealth.isAllProfiles());

        // Initialize thickness buttons
        getThickness08Button().setSelected(false);
        getThickness10Button().setSelected(false);
        getThickness12Button().setSelected(false);
        getThickness09Radio().setSelected(false);
        getThickness15Radio().setSelected(false);
        // These are separate ifs rather than else-ifs. The targets 0.8, 0.9, 1, 1.2 and 1.5 differ
        // by far more than 1e-8, so at most one button is selected. A ratio such as 1.1 leaves all
        // five unselected.
        if (Math.abs(stealth.getSheetThickness()-0.8) <= 1e-8)
            getThickness08Button().setSelected(true);
        if (Math.abs(stealth.getSheetThickness()-1)   <= 1e-8)
            getThickness10Button().setSelected(true);
        if (Math.abs(stealth.getSheetThickness()-1.2) <= 1e-8)
            getThickness12Button().setSelected(true);
        if (Math.abs(stealth.getSheetThickness()-1.5) <= 1e-8)
            getThickness15Radio().setSelected(true);
        if (Math.abs(stealth.getSheetThickness()-0.9) <= 1e-8)
            getThickness09Radio().setSelected(true);
        getTotalDepthField().setText("");
        // The (int) cast truncates toward zero, so a thickness of 25.7 is shown as "25". The value
        // appears only when hasThicknessFlag() is true.
        if (stealth.getThickness() != -1 && stealth.hasThicknessFlag())
            getTotalDepthField().setText((int)stealth.getThickness() + "");
        getRelDeflectionField().setText("");
        if (stealth.getLimitRelative() != -1)
            getRelDeflectionField().setText(SlabData.formatPlain(stealth.getLimitRelative()));
        getAbsDeflectionField().setText("");
        if (stealth.getLimitAbsolute() != -1)
            getAbsDeflectionField().setText(SlabData.formatPlain(stealth.getLimitAbsolute()));
        getCoverField().setText("");
        if (stealth.getTopCover() != -1)
            getCoverField().setText(SlabData.formatPlain(stealth.getTopCover()));
        getMechCoverField().setText("");
        if (stealth.getU3Value() != -1)
            getMechCoverField().setText(SlabData.formatPlain(stealth.getU3Value()));

        // Initialize connectors check
        getConnectorsCheckBox().setSelected(true);
        // Setting true and then false makes the state change at least once before the stored value
        // is applied. Swing notifies change listeners only on a real change, so this way they fire
        // even when the stored value equals the box's current state.
        getConnectorsCheckBox().setSelected(false);
        getConnectorsCheckBox().setSelected(stealth.hasEndConnectors());

        getPermanentLoadField().setText("");
        if (stealth.getPermanentLoad() != -1)
            getPermanentLoadField().setText(stealth.getPermanentLoad() + "");

        // Initialize concrete class buttons
        getBlankRadio().setSelected(true);
        getNormalConcreteButton().setSelected(false);
        getLightConcreteButton().setSelected(false);
        switch (stealth.getConcreteType()) {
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
        if (stealth.getDensity() != -1)
            getUnitWeightField().setText(stealth.getDensity() + "");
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
        createElasticLimitField().setText("");
        // Select the matching combo option, or the last one if none matches
        elasticCombo.setSelectedIndex(-1);
        if (stealth.getSteelStrength() != -1) {
            createElasticLimitField().setText(stealth.getSteelStrength() + "");
            createElasticLimitField().setCaretPosition(0);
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
        getPartialFactorField().setText("");
        // Select the matching combo option, or the last one if none matches
        gammaCCombo.setSelectedIndex(-1);
        if (stealth.getConcreteGamma() != -1) {
            getPartialFactorField().setText(stealth.getConcreteGamma() + "");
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
        createCustomMinorationField().setText("");
        // Select the matching combo option, or the last one if none matches
        gammaACombo.setSelectedIndex(-1);
        if (stealth.getGammaA() != -1) {
            createCustomMinorationField().setText(stealth.getGammaA() + "");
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
        switch (stealth.getYieldStrength()) {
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
        if (stealth.getSeismicLoad() != -1) {
            getSeismicForceField().setText(stealth.getSeismicLoad() + "");
        }
        getDynamicLoadsCheckBox().setSelected(true);
        getDynamicLoadsCheckBox().setSelected(false);
        getDynamicLoadsCheckBox().setSelected(stealth.isDynamicLoad());
        getDynamicValueField().setText("");
        if (stealth.getDynamicPressure() != -1) {
            getDynamicValueField().setText(stealth.getDynamicPressure() + "");
        }
        getDynamicFrequencyField().setText("");
        if (stealth.getDynamicFrequency() != -1) {
            getDynamicFrequencyField().setText(stealth.getDynamicFrequency() + "");
        }
        getDynamicPositionXField().setText("");
        // X and Y are shown only when isDynamicLoad() is true, each also needing its own
        // value to differ from -1.
        if (stealth.getDynamicX() != -1 && stealth.isDynamicLoad()) {
            getDynamicPositionXField().setText(stealth.getDynamicX() + "");
            getDynamicPositionXField().setCaretPosition(0);
        }
        getDynamicPositionYField().setText("");
        if (stealth.getDynamicY() != -1 && stealth.isDynamicLoad()) {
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
        if (stealth.getLinearLoad() != -1 && stealth.isLinearLoad()) {
            createLinearValueField().setText(stealth.getLinearLoad() + "");
            createLinearValueField().setCaretPosition(0);
        }
        if (stealth.getLinearLoadPosition() != -1 && stealth.isLinearLoad()) {
            createLinearPositionField().setText(stealth.getLinearLoadPosition() + "");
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
        if (stealth.getGammaP() != -1) {
            createCustomGammaPField().setText(stealth.getGammaP() + "");
            additiveCombo.setSelectedIndex(additiveCombo.getItemCount() - 1);
            for (int i = 0; i < additiveCombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(additiveCombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(stealth.getGammaP() - number) <= 1e-8)
                    additiveCombo.setSelectedIndex(i);
            }
        }

        createCustomGammaQField().setText("");
        // Select the matching combo option, or the last one if none matches
        admixtureCombo.setSelectedIndex(-1);
        if (stealth.getGammaQ() != -1) {
            createCustomGammaQField().setText(stealth.getGammaQ() + "");
            admixtureCombo.setSelectedIndex(admixtureCombo.getItemCount() - 1);
            for (int i = 0; i < admixtureCombo.getItemCount(); i++) {
                double number = -1;
                try {
                    number = Double.parseDouble(admixtureCombo.getItemAt(i).toString().trim());
                } catch (Exception ex) {}
                if (Math.abs(stealth.getGammaQ() - number) <= 1e-8)
                    admixtureCombo.setSelectedIndex(i);
            }
        }

        // Initialize seismic check
        createSeismicCheckBox().setSelected(true);
        createSeismicCheckBox().setSelected(false);
        createSeismicCheckBox().setSelected(stealth.isSeismicLoad());

        createVariableValueField().setText("");
        if (stealth.getVariableLoad() != -1) {
            createVariableValueField().setText(stealth.getVariableLoad() + "");
            createVariableValueField().setCaretPosition(0);
        }

        // Initialize overload alternation check
        getOverloadAlternationCheck().setSelected(true);
        getOverloadAlternationCheck().setSelected(false);
        getOverloadAlternationCheck().setSelected(stealth.isLoadAlternation());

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
        getJRadioButtonNoCrack().setSelected(false);
        getJRadioButtonCrack1().setSelected(false);
        getJRadioButtonCrack2().setSelected(false);
        getJRadioButtonCrack3().setSelected(false);
        getJRadioButtonCrack4().setSelected(false);
        // The unset radio is selected before the switch, and all rating radios were cleared above.
        // A fire rating outside 0 to 4 therefore leaves only the unset radio selected; 0 to 4
        // select RF60, RF90, RF120, RF180 and RF240.
        getJRadioButtonNoCrack().setSelected(true);
        switch (stealth.getFireRating()) {
        case 0:
            getJRadioButtonCrack1().setSelected(true);
            break;
        case 1:
            getJRadioButtonCrack2().setSelected(true);
            break;
        case 2:
            getJRadioButtonCrack3().setSelected(true);
            break;
        case 3:
            getJRadioButtonCrack4().setSelected(true);
            break;
        case 4:
            getRf240Radio().setSelected(true);
            break;
        }

    } // fillForm
    

    /**
     * Checks the data of the given mix.
     * 
     * @return {"ERROR", text} or {"AVISO", text}, or null when there is nothing to report
     */
    public String[] validateInput(SlabData mix)
    {
      	 
      	// Slot 0 holds the severity, either "ERROR" or "AVISO", and slot 1 holds the text. The
      	// same array is returned for either result.
      	String [] message = new String[2];
      	
      	
      	// A null mix is reported as an error straight away, before any other check runs.
      	if (mix==null)
      	{
      		message[0]="ERROR";
        	message[1]= "Nulo!!!!";
        	return message;
      		
      	}

		
        StringBuffer errorInfo = new StringBuffer();
        StringBuffer warnInfo = new StringBuffer();
        boolean hasErrors=false;
        // Every appended message starts with a newline and an asterisk, so each shows up as its
        // own bullet line under the heading.
        String initialPhrase = "\n  *";
        
		//Solo si se ha introducido un valor distinto de 1

        if(mix.getSpanCount()!=-1&&mix.getSpanCount()!=1)
        {

            
            //el coeficiente de redistribucion debe estar entre 0 y 30
            if (mix.getNegativeRedistribution()==-1||mix.getNegativeRedistribution()<0||mix.getNegativeRedistribution()>30)
            {
            
            	errorInfo.append(initialPhrase); 
                errorInfo.append("El coeficiente de redistribuci\u00f3n de negativos debe estar entre cero y "+30);
                hasErrors=true;
                               
            
           }	
                
           
        }
          
      
        //Si la longitud de la flecha relativa es distinto de -1 entonces debe ser positivo y distinto de 0
        if(mix.getLimitRelative()!=-1&&mix.getLimitRelative()<=0)
        {
          errorInfo.append(initialPhrase); 
          errorInfo.append("El l\u00edmite de flecha relativo debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
      
        if(mix.getLimitAbsolute()!=-1&&mix.getLimitAbsolute()<=0)
        {
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("El l\u00edmite de flecha absoluto debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }    
        
     
        
        // The flag decides whether this field is mandatory. When the flag is off, the value is
        // ignored entirely.
        if (mix.hasSpanFlag())
        {   if(mix.getSpan()<=0||mix.getSpan()==-1)
          {
        	errorInfo.append(initialPhrase); 
        	  errorInfo.append("La luz entre vanos debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
          }
        }
        
   
        if(mix.hasThicknessFlag())
            {
        double a = mix.getThickness();
        if (a!=-1)  
        { 
            //Un nº entero
            if(a!=(int)mix.getThickness()){
            	errorInfo.append(initialPhrase); 
            	errorInfo.append("El canto total debe ser un n\u00famero entero sin decimales");
                //Salta error --> No se puede calcular
               hasErrors=true;}
            
            // In this branch a thin slab only produces warnings, and one per profile it falls
            // short of. A thickness of 11 adds two warnings (MT-76 and MT-100) but no error.
            if(mix.isAllProfiles())
            {
            	int minimumErrorA = 10;
            	//MT-60
            	
            	if(mix.getThickness()<minimumErrorA){
                    //Saltara aviso no error 
            		warnInfo.append(initialPhrase); 
            		warnInfo.append("El canto total para el MT-60 deber\u00eda ser al menos "+minimumErrorA+"cm. No se calcular\u00e1.");
                    
                
                }
            	
            	
            	int minimumErrorB = 12;
            	//MT-76
            	if(mix.getThickness()<minimumErrorB){
                    //Saltara aviso no error 
            		warnInfo.append(initialPhrase); 
            		warnInfo.append("El canto total para el MT-76 deber\u00eda ser al menos "+minimumErrorB+"cm. No se calcular\u00e1.");
                
                
                }
            	int minimumErrorC = 14;
            	//MT-100
            	if(mix.getThickness()<minimumErrorC){
                    //Saltara aviso no error 
            		warnInfo.append(initialPhrase); 
            		warnInfo.append("El canto total para el MT-100 deber\u00eda ser al menos "+minimumErrorC+"cm. No se calcular\u00e1.");
            	
            	}
            }
            else
            {

            // Outside the all-cases branch, only the chosen profile's minimum applies, and it is
            // an error. Profile values 1, 2 and 3 require 10, 12 and 14. Any other value has no
            // minimum here.
            if(mix.getProfileType().getSectionType()==1 && mix.getThickness()<10){
            	
            	errorInfo.append(initialPhrase); 
            	errorInfo.append("El canto total deber\u00eda ser al menos "+10);
                //Salta error --> No se puede calcular
            hasErrors=true;}//MT-60
        
            if(mix.getProfileType().getSectionType()==2 && mix.getThickness()<12){
            	errorInfo.append(initialPhrase); 
            	errorInfo.append("El canto total deber\u00eda ser al menos "+12);
                //Salta error --> No se puede calcular
           hasErrors=true;}	//MT-76
            
            if(mix.getProfileType().getSectionType()==3 && mix.getThickness()<14){
            	errorInfo.append(initialPhrase); 
            errorInfo.append("El canto total deber\u00eda ser al menos "+14);
                //Salta error --> No se puede calcular
           hasErrors=true;}	//MT-100
            }
            // The upper limit of 30 applies in both branches, so a thickness below the minimum and
            // above 30 cannot both happen, but a non-integer above 30 reports two errors.
            if(mix.getThickness()>30)
            {
            	errorInfo.append(initialPhrase); 
                //Salta error --> No se puede calcular
            	errorInfo.append("El canto total no deber\u00eda ser superior a "+30);
           hasErrors=true;
            }
       
        }   
        
        else
        {
        	
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("Los datos sobre canto total no son correctos");
            //Salta error --> No se puede calcular
            hasErrors=true;
        }
        }
     
        // The gammas are checked in two passes. This pass reports missing values (-1). The pass
        // below skips -1 and rejects zero or negatives, so each gamma yields at most one message.
        if(mix.getGammaA()==-1)
        {
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("Debe introducir un valor para  \u03b3a");   
            //Salta error --> No se puede calcular
            hasErrors=true;
        }
        if(mix.getConcreteGamma()==-1)
        {  errorInfo.append(initialPhrase); 
            
            errorInfo.append("Debe introducir un valor para   \u03b3c");
            //Salta error --> No se puede calcular
            hasErrors=true;
        }
        // γs is required only when the span count is not 1. The positivity check below still
        // applies to it whenever a value was entered.
        if(mix.getGammaS()==-1&&mix.getSpanCount()!=1)
        {  errorInfo.append(initialPhrase); 
	        
	        errorInfo.append("Debe introducir un valor para   \u03b3s");
	        //Salta error --> No se puede calcular
	        hasErrors=true;
        }
        if(mix.getGammaP()==-1)
        {   
            
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("Debe introducir un valor para   \u03b3p");
            //Salta error --> No se puede calcular
            hasErrors=true;
        }
        if(mix.getGammaQ()==-1)
        {
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("Debe introducir un valor para   \u03b3q");
            //Salta error --> No se puede calcular
            hasErrors=true;
        }
        
        //Los gamma deben ser numeros positivos no nulos
        if((mix.getGammaA()!=-1)&&(mix.getGammaA()<=0))
        {
          
          errorInfo.append(initialPhrase); 
          errorInfo.append("El valor de \u03b3a debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
      
        if((mix.getConcreteGamma()!=-1)&&(mix.getConcreteGamma()<=0))
        {
          errorInfo.append(initialPhrase); 
          errorInfo.append("El valor de \u03b3c debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
        
        if((mix.getGammaS()!=-1)&&(mix.getGammaS()<=0))
        {
          errorInfo.append(initialPhrase); 
          errorInfo.append("El valor de \u03b3s debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
       
        if((mix.getGammaP()!=-1)&&(mix.getGammaP()<=0))
        {
          
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("El valor de \u03b3p debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
        if((mix.getGammaQ()!=-1)&&(mix.getGammaQ()<=0))
        {
          
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("El valor de \u03b3q debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
        
        
        // Both missing (-1) and non-positive densities produce this single message.
        if(mix.getDensity()==-1||(mix.getDensity()<=0))
        {
         
        	errorInfo.append(initialPhrase); 
        	errorInfo.append("La densidad debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
        }
        
        
        if(mix.getConcreteStrength() == -1)
        {	 
        		errorInfo.append(initialPhrase); 
        		errorInfo.append("Debe introducir un valor para la resistencia caracter\u00edstica del hormig\u00f3n");
                //Salta error --> No se puede calcular
        		hasErrors=true;	 
        }
        
        else if(mix.getConcreteStrength()<(concreteType == 1 ? defaultCharacteristicStrength : defaultHigh)||mix.getConcreteStrength()>(concreteType == 1 ? defaultDepth : defaultGammaCustom))
        {
		        errorInfo.append(initialPhrase); 
		        errorInfo.append("La resistencia caracter\u00edstica del hormig\u00f3n debe estar entre "+(concreteType == 1 ? defaultCharacteristicStrength : defaultHigh)+" y "+(concreteType == 1 ? defaultDepth : defaultGammaCustom));
       hasErrors=true;
        }
        
        if(mix.getSteelStrength() == -1)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("Debe introducir un valor para el l\u00edmite el\u00e1stico");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }

        else if(mix.getSteelStrength()<=0)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("El l\u00edmite el\u00e1stico debe ser un n\u00famero positivo no nulo");
       hasErrors=true;
        }
        //-------------------------------recubrimiento mecanico superior
        if(mix.getTopCover() == -1&&mix.getSpanCount()!=1)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("Debe introducir un valor para el recubrimiento mec\u00e1nico superior");
                //Salta error --> No se puede calcular
           hasErrors=true;
        }
        else if(mix.getTopCover()<defaultRatio&&mix.getSpanCount()!=1)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("El recubrimiento mec\u00e1nico superior debe ser al menos "+defaultRatio);
       hasErrors=true;
        }
        
        //----------------------------RECUBRIMIENTO MECANICO INFERIOR
        if(mix.getU3Value() == -1&&mix.isFireResistance())
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("Debe introducir un valor para el recubrimiento mec\u00e1nico inferior");
                //Salta error --> No se puede calcular
           hasErrors=true;
        }
        else if(mix.getU3Value()<coefficientLimit&&mix.isFireResistance())
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("El recubrimiento mec\u00e1nico inferior debe ser al menos "+coefficientLimit);
       hasErrors=true;
        }
        
        
        //----------Carga superficial permanente----------
        if(mix.isSurfaceLoad())
        {
        // Surface loads may be left empty (-1) or be zero. Only entered negative values are
        // rejected.
        if(mix.getPermanentLoad()!=-1&&mix.getPermanentLoad()<0)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("La carga superficial permanente debe ser un n\u00famero positivo o una casilla vac\u00eda");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }
        if(mix.getVariableLoad()!=-1&&mix.getVariableLoad()<0)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("La carga superficial variable debe ser un n\u00famero positivo o una casilla vac\u00eda");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }
    }
   
     
     //Si esta marcado el panel de carga lineal los campos deben estar completos y positivos        
        if(mix.isLinearLoad()){
            // When the panel is enabled, both values are required. Zero passes, since only
            // negatives are rejected despite the "positive" wording.
            if(mix.getLinearLoad()==-1||mix.getLinearLoad()<0)
            {
            	errorInfo.append(initialPhrase); 
            	 errorInfo.append("El valor de la carga lineal debe ser un n\u00famero positivo");
                    
                //Salta error --> No se puede calcular
                hasErrors=true;
            }
            if(mix.getLinearLoadPosition()==-1||mix.getLinearLoadPosition()<0)
            {
            	errorInfo.append(initialPhrase); 
            	 errorInfo.append("La posici\u00f3n de la carga lineal debe ser un n\u00famero positivo");
                    
                //Salta error --> No se puede calcular
                hasErrors=true;
            }
        }
        else 
        {
        	// When the panel is disabled, both values must stay -1. A single leftover value is
        	// rejected, forcing all-or-nothing input.
        	if(mix.getLinearLoad()!=-1||mix.getLinearLoadPosition()!=-1)
        	{
        		
   
        		errorInfo.append(initialPhrase); 
        	 errorInfo.append("Los datos de carga lineal deben completarse en su totalidad o dejarse en blanco");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        	}
        }
            
     
     //Si esta marcado el panel de carga puntual los campos deben estar completos y positivos  
        if(mix.isPointLoad())
        {
        // Same rule as the linear load, over three values. With the panel on, all three must be
        // entered and not negative.
        if (mix.getPointLoad()==-1||mix.getPointLoad()<0)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("El valor de la carga puntual debe ser un n\u00famero positivo");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }
        if(mix.getXPosition()==-1||mix.getXPosition()<0)
        {  
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("La posici\u00f3n X de la carga puntual debe ser un n\u00famero positivo");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }
         if(mix.getYPosition()==-1||mix.getYPosition()<0)
        {    
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("La posici\u00f3n Y de la carga puntual debe ser un n\u00famero positivo");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }}
        else
        {
        	// With the panel off, any one of the three being entered is an error.
        	if(mix.getPointLoad()!=-1||mix.getXPosition()!=-1||mix.getYPosition()!=-1)
        	{
        	
	        	errorInfo.append(initialPhrase); 
	         errorInfo.append("Los datos de carga puntual deben completarse en su totalidad o dejarse en blanco");	
	       //Salta error --> No se puede calcular
	       hasErrors=true;	
	        }
        }
        
        if(mix.isSeismicLoad())
        {
        	// A seismic force of zero is accepted; only missing or negative values fail.
        	if((mix.getSeismicLoad()==-1)||(mix.getSeismicLoad()<0))
        	{
        		
        		errorInfo.append(initialPhrase); 
        		errorInfo.append("Las fuerzas horizontales por carga s\u00edsmica deben ser un n\u00famero positivo o estar deshabilitadas");
                //Salta error --> No se puede calcular
                hasErrors=true;	
        		
        	}
        	
        }
        	
     
     // Si se va a calcular el resultado de resistencia al fuego, habré marcado uno de los checkbox
        
        if(mix.isFireResistance())
      	   {
         	 // && binds tighter than ||, so this reads as "-1, or none of 0 to 4". Only ratings 0,
         	 // 1, 2, 3 and 4 pass.
         	 if(mix.getFireRating()==-1 
         			 || mix.getFireRating()!=0 
         			 && mix.getFireRating()!=1
         			 && mix.getFireRating()!=2
         			 && mix.getFireRating()!=3
         			 && mix.getFireRating()!=4) 
         	
         		 {
         		 
         		 
         		 errorInfo.append(initialPhrase); 
         		 errorInfo.append("Debe marcarse un valor en 'resistente al fuego' o estar deshabilitado");
         	 	               //Salta error --> No se puede calcular
         	 	               hasErrors=true;	 
         		 
         		 }
      	      
      	   }     
        // Each of the four dynamic values is checked on its own, so one bad panel can add up to
        // four messages.
        if(mix.isDynamicLoad())
        {if(mix.getDynamicPressure()==-1||mix.getDynamicPressure()<0){
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("El valor de las cargas din\u00e1micas debe ser un n\u00famero positivo, o permanecer deshabilitadas");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }
        if(mix.getDynamicFrequency()==-1||mix.getDynamicFrequency()<0){
        	errorInfo.append(initialPhrase); 
       	 errorInfo.append("La frecuencia de las cargas din\u00e1micas debe ser un n\u00famero positivo, o  permanecer deshabilitadas");
               
          //Salta error --> No se puede calcular
          hasErrors=true;
       }
        if(mix.getDynamicX()==-1||mix.getDynamicX()<0){
        	errorInfo.append(initialPhrase); 
       	 errorInfo.append("La posici\u00f3n X de las cargas din\u00e1micas debe ser un n\u00famero positivo, o  permanecer deshabilitadas");
               
          //Salta error --> No se puede calcular
          hasErrors=true;
       }
        if(mix.getDynamicY()==-1||mix.getDynamicY()<0){
        	errorInfo.append(initialPhrase); 
          	 errorInfo.append("La posici\u00f3n Y de las cargas din\u00e1micas debe ser un n\u00famero positivo, o  permanecer deshabilitadas");
                  
             //Salta error --> No se puede calcular
             hasErrors=true;
        }}
                       
        
     // Panel de error/advertencia
        if (hasErrors)
        {
      	 message[0]="ERROR";
	     String text = new String ("Se encontraron los siguientes errores: "+errorInfo);
          message[1]= text;
   	    return message; 
           
              
        }
        
        if(warnInfo.length()!=0)
        {
        	message[0]="AVISO";
        	String text = new String("Se encontraron los siguientes avisos: "+warnInfo);
        	message[1]= text;
         	    
        	return message; 
        }
    	
    	// null, not an empty array, signals that the input produced neither errors nor warnings.
    	return null; 
    }
    
    /**
     * This method creates the panel with the y position label
     * 
     * @return the y position label panel
     */
    private JPanel getPositionYPanel() {
        if (positionYPanel == null) {
            positionYPanel = new JPanel();
            // The nested getPositionYPanel() call returns the panel just assigned above, because
            // the field is no longer null. Keep the assignment before this line, or the call
            // recurses with no end.
            positionYPanel.setLayout(new BoxLayout(getPositionYPanel(), BoxLayout.X_AXIS));
            positionYPanel.setBackground(whiteColor);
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
            // Tabs are added in this order, so their indices are geometry 0, materials 1 and loads
            // 2.
            tabbedPane.addTab("Datos geom\u00e9tricos", null, getRowPanel(), null);
            tabbedPane.addTab("Materiales", null, getGridPanel(), null);
            tabbedPane.addTab("Cargas", null, getInputPanel(), null);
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
            // With no layout manager, each child appears only where its own bounds place it. A
            // child without bounds set has zero size.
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
    private JPanel getHeaderPanel() {
        if (headerPanel == null) {
            headerPanel = new JPanel();
            headerPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // As with the other lazy getters, the self-call here relies on headerPanel having been
            // assigned first; it returns that same panel to the BoxLayout.
            headerPanel.setLayout(new BoxLayout(getHeaderPanel(), BoxLayout.X_AXIS));
            ImageIcon image = null;
            // If loading the resource throws, the exception is swallowed and image stays null. The
            // logo label is then built with no icon, and the only trace is the console message.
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
            logoLabel = new JLabel(null, image, SwingConstants.LEFT);
            logoLabel.addMouseListener(this);
            headerPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            // The glue sits between the calculate button and the logo, so the button stays at the
            // left while the logo and help button sit at the right edge.
            headerPanel.add(getCalculateButton(), null);
            headerPanel.add(Box.createHorizontalGlue());
            headerPanel.add(logoLabel, null);
            headerPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            headerPanel.add(getHelpButton(), null);
            headerPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            headerPanel.setBackground(whiteColor);
        }
        return headerPanel;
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
            // A missing icon does not stop the button from being built; it just shows text only.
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
            // The frame itself handles both the click and the mouse events for this button.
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
    private JPanel getTitledPanel() { 
        if (titledPanel == null) {
            // Creo el panel que contendrá todos los elementos con el título
            titledPanel = new JPanel(); 
            titledPanel.setBackground(whiteColor);
            // Al título hay que añadirle un margen entorno al titulo, para ello el BorderFactory:
            // margen de 9 arriba y de 2 por los demás lados
            titledPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(9, 2, 2, 2),
                    BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION,
                            TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11),new Color(158, 40, 40))));
            // The self-call is safe only because titledPanel was assigned above; it hands the
            // BoxLayout the panel it is laying out.
            titledPanel.setLayout(new BoxLayout(getTitledPanel(),BoxLayout.Y_AXIS)); 
        
            titledPanel.add(Box.createRigidArea(new Dimension(0, 5)));
            titledPanel.add(getRowPanel5(), null);
            titledPanel.add(createBottomPanel(), null);
        }
       return titledPanel;
    } 
    
    /**
     * This method creates the panel holding the two row panels
     * 
     * @return the rows panel
     */
    private JPanel getRowsPanel() {
        if (rowsPanel == null) {
            rowsPanel = new JPanel();
            // The self-call returns the rowsPanel assigned above; moving this line before the
            // assignment would recurse.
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
    private JPanel getLabelRowPanel() {
        if (labelRowPanel == null) {
            labelRowPanel = new JPanel();           
            // The self-call returns the labelRowPanel assigned above, not a new panel.
            labelRowPanel.setLayout(new BoxLayout(getLabelRowPanel(), BoxLayout.X_AXIS));
            labelRowPanel.setBackground(whiteColor);
            labelRowPanel.add(Box.createRigidArea(new Dimension(7, 0)));
            // Relies on pointYLabel already being assigned; this method does not create it.
            labelRowPanel.add(pointYLabel, null);
            labelRowPanel.add(Box.createHorizontalGlue());
            labelRowPanel.add(createPointYField(), null);
            labelRowPanel.add(Box.createRigidArea(new Dimension(5, 0))); 
         
        }
        return labelRowPanel;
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
            // A missing icon leaves the menu item with text only; the failure is only printed.
            try
            {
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
            // Alt+C triggers this item while its menu is open.
            saveAsMenuItem.setMnemonic(KeyEvent.VK_C);
            // The white text relies on the accent background behind it.
            saveAsMenuItem.setBackground(accentColor);
            saveAsMenuItem.setForeground(whiteColor);
            saveAsMenuItem.addActionListener(this);
        }
        return saveAsMenuItem;
    }
    
    /**
     * Returns null until a path has been assigned to filePath.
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
        if (acceptButton == null) {
            acceptButton = new JButton();
            acceptButton.setText("Calcular"); 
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
            acceptButton.setIcon(image);
            acceptButton.setToolTipText("Efectuar los c\u00e1lculos pertinentes con los datos introducidos");
            acceptButton.addActionListener(this);
            acceptButton.addMouseListener(this);
        }
        return acceptButton;
    }

	/**
	 * This method initializes coefficientsPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCoefficientsPanel() {
		// With four rows and the default column count of zero, GridLayout lays out the four
		// children as 4 rows by 1 column.
		if (coefficientsPanel == null) {
			GridLayout gridLayout2 = new GridLayout();
			gridLayout2.setRows(4);
			coefficientsPanel = new JPanel();
			coefficientsPanel.setBackground(Color.white);
			coefficientsPanel.setLayout(gridLayout2);
			coefficientsPanel.add(getVano1Radio(), null);
			coefficientsPanel.add(getTwoSpansButton(), null);
			coefficientsPanel.add(getThreeSpansButton(), null);
			coefficientsPanel.add(getNegativeRedistPanel(), null);
		}
		return coefficientsPanel;
	}
	/**
	 * This method initializes negativeRedistPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getNegativeRedistPanel() {
		if (negativeRedistPanel == null) {
			heightLabel = new JLabel();
			heightLabel.setText("Coeficiente de redist. de negativos (%):  ");
			heightLabel.setBackground(Color.white);
			heightLabel.setForeground(new Color(10, 15, 15));
			negativeRedistPanel = new JPanel();
			// The field is assigned before this call, so the nested getter returns it instead of
			// building a second panel. BoxLayout must target the same container it is installed
			// on.
			negativeRedistPanel.setLayout(new BoxLayout(getNegativeRedistPanel(), BoxLayout.X_AXIS));
			negativeRedistPanel.setBackground(Color.white);
			negativeRedistPanel.setForeground(new Color(158, 40, 40));
			negativeRedistPanel.add(Box.createRigidArea(new Dimension(30, 0)) , null);
			negativeRedistPanel.add(heightLabel, null);
			// The text field is added after the label, so it sits to the right of the label.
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
		if (coverField2 == null) {
			coverField2 = new JTextField();
			coverField2.setCursor(new Cursor(Cursor.TEXT_CURSOR));
			coverField2.setMaximumSize(new Dimension(100, 25));
			coverField2.setMinimumSize(new Dimension(40, 25));
			coverField2.setPreferredSize(new Dimension(40, 20));
			coverField2.setToolTipText("Valor entre cero y 30");
			coverField2.setBackground(Color.white);
			coverField2.setForeground(new Color(158, 40, 40));
			coverField2.setHorizontalAlignment(JTextField.RIGHT);
			coverField2.setName("TextRedistNeg");
			// The frame listens for mouse events so mouseEntered and mouseExited can apply and
			// clear hover colours.
			coverField2.addMouseListener(this);
		}
		return coverField2;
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
			// As in getNegativeRedistPanel, coverPanel is set before the nested getter call, so
			// the call returns it rather than recursing.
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
		if (coverField3 == null) {
			coverField3 = new JTextField();
			
			coverField3.setMaximumSize(new Dimension(400, 25));
			// With defaultRatio at 2.0, the tooltip ends "Debe ser al menos 2.0". String
			// concatenation of a double always shows at least one decimal.
			coverField3.setToolTipText("Un valor para el recubrimiento mecánico superior. Debe ser al menos " +
					defaultRatio);
			coverField3.setBackground(Color.white);
			coverField3.setForeground(new Color(158, 40, 40));
			coverField3.setHorizontalAlignment(JTextField.TRAILING);
			coverField3.setMinimumSize(new Dimension(6, 25));
			coverField3.setPreferredSize(new Dimension(60, 30));
			coverField3.addMouseListener(this);
		}
		return coverField3;
	}
	/**
	 * This method initializes the 0.9mm thickness radio button	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getThickness09Radio() {
		if (continuousSupportRadio == null) {
			continuousSupportRadio = new JRadioButton();
			continuousSupportRadio.setToolTipText("0.9mm de espesor");			
			continuousSupportRadio.setBackground(Color.white);
			continuousSupportRadio.setText("0.9mm");
			continuousSupportRadio.setHorizontalAlignment(SwingConstants.CENTER);
			continuousSupportRadio.addMouseListener(this);
		}
		return continuousSupportRadio;
	}
	/**
	 * This method initializes the 1.5mm thickness radio button	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getThickness15Radio() {
		if (elasticSupportRadio == null) {
			elasticSupportRadio = new JRadioButton();
			elasticSupportRadio.setToolTipText("1.5mm de espesor");			
			elasticSupportRadio.setBackground(Color.white);
			elasticSupportRadio.setText("1.5mm");
			elasticSupportRadio.setHorizontalAlignment(SwingConstants.CENTER);
			elasticSupportRadio.addMouseListener(this);
		}
		return elasticSupportRadio;
	}
	/**
	 * This method initializes characteristicStrengthCombo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getCharacteristicStrengthCombo() {

		// A one-item placeholder list. On first creation isJust forces it to be replaced by the
		// real options.
		String[] values=new String[]{""};
		boolean isJust=false;
		if(characteristicStrengthCombo == null ) {
			isJust=true;
			characteristicStrengthCombo = new JComboBox(values);
			characteristicStrengthCombo.setToolTipText("Seleccione un posible valor, u 'otro' para introducción manual");
			characteristicStrengthCombo.setName("Combo Resistencia Característica");
			characteristicStrengthCombo.setMaximumSize(new Dimension(80, 25));
			characteristicStrengthCombo.setMinimumSize(new Dimension(80, 25));
			characteristicStrengthCombo.setPreferredSize(new Dimension(80, 25));
			characteristicStrengthCombo.addActionListener(this);
			characteristicStrengthCombo.addMouseListener(this);
		}
		
		// removeAllItems, addItem and setSelectedIndex fire ActionEvents. Detaching here keeps
		// actionPerformed from running mid-refill. Because the listeners are always re-added at
		// the end, the combo keeps exactly one registration of each, even on the first call where
		// they were also added above.
		characteristicStrengthCombo.removeActionListener(this);
		characteristicStrengthCombo.removeMouseListener(this);
		
		
		// Refill only when the item list does not match the current concrete type
		if(isJust ||characteristicStrengthCombo.getItemAt(0) !=(concreteType==1?concreteGradeOptions[0]:alternateConcreteOptions[0])) {
			characteristicStrengthCombo.removeAllItems();
		
			values=concreteType==1?concreteGradeOptions:alternateConcreteOptions;
			for(int i=0; i<values.length;i++)
				characteristicStrengthCombo.addItem(values[i]);	
			
			// Leaves nothing selected after a refill, so the user must choose again for the new
			// concrete type.
			characteristicStrengthCombo.setSelectedIndex(-1);
		}
		characteristicStrengthCombo.addActionListener(this);
		characteristicStrengthCombo.addMouseListener(this);
		return characteristicStrengthCombo;
	}
	/**
	 * This method initializes characteristicStrengthFieldPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCharacteristicStrengthPanel() {
		if (characteristicStrengthFieldPanel == null) {
			characteristicStrengthFieldPanel = new JPanel();
			// characteristicStrengthLabel is not created here and must already exist before the
			// first call.
			characteristicStrengthFieldPanel.setLayout(new BoxLayout(getCharacteristicStrengthPanel(), BoxLayout.X_AXIS));
			characteristicStrengthFieldPanel.setBackground(Color.white);
			characteristicStrengthFieldPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			characteristicStrengthFieldPanel.add(characteristicStrengthLabel, null);
			characteristicStrengthFieldPanel.add(Box.createHorizontalGlue(), null);
			characteristicStrengthFieldPanel.add(getCharacteristicStrengthCombo(), null);
			characteristicStrengthFieldPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
		}
		return characteristicStrengthFieldPanel;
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
		
		// Runs on every call, outside the null check, so the unit follows concreteType: index 0
		// when concreteType is 1, index 1 otherwise.
		customStrengthLabel.setText("Valor personalizado ("+UnitLabels.STRENGTH_MPA[concreteType==1?0:1]+"):");
		return characteristicStrengthCustomPanel;
	}
	/**
	 * This method initializes the material panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getMaterialPanel() {
		if (barPanel == null) {
			barPanel = new JPanel();
			// elasticLimitLabel is not created here and must already exist before the first call.
			barPanel.setLayout(new BoxLayout(getMaterialPanel(), BoxLayout.X_AXIS));
			barPanel.setBackground(Color.white);
			barPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);			
			barPanel.add(elasticLimitLabel, null);
			barPanel.add(Box.createHorizontalGlue(), null);
			barPanel.add(getMaterialCombo(), null);
			barPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
		}
		return barPanel;
	}
	/**
	 * This method initializes the custom material panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCustomMaterialPanel() {
		if (barSpacingPanel == null) {
			barLabel2 = new JLabel();
			barLabel2.setBackground(Color.white);
			barSpacingPanel = new JPanel();
			barSpacingPanel.setLayout(new BoxLayout(getCustomMaterialPanel(), BoxLayout.X_AXIS));
			barSpacingPanel.setBackground(Color.white);
			barSpacingPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			barSpacingPanel.add(barLabel2, null);
			barSpacingPanel.add(Box.createHorizontalGlue(), null);
			barSpacingPanel.add(createElasticLimitField(), null);
			barSpacingPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);	
		}
		
		// Refreshed on every call like the strength label. Unit index 0 when concreteType is 1,
		// otherwise 1.
		barLabel2.setText("<html>Valor personalizado ("+UnitLabels.STRESS_MPA[concreteType==1?0:1]+"): </html>");
		return barSpacingPanel;
	}
	/**
	 * This method initializes the material combo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getMaterialCombo() {
		// Same refill pattern as getCharacteristicStrengthCombo, using steelGradeOptions when
		// concreteType is 1 and densityOptions otherwise.
		boolean isJust=false;
		String[] values=new String[]{""};
		if(elasticCombo == null ) {
			isJust=true;
			elasticCombo = new JComboBox(values);
			elasticCombo.setPreferredSize(new Dimension(80, 25));
			elasticCombo.setMaximumSize(new Dimension(80, 25));
			elasticCombo.setToolTipText("Seleccione un valor predefinido, o bien 'otro' para introducción manual");
			elasticCombo.addActionListener(this);
			elasticCombo.addMouseListener(this);
		}
		// Detached so the refill below does not trigger actionPerformed. Re-attached once at the
		// end.
		elasticCombo.removeActionListener(this);
		elasticCombo.removeMouseListener(this);
		// Identity comparison against the first element of the chosen array, so a list filled from
		// that same array is left untouched.
		if(isJust||elasticCombo.getItemAt(0) !=(concreteType==1?steelGradeOptions[0]:densityOptions[0] )){
			elasticCombo.removeAllItems();
			values=concreteType==1?steelGradeOptions:densityOptions;
			for(int i=0; i<values.length;i++)
				elasticCombo.addItem(values[i]);
			elasticCombo.setSelectedIndex(-1);
		}
		elasticCombo.addActionListener(this);
		elasticCombo.addMouseListener(this);
		
		return elasticCombo;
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
			// gammaCLabel must already exist, because this method does not create it.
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
			ballastLabel = new JLabel();
			ballastLabel.setBackground(Color.white);
			ballastLabel.setToolTipText("Coeficiente de minoración de resistencia");
			ballastLabel.setText("<html>Valor personalizado para γ<sub>c</sub>:</html>");			
			customGammaCPanel = new JPanel();
			customGammaCPanel.setLayout(new BoxLayout(getCustomGammaCPanel(), BoxLayout.X_AXIS));
			customGammaCPanel.setBackground(Color.white);
			customGammaCPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			customGammaCPanel.add(ballastLabel, null);
			customGammaCPanel.add(Box.createHorizontalGlue(), null);
			customGammaCPanel.add(getPartialFactorField(), null);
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
			String[] values={"1","1.3","1.5","Otro"};
			gammaCCombo = new JComboBox(values);
			gammaCCombo.setToolTipText("Seleccione un valor predefinido o bien 'otro' para introducción manual");
			gammaCCombo.setMaximumSize(new Dimension(80, 25));
			gammaCCombo.setMinimumSize(new Dimension(80, 25));
			gammaCCombo.setPreferredSize(new Dimension(80, 25));
			gammaCCombo.setName("gammac");
			// Cleared before the listeners are attached, so this initial deselection reaches no
			// handler of this frame.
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
		if (concretePanel == null) {
			
			alternanceLabel=new JLabel();
			alternanceLabel.setText("γ");
			// The gamma symbol is drawn 2 points larger than the label's default font, separate
			// from the "s:" label that follows it.
			alternanceLabel.setFont(new Font("Tahoma", Font.PLAIN, alternanceLabel.getFont().getSize()+2));
			dateLabel = new JLabel();
			dateLabel.setText("s:");
			concretePanel = new JPanel();
			concretePanel.setLayout(new BoxLayout(getGammaSPanel(), BoxLayout.X_AXIS));
			concretePanel.setBackground(Color.white);
			concretePanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			// gammaSLabel must already exist, because this method does not create it.
			concretePanel.add(gammaSLabel, null);
			concretePanel.add(alternanceLabel, null);
			concretePanel.add(dateLabel, null);
			concretePanel.add(Box.createHorizontalGlue(), null);
			concretePanel.add(getGammaSCombo(), null);
			concretePanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
		}
		return concretePanel;
	}
	/**
	 * This method initializes customGammaSPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getCustomGammaSPanel() {
		if (customGammaSPanel == null) {
			absArrowLabel = new JLabel();
			absArrowLabel.setBackground(Color.white);
			absArrowLabel.setText("Valor personalizado para ");
			approvedByLabel=new JLabel();
			approvedByLabel.setText("γ");
			approvedByLabel.setFont(new Font("Tahoma", Font.PLAIN, approvedByLabel.getFont().getSize()+2));
			customGammaSuffixLabel = new JLabel();
			customGammaSuffixLabel.setText("s:");
			customGammaSPanel = new JPanel();			
			customGammaSPanel.setLayout(new BoxLayout(getCustomGammaSPanel(), BoxLayout.X_AXIS));
			customGammaSPanel.setBackground(Color.white);
			customGammaSPanel.add(Box.createRigidArea(new Dimension(15, 0)), null);
			customGammaSPanel.add(absArrowLabel, null);
			customGammaSPanel.add(approvedByLabel, null);
			customGammaSPanel.add(customGammaSuffixLabel, null);
			customGammaSPanel.add(Box.createHorizontalGlue(), null);
			customGammaSPanel.add(createSteelMinorationField(), null);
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
			// Set before the listeners are added, so the empty starting selection does not reach
			// actionPerformed.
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
			// gammaALabel must already exist, because this method does not create it.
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
			customGammaAPanel.add(createCustomMinorationField(), null);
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
			// Runs before addActionListener, so no action event reaches this frame for the initial
			// empty selection.
			gammaACombo.setSelectedIndex(-1);
			gammaACombo.addActionListener(this);
			gammaACombo.addMouseListener(this);
		}		
		return gammaACombo;
	}

	@Override 
	protected void processMouseEvent(MouseEvent e) {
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
			// Runs after setVisible(true) returns. The glass pane is hidden whether or not it was
			// shown before.
			this.getGlassPane().setVisible(false);
			return;
		}
		
	}
	@Override
	public void mouseEntered(MouseEvent e) {
	
			// Class.forName declares ClassNotFoundException, hence the try. The Swing classes
			// named are part of the platform.
			try {
				// This is an exact class match, so subclasses of these widgets get no hover
				// colours. A source may satisfy at most one of the tests.
				if (e.getSource().getClass() == Class.forName("javax.swing.JTextField")) {
					JTextField f = (JTextField) e.getSource();
					// Disabled widgets are left unchanged on hover, both here and in mouseExited.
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
				// Buttons change only their text colour on hover. Their background is not touched.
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
				// Restores colours by widget kind rather than saving the previous ones, so any
				// custom colour set elsewhere is replaced on exit.
				if (e.getSource().getClass() == Class.forName("javax.swing.JTextField")) {
					JTextField f = (JTextField) e.getSource();
					if(f.isEnabled()){
						f.setBackground(Color.white);
						// Text fields go back to white with accent text, the same colours they get
						// at creation.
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
						// Same colour as textColor, which is SystemColor.textText.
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
		if (bottomRowPanel == null) {
			// Two rows by one column: the profile panel sits above the thickness panel.
			GridLayout gridLayout4 = new GridLayout();
			gridLayout4.setRows(2);
			gridLayout4.setColumns(1);
			bottomRowPanel = new JPanel();			
			bottomRowPanel.setLayout(gridLayout4);
			bottomRowPanel.setBackground(Color.white);
			bottomRowPanel.add(getProfilePanel(), null);
			bottomRowPanel.add(getThicknessPanel(), null);
		}
		return bottomRowPanel;
	}
	/**
	 * This method initializes the radio panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getRadioPanel() {
		if (profileOptionsPanel == null) {
			// One row of three equal cells, one for each of the three buttons added below.
			GridLayout gridLayout6 = new GridLayout();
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
            permanentCoefLabel.setToolTipText("Coeficiente de mayoración de acciones permanentes");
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
            revisionLabel.setToolTipText("Coeficiente de mayoración de acciones variables");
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
        getLateralLoadPanel();
        getValuePanel();
        getFrequencyPanel();
        getPositionXPanel();
        getPositionYPanel();
        createSeismicCheckPanel();
        createHorizontalForcePanel();
    }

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
            bottomRowA.add(getValuePanel(), null);
            bottomRowA.add(getFrequencyPanel(), null);
            bottomRowA.add(getPositionXPanel(), null);
            bottomRowA.add(getPositionYPanel(), null);
        }
        return bottomRowA;
    }

    private JPanel getRowPanel1() {
        if (rowPanel1 == null) {
            rowPanel1 = new JPanel();
            rowPanel1.setBackground(Color.white);
            // The getter returns rowPanel1 here because the field is already set. The glue pushes
            // the field to the right edge.
            BoxLayout boxLayout36 = new BoxLayout(getRowPanel1(), BoxLayout.X_AXIS);
            rowPanel1.setLayout(boxLayout36);
            rowPanel1.add(Box.createHorizontalGlue());
            rowPanel1.add(getDynamicValueField(), null);
        }
        return rowPanel1;
    }

    private JPanel getRowPanel2() {
        if (rowPanel2 == null) {
            rowPanel2 = new JPanel();
            rowPanel2.setBackground(Color.white);
            // The self-call returns the already assigned rowPanel2. The glue right-aligns the
            // frequency field.
            BoxLayout boxLayout38 = new BoxLayout(getRowPanel2(), BoxLayout.X_AXIS);
            rowPanel2.setLayout(boxLayout38);
            rowPanel2.add(Box.createHorizontalGlue());
            rowPanel2.add(getDynamicFrequencyField(), null);
        }
        return rowPanel2;
    }

    private JPanel getRowPanel3() {
        if (rowPanel3 == null) {
            rowPanel3 = new JPanel();
            rowPanel3.setBackground(Color.white);
            // The self-call returns rowPanel3, which is assigned above.
            BoxLayout boxLayout40 = new BoxLayout(getRowPanel3(), BoxLayout.X_AXIS);
            rowPanel3.setLayout(boxLayout40);
            rowPanel3.add(Box.createHorizontalGlue());
            rowPanel3.add(getDynamicPositionXField(), null);
        }
        return rowPanel3;
    }

    private JPanel getRowPanel4() {
        if (rowPanel4 == null) {
            rowPanel4 = new JPanel();
            rowPanel4.setBackground(Color.white);
            // The self-call returns rowPanel4, which is assigned above.
            BoxLayout boxLayout42 = new BoxLayout(getRowPanel4(), BoxLayout.X_AXIS);
            rowPanel4.setLayout(boxLayout42);
            rowPanel4.add(Box.createHorizontalGlue());
            rowPanel4.add(getDynamicPositionYField(), null);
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
            innerPanel.add(getDynamicLoadsCheckBox(), null);
        }
        return innerPanel;
    }

    private JRadioButton getRf240Radio() {
        if (drawingRadio == null) {
            drawingRadio = new JRadioButton();
            drawingRadio.setText("RF-240");
            drawingRadio.setToolTipText("Resistencia al fuego RF-240");
            drawingRadio.setBackground(Color.white);
            drawingRadio.addMouseListener(this);
        }
        return drawingRadio;
    }

    private JPanel getThicknessRowPanel() {
        if (fireRatingPanel == null) {
            fireRatingPanel = new JPanel();
            // The self-call returns fireRatingPanel, which is already assigned. RF-60, RF-90 and
            // RF-120 share this row, and RF-180 and RF-240 go in the GridBag panel.
            BoxLayout boxLayout15 = new BoxLayout(getThicknessRowPanel(), BoxLayout.X_AXIS);
            fireRatingPanel.setLayout(boxLayout15);
            fireRatingPanel.setBackground(Color.white);
            fireRatingPanel.add(getJRadioButtonCrack1(), null);
            fireRatingPanel.add(getJRadioButtonCrack2(), null);
            fireRatingPanel.add(getJRadioButtonCrack3(), null);
        }
        return fireRatingPanel;
    }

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
            fireRadioPanel.add(getJRadioButtonCrack4(), gridBagConstraints16);
            fireRadioPanel.add(getRf240Radio(), gridBagConstraints17);
        }
        return fireRadioPanel;
    }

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
        // The truth table is easier to read through examples. With noSeismicRadio unselected,
        // everything here is enabled and coverField3 and coverLabel are available. With it
        // selected, these controls follow alternateSpansCheck, and coverField3 and coverLabel stay
        // disabled. In both cases authorField ends up enabled exactly when alternateSpansCheck is
        // selected.
        boolean isSeismicCase = !noSeismicRadio.isSelected();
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
        this.cmField.setEnabled(enabled);
        this.coverLabel.setEnabled(enabled && isSeismicCase);
        this.coverField3.setEnabled(enabled && isSeismicCase);
        this.authorLabel.setEnabled(enabled && showCoverage);
        this.authorField.setEnabled(enabled && showCoverage);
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

    /**
     * This returns a bare radio button with no text or listener.
     */
    private JRadioButton getBlankRadio() {
        if (authorRadio == null) {
            authorRadio = new JRadioButton();
        }
        return authorRadio;
    }

    private JPanel getPhotoPanel() {
        if (photoPanel == null) {
            GridLayout gridLayout6 = new GridLayout();
            photoPanel = new JPanel();
            photoPanel.setLayout(gridLayout6);
            // Two equal rows: the photo on top and the general panel below.
            gridLayout6.setRows(2);
            gridLayout6.setColumns(1);
            photoPanel.add(getPhotoWrapperPanel(), null);
            photoPanel.add(getOptionsPanel(), null);
        }
        return photoPanel;
    }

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
