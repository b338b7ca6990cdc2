/*
 * Static helpers that build darkness commands and send them through the Nios controller layer: one
 * restores brightness, one sends zero brightness, and one reads whether the OLEDs are on. Any
 * IOException from sending is logged to the exceptions category and is not rethrown, so callers
 * never see a send failure.
 */
package com.welvevia.common.darkness;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ConsoleData;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.DarkMatter;
import com.welvevia.panel.comms.NiosControllerLayer;
import com.welvevia.panel.comms.panelcontrolevents.NiosDarknessCommand;

import java.io.IOException;

public class DarknessHelper {
    private static final int MAX_BRIGHTNESS = 255;

    /**
     * With no darkness state, sends a command with all three flags true and brightness 255 unless
     * console data supplies the TFT and LED values. The LED value is lowered by one and clamped at
     * zero, so 255 becomes 254 and 0 stays 0. A non-null state is sent unchanged.
     */
    public static void resetOledBrightness(DarkMatter darkness, ConsoleData data) {
        try {
            if (darkness == null) {
                int OLEDbrightness = MAX_BRIGHTNESS;
                int LEDbrightness = MAX_BRIGHTNESS;
                if (data  != null) {
                    LEDbrightness = data.getLedBrightness();
                    OLEDbrightness = data.getTftBrightness();
                }
                NiosDarknessCommand dark = new NiosDarknessCommand(new DarkMatter(new ADVBoolean(true), new ADVBoolean(true),
                        new ADVBoolean(true), new UINT8(OLEDbrightness), new UINT8(Math.max(0, LEDbrightness - 1))));
                NiosControllerLayer.getInstance().sendMessageToNios(dark, true);
            } else {
                NiosDarknessCommand dark = new NiosDarknessCommand(darkness);
                NiosControllerLayer.getInstance().sendMessageToNios(dark, true);
            }
        } catch (IOException e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(e);
        }
    }

    /**
     * Both brightness values are zero while the three flags stay true.
     */
    public static void dimOleds() {
        try {
            NiosDarknessCommand dark = new NiosDarknessCommand(new DarkMatter(new ADVBoolean(true), new ADVBoolean(true),
                    new ADVBoolean(true), new UINT8(0), new UINT8((0))));
            NiosControllerLayer.getInstance().sendMessageToNios(dark, true);
        } catch (IOException e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(e);
        }
    }

    /**
     * Treats a missing state as on, so null data returns true.
     */
    public static boolean oledsOn(DarkMatter data) {
        boolean oledsOn = true;
        if (data != null) {
            oledsOn = data.isOledOn().getValue() ? true : false;
        }
        return oledsOn;
    }
}
