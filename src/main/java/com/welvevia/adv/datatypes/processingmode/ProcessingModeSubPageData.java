/*
 * Reads a single processing-mode page selection from a stream and exposes it as a
 * ProcessingModePage.
 */
package com.welvevia.adv.datatypes.processingmode;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProcessingModeSubPageData implements ADVData {


    private ProcessingModePage processingModePage;

    public ProcessingModeSubPageData(final InputStream in) throws IOException {
        int processingPageVal = UINT8.getInt(in);
        // Only ordinals below UNKNOWN_PAGE are accepted, so 0 to 5 map by position. Anything else,
        // including 6, yields EQ_PAGE rather than UNKNOWN_PAGE.
        if (processingPageVal >= ProcessingModePage.EQ_PAGE.ordinal() && processingPageVal < ProcessingModePage.UNKNOWN_PAGE.ordinal()) {
            this.processingModePage = ProcessingModePage.values()[processingPageVal];
        } else {
            this.processingModePage = ProcessingModePage.EQ_PAGE;
        }
    }

    @Override
    public void write(OutputStream out) throws IOException {

    }

    public ProcessingModePage getProcessingModePage() {
        return processingModePage;
    }
}
