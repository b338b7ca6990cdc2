/*
 * Reads whether a direct-output setup screen should be shown. Only when it should does it read the
 * DirectOutputView and delay-resource string that follow in the stream.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DirectOutputSetupScreenInfoData implements ADVData {

    /**
     * These defaults keep both wrappers non-null before reading, and delayResourceAvail keeps its
     * default when the screen flag is false.
     */
    private ADVBoolean showSetupScreen = new ADVBoolean(false);
    private DirectOutputView directOutputView;
    private ADVString delayResourceAvail = new ADVString("");

    public DirectOutputSetupScreenInfoData(InputStream bais) throws IOException {

        this.showSetupScreen = new ADVBoolean(bais);

        // When the flag is false nothing more is read, so directOutputView stays null and
        // getDelayResourcesAvail returns the initial default string.
        if (this.showSetupScreen.getValue()) {

            this.directOutputView = new DirectOutputView(bais);
            this.delayResourceAvail = new ADVString(bais);
        }

    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
    }

    public ADVBoolean getShowSetupScreen() {
        return showSetupScreen;
    }

    public void setShowSetupScreen(ADVBoolean showSetupScreen) {
        this.showSetupScreen = showSetupScreen;
    }

    public DirectOutputView getDirectOutputView() {
        return directOutputView;
    }

    public void setDirectOutputView(DirectOutputView directOutputView) {
        this.directOutputView = directOutputView;
    }

    public String getDelayResourcesAvail() {
        return delayResourceAvail.getStringData();
    }
}
