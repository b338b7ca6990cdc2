/*
 * Checks that loading the logger implementation sets its default category levels, and that setting
 * one category's level leaves the others as they were.
 */
package com.welvevia.logger;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApolloLoggerImpl2Test {

    @Test
    public void settingOneCategoryLeavesTheOthers() throws Exception {
        // Class.forName runs the class's static initialisation, and the levels checked next depend
        // on it.
        Class.forName("com.welvevia.logger.ApolloLoggerImpl2");
        // loading it turned PANEL_COMMUNICATIONS off
        assertEquals(Level.OFF, WelveviaLogger.getLogLevel(LoggingCategory.PANEL_COMMUNICATIONS));
        assertEquals(Level.INFO, WelveviaLogger.getLogLevel(LoggingCategory.GENERAL));

        WelveviaLogger.setLogLevel(LoggingCategory.EQ, Level.TRACE);
        assertEquals(Level.TRACE, WelveviaLogger.getLogLevel(LoggingCategory.EQ));
        assertEquals(Level.INFO, WelveviaLogger.getLogLevel(LoggingCategory.GENERAL));
        assertEquals(Level.OFF, WelveviaLogger.getLogLevel(LoggingCategory.PANEL_COMMUNICATIONS));
    }
}
