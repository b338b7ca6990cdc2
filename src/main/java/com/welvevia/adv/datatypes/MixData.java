/*
 * Holds three lists read from a stream in a fixed order: signed 32-bit coefficients, coefficient
 * IDs stored as one byte each, and unsigned 32-bit mono DSP legs. An INT32 count comes before each
 * list. write emits the same layout, so a written object reads back equal. equals and hashCode
 * cover all three lists.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/*  Mix data:
        *-- Coeffs[]                                   - i32[]
        *-- Cid[]                                      - u8[]   -> Coefficient ID
        *-- DSPLeg[]                                   - u32[]
        *-----------------------------------------------------------*/
public class MixData implements ADVData
{

    private final List<Integer> coeffs;
    private final List<DeskConstants.CoefficientID> coeffIDs;
    private final List<Long> monoDSPLegs;

    /**
     * Builds an object with three empty lists; writing it gives just three zero counts.
     */
    public MixData()
    {
        this.coeffs = new ArrayList<Integer>();
        this.coeffIDs = new ArrayList<DeskConstants.CoefficientID>();
        this.monoDSPLegs = new ArrayList<Long>();
    }

    public MixData(InputStream bais) throws IOException
    {
        // The reads must follow the same order as write: coefficient count and values, ID count
        // and bytes, then leg count and values.
        int numCoeffs = readCount(bais);
        coeffs = new ArrayList<Integer>();
        for (int i = 0; i < numCoeffs; i++)
        {
            coeffs.add(INT32.getInt(bais));
        }
        int numCoeffIds = readCount(bais);
        coeffIDs = new ArrayList<DeskConstants.CoefficientID>();
        DeskConstants.CoefficientID[] ids = DeskConstants.CoefficientID.values();
        for (int i = 0; i < numCoeffIds; i++)
        {
            // Each ID byte is used as an ordinal into CoefficientID.values(). Any byte outside
            // that range is rejected with an IOException rather than failing on the array index.
            int coeffValue = INT8.getByte(bais);
            if (coeffValue < 0 || coeffValue >= ids.length)
            {
                throw new IOException("Invalid coefficient ID: " + coeffValue);
            }
            coeffIDs.add(ids[coeffValue]);
        }
        int numMonoDSPLegs = readCount(bais);
        monoDSPLegs = new ArrayList<Long>();
        for (int i = 0; i < numMonoDSPLegs; i++)
        {
            monoDSPLegs.add(UINT32.getLong(bais));
        }
    }

    /**
     * Rejects a negative count before it is used as a loop bound; a count of zero leaves the list
     * empty.
     */
    private static int readCount(InputStream bais) throws IOException
    {
        int count = INT32.getInt(bais);
        if (count < 0)
        {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.welvevia.adv.datatypes.ADVData#write(java.io.OutputStream)
     */
    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        //write the size int then one for each value
        new INT32(coeffs.size()).write(outputStream);
        for (int value : coeffs)
        {
            INT32.writeInt(outputStream, value);
        }
        new INT32(coeffIDs.size()).write(outputStream);
        for (DeskConstants.CoefficientID value : coeffIDs)
        {
            // OutputStream.write(int) writes the low 8 bits of the ordinal, giving the single byte
            // the reading constructor expects.
            outputStream.write(value.ordinal());
        }
        new INT32(monoDSPLegs.size()).write(outputStream);
        for (long value : monoDSPLegs)
        {
            UINT32.writeLong(outputStream, value);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        MixData mixData = (MixData) o;

        // List equality depends on order, so the same values in a different order are not equal.
        return coeffIDs.equals(mixData.coeffIDs) && coeffs.equals(mixData.coeffs) && monoDSPLegs.equals(mixData.monoDSPLegs);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        int result = coeffs.hashCode();
        result = 31 * result + coeffIDs.hashCode();
        result = 31 * result + monoDSPLegs.hashCode();
        return result;
    }
}
