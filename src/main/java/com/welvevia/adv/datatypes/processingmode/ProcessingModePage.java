/*
 * Maps page numbers to processing-mode pages by constant position, so the declaration order of the
 * constants is the page numbering.
 */
package com.welvevia.adv.datatypes.processingmode;

public enum ProcessingModePage {

    EQ_PAGE,
    DYN_ONE_PAGE,
    DYN_TWO_PAGE,
    DELAY_PAGE,
    AUTO_FADER_PAGE,
    OVERVIEW_PAGE,

    UNKNOWN_PAGE;


    /**
     * Accepts 0 through values().length - 1, so 3 gives DELAY_PAGE and 6 gives UNKNOWN_PAGE.
     * Negative numbers and 7 upward also give UNKNOWN_PAGE.
     */
    public static ProcessingModePage getByNumber(int pageNumber) {
        ProcessingModePage processingModePage = UNKNOWN_PAGE;
        if (pageNumber >= ProcessingModePage.EQ_PAGE.ordinal() && pageNumber < ProcessingModePage.values().length) {
            processingModePage = ProcessingModePage.values()[pageNumber];
        }

        return processingModePage;
    }
}
