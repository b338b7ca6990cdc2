package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Supplies the images and text colours for double-size up-arrow buttons, keyed by ButtonType and
 * shared by all instances.
 */
public class DoubleUpArrowButtons implements BMPButtonAttribute {

    /**
     * Starts empty and is replaced by an EnumMap on first use, so an empty map means the images
     * are not yet loaded.
     */
    private static Map<ButtonType, ImageIcon> doubleUpArrowOnImages = new HashMap<ButtonType, ImageIcon>();
    private static Map<ButtonType, ImageIcon> doubleUpArrowOffImages = new HashMap<ButtonType, ImageIcon>();

    /**
     * Constructor for the Double Up Arrow buttons.
     */
    public DoubleUpArrowButtons() {
        // Loads both maps up front; the getters also load on demand.
        super();
        // Initialise the double up arrow on and off images
        initDoubleUpArrowOnMapBtn();
        initDoubleUpArrowOffMapBtn();
    }

    /**
     * Initialise the map of images for the on colours.
     */
    private static void initDoubleUpArrowOnMapBtn() {
        if (doubleUpArrowOnImages.isEmpty()) {
            // The source map holds every ButtonType, so it is never empty, as EnumMap's copy
            // constructor requires of a plain map. Null images stay as entries, so the map is not
            // reloaded.
            doubleUpArrowOnImages = new EnumMap<ButtonType, ImageIcon>(createDoubleUpArrowOnBtnMap());
        }
    }

    /**
     * Initialise the map of images for the off colours.
     */
    private static void initDoubleUpArrowOffMapBtn() {
        if (doubleUpArrowOffImages.isEmpty()) {
            doubleUpArrowOffImages = new EnumMap<ButtonType, ImageIcon>(createDoubleUpArrowOffBtnMap());
        }
    }

    /**
     * Create a map of the On button types to ImageIcons.
     */
    private static Map<ButtonType, ImageIcon> createDoubleUpArrowOnBtnMap() {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<ButtonType, ImageIcon>();
        final ButtonType[] buttonTypes = ButtonType.values();
        for (final ButtonType onButton : buttonTypes) {
            // The name is the button name plus "arrowup2a.bmp"; for example, "green" gives
            // images/MODEBUTS/smallerv/greenarrowup2a.bmp.
            final String imageName = "images/MODEBUTS/smallerv/" + onButton.getButtonName() + "arrowup2a.bmp";
            final ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(onButton, imageIcon);
        }
        return buttonMap;
    }

    /**
     * Create a map of the Off button types to ImageIcons.
     */
    private static Map<ButtonType, ImageIcon> createDoubleUpArrowOffBtnMap() {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<ButtonType, ImageIcon>();
        final ButtonType[] buttonTypes = ButtonType.values();
        for (final ButtonType offButton : buttonTypes) {
            final String imageName = "images/MODEBUTS/smallerv/" + offButton.getButtonName() + "arrowup2a.bmp";
            final ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(offButton, imageIcon);
        }
        return buttonMap;
    }

    /**
     * Return the on button.
     * @param modeButtonType - the button colour type, grey if not found
     * @return - the buttons ImageIcon
     */
    private static ImageIcon getOnButton(ButtonType modeButtonType) {
        initDoubleUpArrowOnMapBtn();
        final ImageIcon icon = doubleUpArrowOnImages.get(modeButtonType);
        // A null entry falls back to the GREY image, which may itself be null.
        return icon != null ? icon : doubleUpArrowOnImages.get(ButtonType.GREY);
    }

    /**
     * Return the off button.
     * @param modeButtonType - the button colour type, grey if not found
     * @return - the buttons ImageIcon
     */
    private static ImageIcon getOffButton(ButtonType modeButtonType) {
        initDoubleUpArrowOffMapBtn();
        final ImageIcon icon = doubleUpArrowOffImages.get(modeButtonType);
        return icon != null ? icon : doubleUpArrowOffImages.get(ButtonType.GREY);
    }

    /**
     * Get the button on type from the colour enum of the desk.
     * @param colourNames desk colour
     * @return the button colour
     */
    private static ButtonType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        final ButtonType[] buttonTypes = ButtonType.values();
        // The first type in declaration order whose desk colour matches wins. No match, including
        // a null colour, leaves GREY.
        ButtonType buttonType = ButtonType.GREY; //default
        for (final ButtonType modeButtonType : buttonTypes) {
            if (modeButtonType.getDeskColourName().equals(colourNames)) {
                buttonType = modeButtonType;
                break;
            }
        }

        return buttonType;
    }

    /**
     * Get the button off type from the colour enum of the desk.
     * @param colourNames desk colour
     * @return the button colour
     */
    private static ButtonType getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        final ButtonType[] buttonTypes = ButtonType.values();
        ButtonType buttonType = ButtonType.GREY; //default
        for (final ButtonType modeButtonType : buttonTypes) {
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
            // The image and the text colour use the same type lookup, so an unmatched colour gets
            // GREY for both.
            return getOnButton(getButtonOnType(colourName));
        }
        else {
            return (getOffButton(getButtonOffType(colourName)));
        }
    }

    @Override
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName) {
        if (selected) {
            return (getButtonOnType(colourName).getTextColour());
        }
        else {
            return (getButtonOffType(colourName).getTextColour());
        }
    }
}
