/*
 * Carries an options file listing, built either from a stream or from a given list, together with
 * its option type and error text. processDeskCommand may first change the request type when the
 * listing failed, and then hands the command to the message handler as a memory desk command event
 * and as a display data change. Listeners therefore see the request type that is current when
 * those events are dispatched.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.OtherOptionType;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.MemoryDeskCommandEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class OptionsFilePathCmd implements ActionableDeskCommand, ADVData, MemoryDeskCmd ,OptionsFileResponce {

    private RequestType requestType;
    private OtherOptionType optionType;
    private List<String> fileList = new ArrayList<String>();
    private ADVString errorMessage;

    public OptionsFilePathCmd(InputStream bais, RequestType requestType) throws IOException {
        this.requestType = requestType;
        // The option type byte is an ordinal into OtherOptionType; a value outside the constant
        // range is rejected with an IOException before anything else is read.
        int optionTypeVal = new UINT8(bais).getValue();
        OtherOptionType[] optionTypes = OtherOptionType.values();
        if (optionTypeVal < 0 || optionTypeVal >= optionTypes.length) {
            throw new IOException("Invalid option type: " + optionTypeVal);
        }
        optionType = optionTypes[optionTypeVal];
        // The count is read as an INT32, and a zero or negative count leaves the list empty; the
        // error string follows straight after the last file name.
        int numberFiles  = new INT32(bais).getValue();
        for (int showIndex = 0; showIndex < numberFiles; showIndex++) {
            fileList.add( new ADVString(bais).getStringData() );
        }
        errorMessage = new ADVString(bais);
    }

    public OptionsFilePathCmd(OtherOptionType val, RequestType requestType, List<String> list) {
        this.requestType = requestType;
        optionType = val;
        // Stores the caller's list itself, so later changes to it show through getFileList.
        fileList = list;
        errorMessage = new ADVString("");
    }

    public OtherOptionType getOptionType(){
        return optionType;
    }

    /**
     * The first entry is taken as the current path; an empty list yields an empty string.
     */
    public String getCurrentPath() {
        return fileList.isEmpty() ? "" : fileList.get( 0 ) ;
    }

    @Override
    public RequestType getMemoryDeskCommandType() {
        return requestType;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
    }

    public List<String> getFileList() {
        return fileList;
    }

    /**
     * True means success: any non-empty error text marks the command as failed.
     */
    public boolean getStatus() {
        return errorMessage.getStringData().isEmpty();
    }

    @Override
    public String getErrorMessage(){
        return  errorMessage.getStringData();
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler){
        // Only a failed options-data request is reclassified. The memory handler or a
        // case-insensitive loadsavefailed message gives OPTIONS_ERROR, and any other handler gives
        // OPTIONS_SAVE_AS_ERROR. The type is changed before the events are built, so receivers see
        // the new type.
        if(getMemoryDeskCommandType() == RequestType.REQUEST_OPTIONS_DATA) {
            if (getStatus() == false) { //error
                //pass the command on as an error request type
                if ((msgHandler.getMsgHandlerType() == IncomingMsgHandler.MsgHandlerType.MEMORY) ||
                        getErrorMessage().equalsIgnoreCase("loadsavefailed"))
                {
                    setRequestType(RequestType.OPTIONS_ERROR);
                }
                else {
                    setRequestType(RequestType.OPTIONS_SAVE_AS_ERROR);
                }
            }
        }
        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));
        msgHandler.processAudioDisplayDataChangeEvent(new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVOptionsFilePathCmd), this, null));
    }
}
