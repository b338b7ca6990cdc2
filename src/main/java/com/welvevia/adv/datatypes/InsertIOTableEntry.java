/*
 * Parses one insert I/O patch-table row from a stream. It fills the inherited patch-table fields
 * plus its own connected destinations, desk input port and status byte. Fields must be read in
 * exactly the order the constructor uses, because each read consumes the next bytes of the shared
 * stream. The offline and access-denied flags are derived once from the status byte at
 * construction. Equality and hashing extend the superclass's with the destinations, the desk input
 * port and the raw status.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.MCInputMutiPatchCommandData;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.IOException;
import java.io.InputStream;

public class InsertIOTableEntry extends AbstractPatchTableEntry {

    private final ConnectedDestinations connectedDestinations;
    private final RemotePortID deskInputRPID;
    private int portStatus;
    private boolean isOffline;
    private boolean accessDenied;

    public InsertIOTableEntry(InputStream bais) throws IOException {
        legLabel = ADVString.getString(bais);
        legID = UINT16.getInt(bais);
        rpid = new RemotePortID(bais);
        portLabel = ADVString.getString(bais);
        portAliasLabel = ADVString.getString(bais);
        connectedDestinations = new ConnectedDestinations(bais);
        deskInputRPID = new RemotePortID(bais);
        // The raw status is kept as an int and compared with IOHydraStatus ordinals, so a value
        // matching neither ordinal leaves both flags false.
        portStatus = UINT8.getInt(bais);
        accessDenied = portStatus == DestinationInformation.IOHydraStatus.AccessDenied.ordinal();
        isOffline = portStatus == DestinationInformation.IOHydraStatus.Offline.ordinal();
    }

    @Override
    public WriteableDeskCommand buildPatchCommand(RemotePortID inputPorts) throws IOException {
        return null;
    }

    @Override
    public WriteableDeskCommand buildUnpatchCommand() throws IOException {
        return null;
    }

    @Override
    public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean patch) {
        return null;
    }

    @Override
    public MCInputMutiPatchCommandData generateUnPatchData() {
        return null;
    }

    public ConnectedDestinations getConnectedDestinations() {
        return connectedDestinations;
    }

    @Override
    public WriteableDeskCommand buildPatchCommand(RemotePortID inputPorts, boolean moving) throws IOException {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public WriteableDeskCommand buildUnpatchCommand(boolean moving) throws IOException {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean patch, boolean moving) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public RemotePortID getDeskInputRPID() {
        return deskInputRPID;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public boolean isAccessDenied() {
        return accessDenied;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        InsertIOTableEntry that = (InsertIOTableEntry) o;

        // The two boolean flags are not compared because both are derived from portStatus.
        return connectedDestinations.equals(that.connectedDestinations) && deskInputRPID.equals(that.deskInputRPID) && portStatus == that.portStatus;
    }

    @Override
    public int hashCode() {
        // Folds in each extra field with a multiply-by-31 step, in the same order equals compares
        // them, so equal entries hash alike.
        int result = super.hashCode();
        result = 31 * result + connectedDestinations.hashCode();
        result = 31 * result + deskInputRPID.hashCode();
        result = 31 * result + portStatus;
        return result;
    }
}
