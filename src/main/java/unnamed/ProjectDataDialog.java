/*
 * Modal form that edits eight project text values, seeded from the caller and handed back as a
 * String array. showDialog builds the dialog, and its constructor stores the inputs in public
 * fields, turning null into an empty string. configure then builds the rows lazily through getter
 * methods, and each field getter copies its stored value into the new text component. Showing the
 * modal dialog blocks until a button press disposes it; only Accept copies the component texts
 * back into the fields, which getValues then returns. Hover colours for the text components and
 * buttons come from the mouse listener methods, which the getters register on each of them.
 */
package unnamed;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class ProjectDataDialog
  extends JDialog
  implements ActionListener, MouseListener
{
  /**
   * Created on the first call to getContentPanel; every component field below follows the same
   * pattern of being built by its getter only while still null.
   */
  private JPanel contentPanel = null;
    
  private JPanel fileRow = null;  
  private JPanel projectRow = null;  
  private JPanel situationRow = null;  
  private JPanel ownershipRow = null;
  private JPanel architectRow = null;  
   
  private JLabel fileLabel = null;
  private JLabel projectLabel = null;
  private JLabel situationLabel = null;
  private JLabel ownershipLabel = null;
  private JLabel architectLabel = null;
  
  private JTextField  fileField = null;
  private JTextField  situationField = null;
  private JTextField  ownershipField = null;
  private JTextField  architectField = null;  
     
  /**
   * These hold the values shown in and returned by the dialog; within this class they start as the
   * constructor's inputs and are overwritten only when Accept is pressed.
   */
  public String file = null;
  public String projectData = null;
  public String situation = null;
  public String ownership = null;
  public String architect = null;
  public String projectDate = null;
  public String collaborators = null;
  public String slabLevel = null;
   
  private JPanel buttonPanel = null;
  private JButton acceptButton = null;
  private JButton cancelButton = null;
 
  private JTextArea   projectDataArea = null;  
  private JScrollPane projectDataScroll = null;
    
  private JPanel dateRow = null;
  private JLabel dateLabel = null;
  private JTextField  dateField = null;  
    
  private JPanel collaboratorsRow = null;
  private JLabel     collaboratorsLabel  = null;
  private JTextField collaboratorsField = null;
  private JPanel slabLevelRow = null;
  private JLabel slabLevelLabel = null;
  private JTextField  slabLevelField = null;
    
  /**
   * Each value field is first set to an empty string and replaced only by a non-null argument, so
   * a null argument shows as an empty field and comes back as an empty string. The values must be
   * stored before configure runs, because the field getters read them while creating the text
   * components.
   */
  public ProjectDataDialog(
    java.awt.      Frame   padre, 
    java.lang.     String  file,
    java.lang.     String  projectData,
    java.lang.     String  situation,
    java.lang.     String  ownership,
    java.lang.     String  architect,
    java.lang.     String  projectDate,
    java.lang.     String  collaborators,
    java.lang.     String  slabLevel)
  {        
    super(padre);
         
    this.file = "";
    this.projectData = "";
    this.situation = "";
    this.ownership = "";
    this.architect = "";
    this.projectDate = "";
    this.collaborators = "";
    this.slabLevel = "";
     
    if (file != null)
      this.file = file;
    if (projectData != null)
      this.projectData = projectData;
    if (situation != null)
      this.situation = situation;
    if (ownership != null)
      this.ownership = ownership;
    if (architect != null)
      this.architect = architect;    
    if (projectDate != null)
      this.projectDate = projectDate;    
    if (collaborators != null)
      this.collaborators = collaborators;
    if (slabLevel != null)
      this.slabLevel = slabLevel;
     
    configure();
    // Runs after configure, so the fixed 640 by 500 size is already known when the dialog is
    // centred over the parent.
    setLocationRelativeTo(padre);
  }
 
  /**
   * Leaves every value field null, so the field getters skip setText and the text components start
   * empty; no parent is given and no position is set.
   */
  public ProjectDataDialog()
  {
    configure();
  }
   
  /**
   * Returns the eight values in getValues order. Example: called with file null and projectData
   * "Casa" and then cancelled, it returns "" at index 0 and "Casa" at index 1, because Cancel
   * disposes the dialog without copying the component texts.
   */
  public static String[] showDialog(
    java.awt.      Frame    padre, 
    java.lang.     String   file,
    java.lang.     String   projectData,
    java.lang.     String   situation,
    java.lang.     String   ownership,
    java.lang.     String   architect,
    java.lang.     String   projectDate,
    java.lang.     String   collaborators,
    java.lang.     String   slabLevel)
  {        
    ProjectDataDialog dialog = 
       new ProjectDataDialog(padre,
                         file,
                         projectData,
                         situation,
                         ownership,
                         architect,
                         projectDate,
                         collaborators,
                         slabLevel);
    // Focus is asked for before the dialog is shown, so the Cancel button holds focus when the
    // modal dialog opens. The request needs the dialog displayable, hence addNotify first.
    dialog.addNotify();
    dialog.getCancelButton().requestFocusInWindow();
    // Blocks because the dialog is modal, and returns only once the dialog is disposed or hidden,
    // for example by either button through actionPerformed.
    dialog.setVisible(true);
     
    // Read after the dialog has closed, so the array holds either the texts Accept copied or the
    // values stored by the constructor.
    return dialog.getValues();
  }
   
  /**
   * Array order is file, projectData, situation, ownership, architect, projectDate, collaborators,
   * slabLevel.
   */
  private String[] getValues()
  {
    String values[] = new String[8];
     
    values[0] = file;
    values[1] = projectData;
    values[2] = situation;
    values[3] = ownership;
    values[4] = architect;
    values[5] = projectDate;
    values[6] = collaborators;
    values[7] = slabLevel;
     
    return values;
  }
   
  /**
   * Modality is what makes setVisible in showDialog wait for the user; resizing is disabled, so
   * the 640 by 500 size, which the grid rows divide among themselves, stays fixed.
   */
  private void configure()
  {
    setSize(640,500);
    setResizable(false);  
    setModal(true);
    setTitle("Datos de Obra");
    setBackground(Color.white);
    setContentPane(getContentPanel());
  }
   
  private JPanel getContentPanel()
  {
    if (contentPanel == null)
    {     	   
      // Eight equal rows in one column hold the seven labelled rows plus the button panel, so each
      // added component gets one eighth of the panel's inner height.
      GridLayout layout = new GridLayout();    
      layout.setRows(8);
      layout.setColumns(1);
       
      contentPanel = new JPanel();    
      contentPanel.setBackground(Color.white);
      // A 5-pixel line border around 10-pixel top and bottom and 20-pixel left and right padding;
      // both insets reduce the area the eight grid rows share.
      contentPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.decode("#9E2828"),5),                                                                          BorderFactory.createEmptyBorder(10,20,10,20)));
      contentPanel.setLayout(layout);

      // The file row is built but not added to the panel; building it still creates fileField,
      // which actionPerformed reads when Accept is pressed, so this call has to stay.
      getFileRow();
      // The add order sets the top-to-bottom order on screen; the date row appears third even
      // though its value is sixth in the returned array.
      contentPanel.add(getProjectRow(), null);
      contentPanel.add(getSituationRow(), null);
      contentPanel.add(getDateRow(),null);
      contentPanel.add(getOwnershipRow(), null);
      contentPanel.add(getArchitectRow(), null);
      contentPanel.add(getCollaboratorsRow(), null);
      contentPanel.add(getSlabLevelRow(), null);
      contentPanel.add(getButtonPanel(), null);
    } 
    return contentPanel;
  }

  private JPanel getFileRow()
  {
    if (fileRow == null)
    {     
      fileLabel =  new JLabel();
      fileLabel.setText("Archivo");
        
      fileRow = new JPanel();    
      // The nested getFileRow call returns the panel assigned just above instead of recursing,
      // because fileRow is no longer null; if the assignment came after this line, the getter
      // would call itself without end.
      fileRow.setLayout(new BoxLayout(getFileRow(), BoxLayout.X_AXIS));      
      fileRow.setBackground(Color.white);      
      fileRow.add(fileLabel, null);     
      fileRow.add(getFileField(),null);      
    }    
    return fileRow;
  }
  
   
  private JPanel getProjectRow()
  {
     if (projectRow == null)
     {     
        projectLabel=  new JLabel();
	projectLabel.setText("Proyecto/Obra");
         
	projectRow = new JPanel();    
        projectRow.setLayout(new BoxLayout(getProjectRow(), BoxLayout.X_AXIS));      
        projectRow.setBackground(Color.white);      
        projectRow.add(projectLabel, null);     
	// Glue takes the spare width and pushes the scroll pane to the right edge, so the inputs of
	// every row that has glue line up at the same position.
	projectRow.add(Box.createHorizontalGlue());        
        projectRow.add(getProjectDataScroll(),null);      
     }    
     return projectRow;
  }
   
  private JPanel getSituationRow()
  {     
     if (situationRow == null)
     {     
	situationLabel =  new JLabel();
	situationLabel.setText("Situación");
	 
        situationRow = new JPanel();    
	situationRow.setLayout(new BoxLayout(getSituationRow(), BoxLayout.X_AXIS));      
	situationRow.setBackground(Color.white);
        situationRow.add(situationLabel, null);        	
        situationRow.add(Box.createHorizontalGlue());
        situationRow.add(getSituationField(),null);
     }    
     return situationRow;
  }
   
  private JPanel getOwnershipRow()
  {
     if (ownershipRow == null)
     {     
	ownershipLabel =  new JLabel();
	ownershipLabel.setText("Propiedad");
	 
	ownershipRow = new JPanel();    
	ownershipRow.setLayout(new BoxLayout(getOwnershipRow(), BoxLayout.X_AXIS));      
	ownershipRow.setBackground(Color.white);
        ownershipRow.add(ownershipLabel, null);     
	ownershipRow.add(Box.createHorizontalGlue());
        ownershipRow.add(getOwnershipField(),null);     	
     }    
     return ownershipRow;
  }
   
  private JPanel getArchitectRow()
  {
     if (architectRow == null)
     {     
        architectLabel =  new JLabel();
	architectLabel.setText("Arquitecto/Proyectista");
	 				 
	architectRow = new JPanel();    
	architectRow.setLayout(new BoxLayout(getArchitectRow(), BoxLayout.X_AXIS));      
	architectRow.setBackground(Color.white);
        architectRow.add(architectLabel, null);	
	architectRow.add(Box.createHorizontalGlue());
	architectRow.add(getArchitectField(),null);     	  
     }    
     return architectRow;
  }

  /**
   * A preferred and maximum size of 440 by 25 stop BoxLayout from stretching the field to the
   * row's full width and height. The mouse listener gives it hover colours, and the text is seeded
   * only when file is non-null, which always holds after the nine-argument constructor.
   */
  private JTextField getFileField()
  {
     if (fileField == null)
     {       
        fileField = new JTextField("");

	fileField.setPreferredSize(new Dimension(440,25));
        fileField.setMaximumSize(new Dimension(440,25));
        fileField.setForeground(LoadInputFrame.ACCENT_FOREGROUND);
        fileField.addMouseListener(this);
         
        if (file != null)
          fileField.setText(file);
     }	   
     return fileField;
   }

  /**
   * Built like getFileField, with its text seeded from situation.
   */
  private JTextField getSituationField()
  {	   
     if (situationField == null)
     {       
        situationField = new JTextField("");

        situationField.setPreferredSize(new Dimension(440,25));
        situationField.setMaximumSize(new Dimension(440,25));
        situationField.setForeground(LoadInputFrame.ACCENT_FOREGROUND);
        situationField.addMouseListener(this);
	 
        if (situation != null)
          situationField.setText(situation);
     }     
     return situationField;
  }
   
  /**
   * Built like getFileField, with its text seeded from ownership.
   */
  private JTextField getOwnershipField()
  {
     if (ownershipField == null)
     {     
	ownershipField = new JTextField("");

        ownershipField.setPreferredSize(new Dimension(440,25));
        ownershipField.setMaximumSize(new Dimension(440,25));
        ownershipField.setForeground(LoadInputFrame.ACCENT_FOREGROUND);
        ownershipField.addMouseListener(this);
	 
        if (ownership != null)
          ownershipField.setText(ownership);
     }     
     return ownershipField;
  }

  /**
   * Built like getFileField, with its text seeded from architect.
   */
  private JTextField getArchitectField()
  {
     if (architectField == null)
     {     
	architectField = new JTextField("");

        architectField.setPreferredSize(new Dimension(440,25));
        architectField.setMaximumSize(new Dimension(440,25));
        architectField.setForeground(LoadInputFrame.ACCENT_FOREGROUND);
        architectField.addMouseListener(this);
	 
        if (architect != null)
          architectField.setText(architect);
     }     
     return architectField;
  }

  /**
   * GridBagLayout with default constraints centres the two buttons as a group, and the 40 by 40
   * rigid area between them sets the gap. The Cancel button created here is the one showDialog
   * later focuses, which works because configure runs inside the constructor.
   */
  private JPanel getButtonPanel()
  {  
    if (buttonPanel == null)
    {  
      buttonPanel = new JPanel();  
      buttonPanel.setLayout(new GridBagLayout());
      buttonPanel.setBackground(Color.white);
      buttonPanel.add(getAcceptButton(), new GridBagConstraints());
      buttonPanel.add(Box.createRigidArea(new Dimension(40,40)));
      buttonPanel.add(getCancelButton(), new GridBagConstraints());        
    } 
    return buttonPanel;
  }

  private JButton getAcceptButton()
  {
    if (acceptButton == null)
    { 
      acceptButton = new JButton(); 
      acceptButton.setText("Aceptar");

      ImageIcon icon = null;
        
      try
      {       
        // Any exception while locating or loading the image is swallowed, which leaves icon null
        // so that the button shows only its text.
        icon = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/aceptar.gif"));
      }
      catch(Exception ex)
       {
        
       }
       // Only the message depends on the missing icon; setIcon and both listener registrations
       // below run in every case.
       if (icon==null)
         System.out.println("imagen de aceptar no encontrada");
         acceptButton.setIcon(icon);
         acceptButton.addActionListener(this);
         acceptButton.addMouseListener(this);
      }
     return acceptButton;
  }

  private JButton getCancelButton()
  {
    if (cancelButton == null)
    { 
      cancelButton = new JButton();
      cancelButton.setText("Cancelar");
      // Its action listener makes actionPerformed dispose the dialog without copying anything, so
      // the stored values stay as they were passed in.
      cancelButton.setToolTipText("No cambiar los valores"); 

      ImageIcon icon = null;
        
      try
      {       
        icon = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/cancelar.gif"));
      }
      catch(Exception ex)
      {
        
      }
      // As with Accept, only the message is conditional; the icon and both listeners are set
      // whether or not the image loaded.
      if (icon==null)
        System.out.println("imagen de Cancelar no encontrada");
        cancelButton.setIcon(icon);
        cancelButton.addActionListener(this);
        cancelButton.addMouseListener(this);
     }
     return cancelButton;
  }

  /**
   * Every action source disposes the dialog, which ends the modal wait in showDialog; only the
   * Accept button first copies all eight component texts into the public fields. All eight text
   * components must already exist here, which holds once configure has run.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource()==acceptButton)
    {
      file = fileField.getText();
      projectData = projectDataArea.getText();
      situation = situationField.getText();
      ownership = ownershipField.getText();
      architect = architectField.getText();
      projectDate = dateField.getText();
      collaborators = collaboratorsField.getText();
      slabLevel = slabLevelField.getText();
    }
    dispose();
  }
   
  /**
   * Two rows set the area's preferred height inside the scroll pane; as with the single-line
   * fields, the text is seeded only when projectData is non-null.
   */
  private JTextArea getProjectDataArea()
  {
     if (projectDataArea == null)
     {
        projectDataArea = new JTextArea("");
	projectDataArea.setRows(2);
	projectDataArea.setAutoscrolls(true);
	projectDataArea.setCursor(new Cursor(Cursor.TEXT_CURSOR));
	projectDataArea.setToolTipText("Datos del proyecto. Pueden introducirse dos líneas");
        projectDataArea.setForeground(LoadInputFrame.ACCENT_FOREGROUND);
	projectDataArea.setWrapStyleWord(true);
	projectDataArea.addMouseListener(this);        
         
	if (projectData != null)
	  projectDataArea.setText(projectData);
     }     
     return projectDataArea;	 
  }

  private JScrollPane getProjectDataScroll()
  {
     if (projectDataScroll == null)
     {
	projectDataScroll = new JScrollPane();
	projectDataScroll.setViewportView(getProjectDataArea());
        // The width of 440 matches the text fields, while the height of 999 exceeds any grid cell
        // here, so BoxLayout lets the scroll pane fill the row's full height.
        projectDataScroll.setPreferredSize(new Dimension(440,999));
        projectDataScroll.setMaximumSize(new Dimension(440,999));	
     }
     return projectDataScroll;	
  }
   
  /**
   * Routes the dialog's own mouse events by ID to the same handlers used for its child components,
   * where no class check matches the dialog itself. It does not call super.processMouseEvent, so
   * MouseListeners added to the dialog are not reached through this method.
   */
  protected void processMouseEvent(MouseEvent e)
  {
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

  //to implement MouseListener
  public void mouseClicked (MouseEvent event)
  {   
  }
    
  /**
   * Matches only the source's exact runtime class, so a subclass of a listed type, such as
   * JPasswordField for JTextField, gets no hover colours, and disabled components stay unchanged.
   * In this class the listener is registered on the seven text fields, the text area and both
   * buttons, so the check box, radio button and combo box branches act only on components
   * registered from elsewhere.
   */
  public void mouseEntered(MouseEvent event)
  {
     try
     {	    
	if (event.getSource().getClass() == Class.forName("javax.swing.JTextField"))
	{	    
	  JTextField textField = (JTextField)(event.getSource());
	  if (textField.isEnabled())
	  {
	    textField.setBackground(LoadInputFrame.HOVER_TEXT_FIELD_BACKGROUND);
	    textField.setForeground(LoadInputFrame.whiteColor);
	  }
	} 
        else
	{	    
	  if (event.getSource().getClass() == Class.forName("javax.swing.JTextArea"))
          {	    
	    JTextArea textArea = (JTextArea)(event.getSource());
	    if (textArea.isEnabled())
	    {
	      textArea.setBackground(LoadInputFrame.HOVER_TEXT_FIELD_BACKGROUND);
	      textArea.setForeground(LoadInputFrame.whiteColor);
	    }
	  } 
          else
          {	   
            if (event.getSource().getClass() == Class.forName("javax.swing.JCheckBox"))
            {	    
               JCheckBox  ch = (JCheckBox)(event.getSource());
               if (ch.isEnabled())
               {
                 ch.setBackground(LoadInputFrame.HOVER_CHECK_BOX_BACKGROUND);
                 ch.setForeground(LoadInputFrame.whiteColor);
               }
             } 
             else
             {
               if (event.getSource().getClass() == Class.forName("javax.swing.JRadioButton"))
               {	    
                 JRadioButton rb = (JRadioButton)(event.getSource());
                 if (rb.isEnabled())
                 {
                   rb.setBackground(LoadInputFrame.HOVER_RADIO_BACKGROUND);
                   rb.setForeground(LoadInputFrame.whiteColor);
                 }
               } 
               else
               {
                 if (event.getSource().getClass() == Class.forName("javax.swing.JComboBox")) 
                 {	    
                   JComboBox box = (JComboBox)(event.getSource());
                   if (box.isEnabled())
                   {
                     box.setBackground(LoadInputFrame.HOVER_COMBO_BACKGROUND);
                     box.setForeground(LoadInputFrame.whiteColor);
                   }
                 }
                 else
                 {
                   if (event.getSource().getClass() == Class.forName("javax.swing.JButton")) 
                   {	    
                     // Buttons change only their text colour on hover; their background is left
                     // alone.
                     JButton butt = (JButton)(event.getSource());
                     if (butt.isEnabled())
                       butt.setForeground(LoadInputFrame.ACCENT_FOREGROUND);
                   } 
                 }
               }
             }
          }
	}
      }
      catch (java.lang.ClassNotFoundException ect)
      {
	// These are standard Swing class names, and a failed lookup is only printed, leaving the
	// component's colours as they were.
	ect.printStackTrace();
      }
   }

   /**
    * Undoes mouseEntered using the same exact-class checks. Text fields and the text area return
    * to a white background with the accent text colour they were created with, while check boxes,
    * radio buttons and combo boxes get white with the plain text colour.
    */
   public void mouseExited(MouseEvent event)
   {
     try
     {	    
        if (event.getSource().getClass() == Class.forName("javax.swing.JTextField"))
        {	    
           JTextField textField = (JTextField)(event.getSource());
           if (textField.isEnabled())
           {
	     textField.setBackground(Color.white);
	     textField.setForeground(LoadInputFrame.ACCENT_FOREGROUND);
	   }
	} 
        else
	{	    
          if (event.getSource().getClass() == Class.forName("javax.swing.JTextArea"))
          {	    
            JTextArea textArea = (JTextArea)(event.getSource());
            if (textArea.isEnabled())
            {
	      textArea.setBackground(Color.white);
	      textArea.setForeground(LoadInputFrame.ACCENT_FOREGROUND);
	    }
          }
          else
          {	   
            if (event.getSource().getClass() == Class.forName("javax.swing.JCheckBox"))
            {	    
               JCheckBox  ch = (JCheckBox)(event.getSource());
               if (ch.isEnabled())
               {
                 ch.setBackground(Color.white);
                 ch.setForeground(LoadInputFrame.textColor);
               }
             } 
             else
             {
               if (event.getSource().getClass() == Class.forName("javax.swing.JRadioButton"))
               {	    
                  JRadioButton rb = (JRadioButton)(event.getSource());
                  if (rb.isEnabled())
                  {
                    rb.setBackground(Color.white);
                    rb.setForeground(LoadInputFrame.textColor);
                  }
                } 
                else
                {
                  if (event.getSource().getClass() == Class.forName("javax.swing.JComboBox")) 
                  {	    
                    JComboBox box = (JComboBox)(event.getSource());
                    if (box.isEnabled())
                    {
                      box.setBackground(Color.white);
                      box.setForeground(LoadInputFrame.textColor);
                    }
                  }
                  else
                  {
                    if (event.getSource().getClass() == Class.forName("javax.swing.JButton")) 
                    {	    
                      // Button text goes to the plain text colour, not back to whatever colour it
                      // had before the pointer entered.
                      JButton butt = (JButton)(event.getSource());
                      if (butt.isEnabled())
                        butt.setForeground(LoadInputFrame.textColor);
                    } 
                  }
                }
             } 
          }
	}
      }
      catch (java.lang.ClassNotFoundException ect)
      {
	ect.printStackTrace();
      }
    }
      
    /**
     * Press and release need no handling; the empty bodies are there because MouseListener
     * requires them.
     */
    public void mousePressed(MouseEvent event)
    {
    }

    public void mouseReleased(MouseEvent event)
    {
    }
    
    /**
     * Same self-referencing layout pattern as getFileRow: dateRow is assigned before the nested
     * getDateRow call, so that call returns the new panel.
     */
    private JPanel getDateRow()
    {
       if (dateRow == null)
       {
	  dateLabel =  new JLabel();
          dateLabel.setText("Fecha Proyecto");
	   
	  dateRow = new JPanel();    
	  dateRow.setLayout(new BoxLayout(getDateRow(), BoxLayout.X_AXIS));
	  dateRow.setBackground(Color.white);
          dateRow.add(dateLabel, null);
	  dateRow.add(Box.createHorizontalGlue());
          dateRow.add(getDateField(),null);
	}    
	return dateRow;
     }

     /**
      * The date is free text; it is neither parsed nor checked, and Accept returns it exactly as
      * typed.
      */
     private JTextField getDateField()
     {
	if (dateField == null)
	{
           dateField = new JTextField("");
	   dateField.setForeground(LoadInputFrame.ACCENT_FOREGROUND);
	   dateField.setPreferredSize(new Dimension(440,25));
           dateField.setMaximumSize(new Dimension(440,25));
	   dateField.addMouseListener(this);	   
	   if (projectDate != null)
	     dateField.setText(projectDate);
	}
	return dateField;
     }
    
     /**
      * Built like the other labelled rows, with the collaborators field placed after the glue.
      */
     private JPanel getCollaboratorsRow()
     {
         if (collaboratorsRow == null)
         { 
	    collaboratorsLabel  =  new JLabel();
            collaboratorsLabel.setText("Colaboradores");
	      
	    collaboratorsRow = new JPanel();    
	    collaboratorsRow.setLayout(new BoxLayout(getCollaboratorsRow(), BoxLayout.X_AXIS));
	    collaboratorsRow.setBackground(Color.white);
            collaboratorsRow.add(collaboratorsLabel, null);
	    collaboratorsRow.add(Box.createHorizontalGlue());
            collaboratorsRow.add(getCollaboratorsField(),null);
        }    
	return collaboratorsRow;
     }

    /**
     * Seeded from collaborators when that value is non-null, and it gets the same hover colours as
     * the other fields.
     */
    private JTextField getCollaboratorsField()
    {
        if (collaboratorsField == null)
	{
           collaboratorsField = new JTextField("");
	   collaboratorsField.setForeground(LoadInputFrame.ACCENT_FOREGROUND);
	   collaboratorsField.setPreferredSize(new Dimension(440,25));
           collaboratorsField.setMaximumSize(new Dimension(440,25));
	   collaboratorsField.addMouseListener(this);	   
	   if (collaborators != null)
	     collaboratorsField.setText(collaborators);
	}
        return collaboratorsField;
     }

      
     /**
      * The final labelled row; the button panel is the only component added after it.
      */
     private JPanel getSlabLevelRow()
     {
       if (slabLevelRow == null)
       {     
	 slabLevelLabel =  new JLabel();
	 slabLevelLabel.setText("Cota forjado");
	 slabLevelRow = new JPanel();    
	 slabLevelRow.setLayout(new BoxLayout(getSlabLevelRow(), BoxLayout.X_AXIS));      
	 slabLevelRow.setBackground(Color.white);
         slabLevelRow.add(slabLevelLabel, null);     
	 slabLevelRow.add(Box.createHorizontalGlue());
         slabLevelRow.add(getSlabLevelField(),null);     	
       }    
       return slabLevelRow;
     }

     /**
      * The slab level is kept as text like every other value, and no number parsing happens in
      * this dialog.
      */
     private JTextField getSlabLevelField()
     {
       if (slabLevelField == null)
       {     
	 slabLevelField = new JTextField("");
	   
	 slabLevelField.setForeground(LoadInputFrame.ACCENT_FOREGROUND);	   
         slabLevelField.setPreferredSize(new Dimension(440,25));
         slabLevelField.setMaximumSize(new Dimension(440,25));
	 slabLevelField.addMouseListener(this);	   
	 if (slabLevel != null)
	     slabLevelField.setText(slabLevel);
       }     
       return slabLevelField;
     }
}
