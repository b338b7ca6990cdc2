/*
 * Encodes a nested panel, section and key map plus an edit mode into a byte buffer during
 * construction. Each level writes its entry count and then, for each entry, its id and its
 * contents. Each key is sent as its key value and path id, and the mode follows the whole map.
 * getLength and write both use the finished buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Map;

public class MCADVPanelMapChangeCmd implements WriteableDeskCommand {
    private static final UINT32 COMMAND_ID =
            new UINT32(CommandID.MC_ADV_PANELMAP_CHANGE.getID());


    /**
     * The ordinal is sent as a UINT8 at the end of the message, so constant order is the wire
     * value.
     */
    public enum TEditModes {
        REPLACE,                    // delete the entire map and add the supplied data.
        ADD,                        // add the supplied data to the existing map.
        REMOVE,                     // remove the supplied data from the map.
        ADD_RESEND
    }

    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();


    /**
     * Example: panel 3 holding section 7 with two keys writes 1, 3, 1, 7 and 2, then two key/path
     * pairs, then the mode ordinal.
     */
    public MCADVPanelMapChangeCmd(TEditModes editMode, Map<Integer, Map<Integer, Collection<ADVKey>>> panelMap) throws IOException {

        UINT16.writeInt(baos, panelMap.size());

        // Entries are written in key-set order, which depends on the map implementation the caller
        // passes.
        for (Integer panelId : panelMap.keySet()) {
            Map<Integer, Collection<ADVKey>> sectionMap = panelMap.get(panelId);
            UINT16.writeInt(baos, panelId);

            UINT16.writeInt(baos, sectionMap.size());

            for (Integer sectionId : sectionMap.keySet()) {
                Collection<ADVKey> keys = sectionMap.get(sectionId);
                UINT16.writeInt(baos, sectionId);

                UINT16.writeInt(baos, keys.size());

                for (ADVKey advKey : keys) {
                    UINT32.writeLong(baos, advKey.getKeyValue());
                    UINT32.writeLong(baos, advKey.getPathId());
                }
            }
        }

        // The mode goes after the whole map, so a reader must parse the map before it knows the
        // mode.
        UINT8.writeInt(baos, editMode.ordinal());
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    public UINT32 getCommandID() {
        return COMMAND_ID;
    }
}
