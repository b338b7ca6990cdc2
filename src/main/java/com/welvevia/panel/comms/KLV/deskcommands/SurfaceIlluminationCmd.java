/*
 * Encodes a surface illumination setting at construction as an illumination type byte followed by
 * a UINT16 value. That buffer's size is reported as the length, and write copies the buffer out.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.FastByteArrayOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public class SurfaceIlluminationCmd implements WriteableDeskCommand {
    private FastByteArrayOutputStream baos = new FastByteArrayOutputStream();

    public SurfaceIlluminationCmd(IlluminationType illuminationType, int value) throws IOException {
        new UINT8(illuminationType.ordinal()).write(baos);
        new UINT16(value).write(baos);

    }

    public SurfaceIlluminationCmd(SetDarkness darkness) throws IOException {
       // A darkness request goes out as type GoDark with the SetDarkness ordinal as the value, so
       // TOGGLE_BRIGHTNESS sends value 2.
       this(IlluminationType.GoDark, darkness.ordinal());
    }


    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SURFACE_ILLUMINATION_DATA.getID());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());

    }
}
