/*
 * Hands out one DynamicsDataModel per area and section and answers common queries about it. Models
 * are created on first request and kept in a shared static map, so every caller asking for the
 * same key gets the same model and its latest data. The position helpers compare the stored
 * position byte of the chosen or currently selected dynamics slot against the DynamicsData codes.
 */
package com.welvevia.adv.datatypes;

import java.util.HashMap;
import java.util.Map;

public class DynamicsDataModelFactory {

    /**
     * Entries are only ever added here, never removed, so a model stays cached after its cleanup.
     */
    private static Map<AreaSectionKey, DynamicsDataModel> modelMap = new HashMap<>();

    private DynamicsDataModelFactory() {
    }

    /**
     * Creates and caches a model the first time a key is used, and relies on the key's equals and
     * hashCode to find it again.
     */
    public static DynamicsDataModel getDynamicsDataModel(final AreaSectionKey areaSectionKey) {
        if (!modelMap.containsKey(areaSectionKey)) {
            modelMap.put(areaSectionKey, new DynamicsDataModel(areaSectionKey.getArea(), areaSectionKey.getSection()));
        }
        return modelMap.get(areaSectionKey);
    }
    
    private static DynamicsData getDynamicsData(final AreaSectionKey areaSectionKey) {
        return getDynamicsDataModel(areaSectionKey).getDynamicsData();
    }

    private static CompressorData getCompressorData(final AreaSectionKey areaSectionKey) {
        return getDynamicsDataModel(areaSectionKey).getCompressorData();
    }

    public static boolean isDynTwoSelected(final AreaSectionKey areaSectionKey) {
        return getDynamicsDataModel(areaSectionKey).isCompressor2();
    }

    public static boolean isAutomixSelected(final AreaSectionKey areaSectionKey) {
        // Link2 values from 9 to 16 inclusive count as automix; for example, 10 gives true, while
        // 8 and 17 give false.
        if(getDynamicsDataModel(areaSectionKey).getDynamicsData().getLink2() >= 9 &&
                getDynamicsDataModel(areaSectionKey).getDynamicsData().getLink2() <= 16){
                return true;
        }else {
            return false;
        }
    }

    private static short getPosition(final AreaSectionKey areaSectionKey, final boolean isDynamics2) {
        // Reads position2 for the second dynamics slot and position1 otherwise.
        return isDynamics2 ? getDynamicsData(areaSectionKey).getPosition2() : getDynamicsData(areaSectionKey).getPosition1();
    }

    public static boolean isPostFader(final AreaSectionKey areaSectionKey, final boolean isDynamics2) {
        return (getPosition(areaSectionKey, isDynamics2) == DynamicsData.POST_FDR);
    }

    public static boolean isPreEq(final AreaSectionKey areaSectionKey, final boolean isDynamics2) {
        return (getPosition(areaSectionKey, isDynamics2) == DynamicsData.PRE_EQ);
    }

    public static boolean isPreFader(final AreaSectionKey areaSectionKey, final boolean isDynamics2) {
        return (getPosition(areaSectionKey, isDynamics2) == DynamicsData.PRE_FDR);
    }

    public static boolean isPostFader(final AreaSectionKey areaSectionKey) {
        // The one-argument variants use whichever slot the model's selection flag currently picks.
        return isPostFader(areaSectionKey, isDynTwoSelected(areaSectionKey));
    }

    public static boolean isPreEq(final AreaSectionKey areaSectionKey) {
        return isPreEq(areaSectionKey, isDynTwoSelected(areaSectionKey));
    }

    public static boolean isPreFader(final AreaSectionKey areaSectionKey) {
        return isPreFader(areaSectionKey, isDynTwoSelected(areaSectionKey));
    }

    public static boolean isDynTwoPreFader(final AreaSectionKey areaSectionKey) {
        // The isDynTwo checks always read the second slot, whatever the selection.
        return (getDynamicsData(areaSectionKey).getPosition2() == DynamicsData.PRE_FDR);
    }

    public static boolean isDynTwoPostFader(final AreaSectionKey areaSectionKey) {
        return (getDynamicsData(areaSectionKey).getPosition2() == DynamicsData.POST_FDR);
    }

    public static boolean isDynTwoPreEq(final AreaSectionKey areaSectionKey) {

        return (getDynamicsData(areaSectionKey).getPosition2() == DynamicsData.PRE_EQ);
    }

    public static boolean isLinkIndependance(final AreaSectionKey areaSectionKey) {
        DynamicsData dynamicsData = getDynamicsData(areaSectionKey);
        // Asks the controls block for the link independence of the currently selected slot.
        return dynamicsData.getDynControls().isLinkIndependence(isDynTwoSelected(areaSectionKey));
    }
}
