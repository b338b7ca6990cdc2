/*
 * Holds a GPI function together with a monitor-spill panel number, a display string and a switch
 * number, all set by the constructor, with no setters. It does not override equals or hashCode, so
 * two instances holding the same values are still distinct.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.GPIOFunctions;

public class GPIMonSpillPanelData {

    private GPIOFunctions.GPIFunctionID gpiFunctionID;
    private int monPanelNumber;
    private String displayString;
    private int switchNumber;

    public GPIMonSpillPanelData(GPIOFunctions.GPIFunctionID gpiFunctionID, int monPanelNumber, String displayString, int switchNumber) {
        this.gpiFunctionID = gpiFunctionID;
        this.monPanelNumber = monPanelNumber;
        this.displayString = displayString;
        this.switchNumber = switchNumber;
    }

    public GPIOFunctions.GPIFunctionID getGpiFunctionID() {
        return gpiFunctionID;
    }

    public int getMonPanelNumber() {
        return monPanelNumber;
    }

    public String getDisplayString() {
        return displayString;
    }

    public int getSwitchNumber() {
        return switchNumber;
    }
}
