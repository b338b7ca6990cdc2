package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.ADVVector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;

/**
 * Read-only snapshot of one IO box: a UINT32 host interface ID followed by a vector of card
 * records. Writing is not supported.
 */
public class IoBoxCardInformation implements ADVData
{
    private long mHID;
    private ADVVector<CardInformation> mCardInformation;

    /**
     * Create an instance of the IO Box Card Information class with card information from the snapshot
     *
     * @param is An input stream from which to load the IO Box card data
     * @throws java.io.IOException If there's an error reading from the input stream
     */
    public IoBoxCardInformation( InputStream is ) throws IOException
    {
        // The host interface ID comes first in the stream, so this read must stay ahead of the
        // vector read.
        this.mHID = UINT32.getLong( is );
        ADVVector<CardInformation> tmpCardInformations;
        try
        {
            // The vector builds each element through CardInformation's InputStream constructor,
            // found by reflection. Renaming or removing that constructor only fails at run time,
            // as NoSuchMethodException.
            tmpCardInformations = new ADVVector<CardInformation>( is, CardInformation.class.getConstructor( InputStream.class ) );
        }
        catch( IllegalAccessException e )
        {
            // Every reflection failure is rethrown as IOException, so callers only handle the
            // stream error type.
            throw new IOException( e );
        }
        catch( InvocationTargetException e )
        {
            throw new IOException( e );
        }
        catch( InstantiationException e )
        {
            throw new IOException( e );
        }
        catch( NoSuchMethodException e )
        {
            throw new IOException( e );
        }
        this.mCardInformation = tmpCardInformations;
    }


    /**
     * Get the information on cards installed in the IO box
     *
     * @return A collection containing information about the cards installed
     */
    public ADVVector<CardInformation> getCardsInformation()
    {
        return this.mCardInformation;
    }

    /**
     * Get the host interface ID of the box
     *
     * @return The host interface of the box
     */
    public long getHID()
    {
        return this.mHID;
    }

    public int getNumberOfCards()
    {
        // Returns 0 rather than failing when no vector is held.
        return this.mCardInformation != null ? this.mCardInformation.getContents().size() : 0;
    }

    @Override
    public void write( OutputStream os ) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * An inner class to hold information on a card - its location and type
     */
    public static class CardInformation implements ADVData
    {
        private int mSlotNumber;
        private String mCardType;

        public CardInformation( InputStream is ) throws IOException
        {
            // The slot arrives as unsigned 32-bit and is cast to int, so values above
            // Integer.MAX_VALUE come out negative.
            this.mSlotNumber = ( int ) UINT32.getLong( is );
            this.mCardType = ADVString.getString( is );
        }

        @Override
        public void write( OutputStream os ) throws IOException
        {
            throw new UnsupportedOperationException();
        }

        public int getSlotNumber()
        {
            return this.mSlotNumber;
        }

        public String getCardType()
        {
            return this.mCardType;
        }
    }
}
