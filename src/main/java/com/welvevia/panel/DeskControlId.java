/*
 * Packs a desk control reference into one 32-bit int: feature number in bits 20 to 31, control
 * number in bits 8 to 19 and control index in bits 0 to 7. The setters rewrite one field in place
 * and the getters extract it. The stream constructor and write move the raw value as an unsigned
 * 32-bit quantity. Equality and hashing use only the packed value, so the Feature and Control
 * objects kept by some constructors do not affect them.
 */
package com.welvevia.panel;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A DeskControlId packs a feature number, a control number and a control index
 * into a single 32 bit value.
 */
public final class DeskControlId implements ADVData {

    /* defines for DeskControlIds */
    public static final int DEFAULT_FEATURE_NUM = -1;
    public static final int DEFAULT_CONTROL_NUM = 4095;
    /**
     * Integer.MAX_VALUE shifted left 20 bits keeps only its low 12 bits, so EMPTY packs to
     * 0xFFF00000 and getFeatureNum returns -1.
     */
    public static final DeskControlId EMPTY = new DeskControlId(Integer.MAX_VALUE, 0, 0);
    /**
     * Every field is all ones, giving the raw value -1, the same as EMPTY_WILD, so the two compare
     * equal.
     */
    public static final DeskControlId INVALID = new DeskControlId(DEFAULT_FEATURE_NUM, DEFAULT_CONTROL_NUM, 255);
    public static final DeskControlId EMPTY_WILD = new DeskControlId(-1);

    private int deskControlId;
    private Feature feature;
    private Control control;

    private static final int FEATURE_NUM_POSITION = 20;
    private static final int CONTROL_ID_POSITION = 8;

    /**
     * The unsigned value is narrowed to int with its bits kept, so values above 0x7FFFFFFF become
     * negative. feature and control stay null here.
     */
    public DeskControlId(InputStream is) throws IOException {
        this.deskControlId = (int) UINT32.getLong(is);
    }

    public DeskControlId() {
        this.deskControlId = 0;
    }
    public DeskControlId(int featureNum, int controlNum, int controlIndex) {
        setFeatureNum(featureNum);
        setControlNum(controlNum);
        setControlIndex(controlIndex);
    }

    public DeskControlId(int deskControlId) {
        this.deskControlId = deskControlId;
    }

    public DeskControlId(Feature feature, Control control, int controlIndex) {
        this.feature = feature;
        this.control = control;

        setFeatureNum(feature.getId());
        setControlNum(control.getId());
        setControlIndex(controlIndex);
    }

    public DeskControlId(Feature feature, Control control) {
        this(feature, control, 0);
    }

    public int getDeskControlId() {
        return deskControlId;
    }

    public int getFeatureNum() {
        // The arithmetic shift sign-extends, so a feature of -1 reads back as -1 rather than 4095.
        return deskControlId >> FEATURE_NUM_POSITION;
    }

    public int getControlNum() {
        final int CONTROL_ID_FILTER = 0x00000fff;
        return (deskControlId >> CONTROL_ID_POSITION) & CONTROL_ID_FILTER;
    }

    public int getControlIndex() {
        final int INDEX_FILTER = 0x000000ff;
        return deskControlId & INDEX_FILTER;
    }

    public void setFeatureNum(int featureNum) {
        final int FEATURE_FILTER = 0x000fffff;

        // featureNum is not masked; bits beyond its low 12 fall off the top. Example: feature 3,
        // control 0x12, index 5 packs to 0x00300000 | 0x1200 | 5 = 0x00301205.
        deskControlId = (deskControlId & FEATURE_FILTER) | (featureNum << FEATURE_NUM_POSITION);
    }

    public void setControlNum(int controlNum) {
        final int CONTROL_ID_FILTER = ~0x000fff00;

        deskControlId = (deskControlId & CONTROL_ID_FILTER) | ((controlNum & 0x00000fff) << CONTROL_ID_POSITION);
    }

    public void setControlIndex(int newIndex) {
        final int INDEX_FILTER = 0xffffff00;
        
        // newIndex is not masked, so it must be 0 to 255; any other value sets bits in the control
        // or feature fields.
        deskControlId = (deskControlId & INDEX_FILTER) | newIndex;
    }

    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof DeskControlId) {
            DeskControlId match = (DeskControlId) obj;
            result = this.deskControlId == match.deskControlId;
        }
        return result;
    }

    public int hashCode() {
        int tempResult = 629;
        int result = tempResult + this.deskControlId;
        return result;
    }

    public String toString() {
        return "deskControlId: " + deskControlId +
                " featureNum: " + getFeatureNum() +
                " controlNum: " + getControlNum () +
                " controlIndex: " + getControlIndex();
    }

    public void write(OutputStream os) throws IOException {
        new UINT32(deskControlId).write(os);
    }

    public Feature getFeature() {
        return feature;
    }

    public Control getControl() {
        return control;
    }
}
