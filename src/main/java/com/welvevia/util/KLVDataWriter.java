/*
 * Appends raw byte captures to one data file in the working directory through a single lazily
 * created instance. The constructor picks the file name once, from the configured panel type. Each
 * of the three write methods creates the file if it is missing and opens one FileOutputStream on
 * first use. That stream is then kept and shared by all later writes, and each write is flushed at
 * once.
 */
package com.welvevia.util;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.JSurfaceConfig;
import com.welvevia.panel.PanelType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class KLVDataWriter {

    private File testFile = new File("MCSTestData.dat");
    private FileOutputStream fos;

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static KLVDataWriter instance = null;

    private KLVDataWriter() {

        // Reads the panel configuration, so the configuration instance must be available before
        // the first getInstance call.
        if (PanelType.isMainMonSpill(JSurfaceConfig.getConfigInstance().getPanelType())) {
            testFile = new File("MCSDanglyTestData.dat");

        }
    }

    public static KLVDataWriter getInstance() {
        if (instance == null) {
            instance = new KLVDataWriter();
        }

        return instance;
    }

    public void writeKLVTofile(byte[] value) throws IOException {

        if (!testFile.exists()) {
            // A failed create is logged with a fresh Exception for its stack trace, and execution
            // continues; opening the stream below then either creates the file or throws an
            // IOException.
            if (!testFile.createNewFile()) {
                WelveviaLogger.getLogger(LoggingCategory.BYTES_CAPTURE).error("Failed to create file --> " + testFile.getAbsolutePath(), new Exception());
            }
        }
        if (fos == null) {
            // Opening without the append flag empties any existing file, but this happens only
            // once per instance, because later calls reuse fos and so append.
            fos = new FileOutputStream(testFile);
        }
        fos.write(value);
        fos.flush();

    }


    public void writeKLVTofile(byte[] value, int offset, int lenght) throws IOException {

        if (!testFile.exists()) {
            if (!testFile.createNewFile()) {
                WelveviaLogger.getLogger(LoggingCategory.BYTES_CAPTURE).error("Failed to create file --> " + testFile.getAbsolutePath(), new Exception());
            }
        }
        if (fos == null) {
            fos = new FileOutputStream(testFile);
        }
        // The guard skips building the message string when debug logging is off.
        if (WelveviaLogger.getLogger(LoggingCategory.BYTES_CAPTURE).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.BYTES_CAPTURE).debug("writing to file offset-->" + offset + ", length " + lenght);
        }
        fos.write(value, offset, lenght);
        fos.flush();

    }

    public void writeKLVTofileAsBytes(byte[] value, int offset, int lenght) throws IOException {

        if (!testFile.exists()) {
            if (!testFile.createNewFile()) {
                WelveviaLogger.getLogger(LoggingCategory.BYTES_CAPTURE).error("Failed to create file --> " + testFile.getAbsolutePath(), new Exception());
            }
        }
        if (fos == null) {
            fos = new FileOutputStream(testFile);
        }
        if (WelveviaLogger.getLogger(LoggingCategory.BYTES_CAPTURE).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.BYTES_CAPTURE).debug("writing to file offset-->" + offset + ", length " + lenght);
        }
        // Writes value[offset] through value[offset + lenght - 1] one byte at a time; an
        // out-of-range index throws after the earlier bytes have already been written.
        for (int i = offset; i < offset + lenght; i++) {
            fos.write(value[i]);

        }
        fos.flush();

    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();

    }
}
