/*
 * Lets an implementing type report its command count through getCommandCount.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

public interface CountablePatch {
    public int getCommandCount();
}
