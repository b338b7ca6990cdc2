/*
 * Lets a command build a copy of itself with its force flag set.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import java.io.IOException;

public interface ForceableCommand {
    public WriteableDeskCommand createForcableDeskCommad() throws IOException;
}
