/*
 * Two dynamics sections whose 1-based ids, minus one, index DynModel instances and event keys.
 */
package com.welvevia.paneldisplaycommon.dyn.model;

public enum DynamicsType {

    DYNAMICS1(1),
    DYNAMICS2(2);

    int dynId;

    DynamicsType(int dynId) {
        this.dynId = dynId;
    }

    public int getDynId() {
        return dynId;
    }
}
