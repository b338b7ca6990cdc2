/*
 * Counterpart of the left helper for the second input-type button. It reads enabled, shared and
 * lit flags from an InputDisplayState and maps getButtonTwoType to its desk control. Only
 * PH_POWER_RIGHT and SRC_RIGHT produce an id; any other type, or non-input data, gives
 * DeskControlId.EMPTY. The id uses the ButtonTypes input-two value when the second input is
 * selected, and the input-one value otherwise or when sendButtonOneVal is true.
 */
package com.welvevia.paneldisplaycommon.inputs;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.InputDisplayState;
import com.welvevia.adv.datatypes.InputDisplayState.ButtonTypes;
import com.welvevia.panel.Control;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.Feature;

public class InputPhantomPowerSRCRightHelper {


    /**
     * A null state gives false.
     */
    public boolean isMicGainEnabled(InputDisplayState inputDisplayState) {
        boolean isEnabled = false;

        if (inputDisplayState != null) {
            isEnabled = inputDisplayState.isEnabled();
        }

        return isEnabled;
    }

    /**
     * A null state gives false.
     */
    public boolean isMicGainShared(InputDisplayState inputDisplayState) {
        boolean isShared = false;

        if (inputDisplayState != null) {
            isShared = inputDisplayState.isShared();
        }
        return isShared;
    }

    public DeskControlId getDeskControlId(ADVData displayState) {
        return getDeskControlId(displayState, false);
    }

    public DeskControlId getDeskControlId(ADVData displayState, boolean sendButtonOneVal) {
        DeskControlId deskControlId = DeskControlId.EMPTY;

        if (displayState instanceof InputDisplayState){
            InputDisplayState inputDisplayState = (InputDisplayState) displayState;
            // Example: with the second input selected, SRC_RIGHT yields SRC_RIGHT.getInputTwoVal()
            // when sendButtonOneVal is false and SRC_RIGHT.getInputOneVal() when it is true.
            if (inputDisplayState.getInputSelected() && !sendButtonOneVal) {
                switch (inputDisplayState.getButtonTwoType()) {
                    case PH_POWER_RIGHT:
                        deskControlId = new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TYPE, ButtonTypes.PH_POWER_RIGHT.getInputTwoVal());
                        break;
                    case SRC_RIGHT:
                        deskControlId = new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TYPE, ButtonTypes.SRC_RIGHT.getInputTwoVal());
                        break;
                }
            } else {
                switch (inputDisplayState.getButtonTwoType()) {
                    case PH_POWER_RIGHT:
                        deskControlId = new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TYPE, ButtonTypes.PH_POWER_RIGHT.getInputOneVal());
                        break;
                    case SRC_RIGHT:
                        deskControlId = new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TYPE, ButtonTypes.SRC_RIGHT.getInputOneVal());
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
            // The lit state is the button-two selection flag; other data types read as off.
            isOn = inputDisplayState.getButtonTwoSelected();
        }
        return isOn;
    }

}
