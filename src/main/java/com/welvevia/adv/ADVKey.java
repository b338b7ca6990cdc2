/*
 * Represents a lookup key as a long keyValue plus a pathId. A key is built either from an
 * ADVBaseKey and an index, which are OR'ed together, or from a raw long, which setKey decodes back
 * into an index and an ADVBaseKey. equals and compareTo look at both keyValue and pathId. hashCode
 * returns a value fixed at construction and never includes pathId.
 */
package com.welvevia.adv;

import com.welvevia.panel.Feature;

import java.io.Serializable;

/**
 * ADVKey is an object which represents a key in
 * the ADV Model. i.e. typically we put
 * this into a Map to lookup ADVData.
 */
public class ADVKey implements Comparable<ADVKey>, Serializable{

    /**
     * Sentinel pathId that every new key starts with; hasSpecificPathId tests against it, and
     * setKey resets to it.
     */
    public static final int UNSPECIFIED_PATH_ID = 0x00FFFF00;
    /**
     * Cached copy of values(), indexed by the top bits of a raw key in findADVBaseKeyFromKeyValue,
     * so each decode avoids allocating a fresh array.
     */
    public static final KeyTypes[] KEY_TYPES = KeyTypes.values();
    private long keyValue;
    private Class<?> baseKeyClass;
    private ADVBaseKey advBaseKey;
    private int advIndex;
    private int pathId = UNSPECIFIED_PATH_ID;
    private int advHashCode;

    public ADVKey(ADVBaseKey baseKey, int advIndex, int hashcode) {
        // The index is OR'ed into the base ID, so it is only recovered intact when it fits in bits
        // the ID leaves clear; setKey reads it back from the low 11 bits. For example, ID 0x1000
        // with index 5 gives 0x1005.
        this.keyValue = baseKey.getID() | advIndex;
        this.baseKeyClass = baseKey.getType();
        this.advBaseKey = baseKey;
        this.advIndex = advIndex;
        this.advHashCode = hashcode;
    }

    public ADVKey(ADVBaseKey baseKey, int advIndex) {
        this.keyValue = baseKey.getID() | advIndex;
        this.baseKeyClass = baseKey.getType();
        this.advBaseKey = baseKey;
        this.advIndex = advIndex;
        // Folds the high 32 bits onto the low 32 bits. For any keyValue below 2^32 the high half
        // is zero, so the hash is just the low int.
        this.advHashCode = (int) (this.keyValue ^ (this.keyValue >>> 32));
    }
    public ADVKey(ADVBaseKey baseKey) {
        this(baseKey, 0);
    }

    /**
     * Decodes the raw value through setKey, which can throw IllegalArgumentException. baseKeyClass
     * stays null on this path.
     */
    public ADVKey(long keyValue) {
        setKey(keyValue);
    }

    public Class<?> getBaseKeyClass() {
        return baseKeyClass;
    }

    public long getKeyValue() {
        return keyValue;
    }

    public Feature getFeature() {
        return getAdvBaseKey() != null ? getAdvBaseKey().getFeature() : null;
    }

    public int getDataId() {
        return getAdvBaseKey() != null ? getAdvBaseKey().getDataId() : 0;
    }

    public int getKeyTypeValue() {
        return getAdvBaseKey() != null ? getAdvBaseKey().ordinal() : 0;
    }

    public int getIndex() {
        return advIndex;
    }

    @Override
    public String toString() {
        return "\nKeyValue: " + keyValue
                + " KeyType: " + getKeyTypeValue()
                + " Feature: " + getFeature()
                + " Data: " + getDataId()
                + " Index: " + getIndex()
                +",alt path id -->"+getPathId()
                +", advbasekey -->"+getAdvBaseKey();
    }

    @Override
    public int compareTo(ADVKey o) {
        final long anotherVal = o.keyValue;
        // Orders by keyValue first. Ties are broken by pathId in reverse, so for equal keyValues a
        // key with pathId 2 sorts before one with pathId 1.
        int val = (keyValue < anotherVal ? -1 : (keyValue == anotherVal ? 0 : 1));
        if(val == 0){
            val = Integer.valueOf(o.getPathId()).compareTo(Integer.valueOf(getPathId()));
        }
        return val;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof ADVKey) {
            equal = ((ADVKey) obj).getKeyValue() == keyValue && ((ADVKey)obj).getPathId() == getPathId();
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Set at construction and not changed by setPathId, so two keys that differ only in pathId
        // share a hash value.
        return advHashCode;
    }

    public ADVBaseKey getAdvBaseKey() {
        return advBaseKey;
    }

    private static ADVBaseKey findADVBaseKeyFromKeyValue(int keyValue) {
        // Bits 27 and up give the KeyTypes ordinal, bits 18 to 26 the feature code, and bits 11 to
        // 17 the data id. For example, (2<<27)|(3<<18)|(4<<11)|7 decodes to KLV_FEATURE_SET,
        // feature 3, data 4, with index 7 left in the low bits.
        final KeyTypes keyType = KEY_TYPES[keyValue >> 27];
        final Feature featureType = Feature.findFeature((keyValue >> 18) & 0x1FF);
        final int dataId = (keyValue >> 11) & 0x7F;
        final ADVBaseKey baseKey = ADVBaseKey.findADVBaseKey(keyType, featureType, dataId);
        // Command and panel-event keys may have no matching base key and return null. Any other
        // key type without a match throws.
        if(baseKey == null && keyType != KeyTypes.KLV_COMMAND_SET && keyType != KeyTypes.KLV_PANEL_EVENT_SET) {
            throw new IllegalArgumentException("Cannot find ADVBase key for " + keyValue);
        }
        return baseKey;
    }

    public int getPathId() {
        return pathId;
    }

    /**
     * Changes the results of equals and compareTo but not hashCode.
     */
    public void setPathId(int pathId) {
        this.pathId = pathId;
    }

    public boolean hasSpecificPathId(){
        return UNSPECIFIED_PATH_ID != pathId;
    }

    private void setKey(long keyVal) {
        this.keyValue = keyVal;
        this.advIndex  = (int) (keyVal & 0x7FF);
        this.advHashCode = (int) (keyVal ^ (keyVal >>> 32));
        // The cast keeps only the low 32 bits for decoding, although keyValue keeps the full long.
        this.advBaseKey = findADVBaseKeyFromKeyValue((int) keyVal);
        pathId = UNSPECIFIED_PATH_ID;

    }

}
