/*
 * Holds one dynamics section's settings: a nested controls block, two position bytes, two link
 * bytes and two 16-bit values. The stream constructor and write handle these in the same order, so
 * a parsed object writes back the same field sequence. Equality and hashing cover every field, and
 * link2 also picks an automixer slot.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DynamicsData implements ADVData {

    /**
     * Position codes that the factory helpers compare against position1 and position2.
     */
    public static final int POST_FDR = 0;
    public static final int PRE_EQ = 1;
    public static final int PRE_FDR = 2;
    private final DynControlsData dynControls;
    private final short position1;
    private final short position2;
    private final short link1;
    private final short link2;
    private final int linkDummy;
    private final int linkDummyTwo;

    /**
     * Maps a link2 value to an automixer and its display number; link values 9 to 12 give
     * automixers one to four.
     */
    public enum Automixer {
        NONE(0, 0),
        ONE(9, 1),
        TWO(10, 2),
        THREE(11, 3),
        FOUR(12, 4);

        private int linkValue;
        private int displayNumber;

        Automixer(int linkValue, int displayNumber) {
            this.linkValue = linkValue;
            this.displayNumber = displayNumber;
        }

        public int getDisplayNumber() {
            return displayNumber;
        }

        /**
         * Searches the values in order, and any link value with no match, including 0, gives NONE.
         * For example, 11 gives THREE, whose display number is 3.
         */
        private static Automixer fromLinkValue(int linkValueInt) {
            for (Automixer automixer : values()) {
                if(automixer.linkValue == linkValueInt) {
                    return automixer;
                }
            }
            return NONE;
        }

        public int getLinkValue() {
            return linkValue;
        }

    }

    /**
     * All-zero default, so a model has a non-null object before any stream data arrives.
     */
    public DynamicsData() {
        dynControls = new DynControlsData();
        position1 = 0;
        position2 = 0;
        link1 = 0;
        link2 = 0;
        linkDummy = 0;
        linkDummyTwo = 0;
    }

    /**
     * The read order here must match write; each UINT8 is stored as a short.
     */
    public DynamicsData(InputStream bais) throws IOException {
        dynControls = new DynControlsData(bais);
        position1 = (short) UINT8.getInt(bais);
        position2 = (short) UINT8.getInt(bais);
        link1 = (short) UINT8.getInt(bais);
        link2 = (short) UINT8.getInt(bais);
        linkDummy = UINT16.getInt(bais);
        linkDummyTwo = UINT16.getInt(bais);
    }

    public DynControlsData getDynControls(){
        return dynControls;
    }

    @Override
    public void write(final OutputStream outputStream) throws IOException {
        // Writes in the same order the stream constructor reads.
        dynControls.write(outputStream);
        UINT8.writeInt(outputStream, position1);
        UINT8.writeInt(outputStream, position2);
        UINT8.writeInt(outputStream, link1);
        UINT8.writeInt(outputStream, link2);
        UINT16.writeInt(outputStream, linkDummy);
        UINT16.writeInt(outputStream, linkDummyTwo);
    }

    public short getPosition1() {
        return position1;
    }

    public short getPosition2(){
        return position2;
    }

    public short getLink1(){
        return link1;
    }

    public short getLink2() {
        return link2;
    }

    public Automixer getAutomixer() {
        return Automixer.fromLinkValue(link2);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof DynamicsData)) {
            return false;
        }
        DynamicsData another = (DynamicsData) obj;
        // Compares the same fields that hashCode folds in, so equal objects always hash equally.
        return dynControls.equals(another.dynControls) &&
                position1 == another.position1 &&
                position2 == another.position2 &&
                link1 == another.link1 &&
                link2 == another.link2 &&
                linkDummy == another.linkDummy &&
                linkDummyTwo == another.linkDummyTwo;
    }

    public static final int HASH_VAL = 31;

    @Override
    public int hashCode() {
        // Starts from the controls hash and, for each field in turn, multiplies by 31 and adds the
        // field.
        int result = dynControls.hashCode();
        result = HASH_VAL * result + (int) position1;
        result = HASH_VAL * result + (int) position2;
        result = HASH_VAL * result + (int) link1;
        result = HASH_VAL * result + (int) link2;
        result = HASH_VAL * result + linkDummy;
        result = HASH_VAL * result + linkDummyTwo;
        return result;
    }
}
