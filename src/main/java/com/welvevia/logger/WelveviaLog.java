/*
 * Commons-logging adapter over log4j that keeps the superclass's getLogger, returning the log4j
 * Logger it wraps.
 */
package com.welvevia.logger;

import org.apache.commons.logging.impl.Log4JLogger;
import org.apache.log4j.Logger;

public class WelveviaLog extends Log4JLogger {
    
    // --------------------------------------------------------
    // Exposes the underlying log4j Logger.
    // --------------------------------------------------------
    @Override
    public Logger getLogger() {
        return super.getLogger();
    }

}
