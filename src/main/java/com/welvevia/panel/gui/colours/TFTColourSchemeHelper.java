/*
 * Maps a colour name to the scheme used in TFT mode. Six names get a TFT proxy that is built once,
 * when the class loads. Any other name falls through to ColourSchemeHelper.
 */
package com.welvevia.panel.gui.colours;

import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;

import java.util.EnumMap;

public class TFTColourSchemeHelper {

    /**
     * Filled only in the static block. Names without an entry, such as TEAL, OLIVE or PURPLE,
     * resolve through ColourSchemeHelper.
     */
    private static EnumMap<ColourNames, TFTDeskColourSchemeProxy> map;

    static {
        // Each proxy constructor calls ColourSchemeHelper.getScheme, so that helper must be usable
        // when this class first loads.
        map = new EnumMap<ColourNames, TFTDeskColourSchemeProxy>(ColourNames.class);
        map.put(ColourNames.GREEN, new GreenTFTColourScheme());
        map.put(ColourNames.AQUA, new AquaTFTColourScheme());
        map.put(ColourNames.BLUE, new BlueTFTColourScheme());
        map.put(ColourNames.ORANGE, new OrangeTFTColourScheme());
        map.put(ColourNames.RED, new RedTFTColourScheme());
        map.put(ColourNames.YELLOW, new YellowTFTColourScheme());
    }

    public static DeskColourScheme getScheme(ColourNames name) {
        // EnumMap.get returns null for a missing or null key, so a null name also reaches the
        // fallback.
        if (map.get(name) != null) {
            return map.get(name);
        }
        return ColourSchemeHelper.getScheme(name);
    }
}
