/*
 * Decodes a memory response from the desk and acts on it. The constructor reads, in order, a
 * UINT32 request type, the UUID, a status flag and an error message. processDeskCommand then does
 * one of three things, depending on the status, the request type and the handler's type. It turns
 * a failure into an ERROR event, forwards the response as a MemoryDeskCommandEvent, or sends a
 * follow-up MCRequestMemDataCmd through the MemoryMsgDistributor singleton.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.CurrentShowUpdateCmd;
import com.welvevia.adv.datatypes.MemoryDeskCmd;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.MemoryMsgDistributor;
import com.welvevia.panel.event.MemoryDeskCommandEvent;

import java.io.IOException;
import java.io.InputStream;

public class MCMemResponseCmd implements ActionableDeskCommand, MemoryDeskCmd{
    private RequestType requestType;
    private ADVString uuid;
    private ADVBoolean status;
    private ADVString errorMessage;

    public MCMemResponseCmd(InputStream bais) throws IOException {
        UINT32 requestTypeVal = new UINT32(bais);
        // The UINT32 is used as an index into RequestType.values(), so a value of 2 selects the
        // third declared constant.
        requestType = RequestType.values()[(int)requestTypeVal.getValue()];
        uuid = new ADVString(bais);
        status = new ADVBoolean(bais);
        errorMessage = new ADVString(bais);
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public ADVString getUuid() {
        return uuid;
    }

    public ADVBoolean getStatus() {
        return status;
    }

    public ADVString getErrorMessage() {
        return errorMessage;
    }

    @Override
    public RequestType getMemoryDeskCommandType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    /**
     * The success path only acts for CONSOLPC and MEMORY handlers. A failed INACCESSIBLE_SAVE
     * skips the error branch and is then forwarded like a success.
     */
    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        //if status is false then error has happened
        if(!getStatus().getValue() && !getRequestType().equals(RequestType.INACCESSIBLE_SAVE)){
            //error has occurred so send event to display popup
            setRequestType(RequestType.ERROR);
            // The request type is overwritten before the event is built, so
            // getMemoryDeskCommandType on the wrapped object reports ERROR.
            msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));
        }else {
            //type is valid
            if(msgHandler.getMsgHandlerType() == IncomingMsgHandler.MsgHandlerType.CONSOLPC ||
                    msgHandler.getMsgHandlerType() == IncomingMsgHandler.MsgHandlerType.MEMORY) {
                try {
                    switch (getRequestType()) {
                        // Inaccessible load and save responses go straight to the handler as an
                        // event, with no follow-up request.
                        case INACCESSIBLE_LOAD:
                        case INACCESSIBLE_SAVE:
                            msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));
                            break;
                        case INIT_DESK: {
                            // Requests show data for this UUID, carrying the received status. The
                            // same UUID is then announced to the handler as the current show.
                            MemoryMsgDistributor.getInstance().sendDeskCommand(new MCRequestMemDataCmd(RequestType.SHOW,
                                    getUuid(), getStatus().getValue()));
                            msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(new CurrentShowUpdateCmd(
                                    getUuid().getStringData(), RequestType.CURRENT_SHOW)));
                            break;
                        }
                        default: {
                            // Every other type asks for its data with a request built from this
                            // response. ALL_MEMORIES also updates the current show to this UUID.
                            MemoryMsgDistributor.getInstance().sendDeskCommand(new MCRequestMemDataCmd(this));
                            if (getRequestType().equals(RequestType.ALL_MEMORIES)) {
                                msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(new CurrentShowUpdateCmd(
                                        getUuid().getStringData(), RequestType.CURRENT_SHOW)));
                            }
                        }
                    }
                } catch (IOException e) {
                    // An IOException while sending is logged, and the method carries on to the
                    // debug log.
                    WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(e);
                }
            }
        }
        // Runs for every response, after whichever branch was taken. The check avoids building the
        // message string when debug logging is off.
        if(WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()){
            WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Console Received MC_MEM_RESPONSE  - " + this);
        }
    }
}
