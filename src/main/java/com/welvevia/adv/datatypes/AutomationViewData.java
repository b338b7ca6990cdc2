/*
 * Decodes one UINT8 from the stream into one of five automation view states and answers queries
 * about that state. The write method does nothing.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AutomationViewData implements ADVData {

    private State state;

    private enum State {
        NOT_AVAILABLE,
        AVAILABLE_BUT_OFF,
        AVAILABLE_VIEW_NORM,
        AVAILABLE_VIEW_AUTO,
        AVAILABLE_VIEW_AUTO_EXTENDED;
    }

    /**
     * The byte is the State ordinal, so 0 is NOT_AVAILABLE and 3 is AVAILABLE_VIEW_AUTO; 5 or more
     * throws IOException.
     */
    public AutomationViewData(InputStream bais) throws IOException {
        int index = new UINT8(bais).getValue();
        State[] states = State.values();
        if (index < 0 || index >= states.length) {
            throw new IOException("Invalid automation view state " + index);
        }
        state = states[index];
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // Not needed
    }

    public boolean isAvailable() {
        return state != State.NOT_AVAILABLE;
    }

    /**
     * True for the three view states, and false for NOT_AVAILABLE and AVAILABLE_BUT_OFF.
     */
    public boolean isOn() {
        return (state == State.AVAILABLE_VIEW_NORM || state == State.AVAILABLE_VIEW_AUTO
                || state == State.AVAILABLE_VIEW_AUTO_EXTENDED );
    }

    public boolean isNormalView() {
        return state == State.AVAILABLE_VIEW_NORM;
    }


    public boolean isAutomationViewWithExtendedLayer() {
        return state == State.AVAILABLE_VIEW_AUTO_EXTENDED;
    }

    public boolean isAutomationView() {
        return state == State.AVAILABLE_VIEW_AUTO;
    }

    /*
    Can be values 1, 2, 3
    1 is no Automation View
    2 is Automation View without extended layers
    3 is Automation View with extended layers
     */

    public int getMonSpillView(){
         // As coded, NOT_AVAILABLE gives 1, both automation states give 3, and AVAILABLE_BUT_OFF
         // or AVAILABLE_VIEW_NORM give 2; for example, AVAILABLE_VIEW_AUTO_EXTENDED returns 3.
         if ( state == State.NOT_AVAILABLE ) return 1;
         if ( isAutomationView() || isAutomationViewWithExtendedLayer() ) {
             return 3;
         } else {
             return 2;
         }

    }
}
