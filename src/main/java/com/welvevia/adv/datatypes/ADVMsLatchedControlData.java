/*
 * Reads four latched control flags from a stream in a fixed order and writes them back in that
 * same order.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVMsLatchedControlData implements ADVData {
    /**
     * The fields are declared below this constructor, but that does not matter: they start false
     * and are assigned here in stream order.
     */
    public ADVMsLatchedControlData(InputStream bais) throws IOException {
        applyToAllStripOn = ADVBoolean.getBoolean(bais);
        applyModeToAllPanelsOn = ADVBoolean.getBoolean(bais);
        linkWildSelectionOn = ADVBoolean.getBoolean(bais);
        linkAllWildPagingOn = ADVBoolean.getBoolean(bais);
    }

    private boolean applyToAllStripOn;
    private boolean applyModeToAllPanelsOn;
    private boolean linkWildSelectionOn;
    private boolean linkAllWildPagingOn;

    /**
     * The order must match the constructor's reads, or a reader on the other side would swap
     * flags.
     */
    @Override public void write(OutputStream outputStream) throws IOException {
        ADVBoolean.writeBoolean(outputStream, applyToAllStripOn);
        ADVBoolean.writeBoolean(outputStream, applyModeToAllPanelsOn);
        ADVBoolean.writeBoolean(outputStream, linkWildSelectionOn);
        ADVBoolean.writeBoolean(outputStream, linkAllWildPagingOn);
    }


    public boolean isLinkAllWildPagingOn() {
        return linkAllWildPagingOn;
    }
}
