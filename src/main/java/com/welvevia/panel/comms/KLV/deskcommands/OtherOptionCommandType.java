package com.welvevia.panel.comms.KLV.deskcommands;

/**
 * Options file actions; OptionsCmd sends the ordinal, so the constant order is part of the wire
 * format.
 */
public enum OtherOptionCommandType {
    SAVE,
    SAVE_LOAD,
    LOAD,
    SAVE_AS,
    OPEN,
    DELETE,
    PORT_ALIAS_RESTORE

}
