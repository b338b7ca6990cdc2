package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Supplies the images and text colours for double-size output buttons. It uses separate on and off
 * enums, so the two states can have different colour sets and defaults.
 */
public class DoubleOutputButtons implements BMPButtonAttribute {

    /**
     * Starts empty and is replaced by an EnumMap on first use, so an empty map means the images
     * are not yet loaded.
     */
    private static Map<OutputButtonOnType, ImageIcon> outputOnImages = new HashMap<OutputButtonOnType, ImageIcon>();
    private static Map<OutputButtonOffType, ImageIcon> outputOffImages = new HashMap<OutputButtonOffType, ImageIcon>();

    /**
     * Constructor, initialises the on and off images.
     */
    public DoubleOutputButtons() {
        // Loads both maps up front; the getters also load on demand.
        super();
        // Initialise the on and off button images
        initOutputOnMapBtn();
        initOutputOffMapBtn();
    }

    /**
     * Initialise the map of images for the various colours of the mode buttons.
     * This is initialised once.
     */
    private static void initOutputOnMapBtn() {
        if (outputOnImages.isEmpty()) {
            // The source map holds every OutputButtonOnType, so it is never empty, as EnumMap's
            // copy constructor requires of a plain map.
            outputOnImages = new EnumMap<OutputButtonOnType, ImageIcon>(createOutputOnBtnMap());
        }

    }

    private static void initOutputOffMapBtn() {
        if (outputOffImages.isEmpty()) {
            outputOffImages = new EnumMap<OutputButtonOffType, ImageIcon>(createOutputOffBtnMap());
        }

    }

    /**
     * Create a map of the on output button types to ImageIcons.
     */
    private static Map<OutputButtonOnType, ImageIcon> createOutputOnBtnMap() {
        Map<OutputButtonOnType, ImageIcon> buttonMap = new HashMap<OutputButtonOnType, ImageIcon>();

        final OutputButtonOnType[] buttonTypes = OutputButtonOnType.values();
        for (final OutputButtonOnType onButton : buttonTypes) {
            // The button name is upper-cased, so "orange" and "ORANGE" both give
            // images/MODEBUTS/BLANK94X30/ORANGE…; the normal size suffix is 94x35.
            String imageName = "images/MODEBUTS/BLANK94X30/" + onButton.getButtonName().toUpperCase() + "94x35.bmp";
            if (onButton.getButtonName().toUpperCase().equals("ORANGE")) {
                // ORANGE alone uses the taller 94x55 image instead of 94x35.
                imageName = "images/MODEBUTS/BLANK94X30/" + onButton.getButtonName().toUpperCase() + "94x55.bmp";
            }
            final ImageIcon imageIcon = ButtonImageHelper.getOutputImageIgnoreCase(imageName);
            buttonMap.put(onButton, imageIcon);
        }
        return buttonMap;
    }

    /**
     * Create a map of the off output button types to ImageIcons, trying each
     * file name case in turn.
     */
    private static Map<OutputButtonOffType, ImageIcon> createOutputOffBtnMap() {
        Map<OutputButtonOffType, ImageIcon> buttonMap = new HashMap<OutputButtonOffType, ImageIcon>();

        final OutputButtonOffType[] buttonTypes = OutputButtonOffType.values();
        for (final OutputButtonOffType offButton : buttonTypes) {
            // These are the two spellings of the size suffix, tried in order; the first one that
            // loads stops the search.
            final String[] imageExtension = new String[] {"94x35.bmp", "94X35.bmp"};
            boolean hasBeenFound = false;
            // The entry is overwritten on each pass, so the last attempt decides the result. If
            // both spellings fail, the type maps to null and the lookup falls back to GREY. For
            // ORANGE the override below makes both passes request the same 94x55 name.
            for (int i = 0; i < imageExtension.length && !hasBeenFound; i++) {
                String imageName = "images/MODEBUTS/BLANK94X30/" + offButton.getButtonName().toUpperCase() + imageExtension[i];

                if (offButton.getButtonName().toUpperCase().equals("ORANGE")) {
                    imageName = "images/MODEBUTS/BLANK94X30/" + offButton.getButtonName().toUpperCase() + "94x55.bmp";
                }
                final ImageIcon imageIcon = ButtonImageHelper.getOutputImageIgnoreCase(imageName, false);
                hasBeenFound = imageIcon != null;
                buttonMap.put(offButton, imageIcon);
            }

        }
        return buttonMap;
    }

    /**
     * On Button.
     * @param modeButtonType Type of button, grey if not found
     * @return The ImagesIcon for the button
     */
    private static ImageIcon getOnButton(OutputButtonOnType modeButtonType) {
        initOutputOnMapBtn();

        final ImageIcon icon = outputOnImages.get(modeButtonType);
        // A null entry falls back to the on-state GREY image, which may itself be null.
        return icon != null ? icon : outputOnImages.get(OutputButtonOnType.GREY);
    }

    /**
     * Off Button.
     * @param modeButtonType Type of button, grey if not found
     * @return The ImagesIcon for the button
     */
    private static ImageIcon getOffButton(OutputButtonOffType modeButtonType) {
        initOutputOffMapBtn();

        final ImageIcon icon = outputOffImages.get(modeButtonType);
        // A null entry falls back to OutputButtonOffType.GREY, not the DARK_GREY used as the
        // default type below.
        return icon != null ? icon : outputOffImages.get(OutputButtonOffType.GREY);
    }

    /**
     * Get the button on type from the colour enum of the desk.
     * @param colourNames desk colour
     * @return the button colour
     */
    private static OutputButtonOnType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        final OutputButtonOnType[] buttonTypes = OutputButtonOnType.values();
        // The first type in declaration order whose desk colour matches wins. No match, including
        // a null colour, gives GREY.
        OutputButtonOnType buttonType = OutputButtonOnType.GREY; //default
        for (final OutputButtonOnType modeButtonType : buttonTypes) {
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
    private static OutputButtonOffType getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        final OutputButtonOffType[] buttonTypes = OutputButtonOffType.values();
        // An unselected button whose colour is unmatched defaults to DARK_GREY, unlike the GREY
        // default used for the on state.
        OutputButtonOffType buttonType = OutputButtonOffType.DARK_GREY; //default
        for (final OutputButtonOffType modeButtonType : buttonTypes) {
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
            // The text colour follows the same on or off type as the image, so an unmatched colour
            // gets GREY text when selected and DARK_GREY text when not.
            return (getButtonOnType(colourName).getTextColour());
        }
        else {
            return (getButtonOffType(colourName).getTextColour());
        }
    }
}
