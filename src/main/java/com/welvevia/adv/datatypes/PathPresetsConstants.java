package com.welvevia.adv.datatypes;

/**
 * Each ordinal is a bit index in PathPresetProperties' UINT64 pattern, so constants must not be
 * reordered or removed. New ones go at the end, and at most 64 fit.
 */
public enum PathPresetsConstants {
    /**
     * PROCESSING_INPUT_1 is bit 0 and PROCESSING_INPUT_2 is bit 1.
     */
    PROCESSING_INPUT_1,     //Preset this will recall everything on the Input 1 Panel
    PROCESSING_INPUT_2,     //Preset this will recall everything on the Input 2 Panel

    PROCESSING_EQ,          //Preset this will recall everything on the Eq Panel
    PROCESSING_DYNAMICS_1,  //Preset this will recall everything on the Dynamics 1 Panel
    PROCESSING_DYNAMICS_2,  //Preset this will recall everything on the Dynamics 2 Panel
    PROCESSING_AUTOMIXER,   //Preset this will recall everything on the Automixer Panel
    PROCESSING_WIDTH,       //Preset this will recall everything on the Width (Pan, Multichannel Width, Assymetrix,
    // Mirror) Panel
    PROCESSING_INSERT,      //Preset this will recall everything on the Inserts Panel
    PROCESSING_FADER,       //Preset this will recall everything on the Fader Panel for the current channel
    PROCESSING_DOWNMIX,     //Preset this will recall everything on the Downmix Panel

    ROUTING_MAIN_ROUTING,   //Preset this will recall everything on the Main Routing Panel
    ROUTING_GROUP_ROUTING,  //Preset this will recall everything on the Group Routing Panel
    ROUTING_AUX_SENDS,      //Preset this will recall everything on the Aux Sends Panel
    ROUTING_TRACK_SENDS,    //Preset this will recall everything on the Track Sends Panel
    ROUTING_AUTOMINUS,      //Preset this will recall everything on the Autominus Panel
    ROUTING_MIX_MINUS,      //Preset this will recall everything on the Mix Minus Panel

    /**
     * These three take bits 16 to 18.
     */
    DELAY_2_MAIN_GROUP_PAN,
    DELAY_2_AUX_PAN,
    DELAY_2_TRACK_PAN,

    PATH_OUTPUT_DIRECT_OUTPUT,      //Preset this will recall everything on the Output page that has the options 'Recall State of' GEQ, DYN1, DYN2, FADER, DOWNMIX
    PATH_OUTPUT_MIX_MINUS_OUTPUT,   //Preset this will recall everything on the Mixminus Output page that has 'Recall Stateof' GEQ, DYN1, DYN2, FADER, DOWNMIX

    WILDS,
    FADER_WILDS,

    DELAY_1_INPUT_1_DELAY,
    DELAY_1_INPUT_2_DELAY,
    DELAY_1_PATH_DELAY,
    DELAY_1_DIRECT_OUTPUT,
    DELAY_1_BUS_OUTPUT,

    /**
     * This sits after the DELAY_1 group, so bits 0 to 27 keep their meaning. It is bit 28 and
     * AUTOFADER is bit 29.
     */
    PROCESSING_EQ_5_6,
    AUTOFADER,
}
