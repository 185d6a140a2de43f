package unnamed;

/**
 * Holds the slab parameters and results. Every value defaults to -1 when it
 * has not been set.
 */
public class SlabParameters {
	/**
	 * Defaults to 0, unlike the other fields, which use -1 as the unset marker.
	 */
	public int sectionType;
	public double height;
	public double depth;
	public double width;
	public double loadKgf;
	public double steelArea;
	public double steelDepth;
	public double barSpacing;
	public double bottomBar;
	public double cover;
	public double momentKn;
	public double shearKn;
	public double axialKn;
	public double torsionKn;
	public double reactionA;
	public double stressKgf;
	public double stressLimitKgf;
	public double deflectionKgf;
	public double loadKnM;
	public double loadKgfM;
	public double spanKgf;
	public double extraKgf;
	public double pressureKgf;
	public double pressureLimitKgf;
	public double momentKgf;
	public double momentKgfM;
	public double axialKnM;
	public double shearKnM;
	public double torqueKn;
	public double weightKgf;
	public double forceKn;
	public double forceKnA;
	public double forceKnB;
	public double slabInertia;
	public double deadLoad;
	public double stiffness;
	public double liveLoad;
	public double positiveMoment;
	public double negativeMoment;
	public double shearForce;
	public double totalLoad;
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
	public double ratioC;
	public double ratioF;
	public double ratioG;
	public double ratioH;
	public double ratioI;
	public double ratioK;
	public double ratioQ;
	public double ratioR;
	public double ratioS;
	public double ratioT;
	public double ratioU;
	public double ratioV;
	public double ratioW;
	public double ratioX;
	public double ratioY;
	public double ratioZ;
	public double ratioAa;
	public double ratioAb;
	public double ratioAc;
	public double ratioAf;
	public double ratioAg;
	public double ratioAh;
	public double ratioAi;
	public double ratioAj;
	public double ratioAk;
	public double ratioAl;
	public double ratioAm;
	public double ratioAn;
	public double ratioAo;
	public double ratioAp;
	public double ratioAq;
	public double ratioAr;
	public double ratioS2;
	public double ratioU2;
	public double ratioV2;
	public double ratioW2;
	public double ratioX2;
	public double spanFactor;
	/**
	 * These two get -1 from their initializers; the constructor does not touch them.
	 */
	public double concreteStrength = -1;
	public double spanRatio = -1;
	
	
	/**
	 * A value of exactly -1 means unset, so a genuine value of -1 is treated as unset and skipped
	 * by convertUnits.
	 */
	public SlabParameters() {
		height = -1.0;
		depth = -1.0;
		width = -1.0;
		loadKgf = -1.0;
		sectionType = 0;
		steelArea = -1.0;
		steelDepth = -1.0;
		barSpacing = -1.0;
		bottomBar = -1.0;
		cover = -1.0;
		momentKn = -1.0;
		shearKn = -1.0;
		axialKn = -1.0;
		torsionKn = -1.0;
		reactionA = -1.0;
		stressKgf = -1.0;
		stressLimitKgf = -1.0;
		deflectionKgf = -1.0;
		loadKnM = -1.0;
		loadKgfM = -1.0;
		spanKgf = -1.0;
		extraKgf = -1.0;
		pressureKgf = -1.0;
		pressureLimitKgf = -1.0;
		momentKgf = -1.0;
		momentKgfM = -1.0;
		axialKnM = -1.0;
		shearKnM = -1.0;
		torqueKn = -1.0;
		weightKgf = -1.0;
		forceKn = -1.0;
		forceKnA = -1.0;
		forceKnB = -1.0;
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
		ratioC = -1.0;
		ratioF = -1.0;
		ratioG = -1.0;
		ratioH = -1.0;
		ratioI = -1.0;
		ratioK = -1.0;
		ratioQ = -1.0;
		ratioR = -1.0;
		ratioS = -1.0;
		ratioT = -1.0;
		ratioU = -1.0;
		ratioV = -1.0;
		ratioW = -1.0;
		ratioX = -1.0;
		ratioY = -1.0;
		ratioZ = -1.0;
		ratioAa = -1.0;
		ratioAb = -1.0;
		ratioAc = -1.0;
		ratioAf = -1.0;
		ratioAg = -1.0;
		ratioAh = -1.0;
		ratioAi = -1.0;
		ratioAj = -1.0;
		ratioAk = -1.0;
		ratioAl = -1.0;
		ratioAm = -1.0;
		ratioAn = -1.0;
		ratioAo = -1.0;
		ratioAp = -1.0;
		ratioAq = -1.0;
		ratioAr = -1.0;
		ratioS2 = -1.0;
		ratioU2 = -1.0;
		ratioV2 = -1.0;
		ratioW2 = -1.0;
		ratioX2 = -1.0;
		spanFactor = -1.0;
	}

	/**
	 * Converts the set values from kN-based units to the units the results table shows for the
	 * kilogram-force system: moments and shears per metre to Tm/m (×0.102), surface loads and
	 * forces per metre to kg/m² and kg/m (×102).
	 */
	public void convertUnits() {
		if (momentKn != -1.0) momentKn *= 0.102;
		if (shearKn != -1.0) shearKn *= 0.102;
		if (axialKn != -1.0) axialKn *= 0.102;
		if (torsionKn != -1.0) torsionKn *= 0.102;
		if (stressKgf != -1.0) stressKgf *= 0.102;
		if (stressLimitKgf != -1.0) stressLimitKgf *= 0.102;
		if (extraKgf != -1.0) extraKgf *= 102.0;
		if (pressureLimitKgf != -1.0) pressureLimitKgf *= 102.0;
		if (momentKgf != -1.0) momentKgf *= 102.0;
		if (momentKgfM != -1.0) momentKgfM *= 102.0;
		if (axialKnM != -1.0) axialKnM *= 0.102;
		if (torqueKn != -1.0) torqueKn *= 0.102;
		if (weightKgf != -1.0) weightKgf *= 102.0;
		if (loadKgf != -1.0) loadKgf *= 102.0;
		if (loadKgfM != -1.0) loadKgfM *= 102.0;
		if (loadKnM != -1.0) loadKnM *= 0.102;
		if (forceKn != -1.0) forceKn *= 0.102;
		if (forceKnA != -1.0) forceKnA *= 0.102;
		if (forceKnB != -1.0) forceKnB *= 0.102;
		if (spanKgf != -1.0) spanKgf *= 0.102;
		if (shearKnM != -1.0) shearKnM *= 0.102;
		if (pressureKgf != -1.0) pressureKgf *= 0.102;
		if (ratioW != -1.0) ratioW *= 102.0;
		if (deadLoad != -1.0) deadLoad *= 102.0;
		if (liveLoad != -1.0) liveLoad *= 102.0;
		if (positiveMoment != -1.0) positiveMoment *= 0.102;
		if (negativeMoment != -1.0) negativeMoment *= 0.102;
		if (shearForce != -1.0) shearForce *= 0.102;
		if (totalLoad != -1.0) totalLoad *= 102.0;
		if (crackingMoment != -1.0) crackingMoment *= 0.102;
		if (designMoment != -1.0) designMoment *= 0.102;
		if (designShear != -1.0) designShear *= 0.102;
	}
}
