package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This Class sends a command to the MC to route a path from the Assignment screen or to undo the routings.
 * It is a toggle operation.
 * So a path could be routed to all Mains, Outputs, Aux.
 * <p/>
 * Then at a later time the command would be called again to remove all of these routings for the same path.
 */
public class MCFaderAssignmentRouteAllCmd implements WriteableDeskCommand {

    /**
     * LENGTH is fixed at 4 + 1 = 5 bytes and is not measured from the output. It must be updated
     * if the PathId or ADVBoolean encoding changes size.
     */
    private static final int PATHID_LENGTH = 4;
    private static final int DO_ROUTE_LENGTH = 1; // 1 boolean byte.
    /**
     * One shared static instance is returned by every getLength call.
     */
    public static final UINT32 LENGTH = new UINT32(PATHID_LENGTH + DO_ROUTE_LENGTH);

    private final PathId pathId;
    private final ADVBoolean doRoute;

    /**
     * @param pathId  The pathId referencing the path to route (Could be a Main, Input or Aux)
     * @param doRoute True if we are to route the path to all of the Buses (Main, Output, Aux) of the desk, or
     *                false if we are to remove the routings.
     */
    public MCFaderAssignmentRouteAllCmd(PathId pathId, boolean doRoute) {
        this.pathId = pathId;
        this.doRoute = new ADVBoolean(doRoute);
    }

    public UINT32 getLength() {
        return LENGTH;
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_FADER_ASSIGNMENT_ROUTE_ALL.getID());
    }

    /**
     * The fields are written straight to the stream with no buffer. What goes out must still total
     * LENGTH bytes.
     */
    public void write(OutputStream outputStream) throws IOException {
        pathId.write(outputStream);
        doRoute.write(outputStream);
    }
}
