/*
 * Reads and writes aux bus configuration: the BussConfigData fields, one AuxOption per
 * SendPosition constant, two UINT16 delay times, a delay unit byte and two flags. The write method
 * emits the fields in the same order the stream constructor reads them, so the two must always
 * change together. The equals and hashCode methods combine the superclass result with every field
 * declared here.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AuxConfigData extends BussConfigData implements AuxBusConfigInterface, ADVData {
    /**
     * The no-arg constructor never fills this list, so getAuxOption throws on such an instance.
     */
    private final List<AuxOption> auxOptions = new ArrayList<AuxOption>(DeskConstants.SendPosition.values().length);
    private final int outputDelayTime;
    private final int outputDelayTimemS;
    private final DelayUnit delayUnit;
    private final boolean outputDelayIn;
    private final boolean delayAssigned;

    public AuxConfigData() {
        super();
        outputDelayTime = 0;
        outputDelayTimemS = 0;
        delayUnit = DelayUnit.ms;
        outputDelayIn = false;
        delayAssigned = false;
    }

    public AuxConfigData(InputStream bais) throws IOException {
        super(bais);
        // The option count comes from the SendPosition enum, not from the stream, so the enum size
        // must match the wire format.
        for (int loop = 0; loop < DeskConstants.SendPosition.values().length; ++loop) {
            auxOptions.add(new AuxOption(bais));
        }
        outputDelayTime = UINT16.getInt(bais);
        outputDelayTimemS = UINT16.getInt(bais);
        // The byte is a DelayUnit ordinal, so 0 selects the first constant; any out-of-range value
        // throws IOException before the remaining fields are read.
        int delayUnitIndex = UINT8.getInt(bais);
        DelayUnit[] delayUnits = DelayUnit.values();
        if (delayUnitIndex < 0 || delayUnitIndex >= delayUnits.length) {
            throw new IOException("Invalid delay unit " + delayUnitIndex);
        }
        delayUnit = delayUnits[delayUnitIndex];
        outputDelayIn = ADVBoolean.getBoolean(bais);
        delayAssigned = ADVBoolean.getBoolean(bais);

        // Checking the level first avoids building the long debug string when debug logging is
        // off.
        if (WelveviaLogger.getLogLevel(LoggingCategory.OUTPUT_DELAY).equals(Level.DEBUG)) {
            WelveviaLogger.getLogger(LoggingCategory.OUTPUT_DELAY).debug("outputDelayTime " + outputDelayTime + "outputDelayTimemS " + outputDelayTimemS + " outputDelayIn " + outputDelayIn + " delayAssigned " + delayAssigned);
        }

    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        super.write(outputStream);
        for (AuxOption option : auxOptions) {
            option.write(outputStream);
        }
        UINT16.writeInt(outputStream, outputDelayTime);
        UINT16.writeInt(outputStream, outputDelayTimemS);
        // OutputStream.write keeps only the low 8 bits, which matches the single UINT8 byte read
        // back as the ordinal.
        outputStream.write(delayUnit.ordinal());
        ADVBoolean.writeBoolean(outputStream, outputDelayIn);
        ADVBoolean.writeBoolean(outputStream, delayAssigned);
    }

    /**
     * The position indexes the list in SendPosition order; an index outside it throws
     * IndexOutOfBoundsException.
     */
    public AuxOption getAuxOption(int position) {
        return auxOptions.get(position);
    }

    public boolean isDelayAssigned() {
        return delayAssigned;
    }

    public int getOutputDelayTime() {
        return outputDelayTime;
    }

    public int getOutputDelayTimemS() {
        return outputDelayTimemS;
    }

    public DelayUnit getDelayUnit() {
        return delayUnit;
    }

    public boolean isOutputDelayIn() {
        return outputDelayIn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuxConfigData)) return false;
        // Superclass fields are compared first, so two configs with different base bus data are
        // never equal.
        if (!super.equals(o)) return false;

        AuxConfigData that = (AuxConfigData) o;

        if (delayAssigned != that.delayAssigned) return false;
        if (outputDelayIn != that.outputDelayIn) return false;
        if (outputDelayTime != that.outputDelayTime) return false;
        if (outputDelayTimemS != that.outputDelayTimemS) return false;
        if (!auxOptions.equals(that.auxOptions)) return false;
        return delayUnit == that.delayUnit;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + auxOptions.hashCode();
        result = 31 * result + outputDelayTime;
        result = 31 * result + outputDelayTimemS;
        result = 31 * result + delayUnit.hashCode();
        result = 31 * result + (outputDelayIn ? 1 : 0);
        result = 31 * result + (delayAssigned ? 1 : 0);
        return result;
    }
}
