package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Supplies the images and text colours for double-size flat buttons, keyed by ButtonType and
 * shared by all instances.
 */
public class DoubleFlatButtons implements BMPButtonAttribute {

    /**
     * Starts empty and is replaced by an EnumMap on first use, so an empty map means the images
     * are not yet loaded.
     */
    private static Map<ButtonType, ImageIcon> singleFlatOnImages = new HashMap<ButtonType, ImageIcon>();
    private static Map<ButtonType, ImageIcon> sinagleFlatOffImages = new HashMap<ButtonType, ImageIcon>();

    /**
     * Constructor, initialises the on and off images.
     */
    public DoubleFlatButtons() {
        // Loads both maps up front; the static getters also load on demand, so they work without
        // an instance.
        super();
        // Initialise the on and off button images
        initDoubleOnMapBtn();
        initDoubleOffMapBtn();
    }

    private static void initDoubleOnMapBtn() {
        if (singleFlatOnImages.isEmpty()) {
            // The source map holds every ButtonType, so it is never empty, as EnumMap's copy
            // constructor requires of a plain map. Null images stay as entries, so the map is not
            // reloaded.
            singleFlatOnImages = new EnumMap<ButtonType, ImageIcon>(createFlatOnBtnMap());
        }
    }

    private static void initDoubleOffMapBtn() {
        if (sinagleFlatOffImages.isEmpty()) {
            sinagleFlatOffImages = new EnumMap<ButtonType, ImageIcon>(createFlatOffBtnMap());
        }
    }

    /**
     * Populate the on buttons map.
     */
    private static Map<ButtonType, ImageIcon> createFlatOnBtnMap() {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<ButtonType, ImageIcon>();

        final ButtonType[] buttonTypes = ButtonType.values();
        for (final ButtonType onButton : buttonTypes) {

            // The name is the button name plus "2b.bmp"; for example, "green" gives
            // images/MODEBUTS/smallerv/green2b.bmp.
            final String imageName = "images/MODEBUTS/smallerv/" + onButton.getButtonName() + "2b.bmp";
            final ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(onButton, imageIcon);
        }

        return buttonMap;
    }

    private static Map<ButtonType, ImageIcon> createFlatOffBtnMap() {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<ButtonType, ImageIcon>();

        final ButtonType[] buttonTypes = ButtonType.values();
        for (final ButtonType offButton : buttonTypes) {

            final String imageName = "images/MODEBUTS/smallerv/" + offButton.getButtonName() + "2b.bmp";
            final ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(offButton, imageIcon);

        }

        return buttonMap;
    }

    /**
     * On Button.
     * @param modeButtonType Type of button, grey if not found
     * @return The ImagesIcon for the button
     */
    public static ImageIcon getOnButton(ButtonType modeButtonType) {
        initDoubleOnMapBtn();

        final ImageIcon icon = singleFlatOnImages.get(modeButtonType);
        // A null entry falls back to the GREY image, which may itself be null.
        return icon != null ? icon : singleFlatOnImages.get(ButtonType.GREY);
    }

    /**
     * Off Button.
     * @param modeButtonType Type of button, grey if not found
     * @return The ImagesIcon for the button
     */
    public static ImageIcon getOffButton(ButtonType modeButtonType) {
        initDoubleOffMapBtn();

        final ImageIcon icon = sinagleFlatOffImages.get(modeButtonType);
        return icon != null ? icon : sinagleFlatOffImages.get(ButtonType.GREY);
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
            return getOnButton(getButtonOnType(colourName));
        }
        else {
            return (getOffButton(getButtonOffType(colourName)));
        }
    }

    @Override
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName) {
        if (selected) {
            // The text colour uses the same lookup as the image, so an unmatched colour takes
            // GREY's text colour.
            return (getButtonOnType(colourName).getTextColour());
        }
        else {
            return (getButtonOffType(colourName).getTextColour());
        }
    }
}
