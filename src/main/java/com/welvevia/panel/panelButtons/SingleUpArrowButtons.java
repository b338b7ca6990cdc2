package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Supplies up-arrow button images and text colours. A single ButtonType enum serves both states,
 * so ON and OFF lookups resolve to the same constant.
 */
public class SingleUpArrowButtons implements BMPButtonAttribute {

    /**
     * Mapping data structure so that the image can be easily fetched
     * Will contain all of the Single Up Arrow Button ON modes
     * Initialised on first button instance creation
     */
    private static Map<ButtonType, ImageIcon> singleUpArrowOnImages =
            new HashMap<>() ;

    /**
     * Mapping data structure so that the image can be easily fetched
     * Will contain all of the Single Up Arrow Button OFF modes
     * Initialised on first button instance creation
     */
    private static Map<ButtonType, ImageIcon> singleUpArrowOffImages =
            new HashMap<>() ;


    /**
     * Building both maps here fills them before any instance lookup; the getters still check for
     * an empty map before reading.
     */
    public SingleUpArrowButtons() {

        initSingleUpArrowOnMapBtn() ;
        initSingleUpArrowOffMapBtn() ;
    }


    /**
     * Checks if the button Map has been created and if not creates it
     */
    private static void initSingleUpArrowOnMapBtn() {
        // An empty map means it has not been built yet. The placeholder HashMap is replaced by an
        // EnumMap copy, which needs ButtonType to have at least one constant.
        if(singleUpArrowOnImages.isEmpty()) {
            singleUpArrowOnImages =
                    new EnumMap<ButtonType, ImageIcon>(createSingleUpArrowOnBtnMap());
        }
    }


    private static void initSingleUpArrowOffMapBtn() {
        if(singleUpArrowOffImages.isEmpty()) {
            singleUpArrowOffImages =
                    new EnumMap<ButtonType, ImageIcon>(createSingleUpArrowOffBtnMap());
        }
    }


    /**
     * Creates the Button Map of all button ON types of images
     * After this method call, keep a reference to the button Map.
     *
     * @return Map of button ON images
     */
    private static Map<ButtonType, ImageIcon> createSingleUpArrowOnBtnMap() {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<>() ;
        ButtonType[] buttonTypes = ButtonType.values() ;
        for (ButtonType onButton : buttonTypes) {
            // The name is used without a case change, so a button name of abc loads
            // images/MODEBUTS/smallerv/abcarrowup1a.bmp.
            String imageName =
                    "images/MODEBUTS/smallerv/" +
                    onButton.getButtonName() +
                    "arrowup1a.bmp" ;
            ImageIcon imageIcon =
                    ButtonImageHelper.getImageIgnoreCase(imageName) ;
            buttonMap.put(onButton, imageIcon) ;
        }
        return buttonMap ;
    }


    /**
     * Creates the Button Map of all button OFF types of images
     * After this method call, keep a reference to the button Map.
     *
     * @return Map of button OFF images
     */
    private static Map<ButtonType, ImageIcon> createSingleUpArrowOffBtnMap() {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<>() ;
        ButtonType[] buttonTypes = ButtonType.values() ;
        for (ButtonType offButton : buttonTypes) {
            // Built from the same path pattern as the ON map, so each ButtonType gets the image of
            // the same file name in both maps.
            String imageName =
                    "images/MODEBUTS/smallerv/" +
                    offButton.getButtonName() +
                    "arrowup1a.bmp" ;
            ImageIcon imageIcon =
                    ButtonImageHelper.getImageIgnoreCase(imageName) ;
            buttonMap.put(offButton, imageIcon) ;
        }
        return buttonMap ;
    }


    /**
     * Finds the appropriate ON button image to use
     * If a button is found it is returned,
     * otherwise the Grey ON button image is returned
     *
     * @param modeButtonType
     */
    private static ImageIcon getOnButton(ButtonType modeButtonType) {
        initSingleUpArrowOnMapBtn() ;
        ImageIcon icon = singleUpArrowOnImages.get(modeButtonType) ;
        // A null from get, from either an absent key or a missing image, falls back to the GREY
        // image.
        return (icon != null ? icon : singleUpArrowOnImages.get(ButtonType.GREY)) ;
    }


    private static ImageIcon getOffButton(ButtonType modeButtonType) {
        initSingleUpArrowOffMapBtn() ;
        ImageIcon icon = singleUpArrowOffImages.get(modeButtonType) ;
        return (icon != null ? icon : singleUpArrowOffImages.get(ButtonType.GREY)) ;
    }


    /**
     * Given a desk colour name, find the appropriate enum button type.
     * If no match found, return GREY enum type
     *
     * @param colourNames
     *
     * @return ButtonType
     */
    private static ButtonType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        ButtonType[] buttonTypes = ButtonType.values() ;
        // GREY is the result when no constant matches, including a null colour; the first match in
        // declaration order wins.
        ButtonType buttonType = ButtonType.GREY ;
        for (ButtonType modeButtonType : buttonTypes) {
            if (modeButtonType.getDeskColourName().
                    equals(colourNames)) {
                buttonType = modeButtonType ;
                break ;
            }
        }
        return buttonType ;
    }


    /**
     * Gives the same result as getButtonOnType, because both states share ButtonType.
     */
    private static ButtonType getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        ButtonType[] buttonTypes = ButtonType.values() ;
        ButtonType buttonType = ButtonType.GREY ;
        for (ButtonType modeButtonType : buttonTypes) {
            if (modeButtonType.getDeskColourName().
                    equals(colourNames)) {
                buttonType = modeButtonType ;
                break ;
            }
        }
        return buttonType ;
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
        if(selected) {
            return getOnButton(getButtonOnType(colourName)) ;
        }
        return getOffButton(getButtonOffType(colourName)) ;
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
        // The text colour comes straight from the resolved constant; no image map is touched.
        if(selected) {
            return getButtonOnType(colourName).getTextColour() ;
        }
        return getButtonOffType(colourName).getTextColour() ;
    }
}
