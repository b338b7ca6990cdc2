package com.welvevia.util;

/**
 * Folds fields into a hash code for hashCode() implementations: start from a seed and hash each
 * field that equals() compares.
 */
public final class HashCodeUtil {

    private static final int ODD_PRIME_NUMBER = 37;

    private HashCodeUtil() {
    }

    public static int hash(int seed, int value) {
        return ODD_PRIME_NUMBER * seed + value;
    }

    /**
     * A null object adds 0.
     */
    public static int hash(int seed, Object value) {
        return hash(seed, value == null ? 0 : value.hashCode());
    }
}
