/*
 * Sends a panel control event aimed at one path. write emits the path id, then a key-length header
 * built from the KLV_PANEL_EVENT_SET key and the event's type and length, then the event's own
 * bytes. getLength sums these three parts, with the path id and header taken at the fixed sizes in
 * the constants.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.KeyTypes;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.KLV.KeyLength;
import com.welvevia.panel.comms.panelcontrolevents.PanelControlEvent;

import java.io.IOException;
import java.io.OutputStream;

public class MCTargetedPanelEventCmd implements WriteableDeskCommand {
    private static final UINT32 ID = new UINT32(DeskCommand.CommandID.MC_TARGETED_PANEL_EVENT.getID());
    /**
     * These sizes are assumed for pathId.write and keyLength.write; getLength is right only if
     * those writers emit exactly 4 and 8 bytes.
     */
    private static final int PATH_ID_LENGTH = 4;
    private static final int KEY_LENGTH_LENGTH = 8;
    private final KeyLength keyLength;
    private final PathId pathId;
    private final PanelControlEvent panelEvent;

    public MCTargetedPanelEventCmd(PathId pathId, PanelControlEvent panelEvent) {
        this.pathId = pathId;
        // The header takes the event's type and length once, at construction.
        this.keyLength = new KeyLength(KeyTypes.KLV_PANEL_EVENT_SET, panelEvent.getEventType(), panelEvent.getLength());
        this.panelEvent = panelEvent;
    }

    public UINT32 getLength() {
        // For example, an event whose length is 6 gives 4 + 8 + 6 = 18.
        return new UINT32(PATH_ID_LENGTH + KEY_LENGTH_LENGTH + panelEvent.getLength().getValue());
    }

    public UINT32 getCommandID() {
        return ID;
    }

    public void write(OutputStream outputStream) throws IOException {
        pathId.write(outputStream);
        keyLength.write(outputStream);
        panelEvent.write(outputStream);
    }
    
    public String toString(){
    	return "Path " + pathId + " Event " + panelEvent;
    }
}
