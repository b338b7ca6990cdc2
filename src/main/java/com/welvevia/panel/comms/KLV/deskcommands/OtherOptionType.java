package com.welvevia.panel.comms.KLV.deskcommands;

/**
 * Options file categories; OptionsCmd sends the ordinal as one byte, so the order must stay fixed.
 * NUM_OPTION_TYPES is last, so its ordinal equals the count of real types.
 */
public enum
        OtherOptionType {
    PATH_CONFIGS,
    EXT_IFACE,
    PLUGINS_SETUP,
    MIDI_SETUP,
    USER_SECTIONS_SETUP,
    INSERTS_SETUP_AND_LABELS,
    DEFAULT_SETTINGS,
    MON_SELS_SETUP,
    TFT_SETUP,
    MON_MTR_EXT_IP,
    WILDS_SETUP,
    HYDRA_NETWORK,
    PORT_ALIAS_INPUT,
    PORT_ALIAS_OUTPUT,
    SURFACE_LAYOUT,
    NUM_OPTION_TYPES
}
