/*
 * Carries one auto-fader command: the fader ID, the command type and a payload whose shape depends
 * on that type. The stream constructor reads the ID and the type, then lets the type's updater
 * read the payload, and write emits them in the same order. processDeskCommand hands the object on
 * to the message handler as an auto-fader snapshot change.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.autofader.AutoFaderCommandType;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AutoFaderControlData implements ADVData,ActionableDeskCommand {

    private INT16 autoFaderId;
    private AutoFaderCommandType autoFaderCommandType;
    private ADVData data;

    public AutoFaderControlData(){
        this.autoFaderId=new INT16(0);
        this.autoFaderCommandType=AutoFaderCommandType.AF_CHANGE_NAME;
        this.data=new ADVString("Sample");
    }

    public AutoFaderControlData(InputStream bais)  throws IOException {
        this.autoFaderId=new INT16(bais);
        // The type byte is an index into the AutoFaderCommandType constants. It must be read
        // before the payload, because the type picks the reader for that payload.
        this.autoFaderCommandType=AutoFaderCommandType.values()[new UINT8(bais).getValue()];
        this.data=this.autoFaderCommandType.getAutoFaderUpdaterStrategy().getAutoFaderUpdater().getData(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        this.autoFaderId.write(outputStream);
        // The type goes out as a one-byte ordinal, mirroring the one-byte read in the stream
        // constructor.
        new INT8(this.autoFaderCommandType.ordinal()).write(outputStream);
        this.data.write(outputStream);
    }

    public INT16 getAutoFaderId() {
        return autoFaderId;
    }

    public AutoFaderCommandType getAutoFaderCommandType() {
        return autoFaderCommandType;
    }

    public ADVData getData() {
        return data;
    }

    public void setAutoFaderId(INT16 autoFaderId) {
        this.autoFaderId = autoFaderId;
    }

    public void setAutoFaderCommandType(AutoFaderCommandType autoFaderCommandType) {
        this.autoFaderCommandType = autoFaderCommandType;
    }

    public void setData(ADVData data) {
        this.data = data;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // The event is keyed by ADVAutoFaderControlSnapShot and wraps this whole object, so the
        // handler sees the ID, the type and the payload together.
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVAutoFaderControlSnapShot),this,null);
        msgHandler.processAudioDisplayDataChangeEvent(dataChange);
    }
}
