/*
 * Encodes a resource patch view request as five UINT8 enum ordinals: resource type, layer,
 * sublayer filter, channel filter and path filter. The constructor writes them into a buffer whose
 * size is the length and whose bytes are the payload. The no-argument form selects inserts on
 * layer 1 with every filter set to all.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCFaderResourcePatchView implements WriteableDeskCommand
{
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    @SuppressWarnings("checkstyle:HiddenField")
    public MCFaderResourcePatchView(DeskConstants.ResourceType resource, DeskConstants.LayerNumber layerview,
                                    DeskConstants.SublayerFilterTypes sublayer, DeskConstants.ChannelFilterTypes channel,
                                    DeskConstants.PathFilter pathFilter) throws IOException
    {
        // This order is the wire order, and each value is an ordinal, so reordering constants in
        // these DeskConstants enums changes the bytes sent.
        new UINT8(resource.ordinal()).write(baos);
        new UINT8(layerview.ordinal()).write(baos);
        new UINT8(sublayer.ordinal()).write(baos);
        new UINT8(channel.ordinal()).write(baos);
        new UINT8(pathFilter.ordinal()).write(baos);
    }

    public MCFaderResourcePatchView() throws IOException
    {
        this(DeskConstants.ResourceType.INSERTS, DeskConstants.LayerNumber.LAYER1,
                DeskConstants.SublayerFilterTypes.ALL_SUBLAYERS, DeskConstants.ChannelFilterTypes.ALL_CHANNELS,
                DeskConstants.PathFilter.ALL);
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

    /**
     * The id is the insert patch view id, whatever resource type was passed to the constructor.
     */
    @Override
    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_FADER_INSERT_PATCH_VIEW.getID());
    }
}
