/*
 * Supplies outlined mode-button images and label colours, chosen by desk colour and selected
 * state. Two static caches are shared by all instances; each starts as an empty HashMap and is
 * replaced on first use by an EnumMap. That EnumMap is loaded from images/MODEBUTS/buttonFactory,
 * using each constant's button name as the full file name. Both fetch methods resolve the colour
 * to a constant by a linear search that defaults to ORANGE, then read the cached icon or that
 * constant's text colour. Loading runs in the constructor and again, if still needed, in each
 * getter.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class ModeButtonsOutlined implements BMPButtonAttribute {
    /**
     * The empty HashMap acts as the "not loaded" marker that the isEmpty check tests; after
     * loading, it is an EnumMap keyed by on-type.
     */
    private static Map<ModeButtonOutlinedOnType, ImageIcon> modeButtonOutlinedOnImages = new HashMap<>();

    private static Map<ModeButtonOutlinedOffType, ImageIcon> modeButtonOutlinedOffImages = new HashMap<>();

    public ModeButtonsOutlined() {
        // Fills both caches up front; the getters repeat the init call, so the order of use does
        // not matter.
        initButtonOutlinedOnMapBtn();
        initButtonOutlinedOffMapBtn();
    }

    private static void initButtonOutlinedOnMapBtn() {
        // Rebuilds only while the map is empty, so a builder that returns an empty map would be
        // retried on every lookup.
        if (modeButtonOutlinedOnImages.isEmpty()) {
            modeButtonOutlinedOnImages = new EnumMap<>(createButtonOutlinedOnBtnMap());
        }
    }

    private static void initButtonOutlinedOffMapBtn() {
        if (modeButtonOutlinedOffImages.isEmpty()) {
            modeButtonOutlinedOffImages = new EnumMap<>(createButtonOutlinedOffBtnMap());
        }
    }

    private static Map<ModeButtonOutlinedOnType, ImageIcon> createButtonOutlinedOnBtnMap() {
        Map<ModeButtonOutlinedOnType, ImageIcon> modeButtonMap = new HashMap<>();
        ModeButtonOutlinedOnType[] modeButtonTypes = ModeButtonOutlinedOnType.values();
        for (ModeButtonOutlinedOnType buttonOnType : modeButtonTypes) {
            // No extension is appended, so getButtonName must already include it: a name of
            // "b.png" loads images/MODEBUTS/buttonFactory/b.png.
            String imageName = "images/MODEBUTS/buttonFactory/" + buttonOnType.getButtonName();
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            // A null result from the helper is stored; the getter then substitutes ORANGE's icon
            // for it.
            modeButtonMap.put(buttonOnType, imageIcon);
        }
        return modeButtonMap;
    }

    private static Map<ModeButtonOutlinedOffType, ImageIcon> createButtonOutlinedOffBtnMap() {
        Map<ModeButtonOutlinedOffType, ImageIcon> modeButtonMap = new HashMap<>();
        ModeButtonOutlinedOffType[] modeButtonTypes = ModeButtonOutlinedOffType.values();
        for (ModeButtonOutlinedOffType buttonOffType : modeButtonTypes) {
            String imageName = "images/MODEBUTS/buttonFactory/" + buttonOffType.getButtonName();
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            modeButtonMap.put(buttonOffType, imageIcon);
        }
        return modeButtonMap;
    }

    private static ImageIcon getOnButton(ModeButtonOutlinedOnType modeButtonType) {
        initButtonOutlinedOnMapBtn();
        ImageIcon icon = modeButtonOutlinedOnImages.get(modeButtonType);
        // Falls back to ORANGE here rather than GREY as in the smaller mode buttons; a missing
        // ORANGE image gives null.
        return icon != null ? icon : modeButtonOutlinedOnImages.get(ModeButtonOutlinedOnType.ORANGE);
    }

    private static ImageIcon getOffButton(ModeButtonOutlinedOffType modeButtonType) {
        initButtonOutlinedOffMapBtn();
        ImageIcon icon = modeButtonOutlinedOffImages.get(modeButtonType);
        // The off state uses the same ORANGE fallback as the on state.
        return icon != null ? icon : modeButtonOutlinedOffImages.get(ModeButtonOutlinedOffType.ORANGE);
    }

    private static ModeButtonOutlinedOnType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        ModeButtonOutlinedOnType[] modeButtonTypes = ModeButtonOutlinedOnType.values();
        // ORANGE is kept whenever no constant carries the requested desk colour.
        ModeButtonOutlinedOnType modeButtonType = ModeButtonOutlinedOnType.ORANGE;
        for (ModeButtonOutlinedOnType buttonType : modeButtonTypes) {
            // Stops at the first match in declaration order, so a later constant with the same
            // desk colour is never picked.
            if (buttonType.getDeskColourName().equals(colourNames)) {
                modeButtonType = buttonType;
                break;
            }
        }
        return modeButtonType;
    }

    private static ModeButtonOutlinedOffType getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        ModeButtonOutlinedOffType[] modeButtonTypes = ModeButtonOutlinedOffType.values();
        ModeButtonOutlinedOffType modeButtonType = ModeButtonOutlinedOffType.ORANGE;
        for (ModeButtonOutlinedOffType buttonType : modeButtonTypes) {
            // This is the same first-match rule, applied to the off-state enum.
            if (buttonType.getDeskColourName().equals(colourNames)) {
                modeButtonType = buttonType;
                break;
            }
        }
        return modeButtonType;
    }

    @Override
    public ImageIcon fetchImageIcon(boolean selected, DeskColourScheme.ColourNames colourName) {
        // The selected flag alone chooses between the on and off image sets.
        if (selected) {
            return getOnButton(getButtonOnType(colourName));
        }
        return getOffButton(getButtonOffType(colourName));
    }

    @Override
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName) {
        if (selected) {
            // The label colour comes from the resolved constant, so a colour that is not listed
            // takes ORANGE's text colour.
            return getButtonOnType(colourName).getTextColour();
        }
        return getButtonOffType(colourName).getTextColour();
    }
}
