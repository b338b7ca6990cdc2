/*
 * Carries a fader back-press state as a panel control event. The constructor passes the control's
 * identity, location, area and section to the base class, and this class supplies the
 * EventType.FADER_BACKPRESS ordinal as its type code and a one-byte payload.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.DeskControlId;

import java.io.IOException;
import java.io.OutputStream;

public class FaderBackPressEvent extends PanelControlEvent
{
    private static final UINT32 EVENT_DATA_SIZE = new UINT32(1);
    private static final UINT32 EVENT_TYPE = new UINT32(EventType.FADER_BACKPRESS.ordinal());

    private final boolean pressed;

    public FaderBackPressEvent(DeskControlId deskControlId, PanelLocation deskLocation, int panelAreaID, int panelSectionId, boolean pressed)
    {
        super(deskControlId, deskLocation, panelAreaID, panelSectionId);
        this.pressed = pressed;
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
        // The payload is one byte, 1 when pressed and 0 otherwise, which is why EVENT_DATA_SIZE is
        // 1; the two must change together.
        outputStream.write(pressed ? 1 : 0);
    }
}
