package com.welvevia.util;

// identity checks of one reference against several candidates, avoiding nested ifs

public class NeedleHaystack{
    /**
     * Compares with ==, not equals: equal but distinct objects don't match, which suits enums and
     * singletons.
     */
    public static <T>
    boolean isOneOf(T needle, T haystack1, T haystack2){
        return needle == haystack1 || needle == haystack2;
    }
    public static <T>
    boolean isOneOf(T needle, T haystack1, T haystack2, T haystack3){
        return needle == haystack1 || needle == haystack2 || needle == haystack3;
    }
    public static <T>
    boolean isOneOf(T needle, T haystack1, T haystack2, T haystack3, T haystack4){
        return needle == haystack1 || needle == haystack2 || needle == haystack3 || needle == haystack4;
    }

    // varargs form, used for more than 4 candidates (or for 0 or 1)
    public static <T>
    boolean isOneOf(final T needle, final T... haystack){
        // A null haystack array throws NullPointerException.
        for(final T hay: haystack){
            if(hay == needle) return true;
        }
        return false;
    }
}
