/*
 * Models one tone or talkback port, both as decoded from the stream and as a patch destination
 * that builds desk commands. The constructor reads the fixed fields, a counted list of shared-with
 * names, a second port ID and a one-byte status, and derives the offline and access-denied flags
 * from that status once. A non-empty alias replaces the port ID with an aliased one. Every command
 * builder addresses the port by its patch index and feature ID under the same fixed path ID, and
 * the setters only change local values without sending anything.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.adv.datatypes.DestinationInformation.IOHydraStatus;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputGainCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputPatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputPhantomCommand;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputSRCCommand;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputUnPatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.patch.PatchDestination;
import com.welvevia.patch.PatchSource;
import com.welvevia.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a Talkback or Tone port.
 */
public class ToneTBPort implements ADVData, PatchDestination {
    /**
     * These fields are package-private, so classes in this package can read them directly as well
     * as through the getters.
     */
    UINT32 featureID;
    UINT8 patchIndex;
    ADVString portName;
    RemotePortID rpid;
    ADVString portLabel;
    List<String> sharedWith;
    ADVBoolean analoguePort;
    ADVBoolean digitalPort;
    ADVBoolean phantomPower;
    ADVBoolean sRC;
    INT32 analogueGainCB;
    ADVString portAliasLabel;
    RemotePortID deskInputRPID;
    private IOHydraStatus portStatus;
    private boolean isOffline;
    private boolean accessDenied;

    /**
     * Read failures are caught and logged, so a port built from a short stream keeps null in every
     * field after the failing read, and getters that unwrap those fields, such as isAnaloguePort,
     * then throw NullPointerException.
     */
    public ToneTBPort(InputStream bais) {
        try {
            featureID = new UINT32(bais);
            patchIndex = new UINT8(bais);
            portName = new ADVString(bais);
            rpid = new RemotePortID(bais);
            portLabel = new ADVString(bais);
            analoguePort = new ADVBoolean(bais);
            digitalPort = new ADVBoolean(bais);
            phantomPower = new ADVBoolean(bais);
            sRC = new ADVBoolean(bais);
            analogueGainCB = new INT32(bais);
            portAliasLabel = new ADVString(bais);
            // The name list is length-prefixed; a count of 0 leaves sharedWith empty.
            UINT32 listSize = new UINT32(bais);
            sharedWith = new ArrayList<String>();
            for (long index = 0; index < listSize.getValue(); index++) {
                ADVString currentString = new ADVString(bais);
                sharedWith.add(currentString.getStringData());
            }
            deskInputRPID = new RemotePortID(bais);
            // The status is read last, and the two flags below are set from it only here, since
            // portStatus has no setter.
            portStatus = IOHydraStatus.getStatusForValue(UINT8.getInt(bais));
            accessDenied = portStatus == IOHydraStatus.AccessDenied;
            isOffline = portStatus == IOHydraStatus.Offline;

            //if we have an alias then swap the rpid for one with an alias
            if (StringUtils.isNotEmpty(portAliasLabel.getStringData())) {
                rpid = new RemotePortAliasID(rpid, portAliasLabel.getStringData());
            }
        } catch (IOException e) {
            WelveviaLogger.getLogger(LoggingCategory.ADV_DATA_LISTENERS).error("Exception processing ToneTBPort: " + e);
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
    }

    public UINT32 getFeatureID() {
        return featureID;
    }

    public UINT8 getPatchIndex() {
        return patchIndex;
    }

    public ADVString getPortName() {
        return portName;
    }

    public RemotePortID getRpid() {
        return rpid;
    }

    public ADVString getPortLabel() {
        return portLabel;
    }

    public List<String> getSharedWith() {
        return sharedWith;
    }

    public boolean isAnaloguePort() {
        return analoguePort.getValue();
    }

    public boolean isDigitalPort() {
        return digitalPort.getValue();
    }

    public boolean isPhantomPower() {
        return phantomPower.getValue();
    }

    public ADVBoolean getSRC() {
        return sRC;
    }

    public long getAnalogueGainCB() {
        return analogueGainCB.getValue();
    }

    /**
     * Changes only the local value; buildAnalogueGainCB produces the matching desk command.
     */
    public void setAnalogueGainCB(int cb) {
        analogueGainCB = new INT32(cb);
    }

    public void setPhantomPower(Boolean phantomPower) {
        this.phantomPower = new ADVBoolean(phantomPower);
    }

    public void setSRC(Boolean src) {
        this.sRC = new ADVBoolean(src);
    }

    public boolean isOffline() {
        return isOffline;
    }

    public boolean isAccessDenied() {
        return accessDenied;
    }

    @Override
    public WriteableDeskCommand createPatchCommand(PatchSource source) {
        return createPatchCommand(source, false);
    }

    /**
     * The source must be a RemotePortID, otherwise the cast throws ClassCastException; an
     * IOException while building the command is printed and null is returned.
     */
    public WriteableDeskCommand createPatchCommand(PatchSource source, boolean moving) {
        RemotePortID portID = (RemotePortID) source;

        MCInputPatchCommand command = null;
        try {
            // The path ID is the fixed 0xffffffff for every command this class builds, so the port
            // is picked out by patch index and feature ID.
            command = new MCInputPatchCommand(new PathId(new UINT32(0xffffffffL)),
                    new UINT8(getPatchIndex().getValue()),
                    getFeatureID(),
                    portID, true, moving);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return command;
    }


    @Override
    public WriteableDeskCommand createUnpatchCommand() {
        return createUnpatchCommand(false);
    }

    /**
     * Uses the same addressing as createPatchCommand and likewise returns null if building the
     * command throws IOException.
     */
    public WriteableDeskCommand createUnpatchCommand(boolean moving) {
        MCInputUnPatchCommand command = null;
        try {
            command = new MCInputUnPatchCommand(new PathId(new UINT32(0xffffffffL)),
                    new UINT8(getPatchIndex().getValue()),
                    getFeatureID(), moving);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return command;
    }


    @Override
    public PatchSource fetchPatchedSource() {
        return null;
    }

    public void setAnaloguePort(boolean analoguePort) {
        this.analoguePort = new ADVBoolean(analoguePort);
    }

    public void setDigitalPort(boolean digitalPort) {
        this.digitalPort = new ADVBoolean(digitalPort);
    }

    public MCInputSRCCommand buildSRC(Boolean value) {
        return new MCInputSRCCommand(new PathId(new UINT32(0xffffffffL)), getPatchIndex(), getFeatureID(), value);
    }

    public WriteableDeskCommand buildPhantomPower(Boolean value) {
        return new MCInputPhantomCommand(new PathId(new UINT32(0xffffffffL)), getPatchIndex(), getFeatureID(), value);
    }

    public WriteableDeskCommand buildAnalogueGainCB(long longValue) {
        // The given gain is multiplied by 10 before it is sent, e.g. 12 goes out as 120.
        return new MCInputGainCmd(new PathId(new UINT32(0xffffffffL)), getPatchIndex(), getFeatureID(), new UINT32(longValue * 10));
    }

    public String getPortAliasLabel() {
        // Falls back to an empty string when no alias was read, as after a constructor failure
        // before that field.
        return (portAliasLabel == null) ? "" : portAliasLabel.getStringData();
    }

    public RemotePortID getDeskInputRPID() {
        return deskInputRPID;
    }

    public IOHydraStatus getPortStatus() {
        return portStatus;
    }


    public boolean isOfflineAlias() {
        // True only for a port that both has an alias and reported Offline status.
        return StringUtils.isNotEmpty(getPortAliasLabel()) && isOffline;
    }
}
