/*
 * Pairs a cue UUID with a new label and serializes both at once, UUID first and label second, into
 * a buffer that write later copies into a larger command payload.
 */
package com.welvevia.panel.comms.KLV.deskcommands.memseq;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.memseq.CueUuid;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;

/**
 * Cue UUID paired with its new label.
 */

public class CueMove {

  protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

  public CueMove(CueUuid cueUuid, BigDecimal newCueLabel) {
    try {
      cueUuid.write(baos);
      // BigDecimal.toString keeps the scale, so a label of 1.50 is sent as "1.50", not "1.5".
      ADVString newLabel = new ADVString(newCueLabel.toString());
      newLabel.write(baos);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public void write(OutputStream os) throws IOException {
    os.write(baos.toByteArray());
  }
}
