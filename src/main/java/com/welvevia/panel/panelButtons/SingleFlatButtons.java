package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Supplies small flat mode button images and text colours for a desk colour, keyed by ButtonType.
 * An unmatched colour or missing image falls back to GREY.
 */
public class SingleFlatButtons implements BMPButtonAttribute
{
    /** These Maps contain all the default Mode Buttons. */
    private static Map<ButtonType, ImageIcon> singleFlatOnImages = new HashMap<ButtonType, ImageIcon>();
    /**
     * Both maps start as empty HashMaps. The init methods replace them with EnumMaps on first use,
     * and an empty map is the only sign that loading has not happened yet.
     */
    private static Map<ButtonType, ImageIcon> singleFlatOffImages = new HashMap<ButtonType, ImageIcon>();

    /**
     * Loads both image sets up front. The public static getters also load them on demand, so they
     * work without an instance.
     */
    public SingleFlatButtons()
    {
        initSingleFlatOnMapBtn();
        initSingleFlatOffMapBtn();
    }
    
    /** Method called to make sure that the Single Flat Mode On Button Map gets created. */
    private static void initSingleFlatOnMapBtn()
    {
        if (singleFlatOnImages.isEmpty())
        {
            // Every ButtonType gets an entry even when its image is null, so the map becomes
            // non-empty and is built only once. EnumMap's copy constructor rejects an empty
            // non-EnumMap source.
            singleFlatOnImages = new EnumMap<ButtonType, ImageIcon>(createFlatOnBtnMap());
        }
    }

    /** Method called to make sure that the Single Flat Mode Off Button Map gets created. */
    private static void initSingleFlatOffMapBtn()
    {
        if (singleFlatOffImages.isEmpty())
        {
            singleFlatOffImages = new EnumMap<ButtonType, ImageIcon>(createFlatOffBtnMap());
        }
    }

    /**
     * This method creates a Map of Single Flat on button images that can be used by the mode buttons, one image for each
     * button type.
     * 
     * @return a <code>Map<ButtonType, ImageIcon></code>
     */
    private static Map<ButtonType, ImageIcon> createFlatOnBtnMap()
    {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<ButtonType, ImageIcon>();
        ButtonType[] buttonTypes = ButtonType.values();
        for (ButtonType onButton : buttonTypes)
        {
            // The file name is the button name followed by "1b.bmp", inside the smallerv folder.
            String imageName = "images/MODEBUTS/smallerv/" + onButton.getButtonName() + "1b.bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(onButton, imageIcon);
        }
        return buttonMap;
    }

    /**
     * This method creates a Map of Single Flat off button images that can be used by the mode buttons, one image for each
     * button type.
     * 
     * @return a <code>Map<ButtonType, ImageIcon></code>
     */
    private static Map<ButtonType, ImageIcon> createFlatOffBtnMap()
    {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<ButtonType, ImageIcon>();
        ButtonType[] buttonTypes = ButtonType.values();
        for (ButtonType offButton : buttonTypes)
        {
            // Same path pattern as the on map, so both states load the same file for a given
            // colour.
            String imageName = "images/MODEBUTS/smallerv/" + offButton.getButtonName() + "1b.bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(offButton, imageIcon);
        }
        return buttonMap;
    }

    /**
     * This method should be called when the mode button is on.
     * 
     * @param modeButtonType
     *            <code>ButtonType</code>
     * @return <code>ImageIcon</code>
     */
    public static ImageIcon getOnButton(ButtonType modeButtonType)
    {
        // Public, so outside callers may arrive here first; the map is loaded on demand before
        // lookup.
        initSingleFlatOnMapBtn();

        ImageIcon icon = singleFlatOnImages.get(modeButtonType);

        // A null entry means the image did not load, so GREY's image is used instead. This is
        // still null if GREY's image is missing.
        return (icon != null ? icon : singleFlatOnImages.get(ButtonType.GREY));
    }

    /**
     * This method should be called when the mode button is off.
     * 
     * @param modeButtonType
     *            <code>ButtonType</code>
     * @return <code>ImageIcon</code>
     */
    public static ImageIcon getOffButton(ButtonType modeButtonType)
    {
        initSingleFlatOffMapBtn();

        ImageIcon icon = singleFlatOffImages.get(modeButtonType);

        return (icon != null ? icon : singleFlatOffImages.get(ButtonType.GREY));
    }
    
    /**
     * This method gets the type of button based on the ColourNames enum sent
     * @param colourNames   enum of the colour
     * @return correct enum of button type
     */
    private static ButtonType getButtonOnType(ColourNames colourNames)
    {
        ButtonType[] buttonTypes = ButtonType.values();
        // Returned when no ButtonType matches, including a null colour.
        ButtonType buttonType = ButtonType.GREY;
        for (ButtonType modeButtonType : buttonTypes)
        {
            // The first match wins, so a later ButtonType with the same desk colour is never
            // chosen.
            if (modeButtonType.getDeskColourName().equals(colourNames))
            {
                buttonType = modeButtonType;
                break;
            }
        }
        return buttonType;
    }
    
    /**
     * This method gets the type of button based on the ColourNames enum sent
     * @param colourNames   enum of the colour
     * @return correct enum of button type
     */
    private static ButtonType getButtonOffType(ColourNames colourNames)
    {
        ButtonType[] buttonTypes = ButtonType.values();
        ButtonType buttonType = ButtonType.GREY;
        for (ButtonType modeButtonType : buttonTypes)
        {
            if (modeButtonType.getDeskColourName().equals(colourNames))
            {
                buttonType = modeButtonType;
                break;
            }
        }
        return buttonType;
    }
    
    @Override
    public ImageIcon fetchImageIcon(boolean selected, ColourNames colourName)
    {
        if (selected)
        {
            return getOnButton(getButtonOnType(colourName));
        }
        return getOffButton(getButtonOffType(colourName));
    }

    @Override
    public Color fetchButtonTextColour(boolean selected, ColourNames colourName)
    {
        if (selected)
        {
            return getButtonOnType(colourName).getTextColour();
        }
        return getButtonOffType(colourName).getTextColour();
    }
}
