/*
 * Serializes a batch relabel of cues in one sequence: the sequence UUID, the count of moves, then
 * each CueMove's bytes in list order. The payload is built once in the constructor and reused by
 * getLength and write.
 */
package com.welvevia.panel.comms.KLV.deskcommands.memseq;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.memseq.SequenceUuid;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * MC_BULK_MOVE_CUES_CMD
 */

public class MCBulkMoveCuesCmd implements WriteableDeskCommand {

  protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

  public MCBulkMoveCuesCmd(SequenceUuid sequenceUuid, List<CueMove> cueRelabelList) {
    try {
      sequenceUuid.write(baos);
      // The count goes before the entries so the receiver knows how many pairs follow; an empty
      // list writes a count of zero and no entries.
      UINT32 numCueMoves = new UINT32(cueRelabelList.size());
      numCueMoves.write(baos);

      for (CueMove cueMove : cueRelabelList) {
        cueMove.write(baos);
      }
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
    return new UINT32(DeskCommand.CommandID.MC_BULK_MOVE_CUES_CMD.getID());
  }
}
