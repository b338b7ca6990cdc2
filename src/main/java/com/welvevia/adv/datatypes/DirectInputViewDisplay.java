/*
 * Reads the list of direct-input views for a display: an unsigned 32-bit count, then that many
 * DirectInputView records in stream order.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DirectInputViewDisplay implements ADVData {

    private ArrayList<DirectInputView> views;


    public DirectInputViewDisplay(InputStream bais) throws IOException{
        UINT32 numberOfView = new UINT32(bais);
        long numInt = numberOfView.getValue();

        views = new ArrayList<>();

        // Zero views leaves an empty, non-null list. The views are parsed back to back, so each
        // one must consume exactly its own bytes.
        for (long i=0; i<numInt; i++){
            views.add(new DirectInputView(bais));
        }

    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    public ArrayList<DirectInputView> getViews() {
        return views;
    }

    public void setViews(ArrayList<DirectInputView> views) {
        this.views = views;
    }
}
