/*
 * Turns a numeric designation code into PRIMARY, SECONDARY or NOT_VALID by ordinal. Every
 * unmatched code also gives NOT_VALID.
 */
package com.welvevia.adv.datatypes.remotenetwork;

public enum Designation {
    PRIMARY,
    SECONDARY,
    NOT_VALID;

    public static Designation getValue(int designation){
        for (  Designation desi : Designation.values() ){
            if( designation == desi.ordinal()){
                return desi;
            }
        }
        return NOT_VALID;
    }
}
