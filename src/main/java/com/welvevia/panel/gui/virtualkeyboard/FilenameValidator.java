/*
 * Checks proposed filenames against a fixed list of forbidden characters and against characters
 * outside the range 32 to 126, and can list the offending characters. isValid consults only the
 * forbidden list, isValidAndASCII adds the range check, and illegalCharList merges both sources
 * into one string. Every public check rejects null with IllegalArgumentException.
 */
package com.welvevia.panel.gui.virtualkeyboard;

public class FilenameValidator {

    public static final String[] invalidChars = {
        "%", "/", "\\", ":", "*", "?", "\"", "<", ">", "£", "|", "`"
        };

    public static boolean isValid(String proposedName) {

        if (null == proposedName) {
            throw new IllegalArgumentException("Proposed filename cannot be null");
        }

        boolean isValid = true;

        for (int i = 0; i < invalidChars.length; i++) {
            if (proposedName.indexOf(invalidChars[i]) >= 0) {
                isValid = false;
                break;
            }
        }

        return isValid;
    }

    private static String outsideASCII(String proposedName) {
        String nonASCII = "";
        for (int i = 0; i < proposedName.length(); i++) {
            // Collects characters 0 to 31 and 127 upward, each once; a tab that appears twice in
            // the name is returned a single time.
            if (proposedName.charAt(i) >= 127 || proposedName.charAt(i) <= 31) {
                String s = proposedName.substring(i, i+1);
                if (!nonASCII.contains(s)) {
                    nonASCII = nonASCII.concat(s);
                }
            }
        }
        return nonASCII;
    }

    public static String illegalCharList(String proposedName) {

        if (null == proposedName) {
            throw new IllegalArgumentException("Proposed filename cannot be null");
        }

        String illegal = "";


        // Forbidden characters come out in the order of invalidChars, not of the name: "a*b%"
        // yields "%*".
        for (int i = 0; i < invalidChars.length; i++) {
            if (proposedName.indexOf(invalidChars[i]) >= 0) {
                illegal = illegal.concat(invalidChars[i]);
            }
        }
        // add any non ASCII chars
        char[] nonAscii = outsideASCII(proposedName).toCharArray();

        for (int i = 0; i < nonAscii.length; i++) {
            // The pound sign is both forbidden and above 126, so the first loop may already have
            // added it; this check keeps it from appearing twice.
            if (illegal.indexOf(nonAscii[i]) == -1) {
                illegal = illegal + nonAscii[i];
            }
        }

        return illegal;
    }


    private static boolean notAscii(String proposedName) {
        boolean notAscii = false;

        for (int i = 0; i < proposedName.length(); i++) {
            if (proposedName.charAt(i) <= 31 || proposedName.charAt(i) >= 127) {
                notAscii = true;
                break;
            }
        }
        return notAscii;
    }

    private static boolean isAscii(String proposedName) {
        return !notAscii(proposedName);
    }

    /**
     * Checks string contains only valid characters and all are exclusively US ASCII.
     */
    public static boolean isValidAndASCII(String proposedNam) {
        return isValid(proposedNam) && isAscii(proposedNam);
    }
}
