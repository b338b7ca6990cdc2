package com.welvevia.panel.gui.colours;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This class is used in conjunction with ColourPalette and will create a palette that can be applied
 * to a particular element.
 */
@XmlJavaTypeAdapter(DeskColourSchemeAdapter.class)
public abstract class DeskColourScheme implements ColourScheme, Serializable {


    /**
     * Serial version id.
     */
    private static final long serialVersionUID = -4437089596205486549L;

    /**
     * The Enum ColourNames.
     */
    public enum ColourNames {

        /**
         * Blue colour scheme.
         */
        BLUE,
        /**
         * Default colour scheme.
         */
        DEFAULT,
        /**
         * Green colour scheme.
         */
        GREEN,
        /**
         * Yellow colour scheme.
         */
        YELLOW,
        /**
         * Aqua colour scheme.
         */
        AQUA,
        /**
         * Grey colour scheme.
         */
        GREY,
        /**
         * Red colour scheme.
         */
        RED,
        /**
         * Purple colour scheme.
         */
        PURPLE,
        /**
         * Black colour scheme.
         */
        BLACK,
        /**
         * Brown colour scheme.
         */
        BROWN,
        /**
         * Cyan colour scheme.
         */
        CYAN,
        /**
         * Gold colour scheme.
         */
        GOLD,
        /**
         * Lilac colour scheme.
         */
        LILAC,
        /**
         * Mint colour scheme.
         */
        MINT,
        /**
         * Olive colour scheme.
         */
        OLIVE,
        /**
         * Orange colour scheme.
         */
        ORANGE,
        /**
         * Rose colour scheme.
         */
        ROSE,
        /**
         * Teal colour scheme.
         */
        TEAL,
        /**
         * White colour scheme.
         */
        WHITE,
        /**
         * Off colour scheme.
         */
        OFF,
        /**
         * Dark red.
         */
        DARK_RED;


        /**
         * Gets the name from index.
         *
         * @param index the index
         * @return the name from index, GREY if the index is out of range
         */
        public static ColourNames getNameFromIndex(final int index) {
            // The index is the constant's ordinal, so reordering or inserting constants changes
            // what stored indices mean. The valid range is 0 to 20, and anything else, including
            // negatives, gives GREY. This order differs from the list in ColourSchemeHelper, so an
            // ordinal is not a Nios control number. For example, BROWN is ordinal 9 but sits at
            // position 17 in that list.
            ColourNames colourNames = GREY;
            if ((index > -1) && (index < values().length)) {
                colourNames = values()[index];
            }
            return colourNames;
        }
    }

    /**
     * The name of this colour scheme.
     */
    private ColourNames name;

    /**
     * Constructs a Deskcolourscheme.
     *
     * @param name the name
     */
    public DeskColourScheme(final ColourNames name) {
        // name must be non-null, because getName calls name() on it.
        this.name = name;
    }

    /**
     * @return the name of this colour scheme.
     */
    public String getName() {

        // Returns the constant's name, for example "CYAN". This string is the key
        // ColourSchemeHelper maps schemes by.
        return name.name();
    }


}
