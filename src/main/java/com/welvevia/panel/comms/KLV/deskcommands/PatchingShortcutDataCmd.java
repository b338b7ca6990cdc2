/*
 * Decodes an inbound patching shortcut message and, when actioned, wraps itself as ADVData in an
 * AudioDisplayDataChangeEvent keyed by ADVPatchingShortcut for the handler. The message holds
 * fixed header fields, then two counted lists of PatchingShortcutSelectStructure, source first and
 * then destination. The getters return the parsed values, and the list getters return the stored
 * lists.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.PatchingShortcutSelectStructure;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PatchingShortcutDataCmd implements ActionableDeskCommand , ADVData{
    private int patchingType;
    private int srcType;
    private int listId;
    private long srcListID;
    private long destListID;
    private short srcDestListUpdate;
    private long noOfSrcSelection;
    private long noOfDestSelection;
    private List<PatchingShortcutSelectStructure> srcSelectionList = new ArrayList<PatchingShortcutSelectStructure>();
    private List<PatchingShortcutSelectStructure> destSelectionList = new ArrayList<PatchingShortcutSelectStructure>();


    /**
     * Wire order is patchingType, srcType, listId (UINT16 each), then srcDestListUpdate (UINT8),
     * then srcListID and destListID (UINT32 each); the declaration order of the fields does not
     * match it.
     */
    public PatchingShortcutDataCmd(InputStream bais)throws IOException{
        patchingType = UINT16.getInt(bais);
        srcType = UINT16.getInt(bais);
        listId = UINT16.getInt(bais);
        srcDestListUpdate = UINT8.getShort(bais);
        srcListID = UINT32.getLong(bais);
        destListID = UINT32.getLong(bais);
        noOfSrcSelection = UINT32.getLong(bais);
        // Each count sits directly in front of its own list, so the destination count can only be
        // read after every source entry has been consumed.
        for (int x = 0; x < noOfSrcSelection; x++){
            srcSelectionList.add(new PatchingShortcutSelectStructure(bais));
        }
        noOfDestSelection = UINT32.getLong(bais);
        for (int x = 0; x < noOfDestSelection; x++){
            destSelectionList.add(new PatchingShortcutSelectStructure(bais));
        }
    }

    public int getPatchingType() {
        return patchingType;
    }

    public int getSrcType() {
        return srcType;
    }

    public int getListId() {
        return listId;
    }

    public long getSrcListID() {
        return srcListID;
    }

    public long getDestListID() {
        return destListID;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by callers affect this command.
     */
    public List<PatchingShortcutSelectStructure> getSrcSelectionList() {
        return srcSelectionList;
    }

    public List<PatchingShortcutSelectStructure> getDestSelectionList() {
        return destSelectionList;
    }

    public short getSrcDestListUpdate() {
        return srcDestListUpdate;
    }

    /**
     * Writes no bytes; ADVData is implemented so this object can travel as the payload of the
     * change event.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        // Not Needed
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // Passes null as the third event argument, together with this command as the data.
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVPatchingShortcut),this,null);
        msgHandler.processAudioDisplayDataChangeEvent(dataChange);
    }
}
