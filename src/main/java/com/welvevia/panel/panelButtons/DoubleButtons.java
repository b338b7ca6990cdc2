package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Supplies the selected and unselected images and text colours for double-size mode buttons, keyed
 * by ButtonType. The images are loaded once per class and shared by every instance.
 */
public class DoubleButtons implements BMPButtonAttribute {

    /**
     * Starts empty and is replaced by an EnumMap on first use, so an empty map means the images
     * are not yet loaded.
     */
    private static Map<ButtonType, ImageIcon> doubleOnImages = new HashMap<ButtonType, ImageIcon>();
    private static Map<ButtonType, ImageIcon> doubleOffImages = new HashMap<ButtonType, ImageIcon>();

    /**
     * Constructor, initialises the on and off images.
     */
    public DoubleButtons() {
        // Loads both maps up front; the static getters also load on demand, so they work without
        // an instance.
        super();
        // Initialise the on and off button images
        initDoubleOnMapBtn();
        initDoubleOffMapBtn();
    }

    /**
     * Initialise the map of images for the various colours of the mode buttons.
     * This is initialised once.
     */
    private static void initDoubleOnMapBtn() {
        if (doubleOnImages.isEmpty()) {
            // The source map always holds every ButtonType, including GREY. This matters because
            // EnumMap's copy constructor throws on an empty map that is not itself an EnumMap. An
            // image that fails to load is stored as null, which still leaves the map non-empty, so
            // it is not reloaded.
            doubleOnImages = new EnumMap<ButtonType, ImageIcon>(createOnBtnMap());
        }

    }

    private static void initDoubleOffMapBtn() {
        if (doubleOffImages.isEmpty()) {
            doubleOffImages = new EnumMap<ButtonType, ImageIcon>(createOffBtnMap());
        }

    }

    /**
     * Populate the on buttons map.
     */
    private static Map<ButtonType, ImageIcon> createOnBtnMap() {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<ButtonType, ImageIcon>();

        final ButtonType[] buttonTypes = ButtonType.values();
        for (final ButtonType onButton : buttonTypes) {

            // The selected image name ends in "2b"; for example, a button name of "green" gives
            // images/MODEBUTS/smallerv/green2b.bmp.
            final String imageName = "images/MODEBUTS/smallerv/" + onButton.getButtonName() + "2b.bmp";
            final ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(onButton, imageIcon);
        }

        return buttonMap;
    }

    private static Map<ButtonType, ImageIcon> createOffBtnMap() {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<ButtonType, ImageIcon>();

        final ButtonType[] buttonTypes = ButtonType.values();
        for (final ButtonType offButton : buttonTypes) {

            // The unselected image name ends in "2a"; for example, "green" gives green2a.bmp.
            final String imageName = "images/MODEBUTS/smallerv/" + offButton.getButtonName() + "2a.bmp";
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

        final ImageIcon icon = doubleOnImages.get(modeButtonType);
        // A null entry, for a missing type or an image that did not load, falls back to the GREY
        // image, which may itself be null.
        return icon != null ? icon : doubleOnImages.get(ButtonType.GREY);
    }

    /**
     * Off Button.
     * @param modeButtonType Type of button, grey if not found
     * @return The ImagesIcon for the button
     */
    public static ImageIcon getOffButton(ButtonType modeButtonType) {
        initDoubleOffMapBtn();

        final ImageIcon icon = doubleOffImages.get(modeButtonType);
        return icon != null ? icon : doubleOffImages.get(ButtonType.GREY);
    }

    /**
     * Get the button on type from the colour enum of the desk.
     * @param colourNames desk colour
     * @return the button colour
     */
    private static ButtonType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        // The first type in declaration order whose desk colour matches wins. No match, including
        // a null colour, gives GREY.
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
            // The text colour comes from the same type lookup as the image, so an unmatched colour
            // also takes GREY's text colour.
            return (getButtonOnType(colourName).getTextColour());
        }
        else {
            return (getButtonOffType(colourName).getTextColour());
        }
    }
}
