/*
 * Marker subtype of WriteableDeskCommand that adds no methods of its own.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

public interface WriteableDMDCommand extends WriteableDeskCommand {

}
