/*
 * Parses one insert send or return patch-table row and turns it into desk commands that patch or
 * unpatch that insert. The constructor reads, in stream order, the inherited label and port fields
 * plus its own insert id, destinations, desk input port and status. If the row carries an alias
 * label, it then replaces the port id with an alias-bearing one. The status predicates read the
 * decoded IOHydraStatus. The build methods wrap the insert id as a 16-bit value for each command.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.MCInputMutiPatchCommandData;
import com.welvevia.panel.comms.KLV.deskcommands.MCInsertReturnPatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.MCInsertReturnUnpatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;

public class InsertSendReturnPatchTableEntry extends AbstractPatchTableEntry {

    private final ConnectedDestinations connectedDestinations;
    private final RemotePortID deskInputRPID;
    private DestinationInformation.IOHydraStatus portStatus;
    private int insertID;

    public InsertSendReturnPatchTableEntry(InputStream bais) throws IOException {
        legLabel = ADVString.getString(bais);
        // The second field is the insert id, stored in this class's own field rather than the
        // inherited legID.
        insertID = UINT16.getInt(bais);
        rpid = new RemotePortID(bais);
        portLabel = ADVString.getString(bais);
        portAliasLabel = ADVString.getString(bais);
        connectedDestinations = new ConnectedDestinations(bais);
        deskInputRPID = new RemotePortID(bais);
        // The raw status byte is decoded through getStatusForValue rather than used as an ordinal.
        portStatus = DestinationInformation.IOHydraStatus.getStatusForValue(UINT8.getInt(bais));
        // Runs only after every field has been read, so the swap cannot shift the stream position.
        // Otherwise rpid stays the plain port id read above.
        if (StringUtils.isNotEmpty(portAliasLabel)) {
            rpid = new RemotePortAliasID(rpid, portAliasLabel);
        }
    }

    public int getInsertID() {
        return insertID;
    }

    /**
     * Changing the id also changes equals, hashCode and the id sent by later build calls.
     */
    public void setInsertID(int insertID) {
        this.insertID = insertID;
    }

    public boolean isOffline() {
        // Calling equals on the constant keeps these predicates false, rather than failing, when
        // portStatus is null.
        return DestinationInformation.IOHydraStatus.Offline.equals(portStatus);
    }

    public boolean isAccessDenied() {
        return DestinationInformation.IOHydraStatus.AccessDenied.equals(portStatus);
    }

    public boolean isSampleRateWarning() {
        return DestinationInformation.IOHydraStatus.UnsupportedSampleRate.equals(portStatus);
    }

    @Override
    public WriteableDeskCommand buildPatchCommand(RemotePortID inputPort) throws IOException {
        // For example, an insert id of 12 gives a patch command carrying UINT16 12 and the given
        // input port. The overload below also passes the moving flag.
        return new MCInsertReturnPatchCommand(new UINT16(getInsertID()), inputPort);
    }

    @Override
    public WriteableDeskCommand buildPatchCommand(RemotePortID inputPort, boolean moving) throws IOException {
        return new MCInsertReturnPatchCommand(new UINT16(getInsertID()), inputPort, moving);
    }

    @Override
    public WriteableDeskCommand buildUnpatchCommand() throws IOException {
        return new MCInsertReturnUnpatchCommand(new UINT16(getInsertID()));
    }

    @Override
    public WriteableDeskCommand buildUnpatchCommand(boolean moving) throws IOException {
        return new MCInsertReturnUnpatchCommand(new UINT16(getInsertID()), moving);
    }

    @Override
    public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean patch) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean patch, boolean moving) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public MCInputMutiPatchCommandData generateUnPatchData() {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public ConnectedDestinations getConnectedDestinations() {
        return connectedDestinations;
    }

    public RemotePortID getDeskInputRPID() {
        return deskInputRPID;
    }

    public DestinationInformation.IOHydraStatus getPortStatus() {
        return portStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        InsertSendReturnPatchTableEntry that = (InsertSendReturnPatchTableEntry) o;

        return insertID == that.insertID && connectedDestinations.equals(that.connectedDestinations) && deskInputRPID.equals(that.deskInputRPID) && portStatus == that.portStatus;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + insertID;
        result = 31 * result + connectedDestinations.hashCode();
        result = 31 * result + deskInputRPID.hashCode();
        result = 31 * result + portStatus.hashCode();
        return result;
    }


    /**
     * True only for a port that has an alias label and is offline.
     */
    public boolean isOfflineAlias() {
        return StringUtils.isNotEmpty(getPortAliasLabel()) && isOffline();
    }
}
