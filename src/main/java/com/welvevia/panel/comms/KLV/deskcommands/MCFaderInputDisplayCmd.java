/*
 * Serializes a request that sets what one fader's input display shows. The display mode goes out
 * as a UINT32 holding the enum ordinal, followed by the fader number, and the declared length is a
 * constant.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

public class MCFaderInputDisplayCmd implements WriteableDeskCommand
{
    private static final int UINT32_LENGTH = 4;

    /**
     * The value sent is the ordinal, so FaderPath sends 0 and FaderPathAndMmo sends 3; reordering
     * or inserting constants changes the bytes sent.
     */
    public enum FaderInputDisplay
    {
        FaderPath,
        FaderMmo,
        FaderDir,
        FaderPathAndMmo
    }

    private FaderInputDisplay faderInputDisplay;
    /**
     * Fixed at 8, which is the two 4-byte UINT32 values that write emits; it must change whenever
     * write changes.
     */
    private final UINT32 LENGTH = new UINT32(8);
    private final UINT32 faderNumber;

    public MCFaderInputDisplayCmd(FaderInputDisplay faderInputDisplay, UINT32 faderNumber)
    {
        this.faderInputDisplay = faderInputDisplay;
        this.faderNumber = faderNumber;
    }

    @Override
    public UINT32 getLength()
    {
        return LENGTH;
    }

    @Override
    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_FADER_INPUT_DISPLAY.getID());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        UINT32.writeLong(outputStream, faderInputDisplay.ordinal());
        faderNumber.write(outputStream);
    }

}
