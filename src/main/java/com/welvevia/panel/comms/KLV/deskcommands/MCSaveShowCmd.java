/*
 * Saves a show. The constructor trims client, series, name and description, keeps every field,
 * logs itself when memories debug is on, then writes the whole payload into a buffer. getLength
 * and write both use that buffer. createForcableDeskCommad builds a new command from the stored
 * fields with forced set true, so the first command's bytes are never altered.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCSaveShowCmd implements WriteableDeskCommand, ForceableCommand {

  /**
   * The save type is sent as its ordinal in a UINT32, so EXISTING is 0 and UPDATE_TEMPLATE is 7.
   * Add new constants only at the end, or later values shift.
   */
  public enum ShowSaveType {
    EXISTING,
    NEW,
    HIDDEN_MEM_ONLY,
    SAVED_AS,
    HIDDEN_MEM_ONLY_VERSION_CHANGE,
    SAVED_AS_DEFAULT,
    DUPLICATE,
    UPDATE_TEMPLATE
  }

  protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();
  private ADVString uuid;
  private ADVString client;
  private ADVString series;
  private ADVString name;
  private ADVString description;
  private UINT8 sampleRate;
  private ShowSaveType saveShowType;
  private ADVBoolean defaultStatus;
  private ADVBoolean isCallisto;

  public MCSaveShowCmd(ADVString uuid, ADVString client, ADVString series, ADVString name, ADVString description,
                       UINT8 sampleRate, ShowSaveType saveShowType, ADVBoolean defaultStatus, boolean forced, ADVBoolean isCallisto) throws IOException {
    // The uuid is kept exactly as given and is not trimmed, unlike the four text fields below.
    this.uuid = uuid;
    // make sure client, name, description and series have had whitespace removed
    this.client = new ADVString(StringUtils.trim(client.getStringData()));
    this.series = new ADVString(StringUtils.trim(series.getStringData()));
    this.name = new ADVString(StringUtils.trim(name.getStringData()));
    this.description = new ADVString(StringUtils.trim(description.getStringData()));
    this.sampleRate = sampleRate;
    this.saveShowType = saveShowType;
    this.defaultStatus = defaultStatus;
    this.isCallisto = isCallisto;

    if (WelveviaLogger.isDebugEnabled(LoggingCategory.MEMORIES)) {
      WelveviaLogger.debug(LoggingCategory.MEMORIES, this);
    }

    this.uuid.write(baos);
    this.client.write(baos);
    this.series.write(baos);
    this.name.write(baos);
    this.description.write(baos);
    this.sampleRate.write(baos);
    new UINT32(this.saveShowType.ordinal()).write(baos);
    // This empty string holds its slot between the save type and defaultStatus, fixing the offset
    // of everything written after it.
    new ADVString("").write(baos);//Client code - not used
    this.defaultStatus.write(baos);
    // Three zero UINT32s, twelve bytes in all, sit between defaultStatus and the forced flag. The
    // loop count is part of the payload layout and must not change.
    for (int i = 0; i < 3; i++)
      new UINT32(0L).write(baos); //Unused MCS params
    // forced is written here but not stored, which is why createForcableDeskCommad passes true
    // explicitly.
    new ADVBoolean(forced).write(baos);
    this.isCallisto.write(baos);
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
    return new UINT32(DeskCommand.CommandID.MC_SAVE_SHOW.getID());
  }

  @Override
  public WriteableDeskCommand createForcableDeskCommad() throws IOException {
    // Reuses the stored, already trimmed fields so the forced copy carries the same show data as
    // this one.
    return new MCSaveShowCmd(uuid, client, series, name,
        description, sampleRate, saveShowType, defaultStatus, true, isCallisto);
  }

  @Override
  public String toString() {
    return "MCSaveShowCmd{" +
        " uuid=" + uuid +
        " client=" + client +
        " series=" + series +
        " name=" + name +
        " description=" + description +
        " sampleRate=" + sampleRate +
        " saveShowType=" + saveShowType +
        " defaultStatus=" + defaultStatus +
        " isCallisto=" + isCallisto +
        '}';
  }
}
