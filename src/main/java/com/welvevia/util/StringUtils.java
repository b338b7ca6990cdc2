/*
 * Provides null-tolerant string helpers: text before or after a separator, the tail where two
 * strings start to differ, emptiness tests, and a splitter that puts an HTML line break near the
 * middle at a word boundary. Most helpers return their input unchanged, or "", for null or empty
 * input instead of throwing.
 */
package com.welvevia.util;

import java.util.ArrayList;
import java.util.StringTokenizer;

public final class StringUtils {

    public static final String EMPTY = "";
    private static final int  AVERAGE_TAB_CHARS=7;
    private final static int PAD_LIMIT = 8192;

    private StringUtils(){
        // no action
    }


    /**
     * A null or empty str is returned as is, a null separator returns str, and an empty separator
     * gives "". For example, substringBefore("a.b.c", ".") gives "a".
     */
    public static String substringBefore(String str, String separator) {
        String retVal;

        if (!isEmpty(str) && (separator != null)) {
            if (separator.length() == 0) {
                retVal = EMPTY;
            } else {
                int pos = str.indexOf(separator);

                if (pos == -1) {
                    retVal = str;
                } else {
                    retVal = str.substring(0, pos);
                }
            }
        } else {
            retVal = str;
        }

        return retVal;
    }

    public static String substringAfter(String str, String separator) {
        String retVal;

        if (!isEmpty(str) && (separator != null)) {

            if (separator.length() == 0) {
                retVal = EMPTY;
            } else {

                int pos = str.indexOf(separator);

                if ((pos == -1) || (pos == str.length())) {
                    retVal = str;
                } else {
                    // The text after the first match is returned, so substringAfter("a.b.c", ".")
                    // gives "b.c". Without a match, the whole of str is returned.
                    retVal = str.substring(pos + separator.length(), str.length());
                }
            }
        } else {
            retVal = str;
        }
        return retVal;
    }

   

    /**
     * Returns str2 from the first index where the strings differ: difference("abc", "abxy") gives
     * "xy". If str2 is a prefix of str1, as with ("abc", "ab"), the result is "".
     */
    public static String difference(String str1, String str2) {
        String retVal;

        if (str1 == null) {
            retVal = str2;
        } else if (str2 == null) {
            retVal = str1;
        } else if (str1.equals(str2)) {
            retVal = str1;
        } else {

            int indexOfDiff = indexOfDifference(str1, str2);

            if (indexOfDiff == -1) {
                retVal = EMPTY;
            } else {
                retVal = str2.substring(indexOfDiff);
            }
        }
        return retVal;
    }

    public static String differenceNotDigit(String str1, String str2){
        String diff = difference(str1, str2);
        // A difference that starts with a digit is replaced by the whole of str2, so ("ch1",
        // "ch12") gives "ch12" rather than "2".
        return !diff.isEmpty()&&Character.isDigit(diff.charAt(0))?str2:diff;
    }

    public static boolean isEmpty(String str) {
        return (str == null) || (str.length() == 0) || EMPTY.equals(str);
    }

    /**
     * Returns 0 when either string is null and -1 when they are equal. Otherwise it returns the
     * first mismatching index, or the shorter length when one string is a prefix of the other:
     * ("ab", "abc") gives 2.
     */
    public static int indexOfDifference(String str1, String str2) {
        int retVal;

        if ((str1 == null) || (str2 == null)) {
            retVal = 0;
        } else if (str1.equals(str2)) {
            retVal = -1;
        } else {
            int index;
            for (index = 0; (index < str1.length()) && (index < str2.length());
                    ++index) {
                if (str1.charAt(index) != str2.charAt(index)) {
                    break;
                }
            }

            if ((index < str2.length()) || (index < str1.length())) {
                retVal = index;
            } else {
                retVal = -1;
            }
        }

        return retVal;
    }
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Strings of 7 characters or fewer are split at len/2. Longer ones are split where the second
     * half of their space-separated words begins. For example, "Main Mix Output" has 3 words, so
     * middleSpace is 1, the second half is "Mix Output" at index 5, and the result is "Main
     * <br/>Mix Output".
     */
    public static String centreBreak(String stringToSplit){
        String result = EMPTY;
        assert(stringToSplit!=null);
        int len = stringToSplit.length();
        int splitPoint = len/2;
        StringTokenizer tokenize;
        ArrayList<String> tokenList = new ArrayList<String>();
        if(len > AVERAGE_TAB_CHARS){
            tokenize = new StringTokenizer(stringToSplit);
            while(tokenize.hasMoreElements()){
                tokenList.add(tokenize.nextToken(" "));
            }

            int middleSpace = tokenList.size()/2;
            // A single word gives 0, which keeps the plain character midpoint.
            if (middleSpace > 0){
                int count = 0;
                String secondHalf = EMPTY;
                for(String s : tokenList){
                    if (++count > middleSpace){
                        secondHalf += s + " ";
                    }
                }

                // indexOf finds the first occurrence. If the rejoined words do not appear
                // verbatim, as when runs of spaces collapse, the midpoint is kept.
                int index = stringToSplit.indexOf(secondHalf.trim());
                if(index != -1){
                    splitPoint = index;
                }
            }
        }
        // Empty input returns "" with no break inserted.
        if(stringToSplit.length() > 0) {
            result += stringToSplit.substring(0, splitPoint);
            result += "<br/>";
            result += stringToSplit.substring(splitPoint, len);
        }
        return result;
    }

    public static String trim(String toTrim){
        // Null becomes "" instead of throwing.
        return toTrim != null?toTrim.trim():EMPTY;
    }

    public static String defaultString(String str){
        return str == null ? EMPTY : str;
    }
}
