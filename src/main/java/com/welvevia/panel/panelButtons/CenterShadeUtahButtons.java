/*
 * Supplies the image and text colour for a UTAH centre shade button from its selected flag and
 * desk colour. Both fetch methods first turn the colour into an on or off enum entry, falling back
 * to GREY or FUNCTION_OFF, and fetchImageIcon then reads that entry's icon from one of two static
 * maps. The maps are shared by all instances and are filled from images/MODEBUTS/layersnoutputs on
 * the first constructor call or the first icon request.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Centre shade buttons for On and Off states in UTAH
 */
public class CenterShadeUtahButtons implements BMPButtonAttribute {

    /**
     * Starts as an empty HashMap so that the isEmpty test in the init method triggers loading; it
     * is then replaced by an EnumMap holding one icon per enum entry.
     */
    private static Map<CenterShadeUtahOnButtonType, ImageIcon> centerShadeOnImages = new HashMap<CenterShadeUtahOnButtonType, ImageIcon>();
    private static Map<CenterShadeOffUtahButtonType, ImageIcon> centerShadeOffImages = new HashMap<CenterShadeOffUtahButtonType, ImageIcon>();

    public CenterShadeUtahButtons() {
        initCenterShadeOnMapBtn();
        initCenterShadeOffMapBtn();
    }

    /**
     * Loads only while the map is empty, so the images are read once and later instances reuse
     * them. The EnumMap copy constructor rejects an empty non-EnumMap source, which the four enum
     * entries rule out.
     */
    private static void initCenterShadeOnMapBtn() {
        if (centerShadeOnImages.isEmpty()) {
            centerShadeOnImages = new EnumMap<CenterShadeUtahOnButtonType, ImageIcon>(createCenterShadeOnBtnMap());
        }
    }

    private static void initCenterShadeOffMapBtn() {
        if (centerShadeOffImages.isEmpty()) {
            centerShadeOffImages = new EnumMap<CenterShadeOffUtahButtonType, ImageIcon>(createCenterShadeOffBtnMap());
        }
    }

    private static Map<CenterShadeUtahOnButtonType, ImageIcon> createCenterShadeOnBtnMap() {
        Map<CenterShadeUtahOnButtonType, ImageIcon> buttonMap = new HashMap<>();
        CenterShadeUtahOnButtonType[] buttonTypes = CenterShadeUtahOnButtonType.values();
        for (CenterShadeUtahOnButtonType centerOnButton : buttonTypes) {
            // For BLUE the path is images/MODEBUTS/layersnoutputs/BLUEON2.bmp. Whatever
            // getImageIgnoreCase returns is stored, null included, and getOnButton handles a null.
            String imageName = "images/MODEBUTS/layersnoutputs/" + centerOnButton.getButtonName() + ".bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(centerOnButton, imageIcon);
        }
        return buttonMap;
    }

    private static Map<CenterShadeOffUtahButtonType, ImageIcon> createCenterShadeOffBtnMap() {
        Map<CenterShadeOffUtahButtonType, ImageIcon> buttonMap = new HashMap<>();
        CenterShadeOffUtahButtonType[] buttonTypes = CenterShadeOffUtahButtonType.values();
        for (CenterShadeOffUtahButtonType centerOffButton : buttonTypes) {
            String imageName = "images/MODEBUTS/layersnoutputs/" + centerOffButton.getButtonName() + ".bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(centerOffButton, imageIcon);
        }
        return buttonMap;
    }

    /**
     * Re-runs the init check, so it works even before any instance exists. If the entry's icon is
     * null, the GREY icon is returned instead, and that icon may itself be null.
     */
    private static ImageIcon getOnButton(CenterShadeUtahOnButtonType modeButtonType) {
        initCenterShadeOnMapBtn();
        ImageIcon icon = centerShadeOnImages.get(modeButtonType);
        return icon != null ? icon : centerShadeOnImages.get(CenterShadeUtahOnButtonType.GREY);
    }

    private static ImageIcon getOffButton(CenterShadeOffUtahButtonType modeButtonType) {
        initCenterShadeOffMapBtn();
        ImageIcon icon = centerShadeOffImages.get(modeButtonType);
        return icon != null ? icon : centerShadeOffImages.get(CenterShadeOffUtahButtonType.FUNCTION_OFF);
    }

    /**
     * Returns the first entry in declaration order whose desk colour equals the argument. A colour
     * outside GREY, GREEN, YELLOW and BLUE, or null, matches nothing and yields GREY.
     */
    private static CenterShadeUtahOnButtonType getButtonOnType(DeskColourScheme.ColourNames colourNames) {
        CenterShadeUtahOnButtonType[] buttonTypes = CenterShadeUtahOnButtonType.values();
        CenterShadeUtahOnButtonType buttonType = CenterShadeUtahOnButtonType.GREY;
        for (CenterShadeUtahOnButtonType modeButtonType : buttonTypes) {
            if (modeButtonType.getDeskColourName().equals(colourNames)) {
                buttonType = modeButtonType;
                break;
            }
        }
        return buttonType;
    }

    private static CenterShadeOffUtahButtonType getButtonOffType(DeskColourScheme.ColourNames colourNames) {
        CenterShadeOffUtahButtonType[] buttonTypes = CenterShadeOffUtahButtonType.values();
        CenterShadeOffUtahButtonType buttonType = CenterShadeOffUtahButtonType.FUNCTION_OFF;
        for (CenterShadeOffUtahButtonType modeButtonType : buttonTypes) {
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
     * Needs no map: selected gives black text from the on entry and unselected gives white text
     * from the off entry, for every colour, including unmatched ones such as RED.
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
