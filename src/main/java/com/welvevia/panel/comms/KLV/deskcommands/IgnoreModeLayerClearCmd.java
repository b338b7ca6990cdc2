package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Consumes a single byte on construction and writes nothing.
 */
public class IgnoreModeLayerClearCmd implements ADVData {
  /**
   * read() returns -1 at end of stream and does not throw, so an empty stream goes unnoticed.
   */
  public IgnoreModeLayerClearCmd(InputStream bais) throws Exception {
    bais.read();
  }

  public void write(OutputStream outputStream) throws IOException {
  }
}
