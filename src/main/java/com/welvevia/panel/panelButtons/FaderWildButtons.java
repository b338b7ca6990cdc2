/*
 * Turns a desk colour and a selected flag into a bitmap icon and a label colour for fader wild
 * buttons. Both public fetch methods first find the enum constant whose desk colour matches, or a
 * default constant if none does. The icon path then reads a static EnumMap of images, loaded once
 * from smallerv bitmaps named after each constant. All instances share the two image maps, which
 * are filled by the first construction or the first icon lookup.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class FaderWildButtons implements BMPButtonAttribute {
    /**
     * These start as empty HashMaps so that the isEmpty checks trigger the first load. Each is
     * then replaced by an EnumMap with one entry per constant.
     */
    private static Map<FaderWildsOnType, ImageIcon> FaderWildOnImages = new HashMap<FaderWildsOnType, ImageIcon>();
    private static Map<FaderWildsOffType, ImageIcon> FaderWildOffImages = new HashMap<FaderWildsOffType, ImageIcon>();


    /**
     * Preloads both image sets so the first icon fetch does not pay the loading cost.
     */
    public FaderWildButtons() {
        initFaderWildOnMapBtn();
        initFaderWildOffMapBtn();
    }

    private static void initFaderWildOnMapBtn() {
        // Only the first call loads the images, because later calls find the map non-empty and
        // keep it.
        if (FaderWildOnImages.isEmpty()) {
            FaderWildOnImages = new EnumMap<FaderWildsOnType, ImageIcon>(createFaderWildOnBtnMap());
        }
    }

    private static void initFaderWildOffMapBtn() {
        if (FaderWildOffImages.isEmpty()) {
            FaderWildOffImages = new EnumMap<FaderWildsOffType, ImageIcon>(createFaderWildOffBtnMap());
        }

    }

    private static Map<FaderWildsOnType, ImageIcon> createFaderWildOnBtnMap() {
        Map<FaderWildsOnType, ImageIcon> buttonMap = new HashMap<FaderWildsOnType, ImageIcon>();

        FaderWildsOnType[] buttonTypes = FaderWildsOnType.values();

        for (FaderWildsOnType onButton : buttonTypes) {
            // For example, CYAN's button name cyan2a gives the path
            // images/MODEBUTS/smallerv/cyan2a.bmp.
            String imageName = "images/MODEBUTS/smallerv/" + onButton.getButtonName() +
                    ".bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(onButton, imageIcon);
        }
        return buttonMap;
    }

    private static Map<FaderWildsOffType, ImageIcon> createFaderWildOffBtnMap() {
        Map<FaderWildsOffType, ImageIcon> buttonMap =
                new HashMap<FaderWildsOffType, ImageIcon>();

        FaderWildsOffType[] buttonTypes = FaderWildsOffType.values();

        for (FaderWildsOffType offButton : buttonTypes) {
            String imageName = "images/MODEBUTS/smallerv/" + offButton.getButtonName() + ".bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(offButton, imageIcon);
        }
        return buttonMap;
    }

    private static ImageIcon getOnButton(FaderWildsOnType FaderWildButtonType) {
        initFaderWildOnMapBtn();
        ImageIcon icon = FaderWildOnImages.get(FaderWildButtonType);
        // If the stored image for a type is null, the GREY image is returned instead.
        return icon != null ? icon : FaderWildOnImages.get(FaderWildsOnType.GREY);
    }

    private static ImageIcon getOffButton(FaderWildsOffType FaderWildButtonType) {
        initFaderWildOffMapBtn();
        ImageIcon icon = FaderWildOffImages.get(FaderWildButtonType);
        // If the stored image is null, the BROWN image is returned instead.
        return icon != null ? icon : FaderWildOffImages.get(FaderWildsOffType.BROWN);
    }


    private static FaderWildsOnType getButtonOnType(DeskColourScheme.ColourNames colourNames) {

        FaderWildsOnType[] buttonTypes = FaderWildsOnType.values();

        // GREY is returned when no constant carries the requested desk colour. This includes a
        // null argument, because equals on a constant's non-null colour returns false.
        FaderWildsOnType buttonType = FaderWildsOnType.GREY;
        for (FaderWildsOnType FaderWildButtonType : buttonTypes) {
            if ((FaderWildButtonType.getDeskColourName().equals(colourNames))) {
                buttonType = FaderWildButtonType;
                break;
            }
        }
        return buttonType;
    }

    private static FaderWildsOffType getButtonOffType(DeskColourScheme.ColourNames colourNames) {

        FaderWildsOffType[] buttonTypes = FaderWildsOffType.values();

        // FaderWildsOffType has only BROWN, so every colour resolves to BROWN, whether it matches
        // or not.
        FaderWildsOffType buttonType = FaderWildsOffType.BROWN;
        for (FaderWildsOffType FaderWildButtonType : buttonTypes) {
            if ((FaderWildButtonType.getDeskColourName().equals(colourNames))) {
                buttonType = FaderWildButtonType;
                break;
            }
        }
        return buttonType;
    }






    @Override
    public ImageIcon fetchImageIcon(boolean selected, DeskColourScheme.ColourNames colourName) {
        if(selected) {
            // Selected buttons take their image from the on set, and unselected buttons from the
            // off set.
            return getOnButton(getButtonOnType(colourName));
        } else {
            return getOffButton(getButtonOffType(colourName));
        }
    }

    @Override
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName) {
        if(selected) {
            // The text colour comes from the same resolved constant as the image. For example, a
            // selected CYAN gives black text on cyan2a.
            return getButtonOnType(colourName).getTextColour();
        } else {
            return getButtonOffType(colourName).getTextColour();
        }
    }
}
