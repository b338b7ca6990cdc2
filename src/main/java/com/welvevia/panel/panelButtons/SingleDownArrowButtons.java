package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Supplies small down-arrow mode button images and text colours for a desk colour. Both states key
 * on ButtonType, and an unmatched colour or missing image falls back to GREY.
 */
public class SingleDownArrowButtons implements BMPButtonAttribute
{
    /** These Maps contain all the default Mode Buttons. */
    private static Map<ButtonType, ImageIcon> singleDownArrowOnImages = new HashMap<ButtonType, ImageIcon>();
    /**
     * Both maps start as empty HashMaps. The init methods replace them with EnumMaps on first use,
     * and an empty map is the only sign that loading has not happened yet.
     */
    private static Map<ButtonType, ImageIcon> singleDownArrowOffImages = new HashMap<ButtonType, ImageIcon>();

    /**
     * Loads both image sets up front. The static getters also load them on demand, so they work
     * even if no instance was created.
     */
    public SingleDownArrowButtons()
    {
        initSingleDownArrowOnMapBtn();
        initSingleDownArrowOffMapBtn();
    }
    
    /** Method called to make sure that the Single Down Arrow Mode On Button Map gets created. */
    private static void initSingleDownArrowOnMapBtn()
    {
        if (singleDownArrowOnImages.isEmpty())
        {
            // Every ButtonType gets an entry even when its image is null, so the map becomes
            // non-empty and is built only once. EnumMap's copy constructor rejects an empty
            // non-EnumMap source.
            singleDownArrowOnImages = new EnumMap<ButtonType, ImageIcon>(createSingleDownArrowOnBtnMap());
        }
    }

    /** Method called to make sure that the Single Down Arrow Mode Off Button Map gets created. */
    private static void initSingleDownArrowOffMapBtn()
    {
        if (singleDownArrowOffImages.isEmpty())
        {
            singleDownArrowOffImages = new EnumMap<ButtonType, ImageIcon>(createSingleDownArrowOffBtnMap());
        }
    }

    /**
     * This method creates a Map of Single Down Arrow on button images that can be used by the mode buttons, one image for each
     * button type.
     * 
     * @return a <code>Map<ButtonType, ImageIcon></code>
     */
    private static Map<ButtonType, ImageIcon> createSingleDownArrowOnBtnMap()
    {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<ButtonType, ImageIcon>();
        ButtonType[] buttonTypes = ButtonType.values();
        for (ButtonType onButton : buttonTypes)
        {
            // The file name is the button name followed by "arrowdn1a.bmp", inside the smallerv
            // folder.
            String imageName = "images/MODEBUTS/smallerv/" + onButton.getButtonName() + "arrowdn1a.bmp";
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(onButton, imageIcon);
        }
        return buttonMap;
    }

    /**
     * This method creates a Map of Single Down Arrow off button images that can be used by the mode buttons, one image for each
     * button type.
     * 
     * @return a <code>Map<ButtonType, ImageIcon></code>
     */
    private static Map<ButtonType, ImageIcon> createSingleDownArrowOffBtnMap()
    {
        Map<ButtonType, ImageIcon> buttonMap = new HashMap<ButtonType, ImageIcon>();
        ButtonType[] buttonTypes = ButtonType.values();
        for (ButtonType offButton : buttonTypes)
        {
            // Same path pattern as the on map, so both states load the same file for a given
            // colour.
            String imageName = "images/MODEBUTS/smallerv/" + offButton.getButtonName() + "arrowdn1a.bmp";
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
    private static ImageIcon getOnButton(ButtonType modeButtonType)
    {
        initSingleDownArrowOnMapBtn();

        ImageIcon icon = singleDownArrowOnImages.get(modeButtonType);

        // A null entry means the image did not load, so GREY's image is used instead. This is
        // still null if GREY's image is missing.
        return (icon != null ? icon : singleDownArrowOnImages.get(ButtonType.GREY));
    }

    /**
     * This method should be called when the mode button is off.
     * 
     * @param modeButtonType
     *            <code>ButtonType</code>
     * @return <code>ImageIcon</code>
     */
    private static ImageIcon getOffButton(ButtonType modeButtonType)
    {
        initSingleDownArrowOffMapBtn();

        ImageIcon icon = singleDownArrowOffImages.get(modeButtonType);

        return (icon != null ? icon : singleDownArrowOffImages.get(ButtonType.GREY));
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
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ImageIcon fetchImageIcon(boolean selected, ColourNames colourName)
    {
        // Both branches resolve through ButtonType, so the on and off lookups give the same type
        // for a colour.
        if (selected)
        {
            return getOnButton(getButtonOnType(colourName));
        }
        return getOffButton(getButtonOffType(colourName));
    }

    /**
     * {@inheritDoc}
     */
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
