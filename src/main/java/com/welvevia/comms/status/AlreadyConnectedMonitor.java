/*
 * Keeps one process-wide flag recording whether a connection already exists; the flag is static,
 * so every caller reading through INSTANCE or getInstance sees the same value.
 */
package com.welvevia.comms.status;

public final class AlreadyConnectedMonitor {
	
    public  static final AlreadyConnectedMonitor INSTANCE = new AlreadyConnectedMonitor();
    private static boolean alreadyConnected;

    private AlreadyConnectedMonitor() {        
    }

    public static AlreadyConnectedMonitor getInstance() {
        return INSTANCE;
    }     

    public void updateAlreadyConnected(boolean connected) { 
        if (connected != alreadyConnected) { 
            alreadyConnected = connected;
        }   	       
    }
    
    public boolean isAlreadyConnected() {
    	return alreadyConnected;
    }
    
}
