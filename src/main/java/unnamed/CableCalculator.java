package unnamed;

/**
 * Each public method solves for one unknown and records its mode in sectionType, which the helpers
 * branch on: 3 finds the span, 2 the thickness, 1 the variable load, and 4 only checks. Check
 * flags use -2.0 and -3.0.
 */
public class CableCalculator
{
	/**
	 * Each solve method replaces circuit and result, and the helpers share them, so one instance
	 * must not run two solves at once.
	 */
	private ConcreteMix circuit = null;
	private SlabParameters result = null;

	/**
	 * currentSteps is the ascending argument for resistanceSteps and reactanceSteps, and all three
	 * must stay the same length.
	 */
	private static final double[] currentSteps =
	{
		20.00, 25.00, 30.00, 35.00, 40.00, 45.00, 50.00
	};
	private static final double[] resistanceSteps =
	{ 1.50, 1.80, 2.00, 2.20, 2.50, 2.70, 2.90 };
	private static final double[] reactanceSteps =
	{ 29.00, 30.50, 32.00, 33.50, 35.00, 36.00, 37.00 };

	/**
	 * fuseRatings index the rows and breakerRatings the columns of impedanceTable, so the table
	 * must stay 5 by 6.
	 */
	private static final double[] breakerRatings =
	{ 5.0, 10.0, 15.0, 20.0, 25.0, 30.0 };
	private static final double[] fuseRatings =
	{ 10.0, 12.0, 16.0, 20.0, 25.0 };

	private static final double[][] impedanceTable =
	{
		{ 15.71, 07.85, 05.24, 03.93, 03.14, 2.620 },
		{ 22.62, 11.31, 07.54, 05.65, 04.52, 3.770 },
		{ 40.21, 20.11, 13.40, 10.05, 08.04, 6.700 },
		{ 62.83, 31.42, 20.94, 15.71, 12.57, 10.47 },
		{ 98.18, 49.09, 32.73, 24.54, 19.64, 16.36 }
	};

	private static final double[] sectionSteps =
	{
		10.0, 12.0, 16.0, 20.0, 25.0, 32.0
	};
	private static final double[] sectionAreas =
	{
		0.785, 1.13, 2.01, 3.14, 4.91, 8.04
	};

	/**
	 * There is one row per fire rating from 0 to 4, each matching lengthSteps entry for entry.
	 */
	private static final double[][] ampacityTable =
	{
		{
			//RF = 00
			705, 642, 581, 525, 469, 421, 374, 327, 289, 250, 200, 175, 140, 100
		},
		{
			//RF = 01
			738, 738, 681, 627, 571, 519, 473, 428, 387, 345, 294, 271, 220, 160
		},
		{
			//RF = 02
			754, 754, 754, 697, 642, 591, 542, 493, 454, 415, 369, 342, 270, 210
		},
		{
			//RF = 03
			738, 738, 738, 738, 738, 689, 635, 590, 549, 508, 469, 430, 330, 260
		},
		{
			//RF = 04
			740, 740, 740, 740, 740, 740, 700, 670, 645, 550, 520, 495, 395, 305
		}
	};
	private static final double[] lengthSteps =
	{
		05.00, 10.00, 15.00, 20.00, 25.00, 30.00, 35.00, 40.00,
		45.00, 50.00, 55.00, 60.00, 80.00, 100.0
	};
	/**
	 * ambientSteps is the argument for groupFactors and tempFactors, and all three have 14
	 * entries.
	 */
	private static final double[] ambientSteps =
	{
		0020.0, 0100.0, 0200.0, 0300.0, 0400.0, 0500.0, 0600.0, 0700.0,
		0800.0, 0900.0, 1000.0, 1100.0, 1200.0, 1300.0
	};
	private static final double[] groupFactors =
	{
		1.0, 0.95, 0.90, 0.85, 0.75, 0.60, 0.45, 0.30,
		0.15, 0.08, 0.04, 0.01, 0.00, 0.00
	};
	private static final double[] tempFactors =
	{
		1.0, 0.96, 0.92, 0.81, 0.63, 0.44, 0.26, 0.08,
		0.06, 0.05, 0.03, 0.02, 0.00, 0.00
	};

	public SlabParameters solveBySpan(ConcreteMix input)
	{
		result = new SlabParameters();
		result.sectionType = 3;
		if (input.getUnitSystem() != 1)
		{
			circuit = new ConcreteMix(input);
			circuit.setUnitSystem(1);
		}
		else
			circuit = input;
		// A snow load of -1 marks it as unset. It is zeroed here because computeElectricalResults
		// adds both loads into every demand.
		if (circuit.getSnowLoadP() == -1)
			circuit.setSnowLoadP(0.0);
		if (circuit.getSnowLoadV() == -1)
			circuit.setSnowLoadV(0.0);
		// cover must not be -3.0 on this first pass, because computeElectricalResults drops the
		// self-weight from horizontal shear and deflection whenever cover is -3.0.
		result.cover = -2.0;
		computeElectricalResults();
		circuit.setLiveLoad(result.width);
		double trialLoad = result.width;
		computeCurrentRatings();
		
		// cover is -3.0 when computeCurrentRatings passed at the span just found. The span is then
		// recomputed without the self-weight, and width is reset to -1 so the horizontal-shear
		// limit joins the minimum again.
		if (result.cover == -3.0)
		{
			result.width = -1.0;
			computeElectricalResults();
			circuit.setLiveLoad(result.width);
			computeCurrentRatings();
			// If the new span fails that check, the span steps up from the earlier passing span in
			// 0.01 increments until it fails, and the last passing value is kept. Example: 3.20
			// and 3.21 pass and 3.22 fails, so width becomes 3.21.
			if (result.cover == -2.0)
			{
				result.cover = -3.0;
				do
				{
					trialLoad += 0.01;
					circuit.setLiveLoad(trialLoad);
					computeCurrentRatings();
				}
				while (result.cover == -3.0);
				result.width = -1.0;
				result.width = trialLoad - 0.01;
				// The stage is checked again at the span kept, so the results below are those of
				// that span and not of the first failing one.
				circuit.setLiveLoad(result.width);
				computeCurrentRatings();
				computeElectricalResults();
			}
		}
		if (circuit.isFireResistance())
			computeInstallationFactors();
		// concreteStrength is -2.0 only when the deflection limit holds. Otherwise the span is cut
		// by 0.001 until deflection and every capacity check pass, or the span reaches zero.
		// Meanwhile sectionType 4 keeps computeElectricalResults from choosing its own span.
		if (result.concreteStrength != -2.0)
		{
			result.sectionType = 4;
			circuit.setLiveLoad(result.width);
			while (result.concreteStrength != -2.0 && circuit.getLiveLoad() > 0.0)
			{
				circuit.setLiveLoad(circuit.getLiveLoad() - 0.001);
				computeCurrentRatings();
				computeElectricalResults();
				// A failing capacity check is folded into concreteStrength so that the loop keeps
				// stepping.
				if (result.loadKnM < result.axialKnM || result.spanKgf < result.shearKnM || result.pressureKgf < result.torqueKn || result.concreteStrength != -2.0)
					result.concreteStrength = -3.0;
			}
			result.width = circuit.getLiveLoad();
			result.sectionType = 3;
		}
		// This restores the -1 unset marker. When input already uses unit system 1, circuit is
		// input itself, so this line and the snow-load defaults above change the caller's object.
		circuit.setLiveLoad(-1.0);
		// depth is scaled once, after the last recomputation.
		result.depth *= 1000.0;
		if (input.getUnitSystem() != 1)
			result.convertUnits();
		return result;
	}

	public SlabParameters solveByIterativeSearch(ConcreteMix input)
	{
		result = new SlabParameters();
		result.sectionType = 2;
		if (input.getUnitSystem() != 1)
		{
			circuit = new ConcreteMix(input);
			circuit.setUnitSystem(1);
		}
		else
			circuit = input;
		boolean found = false;
		if (circuit.getSnowLoadP() == -1)
			circuit.setSnowLoadP(0.0);
		if (circuit.getSnowLoadV() == -1)
			circuit.setSnowLoadV(0.0);
		// This is the starting thickness in getThickness units, which the helpers divide by 100.
		// Example: a centroid of 0.055 gives 4 + 5.5 = 9.5, which rounds up to 10.
		double sectionHeight = (4.0 + 100.0 * circuit.getProfileType().getCentroidY());
		circuit.setThickness(Math.ceil(sectionHeight));
		// The thickness grows by 1 until all capacity and deflection checks pass. The last
		// thickness tried is 30, and after that spanRatio is -1.
		do
		{
			computeCurrentRatings();
			computeElectricalResults();
			if (result.loadKnM < result.axialKnM || result.spanKgf < result.shearKnM || result.pressureKgf < result.torqueKn || result.concreteStrength != -2.0)
				circuit.setThickness(circuit.getThickness() + 1);
			else
				found = true;
		}
		while (!found && circuit.getThickness() <= 30);
		if (found)
			result.spanRatio = circuit.getThickness();
		else
			result.spanRatio = -1.0;
		if (circuit.isFireResistance())
			computeInstallationFactors();
		circuit.setThickness(-1.0);
		result.depth *= 1000.0;
		if (input.getUnitSystem() != 1)
			result.convertUnits();
		return result;
	}

	public SlabParameters solveByTemperature(ConcreteMix input)
	{
		result = new SlabParameters();
		result.sectionType = 1;
		if (input.getUnitSystem() != 1)
		{
			circuit = new ConcreteMix(input);
			circuit.setUnitSystem(1);
		}
		else
			circuit = input;
		// sectionType 1 makes computeElectricalResults derive loadKgf and use it as the variable
		// load for deflection.
		computeCurrentRatings();
		computeElectricalResults();
		// The fire checks read the snow loads from circuit, so the derived load is put in
		// temporarily and both are reset to -1 afterwards. This runs before the deflection
		// reduction below, so it uses the unreduced load.
		if (circuit.isFireResistance())
		{
			circuit.setSnowLoadP(0.0);
			circuit.setSnowLoadV(result.loadKgf);
			computeInstallationFactors();
			circuit.setSnowLoadP(-1.0);
			circuit.setSnowLoadV(-1.0);
		}
		// If deflection fails, the variable load is lowered by 0.001 until it passes or reaches
		// zero. Meanwhile sectionType 4 makes computeElectricalResults use that load instead of
		// deriving one.
		if (result.concreteStrength != -2.0)
		{
			result.sectionType = 4;
			circuit.setSnowLoadP(0.0);
			circuit.setSnowLoadV(result.loadKgf);
			while (result.concreteStrength != -2.0 && circuit.getSnowLoadV() > 0.0)
			{
				circuit.setSnowLoadV(circuit.getSnowLoadV() - 0.001);
				computeElectricalResults();
			}
			result.loadKgf = circuit.getSnowLoadV();
			circuit.setSnowLoadP(-1.0);
			circuit.setSnowLoadV(-1.0);
			result.sectionType = 1;
		}
		result.depth *= 1000.0;
		if (input.getUnitSystem() != 1)
			result.convertUnits();
		return result;
	}

	public SlabParameters solveByShortCircuit(ConcreteMix input)
	{
		result = new SlabParameters();
		if (input.getUnitSystem() != 1)
		{
			circuit = new ConcreteMix(input);
			circuit.setUnitSystem(1);
		}
		else
			circuit = input;
		result.sectionType = 4;
		if (circuit.getSnowLoadP() == -1)
			circuit.setSnowLoadP(0.0);
		if (circuit.getSnowLoadV() == -1)
			circuit.setSnowLoadV(0.0);
		computeCurrentRatings();
		computeElectricalResults();
		// height is -2.0 when every capacity check and the deflection check pass, and -3.0
		// otherwise.
		if (result.loadKnM < result.axialKnM || result.spanKgf < result.shearKnM || result.pressureKgf < result.torqueKn || result.concreteStrength != -2.0)
			result.height = -3.0;
		else
			result.height = -2.0;
		if (circuit.isFireResistance())
		{
			computeInstallationFactors();
		}
		result.depth *= 1000.0;
		if (input.getUnitSystem() != 1)
			result.convertUnits();
		return result;
	}

	/**
	 * This sets cover to -3.0 when the stage passes and -2.0 when it fails, while reactionA and
	 * ratioS use -2.0 for pass and -3.0 for fail. A level count outside 1 to 3 leaves every field
	 * except cover untouched.
	 */
	private void computeCurrentRatings()
	{
		
		result.cover = -2.0;
		double thickness = circuit.getThickness() / 100.0;
		double span = circuit.getLiveLoad();
		double initialValue = 0.0, beamArea;
		boolean iterate;
		double gammaDead = 1.35, gammaLive = 1.35;
		double momentTerm, inertiaRatio;
		double modularFactor = (1000.0 * circuit.getSteelStrength()) / circuit.getGammaA();

		result.axialKn = circuit.getProfileType().getSpanFactor() * modularFactor;
		result.stressLimitKgf = 2.0 * circuit.getRatio() * circuit.getProfileType().getMomentB() * circuit.getProfileType().getRatio7() * modularFactor / (1000.0 * Math.sqrt(3));

		switch (circuit.getLevelCount())
		{
			case 1:
				iterate = false;
				do
				{
					
					result.ratioAq = ((thickness - circuit.getProfileType().getStressD()) * (circuit.getProfileType().getStressA() + circuit.getProfileType().getStressC()) + (circuit.getProfileType().getStressB() * circuit.getProfileType().getStressD()) + (((circuit.getProfileType().getStressA() - circuit.getProfileType().getStressB())) * circuit.getProfileType().getStressD()) / 2.0) * circuit.getProfileType().getRatio7();
					beamArea = circuit.getProfileType().getArea() * 78.5 + result.ratioAq * circuit.getDensity();
					if (span <= 3.0)
					{
						
						result.shearKn = (gammaDead * beamArea * span * span + gammaLive * 1.50 * span * span) / 8.0;
						result.stressKgf = ((gammaDead * beamArea * span) + (gammaLive * 1.50 * span)) / 2.0;
					}
					else
					{
						
						result.shearKn = (gammaDead * beamArea * span * span + gammaLive * (0.75 * span * span + 4.50 * (span - 1.50))) / 8.0;
						result.stressKgf = ((gammaDead * beamArea * span) + (gammaLive * ((0.75 * span) + 2.25))) / 2.0;
					}
					if (span <= 3.0)
					{
						
						momentTerm = ((beamArea * span * span + 1.50 * span * span) / 8.0) * (circuit.getProfileType().getStressD() - (circuit.getProfileType().getWeight())) / circuit.getProfileType().getInertiaX();
						inertiaRatio = circuit.getProfileType().getInertiaX() - (circuit.getProfileType().getInertiaX() - circuit.getProfileType().getMomentLimit()) * momentTerm / (1000.0 * circuit.getSteelStrength());
					}
					else
					{
						
						momentTerm = (beamArea * span * span + (0.75 * span * span + 4.50 * (span - 1.50))) / 8.0 * (circuit.getProfileType().getStressD() - (circuit.getProfileType().getWeight())) / circuit.getProfileType().getInertiaX();
						inertiaRatio = circuit.getProfileType().getInertiaX() - (circuit.getProfileType().getInertiaX() - circuit.getProfileType().getMomentLimit()) * momentTerm / (1000.0 * circuit.getSteelStrength());
					}
					result.ratioT = 6.5104e-11 * Math.pow(span, 4.0) * beamArea / inertiaRatio;
					if (!iterate)
					{
						if (span <= 3.0)
							result.ratioU = 6.5104e-11 * Math.pow(span, 4.0) * (beamArea + 1.50) / inertiaRatio;
						else
						{
							
							result.ratioU = 6.5104e-11 * Math.pow(span, 4.0) * (beamArea + 0.75) / inertiaRatio + (9.765625e-12 * (81.0 * span - 12.0 * Math.pow(span, 4.0) + 12.0 * span * span * (3.0 * span * span - 9.0))) / (circuit.getProfileType().getInertiaX() * span);
						}
						// If the loaded deflection exceeds span/250 or 0.02, the extra depth of
						// 0.7 times that deflection is added to thickness, and the loop runs
						// exactly one more pass; ratioU is not recomputed on that pass.
						// Example: span 3.0 gives a limit of 0.012, and a deflection of 0.015 adds
						// 0.0105.
						if (result.ratioU > span / 250.0 || result.ratioU > 0.02)
						{
							result.ratioV = -2.0;
							thickness += 0.7 * result.ratioU;
							iterate = true;
						}
						else
							result.ratioV = -3.0;
					}
					else
						iterate = false;
				}
				while (iterate);
				// When extra depth was added (ratioV is -2.0), the self-weight deflection ratioT
				// must also stay within 0.03.
				if (result.ratioV == -2.0)
					result.cover = (result.shearKn <= result.axialKn && result.stressKgf <= result.stressLimitKgf && result.ratioT <= 0.03) ? -3.0 : -2.0;
				else
					result.cover = (result.shearKn <= result.axialKn && result.stressKgf <= result.stressLimitKgf) ? -3.0 : -2.0;
				result.reactionA = (result.shearKn <= result.axialKn) ? -2.0 : -3.0;
				result.ratioS = (result.stressKgf <= result.stressLimitKgf) ? -2.0 : -3.0;
				break;

			case 2:
				
				result.torsionKn = modularFactor * circuit.getProfileType().getRatio6();
				double shapeA = 0.5695312500 * (span - 0.75) * (2.0 * span - 1.5) / (span * span);
				double shapeB = (1.1390625000 - shapeA) / span;
				double shapeC = (3.0375 * (span - 1.5) + shapeA) / span;
				double deflectionTerm;
				iterate = false;
				do
				{
					
					result.ratioAq = ((thickness - circuit.getProfileType().getStressD()) * (circuit.getProfileType().getStressA() + circuit.getProfileType().getStressC()) + ((circuit.getProfileType().getStressB()) * circuit.getProfileType().getStressD()) + (((circuit.getProfileType().getStressA() - circuit.getProfileType().getStressB())) * circuit.getProfileType().getStressD()) / 2.0) * circuit.getProfileType().getRatio7();
					beamArea = circuit.getProfileType().getArea() * 78.5 + result.ratioAq * circuit.getDensity();
					// When crackMoment is below torsionKn, the uncapped formulas apply.
					// Otherwise momentKn is torsionKn, and shearKn comes from a formula
					// chosen by whether the span is at least 3.0.
					double crackMoment = (0.1687500000 * (beamArea + 0.75) * span * span + shapeA);
					if (crackMoment < result.torsionKn)
					{
						result.momentKn = crackMoment;
						if (span >= 2.40)
							result.shearKn = (12.150 * span * span * (beamArea + 0.75) / 128.0) + (shapeB * span * 0.375);
						else
							result.shearKn = 12.150 * span * span * (beamArea + 1.50) / 128.0;
					}
					else
					{
						result.momentKn = result.torsionKn;
						if (span >= 3.0)
						{
							initialValue = (0.675 * span * (beamArea + 0.75) + (1.1390625000 - result.torsionKn) / span) / (1.35 * (beamArea + 0.75));
							result.shearKn = (0.675 * (beamArea + 0.75) * initialValue * (span - initialValue)
									+ (1.1390625000 - result.torsionKn) * initialValue / span);
						}
						else
						{
							initialValue = (0.675 * span * (beamArea + 0.75) - 1.51875 * (span - 2.25) / span
									+ 1.0125 * span - result.torsionKn / span) / (1.35 * (beamArea + 1.5));
							result.shearKn = (0.675 * (beamArea + 0.75) * initialValue * (span - initialValue)
									+ 1.51875 * (span - 2.25) * (span - initialValue) / span - 0.50625 * (span - initialValue) * (span - initialValue)
									- (result.torsionKn) * initialValue / span);
						}
					}
					if (crackMoment <= result.torsionKn)
						deflectionTerm = 0.84375 * span * (beamArea + 0.75) + shapeC;
					else
						deflectionTerm = 0.675 * (beamArea + 0.75) * span + (1.51875 * (span - 0.75) + result.torsionKn) / span;
					double effNeutral = result.momentKn / 1.35;
					double ratioCr = effNeutral * circuit.getProfileType().getWeight() / circuit.getProfileType().getInertiaX();
					double effectiveI = circuit.getProfileType().getInertiaX() - ratioCr * (circuit.getProfileType().getInertiaX() - circuit.getProfileType().getRatio5()) / (1000.0 * circuit.getSteelStrength());
					if (crackMoment <= result.torsionKn)
						result.ratioT = beamArea * Math.pow(span, 4) / (3.7e10 * effectiveI);
					else
						result.ratioT = (beamArea * Math.pow(span, 4) / 1.536e10 - effNeutral * span * span / 3.2e9) / effectiveI;
					if (!iterate)
					{
						if (crackMoment <= result.torsionKn)
							result.ratioU = (beamArea + 1.5) * Math.pow(span, 4) / (3.7e10 * effectiveI);
						else
							result.ratioU = ((beamArea + 1.5) * Math.pow(span, 4) / 1.536e10 - effNeutral * span * span / 3.2e9) / effectiveI;
						if (result.ratioU > span / 250 || result.ratioU > 0.02)
						{
							result.ratioV = -2.0;
							thickness += 0.7 * result.ratioU;
							iterate = true;
						}
						else
							result.ratioV = -3.0;
					}
					else
						iterate = false;
				}
				while (iterate);
				// Here ratioV is -3.0, meaning no extra depth was added, so the ratioT limit is
				// left out.
				if (result.ratioV == -3.0)
					result.cover = (result.shearKn <= result.axialKn && deflectionTerm <= 0.5 * result.stressLimitKgf) ? -3.0 : -2.0;
				else
					result.cover = (result.shearKn <= result.axialKn && deflectionTerm <= 0.5 * result.stressLimitKgf && result.ratioT <= 0.03) ? -3.0 : -2.0;
				result.reactionA = (result.shearKn <= result.axialKn) ? -2.0 : -3.0;
				result.ratioS = (deflectionTerm <= 0.5 * result.stressLimitKgf) ? -2.0 : -3.0;
				// stressKgf is overwritten with deflectionTerm, so callers see the value that was
				// compared with half of stressLimitKgf.
				result.stressKgf = deflectionTerm;
				break;

			case 3:
				result.torsionKn = modularFactor * (circuit.getProfileType().getRatio6());
				iterate = false;
				do
				{
					
					result.ratioAq = ((thickness - circuit.getProfileType().getStressD()) * (circuit.getProfileType().getStressA() + circuit.getProfileType().getStressC()) + ((circuit.getProfileType().getStressB()) * circuit.getProfileType().getStressD()) + (((circuit.getProfileType().getStressA() - circuit.getProfileType().getStressB())) * circuit.getProfileType().getStressD()) / 2.0) * circuit.getProfileType().getRatio7();
					beamArea = circuit.getProfileType().getArea() * 78.5 + result.ratioAq * circuit.getDensity();
					double crackMoment = ((0.1350 * (beamArea + 0.75) + 0.1184625) * span * span);
					if (crackMoment < result.torsionKn)
					{
						result.momentKn = crackMoment;
						result.shearKn = ((0.1080 * (beamArea + 0.75) + 0.0951750) * span * span);
					}
					else
					{
						result.momentKn = result.torsionKn;
						if (span >= 3.0)
						{
							initialValue = (0.675 * span * (beamArea + 0.75) + (1.1390625000 - result.torsionKn) / span) / (1.35 * (beamArea + 0.75));
							result.shearKn = (0.675 * (beamArea + 0.75) * initialValue * (span - initialValue)
									+ (1.1390625000 - result.torsionKn) * initialValue / span);
						}
						else
						{
							initialValue = (0.675 * span * (beamArea + 0.75) - 1.51875 * (span - 2.25) / span + 1.0125 * span - result.torsionKn / span) / (1.35 * (beamArea + 1.5));
							result.shearKn = (0.675 * (beamArea + 0.75) * initialValue * (span - initialValue) + 1.51875 * (span - 2.25) * (span - initialValue) / span - 0.50625 * (span - initialValue) * (span - initialValue) - (result.torsionKn) * initialValue / span);
						}
					}
					if (crackMoment <= result.torsionKn)
						deflectionTerm = (0.8100 * (beamArea + 0.75) + 0.6247125) * span;
					else
						deflectionTerm = 0.675 * (beamArea + 0.75) * span + (1.51875 * (span - 0.75) + result.torsionKn) / span;
					double effNeutral = result.momentKn / 1.35;
					double ratioCr = effNeutral * circuit.getProfileType().getWeight() / circuit.getProfileType().getInertiaX();
					double effectiveI = circuit.getProfileType().getInertiaX() - ratioCr * (circuit.getProfileType().getInertiaX() - circuit.getProfileType().getRatio5()) / (1000.0 * circuit.getSteelStrength());
					if (crackMoment <= result.torsionKn)
						result.ratioT = beamArea * Math.pow(span, 4.0) / (2.9e10 * effectiveI);
					else
						result.ratioT = (beamArea * Math.pow(span, 4.0) / 1.536e10 - effNeutral * span * span / 3.2e9) / effectiveI;
					if (!iterate)
					{
						if (crackMoment <= result.torsionKn)
							result.ratioU = (beamArea + 1.5) * Math.pow(span, 4) / (2.9e10 * effectiveI);
						else
							result.ratioU = ((beamArea + 1.5) * Math.pow(span, 4.0) / 1.536e10 - effNeutral * span * span / 3.2e9) / effectiveI;
						if (result.ratioU > span / 250 || result.ratioU > 0.02)
						{
							result.ratioV = -2.0;
							thickness += 0.7 * result.ratioU;
							iterate = true;
						}
						else
							result.ratioV = -3.0;
					}
					else
						iterate = false;
				}
				while (iterate);
				if (result.ratioV == -3.0)
					result.cover = (result.shearKn <= result.axialKn && deflectionTerm <= 0.5 * result.stressLimitKgf) ? -3.0 : -2.0;
				else
					result.cover = (result.shearKn <= result.axialKn && deflectionTerm <= 0.5 * result.stressLimitKgf && result.ratioT <= 0.03) ? -3.0 : -2.0;
				result.reactionA = (result.shearKn <= result.axialKn) ? -2.0 : -3.0;
				result.ratioS = (deflectionTerm <= 0.5 * result.stressLimitKgf) ? -2.0 : -3.0;
				result.stressKgf = deflectionTerm;
				break;

		}
		// These are scaled by 1000 only after the loop, so the 0.02, 0.03 and span/250 comparisons
		// above work on unscaled values.
		result.ratioT *= 1000.0;
		result.ratioU *= 1000.0;
	}

	/**
	 * This computes resistances, the span or load according to sectionType, deflection and the
	 * check flags. For sectionType 2 or 4 it only evaluates the current span and loads.
	 */
	private void computeElectricalResults()
	{
		SectionProperties sectionProps = circuit.getProfileType();
		double span = circuit.getLiveLoad();
		// Extrapolation is off, so a concrete strength outside 20 to 50 yields 0 from both tables;
		// the strength must lie in that range. Example: 27.5 gives 1.80 + 2.5 * 0.20 / 5 = 1.90,
		// times 1000 = 1900, and reactance 31.25, so ratioF = 420 / 31.25 = 13.44.
		double resistance = interpolateTable(currentSteps, resistanceSteps, circuit.getConcreteStrength(), false) * 1000.0;
		double reactance = interpolateTable(currentSteps, reactanceSteps, circuit.getConcreteStrength(), false);

		double depthM = circuit.getThickness() / 100.0;
		double centroidY = sectionProps.getCentroidY();
		double effDepth = depthM - centroidY;
		double area = sectionProps.getArea();
		double ratioK = sectionProps.getRatio7();
		double gammaP = circuit.getGammaP();
		double gammaQ = circuit.getGammaQ();
		double modularRatio = circuit.getSteelStrength() * 1000.0 / circuit.getGammaA();
		double concRatio = circuit.getConcreteStrength() * 1000.0 / circuit.getConcreteGamma();

		double fracV = circuit.getBreadth() / 100.0;
		double snowP = circuit.getSnowLoadP(), snowV = circuit.getSnowLoadV();
		//Calculo Momento Resistente Seccion Mixta
		result.ratioW = area * modularRatio;
		double dNeutral = depthM - sectionProps.getWeight();
		result.ratioX = result.ratioW / (0.85 * concRatio);
		// ratioX is the depth needed at 0.85 of concRatio. If it fits within effDepth the lever
		// arm is direct. Otherwise the block is limited to effDepth, and the sheet adds the
		// smaller of its plastic moment and the 1.25-reduced value.
		if (result.ratioX <= effDepth)
			result.loadKnM = result.ratioW * (dNeutral - result.ratioX * 0.5);
		else
		{
			double concreteForce = effDepth * 0.85 * concRatio;
			result.ratioW = concreteForce;
			double leverArm = effDepth + centroidY - 0.5 * effDepth - sectionProps.getDeflectionLimit() + (sectionProps.getDeflectionLimit() - sectionProps.getWeight()) * concreteForce / (area * modularRatio);
			double plasticMoment = modularRatio * sectionProps.getSectionModulus();
			double reducedMoment = 1.25 * plasticMoment * (1.0 - concreteForce / (modularRatio * area));
			double sheetMoment;
			if (reducedMoment < plasticMoment)
				sheetMoment = reducedMoment;
			else
				sheetMoment = plasticMoment;
			result.loadKnM = concreteForce * leverArm + sheetMoment;
		}
		//Calculo Cortante Resistente
		double baseShear = 0.25 * resistance / circuit.getConcreteGamma();
		double reinforcementRatio = sectionProps.getShearB() / (sectionProps.getShearA() * dNeutral);
		// reinforcementRatio is capped at 0.02 and sizeFactor is floored at 1.0. Example: a
		// dNeutral of 0.10 gives a sizeFactor of 1.5.
		if (reinforcementRatio > 0.02)
			reinforcementRatio = 0.02;
		double sizeFactor = 1.6 - dNeutral;
		if (sizeFactor < 1.0)
			sizeFactor = 1.0;
		result.spanKgf = sectionProps.getShearA() * dNeutral * baseShear * sizeFactor * (1.20 + 40.0 * reinforcementRatio) * ratioK;
		//Calculo Modulo de Elasticidad Modificado
		result.ratioF = 420.0 / reactance;
		//Calculo Propiedades Seccion Mixta
		//Momento de Inercia Seccion Homogenizada
		double slabArea = effDepth * sectionProps.getLoadFactor() * ratioK / result.ratioF;
		double ribArea = sectionProps.getStressB() * sectionProps.getStressD() * ratioK / result.ratioF;
		double haunchArea = (sectionProps.getStressA() - sectionProps.getStressB()) * sectionProps.getStressD() * ratioK / (2.0 * result.ratioF);
		double slabCentroid = sectionProps.getStressD() + effDepth / 2.0;
		double ribCentroid = sectionProps.getStressD() / 2.0;
		double haunchCentroid = 2.0 * sectionProps.getStressD() / 3.0;
		double sheetCentroid = sectionProps.getWeight();
		double neutralAxis = (slabArea * slabCentroid + ribArea * ribCentroid + haunchArea * haunchCentroid + sheetCentroid * area) / (slabArea + ribArea + haunchArea + area);
		double slabInertia = sectionProps.getLoadFactor() * effDepth * effDepth * effDepth * ratioK / (12.0 * result.ratioF)
				+ slabArea * (neutralAxis - slabCentroid) * (neutralAxis - slabCentroid);
		double ribInertia = sectionProps.getStressB() * sectionProps.getStressD() * sectionProps.getStressD() * sectionProps.getStressD() * ratioK / (12.0 * result.ratioF)
				+ ribArea * (neutralAxis - ribCentroid) * (neutralAxis - ribCentroid);
		double haunchInertia = (sectionProps.getStressA() - sectionProps.getStressB()) * sectionProps.getStressD()
				* sectionProps.getStressD() * sectionProps.getStressD() * ratioK / (36.0 * result.ratioF)
				+ haunchArea * (neutralAxis - haunchCentroid) * (neutralAxis - haunchCentroid);
		double sheetInertia = sectionProps.getInertiaX() + area * (neutralAxis - sheetCentroid) * (neutralAxis - sheetCentroid);
		result.ratioG = slabInertia + ribInertia + haunchInertia + sheetInertia;
		//Momento de Inercia Seccion Fisurada
		double crackedDepth = effDepth + sectionProps.getStressD() - neutralAxis;
		double crackedAxis;
		double crackedConcreteInertia;
		// When crackedDepth reaches at least effDepth, only the slab above the ribs is counted;
		// otherwise a block crackedDepth deep is counted.
		if (crackedDepth >= effDepth)
		{
			crackedAxis = (slabArea * slabCentroid + area * sheetCentroid) / (slabArea + area);
			crackedConcreteInertia = sectionProps.getLoadFactor() * ratioK * effDepth * effDepth * effDepth / (12.0 * result.ratioF) + slabArea * (crackedAxis - slabCentroid) * (crackedAxis - slabCentroid);
		}
		else
		{
			double crackedArea = sectionProps.getLoadFactor() * crackedDepth * ratioK / result.ratioF;
			double crackedCentroid = effDepth + sectionProps.getStressD() - crackedDepth / 2.0;
			crackedAxis = (crackedArea * crackedCentroid + area * sheetCentroid) / (crackedArea + area);
			crackedConcreteInertia = sectionProps.getLoadFactor() * ratioK * crackedDepth * crackedDepth * crackedDepth / (12.0 * result.ratioF)
					+ crackedArea * (crackedAxis - crackedCentroid) * (crackedAxis - crackedCentroid);
		}
		double crackedSheetInertia = sectionProps.getInertiaX() + area * (sheetCentroid - crackedAxis) * (sheetCentroid - crackedAxis);
		result.ratioH = crackedConcreteInertia + crackedSheetInertia;
		//Momento Inercia Promedio
		result.ratioI = (result.ratioG + result.ratioH) / 2.0;
		result.ratioC = span / 4.0;
		result.pressureKgf = dNeutral * 1.0 * (sectionProps.getRatio1() * area / result.ratioC + sectionProps.getRatio2()) / (1.25);
		//Fuerzas Actuantes
		//Peso de Losa de Hormigon
		double concreteSection = (depthM - sectionProps.getStressD()) * (sectionProps.getStressA() + sectionProps.getStressC()) + (sectionProps.getStressB() * sectionProps.getStressD()) + ((sectionProps.getStressA() - sectionProps.getStressB()) * sectionProps.getStressD()) / 2.0;
		result.weightKgf = concreteSection * ratioK * circuit.getDensity() + area * 78.5;
		//Expresion General de la Suma de Cargas
		result.momentKgf = (snowP + result.weightKgf) * gammaP + snowV * gammaQ;
		double deadWeight = result.weightKgf;
		// cover is -3.0 when the stage checked in computeCurrentRatings passed. In that case the
		// self-weight is left out of horizontal shear and deflection, but it still counts in
		// moment and shear.
		if (result.cover == -3.0)
			deadWeight = 0.0;
		//Verificaciones
		if (effDepth >= 0.04 && effDepth <= 0.06)
			result.ratioAr = 4.0;
		else if (effDepth > 0.06 && effDepth <= 0.12)
			result.ratioAr = 5.0;
		else if (effDepth > 0.12 && effDepth <= 0.3 - centroidY)
			result.ratioAr = 6.0;
		else
			result.ratioAr = -1.0;
		switch (circuit.getLevelCount())
		{
			case 1:
			{
				if (result.sectionType == 3)
				{
					//Calculo Luz Maxima Considerando Momento Resistente
					double spanByMoment = Math.sqrt(8 * result.loadKnM / result.momentKgf);
					//Calculo Luz Maxima Considerando Cortante Resistente
					double spanByShear = 2 * result.spanKgf / result.momentKgf;
					//Calculo Luz Maxima Considerando Cortante Horizontal Resistente
					double spanByHorizontalShear = (2 * dNeutral * sectionProps.getRatio2() + Math.sqrt(4 * dNeutral * dNeutral * sectionProps.getRatio2() * sectionProps.getRatio2() + 32 * ((deadWeight + snowP) * gammaP + snowV * gammaQ) * 1.25 * sectionProps.getRatio1() * area * dNeutral)) / (2.5 * ((deadWeight + snowP) * gammaP + snowV * gammaQ));

					// A width of -1 means none is set yet, so the horizontal-shear limit joins the
					// minimum; an existing width takes the place of that limit.
					if (result.width == -1.0)
						result.width = Math.min(spanByMoment, Math.min(spanByShear, spanByHorizontalShear));
					else
						result.width = Math.min(spanByMoment, Math.min(spanByShear, result.width));
					span = result.width;
					result.ratioC = span / 4.0;
					result.pressureKgf = dNeutral * 1.0 * (4.0 * sectionProps.getRatio1() * area / span + sectionProps.getRatio2()) / (1.25);
				}
				// These invert the demand forms used below, w L²/8 and w L/2. Example: a loadKnM
				// of 20 over a span of 4 gives 8 * 20 / 16 = 10.
				result.loadKgfM = 8.0 * result.loadKnM / (span * span);
				result.extraKgf = 2.0 * result.spanKgf / span;
				result.pressureLimitKgf = 2.0 * result.pressureKgf / span;
				result.momentKgfM = Math.min(result.loadKgfM, Math.min(result.extraKgf, result.pressureLimitKgf));
				// The allowed variable load is what remains of each capacity after the factored
				// self-weight, divided by gammaQ, and the smallest one governs.
				double loadByMoment = (result.loadKgfM - result.weightKgf * gammaP) / (gammaQ);
				double loadByShear = (result.extraKgf - result.weightKgf * gammaP) / (gammaQ);
				double loadByHorizontalShear = (result.pressureLimitKgf - deadWeight * gammaP) / (gammaQ);
				result.loadKgf = Math.min(loadByMoment, Math.min(loadByShear, loadByHorizontalShear));
				// For sectionType 1, the derived load becomes the whole variable load for
				// deflection and demands.
				if (result.sectionType == 1)
				{
					snowV = result.loadKgf;
					snowP = 0.0;
				}
				//Flecha Adicional
				result.depth = 5.0 * (snowP + snowV + deadWeight) * Math.pow(span, 4.0) / (result.ratioI * 8.064e10);
				//Expresiones Generales Momento Maximo, Absorcion Cortante Global y Cortante Horizontal
				result.axialKnM = ((result.weightKgf + snowP) * gammaP + (snowV * gammaQ)) * span * span / 8.0;
				result.shearKnM = ((result.weightKgf + snowP) * gammaP + (snowV * gammaQ)) * span / 2.0;
				result.torqueKn = ((deadWeight + snowP) * gammaP + (snowV * gammaQ)) * span / 2.0;
				break;
			}

			case 2:
			{
				if (result.sectionType == 3)
				{
					//Calculo Luz Maxima Considerando Cortante Horizontal Resistente
					double spanByHorizontalShear = (dNeutral * sectionProps.getRatio2() + Math.sqrt(sectionProps.getRatio2() * sectionProps.getRatio2() * dNeutral * dNeutral + 2 * (((deadWeight + snowP) * gammaP + snowV * gammaQ)) * (3.0 + fracV) * 1.25 * dNeutral * sectionProps.getRatio1() * area)) / (1.25 * (((deadWeight + snowP) * gammaP + snowV * gammaQ)) * (3.0 + fracV) / 4.0);
					//Calculo Luz Maxima Considerando Carga Concentrada Maxima
					double concentratedFactor = 3.0 * (deadWeight + snowP) * gammaP * 1.25 / 8.0 + 0.437 * snowV * gammaQ * 1.25;
					double spanByConcentrated = (dNeutral * sectionProps.getRatio2() + Math.sqrt(sectionProps.getRatio2() * sectionProps.getRatio2() * dNeutral * dNeutral + 16 * concentratedFactor * dNeutral * sectionProps.getRatio1() * area)) / (2.0 * concentratedFactor);
					//Calculo Luz Maxima Considerando Cortante Resistente
					double spanByShear = 8 * result.spanKgf / ((result.momentKgf) * (5.0 - fracV));
					//Calculo Luz Maxima Considerando Momento Resistente
					double spanByMoment;
					double spanByHorizontal;
					// The alternative load case adds a concentrated-load limit to horizontal
					// shear.
					if (circuit.isAltSnowLoad())
					{
						spanByMoment = Math.sqrt(result.loadKnM / ((result.weightKgf + snowP) * gammaP / 128.0 + 12.0 * snowV * gammaQ / 125.0));
						spanByHorizontal = Math.min(spanByHorizontalShear, spanByConcentrated);
					}
					else
					{
						spanByMoment = Math.sqrt(128.0 * result.loadKnM / (result.momentKgf * (3.0 + fracV) * (3.0 + fracV)));
						spanByHorizontal = spanByHorizontalShear;
					}
					//Seleccion Luz Maxima
					if (result.width == -1.0)
						result.width = Math.min(spanByMoment, Math.min(spanByShear, spanByHorizontal));
					else
						result.width = Math.min(spanByMoment, Math.min(spanByShear, result.width));
					span = result.width;
					result.ratioC = span / 4.0;
					result.pressureKgf = dNeutral * 1.0 * (4.0 * sectionProps.getRatio1() * area / span + sectionProps.getRatio2()) / (1.25);
				}
				double loadByMoment;
				double loadByShear;
				double loadByHorizontalShear;
				if (!circuit.isAltSnowLoad())
				{
					loadByMoment = ((128.0 * result.loadKnM / (span * span * (3.0 + fracV) * (3.0 + fracV))) - result.weightKgf * gammaP) / (gammaQ);
					loadByShear = ((8 * result.spanKgf / (span * (5.0 - fracV))) - result.weightKgf * gammaP) / (gammaQ);
					loadByHorizontalShear = ((8 * result.pressureKgf / (span * (3.0 + fracV))) - (deadWeight) * gammaP) / (gammaQ);
				}
				else
				{
					loadByMoment = (result.loadKnM - (result.weightKgf * gammaP * span * span / 128.0)) / (gammaQ * span * span * 0.096);
					loadByShear = (result.spanKgf / (5.0 * span / 8.0) - result.weightKgf * gammaP) / (gammaQ);
					double loadByDistributedShear = (8 * result.pressureKgf / (span * (3.0 + fracV)) - (deadWeight) * gammaP) / (gammaQ);
					double loadByConcentratedShear = (result.pressureKgf - 3.0 * deadWeight * gammaP * span / 8.0) / (gammaQ * span * 0.437);
					loadByHorizontalShear = Math.min(loadByDistributedShear, loadByConcentratedShear);
				}
				result.loadKgf = Math.min(loadByMoment, Math.min(loadByShear, loadByHorizontalShear));
				if (result.sectionType == 1)
				{
					snowV = result.loadKgf;
					snowP = 0.0;
				}
				//Flecha Adicional
				result.depth = (snowP + snowV + deadWeight) * Math.pow(span, 4.0) / (result.ratioI * 3.885e10);
				double effectiveDepth = depthM - circuit.getRmFactor() / 100.0;
				double compressionCapacity = sectionProps.getShearA() * effectiveDepth * concRatio * ratioK;
				result.forceKn = (1.0 - fracV) * ((deadWeight + snowP) * gammaP + snowV * gammaQ) * span * span / 8.0;
				double relativeMoment = result.forceKn / (compressionCapacity * effectiveDepth);
				double horizontalShear = ((deadWeight + snowP) * gammaP + snowV * gammaQ) * span * (3.0 + fracV) / 8.0;
				double horizontalShearAlt = (deadWeight + snowP) * gammaP * 3.0 * span / 8.0 + snowV * gammaQ * span * 0.437;
				//Expresiones Generales Momento Maximo, Absorcion Cortante Global, Cortante Horizontal
				//Y Absorcion Cortante Horizontal.
				if (!circuit.isAltSnowLoad())
				{
					result.axialKnM = ((result.weightKgf + snowP) * gammaP + snowV * gammaQ) * span * span * (3.0 + fracV) * (3.0 + fracV) / 128.0;
					result.torqueKn = horizontalShear;
				}
				else
				{
					result.axialKnM = (9.0 * (result.weightKgf + snowP) * gammaP / 128.0 + snowV * gammaQ * 0.096) * span * span;
					result.torqueKn = Math.max(horizontalShear, horizontalShearAlt);
				}
				result.shearKnM = ((result.weightKgf + snowP) * gammaP + snowV * gammaQ) * span * (5.0 - fracV) / 8.0;
				//Calculo del Area de Acero Principal
				double mechanicalRatio = (0.85 * (1.0 - Math.sqrt(1.0 - relativeMoment / 0.425)));
				result.steelArea = (10000.0 * mechanicalRatio * compressionCapacity * circuit.getGammaS() / circuit.getYieldStrength());
				selectStandardCable(false);
				break;
			}

			case 3:
			{
				if (result.sectionType == 3)
				{
					double spanByMoment;
					double spanByShear;
					double spanByHorizontalShear;
					if (circuit.isAltSnowLoad())
					{
						spanByMoment = Math.sqrt(result.loadKnM / ((result.weightKgf + snowP) * gammaP * 0.080 + snowV * gammaQ * 0.101));
						spanByShear = result.spanKgf / ((result.weightKgf + snowP) * gammaP * 0.600 + snowV * gammaQ * 0.617);
						spanByHorizontalShear = (dNeutral * sectionProps.getRatio2() + Math.sqrt(sectionProps.getRatio2() * sectionProps.getRatio2() * dNeutral * dNeutral + 16.0 * (((deadWeight + snowP) * gammaP * 0.40 + snowV * gammaQ * 0.45)) * 1.25 * dNeutral * sectionProps.getRatio1() * area)) / (2.50 * ((deadWeight + snowP) * gammaP * 0.40 + snowV * gammaQ * 0.45));
					}
					else
					{
						spanByMoment = Math.sqrt(200.0 * result.loadKnM / (result.momentKgf * (4.0 + fracV) * (4.0 + fracV)));
						spanByShear = result.spanKgf / (result.momentKgf * (0.6 - 0.1 * fracV));
						spanByHorizontalShear = (dNeutral * sectionProps.getRatio2() + Math.sqrt(sectionProps.getRatio2() * sectionProps.getRatio2() * dNeutral * dNeutral + 16.0 * ((deadWeight + snowP) * gammaP + snowV * gammaQ) * (0.40 + 0.10 * fracV) * 1.25 * dNeutral * sectionProps.getRatio1() * area)) / (2.50 * ((deadWeight + snowP) * gammaP + snowV * gammaQ) * (0.40 + 0.10 * fracV));
					}
					if (result.width == -1.0)
						result.width = Math.min(spanByMoment, Math.min(spanByShear, spanByHorizontalShear));
					else
						result.width = Math.min(spanByMoment, Math.min(spanByShear, result.width));
					span = result.width;
					result.ratioC = span / 4.0;
					result.pressureKgf = dNeutral * 1.0 * (4.0 * sectionProps.getRatio1() * area / span + sectionProps.getRatio2()) / (1.25);
				}
				double effectiveDepth = depthM - circuit.getRmFactor() / 100.0;
				double compressionCapacity = sectionProps.getShearA() * effectiveDepth * concRatio * ratioK;
				double loadByMoment;
				double loadByShear;
				double loadByHorizontalShear;
				if (circuit.isAltSnowLoad())
				{
					loadByMoment = (result.loadKnM - result.weightKgf * gammaP * 0.08 * span * span) / (gammaQ * 0.101 * span * span);
					loadByShear = (result.spanKgf - 0.6 * result.weightKgf * gammaP * span) / (0.617 * gammaQ * span);
					loadByHorizontalShear = (result.pressureKgf - deadWeight * gammaP * 0.4 * span) / (0.45 * gammaQ * span);
				}
				else
				{
					loadByMoment = ((200.0 * result.loadKnM / (span * span * (4.0 + fracV) * (4.0 + fracV))) - result.weightKgf * gammaP) / (gammaQ);
					loadByShear = ((result.spanKgf / (span * (0.6 - 0.1 * fracV))) - result.weightKgf * gammaP) / (gammaQ);
					loadByHorizontalShear = ((result.pressureKgf / (span * (0.4 + 0.1 * fracV))) - deadWeight * gammaP) / (gammaQ);
				}
				result.loadKgf = Math.min((loadByMoment), Math.min((loadByShear), (loadByHorizontalShear)));
				if (result.sectionType == 1)
				{
					snowV = result.loadKgf;
					snowP = 0.0;
				}
				//Flecha Adicional
				result.depth = (snowP + snowV + deadWeight) * Math.pow(span, 4) / (result.ratioI * 3.045e10);
				double relativeMoment;
				if (circuit.isAltSnowLoad())
				{
					result.axialKnM = ((result.weightKgf + snowP) * gammaP * 0.08 + snowV * gammaQ * 0.101) * span * span;
					result.shearKnM = ((result.weightKgf + snowP) * gammaP * 0.600 + 0.617 * snowV * gammaQ) * span;
					result.torqueKn = ((deadWeight + snowP) * gammaP * 0.40 + 0.45 * snowV * gammaQ) * span;
					result.forceKn = (1.0 - fracV) * ((deadWeight + snowP) * gammaP * 0.10 + snowV * gammaQ * 0.117) * span * span;
					relativeMoment = result.forceKn / (compressionCapacity * effectiveDepth);
				}
				else
				{
					result.axialKnM = (((result.weightKgf + snowP) * gammaP + snowV * gammaQ) * span * span * (4.0 + fracV) * (4.0 + fracV) / 200.0);
					result.shearKnM = (((result.weightKgf + snowP) * gammaP + snowV * gammaQ) * span * (0.6 - 0.1 * fracV));
					result.torqueKn = (((deadWeight + snowP) * gammaP + snowV * gammaQ) * span * (0.4 + 0.1 * fracV));
					result.forceKn = (1 - fracV) * 0.1 * ((deadWeight + snowP) * gammaP + snowV * gammaQ) * span * span;
					relativeMoment = result.forceKn / (compressionCapacity * effectiveDepth);
				}
				//Calculo del Area de Acero Principal
				double mechanicalRatio = (0.85 * (1.0 - Math.sqrt(1.0 - relativeMoment / 0.425)));
				result.steelArea = (10000.0 * mechanicalRatio * compressionCapacity * circuit.getGammaS() / circuit.getYieldStrength());
				selectStandardCable(false);
				break;
			}
		}
		// Deflection passes when each limit that is not -1 holds: depth at most limitAbsolute/1000
		// and at most span/limitRelative. With both at -1 it always passes. Example: span 4 with
		// limitRelative 250 allows 0.016.
		if (circuit.getLimitRelative() == -1.0 && circuit.getLimitAbsolute() == -1.0 || circuit.getLimitRelative() == -1.0 && circuit.getLimitAbsolute() != -1.0 && result.depth <= circuit.getLimitAbsolute() / 1000.0 || circuit.getLimitRelative() != -1.0 && circuit.getLimitAbsolute() == -1.0 && result.depth <= span / circuit.getLimitRelative() || circuit.getLimitRelative() != -1.0 && circuit.getLimitAbsolute() != -1.0 && result.depth <= span / circuit.getLimitRelative() && result.depth <= circuit.getLimitAbsolute() / 1000.0)
			result.concreteStrength = -2.0;
		else
			result.concreteStrength = -3.0;
		// For sectionType 1 and 3, the span or load was derived from the capacities, so the
		// capacity flags are set to pass.
		if (result.sectionType == 1 || result.sectionType == 3)
		{
			result.ratioQ = -2.0;
			result.ratioR = -2.0;
			result.ratioS2 = -2.0;
		}
		else
		{
			result.ratioQ = (result.loadKnM >= result.axialKnM) ? -2.0 : -3.0;
			result.ratioR = (result.spanKgf >= result.shearKnM) ? -2.0 : -3.0;
			result.ratioS2 = (result.pressureKgf >= result.torqueKn) ? -2.0 : -3.0;
		}
		// This replaces the ratioAq set by computeCurrentRatings, so whichever of the two ran last
		// decides the stored value.
		result.ratioAq = concreteSection * ratioK;
		// ratioX leaves this method scaled by 100, but the comparison above used the unscaled
		// value.
		result.ratioX *= 100.0;
	}

	/**
	 * This interpolates linearly over an ascending independent array that is as long as dependent.
	 * Below the first point it returns dependent[0] with extrapolation and 0 without. Above the
	 * last point it extends the last segment, or returns 0 without extrapolation. A NaN argument
	 * matches no segment and returns 0. Example: lengthSteps with the RF 00 row at 12.5 gives 642
	 * - 2.5 * 61 / 5 = 611.5.
	 */
	private double interpolateTable(double[] independent, double[] dependent, double argument, boolean extrapolate)
	{
		double result = 0.0;
		boolean found = true;
		if (argument < independent[0])
		{
			if (extrapolate)
				result = dependent[0];
		}
		else if (argument > independent[independent.length - 1])
		{
			if (extrapolate)
				result = dependent[dependent.length - 1]
						+ (argument - independent[independent.length - 1])
						* (dependent[dependent.length - 1] - dependent[dependent.length - 2])
						/ (independent[independent.length - 1] - independent[independent.length - 2]);
		}
		else
		{
			// The first segment whose upper point is at least the argument is used, so an argument
			// equal to a point returns that point's entry.
			for (int r = 1; r < independent.length && found; r++)
				if (argument <= independent[r])
				{
					result = dependent[r - 1] + (argument - independent[r - 1]) * (dependent[r] - dependent[r - 1]) / (independent[r] - independent[r - 1]);
					found = false;
				}
		}
		return result;
	}

	/**
	 * This picks the smallest impedanceTable entry strictly above the required value, and ties
	 * keep the first one in row order. Example: 5.0 selects 5.24 at row 0, column 2, which gives
	 * 10.0 and 15.0. If no entry is larger, the outputs are untouched.
	 */
	private void selectStandardCable(boolean advanced)
	{
		double required = result.steelArea;
		if (advanced)
			required = result.ratioAj;

		double best = -1, value;
		int selectedI = -1, selectedJ = -1;
		for (int i = 0; i < fuseRatings.length; i++)
			for (int j = 0; j < breakerRatings.length; j++)
			{
				value = impedanceTable[i][j];
				if (value > required && ((best == -1) || (value < best)))
				{
					best = value;
					selectedI = i;
					selectedJ = j;
				}
			}
		if (best != -1)
		{
			if (!advanced)
			{
				result.steelDepth = fuseRatings[selectedI];
				result.barSpacing = breakerRatings[selectedJ];
			}
			else
			{
				result.ratioAk = fuseRatings[selectedI];
				result.ratioAl = breakerRatings[selectedJ];
			}
		}
	}

	/**
	 * This tries multipliers 1 to 3 of sectionAreas and stops at the first multiplier that has a
	 * product above ratioAg, taking the smallest such product. Example: 9.0 fails at 1 (the
	 * largest is 8.04) and picks 9.82 at 2, which gives ratioAi 25.0 and ratioAh 2. sectionSteps
	 * and sectionAreas must stay the same length.
	 */
	private void selectProtection()
	{
		double required = result.ratioAg;
		double best = -1.0, value;
		int selectedI = -1, multiplier = 0;
		do
		{
			multiplier++;
			for (int i = 0; i < sectionSteps.length; i++)
			{
				value = multiplier * sectionAreas[i];
				if (value > required && ((best == -1) || (value < best)))
				{
					best = value;
					selectedI = i;
				}
			}
		}
		while (best == -1 && multiplier < 3);
		if (best != -1)
		{
			result.ratioAi = sectionSteps[selectedI];
			result.ratioAh = multiplier;
		}
	}

	/**
	 * This reads the snow loads from circuit and uses weightKgf, axialKnM, forceKn and steelArea
	 * from the last computeElectricalResults, so that method must run first.
	 */
	private void computeInstallationFactors()
	{
		double thickness = circuit.getThickness() / 100.0, coverM = circuit.getRmFactor() / 100.0;
		result.ratioY = circuit.getU3Value() / 100.0;
		double angle = Math.atan(2.0 * circuit.getProfileType().getStressD() / (circuit.getProfileType().getStressA() - circuit.getProfileType().getStressB()));
		result.ratioU2 = result.ratioY * Math.cos(angle) + Math.sin(angle) * (circuit.getProfileType().getStressB() / 2.0);
		result.ratioW2 = Math.sqrt(result.ratioY * result.ratioY + ((circuit.getProfileType().getStressB() * circuit.getProfileType().getStressB()) / 4.0));
		result.ratioAa = Math.sqrt(1000) / ((1 / Math.sqrt(result.ratioU2)) + (1 / Math.sqrt(result.ratioW2)) + (1 / Math.sqrt(result.ratioY)));
		//Chequeo de Distancias Minimas
		if (circuit.getLevelCount() == 1)
		{
			if (result.ratioY < 0.0350 || result.ratioY >= thickness)
				result.ratioZ = -3.0;
			else
				result.ratioZ = -2.0;
		}
		else if (coverM < 0.020 || coverM >= thickness - circuit.getProfileType().getCentroidY() || result.ratioY < 0.035 || result.ratioY >= thickness - coverM)
			result.ratioZ = -3.0;
		else
			result.ratioZ = -2.0;
		if (result.ratioU2 < 0.050)
			result.ratioV2 = -3.0;
		else
			result.ratioV2 = -2.0;
		if (result.ratioW2 < 0.05)
			result.ratioX2 = -3.0;
		else
			result.ratioX2 = -2.0;
		//Temperatura Maxima y Limite segun RF
		double ambientLimit;
		// getFireRating also indexes ampacityTable, so it must stay within 0 to 4. Any other value
		// returns here before the rest runs, including the final scaling.
		switch (circuit.getFireRating())
		{
			case 0:
				result.ratioAm = Math.min(810, 1175 - (350.0 * result.ratioAa));
				ambientLimit = 3.30;
				break;

			case 1:
				result.ratioAm = Math.min(880, 1285 - (350.0 * result.ratioAa));
				ambientLimit = 3.60;
				break;

			case 2:
				result.ratioAm = Math.min(930, 1370 - (350 * result.ratioAa));
				ambientLimit = 3.80;
				break;

			case 3:
				result.ratioAm = Math.min(1000, 1490 - (350 * result.ratioAa));
				ambientLimit = 4.00;
				break;

			case 4:
				result.ratioAm = Math.min(1050, 1575 - (350 * result.ratioAa));
				ambientLimit = 4.20;
				break;

			default:
				System.err.println("Se ha escogido un RF inválido.");
				return;
		}
		if (result.ratioAa > ambientLimit)
			result.ratioAb = -3.0;
		else
			result.ratioAb = -2.0;

		//Espesor Efectivo de la Losa
		if (1.5 < circuit.getProfileType().getStressD() / (thickness - circuit.getProfileType().getStressD()))
			result.ratioAf = (thickness - circuit.getProfileType().getStressD()) * (1.0 + 0.75 * (circuit.getProfileType().getStressA() + circuit.getProfileType().getStressB()) / (circuit.getProfileType().getStressA() + circuit.getProfileType().getStressC()));
		else
			result.ratioAf = (thickness - circuit.getProfileType().getStressD()) + (0.5 * circuit.getProfileType().getStressD() * (circuit.getProfileType().getStressA() + circuit.getProfileType().getStressB()) / (circuit.getProfileType().getStressA() + circuit.getProfileType().getStressC()));

		double ratioLoad = circuit.getSnowLoadV() / (result.weightKgf + circuit.getSnowLoadP());
		result.ratioAc = (1 + 0.5 * ratioLoad) / (circuit.getGammaP() + circuit.getGammaQ() * ratioLoad);
		double ampacity = interpolateTable(lengthSteps, ampacityTable[circuit.getFireRating()], result.ratioAf * 1000.0, true);
		double groupFactor = interpolateTable(ambientSteps, groupFactors, ampacity, true);
		double ampacityCurrent = circuit.getConcreteStrength() * 1000.0 * groupFactor;
		result.forceKnA = result.ratioAc * result.axialKnM;
		double concreteCapacity = (circuit.getProfileType().getStressA() + circuit.getProfileType().getStressC() / 2.0) * (thickness - result.ratioY) * ampacityCurrent;
		double mechanicalRatio = 0.85 * (1.0 - Math.sqrt(1.0 - result.forceKnA / (concreteCapacity * (thickness - result.ratioY) * circuit.getProfileType().getRatio7()) / 0.425));
		result.ratioAp = interpolateTable(ambientSteps, tempFactors, result.ratioAm, true);
		double reducedYield = circuit.getYieldStrength() * result.ratioAp;
		result.ratioAg = 10000.0 * mechanicalRatio * concreteCapacity / reducedYield;
		selectProtection();
		//Armadura de Momento Negativo
		if (circuit.getLevelCount() != 1)
		{
			double effectiveThickness = result.ratioAf - coverM;
			result.ratioAn = interpolateTable(lengthSteps, ampacityTable[circuit.getFireRating()], effectiveThickness * 1000.0, true);
			// An argument of 0.0 lies below lengthSteps, so extrapolation returns the first entry
			// of the row.
			double baseTemperature = interpolateTable(lengthSteps, ampacityTable[circuit.getFireRating()], 0.0, true);
			double baseFactor = interpolateTable(ambientSteps, groupFactors, baseTemperature, true);
			double baseCapacity = circuit.getConcreteStrength() * 1000.0 * baseFactor;
			double negativeCapacity = (thickness - result.ratioY) * baseCapacity;
			result.forceKnB = result.ratioAc * result.forceKn;
			double negativeRatio = 0.85 * (1.0 - Math.sqrt(1.0 - result.forceKnB / (negativeCapacity * (thickness - result.ratioY)) / 0.425));
			result.ratioAo = interpolateTable(ambientSteps, tempFactors, result.ratioAn, true);
			double negativeYield = circuit.getYieldStrength() * result.ratioAo;
			result.ratioAj = 10000.0 * negativeRatio * negativeCapacity / negativeYield;
			// If the fire case needs less than the ordinary design, the ordinary area and its
			// selected bars are kept; otherwise a new size is chosen into ratioAk and ratioAl.
			if (result.ratioAj < result.steelArea)
			{
				result.ratioAj = result.steelArea;
				result.ratioAk = result.steelDepth;
				result.ratioAl = result.barSpacing;
			}
			else
				selectStandardCable(true);
		}
		// The lengths leave in scaled units, and the -1 checks keep a -1 marker unscaled.
		if (result.ratioU2 != -1.0)
			result.ratioU2 *= 1000.0;
		if (result.ratioW2 != -1.0)
			result.ratioW2 *= 1000.0;
		if (result.ratioY != -1.0)
			result.ratioY *= 1000.0;
		if (result.ratioAf != -1.0)
			result.ratioAf *= 100.0;
	}
}
