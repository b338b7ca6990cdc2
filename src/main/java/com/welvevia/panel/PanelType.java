/*
 * Catalogs panel types. Each constant bundles a display name, a layout image file, two numeric
 * IDs, a fader count, a flag and the set of corners it may occupy. Static predicates sort
 * constants into families such as fader and spill. Each no-argument form reads the current type
 * from the JSurfaceConfig config instance on every call, then delegates to or matches like its
 * one-argument form. getByDescription maps a name back to its constant, and allowedAt filters
 * constants by corner. Only layoutID can change: enum constants are single shared instances, so
 * setLayoutID changes it for every caller.
 */
package com.welvevia.panel;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.CornerNames;
import com.welvevia.util.ImageMgr;

import java.util.ArrayList;
import java.util.EnumSet;

import javax.swing.ImageIcon;

import static com.welvevia.util.CornerNames.BOTTOM_LEFT;
import static com.welvevia.util.CornerNames.BOTTOM_RIGHT;
import static com.welvevia.util.CornerNames.TOP_LEFT;
import static com.welvevia.util.CornerNames.TOP_RIGHT;

public enum PanelType {
    /**
     * Arguments are, in order: description, image file name under images/layout/, layout ID,
     * location number, fader count, dangly flag and allowed corners. All sixteen descriptions are
     * distinct, which keeps getByDescription unambiguous, so a new constant needs a new
     * description.
     */
    SF1("Single Fader", "fader.jpg", 0, 2, 8, false, EnumSet.of(TOP_LEFT, BOTTOM_LEFT)),
    WA1("Wild Assign", "WA.jpg", 1, 1, 0, false, EnumSet.of(TOP_LEFT, BOTTOM_LEFT)),
    MONITOR_PANEL("Monitor Panel", "monitor.jpg", -1, -1, 0, false, EnumSet.of(TOP_LEFT, BOTTOM_LEFT)),
    DESK_PC_PANEL("Desk PC", "blank.jpg", -1, -1, 0, false, EnumSet.of(TOP_LEFT, BOTTOM_LEFT)),
    DUAL_FADER("Dual Fader", "dualfader.jpg", 8, 8, 8, false, EnumSet.of(TOP_LEFT, BOTTOM_LEFT)),
    MAIN_JOY("Narrow Joystick", "Joymain.jpg", 9, 9, 0, true, EnumSet.of(TOP_RIGHT, BOTTOM_RIGHT)),
    MAIN_MON("Narrow Monitor", "spil_mon.jpg", 4, 4, 0, true, EnumSet.of(TOP_RIGHT, BOTTOM_RIGHT)),
    RESET_PANEL("Reset Panel", "reset.jpg", -1, -1, 0, false, EnumSet.of(TOP_LEFT, BOTTOM_LEFT, TOP_RIGHT, BOTTOM_RIGHT)),
    UNKNOWN("None", "blank.jpg", -1, -1, 0, false, EnumSet.of(TOP_LEFT, BOTTOM_LEFT, TOP_RIGHT, BOTTOM_RIGHT)),
    UTAH_FADER("Artemis Fader", "Utahfader.jpg", 6, 9, 8, false, EnumSet.of(BOTTOM_LEFT)),
    UTAH_MON("Artemis Monitor", "Utahmonitor.jpg", 7, 10, 0, false, EnumSet.of(TOP_LEFT)),
    UTAH_JOY_MON("Artemis Joystick Monitor", "Utahmonitor.jpg", 10, 11, 0, false, EnumSet.of(TOP_LEFT)),
    CALLISTO_FADER_PANEL("Callisto fader panel", "blank.jpg", 12, 12, 12, false, EnumSet.of(BOTTOM_LEFT)),
    CALLISTO_MAIN_PANEL("Callisto main panel", "blank.jpg", 13, 13, 8, false, EnumSet.of(BOTTOM_LEFT)),
    WELVEVIA_ASSIST("Offline Editor", "blank.jpg", 14, 14, 0, false, EnumSet.of(TOP_LEFT, BOTTOM_LEFT)),
    ARTEMIS_TRUCK_MONITOR_PANEL("Artemis Fader/Monitor", "truckmonitor.jpg", 15, 2, 8, false, EnumSet.of(TOP_LEFT, BOTTOM_LEFT));


    private final String description;
    private final String image;
    /**
     * This is the only non-final field. isUtah compares it with 6, and UTAH_FADER is the only
     * constant declared with that value.
     */
    private int layoutID;
    private final int locationNumber;
    private final int numFaders;
    private final boolean dangly;
    /**
     * Holds the corners this type may be placed at. allowedAt reads it directly.
     */
    private final EnumSet<CornerNames> placement;

    PanelType(String description, String newImage, int layoutID, int locationnumber, int numFaders, boolean dangly, EnumSet<CornerNames> placement) {
        this.description = description;
        this.image = newImage;
        this.layoutID = layoutID;
        this.locationNumber = locationnumber;
        this.numFaders = numFaders;
        this.dangly = dangly;
        this.placement = placement;
    }

    public boolean isDangly() {
        return dangly;
    }

    public String getDescription() {
        return description;
    }

    public String getImageName() {
        return image;
    }

    public int getLayoutID() {
        return layoutID;
    }

    public int getNumFaders() {
        return numFaders;
    }

    public void setLayoutID(int layId) {
        this.layoutID = layId;
    }

    public int getLocationNumber() {
        return locationNumber;
    }

    /**
     * Builds the path from a fixed folder plus the image name, so DUAL_FADER loads
     * "images/layout/dualfader.jpg".
     */
    public ImageIcon getIcon() {
        return ImageMgr.getImageIcon("images/layout/" + getImageName());
    }

    /**
     * Scans the constants in declaration order and matches descriptions exactly, including case.
     * "Dual Fader" gives DUAL_FADER, but "dual fader" or null falls through to WA1 rather than
     * UNKNOWN.
     */
    public static PanelType getByDescription(String description) {
        for (PanelType panelType : PanelType.values()) {
            if (panelType.getDescription().equals(description)) {
                return panelType;
            }
        }
        return WA1;
    }

    /**
     * Tests membership in a fixed set of three constants, RESET_PANEL, MAIN_JOY and MAIN_MON. It
     * does not read the constant's own dangly field, which is false for RESET_PANEL.
     */
    public static boolean isDangly(PanelType panelType) {
        return EnumSet.of(PanelType.RESET_PANEL, PanelType.MAIN_JOY, PanelType.MAIN_MON).contains(panelType);
    }

    public static boolean isDanglyPanel() {
        return EnumSet.of(PanelType.RESET_PANEL, PanelType.MAIN_JOY, PanelType.MAIN_MON).contains(JSurfaceConfig.getConfigInstance().getPanelType());
    }

    public static boolean isMainMonSpill(PanelType panelType) {
        return (PanelType.MAIN_MON == panelType);
    }

    public static boolean isMainMonSpill() {
        return isMainMonSpill(JSurfaceConfig.getConfigInstance().getPanelType());
    }

    public static boolean isJoySpill() {
        return isJoySpill(JSurfaceConfig.getConfigInstance().getPanelType());
    }

    public static boolean isJoySpill(PanelType panelType) {
        return (PanelType.MAIN_JOY == panelType);
    }

    /**
     * Covers six constants. ARTEMIS_TRUCK_MONITOR_PANEL is in this set and also counts as a spill
     * in isAnyTypeOfSpill.
     */
    public static boolean isFader(PanelType panelType) {
        return EnumSet.of(PanelType.DUAL_FADER, SF1, UTAH_FADER, CALLISTO_FADER_PANEL, CALLISTO_MAIN_PANEL, ARTEMIS_TRUCK_MONITOR_PANEL).contains(panelType);
    }

    public static boolean isApolloFader(PanelType panelType) {
        return EnumSet.of(PanelType.DUAL_FADER, SF1).contains(panelType);
    }

    public static boolean isDualFader(PanelType panelType) {
        return EnumSet.of(PanelType.DUAL_FADER).contains(panelType);
    }

    /**
     * panelType must not be null. isFader returns false for null, but getLayoutID is still called
     * on the next line. With the declared IDs only UTAH_FADER passes; a setLayoutID call that
     * moves another fader to 6, or moves UTAH_FADER away from 6, changes the result.
     */
    public static boolean isUtah(PanelType panelType) {
        boolean isFader = isFader(panelType);
        boolean isArtemisFader = panelType.getLayoutID() == 6;
        return isFader && isArtemisFader;
    }

    public static boolean isUtah() {
        return isUtah(JSurfaceConfig.getConfigInstance().getPanelType());
    }

    public static boolean isFader() {
        return isFader(JSurfaceConfig.getConfigInstance().getPanelType());
    }

    public static boolean isDualFader() {
        return isDualFader(JSurfaceConfig.getConfigInstance().getPanelType());
    }

    public static boolean isWildAssign() {
        return (PanelType.WA1 == JSurfaceConfig.getConfigInstance().getPanelType());
    }

    public static boolean isUtahMonitor() {
        return (PanelType.UTAH_MON == JSurfaceConfig.getConfigInstance().getPanelType());
    }

    public static boolean isArtemisTruckMonitor() {
        return (PanelType.ARTEMIS_TRUCK_MONITOR_PANEL == JSurfaceConfig.getConfigInstance().getPanelType());
    }

    public static boolean isUtahJoystickMonitor() {
        return (PanelType.UTAH_JOY_MON == JSurfaceConfig.getConfigInstance().getPanelType());
    }

    public static boolean isUnknown(PanelType panelType) {
        return (PanelType.UNKNOWN == panelType);
    }

    /**
     * Switching on a null panelType throws NullPointerException.
     */
    public static boolean isAnyTypeOfSpill(PanelType panelType) {
        switch (panelType) {
            case MAIN_MON:
            case MAIN_JOY:
            case UTAH_MON:
            case UTAH_JOY_MON:
            case ARTEMIS_TRUCK_MONITOR_PANEL:
                return true;
            default:
                return false;
        }
    }

    public static boolean isAnyTypeOfSpill() {
        return isAnyTypeOfSpill(JSurfaceConfig.getConfigInstance().getPanelType());
    }

    /**
     * Re-reads the configured type for each argument and compares with equals, logging the first
     * match. With no arguments the loop is skipped and the method logs the no-match message and
     * returns false.
     */
    public static boolean isFixedForPanelAreaPath(PanelType... panelTypes) {
        for (PanelType panel : panelTypes) {
            if (panel.equals(JSurfaceConfig.getConfigInstance().getPanelType())) {
                WelveviaLogger.getLogger(LoggingCategory.GENERAL).debug("isFixedForPanelAreaPath... Paneltype <" + panel.getDescription() + "> matches current Panel Type");
                return true;
            }
        }
        WelveviaLogger.getLogger(LoggingCategory.GENERAL).debug("isFixedForPanelAreaPath... No matching panel found for current panel <" + JSurfaceConfig.getConfigInstance().getPanelType().getDescription() + ">");
        return false;
    }

    /**
     * For each of the four imported corners the list holds at least RESET_PANEL and UNKNOWN, so
     * EnumSet.copyOf receives a non-empty collection. copyOf on an empty collection throws
     * IllegalArgumentException.
     */
    public static EnumSet<PanelType> allowedAt(CornerNames pos) {
        ArrayList<PanelType> lst = new ArrayList<PanelType>();
        for (PanelType x : PanelType.values()) {
            if (x.placement.contains(pos)) {
                lst.add(x);
            }
        }
        return EnumSet.copyOf(lst);
    }
}
