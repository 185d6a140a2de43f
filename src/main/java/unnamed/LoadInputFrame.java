package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
            ConcreteMix mix = new ConcreteMix();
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

}
