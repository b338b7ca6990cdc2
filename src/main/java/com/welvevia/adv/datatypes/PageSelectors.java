/*
 * Holds one page number, read as a UINT8 and written back the same way; every page getter returns
 * that single stored value.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PageSelectors implements ADVData {

    public static enum Pages {

        AUX_PAGE, TRACK_PAGE, MAIN_GROUP_PAGE, INPUT_PAGE, DYNAMICS_PAGE,
        EQ_PAGE, NUM_PAGE_SELECTORS;

        /**
         * Returns the page at an in-range ordinal and NUM_PAGE_SELECTORS otherwise; e.g. 2 gives
         * MAIN_GROUP_PAGE, while 6, 9 or -1 give NUM_PAGE_SELECTORS.
         */
        public static Pages getPageByIndex(int ordinal) {
            Pages page = NUM_PAGE_SELECTORS;

            if(ordinal >= AUX_PAGE.ordinal() && ordinal < NUM_PAGE_SELECTORS.ordinal())
                page = values()[ordinal];

            return page;
        }
    }

    /**
     * Package-private, so code in the same package can read it directly.
     */
    short page;

    public PageSelectors(InputStream bais) throws IOException {
        page = new UINT8(bais).getValue();
    }

    public short getAuxPage() {
        return page;
    }

    public short getMainGroupPage() {
        return page;
    }

    public short getTrackPage() {
        return page;
    }

    public short getDynPage() {
        return page;
    }

    public short getEqPage() {
        return page;
    }

    @Override
    public void write(OutputStream baos) throws IOException {
        UINT8.writeInt(baos, page);
    }
}
