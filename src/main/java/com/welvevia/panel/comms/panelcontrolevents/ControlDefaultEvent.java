package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.DeskControlId;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The event sent when a button is deflected.
 */
public class ControlDefaultEvent extends PanelControlEvent
{
    /**
     * One byte of payload for the pressed flag. It must stay equal to what writeEventData writes.
     */
    private static final UINT32 EVENT_DATA_LENGTH = new UINT32(1);
    /**
     * The wire type is the enum ordinal, so reordering EventType changes the value sent.
     */
    private static final UINT32 EVENT_TYPE = new UINT32(EventType.CONTROL_DEFAULT.ordinal());

    private final static int DEFAULT_SECTION_ID = 0;
    private final static int DEFAULT_PANEL_AREA_ID = 0;
    private final boolean isPressed;

    /**
     * Build a new deflect event.
     *
     * @param deskId       the ID of the deflected control.
     * @param deskLocation the location of the deflected control.
     * @param pressed      the pressed state of the control.
     */
    public ControlDefaultEvent(DeskControlId deskId, PanelLocation deskLocation, boolean pressed)
    {
        // Section and area are both fixed at zero here, so their order in this call does not
        // change the values sent.
        super(deskId, deskLocation, DEFAULT_SECTION_ID, DEFAULT_PANEL_AREA_ID);
        isPressed = pressed;
    }

    /**
     * To get the length of the event data.
     *
     * @return UINT32 the event data length.
     */
    @Override
    public UINT32 getEventDataLength()
    {
        return EVENT_DATA_LENGTH;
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
        ADVBoolean.writeBoolean(outputStream, isPressed);
    }
}
