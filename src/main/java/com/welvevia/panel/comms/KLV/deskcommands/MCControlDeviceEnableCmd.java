package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ControlDevData;
import com.welvevia.adv.datatypes.ProtocolId;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The payload is protocol id, port and enable flag, in that order. It is built once in the
 * constructor.
 */
public class MCControlDeviceEnableCmd implements WriteableDeskCommand {

    protected ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * Create a new MCControl device Cmd.
     *
     * @param controlDevData - device whose protocol to enable/disable ( protocol <=0 or >=PROTOCOL_LIMIT is ignored )
     * @param enabled        - enable or disable the protocol
     */
    public MCControlDeviceEnableCmd(ControlDevData controlDevData, boolean enabled) throws IOException {
        // The enum ordinal is the protocol id on the wire, so reordering ProtocolId changes what
        // is sent.
        int portocolId = controlDevData.getProtocolId().ordinal();
        int port = controlDevData.getLocalPortNumber();
        // The guard skips building the message string when debug logging is off.
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL)) {
            WelveviaLogger.debug(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL, this.getClass().getSimpleName() + " portocolId " + portocolId + " port " + port + " enabled " + enabled);
        }
        // Ids of 0 or of PROTOCOL_LIMIT and above write nothing. getLength then returns 0 and
        // write sends no bytes.
        if (portocolId > 0 && portocolId < ProtocolId.PROTOCOL_LIMIT.ordinal()) {
            int ena = enabled ? 1 : 0;
            writeData(new UINT8(portocolId), new UINT16(port), new UINT8(ena));
        }
    }

    private final void writeData(UINT8 portocolId, UINT16 port, UINT8 enabled) throws IOException {
        portocolId.write(baos);
        port.write(baos);
        enabled.write(baos);
    }

    /**
     * Get the Length of the command - that is the number of bytes.
     *
     * @return length - the length of the data.
     */
    public UINT32 getLength() {
        // The length is whatever was written: 1 + 2 + 1 = 4 bytes when sent, 0 when skipped.
        return new UINT32(baos.size());
    }

    /**
     * Gets the command id.
     *
     * @return commandID - the command we want to send to the MC.
     */
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_CONTROL_DEVICE_ENABLE.getID());
    }

    /**
     * Write the message to the output stream.
     *
     * @param outputStream - to write to.
     * @throws IOException if error.
     */
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

}
