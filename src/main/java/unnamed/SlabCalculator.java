package unnamed;

/**
 * Each public method solves for one unknown and records its mode in calculationMode, which the helpers
 * branch on: 3 finds the span, 2 the thickness, 1 the variable load, and 4 only checks. Check
 * flags use -2.0 and -3.0.
 */
public class SlabCalculator
{
	/**
	 * Each solve method replaces slab and result, and the helpers share them, so one instance
	 * must not run two solves at once.
	 */
	private SlabData slab = null;
	private SlabParameters result = null;

	/**
	 * strengthSteps is the ascending argument for tensileStrengths and elasticModuli, and all three
	 * must stay the same length.
	 */
	private static final double[] strengthSteps =
	{
		20.00, 25.00, 30.00, 35.00, 40.00, 45.00, 50.00
	};
	private static final double[] tensileStrengths =
	{ 1.50, 1.80, 2.00, 2.20, 2.50, 2.70, 2.90 };
	private static final double[] elasticModuli =
	{ 29.00, 30.50, 32.00, 33.50, 35.00, 36.00, 37.00 };

	/**
	 * barDiameters index the rows and barSpacings the columns of barAreasPerMetre, so the table
	 * must stay 5 by 6.
	 */
	private static final double[] barSpacings =
	{ 5.0, 10.0, 15.0, 20.0, 25.0, 30.0 };
	private static final double[] barDiameters =
	{ 10.0, 12.0, 16.0, 20.0, 25.0 };

	private static final double[][] barAreasPerMetre =
	{
		{ 15.71, 07.85, 05.24, 03.93, 03.14, 2.620 },
		{ 22.62, 11.31, 07.54, 05.65, 04.52, 3.770 },
		{ 40.21, 20.11, 13.40, 10.05, 08.04, 6.700 },
		{ 62.83, 31.42, 20.94, 15.71, 12.57, 10.47 },
		{ 98.18, 49.09, 32.73, 24.54, 19.64, 16.36 }
	};

	private static final double[] ribBarDiameters =
	{
		10.0, 12.0, 16.0, 20.0, 25.0, 32.0
	};
	private static final double[] ribBarAreas =
	{
		0.785, 1.13, 2.01, 3.14, 4.91, 8.04
	};

	/**
	 * There is one row per fire rating from 0 to 4, each matching depthSteps entry for entry.
	 */
	private static final double[][] concreteTemperatures =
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
	private static final double[] depthSteps =
	{
		05.00, 10.00, 15.00, 20.00, 25.00, 30.00, 35.00, 40.00,
		45.00, 50.00, 55.00, 60.00, 80.00, 100.0
	};
	/**
	 * temperatureSteps is the argument for concreteReductions and steelReductions, and all three have 14
	 * entries.
	 */
	private static final double[] temperatureSteps =
	{
		0020.0, 0100.0, 0200.0, 0300.0, 0400.0, 0500.0, 0600.0, 0700.0,
		0800.0, 0900.0, 1000.0, 1100.0, 1200.0, 1300.0
	};
	private static final double[] concreteReductions =
	{
		1.0, 0.95, 0.90, 0.85, 0.75, 0.60, 0.45, 0.30,
		0.15, 0.08, 0.04, 0.01, 0.00, 0.00
	};
	private static final double[] steelReductions =
	{
		1.0, 0.96, 0.92, 0.81, 0.63, 0.44, 0.26, 0.08,
		0.06, 0.05, 0.03, 0.02, 0.00, 0.00
	};

	public SlabParameters solveForSpan(SlabData input)
	{
		result = new SlabParameters();
		result.calculationMode = 3;
		if (input.getUnitSystem() != 1)
		{
			slab = new SlabData(input);
			slab.setUnitSystem(1);
		}
		else
			slab = input;
		// A surface load of -1 marks it as unset. It is zeroed here because computeCompositeStage
		// adds both loads into every demand.
		if (slab.getPermanentLoad() == -1)
			slab.setPermanentLoad(0.0);
		if (slab.getVariableLoad() == -1)
			slab.setVariableLoad(0.0);
		// shoring must not be -3.0 on this first pass, because computeCompositeStage drops the
		// self-weight from horizontal shear and deflection whenever shoring is -3.0.
		result.shoring = -2.0;
		computeCompositeStage();
		slab.setSpan(result.span);
		double trialSpan = result.span;
		checkExecutionStage();
		
		// shoring is -3.0 when checkExecutionStage passed at the span just found. The span is then
		// recomputed without the self-weight, and span is reset to -1 so the horizontal-shear
		// limit joins the minimum again.
		if (result.shoring == -3.0)
		{
			result.span = -1.0;
			computeCompositeStage();
			slab.setSpan(result.span);
			checkExecutionStage();
			// If the new span fails that check, the span steps up from the earlier passing span in
			// 0.01 increments until it fails, and the last passing value is kept. Example: 3.20
			// and 3.21 pass and 3.22 fails, so span becomes 3.21.
			if (result.shoring == -2.0)
			{
				result.shoring = -3.0;
				do
				{
					trialSpan += 0.01;
					slab.setSpan(trialSpan);
					checkExecutionStage();
				}
				while (result.shoring == -3.0);
				result.span = -1.0;
				result.span = trialSpan - 0.01;
				// The stage is checked again at the span kept, so the results below are those of
				// that span and not of the first failing one.
				slab.setSpan(result.span);
				checkExecutionStage();
				computeCompositeStage();
			}
		}
		if (slab.isFireResistance())
			computeFireResistance();
		// deflectionCheck is -2.0 only when the deflection limit holds. Otherwise the span is cut
		// by 0.001 until deflection and every capacity check pass, or the span reaches zero.
		// Meanwhile calculationMode 4 keeps computeCompositeStage from choosing its own span.
		if (result.deflectionCheck != -2.0)
		{
			result.calculationMode = 4;
			slab.setSpan(result.span);
			while (result.deflectionCheck != -2.0 && slab.getSpan() > 0.0)
			{
				slab.setSpan(slab.getSpan() - 0.001);
				checkExecutionStage();
				computeCompositeStage();
				// A failing capacity check is folded into deflectionCheck so that the loop keeps
				// stepping.
				if (result.resistingMoment < result.maxPositiveMoment || result.verticalShearResistance < result.maxVerticalShear || result.longitudinalShearResistance < result.maxLongitudinalShear || result.deflectionCheck != -2.0)
					result.deflectionCheck = -3.0;
			}
			result.span = slab.getSpan();
			result.calculationMode = 3;
		}
		// This restores the -1 unset marker. When input already uses unit system 1, slab is
		// input itself, so this line and the surface-load defaults above change the caller's object.
		slab.setSpan(-1.0);
		// deflection is scaled once, after the last recomputation.
		result.deflection *= 1000.0;
		if (input.getUnitSystem() != 1)
			result.convertUnits();
		return result;
	}

	public SlabParameters solveForThickness(SlabData input)
	{
		result = new SlabParameters();
		result.calculationMode = 2;
		if (input.getUnitSystem() != 1)
		{
			slab = new SlabData(input);
			slab.setUnitSystem(1);
		}
		else
			slab = input;
		boolean found = false;
		if (slab.getPermanentLoad() == -1)
			slab.setPermanentLoad(0.0);
		if (slab.getVariableLoad() == -1)
			slab.setVariableLoad(0.0);
		// This is the starting thickness in getThickness units, which the helpers divide by 100.
		// Example: a profile height of 0.055 gives 4 + 5.5 = 9.5, which rounds up to 10.
		double startThickness = (4.0 + 100.0 * slab.getProfileType().getProfileHeight());
		slab.setThickness(Math.ceil(startThickness));
		// The thickness grows by 1 until all capacity and deflection checks pass. The last
		// thickness tried is 30, and after that thickness is -1.
		do
		{
			checkExecutionStage();
			computeCompositeStage();
			if (result.resistingMoment < result.maxPositiveMoment || result.verticalShearResistance < result.maxVerticalShear || result.longitudinalShearResistance < result.maxLongitudinalShear || result.deflectionCheck != -2.0)
				slab.setThickness(slab.getThickness() + 1);
			else
				found = true;
		}
		while (!found && slab.getThickness() <= 30);
		if (found)
			result.thickness = slab.getThickness();
		else
			result.thickness = -1.0;
		if (slab.isFireResistance())
			computeFireResistance();
		slab.setThickness(-1.0);
		result.deflection *= 1000.0;
		if (input.getUnitSystem() != 1)
			result.convertUnits();
		return result;
	}

	public SlabParameters solveForLoad(SlabData input)
	{
		result = new SlabParameters();
		result.calculationMode = 1;
		if (input.getUnitSystem() != 1)
		{
			slab = new SlabData(input);
			slab.setUnitSystem(1);
		}
		else
			slab = input;
		// calculationMode 1 makes computeCompositeStage derive maxServiceLoad and use it as the variable
		// load for deflection.
		checkExecutionStage();
		computeCompositeStage();
		// The fire checks read the surface loads from slab, so the derived load is put in
		// temporarily and both are reset to -1 afterwards. This runs before the deflection
		// reduction below, so it uses the unreduced load.
		if (slab.isFireResistance())
		{
			slab.setPermanentLoad(0.0);
			slab.setVariableLoad(result.maxServiceLoad);
			computeFireResistance();
			slab.setPermanentLoad(-1.0);
			slab.setVariableLoad(-1.0);
		}
		// If deflection fails, the variable load is lowered by 0.001 until it passes or reaches
		// zero. Meanwhile calculationMode 4 makes computeCompositeStage use that load instead of
		// deriving one.
		if (result.deflectionCheck != -2.0)
		{
			result.calculationMode = 4;
			slab.setPermanentLoad(0.0);
			slab.setVariableLoad(result.maxServiceLoad);
			while (result.deflectionCheck != -2.0 && slab.getVariableLoad() > 0.0)
			{
				slab.setVariableLoad(slab.getVariableLoad() - 0.001);
				computeCompositeStage();
			}
			result.maxServiceLoad = slab.getVariableLoad();
			slab.setPermanentLoad(-1.0);
			slab.setVariableLoad(-1.0);
			result.calculationMode = 1;
		}
		result.deflection *= 1000.0;
		if (input.getUnitSystem() != 1)
			result.convertUnits();
		return result;
	}

	public SlabParameters checkData(SlabData input)
	{
		result = new SlabParameters();
		if (input.getUnitSystem() != 1)
		{
			slab = new SlabData(input);
			slab.setUnitSystem(1);
		}
		else
			slab = input;
		result.calculationMode = 4;
		if (slab.getPermanentLoad() == -1)
			slab.setPermanentLoad(0.0);
		if (slab.getVariableLoad() == -1)
			slab.setVariableLoad(0.0);
		checkExecutionStage();
		computeCompositeStage();
		// dataCheck is -2.0 when every capacity check and the deflection check pass, and -3.0
		// otherwise.
		if (result.resistingMoment < result.maxPositiveMoment || result.verticalShearResistance < result.maxVerticalShear || result.longitudinalShearResistance < result.maxLongitudinalShear || result.deflectionCheck != -2.0)
			result.dataCheck = -3.0;
		else
			result.dataCheck = -2.0;
		if (slab.isFireResistance())
		{
			computeFireResistance();
		}
		result.deflection *= 1000.0;
		if (input.getUnitSystem() != 1)
			result.convertUnits();
		return result;
	}

	/**
	 * This sets shoring to -3.0 when the stage passes and -2.0 when it fails, while executionBendingCheck and
	 * executionShearCheck use -2.0 for pass and -3.0 for fail. A span count outside 1 to 3 leaves every field
	 * except shoring untouched.
	 */
	private void checkExecutionStage()
	{
		
		result.shoring = -2.0;
		double thickness = slab.getThickness() / 100.0;
		double span = slab.getSpan();
		double initialValue = 0.0, selfWeight;
		boolean iterate;
		double gammaDead = 1.35, gammaLive = 1.35;
		double momentTerm, effectiveInertia;
		double designYield = (1000.0 * slab.getSteelStrength()) / slab.getGammaA();

		result.positiveResistingMoment = slab.getProfileType().getPositiveEffectiveModulus() * designYield;
		result.executionShearResistance = 2.0 * slab.getSheetThickness() * slab.getProfileType().getWebLength() * slab.getProfileType().getRibsPerMetre() * designYield / (1000.0 * Math.sqrt(3));

		switch (slab.getSpanCount())
		{
			case 1:
				iterate = false;
				do
				{
					
					result.concreteVolume = ((thickness - slab.getProfileType().getRibHeight()) * (slab.getProfileType().getRibTopWidth() + slab.getProfileType().getFlangeWidth()) + (slab.getProfileType().getRibBottomWidth() * slab.getProfileType().getRibHeight()) + (((slab.getProfileType().getRibTopWidth() - slab.getProfileType().getRibBottomWidth())) * slab.getProfileType().getRibHeight()) / 2.0) * slab.getProfileType().getRibsPerMetre();
					selfWeight = slab.getProfileType().getArea() * 78.5 + result.concreteVolume * slab.getDensity();
					if (span <= 3.0)
					{
						
						result.executionPositiveMoment = (gammaDead * selfWeight * span * span + gammaLive * 1.50 * span * span) / 8.0;
						result.executionShear = ((gammaDead * selfWeight * span) + (gammaLive * 1.50 * span)) / 2.0;
					}
					else
					{
						
						result.executionPositiveMoment = (gammaDead * selfWeight * span * span + gammaLive * (0.75 * span * span + 4.50 * (span - 1.50))) / 8.0;
						result.executionShear = ((gammaDead * selfWeight * span) + (gammaLive * ((0.75 * span) + 2.25))) / 2.0;
					}
					if (span <= 3.0)
					{
						
						momentTerm = ((selfWeight * span * span + 1.50 * span * span) / 8.0) * (slab.getProfileType().getRibHeight() - (slab.getProfileType().getCentroidHeight())) / slab.getProfileType().getInertiaX();
						effectiveInertia = slab.getProfileType().getInertiaX() - (slab.getProfileType().getInertiaX() - slab.getProfileType().getPositiveEffectiveInertia()) * momentTerm / (1000.0 * slab.getSteelStrength());
					}
					else
					{
						
						momentTerm = (selfWeight * span * span + (0.75 * span * span + 4.50 * (span - 1.50))) / 8.0 * (slab.getProfileType().getRibHeight() - (slab.getProfileType().getCentroidHeight())) / slab.getProfileType().getInertiaX();
						effectiveInertia = slab.getProfileType().getInertiaX() - (slab.getProfileType().getInertiaX() - slab.getProfileType().getPositiveEffectiveInertia()) * momentTerm / (1000.0 * slab.getSteelStrength());
					}
					result.selfWeightDeflection = 6.5104e-11 * Math.pow(span, 4.0) * selfWeight / effectiveInertia;
					if (!iterate)
					{
						if (span <= 3.0)
							result.pondingDeflection = 6.5104e-11 * Math.pow(span, 4.0) * (selfWeight + 1.50) / effectiveInertia;
						else
						{
							
							result.pondingDeflection = 6.5104e-11 * Math.pow(span, 4.0) * (selfWeight + 0.75) / effectiveInertia + (9.765625e-12 * (81.0 * span - 12.0 * Math.pow(span, 4.0) + 12.0 * span * span * (3.0 * span * span - 9.0))) / (slab.getProfileType().getInertiaX() * span);
						}
						// If the loaded deflection exceeds span/250 or 0.02, the extra depth of
						// 0.7 times that deflection is added to thickness, and the loop runs
						// exactly one more pass; pondingDeflection is not recomputed on that pass.
						// Example: span 3.0 gives a limit of 0.012, and a deflection of 0.015 adds
						// 0.0105.
						if (result.pondingDeflection > span / 250.0 || result.pondingDeflection > 0.02)
						{
							result.ponding = -2.0;
							thickness += 0.7 * result.pondingDeflection;
							iterate = true;
						}
						else
							result.ponding = -3.0;
					}
					else
						iterate = false;
				}
				while (iterate);
				// When extra depth was added (ponding is -2.0), the self-weight deflection selfWeightDeflection
				// must also stay within 0.03.
				if (result.ponding == -2.0)
					result.shoring = (result.executionPositiveMoment <= result.positiveResistingMoment && result.executionShear <= result.executionShearResistance && result.selfWeightDeflection <= 0.03) ? -3.0 : -2.0;
				else
					result.shoring = (result.executionPositiveMoment <= result.positiveResistingMoment && result.executionShear <= result.executionShearResistance) ? -3.0 : -2.0;
				result.executionBendingCheck = (result.executionPositiveMoment <= result.positiveResistingMoment) ? -2.0 : -3.0;
				result.executionShearCheck = (result.executionShear <= result.executionShearResistance) ? -2.0 : -3.0;
				break;

			case 2:
				
				result.negativeResistingMoment = designYield * slab.getProfileType().getNegativeEffectiveModulus();
				double shapeA = 0.5695312500 * (span - 0.75) * (2.0 * span - 1.5) / (span * span);
				double shapeB = (1.1390625000 - shapeA) / span;
				double shapeC = (3.0375 * (span - 1.5) + shapeA) / span;
				double supportShear;
				iterate = false;
				do
				{
					
					result.concreteVolume = ((thickness - slab.getProfileType().getRibHeight()) * (slab.getProfileType().getRibTopWidth() + slab.getProfileType().getFlangeWidth()) + ((slab.getProfileType().getRibBottomWidth()) * slab.getProfileType().getRibHeight()) + (((slab.getProfileType().getRibTopWidth() - slab.getProfileType().getRibBottomWidth())) * slab.getProfileType().getRibHeight()) / 2.0) * slab.getProfileType().getRibsPerMetre();
					selfWeight = slab.getProfileType().getArea() * 78.5 + result.concreteVolume * slab.getDensity();
					// When elasticNegativeMoment is below negativeResistingMoment, the uncapped formulas apply.
					// Otherwise executionNegativeMoment is negativeResistingMoment, and executionPositiveMoment comes from a formula
					// chosen by whether the span is at least 3.0.
					double elasticNegativeMoment = (0.1687500000 * (selfWeight + 0.75) * span * span + shapeA);
					if (elasticNegativeMoment < result.negativeResistingMoment)
					{
						result.executionNegativeMoment = elasticNegativeMoment;
						if (span >= 2.40)
							result.executionPositiveMoment = (12.150 * span * span * (selfWeight + 0.75) / 128.0) + (shapeB * span * 0.375);
						else
							result.executionPositiveMoment = 12.150 * span * span * (selfWeight + 1.50) / 128.0;
					}
					else
					{
						result.executionNegativeMoment = result.negativeResistingMoment;
						if (span >= 3.0)
						{
							initialValue = (0.675 * span * (selfWeight + 0.75) + (1.1390625000 - result.negativeResistingMoment) / span) / (1.35 * (selfWeight + 0.75));
							result.executionPositiveMoment = (0.675 * (selfWeight + 0.75) * initialValue * (span - initialValue)
									+ (1.1390625000 - result.negativeResistingMoment) * initialValue / span);
						}
						else
						{
							initialValue = (0.675 * span * (selfWeight + 0.75) - 1.51875 * (span - 2.25) / span
									+ 1.0125 * span - result.negativeResistingMoment / span) / (1.35 * (selfWeight + 1.5));
							result.executionPositiveMoment = (0.675 * (selfWeight + 0.75) * initialValue * (span - initialValue)
									+ 1.51875 * (span - 2.25) * (span - initialValue) / span - 0.50625 * (span - initialValue) * (span - initialValue)
									- (result.negativeResistingMoment) * initialValue / span);
						}
					}
					if (elasticNegativeMoment <= result.negativeResistingMoment)
						supportShear = 0.84375 * span * (selfWeight + 0.75) + shapeC;
					else
						supportShear = 0.675 * (selfWeight + 0.75) * span + (1.51875 * (span - 0.75) + result.negativeResistingMoment) / span;
					double serviceMoment = result.executionNegativeMoment / 1.35;
					double serviceStress = serviceMoment * slab.getProfileType().getCentroidHeight() / slab.getProfileType().getInertiaX();
					double effectiveI = slab.getProfileType().getInertiaX() - serviceStress * (slab.getProfileType().getInertiaX() - slab.getProfileType().getNegativeEffectiveInertia()) / (1000.0 * slab.getSteelStrength());
					if (elasticNegativeMoment <= result.negativeResistingMoment)
						result.selfWeightDeflection = selfWeight * Math.pow(span, 4) / (3.7e10 * effectiveI);
					else
						result.selfWeightDeflection = (selfWeight * Math.pow(span, 4) / 1.536e10 - serviceMoment * span * span / 3.2e9) / effectiveI;
					if (!iterate)
					{
						if (elasticNegativeMoment <= result.negativeResistingMoment)
							result.pondingDeflection = (selfWeight + 1.5) * Math.pow(span, 4) / (3.7e10 * effectiveI);
						else
							result.pondingDeflection = ((selfWeight + 1.5) * Math.pow(span, 4) / 1.536e10 - serviceMoment * span * span / 3.2e9) / effectiveI;
						if (result.pondingDeflection > span / 250 || result.pondingDeflection > 0.02)
						{
							result.ponding = -2.0;
							thickness += 0.7 * result.pondingDeflection;
							iterate = true;
						}
						else
							result.ponding = -3.0;
					}
					else
						iterate = false;
				}
				while (iterate);
				// Here ponding is -3.0, meaning no extra depth was added, so the selfWeightDeflection limit is
				// left out.
				if (result.ponding == -3.0)
					result.shoring = (result.executionPositiveMoment <= result.positiveResistingMoment && supportShear <= 0.5 * result.executionShearResistance) ? -3.0 : -2.0;
				else
					result.shoring = (result.executionPositiveMoment <= result.positiveResistingMoment && supportShear <= 0.5 * result.executionShearResistance && result.selfWeightDeflection <= 0.03) ? -3.0 : -2.0;
				result.executionBendingCheck = (result.executionPositiveMoment <= result.positiveResistingMoment) ? -2.0 : -3.0;
				result.executionShearCheck = (supportShear <= 0.5 * result.executionShearResistance) ? -2.0 : -3.0;
				// executionShear is overwritten with supportShear, so callers see the value that was
				// compared with half of executionShearResistance.
				result.executionShear = supportShear;
				break;

			case 3:
				result.negativeResistingMoment = designYield * (slab.getProfileType().getNegativeEffectiveModulus());
				iterate = false;
				do
				{
					
					result.concreteVolume = ((thickness - slab.getProfileType().getRibHeight()) * (slab.getProfileType().getRibTopWidth() + slab.getProfileType().getFlangeWidth()) + ((slab.getProfileType().getRibBottomWidth()) * slab.getProfileType().getRibHeight()) + (((slab.getProfileType().getRibTopWidth() - slab.getProfileType().getRibBottomWidth())) * slab.getProfileType().getRibHeight()) / 2.0) * slab.getProfileType().getRibsPerMetre();
					selfWeight = slab.getProfileType().getArea() * 78.5 + result.concreteVolume * slab.getDensity();
					double elasticNegativeMoment = ((0.1350 * (selfWeight + 0.75) + 0.1184625) * span * span);
					if (elasticNegativeMoment < result.negativeResistingMoment)
					{
						result.executionNegativeMoment = elasticNegativeMoment;
						result.executionPositiveMoment = ((0.1080 * (selfWeight + 0.75) + 0.0951750) * span * span);
					}
					else
					{
						result.executionNegativeMoment = result.negativeResistingMoment;
						if (span >= 3.0)
						{
							initialValue = (0.675 * span * (selfWeight + 0.75) + (1.1390625000 - result.negativeResistingMoment) / span) / (1.35 * (selfWeight + 0.75));
							result.executionPositiveMoment = (0.675 * (selfWeight + 0.75) * initialValue * (span - initialValue)
									+ (1.1390625000 - result.negativeResistingMoment) * initialValue / span);
						}
						else
						{
							initialValue = (0.675 * span * (selfWeight + 0.75) - 1.51875 * (span - 2.25) / span + 1.0125 * span - result.negativeResistingMoment / span) / (1.35 * (selfWeight + 1.5));
							result.executionPositiveMoment = (0.675 * (selfWeight + 0.75) * initialValue * (span - initialValue) + 1.51875 * (span - 2.25) * (span - initialValue) / span - 0.50625 * (span - initialValue) * (span - initialValue) - (result.negativeResistingMoment) * initialValue / span);
						}
					}
					if (elasticNegativeMoment <= result.negativeResistingMoment)
						supportShear = (0.8100 * (selfWeight + 0.75) + 0.6247125) * span;
					else
						supportShear = 0.675 * (selfWeight + 0.75) * span + (1.51875 * (span - 0.75) + result.negativeResistingMoment) / span;
					double serviceMoment = result.executionNegativeMoment / 1.35;
					double serviceStress = serviceMoment * slab.getProfileType().getCentroidHeight() / slab.getProfileType().getInertiaX();
					double effectiveI = slab.getProfileType().getInertiaX() - serviceStress * (slab.getProfileType().getInertiaX() - slab.getProfileType().getNegativeEffectiveInertia()) / (1000.0 * slab.getSteelStrength());
					if (elasticNegativeMoment <= result.negativeResistingMoment)
						result.selfWeightDeflection = selfWeight * Math.pow(span, 4.0) / (2.9e10 * effectiveI);
					else
						result.selfWeightDeflection = (selfWeight * Math.pow(span, 4.0) / 1.536e10 - serviceMoment * span * span / 3.2e9) / effectiveI;
					if (!iterate)
					{
						if (elasticNegativeMoment <= result.negativeResistingMoment)
							result.pondingDeflection = (selfWeight + 1.5) * Math.pow(span, 4) / (2.9e10 * effectiveI);
						else
							result.pondingDeflection = ((selfWeight + 1.5) * Math.pow(span, 4.0) / 1.536e10 - serviceMoment * span * span / 3.2e9) / effectiveI;
						if (result.pondingDeflection > span / 250 || result.pondingDeflection > 0.02)
						{
							result.ponding = -2.0;
							thickness += 0.7 * result.pondingDeflection;
							iterate = true;
						}
						else
							result.ponding = -3.0;
					}
					else
						iterate = false;
				}
				while (iterate);
				if (result.ponding == -3.0)
					result.shoring = (result.executionPositiveMoment <= result.positiveResistingMoment && supportShear <= 0.5 * result.executionShearResistance) ? -3.0 : -2.0;
				else
					result.shoring = (result.executionPositiveMoment <= result.positiveResistingMoment && supportShear <= 0.5 * result.executionShearResistance && result.selfWeightDeflection <= 0.03) ? -3.0 : -2.0;
				result.executionBendingCheck = (result.executionPositiveMoment <= result.positiveResistingMoment) ? -2.0 : -3.0;
				result.executionShearCheck = (supportShear <= 0.5 * result.executionShearResistance) ? -2.0 : -3.0;
				result.executionShear = supportShear;
				break;

		}
		// These are scaled by 1000 only after the loop, so the 0.02, 0.03 and span/250 comparisons
		// above work on unscaled values.
		result.selfWeightDeflection *= 1000.0;
		result.pondingDeflection *= 1000.0;
	}

	/**
	 * This computes resistances, the span or load according to calculationMode, deflection and the
	 * check flags. For calculationMode 2 or 4 it only evaluates the current span and loads.
	 */
	private void computeCompositeStage()
	{
		SectionProperties section = slab.getProfileType();
		double span = slab.getSpan();
		// Extrapolation is off, so a concrete strength outside 20 to 50 yields 0 from both tables;
		// the strength must lie in that range. Example: 27.5 gives 1.80 + 2.5 * 0.20 / 5 = 1.90,
		// times 1000 = 1900, and elasticModulus 31.25, so modularRatio = 420 / 31.25 = 13.44.
		double tensileStrength = interpolateTable(strengthSteps, tensileStrengths, slab.getConcreteStrength(), false) * 1000.0;
		double elasticModulus = interpolateTable(strengthSteps, elasticModuli, slab.getConcreteStrength(), false);

		double depthM = slab.getThickness() / 100.0;
		double profileHeight = section.getProfileHeight();
		double toppingDepth = depthM - profileHeight;
		double area = section.getArea();
		double ribsPerMetre = section.getRibsPerMetre();
		double gammaP = slab.getGammaP();
		double gammaQ = slab.getGammaQ();
		double sheetDesignYield = slab.getSteelStrength() * 1000.0 / slab.getGammaA();
		double concreteDesignStrength = slab.getConcreteStrength() * 1000.0 / slab.getConcreteGamma();

		double redistribution = slab.getNegativeRedistribution() / 100.0;
		double permanentLoad = slab.getPermanentLoad(), variableLoad = slab.getVariableLoad();
		//Calculo Momento Resistente Seccion Mixta
		result.concreteCompression = area * sheetDesignYield;
		double sheetEffectiveDepth = depthM - section.getCentroidHeight();
		result.compositeNeutralAxis = result.concreteCompression / (0.85 * concreteDesignStrength);
		// compositeNeutralAxis is the depth needed at 0.85 of concreteDesignStrength. If it fits within toppingDepth the lever
		// arm is direct. Otherwise the block is limited to toppingDepth, and the sheet adds the
		// smaller of its plastic moment and the 1.25-reduced value.
		if (result.compositeNeutralAxis <= toppingDepth)
			result.resistingMoment = result.concreteCompression * (sheetEffectiveDepth - result.compositeNeutralAxis * 0.5);
		else
		{
			double concreteForce = toppingDepth * 0.85 * concreteDesignStrength;
			result.concreteCompression = concreteForce;
			double leverArm = toppingDepth + profileHeight - 0.5 * toppingDepth - section.getPlasticNeutralAxis() + (section.getPlasticNeutralAxis() - section.getCentroidHeight()) * concreteForce / (area * sheetDesignYield);
			double plasticMoment = sheetDesignYield * section.getSectionModulus();
			double reducedMoment = 1.25 * plasticMoment * (1.0 - concreteForce / (sheetDesignYield * area));
			double sheetMoment;
			if (reducedMoment < plasticMoment)
				sheetMoment = reducedMoment;
			else
				sheetMoment = plasticMoment;
			result.resistingMoment = concreteForce * leverArm + sheetMoment;
		}
		//Calculo Cortante Resistente
		double baseShear = 0.25 * tensileStrength / slab.getConcreteGamma();
		double reinforcementRatio = section.getRibSteelArea() / (section.getMeanRibWidth() * sheetEffectiveDepth);
		// reinforcementRatio is capped at 0.02 and sizeFactor is floored at 1.0. Example: a
		// sheetEffectiveDepth of 0.10 gives a sizeFactor of 1.5.
		if (reinforcementRatio > 0.02)
			reinforcementRatio = 0.02;
		double sizeFactor = 1.6 - sheetEffectiveDepth;
		if (sizeFactor < 1.0)
			sizeFactor = 1.0;
		result.verticalShearResistance = section.getMeanRibWidth() * sheetEffectiveDepth * baseShear * sizeFactor * (1.20 + 40.0 * reinforcementRatio) * ribsPerMetre;
		//Calculo Modulo de Elasticidad Modificado
		result.modularRatio = 420.0 / elasticModulus;
		//Calculo Propiedades Seccion Mixta
		//Momento de Inercia Seccion Homogenizada
		double slabArea = toppingDepth * section.getRibSpacing() * ribsPerMetre / result.modularRatio;
		double ribArea = section.getRibBottomWidth() * section.getRibHeight() * ribsPerMetre / result.modularRatio;
		double haunchArea = (section.getRibTopWidth() - section.getRibBottomWidth()) * section.getRibHeight() * ribsPerMetre / (2.0 * result.modularRatio);
		double slabCentroid = section.getRibHeight() + toppingDepth / 2.0;
		double ribCentroid = section.getRibHeight() / 2.0;
		double haunchCentroid = 2.0 * section.getRibHeight() / 3.0;
		double sheetCentroid = section.getCentroidHeight();
		double neutralAxis = (slabArea * slabCentroid + ribArea * ribCentroid + haunchArea * haunchCentroid + sheetCentroid * area) / (slabArea + ribArea + haunchArea + area);
		double slabInertia = section.getRibSpacing() * toppingDepth * toppingDepth * toppingDepth * ribsPerMetre / (12.0 * result.modularRatio)
				+ slabArea * (neutralAxis - slabCentroid) * (neutralAxis - slabCentroid);
		double ribInertia = section.getRibBottomWidth() * section.getRibHeight() * section.getRibHeight() * section.getRibHeight() * ribsPerMetre / (12.0 * result.modularRatio)
				+ ribArea * (neutralAxis - ribCentroid) * (neutralAxis - ribCentroid);
		double haunchInertia = (section.getRibTopWidth() - section.getRibBottomWidth()) * section.getRibHeight()
				* section.getRibHeight() * section.getRibHeight() * ribsPerMetre / (36.0 * result.modularRatio)
				+ haunchArea * (neutralAxis - haunchCentroid) * (neutralAxis - haunchCentroid);
		double sheetInertia = section.getInertiaX() + area * (neutralAxis - sheetCentroid) * (neutralAxis - sheetCentroid);
		result.homogenizedInertia = slabInertia + ribInertia + haunchInertia + sheetInertia;
		//Momento de Inercia Seccion Fisurada
		double crackedDepth = toppingDepth + section.getRibHeight() - neutralAxis;
		double crackedAxis;
		double crackedConcreteInertia;
		// When crackedDepth reaches at least toppingDepth, only the slab above the ribs is counted;
		// otherwise a block crackedDepth deep is counted.
		if (crackedDepth >= toppingDepth)
		{
			crackedAxis = (slabArea * slabCentroid + area * sheetCentroid) / (slabArea + area);
			crackedConcreteInertia = section.getRibSpacing() * ribsPerMetre * toppingDepth * toppingDepth * toppingDepth / (12.0 * result.modularRatio) + slabArea * (crackedAxis - slabCentroid) * (crackedAxis - slabCentroid);
		}
		else
		{
			double crackedArea = section.getRibSpacing() * crackedDepth * ribsPerMetre / result.modularRatio;
			double crackedCentroid = toppingDepth + section.getRibHeight() - crackedDepth / 2.0;
			crackedAxis = (crackedArea * crackedCentroid + area * sheetCentroid) / (crackedArea + area);
			crackedConcreteInertia = section.getRibSpacing() * ribsPerMetre * crackedDepth * crackedDepth * crackedDepth / (12.0 * result.modularRatio)
					+ crackedArea * (crackedAxis - crackedCentroid) * (crackedAxis - crackedCentroid);
		}
		double crackedSheetInertia = section.getInertiaX() + area * (sheetCentroid - crackedAxis) * (sheetCentroid - crackedAxis);
		result.crackedHomogenizedInertia = crackedConcreteInertia + crackedSheetInertia;
		//Momento Inercia Promedio
		result.deflectionInertia = (result.homogenizedInertia + result.crackedHomogenizedInertia) / 2.0;
		result.shearSpan = span / 4.0;
		result.longitudinalShearResistance = sheetEffectiveDepth * 1.0 * (section.getShearBondM() * area / result.shearSpan + section.getShearBondK()) / (1.25);
		//Fuerzas Actuantes
		//Peso de Losa de Hormigon
		double concreteSection = (depthM - section.getRibHeight()) * (section.getRibTopWidth() + section.getFlangeWidth()) + (section.getRibBottomWidth() * section.getRibHeight()) + ((section.getRibTopWidth() - section.getRibBottomWidth()) * section.getRibHeight()) / 2.0;
		result.slabWeight = concreteSection * ribsPerMetre * slab.getDensity() + area * 78.5;
		//Expresion General de la Suma de Cargas
		result.surfaceLoad = (permanentLoad + result.slabWeight) * gammaP + variableLoad * gammaQ;
		double deadWeight = result.slabWeight;
		// shoring is -3.0 when the stage checked in checkExecutionStage passed. In that case the
		// self-weight is left out of horizontal shear and deflection, but it still counts in
		// moment and shear.
		if (result.shoring == -3.0)
			deadWeight = 0.0;
		//Verificaciones
		if (toppingDepth >= 0.04 && toppingDepth <= 0.06)
			result.crackControlMesh = 4.0;
		else if (toppingDepth > 0.06 && toppingDepth <= 0.12)
			result.crackControlMesh = 5.0;
		else if (toppingDepth > 0.12 && toppingDepth <= 0.3 - profileHeight)
			result.crackControlMesh = 6.0;
		else
			result.crackControlMesh = -1.0;
		switch (slab.getSpanCount())
		{
			case 1:
			{
				if (result.calculationMode == 3)
				{
					//Calculo Luz Maxima Considerando Momento Resistente
					double spanByMoment = Math.sqrt(8 * result.resistingMoment / result.surfaceLoad);
					//Calculo Luz Maxima Considerando Cortante Resistente
					double spanByShear = 2 * result.verticalShearResistance / result.surfaceLoad;
					//Calculo Luz Maxima Considerando Cortante Horizontal Resistente
					double spanByHorizontalShear = (2 * sheetEffectiveDepth * section.getShearBondK() + Math.sqrt(4 * sheetEffectiveDepth * sheetEffectiveDepth * section.getShearBondK() * section.getShearBondK() + 32 * ((deadWeight + permanentLoad) * gammaP + variableLoad * gammaQ) * 1.25 * section.getShearBondM() * area * sheetEffectiveDepth)) / (2.5 * ((deadWeight + permanentLoad) * gammaP + variableLoad * gammaQ));

					// A span of -1 means none is set yet, so the horizontal-shear limit joins the
					// minimum; an existing span takes the place of that limit.
					if (result.span == -1.0)
						result.span = Math.min(spanByMoment, Math.min(spanByShear, spanByHorizontalShear));
					else
						result.span = Math.min(spanByMoment, Math.min(spanByShear, result.span));
					span = result.span;
					result.shearSpan = span / 4.0;
					result.longitudinalShearResistance = sheetEffectiveDepth * 1.0 * (4.0 * section.getShearBondM() * area / span + section.getShearBondK()) / (1.25);
				}
				// These invert the demand forms used below, w L²/8 and w L/2. Example: a resistingMoment
				// of 20 over a span of 4 gives 8 * 20 / 16 = 10.
				result.bendingUltimateLoad = 8.0 * result.resistingMoment / (span * span);
				result.verticalShearUltimateLoad = 2.0 * result.verticalShearResistance / span;
				result.longitudinalShearUltimateLoad = 2.0 * result.longitudinalShearResistance / span;
				result.minUltimateLoad = Math.min(result.bendingUltimateLoad, Math.min(result.verticalShearUltimateLoad, result.longitudinalShearUltimateLoad));
				// The allowed variable load is what remains of each capacity after the factored
				// self-weight, divided by gammaQ, and the smallest one governs.
				double loadByMoment = (result.bendingUltimateLoad - result.slabWeight * gammaP) / (gammaQ);
				double loadByShear = (result.verticalShearUltimateLoad - result.slabWeight * gammaP) / (gammaQ);
				double loadByHorizontalShear = (result.longitudinalShearUltimateLoad - deadWeight * gammaP) / (gammaQ);
				result.maxServiceLoad = Math.min(loadByMoment, Math.min(loadByShear, loadByHorizontalShear));
				// For calculationMode 1, the derived load becomes the whole variable load for
				// deflection and demands.
				if (result.calculationMode == 1)
				{
					variableLoad = result.maxServiceLoad;
					permanentLoad = 0.0;
				}
				//Flecha Adicional
				result.deflection = 5.0 * (permanentLoad + variableLoad + deadWeight) * Math.pow(span, 4.0) / (result.deflectionInertia * 8.064e10);
				//Expresiones Generales Momento Maximo, Absorcion Cortante Global y Cortante Horizontal
				result.maxPositiveMoment = ((result.slabWeight + permanentLoad) * gammaP + (variableLoad * gammaQ)) * span * span / 8.0;
				result.maxVerticalShear = ((result.slabWeight + permanentLoad) * gammaP + (variableLoad * gammaQ)) * span / 2.0;
				result.maxLongitudinalShear = ((deadWeight + permanentLoad) * gammaP + (variableLoad * gammaQ)) * span / 2.0;
				break;
			}

			case 2:
			{
				if (result.calculationMode == 3)
				{
					//Calculo Luz Maxima Considerando Cortante Horizontal Resistente
					double spanByHorizontalShear = (sheetEffectiveDepth * section.getShearBondK() + Math.sqrt(section.getShearBondK() * section.getShearBondK() * sheetEffectiveDepth * sheetEffectiveDepth + 2 * (((deadWeight + permanentLoad) * gammaP + variableLoad * gammaQ)) * (3.0 + redistribution) * 1.25 * sheetEffectiveDepth * section.getShearBondM() * area)) / (1.25 * (((deadWeight + permanentLoad) * gammaP + variableLoad * gammaQ)) * (3.0 + redistribution) / 4.0);
					//Calculo Luz Maxima Considerando Carga Concentrada Maxima
					double concentratedFactor = 3.0 * (deadWeight + permanentLoad) * gammaP * 1.25 / 8.0 + 0.437 * variableLoad * gammaQ * 1.25;
					double spanByConcentrated = (sheetEffectiveDepth * section.getShearBondK() + Math.sqrt(section.getShearBondK() * section.getShearBondK() * sheetEffectiveDepth * sheetEffectiveDepth + 16 * concentratedFactor * sheetEffectiveDepth * section.getShearBondM() * area)) / (2.0 * concentratedFactor);
					//Calculo Luz Maxima Considerando Cortante Resistente
					double spanByShear = 8 * result.verticalShearResistance / ((result.surfaceLoad) * (5.0 - redistribution));
					//Calculo Luz Maxima Considerando Momento Resistente
					double spanByMoment;
					double spanByHorizontal;
					// The alternative load case adds a concentrated-load limit to horizontal
					// shear.
					if (slab.isLoadAlternation())
					{
						spanByMoment = Math.sqrt(result.resistingMoment / ((result.slabWeight + permanentLoad) * gammaP / 128.0 + 12.0 * variableLoad * gammaQ / 125.0));
						spanByHorizontal = Math.min(spanByHorizontalShear, spanByConcentrated);
					}
					else
					{
						spanByMoment = Math.sqrt(128.0 * result.resistingMoment / (result.surfaceLoad * (3.0 + redistribution) * (3.0 + redistribution)));
						spanByHorizontal = spanByHorizontalShear;
					}
					//Seleccion Luz Maxima
					if (result.span == -1.0)
						result.span = Math.min(spanByMoment, Math.min(spanByShear, spanByHorizontal));
					else
						result.span = Math.min(spanByMoment, Math.min(spanByShear, result.span));
					span = result.span;
					result.shearSpan = span / 4.0;
					result.longitudinalShearResistance = sheetEffectiveDepth * 1.0 * (4.0 * section.getShearBondM() * area / span + section.getShearBondK()) / (1.25);
				}
				double loadByMoment;
				double loadByShear;
				double loadByHorizontalShear;
				if (!slab.isLoadAlternation())
				{
					loadByMoment = ((128.0 * result.resistingMoment / (span * span * (3.0 + redistribution) * (3.0 + redistribution))) - result.slabWeight * gammaP) / (gammaQ);
					loadByShear = ((8 * result.verticalShearResistance / (span * (5.0 - redistribution))) - result.slabWeight * gammaP) / (gammaQ);
					loadByHorizontalShear = ((8 * result.longitudinalShearResistance / (span * (3.0 + redistribution))) - (deadWeight) * gammaP) / (gammaQ);
				}
				else
				{
					loadByMoment = (result.resistingMoment - (result.slabWeight * gammaP * span * span / 128.0)) / (gammaQ * span * span * 0.096);
					loadByShear = (result.verticalShearResistance / (5.0 * span / 8.0) - result.slabWeight * gammaP) / (gammaQ);
					double loadByDistributedShear = (8 * result.longitudinalShearResistance / (span * (3.0 + redistribution)) - (deadWeight) * gammaP) / (gammaQ);
					double loadByConcentratedShear = (result.longitudinalShearResistance - 3.0 * deadWeight * gammaP * span / 8.0) / (gammaQ * span * 0.437);
					loadByHorizontalShear = Math.min(loadByDistributedShear, loadByConcentratedShear);
				}
				result.maxServiceLoad = Math.min(loadByMoment, Math.min(loadByShear, loadByHorizontalShear));
				if (result.calculationMode == 1)
				{
					variableLoad = result.maxServiceLoad;
					permanentLoad = 0.0;
				}
				//Flecha Adicional
				result.deflection = (permanentLoad + variableLoad + deadWeight) * Math.pow(span, 4.0) / (result.deflectionInertia * 3.885e10);
				double effectiveDepth = depthM - slab.getTopCover() / 100.0;
				double compressionCapacity = section.getMeanRibWidth() * effectiveDepth * concreteDesignStrength * ribsPerMetre;
				result.maxNegativeMoment = (1.0 - redistribution) * ((deadWeight + permanentLoad) * gammaP + variableLoad * gammaQ) * span * span / 8.0;
				double relativeMoment = result.maxNegativeMoment / (compressionCapacity * effectiveDepth);
				double horizontalShear = ((deadWeight + permanentLoad) * gammaP + variableLoad * gammaQ) * span * (3.0 + redistribution) / 8.0;
				double horizontalShearAlt = (deadWeight + permanentLoad) * gammaP * 3.0 * span / 8.0 + variableLoad * gammaQ * span * 0.437;
				//Expresiones Generales Momento Maximo, Absorcion Cortante Global, Cortante Horizontal
				//Y Absorcion Cortante Horizontal.
				if (!slab.isLoadAlternation())
				{
					result.maxPositiveMoment = ((result.slabWeight + permanentLoad) * gammaP + variableLoad * gammaQ) * span * span * (3.0 + redistribution) * (3.0 + redistribution) / 128.0;
					result.maxLongitudinalShear = horizontalShear;
				}
				else
				{
					result.maxPositiveMoment = (9.0 * (result.slabWeight + permanentLoad) * gammaP / 128.0 + variableLoad * gammaQ * 0.096) * span * span;
					result.maxLongitudinalShear = Math.max(horizontalShear, horizontalShearAlt);
				}
				result.maxVerticalShear = ((result.slabWeight + permanentLoad) * gammaP + variableLoad * gammaQ) * span * (5.0 - redistribution) / 8.0;
				//Calculo del Area de Acero Principal
				double mechanicalRatio = (0.85 * (1.0 - Math.sqrt(1.0 - relativeMoment / 0.425)));
				result.negativeSteelArea = (10000.0 * mechanicalRatio * compressionCapacity * slab.getGammaS() / slab.getYieldStrength());
				selectNegativeBars(false);
				break;
			}

			case 3:
			{
				if (result.calculationMode == 3)
				{
					double spanByMoment;
					double spanByShear;
					double spanByHorizontalShear;
					if (slab.isLoadAlternation())
					{
						spanByMoment = Math.sqrt(result.resistingMoment / ((result.slabWeight + permanentLoad) * gammaP * 0.080 + variableLoad * gammaQ * 0.101));
						spanByShear = result.verticalShearResistance / ((result.slabWeight + permanentLoad) * gammaP * 0.600 + variableLoad * gammaQ * 0.617);
						spanByHorizontalShear = (sheetEffectiveDepth * section.getShearBondK() + Math.sqrt(section.getShearBondK() * section.getShearBondK() * sheetEffectiveDepth * sheetEffectiveDepth + 16.0 * (((deadWeight + permanentLoad) * gammaP * 0.40 + variableLoad * gammaQ * 0.45)) * 1.25 * sheetEffectiveDepth * section.getShearBondM() * area)) / (2.50 * ((deadWeight + permanentLoad) * gammaP * 0.40 + variableLoad * gammaQ * 0.45));
					}
					else
					{
						spanByMoment = Math.sqrt(200.0 * result.resistingMoment / (result.surfaceLoad * (4.0 + redistribution) * (4.0 + redistribution)));
						spanByShear = result.verticalShearResistance / (result.surfaceLoad * (0.6 - 0.1 * redistribution));
						spanByHorizontalShear = (sheetEffectiveDepth * section.getShearBondK() + Math.sqrt(section.getShearBondK() * section.getShearBondK() * sheetEffectiveDepth * sheetEffectiveDepth + 16.0 * ((deadWeight + permanentLoad) * gammaP + variableLoad * gammaQ) * (0.40 + 0.10 * redistribution) * 1.25 * sheetEffectiveDepth * section.getShearBondM() * area)) / (2.50 * ((deadWeight + permanentLoad) * gammaP + variableLoad * gammaQ) * (0.40 + 0.10 * redistribution));
					}
					if (result.span == -1.0)
						result.span = Math.min(spanByMoment, Math.min(spanByShear, spanByHorizontalShear));
					else
						result.span = Math.min(spanByMoment, Math.min(spanByShear, result.span));
					span = result.span;
					result.shearSpan = span / 4.0;
					result.longitudinalShearResistance = sheetEffectiveDepth * 1.0 * (4.0 * section.getShearBondM() * area / span + section.getShearBondK()) / (1.25);
				}
				double effectiveDepth = depthM - slab.getTopCover() / 100.0;
				double compressionCapacity = section.getMeanRibWidth() * effectiveDepth * concreteDesignStrength * ribsPerMetre;
				double loadByMoment;
				double loadByShear;
				double loadByHorizontalShear;
				if (slab.isLoadAlternation())
				{
					loadByMoment = (result.resistingMoment - result.slabWeight * gammaP * 0.08 * span * span) / (gammaQ * 0.101 * span * span);
					loadByShear = (result.verticalShearResistance - 0.6 * result.slabWeight * gammaP * span) / (0.617 * gammaQ * span);
					loadByHorizontalShear = (result.longitudinalShearResistance - deadWeight * gammaP * 0.4 * span) / (0.45 * gammaQ * span);
				}
				else
				{
					loadByMoment = ((200.0 * result.resistingMoment / (span * span * (4.0 + redistribution) * (4.0 + redistribution))) - result.slabWeight * gammaP) / (gammaQ);
					loadByShear = ((result.verticalShearResistance / (span * (0.6 - 0.1 * redistribution))) - result.slabWeight * gammaP) / (gammaQ);
					loadByHorizontalShear = ((result.longitudinalShearResistance / (span * (0.4 + 0.1 * redistribution))) - deadWeight * gammaP) / (gammaQ);
				}
				result.maxServiceLoad = Math.min((loadByMoment), Math.min((loadByShear), (loadByHorizontalShear)));
				if (result.calculationMode == 1)
				{
					variableLoad = result.maxServiceLoad;
					permanentLoad = 0.0;
				}
				//Flecha Adicional
				result.deflection = (permanentLoad + variableLoad + deadWeight) * Math.pow(span, 4) / (result.deflectionInertia * 3.045e10);
				double relativeMoment;
				if (slab.isLoadAlternation())
				{
					result.maxPositiveMoment = ((result.slabWeight + permanentLoad) * gammaP * 0.08 + variableLoad * gammaQ * 0.101) * span * span;
					result.maxVerticalShear = ((result.slabWeight + permanentLoad) * gammaP * 0.600 + 0.617 * variableLoad * gammaQ) * span;
					result.maxLongitudinalShear = ((deadWeight + permanentLoad) * gammaP * 0.40 + 0.45 * variableLoad * gammaQ) * span;
					result.maxNegativeMoment = (1.0 - redistribution) * ((deadWeight + permanentLoad) * gammaP * 0.10 + variableLoad * gammaQ * 0.117) * span * span;
					relativeMoment = result.maxNegativeMoment / (compressionCapacity * effectiveDepth);
				}
				else
				{
					result.maxPositiveMoment = (((result.slabWeight + permanentLoad) * gammaP + variableLoad * gammaQ) * span * span * (4.0 + redistribution) * (4.0 + redistribution) / 200.0);
					result.maxVerticalShear = (((result.slabWeight + permanentLoad) * gammaP + variableLoad * gammaQ) * span * (0.6 - 0.1 * redistribution));
					result.maxLongitudinalShear = (((deadWeight + permanentLoad) * gammaP + variableLoad * gammaQ) * span * (0.4 + 0.1 * redistribution));
					result.maxNegativeMoment = (1 - redistribution) * 0.1 * ((deadWeight + permanentLoad) * gammaP + variableLoad * gammaQ) * span * span;
					relativeMoment = result.maxNegativeMoment / (compressionCapacity * effectiveDepth);
				}
				//Calculo del Area de Acero Principal
				double mechanicalRatio = (0.85 * (1.0 - Math.sqrt(1.0 - relativeMoment / 0.425)));
				result.negativeSteelArea = (10000.0 * mechanicalRatio * compressionCapacity * slab.getGammaS() / slab.getYieldStrength());
				selectNegativeBars(false);
				break;
			}
		}
		// Deflection passes when each limit that is not -1 holds: deflection at most limitAbsolute/1000
		// and at most span/limitRelative. With both at -1 it always passes. Example: span 4 with
		// limitRelative 250 allows 0.016.
		if (slab.getLimitRelative() == -1.0 && slab.getLimitAbsolute() == -1.0 || slab.getLimitRelative() == -1.0 && slab.getLimitAbsolute() != -1.0 && result.deflection <= slab.getLimitAbsolute() / 1000.0 || slab.getLimitRelative() != -1.0 && slab.getLimitAbsolute() == -1.0 && result.deflection <= span / slab.getLimitRelative() || slab.getLimitRelative() != -1.0 && slab.getLimitAbsolute() != -1.0 && result.deflection <= span / slab.getLimitRelative() && result.deflection <= slab.getLimitAbsolute() / 1000.0)
			result.deflectionCheck = -2.0;
		else
			result.deflectionCheck = -3.0;
		// For calculationMode 1 and 3, the span or load was derived from the capacities, so the
		// capacity flags are set to pass.
		if (result.calculationMode == 1 || result.calculationMode == 3)
		{
			result.bendingCheck = -2.0;
			result.verticalShearCheck = -2.0;
			result.longitudinalShearCheck = -2.0;
		}
		else
		{
			result.bendingCheck = (result.resistingMoment >= result.maxPositiveMoment) ? -2.0 : -3.0;
			result.verticalShearCheck = (result.verticalShearResistance >= result.maxVerticalShear) ? -2.0 : -3.0;
			result.longitudinalShearCheck = (result.longitudinalShearResistance >= result.maxLongitudinalShear) ? -2.0 : -3.0;
		}
		// This replaces the concreteVolume set by checkExecutionStage, so whichever of the two ran last
		// decides the stored value.
		result.concreteVolume = concreteSection * ribsPerMetre;
		// compositeNeutralAxis leaves this method scaled by 100, but the comparison above used the unscaled
		// value.
		result.compositeNeutralAxis *= 100.0;
	}

	/**
	 * This interpolates linearly over an ascending independent array that is as long as dependent.
	 * Below the first point it returns dependent[0] with extrapolation and 0 without. Above the
	 * last point it extends the last segment, or returns 0 without extrapolation. A NaN argument
	 * matches no segment and returns 0. Example: depthSteps with the RF 00 row at 12.5 gives 642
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
	 * This picks the smallest barAreasPerMetre entry strictly above the required value, and ties
	 * keep the first one in row order. Example: 5.0 selects 5.24 at row 0, column 2, which gives
	 * 10.0 and 15.0. If no entry is larger, the outputs are untouched.
	 */
	private void selectNegativeBars(boolean fire)
	{
		double required = result.negativeSteelArea;
		if (fire)
			required = result.fireNegativeSteelArea;

		double best = -1, value;
		int selectedI = -1, selectedJ = -1;
		for (int i = 0; i < barDiameters.length; i++)
			for (int j = 0; j < barSpacings.length; j++)
			{
				value = barAreasPerMetre[i][j];
				if (value > required && ((best == -1) || (value < best)))
				{
					best = value;
					selectedI = i;
					selectedJ = j;
				}
			}
		if (best != -1)
		{
			if (!fire)
			{
				result.negativeBarDiameter = barDiameters[selectedI];
				result.negativeBarSpacing = barSpacings[selectedJ];
			}
			else
			{
				result.fireNegativeBarDiameter = barDiameters[selectedI];
				result.fireNegativeBarSpacing = barSpacings[selectedJ];
			}
		}
	}

	/**
	 * This tries multipliers 1 to 3 of ribBarAreas and stops at the first multiplier that has a
	 * product above firePositiveSteelArea, taking the smallest such product. Example: 9.0 fails at 1 (the
	 * largest is 8.04) and picks 9.82 at 2, which gives firePositiveBarDiameter 25.0 and firePositiveBarCount 2. ribBarDiameters
	 * and ribBarAreas must stay the same length.
	 */
	private void selectRibBars()
	{
		double required = result.firePositiveSteelArea;
		double best = -1.0, value;
		int selectedI = -1, multiplier = 0;
		do
		{
			multiplier++;
			for (int i = 0; i < ribBarDiameters.length; i++)
			{
				value = multiplier * ribBarAreas[i];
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
			result.firePositiveBarDiameter = ribBarDiameters[selectedI];
			result.firePositiveBarCount = multiplier;
		}
	}

	/**
	 * This reads the surface loads from slab and uses slabWeight, maxPositiveMoment, maxNegativeMoment and negativeSteelArea
	 * from the last computeCompositeStage, so that method must run first.
	 */
	private void computeFireResistance()
	{
		double thickness = slab.getThickness() / 100.0, topCover = slab.getTopCover() / 100.0;
		result.distanceU3 = slab.getU3Value() / 100.0;
		double angle = Math.atan(2.0 * slab.getProfileType().getRibHeight() / (slab.getProfileType().getRibTopWidth() - slab.getProfileType().getRibBottomWidth()));
		result.distanceU1 = result.distanceU3 * Math.cos(angle) + Math.sin(angle) * (slab.getProfileType().getRibBottomWidth() / 2.0);
		result.distanceU2 = Math.sqrt(result.distanceU3 * result.distanceU3 + ((slab.getProfileType().getRibBottomWidth() * slab.getProfileType().getRibBottomWidth()) / 4.0));
		result.zParameter = Math.sqrt(1000) / ((1 / Math.sqrt(result.distanceU1)) + (1 / Math.sqrt(result.distanceU2)) + (1 / Math.sqrt(result.distanceU3)));
		//Chequeo de Distancias Minimas
		if (slab.getSpanCount() == 1)
		{
			if (result.distanceU3 < 0.0350 || result.distanceU3 >= thickness)
				result.distanceU3Check = -3.0;
			else
				result.distanceU3Check = -2.0;
		}
		else if (topCover < 0.020 || topCover >= thickness - slab.getProfileType().getProfileHeight() || result.distanceU3 < 0.035 || result.distanceU3 >= thickness - topCover)
			result.distanceU3Check = -3.0;
		else
			result.distanceU3Check = -2.0;
		if (result.distanceU1 < 0.050)
			result.distanceU1Check = -3.0;
		else
			result.distanceU1Check = -2.0;
		if (result.distanceU2 < 0.05)
			result.distanceU2Check = -3.0;
		else
			result.distanceU2Check = -2.0;
		//Temperatura Maxima y Limite segun RF
		double zLimit;
		// getFireRating also indexes concreteTemperatures, so it must stay within 0 to 4. Any other value
		// returns here before the rest runs, including the final scaling.
		switch (slab.getFireRating())
		{
			case 0:
				result.bottomSteelTemperature = Math.min(810, 1175 - (350.0 * result.zParameter));
				zLimit = 3.30;
				break;

			case 1:
				result.bottomSteelTemperature = Math.min(880, 1285 - (350.0 * result.zParameter));
				zLimit = 3.60;
				break;

			case 2:
				result.bottomSteelTemperature = Math.min(930, 1370 - (350 * result.zParameter));
				zLimit = 3.80;
				break;

			case 3:
				result.bottomSteelTemperature = Math.min(1000, 1490 - (350 * result.zParameter));
				zLimit = 4.00;
				break;

			case 4:
				result.bottomSteelTemperature = Math.min(1050, 1575 - (350 * result.zParameter));
				zLimit = 4.20;
				break;

			default:
				System.err.println("Se ha escogido un RF inválido.");
				return;
		}
		if (result.zParameter > zLimit)
			result.zCheck = -3.0;
		else
			result.zCheck = -2.0;

		//Espesor Efectivo de la Losa
		if (1.5 < slab.getProfileType().getRibHeight() / (thickness - slab.getProfileType().getRibHeight()))
			result.effectiveThickness = (thickness - slab.getProfileType().getRibHeight()) * (1.0 + 0.75 * (slab.getProfileType().getRibTopWidth() + slab.getProfileType().getRibBottomWidth()) / (slab.getProfileType().getRibTopWidth() + slab.getProfileType().getFlangeWidth()));
		else
			result.effectiveThickness = (thickness - slab.getProfileType().getRibHeight()) + (0.5 * slab.getProfileType().getRibHeight() * (slab.getProfileType().getRibTopWidth() + slab.getProfileType().getRibBottomWidth()) / (slab.getProfileType().getRibTopWidth() + slab.getProfileType().getFlangeWidth()));

		double ratioLoad = slab.getVariableLoad() / (result.slabWeight + slab.getPermanentLoad());
		result.fireReductionFactor = (1 + 0.5 * ratioLoad) / (slab.getGammaP() + slab.getGammaQ() * ratioLoad);
		double concreteTemperature = interpolateTable(depthSteps, concreteTemperatures[slab.getFireRating()], result.effectiveThickness * 1000.0, true);
		double concreteReduction = interpolateTable(temperatureSteps, concreteReductions, concreteTemperature, true);
		double reducedConcreteStrength = slab.getConcreteStrength() * 1000.0 * concreteReduction;
		result.fireMaxPositiveMoment = result.fireReductionFactor * result.maxPositiveMoment;
		double concreteCapacity = (slab.getProfileType().getRibTopWidth() + slab.getProfileType().getFlangeWidth() / 2.0) * (thickness - result.distanceU3) * reducedConcreteStrength;
		double mechanicalRatio = 0.85 * (1.0 - Math.sqrt(1.0 - result.fireMaxPositiveMoment / (concreteCapacity * (thickness - result.distanceU3) * slab.getProfileType().getRibsPerMetre()) / 0.425));
		result.bottomSteelReduction = interpolateTable(temperatureSteps, steelReductions, result.bottomSteelTemperature, true);
		double reducedYield = slab.getYieldStrength() * result.bottomSteelReduction;
		result.firePositiveSteelArea = 10000.0 * mechanicalRatio * concreteCapacity / reducedYield;
		selectRibBars();
		//Armadura de Momento Negativo
		if (slab.getSpanCount() != 1)
		{
			double effectiveThickness = result.effectiveThickness - topCover;
			result.topSteelTemperature = interpolateTable(depthSteps, concreteTemperatures[slab.getFireRating()], effectiveThickness * 1000.0, true);
			// An argument of 0.0 lies below depthSteps, so extrapolation returns the first entry
			// of the row.
			double baseTemperature = interpolateTable(depthSteps, concreteTemperatures[slab.getFireRating()], 0.0, true);
			double baseFactor = interpolateTable(temperatureSteps, concreteReductions, baseTemperature, true);
			double baseCapacity = slab.getConcreteStrength() * 1000.0 * baseFactor;
			double negativeCapacity = (thickness - result.distanceU3) * baseCapacity;
			result.fireMaxNegativeMoment = result.fireReductionFactor * result.maxNegativeMoment;
			double negativeRatio = 0.85 * (1.0 - Math.sqrt(1.0 - result.fireMaxNegativeMoment / (negativeCapacity * (thickness - result.distanceU3)) / 0.425));
			result.topSteelReduction = interpolateTable(temperatureSteps, steelReductions, result.topSteelTemperature, true);
			double negativeYield = slab.getYieldStrength() * result.topSteelReduction;
			result.fireNegativeSteelArea = 10000.0 * negativeRatio * negativeCapacity / negativeYield;
			// If the fire case needs less than the ordinary design, the ordinary area and its
			// selected bars are kept; otherwise a new size is chosen into fireNegativeBarDiameter and fireNegativeBarSpacing.
			if (result.fireNegativeSteelArea < result.negativeSteelArea)
			{
				result.fireNegativeSteelArea = result.negativeSteelArea;
				result.fireNegativeBarDiameter = result.negativeBarDiameter;
				result.fireNegativeBarSpacing = result.negativeBarSpacing;
			}
			else
				selectNegativeBars(true);
		}
		// The lengths leave in scaled units, and the -1 checks keep a -1 marker unscaled.
		if (result.distanceU1 != -1.0)
			result.distanceU1 *= 1000.0;
		if (result.distanceU2 != -1.0)
			result.distanceU2 *= 1000.0;
		if (result.distanceU3 != -1.0)
			result.distanceU3 *= 1000.0;
		if (result.effectiveThickness != -1.0)
			result.effectiveThickness *= 100.0;
	}
}
