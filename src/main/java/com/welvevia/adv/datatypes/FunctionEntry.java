/*
 * Holds one entry of a GPI input table as read from a stream: a FunctionID, a channel-cut alias
 * string, a remote port and a description. The stream constructor reads those four values in that
 * fixed order, which differs from the field order, so changing it shifts every later field.
 * getFunc, getFunctionIndex and getMonSpillPanelNumber all delegate to the FunctionID. equals and
 * hashCode compare all four fields, so entries can be compared in lists and sets by value.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.GPIOFunctions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

/**
 *         <p/>
 *         Class that represents entry in GPIO input table.
 */
public class FunctionEntry implements ADVData {

    /**
     * Starts as the default FunctionID (0, 0, -1), so the no-argument constructor still leaves a
     * non-null ID for equals and hashCode, which call it without a null check.
     */
    private FunctionID functionID = new FunctionID();
    private RemotePortID portID;
    private String functionDescription;
    private String channelCutAlias;

    public FunctionEntry(InputStream bais) throws IOException {
        try {
            functionID = new FunctionID(bais);
            channelCutAlias = ADVString.getString(bais);
            portID = new RemotePortID(bais);
            functionDescription = ADVString.getString(bais);
        }
        catch (IOException e) {
            // The IOException is logged and thrown on, so no half-read entry is built and the
            // caller stops reading the stream.
            WelveviaLogger.getLogger(LoggingCategory.GPIO).error("Exception creating function entry", e);
            throw e;
        }
    }

    public FunctionEntry() {
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
    }


    public FunctionID getFunctionID() {
        return functionID;
    }

    public GPIOFunctions.GPIFunctionID getFunc() {
        // Uses the raw function number as an ordinal into GPIFunctionID, so a value of 2 gives the
        // third constant; a negative or too-large value throws ArrayIndexOutOfBoundsException.
        return GPIOFunctions.GPIFunctionID.values()[functionID.getFunctionInt()];
    }

    public int getFunctionIndex() {
        return functionID.getFunctionIndex();
    }

    public int getMonSpillPanelNumber() {
        return functionID.getSpillMonPanelNumber();
    }

    public RemotePortID getPortID() {
        return portID;
    }

    public String getFunctionDescription() {
        return functionDescription;
    }

    public String getChannelCutAlias() {
        return channelCutAlias;
    }

    /**
     * Leaves out the channel-cut alias, so two entries that differ only in alias print the same.
     */
    public final String toString() {
        return "FunctionID : " + (functionID != null ? functionID.toString() : "null") +
                " Port : " + (portID != null ? portID.toString() : "null") +
                " Description " + (functionDescription != null ? functionDescription : "null");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FunctionEntry that = (FunctionEntry) o;

        if (!Objects.equals(channelCutAlias, that.channelCutAlias)) return false;
        if (!Objects.equals(functionDescription, that.functionDescription)) return false;
        if (!functionID.equals(that.functionID)) return false;
        if (!Objects.equals(portID, that.portID)) return false;

        return true;
    }

    public int hashCode() {
        int result = functionID.hashCode();
        result = 31 * result + Objects.hashCode(portID);
        result = 31 * result + Objects.hashCode(functionDescription);
        result = 31 * result + Objects.hashCode(channelCutAlias);
        return result;
    }
}
