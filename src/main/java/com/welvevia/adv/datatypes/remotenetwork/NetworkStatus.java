/*
 * Maps numeric network status codes to constants by ordinal and gives each constant a display
 * label.
 */
package com.welvevia.adv.datatypes.remotenetwork;

public enum NetworkStatus {

    OFFLINE("Offline"),
    AVAILABLE("Available"),
    CONNECTED("Connected"),
    IN_USE("In Use"),
    INCOMPATIBLE("Incompatible"),
    ERROR("Error"),
    NOT_VALID("");

    private String description;

    NetworkStatus( String description ) {
        this.description = description;
    }

    /**
     * Codes 0 to 5 select OFFLINE through ERROR. Code 6 and every unmatched code give NOT_VALID.
     */
    public static NetworkStatus getValue(int status){
            for ( NetworkStatus netStatus : NetworkStatus.values() ){
                if( status == netStatus.ordinal()){
                    return netStatus;
                }
            }
            return NOT_VALID;
    }

    /**
     * Returns the display label instead of the constant name, so code that needs the identifier
     * must call name().
     */
    @Override
    public String toString() {
        return description;
    }
}
