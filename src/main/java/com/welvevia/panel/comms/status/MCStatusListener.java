/*
 * A callback that the status monitor invokes on the Swing event thread for each event it fires.
 */
package com.welvevia.panel.comms.status;

public interface MCStatusListener {
    public void statusChanged(MCStatusEvent evt);
    
}
