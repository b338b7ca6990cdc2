package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An insert named in an edit of an insert list: the insert id as INT32, then its name, the first
 * and last fields InsertListEntity sends.
 */
public class InsertNameData implements ADVData {

    private final int insertId;
    private final String insertName;

    public InsertNameData(int insertId, String insertName) {
        this.insertId = insertId;
        this.insertName = insertName;
    }

    @Override
    public void write(OutputStream out) throws IOException {
        INT32.writeInt(out, insertId);
        new ADVString(insertName).write(out);
    }
}
