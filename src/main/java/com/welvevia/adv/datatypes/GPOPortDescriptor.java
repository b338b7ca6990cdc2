/*
 * Describes one GPO relay port read from the console and acts as a patch destination for it. After
 * the generic port fields, the constructor reads a FunctionID, a relay mode byte, a fader-start
 * alias, a fader-start port, its name and a state flag, then derives the GPO function and a switch
 * label from the FunctionID. Whether the fader-start port is valid decides both what
 * fetchPatchedSource reports and which unpatch command is built. Each command builder returns null
 * when building the command throws IOException.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.MCRelayInputPatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.MCRelayInputUnpatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.MCRelayPatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.MCRelayUnPatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.patch.PatchDestination;
import com.welvevia.patch.PatchSource;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.GPIOFunctions;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumSet;

public class GPOPortDescriptor extends GenericPortDescriptor implements PatchDestination {


    private final GPIOFunctions.GPOFunctions function;
    private final DeskConstants.RelayMode operatingMode;
    private final RemotePortID faderStartPort;
    private final String faderStartName;
    private final boolean state;
    private final FunctionID functionid;
    private final String switchString;
    private final String faderStartAlias;



    public GPOPortDescriptor(InputStream bais, boolean aliased, RemotePortID remotePortId) throws IOException {
        super(bais, aliased, remotePortId);
        functionid = new FunctionID(bais);

        WelveviaLogger.getLogger(LoggingCategory.GPIO).debug("Name = " + getSystemName() + " FunctionID = " + functionid);

        // Uses the function number as a GPOFunctions ordinal; an out-of-range number throws
        // ArrayIndexOutOfBoundsException and the descriptor is not built.
        function = GPIOFunctions.GPOFunctions.values()[functionid.getFunctionInt()];


        int opInt = UINT8.getInt(bais);

        WelveviaLogger.getLogger(LoggingCategory.GPIO).debug("OpInt = " + opInt);

        // An unknown mode byte falls back to latching instead of failing, so a byte of 200 with
        // fewer modes defined gives RelayLatching.
        if (opInt < 0 || opInt >= DeskConstants.RelayMode.values().length) {
            operatingMode = DeskConstants.RelayMode.RelayLatching;
        }
        else {
            operatingMode = DeskConstants.RelayMode.values()[opInt];
        }


        faderStartAlias = ADVString.getString(bais);

        faderStartPort = new RemotePortID(bais);

        faderStartName = ADVString.getString(bais);

        WelveviaLogger.getLogger(LoggingCategory.GPIO).debug("faderStartName = " + faderStartName);

        state = ADVBoolean.getBoolean(bais);

        // Built last because it reads functionid and function, which must already be set.
        switchString = buildSwitchString();

        WelveviaLogger.getLogger(LoggingCategory.GPIO).debug("GPO DESCRIPTOR " + this.toString());
    }


    public FunctionID getFunctionID() {
        return functionid;
    }

    public GPIOFunctions.GPOFunctions getFunction() {
        return function;
    }

    public DeskConstants.RelayMode getOperatingMode() {
        return operatingMode;
    }

    public RemotePortID getFaderStartPort() {
        return faderStartPort;
    }

    public String getFaderStartName() {
        return faderStartName;
    }

    public String getFaderStartAlias() {
        return faderStartAlias;
    }

    public boolean isState() {
        return state;
    }

    /**
     * Returns an empty string unless the function is one of the switch functions; for panel 3 it
     * gives "SpillMon 3 " followed by the function's description.
     */
    private String buildSwitchString() {
        String retString = "";

        EnumSet<GPIOFunctions.GPOFunctions> functions = GPIOFunctions.GPOFunctions.getGPOSwitchFunctions();
        if (functions.contains(GPIOFunctions.GPOFunctions.values()[getFunctionID().getFunctionInt()])) {
            retString = "SpillMon " + getFunctionID().getSpillMonPanelNumber() + " " + getFunction().getDescription();
        }
        return retString;
    }

    public String getSwitchString() {
        return switchString;
    }

    @Override
    public WriteableDeskCommand createPatchCommand(PatchSource source) {
        // The specific types are tested first, and the default branch treats any other source as a
        // remote input port.
        if (source instanceof GPOMonSpillPanelData) {
            return buildPatchCommand((GPOMonSpillPanelData) source);
        }
        else if (source instanceof GPIOFunctions.GPOFunctions) {
            return buildPatchCommand((GPIOFunctions.GPOFunctions) source);
        }
        // default
        return buildPatchCommand(source);
    }

    private WriteableDeskCommand buildPatchCommand(GPOMonSpillPanelData data) {
        try {
            return new MCRelayPatchCommand(getPortID(), data);
        }
        catch (IOException e) {
            // Returning null here means callers of createPatchCommand must check for null.
            return null;
        }
    }

    private WriteableDeskCommand buildPatchCommand(GPIOFunctions.GPOFunctions func) {
        try {
            return new MCRelayPatchCommand(getPortID(), func);
        }
        catch (IOException e) {
            return null;
        }
    }

    private WriteableDeskCommand buildPatchCommand(PatchSource source) {
        // With assertions off, a source that is not a RemotePortID gets past this line and the
        // cast below throws ClassCastException, which the IOException catch does not handle.
        assert source instanceof RemotePortID;
        try {
            return new MCRelayInputPatchCommand(getPortID(), (RemotePortID) source, functionid);
        }
        catch (IOException e) {
            return null;
        }
    }

    @Override
    public WriteableDeskCommand createUnpatchCommand() {
        // A valid fader-start port means an input is patched to the relay, so the input unpatch
        // command is used; a null or invalid port falls back to the function unpatch.
        if (getFaderStartPort() != null && getFaderStartPort().isValidPort()) {
            return buildInputUnpatchCommand();
        }
        else {
            return buildUnpatchCommand();
        }
    }

    private WriteableDeskCommand buildUnpatchCommand() {
        try {
            return new MCRelayUnPatchCommand(getPortID(), getFunctionID());
        }
        catch (IOException e) {
            return null;
        }
    }

    private WriteableDeskCommand buildInputUnpatchCommand() {
        try {
            return new MCRelayInputUnpatchCommand(getPortID(), getFunctionID());
        }
        catch (IOException e) {
            return null;
        }
    }

    @Override
    public PatchSource fetchPatchedSource() {
        // Uses the same fader-start test as createUnpatchCommand to decide whether an input port
        // or spill-panel data is reported.
        if (getFaderStartPort() != null && getFaderStartPort().isValidPort()) {
            RemotePortID port = getFaderStartPort();
            // A non-empty alias wraps the port in a RemotePortAliasID so the alias travels with
            // it; an empty alias returns the plain port.
            if (getFaderStartAlias().length() > 0) {
                port = new RemotePortAliasID(getFaderStartPort(), getFaderStartAlias());
            }
            return port;
        }
        // Otherwise rebuilds spill-panel data from the stored function and panel number, with
        // switch number 0 and getDesc() as its display string.
        return new GPOMonSpillPanelData(function, functionid.getSpillMonPanelNumber(), getDesc(), 0);
    }


    /**
     * Leaves out the alias and the switch string.
     */
    public final String toString() {
        return "Function ID : " + functionid + " relay mode : " + operatingMode + " fader start port : " + faderStartPort + " faderStartName : " + faderStartName + " state " + state;
    }


    /**
     * Compares every field, including the derived switch string, after the superclass fields.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        GPOPortDescriptor that = (GPOPortDescriptor) o;

        if (state != that.state) return false;
        if (!faderStartAlias.equals(that.faderStartAlias)) return false;
        if (!faderStartName.equals(that.faderStartName)) return false;
        if (!faderStartPort.equals(that.faderStartPort)) return false;
        if (function != that.function) return false;
        if (!functionid.equals(that.functionid)) return false;
        if (operatingMode != that.operatingMode) return false;
        if (!switchString.equals(that.switchString)) return false;

        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + function.hashCode();
        result = 31 * result + operatingMode.hashCode();
        result = 31 * result + faderStartPort.hashCode();
        result = 31 * result + faderStartName.hashCode();
        result = 31 * result + (state ? 1 : 0);
        result = 31 * result + functionid.hashCode();
        result = 31 * result + switchString.hashCode();
        result = 31 * result + faderStartAlias.hashCode();
        return result;
    }
}
