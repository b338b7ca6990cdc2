/*
 * Builds the request for a show's sequence memory list, with the show UUID as the only payload. It
 * is serialized once in the constructor, so getLength reports exactly the bytes write emits, and
 * repeated write calls produce the same output.
 */
package com.welvevia.panel.comms.KLV.deskcommands.memseq;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.memseq.ShowUuid;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * MC_GET_SEQUENCE_MEMORY_LIST_CMD
 */

public class MCGetSequenceMemoryListCmd implements WriteableDeskCommand {

  protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

  public MCGetSequenceMemoryListCmd(ShowUuid showUuid) {
    // Serialization failures surface as an unchecked RuntimeException.
    try {
      showUuid.write(baos);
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
    return new UINT32(DeskCommand.CommandID.MC_GET_SEQUENCE_MEMORY_LIST_CMD.getID());
  }
}
