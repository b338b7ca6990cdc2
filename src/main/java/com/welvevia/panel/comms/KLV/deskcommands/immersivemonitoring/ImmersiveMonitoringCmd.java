/*
 * Encodes a desk command that switches immersive audio monitoring on or off, carrying a single
 * boolean payload serialized once in the constructor. getLength reports the size of those buffered
 * bytes and write copies them out, so the two stay consistent for the life of the object.
 */
package com.welvevia.panel.comms.KLV.deskcommands.immersivemonitoring;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * MC_IMMERSIVE_AUDIO_MONITORING
 * Turn on and off immersive audio monitoring mode.
 */

public class ImmersiveMonitoringCmd implements WriteableDeskCommand {

  private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

  /**
   * Unlike the sequence commands, this constructor lets the IOException from serialization reach
   * the caller.
   */
  public ImmersiveMonitoringCmd(boolean onOrOff) throws IOException {
    ADVBoolean advOnOrOff = new ADVBoolean(onOrOff);
    advOnOrOff.write(baos);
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
    return new UINT32(DeskCommand.CommandID.MC_IMMERSIVE_AUDIO_MONITORING.getID());
  }
}
