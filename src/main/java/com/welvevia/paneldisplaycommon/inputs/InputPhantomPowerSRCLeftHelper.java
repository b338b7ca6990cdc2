/*
 * Maps the first input-type button of an input display (phantom power, SRC or their left variants)
 * to the desk control it sends, and reads that button's enabled, shared and lit flags. The control
 * id comes from the ButtonTypes entry matching getButtonOneType. It uses that entry's input-two
 * value when the second input is selected, and its input-one value otherwise or when
 * forceInputBStyle is true. Null or non-input data gives false flags or DeskControlId.EMPTY.
 * InputPhantomPowerSRCLeftTftButtonHelper delegates to this class.
 */
package com.welvevia.paneldisplaycommon.inputs;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.InputDisplayState;
import com.welvevia.adv.datatypes.InputDisplayState.ButtonTypes;
import com.welvevia.panel.Control;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.Feature;

public class InputPhantomPowerSRCLeftHelper {

    /**
     * Null-tolerant read of isEnabled; a null state gives false.
     */
    public boolean isMicGainEnabled(InputDisplayState inputDisplayState) {
        boolean isEnabled = false;

        if (inputDisplayState != null) {
            isEnabled = inputDisplayState.isEnabled();
        }

        return isEnabled;
    }

    /**
     * Null-tolerant read of isShared; a null state gives false.
     */
    public boolean isMicGainShared(InputDisplayState inputDisplayState) {
        boolean isShared = false;

        if (inputDisplayState != null) {
            isShared = inputDisplayState.isShared();
        }
        return isShared;
    }

    public DeskControlId getDeskControlId(ADVData displayState) {
        // Same as the two-argument form with forceInputBStyle set to false.
        return getDeskControlId(displayState, false);
    }

    public DeskControlId getDeskControlId(ADVData displayState, boolean forceInputBStyle) {
        DeskControlId deskControlId = DeskControlId.EMPTY;

        if (displayState instanceof InputDisplayState) {
            InputDisplayState inputDisplayState = (InputDisplayState) displayState;

            // Example: with the second input selected and forceInputBStyle false, an SRC button
            // gives SRC.getInputTwoVal(). The same state with forceInputBStyle true takes the else
            // branch and gives SRC.getInputOneVal().
            if (inputDisplayState.getInputSelected() && !forceInputBStyle) {
                // Button types other than these four leave the result as EMPTY.
                switch (inputDisplayState.getButtonOneType()) {
                    case PH_POWER:
                        deskControlId = new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TYPE, ButtonTypes.PH_POWER.getInputTwoVal());
                        break;
                    case PH_POWER_LEFT:
                        deskControlId = new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TYPE, ButtonTypes.PH_POWER_LEFT.getInputTwoVal());
                        break;
                    case SRC:
                        deskControlId = new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TYPE, ButtonTypes.SRC.getInputTwoVal());
                        break;
                    case SRC_LEFT:
                        deskControlId = new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TYPE, ButtonTypes.SRC_LEFT.getInputTwoVal());
                        break;

                }
            } else {
                switch (inputDisplayState.getButtonOneType()) {
                    case PH_POWER:
                        deskControlId = new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TYPE, ButtonTypes.PH_POWER.getInputOneVal());
                        break;
                    case PH_POWER_LEFT:
                        deskControlId = new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TYPE, ButtonTypes.PH_POWER_LEFT.getInputOneVal());
                        break;
                    case SRC:
                        deskControlId = new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TYPE, ButtonTypes.SRC.getInputOneVal());
                        break;
                    case SRC_LEFT:
                        deskControlId = new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TYPE, ButtonTypes.SRC_LEFT.getInputOneVal());
                        break;
                }
            }
        }
        return deskControlId;
    }


    public boolean isButtonOn(ADVData displayState) {
        boolean isOn = false;
        if (displayState instanceof InputDisplayState) {
            InputDisplayState inputDisplayState = (InputDisplayState) displayState;
            // The lit state is the button-one selection flag; other data types read as off.
            isOn = inputDisplayState.getButtonOneSelected();
        }
        return isOn;
    }

}
