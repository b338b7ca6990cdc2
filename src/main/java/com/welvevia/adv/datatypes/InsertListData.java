/*
 * Reads a signed 32-bit list count, then that many insert lists, passing each list its zero-based
 * index. Read errors are logged rather than thrown, and write emits nothing.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.LoggingCategory;
import com.welvevia.logger.WelveviaLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class InsertListData implements ADVData {

    ArrayList<ADVInsertListType> lists;

    /**
     * An IOException is logged, leaving lists with only the entries read before the failure.
     */
    public InsertListData(InputStream bais) {
        try {
            // Created before any read, so lists is non-null even when the very first read fails.
            lists = new ArrayList<ADVInsertListType>();
            INT32 numLists = new INT32(bais);
            int num = numLists.getValue();
            // A zero or negative count reads no lists.
            for (int i = 0; i < num; i++) {
                lists.add(new ADVInsertListType(bais, i));
            }
        } catch (IOException io) {
            WelveviaLogger.error(LoggingCategory.ADV_DATA_UPDATES, "Error reading InsertListData", io);
        }
    }

    @Override
    public void write(OutputStream out) throws IOException {
    }

    public ArrayList<ADVInsertListType> getLists() {
        return lists;
    }
}
