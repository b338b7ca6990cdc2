/*
 * Turns a DeskColourScheme entry into the LED colour to show for a control, as a primary and a
 * secondary colour. The LED type comes from DANGLY_LED_TYPE or LED_TYPE in the environment and is
 * read again on each request. Two static maps keyed by colour name are filled once, by whichever
 * getter runs first. They come from colourmap.properties in the working directory or on the
 * classpath, read through a ColourFileProvider, and a built-in table for the LED type fills any
 * map the file left empty. A name absent from the maps falls back to the scheme's ultra dark
 * colour divided by 16, and resetColourMaps forces a reload.
 */
package com.welvevia.panel.gui.colours;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.JSurfaceConfig;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;

import java.awt.Color;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Determines the led colours to set based on the LED_TYPE (or DANGLY_LED_TYPE) environment variable.
 */
public abstract class NiosColourSchemeFactory {
	/**
	 * Values matched against the LED type variable. The dispatch in both getters ignores case, but
	 * setupDefaultColours and the LILAC check compare exactly. So with LED_TYPE set to everlight
	 * the getters dispatch as for S1T2R1, while the defaults come from the original table and
	 * LILAC is refused.
	 */
	public static final String OSRAM_LED_TYPE = "OSRAM";
	/**
	 * Shares both the S1T2R1 default table and the S1T2R1 getters. Its mixed-case spelling has to
	 * match exactly for setupDefaultColours and the LILAC check to recognise it.
	 */
	public static final String EVERLIGHT_LED_TYPE = "EVERlight";
	public static final String S1T2R1_LED_TYPE = "S1T2R1";
	public static final String S1T2R2_LED_TYPE = "S1T2R2";
	public static final String S1T2R2FF_LED_TYPE = "S1T2R2FF";

	/**
	 * The two LEDFIX types, together with S1T2R1 and EVERlight, are the only types whose default
	 * tables hold a LILAC entry. They are also the only types the LILAC check in both getters lets
	 * through.
	 */
	public static final String S1T2R1LEDFIX_LED_TYPE = "S1T2R1LEDFIX";
	public static final String S1T2R2LEDFIX_LED_TYPE = "S1T2R2LEDFIX";

	/**
	 * Returned by getPropertyName when no variable is set. It matches none of the types above, so
	 * both the original table and the final dispatch branch are used.
	 */
	public static final String NOTFOUND_LED_TYPE = "Not Found";
    /**
     * Looked up twice: as a file in the working directory, and as a resource at the classpath
     * root. In both cases the name is joined with FILE_DELIMITER.
     */
    public static final String COLOUR_FILE_NAME = "colourmap.properties";
    public static final String FILE_DELIMITER = "/";
    /**
     * HashMap rounds 22 up to a capacity of 32, and the 0.75 load factor then allows 24 entries.
     * So the 14 or 15 entries of any default table fit without a resize.
     */
    public static final int INITIAL_HASHMAP_SIZE = 22;

    /**
     * Cleared after the first load by either getter and set again only by resetColourMaps. While
     * it is false an empty map is never refilled, so every lookup on it falls back to ultra dark.
     */
    private static boolean isFirstColourRequest = true;
    /**
     * Keyed by ColourNames constant names. The built-in values have components from 0 to 15, and
     * readColourFile may swap this whole map object for the one the provider returns.
     */
    private static Map<String, Color> primaryColours = new HashMap<String, Color>(INITIAL_HASHMAP_SIZE);
    /**
     * Uses the same keys and scale as primaryColours. In every built-in table its DEFAULT entry is
     * black, and apart from that it differs from the primary map only for PURPLE in the two S1T2R2
     * tables.
     */
    private static Map<String, Color> secondaryColours = new HashMap<String, Color>(INITIAL_HASHMAP_SIZE);

    /**
     * Stays null unless injected. While it is null, getColourFileProvider creates a default reader
     * each time the file is loaded.
     */
    private static ColourFileProvider colourFileProvider;

    /**
     * Takes effect only for loads that happen after this call. Once the maps are filled it changes
     * nothing until resetColourMaps runs.
     */
    public static void setColourFileProvider(ColourFileProvider provider) {
        colourFileProvider = provider;
    }

    /**
	 * Return the primary colour that should be applied to an led
	 * 
	 * @param colour The colour required for the current control
	 * @return The colour that has been determined for this control
	 */
    public static Color getPrimarycolor(final DeskColourScheme colour) {
    	// Not cached. The panel config and the environment are consulted on every colour request,
    	// even after the maps are loaded.
    	String prop = getPropertyName();

        // Loads the maps lazily on the first request only. The colour file is tried first, and if
        // the primary map is still empty the built-in table for the current LED type is added.
        // Clearing the flag stops both the file and the defaults from being read again until
        // resetColourMaps is called, and that includes calls from getSecondrycolor, so a map the
        // file left empty gets its defaults here.
        if (NiosColourSchemeFactory.isFirstColourRequest && NiosColourSchemeFactory.primaryColours.size() == 0) {
            // Can leave the primary map empty. This happens when there is no file, when the
            // classpath resource is missing, or when the provider throws a NullPointerException.
            readColourFile();
            if (NiosColourSchemeFactory.primaryColours.size() == 0) {
                // setupDefaultColours writes into both maps, so this one call fills both from the
                // table picked by the exact value of prop. It also adds to, or replaces same-named
                // entries in, anything the file put in the secondary map.
                setupDefaultColours(prop);
            } else if (NiosColourSchemeFactory.secondaryColours.size() == 0) {
                // Here the file supplied primaries but no secondaries. The file primaries are set
                // aside, the defaults fill a scratch primary map plus the empty secondary map, and
                // restoring the file map discards the scratch. Only the secondary map ends up with
                // table values.
                Map<String, Color> filePrimary = NiosColourSchemeFactory.primaryColours;
                NiosColourSchemeFactory.primaryColours = new HashMap<String, Color>(INITIAL_HASHMAP_SIZE);
                setupDefaultColours(prop);
                NiosColourSchemeFactory.primaryColours = filePrimary;
            }
            NiosColourSchemeFactory.isFirstColourRequest = false;
        }

    	Color result;

        // LILAC exists only in the S1T2R1 and LEDFIX tables, so for other types it is answered at
        // once with the ultra dark colour. These comparisons are case sensitive, unlike the
        // dispatch below. With LED_TYPE set to s1t2r1, LILAC lands here while other colours go to
        // the S1T2R1 getter.
        if (colour.getName().equals(ColourNames.LILAC.name())
    			&& !prop.equals(NiosColourSchemeFactory.S1T2R1_LED_TYPE)
    			&& !prop.equals(NiosColourSchemeFactory.EVERLIGHT_LED_TYPE)
    			&& !prop.equals(NiosColourSchemeFactory.S1T2R1LEDFIX_LED_TYPE)
    			&& !prop.equals(NiosColourSchemeFactory.S1T2R2LEDFIX_LED_TYPE)) {
            WelveviaLogger.Logger log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
    		log.warn("Colour " + colour.getName() + " is not supported for current LED_TYPE : " + prop + ", returning UltraDark instead");
    		// This check runs before any map lookup. So a LILAC entry supplied by a colour file
    		// for a type outside the allowed list is never returned.
    		result = getUltraDarkColour(colour);
    	} else if (prop.equalsIgnoreCase(NiosColourSchemeFactory.OSRAM_LED_TYPE)) {
    		result = getPrimaryOsramcolor(colour);
    	} else if ((prop.equalsIgnoreCase(NiosColourSchemeFactory.EVERLIGHT_LED_TYPE)) ||
                   (prop.equalsIgnoreCase(NiosColourSchemeFactory.S1T2R1_LED_TYPE))) {
    		result = getPrimaryS1T2R1(colour);
    	} else if (prop.equalsIgnoreCase(NiosColourSchemeFactory.S1T2R2_LED_TYPE)) {
    		result = getPrimaryS1T2R2color(colour);    		
    	} else if (prop.equalsIgnoreCase(NiosColourSchemeFactory.S1T2R2FF_LED_TYPE)) {
    		result = getPrimaryS1T2R2FFcolor(colour);
    	} else if (prop.equalsIgnoreCase(NiosColourSchemeFactory.S1T2R1LEDFIX_LED_TYPE)) {
    		result = getPrimaryS1T2R1LEDFIXcolor(colour);
    	} else if (prop.equalsIgnoreCase(NiosColourSchemeFactory.S1T2R2LEDFIX_LED_TYPE)) {
    		result = getPrimaryS1T2R2LEDFIXcolor(colour);    		
    	} else {
    		// Reached for Not Found and for every other unmatched value. It reads the same primary
    		// map as the branches above.
    		result = getPrimaryOriginalcolor(colour);
    	}

    	return result;
    }
    
   /**
    * Return the secondary colour that should be applied to an led
    * 
    * @param colour The colour required for the current control
    * @return The colour that has been determined for this control
    */
    public static Color getSecondrycolor(final DeskColourScheme colour) {
    	String prop = getPropertyName();

        // Mirrors the loading block in getPrimarycolor with the map roles swapped. It runs only
        // while the secondary map is empty. When the file supplied only secondaries, the defaults
        // are loaded around a scratch secondary map, so only the primary map takes table values.
        if (NiosColourSchemeFactory.isFirstColourRequest && NiosColourSchemeFactory.secondaryColours.size() == 0) {
            readColourFile();
            if (NiosColourSchemeFactory.secondaryColours.size() == 0) {
                setupDefaultColours(prop);
            } else if (NiosColourSchemeFactory.primaryColours.size() == 0) {
                Map<String, Color> fileSecondary = NiosColourSchemeFactory.secondaryColours;
                NiosColourSchemeFactory.secondaryColours = new HashMap<String, Color>(INITIAL_HASHMAP_SIZE);
                setupDefaultColours(prop);
                NiosColourSchemeFactory.secondaryColours = fileSecondary;
            }
            NiosColourSchemeFactory.isFirstColourRequest = false;
        }

        // Uses the same LILAC gate and the same exact-case comparison as getPrimarycolor. So both
        // getters agree on which LED types may show LILAC.
        if (colour.getName().equals(ColourNames.LILAC.name())
    			&& !prop.equals(NiosColourSchemeFactory.S1T2R1_LED_TYPE)
    			&& !prop.equals(NiosColourSchemeFactory.EVERLIGHT_LED_TYPE)
    			&& !prop.equals(NiosColourSchemeFactory.S1T2R1LEDFIX_LED_TYPE)
    			&& !prop.equals(NiosColourSchemeFactory.S1T2R2LEDFIX_LED_TYPE)) {
            WelveviaLogger.Logger log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
    		log.warn("Colour " + colour.getName() + " is not supported for current LED_TYPE : " + prop + ", returning UltraDark instead");
    		return getUltraDarkColour(colour);
    	}

    	if (prop == null) {
    		prop = NiosColourSchemeFactory.NOTFOUND_LED_TYPE;
    	}

    	// As in getPrimarycolor, every branch ends in one read of secondaryColours. The getter
    	// picked does not change the colour returned.
    	if (prop.equalsIgnoreCase(NiosColourSchemeFactory.OSRAM_LED_TYPE)) {
    		return getSecondryOsramcolor(colour);
    	} else if ((prop.equalsIgnoreCase(NiosColourSchemeFactory.EVERLIGHT_LED_TYPE)) ||
                   (prop.equalsIgnoreCase(NiosColourSchemeFactory.S1T2R1_LED_TYPE))) {
    		return getSecondryS1T2R1(colour);
    	} else if (prop.equalsIgnoreCase(NiosColourSchemeFactory.S1T2R2_LED_TYPE)) {
    		return getSecondryS1T2R2color(colour);
    	} else if (prop.equalsIgnoreCase(NiosColourSchemeFactory.S1T2R2FF_LED_TYPE)) {
    		return getSecondryS1T2R2FFcolor(colour);
    	} else if (prop.equalsIgnoreCase(NiosColourSchemeFactory.S1T2R1LEDFIX_LED_TYPE)) {
    		return getSecondaryS1T2R1LEDFIXcolor(colour);
    	} else if (prop.equalsIgnoreCase(NiosColourSchemeFactory.S1T2R2LEDFIX_LED_TYPE)) {
    		return getSecondaryS1T2R2LEDFIXcolor(colour);    		
    	}
    	else {
    		return getSecondryOriginalcolor(colour); 
    	}	
    }


    /**
     * Protected, so subclasses and classes in this package can read the same LED type the getters
     * use. Every path through it returns a non-null string.
     */
    protected static String getPropertyName() {
        JSurfaceConfig config = JSurfaceConfig.getConfigInstance();
        // Dangly panels look at DANGLY_LED_TYPE first, while other panels never read it.
        boolean isDangly = PanelType.isDangly(config.getPanelType());

        String panelLookup = (isDangly ? "DANGLY_LED_TYPE" : "LED_TYPE");

        // An unset variable gives null. A value that is set but unrecognised is returned as it is
        // and is later handled like Not Found.
        String prop = System.getenv(panelLookup);

        // there was no DANGLY_LED_TYPE, so lets look for LED_TYPE...
        if (isDangly && prop == null) {
            prop = System.getenv("LED_TYPE");
        }

        // For example, a non-dangly panel with no LED_TYPE set gets Not Found here. That later
        // selects the original default table.
        if (prop == null) {
            prop = NiosColourSchemeFactory.NOTFOUND_LED_TYPE;
        }
        return prop;
    }

    /* Clears both colour maps so they are loaded again on the next request */
    static void resetColourMaps() {
        // These maps use the default capacity of 16, not INITIAL_HASHMAP_SIZE. A 15-entry table
        // therefore grows them once, after the twelfth entry.
        primaryColours = new HashMap<String, Color>();
        secondaryColours = new HashMap<String, Color>();
        // With the flag set and both maps empty, the next call to either getter reads the colour
        // file and the defaults again.
        isFirstColourRequest = true;
    }

    /**
     * Method returns injected colour file provider or new default implementation if colour file provider not set
     *
     * @return ColourFileProvider implementation
     */
    private static ColourFileProvider getColourFileProvider() {
        ColourFileProvider cfp;

        // An injected provider wins. The default reader is not stored, so each load builds a new
        // one.
        if (null != (cfp = colourFileProvider)) {
            return cfp;
        }

        return new NiosColourSchemeFileReader();
    }

    /**
     * Scales each 0-255 component of the scheme's ultra dark colour down to the 0-15 range the
     * tables use, by integer division. For example (200, 100, 40) becomes (12, 6, 2), and any
     * component below 16 becomes 0.
     */
    private static Color getUltraDarkColour(DeskColourScheme colour) {
        int red = colour.getUltraDarkColour().getRed() / 16;
        int blue = colour.getUltraDarkColour().getBlue() / 16;
        int green = colour.getUltraDarkColour().getGreen() / 16;

        return new Color(red, green, blue);
    }

    /**
     * Public twin of getUltraDarkColour that applies the same divide-by-16 scaling to the ultra
     * light colour, so 255 becomes 15. Nothing in this class calls it.
     */
    public static Color getUltraLightColour(DeskColourScheme colour) {
        int red = colour.getUltraLightColour().getRed() / 16;
        int blue = colour.getUltraLightColour().getBlue() / 16;
        int green = colour.getUltraLightColour().getGreen() / 16;

        return new Color(red, green, blue);
    }

    /*
     * This method reads the colour map file into the given static maps.
     */
    private static void readColourFile() {
        ColourFileProvider provider = getColourFileProvider();
        // The working-directory path is built from the user.dir system property, so the file is
        // sought in the directory the JVM was started from.
        String absFilePath = System.getProperty("user.dir") + NiosColourSchemeFactory.FILE_DELIMITER + NiosColourSchemeFactory.COLOUR_FILE_NAME;
        // The leading slash makes Class.getResource search from the classpath root rather than
        // from the provider class's package. It returns null when no such resource exists.
        URL url = provider.getClass().getResource(FILE_DELIMITER + NiosColourSchemeFactory.COLOUR_FILE_NAME);
        File topLevelFile = new File(absFilePath);
        Object[] fileContents = null;
        JSurfaceConfig config = JSurfaceConfig.getConfigInstance();
        boolean isDangly = PanelType.isDangly(config.getPanelType());

        // Only one source is tried. If the working-directory file exists, the classpath resource
        // is ignored, even when parsing that file fails.
        if (topLevelFile.exists()) {
            try {
                WelveviaLogger.Logger log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
                log.debug("Attempting to read colour map from : " + topLevelFile.getPath());
                // The panel kind is passed through unchanged. Only a NullPointerException is
                // caught, so any other exception from the provider propagates out of the colour
                // getter that triggered the load.
                fileContents = provider.parseColourFile(topLevelFile, isDangly);
            } catch (NullPointerException e) {
                // ignored, the default colours are used instead
            }
        } else {
            try {
                WelveviaLogger.Logger log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
                // When the resource is missing, url is null and this log line itself throws the
                // NullPointerException. The catch below swallows it, leaving fileContents null and
                // the maps unchanged.
                log.debug("Attempting to read colour map from : " + url.getFile());
                fileContents = provider.parseColourFile(url.getFile(), isDangly);
            } catch (NullPointerException e) {
                // ignored, the default colours are used instead
            }
        }

        // Both maps are replaced outright by the provider's objects, discarding anything already
        // in them. A null result keeps the current maps, and the calling getter then fills
        // whichever is empty with defaults.
        if (fileContents != null) {
            // Element 0 is taken as the primary map and element 1 as the secondary map. The
            // generic types are not checked at runtime, so a value of the wrong type fails only
            // where a colour is later used.
            primaryColours = (Map<String, Color>)fileContents[0];
            secondaryColours = (Map<String, Color>)fileContents[1];

            fileContents = null;
            WelveviaLogger.Logger log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
            log.debug("Colour remapping is now complete");
        }
    }

    /**
     * Chooses a built-in table by exact, case-sensitive comparison. Unmatched types, including Not
     * Found and case variants such as osram, get the original table. Each table adds to both maps,
     * replacing same-named entries and keeping any others.
     */
    private static void setupDefaultColours(String ledType) {
        if (NiosColourSchemeFactory.S1T2R2_LED_TYPE.equals(ledType)) {
            setupS1T2R2DefaultColours();
        } else if (NiosColourSchemeFactory.S1T2R2FF_LED_TYPE.equals(ledType)) {
            setupS1T2R2FFDefaultColours();
        } else if (NiosColourSchemeFactory.OSRAM_LED_TYPE.equals(ledType)) {
            setupOsramDefaultColours();
        } else if (NiosColourSchemeFactory.S1T2R1_LED_TYPE.equals(ledType) ||
                   NiosColourSchemeFactory.EVERLIGHT_LED_TYPE.equals(ledType)) {
            setupS1T2R1DefaultColours();
        } else if (NiosColourSchemeFactory.S1T2R1LEDFIX_LED_TYPE.equals(ledType)) {
            setupS1T2R1LEDFIXDefaultColours();
        } else if (NiosColourSchemeFactory.S1T2R2LEDFIX_LED_TYPE.equals(ledType)) {
            setupS1T2R2LEDFIXDefaultColours();
        } else {
            setupOriginalColours();
        }
    }

    /**
     * Components run from 0 to 15, the scale getUltraDarkColour produces. This table has no LILAC
     * entry. Its secondary PURPLE (4, 0, 1) is dimmer than its primary (8, 2, 6).
     */
    private static void setupS1T2R2DefaultColours() {
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREEN.name(), new Color(1, 3, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.AQUA.name(), new Color(1, 4, 1));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.DEFAULT.name(), new Color(14, 7, 2));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.YELLOW.name(), new Color(12, 6, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLUE.name(), new Color(0, 2, 2));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.PURPLE.name(), new Color(8, 2, 6));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.RED.name(), new Color(5, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.ORANGE.name(), new Color(15, 2, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREY.name(), new Color(3, 2, 1));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.CYAN.name(), new Color(0, 5, 3));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GOLD.name(), new Color(15, 4, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.MINT.name(), new Color(10, 10, 2));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.OLIVE.name(), new Color(7, 5, 0));

        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREEN.name(), new Color(1, 3, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.AQUA.name(), new Color(1, 4, 1));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.DEFAULT.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.YELLOW.name(), new Color(12, 6, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLUE.name(), new Color(0, 2, 2));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.PURPLE.name(), new Color(4, 0, 1));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.RED.name(), new Color(5, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.ORANGE.name(), new Color(15, 2, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREY.name(), new Color(3, 2, 1));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.CYAN.name(), new Color(0, 5, 3));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GOLD.name(), new Color(15, 4, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.MINT.name(), new Color(10, 10, 2));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.OLIVE.name(), new Color(7, 5, 0));
    }

    /**
     * Identical to the S1T2R2 table except for two entries. The primary DEFAULT is (15, 9, 4)
     * instead of (14, 7, 2), and YELLOW in both maps is (15, 4, 0) instead of (12, 6, 0).
     */
    private static void setupS1T2R2FFDefaultColours() {
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREEN.name(), new Color(1, 3, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.AQUA.name(), new Color(1, 4, 1));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.DEFAULT.name(), new Color(15, 9, 4));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.YELLOW.name(), new Color(15, 4, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLUE.name(), new Color(0, 2, 2));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.PURPLE.name(), new Color(8, 2, 6));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.RED.name(), new Color(5, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.ORANGE.name(), new Color(15, 2, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREY.name(), new Color(3, 2, 1));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.CYAN.name(), new Color(0, 5, 3));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GOLD.name(), new Color(15, 4, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.MINT.name(), new Color(10, 10, 2));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.OLIVE.name(), new Color(7, 5, 0));

        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREEN.name(), new Color(1, 3, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.AQUA.name(), new Color(1, 4, 1));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.DEFAULT.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.YELLOW.name(), new Color(15, 4, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLUE.name(), new Color(0, 2, 2));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.PURPLE.name(), new Color(4, 0, 1));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.RED.name(), new Color(5, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.ORANGE.name(), new Color(15, 2, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREY.name(), new Color(3, 2, 1));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.CYAN.name(), new Color(0, 5, 3));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GOLD.name(), new Color(15, 4, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.MINT.name(), new Color(10, 10, 2));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.OLIVE.name(), new Color(7, 5, 0));
    }

    /**
     * The secondary map repeats the primary map entry for entry, except for DEFAULT, which is
     * black. There is no LILAC entry.
     */
    private static void setupOsramDefaultColours() {
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREEN.name(), new Color(0, 3, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.AQUA.name(), new Color(1, 7, 4));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.DEFAULT.name(), new Color(10, 14, 8));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.YELLOW.name(), new Color(6, 7, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLUE.name(), new Color(0, 1, 8));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.PURPLE.name(), new Color(6, 0, 5));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.RED.name(), new Color(4, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.ORANGE.name(), new Color(10, 2, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREY.name(), new Color(3, 4, 4));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.CYAN.name(), new Color(0, 13, 15));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GOLD.name(), new Color(8, 5, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.MINT.name(), new Color(4, 15, 4));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.OLIVE.name(), new Color(2, 6, 0));

        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREEN.name(), new Color(0, 3, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.AQUA.name(), new Color(1, 7, 4));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.DEFAULT.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.YELLOW.name(), new Color(6, 7, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLUE.name(), new Color(0, 1, 8));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.PURPLE.name(), new Color(6, 0, 5));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.RED.name(), new Color(4, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.ORANGE.name(), new Color(10, 2, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREY.name(), new Color(3, 4, 4));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.CYAN.name(), new Color(0, 13, 15));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GOLD.name(), new Color(8, 5, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.MINT.name(), new Color(4, 15, 4));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.OLIVE.name(), new Color(2, 6, 0));
    }

    /**
     * Used for both S1T2R1 and EVERlight. It defines LILAC, so a LILAC request on these types gets
     * (8, 0, 5) instead of the ultra dark fallback.
     */
    private static void setupS1T2R1DefaultColours() {
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREEN.name(), new Color(1, 4, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.AQUA.name(), new Color(1, 6, 2));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.DEFAULT.name(), new Color(12, 8, 3));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.YELLOW.name(), new Color(7, 4, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLUE.name(), new Color(0, 0, 6));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.PURPLE.name(), new Color(5, 0, 5));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.LILAC.name(), new Color(8, 0, 5));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.RED.name(), new Color(5, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.ORANGE.name(), new Color(8, 2, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREY.name(), new Color(3, 3, 1));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.CYAN.name(), new Color(1, 4, 4));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GOLD.name(), new Color(11, 4, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.MINT.name(), new Color(1, 8, 1));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.OLIVE.name(), new Color(4, 4, 0));

        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREEN.name(), new Color(1, 4, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.AQUA.name(), new Color(1, 6, 2));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.DEFAULT.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.YELLOW.name(), new Color(7, 4, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLUE.name(), new Color(0, 0, 6));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.PURPLE.name(), new Color(5, 0, 5));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.LILAC.name(), new Color(8, 0, 5));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.RED.name(), new Color(5, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.ORANGE.name(), new Color(8, 2, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREY.name(), new Color(3, 3, 1));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.CYAN.name(), new Color(1, 4, 4));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GOLD.name(), new Color(11, 4, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.MINT.name(), new Color(1, 8, 1));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.OLIVE.name(), new Color(4, 4, 0));
    }

    /**
     * Holds exactly the same values as the S1T2R1 table, so the two types give the same colours.
     */
    private static void setupS1T2R1LEDFIXDefaultColours() {
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREEN.name(), new Color(1, 4, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.AQUA.name(), new Color(1, 6, 2));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.DEFAULT.name(), new Color(12, 8, 3));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.YELLOW.name(), new Color(7, 4, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLUE.name(), new Color(0, 0, 6));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.PURPLE.name(), new Color(5, 0, 5));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.LILAC.name(), new Color(8, 0, 5));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.RED.name(), new Color(5, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.ORANGE.name(), new Color(8, 2, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREY.name(), new Color(3, 3, 1));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.CYAN.name(), new Color(1, 4, 4));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GOLD.name(), new Color(11, 4, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.MINT.name(), new Color(1, 8, 1));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.OLIVE.name(), new Color(4, 4, 0));

        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREEN.name(), new Color(1, 4, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.AQUA.name(), new Color(1, 6, 2));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.DEFAULT.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.YELLOW.name(), new Color(7, 4, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLUE.name(), new Color(0, 0, 6));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.PURPLE.name(), new Color(5, 0, 5));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.LILAC.name(), new Color(8, 0, 5));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.RED.name(), new Color(5, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.ORANGE.name(), new Color(8, 2, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREY.name(), new Color(3, 3, 1));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.CYAN.name(), new Color(1, 4, 4));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GOLD.name(), new Color(11, 4, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.MINT.name(), new Color(1, 8, 1));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.OLIVE.name(), new Color(4, 4, 0));
    }

    /**
     * Mostly brighter than the S1T2R1 tables. For example RED is (7, 0, 0) against (5, 0, 0), and
     * LILAC is (12, 0, 5) against (8, 0, 5).
     */
    private static void setupS1T2R2LEDFIXDefaultColours() {
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREEN.name(), new Color(1, 5, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.AQUA.name(), new Color(1, 7, 2));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.DEFAULT.name(), new Color(14, 7, 2));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.YELLOW.name(), new Color(11, 5, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLUE.name(), new Color(0, 0, 6));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.PURPLE.name(), new Color(8, 0, 5));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.LILAC.name(), new Color(12, 0, 5));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.RED.name(), new Color(7, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.ORANGE.name(), new Color(11, 2, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREY.name(), new Color(4, 3, 1));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.CYAN.name(), new Color(1, 5, 4));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GOLD.name(), new Color(15, 4, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.MINT.name(), new Color(2, 8, 1));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.OLIVE.name(), new Color(5, 4, 0));

        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREEN.name(), new Color(1, 5, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.AQUA.name(), new Color(1, 7, 2));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.DEFAULT.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.YELLOW.name(), new Color(11, 5, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLUE.name(), new Color(0, 0, 6));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.PURPLE.name(), new Color(8, 0, 5));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.LILAC.name(), new Color(12, 0, 5));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.RED.name(), new Color(7, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.ORANGE.name(), new Color(11, 2, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREY.name(), new Color(4, 3, 1));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.CYAN.name(), new Color(1, 5, 4));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GOLD.name(), new Color(15, 4, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.MINT.name(), new Color(2, 8, 1));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.OLIVE.name(), new Color(5, 4, 0));
    }

    /**
     * Fallback table for any unrecognised LED type. Like the Osram table, it has no LILAC, and its
     * secondary map differs from the primary only by a black DEFAULT.
     */
    private static void setupOriginalColours() {
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREEN.name(), new Color(1, 2, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.AQUA.name(), new Color(2, 6, 2));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.DEFAULT.name(), new Color(13, 10, 9));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.YELLOW.name(), new Color(8, 5, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLUE.name(), new Color(0, 3, 6));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.PURPLE.name(), new Color(6, 1, 3));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.RED.name(), new Color(4, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.ORANGE.name(), new Color(6, 1, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GREY.name(), new Color(5, 5, 3));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.CYAN.name(), new Color(0, 15, 10));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.GOLD.name(), new Color(8, 3, 0));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.MINT.name(), new Color(8, 15, 3));
        NiosColourSchemeFactory.primaryColours.put(ColourNames.OLIVE.name(), new Color(4, 5, 0));

        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREEN.name(), new Color(1, 2, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.AQUA.name(), new Color(2, 6, 2));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.DEFAULT.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.YELLOW.name(), new Color(8, 5, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLUE.name(), new Color(0, 3, 6));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.PURPLE.name(), new Color(6, 1, 3));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.RED.name(), new Color(4, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.BLACK.name(), new Color(0, 0, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.ORANGE.name(), new Color(6, 1, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GREY.name(), new Color(5, 5, 3));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.CYAN.name(), new Color(0, 15, 10));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.GOLD.name(), new Color(8, 3, 0));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.MINT.name(), new Color(8, 15, 3));
        NiosColourSchemeFactory.secondaryColours.put(ColourNames.OLIVE.name(), new Color(4, 5, 0));
    }

    /*
     * Looks up the primary colour in the map, falling back to the ultra dark
     * colour when there is no entry.
     */
    private static Color getPrimaryColourFromMap(DeskColourScheme colour) {
        // Keys are matched with the exact string from getName. A name that is not a ColourNames
        // constant name, or one the loaded table or file lacks, falls through to the ultra dark
        // colour.
        if (NiosColourSchemeFactory.primaryColours.keySet().contains(colour.getName())) {
            return NiosColourSchemeFactory.primaryColours.get(colour.getName());
        }

        // The warning is logged on every such call, not once per colour.
        logUltraDarkDefaulting(colour);
        return getUltraDarkColour(colour);
    }

    /*
     * Looks up the secondary colour in the map, falling back to the ultra dark
     * colour when there is no entry.
     */
    private static Color getSecondaryColourFromMap(DeskColourScheme colour) {
        // Same lookup and fallback as getPrimaryColourFromMap, but against the secondary map,
        // which may hold different entries.
        if (NiosColourSchemeFactory.secondaryColours.keySet().contains(colour.getName())) {
            return NiosColourSchemeFactory.secondaryColours.get(colour.getName());
        }

        logUltraDarkDefaulting(colour);
        return getUltraDarkColour(colour);
    }

    /**
     * Shared by both map lookups, so the message does not say whether the primary or the secondary
     * map lacked the name.
     */
    private static void logUltraDarkDefaulting(DeskColourScheme colour) {
        WelveviaLogger.Logger log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
        log.warn("Unable to map colour " + colour.getName() + " for current LED_TYPE, returning UltraDark instead");
    }

    /**
     * This and each per-type getter below pass the colour straight to the shared map lookup. The
     * colours differ between LED types only because of the map contents, which are fixed at load
     * time.
     */
    private static Color getPrimaryS1T2R2color(DeskColourScheme colour) {
    	return getPrimaryColourFromMap(colour);
    }

    private static Color getSecondryS1T2R2color(DeskColourScheme colour) {
    	return getSecondaryColourFromMap(colour);
    }

    private static Color getPrimaryS1T2R2FFcolor(DeskColourScheme colour) {
    	return getPrimaryColourFromMap(colour);
    }
    
    private static Color getSecondryS1T2R2FFcolor(DeskColourScheme colour) {
    	return getSecondaryColourFromMap(colour);
    }
    
    private static Color getPrimaryOriginalcolor(DeskColourScheme colour) {
    	return getPrimaryColourFromMap(colour);
    }
    
    private static Color getSecondryOriginalcolor(DeskColourScheme colour) {
    	return getSecondaryColourFromMap(colour);
    }
    
    private static Color getPrimaryOsramcolor(DeskColourScheme colour) {
    	return getPrimaryColourFromMap(colour);
    }
    
    private static Color getSecondryOsramcolor(DeskColourScheme colour) {
    	return getSecondaryColourFromMap(colour);
    }
    
    private static Color getPrimaryS1T2R1(DeskColourScheme colour) {
    	return getPrimaryColourFromMap(colour);
    }
    
    private static Color getSecondryS1T2R1(DeskColourScheme colour) {
    	return getSecondaryColourFromMap(colour);
    }
    /**
     * The LEDFIX getters follow the same pattern. Which values they return depends only on what
     * setupDefaultColours or the colour file put in the maps.
     */
    private static Color getPrimaryS1T2R1LEDFIXcolor(DeskColourScheme colour) {
    	return getPrimaryColourFromMap(colour);
    }
    private static Color getPrimaryS1T2R2LEDFIXcolor(DeskColourScheme colour) {
    	return getPrimaryColourFromMap(colour);
    }
    
    /**
     * Reached only from getSecondrycolor, after the LILAC gate has already passed for this type.
     */
    private static Color getSecondaryS1T2R1LEDFIXcolor(DeskColourScheme colour) {
    	return getSecondaryColourFromMap(colour);
    }
    
    private static Color getSecondaryS1T2R2LEDFIXcolor(DeskColourScheme colour) {
    	return getSecondaryColourFromMap(colour);
    }
}
