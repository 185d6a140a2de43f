package unnamed;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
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
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *Ventana con datos sobre las sollicitaciones a que está sometida la chapa
 */
public class LoadInputFrame extends javax.swing.JFrame implements ActionListener, MouseListener, ChangeListener {

	private JTextField seismicForceField = null;
 
	private static boolean useRolloverIcons = false;
     
   public static final Color textColor = SystemColor.textText;
     
	/**
	 * Starts at -1. Every test in this class is concreteType == 1, so -1 and every value other
	 * than 1 take the second unit label and DEFAULT_DEPTH_B.
	 */
	public int concreteType = -1;
	private boolean autoCalc = true;	
     
	private boolean changingValues = false; 
  
  
	private JMenuItem saveMenuItem = null;

	private JRadioButton noSeismicRadio = null;
	private JRadioButton lateralRadioB = null;
	private JRadioButton mt100Button = null;
	private JRadioButton mt60Button = null;
	private JRadioButton chapaTypeRadio1 = null;
	private JRadioButton chapaTypeRadio2 = null;
	private JRadioButton chapaTypeRadio3 = null;

	private JRadioButton cantileverSupportRadio = null;
	private JRadioButton fixedSupportRadio = null;

	private JRadioButton normalConcreteButton = null;
	private JRadioButton lightConcreteButton = null;
 

	private JLabel depthLabel = null;
	private JTextField depthField = null;
   
	private JTextField cementAmountField = null;
	private JTextField customGammaPField = null;
	private JTextField aggregateAmountField = null;

	private JCheckBox deflectionCheck = null;
	private JLabel deflectionLabel = null;
	private JPanel deflectionPanel1 = null;
	private JPanel deflectionPanel2 = null;
	private JCheckBox alternateSpansCheck = null;
	private JRadioButton crackRadio1 = null;
	private JRadioButton crackRadio2 = null;
 
	private JRadioButton crackRadio3 = null;
   
	private JRadioButton crackRadio4 = null;
 
	private JRadioButton crackRadio5 = null;
	private JPanel bottomRowB = null;
	private JPanel crackPanel2 = null;
	private JPanel crackPanel3 = null;
	private JPanel positionXRowPanel = null; 
    	private JCheckBox dynamicLoadsCheckBox = null;
	private JLabel dynamicLoadLabel = null;
	private JTextField dynamicValueField = null;
	private JLabel cementLabel = null;
	private JTextField customStrengthField = null;
	private JLabel dynamicPositionXLabel = null;
	private JLabel aggregateLabel = null;
	private JTextField customGammaField = null;
	private JTextField airField = null;
	private JLabel heightLabel = null;
	private JTextField coverField2 = null;
	private JRadioButton continuousSupportRadio = null;
	private JRadioButton elasticSupportRadio = null;
	private JCheckBox allProfilesCheck = null;
	private JCheckBox drawingCheck = null;
	private JPanel lateralPanelAv = null;
     
	private JPanel lateralPanelAw = null;
     
	private JPanel lateralPanelAx = null;
     
	private JPanel lateralPanelAy = null;
	private JRadioButton drawingRadio = null;
	private JPanel fireRatingPanelA = null;
	private JPanel fireRadioPanel = null;

	 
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
			deflectionPanel2.add(getFireRatingPanelA(), null); 
			deflectionPanel2.add(getFireRadioPanel(), null);
			// One group holds the four RF buttons, drawingRadio and the "no se debe ver" button,
			// so at most one of the six is selected at a time.
			ButtonGroup crackGroup = new ButtonGroup(); 
			crackGroup.add(getJRadioButtonCrack1()); 
			crackGroup.add(getJRadioButtonCrack2()); 
			crackGroup.add(getJRadioButtonCrack3()); 
			crackGroup.add(getJRadioButtonCrack4()); 
			crackGroup.add(getDrawingRadio()); 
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
			bottomRowB.add(getLateralPanelAv(), null);
			bottomRowB.add(getLateralPanelAw(), null);
			bottomRowB.add(getLateralPanelAx(), null);
			bottomRowB.add(getLateralPanelAy(), null);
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
		dynamicLoadLabel.setText("Valor (" + UnitLabels.FORCE_KN_2[(concreteType == 1 ? 0 : 1)] + "): ");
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
			// example, concreteType 1 writes DEFAULT_DEPTH_A, and -1 or 2 write DEFAULT_DEPTH_B.
			// Any value typed earlier is lost.
			depthField.setText("" + (concreteType == 1 ? ConcreteMix.DEFAULT_DEPTH_A : ConcreteMix.DEFAULT_DEPTH_B));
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
		   aggregateLabel.setEnabled(dynamicLoadsCheckBox.isSelected());
		   airField.setEnabled(dynamicLoadsCheckBox.isSelected());		    
		}
		
	}

}
