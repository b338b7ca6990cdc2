/*
 * Reports a fader's absolute position as a panel control event. Its type code is the
 * EventType.FADER_MOVE ordinal and its payload is that position as a single INT32.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.DeskControlId;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Information regarding the Fader position.
 */
public class FaderMoveEvent extends PanelControlEvent
{
    /**
     * Four bytes, matching the single INT32 written by writeEventData; change both together if the
     * payload changes.
     */
    private static final UINT32 EVENT_DATA_SIZE = new UINT32(4);
    private static final UINT32 EVENT_TYPE = new UINT32(EventType.FADER_MOVE.ordinal());

    private final transient INT32 absoluteValue;

    public FaderMoveEvent(DeskControlId deskControlId, PanelLocation deskLocation, int panelAreaID, int panelSectionId, int absoluteValue)
    {
        super(deskControlId, deskLocation, panelAreaID, panelSectionId);
        this.absoluteValue = new INT32(absoluteValue);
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
        // The position is the whole payload, because identity, location, area and section go to
        // the base class constructor rather than into this data.
        absoluteValue.write(outputStream);
    }
}
