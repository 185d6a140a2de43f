package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;

/**
 * Input form frame. Each getter builds its component on the first call and returns the same
 * instance afterwards. Calling a getter twice, once to add a button to a panel and once to add it
 * to a ButtonGroup, therefore never creates a second component. The frame registers itself as
 * mouse listener and, on some buttons, as change listener.
 */
public class LoadInputFrame extends JFrame implements ActionListener,
    MouseListener, ChangeListener
{

    /**
     * Width factor for rollover icons: the scaled width is the icon height times this value. For
     * example, a 50-pixel-high icon gives a 60-pixel-wide rollover icon; the int cast drops any
     * fraction.
     */
    private    static double rolloverScale = 1.2;	 //escala rollover

    /**
     * Rollover icons are built only while this is true. It starts false and no shown code sets it.
     */
    private    static boolean useRolloverIcons = false;  //flag rollover

    public     static final Color whiteColor = Color.white; //blanco

    public     static final Color textColor  = SystemColor.textText; //color de texto

    public     String deckType = null;

    public     String author = null;

    public     String bottomPanelTitle = null;

    /**
     * Chooses the entry of the UnitLabels arrays shown in labels. 1 selects entry 0, and every
     * other value, including the starting -1, selects entry 1.
     */
    public     int concreteType = -1;

    String[] densityOptions = {"2400", "2600", "3600", "Otro"};

    String[] concreteGradeOptions = {"HA-25", "HA-30", "HA-35", "HA-40", "HA-45",
                                     "HA-50", "Otro"};

    String[] alternateConcreteOptions = {"H-250", "H-300", "H-350", "H-400",
                                         "H-450", "H-500", "Otro"};


    double defaultCharacteristicStrength = 20;

    double defaultDepth = 50;

    double defaultHigh = 200;

    double defaultGammaCustom = 500;

    double defaultRatio = 2;

    double coefficientLimit = 3.5;

    private    String filePath = null;

    private JMenuBar menuBar = null;  //barra de menu

    private JMenu fileMenu = null;

    private JMenuItem calculateItem = null;

    private JRadioButton lateralRadioB = null;	//e = 0.8 mm

    private JCheckBox connectorsCheckBox = null;	//conectores

    private JPanel profilePanel = null;		//tipo de perfil

    private JRadioButton mt100Button = null;	//MT-100

    private JRadioButton mt60Button = null;	//MT-60

    private JPanel gammaPPanel = null;		//num de vanos

    private JRadioButton chapaTypeRadio1 = null;	//2 vanos

    private JRadioButton chapaTypeRadio2 = null;	//3 vanos

    private JRadioButton chapaTypeRadio3 = null;	//MT-76

    private JPanel chapaPanel = null;		//luz del vano

    private JPanel airPanel = null;		//espesor

    private JRadioButton cantileverSupportRadio = null;	//e = 1.0 mm

    private JRadioButton fixedSupportRadio = null;	//e = 1.2 mm

    private JPanel fieldsPanel = null;		//canto total

    private JLabel concreteClassLabel = null;	//texto de canto total

    private JLabel sheetLabel = null;		//texto de luz del vano

    private JTextField sheetField = null;		//canto total

    private JPanel concretePanel2 = null;		//panel global hormigon

    private JPanel firstRowPanel = null;		//panel global acero estructural

    private JPanel rebarPanel = null;		//panel global acero armado

    private JPanel concreteTypePanel = null;	//tipo de hormigon

    private JPanel characteristicStrengthPanel = null;	//resist. caracteristica

    private JPanel partialFactorPanel2 = null;	//coef minoracion resist

    private JPanel materialPanel = null;		//peso especifico

    private JRadioButton normalConcreteButton = null;	//H. Normal

    private JRadioButton lightConcreteButton = null;	//H. Ligero

    private JLabel characteristicStrengthLabel = null;	//texto de resist caract

    private JTextField characteristicStrengthField = null;//f ck

    private JLabel gammaCLabel = null;		//texto de gamma c

    private JTextField heightField = null;	//gamma c

    private JLabel depthLabel = null;		//texto de peso especifico

    private JTextField depthField = null;		//peso especifico

    private JPanel elasticLimitPanel = null;	//limite elastico

    private JLabel elasticLimitLabel = null;	//texto de limite elastico

    private JPanel depthPanel = null;

    private JPanel distributionRebarPanel = null;

    private JTextField customStrengthField = null;

    private JTextField customGammaField = null;

    private JPanel coefficientsPanel = null;

    private JTextField coverField2 = null;

    private JPanel coverPanel = null;

    private JPanel characteristicStrengthFieldPanel = null;

    private JPanel characteristicStrengthCustomPanel = null;

    private JPanel barPanel = null;

    private JPanel barSpacingPanel = null;

    private JPanel gammaCPanel = null;

    private JPanel customGammaCPanel = null;

    private JPanel profileOptionsPanel = null;

    private JPanel mechCoverPanel = null;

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
            gammaPPanel.add(getVano1Radio(), null);
            // The group makes the three span buttons mutually exclusive: selecting one clears the
            // other two.
            ButtonGroup group = new ButtonGroup();
            group.add(getOneSpanButton());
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
            elasticLimitPanel.add(getCharacteristicStrengthFieldPanel(), null);
            elasticLimitPanel.add(getCustomMaterialPanel(), null);
        }
        
        // This label uses STRESS_MPA and is wrapped in html, unlike the other unit labels. The
        // index rule on concreteType is the same.
        elasticLimitLabel.setText("<html>Límite elástico (" + UnitLabels.STRESS_MPA[(concreteType == 1
                                        ? 0 : 1)] + "): </html>");
        
        return elasticLimitPanel;
    }



}
