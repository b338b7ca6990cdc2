/*
 * Serializes deletion of cues from a sequence: sequence UUID, the number of cues, then each cue
 * UUID in list order. The constructor fixes the bytes, and getLength and write both read that same
 * buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands.memseq;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.memseq.CueUuid;
import com.welvevia.adv.datatypes.memseq.SequenceUuid;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * MC_DELETE_CUE_CMD
 */

public class MCDeleteCueCmd implements WriteableDeskCommand {

  protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

  public MCDeleteCueCmd(SequenceUuid sequenceUuid, List<CueUuid> cueUuidList) {
    try {
      sequenceUuid.write(baos);
      // The count comes from the list size before the loop runs, so it always matches the UUIDs
      // that follow; an empty list sends only the sequence UUID and a zero count.
      UINT32 numCues = new UINT32(cueUuidList.size());
      numCues.write(baos);

      for (CueUuid cueUuid : cueUuidList) {
        cueUuid.write(baos);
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
    return new UINT32(DeskCommand.CommandID.MC_DELETE_CUE_CMD.getID());
  }
}
