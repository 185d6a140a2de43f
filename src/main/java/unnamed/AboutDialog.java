/*
 * Builds a modal, non-resizable about dialog: an image on the left beside a white body that stacks
 * a title, a version line, an HTML description and an accept button. The constructor calls
 * initialize, which installs the tree from getMainPanel and packs the dialog. Each panel comes
 * from a lazy getter that builds its component on the first call and caches it in a field, so
 * later calls return the same instance. getMainPanel pulls in getBodyPanel, which calls the title,
 * version, description and button getters in display order.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class AboutDialog extends JDialog implements ActionListener
{
  /**
   * HTML fragments used to join the description paragraphs: each paragraph starts with indent and
   * all but the last end with lineBreak, because the label in getDescriptionPanel renders the text
   * as HTML.
   */
  String lineBreak = "<BR>";
  String indent = "&nbsp&nbsp&nbsp&nbsp ";
  /**
   * Any edit here must stay valid inside the HTML paragraph that getDescriptionPanel wraps around
   * this text.
   */
  String description = 
    indent + "El forjado compuesto o colaborante representa la soluci\u00f3n constructiva m\u00e1s id\u00f3nea para todas aquellas obras donde se requieran tanto las m\u00e1ximas prestaciones t\u00e9cnicas y mec\u00e1nicas, como rapidez de ejecuci\u00f3n y garant\u00edas. Gracias a sus caracter\u00edsticas superiores, se adapta a cualquier tipolog\u00eda edificatoria (industrial, comercial, deportiva, residencial). Presenta notables beneficios econ\u00f3micos, sobre todo si se tiene en cuenta al inicio del proyecto: comporta una disminuci\u00f3n del canto medio del forjado, y por tanto una reducci\u00f3n de peso que se traduce en una reducci\u00f3n de la secci\u00f3n resistente de la estructura (pilares, vigas, cimentaciones). La adopci\u00f3n de esta tecnolog\u00eda responde adem\u00e1s a ciertas exigencias ineludibles en los edificios modernos, como la conducci\u00f3n de servicios ofim\u00e1ticos, la utilizaci\u00f3n de falsos techos y una mejor planificaci\u00f3n de las diferentes fases de ejecuci\u00f3n."+ lineBreak +
    indent + "El programa Forjados Colaborantes Perfilsur realiza el c\u00e1lculo y comprobaci\u00f3n de forjados mixtos mediante chapa nervada colaborante de Perfilsur para los perfiles MT-60, MT-76 y MT-100. Los c\u00e1lculos y comprobaciones que se realizan siguen en todo momento las indicaciones de los Euroc\u00f3digos 3 y 4." + lineBreak +
    indent + "Los c\u00e1lculos realizados por el programa, contemplan la fase de ejecuci\u00f3n del forjado (con el hormig\u00f3n en estado fresco) y la fase mixta (hormig\u00f3n endurecido), proporcionando informaci\u00f3n sobre los Estados L\u00edmites \u00daltimos de flexi\u00f3n, cortante y rasante y sobre el Estado L\u00edmite de Servicio de deformaciones, adem\u00e1s del estudio de Resistencia al Fuego." + lineBreak +
    indent + "Los autores y promotores del siguiente programa no se responsabilizan del uso incorrecto del programa ni de los posibles errores que pudieran existir y las consecuencias que de ello se pudieran derivar." + lineBreak +
    indent + "Cuando detecte alg\u00fan error env\u00ede una copia de los datos y resultados del ejemplo en el que detect\u00f3 el error, una copia del archivo de proyecto y una breve descripci\u00f3n del fallo a la direcci\u00f3n de correo electr\u00f3nico del departamento t\u00e9cnico de Perfilsur (ver p\u00e1gina web de Perfilsur www.perfilsur.example).";
  String version = "Versi\u00f3n 1.0";
  /**
   * Each component field starts null and is filled once by its getter; that null check is what
   * stops the tree from being rebuilt on later calls.
   */
  private JPanel mainPanel = null;
  private JPanel buttonPanel = null;
  private JPanel bodyPanel = null;
  private JButton acceptButton = null;
  private JLabel imageLabel = null;
  private JPanel versionPanel = null;
  private JLabel versionLabel = null;
  private JPanel titlePanel = null;
  private JLabel titleLabel = null;
  private JPanel descriptionPanel = null;
  private JLabel descriptionLabel = null;
  
  public AboutDialog(Frame owner)
  {
    super(owner);
    initialize();
    // Centering runs after initialize because pack has given the dialog its size by then; an
    // unsized dialog would have its corner, not its middle, placed over the owner.
    this.setLocationRelativeTo(owner);
  }
  
  private void initialize()
  {
    this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    this.setResizable(false);
    this.setName("Acerca de...");
    // Being modal, setVisible(true) blocks the caller until the dialog closes, and
    // DISPOSE_ON_CLOSE releases it when the window's close button is used.
    this.setModal(true);
    this.setTitle("Acerca de...");
    this.setContentPane(getMainPanel());
    // pack sizes the dialog from the preferred sizes, including the fixed main panel size set in
    // getMainPanel.
    this.pack();
    this.getAcceptButton().requestFocusInWindow();
  }
  
  /**
   * This method initializes mainPanel	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getMainPanel()
  {
    if (mainPanel == null)
    {
      mainPanel = new JPanel();
      // The field is assigned before this line, so the nested getMainPanel call returns the new
      // panel instead of recursing; the other getters rely on the same order, and moving the
      // assignment after the layout call would recurse without end.
      mainPanel.setLayout(new BoxLayout(getMainPanel(), 
        BoxLayout.X_AXIS));
      
      imageLabel = new JLabel();
      ImageIcon defaultIcon = null;
      // getResource returns null when the image is not on the classpath; if building the icon from
      // that throws, the empty catch leaves defaultIcon null and the message below is printed.
      try
      {
        defaultIcon = new ImageIcon(getClass()
          .getResource("/es/us/ait/forjado/recursos/imagenAcercaDe.gif"));
      }
      catch (Exception ex){}
      
      if (defaultIcon == null) {
        System.out.println("imagen de acercade no encontrada");
      } else {
        imageLabel.setIcon(defaultIcon);
      }
      // Horizontal order: the image first, then the body to its right.
      mainPanel.add(imageLabel, null);
      
      mainPanel.add(getBodyPanel(), null);
      // The panel is 740 pixels wide, which bounds where the HTML description wraps. Its height is
      // taken from the image, so without the icon the panel keeps its own preferred size.
      if (imageLabel.getIcon() != null)
        mainPanel.setPreferredSize(new Dimension(740, imageLabel.getIcon()
          .getIconHeight()));
      
      // A 5-pixel line border in a fixed colour frames the whole content.
      mainPanel.setBorder(BorderFactory.createLineBorder(
        Color.decode("#9E2828"), 5));
    }
    return mainPanel;
  }
  
  /**
   * This method initializes buttonPanel	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getButtonPanel()
  {
    if (buttonPanel == null)
    {
      buttonPanel = new JPanel();
      buttonPanel.setLayout(new BoxLayout(getButtonPanel(), 
        BoxLayout.X_AXIS));
      // 15 pixels of padding on the left and right, 5 above and below.
      buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 15, 5, 15));
      buttonPanel.setBackground(Color.white);
      buttonPanel.add(getAcceptButton(), null);
    }
    return buttonPanel;
  }
  
  /**
   * This method initializes bodyPanel	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getBodyPanel()
  {
    if (bodyPanel == null)
    {
      bodyPanel = new JPanel();
      // Vertical stack: the add order below is the on-screen order from top to bottom.
      bodyPanel.setLayout(new BoxLayout(getBodyPanel(), BoxLayout.Y_AXIS));
      bodyPanel.add(getTitlePanel(), null);
      bodyPanel.add(getVersionPanel(), null);
      bodyPanel.add(getDescriptionPanel(), null);
      bodyPanel.add(getButtonPanel(), null);
      bodyPanel.setBackground(Color.white);
    }
    return bodyPanel;
  }
  
  /**
   * This method initializes acceptButton	
   * 	
   * @return javax.swing.JButton	
   */
  private JButton getAcceptButton()
  {
    if (acceptButton == null)
    {
      acceptButton = new JButton();
      acceptButton.setText("Aceptar");
      ImageIcon defaultIcon = null;
      try
      {
        defaultIcon = new ImageIcon(getClass()
          .getResource("/es/us/ait/forjado/recursos/aceptar.gif"));
      }
      catch (Exception ex){}
      
      if (defaultIcon == null) {
        System.out.println("imagen de aceptar no encontrada");
      }
      // When defaultIcon is null, the button shows only its text.
      acceptButton.setIcon(defaultIcon);
      
      // Clicks on the button are handled by this listener, which receives the dialog itself.
      acceptButton.addActionListener(
        new DisposeActionListener(this));
    }
    return acceptButton;
  }
  
  @Override
  public void actionPerformed(ActionEvent e) {}
  
  /**
   * This method initializes versionPanel	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getVersionPanel()
  {
    if (versionPanel == null)
    {
      versionLabel = new JLabel();
      versionLabel.setHorizontalAlignment(SwingConstants.CENTER);
      versionLabel.setText(version);
      versionPanel = new JPanel();
      versionPanel.setBackground(Color.white);
      // A GridBagLayout with default constraints centers its single label within whatever space
      // the panel is given.
      versionPanel.setLayout(new GridBagLayout());
      versionPanel.add(versionLabel, new GridBagConstraints());
    }
    return versionPanel;
  }
  
  /**
   * This method initializes titlePanel	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getTitlePanel()
  {
    if (titlePanel == null)
    {
      titleLabel = new JLabel();
      titleLabel.setText("Forjados colaborantes PERFILSUR");
      titlePanel = new JPanel();
      titlePanel.setBackground(Color.white);
      // Uses the same centering as the version panel, so the title and version line up.
      titlePanel.setLayout(new GridBagLayout());
      titlePanel.add(titleLabel, new GridBagConstraints());
    }
    return titlePanel;
  }
  
  /**
   * This method initializes descriptionPanel	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getDescriptionPanel()
  {
    if (descriptionPanel == null)
    {
      descriptionLabel = new JLabel();
      // Wrapping the text in HTML makes the label break lines and justify them; the width it wraps
      // to comes from the enclosing panels.
      descriptionLabel.setText("<HTML><p align=\"justify\">" + description + "</P></HTML>");
      descriptionLabel.setFont(new Font("Tahoma", Font.PLAIN, 12));
      
      descriptionPanel = new JPanel();
      descriptionPanel.setLayout(new BoxLayout(getDescriptionPanel(), 
        BoxLayout.X_AXIS));
      descriptionPanel.setBackground(Color.white);
      // 15 pixels on the left and 5 on the right keep the text off the image and the border.
      descriptionPanel.setBorder(BorderFactory.createEmptyBorder(2, 15, 2, 5));
      descriptionPanel.add(descriptionLabel, null);
    }
    return descriptionPanel;
  }
}
