/*
 * Serializes two settings for a sequence: the sequence UUID, then the advanced-external flag, then
 * the show-cue-label-in-sequence-view flag, written by the constructor in that order. Both flags
 * are plain booleans, so the compiler will not catch a call site that swaps them. getLength and
 * write read the same fixed buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands.memseq;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.memseq.SequenceUuid;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * MC_SEQUENCE_SETTINGS_CMD
 */

public class MCSequenceSettingsCmd implements WriteableDeskCommand {

  protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

  public MCSequenceSettingsCmd(SequenceUuid sequenceUuid, boolean isAdvancedExternal,
                               boolean isShowingCueLabelInSequenceView) {
    // If any writer throws, the IOException is wrapped in a RuntimeException and no command object
    // is returned to the caller.
    try {
      sequenceUuid.write(baos);
      ADVBoolean advIsAdvancedExternal = new ADVBoolean(isAdvancedExternal);
      advIsAdvancedExternal.write(baos);
      ADVBoolean advIsShowingCueLabelInSequenceView = new ADVBoolean(isShowingCueLabelInSequenceView);
      advIsShowingCueLabelInSequenceView.write(baos);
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
    return new UINT32(DeskCommand.CommandID.MC_SEQUENCE_SETTINGS_CMD.getID());
  }
}
