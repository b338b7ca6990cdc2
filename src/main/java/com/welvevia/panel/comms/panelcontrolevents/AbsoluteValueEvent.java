package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.DeskControlId;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A control event describing an absolute value change.
 */
public class AbsoluteValueEvent extends PanelControlEvent
{
    /**
     * Payload is one INT32, so four bytes. This must stay equal to the byte count writeEventData
     * writes.
     */
    private static final UINT32 EVENT_DATA_SIZE = new UINT32(4);
    /**
     * The wire type is the enum ordinal, so reordering the EventType constants changes the value
     * sent.
     */
    private static final UINT32 EVENT_TYPE = new UINT32(EventType.ABSOLUTE_VALUE.ordinal());

    private final INT32 absValue;

    /**
     * Build an absolute value event.
     *
     * @param ID           The ID of the object
     * @param location     The location of the object
     * @param areaId       The ID of the area
     * @param sectionId    The ID of the section
     * @param absValue  The value the control changed.
     */
    public AbsoluteValueEvent(DeskControlId ID, PanelLocation location, int areaId, int sectionId, int absValue)
    {
        super(ID, location, areaId, sectionId);
        this.absValue = new INT32(absValue);
    }

    /**
     * To get the length of the event data.
     *
     * @return UINT32 the event data length.
     */
    @Override
    public UINT32 getEventDataLength()
    {
        return EVENT_DATA_SIZE;
    }

    /**
     * To get the event type to send to the kernel.
     *
     * @return UINT32 the event type.
     */
    @Override
    public UINT32 getEventType()
    {
        return EVENT_TYPE;
    }

    /**
     * To write the event data to the stream.
     *
     * @param outputStream the stream to write the data.
     * @throws IOException
     */
    @Override
    public void writeEventData(OutputStream outputStream) throws IOException
    {
        absValue.write(outputStream);
    }
}
