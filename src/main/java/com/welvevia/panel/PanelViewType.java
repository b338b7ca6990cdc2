/*
 * Enumerates fifteen view kinds with no fields or behavior; declaration order sets each ordinal.
 */
package com.welvevia.panel;

public enum PanelViewType {
    MAIN,
    PATH_INFO,
    PORA,
    EQ_Dyn,
    OUTPUTS,
    MONITOR,
    PORT_INFO,
    GENERIC_WILD_STRIP,
    BUSS_SETUP,
    TFT_METER,
    PANEL_SETUP,
    INSERT_INFO,
    BLANK,
    MEM_ISOLATES,
    LOUDNESS_TEMPLATE
}
