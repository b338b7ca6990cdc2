/*
 * Reads and writes a block of backup bytes tagged with an ID whose encoding each subclass
 * supplies. setData parses the ID through readBackupId, then a UINT32 length and that many bytes,
 * reusing the existing buffer when it is large enough. write emits the same three parts through
 * writeBackupId.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public abstract class AbstractBackupData implements ADVData, ADVData.Updateable {
    private String backupId;
    private byte[] backupData;
    private int backupSize;

    public AbstractBackupData(InputStream inputStream) throws IOException {
        // setData, and so the subclass's readBackupId, runs here before any subclass field
        // initializers.
        setData(inputStream);
    }

    @Override
    public boolean setData(InputStream inputStream) throws IOException {
        backupId = readBackupId(inputStream);
        long size = UINT32.getLong(inputStream);
        if (size < 0 || size > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("incorrect byte count for backup data");
        }
        backupSize = (int) size;
        // When the buffer is reused it may be longer than backupSize, so only the first backupSize
        // bytes are current; getBackupData returns the whole array.
        if (backupData == null || backupData.length < backupSize) {
            backupData = readBytes(inputStream, backupSize);
        } else {
            int count = 0;
            while (count < backupSize) {
                int read = inputStream.read(backupData, count, backupSize - count);
                if (read < 0) {
                    throw new IllegalArgumentException("incorrect byte count for backup data");
                }
                count += read;
            }
        }
        return true;
    }

    private static byte[] readBytes(InputStream inputStream, int size) throws IOException {
        // The buffer starts at no more than 8192 bytes and doubles, capped at size, so a large
        // declared length only grows memory as data arrives: size 20000 gives 8192, then 16384,
        // then 20000. A stream that ends early throws IllegalArgumentException.
        byte[] buffer = new byte[Math.min(size, 8192)];
        int count = 0;
        while (count < size) {
            if (count == buffer.length) {
                buffer = Arrays.copyOf(buffer, (int) Math.min(size, 2L * buffer.length));
            }
            int read = inputStream.read(buffer, count, buffer.length - count);
            if (read < 0) {
                throw new IllegalArgumentException("incorrect byte count for backup data");
            }
            count += read;
        }
        return buffer;
    }

    protected abstract String readBackupId(InputStream is) throws IOException;

    protected abstract void writeBackupId(OutputStream os, String backupId) throws IOException;
    public abstract int getProcessedCmdId();

    @Override
    public void write(OutputStream outputStream) throws IOException {
        writeBackupId(outputStream, backupId);
        UINT32.writeLong(outputStream, backupSize);
        outputStream.write(backupData, 0, backupSize);
    }

    public String getBackupId() {
        return backupId;
    }

    public byte[] getBackupData() {
        return backupData;
    }

    public int getBackupSize() {
        return backupSize;
    }
}
