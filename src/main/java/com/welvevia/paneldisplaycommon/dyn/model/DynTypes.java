/*
 * Defines five fixed dynamics constants, each with an id, a display name and a threshold range,
 * and for compressor and expander also attack, recovery and ratio index ranges. Each constructor
 * registers its instance in a static map keyed by id, and getSise reports the map's size. The ids
 * 0 to 3 of COMP, EXP, GAIN and ALL also serve as element positions in the coordinate arrays that
 * DynModel reads.
 */
package com.welvevia.paneldisplaycommon.dyn.model;

import java.util.HashMap;

/**
 * This is a immutable class.
 */
public final class DynTypes {


    /**
     * Must be declared before the constants: static initializers run in text order, so the
     * constructors' put calls would find this map null if it came later.
     */
    private static final HashMap dynMap = new HashMap();

    private int id;
    private String desc;

    private int minThreshold;
    private int maxThreshold;
    private int minAttackIndex;
    private int maxAttackIndex;

    private int minRecIndex;
    private int maxRecIndex;
    private int minRatioIndex;
    private int maxRatioIndex;

    /**
     * Counts distinct ids, giving 5 once all constants exist; a repeated id would replace the
     * earlier entry instead of adding one.
     */
    public static int getSise() {
        return dynMap.size();
    }

    public static final DynTypes COMP = new DynTypes(0, "Compressor", -20, 20, 0, 91, 0, 53, 0, 65);

    public static final DynTypes EXP = new DynTypes(1, "Expander", -40, 10, 0, 1000, 0, 53, 0, 40);

    /**
     * The four-argument form leaves the attack, recovery and ratio ranges at 0.
     */
    public static final DynTypes GAIN = new DynTypes(2, "Gain Reduction", 0, 20);

    public static final DynTypes ALL = new DynTypes(3, "All", 0, 0);

    public static final DynTypes NONE = new DynTypes(10, "None", 0, 0);


    /**
     * Creates a new instance of DynTypes
     */
    private DynTypes(int id, String desc, int minThreshold, int maxThreshold) {
        this.id = id;
        this.desc = desc;
        this.minThreshold = minThreshold;
        this.maxThreshold = maxThreshold;
        dynMap.put(id, this);
    }

    private DynTypes(int id, String desc, int minThreshold, int maxThreshold, int minAttack,
                     int maxAttack, int minRecovery, int maxRecovery, int minRatio, int maxRatio) {

        // Registers the instance in the map first, then fills in the index ranges.
        this(id, desc, minThreshold, maxThreshold);
        this.minAttackIndex = minAttack;
        this.maxAttackIndex = maxAttack;
        this.minRecIndex = minRecovery;
        this.maxRecIndex = maxRecovery;
        this.minRatioIndex = minRatio;
        this.maxRatioIndex = maxRatio;
    }


    public int getMinThreshold() {
        return minThreshold;
    }

    public int getMaxThreshold() {
        return maxThreshold;
    }

    public int getMinAttackIndex() {
        return minAttackIndex;
    }

    public int getMaxAttackIndex() {
        return maxAttackIndex;
    }

    public int getMinRecIndex() {
        return minRecIndex;
    }

    public int getMaxRecIndex() {
        return maxRecIndex;
    }

    public int getMinRatioIndex() {
        return minRatioIndex;
    }

    public int getMaxRatioIndex() {
        return maxRatioIndex;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the description, e.g. "Gain Reduction" for GAIN.
     */
    public String toString() {
        return desc;
    }
}
