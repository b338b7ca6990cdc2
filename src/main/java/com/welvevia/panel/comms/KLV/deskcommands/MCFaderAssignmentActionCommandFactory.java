/*
 * Builds MCFaderAssignmentActionCommand instances for each fader assignment action, filling the
 * fields an action does not use with fixed defaults. Local move, swap, clone, pair and unpair pass
 * TYPE_UNSPECIFIED with control index 0 and force off. Remote creation uses the ten-argument
 * constructor to carry the remote id and the fader or aux numbers. Only createChannelCommand,
 * createMoveCommand and createSwapCommand return the concrete type, which is what
 * createOverwriteCommand accepts.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVPathKey;
import com.welvevia.adv.datatypes.remotenetwork.RemoteBussID;
import com.welvevia.adv.datatypes.remotenetwork.RemoteFaderID;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.util.List;

public class MCFaderAssignmentActionCommandFactory {

    /**
     * Creates a command to create channels for the given paths.
     *
     * @param pathType    - for all paths in the list.
     */
    public static MCFaderAssignmentActionCommand createChannelCommand(List<ADVPathKey> advFromList, DeskConstants.PathType pathType, int controlIndex) throws IOException {
        // No to list is passed, so the command writes an empty to vector.
        return new MCFaderAssignmentActionCommand(FaderAssignmentAction.CREATE_CHANNEL, advFromList, null, false, pathType, controlIndex);
    }


    /**
     * Copies the action, lists, path type and control index from an existing command and forces
     * the operation. The copy uses the six-argument constructor, so remote id, resource number,
     * layer and sub-layer become empty and zero whatever the source held.
     */
    public static MCFaderAssignmentActionCommand createOverwriteCommand(MCFaderAssignmentActionCommand command) throws IOException {
        return new MCFaderAssignmentActionCommand(command.getAction(),
                command.getFromList(), command.getToList(), true, command.getPathType(), command.getControlIndex());
    }

    /**
     * Command create the move of paths
     */
    public static MCFaderAssignmentActionCommand createMoveCommand(List<ADVPathKey> advFromList, List<ADVPathKey> advToList) throws IOException {
        return new MCFaderAssignmentActionCommand(FaderAssignmentAction.MOVE, advFromList, advToList, false, DeskConstants.PathType.TYPE_UNSPECIFIED, 0);
    }

    public static MCFaderAssignmentActionCommand createSwapCommand(List<ADVPathKey> advFromList, List<ADVPathKey> advToList) throws IOException {
        return new MCFaderAssignmentActionCommand(FaderAssignmentAction.SWAP, advFromList, advToList, false, DeskConstants.PathType.TYPE_UNSPECIFIED, 0);
    }


    /**
     * Creates a command to clone the paths in fromList to the paths in toList.
     */
    public static WriteableDeskCommand createCloneCommand(List<ADVPathKey> advFromList, List<ADVPathKey> advToList) throws IOException {
        return new MCFaderAssignmentActionCommand(FaderAssignmentAction.CLONE, advFromList, advToList, false, DeskConstants.PathType.TYPE_UNSPECIFIED, 0);
    }

    public static WriteableDeskCommand createPairCommand(List<ADVPathKey> advFromList, List<ADVPathKey> advToList) throws IOException {
        return new MCFaderAssignmentActionCommand(FaderAssignmentAction.PAIR_PATHS, advFromList, advToList, false, DeskConstants.PathType.TYPE_UNSPECIFIED, 0);
    }

    public static WriteableDeskCommand createUnPairCommand(List<ADVPathKey> advFromList, List<ADVPathKey> advToList) throws IOException {
        return new MCFaderAssignmentActionCommand(FaderAssignmentAction.UNPAIR_PATHS, advFromList, advToList, false, DeskConstants.PathType.TYPE_UNSPECIFIED, 0);
    }


    public static WriteableDeskCommand createDeleteCommand(List<ADVPathKey> advFromList) throws IOException {
        // Delete always uses path type CHANNEL with control index 0, unlike the two-list actions,
        // which send TYPE_UNSPECIFIED.
        return new MCFaderAssignmentActionCommand(FaderAssignmentAction.DELETE_CHANNEL, advFromList, null, false, DeskConstants.PathType.CHANNEL, 0);
    }


    /**
     * Command to create a channel of remote paths assigned to the given remote fader.
     *
     * @param advFromList - path ids to assign.
     * @param remoteID    - remote to assign from.
     * @param fader       - RemoteFaderID which holds fader no, layer and sub layer.
     * @return MCFaderAssignmentActionCommand
     */
    public static WriteableDeskCommand createRemoteChannelCommand(List<ADVPathKey> advFromList, String remoteID,
                                                                  RemoteFaderID fader) throws IOException {
        // The control index slot carries the NO_WIDTH format id. The fader number goes into the
        // resource number, followed by the fader's layer and sub-layer.
        return new MCFaderAssignmentActionCommand(FaderAssignmentAction.CREATE_CHANNEL, advFromList, null, false,
                DeskConstants.PathType.REMOTE_CHANNEL, DeskConstants.Format.NO_WIDTH.getId(), remoteID,
                fader.getFaderNo(), fader.getLayer(), fader.getSubLayer());
    }


    public static WriteableDeskCommand createRemoteAuxCommand(List<ADVPathKey> advFromList,
                                                              String remoteID, RemoteBussID auxID) throws IOException {
        // Same layout as a remote channel but with REMOTE_AUX. The aux number becomes the resource
        // number, and layer and sub-layer are zero.
        return new MCFaderAssignmentActionCommand(FaderAssignmentAction.CREATE_CHANNEL, advFromList, null, false,
                DeskConstants.PathType.REMOTE_AUX, DeskConstants.Format.NO_WIDTH.getId(), remoteID,
                auxID.getNumber(), 0, 0);
    }
}
