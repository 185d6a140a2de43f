package unnamed;
import java.awt.Color;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

/**
 * <b>Formulario principal de cálculo del forjado.</b> Es la ventana principal
 * que muestra la aplicación. Atiende los eventos del menú y de los botones.
 */
public class LoadInputFrame extends JFrame implements ActionListener, MouseListener, ChangeListener {

	// Alto de la ventana principal
	private static int windowHeight = 580;
	private static boolean useRolloverIcons = false;

	// Paleta de colores
	public static final Color ACCENT_FOREGROUND = Color.decode("#9E2828");
	public static final Color textColor = SystemColor.textText;

	public String elementName = null, elementCode = null, concreteGrade = null, concreteText = null,
			deckType = null, author = null, bottomPanelTitle = null;
	// 1: (m, kN, MPa); 2: (m, kg, kg/cm2)
	public int concreteType = -1;
	/**
	 * A null path means the form has no file yet, and Save then behaves as Save As.
	 */
	private String filePath = null;

	/**
	 * These flags decide whether Project data opens its dialog.
	 */
	private boolean dataChanged = false, autoCalc = true, changingValues = false;

	private JMenuItem newItem = null, openItem = null, saveMenuItem = null, calculateItem = null, aboutItem = null, aboutItem2 = null;
	private JPanel dataPanel = null;
	private JPanel inputPanel = null;
	private JPanel gridPanel = null;
	private JPanel geometryPanel = null;
	private JPanel concreteTypePanel = null;
	private JPanel firstRowPanel = null;
	private JTextField characteristicStrengthField = null;
	private JTextField heightField = null;
	private JPanel elasticLimitPanel = null;
	private JTextField elasticLimitField = null;
	private JTextField customMinorationField = null;
	private JPanel gammaSPanel = null;
	private JTextField coverField = null;
	private JPanel customGammaPPanel = null;
	private JPanel customGammaQPanel = null;
	private JLabel customGammaPLabel = null;
	private JLabel customGammaQLabel = null;
	private JTextField customGammaPField = null;
	private JTextField aggregateAmountField = null;
	private JTabbedPane tabbedPane = null;
	private JButton helpButton = null;
	private JMenuItem saveAsMenuItem = null;
	private JButton acceptButton = null;
	private JComboBox characteristicStrengthCombo = null;
	private JPanel characteristicStrengthCustomPanel = null;
	private JLabel characteristicStrengthLabel = null;
	private JPanel barSpacingPanel = null;
	private JComboBox elasticCombo = null;
	private JLabel barLabel2 = null;
	private JPanel customGammaCPanel = null;
	private JLabel ballastLabel = null;
	private JComboBox gammaCCombo = null;
	private JPanel customGammaSPanel = null;
	private JComboBox gammaSCombo = null;
	private JLabel absArrowLabel = null;
	private JPanel customGammaAPanel = null;
	private JComboBox gammaACombo = null;
	private JLabel customGammaALabel = null;
	private JMenuItem calculateMenuItem = null;
	private JComboBox additiveCombo = null;
	private JComboBox admixtureCombo = null;
	private JMenuItem unitsMenuItem = null;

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
			SlabSettings slab = null;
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
			// Each flag left unset marks that quantity as the unknown: no live-load flag asks for
			// the load, no horizontal load asks for the minimum depth, no surface load asks for
			// the span. At most one unknown is allowed.
			boolean wantLive = slab.hasLiveLoadFlag() ? false : true;
			boolean wantDepth = slab.isHorizontalLoad() ? false : true;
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
			if (slab.isAllCases()) {
				ResultsDialog2 dialog = null;
				// The checks above leave at most one unknown, so exactly one of these assignments
				// runs and the dialog is never null below. Mode 4 means no unknown, 3 is load, 1
				// is depth and 2 is span.
				if (!wantLive && !wantDepth && !wantSpan) {
					dialog = new ResultsDialog2(this, 4, slab);
				}
				if (wantLive)
					dialog = new ResultsDialog2(this, 3, slab);
				if (wantDepth)
					dialog = new ResultsDialog2(this, 1, slab);
				if (wantSpan)
					dialog = new ResultsDialog2(this, 2, slab);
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
			fillForm(new SlabSettings());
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
			SlabSettings slab = buildData();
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
				characteristicStrengthLabel.setEnabled(true);
				characteristicStrengthField.setEnabled(true);
				characteristicStrengthCustomPanel.setVisible(true);
			}
			else {
				characteristicStrengthLabel.setEnabled(false);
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
				elasticLimitField.setEnabled(true);
				barSpacingPanel.setVisible(true);
			}
			else {
				barLabel2.setEnabled(false);
				elasticLimitField.setEnabled(false);
				elasticLimitField.setText("");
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
				coverField.setEnabled(true);
				customGammaSPanel.setVisible(true);
			}
			else {
				absArrowLabel.setEnabled(false);
				coverField.setEnabled(false);
				coverField.setText("");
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
				aggregateAmountField.setEnabled(true);
				customGammaQPanel.setVisible(true);
			}
			else {
				customGammaQLabel.setEnabled(false);
				aggregateAmountField.setEnabled(false);
				aggregateAmountField.setText("");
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

			// Crear un objeto de clase SlabSettings
			SlabSettings slabs = new SlabSettings();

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
				slabs = new SlabSettings();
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
			SlabSettings slabs = buildData();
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
			SlabSettings slabs = buildData();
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

						// Overwrite is confirmed only for Save As. Through Save with no path, an
						// existing file is written without asking.
						if (file.exists() && o == this.saveAsMenuItem) {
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
}
