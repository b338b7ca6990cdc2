/*
 * Builds the payload for adding a cue to a sequence: show UUID, sequence UUID, cue data, then a
 * save-memory flag, written in that order by the constructor. The buffered bytes do not change
 * afterwards, so getLength and write always agree.
 */
package com.welvevia.panel.comms.KLV.deskcommands.memseq;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.memseq.CueData;
import com.welvevia.adv.datatypes.memseq.SequenceUuid;
import com.welvevia.adv.datatypes.memseq.ShowUuid;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * MC_ADD_CUE_TO_SEQUENCE_CMD
 */

public class MCAddCueToSequenceCmd implements WriteableDeskCommand {

  protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

  public MCAddCueToSequenceCmd(ShowUuid showUuid, SequenceUuid sequenceUuid,
                               CueData cueData, AddCueOption... addCueOptions) {
    // An IOException from any field writer is rethrown unchecked, and a null argument fails with a
    // NullPointerException at its write call.
    try {
      showUuid.write(baos);
      sequenceUuid.write(baos);
      cueData.write(baos);
      // True only when SAVE_MEMORY is among the options; passing no options gives an empty array
      // and writes false, and repeating the option changes nothing.
      ADVBoolean advIsSavingMemory = new ADVBoolean(Arrays.asList(addCueOptions)
          .contains(AddCueOption.SAVE_MEMORY));
      advIsSavingMemory.write(baos);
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
    return new UINT32(DeskCommand.CommandID.MC_ADD_CUE_TO_SEQUENCE_CMD.getID());
  }

  public enum AddCueOption {

    SAVE_MEMORY
  }
}
