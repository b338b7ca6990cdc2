/*
 * Checks per-category levels and which log calls each level enables, and how level names are
 * parsed.
 */
package com.welvevia.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WelveviaLoggerTest {

    @Test
    public void aCategoryReportsTheLevelSetForIt() {
        WelveviaLogger.setLogLevel(LoggingCategory.PRESETS, Level.WARN);
        assertEquals(Level.WARN, WelveviaLogger.getLogLevel(LoggingCategory.PRESETS));
        // WARN enables error logging but not info logging, so the enabled checks follow the order
        // of the levels.
        assertTrue(WelveviaLogger.isErrorEnabled(LoggingCategory.PRESETS));
        assertFalse(WelveviaLogger.isInfoEnabled(LoggingCategory.PRESETS));
    }

    @Test
    public void levelNamesParse() {
        assertEquals(Level.ERROR, Level.toLevel("ERROR"));
        assertEquals(Level.TRACE, Level.toLevel("trace"));
        // Parsing ignores case, and an unknown name falls back to DEBUG.
        assertEquals(Level.DEBUG, Level.toLevel("LOUD"));
    }
}
