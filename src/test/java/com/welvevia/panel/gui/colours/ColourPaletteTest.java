/*
 * Captures what ColourPalette.main prints and checks for three lines, 255, 215 and 0, one channel
 * value each; carriage returns are stripped so the check holds with either line separator.
 */
package com.welvevia.panel.gui.colours;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ColourPaletteTest {

    @Test
    public void mainPrintsTheChannelsOfGold() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            ColourPalette.main(new String[0]);
        } finally {
            System.setOut(original);
        }
        assertEquals("255\n215\n0\n", out.toString("UTF-8").replace("\r", ""));
    }
}
