package com.welvevia.panel.gui.colours;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * NiosColourSchemeFileReader reads the colour file, and contains the logic for handling the colour
 * data therein. The mappings are stored in properties format.
 */
public class NiosColourSchemeFileReader implements ColourFileProvider {

    /**The key suffix for primary colours.*/
    public static final String PRIMARY_SUFFIX = ".Primary";
    /**The key suffic for secondary colours.*/
    public static final String SECONDARY_SUFFIX = ".Secondary";
    /**The key suffix for dangly colours.*/
    public static final String DANGLY_SUFFIX = ".Dangly";
    /**The initial size of the primary/secondary colour maps.*/
    public static final int INITIAL_HASHMAP_SIZE = 22;
    /**The colour file.*/
    private File colourFile;
    /**The logger.*/
    private WelveviaLogger.Logger log;


    @Override
    public Object[] parseColourFile(final File target, final boolean isDanglyPanel) {
        // The target is kept in a field that the private parse and its helpers read, so two parses
        // running at once on one instance would share it.
        colourFile = target;
        return parseColourFile(isDanglyPanel);
    }

    @Override
    public Object[] parseColourFile(final String colourFileName, final boolean isDanglyPanel) {

        // A null name is rejected here, before any File is built.
        if (null == colourFileName) {
            throw new IllegalArgumentException("colourFileName must be supplied");
        }
        return parseColourFile(new File(colourFileName), isDanglyPanel);
    }

    /**
     * This is the meat of the class: The file is checked for validity before being read into a
     * Properties object.
     *
     * @param isDanglyPanel True if the panel is a dangly.
     * @return An Object[] containing two maps, the primary and secondary colour maps respectively
     */
    private Object[] parseColourFile(final boolean isDanglyPanel) {
        // The result is null when the file is unreadable or empty, or when any colour value fails
        // to decode. Otherwise it holds the primary map at index 0 and the secondary map at index
        // 1.
        Object[] result;
        if (isColourFileReadable()) {
            result = new Object[2];
            Properties ourProps = null;

            try {
                ourProps = readPropertiesFile();
            } catch (FileNotFoundException e) {
                WelveviaLogger.Logger log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
                log.warn("Colour mapping properties file : " + colourFile.getName()
                             + " was not found, default colour mappings will be used instead");
            }
            if (null != ourProps && !ourProps.isEmpty()) {
                Map<String, Color> primaryColourMap;
                Map<String, Color> secondaryColourMap;

                primaryColourMap = parsePrimaryColours(ourProps, isDanglyPanel);
                secondaryColourMap = parseSecondaryColours(ourProps, isDanglyPanel);

                result[0] = primaryColourMap;
                result[1] = secondaryColourMap;

                // If any of the maps are null, return null. This ensures we are in a consistent state.
                if (result[0] == null || result[1] == null) {
                    result = null;
                }
            } else {
                WelveviaLogger.Logger log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
                log.warn("Colour mapping properties file : " + colourFile.getName()
                             + " was empty, default colour mappings will be used instead");
                result = null;
            }
        } else {
            WelveviaLogger.Logger log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
            log.warn("Unable to read colour mapping properties file : " + colourFile.getName()
                         + " default colour mappings will be used instead");
            result = null;
        }

        return result;
    }

    /**
     * Reads the supplised properties file.
     *
     * @return Properties.
     * @throws FileNotFoundException If no such file exists
     */
    private Properties readPropertiesFile() throws FileNotFoundException {
        // An IOException during load is logged, and whatever was read so far, possibly nothing, is
        // returned. Only the FileNotFoundException from opening reaches the caller.
        Properties result = new Properties();
        FileInputStream fileInStream = new FileInputStream(colourFile);
        try {
            result.load(fileInStream);
        } catch (IOException e) {
            WelveviaLogger.Logger log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
            log.warn("IOException reading properties file : " + colourFile.getName()
                         + " default colour mappings will be used instead");
        } finally {
            // The stream is closed whether or not load succeeded.
            try {
                fileInStream.close();
            } catch (IOException e) {
                WelveviaLogger.Logger log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
                log.error("IOException when closing properties file : " + colourFile.getName());
            }
        }
        return result;
    }

    /**
     * Checks to see if the supplied path is readable.
     *
     * @return true if the supplied path is readable.
     */
    private boolean isColourFileReadable() {
        boolean result;
        // canRead is also false for a missing file, so a missing file is normally reported through
        // this check.
        result = colourFile.canRead();

        return result;
    }

    /**
     * Parses the primary colours from the given properties, checking they are of the correct format.
     *
     * @param props         properties supplied
     * @param isDanglyPanel identifies if dangly panel
     * @return returns the map of primary colours
     */
    private Map<String, Color> parsePrimaryColours(final Properties props, final boolean isDanglyPanel) {
        return parseColours(props, PRIMARY_SUFFIX, isDanglyPanel);
    }

    /**
     * Parses the secondary colours from the given properties, checking they are of the correct format.
     *
     * @param props         properties supplied
     * @param isDanglyPanel identifies if dangly panel
     * @return returns the map of secondary colours
     */
    private Map<String, Color> parseSecondaryColours(final Properties props,
                                                     final boolean isDanglyPanel) {
        return parseColours(props, SECONDARY_SUFFIX, isDanglyPanel);
    }

    /**
     * Parses the colours from the given properties, checking they are of the correct format.
     *
     * @param props         properties supplied
     * @param keySuffix     suffix
     * @param isDanglyPanel identifies if dangly panel
     * @return returns the map of colours, or null if a colour value could not be read
     */
    @SuppressWarnings("checkstyle:magicnumber")
    private Map<String, Color> parseColours(final Properties props, final String keySuffix,
                                            final boolean isDanglyPanel) {
        // Each call builds a fresh map, so the primary and secondary results never share entries.
        Map<String, Color> result = new HashMap<String, Color>(INITIAL_HASHMAP_SIZE);
        Enumeration propertyFileKeys = props.keys();
        int colourCount = 0;

        while (propertyFileKeys.hasMoreElements()) {
            String key = (String) propertyFileKeys.nextElement();
            StringTokenizer keyToken = new StringTokenizer(key, ".");
            // The colour name is the text before the first dot, upper-cased to match the
            // ColourNames constants. For example, "blue.Primary.Dangly" gives "BLUE".
            String colourName = keyToken.nextToken().toUpperCase(); // get everything before first dot
            String propValue;
            Color decodedColor;

            // Use keys without the Dangly Suffix
            if (key.endsWith(keySuffix) && !isDanglyPanel) {
                propValue = (String) props.get(key);

                if (null != propValue) {
                    try {
                        decodedColor = decodeColour(propValue);
                        // Keys that differ only in case, such as "blue.Primary" and
                        // "BLUE.Primary", map to the same name. The one enumerated last wins, and
                        // Properties gives no fixed key order.
                        result.put(colourName, decodedColor);
                        log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
                        log.debug("Loaded colour from colourmap file : " + key + " - "
                                      + decodedColor.getRed() + ", " + decodedColor.getGreen()
                                      + ", " + decodedColor.getBlue());
                        colourCount++;
                    } catch (IllegalArgumentException e) {
                        log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
                        log.warn("Error reading color value " + key
                                     + " - colour file should only contain integer values, default colour mapping values will be used instead");
                        // A single bad value discards the whole map. The caller then returns null
                        // for the file, and defaults are used.
                        return null;
                    } catch (NoSuchElementException e) {
                        log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
                        log.warn("Error reading color value " + key
                                     + " - colour file should only contain integer values, default colour mapping values will be used instead");
                        return null;
                    }
                }
                // DANGLY COLOURS (IF DANGLY)
            } else if (key.endsWith(DANGLY_SUFFIX) && isDanglyPanel) {
                // Stripping ".Dangly" turns "Red.Primary.Dangly" into "Red.Primary" for the suffix
                // check. The value is then read with the suffix added back.
                key = key.replace(DANGLY_SUFFIX, "");

                if (key.endsWith(keySuffix)) {
                    propValue = (String) props.get(key + DANGLY_SUFFIX);

                    if (null != propValue) {
                        try {
                            decodedColor = decodeColour(propValue);
                            result.put(colourName, decodedColor);
                            log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
                            log.debug("Loaded colour for dangly panel from colourmap file : " + key + " - "
                                          + decodedColor.getRed() + ", " + decodedColor.getGreen()
                                          + ", " + decodedColor.getBlue());
                            colourCount++;
                        } catch (IllegalArgumentException e) {
                            log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
                            log.warn("Error reading color value " + key
                                         + " - colour file should only contain integer values, default colour mapping values will be used instead");
                            return null;
                        } catch (NoSuchElementException e) {
                            log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
                            log.warn("Error reading color value " + key
                                         + " - colour file should only contain integer values, default colour mapping values will be used instead");
                            return null;
                        }
                    }
                }
            }
        }
        log = WelveviaLogger.getLogger(LoggingCategory.LEDS);
        // substring(1) drops the leading dot, so ".Primary" is logged as "Primary".
        log.debug("Loaded " + colourCount + " " + keySuffix.substring(1) + " colours from colour file");


        // Fallback is per suffix. Primary colours may come from dangly entries while secondary
        // ones come from the plain keys. The retry passes false, so it cannot recurse again.
        if (colourCount == 0 && isDanglyPanel) {
            log.debug("No entries found for dangly panel colours, attempting to fall back to parent colour entries");

            return parseColours(props, keySuffix, false);
        }
        return result;
    }

    /**
     * Decodes string color from propeties file into Color form.
     *
     * @param inString the string from the properties file that has the values in it.
     * @return Color the colour object created from the supplised string.
     * @throws NumberFormatException   If the RGB value from the properties file cannot be interpreted
     *                                 as an integer.
     * @throws NoSuchElementException  If no more elements are supplied in the string, and therefore
     *                                 the RBG value has not been set.
     */
    @SuppressWarnings("checkstyle:magicnumber")
    private Color decodeColour(final String inString) throws NumberFormatException, NoSuchElementException {
        StringTokenizer token = new StringTokenizer(inString, ",");
        Color result;
        int red = 0;
        int green = 0;
        int blue = 0;

        // Only the first three comma-separated tokens are used, and any extra tokens are ignored.
        // Fewer than three raise NoSuchElementException, and non-integers raise
        // NumberFormatException. For example, "255, 128,0" gives red 255, green 128 and blue 0.
        // Each value must lie in 0 to 255, because the Color constructor rejects anything else
        // with IllegalArgumentException.
        for (int x = 0; x < 3; x++) {
            if (x == 0) {
                red = Integer.parseInt(token.nextToken().trim());
            } else if (x == 1) {
                green = Integer.parseInt(token.nextToken().trim());
            } else {
                blue = Integer.parseInt(token.nextToken().trim());
            }
        }
        result = new Color(red, green, blue);
        return result;
    }
}
