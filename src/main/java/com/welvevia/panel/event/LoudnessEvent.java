/*
 * Holds loudness readings for SLOT_COUNT slots and moves them to and from a byte stream as a
 * multicast event. The stream constructor reads each slot's three Float32 values and one INT32 in
 * turn, then a UINT32 bitmask of paused flags; write emits the per-slot values but not the
 * bitmask.
 */
package com.welvevia.panel.event;

import com.welvevia.adv.datatypes.Float32;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LoudnessEvent implements MulticastEvent {

    /**
     * Instance arrays are sized from this value at creation, and every read and write loop runs up
     * to it.
     */
    public static int SLOT_COUNT = 16;

    private float[] integratedLoudness = new float[SLOT_COUNT];
    private float[] loudnessRange = new float[SLOT_COUNT];
    private float[] truePeakMaximum = new float[SLOT_COUNT];
    private int[] elapsedTime = new int[SLOT_COUNT];
    private boolean[] isPaused = new boolean[SLOT_COUNT];

    public LoudnessEvent(InputStream inputStream){
        try
        {
            for (int slot = 0; slot < SLOT_COUNT; slot++)
            {
                this.integratedLoudness[slot] = new Float32(inputStream).getValue();
                this.loudnessRange[slot] = new Float32(inputStream).getValue();
                this.truePeakMaximum[slot] = new Float32(inputStream).getValue();
                this.elapsedTime[slot] = new INT32(inputStream).getValue();
            }

            // Bit n holds slot n's paused flag, lowest bit first; a mask of 0x5 marks slots 0 and
            // 2 as paused.
            long bitmask = new UINT32(inputStream).getValue();

            for(int slot = 0; slot < SLOT_COUNT; slot++)
            {
                this.isPaused[slot] = (bitmask & 0x01) == 1;
                // The unsigned shift brings the next slot's bit into position 0.
                bitmask >>>= 1;
            }
        }
        catch (IOException e)
        {
            // After a read failure the remaining entries keep their defaults of zero or false.
            e.printStackTrace();
        }
    }

    /**
     * Stores the given arrays by reference; isPaused stays all false, and write needs each array
     * to hold at least SLOT_COUNT entries.
     */
    public LoudnessEvent(float[] integratedLoudness, float[] loudnessRange, float[] truePeakMaximum, int[] elapsedTime)
    {
        this.integratedLoudness = integratedLoudness;
        this.loudnessRange = loudnessRange;
        this.truePeakMaximum = truePeakMaximum;
        this.elapsedTime = elapsedTime;
    }

    public void write(OutputStream outputStream) throws IOException
    {
        for (int slot = 0; slot < SLOT_COUNT; slot++)
        {
            Float32 intLoundFloat32 = new Float32(integratedLoudness[slot]);
            intLoundFloat32.write(outputStream);

            Float32 loudRangeFloat32 = new Float32(loudnessRange[slot]);
            loudRangeFloat32.write(outputStream);

            Float32 truePeakMaximumFloat32 = new Float32(truePeakMaximum[slot]);
            truePeakMaximumFloat32.write(outputStream);

            INT32 elapsedTimeInt32 = new INT32(elapsedTime[slot]);
            elapsedTimeInt32.write(outputStream);
        }

    }

    public float[] getIntegratedLoudness() {
        return integratedLoudness;
    }

    public float[] getLoudnessRange() {
        return loudnessRange;
    }

    public float[] getTruePeakMaximum() {
        return truePeakMaximum;
    }

    public int[] getElapsedTime() {
        return elapsedTime;
    }

    public boolean[] isPaused() { return isPaused; }
}
