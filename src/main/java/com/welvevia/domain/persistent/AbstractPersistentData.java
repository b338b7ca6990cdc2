package com.welvevia.domain.persistent;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.domain.Persistent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of the data saved to and loaded from an options file. The stream constructor hands the
 * whole stream to readData; write sends what getModelDataToWrite builds.
 */
public abstract class AbstractPersistentData implements Persistent {

    private String fileName;

    public AbstractPersistentData() {
    }

    public AbstractPersistentData(InputStream bais) throws IOException {
        readData(bais);
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        getModelDataToWrite().writeTo(outputStream);
    }

    /**
     * Writes the key's 32-bit id, the key half of a KeyLength header.
     */
    protected void writeKey(ADVBaseKey key, ByteArrayOutputStream baos) throws IOException {
        UINT32.writeLong(baos, key.getID());
    }
}
