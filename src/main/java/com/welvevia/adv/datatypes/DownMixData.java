/*
 * Holds two DMixData blocks, LoRo then LtRt, read in that order after a leading INT16, and maps a
 * display row to a level drawn from them. Rows are chosen by an ordinal of DefaultDownMixRows.
 * getDataValue supplies a row's own level, and getOverallValueForRow supplies the overall fader
 * level that some rows add on. showOverallOffsetValue flags the rows that get that overall, and
 * getDataValueIncludingOverallOffset sums the two.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class represents the Downmix panel data (LoRo and LtRt)
 */
public class DownMixData implements ADVData
{
    /**
     * Both blocks start as empty DMixData, so the no-argument constructor yields non-null data
     * that every accessor can read.
     */
    private DMixData loRoData = new DMixData();

    private DMixData ltRtData = new DMixData();

    public DownMixData(InputStream bais) throws IOException
    {
        // The INT16 must still be consumed so that the two blocks start at the right bytes.
        new INT16(bais);            // message identifier field, not used
        loRoData = new DMixData(bais);
        ltRtData = new DMixData(bais);
    }

    public DownMixData()
    {
    }

    @Override public void write(OutputStream outputStream) throws IOException
    {
    }

    public DMixData getLoRoData()
    {
        return loRoData;
    }

    public DMixData getLtRtData()
    {
        return ltRtData;
    }

    public INT16 getDataValue(int rowIndex)
    {
        // Stays 0 if the row matches none of the cases below.
        INT16 value = new INT16(0);
        // rowIndex is taken as an ordinal of DefaultDownMixRows; an index outside its range throws
        // ArrayIndexOutOfBoundsException.
        DefaultDownMixRows defaultDownMix = DefaultDownMixRows.values()[rowIndex];
        switch (defaultDownMix)
        {
            case ROW_ONE:
            {
                value = loRoData.getMonMtrOverallDM();   // Row  1 Monitor Mtr
                break;
            }
            case ROW_TWO:
            {
                value = loRoData.getApflOverallDM();    // Row  2  APFL Mtr LoRo
                break;
            }
            case ROW_THREE:
            {
                value = loRoData.getFaderOverallDM();   // Row  3  Fader Mtr
                break;
            }
            case ROW_FOUR:
            {
                value = loRoData.getLRtoDM();          // Row  4   Left Right Output
                break;
            }
            case ROW_FIVE:
            {
                value = loRoData.getCtoDM();             // Row 5   Center Output /Mono
                break;
            }
            case ROW_SIX:
            {
                value = loRoData.getLfetoDM();           // Row  6    LFE Output
                break;
            }
            case ROW_SEVEN:
            {
                value = loRoData.getLsRstoDM();         // Row   7   Ls/Rs Output
                break;
            }
            case ROW_EIGHT:
            {
                value = ltRtData.getLRtoDM();          // Row 8         LtRt - Left Right Output
                break;
            }
            case ROW_NINE:
            {
                value = ltRtData.getCtoDM();             // Row  9         LtRt center mono
                break;
            }
            case ROW_TEN:
            {
                value = ltRtData.getLfetoDM();           // Row  10         LFE Output
                break;
            }
            case ROW_ELEVEN:
            {
                value = ltRtData.getLsRstoDM();         //Row  11           Ls/Rs Output
                break;
            }
            case ROW_TWELVE:
            {
                value = ltRtData.getFaderOverallDM();   // Row  12           db Overall
                break;
            }
            // Rows 13 to 16 are composites computed on the fly from the LoRo fader overall plus
            // one LoRo output level, e.g. an overall of -6 and a left/right level of 2 give -4.
            case ROW_THIRTEEN:
            {
                // Row 13         LoRo db Overall + LoRo Left Right level
                value = new INT16(loRoData.getFaderOverallDM().getValue() +
                                  loRoData.getLRtoDM().getValue());
                break;
            }
            case ROW_FOURTEEN:
            {
                //  Row 14         LoRo db Overall + LoRo Center Mono Level
                value = new INT16(loRoData.getFaderOverallDM().getValue() +
                                  loRoData.getCtoDM().getValue());
                break;
            }
            case ROW_FIFTEEN:
            {
                // Row 15         LoRo db Overall + LoRo LFE level
                value = new INT16(loRoData.getFaderOverallDM().getValue() +
                                  loRoData.getLfetoDM().getValue());
                break;
            }
            case ROW_SIXTEEN:
            {
                // Row 16         LoRo db Overall + LoRo LsRs level
                value = new INT16(loRoData.getFaderOverallDM().getValue() +
                                  loRoData.getLsRstoDM().getValue());
                break;
            }
        }
        return value;
    }

    public int getDataValueInt(int rowIndex)
    {
        // Unwraps the INT16 so callers can do arithmetic on plain ints.
        return getDataValue(rowIndex).getValue();
    }

    public boolean showOverallOffsetValue(int rowIndex)
    {
        // true only for the eight per-output rows 4 to 11, the same rows for which
        // getOverallValueForRow returns an overall level instead of 0; rows 13 to 16 already
        // include the overall inside getDataValue.
        boolean reuseOverall = false;
        DefaultDownMixRows defaultDownMix = DefaultDownMixRows.values()[rowIndex];
        switch (defaultDownMix)
        {
            case ROW_ONE:
            case ROW_TWO:
            case ROW_THREE:
            {
                break;
            }
            case ROW_FOUR:    //    LoRo   Left/Right Output
            case ROW_FIVE:    //    LoRo   Center Output
            case ROW_SIX:     //    LoRo   LFE
            case ROW_SEVEN:   //    LoRo   Surround Output
            {
                reuseOverall = true;
                break;
            }
            case ROW_EIGHT:   //    LtRt   Left/Right Output
            case ROW_NINE:    //    LtRt   Center Output
            case ROW_TEN:     //    LtRt   LFE
            case ROW_ELEVEN:  //    LtRt   Surround Output
            {
                reuseOverall = true;
                break;
            }
            case ROW_TWELVE:
            case ROW_THIRTEEN:
            case ROW_FOURTEEN:
            case ROW_FIFTEEN:
            case ROW_SIXTEEN:

            {
                break;
            }
        }

        return reuseOverall;
    }

    public int getOverallValueForRow(int rowIndex)
    {
        // Defaults to 0, so rows without an overall add nothing in
        // getDataValueIncludingOverallOffset.
        int value = 0;
        DefaultDownMixRows defaultDownMix = DefaultDownMixRows.values()[rowIndex];
        switch (defaultDownMix)
        {
            case ROW_ONE:
            case ROW_TWO:
            case ROW_THREE:
            {
                break;
            }
            case ROW_FOUR:
            case ROW_FIVE:
            case ROW_SIX:
            case ROW_SEVEN:
            {
                // Use the row 3 value (loro Fader/Overall).
                value = getDataValueInt(DefaultDownMixRows.ROW_THREE.ordinal());
                break;
            }
            case ROW_EIGHT:
            case ROW_NINE:
            case ROW_TEN:
            case ROW_ELEVEN:
            {
                // Use the row 12 value (ltrt Fader/Overall).
                value = getDataValueInt(DefaultDownMixRows.ROW_TWELVE.ordinal());
                break;
            }
            case ROW_TWELVE:
            case ROW_THIRTEEN:
            case ROW_FOURTEEN:
            case ROW_FIFTEEN:
            case ROW_SIXTEEN:
            {
                break;
            }
        }
        return value;
    }

    /**
     * Some rows require use of 2 values.
     *
     * @param rowIndex - the row to get the value from
     * @return - the combined value of row + overall
     */
    public int getDataValueIncludingOverallOffset(int rowIndex)
    {
        // Example: ROW_FIVE with a LoRo centre level of 2 and a LoRo fader overall of -4 returns 2
        // + -4 = -2; for ROW_THIRTEEN the offset is 0 because the overall is already summed in
        // getDataValue, so it is not counted twice.
        return getDataValueInt(rowIndex) + getOverallValueForRow(rowIndex);
    }


    public String toString()
    {
         // Shows only the name and the three overall levels of each block, not the per-output
         // levels.
         return "loRoData name " +
                                loRoData.getName() +
                                " mon mtr " +
                                loRoData.getMonMtrOverallDM() +
                                " APFL " +
                                loRoData.getApflOverallDM() +
                                " overall " +
                                loRoData.getFaderOverallDM() +
                                " \n " +
                                "ltRtData name " +
                                ltRtData.getName() +
                                " mon mtr " +
                                ltRtData.getMonMtrOverallDM() +
                                " APFL " +
                                ltRtData.getApflOverallDM() +
                                " overall " +
                                ltRtData.getFaderOverallDM() +
                                "";
    }

    @Override public boolean equals(Object o)
    {
        if (o == this) return true;
        // Uses instanceof rather than getClass, so a subclass instance can compare equal; both
        // blocks must match.
        if (o == null || (!(o instanceof  DownMixData))) return false;

        DownMixData other = (DownMixData) o;
        return this.loRoData.equals(other.loRoData) && this.ltRtData.equals(other.ltRtData);

    }

    @Override public int hashCode()
    {
        // Combines the hashes of the same two blocks that equals compares, LoRo weighted by 31.
        return 31 * loRoData.hashCode() + ltRtData.hashCode();
    }
}
