/*
 * Runs the slab engine through the input form and the results dialogs, then compares the shown
 * rows with values rebuilt here from the section properties of the profile. Each slab passes
 * through fillForm and buildData first, so the engine sees what the form yields. The second
 * argument of ResultsDialog chooses the task: in these tests 1 finds the depth, 2 the load, 3 the
 * span and 4 checks the given slab. The shared frame is disposed after each test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The four cases of Calcular, checked against the formulas of the engine: 12 cm slab over two
 * spans of 3 m on the first profile (MT-60, 0.8 mm), HA-25, 275 MPa steel, 1.5 + 3.0 kN/m²,
 * RF-90; and a 16 cm slab of one span on MT-100, 1.0 mm, HA-30.
 */
class CalculationTest {

	private final LoadInputFrame frame = new LoadInputFrame(true);

	@AfterEach
	void close() {
		frame.dispose();
	}

	/** The slab the user types, read back as Calcular reads it. */
	private SlabData typed(SlabData slab) {
		frame.fillForm(slab);
		return frame.buildData();
	}

	/**
	 * A slab that passes every check. Every search test blanks one value of it, and oneSpan
	 * derives from it.
	 */
	static SlabData twoSpans() {
		SlabData m = new SlabData();
		m.setSpanCount(2);
		m.setNegativeRedistribution(15);
		m.setSpan(3.0);
		m.setSpanFlag(true);
		m.setProfileType(SectionProperties.MT60_08);
		m.setSheetThickness(0.8);
		m.setThickness(12);
		m.setThicknessFlag(true);
		m.setConcreteType(0);
		m.setConcreteStrength(25);
		m.setConcreteGamma(1.5);
		m.setDensity(24);
		m.setTopCover(2.5);
		m.setU3Value(4);
		m.setSteelStrength(275);
		m.setGammaA(1.1);
		m.setYieldStrength(500000);
		m.setGammaS(1.15);
		m.setPermanentLoad(1.5);
		m.setVariableLoad(3.0);
		m.setSurfaceLoad(true);
		m.setGammaP(1.35);
		m.setGammaQ(1.5);
		m.setFireResistance(true);
		m.setFireRating(1);
		return m;
	}

	static SlabData oneSpan() {
		SlabData m = twoSpans();
		m.setSpanCount(1);
		m.setProfileType(SectionProperties.MT100_10);
		m.setSheetThickness(1.0);
		m.setThickness(16);
		m.setConcreteStrength(30);
		m.setFireResistance(false);
		return m;
	}

	/** Label and value of each row of a results dialog, without markup; the first of a label wins. */
	static Map<String, String> rows(JDialog dialog) {
		JTable table = Finder.first(dialog.getContentPane(), JTable.class);
		Map<String, String> rows = new LinkedHashMap<>();
		// Column 0 holds the label and column 2 the value. putIfAbsent keeps the first row when a
		// label repeats.
		for (int r = 0; r < table.getRowCount(); r++)
			rows.putIfAbsent(plain(table.getValueAt(r, 0)), plain(table.getValueAt(r, 2)));
		return rows;
	}

	static String plain(Object html) {
		// Strips every HTML tag and each non-breaking-space entity, with or without its semicolon,
		// so a cell such as "<b>12.50</b>&nbsp;" reads "12.50".
		return html.toString().replaceAll("<[^>]*>|&nbsp;?", "").trim();
	}

	static String two(double v) {
		// Locales with a decimal comma would print "12,50". The replace makes it match the dot the
		// dialogs show.
		return String.format("%.2f", v).replace(',', '.');
	}

	/** Self-weight of the slab, kN/m²: concrete over and between the ribs, and the sheet. */
	static double selfWeight(SectionProperties p, double h) {
		// Concrete area of one rib width: the solid part above the ribs over b1 + b3, plus the
		// trapezoid of the rib. For MT-60 at 12 cm this is 0.06·0.205 + 0.0582·0.06 +
		// 0.0628·0.06/2 ≈ 0.0177 m².
		double concrete = (h - p.getRibHeight()) * (p.getRibTopWidth() + p.getFlangeWidth()) + p.getRibBottomWidth() * p.getRibHeight()
				+ (p.getRibTopWidth() - p.getRibBottomWidth()) * p.getRibHeight() / 2.0;
		// Times the ribs per metre and 24 kN/m³ of concrete, plus the sheet area at 78.5 kN/m³ of
		// steel. The concrete density is fixed here and matches setDensity(24) in twoSpans.
		return concrete * p.getRibsPerMetre() * 24 + p.getArea() * 78.5;
	}

	/** Plastic moment of the composite section when the neutral axis lies in the slab. */
	static double plasticMoment(SectionProperties p, double h, double fck, double gammaC, double fy) {
		// Tension in the sheet in kN: area times fy in kN/m² divided by 1.1, the same factor as
		// setGammaA.
		double n = p.getArea() * fy * 1000 / 1.1;
		// Depth of the compression block, balancing n against 0.85 fck/γc. It must stay within the
		// slab above the ribs for the formula to hold.
		double x = n / (0.85 * fck * 1000 / gammaC);
		return n * (h - p.getCentroidHeight() - x / 2);
	}

	/** Longitudinal shear resistance over a shear span of span/4. */
	static double longitudinalShear(SectionProperties p, double h, double span) {
		double dp = h - p.getCentroidHeight();
		// The m-k rule with a shear span of L/4, which gives m·A·4/L; 1.25 is the partial factor.
		return dp * (4 * p.getShearBondM() * p.getArea() / span + p.getShearBondK()) / 1.25;
	}

	@Test
	void checkShowsEveryResultInItsOwnRow() {
		SectionProperties p = SectionProperties.MT60_08;
		Map<String, String> rows = rows(new ResultsDialog(frame, 4, typed(twoSpans())));

		// Design yield of the sheet in kN/m², 275 MPa over 1.1.
		double fyd = 275000 / 1.1;
		assertEquals(two(p.getPositiveEffectiveModulus() * fyd), rows.get("Momento resistente elástico eficaz positivo, MRep"));
		assertEquals(two(p.getNegativeEffectiveModulus() * fyd), rows.get("Momento resistente elástico eficaz negativo, MRen"));
		assertEquals(two(2 * 0.8 * p.getWebLength() * p.getRibsPerMetre() * fyd / (1000 * Math.sqrt(3))), rows.get("Cortante resistente, Vue"));
		assertEquals(two(p.getArea() * fyd), rows.get("Resultante de compresiones en el hormigón, Ncf"));
		// x is in metres, so the factor 100 gives the centimetres the row shows.
		assertEquals(two(100 * p.getArea() * fyd / (0.85 * 25000 / 1.5)), rows.get("Fibra neutra de la sección mixta, x"));
		assertEquals(two(plasticMoment(p, 0.12, 25, 1.5, 275)), rows.get("Momento último resistente, Mp.Rd"));
		assertEquals(two(longitudinalShear(p, 0.12, 3)), rows.get("Cortante último a rasante, Vl.Rd"));
		assertEquals("CORRECTO", rows.get("Comprobación de los datos"));
		// Fire: effective thickness h - hp + 0.5 hp (b1 + b2) / (b1 + b3), in cm.
		double heff = 0.06 + 0.5 * 0.06 * (p.getRibTopWidth() + p.getRibBottomWidth()) / (p.getRibTopWidth() + p.getFlangeWidth());
		assertEquals(two(100 * heff), rows.get("Espesor eficaz, heff"));
		// The two inputs are read back as two-decimal strings, so the product may differ from the
		// shown M+max.d.fi by rounding. This is why the tolerance is 0.05.
		double mFire = Double.parseDouble(rows.get("Factor de reducción para el efecto de las acciones, ηfi"))
				* Double.parseDouble(rows.get("Momento máximo positivo, M+max.d"));
		assertEquals(mFire, Double.parseDouble(rows.get("Momento máximo positivo, M+max.d.fi")), 0.05);
		assertTrue(rows.containsKey("Temperatura de la armadura inferior, θs.inf"));
	}

	@Test
	void threeSpansWithoutPropsKeepTheSelfWeightInMomentAndShear() {
		SlabData slab = twoSpans();
		slab.setSpanCount(3);
		slab.setFireResistance(false);
		Map<String, String> rows = rows(new ResultsDialog(frame, 4, typed(slab)));
		assertEquals("NO", rows.get("Necesidad de apuntalamiento"));
		// Factored line load: self-weight plus 1.5 kN/m² permanent at 1.35, and 3.0 variable at
		// 1.5.
		double q = (selfWeight(SectionProperties.MT60_08, 0.12) + 1.5) * 1.35 + 3.0 * 1.5;
		assertEquals(two(q * 3 * 3 * 4.15 * 4.15 / 200), rows.get("Momento máximo positivo, M+max.d"));
		assertEquals(two(q * 3 * (0.6 - 0.015)), rows.get("Cortante vertical máximo, Vv.max.d"));
	}

	@Test
	void leavingTheDepthBlankFindsTheMinimumDepth() {
		SlabData slab = twoSpans();
		// −1 with the flag cleared leaves the depth blank, so mode 1 searches for it.
		slab.setThickness(-1);
		slab.setThicknessFlag(false);
		Map<String, String> rows = rows(new ResultsDialog(frame, 1, typed(slab)));
		// The search starts at 4 cm over the rib, 10 cm, where every check already holds.
		assertEquals("10.00", rows.get("Canto del forjado, H"));
		assertEquals(two(plasticMoment(SectionProperties.MT60_08, 0.10, 25, 1.5, 275)), rows.get("Momento último resistente, Mp.Rd"));
	}

	@Test
	void leavingTheLoadsBlankFindsTheMaximumVariableLoad() {
		SlabData slab = twoSpans();
		slab.setPermanentLoad(-1);
		slab.setVariableLoad(-1);
		slab.setSurfaceLoad(false);
		Map<String, String> rows = rows(new ResultsDialog(frame, 2, typed(slab)));

		SectionProperties p = SectionProperties.MT60_08;
		double g = selfWeight(p, 0.12), span = 3, f = 0.15;
		// Inverts the design moment q·L²(3+f)²/128 for q, with f the 15 % redistribution. The
		// factored self-weight is then removed and the rest divided by the variable factor 1.5.
		double byMoment = (128 * plasticMoment(p, 0.12, 25, 1.5, 275) / (span * span * (3 + f) * (3 + f)) - g * 1.35) / 1.5;
		// The execution stage needs no props, so the self-weight leaves the longitudinal shear.
		double byLongitudinal = 8 * longitudinalShear(p, 0.12, span) / (span * (3 + f)) / 1.5;
		// The dialog truncates the load to two decimals, so the lower of the two limits is
		// floored, not rounded.
		double expected = Math.floor(Math.min(byMoment, byLongitudinal) * 100) / 100;
		assertEquals("NO", rows.get("Necesidad de apuntalamiento"));
		assertEquals(String.valueOf(expected), rows.get("Sobrecarga superficial máxima de servicio"));
	}

	@Test
	void leavingTheSpanBlankFindsTheMaximumSpan() {
		SlabData slab = oneSpan();
		slab.setSpan(-1);
		slab.setSpanFlag(false);
		Map<String, String> rows = rows(new ResultsDialog(frame, 3, typed(slab)));

		SectionProperties p = SectionProperties.MT100_10;
		double q = (selfWeight(p, 0.16) + 1.5) * 1.35 + 3 * 1.5, dp = 0.16 - p.getCentroidHeight(), k = p.getShearBondK();
		// One span: the longitudinal shear governs, m·A·dp and k·dp against q·L/2 over L/4.
		double span = (2 * dp * k + Math.sqrt(4 * dp * dp * k * k + 40 * q * p.getShearBondM() * p.getArea() * dp)) / (2.5 * q);
		// The span shown is floored to centimetres.
		assertEquals(String.valueOf(Math.floor(span * 100) / 100), rows.get("Luz del vano, Lv"));
		assertEquals(two(8 * plasticMoment(p, 0.16, 30, 1.5, 275) / (span * span)), rows.get("Carga última a flexión, QuF"));
	}

	@Test
	void kilogramUnitsShowConvertedResults() {
		SlabData slab = typed(oneSpan());
		// The unit system is changed after the form round trip, so only the dialog converts. The
		// expected values below scale kN·m by 0.102 and kN/m² by 102.
		slab.setUnitSystem(2);
		Map<String, String> rows = rows(new ResultsDialog(frame, 4, slab));
		SectionProperties p = SectionProperties.MT100_10;
		assertEquals(two(0.102 * plasticMoment(p, 0.16, 30, 1.5, 275)), rows.get("Momento último resistente, Mp.Rd"));
		assertEquals(two(102 * selfWeight(p, 0.16)), rows.get("Peso del forjado, Qmuerta"));
	}

	@Test
	void allProfilesGivesAColumnPerProfileThatFits() {
		AllProfilesDialog dialog = new AllProfilesDialog(frame, 4, typed(twoSpans()));
		try {
			JTable table = Finder.first(dialog.getContentPane(), JTable.class);
			// 12 cm is below the 14 cm that MT-100 needs, so two profile columns.
			assertEquals(3, table.getColumnCount());
			assertEquals(6, table.getRowCount());
			assertEquals("MT-76", plain(table.getValueAt(0, 2)));
			assertEquals("1.5", plain(table.getValueAt(5, 0)));
			// MT-60, 0.8 mm is the slab checked above: correct, with its concrete volume.
			String volume = two((0.06 * (0.121 + 0.084) + 0.0582 * 0.06 + (0.121 - 0.0582) * 0.06 / 2) * 4.88);
			assertEquals("CORRECTO(" + volume + ")", plain(table.getValueAt(1, 1)));
		} finally {
			dialog.dispose();
		}
	}

	@Test
	void concreteFactorChangesTheResistanceAndTheTopCoverDoesNot() {
		SlabData slab = oneSpan();
		// Each check runs on a new SlabData built from slab in its current state. The second
		// changes only the top cover and the third adds γc = 1.3.
		SlabParameters base = new SlabCalculator().checkData(new SlabData(slab));
		slab.setTopCover(3.5);
		SlabParameters cover = new SlabCalculator().checkData(new SlabData(slab));
		slab.setConcreteGamma(1.3);
		SlabParameters gamma = new SlabCalculator().checkData(new SlabData(slab));

		// A cover of 3.5 instead of 2.5 cm must leave both resistances unchanged.
		assertEquals(base.resistingMoment, cover.resistingMoment, 1e-9);
		assertEquals(base.verticalShearResistance, cover.verticalShearResistance, 1e-9);
		// The lower γc enters through the compression block depth, so only x in plasticMoment
		// changes.
		assertEquals(plasticMoment(SectionProperties.MT100_10, 0.16, 30, 1.3, 275), gamma.resistingMoment, 1e-9);
		assertNotEquals(base.verticalShearResistance, gamma.verticalShearResistance);
	}

	@Test
	void fireReinforcementUsesTheConcreteTemperatureAtTheEffectiveThickness() {
		SlabData slab = oneSpan();
		slab.setFireResistance(true);
		Map<String, String> rows = rows(new ResultsDialog(frame, 4, typed(slab)));
		assertEquals("CORRECTO", rows.get("Comprobación u3"));
		assertTrue(rows.containsKey("Distancia u2"));

		SlabParameters r = new SlabCalculator().checkData(typed(slab));
		SectionProperties p = SectionProperties.MT100_10;
		// RF-90 row of the concrete temperatures, between 80 mm (220 ºC) and 100 mm (160 ºC).
		double heffMm = r.effectiveThickness * 10, concreteTemperature = 220 - (heffMm - 80) * 60 / 20;
		assertTrue(heffMm > 80 && heffMm < 100);
		// 0.90 at 200 ºC, falling 0.05 per 100 ºC. At 190 ºC this gives 0.905.
		double strengthFactor = 0.90 - (concreteTemperature - 200) * 0.05 / 100;
		// Lever arm 0.16 − 0.04 m, and the concrete capacity of one rib width at 30 MPa, reduced
		// for the fire temperature.
		double lever = 0.16 - 0.04, concrete = (p.getRibTopWidth() + p.getFlangeWidth() / 2) * lever * 30000 * strengthFactor;
		// Solves the rectangular-block moment equation for the fraction of the lever arm under
		// compression.
		double ratio = 0.85 * (1 - Math.sqrt(1 - r.fireMaxPositiveMoment / (concrete * lever * p.getRibsPerMetre()) / 0.425));
		// The steel force equals that share of the concrete. It is turned into cm²/m with 500 MPa
		// steel reduced by its temperature factor.
		assertEquals(10000 * ratio * concrete / (500000 * r.bottomSteelReduction), r.firePositiveSteelArea, 1e-9);
	}

	@Test
	void theSpanFoundPassesTheChecksShownForIt() {
		SlabData slab = twoSpans();
		slab.setSpan(-1);
		slab.setSpanFlag(false);
		Map<String, String> rows = rows(new ResultsDialog(frame, 3, typed(slab)));
		// The span search may only return a span whose own checks all pass.
		assertEquals("CORRECTO", rows.get("Comprobación a rasante: (Vl.max.d ≤ Vl.Rd)"));
		assertTrue(Double.parseDouble(rows.get("Cortante máximo para rasante, Vl.max.d"))
				<= Double.parseDouble(rows.get("Cortante último a rasante, Vl.Rd")));
		assertTrue(Double.parseDouble(rows.get("Momento máximo positivo, M+max.d"))
				<= Double.parseDouble(rows.get("Momento último resistente, Mp.Rd")));
		// The span kept is the longest that needs no props during execution.
		assertEquals("NO", rows.get("Necesidad de apuntalamiento"));
	}
}
