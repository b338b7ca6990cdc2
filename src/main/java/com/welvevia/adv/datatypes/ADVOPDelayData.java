/*
 * Holds a list of interrogate strings, read from a stream as a UINT32 count followed by that many
 * ADVString values. The no-argument constructor leaves the list filled with 100 generated lines of
 * the form "THIS IS STRING NUMBER i", each ending in a newline.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVOPDelayData implements ADVData {
    private List<String> interrogateList = genDummyData();

    public ADVOPDelayData() {
         genDummyData();
    }

    /**
     * The field initialiser has already built the generated list before this body runs; it is
     * replaced here. The count is cast to int, so a count above Integer.MAX_VALUE becomes negative
     * and no strings are read.
     */
    public ADVOPDelayData(InputStream bais) throws IOException {
        interrogateList = new ArrayList<>();
        int listSize = (int) UINT32.getLong(bais);
        for (int i = 0; i < listSize; i++) {
            interrogateList.add(new ADVString(bais).getStringData());
        }
    }

    /**
     * Assigns the field as well as returning it, so each call leaves a fresh 100-entry list in
     * place.
     */
    private List<String> genDummyData(){
        interrogateList = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            interrogateList.add("THIS IS STRING NUMBER " + i + "\n");
        }
        return interrogateList;
    }


    @Override public void write(OutputStream outputStream) throws IOException {

    }

    public List<String> getInterrogateList() {
        return interrogateList;
    }
}
