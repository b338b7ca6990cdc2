/*
 * Supplies the image and text colour for default layout buttons from the selected flag and desk
 * colour. A selected button uses one of sixteen colour-specific on images, while an unselected
 * button always resolves to the single grey off image. Colour lookup falls back to GREY, and icons
 * come from two static maps that all instances share and that are loaded once from
 * images/MODEBUTS/smallerv.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Default buttons in a layout/mode. Supports redefined/selected colours, selected/not selected
 *
 */
public class DefaultLayoutButtons implements BMPButtonAttribute {

    /**
     * Starts empty so that the first init call loads it, after which it is an EnumMap with one
     * icon per on entry.
     */
    private static Map<DefaultLayoutOnTypeButton, ImageIcon> modeOnImages = new HashMap<DefaultLayoutOnTypeButton, ImageIcon>();
    private static Map<DefaultLayoutOffTypeButton, ImageIcon> modeOffImages = new HashMap<DefaultLayoutOffTypeButton, ImageIcon>();

    public DefaultLayoutButtons() {
        initModeOnMapBtn();
        initModeOffMapBtn();
    }

    /**
     * The isEmpty test makes loading happen once per class; the constructor and getOnButton both
     * call it, so the icons are ready whichever runs first.
     */
    private static void initModeOnMapBtn() {
        if (modeOnImages.isEmpty()) {
            modeOnImages = new EnumMap<DefaultLayoutOnTypeButton, ImageIcon>(createDefaultLayoutOnBtnMap());
        }
    }

    private static void initModeOffMapBtn() {
        if (modeOffImages.isEmpty()) {
            modeOffImages = new EnumMap<DefaultLayoutOffTypeButton, ImageIcon>(createDefaultLayoutOffBtnMap());
        }
    }

    private static Map<DefaultLayoutOnTypeButton, ImageIcon> createDefaultLayoutOnBtnMap() {
        Map<DefaultLayoutOnTypeButton, ImageIcon> buttonMap = new HashMap<>();
        DefaultLayoutOnTypeButton[] buttonTypes = DefaultLayoutOnTypeButton.values();
        for (DefaultLayoutOnTypeButton onButton : buttonTypes) {
            // The name already holds a 1a or 2a suffix from the enum, so RED becomes
            // images/MODEBUTS/smallerv/red2a.bmp when the panel was not UTAH at enum load.
            String imageName = "images/MODEBUTS/smallerv/" + onButton.getButtonName() + ".bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(onButton, imageIcon);
        }
        return buttonMap;
    }

    private static Map<DefaultLayoutOffTypeButton, ImageIcon> createDefaultLayoutOffBtnMap() {
        Map<DefaultLayoutOffTypeButton, ImageIcon> buttonMap = new HashMap<>();
        DefaultLayoutOffTypeButton[] buttonTypes = DefaultLayoutOffTypeButton.values();
        for (DefaultLayoutOffTypeButton offButton : buttonTypes) {
            // The off set has one entry, so only images/MODEBUTS/smallerv/DGREY.bmp is loaded.
            String imageName = "images/MODEBUTS/smallerv/" + offButton.getButtonName() + ".bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(offButton, imageIcon);
        }
        return buttonMap;
    }

    /**
     * A null icon falls back to the GREY on icon, which may also be null.
     */
    private static ImageIcon getOnButton(DefaultLayoutOnTypeButton modeButtonType) {
        initModeOnMapBtn();
        ImageIcon icon = modeOnImages.get(modeButtonType);
        return icon != null ? icon : modeOnImages.get(DefaultLayoutOnTypeButton.GREY);
    }

    private static ImageIcon getOffButton(DefaultLayoutOffTypeButton modeButtonType) {
        initModeOffMapBtn();
        ImageIcon icon = modeOffImages.get(modeButtonType);
        return icon != null ? icon : modeOffImages.get(DefaultLayoutOffTypeButton.GREY);
    }

    /**
     * Each desk colour appears once in the on enum, so the loop finds at most one match; a null
     * colour matches nothing and gives GREY.
     */
    private static DefaultLayoutOnTypeButton getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        DefaultLayoutOnTypeButton[] buttonTypes = DefaultLayoutOnTypeButton.values();
        DefaultLayoutOnTypeButton buttonType = DefaultLayoutOnTypeButton.GREY;
        for (DefaultLayoutOnTypeButton modeButtonType : buttonTypes) {
            if (modeButtonType.getDeskColourName().equals(colourNames)) {
                buttonType = modeButtonType;
                break;
            }
        }
        return buttonType;
    }

    /**
     * GREY is the only entry, so every colour gives GREY and unselected buttons look alike
     * whatever their colour.
     */
    private static DefaultLayoutOffTypeButton getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        DefaultLayoutOffTypeButton[] buttonTypes = DefaultLayoutOffTypeButton.values();
        DefaultLayoutOffTypeButton buttonType = DefaultLayoutOffTypeButton.GREY;
        for (DefaultLayoutOffTypeButton modeButtonType : buttonTypes) {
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
     * Selected text colour depends on the colour; for example, RED gives white and YELLOW gives
     * black. Unselected text is always white, from the GREY off entry.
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
