package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

/**
 * Records, for one row, which kind of control assignment is invalid. The record is built directly
 * or from two stream bytes, row number then type index. Out-of-range type indexes fall back to
 * CW_WARN_NONE, so decoding never fails on an unknown type.
 */
public class CustomWildInvalidControlAssignmentData
{

    private final int rowNumber;
    private final CustomWildInvalidControlType invalidControlType;

    public CustomWildInvalidControlAssignmentData(int rowNumber, CustomWildInvalidControlType invalidControl)
    {
        this.rowNumber = rowNumber;
        this.invalidControlType = invalidControl;
    }

    public CustomWildInvalidControlAssignmentData(InputStream bais) throws IOException
    {
        this.rowNumber = new UINT8(bais).getValue();

        int invalidControlNumber = new UINT8(bais).getValue();

        // Indexes outside the enum become CW_WARN_NONE. For example, 2 gives
        // CW_WARN_NOT_FOR_SHAFT, while 9 gives CW_WARN_NONE and so reads as a valid control.
        if (invalidControlNumber < 0 || invalidControlNumber >= CustomWildInvalidControlType.values().length)
        {
            this.invalidControlType = CustomWildInvalidControlType.CW_WARN_NONE;
        }
        else
        {
            this.invalidControlType = CustomWildInvalidControlType.values()[invalidControlNumber];
        }
    }

    public int getRowNumber()
    {
        return this.rowNumber;
    }

    /**
     * True for every type except CW_WARN_NONE, including each of the three other warning kinds.
     */
    public boolean isInvalidControl()
    {
        return this.invalidControlType != CustomWildInvalidControlType.CW_WARN_NONE;
    }

    @Override
    public String toString()
    {
        return "CustomWildInvalidControlAssignmentData [rowNumber=" + this.rowNumber + ", invalidControlType=" + this.invalidControlType + "]";
    }

}
