/*
 * Holds recovery and attack settings for eight automixers, indexed 0 to 7, either zeroed or read
 * from the stream. For each automixer in turn, the stream gives a 16-bit recovery value and then a
 * 32-bit attack value. Writing is not supported.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVAutomixers implements ADVData {
    private int[] recovery = new int[8];
    private long[] attack = new long[8];


    public ADVAutomixers() {
        for (int i = 0; i < 8; i++) {
            recovery[i] = 0;
            attack[i] = 0;
        }
    }

    public ADVAutomixers(InputStream bais) throws IOException {
        for (int i = 0; i < 8; i++) {
            recovery[i] = new UINT16(bais).getValue();
            attack[i] = new UINT32(bais).getValue();
        }
    }

    @Override
    public void write(OutputStream baos) throws IOException {
        throw new RuntimeException("write not used");
    }

    /**
     * An index outside 0 to 7 throws ArrayIndexOutOfBoundsException, and the same holds for the
     * other three accessors.
     */
    public int getRecovery(int amIndex) {
        return recovery[amIndex];
    }

    public void setRecovery(int amIndex, int recovery) {
        this.recovery[amIndex] = recovery;
    }

    public long getAttack(int amIndex) {
        return attack[amIndex];
    }

    public void setAttack(int amIndex, long attack) {
        this.attack[amIndex] = attack;
    }

}
