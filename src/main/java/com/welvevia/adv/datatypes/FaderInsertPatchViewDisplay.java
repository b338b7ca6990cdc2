/*
 * Decodes a fader insert patch display: four bytes selecting the layer, sublayer, channel and path
 * filters, then a 32-bit count of FaderInsertPatchView records and a final off flag. Each filter
 * byte is an ordinal into its DeskConstants enum and is range-checked, so a bad byte stops
 * decoding with an IOException. The views list is built once in the constructor and returned by
 * reference from getViews.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FaderInsertPatchViewDisplay implements ADVData {

   DeskConstants.LayerNumber layer;
   DeskConstants.SublayerFilterTypes sublayer;
   DeskConstants.ChannelFilterTypes channel;
   DeskConstants.PathFilter path;
   ArrayList<FaderInsertPatchView> views;
    /**
     * Starts false but is replaced by the trailing boolean whenever the stream constructor
     * completes.
     */
    ADVBoolean bOff = new ADVBoolean(false);

    public FaderInsertPatchViewDisplay(InputStream bais) throws IOException {
        
        
        UINT8 faderU = new UINT8(bais);
        // Ordinals map by position; e.g. byte 0 picks the first constant of LayerNumber.
        layer = enumValue(DeskConstants.LayerNumber.values(), faderU.getValue());
        UINT8 sublayerU = new UINT8(bais);
        sublayer = enumValue(DeskConstants.SublayerFilterTypes.values(), sublayerU.getValue());
        UINT8 channelU = new UINT8(bais);
        channel = enumValue(DeskConstants.ChannelFilterTypes.values(), channelU.getValue());
        
        UINT8 pathU = new UINT8(bais);
        path = enumValue(DeskConstants.PathFilter.values(), pathU.getValue());

        UINT32 numberOfView = new UINT32(bais);
        // The unsigned count is held in a long and looped with a long index, so counts above
        // Integer.MAX_VALUE do not overflow the loop.
        long numInt = numberOfView.getValue();
        views = new ArrayList<FaderInsertPatchView>();
        for(long i = 0; i < numInt; i++) {
            views.add(new FaderInsertPatchView(bais));
        }
        // Read last, so it is reached only after every view has decoded.
        bOff = new ADVBoolean(bais);
    }

    /**
     * Same range check as in FaderInsertPatchTableEntry; an out-of-range ordinal throws an
     * IOException naming the enum.
     */
    private static <E> E enumValue(E[] values, int ordinal) throws IOException {
        if (ordinal < 0 || ordinal >= values.length) {
            throw new IOException("Invalid value " + ordinal + " for "
                    + values.getClass().getComponentType().getSimpleName());
        }
        return values[ordinal];
    }

    public DeskConstants.LayerNumber getLayer() {
        return layer;
    }

    public void setLayer(DeskConstants.LayerNumber layer) {
        this.layer = layer;
    }

    public DeskConstants.SublayerFilterTypes getSublayer() {
        return sublayer;
    }

    public void setSublayer(DeskConstants.SublayerFilterTypes sublayer) {
        this.sublayer = sublayer;
    }

    public DeskConstants.ChannelFilterTypes getChannel() {
        return channel;
    }

    public void setChannel(DeskConstants.ChannelFilterTypes channel) {
        this.channel = channel;
    }

    public ArrayList<FaderInsertPatchView> getViews() {
        return views;
    }

    public void setViews(ArrayList<FaderInsertPatchView> views) {
        this.views = views;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    public DeskConstants.PathFilter getPath() {
        return path;
    }

    public boolean isBOff() {
        return this.bOff.getValue();
    }

    public void setBOff(boolean off) {
        // Replaces the wrapper rather than changing the existing one.
        this.bOff = new ADVBoolean(off);
    }
}
