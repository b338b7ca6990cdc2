/*
 * Serialises a component address plus desk control, section and area into an internal byte buffer
 * for sending. Callers set bank, componentId, desk control id, section and area first, then call
 * initialize to encode them. After that, getLength and write report and send the encoded bytes.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.comms.FastByteArrayOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public class NiosComponentCmd
{
    private short bank;
    private short componentId;
    private UINT32 addressId;
    private UINT32 deskControlId;
    private UINT16 section;
    private UINT16 area;
    protected FastByteArrayOutputStream baos = new FastByteArrayOutputStream();

    public UINT32 getLength()
    {
        return new UINT32(baos.size());
    }

    /**
     * Each call appends to the same buffer without clearing it, so calling initialize twice
     * doubles the bytes that getLength counts and write sends.
     */
    public void initialize() throws IOException
    {
        // Bank fills the high 16 bits and componentId the low 16. Masking with 0xFFFF stops a
        // negative short from spreading sign bits, so bank 2 and componentId 5 give 0x00020005,
        // and componentId -1 gives 0xFFFF in the low half.
        addressId = new UINT32(((bank & 0xFFFF) << 16) | componentId & 0xFFFF);
        addressId.write(baos);
        // deskControlId, section and area stay null until their setters run, so initialize throws
        // NullPointerException if any of them is missing.
        deskControlId.write(baos);
        section.write(baos);
        area.write(baos);
    }

    public void write(OutputStream outputStream) throws IOException
    {

        outputStream.write(baos.toByteArray());
    }

    public short getBank()
    {
        return bank;
    }

    public void setBank(short bank)
    {
        this.bank = bank;
    }

    public short getComponentId()
    {
        return componentId;
    }

    public void setComponentId(short componentId)
    {
        this.componentId = componentId;
    }

    public long getDeskControlId()
    {
        return deskControlId.getValue();
    }

    public void setDeskControlId(int deskControlId)
    {
        this.deskControlId = new UINT32(deskControlId);
    }

    public int getSection()
    {
        return section.getValue();
    }

    public void setSection(int section)
    {
        this.section = new UINT16(section);
    }

    public int getArea()
    {
        return area.getValue();
    }

    public void setArea(int area)
    {
        this.area = new UINT16(area);
    }

    public String getComponentMsg()
    {
        String debug = "<<< Component";
        debug += " [bank -> " + getBank();
        debug += "][ componentId -> " + getComponentId();
        // Recomputes the packed address the same way initialize does, since addressId is only set
        // once initialize has run.
        debug += "][ addressId  -> " + (((getBank() & 0xFFFF) << 16) | getComponentId() & 0xFFFF);
        debug += "][ deskControlId -> " + getDeskControlId();
        // The long value is cast back to int to build a DeskControlId, whose feature, control and
        // index numbers are then added to the message.
        DeskControlId desk = new DeskControlId((int) getDeskControlId());
        if (desk != null)
        {
            debug += "][ Feature -> " + desk.getFeatureNum();
            debug += " control -> " + desk.getControlNum();
            debug += " index -> " + desk.getControlIndex();

        }
        debug += "][ section -> " + getSection();
        debug += "][ area -> " + getArea();
        debug += "] >>>>>>>\n";
        return debug;
    }

    @Override
    public String toString()
    {
        return "NiosComponentCmd [ " + getComponentMsg() + "]";
    }
}
