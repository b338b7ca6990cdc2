package com.welvevia.adv.datatypes;

import com.welvevia.panel.gui.colours.DeskColourScheme;
import com.welvevia.panel.gui.colours.GreenColourScheme;
import com.welvevia.panel.gui.colours.RedColourScheme;
import com.welvevia.panel.gui.colours.YellowColourScheme;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVBroadcastFacilitiesData implements ADVData
{
    /**
     * The stream carries one LED mode byte per constant, in declaration order. Adding or
     * reordering constants changes which byte each constant gets.
     */
    public enum BroadcastFacilitiesEnum
    {
        TRANSMIT(new RedColourScheme()),
        REHEARSE(new GreenColourScheme()),
        DARK(new YellowColourScheme()),
        SYSTEM_STATUS(new RedColourScheme()),
        APFL(new RedColourScheme());

        private DeskColourScheme color;

        BroadcastFacilitiesEnum(DeskColourScheme col)
        {
            this.color = col;
        }

        public DeskColourScheme getDeskColourScheme()
        {
            return color;
        }
    }

    /**
     * Indexed by ordinal, so its length always matches the constant count.
     */
    private final UINT8[] ledMode = new UINT8[BroadcastFacilitiesEnum.values().length];

    public ADVBroadcastFacilitiesData(final InputStream bais) throws IOException
    {
        for (int i = 0; i < BroadcastFacilitiesEnum.values().length; i++)
        {
            ledMode[i] = new UINT8(bais);
        }
    }

    public void write(final OutputStream outputStream) throws IOException
    {

    }

    public int getLEDMode(BroadcastFacilitiesEnum facilitesEnum)
    {
        return ledMode[facilitesEnum.ordinal()].getValue();
    }
}
