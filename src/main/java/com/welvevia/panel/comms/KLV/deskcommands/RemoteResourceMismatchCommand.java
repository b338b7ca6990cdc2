/*
 * Decodes a remote resource mismatch message (a RemoteResource followed by a boolean) and, when
 * actioned, forwards itself as ADVData inside an AudioDisplayDataChangeEvent keyed by
 * ADVRemoteResourceMismatch.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RemoteResourceMismatchCommand implements ActionableDeskCommand, ADVData {

    private boolean dialogAckReply;
    /**
     * This blank default is always replaced by the constructor, which is the only way to build the
     * class.
     */
    private RemoteResource remoteResource = new RemoteResource();

    public RemoteResourceMismatchCommand(InputStream bais) throws IOException{
              // The resource record has to be read before the boolean that follows it on the wire.
              remoteResource = new RemoteResource(bais);
              dialogAckReply = ADVBoolean.getBoolean(bais);
    }

     public  RemoteResource getResourceMisMatchEntity(){
        return remoteResource;
    }

    public boolean getAckReply(){
        return dialogAckReply;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // not needed
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // The event carries this command as its data and null as its third argument.
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVRemoteResourceMismatch),this,null);
        msgHandler.processAudioDisplayDataChangeEvent(dataChange);
    }

}
