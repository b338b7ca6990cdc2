/*
 * Holds one monitor's state as read from a fixed-layout binary record: listen modes, mute flags,
 * cut legs, levels, selections and four MonSel entries. The stream constructor and write handle
 * the fields in the same order, and the default constructor builds an all-zero record with four
 * default MonSel entries. Most queries test one bit mask against a raw field, while isCutByAny and
 * isDimByAny combine the local mute bits with the remote cut or dim sources. Static helpers pack a
 * monitor number and an index into one int key.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.monitor.MonitorConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class AudioMonitor implements ADVData {

    public static final double MONITOR_OUTPUT_LEVEL_MIN = -1000;
    public static final double MONITOR_OUTPUT_LEVEL_MAX = 100;

    /**
     * Bit masks tested against altListen.
     */
    private static final int PhRevR = 1;
    private static final int LRtoL = 2;
    private static final int LtoLR = 4;
    private static final int RtoLR = 8;
    private static final int LfeOff = 1 << 4;
    private static final int PhntmCntr = 1 << 5;
    private static final int LfeOffOverride = 1 << 6;
    private static final int PhntmCntrOverride = 1 << 7;

    /**
     * Bit masks tested against apflListen, which also carries ApfiFlash.
     */
    private static final int PfltoMon = 1;
    private static final int PflOverride = 2;
    private static final int AflOverride = 4;
    private static final int InsOverride = 8;

    /**
     * Bit masks tested against mute; RemoteCut sits here rather than in remoteMute.
     */
    private static final int MuteIsCut = 1;
    private static final int SoloMode = 2;
    private static final int Cut = 4;
    private static final int Dim = 8;
    private static final int RemoteCut = 1 << 4;

    private static final int ApfiFlash = 1 << 4;

    /**
     * These sets are built lazily by the getters below and then reused. The source fields are
     * final, so a cached set never goes stale.
     */
    private BitSet busesBitSet;
    private BitSet listenBitSet;

    /**
     * Bit masks tested against remoteMute.
     */
    private static final int RemoteTBCut = 1;
    private static final int RemoteTBDim = 2;
    private static final int OptoCut = 4;
    private static final int OptoDim = 8;
    private static final int MicOpenCut = 16;
    private static final int MicOpenDim = 32;


    private final UINT8 altListenMode;
    private final UINT16 altListen;
    private final UINT8 apflBuss;
    private final UINT8 apflListen;

    private final UINT16 mute;

    private final UINT8 numCutLegs;
    private final ADVBitSet cutLegs;

    private final UINT8 remoteMute;

    private final INT16 level;
    private final INT16 dimLevel;

    private final UINT8 selectedHear;

    private final UINT8 selectedPreSel;

    private final List<MonSel> hear;

    public AudioMonitor() {
        altListenMode = new UINT8(0);
        altListen = new UINT16(0);
        apflBuss = new UINT8(0);
        apflListen = new UINT8(0);
        mute = new UINT16(0);
        numCutLegs = new UINT8(0);
        cutLegs = new ADVBitSet(0);
        remoteMute = new UINT8(0);
        level = new INT16(0);
        dimLevel = new INT16(0);
        selectedHear = new UINT8(0);
        selectedPreSel = new UINT8(0);
        // The list holds four entries here and in the stream constructor, and write emits each
        // one, so that part of the record has a fixed length.
        hear = new ArrayList<>(4);

        for (int index = 0; index < 4; index++) {
            hear.add(new MonSel());
        }
    }

    /**
     * Field reads follow the record layout and must stay in step with write.
     */
    public AudioMonitor(InputStream bais) throws IOException {
        altListenMode = new UINT8(bais);
        altListen = new UINT16(bais);
        apflBuss = new UINT8(bais);
        apflListen = new UINT8(bais);
        mute = new UINT16(bais);
        numCutLegs = new UINT8(bais);
        cutLegs = new ADVBitSet(bais);
        remoteMute = new UINT8(bais);
        level = new INT16(bais);
        dimLevel = new INT16(bais);
        selectedHear = new UINT8(bais);
        selectedPreSel = new UINT8(bais);
        hear = new ArrayList<>(4);
        // Exactly four MonSel records follow the fixed fields, and no count is read from the
        // stream for them.
        for (int index = 0; index < 4; index++) {
            hear.add(new MonSel(bais));
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        altListenMode.write(outputStream);
        altListen.write(outputStream);
        apflBuss.write(outputStream);
        apflListen.write(outputStream);
        mute.write(outputStream);
        numCutLegs.write(outputStream);
        cutLegs.write(outputStream);
        remoteMute.write(outputStream);
        level.write(outputStream);
        dimLevel.write(outputStream);
        selectedHear.write(outputStream);
        selectedPreSel.write(outputStream);
        for (MonSel monSel : hear) {
            monSel.write(outputStream);
        }
    }

    public short getAltListen() {
        return (short) altListen.getValue();
    }

    public short getAltListenMode() {
        return altListenMode.getValue();
    }

    public short getApflBuss() {
        return apflBuss.getValue();
    }

    /**
     * Reads apflBuss as a mask: bit i of the set is on when bit i of the value is on, so a value
     * of 5 gives bits 0 and 2.
     */
    public BitSet getBusesBitSet() {
        if (busesBitSet == null) {
            busesBitSet = new BitSet();
            setupBitSet(busesBitSet, getApflBuss());
        }

        return busesBitSet;
    }

    public BitSet getListenBitSetBitSet() {
        if (listenBitSet == null) {
            listenBitSet = new BitSet();
            setupBitSet(listenBitSet, getAltListenMode());
        }

        return listenBitSet;
    }

    /**
     * Walks bits 15 down to 0 and sets or clears each one. Only the low 16 bits of val are
     * reflected, and any earlier content in that range is overwritten.
     */
    private void setupBitSet(BitSet bitSet, short val) {
        for (int i = 15; i >= 0; i--) {
            if ((1 << i & val) != 0) {
                bitSet.set(i);
            } else {
                bitSet.clear(i);
            }
        }
    }

    /**
     * Compares the whole apflBuss value to bitIndex rather than testing a bit, so a value of 5
     * matches only index 5.
     */
    public boolean isApflBuss(int bitIndex) {
        boolean b = apflBuss.getValue() == bitIndex;
        return b;
    }

    /**
     * Uses the same whole-value comparison, against altListenMode.
     */
    public boolean isAltlListen(int bitIndex) {
        return getAltListenMode() == bitIndex ;
    }

    public boolean isAFLOverride() {
        return (getApflListen() & AflOverride) != 0;
    }

    public boolean isPFLOverride() {
        return (getApflListen() & PflOverride) != 0;
    }

    public boolean isInsOverride() {
        return (getApflListen() & InsOverride) != 0;
    }

    public boolean isPFLtoMon() {
        return (getApflListen() & PfltoMon) != 0;
    }

    public boolean isAFLFlash() {
        return (getApflListen() & ApfiFlash) != 0;
    }

    public short getApflListen() {
        return apflListen.getValue();
    }

    public short getDimLevel() {
        return dimLevel.getValue();
    }

    public short getLevel() {
        return level.getValue();
    }

    public boolean isMuteCut() {
        return (mute.getValue() & MuteIsCut) != 0;
    }

    public boolean isSoloMode() {
        return (mute.getValue() & SoloMode) != 0;
    }

    private boolean isDim() {
        return (mute.getValue() & Dim) != 0;
    }

    private boolean isCut() {
        return (mute.getValue() & Cut) != 0;
    }

    public UINT8 getRemoteMute() {
        return remoteMute;
    }

    public boolean isPhRevR() {
        return (altListen.getValue() & PhRevR) != 0;
    }

    public boolean isLRtoL() {
        return (altListen.getValue() & LRtoL) != 0;
    }

    public boolean isLtoLR() {
        return (altListen.getValue() & LtoLR) != 0;
    }

    public boolean isRtoLR() {
        return (altListen.getValue() & RtoLR) != 0;
    }

    public boolean isLfeOff() {
        return (altListen.getValue() & LfeOff) != 0;
    }

    public boolean isPhntmCntr() {
        return (altListen.getValue() & PhntmCntr) != 0;
    }

    public boolean isLfeOffOverride() {
        return (altListen.getValue() & LfeOffOverride) != 0;
    }

    public boolean isPhntmCntrOverride() {
        return (altListen.getValue() & PhntmCntrOverride) != 0;
    }

    /**
     * The leg's enum ordinal is the bit index into cutLegs.
     */
    public boolean isLegCut(MonitorConstants.MonLegs leg) {
        boolean cut = cutLegs.get(leg.ordinal());
        return cut;
    }

    public short getSelectedHear() {
        return selectedHear.getValue();
    }

    public short getSelectedPreSel() {
        return selectedPreSel.getValue();
    }

    public List<MonSel> getHear() {
        return hear;
    }

    public boolean getRemoteCut() {
        return (mute.getValue() & RemoteCut) != 0;
    }


    public boolean getRemoteTBCut() {
        return (remoteMute.getValue() & RemoteTBCut) != 0;
    }

    public boolean getOptoCut() {
        return (remoteMute.getValue() & OptoCut) != 0;
    }

    public boolean getMicOpenCut() {
        return (remoteMute.getValue() & MicOpenCut) != 0;
    }

    public boolean getMicOpenDim() {
        return (remoteMute.getValue() & MicOpenDim) != 0;
    }

    public boolean getRemoteTBDim() {
        return (remoteMute.getValue() & RemoteTBDim) != 0;
    }

    public boolean getRemoteOptoDim() {
        return (remoteMute.getValue() & OptoDim) != 0;
    }

    /**
     * Checks only the remote cut sources, leaving out the local Cut bit in mute, unlike
     * isCutByAny.
     */
    public boolean isCutOverride() {
        return getRemoteCut()
                || getRemoteTBCut()
                || getOptoCut()
                || getMicOpenCut();
    }

    public boolean isCutByAny() {
        return isCut() || getRemoteCut()
                || getRemoteTBCut()
                || getOptoCut()
                || getMicOpenCut();

    }

    /**
     * True when the local Dim bit in mute or any of the three remote dim bits in remoteMute is
     * set.
     */
    public boolean isDimByAny() {
        return isDim() || getRemoteOptoDim() || getRemoteTBDim() || getMicOpenDim();
    }

    /**
     * Puts the low four bits of mon in bits 0 to 3 and index in the bits above. For example, mon 3
     * and index 5 give 0x53 (83), which decodeMonID and decodeMonIndex split back into 3 and 5.
     */
    public static int encodeAudioKey(int mon, int index) {
        int encodedValue = 0;
        // The mask keeps only mon values 0 to 15; a higher mon loses its upper bits.
        encodedValue = (encodedValue & 0xFFF0) | (mon & 0x000F);
        encodedValue = (encodedValue & 0x000F) | (index << 4);
        return encodedValue;
    }

    public static int decodeMonID(int data) {
        return data & 0x000F;
    }

    /**
     * Only twelve bits of index come back, so an index of 4096 or more does not decode to itself;
     * for example, 4096 decodes as 0.
     */
    public static int decodeMonIndex(int data) {
        return (data >> 4) & 0x0FFF;
    }

}
