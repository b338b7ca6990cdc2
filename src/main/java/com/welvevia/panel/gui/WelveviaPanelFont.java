/*
 * Loads bundled TrueType fonts from the classpath once, when the class initializes, registers them
 * with the local graphics environment and caches them by file base name. The static Font constants
 * are then derived from that cache through getFont, except the PC ones, which are built directly.
 * The loader block must run before any constant, and the textual order ensures this: array, cache,
 * loader block, then the constants. narrow, adjustFont and reduceBy_0_5 return their argument
 * unchanged, so each derived constant is just the cached face at the derived style and size.
 */
package com.welvevia.panel.gui;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.GraphicsEnvironment;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WelveviaPanelFont {    
    static String[] fontToBeLoaded = {"ARIALNB", "ARIALN", "ariblk", "ariali", "arialbi", "arialbd", "Arial"};
    /**
     * Sized from the list of names; the concurrent map is filled once by the static block and
     * afterwards only read.
     */
    private static Map<String, Font> cache = new ConcurrentHashMap<String, Font>(fontToBeLoaded.length);
	static
	{
		//Register the font
		for (String fontToload : fontToBeLoaded)
		{
			// The leading slash makes the path absolute from the classpath root, so for "Arial"
			// the stream comes from /font2/Arial.TTF.
			InputStream is = PanelFont.class.getResourceAsStream("/font2/" + fontToload + ".TTF");

			Font font;
			try
			{
				font = Font.createFont(Font.TRUETYPE_FONT, is);
				GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
				ge.registerFont(font);
				// A font is cached only if it parsed; on either exception the name is logged and
				// left out, and the loop goes on to the next name.
				cache.put(fontToload, font);
			}
			catch (FontFormatException e)
			{
				WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Unable tp load font " + fontToload, e);
			}
			catch (IOException e)
			{
				WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Unable tp load font " + fontToload, e);
			}
			finally
			{
				// The stream is closed in finally whether or not parsing succeeded; the null check
				// only guards the close call.
				if (is != null)
				{
					try
					{
						is.close();
					}
					catch (IOException e)
					{
						WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Unable to close font stream " + fontToload, e);
					}
				}
			}

		}
	}
    
    /**
     * The name must be a cache key, that is, one of the base names in fontToBeLoaded that loaded;
     * otherwise font is null and deriveFont throws NullPointerException, which during class
     * initialization surfaces as ExceptionInInitializerError.
     */
    static Font getFont(String name, int style, float size)
    {
    	Font font = cache.get(name);
    	
    	// Every requested size is raised by six points: getFont("Arial", Font.PLAIN, 15) for LARGE
    	// yields a 21 point face, and NARROW_7_5 yields 13.5.
    	return font.deriveFont(style, size+6);
    }
 
	private final static AffineTransform NARROW = AffineTransform.getScaleInstance(0.83, 1d);

	private static Font narrow(Font font)
	{
	    return font;
	}
	private static Font adjustFont(Font font)
	{
		return font;

	}
	
    /**
     * Each constant is created once during class initialization, in textual order, after the
     * loader block above has filled the cache.
     */
    public final static Font TITLE_BAR_SIZE = adjustFont(getFont("Arial", Font.PLAIN, 40));
    public final static Font LARGE = adjustFont(getFont("Arial", Font.PLAIN, 15));
    public final static Font LARGE_BOLD = adjustFont(getFont("arialbd", Font.BOLD, 15));
    public final static Font LARGE_BOLD_1 = adjustFont(getFont("arialbd", Font.BOLD, 18));
    public final static Font LARGE_BOLD_20 = adjustFont(getFont("arialbd", Font.BOLD, 20));
    public final static Font MID = adjustFont(getFont("Arial", Font.PLAIN, 14));
    public final static Font MID_BOLD = adjustFont(getFont("arialbd", Font.BOLD, 14));
    public final static Font NORMAL = adjustFont(getFont("Arial", Font.PLAIN, 13));
    public final static Font NORMAL_BOLD = adjustFont(getFont("arialbd", Font.BOLD,14));
    public final static Font SMALL = adjustFont(getFont("Arial", Font.PLAIN, 9));
    public final static Font SMALL_BOLD = adjustFont(getFont("arialbd", Font.BOLD, 9));
    public final static Font V_SMALL = adjustFont(getFont("Arial", Font.PLAIN, 8));
    public final static Font V_SMALL_BOLD = adjustFont(getFont("arialbd", Font.BOLD, 8));

    /**
     * Taken straight from getFont without adjustFont or narrow, but as those return their argument
     * the result matches that of the wrapped constants.
     */
    public final static Font NARROW_7 = getFont("ARIALN", Font.PLAIN, 7);
    public final static Font NARROW_7_5 = getFont("ARIALN", Font.PLAIN, 7.5f);

    public final static Font NARROW_6 = getFont("ARIALN", Font.PLAIN, 6);
    public final static Font NARROW_6_5 = getFont("ARIALN", Font.PLAIN, 6.5f);
    public final static Font NARROW_7_5_BOLD = getFont("ARIALNB", Font.BOLD, 7.5f);
    public final static Font NARROW_7_BOLD = narrow(adjustFont(getFont("ARIALN", Font.BOLD, 7)));
    public final static Font NARROW_BOLD_6 = narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 6)));
    public final static Font NARROW_8 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 8)));
    public final static Font NARROW_BOLD_8 = narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 8)));
    public final static Font NARROW_BOLD_9 = narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 9)));
    public final static Font NARROW_9 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 9)));
    public final static Font NARROW_BOLD_11 = narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 11)));
    public final static Font NARROW_11 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 11)));
    public final static Font NARROW_BOLD_10 = narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 10)));
    public final static Font NARROW_BOLD_12 = narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 12)));
    public final static Font NARROW_BOLD_14 = narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 14)));
    public final static Font NARROW_BOLD_15 = narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 15)));
    public final static Font NARROW_BOLD_16 = narrow(adjustFont(getFont("ARIALNB", Font.BOLD, 16)));

    public final static Font NARROW_18 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 18)));
    public final static Font NARROW_10 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 10)));
    public final static Font NARROW_12 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 12)));
    public final static Font NARROW_13 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 13)));
    public final static Font NARROW_14 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 14)));
    public final static Font NARROW_16 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 16)));
    public final static Font NARROW_17 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 17)));

    
    /**
     * The two-argument adjustFont overload is used here; it also returns the font as given, so
     * TFT_8 is the ARIALN face, bold, at 14 points.
     */
    public final static Font TFT_8 = narrow(adjustFont(getFont("ARIALN", Font.BOLD, 8), true));
    public final static Font TFT_10 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 10), true));
    public final static Font TFT_12 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 12), true));
    public final static Font TFT_14 = narrow(adjustFont(getFont("ARIALN", Font.PLAIN, 14), true));
    public final static Font TFT_14_BOLD = adjustFont(getFont("ARIALNB", Font.BOLD, 14), true);
    public final static Font TFT_16_BOLD = adjustFont(getFont("ARIALNB", Font.BOLD, 16), true);
    public final static Font TFT_18_BOLD = adjustFont(getFont("ARIALNB", Font.BOLD, 18), true);
    /**
     * Style flags combine with bitwise OR, so this derives the Arial face with both italic and
     * bold set, at 18 points (12 + 6).
     */
    public final static Font TFT_12_ITALIC_BOLD = adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 12), true);
    public final static Font TFT_14_ITALIC_BOLD = adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 14), true);
    public final static Font TFT_16_ITALIC_BOLD = adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 16), true);
    public final static Font TFT_18_ITALIC_BOLD = adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 18), true);
    public final static Font TFT_20_ITALIC_BOLD = adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 20), true);
    public final static Font TFT_22_ITALIC_BOLD = adjustFont(getFont("Arial", Font.ITALIC | Font.BOLD, 22), true);

    /**
     * Built with the Font constructor rather than from the cache, so these keep their stated point
     * size with no six point increase.
     */
    public final static Font PC_12 = new Font("", Font.PLAIN, 12);
    public final static Font PC_14 = new Font("", Font.PLAIN, 14);
    public final static Font PC_16 = new Font("", Font.PLAIN, 16);
    public final static Font PC_18 = new Font("", Font.PLAIN, 18);
    public final static Font PC_20 = new Font("", Font.PLAIN, 20);
    public final static Font PC_22 = new Font("", Font.PLAIN, 22);
    public final static Font PC_24 = new Font("", Font.PLAIN, 24);

    public final static Font PC_10_BOLD = new Font("", Font.BOLD, 10);
    public final static Font PC_12_BOLD = new Font("", Font.BOLD, 12);
    public final static Font PC_14_BOLD = new Font("", Font.BOLD, 14);
    public final static Font PC_16_BOLD = new Font("", Font.BOLD, 16);
    public final static Font PC_18_BOLD = new Font("", Font.BOLD, 18);
    public final static Font PC_20_BOLD = new Font("", Font.BOLD, 20);
    public final static Font PC_21_BOLD = new Font("", Font.BOLD, 21);
    public final static Font PC_22_BOLD = new Font("", Font.BOLD, 22);
    public final static Font PC_24_BOLD = new Font("", Font.BOLD, 24);

    private static Font reduceBy_0_5(Font f)
    {
        return f;
    }
    

    private static final int TFT_DPI = 96;
    
    private static Font adjustFont(Font font, boolean isTFT)
    {
        
    	return font;
    }


}
