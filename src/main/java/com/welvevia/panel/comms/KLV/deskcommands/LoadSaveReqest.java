package com.welvevia.panel.comms.KLV.deskcommands;

/**
 * This is a tagging interface.
 */
public interface LoadSaveReqest {
}
