package com.welvevia.util;

/**
 * Field comparisons for equals() implementations.
 */
public final class EqualsUtil {

    private EqualsUtil() {
    }

    public static boolean areEqual(int first, int second) {
        return first == second;
    }

    /**
     * True when both are null or first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
