/*
 * Guardian UDP layer that binds local port 49162 instead of the base port, and whose
 * wakeupGuardian() does nothing.
 */
package com.welvevia.panel.comms;

public class DanglyGuardianComminuationLayer extends GaurdianCommunicationLayer {

    private static final int DANGLY_UDP_PORT = 49162;

    public DanglyGuardianComminuationLayer(IncomingMsgHandler incomingMsgHandler) {
        super(incomingMsgHandler);
    }


    protected void wakeupGuardian() {
        return;
    }

    @Override
    protected int getPort() {
        return DANGLY_UDP_PORT;
    }
}
