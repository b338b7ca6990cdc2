/*
 * Holds one template placement (x, y, section ID, path selection mode and template ID), built
 * either from the wire or from plain values. Getters narrow the 16-bit fields to short and map the
 * mode number to a DeskConstants.PathSelectionMode constant.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT64;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;

public class PanelUseTemplateCmdData {
    private final long templateID ;
    private final int xPos;
    private final int yPos;
    private final int sectionID;
    private final int pathSelectionMode;


    /**
     * Wire order is x, y, section (UINT16 each), mode (UINT8), then the 8-byte template ID, which
     * differs from the field order above.
     */
    public PanelUseTemplateCmdData(InputStream bais) throws IOException {
        xPos = new UINT16(bais).getValue();
        yPos = new UINT16(bais).getValue();
        sectionID = new UINT16(bais).getValue();
        pathSelectionMode = new UINT8(bais).getValue();
        templateID = new UINT64(bais).getValue().longValue();
    }

    public PanelUseTemplateCmdData(int x, int y, int sectionId, int psm, long tempID){
        xPos = x;
        yPos = y;
        sectionID = sectionId;
        pathSelectionMode = psm;
        templateID = tempID;
    }

    public long getTemplateId(){
        return templateID;
    }

    /**
     * These casts keep the low 16 bits, so an unsigned 16-bit value above 32767, such as 40000,
     * comes back as -25536.
     */
    public short getPanelSectionID(){
        return (short)sectionID;
    }

    public short getPanelSectionX(){
        return (short)xPos;
    }

    public short getPanelSectionY(){
        return (short)yPos;
    }

    public DeskConstants.PathSelectionMode getPathSelectionMode(){
        // Uses the number as an index into the enum's values(); a negative number or one at or
        // past values().length gives UNKNOWN instead of throwing.
        if (pathSelectionMode > -1 && pathSelectionMode <DeskConstants.PathSelectionMode.values().length){
            return DeskConstants.PathSelectionMode.values()[pathSelectionMode];
        }
        return DeskConstants.PathSelectionMode.UNKNOWN;
    }


}
