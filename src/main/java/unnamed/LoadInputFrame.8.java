package unnamed;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;

public class LoadInputFrame extends JFrame implements ActionListener, MouseListener, ChangeListener {
    
    //---------VARIABLES--------------------------//
    public final static Color accentColor = Color.decode("#9E2828");  
    public final static Color whiteColor=Color.white;  
    public final static Color textColor =  SystemColor.textText;
    
    public String author = null;
    public String concreteText = null;
    public String elementCode = null;
    public String concreteGrade = null;
    public String projectTitle = null;
    
    //VALORES
    public int concreteType=-1;
   
    double defaultCharacteristicStrength = 20.0;
    double defaultDepth = 50.0;
    double defaultHigh = 200.0;
    double defaultGammaCustom = 500.0;
    
    double defaultRatio=2.0;
    double coefficientLimit = 3.5;
    
	private String filePath;
    private JMenu fileMenu = null;
    private JMenu helpMenu=null; 
    private JPanel dataPanel = null;  
    private JRadioButton noSeismicRadio = null;
    private JTextField widthField = null;
    private JCheckBox editableCheckBox = null;
    private JRadioButton notFireResistanceRadio= null;
    private JPanel optionsSecondPanel = null;
    private JPanel firstRowPanel = null;
    private JPanel secondRowPanel = null;
    private JLabel pointYLabel = null;
    private JPanel secondTitledRowPanel = null;
    private JLabel positionYLabel = null;
    private JPanel positionYPanel = null;
    
    //---------PANELES  PRINCIPALES-------------//
    private JTabbedPane tabbedPane = null;
    private JPanel gridPanel = null;
    private JPanel optionsPanel = null;
    private JPanel headerPanel = null;
    private JButton helpButton = null;
    private JPanel titledPanel = null; 
    private JPanel rowsPanel = null;
    private JPanel labelRowPanel = null;
    private JMenuItem saveAsMenuItem = null;
    private JButton acceptButton = null;
    private JPanel lowerGridPanel = null;
    private JLabel logoLabel = null;
    private JPanel firstTitledRowPanel = null;
    private JPanel optionsThirdPanel = null;
    private JPanel optionsFourthPanel = null;
    

    /**
     * Checks the data of the given mix.
     * 
     * @return {"ERROR", text} or {"AVISO", text}, or null when there is nothing to report
     */
    public String[] validateInput(ConcreteMix mix)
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

        if(mix.getLevelCount()!=-1&&mix.getLevelCount()!=1)
        {

            
            //el coeficiente de redistribucion debe estar entre 0 y 30
            if (mix.getBreadth()==-1||mix.getBreadth()<0||mix.getBreadth()>30)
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
        if (mix.hasLiveLoadFlag())
        {   if(mix.getLiveLoad()<=0||mix.getLiveLoad()==-1)
          {
        	errorInfo.append(initialPhrase); 
        	  errorInfo.append("La luz entre vanos debe ser un n\u00famero positivo no nulo");
          hasErrors=true;
          }
        }
        
   
        if(mix.isHorizontalLoad())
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
            if(mix.isAllCases())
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
            if(mix.getProfileType().getProfileValue()==1 && mix.getThickness()<10){
            	
            	errorInfo.append(initialPhrase); 
            	errorInfo.append("El canto total deber\u00eda ser al menos "+10);
                //Salta error --> No se puede calcular
            hasErrors=true;}//MT-60
        
            if(mix.getProfileType().getProfileValue()==2 && mix.getThickness()<12){
            	errorInfo.append(initialPhrase); 
            	errorInfo.append("El canto total deber\u00eda ser al menos "+12);
                //Salta error --> No se puede calcular
           hasErrors=true;}	//MT-76
            
            if(mix.getProfileType().getProfileValue()==3 && mix.getThickness()<14){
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
        // γs is required only when the level count is not 1. The positivity check below still
        // applies to it whenever a value was entered.
        if(mix.getGammaS()==-1&&mix.getLevelCount()!=1)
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
        if(mix.getRmFactor() == -1&&mix.getLevelCount()!=1)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("Debe introducir un valor para el recubrimiento mec\u00e1nico superior");
                //Salta error --> No se puede calcular
           hasErrors=true;
        }
        else if(mix.getRmFactor()<defaultRatio&&mix.getLevelCount()!=1)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("El recubrimiento mec\u00e1nico superior debe ser al menos "+defaultRatio);
       hasErrors=true;
        }
        
        //----------------------------RECUBRIMIENTO MECANICO INFERIOR
        if(mix.getBottomCoverValue() == -1&&mix.isFireResistance())
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("Debe introducir un valor para el recubrimiento mec\u00e1nico inferior");
                //Salta error --> No se puede calcular
           hasErrors=true;
        }
        else if(mix.getBottomCoverValue()<coefficientLimit&&mix.isFireResistance())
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
        if(mix.getSnowLoadP()!=-1&&mix.getSnowLoadP()<0)
        {
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("La carga superficial permanente debe ser un n\u00famero positivo o una casilla vac\u00eda");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }
        if(mix.getSnowLoadV()!=-1&&mix.getSnowLoadV()<0)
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
            if(mix.getSupportLength()==-1||mix.getSupportLength()<0)
            {
            	errorInfo.append(initialPhrase); 
            	 errorInfo.append("El valor de la carga lineal debe ser un n\u00famero positivo");
                    
                //Salta error --> No se puede calcular
                hasErrors=true;
            }
            if(mix.getSpanLength()==-1||mix.getSpanLength()<0)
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
        	if(mix.getSupportLength()!=-1||mix.getSpanLength()!=-1)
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
        	 errorInfo.append("La posici\u00f3n X de la carga lineal debe ser un n\u00famero positivo");
                
           //Salta error --> No se puede calcular
           hasErrors=true;
        }
         if(mix.getYPosition()==-1||mix.getYPosition()<0)
        {    
        	errorInfo.append(initialPhrase); 
        	 errorInfo.append("La posici\u00f3n Y de la carga lineal debe ser un n\u00famero positivo");
                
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
        	if((mix.getFhsValue()==-1)||(mix.getFhsValue()<0))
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
        if(mix.getFrequentLoad()==-1||mix.getFrequentLoad()<0){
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
            tabbedPane.addTab("Datos geom\u00e9tricos", null, getGeometryPanel(), null);
            tabbedPane.addTab("Materiales", null, getMaterialsPanel(), null);
            tabbedPane.addTab("Cargas", null, getLoadsPanel(), null);
        }
        return tabbedPane;
    }
    
    /**
     * This method creates a panel of two rows and one column
     * 
     * @return the grid panel
     */
    private JPanel getGridPanel() {
        if (gridPanel == null) {
            GridLayout layout = new GridLayout();
            // Two equal-height rows in one column: the upper grid panel on top and the lower one
            // below.
            layout.setRows(2);
            layout.setHgap(0);
            layout.setVgap(0);
            layout.setColumns(1);
            gridPanel = new JPanel();
            gridPanel.setLayout(layout);
            gridPanel.setBackground(whiteColor);
            gridPanel.add(getUpperGridPanel(), null);
            gridPanel.add(getLowerGridPanel(), null);
        }
        return gridPanel;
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
            optionsPanel.add(getOptionsFirstPanel(), null);
            optionsPanel.add(getOptionsSecondPanel(), null);
            optionsPanel.add(getOptionsThirdPanel(), null);
            optionsPanel.add(getOptionsFourthPanel(), null);
            optionsPanel.add(getOptionsCheckBox(), null);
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
    private JPanel createBottomPanel() { 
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
            titledPanel.setLayout(new BoxLayout(createBottomPanel(),BoxLayout.Y_AXIS)); 
        
            titledPanel.add(Box.createRigidArea(new Dimension(0, 5)));
            titledPanel.add(getFirstTitledRowPanel(), null);
            titledPanel.add(getSecondTitledRowPanel(), null);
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
            rowsPanel.add(getFirstRowPanel(), null);
            rowsPanel.add(getSecondRowPanel(), null);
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
}
