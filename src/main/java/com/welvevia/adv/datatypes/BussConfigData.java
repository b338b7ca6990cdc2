package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *
 * <b>Description:</b>
 * This class represents some of the configuration data that goes into 
 * making up a bus.  In particular this is the left and right buss configurator sections.
 * Generally available for the Out1-Out8 or higher busses (depending on desk type).
 * 
 */

public class BussConfigData implements ADVData
{

    /**
     * Bit masks for widthIsolateState; zero means neither isolate bit is set.
     */
    private static final int NO_WIDTH_ISOLATE = 0;
    private static final int WIDTH_PATH_ISOLATE = 0x01;
    private static final int WIDTH_IO_ISOLATE = 0x02;

	/**
	 * The format of the buss.  This dictates the number and types of channels/surrounds/phantom
	 * channels that are included in the buss.
	 */
	protected DeskConstants.Format width;
	/**
	 * The default send position for where the buss sends should be placed at when the buss
	 * is added to a send map.
	 */
	protected short defaultSendPosition;
	/**
	 * The name of the buss, e.g. "BUSS 1"
	 */
	protected String bussName;

	/**
	 * Information about the mix (mix minus/named mix)
	 */
	protected MixData mixData;
	/**
	 * Whether or not the width cannot be changed.
	 */
	protected boolean widthProtected;

	/**
	 * Isolate flags as read from the stream; tested with the masks above and written back
	 * unchanged.
	 */
	private final UINT8 widthIsolateState;
	
    public DeskConstants.Format getWidth()
    {
        return width;
    }

    public boolean isDisabled()
    {
        return width.equals(DeskConstants.Format.NO_WIDTH) ;
    }

    public short getDefaultSendPosition()
    {
        return defaultSendPosition;
    }

    public String getBussName()
    {
        return bussName;
    }

    public MixData getMixData()
    {
        return mixData;
    }

    public boolean isWidthProtected()
    {
        return widthProtected;
    }

    public boolean isWidthPathIsolated()
    {
        return (WIDTH_PATH_ISOLATE & widthIsolateState.getValue()) != 0;
    }

    public boolean isWidthIOIsolated()
    {
        return (WIDTH_IO_ISOLATE & widthIsolateState.getValue()) != 0;
    }

    public BussConfigData()
    {
    	// Defaults to the format whose id is 0.
    	width = DeskConstants.Format.getFormatById(0);
        defaultSendPosition = 0;
        bussName = "";
        mixData = new MixData();
        widthProtected = false;
        widthIsolateState = new UINT8(0);
    }

    /**
     * Fields are read in wire order: INT32 format id, UINT8 send position, string name, mix data,
     * boolean protect flag, UINT8 isolate flags. Reordering these misaligns every following field.
     */
    public BussConfigData(InputStream bais) throws IOException
    {
        width = DeskConstants.Format.getFormatById(INT32.getInt(bais));
        defaultSendPosition = UINT8.getShort(bais);
        bussName = ADVString.getString(bais);
        mixData = new MixData(bais);
        widthProtected = ADVBoolean.getBoolean(bais);
        widthIsolateState = new UINT8(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        INT32.writeInt(outputStream, width.getId());
        UINT8.writeInt(outputStream,defaultSendPosition);
        new ADVString(bussName).write(outputStream);//Write the buss name
        mixData.write(outputStream);
        new ADVBoolean(widthProtected).write(outputStream);
        widthIsolateState.write(outputStream);
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(!(o instanceof BussConfigData))
        {
            return false;
        }

        BussConfigData that = (BussConfigData) o;

        // Format is an enum, so identity comparison is enough; every field used here also feeds
        // hashCode.
        return width == that.width && defaultSendPosition == that.defaultSendPosition && bussName.equals(that.bussName)
            && mixData.equals(that.mixData) && widthProtected == that.widthProtected
            && widthIsolateState.equals(that.widthIsolateState);

    }

    @Override
    public int hashCode()
    {
        int result = width.hashCode();
        result = 31 * result + defaultSendPosition;
        result = 31 * result + bussName.hashCode();
        result = 31 * result + mixData.hashCode();
        result = 31 * result + (widthProtected ? 1 : 0);
        result = 31 * result + widthIsolateState.hashCode();
        return result;
    }
}
