/*
 * Static facade that forwards every call, together with its LoggingCategory, to one swappable
 * backend. Until initialise is called the backend is an InMemoryLogger; loading ApolloLoggerImpl2
 * calls initialise and swaps in the log4j2 backend, and entries logged earlier stay in the
 * replaced backend. Beyond forwarding, it joins varargs into an error message and offers t() and
 * d() to prefix debug messages with the calling class, method and line.
 */
package com.welvevia.logger;

// ------------------------------------------------------------
// WelveviaLogger - static log4j style logging. Just getLogger and
// mLog.fatal("whaley") etc Every log message is categorised
// based on the LoggingCategory enum, and thus can be toggled
// at the static member level. 
// ------------------------------------------------------------
public class WelveviaLogger {
    
    /**
     * Default backend, so logging works before any initialise call.
     */
    private static WelveviaLoggerImpl mLoggerImpl = new InMemoryLogger(); 
    
    private WelveviaLogger() { }
    
    /**
     * Replaces the backend for all later calls; Logger objects already obtained from getLogger
     * keep pointing at the old backend.
     */
    public static void initialise(WelveviaLoggerImpl newLoggerImpl) {
        mLoggerImpl = newLoggerImpl;
    }

    /**
     * The returned Logger belongs to the current backend; with ApolloLoggerImpl2, a later
     * setLogLevel replaces the stored instance, so a held reference is no longer the one stored,
     * though its level still comes from the shared log4j2 configuration.
     */
    public static Logger getLogger(LoggingCategory category) {
        return mLoggerImpl.getLogger(category);
    }
    
    public static void setLogLevel(LoggingCategory category, Level level) {
        mLoggerImpl.setLogLevel(category, level);
    }
    
    public static Level getLogLevel(LoggingCategory category) {
        return mLoggerImpl.getLogLevel(category);
    }

    public static boolean isDebugEnabled(LoggingCategory category) {
        return mLoggerImpl.isDebugEnabled(category);
    }

    public static boolean isErrorEnabled(LoggingCategory category) {
        return mLoggerImpl.isErrorEnabled(category);
    }

    public static boolean isFatalEnabled(LoggingCategory category) {
        return mLoggerImpl.isFatalEnabled(category);
    }

    public static boolean isInfoEnabled(LoggingCategory category) {
        return mLoggerImpl.isInfoEnabled(category);
    }

    public static boolean isTraceEnabled(LoggingCategory category) {
        return mLoggerImpl.isTraceEnabled(category);
    }

    public static boolean isWarnEnabled(LoggingCategory category) {
        return mLoggerImpl.isWarnEnabled(category);
    }

    public static void trace(LoggingCategory category, Object message) {
        mLoggerImpl.trace(category, message);
    }

    public static void trace(LoggingCategory category, Object message, Throwable throwable) {
        mLoggerImpl.trace(category, message, throwable);
    }

    public static void debug(LoggingCategory category, Object message) {
        mLoggerImpl.debug(category, message);
    }

    public static void debug(LoggingCategory category, Object message, Throwable throwable) {
        mLoggerImpl.debug(category, message, throwable);
    }

    public static void info(LoggingCategory category, Object message) {
        mLoggerImpl.info(category, message);
    }

    public static void info(LoggingCategory category, Object message, Throwable throwable) {
        mLoggerImpl.info(category, message, throwable);
    }

    public static void warn(LoggingCategory category, Object message) {
        mLoggerImpl.warn(category, message);
    }

    public static void warn(LoggingCategory category, Object message, Throwable throwable) {
        mLoggerImpl.warn(category, message, throwable);
    }

    public static void error(LoggingCategory category, Object message) {
        mLoggerImpl.error(category, message);
    }

    public static void error(LoggingCategory category, Object message, Throwable throwable) {
        mLoggerImpl.error(category, message, throwable);
    }

    public static void fatal(LoggingCategory category, Object message) {
        mLoggerImpl.fatal(category, message);
    }

    public static void fatal(LoggingCategory category, Object message, Throwable throwable) {
        mLoggerImpl.fatal(category, message, throwable);
    }
    
    /**
     * Each value's toString is followed by a space, so values 3 and "ms" give "3 ms ". A null
     * value throws NullPointerException. A single Object, or an Object plus a Throwable, binds to
     * the fixed-arity overloads instead. The StringBuilder itself is passed as the message.
     */
    public static void error(LoggingCategory category, Object... values) {
        StringBuilder message = new StringBuilder();
        for (Object value : values) {
            message.append(value.toString());
            message.append(" ");
        }
        mLoggerImpl.error(category, message);
    }

    /**
     * Frame 0 of the returned trace is t itself and frame 1 is its caller, which d reads.
     */
    public static java.lang.Throwable t() {
        return (new java.lang.Throwable()).fillInStackTrace();
    }

    /**
     * Expects t from t(), so that frame 1 is the calling site. A call from bar at line 42 of
     * com.welvevia.x.Foo logs "Foo.bar:42 msg" at DEBUG. A class without a package keeps its whole
     * name, since lastIndexOf gives -1. A trace shorter than two frames throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void d (LoggingCategory category, Throwable t, String s) {
        StackTraceElement[] trace = t.getStackTrace();
        String simpleClassName = trace[1].getClassName().substring(trace[1].getClassName().lastIndexOf(".") + 1);

        String cml = simpleClassName + "." + trace[1].getMethodName() + ":" + trace[1].getLineNumber();
        // Goes through the static debug, so the backend's DEBUG check still applies.
        debug(category, cml + " " + s);
    }

    /**
     * Backend that every static WelveviaLogger call delegates to.
     */
    public interface WelveviaLoggerImpl {

        public Logger getLogger(LoggingCategory category);

        public void setLogLevel(LoggingCategory category, Level level);

        public Level getLogLevel(LoggingCategory category);

        public boolean isDebugEnabled(LoggingCategory category);

        public boolean isErrorEnabled(LoggingCategory category);

        public boolean isFatalEnabled(LoggingCategory category);

        public boolean isInfoEnabled(LoggingCategory category);

        public boolean isTraceEnabled(LoggingCategory category);

        public boolean isWarnEnabled(LoggingCategory category);

        public void trace(LoggingCategory category, Object message);

        public void trace(LoggingCategory category, Object message, Throwable throwable);

        public void debug(LoggingCategory category, Object message);

        public void debug(LoggingCategory category, Object message, Throwable throwable);

        public void info(LoggingCategory category, Object message);

        public void info(LoggingCategory category, Object message, Throwable throwable);

        public void warn(LoggingCategory category, Object message);

        public void warn(LoggingCategory category, Object message, Throwable throwable);

        public void error(LoggingCategory category, Object message);

        public void error(LoggingCategory category, Object message, Throwable throwable);

        public void fatal(LoggingCategory category, Object message);

        public void fatal(LoggingCategory category, Object message, Throwable throwable);

    }
    
    /**
     * Per-category logger handed out by getLogger; setLevelStatus throws in both ApolloLoggerImpl2
     * and InMemoryLogger.
     */
    public interface Logger {

        public void setLevel(Level level);

        public Level getLevel();

        public boolean isDebugEnabled();

        public boolean isErrorEnabled();

        public boolean isFatalEnabled();

        public boolean isInfoEnabled();

        public boolean isTraceEnabled();

        public boolean isWarnEnabled();

        public void trace(Object message);

        public void trace(Object message, Throwable throwable);

        public void debug(Object message);

        public void debug(Object message, Throwable throwable);

        public void info(Object message);

        public void info(Object message, Throwable throwable);

        public void warn(Object message);

        public void warn(Object message, Throwable throwable);

        public void error(Object message);

        public void error(Object message, Throwable throwable);

        public void fatal(Object message);

        public void fatal(Object message, Throwable throwable);
        
        public void setLevelStatus(Level level, Boolean status);

    }

}
