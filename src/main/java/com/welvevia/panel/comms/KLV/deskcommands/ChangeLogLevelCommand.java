/*
 * Decodes an incoming request to change one logging category's level and applies it when
 * processed. The constructor reads a category name string, then a one-byte level.
 * processDeskCommand calls changeLogLevel, which resolves the name to a LoggingCategory and maps
 * the byte through DeskConstants.LogLevel to a logger Level. It then either sets that level or
 * logs an error.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;

public class ChangeLogLevelCommand implements ActionableDeskCommand {
	private ADVString category;
	private UINT8 level;

	public ChangeLogLevelCommand(InputStream bais) throws IOException{
		this.category = new ADVString(bais);
		this.level = new UINT8(bais);
	}

	
	
	
	public String toString(){
		
		return "ChangeLogLevelCommand:" +" category: "+  category +" MC Addr :"+level;
	}
	 

	

    /**
     * Returns null for any LogLevel constant not listed in the switch, which changeLogLevel treats
     * as a failure.
     */
    public Level getLogLevel(DeskConstants.LogLevel logLevel) {
        switch (logLevel) {
            case DEBUG:
                return Level.DEBUG;
            case ALL:
                return Level.ALL;
            case ERROR:
                return Level.ERROR;
            case FATAL:
                return Level.FATAL;
            case INFO:
                return Level.INFO;
            case WARN:
                return Level.WARN;
        }
        return null;
    }
    
    public void changeLogLevel() {    	
        LoggingCategory log = LoggingCategory.valueOf(category.getStringData());
        Level logLevel = null;
        // The byte is an index into LogLevel.values(), so the sender's enum order must match this
        // one. A byte at or past the number of constants leaves logLevel null instead of indexing
        // out of bounds.
        if (level.getValue() < DeskConstants.LogLevel.values().length) {
            logLevel = getLogLevel(DeskConstants.LogLevel.values()[level.getValue()]);
        }
        if ((log != null) && (logLevel != null)) {
            WelveviaLogger.setLogLevel(log, logLevel);
        } else {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Failed to change log level for " + category.getStringData() + ", to level " + level.getValue(), new Exception());
        }
    }
	
	public void processDeskCommand(IncomingMsgHandler msgHandler) {
		changeLogLevel();
	}

}
