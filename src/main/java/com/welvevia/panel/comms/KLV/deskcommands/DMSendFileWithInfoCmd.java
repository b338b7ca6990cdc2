/*
 * Declares a class with no fields, methods or supertypes beyond Object.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

public class DMSendFileWithInfoCmd {
}
