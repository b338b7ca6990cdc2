/*
 * Holds one shared SystemStatusModel, created when the class loads, for all callers.
 */
package com.welvevia.systemstatus;

public class SystemStatusManager {
	static final SystemStatusModel model = new SystemStatusModel();	
	
	public static SystemStatusModel getModel(){
		return model;
	}
}
