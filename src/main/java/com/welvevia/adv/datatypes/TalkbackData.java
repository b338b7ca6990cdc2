/*
 * Holds six talkback bit sets decoded in a fixed order from a stream and written back in the same
 * order. Each isXTBSet query rejects negative indexes before reading its set. isFunctionSelected
 * maps a monitor function number and an index onto the matching set.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.monitor.MonitorConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TalkbackData implements ADVData {
    private final ADVBitSet mainTB;
    private final ADVBitSet groupTB;
    private final ADVBitSet auxTB;
    private final ADVBitSet trackTB;
    private final ADVBitSet externalTB;
    private final ADVBitSet monTB;


    /**
     * The order main, group, aux, track, external, mon must match both write and the sender's
     * layout.
     */
    public TalkbackData(InputStream ba) throws IOException {
        mainTB = new ADVBitSet(ba);
        groupTB = new ADVBitSet(ba);
        auxTB = new ADVBitSet(ba);
        trackTB = new ADVBitSet(ba);
        externalTB = new ADVBitSet(ba);
        monTB = new ADVBitSet(ba);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        mainTB.write(outputStream);
        groupTB.write(outputStream);
        auxTB.write(outputStream);
        trackTB.write(outputStream);
        externalTB.write(outputStream);
        monTB.write(outputStream);
    }

    public boolean isMainTBSet(int main) {
        // The main >= 0 test short-circuits, so a negative index returns false without touching
        // the bit set; the other queries below work the same way.
        return main >= 0 && mainTB.get(main);
    }

    public int getNumMainTB() {
        return mainTB.size();
    }


    public boolean isGroupTBSet(int main) {
        return main >= 0 && groupTB.get(main);
    }

    public int getNumGroupTB() {
        return groupTB.size();
    }


    public boolean isAuxTBSet(int main) {
        return main >= 0 && auxTB.get(main);
    }

    public int getNumAuxTB() {
        return auxTB.size();
    }

    // track
    public boolean isTrackTBSet(int main) {
        return main >= 0 && trackTB.get(main);
    }

    public int getNumTrackTB() {
        return trackTB.size();
    }


    public boolean isExternalTBSet(int main) {
        return main >= 0 && externalTB.get(main);
    }

    public int getNumExternalTB() {
        return externalTB.size();
    }


    public boolean isMonTBSet(int main) {
        return main >= 0 && monTB.get(main);
    }

    public int geMonTB() {
        return monTB.size();
    }


    /**
     * Most function indexes are one-based and shifted down by one, e.g. MON_AUX with index 3 reads
     * aux bit 2, while index 0 becomes -1 and so gives false.
     */
    public boolean isFunctionSelected(MonitorConstants.FunctionNumbers functionNumber, int functionIndex) {
        boolean isSelcted;
        switch (functionNumber) {
            case MON_MAIN:
                isSelcted = isMainTBSet(functionIndex - 1);
                break;
            case MON_GROUP:
                isSelcted = isGroupTBSet(functionIndex - 1);
                break;
            // Both track function numbers share the single track set.
            case MON_TRACK:
            case MON_CALLISTO_TRACK:
                isSelcted = isTrackTBSet(functionIndex - 1);
                break;
            case MON_AUX:
                isSelcted = isAuxTBSet(functionIndex - 1);
                break;
            case MON_MISCMON:
                // MON_MISCMON uses the index unshifted, so index 0 reads mon bit 0.
                isSelcted = isMonTBSet(functionIndex);
                break;
            case MON_EXTERNAL:
                isSelcted = isExternalTBSet(functionIndex - 1);
                break;
            // Function numbers without a set here are never reported as selected.
            default:
                isSelcted = false;
                break;
        }

        return isSelcted;
    }

}
