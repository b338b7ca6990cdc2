/*
 * Builds the command that clears a sequence, whose payload is only the sequence UUID written in
 * the constructor. getLength returns the size of that buffer and write copies it, so the declared
 * length and the bytes sent match.
 */
package com.welvevia.panel.comms.KLV.deskcommands.memseq;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.memseq.SequenceUuid;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * MC_CLEAR_SEQUENCE_CMD
 */

public class MCClearSequenceCmd implements WriteableDeskCommand {

  protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

  public MCClearSequenceCmd(SequenceUuid sequenceUuid) {
    // An IOException from the UUID writer is rethrown as an unchecked RuntimeException.
    try {
      sequenceUuid.write(baos);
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
    return new UINT32(DeskCommand.CommandID.MC_CLEAR_SEQUENCE_CMD.getID());
  }
}
