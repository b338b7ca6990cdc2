/*
 * Holds one monitor insert-return leg, either decoded from a binary stream or built with
 * placeholder values for tests, and writes it back in the same field order. The stream constructor
 * decodes each field in sequence and checks the feature and pairing codes against their enum
 * ranges. It also derives the status flags and the port id used by the base class. Patch, unpatch
 * and multi-patch builders wrap the path id and leg index into desk commands. The read order in
 * the stream constructor and the write order in write must stay identical, because each field is
 * located only by its position.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.Feature;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputMutiPatchCommandData;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputPatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputUnPatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Declares its own private legLabel and portLabel and overrides their getters, so getLegLabel and
 * getPortLabel return the values read here; portAliasLabel, pairingInfoU and rpid are base-class
 * fields that the stream constructor fills.
 */
public class MonitorInsertReturnTableEntry  extends AbstractPatchTableEntry implements ADVData{
    private Feature feature;
    private PathId pathId;
    private int legIndex;
    private String legLabel;
    private RemotePortID remotePortID;
    private String portLabel;
    /**
     * Raw pairing code from the stream; it is the ordinal used to pick pairing and the value that
     * write sends back out.
     */
    private short pairingInfo;
    private DeskConstants.DisplayPairing pairing;
    private RemotePortID deskInputRPID;
    private DestinationInformation.IOHydraStatus portStatus;
    /**
     * The stream constructor sets this flag and accessDenied once from portStatus.
     */
    private boolean isOffline;
    private boolean accessDenied;

    /**
     * Test constructor: sets placeholder labels, an empty path id, empty remote port ids and an
     * offline status, all keyed by the leg index.
     */
    public MonitorInsertReturnTableEntry(int index) {
        this.feature = Feature.MONITOR_FEATURE;
        this.pathId = new PathId();
        this.legIndex = index;
        this.legLabel = String.valueOf(index);

        this.remotePortID = new RemotePortID();
        this.portLabel = "TEST P";
        this.pairingInfo = 0;
        // For six test legs with indices 0 to 5, this gives left, right, unpaired, unpaired, left,
        // right.
        pairing = getTestDisplayPairing(index);
        this.portAliasLabel = "";
        this.deskInputRPID = new RemotePortID();

        this.portStatus = DestinationInformation.IOHydraStatus.Offline;
    }

    public MonitorInsertReturnTableEntry(InputStream bais) throws IOException {
        
        // Feature travels as its enum ordinal, and write sends feature.ordinal(), so reordering
        // the Feature constants changes the meaning of every received value; a value outside the
        // constants stops the read with an IOException.
        int featureInt = INT32.getInt(bais);
        Feature[] features = Feature.values();
        if (featureInt < 0 || featureInt >= features.length) {
            throw new IOException("Invalid feature id: " + featureInt);
        }
        feature = features[featureInt];
        
        pathId = new PathId(bais);
        legIndex = UINT16.getInt(bais);
        legLabel = new ADVString(bais).getStringData();
        
        remotePortID = new RemotePortID(bais);
        portLabel  = new ADVString(bais).getStringData();
        // The pairing code is one unsigned byte; a value at or beyond the number of DisplayPairing
        // constants throws instead of indexing past the array.
        pairingInfo = UINT8.getShort(bais);
        DeskConstants.DisplayPairing[] pairings = DeskConstants.DisplayPairing.values();
        if (pairingInfo < 0 || pairingInfo >= pairings.length) {
            throw new IOException("Invalid pairing info: " + pairingInfo);
        }
        pairing = pairings[pairingInfo];
        portAliasLabel = ADVString.getString(bais);
        deskInputRPID = new RemotePortID(bais);

        // Copies the pairing code into the base-class field so base-class code sees the same
        // value.
        pairingInfoU = pairingInfo;
        portStatus = DestinationInformation.IOHydraStatus.getStatusForValue(UINT8.getInt(bais));
        // The two flags can never both be true, because each compares the same status against a
        // different constant.
        accessDenied = portStatus == DestinationInformation.IOHydraStatus.AccessDenied;
        isOffline = portStatus == DestinationInformation.IOHydraStatus.Offline;

        // With a non-empty alias, the base-class port id becomes a RemotePortAliasID that pairs
        // the port with its alias; with an empty alias it is the plain remote port id.
        if ( remotePortID != null && StringUtils.isNotEmpty(portAliasLabel)) {
            rpid = new RemotePortAliasID(remotePortID, portAliasLabel);
        } else {
            rpid = remotePortID;
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // Fields go out in the order the stream constructor reads them: feature ordinal, path id,
        // leg index, leg label, remote port, port label, pairing code, alias label, desk input
        // port, status value.
        INT32.writeInt(outputStream, feature.ordinal());
        pathId.write(outputStream);
        UINT16.writeInt(outputStream, legIndex);
        new ADVString(legLabel).write(outputStream);
        remotePortID.write(outputStream);
        new ADVString(portLabel).write(outputStream);
        UINT8.writeInt(outputStream, pairingInfo);
        new ADVString(portAliasLabel).write(outputStream);
        deskInputRPID.write(outputStream);
        UINT8.writeInt(outputStream, portStatus.getValue());
    }
    
    /**
     * Only indices 0 and 4 give the left of a pair and only 1 and 5 give the right; every other
     * index, including negative ones, is unpaired.
     */
    private DeskConstants.DisplayPairing getTestDisplayPairing(int index) {
        DeskConstants.DisplayPairing dPair;

        switch (index) {
            case 0:
            case 4:
                dPair = DeskConstants.DisplayPairing.DISPLAY_LEFT_OF_PAIR;
                break;
            case 1:
            case 5:
                dPair = DeskConstants.DisplayPairing.DISPLAY_RIGHT_OF_PAIR;
                break;
            default:
                dPair = DeskConstants.DisplayPairing.DISPLAY_UNPAIRED;
                break;
        }
        return dPair;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public boolean isAccessDenied() {
        return accessDenied;
    }

    public Feature getFeature() {
        return feature;
    }

    public PathId getPathId() {
        return pathId;
    }

    public int getLegIndex() {
        return legIndex;
    }

    @Override
    public String getLegLabel() {
        return legLabel;
    }

    public RemotePortID getRemotePortID() {
        return remotePortID;
    }

    @Override
    public String getPortLabel() {
        return portLabel;
    }

    public short getPairingInfo() {
        return pairingInfo;
    }

    @Override
    public DeskConstants.DisplayPairing getPairing() {
        return pairing;
    }

    /**
     * The patch and unpatch commands address this leg by its path id and by its leg index wrapped
     * in a UINT8, and they always carry the monitor feature.
     */
    @Override
    public WriteableDeskCommand buildPatchCommand(RemotePortID inputPort) throws IOException{
        return new MCInputPatchCommand(getPathId(), new UINT8(getLegIndex()), Feature.MONITOR_FEATURE, inputPort, false);
    }

    @Override
    public WriteableDeskCommand buildPatchCommand(RemotePortID inputPort, boolean stereoRouting) throws IOException{
        return new MCInputPatchCommand(getPathId(), new UINT8(getLegIndex()), Feature.MONITOR_FEATURE, inputPort, false, stereoRouting);
    }

    @Override
    public WriteableDeskCommand buildUnpatchCommand() throws IOException{
        return new MCInputUnPatchCommand(getPathId(), new UINT8(getLegIndex()), Feature.MONITOR_FEATURE);
    }

    @Override
    public WriteableDeskCommand buildUnpatchCommand(boolean stereoRouting) throws IOException{
        return new MCInputUnPatchCommand(getPathId(), new UINT8(getLegIndex()), Feature.MONITOR_FEATURE, stereoRouting);
    }

    /**
     * Multi-patch data passes true as the final flag for a patch, while generateUnPatchData passes
     * false and an empty RemotePortID in place of an input port.
     */
    @Override
    public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean stereoRouting){
        return new MCInputMutiPatchCommandData(getPathId(), new UINT8(getLegIndex()), inputPort, Feature.MONITOR_FEATURE, true);
    }

    @Override
    public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean stereoRouting, boolean isStereoStrip){
        return new MCInputMutiPatchCommandData(getPathId(), new UINT8(getLegIndex()), inputPort, Feature.MONITOR_FEATURE, true, isStereoStrip);
    }

    @Override
    public MCInputMutiPatchCommandData generateUnPatchData(){
        return new MCInputMutiPatchCommandData(getPathId(), new UINT8(getLegIndex()), new RemotePortID(), Feature.MONITOR_FEATURE, false);

    }

    public String toString() {
        return legLabel;
    }


    public RemotePortID getDeskInputRPID() {
        return deskInputRPID;
    }

    public DestinationInformation.IOHydraStatus getPortStatus() {
        return portStatus;
    }

    /**
     * True only when an alias label is set and the entry was decoded as offline.
     */
    public boolean isOfflineAlias() {
        return StringUtils.isNotEmpty(getPortAliasLabel()) && isOffline;
    }
}
