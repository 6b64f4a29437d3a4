/*
 * Only null or zero length counts as empty; whitespace counts as content.
 */
package me.goldze.mvvmhabit.utils;

/**
 * Null-safe emptiness checks for text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True when every argument is null or empty.
     */
    public static boolean isAllEmpty(CharSequence... strings) {
        if (strings != null) {
            for (CharSequence s : strings) {
                if (!isEmpty(s)) {
                    return false;
                }
            }
        }
        // With no arguments, or with a null array, the result is true, because there is nothing
        // that is not empty.
        return true;
    }

    /**
     * True when any argument is null or empty.
     */
    public static boolean isAnyEmpty(CharSequence... strings) {
        // A null varargs array counts as empty. With zero arguments, however, the loop finds
        // nothing and the method returns false.
        if (strings == null) {
            return true;
        }
        for (CharSequence s : strings) {
            if (isEmpty(s)) {
                return true;
            }
        }
        return false;
    }
}
