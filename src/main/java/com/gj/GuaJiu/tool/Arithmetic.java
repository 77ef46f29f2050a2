/*
 * Exact decimal arithmetic on numeric strings via BigDecimal, returned without exponent notation;
 * non-numeric input throws NumberFormatException.
 */
package com.gj.GuaJiu.tool;

import java.math.BigDecimal;

/**
 * 金额的精确加乘
 */
public class Arithmetic {

    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }

    public static String mul(String v1, String v2) {
        // Scales add up: "1.5" times "2" gives "3.0".
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).toPlainString();
    }
}
