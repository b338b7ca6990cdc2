/*
 * Sends a new label for a fader assignment path by writing the path key, an input selector and the
 * label string, in that order, into the inherited buffer. The input is written before the label
 * even though the parameters list the label first. The two-argument constructor selects input 2,
 * named SELECT_CURRENT_INPUT.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVPathKey;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;

public class MCFaderAssignmentRename extends AbstractByteArrayCmd {

    private static final int SELECT_CURRENT_INPUT = 2;

    public MCFaderAssignmentRename(final ADVPathKey pathKey, final String label, final int input) throws IOException {
        pathKey.write(baos);
        UINT8.writeInt(baos, input);
        new ADVString(label).write(baos);
    }

    public MCFaderAssignmentRename(final ADVPathKey pathKey, final String label) throws IOException {
        this(pathKey, label, SELECT_CURRENT_INPUT);
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_PC_FADER_ASSIGNMENT_RENAME.getID());
    }


}
