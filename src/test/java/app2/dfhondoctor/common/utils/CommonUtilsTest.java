/*
 * Pins the phone helpers' output on fixed numbers.
 */
package app2.dfhondoctor.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The phone rules that login, find password and replace phone rest on. */
public class CommonUtilsTest {

    @Test
    public void stripCountryCodeCutsOnlyTheKnownLeadingCodes() {
        assertEquals("13800001111", CommonUtils.stripCountryCode("+8613800001111"));
        assertEquals("2025550100", CommonUtils.stripCountryCode("+12025550100"));
        // +852 is not among the codes that are cut, so the number comes back whole.
        assertEquals("+85261234567", CommonUtils.stripCountryCode("+85261234567"));
        assertEquals("", CommonUtils.stripCountryCode(null));
    }

    @Test
    public void maskPhoneNumberHidesTheMiddleDigits() {
        // Of the 11 national digits, the first two and last two stay and seven become stars; a +86
        // prefix is kept and followed by a space.
        assertEquals("+86 13*******11", CommonUtils.maskPhoneNumber("+8613800001111"));
        assertEquals("13*******11", CommonUtils.maskPhoneNumber("13800001111"));
        assertEquals("", CommonUtils.maskPhoneNumber(""));
    }
}
