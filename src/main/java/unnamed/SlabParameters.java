/*
 * Collects the inputs and results of a slab calculation in public fields that any code can read
 * and write directly, plus one in-place conversion. The constructor puts every double at the -1.0
 * sentinel and calculationMode at 0. convertUnits then rescales only the set moment, shear and
 * load fields for kilogram-force display, leaving spans, areas, inertias, deflections, checks and
 * temperatures as they are. Each object should pass through convertUnits once, since a second call
 * scales the values again.
 */
package unnamed;

/**
 * Holds the slab parameters and results. Every value defaults to -1 when it
 * has not been set.
 */
public class SlabParameters {
	/**
	 * Being an int, it is outside the -1.0 sentinel scheme, and convertUnits never touches it.
	 */
	public int calculationMode;
	public double dataCheck;
	public double deflection;
	public double span;
	/**
	 * Scaled by 102 in convertUnits, like the other load fields.
	 */
	public double maxServiceLoad;
	public double negativeSteelArea;
	public double negativeBarDiameter;
	public double negativeBarSpacing;
	public double compressedSteel;
	public double shoring;
	/**
	 * From here through executionShearResistance, convertUnits scales each value by 0.102, except
	 * executionBendingCheck, which it leaves unchanged.
	 */
	public double executionNegativeMoment;
	public double executionPositiveMoment;
	public double positiveResistingMoment;
	public double negativeResistingMoment;
	public double executionBendingCheck;
	public double executionShear;
	public double executionShearResistance;
	/**
	 * Not touched by convertUnits.
	 */
	public double deflectionKgf;
	/**
	 * Through longitudinalShearUltimateLoad, convertUnits scales the resistances by 0.102 and the
	 * ultimate loads by 102.
	 */
	public double resistingMoment;
	public double bendingUltimateLoad;
	public double verticalShearResistance;
	public double verticalShearUltimateLoad;
	public double longitudinalShearResistance;
	public double longitudinalShearUltimateLoad;
	/**
	 * convertUnits scales surfaceLoad, minUltimateLoad and slabWeight by 102. It scales
	 * maxPositiveMoment, maxVerticalShear, maxLongitudinalShear and maxNegativeMoment by 0.102.
	 */
	public double surfaceLoad;
	public double minUltimateLoad;
	public double maxPositiveMoment;
	public double maxVerticalShear;
	public double maxLongitudinalShear;
	public double slabWeight;
	public double maxNegativeMoment;
	/**
	 * Both fire moments are scaled by 0.102, the same as the ambient maxima.
	 */
	public double fireMaxPositiveMoment;
	public double fireMaxNegativeMoment;
	/**
	 * From slabInertia to totalLoad, convertUnits scales deadLoad, liveLoad and totalLoad by 102
	 * and the moment and shear fields by 0.102. slabInertia and stiffness keep their values.
	 */
	public double slabInertia;
	public double deadLoad;
	public double stiffness;
	public double liveLoad;
	public double positiveMoment;
	public double negativeMoment;
	public double shearForce;
	public double totalLoad;
	/**
	 * From here to the end, only crackingMoment, designMoment and designShear (times 0.102) and
	 * concreteCompression (times 102) are converted.
	 */
	public double steelRatio;
	public double requiredSteel;
	public double providedSteel;
	public double crackingMoment;
	public double instantDeflection;
	public double longTermDeflection;
	public double activeDeflection;
	public double allowedDeflection;
	public double naturalFrequency;
	public double temperature;
	public double creepFactor;
	public double shrinkageStrain;
	public double effectiveDepth;
	public double designMoment;
	public double designShear;
	public double effectiveInertia;
	public double grossInertia;
	public double crackedInertia;
	public double neutralAxis;
	public double elasticModulus;
	public double steelStress;
	public double concreteStress;
	public double crackWidth;
	public double barDiameter;
	public double anchorLength;
	public double overlapLength;
	public double reinforcementArea;
	public double safetyFactor;
	public double shearSpan;
	public double modularRatio;
	public double homogenizedInertia;
	public double crackedHomogenizedInertia;
	public double deflectionInertia;
	public double surfaceLoadCheck;
	public double bendingCheck;
	public double verticalShearCheck;
	public double executionShearCheck;
	public double selfWeightDeflection;
	public double pondingDeflection;
	public double ponding;
	public double concreteCompression;
	public double compositeNeutralAxis;
	public double distanceU3;
	public double distanceU3Check;
	public double zParameter;
	public double zCheck;
	public double fireReductionFactor;
	public double effectiveThickness;
	public double firePositiveSteelArea;
	public double firePositiveBarCount;
	public double firePositiveBarDiameter;
	public double fireNegativeSteelArea;
	public double fireNegativeBarDiameter;
	public double fireNegativeBarSpacing;
	public double bottomSteelTemperature;
	public double topSteelTemperature;
	public double topSteelReduction;
	public double bottomSteelReduction;
	public double concreteVolume;
	public double crackControlMesh;
	public double longitudinalShearCheck;
	public double distanceU1;
	public double distanceU1Check;
	public double distanceU2;
	public double distanceU2Check;
	public double spanFactor;
	/**
	 * Set to -1 at the declaration instead of in the constructor. The int literal widens to -1.0,
	 * so the sentinel tests still match.
	 */
	public double deflectionCheck = -1;
	public double thickness = -1;
	
	
	/**
	 * A new double field left out of this list starts at 0.0, which the -1.0 tests treat as a set
	 * value.
	 */
	public SlabParameters() {
		dataCheck = -1.0;
		deflection = -1.0;
		span = -1.0;
		maxServiceLoad = -1.0;
		calculationMode = 0;
		negativeSteelArea = -1.0;
		negativeBarDiameter = -1.0;
		negativeBarSpacing = -1.0;
		compressedSteel = -1.0;
		shoring = -1.0;
		executionNegativeMoment = -1.0;
		executionPositiveMoment = -1.0;
		positiveResistingMoment = -1.0;
		negativeResistingMoment = -1.0;
		executionBendingCheck = -1.0;
		executionShear = -1.0;
		executionShearResistance = -1.0;
		deflectionKgf = -1.0;
		resistingMoment = -1.0;
		bendingUltimateLoad = -1.0;
		verticalShearResistance = -1.0;
		verticalShearUltimateLoad = -1.0;
		longitudinalShearResistance = -1.0;
		longitudinalShearUltimateLoad = -1.0;
		surfaceLoad = -1.0;
		minUltimateLoad = -1.0;
		maxPositiveMoment = -1.0;
		maxVerticalShear = -1.0;
		maxLongitudinalShear = -1.0;
		slabWeight = -1.0;
		maxNegativeMoment = -1.0;
		fireMaxPositiveMoment = -1.0;
		fireMaxNegativeMoment = -1.0;
		slabInertia = -1.0;
		deadLoad = -1.0;
		stiffness = -1.0;
		liveLoad = -1.0;
		positiveMoment = -1.0;
		negativeMoment = -1.0;
		shearForce = -1.0;
		totalLoad = -1.0;
		steelRatio = -1.0;
		requiredSteel = -1.0;
		providedSteel = -1.0;
		crackingMoment = -1.0;
		instantDeflection = -1.0;
		longTermDeflection = -1.0;
		activeDeflection = -1.0;
		allowedDeflection = -1.0;
		naturalFrequency = -1.0;
		temperature = -1.0;
		creepFactor = -1.0;
		shrinkageStrain = -1.0;
		effectiveDepth = -1.0;
		designMoment = -1.0;
		designShear = -1.0;
		effectiveInertia = -1.0;
		grossInertia = -1.0;
		crackedInertia = -1.0;
		neutralAxis = -1.0;
		elasticModulus = -1.0;
		steelStress = -1.0;
		concreteStress = -1.0;
		crackWidth = -1.0;
		barDiameter = -1.0;
		overlapLength = -1.0;
		anchorLength = -1.0;
		reinforcementArea = -1.0;
		safetyFactor = -1.0;
		shearSpan = -1.0;
		modularRatio = -1.0;
		homogenizedInertia = -1.0;
		crackedHomogenizedInertia = -1.0;
		deflectionInertia = -1.0;
		surfaceLoadCheck = -1.0;
		bendingCheck = -1.0;
		verticalShearCheck = -1.0;
		executionShearCheck = -1.0;
		selfWeightDeflection = -1.0;
		pondingDeflection = -1.0;
		ponding = -1.0;
		concreteCompression = -1.0;
		compositeNeutralAxis = -1.0;
		distanceU3 = -1.0;
		distanceU3Check = -1.0;
		zParameter = -1.0;
		zCheck = -1.0;
		fireReductionFactor = -1.0;
		effectiveThickness = -1.0;
		firePositiveSteelArea = -1.0;
		firePositiveBarCount = -1.0;
		firePositiveBarDiameter = -1.0;
		fireNegativeSteelArea = -1.0;
		fireNegativeBarDiameter = -1.0;
		fireNegativeBarSpacing = -1.0;
		bottomSteelTemperature = -1.0;
		topSteelTemperature = -1.0;
		topSteelReduction = -1.0;
		bottomSteelReduction = -1.0;
		concreteVolume = -1.0;
		crackControlMesh = -1.0;
		longitudinalShearCheck = -1.0;
		distanceU1 = -1.0;
		distanceU1Check = -1.0;
		distanceU2 = -1.0;
		distanceU2Check = -1.0;
		spanFactor = -1.0;
	}

	/**
	 * Converts the set values from kN-based units to the units the results table shows for the
	 * kilogram-force system: moments and shears per metre to Tm/m (×0.102), surface loads and
	 * forces per metre to kg/m² and kg/m (×102).
	 */
	public void convertUnits() {
		// Each test compares against the exact sentinel. A value of exactly -1.0 is left as is,
		// while any other value, negative ones included, is scaled.
		if (executionNegativeMoment != -1.0) executionNegativeMoment *= 0.102;
		if (executionPositiveMoment != -1.0) executionPositiveMoment *= 0.102;
		if (positiveResistingMoment != -1.0) positiveResistingMoment *= 0.102;
		if (negativeResistingMoment != -1.0) negativeResistingMoment *= 0.102;
		if (executionShear != -1.0) executionShear *= 0.102;
		if (executionShearResistance != -1.0) executionShearResistance *= 0.102;
		// These two ultimate loads take the 102 factor rather than 0.102, so a value of 5.0
		// becomes 510.0.
		if (verticalShearUltimateLoad != -1.0) verticalShearUltimateLoad *= 102.0;
		if (longitudinalShearUltimateLoad != -1.0) longitudinalShearUltimateLoad *= 102.0;
		if (surfaceLoad != -1.0) surfaceLoad *= 102.0;
		if (minUltimateLoad != -1.0) minUltimateLoad *= 102.0;
		if (maxPositiveMoment != -1.0) maxPositiveMoment *= 0.102;
		if (maxLongitudinalShear != -1.0) maxLongitudinalShear *= 0.102;
		if (slabWeight != -1.0) slabWeight *= 102.0;
		// maxServiceLoad is handled out of declaration order. The steps are independent, so their
		// order does not change the result.
		if (maxServiceLoad != -1.0) maxServiceLoad *= 102.0;
		if (bendingUltimateLoad != -1.0) bendingUltimateLoad *= 102.0;
		if (resistingMoment != -1.0) resistingMoment *= 0.102;
		if (maxNegativeMoment != -1.0) maxNegativeMoment *= 0.102;
		if (fireMaxPositiveMoment != -1.0) fireMaxPositiveMoment *= 0.102;
		if (fireMaxNegativeMoment != -1.0) fireMaxNegativeMoment *= 0.102;
		if (verticalShearResistance != -1.0) verticalShearResistance *= 0.102;
		if (maxVerticalShear != -1.0) maxVerticalShear *= 0.102;
		if (longitudinalShearResistance != -1.0) longitudinalShearResistance *= 0.102;
		// concreteCompression takes 102, matching the kN/m to kg/m label pair of COMPRESSION_KN_M.
		if (concreteCompression != -1.0) concreteCompression *= 102.0;
		if (deadLoad != -1.0) deadLoad *= 102.0;
		if (liveLoad != -1.0) liveLoad *= 102.0;
		// For example, positiveMoment 25.0 becomes 25.0 × 0.102 = 2.55, shown in Tm/m.
		if (positiveMoment != -1.0) positiveMoment *= 0.102;
		if (negativeMoment != -1.0) negativeMoment *= 0.102;
		if (shearForce != -1.0) shearForce *= 0.102;
		if (totalLoad != -1.0) totalLoad *= 102.0;
		// crackingMoment, designMoment and designShear are the last converted fields. The rest
		// keep their original values.
		if (crackingMoment != -1.0) crackingMoment *= 0.102;
		if (designMoment != -1.0) designMoment *= 0.102;
		if (designShear != -1.0) designShear *= 0.102;
	}
}
