package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.DeskControlId;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A control event describing a button press.
 */
public class ControlPressEvent extends PanelControlEvent
{
    /**
     * One byte, matching the single ADVBoolean written by writeEventData.
     */
    private static final UINT32 EVENT_DATA_SIZE = new UINT32(1);
    private static final UINT32 EVENT_TYPE = new UINT32(EventType.CONTROL_PRESS.ordinal());

    /**
     * Kept in wire form so writeEventData can write it directly. transient excludes it from Java
     * serialization of the event.
     */
    private final transient ADVBoolean isPressed;

    /**
     * Build a button press event.
     *
     * @param deskControlId The ID of the object
     * @param deskLocation  The location of the object
     * @param panelAreaID   The ID of the area
     * @param panelSectionId  The ID of the section
     * @param isPressed     The state of the button (pressed = true, not pressed = false).
     */
    public ControlPressEvent(DeskControlId deskControlId, PanelLocation deskLocation, int panelAreaID, int panelSectionId, boolean isPressed)
    {
        super(deskControlId, deskLocation, panelAreaID, panelSectionId);
        this.isPressed = new ADVBoolean(isPressed);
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
        isPressed.write(outputStream);
    }

    @Override
    public String toString()
    {
        // Log text shows the boolean value, not the encoded byte.
        return "Desk Control " + this.getDeskControlId() + " Pressed=" + isPressed.getValue();
    }
}
