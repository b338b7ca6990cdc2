package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Supplies outlined mode button images and text colours for a desk colour. The on and off states
 * use separate enums, so each state maps colours on its own, and an unmatched colour falls back to
 * BLUE.
 */
public class SingleButtonsOutlined implements BMPButtonAttribute
{
    /** These Maps contain all the default Mode Buttons. */
    private static Map<SingleButtonOutlinedOnType, ImageIcon> buttonOutlinedOnImages = new HashMap<>();
    /**
     * Both maps start as empty HashMaps. The init methods replace them with EnumMaps on first use,
     * and an empty map is the only sign that loading has not happened yet.
     */
    private static Map<SingleButtonOutlinedOffType, ImageIcon> buttonOutlinedOffImages = new HashMap<>();

    /**
     * Loads both image sets up front. The static getters also load them on demand, so they work
     * even if no instance was created.
     */
    public SingleButtonsOutlined()
    {
        initButtonOutlinedOnMapBtn();
        initButtonOutlinedOffMapBtn();
    }

    /** Method called to make sure that the Single Outlined Mode On Button Map gets created. */
    private static void initButtonOutlinedOnMapBtn()
    {
        if (buttonOutlinedOnImages.isEmpty())
        {
            // Every enum constant gets an entry even when its image failed to load, so after this
            // the map is never empty and loading is not repeated. EnumMap's copy constructor
            // rejects an empty non-EnumMap source, so the enum needs at least one constant.
            buttonOutlinedOnImages = new EnumMap<SingleButtonOutlinedOnType, ImageIcon>(createButtonOutlinedOnBtnMap());
        }
    }

    /** Method called to make sure that the Single Outlined Mode Off Button Map gets created. */
    private static void initButtonOutlinedOffMapBtn()
    {
        if (buttonOutlinedOffImages.isEmpty())
        {
            buttonOutlinedOffImages = new EnumMap<SingleButtonOutlinedOffType, ImageIcon>(createButtonOutlinedOffBtnMap());
        }
    }

    /**
     * This method creates a Map of Single Outlined on button images that can be used by the mode buttons, one image for each
     * button type.
     * @return a <code>Map<SingleButtonOutlinedOnType, ImageIcon></code>
     */
    private static Map<SingleButtonOutlinedOnType, ImageIcon> createButtonOutlinedOnBtnMap()
    {
        Map<SingleButtonOutlinedOnType, ImageIcon> buttonMap = new HashMap<SingleButtonOutlinedOnType, ImageIcon>();
        SingleButtonOutlinedOnType[] buttonTypes = SingleButtonOutlinedOnType.values();
        for (SingleButtonOutlinedOnType buttonOnType : buttonTypes)
        {
            // The button name is appended unchanged, so it must carry its file extension; a name
            // "x.png" loads "images/MODEBUTS/buttonFactory/x.png".
            String imageName = "images/MODEBUTS/buttonFactory/" + buttonOnType.getButtonName();
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(buttonOnType, imageIcon);
        }
        return buttonMap;
    }
    
    /**
     * This method creates a Map of Single Outlined off button images that can be used by the mode buttons, one image for each
     * button type.
     * @return a <code>Map<SingleButtonOutlinedOffType, ImageIcon></code>
     */
    private static Map<SingleButtonOutlinedOffType, ImageIcon> createButtonOutlinedOffBtnMap()
    {
        Map<SingleButtonOutlinedOffType, ImageIcon> buttonMap = new HashMap<SingleButtonOutlinedOffType, ImageIcon>();
        SingleButtonOutlinedOffType[] buttonTypes = SingleButtonOutlinedOffType.values();
        for (SingleButtonOutlinedOffType buttonOffType : buttonTypes)
        {
            String imageName = "images/MODEBUTS/buttonFactory/" + buttonOffType.getButtonName();
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(buttonOffType, imageIcon);
        }
        return buttonMap;
    }
    
    /**
     * This method should be called when the mode button is on.
     * @param modeButtonType <code>SingleButtonOutlinedOnType</code>
     * @return <code>ImageIcon</code>
     */
    private static ImageIcon getOnButton(SingleButtonOutlinedOnType modeButtonType)
    {
        initButtonOutlinedOnMapBtn();
        
        ImageIcon icon = buttonOutlinedOnImages.get(modeButtonType);

        // A null entry means that type's image did not load, so BLUE's image is used instead. This
        // still returns null if BLUE's image is missing too.
        return (icon != null ? icon : buttonOutlinedOnImages.get(SingleButtonOutlinedOnType.BLUE));
    }

    /**
     * This method should be called when the mode button is off.
     * @param modeButtonType <code>SingleButtonOutlinedOffType</code>
     * @return <code>ImageIcon</code>
     */
    private static ImageIcon getOffButton(SingleButtonOutlinedOffType modeButtonType)
    {
        initButtonOutlinedOffMapBtn();

        ImageIcon icon = buttonOutlinedOffImages.get(modeButtonType);

        return (icon != null ? icon : buttonOutlinedOffImages.get(SingleButtonOutlinedOffType.BLUE));
    }
    
    /**
     * This method gets the type of button based on the ColourNames enum sent
     * @param colourNames   enum of the colour
     * @return correct enum of button type
     */
    private static SingleButtonOutlinedOnType getButtonOnType(ColourNames colourNames)
    {
        SingleButtonOutlinedOnType[] buttonTypes = SingleButtonOutlinedOnType.values();
        // Returned when nothing matches, including a null colour, because equals(null) is false.
        SingleButtonOutlinedOnType buttonType = SingleButtonOutlinedOnType.BLUE;
        for (SingleButtonOutlinedOnType modeButtonType : buttonTypes)
        {
            // The first match wins, so a later constant with the same desk colour is never chosen.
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
    private static SingleButtonOutlinedOffType getButtonOffType(ColourNames colourNames)
    {
        SingleButtonOutlinedOffType[] buttonTypes = SingleButtonOutlinedOffType.values();
        SingleButtonOutlinedOffType buttonType = SingleButtonOutlinedOffType.BLUE;
        for (SingleButtonOutlinedOffType modeButtonType : buttonTypes)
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
        // Selected state picks from the on enum, unselected from the off enum. A colour present in
        // only one of them falls back to BLUE in the other.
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
