/*
 * Serialises a fader assignment action, such as creating, moving, swapping or cloning channels,
 * into one payload for the MC. Both constructors store their arguments and then call
 * createAndWrite, which writes the whole payload into a private buffer once. getLength and write
 * use that buffer. The getters return the stored arguments so the factory can rebuild a command
 * with force set. The constructors are package-private, so commands are made through
 * MCFaderAssignmentActionCommandFactory.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVPathKey;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCFaderAssignmentActionCommand implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    private FaderAssignmentAction action;
    private List<ADVPathKey> fromList;
    private List<ADVPathKey> toList;
    private boolean forceOperation;
    private DeskConstants.PathType pathType;
    private int controlIndex;

    /**
     * Always written as false in the payload; no constructor sets it.
     */
    private final boolean useControlLinking = false;


    /**
     * Remote target fields. The six-argument constructor sets them to an empty string and zeros,
     * so the payload always has these slots.
     */
    private String remoteID;
    private int resourceNumber;
    private int layer;
    private int subLayer;


    MCFaderAssignmentActionCommand(FaderAssignmentAction action,
                                   List<ADVPathKey> fromList,
                                   List<ADVPathKey> toList,
                                   boolean forceOperation,
                                   DeskConstants.PathType pathType,
                                   int controlIndex) throws IOException {
        this.action = action;
        this.fromList = fromList;
        this.toList = toList;
        this.forceOperation = forceOperation;
        this.pathType = pathType;
        this.controlIndex = controlIndex;

        remoteID = "";
        resourceNumber = 0;
        layer = 0;
        subLayer = 0;

        // This call must run after all fields are assigned, because createAndWrite reads them. The
        // bytes are fixed from here on, so later changes to the passed lists do not alter what is
        // sent.
        createAndWrite();
    }


    MCFaderAssignmentActionCommand(FaderAssignmentAction action,
                                   List<ADVPathKey> fromList,
                                   List<ADVPathKey> toList,
                                   boolean forceOperation,
                                   DeskConstants.PathType pathType,
                                   int controlIndex,
                                   String remoteID,
                                   int resourceNumber,
                                   int layer,
                                   int subLayer) throws IOException {
        this.action = action;
        this.fromList = fromList;
        this.toList = toList;
        this.forceOperation = forceOperation;
        this.pathType = pathType;
        this.controlIndex = controlIndex;

        this.remoteID = remoteID;
        this.resourceNumber = resourceNumber;
        this.layer = layer;
        this.subLayer = subLayer;

        createAndWrite();
    }


    /**
     * Gets the command id.
     *
     * @return commandID - the command we want to send to the MC.
     */
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_PC_FADER_ASSIGNMENT_ACTION.getID());
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }


    public FaderAssignmentAction getAction() {
        return action;
    }


    public List<ADVPathKey> getFromList() {
        return fromList;
    }


    public List<ADVPathKey> getToList() {
        return toList;
    }


    public boolean isForceOperation() {
        return forceOperation;
    }

    public DeskConstants.PathType getPathType() {
        return pathType;
    }


    public int getControlIndex() {
        return controlIndex;
    }


    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }


    /**
     * Payload order: action ordinal, from vector, to vector, force flag, path type ordinal,
     * control index, control-linking flag, remote id string, resource number, layer, sub-layer.
     */
    private void createAndWrite() throws IOException {
        new UINT8(action.ordinal()).write(baos);

        ADVVector<ADVPathKey> fromVector = new ADVVector<ADVPathKey>();
        // A null list and an empty list both produce an empty vector, so single-list actions such
        // as channel creation can pass null for the to list.
        if (fromList != null && fromList.size() > 0) {
            for (final ADVPathKey aFromList : fromList) {
                fromVector.add(aFromList);
            }
        }

        ADVVector<ADVPathKey> toVector = new ADVVector<ADVPathKey>();
        if (toList != null && toList.size() > 0) {
            for (final ADVPathKey to : toList) {
                toVector.add(to);
            }
        }

        fromVector.write(baos);
        toVector.write(baos);
        new ADVBoolean(forceOperation).write(baos);
        // pathType and action must be non-null, because their ordinals are taken directly.
        new UINT8(pathType.ordinal()).write(baos);
        // The control index goes into a UINT8 slot; the factory's remote commands put a format id
        // here.
        new UINT8(controlIndex).write(baos);
        new ADVBoolean(useControlLinking).write(baos);
        new ADVString(remoteID).write(baos);
        new UINT32(resourceNumber).write(baos);
        new UINT32(layer).write(baos);
        new UINT32(subLayer).write(baos);
    }
}
