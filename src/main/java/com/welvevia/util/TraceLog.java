/*
 * Keeps one commons-logging Log per class in a static map, created on first request, and routes
 * debug messages with a throwable through it.
 */
package com.welvevia.util;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TraceLog {
	private static HashMap<Class<?>, Log> loggerMap = new HashMap<Class<?>, Log>();
	
	/**
	 * Synchronized so the HashMap lookup and insert happen as one step.
	 */
	private static synchronized Log getLogger(Class<?> clas) {
		Log log = loggerMap.get(clas);
		if (log == null) {
			log = LogFactory.getLog(clas);
			loggerMap.put(clas, log);
		}
		
		return log;
	}
	
	public static void debug(Class<?> clazz, String msg, Throwable t) {
		getLogger(clazz).debug(msg, t);
	}
}
