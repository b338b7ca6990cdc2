/*
 * Routes the project's category-based logging calls to log4j, with one log4j logger per logging
 * category, named after the category. Loading the class registers an instance and fills a static
 * array of wrappers indexed by category ordinal; every log, level and is-enabled call looks up its
 * category's wrapper there and forwards to it, with levels translated through two static maps.
 * Changing a level replaces the wrapper and, for the diagnostics and screen-shot categories, also
 * triggers a diagnostics print or an image dump. setUpDanglyPanelLog is a separate static entry
 * that configures log4j to write to a rolling file.
 */
package com.welvevia.logger;

import com.welvevia.panel.comms.Diagnostics;
import com.welvevia.panel.comms.MsgDistributor;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.PropertyConfigurator;

/**
 * Loading this class registers it with WelveviaLogger, so the class must be loaded before other code
 * logs.
 */
public class ApolloLoggerImpl implements WelveviaLogger.WelveviaLoggerImpl {

    /**
     * Sized to the number of categories so every ordinal has a slot; the slots are null until the
     * static block's loop fills them, and setLogLevel replaces entries later.
     */
    static ApolloLogger loggers[] = new ApolloLogger[LoggingCategory.values().length];

    // registers this class as the logging implementation,
    // backed by one log4j logger per category
    static {
        // Registration runs before the loop below, so any category lookup made during initialise
        // finds a null slot.
        WelveviaLogger.initialise(new ApolloLoggerImpl());

        // Walking values() in order keeps slot i matched to the category whose ordinal is i, which
        // getLogger relies on.
        for (int i=0; i < LoggingCategory.values().length; i++) {
            LoggingCategory cat = LoggingCategory.values()[i];
            loggers[i] = new ApolloLogger(cat);
        }
        
        // Runs after the loop, so the PANEL_COMMUNICATIONS slot is already filled when its level
        // is set to DEBUG.
        WelveviaLogger.setLogLevel(LoggingCategory.PANEL_COMMUNICATIONS, Level.DEBUG);
    }

    public WelveviaLogger.Logger getLogger(LoggingCategory logFact) {
        // Constant-time lookup by ordinal; a null category throws NullPointerException.
        return loggers[logFact.ordinal()];
    }

    public void setLogLevel(LoggingCategory logFact, Level lev) {

        // The level goes onto the current wrapper's log4j logger before the wrapper is replaced;
        // log4j hands back the same logger object for the same name, so the new wrapper still sees
        // that level.
        getLogger(logFact).setLevel(lev);
        loggers[logFact.ordinal()] = new ApolloLogger(logFact);

        // Any level change on DIAGNOSTICS, whatever the value, also prints the current diagnostics
        // once.
        if (logFact == LoggingCategory.DIAGNOSTICS) {
            Diagnostics.getInstance().print();
        }


        // For SCREEN_SHOT the requested level holds only while createImageFile runs and is then
        // forced back to ERROR, so setLogLevel(SCREEN_SHOT, DEBUG) dumps the image with DEBUG
        // enabled and afterwards getLogLevel reports ERROR.
        if (logFact == LoggingCategory.SCREEN_SHOT) {
            // turn logging on so that we dump the file.
            getLogger(logFact).setLevel(lev);
            MsgDistributor.getInstance().createImageFile();
            // and back to error
            getLogger(logFact).setLevel(Level.ERROR);
        }

    }

    public Level getLogLevel(LoggingCategory logFact) {
        // A log4j logger with no level of its own gives null here, so an inheriting category is
        // reported with the level it inherits.
        Level logLevel = getLogger(logFact).getLevel();
        if (logLevel == null) {
            // The effective level is translated through the reverse map; a log4j level outside the
            // eight mapped ones yields null.
            logLevel = ApolloLogger.l4jLevel2WelveviaLevelMap.get(loggers[logFact.ordinal()].logger.getEffectiveLevel());
        }
        return logLevel;
    }

    public static void setUpDanglyPanelLog() {
        // Configures log4j in code: the root logger at ERROR, writing only to a rolling file
        // appender named file.
        Properties props = new Properties();

        props.put("log4j.rootLogger", "ERROR, file");
        props.put("log4j.appender.file", "org.apache.log4j.RollingFileAppender");
        // The path is relative to the JVM's working directory, so the log lands in a logs folder
        // under wherever the program was started.
        props.put("log4j.appender.file.File", System.getProperty("user.dir") + "/logs/DanglyPanel.log");
        props.put("log4j.appender.file.layout", "org.apache.log4j.PatternLayout");
        // Each line carries the date, thread, logger name (the category name, since loggers are
        // named from cat.name()), level padded to five characters, source file and line, then the
        // message.
        props.put("log4j.appender.file.layout.ConversionPattern", "%d [%t] %c %-5p (%F:%L) - %m%n");

        props.put("log4j.appender.file.append", "true");
        // The file rolls at 5 MB and two backups are kept, so at most three files of about that
        // size exist at once.
        props.put("log4j.appender.file.MaxFileSize", "5MB");
        props.put("log4j.appender.file.MaxBackupIndex", "2");

        PropertyConfigurator.configure(props);

        // These two categories are set to ERROR explicitly after configuration rather than left to
        // inherit from the root.
        WelveviaLogger.setLogLevel(LoggingCategory.COMMUNICATIONS, Level.ERROR);
        WelveviaLogger.setLogLevel(LoggingCategory.LEDS, Level.ERROR);
    }

    public boolean isDebugEnabled(LoggingCategory logFact) {
        return getLogger(logFact).isDebugEnabled();
    }

    public boolean isErrorEnabled(LoggingCategory logFact) {
        return getLogger(logFact).isErrorEnabled();
    }

    public boolean isFatalEnabled(LoggingCategory logFact) {
        return getLogger(logFact).isFatalEnabled();
    }

    public boolean isInfoEnabled(LoggingCategory logFact) {
        return getLogger(logFact).isInfoEnabled();
    }

    public boolean isTraceEnabled(LoggingCategory logFact) {
        return getLogger(logFact).isTraceEnabled();
    }

    public boolean isWarnEnabled(LoggingCategory logFact) {
        return getLogger(logFact).isWarnEnabled();
    }

    public void trace(LoggingCategory logFact, Object message) {
        getLogger(logFact).trace(message);
    }

    public void trace(LoggingCategory logFact, Object message, Throwable t) {
        getLogger(logFact).trace(message, t);
    }

    public void debug(LoggingCategory logFact, Object message) {
        getLogger(logFact).debug(message);
    }

    public void debug(LoggingCategory logFact, Object message, Throwable t) {
        getLogger(logFact).debug(message, t);
    }

    public void info(LoggingCategory logFact, Object message) {
        getLogger(logFact).info(message);

    }

    public void info(LoggingCategory logFact, Object message, Throwable t) {
        getLogger(logFact).info(message, t);
    }


    public void warn(LoggingCategory logFact, Object message) {
        getLogger(logFact).warn(message);
    }

    public void warn(LoggingCategory logFact, Object message, Throwable t) {
        getLogger(logFact).warn(message, t);
    }

    public void error(LoggingCategory logFact, Object message) {
        getLogger(logFact).error(message);
    }

    public void error(LoggingCategory logFact, Object message, Throwable t) {
        getLogger(logFact).error(message, t);
    }

    public void fatal(LoggingCategory logFact, Object message) {
        getLogger(logFact).fatal(message);
    }

    public void fatal(LoggingCategory logFact, Object message, Throwable t) {
        getLogger(logFact).fatal(message, t);
    }

    /**
     * Wraps one log4j logger named after its category and forwards each call at a fixed log4j
     * level.
     */
    private static class ApolloLogger implements WelveviaLogger.Logger {

        private final LoggingCategory mCat;
        private org.apache.log4j.Logger logger;
        /**
         * The two maps translate levels in both directions over the same eight levels; a level
         * absent from a map translates to null.
         */
        private static final Map<Level, org.apache.log4j.Level> WelveviaLevel2l4jLevelMap = new HashMap<Level, org.apache.log4j.Level>();
        private static final Map<org.apache.log4j.Level, Level> l4jLevel2WelveviaLevelMap = new HashMap<org.apache.log4j.Level, Level>();

        static {
            WelveviaLevel2l4jLevelMap.put(Level.ALL, org.apache.log4j.Level.ALL);
            WelveviaLevel2l4jLevelMap.put(Level.DEBUG, org.apache.log4j.Level.DEBUG);
            WelveviaLevel2l4jLevelMap.put(Level.ERROR, org.apache.log4j.Level.ERROR);
            WelveviaLevel2l4jLevelMap.put(Level.FATAL, org.apache.log4j.Level.FATAL);
            WelveviaLevel2l4jLevelMap.put(Level.INFO, org.apache.log4j.Level.INFO);
            WelveviaLevel2l4jLevelMap.put(Level.OFF, org.apache.log4j.Level.OFF);
            WelveviaLevel2l4jLevelMap.put(Level.TRACE, org.apache.log4j.Level.TRACE);
            WelveviaLevel2l4jLevelMap.put(Level.WARN, org.apache.log4j.Level.WARN);

            l4jLevel2WelveviaLevelMap.put(org.apache.log4j.Level.ALL, Level.ALL);
            l4jLevel2WelveviaLevelMap.put(org.apache.log4j.Level.DEBUG, Level.DEBUG);
            l4jLevel2WelveviaLevelMap.put(org.apache.log4j.Level.ERROR, Level.ERROR);
            l4jLevel2WelveviaLevelMap.put(org.apache.log4j.Level.FATAL, Level.FATAL);
            l4jLevel2WelveviaLevelMap.put(org.apache.log4j.Level.INFO, Level.INFO);
            l4jLevel2WelveviaLevelMap.put(org.apache.log4j.Level.OFF, Level.OFF);
            l4jLevel2WelveviaLevelMap.put(org.apache.log4j.Level.TRACE, Level.TRACE);
            l4jLevel2WelveviaLevelMap.put(org.apache.log4j.Level.WARN, Level.WARN);

        }

        public ApolloLogger(LoggingCategory cat) {
            // Wrappers made for the same category at different times all drive the one log4j
            // logger registered under that name.
            logger = org.apache.log4j.Logger.getLogger(cat.name());
            mCat = cat;
        }

        public boolean isDebugEnabled() {

            return logger.isDebugEnabled();
        }

        /**
         * Error and fatal checks return fixed answers independent of the configured level;
         * debug, info, trace and warn defer to log4j.
         */
        public boolean isErrorEnabled() {
            return true;
        }

        public boolean isFatalEnabled() {
            return true;
        }

        public boolean isInfoEnabled() {
            return logger.isInfoEnabled();
        }

        public boolean isTraceEnabled() {
            return logger.isTraceEnabled();
        }

        public boolean isWarnEnabled() {
            // Compares WARN against the logger's effective level, the same test the other log4j
            // checks make for their own levels.
            return logger.isEnabledFor(org.apache.log4j.Level.WARN);
        }

        public void trace(Object message) {
            // The first argument names this class to log4j as the logging wrapper when it works
            // out the caller location for %F:%L; the null throwable logs the message alone.
            logger.log(ApolloLoggerImpl.class.getCanonicalName(), org.apache.log4j.Level.TRACE, message, null);
        }

        public void trace(Object message, Throwable throwable) {
            logger.log(ApolloLoggerImpl.class.getCanonicalName(), org.apache.log4j.Level.TRACE, message, throwable);
        }

        public void debug(Object message) {
            logger.log(ApolloLoggerImpl.class.getCanonicalName(), org.apache.log4j.Level.DEBUG, message, null);
        }

        public void debug(Object message, Throwable throwable) {
            logger.log(ApolloLoggerImpl.class.getCanonicalName(), org.apache.log4j.Level.DEBUG, message, throwable);
        }

        public void info(Object message) {
            logger.log(ApolloLoggerImpl.class.getCanonicalName(), org.apache.log4j.Level.INFO, message, null);
        }

        public void info(Object message, Throwable throwable) {
            logger.log(ApolloLoggerImpl.class.getCanonicalName(), org.apache.log4j.Level.INFO, message, throwable);
        }

        public void warn(Object message) {
            logger.log(ApolloLoggerImpl.class.getCanonicalName(), org.apache.log4j.Level.WARN, message, null);
        }

        public void warn(Object message, Throwable throwable) {
            logger.log(ApolloLoggerImpl.class.getCanonicalName(), org.apache.log4j.Level.WARN, message, throwable);
        }

        @Deprecated
        public void error(Object message) {
            logger.log(ApolloLoggerImpl.class.getCanonicalName(), org.apache.log4j.Level.ERROR, message, null);
        }

        public void error(Object message, Throwable throwable) {
            logger.log(ApolloLoggerImpl.class.getCanonicalName(), org.apache.log4j.Level.ERROR, message, throwable);
        }

        public void fatal(Object message) {
            logger.log(ApolloLoggerImpl.class.getCanonicalName(), org.apache.log4j.Level.FATAL, message, null);
        }

        public void fatal(Object message, Throwable throwable) {
            logger.log(ApolloLoggerImpl.class.getCanonicalName(), org.apache.log4j.Level.FATAL, message, throwable);
        }

        public void setLevel(Level newlevel) {
            // A level missing from the map, including null, becomes null here, which log4j treats
            // as inherit from the parent logger, up to the root.
            logger.setLevel(WelveviaLevel2l4jLevelMap.get(newlevel));
        }

        public Level getLevel() {
            // Gives null when the logger has no level of its own; getLogLevel then falls back to
            // the effective level.
            return l4jLevel2WelveviaLevelMap.get(logger.getLevel());
        }

        public void setLevelStatus(Level level, Boolean status) {
            throw new RuntimeException("Not Implemented setLevelStatus");
        }
    }
}
