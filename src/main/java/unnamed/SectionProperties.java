package unnamed;

/**
 * Geometric and mechanical properties of a slab section type, with a set of
 * preset values for each type.
 */
public class SectionProperties {
	/**
	 * sectionType: 0 by default, 1 to 3 in the presets. */
	private int sectionType;
	
	/**
	 * Fields are private and are set only in the constructors, and the class has no setters, so an
	 * instance, including each shared preset, never changes after construction.
	 */
	private double area;
	private double inertiaX;
	private double inertiaY;
	private double centroidHeight;
	
	private double centroidX;
	private double profileHeight;
	
	private double shearBondM;
	private double shearBondK;
	private double ratio3;
	private double ratio4;
	private double negativeEffectiveInertia;
	private double negativeEffectiveModulus;
	private double ribsPerMetre;
	private double meanRibWidth;
	private double ribSteelArea;
	private double momentA;
	private double webLength;
	private double ribTopWidth;
	private double ribBottomWidth;
	private double flangeWidth;
	private double ribHeight;
	private double sectionModulus;
	private double plasticNeutralAxis;
	private double ratio8;
	private double ratio9;
	private double positiveEffectiveInertia;
	private double positiveEffectiveModulus;
	private double ribSpacing;

	/**
	 * Default constructor
	 *
	 */
	public SectionProperties() {
		// All values are zero and sectionType is 0, which no preset uses, so getSectionType tells
		// a default instance from a preset.
		this.sectionType = 0;
		this.area = 0.0;
		this.inertiaX = 0.0;
		this.inertiaY = 0.0;
		this.centroidHeight = 0.0;
		this.centroidX = 0.0;
		this.profileHeight = 0.0;
		this.shearBondM = 0.0;
		this.shearBondK = 0.0;
		this.ratio3 = 0.0;
		this.ratio4 = 0.0;
		this.negativeEffectiveInertia = 0.0;
		this.negativeEffectiveModulus = 0.0;
		this.ribsPerMetre = 0.0;
		this.meanRibWidth = 0.0;
		this.ribSteelArea = 0.0;
		this.momentA = 0.0;
		this.webLength = 0.0;
		this.ribTopWidth = 0.0;
		this.ribBottomWidth = 0.0;
		this.flangeWidth = 0.0;
		this.ribHeight = 0.0;
		this.sectionModulus = 0.0;
		this.plasticNeutralAxis = 0.0;
		this.ratio8 = 0.0;
		this.ratio9 = 0.0;
		this.positiveEffectiveInertia = 0.0;
		this.positiveEffectiveModulus = 0.0;
		this.ribSpacing = 0.0;
	}
	
	/**
	 * Constructor setting all properties
	 * @param sectionType
	 * @param area
	 * @param inertiaX
	 * @param inertiaY
	 * @param centroidHeight
	 * @param sectionModulus
	 * @param plasticNeutralAxis
	 * @param centroidX
	 * @param profileHeight
	 * @param shearBondM
	 * @param shearBondK
	 * @param ratio8
	 * @param ratio9
	 * @param positiveEffectiveInertia
	 * @param positiveEffectiveModulus
	 * @param ratio3
	 * @param ratio4
	 * @param negativeEffectiveInertia
	 * @param negativeEffectiveModulus
	 * @param meanRibWidth
	 * @param ribSteelArea
	 * @param momentA
	 * @param webLength
	 * @param ribTopWidth
	 * @param ribBottomWidth
	 * @param flangeWidth
	 * @param ribSpacing
	 * @param ribHeight
	 * @param ribsPerMetre
	 */
	public SectionProperties( int sectionType,
							  double area,
							  double inertiaX,
							  double inertiaY,
							  double centroidHeight,
							  double sectionModulus,
							  double plasticNeutralAxis,
							  double centroidX,
							  double profileHeight,
							  double shearBondM,
							  double shearBondK,
							  double ratio8,
							  double ratio9,
							  double positiveEffectiveInertia,
							  double positiveEffectiveModulus,
							  double ratio3,
							  double ratio4,
							  double negativeEffectiveInertia,
							  double negativeEffectiveModulus,
							  double meanRibWidth,
							  double ribSteelArea,
							  double momentA,
							  double webLength,
							  double ribTopWidth,
							  double ribBottomWidth,
							  double flangeWidth,
							  double ribSpacing,
							  double ribHeight,
							  double ribsPerMetre ) {
		// The parameter order differs from the field order: sectionModulus and plasticNeutralAxis
		// follow centroidHeight, ratio8, ratio9, positiveEffectiveInertia and positiveEffectiveModulus come before ratio3, ribSpacing
		// comes before ribHeight, and ribsPerMetre is last. The presets below pass values by position, so
		// any new parameter shifts every preset.
		this.sectionType = sectionType;
		this.area = area;
		this.inertiaX = inertiaX;
		this.inertiaY = inertiaY;
		this.centroidHeight = centroidHeight;
		this.centroidX = centroidX;
		this.profileHeight = profileHeight;
		this.shearBondM = shearBondM;
		this.shearBondK = shearBondK;
		this.ratio3 = ratio3;
		this.ratio4 = ratio4;
		this.negativeEffectiveInertia = negativeEffectiveInertia;
		this.negativeEffectiveModulus = negativeEffectiveModulus;
		this.ribsPerMetre = ribsPerMetre;
		this.meanRibWidth = meanRibWidth;
		this.ribSteelArea = ribSteelArea;
		this.momentA = momentA;
		this.webLength = webLength;
		this.ribTopWidth = ribTopWidth;
		this.ribBottomWidth = ribBottomWidth;
		this.flangeWidth = flangeWidth;
		this.ribHeight = ribHeight;
		this.sectionModulus = sectionModulus;
		this.plasticNeutralAxis = plasticNeutralAxis;
		this.ratio8 = ratio8;
		this.ratio9 = ratio9;
		this.positiveEffectiveInertia = positiveEffectiveInertia;
		this.positiveEffectiveModulus = positiveEffectiveModulus;
		this.ribSpacing = ribSpacing;
	}

	/**
	 * @return Returns the area.
	 */
	public double getArea() {
		return area;
	}

	/**
	 * @return Returns the ribHeight.
	 */
	public double getRibHeight() {
		return ribHeight;
	}

	/**
	 * @return Returns the ribTopWidth.
	 */
	public double getRibTopWidth() {
		return ribTopWidth;
	}

	/**
	 * @return Returns the ribBottomWidth.
	 */
	public double getRibBottomWidth() {
		return ribBottomWidth;
	}

	/**
	 * @return Returns the flangeWidth.
	 */
	public double getFlangeWidth() {
		return flangeWidth;
	}

	/**
	 * @return Returns the profileHeight.
	 */
	public double getProfileHeight() {
		return profileHeight;
	}

	/**
	 * @return Returns the Inertia X.
	 */
	public double getInertiaX() {
		return inertiaX;
	}

	/**
	 * @return Returns the negativeEffectiveInertia.
	 */
	public double getNegativeEffectiveInertia() {
		return negativeEffectiveInertia;
	}

	/**
	 * @return Returns the shearBondK.
	 */
	public double getShearBondK() {
		return shearBondK;
	}

	/**
	 * @return Returns the shearBondM.
	 */
	public double getShearBondM() {
		return shearBondM;
	}

	/**
	 * @return Returns the ribsPerMetre.
	 */
	public double getRibsPerMetre() {
		return ribsPerMetre;
	}

	/**
	 * @return Returns the centroidHeight.
	 */
	public double getCentroidHeight() {
		return centroidHeight;
	}

	/**
	 * @return Returns the sectionType.
	 */
	public int getSectionType() {
		return sectionType;
	}

	/**
	 * @return Returns the ribSteelArea.
	 */
	public double getRibSteelArea() {
		return ribSteelArea;
	}

	/**
	 * @return Returns the meanRibWidth.
	 */
	public double getMeanRibWidth() {
		return meanRibWidth;
	}

	/**
	 * @return Returns the webLength.
	 */
	public double getWebLength() {
		return webLength;
	}

	/**
	 * @return Returns the plasticNeutralAxis.
	 */
	public double getPlasticNeutralAxis() {
		return plasticNeutralAxis;
	}

	/**
	 * @return Returns the positiveEffectiveInertia.
	 */
	public double getPositiveEffectiveInertia() {
		return positiveEffectiveInertia;
	}

	/**
	 * @return Returns the ribSpacing.
	 */
	public double getRibSpacing() {
		return ribSpacing;
	}

	/**
	 * @return Returns the positiveEffectiveModulus.
	 */
	public double getPositiveEffectiveModulus() {
		return positiveEffectiveModulus;
	}
	
	/**
	 * @return Returns the sectionModulus.
	 */
	public double getSectionModulus() {
		return sectionModulus;
	}

	/**
	 * @return Returns the negativeEffectiveModulus.
	 */
	public double getNegativeEffectiveModulus() {
		return negativeEffectiveModulus;
	}
	
	/**
	 * Preset data for section type 1
	 */
	public static final SectionProperties MT60_08 = new SectionProperties(1,
			0.001097, 0.00000061640, 0.0000186400, 0.03296, 
			0.0000237, 0.03707, 0.82, 0.06, 86538.0, 36.0, 0.001063, 0.03211, 0.00000059050,
			0.0000183800, 0.0009746, 0.03672, 0.00000048780, 0.0000132800, 0.09568 , 0.000076530, 0.05820, 0.06280,
			0.12100, 0.05820, 0.084, 0.205, 0.06, 4.88);

	/**
	 * Presets are grouped by type, with MT60 for type 1, MT76 for type 2 and MT100 for type 3,
	 * each followed by the sheet thickness. Within each group, area grows from one preset to the
	 * next, from 0.001097 in MT60_08 to 0.002021 in MT60_15.
	 */
	public static final SectionProperties MT60_09 = new SectionProperties(1, 0.001224,
			0.00000068540, 0.0000208700, 0.03282, 0.0000264400, 0.03672,
			0.82, 0.06, 86538.0, 36.0, 0.001204, 0.03239, 0.00000067180, 0.0000207400, 0.0011237, 0.03566, 0.00000057520,
			0.0000161300,0.09574,0.000086160, 0.05820,0.06280,0.12100,0.05820,0.084,0.205, 0.06, 4.88);

	public static final SectionProperties MT60_10 = new SectionProperties(1, 0.001332,
			0.00000074100, 0.0000226400, 0.03272, 0.0000286800, 0.03640,
			0.82, 0.06, 86538.0, 36.0, 0.001332, 0.03272, 0.00000074100, 0.0000226400, 0.001262, 0.03506, 0.00000065700,
			0.0000187400,0.09579,0.000095780,0.05820,0.06280,0.12100,0.05820,0.084,0.205, 0.06, 4.88);

	public static final SectionProperties MT60_12 = new SectionProperties(1, 0.001598,
			0.00000088870, 0.0000220600, 0.03283, 0.0000343900, 0.03655,
			0.82, 0.06, 86538.0, 36.0, 0.001598, 0.03283, 0.00000088870, 0.0000270600, 0.001549, 0.03441,0.00000082860,
			0.0000240800,0.09590, 0.000115080, 0.05820,0.06280,0.12100,0.05820,0.084, 0.205, 0.06, 4.88);
	
	public static final SectionProperties MT60_15 = new SectionProperties(1, 0.002021,
			0.00000113190, 0.0000342900, 0.03297, 0.0000436900, 0.03659,
			0.82, 0.06, 86538.0, 36.0, 0.002021, 0.03297, 0.00000113190, 0.0000342900, 0.001984, 0.03364, 0.00000109280,
			0.0000324600,0.09606,0.000103500, 0.05820,0.06280,0.12100, 0.05820,0.084,0.205, 0.06, 4.88);


	/**
	 * Preset data for section type 2
	 */
	public static final SectionProperties MT76_08 = new SectionProperties(2, 0.001065,
			0.00000081190, 0.0000183400, 0.03175, 0.0000275000, 0.03296,
			0.88, 0.076, 154350.0, 60.0, 0.001019, 0.03021, 0.00000078700, 0.0000171800, 0.001058, 0.03396, 0.00000080680,
			0.0000183400,0.15160,0.00015865,0.12900,0.05200,0.18100,0.12900,0.11200,0.29300,0.06, 3.41);

	/**
	 * Within one type, centroidX, profileHeight, shearBondM, shearBondK and every value from momentA on are
	 * the same in all five presets. Only the values from area to ribSteelArea differ between them.
	 */
	public static final SectionProperties MT76_09 = new SectionProperties(2, 0.001197,
			0.00000091280, 0.0000206500, 0.03181, 0.0000309200, 0.03299,
			0.88,0.076, 154350.0, 60.0, 0.001164, 0.03075, 0.00000090170, 0.0000199300, 0.001197, 0.03181,0.00000091280,
			0.0000206500, 0.15170,0.00017872,0.12900,0.05200,0.18100,0.12900,0.11200,0.29300,0.06, 3.41);

	public static final SectionProperties MT76_10 = new SectionProperties(2, 0.001330,
			0.00000111360, 0.0000252300, 0.03186, 0.0000343400, 0.03307,
			0.88, 0.076, 154350.0, 60.0, 0.001313, 0.03123, 0.00000101820, 0.0000227400, 0.00133, 0.03186, 0.00000111360,
			0.0000252300,0.15181,0.00019879, 0.12900,0.05200,0.18100,0.12900,0.11200,0.29300, 0.06, 3.41);


	public static final SectionProperties MT76_12 = new SectionProperties(2, 0.001598,
			0.00000121680, 0.0000276000,0.03192, 0.0000412400, 0.03325,
			0.88, 0.076, 154350.0, 60.0, 0.001598, 0.03209, 0.00000121680, 0.0000286000, 0.001598, 
			0.03192, 0.00000121680, 0.0000276000, 0.15188, 0.00023879, 0.12900, 0.05200, 0.18100,
			0.12900, 0.11200, 0.29300, 0.06, 3.41);


	public static final SectionProperties MT76_15 = new SectionProperties(2, 0.001999,
			0.00000152290, 0.0000346200, 0.03201, 0.0000516100, 0.03344,
			0.88, 0.076, 154350.0, 60.0, 0.001999, 0.03201, 0.00000152290, 0.0000475900, 0.001999, 
			0.03201, 0.00000152290, 0.0000346200, 0.15200,0.00029879,0.12900,0.05200,0.18100,
			0.12900, 0.11200,0.29300,0.06, 3.41);
	
	
	/**
	 * Preset data for section type 3
	 */
	public static final SectionProperties MT100_08 = new SectionProperties(3, 0.001385,
			0.00000195780, 0.0000345000, 0.05674, 0.0000464600, 0.06659,
			0.675, 0.10, 109000.0, 44.0, 0.001227, 0.05083, 0.00000163780, 0.0000322200, 0.001183, 0.06432, 0.00000146200,
			0.0000227300,0.08320,0.00014360,0.06500,0.08370,0.09254,0.06500,0.13246,0.22500, 0.10,4.44);
	/**
	 * For type 3 the shared values are 0.675, 0.10, 109000.0 and 44.0 for centroidX, profileHeight,
	 * shearBondM and shearBondK, and ribHeight is 0.10 instead of the 0.06 used by types 1 and 2.
	 */
	public static final SectionProperties MT100_09 = new SectionProperties(3, 0.001559,
			0.00000219670, 0.0000385300, 0.05702, 0.0000521300, 0.06726,
			0.675, 0.10, 109000.0, 44.0, 0.001395, 0.05206, 0.00000187040, 0.0000359300, 0.001388, 0.06263, 0.00000177500,
			0.0000283400,0.08140, 0.00015940, 0.06500,0.08370,0.09254,0.06500,0.13246,0.22500,0.10,4.44);
	public static final SectionProperties MT100_10 = new SectionProperties(3, 0.001732,
			0.00000244810, 0.0000430900, 0.05681, 0.0000580900, 0.06663,
			0.675, 0.10, 109000.0, 44.0, 0.001566, 0.05231, 0.00000211680, 0.0000404700, 0.001590, 0.06119, 0.00000206180,
			0.0000336900, 0.08302, 0.00017840, 0.06500, 0.08370, 0.09254, 0.06500, 0.13246, 0.22500, 0.10,4.44);
	public static final SectionProperties MT100_12 = new SectionProperties(3, 0.002078,
			0.00000294720, 0.0000520600, 0.05662, 0.0000699400, 0.06613,
			0.675, 0.10, 109000.0, 44.0, 0.001915, 0.05297, 0.00000262380, 0.0000495300, 0.001986, 0.05921, 0.00000264510,
			0.0000446700,0.08497,0.00021598, 0.06500,0.08370,0.09254,0.06500,0.13246,0.22500, 0.10,4.44);
	public static final SectionProperties MT100_15 = new SectionProperties(3, 0.002598,
			0.00000365770, 0.0000637200, 0.05740, 0.0000867900, 0.06757,
			0.675, 0.10, 109000.0, 44.0, 0.002458, 0.05500, 0.00000339570, 0.0000617400, 0.002558, 0.05828, 0.00000352850,
			0.0000605000,0.08155,0.00026680, 0.06500,0.08370,0.09254,0.06500,0.13246,0.22500, 0.10,4.44);
}
