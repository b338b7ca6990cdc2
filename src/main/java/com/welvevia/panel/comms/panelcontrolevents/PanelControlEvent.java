/*
 * Base for panel control events. write emits a fixed header (location type, location enumerator,
 * desk control id, area, section), then hands over to the subclass for its own data. getLength
 * adds the subclass data length to the fixed header size. Subclasses supply the data length, the
 * event type and the data writer.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.DeskControlId;

import java.io.IOException;
import java.io.OutputStream;

public abstract class PanelControlEvent
{
    /**
     * Must equal the bytes write emits before writeEventData; changing the header fields means
     * changing this too.
     */
    private static final int PANEL_EVENT_LENGTH = 16;

    private final transient DeskControlId deskId;

    private final transient PanelLocation deskLocation;

    private final transient UINT16 areaId;

    private final transient UINT16 sectionId;

    /**
     * Subclasses use the ordinals as event type codes, so reordering or inserting constants
     * changes the values they report.
     */
    public enum EventType
    {
        CONTROL_PRESS,
        CONTROL_TOUCH,
        FADER_MOVE,
        FADER_BACKPRESS,
        SHAFT_ROTATE,
        FADER_RESULT,
        JOYSTICK_MOVE,
        JOYSTICK_RESULT,
        ABSOLUTE_VALUE,
        CONTROL_DEFAULT;
    }

    public PanelControlEvent(DeskControlId deskId, PanelLocation deskLocation, int areaId, int sectionId)
    {
        this.deskId = deskId;
        this.deskLocation = deskLocation;
        // Area and section are converted to UINT16 here, once.
        this.areaId = new UINT16(areaId);
        this.sectionId = new UINT16(sectionId);
    }

    public abstract UINT32 getEventDataLength();

    public abstract UINT32 getEventType();

    public abstract void writeEventData(OutputStream outputStream) throws IOException;

    public UINT32 getLength()
    {
        // For a 2-byte shaft rotation the total is 2 + 16 = 18.
        return new UINT32(getEventDataLength().getValue() + PANEL_EVENT_LENGTH);
    }

    /**
     * getEventType is not written by this method.
     */
    public void write(OutputStream outputStream) throws IOException
    {
        INT32.writeInt(outputStream, deskLocation.getType().getID());
        UINT32.writeLong(outputStream, deskLocation.getEnumerator());
        UINT32 dci = new UINT32(deskId.getDeskControlId());
        dci.write(outputStream);
        areaId.write(outputStream);
        sectionId.write(outputStream);
        // Subclass data always comes last, after the full header.
        writeEventData(outputStream);
    }

    public DeskControlId getDeskControlId()
    {
        return deskId;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + " Desk Location " + deskLocation + " Desk control " + deskId;
    }
}
