/*
 * Supplies the on and off images and the text colour for the dark double-border button. Each
 * request turns the desk colour into an enum entry and reads that entry's icon from a static map
 * shared by all instances. The maps are filled from images/MODEBUTS/buttonFactory on the first
 * construction or the first icon request. Each enum has a single WHITE entry, so every colour
 * gives the same image for a given state and black text.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class DarkBorderButtons implements BMPButtonAttribute {

    /**
     * Empty at the start so that the init check loads it; it is then replaced by an EnumMap keyed
     * by DarkBorderButtonOnType.
     */
    private static Map<DarkBorderButtonOnType, ImageIcon> borderButtonOnImages = new HashMap<>();
    private static Map<DarkBorderButtonOffType, ImageIcon> borderButtonOffImages = new HashMap<>();

    public DarkBorderButtons() {
        initBorderButtonOnMapBtn();
        initBorderButtonOffMapBtn();
    }

    /**
     * Loads only when the map is empty, so images are read once per class rather than once per
     * instance. The single WHITE entry keeps the source map non-empty, as the EnumMap copy
     * constructor requires for a plain HashMap.
     */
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

    private static Map<DarkBorderButtonOnType, ImageIcon> createBorderButtonOnBtnMap() {
        Map<DarkBorderButtonOnType, ImageIcon> buttonMap = new HashMap<>();
        DarkBorderButtonOnType[] buttonTypes = DarkBorderButtonOnType.values();
        for (DarkBorderButtonOnType buttonOnType : buttonTypes) {
            // No extension is added here because the enum name already ends in .png, giving
            // images/MODEBUTS/buttonFactory/double_border_darkbutton_half_on_white.png.
            String imageName = "images/MODEBUTS/buttonFactory/" + buttonOnType.getButtonName();
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(buttonOnType, imageIcon);
        }
        return buttonMap;
    }

    private static Map<DarkBorderButtonOffType, ImageIcon> createBorderButtonOffBtnMap() {
        Map<DarkBorderButtonOffType, ImageIcon> buttonMap = new HashMap<>();
        DarkBorderButtonOffType[] buttonTypes = DarkBorderButtonOffType.values();
        for (DarkBorderButtonOffType buttonOffType : buttonTypes) {
            String imageName = "images/MODEBUTS/buttonFactory/" + buttonOffType.getButtonName();
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(buttonOffType, imageIcon);
        }
        return buttonMap;
    }

    /**
     * If the stored icon is null, the fallback asks for WHITE, the only key, so it returns the
     * same null.
     */
    private static ImageIcon getOnButton(DarkBorderButtonOnType modeButtonType) {
        initBorderButtonOnMapBtn();
        ImageIcon icon = borderButtonOnImages.get(modeButtonType);
        return icon != null ? icon : borderButtonOnImages.get(DarkBorderButtonOnType.WHITE);
    }

    private static ImageIcon getOffButton(DarkBorderButtonOffType modeButtonType) {
        initBorderButtonOffMapBtn();
        ImageIcon icon = borderButtonOffImages.get(modeButtonType);
        return icon != null ? icon : borderButtonOffImages.get(DarkBorderButtonOffType.WHITE);
    }

    /**
     * Starts from WHITE and returns the first entry whose colour matches; since WHITE is the only
     * entry, RED, WHITE and null all give WHITE.
     */
    private static DarkBorderButtonOnType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        DarkBorderButtonOnType[] buttonTypes = DarkBorderButtonOnType.values();
        DarkBorderButtonOnType buttonType = DarkBorderButtonOnType.WHITE;
        for (DarkBorderButtonOnType modeButtonType : buttonTypes) {
            if (modeButtonType.getDeskColourName().equals(colourNames)) {
                buttonType = modeButtonType;
                break;
            }
        }
        return buttonType;
    }

    private static DarkBorderButtonOffType getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        DarkBorderButtonOffType[] buttonTypes = DarkBorderButtonOffType.values();
        DarkBorderButtonOffType buttonType = DarkBorderButtonOffType.WHITE;
        for (DarkBorderButtonOffType modeButtonType : buttonTypes) {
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
            return getOnButton(getButtonOnType(colourName));
        } else {
            return getOffButton(getButtonOffType(colourName));
        }
    }

    /**
     * Both states give black text, because each enum's single entry holds Color.BLACK.
     */
    @Override
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName) {
        if (selected) {
            return getButtonOnType(colourName).getTextColour();
        } else {
            return getButtonOffType(colourName).getTextColour();
        }
    }
}
