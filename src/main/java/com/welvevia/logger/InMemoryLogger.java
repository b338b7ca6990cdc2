/*
 * Keeps log messages in memory as a backend, one MemLog per category, created on first use with
 * level DEBUG. Each MemLog filters by comparing Level ordinals and formats accepted messages as
 * the level name, a colon and the text. It stores them in a timestamp-keyed sorted map capped at
 * 1000 entries and echoes them to standard output. getLogEntries gathers every category's entries
 * in enum order.
 */
package com.welvevia.logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class InMemoryLogger implements WelveviaLogger.WelveviaLoggerImpl {

    /**
     * Filled lazily by getLogger; an absent category gets a new MemLog.
     */
    private final transient Map<LoggingCategory, MemLog> mMemLoggers = new HashMap<LoggingCategory, MemLog>();
    /**
     * Cap per category, so with n categories the total can reach n times 1000 entries.
     */
    private static final int MAX_LOG_ENTRIES = 1000;

    @Override
    public WelveviaLogger.Logger getLogger(LoggingCategory category) {
        MemLog mlog = mMemLoggers.get(category);
        // Created at DEBUG, overriding MemLog's INFO default, so new categories start with debug
        // output enabled.
        if (mlog == null) {
            mlog = new MemLog();
            mlog.setLevel(Level.DEBUG);
            mMemLoggers.put(category, mlog);
        }
        return mlog;
    }

    /**
     * Also creates a logger for every category not yet used. Entries are grouped by category in
     * enum order, each group oldest first, so the list is not one time-ordered sequence: an entry
     * logged earlier in time in a later-declared category still appears after the entries of an
     * earlier-declared one.
     */
    public List<String> getLogEntries() {
        List<String> entries = new ArrayList<String>();
        for (LoggingCategory cat : LoggingCategory.values()) {
            MemLog logger = (MemLog) getLogger(cat);
            entries.addAll(logger.getStringEntries());
        }
        return entries;
    }

    @Override
    public void setLogLevel(LoggingCategory category, Level level) {
        // Goes through the lazy getLogger, so a level set before any logging sticks.
        getLogger(category).setLevel(level);
    }

    @Override
    public Level getLogLevel(LoggingCategory category) {
        return getLogger(category).getLevel();
    }

    @Override
    public boolean isDebugEnabled(LoggingCategory category) {
        return getLogger(category).isDebugEnabled();
    }

    @Override
    public boolean isErrorEnabled(LoggingCategory category) {
        return getLogger(category).isErrorEnabled();
    }

    @Override
    public boolean isFatalEnabled(LoggingCategory category) {
        return getLogger(category).isFatalEnabled();
    }

    @Override
    public boolean isInfoEnabled(LoggingCategory category) {
        return getLogger(category).isInfoEnabled();
    }

    @Override
    public boolean isTraceEnabled(LoggingCategory category) {
        return getLogger(category).isTraceEnabled();
    }

    @Override
    public boolean isWarnEnabled(LoggingCategory category) {
        return getLogger(category).isWarnEnabled();
    }

    @Override
    public void trace(LoggingCategory category, Object message) {
        getLogger(category).trace(message);
    }

    @Override
    public void trace(LoggingCategory category, Object message, Throwable throwable) {
        getLogger(category).trace(message, throwable);
    }

    @Override
    public void debug(LoggingCategory category, Object message) {
        getLogger(category).debug(message);
    }

    @Override
    public void debug(LoggingCategory category, Object message, Throwable throwable) {
        getLogger(category).debug(message, throwable);
    }

    @Override
    public void info(LoggingCategory category, Object message) {
        getLogger(category).info(message);
    }

    @Override
    public void info(LoggingCategory category, Object message, Throwable throwable) {
        getLogger(category).info(message, throwable);
    }

    @Override
    public void warn(LoggingCategory category, Object message) {
        getLogger(category).warn(message);
    }

    @Override
    public void warn(LoggingCategory category, Object message, Throwable throwable) {
        getLogger(category).warn(message, throwable);
    }

    @Override
    public void error(LoggingCategory category, Object message) {
        getLogger(category).error(message);
    }

    @Override
    public void error(LoggingCategory category, Object message, Throwable throwable) {
        getLogger(category).error(message, throwable);
    }

    @Override
    public void fatal(LoggingCategory category, Object message) {
        getLogger(category).fatal(message);
    }

    @Override
    public void fatal(LoggingCategory category, Object message, Throwable throwable) {
        getLogger(category).fatal(message, throwable);
    }

    private class MemLog implements WelveviaLogger.Logger {

        /**
         * This INFO default is replaced with DEBUG by getLogger as soon as the MemLog is created
         * there.
         */
        private transient Level mCurrentLevel = Level.INFO;
        /**
         * Keyed by millisecond timestamp, so entries iterate oldest first. An entry logged no later
         * than the newest one takes the next free key after it.
         */
        private final transient SortedMap<Long, String> mLogEntries = new TreeMap<Long, String>();

        /**
         * Returns the live values view of the TreeMap, so later entries appear in it too;
         * getLogEntries copies it into its own list.
         */
        public Collection<String> getStringEntries() {
            return mLogEntries.values();
        }

        @Override
        public void setLevel(Level newlevel) {
            mCurrentLevel = newlevel;
        }

        @Override
        public Level getLevel() {
            return mCurrentLevel;
        }

        @Override
        public boolean isDebugEnabled() {
            // Enabled when the current level is declared at or before DEBUG in Level; every check
            // here depends on Level's declaration order.
            return mCurrentLevel.ordinal() <= Level.DEBUG.ordinal();
        }

        @Override
        public boolean isErrorEnabled() {
            return mCurrentLevel.ordinal() <= Level.ERROR.ordinal();
        }

        @Override
        public boolean isFatalEnabled() {
            return mCurrentLevel.ordinal() <= Level.FATAL.ordinal();
        }

        @Override
        public boolean isInfoEnabled() {
            return mCurrentLevel.ordinal() <= Level.INFO.ordinal();
        }

        @Override
        public boolean isTraceEnabled() {
            return mCurrentLevel.ordinal() <= Level.TRACE.ordinal();
        }

        @Override
        public boolean isWarnEnabled() {
            return mCurrentLevel.ordinal() <= Level.WARN.ordinal();
        }

        /**
         * Each level method checks its own level first and builds LEVEL:message, plus :throwable
         * when one is given, using the throwable's toString, not its stack trace.
         */
        @Override
        public void trace(Object message) {
            if (isTraceEnabled()) {
                log(Level.TRACE.name() + ":" + message);
            }
        }

        @Override
        public void trace(Object message, Throwable throwable) {
            if (isTraceEnabled()) {
                log(Level.TRACE.name() + ":" + message + ":" + throwable);
            }
        }

        @Override
        public void debug(Object message) {
            if (isDebugEnabled()) {
                log(Level.DEBUG.name() + ":" + message);
            }
        }

        @Override
        public void debug(Object message, Throwable throwable) {
            if (isDebugEnabled()) {
                log(Level.DEBUG.name() + ":" + message + ":" + throwable);
            }
        }

        @Override
        public void info(Object message) {
            if (isInfoEnabled()) {
                log(Level.INFO.name() + ":" + message);
            }
        }

        @Override
        public void info(Object message, Throwable throwable) {
            if (isInfoEnabled()) {
                log(Level.INFO.name() + ":" + message + ":" + throwable);
            }
        }

        @Override
        public void warn(Object message) {
            if (isWarnEnabled()) {
                log(Level.WARN.name() + ":" + message + ":");
            }
        }

        @Override
        public void warn(Object message, Throwable throwable) {
            if (isWarnEnabled()) {
                log(Level.WARN.name() + ":" + message + ":" + throwable);
            }
        }

        @Override
        public void error(Object message) {
            if (isErrorEnabled()) {
                log(Level.ERROR.name() + ":" + message);
            }
        }

        @Override
        public void error(Object message, Throwable throwable) {
            if (isErrorEnabled()) {
                log(Level.ERROR.name() + ":" + message + ":" + throwable);
            }
        }

        @Override
        public void fatal(Object message) {
            if (isFatalEnabled()) {
                log(Level.FATAL.name() + ":" + message);
            }
        }

        @Override
        public void fatal(Object message, Throwable throwable) {
            if (isFatalEnabled()) {
                log(Level.FATAL.name() + ":" + message + ":" + throwable);
            }
        }

        /**
         * Evicts the oldest entry before adding once the map holds 1000, so it never grows past
         * the cap.
         */
        private void log(String message) {
            if (mLogEntries.size() >= MAX_LOG_ENTRIES) {
                mLogEntries.remove(mLogEntries.firstKey());
            }
            Date timeStamp = new Date();
            long key = timeStamp.getTime();
            // Keeps keys strictly increasing: three entries arriving at 5000 ms get keys 5000,
            // 5001 and 5002, so none overwrites another. A clock moving backwards is handled the
            // same way.
            if (!mLogEntries.isEmpty() && key <= mLogEntries.lastKey()) {
                key = mLogEntries.lastKey() + 1;
            }
            mLogEntries.put(key, message);

            // The echo prints the real time, not the adjusted key, in the default locale's time
            // format.
            DateFormat tsdf = DateFormat.getTimeInstance();
            System.out.println(tsdf.format(timeStamp) + ":" + message);
        }

        /**
         * Always throws UnsupportedOperationException.
         */
        @Override
        public void setLevelStatus(Level level, Boolean status) {
            throw new UnsupportedOperationException("Not Implemented setLevelStatus");
        }
    }
}
