package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;

import java.awt.Color;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Supplies dark border mode button images and text colours for a desk colour. An unmatched colour
 * or a missing image falls back to WHITE, not BLUE as in the outlined buttons.
 */
public class SingleDarkBorderButtons implements BMPButtonAttribute
{
    /** These Maps contain all the default Mode Buttons. */
    private static Map<SingleDarkBorderButtonOnType, ImageIcon> borderButtonOnImages = new HashMap<>();
    /**
     * Both maps start as empty HashMaps. The init methods replace them with EnumMaps on first use,
     * and an empty map is the only sign that loading has not happened yet.
     */
    private static Map<SingleDarkBorderButtonOffType, ImageIcon> borderButtonOffImages = new HashMap<>();

    /**
     * Loads both image sets up front. The static getters also load them on demand, so they work
     * even if no instance was created.
     */
    public SingleDarkBorderButtons()
    {
        initBorderButtonOnMapBtn();
        initBorderButtonOffMapBtn();
    }

    /** Method called to make sure that the Single Dark Border Mode On Button Map gets created. */
    private static void initBorderButtonOnMapBtn()
    {
        if (borderButtonOnImages.isEmpty())
        {
            // Every constant gets an entry even when its image is null, so the map becomes
            // non-empty and is built only once. EnumMap's copy constructor rejects an empty
            // non-EnumMap source.
            borderButtonOnImages = new EnumMap<SingleDarkBorderButtonOnType, ImageIcon>(createBorderButtonOnBtnMap());
        }
    }

    /** Method called to make sure that the Single Dark Border Mode Off Button Map gets created. */
    private static void initBorderButtonOffMapBtn()
    {
        if (borderButtonOffImages.isEmpty())
        {
            borderButtonOffImages = new EnumMap<SingleDarkBorderButtonOffType, ImageIcon>(createBorderButtonOffBtnMap());
        }
    }

    /**
     * This method creates a Map of Single Dark Border on button images that can be used by the mode buttons, one image for each
     * button type.
     * 
     * @return a <code>Map<SingleDarkBorderButtonOnType, ImageIcon></code>
     */
    private static Map<SingleDarkBorderButtonOnType, ImageIcon> createBorderButtonOnBtnMap()
    {
        Map<SingleDarkBorderButtonOnType, ImageIcon> buttonMap = new HashMap<SingleDarkBorderButtonOnType, ImageIcon>();
        SingleDarkBorderButtonOnType[] buttonTypes = SingleDarkBorderButtonOnType.values();
        for (SingleDarkBorderButtonOnType buttonOnType : buttonTypes)
        {
            // For example, BLUE loads
            // "images/MODEBUTS/buttonFactory/border_darkbutton_quarter_on_blue.png".
            String imageName = "images/MODEBUTS/buttonFactory/" + buttonOnType.getButtonName();
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(buttonOnType, imageIcon);
        }
        return buttonMap;
    }

    /**
     * This method creates a Map of Single Dark Border off button images that can be used by the mode buttons, one image for each
     * button type.
     * 
     * @return a <code>Map<SingleDarkBorderButtonOffType, ImageIcon></code>
     */
    private static Map<SingleDarkBorderButtonOffType, ImageIcon> createBorderButtonOffBtnMap()
    {
        Map<SingleDarkBorderButtonOffType, ImageIcon> buttonMap = new HashMap<SingleDarkBorderButtonOffType, ImageIcon>();
        SingleDarkBorderButtonOffType[] buttonTypes = SingleDarkBorderButtonOffType.values();
        for (SingleDarkBorderButtonOffType buttonOffType : buttonTypes)
        {
            // For example, RED loads
            // "images/MODEBUTS/buttonFactory/border_darkbutton_quarter_off_red.png".
            String imageName = "images/MODEBUTS/buttonFactory/" + buttonOffType.getButtonName();
            ImageIcon imageIcon = ButtonImageHelper.getImageIgnoreCase(imageName);
            buttonMap.put(buttonOffType, imageIcon);
        }
        return buttonMap;
    }

    /**
     * This method should be called when the mode button is on.
     * 
     * @param modeButtonType
     *            <code>SingleDarkBorderButtonOnType</code>
     * @return <code>ImageIcon</code>
     */
    private static ImageIcon getOnButton(SingleDarkBorderButtonOnType modeButtonType)
    {
        initBorderButtonOnMapBtn();

        ImageIcon icon = borderButtonOnImages.get(modeButtonType);

        // A null entry means the image did not load, so WHITE's image is used instead. This is
        // still null if WHITE's image is missing.
        return (icon != null ? icon : borderButtonOnImages.get(SingleDarkBorderButtonOnType.WHITE));
    }

    /**
     * This method should be called when the mode button is off.
     * 
     * @param modeButtonType
     *            <code>SingleDarkBorderButtonOffType</code>
     * @return <code>ImageIcon</code>
     */
    private static ImageIcon getOffButton(SingleDarkBorderButtonOffType modeButtonType)
    {
        initBorderButtonOffMapBtn();

        ImageIcon icon = borderButtonOffImages.get(modeButtonType);

        return (icon != null ? icon : borderButtonOffImages.get(SingleDarkBorderButtonOffType.WHITE));
    }

    /**
     * This method gets the type of button based on the ColourNames enum sent
     * 
     * @param colourNames
     *            enum of the colour
     * @return correct enum of button type
     */
    private static SingleDarkBorderButtonOnType getButtonOnType(ColourNames colourNames)
    {
        SingleDarkBorderButtonOnType[] buttonTypes = SingleDarkBorderButtonOnType.values();
        // Returned when no constant matches, including a null colour.
        SingleDarkBorderButtonOnType buttonType = SingleDarkBorderButtonOnType.WHITE;
        for (SingleDarkBorderButtonOnType modeButtonType : buttonTypes)
        {
            // The first match wins. Each desk colour appears once in the enum, so at most one
            // constant can match.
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
     * 
     * @param colourNames
     *            enum of the colour
     * @return correct enum of button type
     */
    private static SingleDarkBorderButtonOffType getButtonOffType(ColourNames colourNames)
    {
        SingleDarkBorderButtonOffType[] buttonTypes = SingleDarkBorderButtonOffType.values();
        SingleDarkBorderButtonOffType buttonType = SingleDarkBorderButtonOffType.WHITE;
        for (SingleDarkBorderButtonOffType modeButtonType : buttonTypes)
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
        // Selected state picks from the on enum, unselected from the off enum. Both enums list the
        // same desk colours.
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
