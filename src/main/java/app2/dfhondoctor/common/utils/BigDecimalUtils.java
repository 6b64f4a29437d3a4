/*
 * Performs decimal arithmetic on doubles or numeric strings through BigDecimal, then returns a
 * double or a string. Double inputs go through Double.toString first, so a value like 0.1 enters
 * as the short decimal it prints as rather than its full binary expansion. Each method stands
 * alone, and the variants differ only in rounding: none, HALF_UP or ROUND_DOWN, at a fixed two
 * places or at a caller-given scale.
 */
package app2.dfhondoctor.common.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.math.BigDecimal;

public class BigDecimalUtils {
    /**
     * Digits kept after the point by divide2, so 10 / 3 gives 3.3333333333.
     */
    public static final int DEFAULT_SCALE = 10;

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static double add2(double d1, double d2) {
        // Adding 0.1 and 0.2 here yields 0.3 rather than the plain double sum 0.30000000000000004.
        return new BigDecimal(Double.toString(d1)).add(new BigDecimal(Double.toString(d2))).doubleValue();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String addStrings(String d1, String d2) {
        return new BigDecimal(d1).add(new BigDecimal(d2)).toString();
    }

    public static double divide2(double d1, double d2) {
        return divideWithScale(d1, d2, DEFAULT_SCALE);
    }

    public static double divideWithScale(double d1, double d2, int scale) {
        // A negative scale is rejected before dividing. A zero divisor makes BigDecimal.divide
        // throw ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        // With HALF_UP at scale 2, 1 / 3 gives 0.33 and 2 / 3 gives 0.67.
        return new BigDecimal(Double.toString(d1)).divide(
                new BigDecimal(Double.toString(d2)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double divideStringsWithScale(String d1, String d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        return new BigDecimal(d1).divide(new BigDecimal(d2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    // 除法 省留
    public static double divideRoundDown(double d1, double d2, int decimal) {
        if (decimal < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        // ROUND_DOWN truncates toward zero: 2 / 3 at 2 places gives 0.66, and -2 / 3 gives -0.66.
        return new BigDecimal(Double.toString(d1)).divide(new BigDecimal(Double.toString(d2)), decimal, BigDecimal.ROUND_DOWN).doubleValue();
    }


    public static double multiply2(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).multiply(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    public static String multiplyStrings(String d1, String d2) {
        // The result's scale is the sum of the input scales, and toString may switch to exponent
        // form. For example, "1.5" times "2.25" gives "3.375", while "0.0000001" times "1" gives
        // "1E-7".
        return new BigDecimal(d1).multiply(new BigDecimal(d2)).toString();
    }

    public static String multiplyStringsWithScale(String d1, String d2, int decimal) {
        // setScale without a rounding mode throws ArithmeticException if nonzero digits would be
        // dropped. "1.25" times "2" at 1 place gives "2.5", but "1.25" times "1" at 1 place
        // throws.
        return new BigDecimal(d1).multiply(new BigDecimal(d2)).setScale(decimal).toString();
    }

    public static double multiplyHalfUp(double d1, double d2) {
        // 1.005 times 1 stays exactly 1.005 and rounds to 1.01, whereas the double 1.005 rounded
        // directly would give 1.0.
        return new BigDecimal(Double.toString(d1)).multiply(new BigDecimal(Double.toString(d2))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String multiplyStringsHalfUp(String d1, String d2) {
        return new BigDecimal(d1).multiply(new BigDecimal(d2)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    // 乘法 省留
    public static double multiplyRoundDown(double d1, double d2) {
        // Truncates toward zero at two places, so 1.239 times 1 gives 1.23.
        return new BigDecimal(Double.toString(d1)).multiply(new BigDecimal(Double.toString(d2))).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }


    public static String multiplyStringsRoundDown(String d1, String d2) {
        return new BigDecimal(d1).multiply(new BigDecimal(d2)).setScale(2, BigDecimal.ROUND_DOWN).toString();
    }

    public static double roundToScale(double number, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        // Dividing by 1 only applies the scale with HALF_UP rounding, so 2.345 at scale 2 gives
        // 2.35.
        return new BigDecimal(Double.toString(number)).divide(new BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static double subtract2(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).subtract(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    // 减法 省留
    public static double subtractRoundDown(double d1, double d2) {
        // 5 minus 1.235 is 3.765, which gives 3.76 here and 3.77 in subtractHalfUp.
        return new BigDecimal(Double.toString(d1)).subtract(new BigDecimal(Double.toString(d2))).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static double subtractHalfUp(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).subtract(new BigDecimal(Double.toString(d2))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
