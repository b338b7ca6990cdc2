/*
 * Builds the payload of an add, delete or edit request for a CSCP interface on the MCS. The
 * constructor picks one of three writers from the operation type. Each writer appends the same
 * fields to the inherited buffer: version, existing port, new port, enable flag, description
 * string and a trailing operation byte.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;

public class MCControlDeviceEditCmd extends AbstractByteArrayCmd {
    /**
     * These values also appear as the trailing byte each writer appends: an add ends with 0, a
     * delete with 1 and an edit with 2.
     */
    public static final int CSCP_ADD     = 0;
    public static final int CSCP_DELETE  = 1;
    public static final int CSCP_EDIT    = 2;

    /**
     * Creates a ControlDeviceEditCmd suitable for sending to an MCS over
     * ADV protocol.
     * @param opType The operation - add, edit or delete
     * @param version The interface version
     * @param newPort The new port number for the interface
     * @param existingPort The current port number of the interface
     * @param enable If the interface is enabled or not
     * @param description The description of the interface.
     */
    public MCControlDeviceEditCmd(
            int opType,
            int version,
            int newPort,
            int existingPort,
            boolean enable,
            String description) {
        // An opType outside 0 to 2 matches no branch, so nothing is written and the payload stays
        // empty.
        if (opType == CSCP_ADD) {
            addCSCPInterface(version, newPort, description);
        }
        else if (opType == CSCP_DELETE) {
           deleteCSCPInterface(version, newPort, existingPort, description);
        }
        else if (opType == CSCP_EDIT) {
            editCSCPInterface(version, newPort, existingPort, enable, description);
        }
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_CONTROL_DEVICE_EDIT.getID());
    }

    private void addCSCPInterface(int version, int newPort, String description) {
        try {
            UINT8.writeInt(baos, version);
            // An add has no existing port, so the new port fills both port slots; for newPort 5000
            // both fields carry 5000.
            UINT16.writeInt(baos, newPort);
            UINT16.writeInt(baos, newPort);
            // The enable slot is always 0 for an add, because the constructor's enable argument is
            // not passed to this writer.
            UINT8.writeInt(baos, 0);
            (new ADVString(description)).write(baos);
            UINT8.writeInt(baos, 0);
        }
        catch (IOException e) {
            // The exception is logged and not rethrown, so the command keeps whatever fields were
            // written before the failure.
            WelveviaLogger.error(LoggingCategory.LAN_CONFIG, "Problem sending Add CSCP interface data to MCS");
        }
    }

    private void editCSCPInterface(int version, int newPort, int existingPort, boolean enable, String description) {
        try {
            UINT8.writeInt(baos, version);
            UINT16.writeInt(baos, existingPort);
            UINT16.writeInt(baos, newPort);
            UINT8.writeInt(baos, (enable ? 1 : 0));
            (new ADVString(description)).write(baos);
            UINT8.writeInt(baos, 2);
        }
        catch (IOException e) {
            WelveviaLogger.error(LoggingCategory.LAN_CONFIG, "Problem sending Edit CSCP interface data to MCS");
        }
    }

    private void deleteCSCPInterface(int version, int newPort, int existingPort, String description) {
        try {
            UINT8.writeInt(baos, version);
            UINT16.writeInt(baos, existingPort);
            UINT16.writeInt(baos, newPort);
            // A delete also sends 0 in the enable slot, since enable is not passed to this writer.
            UINT8.writeInt(baos, 0);
            (new ADVString(description)).write(baos);
            UINT8.writeInt(baos, 1);
        }
        catch (IOException e) {
            WelveviaLogger.error(LoggingCategory.LAN_CONFIG, "Problem sending Delete CSCP interface data to MCS");
        }
    }
}
