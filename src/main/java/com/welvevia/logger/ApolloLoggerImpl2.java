/*
 * Backs the static WelveviaLogger facade with log4j2, holding one decorator per LoggingCategory in
 * an array indexed by the category's ordinal. Loading the class installs an instance as the
 * facade's backend, fills the array and then switches PANEL_COMMUNICATIONS off through the facade,
 * so the array must be filled before that call. Category-level calls look up the decorator and
 * wrap the message. The decorator unwraps it and hands it to log4j2 with a class name that decides
 * which stack frame is recorded as the caller. Levels are written into the log4j2 configuration
 * under the category name, so they outlive the decorator instance that set them.
 */
package com.welvevia.logger;

import com.welvevia.panel.comms.Diagnostics;
import com.welvevia.panel.comms.MsgDistributor;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.spi.ExtendedLogger;

// ---------------------------------------------
// on startup, instantiate a suite of loggers,
// one for each of the categories of logging in Apollo
// ---------------------------------------------
public class ApolloLoggerImpl2 implements WelveviaLogger.WelveviaLoggerImpl {

    /**
     * Slot i holds the logger for the category whose ordinal is i, and the length matches the
     * enum, so every category has a slot.
     */
    static ApolloLogger2[] loggers = new ApolloLogger2[LoggingCategory.values().length];

    static {
        // initialise static reference to singleton instance
        WelveviaLogger.initialise(new ApolloLoggerImpl2());
        // Filled in enum order so that each index equals its category's ordinal, which getLogger
        // relies on; the setLogLevel call below would hit a null slot if it ran before this loop.
        for (int i = 0; i < LoggingCategory.values().length; i++) {
            LoggingCategory cat = LoggingCategory.values()[i];
            loggers[i] = new ApolloLogger2(cat);
        }

        // ---------------------------------------------------------
        // Turn message logging to the log file for the panel comms
        // off.
        // ---------------------------------------------------------
        WelveviaLogger.setLogLevel(LoggingCategory.PANEL_COMMUNICATIONS, Level.OFF);
    }

    /**
     * All state is static, so every instance shares the same array of loggers.
     */
    public ApolloLoggerImpl2() {
    }

    /**
     * Plain array lookup by ordinal with no null check, so a null category throws
     * NullPointerException.
     */
    @Override
    public WelveviaLogger.Logger getLogger(LoggingCategory logFact) {
        return loggers[logFact.ordinal()];
    }

    /**
     * Writes the level into the log4j2 configuration, then swaps in a fresh decorator; the level
     * survives the swap because it is held in the configuration under the category name, not in
     * the decorator object.
     */
    @Override
    public void setLogLevel(LoggingCategory logFact, Level lev) {

        ApolloLogger2 logger = (ApolloLogger2) getLogger(logFact);
        logger.setLevel(lev);
        // replace the logger for this category with a freshly created one
        loggers[logFact.ordinal()] = new ApolloLogger2(logFact);
        
        // Every level change on DIAGNOSTICS, whatever the new level, triggers a print from the
        // Diagnostics singleton.
        if (logFact == LoggingCategory.DIAGNOSTICS) {
            Diagnostics.getInstance().print();
        }

        // For SCREEN_SHOT the requested level applies only while createImageFile runs, and
        // afterwards the category is left at ERROR. For example setLogLevel(SCREEN_SHOT, DEBUG)
        // ends with getLogLevel reporting ERROR, not DEBUG.
        if (logFact == LoggingCategory.SCREEN_SHOT) {
            // Fetches the decorator just stored above, not the one whose level was set first.
            ApolloLogger2 scrnLogger = (ApolloLogger2) getLogger(logFact);
            scrnLogger.setLevel(lev);
            MsgDistributor.getInstance().createImageFile();
            scrnLogger.setLevel(Level.ERROR);
        }
    }

    @Override
    public Level getLogLevel(LoggingCategory logFact) {

        ApolloLogger2 loggr = (ApolloLogger2) getLogger(logFact);
        // a logger without a known level is reported as OFF rather than null
        Level logLevel = loggr.getLevel();
        if (logLevel == null) {
            logLevel = Level.OFF;
        }
        return logLevel;
    }

    /**
     * The is*Enabled methods ask the decorator, which answers from log4j2 except for error and
     * fatal.
     */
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
        // Wrapping marks the call as coming through WelveviaLogger, which changes the caller
        // location log4j2 records; see ApolloLogger2.log.
        getLogger(logFact).trace(new ConvenenienceMethodMessageWrapper(message));
    }

    public void trace(LoggingCategory logFact, Object message, Throwable t) {
        getLogger(logFact).trace(new ConvenenienceMethodMessageWrapper(message), t);
    }

    public void debug(LoggingCategory logFact, Object message) {
        getLogger(logFact).debug(new ConvenenienceMethodMessageWrapper(message));
    }

    public void debug(LoggingCategory logFact, Object message, Throwable t) {
        getLogger(logFact).debug(new ConvenenienceMethodMessageWrapper(message), t);
    }

    public void info(LoggingCategory logFact, Object message) {
        getLogger(logFact).info(new ConvenenienceMethodMessageWrapper(message));
    }

    public void info(LoggingCategory logFact, Throwable t) {
        // An empty message is still wrapped, so the caller location resolves past WelveviaLogger.
        getLogger(logFact).info(new ConvenenienceMethodMessageWrapper(""), t);
    }

    public void info(LoggingCategory logFact, Object message, Throwable t) {
        getLogger(logFact).info(new ConvenenienceMethodMessageWrapper(message), t);
    }

    public void warn(LoggingCategory logFact, Object message) {
        getLogger(logFact).warn(new ConvenenienceMethodMessageWrapper(message));
    }

    public void warn(LoggingCategory logFact, Object message, Throwable t) {
        getLogger(logFact).warn(new ConvenenienceMethodMessageWrapper(message), t);
    }

    public void error(LoggingCategory logFact, Object message) {
        getLogger(logFact).error(new ConvenenienceMethodMessageWrapper(message));
    }

    public void error(LoggingCategory logFact, Object message, Throwable t) {
        getLogger(logFact).error(new ConvenenienceMethodMessageWrapper(message), t);
    }

    public void fatal(LoggingCategory logFact, Object message) {
        getLogger(logFact).fatal(new ConvenenienceMethodMessageWrapper(message));
    }

    public void fatal(LoggingCategory logFact, Object message, Throwable t) {
        getLogger(logFact).fatal(new ConvenenienceMethodMessageWrapper(message), t);
    }

    /**
     * Decorates one log4j2 logger named after a category, translating between Welvevia and log4j2
     * levels through two fixed maps and routing every logging call through log, so the recorded
     * caller location is chosen in one place.
     */
    private static class ApolloLogger2 implements WelveviaLogger.Logger {
        // The maps between Welvevia Level and log4j2 Level

        private static final Map<Level, org.apache.logging.log4j.Level> CalrecLevel2l4j2LevelMap = new HashMap<>();
        /**
         * Reverse of the map above; getLevel returns null for any log4j2 level not listed here,
         * such as a custom level.
         */
        private static final Map<org.apache.logging.log4j.Level, Level> l4j2Level2CalrecLevelMap = new HashMap<>();
        /**
         * Class name handed to log4j2 for direct calls; log4j2 treats the frame after the last one
         * in this class as the caller.
         */
        private static final String FQCN = ApolloLogger2.class.getName();
        /**
         * Category whose name is both the log4j2 logger name and the key of its LoggerConfig.
         */
        private LoggingCategory mCat;
        // log4j2 logger being decorated
        private ExtendedLogger logger;

        static {
            // One entry per Welvevia level handled; a level absent from this map makes setLevel
            // pass null to log4j2.
            CalrecLevel2l4j2LevelMap.put(Level.ALL, org.apache.logging.log4j.Level.ALL);
            CalrecLevel2l4j2LevelMap.put(Level.DEBUG, org.apache.logging.log4j.Level.DEBUG);
            CalrecLevel2l4j2LevelMap.put(Level.ERROR, org.apache.logging.log4j.Level.ERROR);
            CalrecLevel2l4j2LevelMap.put(Level.FATAL, org.apache.logging.log4j.Level.FATAL);
            CalrecLevel2l4j2LevelMap.put(Level.INFO, org.apache.logging.log4j.Level.INFO);
            CalrecLevel2l4j2LevelMap.put(Level.OFF, org.apache.logging.log4j.Level.OFF);
            CalrecLevel2l4j2LevelMap.put(Level.TRACE, org.apache.logging.log4j.Level.TRACE);
            CalrecLevel2l4j2LevelMap.put(Level.WARN, org.apache.logging.log4j.Level.WARN);

            l4j2Level2CalrecLevelMap.put(org.apache.logging.log4j.Level.ALL, Level.ALL);
            l4j2Level2CalrecLevelMap.put(org.apache.logging.log4j.Level.DEBUG, Level.DEBUG);
            l4j2Level2CalrecLevelMap.put(org.apache.logging.log4j.Level.ERROR, Level.ERROR);
            l4j2Level2CalrecLevelMap.put(org.apache.logging.log4j.Level.FATAL, Level.FATAL);
            l4j2Level2CalrecLevelMap.put(org.apache.logging.log4j.Level.INFO, Level.INFO);
            l4j2Level2CalrecLevelMap.put(org.apache.logging.log4j.Level.OFF, Level.OFF);
            l4j2Level2CalrecLevelMap.put(org.apache.logging.log4j.Level.TRACE, Level.TRACE);
            l4j2Level2CalrecLevelMap.put(org.apache.logging.log4j.Level.WARN, Level.WARN);
            
        }

        // ---------------------------------------------
        // Constructor for a C-Logger Implementation
        // @param cat - the logging category that this
        // logger instance will be bound
        // ---------------------------------------------
        public ApolloLogger2(LoggingCategory cat) {
            // Get the log4j2 logger for the Welvevia Logger category
            logger = (Logger) LogManager.getLogger(cat.name());
            // Reached only if the cast to the log4j-core Logger succeeded, which needs log4j-core
            // as the running log4j2 implementation.
            mCat = cat;
        }

        @Override
        public boolean isDebugEnabled() {
            return logger.isDebugEnabled();
        }

        /**
         * Reports true whatever the configured level, even when the category is OFF; the error
         * call itself still goes through logIfEnabled and is filtered there.
         */
        @Override
        public boolean isErrorEnabled() {
            return true;
        }

        /**
         * Likewise true regardless of the configured level.
         */
        @Override
        public boolean isFatalEnabled() {
            return true;
        }

        @Override
        public boolean isInfoEnabled() {
            return logger.isInfoEnabled();
        }

        @Override
        public boolean isTraceEnabled() {
            return logger.isTraceEnabled();
        }

        @Override
        public boolean isWarnEnabled() {
            // Answers from the level log4j2 currently holds for this logger.
            return logger.isWarnEnabled();
        }

        /**
         * Each level method passes either a null throwable or the given one to log; the message
         * may be a wrapper from the outer class.
         */
        @Override
        public void trace(Object message) {
            log(message, org.apache.logging.log4j.Level.TRACE, null);
        }

        @Override
        public void trace(Object message, Throwable throwable) {
            log(message, org.apache.logging.log4j.Level.TRACE, throwable);
        }

        @Override
        public void debug(Object message) {
            log(message, org.apache.logging.log4j.Level.DEBUG, null);
        }

        @Override
        public void debug(Object message, Throwable throwable) {
            log(message, org.apache.logging.log4j.Level.DEBUG, throwable);
        }

        @Override
        public void info(Object message) {
            log(message, org.apache.logging.log4j.Level.INFO, null);
        }

        @Override
        public void info(Object message, Throwable throwable) {
            log(message, org.apache.logging.log4j.Level.INFO, throwable);
        }

        @Override
        public void warn(Object message) {
            log(message, org.apache.logging.log4j.Level.WARN, null);
        }

        @Override
        public void warn(Object message, Throwable throwable) {
            log(message, org.apache.logging.log4j.Level.WARN, throwable);
        }

        @Override
        public void error(Object message) {
            log(message, org.apache.logging.log4j.Level.ERROR, null);
        }

        @Override
        public void error(Object message, Throwable throwable) {
            log(message, org.apache.logging.log4j.Level.ERROR, throwable);
        }

        @Override
        public void fatal(Object message) {
            log(message, org.apache.logging.log4j.Level.FATAL, null);
        }

        @Override
        public void fatal(Object message, Throwable throwable) {
            log(message, org.apache.logging.log4j.Level.FATAL, throwable);
        }

        /**
         * Changes the level in the shared log4j2 configuration rather than on this object, so
         * every log4j2 logger with this name picks it up after updateLoggers.
         */
        @Override
        public void setLevel(Level newlevel) {
            // The context's configuration is modified in place below and then reapplied.
            LoggerContext ctx = (LoggerContext) org.apache.logging.log4j.LogManager.getContext(false);
            Configuration configuration = ctx.getConfiguration();
            org.apache.logging.log4j.Level lev4j = CalrecLevel2l4j2LevelMap.get(newlevel);
            // Without a config of its own for this name, log4j2 returns the nearest ancestor,
            // often the root, so the category gets a config of its own that the level goes into.
            LoggerConfig loggerConfig = configuration.getLoggerConfig(mCat.name());
            // A name mismatch means the category has no config of its own yet. For example, with
            // only a root config, a lookup for SCREEN_SHOT returns the root config's name, so a
            // new additive config named SCREEN_SHOT is created and added.
            if (!loggerConfig.getName().equals(mCat.name())) {
                loggerConfig = new LoggerConfig(mCat.name(), lev4j, true);
                configuration.addLogger(mCat.name(), loggerConfig);
            }
            // Needed for an existing config; a config created just above already carries this
            // level.
            loggerConfig.setLevel(lev4j);
            ctx.updateLoggers(configuration); // This causes all Loggers to refetch information from their LoggerConfig.
        }

        /**
         * Maps log4j2's level for this logger back to a Welvevia level, or null when it has no
         * entry in the reverse map.
         */
        @Override
        public Level getLevel() {
            return l4j2Level2CalrecLevelMap.get(logger.getLevel());
        }

        /**
         * Unsupported: always throws, so callers must not use it with this backend.
         */
        @Override
        public void setLevelStatus(Level level, Boolean status) {
            throw new RuntimeException("Not Implemented setLevelStatus");
        }

        private void log(Object message, org.apache.logging.log4j.Level level, Throwable throwable) {
            // Direct calls record the caller of ApolloLogger2. Wrapped calls arrive via
            // WelveviaLogger, and its name makes log4j2 skip ahead to the frame that called
            // WelveviaLogger.
            String fqcn = FQCN;
            // A wrapper arrives only from the outer class's category methods; its content is
            // unwrapped so log4j2 formats the original object, not the wrapper.
            if (message instanceof ConvenenienceMethodMessageWrapper) {
                message = ((ConvenenienceMethodMessageWrapper) message).getMessage();
                fqcn = WelveviaLogger.class.getName();
            }
            // logIfEnabled checks the level before building the event, so a filtered message is
            // never formatted; no Marker is passed.
            logger.logIfEnabled(fqcn, level, null, message, throwable);
        }

    }

    /** Marks messages coming through the category convenience methods,
     *  so the origin of the log message is resolved past WelveviaLogger.
    */

    private class ConvenenienceMethodMessageWrapper {

        /**
         * Holds the caller's object unchanged; it may be null, or an empty string for info with
         * only a throwable.
         */
        private Object message;

        ConvenenienceMethodMessageWrapper(Object message) {
            this.message = message;
        }

        public Object getMessage() {
            return message;
        }
    }
}
