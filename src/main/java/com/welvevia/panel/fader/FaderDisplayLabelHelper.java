package com.welvevia.panel.fader;

import com.welvevia.adv.datatypes.FaderLabelMap;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FaderDisplayLabelHelper {

    private static List<DeskConstants.LabelType> generalPrioritizedLabels = new ArrayList<>(Arrays.asList(
            DeskConstants.LabelType.FADER_USER_LABEL,
            DeskConstants.LabelType.REMOTE_FADER_LABEL,
            DeskConstants.LabelType.INHERITED_LABEL,
            DeskConstants.LabelType.HPO_REAL_SOURCE_LABEL,
            DeskConstants.LabelType.ALIAS,
            DeskConstants.LabelType.LOCAL_LIST_LABEL,
            DeskConstants.LabelType.LABEL_NETWORK_USER_LABEL,
            DeskConstants.LabelType.LABEL_NETWORK_SYSTEM_LABEL,
            DeskConstants.LabelType.NO_TEXT));

    /**
     * These labels override all other labeling.
     */
    private static String getExclusiveLine1Labels(FaderLabelMap labelMap){
        // The first key present in this chain decides the result and later keys are not looked at,
        // so LINE_1_TEXT beats WARNING_LABEL, which beats PFL_LABEL, and so on. When none of these
        // keys is present the result is an empty string, which callers read as no override.
        String retString = "";
        if(labelMap.containsKey(DeskConstants.LabelType.LINE_1_TEXT)){
            retString = labelMap.get(DeskConstants.LabelType.LINE_1_TEXT);
        }
        else if(labelMap.containsKey(DeskConstants.LabelType.WARNING_LABEL)){
            retString = labelMap.get(DeskConstants.LabelType.WARNING_LABEL);
        }
        else if(labelMap.containsKey(DeskConstants.LabelType.PFL_LABEL)){
            retString = labelMap.get(DeskConstants.LabelType.PFL_LABEL);
        }
        else if(labelMap.containsKey(DeskConstants.LabelType.TONE_LABEL)){
            retString = labelMap.get(DeskConstants.LabelType.TONE_LABEL);
        }
        else if(labelMap.containsKey(DeskConstants.LabelType.MASTER_LABEL)){
            retString = labelMap.get(DeskConstants.LabelType.MASTER_LABEL);
        }
        return retString;
    }

    /**
     * These labels override all other labeling except for the line 1 labeling.
     */
    private static String getExclusiveLine2Labels(FaderLabelMap labelMap){
        String retString = "";
        if(labelMap.containsKey(DeskConstants.LabelType.LINE_2_TEXT)){
            retString = labelMap.get(DeskConstants.LabelType.LINE_2_TEXT);
        }
        else if(labelMap.containsKey(DeskConstants.LabelType.LEVEL_LABEL)){
            retString = labelMap.get(DeskConstants.LabelType.LEVEL_LABEL);
        }
        return retString;
    }

    private static String getGeneralPrioritizedLabels(FaderLabelMap labelMap, /** 0 = line 1. 1= line2 */ int position){
        String result = "";
        // Values of the present keys in priority order, and position then indexes this compacted
        // list. A map holding only ALIAS and LOCAL_LIST_LABEL gives the alias for position 0, the
        // local list label for 1 and an empty string for 2.
        ArrayList<String> labels = new ArrayList<>();
        for(DeskConstants.LabelType labelType:generalPrioritizedLabels){
            if(labelMap.containsKey(labelType)){
                labels.add(labelMap.get(labelType));
            }
        }
        // Only the upper bound is checked, so position must not be negative: -1 passes this test
        // and get throws IndexOutOfBoundsException.
        if(position <= labels.size() -1){
            result = labels.get(position);
        }
        return result;
    }

    public static String getLine1Label(FaderLabelMap labelMap){
        String retString;
        if(StringUtils.isNotEmpty(getExclusiveLine1Labels(labelMap))){
            retString = getExclusiveLine1Labels(labelMap);
        }
        else {
            retString = getGeneralPrioritizedLabels(labelMap, 0);
        }
        return StringUtils.defaultString(retString); // always want at least an empty string.
    }


    public static String getLine2Label(FaderLabelMap labelMap){
        String retString;
        if(StringUtils.isNotEmpty(getExclusiveLine2Labels(labelMap))){
            retString = getExclusiveLine2Labels(labelMap);
        }
        else if(StringUtils.isNotEmpty(getExclusiveLine1Labels(labelMap))){
            retString = getGeneralPrioritizedLabels(labelMap,0);
        }
        else{
            retString = getGeneralPrioritizedLabels(labelMap, 1);
        }
        return StringUtils.defaultString(retString);
    }

    /**
     * Get the standard label (ignores any over riding labels)
     */
    public static String getLine1BasicLabel(FaderLabelMap labelMap){
        // Position 0 of the general list, the same value getLine1Label falls back to when no
        // override is present.
        return getGeneralPrioritizedLabels(labelMap, 0);
    }

    /**
     * Get the first sub label of the standard label (ignores any over riding labels)
     */
    public static String getLine2BasicLabel(FaderLabelMap labelMap){
        // Position 1 of the general list; gives an empty string when fewer than two general labels
        // are present.
        return getGeneralPrioritizedLabels(labelMap, 1);
    }

    /**
     * Format doesn't follow the prioritized pattern.
     */
    public static String getFormatLabel(FaderLabelMap labelMap){
        // Reads FORMAT_LABEL only, and an absent key yields an empty string.
        String retString = "";
        if(labelMap.containsKey(DeskConstants.LabelType.FORMAT_LABEL)){
            retString = labelMap.get(DeskConstants.LabelType.FORMAT_LABEL);
        }
        return StringUtils.defaultString(retString);
    }

}
