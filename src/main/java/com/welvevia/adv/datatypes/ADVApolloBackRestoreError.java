/*
 * Carries a message and a flag read from a stream in that order; a true flag means backup and
 * false means restore. write emits nothing, so these objects are only ever decoded, never encoded.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVApolloBackRestoreError implements ADVData {

    private String msgString;
    private boolean backup;

    public ADVApolloBackRestoreError() {
        // With no stream, the message is empty and the flag defaults to backup.
        msgString = "";
        backup = true;
    }

    public ADVApolloBackRestoreError(InputStream inputStream) throws IOException {
        // The string must be read before the boolean to match the stream layout.
        this.msgString = new ADVString(inputStream).toString();
        this.backup = ADVBoolean.getBoolean(inputStream);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // do nothing
    }
    
    public String getString() {
        return msgString;
    }
    
    public boolean isBackup() {
        return backup;
    }
    
    public boolean isRestore() {
        return !backup;
    }
    
}
