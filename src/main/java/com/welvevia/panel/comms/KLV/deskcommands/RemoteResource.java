/*
 * Holds one remote resource entry: a name string and four 16-bit usage counts, either parsed from
 * a stream or left blank.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT16;

import java.io.IOException;
import java.io.InputStream;

public class RemoteResource {
    private String key;
    private int channelsInUse;
    private int channelInPack;
    private int auxesInUse;
    private int auxesInPack;

    /**
     * Gives an empty name and counts of 0.
     */
    public RemoteResource(){
        key = "";
        channelsInUse = 0;
        channelsInUse = 0;
        auxesInUse = 0;
        auxesInPack = 0;
    }
    /**
     * Wire order is the ADV string name, then channels in use, channels in pack, auxes in use and
     * auxes in pack as UINT16 each.
     */
    public RemoteResource(InputStream inputStream) throws IOException {
        key = new ADVString(inputStream).getStringData();
        channelsInUse = UINT16.getInt(inputStream);
        channelInPack = UINT16.getInt(inputStream);
        auxesInUse = UINT16.getInt(inputStream);
        auxesInPack = UINT16.getInt(inputStream);

    }

    public int getChannelsInUse() {
        return channelsInUse;
    }

    public int getChannelInPack() {
        return channelInPack;
    }

    public int getAuxesInUse() {
        return auxesInUse;
    }

    public int getAuxesInPack() {
        return auxesInPack;
    }

    public String getResourceBoxName() {
        return key;
    }

}
