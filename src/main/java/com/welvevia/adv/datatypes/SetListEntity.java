/*
 * Contract for an item placed in a set list, identified by set id, position and name.
 */
package com.welvevia.adv.datatypes;

public interface SetListEntity {

    public static final int NO_SET = 0xFFFF;
    public static final int NO_POS = 0xFFFF;

    int getSetId();
    int getSetPos();
    String getName();
}
