/*
 * Enumerates global control modes, plus two single-bit lit flags that can be combined.
 */
package com.welvevia.adv.datatypes;

public enum GlobalControlMode {

    ISOLATE_ALL,
    PLAY_ALL,
    RECORD_READY_ALL,
    RECORD_READY_FADERS_ONLY,
    RECORD_READY_ALL_WITH_GLIDE;

    public static final int globalIsolateLit = 0x01;
    public static final int globalPlayLit = 0x02;

}
