/*
 * Supplies single-button bitmaps and label colours by desk colour and selected state. Both states
 * are keyed by the one ButtonType enum, and each state's image is picked by a file suffix. Two
 * static caches, shared by all instances, start as empty HashMaps and are replaced on first use by
 * EnumMaps loaded from images/MODEBUTS/smallerv. The icon getters are public and static, so they
 * can be used without an instance, and each loads its cache on demand. The colour is resolved to a
 * ButtonType by a linear search that defaults to GREY.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class SingleButtons implements BMPButtonAttribute {
    /**
     * Both caches use ButtonType as their key; they differ only in which file suffix was loaded
     * into them.
     */
    private static Map<ButtonType, ImageIcon> singleOnImages = new HashMap<>();

    private static Map<ButtonType, ImageIcon> singleOffImages = new HashMap<>();

    public SingleButtons() {
        initSingleOnMapBtn();
        initSingleOffMapBtn();
    }

    private static void initSingleOnMapBtn() {
        if (singleOnImages.isEmpty()) {
            // Replaces the empty placeholder exactly once, unless the builder returns an empty
            // map.
            singleOnImages = new EnumMap<>(createOnBtnMap());
        }
    }

    private static void initSingleOffMapBtn() {
        if (singleOffImages.isEmpty()) {
            singleOffImages = new EnumMap<>(createOffBtnMap());
        }
    }

    private static Map<ButtonType, ImageIcon> createOnBtnMap() {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<>();
        ButtonType[] buttonTypes = ButtonType.values();
        for (ButtonType onButton : buttonTypes) {
            // For example, a button name of "grey" loads images/MODEBUTS/smallerv/grey1b.bmp for
            // the on state.
            String imageName = "images/MODEBUTS/smallerv/" + onButton.getButtonName() + "1b.bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(onButton, imageIcon);
        }
        return buttonMap;
    }

    private static Map<ButtonType, ImageIcon> createOffBtnMap() {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<>();
        ButtonType[] buttonTypes = ButtonType.values();
        for (ButtonType offButton : buttonTypes) {
            // For the same name, the off state loads grey1a.bmp.
            String imageName = "images/MODEBUTS/smallerv/" + offButton.getButtonName() + "1a.bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            // A null from the helper is kept; getOffButton then returns GREY's off image in its
            // place.
            buttonMap.put(offButton, imageIcon);
        }
        return buttonMap;
    }

    /**
     * Because it is public and static, this may run before any instance exists, so it performs its
     * own init before reading.
     */
    public static ImageIcon getOnButton(ButtonType modeButtonType) {
        initSingleOnMapBtn();
        ImageIcon icon = singleOnImages.get(modeButtonType);
        // Falls back to GREY's on image; if that also failed to load, the result is null.
        return (icon != null) ? icon : singleOnImages.get(ButtonType.GREY);
    }

    public static ImageIcon getOffButton(ButtonType modeButtonType) {
        initSingleOffMapBtn();
        ImageIcon icon = singleOffImages.get(modeButtonType);
        return (icon != null) ? icon : singleOffImages.get(ButtonType.GREY);
    }

    private static ButtonType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        ButtonType[] buttonTypes = ButtonType.values();
        ButtonType buttonType = ButtonType.GREY;
        for (ButtonType modeButtonType : buttonTypes) {
            // The first ButtonType in declaration order with a matching desk colour wins, and no
            // match leaves GREY.
            if (modeButtonType.getDeskColourName().equals(colourNames)) {
                buttonType = modeButtonType;
                break;
            }
        }
        return buttonType;
    }

    /**
     * This does the same search as getButtonOnType, since both states share ButtonType, so a
     * colour always resolves to the same constant in either state.
     */
    private static ButtonType getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        ButtonType[] buttonTypes = ButtonType.values();
        ButtonType buttonType = ButtonType.GREY;
        for (ButtonType modeButtonType : buttonTypes) {
            if (modeButtonType.getDeskColourName().equals(colourNames)) {
                buttonType = modeButtonType;
                break;
            }
        }
        return buttonType;
    }

    @Override
    public ImageIcon fetchImageIcon(boolean selected, DeskColourScheme.ColourNames colourName) {
        if (selected) {
            // The same constant selects the 1b image when selected and the 1a image otherwise.
            return getOnButton(getButtonOnType(colourName));
        }
        return getOffButton(getButtonOffType(colourName));
    }

    @Override
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName) {
        if (selected) {
            // Only the image changes with selection here; the label colour is the constant's
            // single text colour in both states.
            return getButtonOnType(colourName).getTextColour();
        }
        return getButtonOffType(colourName).getTextColour();
    }
}
