package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Upper wild button images and text colours. ON falls back to GREY, but OFF falls back to PURPLE,
 * the only OFF constant.
 */
public class UpperWildButtons implements BMPButtonAttribute {

    /**
     * Mapping data structure so that the image can be easily fetched
     * Will contain all of the Upper Wild Button ON modes
     * Initialised on first image lookup
     */
    private static Map<UpperWildsOnType, ImageIcon> upperWildsOnImages =
            new HashMap<>();

    /**
     * Mapping data structure so that the image can be easily fetched
     * Will contain all of the Upper Wild Button OFF modes
     * Initialised on first image lookup
     */
    private static Map<UpperWildsOffType, ImageIcon> upperWildsOffImages =
            new HashMap<>();


    /**
     * Checks if the button Map has been created and if not creates it
     */
    private static void initUpperWildOnMapBtn() {
        // An empty map means it has not been built yet. The EnumMap copy needs a non-empty source,
        // so each enum must keep at least one constant.
        if (upperWildsOnImages.isEmpty()) {
            upperWildsOnImages =
                    new EnumMap<UpperWildsOnType, ImageIcon>(createUpperWildOnBtnMap());
        }
    }


    private static void initUpperWildOffMapBtn() {
        if (upperWildsOffImages.isEmpty()) {
            upperWildsOffImages =
                    new EnumMap<UpperWildsOffType, ImageIcon>(createUpperWildOffBtnMap());
        }
    }


    /**
     * Creates the Button Map of all button ON types of images
     * After this method call, keep a reference to the button Map.
     *
     * @return Map of button ON images
     */
    private static Map<UpperWildsOnType, ImageIcon> createUpperWildOnBtnMap() {
        Map<UpperWildsOnType, ImageIcon> buttonMap = new HashMap<>();
        UpperWildsOnType[] buttonTypes = UpperWildsOnType.values();
        for (UpperWildsOnType onButton : buttonTypes) {
            // The path is folder plus name plus .bmp, so purple2a in the OFF enum gives
            // images/MODEBUTS/smallerv/purple2a.bmp.
            String imageName =
                    "images/MODEBUTS/smallerv/" +
                            onButton.getButtonName() +
                            ".bmp";
            ImageIcon imageIcon =
                    ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(onButton, imageIcon);
        }
        return buttonMap;
    }


    /**
     * Creates the Button Map of all button OFF types of images
     * After this method call, keep a reference to the button Map.
     *
     * @return Map of button OFF images
     */
    private static Map<UpperWildsOffType, ImageIcon> createUpperWildOffBtnMap() {
        Map<UpperWildsOffType, ImageIcon> buttonMap = new HashMap<>();
        UpperWildsOffType[] buttonTypes = UpperWildsOffType.values();
        for (UpperWildsOffType offButton : buttonTypes) {
            String imageName =
                    "images/MODEBUTS/smallerv/" +
                            offButton.getButtonName() +
                            ".bmp";
            ImageIcon imageIcon =
                    ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(offButton, imageIcon);
        }
        return buttonMap;
    }


    /**
     * Finds the appropriate ON button image to use
     * If a button is found it is returned,
     * otherwise the Grey ON button image is returned
     *
     * @param modeButtonType
     */
    private static ImageIcon getOnButton(UpperWildsOnType modeButtonType) {
        initUpperWildOnMapBtn();
        // There is no constructor here, so the maps are built on the first lookup.
        ImageIcon icon = upperWildsOnImages.get(modeButtonType);
        // A null from get falls back to the GREY ON image.
        return (icon != null ? icon : upperWildsOnImages.get(UpperWildsOnType.GREY));
    }


    private static ImageIcon getOffButton(UpperWildsOffType modeButtonType) {
        initUpperWildOffMapBtn();
        ImageIcon icon = upperWildsOffImages.get(modeButtonType);
        // The fallback is PURPLE because UpperWildsOffType has no GREY constant.
        return (icon != null ? icon : upperWildsOffImages.get(UpperWildsOffType.PURPLE));
    }


    /**
     * Given a desk colour name, find the appropriate enum button type.
     * If no match found, return GREY enum type
     *
     * @param colourNames
     *
     * @return UpperWildsOnType
     */
    private static UpperWildsOnType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        UpperWildsOnType[] buttonTypes = UpperWildsOnType.values();
        // GREY is the result when no constant matches, including a null colour.
        UpperWildsOnType buttonType = UpperWildsOnType.GREY;
        for (UpperWildsOnType modeButtonType : buttonTypes) {
            if (modeButtonType.getDeskColourName().
                    equals(colourNames)) {
                buttonType = modeButtonType;
                break;
            }
        }
        return buttonType;
    }


    private static UpperWildsOffType getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        UpperWildsOffType[] buttonTypes = UpperWildsOffType.values();
        // PURPLE is both the default and the only constant, so every colour resolves to PURPLE
        // here.
        UpperWildsOffType buttonType = UpperWildsOffType.PURPLE;
        for (UpperWildsOffType modeButtonType : buttonTypes) {
            if (modeButtonType.getDeskColourName().
                    equals(colourNames)) {
                buttonType = modeButtonType;
                break;
            }
        }
        return buttonType;
    }


    /**
     * Get the required image Icon for the button state
     * true = get button ON image icon
     * false = get button OFF image icon
     *
     * @param selected
     *
     * @return ImageIcon
     */
    @Override
    public ImageIcon fetchImageIcon(boolean selected, DeskColourScheme.ColourNames colourName) {
        if (selected) {
            return getOnButton(getButtonOnType(colourName));
        }
        return getOffButton(getButtonOffType(colourName));
    }


    /**
     * Returns the buttons text Colour
     * true = get button text ON colour
     * false = get button text OFF colour
     *
     * @param selected
     *
     * @return Colour
     */
    @Override
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName) {
        if (selected) {
            // The text colour comes from the resolved constant; the OFF state always yields
            // PURPLE's white.
            return getButtonOnType(colourName).getTextColour();
        }
        return getButtonOffType(colourName).getTextColour();
    }
}
