// Stand-in for the language runtime's numeric conversions, written from this module's calls.
package org.ballerinalang.jvm;

public class TypeConverter {

    /** Rounds to the nearest int, ties to even; NaN and values out of the int range are an error. */
    public static long floatToInt(double value) {
        if (Double.isNaN(value) || value >= 0x1p63 || value < -0x1p63) {
            throw BallerinaErrors.createError("NumberConversionError",
                    "'float' value '" + value + "' cannot be converted to 'int'");
        }
        return (long) Math.rint(value);
    }
}
