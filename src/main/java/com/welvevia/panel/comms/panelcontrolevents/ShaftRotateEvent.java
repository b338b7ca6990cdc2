/*
 * A shaft rotation event whose data is one signed 16-bit delta written after the common header.
 * Its type code is the SHAFT_ROTATE ordinal.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.INT16;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.DeskControlId;

import java.io.IOException;
import java.io.OutputStream;

public class ShaftRotateEvent extends PanelControlEvent
{
    /**
     * Declares a 2-byte payload, so getLength reports 2 + 16 = 18.
     */
    private static final UINT32 EVENT_DATA_SIZE = new UINT32(2L);
    /**
     * Taken from the enum position, so reordering EventType changes this code.
     */
    private static final UINT32 EVENT_TYPE = new UINT32(EventType.SHAFT_ROTATE.ordinal());

    private final transient INT16 delta;

    public ShaftRotateEvent(DeskControlId deskId, PanelLocation location, int areaId, int sectionId, int delta)
    {
        super(deskId, location, areaId, sectionId);
        // The int delta is wrapped as INT16 at construction.
        this.delta = new INT16(delta);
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
        // This is the only event data, so it must stay the size declared in EVENT_DATA_SIZE.
        delta.write(outputStream);
    }
}
