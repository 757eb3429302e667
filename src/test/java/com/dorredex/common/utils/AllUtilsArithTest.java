/*
 * Checks the mobile-number rule and the decimal string arithmetic behind the shown amounts.
 * 13812345678 passes; a ten-digit number, one starting with 2 and one ending in a letter all fail.
 */
package com.dorredex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Phone check (PassZhaoHui) and the amounts ChuShou, ZhuanZhang, Order and TiXian show. */
public class AllUtilsArithTest {

    @Test
    public void mobileNumberCheck() {
        assertTrue(AllUtils.validateMobileNumber("13812345678"));
        assertFalse(AllUtils.validateMobileNumber("1381234567"));
        assertFalse(AllUtils.validateMobileNumber("23812345678"));
        assertFalse(AllUtils.validateMobileNumber("1381234567a"));
    }

    @Test
    public void amounts() {
        assertEquals("7.5", Arith.mul("3", "2.5"));
        assertEquals("10", Arith.mul("2.5", "4"));
        // TiXian: percentage fee 5 on 100, flat fee 5 on 3
        double net = Arith.sub("100", Arith.mul("100", Arith.divtostring("5", "100", 6)));
        // The fee rate is 5/100 = 0.05 kept to 6 places, 100 × 0.05 = 5, and 100 − 5 = 95, so the
        // net amount is exactly 95.0.
        assertEquals(95.0, net, 0);
        // formats drops the trailing zeros, so 95.0 at 6 places reads "95" and not "95.000000".
        assertEquals("95", Arith.formats(net, 6));
        // The seventh decimal is 7, so 0.1234567 rounds up to 0.123457 at 6 places.
        assertEquals("0.123457", Arith.formats(0.1234567, 6));
        assertEquals(-2.0, Arith.sub("3", "5"), 0);
    }
}
