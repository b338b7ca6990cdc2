package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.DeskControlId;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Carries a touch state as a single byte: 1 when pressed, 0 otherwise.
 */
public class ControlTouchEvent extends PanelControlEvent
{
    private final transient boolean pressed;

    public ControlTouchEvent(DeskControlId deskId, PanelLocation deskLocation, int areaId, int sectionId, boolean isPressed)
    {
        super(deskId, deskLocation, areaId, sectionId);
        this.pressed = isPressed;
    }

    /**
     * To get the event type to send to the kernel.
     *
     * @return UINT32 the event type.
     */
    @Override
    public UINT32 getEventType()
    {
        // Type and length are rebuilt on every call, but their values never change.
        return new UINT32(EventType.CONTROL_TOUCH.ordinal());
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
        // OutputStream.write(int) sends only the low byte, so exactly the one byte reported by
        // getEventDataLength goes out.
        outputStream.write(isPressed() ? 1 : 0);
    }

    @Override
    public UINT32 getEventDataLength()
    {
        return new UINT32(1);
    }

    public boolean isPressed()
    {
        return pressed;
    }
}
