package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkListener;

public class HelpDialog extends JDialog {

	private JPanel contentPanel = null;

	private JScrollPane scrollPane = null;

	/**
	 * Package-private so HelpLinkListener can change the page shown.
	 */
	JEditorPane editorPane = null;
	
	/**
	 * Last requested path, kept for the error message in loadPage.
	 */
	private String pagePath = null;


	/**
	 * This method initializes scrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getEditorPane());
		}
		return scrollPane;
	}

	/**
	 * This method initializes editorPane	
	 * 	
	 * @return javax.swing.JEditorPane	
	 */
	private JEditorPane getEditorPane() {
		if (editorPane == null) {
			editorPane = new JEditorPane();
			editorPane.setContentType("text/html");
			editorPane.setEditable(false);
			
		}
		return editorPane;
	}
	
	/**
	 * 
	 * This Constructor creates a Help Window with the desired page
	 * @param parentFrame The frame which invoked this HelpDialog (useful for setting the position of this)
	 * @param targetPage Name of the target html page, optional (if null Then targets the first page)
	 */
	public HelpDialog (Frame parentFrame, String targetPage) {
		// configure must run before loadPage, because it creates editorPane through
		// getContentPanel and loadPage uses that field directly.
		super(parentFrame);
		
		
		// Call the method that prepares the dialog
		this.configure();
		
		// Place the dialog relative to its parent
		this.setLocationRelativeTo(parentFrame);
		
		// Load desired help page
		loadPage(targetPage);
		
	}

	/**
	 * 
	 * This Constructor creates a Help Window with the desired page
	 * @param parentDialog The dialog which invoked this HelpDialog (useful for setting the position of this)
	 * @param targetPage Name of the target html page, optional (if null Then targets the first page)
	 */
	public HelpDialog (JDialog parentDialog, String targetPage) {
		super(parentDialog);
		
		// Call the method that prepares the dialog
		this.configure();
		
		// Place the dialog relative to its parent
		this.setLocationRelativeTo(parentDialog);
		
		// Load desired help page
		loadPage(targetPage);
		
	}

	/**
	 * This method loads the desired html page inside the help window.
	 * 
	 * @param targetPage The html page to load
	 */
	public void loadPage(String targetPage) {
		// Loading the html help pages
		URL helpURL = null;
		try {
			try {
				// Null opens the index page.
				if (targetPage == null) {
					pagePath = "/recursos/index.html";
				} else {
					pagePath = targetPage;
				}
				// A leading slash resolves from the class path root; any other path resolves
				// relative to this class's package. A page that is not found gives null, and the
				// dialog opens empty.
				helpURL = this.getClass().getResource(pagePath);
			} catch (Exception e) {
				System.err.println("Failed to open " + this.pagePath);
				helpURL = null;
			}
			
			// The hyperlink listener is added on the first successful load only, so calling
			// loadPage again on the same dialog still follows each link once.
			if (helpURL != null) {
				// Load the target page in the HelpDialog
				editorPane.setPage(helpURL);
				// Place a hyperlink listener for navigation inside the HelpDialog
				if (editorPane.getHyperlinkListeners().length == 0)
					editorPane.addHyperlinkListener(createHyperlinkListener());
			}
			
		} catch (MalformedURLException e) {
			System.out.println("Malformed URL: " + e);
		} catch (IOException e) {
			System.out.println("IOException: "  + e);
		}
		// Shown even when the page failed to load; constructing a HelpDialog always displays it.
		this.setVisible(true);
	}		
		

	/**
	 * This method initializes this dialog by calling other method and setting
	 * other properties like size or layout.
	 * 	
	 */
	private void configure() {
		// The size set here is replaced by the setBounds call below, and the constructors then
		// move the window with setLocationRelativeTo.
		this.setSize(600,480);
		// Each dialog is freed on close; showing help again needs a new HelpDialog.
		this.setDefaultCloseOperation(HelpDialog.DISPOSE_ON_CLOSE);
		this.setMinimumSize(new Dimension(300, 200));
		this.setPreferredSize(new Dimension(600, 480));
		this.setTitle("Ayuda");
		this.setContentPane(getContentPanel());
		
		Dimension screenSize = this.getToolkit().getScreenSize();
		// 80% of the screen, offset by one tenth: a 1920x1080 screen gives 1536x864 at (192, 108),
		// which centres it.
		int width = 8*screenSize.width / 10;
		int height = 8*screenSize.height / 10;
		this.setBounds(width/8, height/8, width, height);
		
	}

	/**
	 * This method initializes contentPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new JPanel();
			contentPanel.setLayout(new BorderLayout());
			contentPanel.add(getScrollPane(), BorderLayout.CENTER);
		}
		return contentPanel;
	}

	/**
	 * 
	 * This method creates the listener for Hyperlink events in html pages
	 * @return javax.swing.event.HyperlinkListener	
	 * 
	 */
	public HyperlinkListener createHyperlinkListener() {
		return new HelpLinkListener(this);
	}

	
	

	
}
