package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Implements a modal dialog to display results.
 * <P>It's very difficult to explain how many things are hard-coded here without
 * bursting in tears.</P>
 */
public class AllProfilesDialog extends JDialog implements ActionListener {


	/**
	 * Picks the solver and title in buildResultsData, cases 1 to 4. Any other value leaves every
	 * cell's text empty.
	 */
	private int mode;
	
	/* We need these constants for those hard-coded parts. */
	private double[]	sheetThicknesses =
		{0.8,0.9,1.0,1.2,1.5};
	/**
	 * Keep this ascending and in the order of columnHeaders[1..], because buildResultsData shows
	 * only a leading part of it.
	 */
	private double[]	profileHeights =
		{60,76,100};
	private String[]	columnHeaders =
		{"<html><b> &nbsp;ESPESOR </b></html>","<html><b> MT-60 </b></html>","<html><b> MT-76 </b></html>","<html><b> MT-100 </b></html>"};
	
	private SlabData project;
	
	private Frame parentFrame = null;
	private JPanel contentPanel = null;
	private JPanel buttonPanel = null;
	private JTable resultsTable = null;
	private JButton acceptButton = null;
	private JPanel tablePanel = null;
	private JLabel descriptionLabel = null;
	private JButton printButton = null;
	private JLabel sendingLabel = null;
	private JPanel descriptionPanel = null;
	private JButton helpButton = null;

	/**
	 * mode and project must be set before initialize(), which builds the table from them.
	 * parentFrame is read only when printing, and must then be a LoadInputFrame.
	 */
	public AllProfilesDialog(Frame father, int modo, SlabData proyecto) {
		super(father);
		mode = modo;
		project = proyecto;
		initialize();
		parentFrame = father;
		
		// always center with respect to main window
		setLocationRelativeTo(father);
	}
	

	/**
	 * This is the default constructor
	 */
	public AllProfilesDialog() {
		super();
		project = new SlabData();
		initialize();
	}


	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		
		// Building the content pane creates every child, including descriptionPanel and
		// resultsTable, which the size calls below use.
		setContentPane(getContentPanel());
		setResizable(false);
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setModal(true);
		
		// sizes the tables
		descriptionPanel.setMaximumSize(new Dimension(800, 600));
		// The dialog is fixed at 800x600 and can't be resized, so the table and the text must fit
		// that area.
		setPreferredSize(new Dimension(800,600));
		setMaximumSize(new Dimension(800,600));
		resultsTable.setMaximumSize(new Dimension(800,600));
		
		// packs this and its panels (literally)
		pack();
		
	}


	/**
	 * This method initializes contentPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new JPanel();
			// The nested getter returns the panel assigned just above, since BoxLayout must be
			// given the same container it lays out.
			contentPanel.setLayout(new BoxLayout(getContentPanel(), BoxLayout.Y_AXIS));
			contentPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.decode("#9E2828"), 5), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			// #9E2828 rojo
			contentPanel.setBackground(Color.white);
			// Glue between the sections shares any spare height above, between and below them.
			contentPanel.add(Box.createVerticalGlue());
			contentPanel.add(getTablePanel(), null);
			contentPanel.add(Box.createVerticalGlue());
			contentPanel.add(getDescriptionPanel(), null);
			contentPanel.add(Box.createVerticalGlue());
			contentPanel.add(getButtonPanel(), null);
			contentPanel.add(Box.createVerticalGlue());
		}
		return contentPanel;
	}


	/**
	 * This method initializes buttonPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getButtonPanel() {
		if (buttonPanel == null) {
			// Created here and hidden at the end. It is shown only while printing, and
			// actionPerformed relies on it existing.
			sendingLabel = new JLabel();
			sendingLabel.setText("Enviando páginas a la impresora");
			sendingLabel.setFont(new Font("Tahoma", Font.PLAIN, 8));
			buttonPanel = new JPanel();
			// Same nested-call pattern as in getContentPanel.
			buttonPanel.setLayout(new BoxLayout(getButtonPanel(), BoxLayout.X_AXIS));
			buttonPanel.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
			buttonPanel.setBackground(Color.white);
			buttonPanel.add(getAcceptButton(), null);
			buttonPanel.add(Box.createRigidArea(new Dimension(20,20)));
			buttonPanel.add(sendingLabel, null);
			buttonPanel.add(Box.createRigidArea(new Dimension(20,20)));
			buttonPanel.add(getPrintButton(), null);
			buttonPanel.add(Box.createRigidArea(new Dimension(40,40)));
			buttonPanel.add(getHelpButton(), null);
			// sending frame is visible only when printing
			sendingLabel.setVisible(false);
		}
		return buttonPanel;
	}


	/**
	 * This method initializes resultsTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getResultsTable() {
		if (resultsTable == null) {
			String[][] tableData;
			tableData = buildResultsData();
			// The table is not inside a scroll pane, so its own header never shows. Row 0 repeats
			// the headers as visible data.
			resultsTable = new JTable(tableData, tableData[0]);
			resultsTable.setName("Tabla");
			// Tall enough for two lines: the result and, after a <BR>, the volume.
			resultsTable.setRowHeight(45);
			resultsTable.setCellSelectionEnabled(false);
			resultsTable.setShowGrid(true);
			resultsTable.setToolTipText("En cada combinación aparece el resultado y el volumen de hormigón");
			// Display only: disabling stops editing and selection of the HTML cells.
			resultsTable.setEnabled(false);
			resultsTable.setBorder(BorderFactory.createLineBorder(LoadInputFrame.accentColor, 3));
			resultsTable.setGridColor(LoadInputFrame.accentColor);
			resultsTable.setIntercellSpacing(new Dimension(2, 2));
			resultsTable.setRowSelectionAllowed(false);
		}
		return resultsTable;
	}


	/**
	 * This method initializes acceptButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getAcceptButton() {
		if (acceptButton == null) {
			acceptButton = new JButton();
			acceptButton.setText("Aceptar");
			acceptButton.setToolTipText("Volver a la ventana de la aplicación");
			ImageIcon image = null;
			try {
				// If the resource is missing, getResource returns null and the ImageIcon
				// constructor throws. The icon then stays null and the button shows text only.
				image = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/aceptar.gif"));
			}
			catch (Exception e) {
				// image not found, load operation will fail silently
			}
			if (image == null) {
				System.out.println("imagen de aceptar no encontrada");
			}
			acceptButton.setIcon(image);
			// Disposes this dialog and returns nothing to the caller.
			acceptButton.addActionListener(new ResultsDisposeListener(this));
		}
		return acceptButton;
	}

	/**
	 * Runs the calculations and builds the table data.
	 * @return String[][] filled with the table data
	 */
	private String[][] buildResultsData() {
		/* data array */
		String[][] tableData;
		double[] shownProfileHeights;
		
		/* table's data contents set dinamically, and set in many aspects. */
		if (mode != 1) {
			// a really fast way of showing the real number of profiles to show
			if (project.getThickness() < 10)
				shownProfileHeights = new double[0];
			else if (project.getThickness() < 12)
				shownProfileHeights = new double[1];
			else if (project.getThickness() < 14)
				shownProfileHeights = new double[2];
			else
				shownProfileHeights = profileHeights;
			// The smaller arrays take the first profileHeights. For example, thickness 13 gives {60,
			// 76} and the columns ESPESOR, MT-60, MT-76, while under 10 only the sheet thickness
			// column remains. When the full array was chosen, this loop copies it onto itself.
			for (int i = 0; i < shownProfileHeights.length; i++) {
				shownProfileHeights[i] = profileHeights[i];
			}
		} else
			/* for minimum total depth, all profiles are needed. */
			shownProfileHeights = profileHeights;
		// One header row plus one row per sheet thickness, and one label column plus one per
		// profile height, so at most 6 by 4.
		tableData = new String[sheetThicknesses.length + 1][shownProfileHeights.length + 1];
		
		/* This string is used to fill all the extra space in the cell, to have a
		 * red (or blue) backgroud. Ascii codes: &nbsp = 160, blank space = 32.
		 */
		String padding = "";
		// This padding is added to each shown cell so its background colour spreads across the
		// whole cell width.
		for (int i = 0; i < 100; i++)
			padding += "&nbsp";
		
		/* first row is reserved for column headers */
		String[] headerRow = new String[shownProfileHeights.length + 1];
		// columnHeaders[0] belongs to the label column, so header j+1 sits over profileHeights[j].
		for (int i = 0; i < shownProfileHeights.length + 1; i++)
			headerRow[i] = columnHeaders[i];
		tableData[0] = headerRow;

		int i, j;
		SectionProperties type;
		for (i = 1; i <= sheetThicknesses.length; i++) {
			/* insert the sheet thickness in the first column, and in bold */
			tableData[i][0] = "<html><b> &nbsp;&nbsp;" + sheetThicknesses[i-1] + "</b></html>";

			for (j = 0; j < shownProfileHeights.length; j++) {
				/* hard-coded profile type for each combination */
				type = new SectionProperties();
				
				// Exact double comparison works only because both sides come from the literal
				// arrays above. A value missing from these tables keeps the fresh
				// SectionProperties.
				if (shownProfileHeights[j] == 60) {
					if (sheetThicknesses[i-1] == 0.8)
						type = SectionProperties.MT60_08;
					if (sheetThicknesses[i-1] == 0.9)
						type = SectionProperties.MT60_09;
					if (sheetThicknesses[i-1] == 1.0)
						type = SectionProperties.MT60_10;
					if (sheetThicknesses[i-1] == 1.2)
						type = SectionProperties.MT60_12;
					if (sheetThicknesses[i-1] == 1.5)
						type = SectionProperties.MT60_15;
				}
				if (shownProfileHeights[j] == 76) {
					if (sheetThicknesses[i-1] == 0.8)
						type = SectionProperties.MT76_08;
					if (sheetThicknesses[i-1] == 0.9)
						type = SectionProperties.MT76_09;
					if (sheetThicknesses[i-1] == 1.0)
						type = SectionProperties.MT76_10;
					if (sheetThicknesses[i-1] == 1.2)
						type = SectionProperties.MT76_12;
					if (sheetThicknesses[i-1] == 1.5)
						type = SectionProperties.MT76_15;
				}
				if (shownProfileHeights[j] == 100) {
					if (sheetThicknesses[i-1] == 0.8)
						type = SectionProperties.MT100_08;
					if (sheetThicknesses[i-1] == 0.9)
						type = SectionProperties.MT100_09;
					if (sheetThicknesses[i-1] == 1.0)
						type = SectionProperties.MT100_10;
					if (sheetThicknesses[i-1] == 1.2)
						type = SectionProperties.MT100_12;
					if (sheetThicknesses[i-1] == 1.5)
						type = SectionProperties.MT100_15;
				}
				
				/* instance data for calculations takes current values */
				project.setProfileType(type);
				project.setSheetThickness(sheetThicknesses[i-1]);

				// The cell stays empty when no case writes text, for example with an unknown mode
				// or a case 4 dataCheck of -1.
				tableData[i][j+1] = "";
				
				SlabParameters answer = new SlabParameters();
				SlabCalculator calculator = new SlabCalculator();

				/*
				 * calculate and insert in the array the result and the volume.
				 */
				String volumeText = "<BR>";
				boolean setEmpty = false;
				
				/* one calculation for each column, we need to know what to do here */
				switch(mode) {					
					// The title is set again for every cell with the same text. Unit system 1
					// picks index 0 of the label array and any other value picks index 1.
					case 1:
						// accept empty table cell if result negative
						this.setTitle("Tabla de resultados para canto total mínimo, en "+UnitLabels.LENGTH_CM[project.getUnitSystem()==1?0:1]);
						answer = calculator.solveForThickness(project);
						// Written as a negation so that NaN also counts as a failed result and
						// empties the cell.
						if (!(answer.thickness >= 0)) {
							setEmpty = true;
							// This leaves only the switch, so the blanking below still runs.
							break; // always
						}
						// A concreteVolume of -1.0 means no volume and is shown as "(-)". String.format
						// follows the default locale, hence a decimal comma is replaced.
						if (answer.concreteVolume != -1.0)
							volumeText = volumeText + "&nbsp;(" + String.format("%.2f", answer.concreteVolume).replace(',', '.') + ")";
						else
							volumeText = volumeText + "(-)";
						tableData[i][j+1] = "&nbsp;" + (String.format("%.2f", answer.thickness).replace(',', '.')) + volumeText;
						break;
					case 2:
						// accept empty table cell if result negative
						this.setTitle("Tabla de resultados para sobrecarga máxima, en "+UnitLabels.PRESSURE_KN_M2[project.getUnitSystem()==1?0:1]);
						answer = calculator.solveForLoad(project);
						if (!(answer.maxServiceLoad >= 0)) {
							setEmpty = true;
							break; // always
						}
						if (answer.concreteVolume != -1.0)
							volumeText = volumeText + "&nbsp;(" + String.format("%.2f", answer.concreteVolume).replace(',', '.') + ")";
						else
							volumeText = volumeText + "(-)";
						// This truncates to two decimals instead of rounding, so 3.4567 becomes
						// 3.45, and Double.toString prints 2.5 as "2.5", not "2.50".
						tableData[i][j+1] = "&nbsp;" + (Math.floor(answer.maxServiceLoad*100)/100 + "").replace(',', '.') + volumeText;
						break;

					case 3:
						// accept empty table cell if result negative
						this.setTitle("Tabla de resultados para luz máxima, en "+UnitLabels.LENGTH_M[project.getUnitSystem()==1?0:1]);
						answer = calculator.solveForSpan(project);
						if (!(answer.span >= 0)) {
							setEmpty = true;
							break; // always
						}
						if (answer.concreteVolume != -1.0)
							volumeText = volumeText + "&nbsp;(" + String.format("%.2f", answer.concreteVolume).replace(',', '.') + ")";
						else
							volumeText = volumeText + "(-)";
						tableData[i][j+1] = "&nbsp;" + (Math.floor(answer.span*100)/100 + "").replace(',','.') + volumeText;
						break;

					case 4:
						this.setTitle("Tabla de resultados para comprobación de datos");
						answer = calculator.checkData(project);
						// A dataCheck of -2.0 reads CORRECTO and any other value except -1.0 reads
						// INCORRECTO. A dataCheck of -1.0 leaves the text empty, but the cell is
						// still coloured below.
						if (answer.dataCheck != -1.0) {
							if (answer.concreteVolume != -1.0)
								volumeText = volumeText + "&nbsp;(" + String.format("%.2f", answer.concreteVolume).replace(',', '.') + ")";
							else
								volumeText = volumeText + "(-)";
							tableData[i][j+1] = (answer.dataCheck == -2.0 ? "&nbsp;CORRECTO" : "&nbsp;INCORRECTO") + volumeText;
							break;
						}
				}
				// A -3 in any of these fields marks a failed check and gives an uncoloured empty
				// cell, as the description text says.
				if ( (answer.deflectionCheck == -3.0) || (answer.dataCheck == -3.0) || (answer.compressedSteel == -3.0) || setEmpty)
					tableData[i][j+1] = "";
				else {
					// The cast truncates, so -3.4 also counts as -3. Shoring -3 gets the light-blue
					// background and every other value the red one.
					switch((int)answer.shoring) {
						case -3:
							tableData[i][j+1] = "<BODY BGCOLOR=#ADD8E6> " + tableData[i][j+1] + padding + "</BODY>";
							break;
						default:
							tableData[i][j+1] = "<BODY BGCOLOR=#FF7777> " + tableData[i][j+1] + padding + "</BODY>";
							break;
					}
					// The <HTML> prefix makes the default cell renderer, a JLabel, render the
					// markup.
					tableData[i][j+1] = "<HTML>" + tableData[i][j+1] + "</HTML>";
				}
			} // for each profile height, same sheet thickness
		} // for each sheet thickness
		return tableData;
	}


	/**
	 * This method initializes tablePanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getTablePanel() {
		if (tablePanel == null) {
			tablePanel = new JPanel();
			tablePanel.setLayout(new FlowLayout());
			tablePanel.setBackground(Color.white);
			tablePanel.add(getResultsTable(), null);
		}
		return tablePanel;
	}


	/**
	 * This method initializes printButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getPrintButton() {
		if (printButton == null) {
			printButton = new JButton();
			printButton.setText("Imprimir");
			printButton.setToolTipText("Enviar a la impresora estos resultados");
			ImageIcon image = null;
			try {
				image = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/imprimir.gif"));
			}
			catch (Exception e) {
				// image not found, load operation will fail silently
			}
			if (image == null) {
				System.out.println("imagen de imprimir no encontrada");
			}
			printButton.setIcon(image);
			printButton.addActionListener(this);
		}
		return printButton;
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		
		if (e.getSource() == helpButton) {
			
			// glasspane
			this.setGlassPane(new InputBlocker(this));
			this.getGlassPane().setVisible(true);
			HelpDialog dialog = new HelpDialog(this,"/es/us/ait/forjado/recursos/ayudaresultados.html");
			this.getGlassPane().setVisible(false);
			dialog.setVisible(true);
			this.getGlassPane().setVisible(false);
			
		} else {
			/* block input while printing */
			this.setGlassPane(new InputBlocker(this));
			this.getGlassPane().setVisible(true);
			
			/* and build the top notice the operation demands.
			 * The description label is reused for the printed header,
			 * so its text and color are modified on the fly. */
			String headerText = "", lineBreak = "<BR>";
			
			// Printing needs the parent frame to be a LoadInputFrame.
			String theSavePath = ((LoadInputFrame)parentFrame).getSavePath();
			headerText = "<I>Archivo:</I> ";
			// A null or blank path prints "archivo nuevo". Otherwise only the file name is
			// printed, without its directories.
			if (theSavePath == null || theSavePath.trim().length() == 0)
				headerText += "archivo nuevo";
			else
				headerText += new File(theSavePath).getName();
			/* add the date to the header */
			Calendar cal = Calendar.getInstance(TimeZone.getDefault());
			// Two-digit year and 24-hour clock, in the default time zone.
			SimpleDateFormat format = new SimpleDateFormat("dd/MM/yy HH:mm");
			format.setTimeZone(TimeZone.getDefault());
			headerText += (" - " + format.format(cal.getTime()));
			
			headerText += lineBreak + "<I>Proyecto:</I> " + project.getProject();
			headerText += lineBreak + "<I>Situación:</I> " + project.getLocation();
			headerText += lineBreak + "<I>Cliente/Promotor:</I> " + project.getClientPromoter();
			headerText += lineBreak + "<I>Arquitecto/Ingeniero:</I> " + project.getArchitectEngineer();
			headerText += lineBreak + "<I>Fecha Proyecto:</I> " + project.getDate();
			headerText += lineBreak + "<I>Colaboradores:</I> " + project.getCollaborators();
			headerText += lineBreak + "<I>Cota forjado:</I> " + project.getSlabLevel();
			headerText += lineBreak;
			// The title set while building the table names the mode and units, so it ends the
			// header.
			headerText += this.getTitle();
			headerText = "<html>"+headerText+"</html>";
	
			// hide buttons temporally
			acceptButton.setVisible(false);
			printButton.setVisible(false);
			helpButton.setVisible(false);
			/* thin border on the print panel while printing,
			 * we'll undo this later. */
			Border theOldBorder = buttonPanel.getBorder();
			buttonPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
			
			/* swap the label text for the header */
			String theOldText = descriptionLabel.getText();
			descriptionLabel.setText(headerText);
			
			/* not only the text, but the foreground color */
			Color theOldColor = descriptionLabel.getForeground();
			descriptionLabel.setForeground(Color.black);
			
			/* visible "sending pages to printer" on */
			sendingLabel.setVisible(true);
			/* printable area grows now */
			pack();
			// print the components
			TablePrinter.printComponents(sendingLabel,resultsTable,descriptionLabel);
	
			// reset what has been set
			acceptButton.setVisible(true);
			printButton.setVisible(true);
			helpButton.setVisible(true);
			// Puts back exactly the border, text and colour saved before printing.
			buttonPanel.setBorder(theOldBorder);
			descriptionLabel.setText(theOldText);
			descriptionLabel.setForeground(theOldColor);
			
			/* visible "sending pages to printer" off */
			sendingLabel.setVisible(false);
			// Shrinks the dialog back once the header text and the sending label are gone.
			pack();
			
			this.getGlassPane().setVisible(false);
		}
	}


	/**
	 * This method initializes descriptionPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getDescriptionPanel() {
		if (descriptionPanel == null) {
			descriptionPanel = new JPanel();
			// Placeholder text, replaced by the description a few lines below.
			descriptionLabel = new JLabel("etiqjlabel1");
			descriptionLabel.setForeground(new Color(104, 102, 99));
			descriptionLabel.setBackground(Color.white);
			descriptionPanel.setBackground(Color.white);
			// Same nested-call pattern as in getContentPanel.
			descriptionPanel.setLayout(new BoxLayout(getDescriptionPanel(), BoxLayout.X_AXIS));
			descriptionPanel.add(Box.createRigidArea(new Dimension(40,40)));
			descriptionPanel.add(descriptionLabel, null);
			descriptionPanel.add(Box.createRigidArea(new Dimension(40,40)));
			// The unit label follows the same rule: unit system 1 picks index 0, any other value
			// index 1.
			descriptionLabel.setText("Para cada combinación espesor-tipo de perfil se indica el resultado, " +
					"en fondo rojo o azul según deba apuntalarse o no. Una casilla vacía indica que falló alguna " +
					"comprobación (flecha, canto excesivo, datos...). " +
					"El dato entre paréntesis es el volumen de hormigón, en "+UnitLabels.VOLUME_PER_AREA[project.getUnitSystem()==1?0:1]+".");
			// Wraps the text already set, so it renders as a justified HTML paragraph.
			descriptionLabel.setText("<HTML><p align=\"justify\">"+descriptionLabel.getText()+"</p></HTML>");
		}
		return descriptionPanel;
	}


	/**
	 * This method initializes helpButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getHelpButton() {
		if (helpButton == null) {
			helpButton = new JButton();
			ImageIcon image = null;
			try {
				image = new ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/ayuda.gif"));
			}
			catch (Exception e) {
				// image not found, load operation will fail silently
			}
			if (image == null) {
				System.out.println("imagen de ayuda no encontrada");
			}
			helpButton.setIcon(image);
			helpButton.setHorizontalAlignment(SwingConstants.CENTER);
			helpButton.setText("Ayuda");
			helpButton.setHorizontalTextPosition(SwingConstants.TRAILING);
			helpButton.setContentAreaFilled(true);
			helpButton.setToolTipText("Información sobre los resultados mostrados");
			helpButton.setVerticalAlignment(SwingConstants.CENTER);
			// Shares this dialog's listener, and actionPerformed tells the buttons apart by their
			// source.
			helpButton.addActionListener(this);
		}
		return helpButton;
	}


}
