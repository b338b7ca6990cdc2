/*
 * Base for patch table rows read from the desk. The stream constructor decodes leg ID and label, a
 * remote port ID, a port label, an optional alias label and a pairing byte. It then wraps the port
 * in a RemotePortAliasID when an alias is present. Subclasses supply the commands and multi-patch
 * data to patch or unpatch the leg. Equality and hashing cover every field, and the label getters
 * turn null into an empty string.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputMutiPatchCommandData;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AbstractPatchTableEntry implements ADVData {
    protected int legID;
    protected String legLabel;
    protected RemotePortID rpid;
    protected String portLabel;
    protected String portAliasLabel;
    protected short pairingInfoU;
    protected DeskConstants.DisplayPairing pairing;

    public AbstractPatchTableEntry(InputStream bais) throws IOException {
        legID = UINT16.getInt(bais);
        legLabel = ADVString.getString(bais);
        rpid = new RemotePortID(bais);
        portLabel = ADVString.getString(bais);
        // The runtime class is already known in this superclass constructor. DirOpPatchTableEntry
        // and DefaultPatchTableEntry records carry no alias string, so none is read, the alias
        // stays empty, and the aliasing step below is skipped.
        if (this instanceof DirOpPatchTableEntry || this instanceof DefaultPatchTableEntry) {
            portAliasLabel = "";
        } else {
            portAliasLabel = ADVString.getString(bais);
        }
        pairingInfoU = UINT8.getShort(bais);

        // The byte is used as an ordinal into DisplayPairing. A value at or past the number of
        // constants falls back to DISPLAY_UNPAIRED and logs the decoded fields instead of
        // throwing, so the entry still loads.
        if ( pairingInfoU < DeskConstants.DisplayPairing.values().length) {
            pairing = DeskConstants.DisplayPairing.values()[pairingInfoU];
        } else {
            pairing = DeskConstants.DisplayPairing.DISPLAY_UNPAIRED;
            String details = "Leg id --> "+ legID;
            details += "legLabel--> "+ legLabel;
            details += "rpid--> "+ rpid;
            details += "portLabel--> "+ portLabel;
            details += "portAliasLabel--> "+ portAliasLabel;
            details += "pairingInfoU--> "+ pairingInfoU;
            WelveviaLogger.error(LoggingCategory.EXCEPTIONS,
                               "Failed to load patching details for " + this.getClass().getSimpleName() + "\n" +
                               details
                              );
        }

        // Patch port with an alias
        if (portAliasLabel.length() > 0) {
            // rpid is replaced by an alias ID built around a copy of the decoded port, so getRpid
            // returns the alias type for aliased ports and equals compares that object.
            RemotePortID copy = new RemotePortID(rpid);
            rpid = new RemotePortAliasID(copy, portAliasLabel);
        }
    }

    /**
     * Leaves every field null or zero, including pairing; toString and the label getters tolerate
     * the nulls.
     */
    public AbstractPatchTableEntry() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so entries of different subclasses are never equal even
        // when their fields are identical.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AbstractPatchTableEntry that = (AbstractPatchTableEntry) o;

        return legID == that.legID && (legLabel != null ? legLabel.equals(that.legLabel) : that.legLabel == null) &&
               pairing == that.pairing && pairingInfoU == that.pairingInfoU &&
               (portAliasLabel != null ? portAliasLabel.equals(that.portAliasLabel) : that.portAliasLabel == null) &&
               (portLabel != null ? portLabel.equals(that.portLabel) : that.portLabel == null) &&
               (rpid != null ? rpid.equals(that.rpid) : that.rpid == null) ;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, with 31 as the multiplier and 0 for null.
        int result = legID;
        result = 31 * result + (legLabel != null ? legLabel.hashCode() : 0);
        result = 31 * result + (rpid != null ? rpid.hashCode() : 0);
        result = 31 * result + (portLabel != null ? portLabel.hashCode() : 0);
        result = 31 * result + (portAliasLabel != null ? portAliasLabel.hashCode() : 0);
        result = 31 * result + pairingInfoU;
        result = 31 * result + (pairing != null ? pairing.hashCode() : 0);
        return result;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        WelveviaLogger.error(LoggingCategory.EXCEPTIONS, "Method not implemented", new Exception());
    }

    public int getLegID() {
        return legID;
    }

    public void setLegID(int legID) {
        this.legID = legID;
    }

    public String getLegLabel() {
        return legLabel == null ? "" : legLabel;
    }

    public void setLegLabel(String legLabel) {
        this.legLabel = legLabel;
    }

    public RemotePortID getRpid() {
        return rpid;
    }

    public void setRpid(RemotePortID rpid) {
        this.rpid = rpid;
    }

    public String getPortLabel() {
        return portLabel == null ? "" : portLabel;
    }

    public void setPortLabel(String portLabel) {
        this.portLabel = portLabel;
    }

    public String getPortAliasLabel() {
        return portAliasLabel == null ? "" : portAliasLabel;
    }

    public abstract WriteableDeskCommand buildPatchCommand(RemotePortID out) throws IOException;

    public abstract WriteableDeskCommand buildPatchCommand(RemotePortID out, boolean isRecordable) throws IOException;

    public abstract WriteableDeskCommand buildUnpatchCommand() throws IOException;

    public abstract WriteableDeskCommand buildUnpatchCommand(boolean isRecordable) throws IOException;

    public abstract MCInputMutiPatchCommandData generatePatchData(RemotePortID out, boolean isToOtherDesk) ;

    public abstract MCInputMutiPatchCommandData generatePatchData(RemotePortID out, boolean isRecordable, boolean isToOtherDesk) ;

    public abstract MCInputMutiPatchCommandData generateUnPatchData();

    public DeskConstants.DisplayPairing getPairing() {
        return pairing;
    }


    public void setPairing(DeskConstants.DisplayPairing pairing) {
        this.pairing = pairing;
    }

    @Override
    public String toString() {
        String details = " legID --> " + legID;
        details += ", legLabel  --> " + legLabel;
        details += ", rpid  --> " + rpid;
        details += ", portLabel  --> " + portLabel;
        details += ", portAliasLabel  --> " + portAliasLabel;
        // name() is called only when pairing is set, since the no-argument constructor leaves it
        // null.
        details += ", pairing  --> " + (pairing != null ? pairing.name() : null);
        return details;
    }
}
