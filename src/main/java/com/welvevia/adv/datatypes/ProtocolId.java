package com.welvevia.adv.datatypes;

/**
 * Enum representing the comms protocol ID.
 */
public enum ProtocolId {
    
    /**
     * Entries built with only a name report 0 for both versions. For example, CSCP_20_PROTOCOL
     * shows "CSCP v20", with UI 20 and MCS 3.
     */
    NO_PROTOCOL("Error"),
    CSCP_00_PROTOCOL("Error 1"),
    CSCP_01_PROTOCOL("CSCP v1", 1, 2),
    CSCP_20_PROTOCOL("CSCP v20", 20, 3),
    CSCP_21_PROTOCOL("CSCP v21", 21, 4),
    PROTOCOL_LIMIT("Limit");
    
    private final String name;
    private final int uiVersion;
    private final int mcsVersion; 

    /**
    * One Argument Constructor
    */
    ProtocolId(String name) {
        this.name       = name;
        this.uiVersion  = 0;
        this.mcsVersion = 0; 
    }
    /**
    * Three Argument Constructor
    */
    ProtocolId(String name, int uiVersion, int mcsVersion) {
        this.name       = name;
        this.uiVersion  = uiVersion;
        this.mcsVersion = mcsVersion;
    }
    /**
    * Getter Method Used to return constant name
    */
    public String getName() {
        return name;
    }
    /**
    * Getter Method Used to return UI Protocol Version
    */
    public int getUiVersion() {
        return uiVersion;
    }
    /**
    * Getter Method Used to return MCS Protocol Version
    */
    public int getMcsVersion() {
        return mcsVersion;
    }

    @Override
    public String toString() {
        // Returns the display text, not the constant name given by name().
        return getName();
    }

}
