/*
 * Checks that AlphanumComparator's demo main prints its result and that digit runs inside strings
 * compare by numeric value rather than character by character.
 */
package com.welvevia.util;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AlphanumComparatorTest {

    @Test
    public void mainLogsItsComparison() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        // System.out is swapped for a buffer so main's printing can be searched, and the finally
        // block restores it even if main throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            AlphanumComparator.main(new String[0]);
        } finally {
            System.setOut(original);
        }
        assertTrue(out.toString("UTF-8"), out.toString("UTF-8").contains("result 1"));
    }

    @Test
    public void numberChunksCompareByValue() {
        AlphanumComparator comparator = new AlphanumComparator();
        // Character by character, "29" would sort after "100"; by value 29 < 100. Letter chunks
        // still decide first, so "b1" sorts after "a2".
        assertTrue(comparator.compare("X 29", "X 100") < 0);
        assertTrue(comparator.compare("01OH2", "01OH10") < 0);
        assertTrue(comparator.compare("b1", "a2") > 0);
    }
}
