/*
 * Saves a memory. The constructor trims the label and description, logs itself under the memories
 * category when debug is on, and then serialises every field into a buffer in a fixed order. The
 * stored fields let createForcableDeskCommad rebuild the same command with forced set true.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.memseq.MemoryUuid;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The purpose of this command is to store the requested memory name.
 * 
 */
public class MCSaveMemCmd implements WriteableDeskCommand, ForceableCommand {

  protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();
  /**
   * These hold the values needed to build a forced copy later. forced itself is not kept, so the
   * copy sets it explicitly.
   */
  private MemoryUuid uuid;
  private ADVString label;
  private ADVString description;
  private boolean makeNew;

  public MCSaveMemCmd(MemoryUuid uuid, ADVString label, ADVString description, boolean makeNew, boolean forced)
      throws IOException {
    this.uuid = uuid;
    this.label = new ADVString(label.getStringData().trim());
    this.description = new ADVString(description.getStringData().trim());
    this.makeNew = makeNew;

    // Logging runs before serialisation. toString reads only the stored fields, so the log output
    // does not depend on the buffer.
    if (WelveviaLogger.isDebugEnabled(LoggingCategory.MEMORIES)) {
      WelveviaLogger.debug(LoggingCategory.MEMORIES, this);
    }

    uuid.write(baos);
    this.label.write(baos);
    this.description.write(baos);
    // The empty string keeps its slot in the layout. Dropping it would shift makeNew and every
    // field after it.
    new ADVString("").write(baos);//Client code - not used
    new ADVBoolean(this.makeNew).write(baos);
    // Two INT32 values of -1 sit in fixed positions between makeNew and the forced flag. Removing
    // either one would move the forced flag to a different offset.
    new INT32(-1).write(baos);
    new INT32(-1).write(baos);
    new ADVBoolean(forced).write(baos);
  }

  @Override
  public UINT32 getLength() {
    return new UINT32(baos.size());
  }

  @Override
  public final void write(final OutputStream outputStream) throws IOException {
    outputStream.write(baos.toByteArray());
  }

  @Override
  public UINT32 getCommandID() {
    return new UINT32(DeskCommand.CommandID.MC_SAVE_MEM.getID());
  }

  @Override
  public WriteableDeskCommand createForcableDeskCommad() throws IOException {
    return new MCSaveMemCmd(uuid, label, description, makeNew, true);
  }

  @Override
  public String toString() {
    return "MCSaveMemCmd{" +
        " description=" + description +
        " label=" + label +
        " makeNew=" + makeNew +
        " uuid=" + uuid +
        '}';
  }
}
