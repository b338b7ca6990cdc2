/*
 * Reads a surface illumination type and value sent by the desk and, when processed, publishes
 * itself as an audio display data change. It implements ADVData, but its write emits no bytes.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Illumination type and value of the surface.
 */
public class SurfaceIlluminationData implements ActionableDeskCommand, ADVData {
    private IlluminationType illuminationType;
    private int value;

    public SurfaceIlluminationData() {
        illuminationType = IlluminationType.LEDBrightness;
        // Without stream input, the default is LEDBrightness with value 16.
        value = new UINT16(16).getValue();
    }

    public SurfaceIlluminationData(InputStream bais) throws IOException {
        // Stream order is a type byte used as an IlluminationType ordinal, then a UINT16 value. An
        // ordinal past the last constant throws ArrayIndexOutOfBoundsException.
        illuminationType = IlluminationType.values()[new UINT8(bais).getValue()];
        value = new UINT16(bais).getValue();
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
       
    }

    public IlluminationType getIlluminationType() {
        return illuminationType;
    }

    public int getValue() {
        return value;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // Passed on as an audio display data change under the surface illumination key
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVSurfaceIllumination), this, null);
        msgHandler.processAudioDisplayDataChangeEvent(dataChange);
    }

}
