package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Split-row button images and text colours. Each state has its own enum, and both default to WHITE
 * where the other button sets use GREY.
 */
public class SplitRowButtons implements BMPButtonAttribute {

    /**
     * Mapping data structure so that the image can be easily fetched
     * Will contain all of the Split Row Button ON modes
     * Initialised on first button instance creation
     */
    private static Map<SplitRowButtonOnType, ImageIcon> splitRowButtonOnImages =
            new HashMap<>() ;

    /**
     * Mapping data structure so that the image can be easily fetched
     * Will contain all of the Split Row Button OFF modes
     * Initialised on first button instance creation
     */
    private static Map<SplitRowButtonOffType, ImageIcon> splitRowButtonOffImages =
            new HashMap<>() ;


    /**
     * Constructing any instance fills both static maps, so the images load at first construction
     * rather than at first lookup.
     */
    public SplitRowButtons() {
        initSplitRowButtonOnMapBtn() ;
        initSplitRowButtonOffMapBtn() ;
    }


    /**
     * Checks if the button Map has been created and if not creates it
     */
    private static void initSplitRowButtonOnMapBtn() {
        // An empty map means it has not been built yet. The EnumMap copy needs the enum to have at
        // least one constant, or it throws IllegalArgumentException.
        if(splitRowButtonOnImages.isEmpty()) {
            splitRowButtonOnImages =
                    new EnumMap<SplitRowButtonOnType, ImageIcon>(createSplitRowButtonOnBtnMap());
        }
    }


    private static void initSplitRowButtonOffMapBtn() {
        if(splitRowButtonOffImages.isEmpty()) {
            splitRowButtonOffImages =
                    new EnumMap<SplitRowButtonOffType, ImageIcon>(createSplitRowButtonOffBtnMap());
        }
    }


    /**
     * Creates the Button Map of all button ON types of images
     * After this method call, keep a reference to the button Map.
     *
     * @return Map of button ON images
     */
    private static Map<SplitRowButtonOnType, ImageIcon> createSplitRowButtonOnBtnMap() {
        Map<SplitRowButtonOnType, ImageIcon> buttonMap = new HashMap<>() ;
        SplitRowButtonOnType[] buttonTypes = SplitRowButtonOnType.values() ;
        for (SplitRowButtonOnType buttonOnType : buttonTypes) {
            // No suffix is added because the enum name already holds the extension: BLUE gives
            // images/MODEBUTS/buttonFactory/splitrow_button_half_on_blue.png.
            String imageName =
                    "images/MODEBUTS/buttonFactory/" +
                            buttonOnType.getButtonName() ;
            ImageIcon imageIcon =
                    ButtonImageHelper.getImageIgnoreCase(imageName) ;
            buttonMap.put(buttonOnType, imageIcon) ;
        }
        return buttonMap ;
    }


    private static Map<SplitRowButtonOffType, ImageIcon> createSplitRowButtonOffBtnMap() {
        Map<SplitRowButtonOffType, ImageIcon> buttonMap = new HashMap<>() ;
        SplitRowButtonOffType[] buttonTypes = SplitRowButtonOffType.values() ;
        for (SplitRowButtonOffType buttonOffType : buttonTypes) {
            String imageName =
                    "images/MODEBUTS/buttonFactory/" +
                            buttonOffType.getButtonName() ;
            ImageIcon imageIcon =
                    ButtonImageHelper.getImageIgnoreCase(imageName) ;
            buttonMap.put(buttonOffType, imageIcon) ;
        }
        return buttonMap ;
    }


    /**
     * Finds the appropriate ON button image to use
     * If a button is found it is returned,
     * otherwise the White ON button image is returned
     *
     * @param modeButtonType
     */
    private static ImageIcon getOnButton(SplitRowButtonOnType modeButtonType) {
        initSplitRowButtonOnMapBtn() ;
        ImageIcon icon = splitRowButtonOnImages.get(modeButtonType) ;
        // A null from get falls back to WHITE, matching the default that getButtonOnType uses.
        return (icon != null ? icon : splitRowButtonOnImages.get(SplitRowButtonOnType.WHITE)) ;
    }


    private static ImageIcon getOffButton(SplitRowButtonOffType modeButtonType) {
        initSplitRowButtonOffMapBtn() ;
        ImageIcon icon = splitRowButtonOffImages.get(modeButtonType) ;
        return (icon != null ? icon : splitRowButtonOffImages.get(SplitRowButtonOffType.WHITE)) ;
    }


    private static SplitRowButtonOnType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        SplitRowButtonOnType[] buttonTypes = SplitRowButtonOnType.values() ;
        // WHITE is the result when no constant carries the colour, including a null colour. This
        // method and the image fallback both depend on the WHITE constant existing.
        SplitRowButtonOnType buttonType = SplitRowButtonOnType.WHITE ;
        for (SplitRowButtonOnType modeButtonType : buttonTypes) {
            // The first match in declaration order wins.
            if (modeButtonType.getDeskColourName().
                    equals(colourNames)) {
                buttonType = modeButtonType ;
                break ;
            }
        }
        return buttonType ;
    }


    private static SplitRowButtonOffType getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        SplitRowButtonOffType[] buttonTypes = SplitRowButtonOffType.values() ;
        SplitRowButtonOffType buttonType = SplitRowButtonOffType.WHITE ;
        for (SplitRowButtonOffType modeButtonType : buttonTypes) {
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
     * @param colourName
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
     * @param colourName
     *
     * @return Colour
     */
    @Override
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName) {
        // Every constant in both split-row enums uses BLACK, so this returns BLACK whatever the
        // arguments.
        if(selected) {
            return getButtonOnType(colourName).getTextColour() ;
        }
        return getButtonOffType(colourName).getTextColour() ;
    }
}
