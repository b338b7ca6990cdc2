/*
 * Reads an unsigned 32-bit view count, then that many InsertSendReturnView records in sequence
 * from the same stream. Write emits nothing, and setViews replaces the whole list.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class InsertReturnViewDisplay implements ADVData, InsertSendReturnViewDisplay {

    private ArrayList<InsertSendReturnView> views;

    public InsertReturnViewDisplay(InputStream bais) throws IOException {
        UINT32 numberOfView = new UINT32(bais);

        // Kept as a long so counts above Integer.MAX_VALUE stay positive as the loop bound.
        long numInt = numberOfView.getValue();


        views = new ArrayList<InsertSendReturnView>();
        for (long i = 0; i < numInt; i++) {
            views.add(new InsertSendReturnView(bais));
        }
    }

    @Override
    public void write(OutputStream out) throws IOException {
    }

    public ArrayList<InsertSendReturnView> getViews() {
        return views;
    }

    public void setViews(ArrayList<InsertSendReturnView> views) {
        this.views = views;
    }
}
