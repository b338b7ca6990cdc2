/*
 * Holds eleven pan values (one mono, two stereo, six surround, and a mono odd/even pair), read
 * from a stream as INT32s and written back in the same order. Instances are immutable. equals
 * compares all eleven values, and hashCode folds each value into a running hash with HashCodeUtil,
 * in the same order, starting from 534.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.HashCodeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PanDataDSP implements ADVData {

    /**
     * Final fields are set once by the stream constructor and have no setters, so an instance
     * never changes.
     */
    private final int monoM;
    private final int stereoL;
    private final int stereoR;
    private final int surroundL;
    private final int surroundC;
    private final int surroundR;
    private final int surroundLs;
    private final int surroundRs;
    private final int surroundLFE;
    private final int monoMOdd;
    private final int monoMEven;

    /**
     * The read order must match write(): monoM, stereo L and R, surround L, C, R, Ls, Rs and LFE,
     * then monoMOdd and monoMEven; swapping two lines would silently exchange their values on the
     * wire.
     */
    public PanDataDSP(InputStream bais) throws IOException {
        monoM = INT32.getInt(bais);
        stereoL = INT32.getInt(bais);
        stereoR = INT32.getInt(bais);
        surroundL = INT32.getInt(bais);
        surroundC = INT32.getInt(bais);
        surroundR = INT32.getInt(bais);
        surroundLs = INT32.getInt(bais);
        surroundRs = INT32.getInt(bais);
        surroundLFE = INT32.getInt(bais);
        monoMOdd = INT32.getInt(bais);
        monoMEven = INT32.getInt(bais);
    }

    public int getMonoM() {
        return monoM;
    }

    public int getStereoL() {
        return stereoL;
    }

    public int getStereoR() {
        return stereoR;
    }

    public int getSurroundL() {
        return surroundL;
    }

    public int getSurroundC() {
        return surroundC;
    }

    public int getSurroundR() {
        return surroundR;
    }

    public int getSurroundLs() {
        return surroundLs;
    }

    public int getSurroundRs() {
        return surroundRs;
    }

    public int getSurroundLFE() {
        return surroundLFE;
    }

    public int getMonoMOdd() {
        return monoMOdd;
    }


    public int getMonoMEven() {
        return monoMEven;
    }


    /**
     * Emits the fields in the constructor's read order, so a written record parses back to an
     * equal instance.
     */
    @Override
    public void write(OutputStream baos) throws IOException {
        INT32.writeInt(baos, monoM);
        INT32.writeInt(baos, stereoL);
        INT32.writeInt(baos, stereoR);
        INT32.writeInt(baos, surroundL);
        INT32.writeInt(baos, surroundC);
        INT32.writeInt(baos, surroundR);
        INT32.writeInt(baos, surroundLs);
        INT32.writeInt(baos, surroundRs);
        INT32.writeInt(baos, surroundLFE);
        INT32.writeInt(baos, monoMOdd);
        INT32.writeInt(baos, monoMEven);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof already rejects null, and a subclass instance with the same values also
        // compares equal.
        if(o == null || !(o instanceof PanDataDSP)) return false;

        PanDataDSP other = (PanDataDSP) o;

        // Every field takes part, matching the fields hashed in hashCode, so equal instances hash
        // alike.
        return monoM == other.monoM
                && stereoL == other.stereoL
                && stereoR == other.stereoR
                && surroundL == other.surroundL
                && surroundC == other.surroundC
                && surroundR == other.surroundR
                && surroundLs == other.surroundLs
                && surroundRs == other.surroundRs
                && surroundLFE == other.surroundLFE
                && monoMOdd == other.monoMOdd
                && monoMEven == other.monoMEven;
    }

    @Override
    public int hashCode() {
        // The seed and the field order are part of the hash value; changing either changes the
        // hashes but not equality.
        int result = 534;
        result = HashCodeUtil.hash(result, monoM);
        result = HashCodeUtil.hash(result, stereoL);
        result = HashCodeUtil.hash(result, stereoR);
        result = HashCodeUtil.hash(result, surroundL);
        result = HashCodeUtil.hash(result, surroundC);
        result = HashCodeUtil.hash(result, surroundR);
        result = HashCodeUtil.hash(result, surroundLs);
        result = HashCodeUtil.hash(result, surroundRs);
        result = HashCodeUtil.hash(result, surroundLFE);
        result = HashCodeUtil.hash(result, monoMOdd);
        result = HashCodeUtil.hash(result, monoMEven);
        return result;
    }

    @Override
    public String toString() {
        // Labels monoM as "mono"; the other labels follow the field names.
        return "PanDataDSP: "
                + "mono " + monoM
                + ", stereoL " + stereoL
                + ", stereoR " + stereoR
                + ", surroundL " + surroundL
                + ", surroundC " + surroundC
                + ", surroundR " + surroundR
                + ", surroundLs " + surroundLs
                + ", surroundRs " + surroundRs
                + ", surroundLFE " + surroundLFE
                + ", monoMOdd " + monoMOdd
                + ", monoMEven " + monoMEven;
    }
}
