/*
 * Extends BlockUpdateControl, adding only a private static display-slot-settings key.
 */
package com.welvevia.panel;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;

public class FaderBlockUpdateControl extends BlockUpdateControl {

    private static ADVKey meterKey = new ADVKey(ADVBaseKey.ADVDisplaySlotSettings);
}
