/*
 * Decodes an unsigned 32-bit port count followed by that many ToneTBPort records, and exposes them
 * as a replaceable list.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ToneTBInputPatchDisplay implements ADVData {

    private ArrayList<ToneTBPort> ports;

    /**
     * Only the count read can throw here, since ToneTBPort catches its own read failures; an
     * IOException is logged and leaves ports null, while a stream that runs short later still adds
     * port objects with missing fields.
     */
    public ToneTBInputPatchDisplay(InputStream bais) {
        try {
            UINT32 numberOfPorts = new UINT32(bais);
            ports = new ArrayList<ToneTBPort>();
            for (int i = 0; i < numberOfPorts.getValue(); i++) {
                ports.add(new ToneTBPort(bais));
            }
        } catch (IOException e) {
            WelveviaLogger.getLogger(LoggingCategory.ADV_DATA_LISTENERS).error("Error processing ToneTBInputPatchDisplay: " + e);
        }
    }


    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    public ArrayList<ToneTBPort> getPorts() {
        return ports;
    }

    public void setPorts(ArrayList<ToneTBPort> ports) {
        this.ports = ports;
    }
}
