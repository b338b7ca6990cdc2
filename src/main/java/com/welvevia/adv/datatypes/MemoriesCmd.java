/*
 * Memory desk command listing the memories on the desk: a count followed by that many MemoryObject
 * records. The single-argument constructor tags it as ALL_MEMORIES, and the other lets the caller
 * choose the request type. It is dispatched as a MemoryDeskCommandEvent, and write sends nothing.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.panel.event.MemoryDeskCommandEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to hold information about the memories on the desk.
 */
public class MemoriesCmd implements ActionableDeskCommand, MemoryDeskCmd, ADVData {

    private UINT32 numberMemories;
    private List<MemoryObject> memList;
    private RequestType requestType;

    public MemoriesCmd(InputStream bais) throws IOException {
        this(bais, RequestType.ALL_MEMORIES);
    }

    public MemoriesCmd(InputStream bais, RequestType requestType) throws IOException {
        this.requestType = requestType;

        numberMemories = new UINT32(bais);
        memList = new ArrayList<MemoryObject>();
        // Reads exactly the count given by the stream, so the list size matches getNumberMemories;
        // a zero count gives an empty list.
        for (int i = 0; i < numberMemories.getValue(); i++) {
            memList.add(new MemoryObject(bais));
        }
    }

    public UINT32 getNumberMemories() {
        return numberMemories;
    }

    public List<MemoryObject> getMemList() {
        return memList;
    }

    @Override
    public RequestType getMemoryDeskCommandType() {
        return requestType;
    }

    public void write(OutputStream arg0) throws IOException {
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));
    }

}
