/*
 * Holds fixed pixel sizes, counts and strings for laying out the panel screens. It also has
 * methods whose results depend on PanelType.isUtah(), which switches between a 768x630 and a
 * 1024x768 panel.
 */
package com.welvevia.util;

import com.welvevia.panel.PanelType;

import java.awt.Dimension;

import javax.swing.Icon;

/**
 *
 * A class containing constants for displaying in the panel
 *
 */
public final class DisplayConstants {

    private DisplayConstants() {
    }

    public static final int FRAME_WIDTH = 1024;
    public static final int FRAME_HEIGHT = 768;

    
     public static final int UTAH_WIDTH = 630;
     
     public static final int ARTEMIS_PANEL_AREA_Y_OFFSET = 395;
    
    public static final Dimension ARTEMIS_FADER_CONTROL_AREA_SIZE = new Dimension(768, 288);

    public static final Dimension APOLLO_WILD_ASSIGN_CONTROL_AREA_SIZE = new Dimension(768, 384);
    

    /**
     * STRIP_WIDTH and STRIP_HEIGHT are fixed once from isUTAH() when the class initialises, unlike
     * the methods below, which ask PanelType on every call.
     */
    public static final int STRIP_WIDTH = isUTAH() ? 97 : 128;
    public static final int STRIP_HEIGHT = isUTAH() ? 634 : 764;
    public static final int NUMBER_OF_STRIPS = 8;

    public static int getWidthPanel() {
        return isUTAH() ? 768 : FRAME_WIDTH;
    }

    public static boolean isUTAH() {
        
        return PanelType.isUtah();
    }

    public static int getHeightPanel() {
        return isUTAH() ? 630 : FRAME_HEIGHT;
    }

    /**
     * On the Utah layout a height is scaled by 0.75 and truncated, so 100 becomes 75 and 101
     * becomes 75; otherwise the height is returned unchanged.
     */
    public static int getCompensatedHeight(int height) {
        return isUTAH() ? (int) (0.75 * height) : height;
    }

    public static final int MAX_OLED_SIZE = 96;
    public static final int NUM_OLEDS_IN_ROW = 2;
    public static final int NUM_OLEDS_IN_COL = 2;
    public static final int OLED_BLOCK = 48;


    public static final Dimension MAX_SIZE = new Dimension(FRAME_WIDTH, FRAME_HEIGHT);

    public static final int REDUCE_OLED_BTN = 4;
    public static final int REDUCE_OLED_BTN_HEIGHT = 44;


    public static final int X_BAR_START = 10;
    public static final int Y_BAR_BOTTOM = 20;
    public static final int Y_BAR_TOP = 5;
    public static final int LONG_BAR_LENGTH = 74;
    public static final int BAR_HEIGHT = 14;

    /**
     * Loaded through ImageMgr when the class initialises; unlike its neighbours it is not final
     * and can be reassigned.
     */
    public static Icon REMOTE_PATCH_ICON = ImageMgr.getImageIcon("images/PCSCREENS/OUTPUT_LOCKING/Remote-Patch.png");

    public static final Dimension DEFAULT_BTN_SIZE = new Dimension(70, 40);
    public static final int SMALL_MODE_BTN_WIDTH = 47;
    public static final int SMALL_MODE_BTN_HEIGHT = 45;

    public static final int LEFT_X_0 = 0;
    public static final int RIGHT_X_50 = 50;
    public static final int BOTTOM_Y_60 = 60;
    
    
    

    public static final String DB = "dB";
}
