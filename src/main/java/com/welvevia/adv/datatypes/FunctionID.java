/*
 * Identifies a GPIO function by a function number, an index and a spill-monitor panel number, and
 * reads or writes those three values in that order. The number and index are held as shorts, so
 * the int constructors and setters drop the upper bits, while the panel number stays a full int
 * and defaults to -1. It serves as a patch source and, through value-based equals and hashCode, as
 * a map key.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.patch.PatchSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FunctionID implements PatchSource, ADVData {

    private short functionInt;
    private short functionIndex;
    private int spillMonPanelNumber = -1;


    public FunctionID(InputStream bais) throws IOException {
        functionInt = INT16.getShort(bais);
        functionIndex = INT16.getShort(bais);
        spillMonPanelNumber = INT32.getInt(bais);
    }

    public FunctionID() {
        this(0, 0, -1);
    }

    public FunctionID(int functionInt, int functionIndex) {
        this(functionInt, functionIndex, -1);
    }


    public FunctionID(int functionInt, int functionIndex, int spillMonPanelNumber) {
        // The cast keeps only the low 16 bits: 70000 becomes 4464 and 40000 becomes -25536, and
        // the getters return that narrowed value.
        this.functionInt = (short) functionInt;
        this.functionIndex = (short) functionIndex;
        this.spillMonPanelNumber = spillMonPanelNumber;
    }


    public int getFunctionInt() {
        return functionInt;
    }

    public void setFunctionInt(int functionInt) {
        this.functionInt = (short) functionInt;
    }

    public int getFunctionIndex() {
        return functionIndex;
    }

    public void setFunctionIndex(int functionIndex) {
        this.functionIndex = (short) functionIndex;
    }

    public int getSpillMonPanelNumber() {
        return spillMonPanelNumber;
    }

    public void setSpillMonPanelNumber(int spillMonPanelNumber) {
        this.spillMonPanelNumber = spillMonPanelNumber;
    }


    /**
     * Writes in the same order the stream constructor reads, so a written ID can be read back into
     * an equal one.
     */
    public void write(OutputStream outputStream) throws IOException {
        new INT16(functionInt).write(outputStream);
        new INT16(functionIndex).write(outputStream);
        new INT32(spillMonPanelNumber).write(outputStream);

        WelveviaLogger.getLogger(LoggingCategory.GPIO).debug("WRITE " + this.toString());
    }

    public String toString() {
        return "Function Int " + functionInt + " Function Index " + functionIndex + " spillMonNumber " + spillMonPanelNumber;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FunctionID that = (FunctionID) o;

        if (functionIndex != that.functionIndex) return false;
        if (functionInt != that.functionInt) return false;
        if (spillMonPanelNumber != that.spillMonPanelNumber) return false;

        return true;
    }

    public int hashCode() {
        int result = (int) functionInt;
        result = 31 * result + (int) functionIndex;
        // For example, number 2, index 3 and panel -1 give (2*31+3)*31-1 = 2014.
        result = 31 * result + spillMonPanelNumber;
        return result;
    }
}
