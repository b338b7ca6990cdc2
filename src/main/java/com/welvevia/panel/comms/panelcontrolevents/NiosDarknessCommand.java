/*
 * Wraps the OLED and LED on/off states and brightness values from a DarkMatter as a desk command.
 * The bytes are encoded once in the constructor: two one-byte flags, then the OLED brightness,
 * then the LED brightness. getLength and write report and send that buffer unchanged.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.FastByteArrayOutputStream;
import com.welvevia.panel.comms.KLV.deskcommands.DarkMatter;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.IOException;
import java.io.OutputStream;

public class NiosDarknessCommand implements WriteableDeskCommand
{
    private final DarkMatter darkMatter;
    protected FastByteArrayOutputStream baos = new FastByteArrayOutputStream();

    public NiosDarknessCommand(DarkMatter darkMatter) throws IOException
    {
        // Each on/off flag becomes one UINT8, 1 for on and 0 for off, written before the
        // brightness values.
        new UINT8(darkMatter.isOledOn().getValue() ? 1 : 0).write(baos);
        new UINT8(darkMatter.isLedOn().getValue() ? 1 : 0).write(baos);
        darkMatter.getOledBrightness().write(baos);
        darkMatter.getLedBrigness().write(baos);
        this.darkMatter = darkMatter;
    }

    @Override
    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.NIOS_DARKNESS.getID());
    }

    @Override
    public UINT32 getLength()
    {
        return new UINT32(baos.size());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.DARKNESS))
        {
            WelveviaLogger.getLogger(LoggingCategory.DARKNESS).debug("WRITING  " + this.toString());
        }
        outputStream.write(baos.toByteArray());
    }

    @Override
    public String toString()
    {
        // Reads darkMatter each time it is called, whereas write sends the bytes captured at
        // construction.
        return "NiosDarknessCommand [darkMatter=" + darkMatter + "]";
    }
}
