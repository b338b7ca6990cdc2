package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Two booleans, channel first and dynamics second. The stream constructor and write() must keep
 * that order. The no-arg constructor starts both false.
 */
public class EQAlternate implements ADVData
{
    private final ADVBoolean ChAlternate;
    private final ADVBoolean DynAlternate;

    public EQAlternate(InputStream bais) throws IOException
    {
        ChAlternate = new ADVBoolean(bais);
        DynAlternate = new ADVBoolean(bais);
    }

    public EQAlternate( )
    {
        ChAlternate = new ADVBoolean(false);
        DynAlternate = new ADVBoolean(false);
    }

    public void write(OutputStream outputStream) throws IOException
    {
        ChAlternate.write(outputStream);
        DynAlternate.write(outputStream);
    }


    /**
     * Gets the chAlternate attribute of the EQAlternate object
     *
     *@return    The chAlternate value
     */
    public boolean getChAlternate()
    {
        return ChAlternate.getValue();
    }


    /**
     * Gets the dynAlternate attribute of the EQAlternate object
     *
     *@return    The dynAlternate value
     */
    public boolean getDynAlternate()
    {
        return DynAlternate.getValue();
    }
}
