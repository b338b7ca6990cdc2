/*
 * Reports a fader's position together with four status flags as a panel control event, using the
 * EventType.FADER_RESULT ordinal as its type code. The payload is the position written as an
 * INT32, followed by one byte per flag.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.DeskControlId;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Information regarding the Fader position and if the Fader is within the timeout window to allow the Fader to move.
 */
public class FaderMotorMoveResultEvent extends PanelControlEvent
{
    /**
     * Eight bytes: four for the INT32 position plus one byte for each of the four flags written by
     * writeEventData.
     */
    private static final UINT32 EVENT_DATA_SIZE = new UINT32(8);
    private static final UINT32 EVENT_TYPE = new UINT32(EventType.FADER_RESULT.ordinal());

    private final transient INT32 absoluteValue;

    private boolean inWindow = false;
    private boolean touched = false;
    private boolean timeoutOver = false;
    private boolean timeoutUnder = false;

    public FaderMotorMoveResultEvent(DeskControlId deskControlId, PanelLocation deskLocation, int panelAreaID, int panelSectionId, int absoluteValue)
    {
        super(deskControlId, deskLocation, panelAreaID, panelSectionId);
        this.absoluteValue = new INT32(absoluteValue);
        this.inWindow = false;
        this.touched = false;
        this.timeoutOver = false;
        this.timeoutUnder = false;
    }

    @Override
    public UINT32 getEventDataLength()
    {
        return EVENT_DATA_SIZE;
    }

    @Override
    public UINT32 getEventType()
    {
        return EVENT_TYPE;
    }

    @Override
    public void writeEventData(OutputStream outputStream) throws IOException
    {
        //Write the value.
        absoluteValue.write(outputStream);

        // Flags go out in the fixed order inWindow, touched, timeoutOver, timeoutUnder, each as 1
        // for true and 0 for false; reordering these lines changes the byte layout of the payload.
        outputStream.write(inWindow ? 1 : 0);
        outputStream.write(touched ? 1 : 0);
        outputStream.write(timeoutOver ? 1 : 0);
        outputStream.write(timeoutUnder ? 1 : 0);
    }
}
