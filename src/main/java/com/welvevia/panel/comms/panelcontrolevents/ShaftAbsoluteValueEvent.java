/*
 * An absolute-value event for a shaft control, whose data is one INT32 written after the common
 * header. Its type code is the ABSOLUTE_VALUE ordinal.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.DeskControlId;

import java.io.IOException;
import java.io.OutputStream;

public class ShaftAbsoluteValueEvent extends PanelControlEvent
{
    /**
     * Declares a 4-byte payload, so getLength reports 4 + 16 = 20.
     */
    private static final UINT32 EVENT_DATA_SIZE = new UINT32(4L);
    /**
     * Depends on the enum order in PanelControlEvent, so moving that constant changes this code.
     */
    private static final UINT32 EVENT_TYPE = new UINT32(EventType.ABSOLUTE_VALUE.ordinal());

    private INT32 absValue;

    public ShaftAbsoluteValueEvent(DeskControlId deskId, PanelLocation location, int areaId, int sectionId, INT32 absValue)
    {
        super(deskId, location, areaId, sectionId);
        this.absValue = absValue;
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
        // Writes the stored value as passed in; a null absValue would fail here rather than at
        // construction.
        absValue.write(outputStream);
    }
}
