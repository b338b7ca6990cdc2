/*
 * Parses a list of shows from a stream: a count, the current show's UUID, one boolean that is read
 * and discarded, then that many ShowObjects. After parsing it picks the current show by UUID,
 * falling back to DEFAULT_SHOW_OBJ. processDeskCommand hands the whole command to the message
 * handler as a MemoryDeskCommandEvent.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.panel.event.MemoryDeskCommandEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ShowsCmd implements ActionableDeskCommand, MemoryDeskCmd {

    /**
     * Built by the private constructor: zero shows, an empty list, the default current show and a
     * null request type.
     */
    public static final ShowsCmd EMPTY;

    static {
        EMPTY = new ShowsCmd();
    }

    private UINT32 numberShows;
    private ADVString currentShowUUID = new ADVString("0");
    private ShowObject currentShow = ShowObject.DEFAULT_SHOW_OBJ;
    private List<ShowObject> showList;
    private RequestType requestType;

    public ShowsCmd(InputStream bais, RequestType requestType) throws IOException {
        this.requestType = requestType;
        numberShows = new UINT32(bais);
        currentShowUUID = new ADVString(bais);
        //read and discard the unused boolean
        new ADVBoolean(bais);
        //read in the individual shows
        showList = new ArrayList<ShowObject>();
        // The count read above bounds the loop, so the stream must hold at least that many shows
        // after the boolean.
        for (int showIndex = 0; showIndex < numberShows.getValue(); showIndex++) {
            showList.add(new ShowObject(bais));
        }
        findCurrentShow();
    }

    private ShowsCmd() {
        numberShows = new UINT32(0L);
        showList = new ArrayList<ShowObject>();
    }

    /**
     * The loop does not break, so when several shows share the UUID the last one wins. With no
     * match, the default show stays current.
     */
    private void findCurrentShow() {
        for (ShowObject showObject : showList) {
            if (showObject.getUuid().equals(currentShowUUID)) {
                currentShow = showObject;
            }
        }
    }

    public UINT32 getNumberShows() {
        return numberShows;
    }

    public String getCurrentShowUUID() {
        return currentShowUUID.getStringData();
    }

    public ShowObject getCurrentShow() {
        return currentShow;
    }

    public List<ShowObject> getShowList() {
        return showList;
    }


    @Override
    public RequestType getMemoryDeskCommandType() {
        return requestType;
    }

    /**
     * Uses ShowObject.equals, which compares ids, so this is true for any current show whose id
     * matches the default's.
     */
    public boolean isDefaultCurrentShow() {
        return currentShow.equals(ShowObject.DEFAULT_SHOW_OBJ);
    }

    /**
     * An empty string resets to the default show and its UUID. Otherwise the last show whose UUID
     * text matches wins, and no match leaves both fields unchanged.
     */
    public void updateCurrentShow(String showUuid) {
        if (!showUuid.equals("")) {
            for (ShowObject showObject : showList) {
                if (showObject.getUuid().getStringData().equals(showUuid)) {
                    currentShow = showObject;
                    currentShowUUID = new ADVString(showUuid);
                }
            }
        } else {
            currentShow = ShowObject.DEFAULT_SHOW_OBJ;
            currentShowUUID = currentShow.getUuid();
        }
    }

    public void setCurrentShowUUID(ADVString currentShowUUID) {
        this.currentShowUUID = currentShowUUID;
    }

    public void setCurrentShow(ShowObject currentShow) {
        this.currentShow = currentShow;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));
    }


}
