/*
 * Encodes one palette entry, a colour number and a packed colour value, into a byte buffer at
 * construction so that getLength and write can report and send those bytes; initialize rebuilds
 * the buffer from the same two values.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.FastByteArrayOutputStream;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NiosColourPaletteCommand
{
    public static final Log logger = LogFactory.getLog(NiosColourPaletteCommand.class);
    private UINT8 colourNumber;
    private UINT16 colorPallete;
    protected FastByteArrayOutputStream baos = new FastByteArrayOutputStream();

    public NiosColourPaletteCommand(int colorNumber, int red, int blue, int green) throws IOException
    {
        colourNumber = new UINT8(colorNumber);

        // Red is shifted left 8, green left 4 and blue kept low, then combined with OR; for red 1,
        // green 2 and blue 3 this gives 0x123.
        colorPallete = new UINT16(((red & 0xFF) << 8) | ((green & 0xFF) << 4) | (blue & 0xFF));
        colourNumber.write(baos);
        colorPallete.write(baos);
    }


    public UINT32 getLength()
    {
        return new UINT32(baos.size());
    }

    public void initialize() throws IOException
    {
        // A fresh buffer is needed here, or the two values would be appended after the bytes
        // already written.
        baos = new FastByteArrayOutputStream();
        colourNumber.write(baos);
        colorPallete.write(baos);
    }

    public void write(OutputStream outputStream) throws IOException
    {

        outputStream.write(baos.toByteArray());
    }

}
