/*
 * Fixes the accepted shapes of mobile and ID-card numbers with one valid sample each and a set of
 * near misses.
 */
package com.rentenix.library.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input rules that login, register and certification rest on. */
public class StringUtilsTest {

    @Test
    public void mobileNumberIsElevenDigitsStartingWithOneThenThreeToNine() {
        assertTrue(StringUtils.isMobileNumber("13912345678"));
        // A second digit of 2 is outside 3 to 9. The next three cases are one digit short, one
        // digit too many, and a letter in the last place; null is refused rather than throwing.
        assertFalse(StringUtils.isMobileNumber("12912345678"));
        assertFalse(StringUtils.isMobileNumber("1391234567"));
        assertFalse(StringUtils.isMobileNumber("139123456789"));
        assertFalse(StringUtils.isMobileNumber("1391234567a"));
        assertFalse(StringUtils.isMobileNumber(null));
    }

    @Test
    public void idCardIsSeventeenDigitsThenDigitOrX() {
        assertTrue(StringUtils.isIdCard("11010519491231002X"));
        assertTrue(StringUtils.isIdCard("110105194912310021"));
        // Only X is accepted as a non-digit, and only in the last place. The last sample has just
        // 16 characters.
        assertFalse(StringUtils.isIdCard("11010519491231002Y"));
        assertFalse(StringUtils.isIdCard("1101051949123100"));
    }
}
