package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds a row number with an LED colour and LED state as plain ints. It is built directly or by
 * reading three unsigned bytes in the order row, colour, state. All fields are final, so an
 * instance never changes after construction.
 */
public class CustomWildSelectionData
{

    private final int rowNumber;
    private final int ledColour;
    private final int ledState;

    public CustomWildSelectionData(int rowNumber, int ledColour, int ledState)
    {
        this.rowNumber = rowNumber;
        this.ledColour = ledColour;
        this.ledState = ledState;
    }

    /**
     * The three reads must stay in this order because each consumes the next byte; swapping them
     * would mix up row, colour and state.
     */
    public CustomWildSelectionData(InputStream bais) throws IOException
    {
        this.rowNumber = new UINT8(bais).getValue();
        this.ledColour = new UINT8(bais).getValue();
        this.ledState = new UINT8(bais).getValue();
    }

    public int getRowNumber()
    {
        return this.rowNumber;
    }

    public int getLedColour()
    {
        return this.ledColour;
    }

    public int getLedState()
    {
        return this.ledState;
    }

    @Override
    public String toString()
    {
        return "CustomWildSelectionData [rowNumber=" + this.rowNumber + ", ledColour=" + this.ledColour + ", ledState=" + this.ledState + "]";
    }


}
