/*
 * Builds an ActionableDeskCommand by reading from the given InputStream; reading may throw
 * IOException.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import java.io.IOException;
import java.io.InputStream;

public interface DeskCommandStrategy {
    public ActionableDeskCommand getActionableDeskCommand(InputStream iis) throws IOException;
}
