/*
 * Builds a send-position popup action for the desk. The factory methods pick the action and the
 * position data, and the private constructor encodes both once into an in-memory buffer. getLength
 * and write later report and copy that same buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.SendPositionsData;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Class SendPositionsCommand
 *          Sends the send position popup action (cancel or change positions) with the supplied position data.
 */
 public class SendPositionsCommand implements WriteableDeskCommand {
     private static final UINT32 DESK_CONTROL_ID = new UINT32(DeskCommand.CommandID.MC_SEND_POSITION_POPUP_ACTION.getID());

     private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
     SendPositionsData sendPositionsData;

     Action action;

     enum Action {
         CANCEL, CHANGE_POSITIONS
     }

     /**
      * Cancel always carries SEND_POS1 with changeDefaultPosition false, so only the trailing
      * action byte tells it apart from a change to that position.
      */
     public static SendPositionsCommand createCancelSendPositionsData() {
        SendPositionsData sendPositionsData = new SendPositionsData(DeskConstants.SendPosition.SEND_POS1, false);
        return new SendPositionsCommand(sendPositionsData, Action.CANCEL);
     }

     public static SendPositionsCommand createChangeSendPositionsData(final DeskConstants.SendPosition sendPosition, final boolean changeDefaultPosition) {
        SendPositionsData sendPositionsData = new SendPositionsData(sendPosition, changeDefaultPosition);
        return new SendPositionsCommand(sendPositionsData, Action.CHANGE_POSITIONS);
     }

     /**
      * The payload is the position data followed by one action byte, CANCEL as 0 and
      * CHANGE_POSITIONS as 1 by ordinal, so reordering Action changes the value sent.
      */
     private SendPositionsCommand(final SendPositionsData sendPositionsData, Action action) {
         this.sendPositionsData = sendPositionsData;
         this.action = action;
         try {
             sendPositionsData.write(baos);
             UINT8.writeInt(baos, action.ordinal());
         } catch (IOException ignored) {
         }
     }

     @Override
     public UINT32 getLength() {
         // Measured from the encoded buffer, so it always matches what write sends.
         return new UINT32(baos.size());
     }

     @Override
     public UINT32 getCommandID() {
         return DESK_CONTROL_ID;
     }

     @Override
     public void write(OutputStream outputStream) throws IOException {
         outputStream.write(baos.toByteArray());
     }
}
