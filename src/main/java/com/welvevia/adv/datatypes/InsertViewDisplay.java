/*
 * Reads an unsigned 32-bit count, then that many InsertView records from one stream. Write emits
 * nothing, and setViews replaces the whole list.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class InsertViewDisplay implements ADVData {

    private ArrayList<InsertView> views;

    public InsertViewDisplay(InputStream bais) throws IOException {
        UINT32 numberOfView = new UINT32(bais);

        // A long keeps the whole unsigned range as a positive loop bound.
        long numInt = numberOfView.getValue();


        views = new ArrayList<InsertView>();
        for (long i = 0; i < numInt; i++) {
            views.add(new InsertView(bais));
        }
    }

    @Override
    public void write(OutputStream out) throws IOException {
    }

    public ArrayList<InsertView> getViews() {
        return views;
    }

    public void setViews(ArrayList<InsertView> views) {
        this.views = views;
    }
}
