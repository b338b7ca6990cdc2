package com.welvevia.adv;

/**
 * Ordinals are decoded from bits 27 and up of a key value. Reordering or inserting constants
 * changes how every existing key value decodes.
 */
public enum KeyTypes {

    /**
     * ADV Keys are split into different families.
     * Each section is identified by a particular type.
     *
     */
    KLV_MEMORY_SET,
    KLV_PANEL_EVENT_SET,
    KLV_FEATURE_SET,
    KLV_PATH_MEMORY_SET,
    KLV_FADER_SECTION_SET,
    KLV_COMMAND_SET,
    KLV_PANEL_SET,
     INVALID_TYPE;

}
