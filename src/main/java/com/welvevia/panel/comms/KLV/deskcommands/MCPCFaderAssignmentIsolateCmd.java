/*
 * Encodes an isolate or de-isolate request for a group of faders. The payload is a boolean that is
 * true only for Isolate, then a UINT32 count, then each fader's path key in the collection's
 * iteration order.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVPathKey;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.util.Collection;

/**
 * Writes MCPC Fader Assignement Isolate command to write data for an Isolate or De-Isolate of Fader Chans
 */
public class MCPCFaderAssignmentIsolateCmd extends AbstractByteArrayCmd {
    public enum Action {
        Isolate,
        DeIsolate
    }

    /**
     * For example, DeIsolate with two faders writes false, then 2, then both keys.
     */
    public MCPCFaderAssignmentIsolateCmd(Action action, Collection<ADVPathKey> faders) throws IOException {
        ADVBoolean.writeBoolean(baos,action == Action.Isolate);
        UINT32.writeLong(baos,faders.size());

        for (ADVPathKey fader : faders){
            fader.write(baos);
        }
    }


    @Override
    public UINT32 getCommandID() {
        return new UINT32 (DeskCommand.CommandID.MC_PC_FADER_ASSIGNMENT_ISOLATE.getID());
    }
}
