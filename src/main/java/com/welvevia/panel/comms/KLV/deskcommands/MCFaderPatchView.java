/*
 * Encodes a fader patch view request as three UINT8 enum ordinals, written by the constructor in
 * this order: layer, sublayer filter, channel filter. getLength reports the buffer size and write
 * copies the buffer, so the two agree. The no-argument form asks for layer 1 with all sublayers
 * and all channels.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCFaderPatchView implements WriteableDeskCommand
{
    /**
     * Protected, so a subclass can append to it; any bytes added before sending are counted by
     * getLength and sent by write.
     */
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCFaderPatchView(DeskConstants.LayerNumber layerview, DeskConstants.SublayerFilterTypes sublayer,
            DeskConstants.ChannelFilterTypes channel) throws IOException
    {
        new UINT8(layerview.ordinal()).write(baos);
        new UINT8(sublayer.ordinal()).write(baos);
        new UINT8(channel.ordinal()).write(baos);
    }

    public MCFaderPatchView() throws IOException
    {
        this(DeskConstants.LayerNumber.LAYER1, DeskConstants.SublayerFilterTypes.ALL_SUBLAYERS,
                DeskConstants.ChannelFilterTypes.ALL_CHANNELS);
    }

    @Override
    public UINT32 getLength()
    {
        return new UINT32(baos.size());
    }

    @Override
    public final void write(OutputStream outputStream) throws IOException
    {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_FADER_PATCH_VIEW.getID());
    }
}
