/*
 * Loads bundled TrueType faces from the classpath into a name-keyed cache during class
 * initialization, registers each one with the local graphics environment, and then derives a long
 * list of Font constants from them. Each constant comes from getFont, which looks a face up by its
 * file stem and sets its size and, optionally, its style. Most then pass through an adjustFont
 * overload, which turns a 72-dpi point size into one for the current screen or for a fixed 96-dpi
 * panel, and some are then squeezed by an AffineTransform. Static initializers run in textual
 * order, so the loading block must stay above every constant that reads the cache.
 */
package com.welvevia.panel.gui;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides fonts to use on a panel, There are predefined sized fonts that can be used.
 * The font files are loaded from the classpath and registered on startup.
 */
public final class PanelFont {


    /**
     * The point-size base that both adjustFont overloads divide by. Sizes are first multiplied by
     * a target resolution and then divided by this, so a 12-point request at 96 dpi becomes 12 *
     * 96 / 72 = 16.
     */
    private final static int JAVA_DPI = 72; // always 72dpi
    /**
     * Resolution that adjustFont(Font) substitutes when the toolkit reports 90 dpi or less, so on
     * a 72-dpi screen a 15-point request becomes 15 * 120 / 72 = 25 rather than staying at 15.
     */
    private static final int OLED_DPI = 120;

    /**
     * File stems of the faces read from the font2 folder. Each stem is both the resource name,
     * with an upper-case .TTF extension appended, and the cache key that callers pass to getFont.
     * Its case must therefore match both the file on the classpath and every getFont literal
     * below, such as "Arial" or "ARIALNB".
     */
    static String[] fontToBeLoaded = {"ARIALNB", "ARIALN", "ariblk", "ariali", "arialbi",
                                      "arialbd", "Arial", "ARIALNBI"};
    /**
     * File stems of the faces read from the font3 folder, with a lower-case .ttf extension. Each
     * stem becomes a cache key, so the two-argument getFont calls below must spell names exactly,
     * as in "Roboto-BoldCondensed". This list loads after the first one, so a stem present in both
     * lists would leave the font3 face in the cache.
     */
    static String[] font3ToBeLoaded = {"Roboto-Black", "Roboto-BlackItalic",
                                       "Roboto-Bold", "Roboto-BoldCondensed", "Roboto-BoldCondensedItalic",
                                       "Roboto-BoldItalic", "Roboto-Condensed", "Roboto-CondensedItalic",
                                       "Roboto-Italic", "Roboto-Light", "Roboto-LightItalic",
                                       "Roboto-Medium", "Roboto-MediumItalic", "Roboto-Regular",
                                       "Roboto-Thin", "Roboto-ThinItalic"
    };


    /**
     * Holds every successfully loaded face at its created size, keyed by file stem. It must be
     * declared above the static block so that it exists when that block fills it. Its initial
     * capacity only covers the first list, and the map grows as the Roboto entries are added.
     */
    private static Map<String, Font> cache = new ConcurrentHashMap<>(fontToBeLoaded.length);

    static {


        // Each stem is handled on its own: a failure is caught inside the loop body, so one bad
        // file does not stop the remaining faces from loading.
        for (String  fontToload:fontToBeLoaded) {
            // The path is absolute from the classpath root. Resource lookups can be
            // case-sensitive, as they are inside a jar, so the upper-case extension here and the
            // lower-case one in the second loop must match how the files are stored.
            InputStream is = PanelFont.class.getResourceAsStream("/font2/"+fontToload+".TTF");
            try {
                // Font.createFont yields a face with a point size of 1 and plain style, so every
                // usable size and style comes from the later deriveFont calls in getFont.
                Font font = Font.createFont(Font.TRUETYPE_FONT, is);

                GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
                // Registration makes the face known to the JVM's graphics environment by its
                // family name. Its boolean result is ignored, and getFont never depends on it
                // because it reads the Font object straight from the cache.
                ge.registerFont(font);
                // A face is cached only after creation and registration succeed, so a stem whose
                // file is malformed or unreadable never gets a key.
                cache.put(fontToload, font);
                is.close();
            } catch (FontFormatException e) {
                // The failure is only logged, and loading moves on. The missing key makes
                // cache.get return null in getFont, so the first constant that names this stem
                // throws a NullPointerException during static initialization, and the whole class
                // then fails to initialize with an ExceptionInInitializerError.
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Unable tp load font "+ fontToload, e);
            } catch (IOException e) {
                // A read error on the stream is handled the same way as a malformed file: it is
                // logged and no cache entry is created.
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Unable tp load font "+ fontToload, e);
            }
        }

        // Second pass over the Roboto stems. It runs after the first pass, so its entries are the
        // last ones written for any shared key.
        for (String  fontToload:font3ToBeLoaded) {
            // Same lookup as in the first loop, but under font3 and with a lower-case .ttf
            // extension.
            InputStream is = PanelFont.class.getResourceAsStream("/font3/"+fontToload+".ttf");
            try {
                Font font = Font.createFont(Font.TRUETYPE_FONT, is);

                GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
                ge.registerFont(font);
                cache.put(fontToload, font);
                is.close();
            } catch (FontFormatException e) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Unable tp load font "+ fontToload, e);
            } catch (IOException e) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Unable tp load font "+ fontToload, e);
            }
        }
    }

    /**
     * Like every constant below, this initializer runs only after the static block because it
     * appears later in the source. On a 96-dpi screen the 40-point request becomes 40 * 96 / 72 =
     * 53 (53.33 truncated); at 90 dpi or less it becomes 40 * 120 / 72 = 66.
     */
    public static final Font TITLE_BAR_SIZE =
            adjustFont(getFont("Arial", Font.PLAIN, 40));

    /**
     * Font to be used for large Text.
     */
    public static final Font LARGE = adjustFont(
            getFont("Arial", Font.PLAIN, 15));

    /**
     * Font to be used for large bold Text.
     */
    public static final Font LARGE_BOLD = adjustFont(
            getFont("Arial", Font.BOLD, 15));

    /**
     * At 96 dpi the 18-point bold request becomes 18 * 96 / 72 = 24. The bold comes from the style
     * flag set on the face cached under "Arial", because the key selects the file and not the
     * weight.
     */
    public static final Font LARGE_BOLD_1 = adjustFont(
            getFont("Arial", Font.BOLD, 18));

    /**
     * Font to be used for large bold Text.
     */
    public static final Font LARGE_BOLD_20 = adjustFont(
            getFont("Arial", Font.BOLD, 20));

    /**
     * * Font to be used for mid sized Text.
     */
    public static final Font MID = adjustFont(
            getFont("Arial", Font.PLAIN, 14));

    /**
     * * Font to be used for mid sized bold Text.
     */
    public static final Font MID_BOLD = adjustFont(
            getFont("Arial", Font.BOLD, 14));


    /**
     * Font to be used for Text
     */
    public static final Font NORMAL = adjustFont(
            getFont("Arial", Font.PLAIN, 13));

    /**
     * Font to be used for bold Text
     */
    public static final Font NORMAL_BOLD = adjustFont(
            getFont("Arial", Font.BOLD, 14));


    /**
     * Font to be used for small Text
     */
    public static final Font SMALL = adjustFont(
            getFont("Arial", Font.PLAIN, 9));
    /**
     * Font to be used for bold small Text
     */
    public static final Font SMALL_BOLD = adjustFont(
            getFont("Arial", Font.BOLD, 9));


    /**
     * Small sizes lose the most to integer truncation: 8 points at 96 dpi gives 768 / 72 = 10
     * (10.67), and at 90 dpi or less it gives 960 / 72 = 13.
     */
    public static final Font V_SMALL =
            adjustFont(getFont("Arial", Font.PLAIN, 8));

    public static final Font V_SMALL_BOLD =
            adjustFont(getFont("Arial", Font.BOLD, 8));


    /**
     * * Font to be used for small bold Text.*
     */
    public static final Font BOLD_7 = adjustFont(
            getFont("Arial", Font.BOLD, 7));

    /**
     * Built by the same recipe as SMALL (Arial, plain, 9), so the two fields hold separate fonts
     * of equal size; at 96 dpi both come out at 12.
     */
    public static final Font PLAIN_9 =
            adjustFont(getFont("Arial", Font.PLAIN, 9));

    public static final Font PLAIN_10 =
            adjustFont(getFont("Arial", Font.PLAIN, 10));


    public static final Font PLAIN_ITALIC_10 =
            adjustFont(getFont("Arial", Font.ITALIC, 10));

    public static final Font PLAIN_11 =
            adjustFont(getFont("Arial", Font.PLAIN, 11));

    public static final Font PLAIN_12 =
            adjustFont(getFont("Arial", Font.PLAIN, 12));

    public static final Font PLAIN_14 =
            adjustFont(getFont("Arial", Font.PLAIN, 14));

    public static final Font PLAIN_BOLD_13 =
            adjustFont(getFont("Arial", Font.BOLD, 13));

    public static final Font PLAIN_BOLD_14 =
            adjustFont(getFont("Arial", Font.BOLD, 14));

    public static final Font PLAIN_BOLD_11 =
            adjustFont(getFont("Arial", Font.BOLD, 11));

    public static final Font PLAIN_BOLD_10 =
            adjustFont(getFont("Arial", Font.BOLD, 10));

    public static final Font PLAIN_BOLD_9 =
            adjustFont(getFont("Arial", Font.BOLD, 9));

    public static final Font PLAIN_BOLD_8 =
            adjustFont(getFont("Arial", Font.BOLD, 8));

    /**
     * The half point does not survive adjustFont. That method reads font.getSize(), which reports
     * the size rounded to an integer, and scales that whole number.
     */
    public static final Font PLAIN_BOLD_7_5 =
            adjustFont(getFont("Arial", Font.BOLD, 7.5f));

    public static final Font PLAIN_BOLD_7 =
            adjustFont(getFont("Arial", Font.BOLD, 7));

    public static final Font PLAIN_BOLD_6 =
            adjustFont(getFont("Arial", Font.BOLD, 6));

    public static final Font PLAIN_BOLD_5 =
            adjustFont(getFont("Arial", Font.BOLD, 5));


    public static final Font PLAIN_13 =
            adjustFont(getFont("Arial", Font.PLAIN, 13));

    public static final Font PLAIN_18 =
            adjustFont(getFont("Arial", Font.PLAIN, 18));


    public static final Font PLAIN_30 =
            adjustFont(getFont("Arial", Font.PLAIN, 30));

    /**
     * The plain narrow entries here skip narrow(), which makes no difference because narrow
     * returns its argument unchanged.
     */
    public static final Font NARROW_7 =
            adjustFont(getFont("ARIALN", Font.PLAIN, 7));

    public static final Font NARROW_7_5 =
            adjustFont(getFont("ARIALN", Font.PLAIN, 7.5f));

    public static final Font NARROW_6 =
            adjustFont(getFont("ARIALN", Font.PLAIN, 6));

    public static final Font NARROW_6_5 =
            adjustFont(getFont("ARIALN", Font.PLAIN, 6.5f));

    /**
     * The bold style is set here on the regular narrow face ("ARIALN"), whereas the other narrow
     * bold entries look up the "ARIALNB" face.
     */
    public static final Font NARROW_7_BOLD =
            narrow(adjustFont(getFont("ARIALN", Font.BOLD, 7)));

    /**
     * Looks up the narrow bold file and also sets the bold style flag on it.
     */
    public static final Font NARROW_BOLD_6 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 6)));

    public static final Font NARROW_BOLD_6_5 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 6.5f)));

    public static final Font NARROW_8 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 8)));

    public static final Font NARROW_BOLD_7 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 7)));

    public static final Font NARROW_BOLD_8 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 8)));

    /**
     * The fractional size is rounded before DPI scaling: getSize reports 8.6 as 9, so at 96 dpi
     * this becomes 9 * 96 / 72 = 12.
     */
    public static final Font NARROW_BOLD_8_6 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 8.6f)));

    public static final Font NARROW_BOLD_8_5 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 8.5f)));

    public static final Font NARROW_BOLD_9 =
            narrow(adjustFont(getFont("ARIALNB", Font.PLAIN, 9)));

    public static final Font NARROW_9 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 9)));

    /**
     * Refers to the same Font instance as NARROW_BOLD_8 rather than deriving a new one. Java
     * rejects a forward reference by simple name to a static field in an initializer, so this line
     * has to stay below that field.
     */
    public static final Font NARROW_7_5_BOLD =
            NARROW_BOLD_8;

    public static final Font NARROW_BOLD_11 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 11)));

    public static final Font NARROW_11 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 11)));

    public static final Font NARROW_BOLD_10 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 10)));

    public static final Font NARROW_BOLD_12 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 12)));

    public static final Font NARROW_BOLD_14 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 14)));

    public static final Font NARROW_BOLD_15 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 15)));

    public static final Font NARROW_BOLD_16 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 16)));

    public static final Font NARROW_BOLD_17 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 17)));

    public static final Font NARROW_BOLD_18 =
            narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 18)));

    public static final Font NARROW_18 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 18)));

    public static final Font NARROW_10 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 10)));

    public static final Font NARROW_12 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 12)));

    public static final Font NARROW_13 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 13)));

    public static final Font NARROW_14 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 14)));

    public static final Font NARROW_15 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 15)));

    public static final Font NARROW_16 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 16)));

    public static final Font NARROW_17 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 17)));

    /**
     * TFT entries pass true to adjustFont, which ignores the screen and scales by a fixed 96 dpi.
     * Here 8 points becomes 8 * 96 / 72 = 10 (10.67 truncated) on any machine.
     */
    public static final Font TFT_8 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 8), true));

    public static final Font TFT_9 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 9), true));

    public static final Font TFT_10 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 10), true));

    /**
     * Requests 11 points, which at the fixed 96 dpi becomes 11 * 96 / 72 = 14 (14.67 truncated).
     */
    public static final Font TFT_11_5 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 11), true));

    /**
     * Requests 12 points, the same input as TFT_12, so both fields end up at 12 * 96 / 72 = 16.
     */
    public static final Font TFT_11 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 12), true));

    public static final Font TFT_12 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 12), true));

    public static final Font TFT_14 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 14), true));

    public static final Font TFT_15 =
            narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 15), true));

    /**
     * The no-adjust entries skip both the DPI scaling and any transform, so the returned font
     * keeps exactly the requested point size (27 here) whatever the display.
     */
    public static final Font TFT_NO_ADJUST_NARROW_27 =
            getFont("ARIALN", Font.PLAIN, 27);

    public static final Font TFT_NO_ADJUST_NARROW_25 =
            getFont("ARIALN", Font.PLAIN, 25);

    public static final Font TFT_NO_ADJUST_NARROW_24 =
            getFont("ARIALN", Font.PLAIN, 24);

    public static final Font TFT_NO_ADJUST_NARROW_23 =
            getFont("ARIALN", Font.PLAIN, 23);

    public static final Font TFT_NO_ADJUST_NARROW_20 =
            getFont("ARIALN", Font.PLAIN, 20);

    public static final Font TFT_NO_ADJUST_NARROW_18 =
            getFont("ARIALN", Font.PLAIN, 18);

    public static final Font TFT_NO_ADJUST_NARROW_17 =
            getFont("ARIALN", Font.PLAIN, 17);

    public static final Font TFT_NO_ADJUST_NARROW_16 =
            getFont("ARIALN", Font.PLAIN, 16);

    public static final Font TFT_NO_ADJUST_NARROW_15 =
            getFont("ARIALN", Font.PLAIN, 15);

    public static final Font TFT_NO_ADJUST_NARROW_14 =
            getFont("ARIALN", Font.PLAIN, 14);

    public static final Font TFT_NO_ADJUST_NARROW_12 =
            getFont("ARIALN", Font.PLAIN, 12);

    public static final Font TFT_NO_ADJUST_NARROW_11 =
            getFont("ARIALN", Font.PLAIN, 11);

    public static final Font TFT_NO_ADJUST_NARROW_10 =
            getFont("ARIALN", Font.PLAIN, 10);

    public static final Font TFT_NO_ADJUST_NARROW_9 =
            getFont("ARIALN", Font.PLAIN, 9);

    /**
     * Uses the regular Arial face at its raw point size, again without any DPI conversion.
     */
    public static final Font TFT_NO_ADJUST_PLAIN_7 =
            getFont("Arial", Font.PLAIN, 7);

    public static final Font TFT_NO_ADJUST_PLAIN_8 =
            getFont("Arial", Font.PLAIN, 8);

    public static final Font TFT_NO_ADJUST_PLAIN_9 =
            getFont("Arial", Font.PLAIN, 9);

    public static final Font TFT_NO_ADJUST_PLAIN_10 =
            getFont("Arial", Font.PLAIN, 10);

    public static final Font TFT_NO_ADJUST_PLAIN_11 =
            getFont("Arial", Font.PLAIN, 11);

    public static final Font TFT_NO_ADJUST_PLAIN_12 =
            getFont("Arial", Font.PLAIN, 12);

    public static final Font TFT_NO_ADJUST_PLAIN_14 =
            getFont("Arial", Font.PLAIN, 14);

    /**
     * The italic flag is set on the regular narrow face; at the fixed 96 dpi the 12-point request
     * becomes 16.
     */
    public static final Font TFT_11_ITALIC =
            narrow(adjustFont(getFont("ARIALN", Font.ITALIC, 12), true));

    /**
     * Unlike the narrow TFT entries above, the bold TFT entries are not wrapped in narrow().
     * Because narrow returns its input, the result would be the same either way. Here 8 points
     * becomes 10 at 96 dpi.
     */
    public static final Font TFT_8_BOLD =
            adjustFont(getFont("ARIALNB", Font.BOLD, 8), true);

    public static final Font TFT_9_BOLD =
            adjustFont(getFont("ARIALNB", Font.BOLD, 9), true);

    public static final Font TFT_10_BOLD =
            adjustFont(getFont("ARIALNB", Font.BOLD, 10), true);

    public static final Font TFT_11_BOLD =
            adjustFont(getFont("ARIALNB", Font.BOLD, 11), true);

    public static final Font TFT_12_BOLD =
            adjustFont(getFont("ARIALNB", Font.BOLD, 12), true);

    public static final Font TFT_13_BOLD =
            adjustFont(getFont("ARIALNB", Font.BOLD, 13), true);

    public static final Font TFT_14_BOLD =
            adjustFont(getFont("ARIALNB", Font.BOLD, 14), true);

    public static final Font TFT_16_BOLD =
            adjustFont(getFont("ARIALNB", Font.BOLD, 16), true);

    public static final Font TFT_17_BOLD =
            adjustFont(getFont("ARIALNB", Font.BOLD, 17), true);

    public static final Font TFT_18_BOLD =
            adjustFont(getFont("ARIALNB", Font.BOLD, 18), true);

    /**
     * ITALIC | BOLD combines the two style bits into one mask, applied to the regular Arial face.
     * At the fixed 96 dpi, 9 points becomes 12.
     */
    public static final Font TFT_9_ITALIC_BOLD =
            adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 9), true);

    public static final Font TFT_10_ITALIC_BOLD =
            adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 10), true);

    public static final Font TFT_12_ITALIC_BOLD =
            adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 12), true);

    public static final Font TFT_14_ITALIC_BOLD =
            adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 14), true);

    public static final Font TFT_16_ITALIC_BOLD =
            adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 16), true);

    public static final Font TFT_18_ITALIC_BOLD =
            adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 18), true);

    public static final Font TFT_20_ITALIC_BOLD =
            adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 20), true);

    public static final Font TFT_22_ITALIC_BOLD =
            adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 22), true);

    public static final Font TFT_9_ITALIC =
            adjustFont(getFont("Arial", Font.ITALIC, 9), true);

    public static final Font TFT_10_ITALIC =
            adjustFont(getFont("Arial", Font.ITALIC, 10), true);

    public static final Font TFT_12_ITALIC =
            adjustFont(getFont("Arial", Font.ITALIC, 12), true);

    public static final Font TFT_14_ITALIC =
            adjustFont(getFont("Arial", Font.ITALIC, 14), true);

    public static final Font TFT_16_ITALIC =
            adjustFont(getFont("Arial", Font.ITALIC, 16), true);

    public static final Font TFT_18_ITALIC =
            adjustFont(getFont("Arial", Font.ITALIC, 18), true);

    public static final Font TFT_20_ITALIC =
            adjustFont(getFont("Arial", Font.ITALIC, 20), true);

    public static final Font TFT_22_ITALIC =
            adjustFont(getFont("Arial", Font.ITALIC, 22), true);

    /**
     * The PC entries call the Font constructor directly. They bypass the cache, the loaded files
     * and both DPI conversions, so their sizes are used as given and they do not depend on
     * anything the static block loaded.
     */
    public static final Font PC_12 =
            new Font("", Font.PLAIN, 12);

    public static final Font PC_13 =
            new Font("", Font.PLAIN, 13);

    public static final Font PC_14 =
            new Font("", Font.PLAIN, 14);

    public static final Font PC_16 =
            new Font("", Font.PLAIN, 16);

    public static final Font PC_18 =
            new Font("", Font.PLAIN, 18);

    public static final Font PC_20 =
            new Font("", Font.PLAIN, 20);

    public static final Font PC_22 =
            new Font("", Font.PLAIN, 22);

    public static final Font PC_24 =
            new Font("", Font.PLAIN, 24);

    /**
     * Same direct construction as the other PC entries, with the combined italic and bold mask.
     */
    public static final Font PC_12_BOLD_ITALIC =
            new Font("", Font.ITALIC | Font.BOLD, 12);

    public static final Font PC_13_ITALIC =
            new Font("", Font.ITALIC, 13);

    public static final Font PC_10_BOLD =
            new Font("", Font.BOLD, 10);

    public static final Font PC_12_BOLD =
            new Font("", Font.BOLD, 12);

    public static final Font PC_13_BOLD =
            new Font("", Font.BOLD, 13);

    public static final Font PC_14_BOLD =
            new Font("", Font.BOLD, 14);

    public static final Font PC_15_BOLD =
            new Font("", Font.BOLD, 15);

    public static final Font PC_16_BOLD =
            new Font("", Font.BOLD, 16);

    public static final Font PC_18_BOLD =
            new Font("", Font.BOLD, 18);

    public static final Font PC_20_BOLD =
            new Font("", Font.BOLD, 20);

    public static final Font PC_21_BOLD =
            new Font("", Font.BOLD, 21);

    public static final Font PC_22_BOLD =
            new Font("", Font.BOLD, 22);

    public static final Font PC_24_BOLD =
            new Font("", Font.BOLD, 24);

    /**
     * Bold 13-point Arial at the fixed 96 dpi: 13 * 96 / 72 = 17 (17.33 truncated).
     */
    public static final Font HEADING_WHITE_TEXT =
            adjustFont(getFont("Arial", Font.BOLD, 13), true);

    /**
     * Plain 12-point Arial at the fixed 96 dpi comes out at 16.
     */
    public static final Font BODY_TEXT =
            adjustFont(getFont("Arial", Font.PLAIN, 12), true);

    /**
     * The two-argument getFont sets only the size, so the weight and slant come from the Roboto
     * file itself (Black here) rather than from a style flag. adjustFont then scales by the screen
     * resolution, turning 16 into 21 at 96 dpi.
     */
    public static final Font APOLLO_TFT_16_BLACK =
            adjustFont(getFont("Roboto-Black", 16));

    public static final Font APOLLO_TFT_21_BLACK =
            adjustFont(getFont("Roboto-Black", 21));

    public static final Font APOLLO_TFT_5_REGULAR =
            adjustFont(getFont("Roboto-Regular", 5));

    public static final Font APOLLO_TFT_6_REGULAR =
            adjustFont(getFont("Roboto-Regular", 6));

    /**
     * The fractional name is turned into a whole size before the lookup: 6.5f + 0.5f is 7, which
     * at 96 dpi becomes 7 * 96 / 72 = 9. apollomise then scales only the width to 90%, leaving the
     * glyph height unchanged.
     */
    public static final Font APOLLO_TFT_6_5_REGULAR =
            apollomise(adjustFont(getFont("Roboto-Regular", 6.5f + 0.5f)));

    public static final Font APOLLO_TFT_7_REGULAR =
            adjustFont(getFont("Roboto-Regular", 7));

    public static final Font APOLLO_TFT_7_5_REGULAR =
            apollomise(adjustFont(getFont("Roboto-Regular", 7.5f + 0.5f)));

    public static final Font APOLLO_TFT_8_REGULAR =
            adjustFont(getFont("Roboto-Regular", 8));

    public static final Font APOLLO_TFT_8_5_REGULAR =
            apollomise(adjustFont(getFont("Roboto-Regular", 8.5f + 0.5f)));

    public static final Font APOLLO_TFT_9_REGULAR =
            adjustFont(getFont("Roboto-Regular", 9));

    public static final Font APOLLO_TFT_9_5_REGULAR =
            apollomise(adjustFont(getFont("Roboto-Regular", 9.5f + 0.5f)));

    public static final Font APOLLO_TFT_10_REGULAR =
            adjustFont(getFont("Roboto-Regular", 10));

    public static final Font APOLLO_TFT_10_5_REGULAR =
            apollomise(adjustFont(getFont("Roboto-Regular", 10.5f + 0.5f)));

    public static final Font APOLLO_TFT_11_REGULAR =
            adjustFont(getFont("Roboto-Regular", 11));

    public static final Font APOLLO_TFT_12_REGULAR =
            adjustFont(getFont("Roboto-Regular", 12));

    public static final Font APOLLO_TFT_13_REGULAR =
            adjustFont(getFont("Roboto-Regular", 13));

    public static final Font APOLLO_TFT_14_REGULAR =
            adjustFont(getFont("Roboto-Regular", 14));

    public static final Font APOLLO_TFT_16_REGULAR =
            adjustFont(getFont("Roboto-Regular", 16));

    public static final Font APOLLO_TFT_17_REGULAR =
            adjustFont(getFont("Roboto-Regular", 17));

    public static final Font APOLLO_TFT_18_REGULAR =
            adjustFont(getFont("Roboto-Regular", 18));

    /**
     * Large regular face: 26 points at 96 dpi becomes 26 * 96 / 72 = 34 (34.67 truncated).
     */
    public static final Font APOLLO_TFT_26_REGULAR =
            adjustFont(getFont("Roboto-Regular", 26));

    public static final Font APOLLO_TFT_15_LIGHT =
            adjustFont(getFont("Roboto-Light", 15));

    public static final Font APOLLO_TFT_16_LIGHT =
            adjustFont(getFont("Roboto-Light", 16));

    public static final Font APOLLO_TFT_9_ITALIC_REGULAR =
            adjustFont(getFont("Roboto-Italic", 9));

    public static final Font APOLLO_TFT_10_ITALIC_REGULAR =
            adjustFont(getFont("Roboto-Italic", 10));

    public static final Font APOLLO_TFT_7_BOLD =
            adjustFont(getFont("Roboto-Bold", 7));

    public static final Font APOLLO_TFT_6_BOLD =
            adjustFont(getFont("Roboto-Bold", 6));

    public static final Font APOLLO_TFT_7_5_BOLD =
            apollomise(adjustFont(getFont("Roboto-Bold", 7.5f + 0.5f)));

    public static final Font APOLLO_TFT_8_BOLD =
            adjustFont(getFont("Roboto-Bold", 8));

    public static final Font APOLLO_TFT_9_BOLD =
            adjustFont(getFont("Roboto-Bold", 9));

    public static final Font APOLLO_TFT_10_BOLD =
            adjustFont(getFont("Roboto-Bold", 10));

    public static final Font APOLLO_TFT_11_BOLD =
            adjustFont(getFont("Roboto-Bold", 11));

    public static final Font APOLLO_TFT_12_BOLD =
            adjustFont(getFont("Roboto-Bold", 12));

    public static final Font APOLLO_TFT_13_BOLD =
            adjustFont(getFont("Roboto-Bold", 13));

    public static final Font APOLLO_TFT_14_BOLD =
            adjustFont(getFont("Roboto-Bold", 14));

    public static final Font APOLLO_TFT_5_NARROW =
            adjustFont(getFont("Roboto-Condensed", 5));

    /**
     * 5.5f + 0.5f gives 6, which becomes 8 at 96 dpi, and artemise narrows it to 90% width.
     * artemise and apollomise apply the same 0.9 horizontal scale.
     */
    public static final Font APOLLO_TFT_5_5_NARROW =
            artemise(adjustFont(getFont("Roboto-Condensed", 5.5f + 0.5f)));

    /**
     * 5.25f + 0.75f gives 6, which scales to 8 at 96 dpi. rescale then shrinks both axes to 85%,
     * so glyphs draw at about 6.8 while getSize still reports 8, because the transform is kept
     * apart from the point size.
     */
    public static final Font APOLLO_TFT_5_25_NARROW =
            rescale(adjustFont(getFont("Roboto-Condensed", 5.25f + 0.75f)), 0.85);

    public static final Font APOLLO_TFT_6_NARROW =
            adjustFont(getFont("Roboto-Condensed", 6));

    public static final Font APOLLOS_TFT_6_5_NARROW =
            artemise(adjustFont(getFont("Roboto-Condensed", 6.5f + 0.5f)));

    public static final Font APOLLO_TFT_7_NARROW =
            adjustFont(getFont("Roboto-Condensed", 7));

    /**
     * 7.2f + 0.8f sums to 8, which becomes 10 at 96 dpi. rescaleX then keeps the height and draws
     * at 70% width, a stronger squeeze than the 0.9 used by apollomise.
     */
    public static final Font APOLLO_TFT_7_2_NARROW =
            rescaleX(adjustFont(
                    getFont("Roboto-Condensed", 7.2f + 0.8f)), 0.7);

    /**
     * Same base size of 8 (7.3f + 0.7f), but with an 86% width scale.
     */
    public static final Font APOLLO_TFT_7_3_NARROW =
            rescaleX(adjustFont(
                    getFont("Roboto-Condensed", 7.3f + 0.7f)), 0.86);

    public static final Font APOLLO_TFT_7_5_NARROW =
            artemise(adjustFont(getFont("Roboto-Condensed", 7.5f + 0.5f)));

    public static final Font APOLLO_TFT_8_NARROW =
            adjustFont(getFont("Roboto-Condensed", 8));

    /**
     * Applies apollomise to the condensed face: 8.5f + 0.5f gives 9, which becomes 12 at 96 dpi
     * before the 90% width scale.
     */
    public static final Font APOLLO_TFT_8_5_NARROW =
            apollomise(adjustFont(getFont("Roboto-Condensed", 8.5f + 0.5f)));

    public static final Font APOLLO_TFT_9_NARROW =
            adjustFont(getFont("Roboto-Condensed", 9));

    public static final Font APOLLO_TFT_10_NARROW =
            adjustFont(getFont("Roboto-Condensed", 10));

    public static final Font APOLLO_TFT_10_5_NARROW =
            apollomise(adjustFont(getFont("Roboto-Condensed", 10.5f + 0.5f)));

    public static final Font APOLLO_TFT_11_NARROW =
            adjustFont(getFont("Roboto-Condensed", 11));

    public static final Font APOLLO_TFT_12_NARROW =
            adjustFont(getFont("Roboto-Condensed", 12));

    public static final Font APOLLO_TFT_13_NARROW =
            adjustFont(getFont("Roboto-Condensed", 13));

    public static final Font APOLLO_TFT_14_NARROW =
            adjustFont(getFont("Roboto-Condensed", 14));

    public static final Font APOLLO_TFT_16_NARROW =
            adjustFont(getFont("Roboto-Condensed", 16));

    public static final Font APOLLO_TFT_17_NARROW =
            adjustFont(getFont("Roboto-Condensed", 17));

    public static final Font APOLLO_TFT_18_NARROW_ =
            adjustFont(getFont("Roboto-Condensed", 18));

    /**
     * The condensed bold italic file supplies both the weight and the slant, so no style flag is
     * passed.
     */
    public static final Font APOLLO_TFT_6_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 6));

    public static final Font APOLLO_TFT_7_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 7));

    public static final Font APOLLO_TFT_8_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 8));

    public static final Font APOLLO_TFT_9_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 9));

    public static final Font APOLLO_TFT_10_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 10));

    public static final Font APOLLO_TFT_12_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 12));

    public static final Font APOLLO_TFT_14_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 14));

    public static final Font APOLLO_TFT_16_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 16));

    public static final Font APOLLO_TFT_18_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 18));

    public static final Font APOLLO_TFT_20_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 20));

    public static final Font APOLLO_TFT_22_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 22));

    public static final Font APOLLO_TFT_6_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 6));

    public static final Font APOLLO_TFT_7_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 7));

    public static final Font APOLLO_TFT_7_5_NARROW_BOLD =
            apollomise(adjustFont(getFont("Roboto-BoldCondensed", 7.5f + 0.5f)));

    public static final Font APOLLO_TFT_8_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 8));

    public static final Font APOLLO_TFT_8_5_NARROW_BOLD =
            apollomise(adjustFont(getFont("Roboto-BoldCondensed", 8.5f + 0.5f)));

    public static final Font APOLLO_TFT_9_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 9));

    public static final Font APOLLO_TFT_10_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 10));

    public static final Font APOLLO_TFT_11_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 11));

    public static final Font APOLLO_TFT_11_5_NARROW_BOLD =
            apollomise(adjustFont(getFont("Roboto-BoldCondensed", 11.5f + 0.5f)));

    public static final Font APOLLO_TFT_12_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 12));

    public static final Font APOLLO_TFT_13_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 13));

    public static final Font APOLLO_TFT_14_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 14));

    public static final Font APOLLO_TFT_16_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 16));

    public static final Font APOLLO_TFT_17_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 17));

    public static final Font APOLLO_TFT_18_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 18));

    public static final Font APOLLO_TFT_6_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 6));

    public static final Font APOLLO_TFT_7_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 7));

    public static final Font APOLLO_TFT_8_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 8));

    public static final Font APOLLO_TFT_9_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 9));

    public static final Font APOLLO_TFT_10_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 10));

    public static final Font APOLLO_TFT_12_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 12));

    public static final Font APOLLO_TFT_14_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 14));

    public static final Font APOLLO_TFT_16_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 16));

    public static final Font APOLLO_TFT_18_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 18));

    public static final Font APOLLO_TFT_20_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 20));

    public static final Font APOLLO_TFT_22_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 22));

    /**
     * Uses the full-width italic face, not the condensed one used by the APOLLO_TFT_n_ITALIC
     * entries.
     */
    public static final Font APOLLO_TFT_8_FAT_ITALIC =
            adjustFont(getFont("Roboto-Italic", 8));

    public static final Font APOLLO_TFT_8_5_FAT_ITALIC =
            apollomise(adjustFont(getFont("Roboto-Italic", 8.5f + 0.5f)));

    public static final Font APOLLO_TFT_6_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 6));

    public static final Font APOLLO_TFT_7_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 7));

    public static final Font APOLLO_TFT_8_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 8));

    public static final Font APOLLO_TFT_9_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 9));

    public static final Font APOLLO_TFT_10_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 10));

    public static final Font APOLLO_TFT_11_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 11));

    public static final Font APOLLO_TFT_12_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 12));

    public static final Font APOLLO_TFT_13_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 13));

    public static final Font APOLLO_TFT_14_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 14));

    public static final Font APOLLO_TFT_16_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 16));

    public static final Font APOLLO_TFT_17_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 17));

    public static final Font APOLLO_TFT_18_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 18));

    public static final Font APOLLO_TFT_20_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 20));

    public static final Font APOLLO_TFT_22_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 22));

    public static final Font APOLLO_TFT_6_THIN =
            adjustFont(getFont("Roboto-Thin", 6));

    public static final Font APOLLO_TFT_7_THIN =
            adjustFont(getFont("Roboto-Thin", 7));

    public static final Font APOLLO_TFT_8_THIN =
            adjustFont(getFont("Roboto-Thin", 8));

    public static final Font APOLLO_TFT_9_THIN =
            adjustFont(getFont("Roboto-Thin", 9));

    public static final Font APOLLO_TFT_10_THIN =
            adjustFont(getFont("Roboto-Thin", 10));

    /**
     * Thin display size: 34 points at 96 dpi becomes 34 * 96 / 72 = 45 (45.33 truncated).
     */
    public static final Font APOLLO_TFT_34_THIN =
            adjustFont(getFont("Roboto-Thin", 34));

    public static final Font APOLLO_TFT_37_THIN =
            adjustFont(getFont("Roboto-Thin", 37));

    /**
     * Derived from the same face and sizes as the matching APOLLO_TFT_n_ITALIC fields, giving
     * separate fonts of equal size.
     */
    public static final Font ARTEMIS_TFT_6_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 6));

    public static final Font ARTEMIS_TFT_7_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 7));

    public static final Font ARTEMIS_TFT_8_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 8));

    public static final Font ARTEMIS_TFT_9_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 9));

    public static final Font ARTEMIS_TFT_10_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 10));

    public static final Font ARTEMIS_TFT_12_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 12));

    public static final Font ARTEMIS_TFT_14_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 14));

    public static final Font ARTEMIS_TFT_16_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 16));

    public static final Font ARTEMIS_TFT_18_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 18));

    public static final Font ARTEMIS_TFT_20_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 20));

    public static final Font ARTEMIS_TFT_22_ITALIC =
            adjustFont(getFont("Roboto-CondensedItalic", 22));

    public static final Font ARTEMIS_TFT_6_ITALIC_REGULAR =
            adjustFont(getFont("Roboto-Italic", 6));

    public static final Font ARTEMIS_TFT_6_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 6));

    public static final Font ARTEMIS_TFT_7_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 7));

    public static final Font ARTEMIS_TFT_8_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 8));

    public static final Font ARTEMIS_TFT_9_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 9));

    public static final Font ARTEMIS_TFT_10_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 10));

    public static final Font ARTEMIS_TFT_12_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 12));

    public static final Font ARTEMIS_TFT_14_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 14));

    public static final Font ARTEMIS_TFT_16_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 16));

    public static final Font ARTEMIS_TFT_18_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 18));

    public static final Font ARTEMIS_TFT_20_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 20));

    public static final Font ARTEMIS_TFT_22_ITALIC_BOLD =
            adjustFont(getFont("Roboto-BoldCondensedItalic", 22));

    public static final Font ARTEMIS_TFT_7_BOLD =
            adjustFont(getFont("Roboto-Bold", 7));

    public static final Font ARTEMIS_TFT_8_BOLD =
            adjustFont(getFont("Roboto-Bold", 8));

    public static final Font ARTEMIS_TFT_10_BOLD =
            adjustFont(getFont("Roboto-Bold", 10));

    public static final Font ARTEMIS_TFT_11_BOLD =
            adjustFont(getFont("Roboto-Bold", 11));

    public static final Font ARTEMIS_TFT_6_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 6));

    public static final Font ARTEMIS_TFT_7_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 7));

    public static final Font ARTEMIS_TFT_7_5_NARROW_BOLD =
            artemise(adjustFont(getFont("Roboto-BoldCondensed", 7.5f + 0.5f)));

    public static final Font ARTEMIS_TFT_8_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 8));

    public static final Font ARTEMIS_TFT_8_5_NARROW_BOLD =
            artemise(adjustFont(getFont("Roboto-BoldCondensed", 8.5f + 0.5f)));

    public static final Font ARTEMIS_TFT_9_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 9));

    public static final Font ARTEMIS_TFT_10_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 10));

    public static final Font ARTEMIS_TFT_11_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 11));

    public static final Font ARTEMIS_TFT_12_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 12));

    public static final Font ARTEMIS_TFT_13_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 13));

    public static final Font ARTEMIS_TFT_14_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 14));

    public static final Font ARTEMIS_TFT_16_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 16));

    public static final Font ARTEMIS_TFT_17_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 17));

    public static final Font ARTEMIS_TFT_18_NARROW_BOLD =
            adjustFont(getFont("Roboto-BoldCondensed", 18));

    public static final Font ARTEMIS_TFT_6_THIN =
            adjustFont(getFont("Roboto-Thin", 6));

    public static final Font ARTEMIS_TFT_7_THIN =
            adjustFont(getFont("Roboto-Thin", 7));

    public static final Font ARTEMIS_TFT_8_THIN =
            adjustFont(getFont("Roboto-Thin", 8));

    public static final Font ARTEMIS_TFT_9_THIN =
            adjustFont(getFont("Roboto-Thin", 9));

    public static final Font ARTEMIS_TFT_10_THIN =
            adjustFont(getFont("Roboto-Thin", 10));

    /**
     * 28 points at 96 dpi becomes 28 * 96 / 72 = 37 (37.33 truncated).
     */
    public static final Font ARTEMIS_TFT_28_THIN =
            adjustFont(getFont("Roboto-Thin", 28));

    public static final Font ARTEMIS_TFT_12_LIGHT =
            adjustFont(getFont("Roboto-Light", 12));

    public static final Font ARTEMIS_TFT_5_NARROW =
            adjustFont(getFont("Roboto-Condensed", 5));

    public static final Font ARTEMIS_TFT_5_5_NARROW =
            artemise(adjustFont(getFont("Roboto-Condensed", 5.5f + 0.5f)));

    public static final Font ARTEMIS_TFT_6_NARROW =
            adjustFont(getFont("Roboto-Condensed", 6));

    public static final Font ARTEMIS_TFT_6_5_NARROW =
            artemise(adjustFont(getFont("Roboto-Condensed", 6.5f + 0.5f)));

    public static final Font ARTEMIS_TFT_7_NARROW =
            adjustFont(getFont("Roboto-Condensed", 7));

    public static final Font ARTEMIS_TFT_7_2_NARROW =
            rescaleX(adjustFont(
                    getFont("Roboto-Condensed", 7.2f + 0.8f)), 0.7);

    public static final Font ARTEMIS_TFT_7_3_NARROW =
            rescaleX(adjustFont(
                    getFont("Roboto-Condensed", 7.3f + 0.7f)), 0.86);

    public static final Font ARTEMIS_TFT_7_5_NARROW =
            artemise(adjustFont(getFont("Roboto-Condensed", 7.5f + 0.5f)));

    public static final Font ARTEMIS_TFT_8_NARROW =
            adjustFont(getFont("Roboto-Condensed", 8));

    public static final Font ARTEMIS_TFT_8_5_NARROW =
            artemise(adjustFont(getFont("Roboto-Condensed", 8.5f + 0.5f)));

    public static final Font ARTEMIS_TFT_9_NARROW =
            adjustFont(getFont("Roboto-Condensed", 9));

    public static final Font ARTEMIS_TFT_10_NARROW =
            adjustFont(getFont("Roboto-Condensed", 10));

    public static final Font ARTEMIS_TFT_11_NARROW =
            adjustFont(getFont("Roboto-Condensed", 11));

    public static final Font ARTEMIS_TFT_12_NARROW =
            adjustFont(getFont("Roboto-Condensed", 12));

    public static final Font ARTEMIS_TFT_13_NARROW =
            adjustFont(getFont("Roboto-Condensed", 13));

    public static final Font ARTEMIS_TFT_14_NARROW =
            adjustFont(getFont("Roboto-Condensed", 14));

    public static final Font ARTEMIS_TFT_16_NARROW =
            adjustFont(getFont("Roboto-Condensed", 16));

    public static final Font ARTEMIS_TFT_17_NARROW =
            adjustFont(getFont("Roboto-Condensed", 17));

    public static final Font ARTEMIS_TFT_18_NARROW_ =
            adjustFont(getFont("Roboto-Condensed", 18));

    /**
     * Skips adjustFont, so this stays at 9 points whatever the screen resolution, with the medium
     * weight taken from the file.
     */
    public static final Font ARTEMIS_TFT_METER_NUMBERS =
            getFont("Roboto-Medium", 9f);

    public static final Font ARTEMIS_TFT_5_REGULAR =
            adjustFont(getFont("Roboto-Regular", 5));

    public static final Font ARTEMIS_TFT_6_REGULAR =
            adjustFont(getFont("Roboto-Regular", 6));

    /**
     * Passes 7 directly instead of 6.5f + 0.5f, so the result matches APOLLO_TFT_6_5_REGULAR: 9 at
     * 96 dpi, then 90% width.
     */
    public static final Font ARTEMIS_TFT_6_5_REGULAR =
            artemise(adjustFont(getFont("Roboto-Regular", 7)));

    public static final Font ARTEMIS_TFT_7_REGULAR =
            adjustFont(getFont("Roboto-Regular", 7));

    public static final Font ARTEMIS_TFT_7_5_REGULAR =
            artemise(adjustFont(getFont("Roboto-Regular", 8)));

    public static final Font ARTEMIS_TFT_8_REGULAR =
            adjustFont(getFont("Roboto-Regular", 8));

    public static final Font ARTEMIS_TFT_8_5_REGULAR =
            artemise(adjustFont(getFont("Roboto-Regular", 9)));

    public static final Font ARTEMIS_TFT_9_REGULAR =
            adjustFont(getFont("Roboto-Regular", 9));

    public static final Font ARTEMIS_TFT_9_5_REGULAR =
            artemise(adjustFont(getFont("Roboto-Regular", 10)));

    public static final Font ARTEMIS_TFT_10_REGULAR =
            adjustFont(getFont("Roboto-Regular", 10));

    public static final Font ARTEMIS_TFT_11_REGULAR =
            adjustFont(getFont("Roboto-Regular", 11));

    public static final Font ARTEMIS_TFT_12_REGULAR =
            adjustFont(getFont("Roboto-Regular", 12));

    public static final Font ARTEMIS_TFT_13_REGULAR =
            adjustFont(getFont("Roboto-Regular", 13));

    public static final Font ARTEMIS_TFT_14_REGULAR =
            adjustFont(getFont("Roboto-Regular", 14));

    public static final Font ARTEMIS_TFT_16_REGULAR =
            adjustFont(getFont("Roboto-Regular", 16));

    public static final Font ARTEMIS_TFT_17_REGULAR =
            adjustFont(getFont("Roboto-Regular", 17));

    public static final Font ARTEMIS_TFT_18_REGULAR_ =
            adjustFont(getFont("Roboto-Regular", 18));

    public static final Font ARTEMIS_TFT_20_REGULAR =
            adjustFont(getFont("Roboto-Regular", 20));

    public static final Font ARTEMIS_TFT_6_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 6));

    public static final Font ARTEMIS_TFT_7_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 7));

    public static final Font ARTEMIS_TFT_8_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 8));

    public static final Font ARTEMIS_TFT_9_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 9));

    public static final Font ARTEMIS_TFT_10_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 10));

    public static final Font ARTEMIS_TFT_11_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 11));

    public static final Font ARTEMIS_TFT_12_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 12));

    public static final Font ARTEMIS_TFT_13_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 13));

    public static final Font ARTEMIS_TFT_14_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 14));

    public static final Font ARTEMIS_TFT_16_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 16));

    public static final Font ARTEMIS_TFT_17_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 17));

    public static final Font ARTEMIS_TFT_18_MEDIUM =
            adjustFont(getFont("Roboto-Medium", 18));

    /**
     * The whole 7-point condensed size becomes 9 at 96 dpi and is narrowed to 90% width by
     * artemise.
     */
    public static final Font ARTEMIS_7 =
            artemise(adjustFont(getFont("Roboto-Condensed", 7)));

    /**
     * narrow leaves the font unchanged, so this follows the same recipe as ARTEMIS_TFT_8_NARROW: 8
     * points scaled to 10 at 96 dpi.
     */
    public static final Font ARTEMIS_8 =
            narrow(adjustFont(getFont("Roboto-Condensed", 8)));

    public static final Font ARTEMIS_TFT_12_BLACK =
            adjustFont(getFont("Roboto-Black", 12));

    public static final Font ARTEMIS_TFT_16_BLACK =
            adjustFont(getFont("Roboto-Black", 16));

    /**
     * Read by adjustFont(Font, boolean), which runs during the initializers above this
     * declaration. That works only because a static final int set from a literal is a compile-time
     * constant whose value is inlined. If it were computed instead, those earlier calls would see
     * 0 and produce fonts of size 0.
     */
    private static final int TFT_DPI = 96;
    /**
     * Private and empty, so the class cannot be instantiated; everything it offers is static.
     */
    private PanelFont() {

    }


    /**
     * Derives a font from the cached face with an explicit style mask and a fractional size. The
     * name must be a key put in by the static block: an unknown or failed name makes cache.get
     * return null, and the next line then throws a NullPointerException.
     */
    static Font getFont(String name, int style, float size) {
        Font font = cache.get(name);
        // deriveFont(int, float) sets both the style and the size, replacing the plain style the
        // face was created with.
        return font.deriveFont(style, size);
    }

    /**
     * Size-only variant used for the Roboto faces, whose file stem already names the weight and
     * slant.
     */
    static Font getFont(String name, float size) {
        Font font = cache.get(name);
        // deriveFont(float) keeps the cached face's style, which is plain as created, so no bold
        // or italic flag is added.
        return font.deriveFont(size);
    }

    /**
     * Narrows the font horizontally to 90% through rescaleX; the height is untouched.
     */
    private static Font apollomise(Font font) {
        return rescaleX(font, 0.9);
    }

    /**
     * Applies the same 0.9 horizontal scale as apollomise, so the two have the same effect.
     */
    private static Font artemise(Font font) {
        return rescaleX(font, 0.9);
    }

    /**
     * Builds a font whose glyphs are scaled by xdif across and by 1.0 down. Values below 1 squeeze
     * text horizontally; for example, 0.7 draws each glyph at 70% of its normal width.
     */
    private static Font rescaleX(Font font, double xdif) {
        return font.deriveFont(AffineTransform.getScaleInstance(xdif, 1.0d));
    }

    /**
     * Scales glyphs equally in both directions by dif, so 0.85 shrinks text by 15% while the
     * reported point size stays the same.
     */
    private static Font rescale(Font font, double dif) {
        return font.deriveFont(AffineTransform.getScaleInstance(dif, dif));
    }

    /**
     * Returns its argument unchanged, so wrapping a constant in narrow has no effect on its size,
     * style or transform.
     */
    private static Font narrow(Font font) {
        return font;
    }

    /**
     * Returns the adjusted font.
     *
     * @param font the font to be adjusted
     * @return normal java is 72dpi, we need to adjust the size
     * depending on the screen size.
     */
    private static Font adjustFont(Font font) {
        // Read on every call rather than once, so each constant uses whatever resolution the
        // toolkit reports at that moment. In a headless environment this call throws
        // HeadlessException, so the class cannot initialize there.
        int screenRes = Toolkit.getDefaultToolkit().getScreenResolution();


        int fontSize = 0;

        // Screens above 90 dpi use their own resolution. Anything at or below 90, including a
        // 72-dpi report, is treated as a 120-dpi display, so fonts there come out larger than on a
        // 96-dpi screen.
        if (screenRes > 90) {
            // The arithmetic is integer and multiplies first, so the result is truncated rather
            // than rounded: 13 points at 96 dpi gives 1248 / 72 = 17, not 17.33.
            fontSize = (font.getSize() * screenRes) / JAVA_DPI;
        } else {
            // Uses the fixed 120/72 factor, so 9 points becomes 1080 / 72 = 15.
            fontSize = (font.getSize() * OLED_DPI) / JAVA_DPI;
        }

        // The int size widens to the float parameter, and the existing style is passed back so
        // only the size changes. Every constant applies this step before any width scaling, so the
        // font arriving here never carries a transform.
        return font.deriveFont(font.getStyle(), fontSize);
    }

    /**
     * Adjust font to TFT settings based on DPI settings (96)
     */
    private static Font adjustFont(Font font, boolean isTFT) {
        // true ignores the real screen and uses the fixed 96-dpi factor; false falls through to
        // the screen-based overload.
        if (isTFT) {
            int fontSize = 0;
            // The factor 96/72 is 4/3, applied with truncation: 10 points gives 960 / 72 = 13, and
            // 14 points gives 1344 / 72 = 18.
            fontSize = (font.getSize() * TFT_DPI) / JAVA_DPI;
            return font.deriveFont(font.getStyle(), fontSize);
        } else {
            return adjustFont(font);
        }
    }

    /**
     * Returns the font with its glyph height scaled to 90% and its width unchanged.
     */
    private static Font reduceBy_0_5(Font font) {

        int size = font.getSize() * 100;
        int scale = size / 20;
        int percentToAdjustBy = (size / 100) * scale;
        int remainPercentage = 10000 - percentToAdjustBy;
        double remainAsDouble = remainPercentage;
        double reduceTo = remainAsDouble / 10000;

        // A vertical-only 0.9 scale, the counterpart of the horizontal one applied by rescaleX.
        AffineTransform reduce = AffineTransform.getScaleInstance(1, 0.9);

        return font.deriveFont(reduce);
    }
}
