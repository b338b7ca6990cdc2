/*
 * Decodes a load or save response for an options file: a response type, an option type and error
 * text. A non-empty error marks the command as an OPTIONS_ERROR request; otherwise it keeps
 * DEFAULT. processDeskCommand passes the command to the message handler as a memory desk command
 * event, followed by a display data change keyed for this response.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.OptionsResponseType;
import com.welvevia.panel.comms.KLV.deskcommands.OtherOptionType;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.MemoryDeskCommandEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OptionsLoadSaveResponseCmd implements ActionableDeskCommand, ADVData, MemoryDeskCmd, OptionsFileResponce {
    OptionsResponseType responseType;
    OtherOptionType optionType;
    ADVString errorMessage;
    /**
     * Stays DEFAULT unless the stream constructor reads a non-empty error, or the other
     * constructor is given a type.
     */
    RequestType requestType = RequestType.DEFAULT;

    public OptionsLoadSaveResponseCmd(InputStream bais) throws IOException {
        // The response type arrives as a UINT32 and is checked against the OptionsResponseType
        // range before being narrowed to int and used as an ordinal; a value out of range fails
        // with an IOException.
        UINT32 requestTypeVal = new UINT32(bais);
        OptionsResponseType[] responseTypes = OptionsResponseType.values();
        if (requestTypeVal.getValue() < 0 || requestTypeVal.getValue() >= responseTypes.length) {
            throw new IOException("Invalid response type: " + requestTypeVal.getValue());
        }
        responseType = responseTypes[(int)requestTypeVal.getValue()];

        int optionTypeVal = new UINT8(bais).getValue();
        OtherOptionType[] optionTypes = OtherOptionType.values();
        if (optionTypeVal < 0 || optionTypeVal >= optionTypes.length) {
            throw new IOException("Invalid option type: " + optionTypeVal);
        }
        optionType = optionTypes[optionTypeVal];

        // Any non-empty error text switches the request type to OPTIONS_ERROR, so handlers treat
        // the whole response as a failure.
        errorMessage = new ADVString(bais);
        if(errorMessage.getStringData().length() > 0){
            requestType = RequestType.OPTIONS_ERROR;
        }
    }

    public OptionsLoadSaveResponseCmd(OptionsResponseType responseType,
                                      OtherOptionType optionType, ADVString errorMessage, RequestType requestType) {
        this.responseType = responseType;
        this.optionType = optionType;
        this.errorMessage = errorMessage;
        this.requestType = requestType;
    }


    @Override
    public RequestType getMemoryDeskCommandType() {
        return requestType;
    }

    public OptionsResponseType getResponseType(){
        return responseType;
    }

    public OtherOptionType getOptionType(){
        return optionType;
    }

    /**
     * Uses toString on the ADVString rather than getStringData.
     */
    public String getErrorMessage(){
        return  errorMessage.toString();
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // Dispatches the memory event first, then a display change keyed by
        // ADVOptionsLoadSaveResponseCmd that carries this object.
        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));
        final AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVOptionsLoadSaveResponseCmd), this, null);
        msgHandler.processAudioDisplayDataChangeEvent(dataChange);
    }

    /**
     * Calls name() on both enums, so responseType and optionType must be set.
     */
    public String toString() {
        String val = " responseType " + responseType.name();
        val = val + ":: optionType " + optionType.name();
        val = val + ":: error  " +errorMessage;
        return val;
    }

}
