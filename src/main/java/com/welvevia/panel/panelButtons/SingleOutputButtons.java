package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Supplies the image and text colour for output buttons from a desk colour. The images are held in
 * static maps shared by all instances and built on the first image lookup.
 */
public class SingleOutputButtons implements BMPButtonAttribute {

    /**
     * Mapping data structure so that the image can be easily fetched
     * Will contain all of the Output ON modes
     * Initialised on first image lookup
     */
    private static Map<OutputButtonOnType, ImageIcon> outputOnImages =
            new HashMap<>() ;

    /**
     * Mapping data structure so that the image can be easily fetched
     * Will contain all of the Output OFF modes
     * Initialised on first image lookup
     */
    private static Map<OutputButtonOffType, ImageIcon> outputOffImages =
            new HashMap<>() ;


    /**
     * Checks if the button Map has been created and if not creates it
     */
    private static void initOutputOnMapBtn() {

        // An empty map means it has not been built yet; the initial HashMap is only a placeholder
        // that is swapped for the filled EnumMap.
        if(outputOnImages.isEmpty()) {
            // Copying into an EnumMap needs a non-empty source map, so the enum must keep at least
            // one constant or this throws IllegalArgumentException.
            outputOnImages =
                    new EnumMap<OutputButtonOnType, ImageIcon>(createOutputOnBtnMap());
        }
    }


    /**
     * OFF counterpart of the ON initialiser, with the same empty-means-unbuilt rule and the same
     * need for at least one constant.
     */
    private static void initOutputOffMapBtn() {

        if(outputOffImages.isEmpty()) {
            outputOffImages =
                    new EnumMap<OutputButtonOffType, ImageIcon>(createOutputOffBtnMap());
        }
    }


    /**
     * Creates the Button Map of all button ON types of images
     * After this method call, keep a reference to the button Map.
     *
     * @return Map of button ON images
     */
    private static Map<OutputButtonOnType, ImageIcon> createOutputOnBtnMap() {
        Map<OutputButtonOnType, ImageIcon> buttonMap = new HashMap<>() ;
        OutputButtonOnType[] buttonTypes = OutputButtonOnType.values() ;
        for (OutputButtonOnType onButton : buttonTypes) {
            // The name is upper-cased and placed between a fixed folder and suffix, so a button
            // name of abc loads images/MODEBUTS/BLANK45X30/ABC45X35.bmp.
            String imageName =
                    "images/MODEBUTS/BLANK45X30/" +
                    onButton.getButtonName().toUpperCase() +
                    "45X35.bmp" ;
            ImageIcon imageIcon =
                    ButtonImageHelper.getOutputSmallImageIgnoreCase(imageName) ;
            // The icon is stored as returned, so a missing image can leave a null value under this
            // key.
            buttonMap.put(onButton, imageIcon) ;
        }
        return buttonMap ;
    }


    private static Map<OutputButtonOffType, ImageIcon> createOutputOffBtnMap() {
        Map<OutputButtonOffType, ImageIcon> buttonMap = new HashMap<>() ;
        OutputButtonOffType[] buttonTypes = OutputButtonOffType.values() ;
        for (OutputButtonOffType offButton : buttonTypes) {
            String imageName =
                    "images/MODEBUTS/BLANK45X30/" +
                    offButton.getButtonName().toUpperCase() +
                    "45X35.bmp" ;
            ImageIcon imageIcon =
                    ButtonImageHelper.getOutputSmallImageIgnoreCase(imageName) ;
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
    private static ImageIcon getOnButton(OutputButtonOnType modeButtonType) {
        // The lookup triggers the build, so the maps are only filled once an image is first asked
        // for.
        initOutputOnMapBtn() ;
        ImageIcon icon = outputOnImages.get(modeButtonType) ;
        // A null from get, whether from a missing key or a stored null, falls back to the GREY
        // image.
        return (icon != null ? icon : outputOnImages.get(OutputButtonOnType.GREY)) ;
    }


    /**
     * Finds the appropriate OFF button image to use
     * If a button is found it is returned,
     * otherwise the Grey OFF button image is returned
     *
     * @param modeButtonType
     */
    private static ImageIcon getOffButton(OutputButtonOffType modeButtonType) {
        initOutputOffMapBtn() ;

        ImageIcon icon = outputOffImages.get(modeButtonType) ;
        return (icon != null ? icon : outputOffImages.get(OutputButtonOffType.GREY)) ;
    }


    /**
     * Given a desk colour name, find the appropriate enum button type.
     * If no match found, return GREY enum type
     *
     * @param colourNames
     *
     * @return OutputButtonOnType
     */
    private static OutputButtonOnType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        OutputButtonOnType[] buttonTypes = OutputButtonOnType.values() ;
        // GREY is the result when no constant carries the given desk colour, including a null
        // colour.
        OutputButtonOnType buttonType = OutputButtonOnType.GREY ;
        for (OutputButtonOnType modeButtonType : buttonTypes) {
            // The first match in declaration order wins, so each desk colour should appear on at
            // most one constant.
            if (modeButtonType.getDeskColourName().
                    equals(colourNames)) {
                buttonType = modeButtonType ;
                break ;
            }
        }
        return buttonType ;
    }


    private static OutputButtonOffType getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        OutputButtonOffType[] buttonTypes = OutputButtonOffType.values() ;
        OutputButtonOffType buttonType = OutputButtonOffType.GREY ;
        for (OutputButtonOffType modeButtonType : buttonTypes) {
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
        // The text colour comes from the enum constant alone and never builds or reads the image
        // maps.
        if(selected) {
            return getButtonOnType(colourName).getTextColour() ;
        }
        return getButtonOffType(colourName).getTextColour() ;
    }
}
