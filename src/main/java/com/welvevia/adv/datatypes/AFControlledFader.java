/*
 * Describes one fader driven by an auto fader. The stream constructor reads layer, fader, global
 * fader and sublayer numbers, while the auto fader ID always comes from the given
 * AutoFaderTriggerDisplayEntry. A factory builds placeholder instances with all four numbers set
 * to EMPTY_VALUE. Instances sort by auto fader ID, then layer, then global fader number.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AFControlledFader implements ADVData,
                                          Comparable<AFControlledFader> {

    private final int layerNumber;
    private final int faderNumber;
    private final int globalFaderNumber;
    private final int subLayer;
    private final int autoFaderID;
    /**
     * Marker stored in all four numeric fields of placeholders built by
     * buildEmptyAFControlledFader.
     */
    public static final int EMPTY_VALUE = -1;


    public AFControlledFader(InputStream bais,
                             AutoFaderTriggerDisplayEntry autoFaderTriggerDisplayEntry) throws IOException {
        // Field order on the wire: UINT8 layer, INT16 fader, INT16 global fader, UINT8 sublayer.
        layerNumber = new UINT8(bais).getValue();
        faderNumber = new INT16(bais).getValue();
        globalFaderNumber = new INT16(bais).getValue();
        subLayer = new UINT8(bais).getValue();
        this.autoFaderID = autoFaderTriggerDisplayEntry.getAutoFaderID();
    }

    public static AFControlledFader buildEmptyAFControlledFader(AutoFaderTriggerDisplayEntry autoFaderTriggerDisplayEntry) {
        return new AFControlledFader(autoFaderTriggerDisplayEntry);
    }

    /**
     * Private, so placeholders are only made through the factory; the entry is still required for
     * its auto fader ID.
     */
    private AFControlledFader(AutoFaderTriggerDisplayEntry autoFaderTriggerDisplayEntry) {
        this.layerNumber = EMPTY_VALUE;
        this.faderNumber = EMPTY_VALUE;
        this.globalFaderNumber = EMPTY_VALUE;
        this.subLayer = EMPTY_VALUE;
        this.autoFaderID = autoFaderTriggerDisplayEntry.getAutoFaderID();
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    @Override
    public String toString() {
        return "AFControlledFader{" +
                "autoFaderID=" + autoFaderID +
                ", layerNumber=" + layerNumber +
                ", faderNumber=" + faderNumber +
                ", globalFaderNumber=" + globalFaderNumber +
                ", subLayer=" + subLayer +
                '}';
    }

    public int getLayerNumber() {
        return layerNumber;
    }

    public int getFaderNumber() {
        return faderNumber;
    }

    public int getGlobalFaderNumber() {
        return globalFaderNumber;
    }

    public int getAutoFaderID() {
        return autoFaderID;
    }

    public int getSubLayer() {
        return subLayer;
    }

    public String getFaderName() {
        // Global fader numbers display one-based, with sublayer 0 as "A" and any other value as
        // "B": global 4 with sublayer 1 gives "5B", and a placeholder gives "0B".
        return String.valueOf(globalFaderNumber + 1) + (subLayer == 0 ? "A" : "B");
    }

    @Override
    public int compareTo(AFControlledFader other) {
        // faderNumber and subLayer take no part in the ordering, so two faders differing only in
        // those compare as 0.
        if (this.getAutoFaderID() > other.getAutoFaderID()) {
            return 1;
        } else if (this.getAutoFaderID() < other.getAutoFaderID()) {
            return -1;
        } else {
            // Compare layer number
            if (this.getLayerNumber() > other.getLayerNumber()) {
                return 1;
            } else if (this.getLayerNumber() < other.getLayerNumber()) {
                return -1;
            } else {
                // Compare global fader number
                if (this.getGlobalFaderNumber() > other.getGlobalFaderNumber()) {
                    return 1;
                } else if (this.getGlobalFaderNumber() < other.getGlobalFaderNumber()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        }

    }
}
