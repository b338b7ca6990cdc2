package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Panel rack id and console name.
 *
 */
public class PanelRackInfoData implements ADVData {

    private final UINT16 receivedRackId;
    private final int rackId;
    private final ADVString consoleName;
    
    /**
     * Constructs a PanelRackInfoData from an InputStream
     * 
     * @param bais
     *            the InputStream to read from
     * @throws IOException
     */
    public PanelRackInfoData(InputStream bais) throws IOException {
        receivedRackId = new UINT16(bais);
         
        // The received 16-bit value is kept unchanged for write(); only rackId is byte-swapped.
        int bits = receivedRackId.getValue();
        
        // swap the two bytes of the received id
        rackId = ((bits & 0xFF00) >> 8) | ((bits & 0x00FF) << 8);
        consoleName = new ADVString(bais);
    }

    public String toString() {
        return "Panel Rack Info Rack Id: " + rackId + " Console Name :" + consoleName;
    }
    
    public int getRackId() {
        return rackId;
    }
    
    public String getConsoleName() {
        return consoleName.getStringData();
    }
    
    public void write(OutputStream baos) throws IOException {
        // Sends the raw received value, not rackId, so the bytes go back out as they came in.
        receivedRackId.write(baos);
        consoleName.write(baos);
    }
}
