/*
 * Memory screen state command, either parsed from a stream or built directly from a state and a
 * PanelLocation. The stream holds a state index, a device type id and a device number. It reports
 * itself as a SCREEN_STATE request and is dispatched to the message handler as a
 * MemoryDeskCommandEvent; write sends nothing.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.panel.event.MemoryDeskCommandEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MemScreenStateCmd implements ActionableDeskCommand, MemoryDeskCmd, ADVData, MemoryScreenState {

    private ScreenState screenState;
    private PanelLocation location;

    public MemScreenStateCmd(InputStream bais) throws IOException {
        int stateValue = new UINT8(bais).getValue();
        // Indices past the last enum constant map to STATE_ERROR instead of throwing. With the
        // thirteen constants, index 12 is STATE_ERROR itself, and 13 or more fall back to it.
        screenState = stateValue < ScreenState.values().length ? ScreenState.values()[stateValue] : ScreenState.STATE_ERROR;
        long deviceTypeId = new UINT32(bais).getValue();
        // The unsigned 32-bit id is narrowed to int before lookup; the resulting device type and
        // the signed number together form the location.
        PanelLocation.DeviceType deviceType = PanelLocation.deviceTypeByID((int) deviceTypeId);
        int number = new INT32(bais).getValue();
        location = new PanelLocation(deviceType, number);
        if(WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()){
            WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("MemScreenStateCmd location --> " + location.toString() + " , screenState  --> " + screenState.name());                
        }
    }

    public MemScreenStateCmd(ScreenState state, PanelLocation newLocation) {
        this.location = newLocation;
        this.screenState = state;
    }

    public ScreenState getState() {
        return screenState;
    }

    @Override
    public RequestType getMemoryDeskCommandType() {
        return RequestType.SCREEN_STATE;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));
    }

    public void write(OutputStream arg0) throws IOException {
        // no implementation
    }

    public PanelLocation getPanelLocation() {
        return location;
    }

}
