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
	private double weight;
	
	private double centroidX;
	private double centroidY;
	
	private double ratio1;
	private double ratio2;
	private double ratio3;
	private double ratio4;
	private double ratio5;
	private double ratio6;
	private double ratio7;
	private double shearA;
	private double shearB;
	private double momentA;
	private double momentB;
	private double stressA;
	private double stressB;
	private double stressC;
	private double stressD;
	private double sectionModulus;
	private double deflectionLimit;
	private double ratio8;
	private double ratio9;
	private double momentLimit;
	private double spanFactor;
	private double loadFactor;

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
		this.weight = 0.0;
		this.centroidX = 0.0;
		this.centroidY = 0.0;
		this.ratio1 = 0.0;
		this.ratio2 = 0.0;
		this.ratio3 = 0.0;
		this.ratio4 = 0.0;
		this.ratio5 = 0.0;
		this.ratio6 = 0.0;
		this.ratio7 = 0.0;
		this.shearA = 0.0;
		this.shearB = 0.0;
		this.momentA = 0.0;
		this.momentB = 0.0;
		this.stressA = 0.0;
		this.stressB = 0.0;
		this.stressC = 0.0;
		this.stressD = 0.0;
		this.sectionModulus = 0.0;
		this.deflectionLimit = 0.0;
		this.ratio8 = 0.0;
		this.ratio9 = 0.0;
		this.momentLimit = 0.0;
		this.spanFactor = 0.0;
		this.loadFactor = 0.0;
	}
	
	/**
	 * Constructor setting all properties
	 * @param sectionType
	 * @param area
	 * @param inertiaX
	 * @param inertiaY
	 * @param weight
	 * @param sectionModulus
	 * @param deflectionLimit
	 * @param centroidX
	 * @param centroidY
	 * @param ratio1
	 * @param ratio2
	 * @param ratio8
	 * @param ratio9
	 * @param momentLimit
	 * @param spanFactor
	 * @param ratio3
	 * @param ratio4
	 * @param ratio5
	 * @param ratio6
	 * @param shearA
	 * @param shearB
	 * @param momentA
	 * @param momentB
	 * @param stressA
	 * @param stressB
	 * @param stressC
	 * @param loadFactor
	 * @param stressD
	 * @param ratio7
	 */
	public SectionProperties( int sectionType,
							  double area,
							  double inertiaX,
							  double inertiaY,
							  double weight,
							  double sectionModulus,
							  double deflectionLimit,
							  double centroidX,
							  double centroidY,
							  double ratio1,
							  double ratio2,
							  double ratio8,
							  double ratio9,
							  double momentLimit,
							  double spanFactor,
							  double ratio3,
							  double ratio4,
							  double ratio5,
							  double ratio6,
							  double shearA,
							  double shearB,
							  double momentA,
							  double momentB,
							  double stressA,
							  double stressB,
							  double stressC,
							  double loadFactor,
							  double stressD,
							  double ratio7 ) {
		// The parameter order differs from the field order: sectionModulus and deflectionLimit
		// follow weight, ratio8, ratio9, momentLimit and spanFactor come before ratio3, loadFactor
		// comes before stressD, and ratio7 is last. The presets below pass values by position, so
		// any new parameter shifts every preset.
		this.sectionType = sectionType;
		this.area = area;
		this.inertiaX = inertiaX;
		this.inertiaY = inertiaY;
		this.weight = weight;
		this.centroidX = centroidX;
		this.centroidY = centroidY;
		this.ratio1 = ratio1;
		this.ratio2 = ratio2;
		this.ratio3 = ratio3;
		this.ratio4 = ratio4;
		this.ratio5 = ratio5;
		this.ratio6 = ratio6;
		this.ratio7 = ratio7;
		this.shearA = shearA;
		this.shearB = shearB;
		this.momentA = momentA;
		this.momentB = momentB;
		this.stressA = stressA;
		this.stressB = stressB;
		this.stressC = stressC;
		this.stressD = stressD;
		this.sectionModulus = sectionModulus;
		this.deflectionLimit = deflectionLimit;
		this.ratio8 = ratio8;
		this.ratio9 = ratio9;
		this.momentLimit = momentLimit;
		this.spanFactor = spanFactor;
		this.loadFactor = loadFactor;
	}

	/**
	 * @return Returns the area.
	 */
	public double getArea() {
		return area;
	}

	/**
	 * @return Returns the stressD.
	 */
	public double getStressD() {
		return stressD;
	}

	/**
	 * @return Returns the stressA.
	 */
	public double getStressA() {
		return stressA;
	}

	/**
	 * @return Returns the stressB.
	 */
	public double getStressB() {
		return stressB;
	}

	/**
	 * @return Returns the stressC.
	 */
	public double getStressC() {
		return stressC;
	}

	/**
	 * @return Returns the centroidY.
	 */
	public double getCentroidY() {
		return centroidY;
	}

	/**
	 * @return Returns the Inertia X.
	 */
	public double getInertiaX() {
		return inertiaX;
	}

	/**
	 * @return Returns the ratio5.
	 */
	public double getRatio5() {
		return ratio5;
	}

	/**
	 * @return Returns the ratio2.
	 */
	public double getRatio2() {
		return ratio2;
	}

	/**
	 * @return Returns the ratio1.
	 */
	public double getRatio1() {
		return ratio1;
	}

	/**
	 * @return Returns the ratio7.
	 */
	public double getRatio7() {
		return ratio7;
	}

	/**
	 * @return Returns the weight.
	 */
	public double getWeight() {
		return weight;
	}

	/**
	 * @return Returns the sectionType.
	 */
	public int getSectionType() {
		return sectionType;
	}

	/**
	 * @return Returns the shearB.
	 */
	public double getShearB() {
		return shearB;
	}

	/**
	 * @return Returns the shearA.
	 */
	public double getShearA() {
		return shearA;
	}

	/**
	 * @return Returns the momentB.
	 */
	public double getMomentB() {
		return momentB;
	}

	/**
	 * @return Returns the deflectionLimit.
	 */
	public double getDeflectionLimit() {
		return deflectionLimit;
	}

	/**
	 * @return Returns the momentLimit.
	 */
	public double getMomentLimit() {
		return momentLimit;
	}

	/**
	 * @return Returns the loadFactor.
	 */
	public double getLoadFactor() {
		return loadFactor;
	}

	/**
	 * @return Returns the spanFactor.
	 */
	public double getSpanFactor() {
		return spanFactor;
	}
	
	/**
	 * @return Returns the sectionModulus.
	 */
	public double getSectionModulus() {
		return sectionModulus;
	}

	/**
	 * @return Returns the ratio6.
	 */
	public double getRatio6() {
		return ratio6;
	}
	
	/**
	 * Preset data for section type 1
	 */
	public static final SectionProperties PRESET_A = new SectionProperties(1,
			0.001097, 0.00000061640, 0.0000186400, 0.03296, 
			0.0000237, 0.03707, 0.82, 0.06, 86538.0, 36.0, 0.001063, 0.03211, 0.00000059050,
			0.0000183800, 0.0009746, 0.03672, 0.00000048780, 0.0000132800, 0.09568 , 0.000076530, 0.05820, 0.06280,
			0.12100, 0.05820, 0.084, 0.205, 0.06, 4.88);

	/**
	 * Presets are grouped by type, with A to E for type 1, F to J for type 2 and K to O for type
	 * 3. Within each group, area grows from one preset to the next, from 0.001097 in A to 0.002021
	 * in E.
	 */
	public static final SectionProperties PRESET_B = new SectionProperties(1, 0.001224,
			0.00000068540, 0.0000208700, 0.03282, 0.0000264400, 0.03672,
			0.82, 0.06, 86538.0, 36.0, 0.001204, 0.03239, 0.00000067180, 0.0000207400, 0.0011237, 0.03566, 0.00000057520,
			0.0000161300,0.09574,0.000086160, 0.05820,0.06280,0.12100,0.05820,0.084,0.205, 0.06, 4.88);

	public static final SectionProperties PRESET_C = new SectionProperties(1, 0.001332,
			0.00000074100, 0.0000226400, 0.03272, 0.0000286800, 0.03640,
			0.82, 0.06, 86538.0, 36.0, 0.001332, 0.03272, 0.00000074100, 0.0000226400, 0.001262, 0.03506, 0.00000065700,
			0.0000187400,0.09579,0.000095780,0.05820,0.06280,0.12100,0.05820,0.084,0.205, 0.06, 4.88);

	public static final SectionProperties PRESET_D = new SectionProperties(1, 0.001598,
			0.00000088870, 0.0000220600, 0.03283, 0.0000343900, 0.03655,
			0.82, 0.06, 86538.0, 36.0, 0.001598, 0.03283, 0.00000088870, 0.0000270600, 0.001549, 0.03441,0.00000082860,
			0.0000240800,0.09590, 0.000115080, 0.05820,0.06280,0.12100,0.05820,0.084, 0.205, 0.06, 4.88);
	
	public static final SectionProperties PRESET_E = new SectionProperties(1, 0.002021,
			0.00000113190, 0.0000342900, 0.03297, 0.0000436900, 0.03659,
			0.82, 0.06, 86538.0, 36.0, 0.002021, 0.03297, 0.00000113190, 0.0000342900, 0.001984, 0.03364, 0.00000109280,
			0.0000324600,0.09606,0.000103500, 0.05820,0.06280,0.12100, 0.05820,0.084,0.205, 0.06, 4.88);


	/**
	 * Preset data for section type 2
	 */
	public static final SectionProperties PRESET_F = new SectionProperties(2, 0.001065,
			0.00000081190, 0.0000183400, 0.03175, 0.0000275000, 0.03296,
			0.88, 0.076, 154350.0, 60.0, 0.001019, 0.03021, 0.00000078700, 0.0000171800, 0.001058, 0.03396, 0.00000080680,
			0.0000183400,0.15160,0.00015865,0.12900,0.05200,0.18100,0.12900,0.11200,0.29300,0.06, 3.41);

	/**
	 * Within one type, centroidX, centroidY, ratio1, ratio2 and every value from momentA on are
	 * the same in all five presets. Only the values from area to shearB differ between them.
	 */
	public static final SectionProperties PRESET_G = new SectionProperties(2, 0.001197,
			0.00000091280, 0.0000206500, 0.03181, 0.0000309200, 0.03299,
			0.88,0.076, 154350.0, 60.0, 0.001164, 0.03075, 0.00000090170, 0.0000199300, 0.001197, 0.03181,0.00000091280,
			0.0000206500, 0.15170,0.00017872,0.12900,0.05200,0.18100,0.12900,0.11200,0.29300,0.06, 3.41);

	public static final SectionProperties PRESET_H = new SectionProperties(2, 0.001330,
			0.00000111360, 0.0000252300, 0.03186, 0.0000343400, 0.03307,
			0.88, 0.076, 154350.0, 60.0, 0.001313, 0.03123, 0.00000101820, 0.0000227400, 0.00133, 0.03186, 0.00000111360,
			0.0000252300,0.15181,0.00019879, 0.12900,0.05200,0.18100,0.12900,0.11200,0.29300, 0.06, 3.41);


	public static final SectionProperties PRESET_I = new SectionProperties(2, 0.001598,
			0.00000121680, 0.0000276000,0.03192, 0.0000412400, 0.03325,
			0.88, 0.076, 154350.0, 60.0, 0.001598, 0.03209, 0.00000121680, 0.0000286000, 0.001598, 
			0.03192, 0.00000121680, 0.0000276000, 0.15188, 0.00023879, 0.12900, 0.05200, 0.18100,
			0.12900, 0.11200, 0.29300, 0.06, 3.41);


	public static final SectionProperties PRESET_J = new SectionProperties(2, 0.001999,
			0.00000152290, 0.0000346200, 0.03201, 0.0000516100, 0.03344,
			0.88, 0.076, 154350.0, 60.0, 0.001999, 0.03201, 0.00000152290, 0.0000475900, 0.001999, 
			0.03201, 0.00000152290, 0.0000346200, 0.15200,0.00029879,0.12900,0.05200,0.18100,
			0.12900, 0.11200,0.29300,0.06, 3.41);
	
	
	/**
	 * Preset data for section type 3
	 */
	public static final SectionProperties PRESET_K = new SectionProperties(3, 0.001385,
			0.00000195780, 0.0000345000, 0.05674, 0.0000464600, 0.06659,
			0.675, 0.10, 109000.0, 44.0, 0.001227, 0.05083, 0.00000163780, 0.0000322200, 0.001183, 0.06432, 0.00000146200,
			0.0000227300,0.08320,0.00014360,0.06500,0.08370,0.09254,0.06500,0.13246,0.22500, 0.10,4.44);
	/**
	 * For type 3 the shared values are 0.675, 0.10, 109000.0 and 44.0 for centroidX, centroidY,
	 * ratio1 and ratio2, and stressD is 0.10 instead of the 0.06 used by types 1 and 2.
	 */
	public static final SectionProperties PRESET_L = new SectionProperties(3, 0.001559,
			0.00000219670, 0.0000385300, 0.05702, 0.0000521300, 0.06726,
			0.675, 0.10, 109000.0, 44.0, 0.001395, 0.05206, 0.00000187040, 0.0000359300, 0.001388, 0.06263, 0.00000177500,
			0.0000283400,0.08140, 0.00015940, 0.06500,0.08370,0.09254,0.06500,0.13246,0.22500,0.10,4.44);
	public static final SectionProperties PRESET_M = new SectionProperties(3, 0.001732,
			0.00000244810, 0.0000430900, 0.05681, 0.0000580900, 0.06663,
			0.675, 0.10, 109000.0, 44.0, 0.001566, 0.05231, 0.00000211680, 0.0000404700, 0.001590, 0.06119, 0.00000206180,
			0.0000336900, 0.08302, 0.00017840, 0.06500, 0.08370, 0.09254, 0.06500, 0.13246, 0.22500, 0.10,4.44);
	public static final SectionProperties PRESET_N = new SectionProperties(3, 0.002078,
			0.00000294720, 0.0000520600, 0.05662, 0.0000699400, 0.06613,
			0.675, 0.10, 109000.0, 44.0, 0.001915, 0.05297, 0.00000262380, 0.0000495300, 0.001986, 0.05921, 0.00000264510,
			0.0000446700,0.08497,0.00021598, 0.06500,0.08370,0.09254,0.06500,0.13246,0.22500, 0.10,4.44);
	public static final SectionProperties PRESET_O = new SectionProperties(3, 0.002598,
			0.00000365770, 0.0000637200, 0.05740, 0.0000867900, 0.06757,
			0.675, 0.10, 109000.0, 44.0, 0.002458, 0.05500, 0.00000339570, 0.0000617400, 0.002558, 0.05828, 0.00000352850,
			0.0000605000,0.08155,0.00026680, 0.06500,0.08370,0.09254,0.06500,0.13246,0.22500, 0.10,4.44);
}
