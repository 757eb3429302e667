/*
 * Each method parses text into BigDecimal, so operands such as 0.1 are exact; only sub returns a
 * double.
 */
package com.dorredex.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串数字的精确运算
 */
public class Arith {

    public static String mul(String v1, String v2) {
        // For example, mul("1.50","2") is 3.00, which is stripped to "3". Non-numeric text throws
        // NumberFormatException.
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).stripTrailingZeros().toPlainString();
    }

    public static double sub(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).doubleValue();
    }

    public static String divtostring(String v1, String v2, int scale) {
        // For example, divtostring("10","3",2) gives "3.33"; a zero divisor throws
        // ArithmeticException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 最多保留 scale 位小数，去掉末尾的 0
     */
    public static String formats(double v, int scale) {
        // For example, formats(2.345,2) gives "2.35" and formats(1.5,2) gives "1.5".
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
