/*
 * Builds a request to update the auto-fader patch view. The full constructor writes the ordinals
 * of a layer number, a sublayer filter and a channel filter as three UINT8 values, and getLength
 * and write replay that buffer. Each shorter constructor chains to the full one, filling missing
 * arguments with LAYER1, ALL_SUBLAYERS and ALL_CHANNELS.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCUpdateAutoFaderPatchView implements WriteableDeskCommand {
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCUpdateAutoFaderPatchView(DeskConstants.LayerNumber layerNumber,
                                      DeskConstants.SublayerFilterTypes sublayerFilterTypes,
                                      DeskConstants.ChannelFilterTypes channelFilterTypes) throws IOException {
        // Ordinals go on the wire, so reordering the constants of any of these enums changes the
        // bytes sent; the order of these three writes fixes the field order.
        new UINT8(layerNumber.ordinal()).write(baos);
        new UINT8(sublayerFilterTypes.ordinal()).write(baos);
        new UINT8(channelFilterTypes.ordinal()).write(baos);
    }

    /**
     * For a given layer, sends that layer's ordinal followed by the ordinals of ALL_SUBLAYERS and
     * ALL_CHANNELS.
     */
    public MCUpdateAutoFaderPatchView(DeskConstants.LayerNumber layerNumber) throws IOException {
        this(layerNumber, DeskConstants.SublayerFilterTypes.ALL_SUBLAYERS, DeskConstants.ChannelFilterTypes.ALL_CHANNELS);
    }

    public MCUpdateAutoFaderPatchView(DeskConstants.LayerNumber layerNumber,
                                      DeskConstants.SublayerFilterTypes sublayerFilterTypes) throws IOException {
        this(layerNumber, sublayerFilterTypes, DeskConstants.ChannelFilterTypes.ALL_CHANNELS);
    }

    /**
     * With no arguments, the request is for LAYER1 with the all-sublayers and all-channels
     * filters.
     */
    public MCUpdateAutoFaderPatchView() throws IOException {
        this(DeskConstants.LayerNumber.LAYER1, DeskConstants.SublayerFilterTypes.ALL_SUBLAYERS, DeskConstants.ChannelFilterTypes.ALL_CHANNELS);
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    /**
     * Being final, write always sends exactly the buffer that getLength measures.
     */
    @Override
    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_UPDATE_AUTOFADER_PATCH_VIEW.getID());
    }
}
