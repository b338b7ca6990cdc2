/*
 * Wraps a 32-bit word of decoder option flags that is read from or written to a stream, with one
 * test method per flag. isSelected maps a monitor function number to its flag test. The errorOn
 * methods each check a group of flags and return true when more than one flag of that group is
 * set. equals and hashCode depend only on the wrapped word.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.monitor.MonitorConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This represents the Desk Decoder as a set of bit flags.
 */
public class Decoder implements ADVData {
    /**
     * Each option has its own bit, so any mix can be set at once; the errorOn checks below decide
     * which mixes count as errors.
     */
    private static final int PROLOGIC = 0x00000001;
    private static final int CUSTOM_BIT = 0x00000002;
    private static final int LINE = 0x00000004;
    private static final int RF = 0x00000008;
    private static final int FULL = 0x00000010;
    private static final int PHANTOM_CENTRE = 0x00000020;
    private static final int THREE_STEREO = 0x00000040;
    private static final int STEREO = 0x00000080;
    private static final int MONO = 0x00000100;
    private static final int EX_BIT = 0x00000400;
    private static final int LTRT_BIT = 0x00000800;
    private static final int PLII_BIT = 0x00001000;

    private UINT32 dataBits = new UINT32(0L);

    public Decoder() {
        dataBits = new UINT32(0L);
    }

    /**
     * Reads the whole flag word in one step and checks nothing, so a conflicting mix is caught
     * only by the errorOn methods.
     */
    public Decoder(InputStream bais) throws IOException {
        dataBits = new UINT32(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException{
        dataBits.write(outputStream);
    }

    public boolean isPrologic() {
        return ((dataBits.getValue() & PROLOGIC) != 0);
    }

    public boolean isCustom() {
        return ((dataBits.getValue() & CUSTOM_BIT) != 0);
    }

    public boolean isLine() {
        return ((dataBits.getValue() & LINE) != 0);
    }

    public boolean isRF() {
        return ((dataBits.getValue() & RF) != 0);
    }

    public boolean isFull() {
        return ((dataBits.getValue() & FULL) != 0);
    }

    public boolean isPhantomCentre() {
        return ((dataBits.getValue() & PHANTOM_CENTRE) != 0);
    }

    public boolean isThreeStereo() {
        return ((dataBits.getValue() & THREE_STEREO) != 0);
    }

    public boolean isStereo() {
        return ((dataBits.getValue() & STEREO) != 0);
    }

    public boolean isMono() {
        return ((dataBits.getValue() & MONO) != 0);
    }

    public boolean isEx() {
        return ((dataBits.getValue() & EX_BIT) != 0);
    }

    public boolean isLtrt() {
        return ((dataBits.getValue() & LTRT_BIT) != 0);
    }

    public boolean isPLii() {
        return ((dataBits.getValue() & PLII_BIT) != 0);
    }

    /**
     * Function numbers with no decoder flag fall through to default and return false.
     */
    public boolean isSelected(MonitorConstants.FunctionNumbers functionNumber) {
        boolean selected = false;

        switch(functionNumber) {
            case DECODER_PRO_LOGIC:
                selected = isPrologic();
                break;
            case DECODER_CUSTOM:
                selected = isCustom();
                break;
            case DECODER_LINE:
                selected = isLine();
                break;
            case DECODER_RF:
                selected = isRF();
                break;
            case DECODER_FULL:
                selected = isFull();
                break;
            case DECODER_PHANTOM_CENTRE:
                selected = isPhantomCentre();
                break;
            case DECODER_3STEREO:
                selected = isThreeStereo();
                break;
            case DECODER_STEREO:
                selected = isStereo();
                break;
            case DECODER_MONO:
                selected = isMono();
                break;
            case DECODER_EX:
                selected = isEx();
                break;
            case DECODER_LTRT:
                selected = isLtrt();
                break;
            case DECODER_PLII:
                selected = isPLii();
                break;
            default:
                break;
        }
        return selected;
    }

    /**
     * The second term already covers the first, so this is true exactly when both the stereo and
     * LtRt bits are set, whatever the mono bit holds; 0x880 gives true and 0x180 gives false.
     */
    public boolean errorOnDownMix() {
        return (isStereo() && isMono() && isLtrt()
                || isStereo() && isLtrt());
    }

    /**
     * Counts the Pro Logic, PLII and EX bits: 0x1401 sets all three, so the total is 3 and the
     * result is true, while 0x1000 alone gives 1 and false.
     */
    public boolean errorOnDecoder() {
        int prologicValue = isPrologic() ? 1 : 0;
        int pliiValue = isPLii() ? 1 : 0;
        int exValue = isEx() ? 1 : 0;
        int total = prologicValue + pliiValue + exValue;
        return total > 1;
    }

    /**
     * Full, three-stereo and phantom centre always count. Stereo and mono join the count only for
     * the one decoder type tested below, and a null type leaves them at 0. Full plus stereo (0x90)
     * gives 1 and false for other types, but 2 and true for that type.
     */
    public boolean errorOnListening(MonitorConstants.DecoderTypes decoderType) {
        int fullValue = isFull() ? 1 : 0;
        int stereo3Value = isThreeStereo() ? 1 : 0;
        int phantomValue = isPhantomCentre() ? 1 : 0;

        int stereo = 0;
        int mono = 0;

        if (MonitorConstants.DecoderTypes.DP570.equals(decoderType)) {
            stereo = isStereo() ? 1 : 0;
            mono = isMono() ? 1 : 0;
        }

        int total = fullValue + stereo3Value + phantomValue + stereo + mono;

        return total > 1;
    }

    /**
     * At most one of custom, line and RF may be set; 0xC (line and RF) gives a total of 2 and
     * true.
     */
    public boolean errorOnCompression() {
        int customValue = isCustom() ? 1 : 0;
        int lineValue = isLine() ? 1 : 0;
        int rfValue = isRF() ? 1 : 0;

        int total = customValue + lineValue + rfValue;

        return total > 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Decoder)) return false;

        Decoder decoder = (Decoder) o;

        // Delegates to UINT32 equality, so two decoders match when their wrapped words do.
        return dataBits != null ? dataBits.equals(decoder.dataBits) : decoder.dataBits == null;

    }

    @Override
    public int hashCode() {
        return dataBits != null ? dataBits.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Decoder{" +
                "dataBits=" + dataBits +
                '}';
    }
}
