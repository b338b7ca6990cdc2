/*
 * Holds the main monitor's settings on top of the AudioMonitor base and converts them to and from
 * a byte stream. The stream constructor reads the base fields first. It then reads the insert and
 * small LS flags, the small LS level, the balance, the decoder selection, nine Decoder records and
 * the two alternate-listen values. write emits them in exactly that order, so the two must change
 * together. The no-argument constructor builds the same shape with zero and false values. Both
 * constructors bump a class-wide creation counter and log the new object.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MainAudioMonitor extends AudioMonitor {

    public static final double SMALL_LS_MIN = -1000.0;
    public static final double SMALL_LS_MAX = 100.0;

    private ADVBoolean insertIn = null;
    private ADVBoolean smallLS = null;
    private INT16 smallLSLevel = null;
    private INT16 balance = null;
    private UINT8 decoderSel = null;
    /**
     * Holds exactly nine entries after either constructor. write serialises every entry, so adding
     * or removing items through getDecoderSettings changes what is sent.
     */
    private List<Decoder> decoderSettings = null;
    private UINT8 smallLSAltListenMode;
    private UINT16 smallLSAltListen;

    /**
     * Shared by all instances and incremented by both constructors; it is only read for the debug
     * log.
     */
    private static int numberofMainMonitorsBeenCreated = 0;
    
    public MainAudioMonitor() {
        insertIn = new ADVBoolean(false);
        smallLS = new ADVBoolean(false);
        smallLSLevel = new INT16(0);
        balance = new INT16(0);
        decoderSel = new UINT8(0);
        // Nine decoders are created even when defaulting, so the list has the same nine-entry
        // shape as one read from a stream.
        this.decoderSettings = new ArrayList<Decoder>(9);
        for (int i = 0; i < 9; i++) {
            decoderSettings.add(new Decoder());
        }
        smallLSAltListenMode = new UINT8(0);
        smallLSAltListen = new UINT16(0);
        numberofMainMonitorsBeenCreated++;
        
         if (WelveviaLogger.getLogger(LoggingCategory.MONITOR).isInfoEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.MONITOR).info("MainAudioMonitor has been created-->" +
                                    this.toString());
        }
        if (WelveviaLogger.getLogger(LoggingCategory.MONITOR).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.MONITOR).debug("Number of MainAudioMonitor been created->" +
                                    numberofMainMonitorsBeenCreated);
        }
    }

    /**
     * Reads the fields in stream order; any IOException thrown by a field read propagates and no
     * object is returned.
     */
    public MainAudioMonitor(InputStream bais) throws IOException {
        // The base class consumes its bytes first, so this object's fields start right after them
        // in the stream.
        super(bais);
        insertIn = new ADVBoolean(bais);
        smallLS = new ADVBoolean(bais);
        smallLSLevel = new INT16(bais);
        balance = new INT16(bais);
        decoderSel = new UINT8(bais);

        this.decoderSettings = new ArrayList<Decoder>(9);
        for (int i = 0; i < 9; i++) {
            decoderSettings.add(new Decoder(bais));
        }

        smallLSAltListenMode = new UINT8(bais);
        smallLSAltListen = new UINT16(bais);
        numberofMainMonitorsBeenCreated++;
        if (WelveviaLogger.getLogger(LoggingCategory.MONITOR).isInfoEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.MONITOR).info("MainAudioMonitor has been created-->" +
                                    this.toString());
        }
        if (WelveviaLogger.getLogger(LoggingCategory.MONITOR).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.MONITOR).debug("Number of MainAudioMonitor been created->" +
                                    numberofMainMonitorsBeenCreated);
        }
    }

    @Override
    public void write(OutputStream out) throws IOException {
        // The order here mirrors the stream constructor field for field; reordering either side
        // breaks round-tripping.
        super.write(out);
        insertIn.write(out);
        smallLS.write(out);
        smallLSLevel.write(out);
        balance.write(out);
        decoderSel.write(out);
        for (Decoder dec : decoderSettings) {
            dec.write(out);
        }
        smallLSAltListenMode.write(out);
        smallLSAltListen.write(out);
    }

    public short getBalance() {
        return balance.getValue();
    }

    public short getDecoderSel() {
        return decoderSel.getValue();
    }

    /**
     * Returns the internal list itself, not a copy, so changes made by callers are what write
     * later sends.
     */
    public List<Decoder> getDecoderSettings() {
        return decoderSettings;
    }

    public boolean getInsertIn() {
        return insertIn.getValue();
    }

    public boolean getSmallLS() {
        return smallLS.getValue();
    }

    public short getSmallLSLevel() {
        return smallLSLevel.getValue();
    }

    /**
     * Used in the creation log; covers the base values, the flags, level, balance, selection and
     * each decoder, but not the alternate-listen fields.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("InsertIn: ");
        sb.append(insertIn);
        sb.append(" smallLS: ");
        sb.append(smallLS);
        sb.append(" smallLSLevel: ");
        sb.append(smallLSLevel);
        sb.append(" balance: ");
        sb.append(balance);
        sb.append(" decoderSel: ");
        sb.append(decoderSel);

        for (Decoder dec : decoderSettings) {
            sb.append(" ");
            sb.append(dec);
        }

        return sb.toString();
    }
}
