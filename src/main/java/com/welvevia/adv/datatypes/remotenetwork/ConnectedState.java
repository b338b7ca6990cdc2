/*
 * Maps a numeric connection state to a constant by ordinal. Negative numbers and numbers above 3
 * fall back to NOT_VALID.
 */
package com.welvevia.adv.datatypes.remotenetwork;

public enum ConnectedState {

    DISCONNECTED,
    CONNECTED,
    REMOVED,
    NOT_VALID;

    public static ConnectedState getValue(int state){
        for ( ConnectedState conState : ConnectedState.values() ){
            if( state == conState.ordinal()){
                return conState;
            }
        }
        return NOT_VALID;
    }
}
