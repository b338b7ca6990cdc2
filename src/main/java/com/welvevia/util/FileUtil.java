package com.welvevia.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

import com.welvevia.logger.LoggingCategory;
import com.welvevia.logger.WelveviaLogger;

/**
 * File helpers for show transfers and the audio pack name.
 */
public final class FileUtil {

    private static final int BUFFER_SIZE = 16 * 1024;

    private FileUtil() {
    }

    /**
     * Deletes the directory with everything under it; returns whether it is gone.
     */
    public static boolean deleteDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        return directory.delete() || !directory.exists();
    }

    /**
     * Writes text to the file at path, appending or replacing it, with a line end after it when
     * newLine is set. A failure is logged.
     */
    public static void writeToFile(String path, String text, boolean append, boolean newLine) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(path, append), "UTF-8")) {
            writer.write(text);
            if (newLine) {
                writer.write(System.lineSeparator());
            }
        } catch (IOException e) {
            WelveviaLogger.error(LoggingCategory.EXCEPTIONS, "Failed to write " + path, e);
        }
    }

    /**
     * Copies everything the source channel holds into the destination channel.
     */
    public static void fastChannelCopy(ReadableByteChannel src, WritableByteChannel dest) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocateDirect(BUFFER_SIZE);
        while (src.read(buffer) != -1) {
            buffer.flip();
            dest.write(buffer);
            buffer.compact();
        }
        buffer.flip();
        while (buffer.hasRemaining()) {
            dest.write(buffer);
        }
    }
}
