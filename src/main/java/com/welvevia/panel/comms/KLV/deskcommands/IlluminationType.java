/*
 * Lists the illumination settings; ordinals run from 0 for RequestData to 5 for GoDark.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

public enum IlluminationType {
    RequestData,
    DarkTime,
    LEDBrightness,
    MiniTFTBrightness,
    LargeTFTBrightness,
    GoDark
}
