/*
 * Picks the outlined layer button image and label colour for a desk colour and a selected state. A
 * requested colour is first matched against the on or off enum, and any colour without a match
 * falls to BLUE. The matched constant then keys a static EnumMap of PNG images, which is loaded
 * once and shared by all instances. The images load in the constructor or, failing that, on the
 * first icon request.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class LayerButtonsOutlined implements BMPButtonAttribute {

    /**
     * These begin as empty HashMaps so the isEmpty checks load them on first use. They are then
     * swapped for EnumMaps with an entry for each constant.
     */
    private static Map<LayerButtonOutlinedOnType, ImageIcon> layerButtonOutlinedOnImages = new HashMap<LayerButtonOutlinedOnType, ImageIcon>();
    private static Map<LayerButtonOutlinedOffType, ImageIcon> layerButtonOutlinedOffImages = new HashMap<LayerButtonOutlinedOffType, ImageIcon>();


    /**
     * Loads both image sets early so that later fetches only do map lookups.
     */
    public LayerButtonsOutlined() {
        initButtonOutlinedOnMapBtn();
        initButtonOutlinedOffMapBtn();
    }

    private static void initButtonOutlinedOnMapBtn() {
        // Once this map holds entries, the images are not read again.
        if (layerButtonOutlinedOnImages.isEmpty()) {
            layerButtonOutlinedOnImages = new EnumMap<LayerButtonOutlinedOnType, ImageIcon>(createButtonOutlinedOnBtnMap());
        }
    }

    private static void initButtonOutlinedOffMapBtn() {
        if (layerButtonOutlinedOffImages.isEmpty()) {
            layerButtonOutlinedOffImages = new EnumMap<LayerButtonOutlinedOffType, ImageIcon>(createButtonOutlinedOffBtnMap());
        }

    }


    private static Map<LayerButtonOutlinedOnType, ImageIcon> createButtonOutlinedOnBtnMap() {
        Map<LayerButtonOutlinedOnType, ImageIcon> layerButtonMap = new HashMap<LayerButtonOutlinedOnType, ImageIcon>();

        LayerButtonOutlinedOnType[] layerButtonTypes = LayerButtonOutlinedOnType.values();

        for (LayerButtonOutlinedOnType buttonOnType : layerButtonTypes) {
            // No extension is added here, because the button names already end in .png. For
            // example, BLUE gives images/MODEBUTS/buttonFactory/button_quarter_on_layerblue.png.
            String imageName = "images/MODEBUTS/buttonFactory/" + buttonOnType.getButtonName();
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            layerButtonMap.put(buttonOnType, imageIcon);
        }
        return layerButtonMap;
    }


    private static Map<LayerButtonOutlinedOffType, ImageIcon> createButtonOutlinedOffBtnMap() {
        Map<LayerButtonOutlinedOffType, ImageIcon> layerButtonMap = new HashMap<LayerButtonOutlinedOffType, ImageIcon>();

        LayerButtonOutlinedOffType[] layerButtonTypes = LayerButtonOutlinedOffType.values();

        for (LayerButtonOutlinedOffType buttonOffType : layerButtonTypes) {
            String imageName = "images/MODEBUTS/buttonFactory/" + buttonOffType.getButtonName();
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            layerButtonMap.put(buttonOffType, imageIcon);
        }
        return layerButtonMap;
    }


    private static ImageIcon getOnButton(LayerButtonOutlinedOnType modeButtonType) {
        initButtonOutlinedOnMapBtn();
        ImageIcon icon = layerButtonOutlinedOnImages.get(modeButtonType);
        // If the stored image is null, the BLUE image is returned instead.
        return icon != null ? icon : layerButtonOutlinedOnImages.get(LayerButtonOutlinedOnType.BLUE);
    }

    private static ImageIcon getOffButton(LayerButtonOutlinedOffType modeButtonType) {
        initButtonOutlinedOffMapBtn();
        ImageIcon icon = layerButtonOutlinedOffImages.get(modeButtonType);
        // A null stored image likewise falls back to the off BLUE image.
        return icon != null ? icon : layerButtonOutlinedOffImages.get(LayerButtonOutlinedOffType.BLUE);
    }


    private static LayerButtonOutlinedOnType getButtonOnType(DeskColourScheme.ColourNames colourNames) {

        LayerButtonOutlinedOnType[] layerButtonTypes = LayerButtonOutlinedOnType.values();

        // BLUE stays the result unless a constant's desk colour equals the argument. So RED, or
        // null, resolves to BLUE.
        LayerButtonOutlinedOnType layerButtonType = LayerButtonOutlinedOnType.BLUE;

        for (LayerButtonOutlinedOnType modeButtonType : layerButtonTypes) {
            if (modeButtonType.getDeskColourName().equals(colourNames)) {
                layerButtonType = modeButtonType;
                break;
            }
        }

        return layerButtonType;
    }

    private static LayerButtonOutlinedOffType getButtonOffType(DeskColourScheme.ColourNames colourNames) {

        LayerButtonOutlinedOffType[] layerButtonTypes = LayerButtonOutlinedOffType.values();

        // This is the same first-match scan as the on lookup, with BLUE as the default for
        // unmatched colours.
        LayerButtonOutlinedOffType layerButtonType = LayerButtonOutlinedOffType.BLUE;

        for (LayerButtonOutlinedOffType modeButtonType : layerButtonTypes) {

            if (modeButtonType.getDeskColourName().equals(colourNames)) {
                layerButtonType = modeButtonType;
                break;
            }
        }

        return layerButtonType;
    }


    @Override
    public ImageIcon fetchImageIcon(boolean selected, DeskColourScheme.ColourNames colourName) {
        if (selected) {
            // The selected flag decides which enum and which image map is used.
            return getOnButton(getButtonOnType(colourName));
        } else {
            return getOffButton(getButtonOffType(colourName));
        }
    }

    @Override
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName) {
        if (selected) {
            // Every constant in both outlined layer enums has black text, so this returns black
            // for any colour and either state.
            return getButtonOnType(colourName).getTextColour();
        } else {
            return getButtonOffType(colourName).getTextColour();
        }
    }

}
