/*
 * Supplies icons and text colours for double-bordered split-row buttons that follow the desk
 * colour. A lookup first maps the colour name to the matching on or off enum constant, falling
 * back to WHITE. It then reads that constant's icon from one of two static maps shared by all
 * instances. The maps are filled on first need, either by the constructor or by any later lookup.
 * Text colour comes straight from the chosen constant and never touches the maps.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class BorderSplitRowButtons implements BMPButtonAttribute {

    /**
     * Both maps start empty and are replaced by filled EnumMaps the first time they are needed;
     * emptiness is the only test for that.
     */
    private static Map<BorderSplitRowButtonOnType, ImageIcon> borderButtonOnImages = new HashMap<>();
    private static Map<BorderSplitRowButtonOffType, ImageIcon> borderButtonOffImages = new HashMap<>();

    public BorderSplitRowButtons() {
        initBorderButtonOnMapBtn();
        initBorderButtonOffMapBtn();
    }

    private static void initBorderButtonOnMapBtn() {
        if (borderButtonOnImages.isEmpty()) {
            borderButtonOnImages = new EnumMap<>(createBorderButtonOnBtnMap());
        }
    }

    private static void initBorderButtonOffMapBtn() {
        if (borderButtonOffImages.isEmpty()) {
            borderButtonOffImages = new EnumMap<>(createBorderButtonOffBtnMap());
        }
    }

    /**
     * Builds one entry per on constant by prefixing the folder to its file name. Whatever
     * ButtonImageHelper returns, even null, is stored, which keeps the map non-empty after the
     * first build.
     */
    private static Map<BorderSplitRowButtonOnType, ImageIcon> createBorderButtonOnBtnMap() {
        Map<BorderSplitRowButtonOnType, ImageIcon> buttonMap = new HashMap<>();

        BorderSplitRowButtonOnType[] buttonTypes = BorderSplitRowButtonOnType.values();

        for (BorderSplitRowButtonOnType buttonOnType : buttonTypes) {
            String imageName = "images/MODEBUTS/buttonFactory/" + buttonOnType.getButtonName();

            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(buttonOnType, imageIcon);
        }

        return buttonMap;
    }

    private static Map<BorderSplitRowButtonOffType, ImageIcon> createBorderButtonOffBtnMap() {
        Map<BorderSplitRowButtonOffType, ImageIcon> buttonMap = new HashMap<>();

        BorderSplitRowButtonOffType[] buttonTypes = BorderSplitRowButtonOffType.values();

        for (BorderSplitRowButtonOffType buttonOffType : buttonTypes) {
            String imageName = "images/MODEBUTS/buttonFactory/" + buttonOffType.getButtonName();
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(buttonOffType, imageIcon);
        }

        return buttonMap;
    }

    private static ImageIcon getOnButton(BorderSplitRowButtonOnType modeButtonType) {
        initBorderButtonOnMapBtn();

        ImageIcon icon = borderButtonOnImages.get(modeButtonType);
        // When the icon is missing, this falls back to the white image; if that image is missing
        // too, the result is null.
        return icon != null ? icon : borderButtonOnImages.get(BorderSplitRowButtonOnType.WHITE);
    }

    private static ImageIcon getOffButton(BorderSplitRowButtonOffType modeButtonType) {
        initBorderButtonOffMapBtn();

        ImageIcon icon = borderButtonOffImages.get(modeButtonType);
        return icon != null ? icon : borderButtonOffImages.get(BorderSplitRowButtonOffType.WHITE);
    }

    private static BorderSplitRowButtonOnType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        BorderSplitRowButtonOnType[] buttonTypes = BorderSplitRowButtonOnType.values();
        BorderSplitRowButtonOnType buttonType = BorderSplitRowButtonOnType.WHITE;

        // The first constant whose colour equals the argument wins: ORANGE maps to ORANGE, while
        // TEAL or a null argument leaves the WHITE default.
        for (BorderSplitRowButtonOnType modeButtonType : buttonTypes) {
            if (modeButtonType.getDeskColourName().equals(colourNames)) {
                buttonType = modeButtonType;
                break;
            }
        }

        return buttonType;
    }

    private static BorderSplitRowButtonOffType getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        BorderSplitRowButtonOffType[] buttonTypes = BorderSplitRowButtonOffType.values();
        BorderSplitRowButtonOffType buttonType = BorderSplitRowButtonOffType.WHITE;

        for (BorderSplitRowButtonOffType modeButtonType : buttonTypes) {
            if (modeButtonType.getDeskColourName().equals(colourNames)) {
                buttonType = modeButtonType;
                break;
            }
        }

        return buttonType;
    }

    @Override
    public ImageIcon fetchImageIcon(boolean selected, DeskColourScheme.ColourNames colourName) {
        // The selected flag picks which enum and which map are used; the colour name only chooses
        // the entry within them.
        if (selected) {
            return getOnButton(getButtonOnType(colourName));
        }
        return getOffButton(getButtonOffType(colourName));
    }

    @Override
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName) {
        // Every constant in both enums holds black, so this returns black for any input.
        if (selected) {
            return getButtonOnType(colourName).getTextColour();
        }

        return getButtonOffType(colourName).getTextColour();
    }

}
