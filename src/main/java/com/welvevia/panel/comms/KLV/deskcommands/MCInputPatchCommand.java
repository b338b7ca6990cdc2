package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.Feature;

import java.io.IOException;

/**
 * Outgoing single input patch. Its fields are appended to baos after whatever the superclass
 * constructor writes for path and index.
 */
public class MCInputPatchCommand extends AbstractPatchCommand
{
    private boolean moving;



    /**
     * Shorthand for the full constructor with moving set to false.
     */
    public MCInputPatchCommand(PathId pathID, UINT8 indexNum, Feature feature, RemotePortID portId, boolean writealias)
            throws IOException
    {
        this(pathID, indexNum, feature, portId, writealias, false);
    }

    /**
     * Instantiates a new mC InputPatchCommand .
     *
     * @param pathID     the path id
     * @param indexNum   the index num
     * @param feature    the feature
     * @param portId     the port id
     * @param writealias the writealias
     * @param moving     moving
     * @throws IOException IOException
     */
    public MCInputPatchCommand(PathId pathID, UINT8 indexNum, Feature feature, RemotePortID portId, boolean writealias, boolean moving)
            throws IOException
    {

        super(pathID, indexNum);
        // writealias picks between the two port encodings, and the receiver must expect the
        // matching form.
        if (writealias)
        {
            portId.writeWithAlias(baos);
        }
        else
        {
            portId.write(baos);
        }
        // Written through the inherited writeFeature; the raw-id overload writes the id directly.
        writeFeature(feature);
        this.moving = moving;
        // Always written, even when false, so the payload always ends with this flag.
        new ADVBoolean(moving).write(baos);
    }

    /**
     * Same as the Feature overload, but takes a raw 32-bit feature id that is written as given;
     * moving is false.
     */
    public MCInputPatchCommand(PathId pathID, UINT8 indexNum, UINT32 featureID, RemotePortID portId, boolean writealias)
            throws IOException
    {
        this(pathID, indexNum, featureID, portId, writealias, false);
    }

    /**
     * Instantiates a new mC InputPatchCommand .
     *
     * @param pathID     the path id
     * @param indexNum   the index num
     * @param featureID  the feature id
     * @param portId     the port id
     * @param writealias the writealias
     * @param moving     moving
     * @throws IOException IOException
     */
    public MCInputPatchCommand(PathId pathID, UINT8 indexNum, UINT32 featureID, RemotePortID portId, boolean writealias, boolean moving)
            throws IOException
    {
        super(pathID, indexNum);
        if (writealias)
        {
            portId.writeWithAlias(baos);
        }
        else
        {
            portId.write(baos);
        }
        featureID.write(baos);
        this.moving = moving;
        new ADVBoolean(moving).write(baos);
    }

    @Override
    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_INPUT_PATCH_COMMAND.getID());
    }

    @Override
    public String toString()
    {
        // Adds the moving flag, which only this subclass holds, to the inherited description.
        return super.toString() + " moving " + moving;
    }
}
