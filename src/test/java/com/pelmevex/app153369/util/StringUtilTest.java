/*
 * Checks two StringUtil rules: a password is valid only at 6 to 16 characters and never when null,
 * and a phone number keeps its first three and last four characters with the middle masked.
 */
package com.pelmevex.app153369.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void passwordMustHaveSixToSixteenCharacters() {
        // "abc12" has five characters, one below the lower bound, while "abcdefgh123456789" at 20
        // has seventeen, one above the upper bound.
        assertFalse(StringUtil.isValidPassword("abc12"));
        assertTrue(StringUtil.isValidPassword("abc123"));
        assertTrue(StringUtil.isValidPassword("abcdefgh12345678"));
        assertFalse(StringUtil.isValidPassword("abcdefgh123456789"));
        assertFalse(StringUtil.isValidPassword(null));
    }

    @Test
    public void phoneKeepsFirstThreeAndLastFourDigits() {
        assertEquals("138****5678", StringUtil.maskPhone("13812345678"));
        // A three-character input is too short to mask and comes back unchanged.
        assertEquals("123", StringUtil.maskPhone("123"));
    }
}
