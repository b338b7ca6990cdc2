package com.welvevia.panel.gui.colours;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class ColourSchemeHelper.
 */
public final class ColourSchemeHelper {

    /**
     * Colour names mapped to colour schemes.
     */
    private static final Map<String, DeskColourScheme> colourSchemes = new HashMap<String, DeskColourScheme>();


    /**
     * List of all colour schemes.
     */
    private static final List<DeskColourScheme> colourSchemesList = new ArrayList<DeskColourScheme>();

    /**
     * Default colour scheme.
     */
    public final static DeskColourScheme DEFAULT_SCHEME = new DefaultColourScheme();

    /**
     * Default black colour scheme.
     */
    public final static DeskColourScheme DEFAULT_BLACK_SCHEME = new BlackColourScheme();


    /**
     * Purple colour scheme.
     */
    public final static DeskColourScheme PURPLE_SCHEME = new PurpleColourScheme();

    /**
     * White colour scheme.
     */
    public final static DeskColourScheme WHITE_SCHEME = new WhiteColourScheme();

    /**
     * Initialise the colour schemes map, and the list of colour schemes.
     */
    static {
        // Insertion order fixes each scheme's position in getAllSchemes, and the Nios control
        // numbers are built from that position. Moving a line changes the number sent for that
        // colour and for every colour after it.
        addScheme(new BlueColourScheme());
        // Only DEFAULT_SCHEME is registered as a shared instance. The black, purple and white
        // entries are new objects, so DEFAULT_BLACK_SCHEME, PURPLE_SCHEME and WHITE_SCHEME are not
        // the instances getScheme returns.
        addScheme(DEFAULT_SCHEME);
        addScheme(new GreenColourScheme());
        addScheme(new YellowColourScheme());
        addScheme(new AquaColourScheme());
        addScheme(new GreyColourScheme());
        addScheme(new RedColourScheme());
        addScheme(new PurpleColourScheme());
        addScheme(new BlackColourScheme());
        addScheme(new TealColourScheme());
        addScheme(new CyanColourScheme());
        addScheme(new GoldColourScheme());
        addScheme(new LilacColourScheme());
        addScheme(new MintColourScheme());
        addScheme(new OliveColourScheme());
        addScheme(new OrangeColourScheme());
        addScheme(new RoseColourScheme());
        addScheme(new BrownColourScheme());
        addScheme(new WhiteColourScheme());
    }

    /**
     * Constructor.
     */
    private ColourSchemeHelper() {

    }

    /**
     * Gets the all colour schemes.
     *
     * @return the all colour schemes
     */
    public static Collection<DeskColourScheme> getAllSchemes() {
        // Returns the backing list itself, so anything a caller adds or removes changes the lookup
        // order used for the control numbers.
        return colourSchemesList;
    }

    /**
     * Adds a scheme.
     *
     * @param scheme the scheme
     */
    public static void addScheme(final DeskColourScheme scheme) {
        // The list keeps every call, duplicates included, while the map keeps only the last scheme
        // per name. Adding a second BLUE scheme grows the list by one, and getScheme(BLUE) then
        // returns the new one.
        colourSchemesList.add(scheme);
        colourSchemes.put(scheme.getName(), scheme);
    }

    /**
     * Get the given scheme colours. Returns the default black scheme if the given colour name does
     * not match an existing colour scheme.
     *
     * @param colourName the name of the colour scheme.
     * @return the scheme. Default black scheme if the given scheme name is not found.
     */
    public static DeskColourScheme getScheme(final DeskColourScheme.ColourNames colourName) {

        // Names never registered, such as OFF and DARK_RED, fall back to the black scheme.
        // colourName must not be null, since name() is called on it.
        DeskColourScheme colourScheme = DEFAULT_BLACK_SCHEME;
        if (colourSchemes.containsKey(colourName.name())) {
            colourScheme = colourSchemes.get(colourName.name());
        }

        return colourScheme;
    }

    /**
     * Gets the group colours.
     *
     * @return the group
     */
    public static DeskColourScheme getGroup() {
        return getScheme(DeskColourScheme.ColourNames.AQUA);
    }

    /**
     * Gets the aux colours.
     *
     * @return the aux
     */
    public static DeskColourScheme getAux() {
        return getScheme(DeskColourScheme.ColourNames.GREEN);
    }

    /**
     * Gets the direct output colours.
     *
     * @return the direct output
     */
    public static DeskColourScheme getDirectOutput() {
        return getScheme(DeskColourScheme.ColourNames.YELLOW);
    }

    /**
     * Gets the dyn colours.
     *
     * @return the dyn
     */
    public static DeskColourScheme getDyn() {
        return getScheme(DeskColourScheme.ColourNames.PURPLE);
    }

    /**
     * Gets the eq colours.
     *
     * @return the eq
     */
    public static DeskColourScheme getEq() {
        return getScheme(DeskColourScheme.ColourNames.AQUA);
    }

    /**
     * Gets the yellow monitor colours.
     *
     * @return the yellow monitor scheme
     */
    public static DeskColourScheme getMonYellow() {
        return getScheme(DeskColourScheme.ColourNames.YELLOW);
    }

    /**
     * Gets the grey monitor colours.
     *
     * @return the grey monitor scheme
     */
    public static DeskColourScheme getMonGrey() {
        return getScheme(DeskColourScheme.ColourNames.GREY);
    }

    /**
     * Gets the blue monitor colours.
     *
     * @return the blue monitor scheme
     */
    public static DeskColourScheme getMonBlue() {
        return getScheme(DeskColourScheme.ColourNames.BLUE);
    }

    /**
     * Gets the decoder colours.
     *
     * @return the decoder
     */
    public static DeskColourScheme getDecoder() {
        return getScheme(DeskColourScheme.ColourNames.BLUE);
    }

    /**
     * get colours for Main source.
     *
     * @return the main
     */
    public static DeskColourScheme getMain() {
        return getScheme(DeskColourScheme.ColourNames.RED);
    }

    /**
     * Gets the green monitor colours.
     *
     * @return the green monitor scheme
     */
    public static DeskColourScheme getMonGreen() {
        return getScheme(DeskColourScheme.ColourNames.GREEN);
    }

    /**
     * Gets the pan colours.
     *
     * @return the pan
     */
    public static DeskColourScheme getPan() {
        return getScheme(DeskColourScheme.ColourNames.RED);
    }

    /**
     * Gets the track colours.
     *
     * @return the track
     */
    public static DeskColourScheme getTrack() {
        return getScheme(DeskColourScheme.ColourNames.BLUE);
    }

    /**
     * Gets the monitors button colours.
     *
     * @return the monitors
     */
    public static DeskColourScheme getMiscMonitors() {
        return getScheme(DeskColourScheme.ColourNames.GREEN);
    }

    /**
     * Gets the input colours.
     *
     * @return the input
     */
    public static DeskColourScheme getInput() {
        return getScheme(DeskColourScheme.ColourNames.RED);
    }

    /**
     * Gets the compression colours.
     *
     * @return the compression
     */
    public static DeskColourScheme getCompression() {
        return getScheme(DeskColourScheme.ColourNames.PURPLE);
    }

    /**
     * Gets the default colours.
     *
     * @return the default
     */
    public static DeskColourScheme getDefault() {
        return getScheme(DeskColourScheme.ColourNames.DEFAULT);
    }

    /**
     * Gets the black scheme colours.
     *
     * @return the black scheme
     */
    public static DeskColourScheme getBlackScheme() {
        return getScheme(DeskColourScheme.ColourNames.BLACK);
    }

    /**
     * Gets the path delay colours.
     *
     * @return the path delay scheme
     */
    public static DeskColourScheme getPathDelay() {
        return getScheme(DeskColourScheme.ColourNames.YELLOW);

    }

    /**
     * This gets the primary control number of a colour for the Nios from a scheme: its position in
     * the list of schemes, with white mapped to 1.
     *
     * @param col the col
     * @return the nios primary control number
     */
    public static int getNiosPrimaryControlNumber(final DeskColourScheme col) {
        // Returns the zero-based position of the matching name. For example, BLUE gives 0, DEFAULT
        // 1 and GREEN 2. WHITE sits at position 18 but returns 1. A name not in the list runs the
        // loop to the end and returns the list size, 19.
        int i = 0;
        for (DeskColourScheme colour : getAllSchemes()) {
            if (colour.getName().equals(col.getName())) {
                // Matching is by name string, so any instance with the same name matches, not only
                // the registered object.
                if (col.getName().equals(DeskColourScheme.ColourNames.WHITE.toString())) {
                    i = 1;
                }
                break;
            }
            i++;
        }
        return i;
    }

    /**
     * This gets the secondary control number of a colour for the Nios from a scheme: 16 plus its
     * position in the list of schemes, with white mapped to 17.
     *
     * @param col the col
     * @return the nios secondry control number
     */
    public static int getNiosSecondryControlNumber(final DeskColourScheme col) {
        // Same walk as the primary number, offset by 16. BLUE gives 16, GREEN 18, WHITE 17, and an
        // unlisted name gives 35.
        int i = 16;
        for (DeskColourScheme colour : getAllSchemes()) {
            if (colour.getName().equals(col.getName())) {
                if (col.getName().equals(DeskColourScheme.ColourNames.WHITE.toString())) {
                    i = 17;
                }
                break;
            }
            i++;
        }
        return i;
    }

    /**
     * Gets the auto fader colours.
     *
     * @return the auto fader
     */
    public static DeskColourScheme getAutoFader() {
        return getScheme(DeskColourScheme.ColourNames.BLUE);
    }

}
