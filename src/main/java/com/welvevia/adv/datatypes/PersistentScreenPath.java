package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class stores data on what screen path the user last had active.
 *
 * Note we are checking for the data length, so that stored data without a screen path
 * falls back to the default.
 *
 */
public class PersistentScreenPath implements ADVData {
    /**
     * The stream must report exactly this many bytes for the path id to be read.
     */
    private static final int DATA_LENGTH = 4;

    private transient INT32 screenPathId;

    /**
     * Construct using the supplied path index.
     *
     * @param tabIndex The path index to set.
     *
     * @throws java.io.IOException When an IO error occurs.
     */
    public PersistentScreenPath(int tabIndex) throws IOException {
        screenPathId = new INT32(tabIndex);
    }

    /**
     * Construct using the supplied input stream.
     *
     * @param bais
     *
     * @throws java.io.IOException When an IO error occurs.
     */
    public PersistentScreenPath(InputStream bais) throws IOException {
      // Any other available() count gives path 0 and leaves the stream unread. This includes
      // longer data, and streams whose available() estimate is 0.
      if (bais.available() == DATA_LENGTH) {
          screenPathId = new INT32(bais);
      } else {
          screenPathId = new INT32(0);
      }
    }

    /**
     * Construct with default path index.
     *
     * @throws java.io.IOException When an IO error occurs.
     */
    public PersistentScreenPath() throws IOException {
        screenPathId = new INT32(0);
    }

    /**
     * The path index of the screen that was active.
     *
     * @return
     */
    public int getScreenPathId() {
        return screenPathId.getValue();
    }

    @Override
    public void write(OutputStream bos) throws IOException {
        screenPathId.write(bos);
    }
}
