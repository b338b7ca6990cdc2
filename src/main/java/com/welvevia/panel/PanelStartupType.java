/*
 * Lists the known panel startup configurations, each pairing a layout file name and a PanelType
 * with a location startup number, and finds a configuration from that number.
 * findByStartUpLocation scans the constants in declaration order and returns null when no constant
 * has the number.
 */
package com.welvevia.panel;

public enum PanelStartupType {

    /**
     * Location numbers follow neither declaration order nor a continuous range: 11 to 14 belong to
     * no constant, and every number used is distinct.
     */
    SF1("SF1-2.xml", PanelType.SF1, 0),
    WA1("WA1-1.xml", PanelType.WA1, 1),
    RESET_PANEL("ResetPanel.xml", PanelType.RESET_PANEL, 2),
    MAIN_MON("MainMon.xml", PanelType.MAIN_MON, 6),
    UTAH_SF1("Utah_SF1-2.xml", PanelType.UTAH_FADER, 3),
    UTAH_MON("ArtemisMainMon.xml", PanelType.UTAH_MON, 4),
    DUAL_FADER("DualFader.xml", PanelType.DUAL_FADER, 7),
    MAIN_JOY("MainJoy.xml", PanelType.MAIN_JOY, 5),
    ARTEMIS_MAIN_JOY("ArtemisJoyMon.xml", PanelType.UTAH_JOY_MON, 8),
    CALLISTO_FADER_PANEL("callisto_fader_cf1.xml", PanelType.CALLISTO_FADER_PANEL, 9),
    CALLISTO_MAIN_PANEL("callisto_main_cm1.xml", PanelType.CALLISTO_MAIN_PANEL, 10),
    ARTEMIS_TRUCK_JOY("ArtemisTruckJoyMon.xml", PanelType.ARTEMIS_TRUCK_MONITOR_PANEL, 15);


    private final String layoutName;
    private final PanelType panelType;
    private final int locationStartupNumber;

    PanelStartupType(final String layoutName, final PanelType panelType, final int locationNumber) {
        this.layoutName = layoutName;
        this.panelType = panelType;
        this.locationStartupNumber = locationNumber;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public PanelType getPanelType() {
        return panelType;
    }

    public int getLocationStartupNumber() {
        return locationStartupNumber;
    }

    /**
     * find the startup type with the given startup location number
     *
     * @param startupLocation startup location number to look for
     * @return PanelStartupType - the matching type, or null if there is none
     */
    public static PanelStartupType findByStartUpLocation(final int startupLocation) {
        // Linear scan over values(), stopping at the first match; for example 6 gives MAIN_MON,
        // while 12 finds nothing and returns null.
        PanelStartupType baseKey = null;

        for (PanelStartupType search : PanelStartupType.values()) {
            if (search.getLocationStartupNumber() == startupLocation) {
                baseKey = search;
                break;
            }
        }

        return baseKey;
    }
}
