/*
 * Patch source pairing a GPO function with a monitor-spill panel number and a display string.
 * GPOPortDescriptor builds one when a relay has no valid fader-start port and passes it to a relay
 * patch command.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.patch.PatchSource;
import com.welvevia.util.GPIOFunctions;

public class GPOMonSpillPanelData implements PatchSource {

    private GPIOFunctions.GPOFunctions gpoFunctions;
    private int monPanelNumber;
    private String displayString;

    public GPOMonSpillPanelData(GPIOFunctions.GPOFunctions gpoFunctions, int monPanelNumber, String displayString, int switchNumber) {
        this.gpoFunctions = gpoFunctions;
        this.monPanelNumber = monPanelNumber;
        this.displayString = displayString;
    }

    public GPIOFunctions.GPOFunctions getGpoFunction() {
        return gpoFunctions;
    }


    public int getMonPanelNumber() {
        return monPanelNumber;
    }

    public String getDisplayString() {
        return displayString;
    }
}
