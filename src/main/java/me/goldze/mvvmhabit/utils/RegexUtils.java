/*
 * Each check passes the whole input to Pattern.matches. That compiles the expression on every call
 * and requires the entire input to match, not just part of it.
 */
package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

/**
 * Input checks by regular expression. A null input never matches.
 */
public final class RegexUtils {

    /** Mainland mobile number: 11 digits starting 13-19. */
    public static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /** 18-digit resident ID number; the last character may be X. */
    public static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$";
    /**
     * An optional sign, then one or more digits: "+12" and "-0" match, while "" and "1.0" do not.
     */
    public static final String REGEX_INTEGER = "^[-+]?\\d+$";
    /**
     * Digits before the point are optional, but at least one must follow it: ".5" and "-3.14"
     * match, while "3." and "3" do not.
     */
    public static final String REGEX_DECIMAL = "^[-+]?\\d*\\.\\d+$";

    private RegexUtils() {
    }

    private static boolean isMatch(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }

    /** 手机号 */
    public static boolean isMobile(CharSequence input) {
        return isMatch(REGEX_MOBILE, input);
    }

    /** 身份证号 */
    public static boolean isIdCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    public static boolean isInteger(String input) {
        return isMatch(REGEX_INTEGER, input);
    }

    public static boolean isDecimal(String input) {
        return isMatch(REGEX_DECIMAL, input);
    }
}
