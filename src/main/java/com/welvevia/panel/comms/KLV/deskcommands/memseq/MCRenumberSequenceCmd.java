/*
 * Builds the command that renumbers a sequence; the payload is only the sequence UUID, written
 * once when the object is created. Later calls to getLength and write read the same buffer, so
 * they never disagree.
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
 * MC_RENUMBER_SEQUENCE_CMD
 */

public class MCRenumberSequenceCmd implements WriteableDeskCommand {

  protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

  /**
   * Construction either finishes with the full payload or throws a RuntimeException wrapping the
   * IOException.
   */
  public MCRenumberSequenceCmd(SequenceUuid sequenceUuid) {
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
    return new UINT32(DeskCommand.CommandID.MC_RENUMBER_SEQUENCE_CMD.getID());
  }
}
