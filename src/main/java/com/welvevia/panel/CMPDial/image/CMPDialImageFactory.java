/*
 * Routes each compressor or gate dial type to its shared PanelImage and forwards icon and paint
 * requests to it. The lookup map is filled lazily by initMaps. Both public entry points call
 * initMaps first, so callers need no set-up step.
 */
package com.welvevia.panel.CMPDial.image;

import com.welvevia.componentTypes.CMPDialComponentType;
import com.welvevia.panel.image.PanelImage;

import java.awt.Graphics2D;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Central point for obtaining and painting the images of the compressor and
 * gate dials. Keeps a map from the dial component type to its image.
 */

public class CMPDialImageFactory {

    /**
     * One image object for each dial type, created with the class and shared by all callers.
     */
    private static final PanelImage CMP_ATTACK_DIAL_IMAGE = new CMPAttackDialImage();
    private static final PanelImage CMP_RECOVERY_DIAL_IMAGE = new CMPRecoveryDialImage();
    private static final PanelImage CMP_GATE_DELAY_DIAL_IMAGE = new CMPGateDelayImage();
    private static final PanelImage CMP_GATE_RECOVERY_DIAL_IMAGE = new CMPGateRecoveryDialImage();

    /**
     * Starts empty, and that emptiness is the flag initMaps tests; it is then replaced by a filled
     * EnumMap.
     */
    private static Map<CMPDialComponentType, PanelImage> enumImageMap =
            new HashMap<CMPDialComponentType, PanelImage>();


    public static void initMaps() {
        if (enumImageMap.isEmpty()) {
            // Built as a HashMap first because the EnumMap copy constructor needs a source map
            // with at least one entry to learn the enum type.
            Map<CMPDialComponentType, PanelImage> dialMap =
                    new HashMap<CMPDialComponentType, PanelImage>();
            dialMap.put(CMPDialComponentType.CMP_ATTACK, CMP_ATTACK_DIAL_IMAGE);
            dialMap.put(CMPDialComponentType.CMP_RECOVERY, CMP_RECOVERY_DIAL_IMAGE);
            dialMap.put(CMPDialComponentType.GATE_DELAY, CMP_GATE_DELAY_DIAL_IMAGE);
            dialMap.put(CMPDialComponentType.GATE_RECOVERY, CMP_GATE_RECOVERY_DIAL_IMAGE);

            enumImageMap = new EnumMap<CMPDialComponentType, PanelImage>(dialMap);
        }
    }


    /**
     * A type with no entry gets null from the map, and the call that follows then throws
     * NullPointerException.
     */
    public static ImageIcon getImage(CMPDialComponentType componentType, int value) {

        initMaps();

        PanelImage balanceImage = enumImageMap.get(componentType);
        // With the four image classes in this package, the value is ignored and an empty icon
        // comes back.
        ImageIcon ii = balanceImage.fetchImageIcon(value);

        return ii;
    }


    public static void paintImageType(CMPDialComponentType componentType, int value, Graphics2D g2d) {

        // Uses zero clip adjustment and vertical position 0.
        paintImageType(componentType, value, g2d, 0, 0);
    }


    public static void paintImageType(CMPDialComponentType componentType,
                                      int value, Graphics2D g2d,
                                      int clipAdjustment,
                                      int ypos) {

        initMaps();

        PanelImage panelImage = enumImageMap.get(componentType);
        // Gate recovery paints with the compressor recovery ranges, because its image class looks
        // up values in that table.
        panelImage.cropPaintImage(g2d, value, clipAdjustment, ypos);

    }


}
