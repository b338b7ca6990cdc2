/*
 * Carries a list of template placements to the handler as one display update event. The list is
 * either read from the wire (a 32-bit count followed by that many entries) or built from one set
 * of values or from a list the caller supplies.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.DisplayUpdateEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PanelUseTemplatesCmd implements ActionableDeskCommand, DisplayUpdateEvent {
    private List<PanelUseTemplateCmdData> commandList = new ArrayList<PanelUseTemplateCmdData>();
    public PanelUseTemplatesCmd(InputStream bais) throws IOException {
        // Reads a 32-bit entry count, then parses that many PanelUseTemplateCmdData records one
        // after another; a count of 0 leaves the list empty.
        long count = new UINT32(bais).getValue();
        for (int index = 0; index< count; index++){
            commandList.add(new PanelUseTemplateCmdData( bais));
        }
    }

    public PanelUseTemplatesCmd(int x, int y, int sectionId, short psm, long tempID) throws IOException{
        // Builds a one-entry list; the short mode is widened to int.
        commandList.add(new PanelUseTemplateCmdData(  x,  y,  sectionId,  psm,  tempID));
    }


    /**
     * Returns a read-only view, so callers cannot add or remove entries through it.
     */
    public Collection<PanelUseTemplateCmdData> getCommandData(){
        return Collections.unmodifiableList(commandList);
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to that list are visible
     * through getCommandData.
     */
    public PanelUseTemplatesCmd(List<PanelUseTemplateCmdData> commandList) {
        this.commandList = commandList;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processDisplayUpdatedEvent(this);
    }
}
