/*
 * Holds display unit labels as two-element arrays. Index 0 names the SI unit and index 1 the
 * kilogram-force unit, matching the factors in SlabParameters.convertUnits. For example, a moment
 * in mkN/m is multiplied by 0.102 to give Tm/m, and a surface load in kN/m² by 102 to give kg/m².
 * Where both entries are equal, the unit does not change between systems.
 */
package unnamed;

public class UnitLabels {

    /**
     * The arrays are final but their elements are not, so writing into one changes the label for
     * every user of the constant.
     */
    public static final String[] LENGTH_MM = new String[] { "mm", "mm" };

    public static final String[] LENGTH_M = new String[] { "m", "m" };

    public static final String[] LENGTH_CM = new String[] { "cm", "cm" };

    /**
     * Here and in MOMENT_PER_M and SHEAR_PER_M the second label uses Tm rather than kg.
     */
    public static final String[] DENSITY_KN_M3 = new String[] { "kN/m\u00B3", "Tm/m\u00B3" };

    public static final String[] STRESS_MPA = new String[] { "MPa", "kg/cm\u00B2" };

    public static final String[] STRENGTH_MPA = new String[] { "MPa", "kg/cm\u00B2" };

    public static final String[] COVER_CM = new String[] { "cm", "cm" };

    public static final String[] PRESSURE_KN_M2 = new String[] { "kN/m\u00B2", "kg/m\u00B2" };

    public static final String[] LOAD_AREA_KN_M2 = new String[] { "kN/m\u00B2", "kg/m\u00B2" };

    public static final String[] LINE_LOAD_KN_M = new String[] { "kN/m", "kg/m" };

    public static final String[] LINEAR_POSITION_M = new String[] { "m", "m" };

    public static final String[] FORCE_KN = new String[] { "kN", "kg" };

    public static final String[] POINT_X_M = new String[] { "m", "m" };

    public static final String[] POINT_Y_M = new String[] { "m", "m" };

    public static final String[] SEISMIC_FORCE_KN_M = new String[] { "kN/m", "kg/m" };

    public static final String[] DYNAMIC_LOAD_KN = new String[] { "kN", "kg" };

    public static final String[] FREQUENCY_HZ = new String[] { "Hz", "Hz" };

    public static final String[] DYNAMIC_X_M = new String[] { "m", "m" };

    public static final String[] DYNAMIC_Y_M = new String[] { "m", "m" };

    public static final String[] DEFLECTION_MM = new String[] { "mm", "mm" };

    public static final String[] AREA_PER_M = new String[] { "cm\u00B2/m", "cm\u00B2/m" };

    public static final String[] BAR_DIAMETER_MM = new String[] { "mm", "mm" };

    public static final String[] BAR_SPACING_CM = new String[] { "cm", "cm" };

    /**
     * Empty labels, for values that carry no unit.
     */
    public static final String[] NO_UNIT = new String[] { "", "" };

    public static final String[] MOMENT_PER_M = new String[] { "mkN/m", "Tm/m" };

    public static final String[] SHEAR_PER_M = new String[] { "kN/m", "Tm/m" };

    public static final String[] DEPTH_CM = new String[] { "cm", "cm" };

    /**
     * The kg/m label here pairs with the factor of 102 that convertUnits applies to
     * concreteCompression.
     */
    public static final String[] COMPRESSION_KN_M = new String[] { "kN/m", "kg/m" };

    /**
     * The exponent uses HTML sup tags rather than a Unicode superscript, so this label displays as
     * intended only where the text is rendered as HTML.
     */
    public static final String[] INERTIA_PER_M = new String[] { "m<sup>4</sup>/m", "m<sup>4</sup>/m" };

    public static final String[] SLAB_WEIGHT_KN_M2 = new String[] { "kN/m\u00B2", "kg/m\u00B2" };

    public static final String[] FIRE_DISTANCE_MM = new String[] { "mm", "mm" };

    public static final String[] EFFECTIVE_THICKNESS_CM = new String[] { "cm", "cm" };

    public static final String[] TEMPERATURE_C = new String[] { "\u00BAC", "\u00BAC" };

    public static final String[] VOLUME_PER_AREA = new String[] { "m\u00B3/m\u00B2", "m\u00B3/m\u00B2" };
}
