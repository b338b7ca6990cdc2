/*
 * Encodes a cue load action as a one-byte action type followed by a cue UUID. One constructor
 * takes any action and pairs it with a CueUuid built by its no-argument constructor; the other
 * always sends LOAD with the caller's UUID.
 */
package com.welvevia.panel.comms.KLV.deskcommands.memseq;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.adv.datatypes.memseq.CueUuid;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * MC_LOAD_CUE_CMD
 */

public class MCLoadCueCmd implements WriteableDeskCommand {

  protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

  public MCLoadCueCmd(CueActionType actionType) {
    try {
      // The ordinal is the value sent, so CURRENT is 0, NEXT 1, PREVIOUS 2 and LOAD 3.
      UINT8 actionTypeByte = new UINT8(actionType.ordinal());
      actionTypeByte.write(baos);
      CueUuid nullUuid = new CueUuid();
      nullUuid.write(baos);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public MCLoadCueCmd(CueUuid cueUuid) {
    try {
      // Always writes ordinal 3 before the supplied UUID.
      UINT8 actionTypeByte = new UINT8(CueActionType.LOAD.ordinal());
      actionTypeByte.write(baos);
      cueUuid.write(baos);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public UINT32 getLength() {
    return new UINT32(baos.size());
  }

  @Override
  public void write(OutputStream os) throws IOException {
    os.write(baos.toByteArray());
  }

  @Override
  public UINT32 getCommandID() {
    return new UINT32(DeskCommand.CommandID.MC_LOAD_CUE_CMD.getID());
  }

  /**
   * Reordering or inserting constants changes the values sent, because both constructors encode
   * ordinals.
   */
  public enum CueActionType {

    CURRENT,
    NEXT,
    PREVIOUS,
    LOAD
  }
}
