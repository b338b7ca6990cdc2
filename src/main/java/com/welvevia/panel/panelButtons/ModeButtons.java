/*
 * Supplies the bitmap and label colour for a mode button, chosen by desk colour and by whether the
 * button is selected. Two static caches are shared by every instance and hold one icon per on-type
 * constant and one per off-type constant. Each cache starts as an empty HashMap and is replaced on
 * first use by an EnumMap built from bitmaps under images/MODEBUTS/smallerv. Both fetch methods
 * first resolve the colour to an enum constant by a linear search that falls back to GREY. They
 * then read the cached icon or that constant's text colour.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class ModeButtons implements BMPButtonAttribute {
    /**
     * Stays an empty HashMap until first loaded, so that isEmpty can stand for "not loaded yet";
     * the init method then swaps in an EnumMap.
     */
    private static Map<ModeButtonOnType, ImageIcon> modeOnImages = new HashMap<>();

    private static Map<ModeButtonOffType, ImageIcon> modeOffImages = new HashMap<>();

    public ModeButtons() {
        // Loads both caches eagerly; the getters call the same init methods, so they do not depend
        // on this constructor having run.
        initModeOnMapBtn();
        initModeOffMapBtn();
    }

    private static void initModeOnMapBtn() {
        // A map that came back empty from the builder would be rebuilt on every later call.
        if (modeOnImages.isEmpty()) {
            modeOnImages = new EnumMap<>(createModeOnBtnMap());
        }
    }

    private static void initModeOffMapBtn() {
        if (modeOffImages.isEmpty()) {
            modeOffImages = new EnumMap<>(createModeOffBtnMap());
        }
    }

    private static Map<ModeButtonOnType, ImageIcon> createModeOnBtnMap() {
        Map<ModeButtonOnType, ImageIcon> buttonMap = new HashMap<>();
        ModeButtonOnType[] buttonTypes = ModeButtonOnType.values();
        for (ModeButtonOnType onButton : buttonTypes) {
            // For example, a button name of "grey" gives images/MODEBUTS/smallerv/grey.bmp.
            String imageName = "images/MODEBUTS/smallerv/" + onButton.getButtonName() + ".bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            // Whatever the helper returns is stored as is, null included; getOnButton later
            // replaces a null entry with GREY's icon.
            buttonMap.put(onButton, imageIcon);
        }
        return buttonMap;
    }

    private static Map<ModeButtonOffType, ImageIcon> createModeOffBtnMap() {
        Map<ModeButtonOffType, ImageIcon> buttonMap = new HashMap<>();
        ModeButtonOffType[] buttonTypes = ModeButtonOffType.values();
        for (ModeButtonOffType offButton : buttonTypes) {
            String imageName = "images/MODEBUTS/smallerv/" + offButton.getButtonName() + ".bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(offButton, imageIcon);
        }
        return buttonMap;
    }

    private static ImageIcon getOnButton(ModeButtonOnType modeButtonType) {
        initModeOnMapBtn();
        ImageIcon icon = modeOnImages.get(modeButtonType);
        // Falls back to GREY's image; if that image is also absent, null is returned.
        return icon != null ? icon : modeOnImages.get(ModeButtonOnType.GREY);
    }

    private static ImageIcon getOffButton(ModeButtonOffType modeButtonType) {
        initModeOffMapBtn();
        ImageIcon icon = modeOffImages.get(modeButtonType);
        return icon != null ? icon : modeOffImages.get(ModeButtonOffType.GREY);
    }

    private static ModeButtonOnType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        ModeButtonOnType[] buttonTypes = ModeButtonOnType.values();
        ModeButtonOnType buttonType = ModeButtonOnType.GREY;
        for (ModeButtonOnType modeButtonType : buttonTypes) {
            // The first constant in declaration order whose desk colour matches wins, and a colour
            // that matches none leaves GREY.
            if (modeButtonType.getDeskColourName().equals(colourNames)) {
                buttonType = modeButtonType;
                break;
            }
        }
        return buttonType;
    }

    private static ModeButtonOffType getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        // Resolves against the off-state enum on its own, so the on and off lookups for one colour
        // can settle on different fallbacks.
        ModeButtonOffType[] buttonTypes = ModeButtonOffType.values();
        ModeButtonOffType buttonType = ModeButtonOffType.GREY;
        for (ModeButtonOffType modeButtonType : buttonTypes) {
            if (modeButtonType.getDeskColourName().equals(colourNames)) {
                buttonType = modeButtonType;
                break;
            }
        }
        return buttonType;
    }

    @Override
    public ImageIcon fetchImageIcon(boolean selected, DeskColourScheme.ColourNames colourName) {
        // A selected button uses the on-state set and an unselected one the off-state set.
        if (selected) {
            return getOnButton(getButtonOnType(colourName));
        }
        return getOffButton(getButtonOffType(colourName));
    }

    @Override
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName) {
        if (selected) {
            // The text colour comes from the resolved constant, so an unmatched colour gets GREY's
            // text colour.
            return getButtonOnType(colourName).getTextColour();
        }
        return getButtonOffType(colourName).getTextColour();
    }
}
