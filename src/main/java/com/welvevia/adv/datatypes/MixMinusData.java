/*
 * Decodes two unsigned bytes from a stream: a flags byte and a position byte. Boolean getters test
 * single bits of the flags byte. A static helper packs a position and a buss index into one
 * byte-sized value.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MixMinusData implements ADVData
{
    /**
     * Bit masks within the flags byte: bit 0 is the mix-minus buss, bit 1 the master, and bit 2
     * marks routing by spill.
     */
    private static final int MIX_MINUS_BUSS = 1;
    private static final int MASTER_MIX_MINUS_BUSS = 2;
    private static final int SPILL_IS_ROUTED = 4;

    private UINT8 mixMinusData;
    private UINT8 position;

    /**
     * A read failure is logged and thrown on, so no half-read object is built.
     */
    public MixMinusData(InputStream bais) throws IOException
    {
        try
        {
            mixMinusData = new UINT8(bais);
            position = new UINT8(bais);
        }
        catch (IOException ioe)
        {
            WelveviaLogger.getLogger(LoggingCategory.ADV_DATA_UPDATES).error("Error reading MixMinusData" + ioe);
            throw ioe;
        }

    }

    /*
    * (non-Javadoc)
    *
    * @see com.welvevia.adv.datatypes.ADVData#write(java.io.OutputStream)
    */
    @Override
    public void write(OutputStream outputStream) throws IOException
    {

    }


    private boolean isMixMinus()
    {
        return (mixMinusData.getValue() & MIX_MINUS_BUSS) != 0;
    }

    private boolean isMasterMixMinus()
    {
        return (mixMinusData.getValue() & MASTER_MIX_MINUS_BUSS) != 0;
    }

    /**
     * True only when both the local bit and the master bit are set. Flags 3 give true, while 1 or
     * 2 give false.
     */
    public boolean isMixMinusEnabled()
    {
        return isMixMinus() && isMasterMixMinus();
    }

    public boolean isRoutedBySpill()
    {
        return (mixMinusData.getValue() & SPILL_IS_ROUTED) != 0;
    }

    public int getPosition()
    {
        return position.getValue();
    }

    /**
     * Puts the position in the upper nibble and the buss index in the lower one. Position 2 with
     * buss 5 gives 0x25 (37), and each input is masked to 4 bits, so 17 becomes 1.
     */
    public static int buildMixMinusPosition(int position, int bussIndex)
    {
        return ((position & 0xF) << 4) | (bussIndex & 0xF);
    }
}
