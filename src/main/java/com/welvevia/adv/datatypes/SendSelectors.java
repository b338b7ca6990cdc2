/*
 * Decodes five 16-bit send selections in a fixed order: track, aux, direct output, mix-minus
 * output and the current one. Each SendSelectID splits its value into a send type in the high byte
 * and a send number in the low byte. Only the current selection drives the isAux, isTrack and
 * isDirOP tests. write re-emits the five raw values in the order they were read.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SendSelectors implements ADVData {

    /**
     * These are the codes returned by getAux, getTrack and getDirOP. Each getter returns either
     * its own code or NOT_SEL, so getTrack, for example, gives 2 or 0.
     */
    private static final int NOT_SEL = 0;
    private static final int AUX_SEL = 1;
    private static final int TRK_SEL = 2;
    private static final int DIR_SEL = 3;

   private final SendSelectID trackSendSelection;
    private final SendSelectID auxSendSelection;
    private final SendSelectID dirOpSendSelection;
    private final SendSelectID mixMinusOpSendSelection;

   private final SendSelectID currentSendSelection;

    public SendSelectors(InputStream bais) throws IOException {
        trackSendSelection = new SendSelectID(bais);
        auxSendSelection = new SendSelectID(bais);
        dirOpSendSelection = new SendSelectID(bais);
        mixMinusOpSendSelection = new SendSelectID(bais);
        currentSendSelection = new SendSelectID(bais);
    }

    @Override
    public String toString() {
        return "SendSelectors (Track " + trackSendSelection +
                ", Aux " + auxSendSelection +
                ", DirOp " + dirOpSendSelection +
                ", MmOp " + mixMinusOpSendSelection +
                ", Current " + currentSendSelection + ")";
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        trackSendSelection.write(outputStream);
        auxSendSelection.write(outputStream);
        dirOpSendSelection.write(outputStream);
        mixMinusOpSendSelection.write(outputStream);
        currentSendSelection.write(outputStream);
    }

    public SendSelectID getCurrentSendSelection() {
        return currentSendSelection;
    }

    /**
     * Looks only at the current selection, not at auxSendSelection. The track and direct-output
     * getters follow the same pattern.
     */
    public int getAux() {
        int retVal = NOT_SEL;
        if (getCurrentSendSelection().getSendType().equals(SendSelectID.PathSendType.AUX)) {
            retVal = AUX_SEL;
        }
        return retVal;
    }

    public boolean isAux() {
        return getAux() == AUX_SEL;
    }

    public boolean isDirOP() {
        return getDirOP() == DIR_SEL;
    }

    public boolean isTrack() {
        return getTrack() == TRK_SEL;
    }

    public int getTrack() {
        int retVal = NOT_SEL;
        if (getCurrentSendSelection().getSendType().equals(SendSelectID.PathSendType.TRK)) {
            retVal = TRK_SEL;
        }
        return retVal;
    }

    public int getDirOP() {
        int retVal = NOT_SEL;
        if (getCurrentSendSelection().getSendType().equals(SendSelectID.PathSendType.DIR_OP)) {
            retVal = DIR_SEL;
        }
        return retVal;
    }

    /**
     * Keeps the raw UINT16 so write can reproduce it exactly. The send type is derived from that
     * value when it is read in.
     */
    public static class SendSelectID {

        private final UINT16 id;
        private PathSendType sendType;

        public enum PathSendType {

            AUX, /// Aux send.
            TRK, /// Track send.
            DIR_OP, /// Direct output send.
            N_X,
            MM_OP,
            NUM_TYPES,
            NO_TYPE
        }

        /**
         * Example: id 0x0203 yields type index 2, which is DIR_OP, and number 3. A high byte of
         * 0x09 exceeds the seven constants and becomes index 6, NO_TYPE.
         */
        SendSelectID(InputStream bais) throws IOException {
            id = new UINT16(bais);
            //High byte holds the send type, clamped to the last enum value
            sendType = PathSendType.values()[Math.min(((id.getValue() >> 8) & 0xFF), PathSendType.values().length - 1)];
        }

        public PathSendType getSendType() {
            return sendType;
        }


        /**
         * Masks off the type byte, leaving a number from 0 to 255.
         */
        public int getSendNumber() {
            return id.getValue() & 0xff;
        }


        @Override
        public String toString() {
            return "Type " + getSendType().toString() + " Number " + getSendNumber();
        }

        public void write(OutputStream outputStream) throws IOException {
            id.write(outputStream);
        }
    }

    public SendSelectID getTrackSendSelection() {
        return trackSendSelection;
    }

    public SendSelectID getAuxSendSelection() {
        return auxSendSelection;
    }

    public SendSelectID getDirOpSendSelection() {
        return dirOpSendSelection;
    }


}
