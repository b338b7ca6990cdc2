/*
 * Gives the template manager the section map for panel area 0, and on a Utah panel with the
 * off-mode template in use it makes one holding an empty section-0 list, so the shared model keys
 * are still added.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.ADVKey;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.comms.KLV.deskcommands.PanelUseTemplateCmdData;
import com.welvevia.util.TemplateConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateManagerDelegate {
    /**
     * Returns the existing area-0 map unchanged when there is one; a newly made map is not put
     * into advKeys here, which the caller does after filling it.
     */
    public static Map<Integer, Collection<ADVKey>> getSectionZeroKeys(List<PanelUseTemplateCmdData> useTemplates, Map<Integer, Map<Integer, Collection<ADVKey>>> advKeys) {
        Map<Integer, Collection<ADVKey>> sectionKeys0 = advKeys.get(0);

        if (isArtemisEmptyTemplate(useTemplates)) {
            if (sectionKeys0 == null) {
                sectionKeys0 = new HashMap<Integer, Collection<ADVKey>>();
                Collection<ADVKey> sec0keys = new ArrayList<ADVKey>();
                sectionKeys0.put(0, sec0keys);
            }
        }
        return sectionKeys0;
    }


    /**
     * True if any in-use entry has the off-mode id on a Utah panel; an empty list gives false.
     */
    private static boolean isArtemisEmptyTemplate(List<PanelUseTemplateCmdData> useTemplates) {
        boolean artemisEmpty = false;
        for (PanelUseTemplateCmdData commandData : useTemplates) {
            artemisEmpty = artemisEmpty || (PanelType.isUtah() && commandData.getTemplateId() == TemplateConstants.ARTEMIS_OFF_MODE);
        }
        return artemisEmpty;
    }
}
