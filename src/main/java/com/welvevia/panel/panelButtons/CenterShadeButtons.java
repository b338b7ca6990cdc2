/*
 * Supplies center-shade button images and text colours for a desk colour, using separate image
 * sets for the selected (on) and unselected (off) states. Both image maps are static and are
 * filled by their init methods while empty. Each load reads
 * images/MODEBUTS/layersnoutputs/<name>.bmp through ButtonImageHelper for every constant of the on
 * or off type enum. The fetch methods first turn a ColourNames value into an on or off type, then
 * read that type's image or text colour.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class CenterShadeButtons implements BMPButtonAttribute {

    /**
     * Shared by all instances. Because the init methods check for an empty map, only the first
     * load reads images.
     */
    private static Map<CenterShadeOnButtonType, ImageIcon> centerShadeOnImages = new HashMap<>();
    private static Map<CenterShadeOffButtonType, ImageIcon> centerShadeOffImages = new HashMap<>();

    public CenterShadeButtons (){
        initCenterShadeOnMapBtn();
        initCenterShadeOffMapBtn();
    }

    private static void initCenterShadeOnMapBtn(){
        if(centerShadeOnImages.isEmpty()){
            // The loaded HashMap is copied into an EnumMap keyed by the type enum. EnumMap's copy
            // constructor needs a non-empty source, which the loop provides as long as the enum
            // has constants.
            centerShadeOnImages = new EnumMap<>(createCenterShadeOnBtnMap());
        }
    }

    private static void initCenterShadeOffMapBtn(){
        if(centerShadeOffImages.isEmpty()){
            centerShadeOffImages = new EnumMap<>(createCenterShadeOffBtnMap());
        }
    }

    private static Map<CenterShadeOnButtonType, ImageIcon> createCenterShadeOnBtnMap() {
        Map<CenterShadeOnButtonType, ImageIcon> buttonMap = new HashMap<>();

        CenterShadeOnButtonType[] buttonTypes = CenterShadeOnButtonType.values();

        for (CenterShadeOnButtonType centerOnButton : buttonTypes) {
            String imageName = "images/MODEBUTS/layersnoutputs/" + centerOnButton.getButtonName() + ".bmp";
            // A missing file gets the invalid2 marker from getImageIgnoreCase, so each constant is
            // still stored.
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(centerOnButton, imageIcon);
        }
        return buttonMap;
    }

    private static Map<CenterShadeOffButtonType, ImageIcon> createCenterShadeOffBtnMap(){
        Map<CenterShadeOffButtonType, ImageIcon> buttonMap = new HashMap<>();

        CenterShadeOffButtonType[] buttonTypes = CenterShadeOffButtonType.values();

        for(CenterShadeOffButtonType centerOffButton : buttonTypes){
            String imageName = "images/MODEBUTS/layersnoutputs/" + centerOffButton.getButtonName() + ".bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(centerOffButton, imageIcon);
        }
        return buttonMap;
    }

    private static ImageIcon getOnButton(CenterShadeOnButtonType modeButtonType){
        initCenterShadeOnMapBtn();
        ImageIcon icon = centerShadeOnImages.get(modeButtonType);
        // A type with no stored image falls back to the GREY on image.
        return (icon != null ? icon : centerShadeOnImages.get(CenterShadeOnButtonType.GREY));
    }

    private static ImageIcon getOffButton(CenterShadeOffButtonType modeButtonType){
        initCenterShadeOffMapBtn();
        ImageIcon icon = centerShadeOffImages.get(modeButtonType);
        return (icon != null ? icon : centerShadeOffImages.get(CenterShadeOffButtonType.FUNCTION_OFF));
    }

    /**
     * Searches the constants in declaration order, and the first one whose desk colour equals
     * colourNames wins. A colour with no matching constant gives GREY.
     */
    private static CenterShadeOnButtonType getButtonOnType(ColourNames colourNames){
        CenterShadeOnButtonType[] buttonTypes = CenterShadeOnButtonType.values();
        CenterShadeOnButtonType buttonType = CenterShadeOnButtonType.GREY;
        for (CenterShadeOnButtonType modeButtonType : buttonTypes)
        {
            if (modeButtonType.getDeskColourName().equals(colourNames))
            {
                buttonType = modeButtonType;
                break;
            }

        }
        return buttonType;
    }

    /**
     * Same search over the off types, except that an unmatched colour gives FUNCTION_OFF.
     */
    private static CenterShadeOffButtonType getButtonOffType(ColourNames colourNames){
        CenterShadeOffButtonType[] buttonTypes = CenterShadeOffButtonType.values();
        CenterShadeOffButtonType buttonType = CenterShadeOffButtonType.FUNCTION_OFF;
        for(CenterShadeOffButtonType modeButtonType: buttonTypes){
            if(modeButtonType.getDeskColourName().equals(colourNames)){
                buttonType = modeButtonType;
                break;
            }
        }
        return buttonType;
    }

    @Override
    public ImageIcon fetchImageIcon(boolean selected, ColourNames colourName) {
        if(selected){
            return getOnButton(getButtonOnType(colourName));
        }
        else{
            return getOffButton(getButtonOffType(colourName));
        }
    }

    @Override
    public Color fetchButtonTextColour(boolean selected, ColourNames colourName) {
        // Text colour uses the same colour-to-type choice as the image, so an unmatched colour
        // takes GREY's text colour when selected and FUNCTION_OFF's otherwise.
        if(selected){
            return getButtonOnType(colourName).getTextColour();
        }
        else{
            return getButtonOffType(colourName).getTextColour();
        }
    }
}
