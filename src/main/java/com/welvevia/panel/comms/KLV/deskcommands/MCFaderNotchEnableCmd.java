/*
 * Builds a one-flag request that enables or disables the fader notch. The constructor encodes the
 * flag once into a private buffer, and getLength and write both read that buffer, so the reported
 * length always equals the bytes sent.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCFaderNotchEnableCmd implements WriteableDeskCommand
{

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private final boolean faderNotchEnabled;

    public MCFaderNotchEnableCmd(boolean enabled) throws IOException
    {
        this.faderNotchEnabled = enabled;
        new ADVBoolean(faderNotchEnabled).write(baos);
    }

    @Override
    public UINT32 getLength()
    {
        return new UINT32(baos.size());
    }

    @Override
    public final void write(OutputStream outputStream) throws IOException
    {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_FADER_NOTCH_ENABLE_CMD.getID());
    }

    @Override
    public String toString()
    {
        // Gives the flag as "true" or "false", not its encoded bytes.
        return String.valueOf(faderNotchEnabled);
    }

}
