/*
 * Wraps a list of ADVPathKey values as an ADVData item; the list is held by reference and handed
 * back as is by the getter.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class FaderDeletePromptList implements ADVData {

    private List<ADVPathKey> mDeleteList;

    public FaderDeletePromptList(List<ADVPathKey> pDeleteList) {
        // Stores the caller's list itself, so the caller's later changes to it show through
        // getDeleteList.
        mDeleteList = pDeleteList;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    public List<ADVPathKey> getDeleteList() {
        return mDeleteList;
    }

    public void setDeleteList(List<ADVPathKey> pDeleteList) {
        mDeleteList = pDeleteList;
    }
}
