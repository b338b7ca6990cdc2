/*
 * Selects the image object for a crescent component type and paints it at a given value. Two maps
 * hold one object per type, one for normal drawing and one for highlighted drawing. initMaps fills
 * both maps on the first paint. The shorter paintImageType overloads all forward to the
 * six-argument one, defaulting highlighting to false and both clip adjustment and vertical
 * position to 0.
 */
package com.welvevia.panel.cresent.image;

import com.welvevia.componentTypes.CresentComponentType;
import com.welvevia.panel.image.PanelImage;

import java.awt.Graphics2D;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class CresentImageFactory {


    /**
     * Replaced by an EnumMap when initMaps finishes; whether it is empty is the only sign that the
     * maps are built.
     */
    private static Map<CresentComponentType, PanelImage> enumCresentImageMap = new HashMap<CresentComponentType, PanelImage>();
    /**
     * Only the four transparent types get a highlighted entry.
     */
    private static Map<CresentComponentType, PanelImage> enumCresentImageHiMap = new HashMap<CresentComponentType, PanelImage>();//HIGHLIGHTED


    public static void initMaps() {
        if (enumCresentImageMap.isEmpty()) {
            // Entries go into temporary HashMaps, so the fields stay empty until the whole build
            // is done.
            Map<CresentComponentType, PanelImage> cresentMap = new HashMap<CresentComponentType, PanelImage>();
            Map<CresentComponentType, PanelImage> cresentHiMap = new HashMap<CresentComponentType, PanelImage>();//HIGHLIGHTED

            //BMP IMAGES
            cresentMap.put(CresentComponentType.AUX, new AuxCresentImage());
            cresentMap.put(CresentComponentType.TRK, new TrkCresentImage());
            cresentMap.put(CresentComponentType.GROUP, new GroupCresentImage());
            cresentMap.put(CresentComponentType.MAIN, new MainCresentImage());
            cresentMap.put(CresentComponentType.MON_DIM, new MonDimCresentImage());
            cresentMap.put(CresentComponentType.MON_ROOM, new MonRoomCresentImage());
            cresentMap.put(CresentComponentType.AFL, new AFLCresentImage());
            cresentMap.put(CresentComponentType.SMALL_MON, new SmallLSMonCresentImage());
            cresentMap.put(CresentComponentType.RTB, new RevTBCresentImage());
            cresentMap.put(CresentComponentType.PAN_GAIN, new PanGainCresentImage());

            // Each transparent variant gets its own TransparentCresentImage, built from an image
            // path and a number.
            cresentMap.put(CresentComponentType.AUX_TRANSPARENT,
                    new TransparentCresentImage("images/misc/aux-gain-strip.png",
                            140));

            cresentMap.put(CresentComponentType.TRK_TRANSPARENT,
                    new TransparentCresentImage("images/misc/track-gain-strip.png",
                            140));

            cresentMap.put(CresentComponentType.GROUP_TRANSPARENT,
                    new TransparentCresentImage("images/misc/group-gain-strip.png",
                            140));

            cresentMap.put(CresentComponentType.MAIN_TRANSPARENT,
                    new TransparentCresentImage("images/misc/main-gain-strip.png",
                            117));

            /*
             * ******************* HIGH LIGHTED **************************
             */
            cresentHiMap.put(CresentComponentType.AUX_TRANSPARENT,
                    new TransparentCresentImage("images/misc/gain-strip-highlighted.png",
                            140));

            cresentHiMap.put(CresentComponentType.TRK_TRANSPARENT,
                    new TransparentCresentImage("images/misc/gain-strip-highlighted.png",
                            140));

            cresentHiMap.put(CresentComponentType.GROUP_TRANSPARENT,
                    new TransparentCresentImage("images/misc/gain-strip-highlighted.png",
                            140));

            cresentHiMap.put(CresentComponentType.MAIN_TRANSPARENT,
                    new TransparentCresentImage("images/misc/main-gain-strip-highlighted.png",
                            118));

            // EnumMap's copy constructor throws IllegalArgumentException for an empty source that
            // is not an EnumMap, so each temporary map must keep at least one entry.
            enumCresentImageMap = new EnumMap<CresentComponentType, PanelImage>(cresentMap);
            enumCresentImageHiMap = new EnumMap<CresentComponentType, PanelImage>(cresentHiMap);
        }
    }


    /**
     * Draws normally, at clip adjustment 0 and vertical position 0.
     */
    public static void paintImageType(CresentComponentType componentType, int value, Graphics2D g2d) {
        paintImageType(componentType, false, value, g2d);
    }

    public static void paintImageType(CresentComponentType componentType, boolean isHighlighted, int value, Graphics2D g2d) {
        paintImageType(
                componentType,
                isHighlighted,
                value,
                g2d,
                0,
                0);
    }


    /**
     * Draws normally, with a clip adjustment and vertical position chosen by the caller.
     */
    public static void paintImageType(CresentComponentType componentType,
                                      int value,
                                      Graphics2D g2d,
                                      int clipAdjustment,
                                      int ypos) {
        paintImageType(
                componentType,
                false,
                value,
                g2d,
                clipAdjustment,
                ypos);
    }

    public static void paintImageType(CresentComponentType componentType,
                                      boolean isHighlighted,
                                      int value,
                                      Graphics2D g2d,
                                      int clipAdjustment,
                                      int ypos) {
        // Cheap after the first call, since initMaps returns at once when the normal map is
        // already filled.
        initMaps();
        // The type must be present in the chosen map. For example, AUX with isHighlighted true
        // finds no entry, and the call below then throws NullPointerException.
        PanelImage cresentImage = (isHighlighted) ? enumCresentImageHiMap.get(componentType) :
                enumCresentImageMap.get(componentType);
        cresentImage.cropPaintImage(g2d, value, clipAdjustment, ypos);
    }
}
