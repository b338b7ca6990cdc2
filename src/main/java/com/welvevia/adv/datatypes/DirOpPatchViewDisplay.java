/*
 * Decodes, from a byte stream, the filter settings and the list of direct-output patch views for
 * one display, plus a flag and two resource-availability strings. The constructor reads in one
 * fixed order: four one-byte enum indexes, a 32-bit view count followed by that many
 * DirectOutputView records, then a boolean and two strings. Each enum index goes through valueAt
 * before use, and the getters and setters expose the decoded state.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DirOpPatchViewDisplay implements ADVData {

    private DeskConstants.LayerNumber layer;
    private ArrayList<DirectOutputView> views;
    private DeskConstants.PathFilter path;
    private DeskConstants.SublayerFilterTypes sublayer;
    private DeskConstants.ChannelFilterTypes channel;

    /**
     * Starts with a default value so the field is non-null before the stream is read; the
     * constructor then replaces it with the decoded flag.
     */
    ADVBoolean bOff = new ADVBoolean(false);
    private ADVString resourceAvailDSPLegs = new ADVString("");
    /**
     * Stored as a plain String, unlike resourceAvailDSPLegs, which stays wrapped and is unwrapped
     * in its getter.
     */
    private String delayResourcesAvail = "";

    public DirOpPatchViewDisplay(InputStream bais) throws IOException {
        UINT8 faderU = new UINT8(bais);
        // These four reads must follow the stream layout of layer, sublayer, channel, then path,
        // which differs from the order in which the fields are declared.
        layer = valueAt(DeskConstants.LayerNumber.values(), faderU.getValue());

        UINT8 sublayerU = new UINT8(bais);
        sublayer = valueAt(DeskConstants.SublayerFilterTypes.values(), sublayerU.getValue());

        UINT8 channelU = new UINT8(bais);
        channel = valueAt(DeskConstants.ChannelFilterTypes.values(), channelU.getValue());

        UINT8 pathU = new UINT8(bais);
        path = valueAt(DeskConstants.PathFilter.values(), pathU.getValue());

        UINT32 numberOfView = new UINT32(bais);
        long numInt = numberOfView.getValue();

        views = new ArrayList<>();

        // The unsigned 32-bit count is held in a long. A count of zero leaves views empty but
        // non-null.
        for (long i = 0; i < numInt; i++) {
            views.add(new DirectOutputView(bais));
        }

        bOff = new ADVBoolean(bais);

        resourceAvailDSPLegs = new ADVString(bais);
        delayResourcesAvail = new ADVString(bais).getStringData();

    }

    /**
     * Maps a stream byte to the enum constant with that ordinal. For a five-constant enum, index 2
     * returns values[2], while 5 or a negative value throws IOException instead of
     * ArrayIndexOutOfBoundsException.
     */
    private static <E> E valueAt(E[] values, int index) throws IOException {
        if (index < 0 || index >= values.length) {
            throw new IOException("Value out of range: " + index);
        }
        return values[index];
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    public DeskConstants.LayerNumber getLayer() {
        return layer;
    }

    public void setLayer(DeskConstants.LayerNumber layer) {
        this.layer = layer;
    }

    public DeskConstants.PathFilter getPath() {
        return path;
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

    public ArrayList<DirectOutputView> getViews() {
        return views;
    }

    public void setViews(ArrayList<DirectOutputView> views) {
        this.views = views;
    }

    public boolean isBOff() {
        return bOff.getValue();
    }

    /**
     * Wraps the flag in a new ADVBoolean so that isBOff can keep reading it through getValue.
     */
    public void setBOff(boolean bOff) {
        this.bOff = new ADVBoolean(bOff);
    }

    public String getResourceAvailDSPLegs() {
        return resourceAvailDSPLegs.getStringData();
    }

    public String getDelayResourcesAvail() {
        return delayResourcesAvail;
    }
}
