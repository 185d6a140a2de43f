package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Contiene los datos necesarios para realizar el cálculo del forjado colaborante: tipología del forjado, materiales,
 * cargas y datos del proyecto. Los datos pueden guardarse en un documento XML y cargarse desde él.
 */
public class SlabData {
	/**
	 * Valor predeterminado de la densidad (peso específico).
	 */
	public static double DEFAULT_DENSITY = 24.0;
	public static double DEFAULT_DENSITY_KGF = 2.4;
	/**
	 * Valor predeterminado del número de vanos.
	 */
	public static int DEFAULT_SPAN_COUNT = 1;
	/**
	 * Valor predeterminado del tipo de sección.
	 */
	public static SectionProperties DEFAULT_PROFILE_TYPE = SectionProperties.MT60_08;
	/**
	 * Valor predeterminado del valor que, junto con el identificador de la sección, determina el tipo de sección.
	 */
	public static double DEFAULT_SHEET_THICKNESS = 0.8;
	/**
	 * Valor predeterminado del tipo de hormigón "th" (0 normal, 1 ligero).
	 */
	public static int DEFAULT_CONCRETE_TYPE = 0;
	/**
	 * Valor predeterminado de la tensión de límite elástico del acero.
	 */
	public static int DEFAULT_YIELD_STRENGTH = 400000;
	/**
	 * Valor predeterminado del factor de seguridad parcial del hormigón.
	 */
	public static double DEFAULT_GAMMA_C = 1.5;
	/**
	 * Valor predeterminado del factor de seguridad parcial "gamma_a" del acero.
	 */
	public static double DEFAULT_GAMMA_A = 1.1;
	/**
	 * Valor predeterminado del factor de seguridad parcial "gamma_s" del acero.
	 */
	public static double DEFAULT_GAMMA_S = 1.15;
	/**
	 * Valor predeterminado del factor de seguridad parcial "gamma_p".
	 */
	public static double DEFAULT_GAMMA_P = 1.35;
	/**
	 * Valor predeterminado del factor de seguridad parcial "gamma_q".
	 */
	public static double DEFAULT_GAMMA_Q = 1.5;
	/**
	 * Valor predeterminado del recubrimiento mecánico superior "rm".
	 */
	public static double DEFAULT_TOP_COVER = 2.5;
	/**
	 * Valor predeterminado del coeficiente de redistribución de negativos "br".
	 */
	public static double DEFAULT_NEGATIVE_REDISTRIBUTION = 15.0;
	/**
	 * Valor predeterminado del sistema de unidades utilizado.
	 */
	public static int DEFAULT_UNIT_SYSTEM = 1;
	/**
	 * Valor predeterminado del límite de flecha relativa utilizado.
	 */
	public static double DEFAULT_LIMIT_RELATIVE = 250.0;
	/**
	 * Valor predeterminado del límite de flecha absoluta utilizado.
	 */
	public static double DEFAULT_LIMIT_ABSOLUTE = 20.0;
	/**
	 * Número de vanos.
	 */
	private int spanCount;
	/**
	 * Indica si se ha dado la luz del vano "lv".
	 */
	private boolean hasSpan;
	/**
	 * Luz del vano.
	 */
	private double span;
	/**
	 * Tipo de sección.
	 */
	private SectionProperties profileType;
	/**
	 * Valor que, junto con el identificador de la sección, determina el tipo de sección al cargar los datos.
	 */
	private double sheetThickness;
	/**
	 * Indica si se ha dado el canto "h".
	 */
	private boolean hasThickness;
	/**
	 * Canto de la losa de hormigón.
	 */
	private double thickness;
	private boolean endConnectors;
	/**
	 * Tipo de hormigón "th": 0 normal, 1 ligero.
	 */
	private int concreteType;
	/**
	 * Resistencia del hormigón.
	 */
	private double concreteStrength;
	/**
	 * Factor de seguridad parcial del hormigón.
	 */
	private double concreteGamma;
	/**
	 * Resistencia del acero "fsk".
	 */
	private double steelStrength;
	/**
	 * Factor de seguridad parcial "gamma_a" del acero.
	 */
	private double gammaA;
	/**
	 * Tensión de límite elástico del acero.
	 */
	private int yieldStrength;
	/**
	 * Factor de seguridad parcial "gamma_s" del acero.
	 */
	private double gammaS;
	/**
	 * Indica si se tienen en cuenta las cargas superficiales.
	 */
	private boolean hasSurfaceLoad;
	/**
	 * Cargas superficiales permanente y variable, guardadas como "sk_p" y "sk_v".
	 */
	private double permanentLoad;
	private double variableLoad;
	/**
	 * Indica si se tienen en cuenta las cargas lineales.
	 */
	private boolean hasLinearLoad;
	/**
	 * Valor "lk" de la carga lineal.
	 */
	private double linearLoad;
	/**
	 * Posición "xl" de la carga lineal.
	 */
	private double linearLoadPosition;
	/**
	 * Indica si se tienen en cuenta las cargas puntuales.
	 */
	private boolean hasPointLoad;
	/**
	 * Valor de la carga puntual.
	 */
	private double pointLoad;
	/**
	 * Coordenada X de la carga puntual.
	 */
	private double xPosition;
	/**
	 * Coordenada Y de la carga puntual.
	 */
	private double yPosition;
	/**
	 * Factor de seguridad parcial "gamma_p".
	 */
	private double gammaP;
	/**
	 * Factor de seguridad parcial "gamma_q".
	 */
	private double gammaQ;
	/**
	 * Indica si se tienen en cuenta las cargas sísmicas.
	 */
	private boolean hasSeismicLoad;
	/**
	 * Valor de la carga sísmica.
	 */
	private double seismicLoad;
	/**
	 * Indica si se tienen en cuenta las cargas dinámicas.
	 */
	private boolean hasDynamicLoad;
	/**
	 * Valor de la carga dinámica.
	 */
	private double dynamicPressure;
	/**
	 * Frecuencia de la carga dinámica.
	 */
	private double dynamicFrequency;
	/**
	 * Coordenada X de la carga dinámica.
	 */
	private double dynamicX;
	/**
	 * Coordenada Y de la carga dinámica.
	 */
	private double dynamicY;
	/**
	 * Indica si se tiene en cuenta o no la resistencia al fuego.
	 */
	private boolean hasFireResistance;
	/**
	 * Resistencia al fuego especificada
	 */
	private int fireRating;
	/**
	 * Densidad (peso específico).
	 */
	private double density;
	/**
	 * Coeficiente de redistribución de negativos "br".
	 */
	private double negativeRedistribution;
	/**
	 * Recubrimiento mecánico superior "rm".
	 */
	private double topCover;
	/**
	 * Sistema de unidades utilizado.
	 */
	private int unitSystem;
	/**
	 * Nombre del proyecto.
	 */
	private String project;
	/**
	 * Situación del proyecto.
	 */
	private String location;
	/**
	 * Nombre del cliente/promotor del proyecto.
	 */
	private String clientPromoter;
	/**
	 * Nombre del arquitecto/ingeniero a cargo del proyecto.
	 */
	private String architectEngineer;
	/**
	 * Indica si se calculan todos los perfiles.
	 */
	private boolean allProfiles;
	/**
	 * Indica si se considera la alternancia de sobrecargas.
	 */
	private boolean loadAlternation;
	/**
	 * Recubrimiento mecánico inferior "u3".
	 */
	private double u3Value;
	/**
	 * Fecha del proyecto.
	 */
	private String date;
	/**
	 * Nombre de los colaboradores del proyecto.
	 */
	private String collaborators;
	/**
	 * Cota del forjado.
	 */
	private String slabLevel;
	/**
	 * Límite de flecha relativa utilizado.
	 */
	private double limitRelative;
	/**
	 * Límite de flecha absoluta utilizado.
	 */
	private double limitAbsolute;
	/**
	 * Carga repartida: valor, inicio, fin y anchura. No se recogen ni se guardan (-1).
	 */
	private double distributedLoad = -1;
	private double distributedStart = -1;
	private double distributedEnd = -1;
	private double distributedWidth = -1;
	
	/**
	 * Defaults are read from the public static fields when the object is built, so changing one of
	 * them affects only objects created afterwards. Numeric values with no default start at -1,
	 * which setUnitSystem reads as "not entered". Text fields start empty, never null, so a fresh
	 * object can be copied and saved.
	 */
	public SlabData() {
		/*
		 * Datos generales.
		 */
		spanCount = DEFAULT_SPAN_COUNT;
		hasSpan = false;
		span = -1;
		profileType = DEFAULT_PROFILE_TYPE;
		sheetThickness = DEFAULT_SHEET_THICKNESS;
		hasThickness = false;
		thickness = -1;
		endConnectors = false;
		concreteType = DEFAULT_CONCRETE_TYPE;
		concreteStrength = -1;
		concreteGamma = DEFAULT_GAMMA_C;
		steelStrength = -1;
		gammaA = DEFAULT_GAMMA_A;
		yieldStrength = DEFAULT_YIELD_STRENGTH;
		gammaS = DEFAULT_GAMMA_S;
		/*
		 * Cargas.
		 */
		hasSurfaceLoad = false;
		hasLinearLoad = false;
		linearLoad = -1;
		linearLoadPosition = -1;
		hasPointLoad = false;
		pointLoad = -1;
		xPosition = -1;
		yPosition = -1;
		gammaP = DEFAULT_GAMMA_P;
		gammaQ = DEFAULT_GAMMA_Q;
		hasSeismicLoad = false;
		seismicLoad = -1;
		hasDynamicLoad = false;
		dynamicPressure = -1;
		dynamicFrequency = -1;
		dynamicX = -1;
		dynamicY = -1;
		hasFireResistance = false;
		fireRating = 0;
		density = DEFAULT_DENSITY;
		negativeRedistribution = DEFAULT_NEGATIVE_REDISTRIBUTION;
		topCover = DEFAULT_TOP_COVER;
		permanentLoad = -1;
		variableLoad = -1;
		/*
		 * Características del proyecto.
		 */
		unitSystem = DEFAULT_UNIT_SYSTEM;
		project = "";
		location = "";
		clientPromoter = "";
		architectEngineer = "";
		allProfiles = false;
		loadAlternation = false;
		u3Value = -1;
		date = "";
		collaborators = "";
		slabLevel = "";
		/*
		 * Estados límites.
		 */
		limitRelative = DEFAULT_LIMIT_RELATIVE;
		limitAbsolute = DEFAULT_LIMIT_ABSOLUTE;
	}
	
	/**
	 * Constructor por copia.
	 */
	public SlabData(SlabData other) {
		spanCount = other.spanCount;
		hasSpan = other.hasSpan;
		span = other.span;
		// The section preset is shared between both objects, not copied.
		profileType = other.profileType;
		sheetThickness = other.sheetThickness;
		hasThickness = other.hasThickness;
		thickness = other.thickness;
		endConnectors = other.endConnectors;
		concreteType = other.concreteType;
		concreteStrength = other.concreteStrength;
		concreteGamma = other.concreteGamma;
		steelStrength = other.steelStrength;
		gammaA = other.gammaA;
		yieldStrength = other.yieldStrength;
		gammaS = other.gammaS;
		hasSurfaceLoad = other.hasSurfaceLoad;
		hasLinearLoad = other.hasLinearLoad;
		linearLoad = other.linearLoad;
		linearLoadPosition = other.linearLoadPosition;
		hasPointLoad = other.hasPointLoad;
		pointLoad = other.pointLoad;
		xPosition = other.xPosition;
		yPosition = other.yPosition;
		gammaP = other.gammaP;
		gammaQ = other.gammaQ;
		hasSeismicLoad = other.hasSeismicLoad;
		seismicLoad = other.seismicLoad;
		hasDynamicLoad = other.hasDynamicLoad;
		dynamicPressure = other.dynamicPressure;
		dynamicFrequency = other.dynamicFrequency;
		dynamicX = other.dynamicX;
		dynamicY = other.dynamicY;
		hasFireResistance = other.hasFireResistance;
		fireRating = other.fireRating;
		density = other.density;
		negativeRedistribution = other.negativeRedistribution;
		topCover = other.topCover;
		permanentLoad = other.permanentLoad;
		variableLoad = other.variableLoad;
		unitSystem = other.unitSystem;
		// String fields must be non-null here, because new String on null throws
		// NullPointerException.
		project = new String(other.project);
		location = new String(other.location);
		clientPromoter = new String(other.clientPromoter);
		architectEngineer = new String(other.architectEngineer);
		allProfiles = other.allProfiles;
		loadAlternation = other.loadAlternation;
		u3Value = other.u3Value;
		date = new String(other.date);
		collaborators = new String(other.collaborators);
		slabLevel = new String(other.slabLevel);
		limitRelative = other.limitRelative;
		limitAbsolute = other.limitAbsolute;
	}
	
	public boolean hasEndConnectors() {
		return endConnectors;
	}
	public void setEndConnectors(boolean b) {
		endConnectors = b;
	}
	public double getSheetThickness() {
		return sheetThickness;
	}
	public void setSheetThickness(double d) {
		sheetThickness = d;
	}
	public double getConcreteStrength() {
		return concreteStrength;
	}
	public void setConcreteStrength(double d) {
		concreteStrength = d;
	}
	public double getSeismicLoad() {
		return seismicLoad;
	}
	public void setSeismicLoad(double d) {
		seismicLoad = d;
	}
	public double getDynamicFrequency() {
		return dynamicFrequency;
	}
	public void setDynamicFrequency(double d) {
		dynamicFrequency = d;
	}
	public double getSteelStrength() {
		return steelStrength;
	}
	public void setSteelStrength(double d) {
		steelStrength = d;
	}
	public double getGammaA() {
		return gammaA;
	}
	public void setGammaA(double d) {
		gammaA = d;
	}
	public double getConcreteGamma() {
		return concreteGamma;
	}
	public void setConcreteGamma(double d) {
		concreteGamma = d;
	}
	public double getGammaP() {
		return gammaP;
	}
	public void setGammaP(double d) {
		gammaP = d;
	}
	public double getGammaQ() {
		return gammaQ;
	}
	public void setGammaQ(double d) {
		gammaQ = d;
	}
	public double getGammaS() {
		return gammaS;
	}
	public void setGammaS(double d) {
		gammaS = d;
	}
	public double getThickness() {
		return thickness;
	}
	public void setThickness(double d) {
		thickness = d;
	}
	public boolean isDynamicLoad() {
		return hasDynamicLoad;
	}
	public void setDynamicLoad(boolean b) {
		hasDynamicLoad = b;
	}
	public boolean isLinearLoad() {
		return hasLinearLoad;
	}
	public void setLinearLoad(boolean b) {
		hasLinearLoad = b;
	}
	public boolean isPointLoad() {
		return hasPointLoad;
	}
	public void setPointLoad(boolean b) {
		hasPointLoad = b;
	}
	public boolean isSeismicLoad() {
		return hasSeismicLoad;
	}
	public void setSeismicLoad(boolean b) {
		hasSeismicLoad = b;
	}
	public boolean isSurfaceLoad() {
		return hasSurfaceLoad;
	}
	public void setSurfaceLoad(boolean b) {
		hasSurfaceLoad = b;
	}
	public boolean hasThicknessFlag() {
		return hasThickness;
	}
	public void setThicknessFlag(boolean b) {
		hasThickness = b;
	}
	public boolean hasSpanFlag() {
		return hasSpan;
	}
	public void setSpanFlag(boolean b) {
		hasSpan = b;
	}
	public double getLinearLoad() {
		return linearLoad;
	}
	public void setLinearLoad(double d) {
		linearLoad = d;
	}
	public double getSpan() {
		return span;
	}
	public void setSpan(double d) {
		span = d;
	}
	public int getSpanCount() {
		return spanCount;
	}
	public void setSpanCount(int i) {
		spanCount = i;
	}
	public double getDynamicPressure() {
		return dynamicPressure;
	}
	public void setDynamicPressure(double d) {
		dynamicPressure = d;
	}
	public double getPointLoad() {
		return pointLoad;
	}
	public void setPointLoad(double d) {
		pointLoad = d;
	}
	public boolean isFireResistance() {
		return hasFireResistance;
	}
	public void setFireResistance(boolean b) {
		hasFireResistance = b;
	}
	public int getFireRating() {
		return fireRating;
	}
	public void setFireRating(int i) {
		fireRating = i;
	}
	public int getYieldStrength() {
		return yieldStrength;
	}
	public void setYieldStrength(int i) {
		yieldStrength = i;
	}
	public int getConcreteType() {
		return concreteType;
	}
	public void setConcreteType(int i) {
		concreteType = i;
	}
	public SectionProperties getProfileType() {
		return profileType;
	}
	public void setProfileType(SectionProperties sectionProperties) {
		profileType = sectionProperties;
	}
	public double getDynamicX() {
		return dynamicX;
	}
	public void setDynamicX(double d) {
		dynamicX = d;
	}
	public double getLinearLoadPosition() {
		return linearLoadPosition;
	}
	public void setLinearLoadPosition(double d) {
		linearLoadPosition = d;
	}
	public double getXPosition() {
		return xPosition;
	}
	public void setXPosition(double d) {
		xPosition = d;
	}
	public double getDynamicY() {
		return dynamicY;
	}
	public void setDynamicY(double y) {
		dynamicY = y;
	}
	public double getYPosition() {
		return yPosition;
	}
	public void setYPosition(double y) {
		yPosition = y;
	}

	/*
	 * Los datos se guardan en un documento XML. Al cargarlos, se le asigna un valor predeterminado a cada etiqueta
	 * por si no se encuentra en el documento.
	 */
	public void saveToFile(String filePath) throws IOException {
		//El documento XML se guarda por medio de un objeto Properties.
		Properties file = new Properties();
		// Opening the stream creates or truncates the file before any value is written. The keys
		// below must match those read in loadFromFile. If a key is renamed, older files fall back
		// to the current value for that field when loaded.
		FileOutputStream fos = new FileOutputStream(filePath);
		/*
		 * Convierte los valores numéricos en cadenas de texto y finalmente los guarda
		 * como una entrada de un documento XML en el objeto Properties.
		 * Los datos se guardan con un 'tag' especial para poder ser recuperados posteriormente.
		 */
		file.setProperty("nv", Integer.toString(spanCount));
		file.setProperty("hayLv", Boolean.toString(hasSpan));
		file.setProperty("lv", Double.toString(span));
		// Only the family id from getSectionType and the sheetThickness "e" are stored, and loadFromFile
		// rebuilds the preset from these two values. A null profileType throws here.
		file.setProperty("tp_id", Integer.toString(profileType.getSectionType()));
		file.setProperty("e", Double.toString(sheetThickness));
		file.setProperty("hayH", Boolean.toString(hasThickness));
		file.setProperty("h", Double.toString(thickness));
		file.setProperty("ce", Boolean.toString(endConnectors));
		file.setProperty("th", Integer.toString(concreteType));
		file.setProperty("fck", Double.toString(concreteStrength));
		file.setProperty("gamma_c", Double.toString(concreteGamma));
		file.setProperty("fsk", Double.toString(steelStrength));
		file.setProperty("gamma_a", Double.toString(gammaA));
		file.setProperty("fyk", Integer.toString(yieldStrength));
		file.setProperty("gamma_s", Double.toString(gammaS));
		file.setProperty("hayCargaSuperficial", Boolean.toString(hasSurfaceLoad));
		file.setProperty("hayCargaLineal", Boolean.toString(hasLinearLoad));
		file.setProperty("hayCargaPuntual", Boolean.toString(hasPointLoad));
		file.setProperty("hayCargaSismica", Boolean.toString(hasSeismicLoad));
		file.setProperty("hayCargaDinamica", Boolean.toString(hasDynamicLoad));
		file.setProperty("resistenciaAlFuego", Boolean.toString(hasFireResistance));
		file.setProperty("lk", Double.toString(linearLoad));
		file.setProperty("xl", Double.toString(linearLoadPosition));
		file.setProperty("pk", Double.toString(pointLoad));
		file.setProperty("xp", Double.toString(xPosition));
		file.setProperty("yp", Double.toString(yPosition));
		file.setProperty("gamma_p", Double.toString(gammaP));
		file.setProperty("gamma_q", Double.toString(gammaQ));
		file.setProperty("fhs", Double.toString(seismicLoad));
		file.setProperty("pdin", Double.toString(dynamicPressure));
		file.setProperty("frec", Double.toString(dynamicFrequency));
		file.setProperty("xdin", Double.toString(dynamicX));
		file.setProperty("ydin", Double.toString(dynamicY));
		file.setProperty("rf", Integer.toString(fireRating));
		file.setProperty("ro", Double.toString(density));
		file.setProperty("br", Double.toString(negativeRedistribution));
		file.setProperty("rm", Double.toString(topCover));
		file.setProperty("sk_p", Double.toString(permanentLoad));
		file.setProperty("sk_v", Double.toString(variableLoad));
		file.setProperty("sistUnidades", Integer.toString(unitSystem));
		// Properties rejects null values, so a null string set through a setter makes setProperty
		// throw NullPointerException.
		file.setProperty("proyecto", project);
		file.setProperty("situacion", location);
		file.setProperty("cliente_promotor", clientPromoter);
		file.setProperty("arquitecto_ingeniero", architectEngineer);
		file.setProperty("todos", Boolean.toString(allProfiles));
		file.setProperty("altSk", Boolean.toString(loadAlternation));
		file.setProperty("u3", Double.toString(u3Value));
		file.setProperty("fecha", date);
		file.setProperty("colaboradores", collaborators);
		file.setProperty("cotaForjado", slabLevel);
		file.setProperty("limfrel", Double.toString(limitRelative));
		file.setProperty("limfabs", Double.toString(limitAbsolute));
		//Guarda el documento XML en un fichero.
		file.storeToXML(fos, "Datos para el cálculo de forjado colaborante");
		fos.close();
	}
	
	/**
	 * If a value does not parse, a NumberFormatException is thrown after the fields read before it
	 * have already been overwritten.
	 */
	public void loadFromFile(String filePath) throws IOException {
		Properties file = new Properties();
		// The id does not fall back to the current profile type, so a file without "tp_id" is read
		// as family 1.
		int tp_id = 1;
		FileInputStream fis = new FileInputStream(filePath);
		//Lee los datos del fichero XML seleccionado.
		file.loadFromXML(fis);
		/*
		 * Obtiene los datos del objeto Properties por medio del 'tag' especificado.
		 * Si este 'tag' no existe, se obtendrá el valor actual.
		 */
		spanCount = Integer.parseInt(file.getProperty("nv", Integer.toString(spanCount)));
		// Boolean.parseBoolean gives false for any text other than "true" in any letter case, so a
		// garbled flag reads as off.
		hasSpan = Boolean.parseBoolean(file.getProperty("hayLv", Boolean.toString(hasSpan)));
		span = Double.parseDouble(file.getProperty("lv", Double.toString(span)));
		tp_id = Integer.parseInt(file.getProperty("tp_id", Integer.toString(tp_id)));
		// The sheetThickness must be read before the switch, because the switch picks the preset from the
		// loaded value.
		sheetThickness = Double.parseDouble(file.getProperty("e", Double.toString(sheetThickness)));
		double tolerance = 1E-8;
		//Obtiene el tipo de sección a partir de su identificador y del valor "e" obtenido.
		switch (tp_id) {
		// Each test is one-sided, so the chain works as a series of upper thresholds. For example,
		// 0.85 fails the 0.8 test and passes the 0.9 one, giving MT60_09. Anything below 0.8
		// gives MT60_08, and anything above 1.5 falls back to the family's first preset.
		case 1:
			if (sheetThickness - 0.8 < tolerance)
				profileType = SectionProperties.MT60_08;
			else if (sheetThickness - 0.9 < tolerance)
				profileType = SectionProperties.MT60_09;
			else if (sheetThickness - 1.0 < tolerance)
				profileType = SectionProperties.MT60_10;
			else if (sheetThickness - 1.2 < tolerance)
				profileType = SectionProperties.MT60_12;
			else if (sheetThickness - 1.5 < tolerance)
				profileType = SectionProperties.MT60_15;
			else profileType = SectionProperties.MT60_08;
			break;
		case 2:
			if (sheetThickness - 0.8 < tolerance)
				profileType = SectionProperties.MT76_08;
			else if (sheetThickness - 0.9 < tolerance)
				profileType = SectionProperties.MT76_09;
			else if (sheetThickness - 1.0 < tolerance)
				profileType = SectionProperties.MT76_10;
			else if (sheetThickness - 1.2 < tolerance)
				profileType = SectionProperties.MT76_12;
			else if (sheetThickness - 1.5 < tolerance)
				profileType = SectionProperties.MT76_15;
			else profileType = SectionProperties.MT76_08;
			break;
		case 3:
			if (sheetThickness - 0.8 < tolerance)
				profileType = SectionProperties.MT100_08;
			else if (sheetThickness - 0.9 < tolerance)
				profileType = SectionProperties.MT100_09;
			else if (sheetThickness - 1.0 < tolerance)
				profileType = SectionProperties.MT100_10;
			else if (sheetThickness - 1.2 < tolerance)
				profileType = SectionProperties.MT100_12;
			else if (sheetThickness - 1.5 < tolerance)
				profileType = SectionProperties.MT100_15;
			else profileType = SectionProperties.MT100_08;
			break;
		// An unknown family id gives MT60_08 whatever the sheetThickness is.
		default:
			profileType = SectionProperties.MT60_08;
			break;
		}
		hasThickness = Boolean.parseBoolean(file.getProperty("hayH", Boolean.toString(hasThickness)));
		thickness = Double.parseDouble(file.getProperty("h", Double.toString(thickness)));
		endConnectors = Boolean.parseBoolean(file.getProperty("ce", Boolean.toString(endConnectors)));
		concreteType = Integer.parseInt(file.getProperty("th", Integer.toString(concreteType)));
		concreteStrength = Double.parseDouble(file.getProperty("fck", Double.toString(concreteStrength)));
		concreteGamma = Double.parseDouble(file.getProperty("gamma_c", Double.toString(concreteGamma)));
		steelStrength = Double.parseDouble(file.getProperty("fsk", Double.toString(steelStrength)));
		gammaA = Double.parseDouble(file.getProperty("gamma_a", Double.toString(gammaA)));
		// The values of "fyk", "th", "rf", "nv" and "sistUnidades" are parsed as int, so a decimal
		// text in any of them makes parseInt throw.
		yieldStrength = Integer.parseInt(file.getProperty("fyk", Integer.toString(yieldStrength)));
		gammaS = Double.parseDouble(file.getProperty("gamma_s", Double.toString(gammaS)));
		hasSurfaceLoad = Boolean.parseBoolean(file.getProperty("hayCargaSuperficial", Boolean.toString(hasSurfaceLoad)));
		hasLinearLoad = Boolean.parseBoolean(file.getProperty("hayCargaLineal", Boolean.toString(hasLinearLoad)));
		hasPointLoad = Boolean.parseBoolean(file.getProperty("hayCargaPuntual", Boolean.toString(hasPointLoad)));
		hasSeismicLoad = Boolean.parseBoolean(file.getProperty("hayCargaSismica", Boolean.toString(hasSeismicLoad)));
		hasDynamicLoad = Boolean.parseBoolean(file.getProperty("hayCargaDinamica", Boolean.toString(hasDynamicLoad))); 
		hasFireResistance = Boolean.parseBoolean(file.getProperty("resistenciaAlFuego", Boolean.toString(hasFireResistance)));
		linearLoad = Double.parseDouble(file.getProperty("lk", Double.toString(linearLoad)));
		linearLoadPosition = Double.parseDouble(file.getProperty("xl", Double.toString(linearLoadPosition)));
		pointLoad = Double.parseDouble(file.getProperty("pk", Double.toString(pointLoad)));
		xPosition = Double.parseDouble(file.getProperty("xp", Double.toString(xPosition)));
		yPosition = Double.parseDouble(file.getProperty("yp", Double.toString(yPosition)));
		gammaP = Double.parseDouble(file.getProperty("gamma_p", Double.toString(gammaP)));
		gammaQ = Double.parseDouble(file.getProperty("gamma_q", Double.toString(gammaQ)));
		seismicLoad = Double.parseDouble(file.getProperty("fhs", Double.toString(seismicLoad)));
		dynamicPressure = Double.parseDouble(file.getProperty("pdin", Double.toString(dynamicPressure)));
		dynamicFrequency = Double.parseDouble(file.getProperty("frec", Double.toString(dynamicFrequency)));
		dynamicX = Double.parseDouble(file.getProperty("xdin", Double.toString(dynamicX)));
		dynamicY = Double.parseDouble(file.getProperty("ydin", Double.toString(dynamicY)));
		fireRating = Integer.parseInt(file.getProperty("rf", Integer.toString(fireRating)));
		density = Double.parseDouble(file.getProperty("ro", Double.toString(density)));
		negativeRedistribution = Double.parseDouble(file.getProperty("br", Double.toString(negativeRedistribution)));
		topCover = Double.parseDouble(file.getProperty("rm", Double.toString(topCover)));
		permanentLoad = Double.parseDouble(file.getProperty("sk_p", Double.toString(permanentLoad)));
		variableLoad = Double.parseDouble(file.getProperty("sk_v", Double.toString(variableLoad)));
		// The unit code is assigned directly, without the conversion that setUnitSystem performs,
		// because the numbers in the file were saved in that same system.
		unitSystem = Integer.parseInt(file.getProperty("sistUnidades", Integer.toString(unitSystem)));
		project = file.getProperty("proyecto", project);
		location = file.getProperty("situacion", location);
		clientPromoter = file.getProperty("cliente_promotor", clientPromoter);
		architectEngineer = file.getProperty("arquitecto_ingeniero", architectEngineer);
		allProfiles = Boolean.parseBoolean(file.getProperty("todos", Boolean.toString(allProfiles)));
		loadAlternation = Boolean.parseBoolean(file.getProperty("altSk", Boolean.toString(loadAlternation)));
		u3Value = Double.parseDouble(file.getProperty("u3", Double.toString(u3Value)));
		date = file.getProperty("fecha", date);
		collaborators = file.getProperty("colaboradores", collaborators);
		slabLevel = file.getProperty("cotaForjado", slabLevel);
		limitRelative = Double.parseDouble(file.getProperty("limfrel", Double.toString(limitRelative)));
		limitAbsolute = Double.parseDouble(file.getProperty("limfabs", Double.toString(limitAbsolute)));
		fis.close();
	}
	
	public double getDensity() {
		return density;
	}
	public void setDensity(double d) {
		density = d;
	}
	public double getNegativeRedistribution() {
		return negativeRedistribution;
	}
	public void setNegativeRedistribution(double d) {
		negativeRedistribution = d;
	}
	public double getTopCover() {
		return topCover;
	}
	public void setTopCover(double d) {
		topCover = d;
	}
	public String getArchitectEngineer() {
		return architectEngineer;
	}
	public void setArchitectEngineer(String s) {
		architectEngineer = s;
	}
	public String getClientPromoter() {
		return clientPromoter;
	}
	public void setClientPromoter(String s) {
		clientPromoter = s;
	}
	public String getProject() {
		return project;
	}
	public void setProject(String s) {
		project = s;
	}
	public int getUnitSystem() {
		return unitSystem;
	}
	/**
	 * Almacena el sistema de unidades utilizado y convierte los datos almacenados entre el sistema internacional y Kgf.
	 */
	public void setUnitSystem(int b) {
		// A conversion happens only when the code actually changes, so setting the current system
		// again leaves every value as it is. Only the pair 1 and 2 converts; any other combination
		// stores the code without touching the data.
		if (unitSystem != b) {
			/*
			 * Si se selecciona "Kgf" y el sistema de unidades inicial era el Sistema Internacional,
			 * convierte todas las unidades almacenadas en newtons a kilogramos fuerza según
			 * el factor 1 N = 0.102 kgf o 1 N/mm² = 10.2 kgf/cm².
			 */
			if (b == 2 && unitSystem == 1) {
				// A value of -1 means "not entered" and is skipped, so the marker survives the
				// conversion in both directions.
				if (concreteStrength != -1) {
					// The six usual concrete strengths use factor 10 and rint, so they land on
					// exact round values and return unchanged: 25 becomes 250, and 250 comes back
					// as 25. Any other value uses 10.2, so 27 becomes 275.4 and returns as 27.
					if (concreteStrength == 25 || concreteStrength == 30 ||
							concreteStrength == 35 || concreteStrength == 40 ||
							concreteStrength == 45 || concreteStrength == 50)
						concreteStrength = Math.rint(concreteStrength * 10.0);
					else concreteStrength *= 10.2;
				}
				// The span, linearLoadPosition, the coordinates, the frequency, the yield strength, "u3"
				// and the deflection limits are not converted in either direction.
				if (steelStrength != -1) steelStrength *= 10.2;
				// Loads use factor 102, so 1.5 becomes 153.
				if (permanentLoad != -1) permanentLoad *= 102;
				if (variableLoad != -1) variableLoad *= 102;
				if (linearLoad != -1) linearLoad *= 102;
				if (pointLoad != -1) pointLoad *= 102;
				if (seismicLoad != -1) seismicLoad *= 102;
				if (dynamicPressure != -1) dynamicPressure *= 102;
				// Density uses factor 0.102, so the default 24.0 becomes 2.448.
				if (density != -1) density *= 0.102;
			}
			/*
			 * Si se selecciona "S.I." y el sistema de unidades inicial era el Kgf,
			 * deshace la conversión anterior con los mismos factores.
			 */
			else if (b == 1 && unitSystem == 2) {
				// This branch is the exact inverse of the one above. The same six strengths, now
				// in their round kgf form, return to their round SI values.
				if (concreteStrength != -1) {
					if (concreteStrength == 250 || concreteStrength == 300 ||
							concreteStrength == 350 || concreteStrength == 400 ||
							concreteStrength == 450 || concreteStrength == 500)
						concreteStrength = Math.rint(concreteStrength / 10.0);
					else concreteStrength /= 10.2;
				}
				if (steelStrength != -1) steelStrength /= 10.2;
				if (permanentLoad != -1) permanentLoad /= 102;
				if (variableLoad != -1) variableLoad /= 102;
				if (linearLoad != -1) linearLoad /= 102;
				if (pointLoad != -1) pointLoad /= 102;
				if (seismicLoad != -1) seismicLoad /= 102;
				if (dynamicPressure != -1) dynamicPressure /= 102;
				if (density != -1) density /= 0.102;
			}
		}
		// The new code is stored even when no conversion branch applied.
		unitSystem = b;
	}
	/**
	 * Devuelve la ubicación del proyecto.
	 */
	public String getLocation() {
		return location;
	}
	public void setLocation(String s) {
		location = s;
	}
	/**
	 * Devuelve la carga superficial permanente "sk_p".
	 */
	public double getPermanentLoad() {
		return permanentLoad;
	}
	public void setPermanentLoad(double d) {
		permanentLoad = d;
	}
	/**
	 * Devuelve la carga superficial variable "sk_v".
	 */
	public double getVariableLoad() {
		return variableLoad;
	}
	public void setVariableLoad(double d) {
		variableLoad = d;
	}
	public boolean isAllProfiles() {
		return allProfiles;
	}
	public void setAllProfiles(boolean b) {
		allProfiles = b;
	}
	public boolean isLoadAlternation() {
		return loadAlternation;
	}
	public void setLoadAlternation(boolean b) {
		loadAlternation = b;
	}
	public double getU3Value() {
		return u3Value;
	}
	public void setU3Value(double d) {
		u3Value = d;
	}
	/**
	 * Devuelve la fecha del proyecto.
	 */
	public String getDate() {
		return date;
	}
	public void setDate(String s) {
		date = s;
	}
	public String getCollaborators() {
		return collaborators;
	}
	public void setCollaborators(String s) {
		collaborators = s;
	}
	public String getSlabLevel() {
		return slabLevel;
	}
	public void setSlabLevel(String level) {
		slabLevel = level;
	}
	public double getDistributedLoad() {
		return distributedLoad;
	}
	public double getDistributedStart() {
		return distributedStart;
	}
	public double getDistributedEnd() {
		return distributedEnd;
	}
	public double getDistributedWidth() {
		return distributedWidth;
	}
	public double getLimitAbsolute() {
		return limitAbsolute;
	}
	public void setLimitAbsolute(double d) {
		limitAbsolute = d;
	}
	/**
	 * Obtiene el estado límite de flecha relativa.
	 */
	public double getLimitRelative() {
		return limitRelative;
	}
	public void setLimitRelative(double n) {
		limitRelative = n;
	}
	
	/**
	 * Formatea un número, utilizando el separador indicado para los decimales.
	 * @param number Número que se quiere formatear.
	 * @param rnd Número de decimales que se mostrarán (cifras significativas si es mayor que 3).
	 * @param currentDS Separador de los decimales actual.
	 * @param newDS Nuevo separador de los decimales.
	 * @return Número formateado en texto.
	 */
	public static String formatNumber(double number, int rnd, char currentDS, char newDS) {
		// A whole value within int range prints with no decimals and no separator, whatever rnd
		// is, so 3.0 gives "3". Larger whole values fail the cast test and go through the decimal
		// branch.
		String result;
		if (number == (int) number)
			result = String.format("%d", (int) number);
		else {
			// Above 3, rnd counts significant digits: 1234.5678 with rnd 5 gives "1234.6". From 1
			// to 3 it counts decimals: 2.5 with rnd 2 gives "2.50". String.format uses the default
			// locale, so currentDS must be the separator that locale produces for the swap to
			// apply. With rnd of 0 or less, String.valueOf always uses '.', so currentDS must be
			// '.' in that case.
			if (rnd > 3)
				result = String.format("%." + rnd + "g", number).replace(currentDS, newDS);
			else if (rnd > 0)
				result = String.format("%." + rnd + "f", number).replace(currentDS, newDS);
			else
				result = String.valueOf(number).replace(currentDS, newDS);
		}
		return result;
	}
	/**
	 * Formatea un número sin decimales si es entero, sin modificar el separador de los decimales.
	 * @param n Número que se quiere formatear.
	 * @return Número formateado en texto.
	 */
	public static String formatPlain(double n) {
		String s;
		// This uses the same whole-number test as formatNumber. Other values use String.valueOf,
		// which always uses '.' and may switch to exponent form, so 0.00001 gives "1.0E-5".
		if (n == (int) n) {
			s = String.format("%d", (int) n);
		} else {
			s = String.valueOf(n);
		}
		return s;
	}
}
