/*
 * Holds equaliser independence flags: six channel flags followed by two dynamics flags, read from
 * and written to a stream in that order. An eight-entry combined array is filled only inside the
 * constructors, so it is a snapshot. The getters return the live arrays themselves, so a caller
 * changing the separate arrays does not change the combined one.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EQIndependence implements ADVData
{
    private final boolean[] bsChIndependence = new boolean[6];
    private final boolean[] bsDynIndependence;
    /**
     * Indices 0 to 5 copy the channel flags and indices 6 and 7 the dynamics flags.
     */
    private final boolean[] bsEQandDynIndependence = new boolean[8];

    /**
     * Every entry of all three arrays starts false.
     */
    public EQIndependence()
    {
        for (int i = 0; i < 6; i++)
        {
            bsChIndependence[i] = false;
            bsEQandDynIndependence[i] = bsChIndependence[i];
        }

        bsDynIndependence = new boolean[2];

        for (int i = 0; i < 2; i++)
        {

            bsDynIndependence[i] = false;
            bsEQandDynIndependence[i+6] = bsChIndependence[i];
        }
    }

    public EQIndependence(InputStream bais) throws IOException
    {
        for (int i = 0; i < 6; i++)
        {
            bsChIndependence[i] = ADVBoolean.getBoolean(bais);
            bsEQandDynIndependence[i] = bsChIndependence[i];
        }

        bsDynIndependence = new boolean[2];

        for (int i = 0; i < 2; i++)
        {

            bsDynIndependence[i] = ADVBoolean.getBoolean(bais);
            // For example, the second dynamics flag read lands at combined index 7.
            bsEQandDynIndependence[i+6] = bsDynIndependence[i];
        }
    }

    /**
     * Only the eight separate flags are serialised; the combined array is rebuilt from them when a
     * stream is read.
     */
    public void write(OutputStream outputStream) throws IOException
    {
        for (int i = 0; i < 6; i++)
        {
            new ADVBoolean(bsChIndependence[i]).write(outputStream);
        }

        for (int i = 0; i < 2; i++)
        {
            new ADVBoolean(bsDynIndependence[i]).write(outputStream);
        }
    }


    /**
     * Gets the bsChIndependence attribute of the EQIndependence object
     *
     *@return    The bsChIndependence value
     */
    public boolean[] getBsChIndependence()
    {
        return bsChIndependence;
    }


    /**
     * Gets the bsDynIndependence attribute of the EQIndependence object
     *
     *@return    The bsDynIndependence value
     */
    public boolean[] getBsDynIndependence()
    {
        return bsDynIndependence;
    }

    /**
     *
     * @return 8 booleans show indep state for channel and dynamics
     */
    public boolean[] getBsEQandDynIndependence()
    {
        return bsEQandDynIndependence;
    }
}
