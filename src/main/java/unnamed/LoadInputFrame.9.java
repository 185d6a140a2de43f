package unnamed;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;

/**
 * Input form whose widgets are built lazily: each getter creates its component on the first call
 * and returns the same instance afterwards. The two material combos and the two custom-value
 * labels are refreshed on every call, so calling their getters again re-syncs them with
 * concreteType.
 */
public class LoadInputFrame extends JFrame implements ActionListener, MouseListener, ChangeListener
{
	/**
	 * All four hover backgrounds and ACCENT_FOREGROUND hold the same value, which is the same
	 * colour as new Color(158, 40, 40) used for field text at creation.
	 */
	public static final Color HOVER_TEXT_FIELD_BACKGROUND=Color.decode("#9E2828");
	public static final Color HOVER_CHECK_BOX_BACKGROUND=Color.decode("#9E2828");
	public static final Color HOVER_RADIO_BACKGROUND=Color.decode("#9E2828");
	public static final Color HOVER_COMBO_BACKGROUND=Color.decode("#9E2828");
	public static final Color ACCENT_FOREGROUND=Color.decode("#9E2828");
	public static final Color whiteColor=Color.white;
	public static final Color textColor=SystemColor.textText;
	public String deckType=null;
	/**
	 * Every concreteType == 1 test sends any other value, including this initial -1, to the
	 * alternate option lists and unit index 1.
	 */
	public int concreteType=-1;

	
	
	double defaultCharacteristicStrength=20;
	double defaultHigh=200;
	double defaultGammaCustom=500;
	double defaultRatio=2.0;
	double coefficientLimit=3.5;
	
	
	
	private JMenu helpMenu2 = null;
	private JMenuItem openItem = null;
	private JMenuItem saveItem = null;
	private JMenuItem aboutItem = null;
	private JMenuItem aboutItem2 = null;
	private JPanel profilePanel = null;
	private JPanel airPanel = null;
	
	private JLabel concreteClassLabel = null;
	private JLabel characteristicStrengthLabel = null;
	private JLabel gammaCLabel = null;
	private JLabel elasticLimitLabel = null;
	private JLabel gammaALabel = null;
	private JLabel gammaSLabel = null;
	private JTextField customStrengthField = null;
	private JTextField customGammaField = null;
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
	
	String[] steelGradeOptions={"235","250", "275", "355" ,"Otro"};
	String[] densityOptions={"2400","2600","3600","Otro"};
	String[] concreteGradeOptions={"HA-25", "HA-30",  "HA-35",  "HA-40",  "HA-45",  "HA-50" , "Otro"};
	String[] alternateConcreteOptions={"H-250", "H-300",  "H-350",  "H-400",  "H-450",  "H-500" , "Otro"};

	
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
	private JLabel drawingLabel = null;
	private JLabel dateLabel = null;
	
	private JLabel alternanceLabel=null;
	
	private JLabel approvedByLabel=null;
	private JLabel customGammaSuffixLabel = null;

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
		customStrengthLabel.setText("Valor personalizado ("+UnitLabels.characteristicStrengthUnits[concreteType==1?0:1]+"):");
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
		barLabel2.setText("<html>Valor personalizado ("+UnitLabels.elasticLimitUnits[concreteType==1?0:1]+"): </html>");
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
		
		// Only drawingLabel reacts to clicks. All other sources fall through and do nothing.
		if(e.getSource()==drawingLabel){			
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
}
