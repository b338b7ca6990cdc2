/*
 * Maps a panel button's symbol type and single/double size flag to a shared BMPButtonAttribute
 * handler, then asks that handler for the button's image and text colour. Every handler is created
 * once as a static field. initButtonMap fills the lookup table from those fields on the first
 * fetch call, and later calls reuse the table. The public fetch methods turn an integer colour
 * index into a ColourNames value, look up the handler and pass it the selected state. Symbol and
 * size pairs with no handler get a placeholder indicator image and black text.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.adv.datatypes.ADVOledComponentObject.SymbolType;
import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;
import com.welvevia.util.ImageMgr;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class ButtonFactory {

    /**
     * Handlers are built while the class initialises, before buttonMap is filled. Constructing
     * CenterShadeButtons loads its image maps, so the first use of this class already reads
     * images. Most handlers serve both the single and the double key, so both sizes share their
     * state.
     */
    private static final CenterShadeButtons centerShadeButtons = new CenterShadeButtons();
    private static final CenterShadeUtahButtons centerShadeUtahButtons = new CenterShadeUtahButtons();
    private static final DefaultLayoutButtons defaultLayoutButtons = new DefaultLayoutButtons();
    private static final DoubleDownArrowButtons doubleDownArrowButtons = new DoubleDownArrowButtons();
    private static final DoubleUpArrowButtons doubleUpArrowButtons = new DoubleUpArrowButtons();
    private static final DoubleFlatButtons doubleFlatButtons = new DoubleFlatButtons();
    private static final DoubleOutputButtons doubleOutputButtons = new DoubleOutputButtons();

    private static final FaderWildButtons faderWildButtons = new FaderWildButtons();
    private static final SingleDownArrowButtons singleDownArrowButtons = new SingleDownArrowButtons();
    private static final SingleUpArrowButtons singleUpArrowButtons = new SingleUpArrowButtons();
    private static final SingleFlatButtons singleFlatButtons = new SingleFlatButtons();
    private static final SingleOutputButtons singleOutputButtons = new SingleOutputButtons();
    private static final ExitButton modeExitButton = new ExitButton();
    private static final AllPanelButton modeAllPanelButton = new AllPanelButton();
    private static final WildSetupButton modeWildSetupButton = new WildSetupButton();
    private static final FaderSetupButton modeFaderSetupButton = new FaderSetupButton();
    private static final LockPanelButton modeLockPanelButton = new LockPanelButton();
    private static final ModeButtons modeButtons = new ModeButtons();
    private static final UpperWildButtons upperWildButtons = new UpperWildButtons();
    private static final ApplyAllButton modeApplyAllButton = new ApplyAllButton();
    private static final ModeRiedelButton modeRiedelButton = new ModeRiedelButton();

    /**
     * Twelve separate LayerButton instances, one for each symbol from LAYER1 to LAYER12. Each
     * instance serves both sizes of its layer.
     */
    private static final LayerButton Layer1Btn = new LayerButton();
    private static final LayerButton Layer2Btn = new LayerButton();
    private static final LayerButton Layer3Btn = new LayerButton();
    private static final LayerButton Layer4Btn = new LayerButton();
    private static final LayerButton Layer5Btn = new LayerButton();
    private static final LayerButton Layer6Btn = new LayerButton();
    private static final LayerButton Layer7Btn = new LayerButton();
    private static final LayerButton Layer8Btn = new LayerButton();
    private static final LayerButton Layer9Btn = new LayerButton();
    private static final LayerButton Layer10Btn = new LayerButton();
    private static final LayerButton Layer11Btn = new LayerButton();
    private static final LayerButton Layer12Btn = new LayerButton();
    private static final LayerPagesButton LayerPageBtn = new LayerPagesButton();

    /**
     * The disabled-button handlers are not put in buttonMap; only fetchDisableIcon uses them.
     */
    private static final DoubleDisabledButton doubleDisabledButton = new DoubleDisabledButton();
    private static final SingleDisabledButton singleDisabledButton = new SingleDisabledButton();

    /**
     * The constructor flag separates the single-size back buttons (true) from the double-size ones
     * (false). Each is registered under the matching single key.
     */
    private static final StripsBackButton singleStripBackButton = new StripsBackButton(true);
    private static final WildsBackButton singleWildsBackButton = new WildsBackButton(true);

    private static final StripsBackButton doubleStripBackButton = new StripsBackButton(false);
    private static final WildsBackButton doubleWildsBackButton = new WildsBackButton(false);
    private static final DarkBorderButtons darkBorderButtons = new DarkBorderButtons();
    private static final SingleDarkBorderButtons singleDarkBorderButtons = new SingleDarkBorderButtons();

    private static final SingleButtonsOutlined singleButtonsOutlined = new SingleButtonsOutlined();
    private static final LayerButtonsOutlined layerButtonsOutlined = new LayerButtonsOutlined();
    private static final ModeButtonsOutlined modeButtonsOutlined = new ModeButtonsOutlined();
    private static final SplitRowButtons splitRowButtons = new SplitRowButtons();
    private static final BorderSplitRowButtons borderSplitRowButtons = new BorderSplitRowButtons();

    /**
     * The key is the symbol type plus the single flag. initButtonMap fills it once, and afterwards
     * it is only read.
     */
    private static Map<ButtonKey, BMPButtonAttribute> buttonMap = new HashMap<>();

    /**
     * Placeholder returned by fetchModeButtonIcon when no handler is registered or the handler
     * yields no image.
     */
    private static final ImageIcon nullImage = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/nullindicator.bmp");

    /**
     * Called at the start of every fetch, but it only fills the table while the table is empty, so
     * the first call does the work.
     */
    private static void initButtonMap(){
        if(buttonMap.isEmpty()){
            // Two passes register most symbols for both flags, each pointing at the same handler:
            // pass i == 0 uses single = true and pass i == 1 uses single = false.
            for(int i = 0; i < 2; i++){
                buttonMap.put(new ButtonKey(SymbolType.CENTER_SHADE, i == 0), centerShadeButtons);
                buttonMap.put(new ButtonKey(SymbolType.DEFAULT_LAYOUT, i == 0), defaultLayoutButtons);
                // Arrow, flat and output symbols have a separate handler for each size. The first
                // pass stores the double handlers under false and the second stores the single
                // handlers under true, so together the two passes fill both keys.
                if (i == 0) {
                    buttonMap.put(new ButtonKey(SymbolType.DOWN, false), doubleDownArrowButtons);
                    buttonMap.put(new ButtonKey(SymbolType.UP, false), doubleUpArrowButtons);
                    buttonMap.put(new ButtonKey(SymbolType.NONE, false), doubleFlatButtons);
                    buttonMap.put(new ButtonKey(SymbolType.OUTPUT_BTN, false), doubleOutputButtons);
                } else {
                    buttonMap.put(new ButtonKey(SymbolType.DOWN, true), singleDownArrowButtons);
                    buttonMap.put(new ButtonKey(SymbolType.UP, true), singleUpArrowButtons);
                    buttonMap.put(new ButtonKey(SymbolType.NONE, true), singleFlatButtons);
                    buttonMap.put(new ButtonKey(SymbolType.OUTPUT_BTN, true), singleOutputButtons);
                }
                buttonMap.put(new ButtonKey(SymbolType.FADER_WILDS, i == 0), faderWildButtons);
                buttonMap.put(new ButtonKey(SymbolType.EXIT, i == 0), modeExitButton);
                buttonMap.put(new ButtonKey(SymbolType.ALL_PANEL, i == 0), modeAllPanelButton);
                buttonMap.put(new ButtonKey(SymbolType.WILDS_SETUP, i == 0), modeWildSetupButton);
                buttonMap.put(new ButtonKey(SymbolType.FADER_SETUP, i == 0), modeFaderSetupButton);
                buttonMap.put(new ButtonKey(SymbolType.LOCK, i == 0), modeLockPanelButton);
                buttonMap.put(new ButtonKey(SymbolType.MODE, i == 0), modeButtons);
                buttonMap.put(new ButtonKey(SymbolType.UPPER_WILDS, i == 0), upperWildButtons);
                buttonMap.put(new ButtonKey(SymbolType.ALL_USER, i == 0), modeApplyAllButton);
                buttonMap.put(new ButtonKey(SymbolType.RIEDEL, i == 0), modeRiedelButton);
                buttonMap.put(new ButtonKey(SymbolType.LAYER1, i == 0), Layer1Btn);
                buttonMap.put(new ButtonKey(SymbolType.LAYER2, i == 0), Layer2Btn);
                buttonMap.put(new ButtonKey(SymbolType.LAYER3, i == 0), Layer3Btn);
                buttonMap.put(new ButtonKey(SymbolType.LAYER4, i == 0), Layer4Btn);
                buttonMap.put(new ButtonKey(SymbolType.LAYER5, i == 0), Layer5Btn);
                buttonMap.put(new ButtonKey(SymbolType.LAYER6, i == 0), Layer6Btn);
                buttonMap.put(new ButtonKey(SymbolType.LAYER7, i == 0), Layer7Btn);
                buttonMap.put(new ButtonKey(SymbolType.LAYER8, i == 0), Layer8Btn);
                buttonMap.put(new ButtonKey(SymbolType.LAYER9, i == 0), Layer9Btn);
                buttonMap.put(new ButtonKey(SymbolType.LAYER10, i == 0), Layer10Btn);
                buttonMap.put(new ButtonKey(SymbolType.LAYER11, i == 0), Layer11Btn);
                buttonMap.put(new ButtonKey(SymbolType.LAYER12, i == 0), Layer12Btn);
                buttonMap.put(new ButtonKey(SymbolType.LAYER_PAGE, i == 0), LayerPageBtn);
             }
            // Each entry below is registered for one flag only. Asking for the other flag, for
            // example BUTTON_OUTLINED with single = false, finds no handler and falls back to
            // nullImage and black text.
            buttonMap.put(new ButtonKey(SymbolType.CENTER_SHADE_UTAH, false), centerShadeUtahButtons);
            buttonMap.put(new ButtonKey(SymbolType.STRIP_BACK_BUTTON, true), singleStripBackButton);
            buttonMap.put(new ButtonKey(SymbolType.WILD_BACK_BUTTON, true), singleWildsBackButton);
            buttonMap.put(new ButtonKey(SymbolType.STRIP_BACK_BUTTON, false), doubleStripBackButton);
            buttonMap.put(new ButtonKey(SymbolType.WILD_BACK_BUTTON, false), doubleWildsBackButton);
            buttonMap.put(new ButtonKey(SymbolType.DARK_BORDER_BUTTON, false), darkBorderButtons);
            buttonMap.put(new ButtonKey(SymbolType.DARK_BORDER_BUTTON, true), singleDarkBorderButtons);

            buttonMap.put(new ButtonKey(SymbolType.BUTTON_OUTLINED, true), singleButtonsOutlined);
            buttonMap.put(new ButtonKey(SymbolType.LAYER_BUTTON_OUTLINED, true), layerButtonsOutlined);
            buttonMap.put(new ButtonKey(SymbolType.MODE_BUTTON_OUTLINED, true), modeButtonsOutlined);
            buttonMap.put(new ButtonKey(SymbolType.SPLIT_ROW_BUTTON, false), splitRowButtons);
            buttonMap.put(new ButtonKey(SymbolType.BORDER_BUTTON_SPLIT_ROW_BUTTON, false), borderSplitRowButtons);
        }
    }

    /**
     * Returns the icon for a symbol at a colour index and selected state. For example, UP with
     * single = true resolves to singleUpArrowButtons, whose fetchImageIcon receives the decoded
     * colour and selected flag.
     */
    public final static ImageIcon fetchModeButtonIcon(SymbolType symbolType, int colourValue,
                                               boolean selected, boolean single) {
        initButtonMap();
        ImageIcon icon = null;
        // The index is decoded before the lookup, so getNameFromIndex runs even when no handler
        // exists.
        ColourNames colourName = ColourNames.getNameFromIndex(colourValue);
        BMPButtonAttribute buttonAttribute = buttonMap.get(new ButtonKey(symbolType, single));
        if(buttonAttribute != null ){
            icon = buttonAttribute.fetchImageIcon(selected, colourName);
        }
        else
        {
            icon = nullImage;
        }
        // Second fallback: a handler can exist yet return null for this colour and state. In that
        // case the caller gets nullImage rather than null.
        if(icon == null)
        {
            icon = nullImage;
        }
        return icon;
    }

    /**
     * Follows the same lookup as fetchModeButtonIcon, but for the colour of the text drawn on the
     * button. A symbol and size pair with no handler gives black.
     */
    public final static Color fetchModeButtonTextColour(SymbolType symbolType, int colourValue,
                                                        boolean selected, boolean single) {
        initButtonMap();
        Color colour = Color.WHITE;
        ColourNames colourName = ColourNames.getNameFromIndex(colourValue);
        BMPButtonAttribute buttonAttribute = buttonMap.get(new ButtonKey(symbolType, single));
        if(buttonAttribute != null ){
            colour = buttonAttribute.fetchButtonTextColour(selected, colourName);
        }
        else
        {
             colour = Color.BLACK;
        }
        return colour;
    }

    /**
     * Disabled buttons always use the selected GREY image of the single or double disabled
     * handler; the colour and symbol play no part.
     */
    public static ImageIcon fetchDisableIcon(boolean single){
        return (single ? singleDisabledButton.fetchImageIcon(true, ColourNames.GREY) : doubleDisabledButton.fetchImageIcon(true, ColourNames.GREY));

    }

}
