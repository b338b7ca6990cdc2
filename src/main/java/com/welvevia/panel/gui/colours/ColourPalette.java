/*
 * Holds the program's fixed colours as public static final java.awt.Color constants, so schemes
 * and widgets share the same instances instead of building their own. The colours come in several
 * groups: per-colour runs of six shades from ultra light to ultra dark, matching "off" runs, TFT
 * dark and light pairs, and single-purpose colours for paths, text, buttons, layers and delay
 * backgrounds. Nothing is computed at run time apart from the Color constructors. The only method,
 * main, prints the components of one packed RGB value. Some fields alias other fields, and some
 * hold equal RGB values in separate instances, so == and equals can give different answers.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class ColourPalette {

	/**
	 * The default run steps from mid grey at 128 down to pure black at 0. The off-grey run below
	 * reuses these exact objects.
	 */
	public static final Color defaultUltraLightColour = new Color(128, 128, 128);
	public static final Color defaultExtraLightColour = new Color(115, 115, 115);
	public static final Color defaultLightColour = new Color(60, 60, 60);
	public static final Color defaultMidColour = new Color(40, 40, 40);
	public static final Color defaultDarkColour = new Color(20, 20, 20);
	public static final Color defaultUltraDarkColour = new Color(0, 0, 0);

	/**
	 * Grey has a seventh, ultra-ultra-light level above the usual six. Its RGB of 223 on every
	 * channel matches paleGrey, but the two are separate objects, so equals is true and == is
	 * false.
	 */
	public static final Color greyUltraUltraLightColour = new Color(223, 223, 223);
	public static final Color greyUltraLightColour = new Color(165, 165, 165);
	public static final Color greyExtraLightColour = new Color(125, 125, 125);
	public static final Color greyLightColour = new Color(110, 110, 110);
	public static final Color greyMidColour = new Color(90, 90, 90);
	public static final Color greyDarkColour = new Color(70, 70, 70);
	public static final Color greyUltraDarkColour = new Color(60, 60, 60);

	/**
	 * Each off-grey field points at the default field of the same level rather than a new Color.
	 * Changing a default value therefore changes the matching off-grey value too, and == holds
	 * between each pair.
	 */
	public static final Color offGreyUltraLightColour = defaultUltraLightColour;
	public static final Color offGreyExtraLightColour = defaultExtraLightColour;
	public static final Color offGreyLightColour = defaultLightColour;
	public static final Color offGreyMidColour = defaultMidColour;
	public static final Color offGreyDarkColour = defaultDarkColour;
	public static final Color offGreyUltraDarkColour = defaultUltraDarkColour;

	/**
	 * The green channel stays at 200 for the first four levels while red and blue fall from 169 to
	 * 86, so each step gains saturation rather than losing brightness.
	 */
	public static final Color greenUltraLightColour = new Color(169, 200, 169);
	public static final Color greenExtraLightColour = new Color(148, 200, 148);
	public static final Color greenLightColour = new Color(110, 200, 110);
	public static final Color greenMidColour = new Color(86, 200, 86);
	public static final Color greenDarkColour = new Color(95, 255, 95);
	public static final Color greenUltraDarkColour = new Color(0, 47, 0);

	/**
	 * Only the green channel is set, stepping 109, 77, 49, 30, 10, 5. The off-blue and off-red
	 * runs use the same six steps in their own channel.
	 */
	public static final Color offGreenUltraLightColour = new Color(0, 109, 0);
	public static final Color offGreenExtraLightColour = new Color(0, 77, 0);
	public static final Color offGreenLightColour = new Color(0, 49, 0);
	public static final Color offGreenMidColour = new Color(0, 30, 0);
	public static final Color offGreenDarkColour = new Color(0, 10, 0);
	public static final Color offGreenUltraDarkColour = new Color(0, 5, 0);

	public static final Color blueUltraLightColour = new Color(174, 188, 217);
	public static final Color blueExtraLightColour = new Color(140, 164, 213);
	public static final Color blueLightColour = new Color(113, 147, 215);
	public static final Color blueMidColour = new Color(75, 122, 217);
	public static final Color blueDarkColour = new Color(102, 102, 255);
	public static final Color blueUltraDarkColour = new Color(0, 0, 47);

	/**
	 * The dark and light TFT pair for blue, read by BlueTFTColourScheme.
	 */
	public final static Color blueDarkTFT = new Color(0, 32, 96);
	public final static Color blueLightTFT = new Color(0, 128, 255);

	public static final Color offBlueUltraLightColour = new Color(0, 0, 109);
	public static final Color offBlueExtraLightColour = new Color(0, 0, 77);
	public static final Color offBlueLightColour = new Color(0, 0, 49);
	public static final Color offBlueMidColour = new Color(0, 0, 30);
	public static final Color offBlueDarkColour = new Color(0, 0, 10);
	public static final Color offBlueUltraDarkColour = new Color(0, 0, 5);

	/**
	 * All six black levels are the same Color.BLACK instance, so every pair of them compares equal
	 * with ==.
	 */
	public static final Color blackUltraLightColour = Color.BLACK;
	public static final Color blackExtraLightColour = Color.BLACK;
	public static final Color blackLightColour = Color.BLACK;
	public static final Color blackMidColour = Color.BLACK;
	public static final Color blackDarkColour = Color.BLACK;
	public static final Color blackUltraDarkColour = Color.BLACK;

	/**
	 * The brown, cyan, gold, lilac, mint, olive, orange and rose runs share the red and green of
	 * their first four levels: 136/185, 119/182, 96/180 and 75/179. They differ by one step in
	 * blue, from brown at 190 up to rose at 197. Some dark levels are set apart, such as gold
	 * (255,215,0), olive and rose.
	 */
	public static final Color brownUltraLightColour = new Color(136, 185, 190);
	public static final Color brownExtraLightColour = new Color(119, 182, 190);
	public static final Color brownLightColour = new Color(96, 180, 190);
	public static final Color brownMidColour = new Color(75, 179, 190);
	public static final Color brownDarkColour = new Color(42, 203, 205);
	public static final Color brownUltraDarkColour = new Color(0, 47, 49);

	public static final Color cyanUltraLightColour = new Color(136, 185, 191);
	public static final Color cyanExtraLightColour = new Color(119, 182, 191);
	public static final Color cyanLightColour = new Color(96, 180, 191);
	public static final Color cyanMidColour = new Color(75, 179, 191);
	public static final Color cyanDarkColour = new Color(42, 203, 206);
	public static final Color cyanUltraDarkColour = new Color(0, 47, 50);

	public static final Color goldUltraLightColour = new Color(136, 185, 192);
	public static final Color goldExtraLightColour = new Color(119, 182, 192);
	public static final Color goldLightColour = new Color(96, 180, 192);
	public static final Color goldMidColour = new Color(75, 179, 192);
	/**
	 * These components are the ones main prints: 255 red, 215 green, 0 blue.
	 */
	public static final Color goldDarkColour = new Color(255, 215, 0);
	public static final Color goldUltraDarkColour = new Color(0, 47, 51);

	public static final Color lilacUltraLightColour = new Color(136, 185, 193);
	public static final Color lilacExtraLightColour = new Color(119, 182, 193);
	public static final Color lilacLightColour = new Color(96, 180, 193);
	public static final Color lilacMidColour = new Color(75, 179, 193);
	public static final Color lilacDarkColour = new Color(42, 203, 208);
	public static final Color lilacUltraDarkColour = new Color(0, 47, 52);

	public static final Color mintUltraLightColour = new Color(136, 185, 194);
	public static final Color mintExtraLightColour = new Color(119, 182, 194);
	public static final Color mintLightColour = new Color(96, 180, 194);
	public static final Color mintMidColour = new Color(75, 179, 194);
	public static final Color mintDarkColour = new Color(42, 203, 209);
	public static final Color mintUltraDarkColour = new Color(0, 47, 53);

	public static final Color oliveUltraLightColour = new Color(136, 185, 195);
	public static final Color oliveExtraLightColour = new Color(119, 182, 195);
	public static final Color oliveLightColour = new Color(96, 180, 195);
	public static final Color oliveMidColour = new Color(75, 179, 195);
	public static final Color oliveDarkColour = new Color(79, 79, 47);
	public static final Color oliveUltraDarkColour = new Color(0, 47, 54);

	public static final Color orangeUltraLightColour = new Color(136, 185, 196);
	public static final Color orangeExtraLightColour = new Color(119, 182, 196);
	public static final Color orangeLightColour = new Color(96, 180, 196);
	public static final Color orangeMidColour = new Color(75, 179, 196);
	public static final Color orangeDarkColour = new Color(42, 203, 211);
	public static final Color orangeUltraDarkColour = new Color(0, 47, 55);

	public static final Color roseUltraLightColour = new Color(136, 185, 197);
	public static final Color roseExtraLightColour = new Color(119, 182, 197);
	public static final Color roseLightColour = new Color(96, 180, 197);
	public static final Color roseMidColour = new Color(75, 179, 197);
	public static final Color roseDarkColour = new Color(255, 0, 204);
	public static final Color roseUltraDarkColour = new Color(0, 47, 56);

	/**
	 * Teal's ultra light, extra light, mid and ultra dark levels follow the shared pattern with
	 * blue at 188. Its light level (0,192,192) and dark level (0,64,64) are set separately.
	 */
	public static final Color tealUltraLightColour = new Color(136, 185, 188);
	public static final Color tealExtraLightColour = new Color(119, 182, 188);
	public static final Color tealLightColour = new Color(0, 192, 192);
	public static final Color tealMidColour = new Color(75, 179, 188);
	public static final Color tealDarkColour = new Color(0, 64, 64);
	public static final Color tealUltraDarkColour = new Color(0, 47, 47);

	public static final Color yellowUltraLightColour = new Color(204, 193, 23);
	public static final Color yellowExtraLightColour = new Color(214, 203, 33);
	public static final Color yellowLightColour = new Color(224, 213, 43);
	public static final Color yellowMidColour = new Color(188, 179, 32);
	/**
	 * The dark yellow level reuses the library's Color.YELLOW, which is red 255, green 255, blue
	 * 0.
	 */
	public static final Color yellowDarkColour = Color.YELLOW;
	public static final Color yellowUltraDarkColour = new Color(102, 97, 16);

	public static final Color offYellowUltraLightColour = new Color(165, 146, 0);
	public static final Color offYellowExtraLightColour = new Color(147, 138, 0);
	public static final Color offYellowLightColour = new Color(131, 123, 0);
	public static final Color offYellowMidColour = new Color(121, 114, 0);
	public static final Color offYellowDarkColour = new Color(99, 93, 0);
	public static final Color offYellowUltraDarkColour = new Color(80, 75, 0);

	/**
	 * Aqua's ultra light, extra light and ultra dark levels have the same RGB as teal's. Because
	 * they are separate instances, equals is true between them but == is false.
	 */
	public static final Color aquaUltraLightColour = new Color(136, 185, 188);
	public static final Color aquaExtraLightColour = new Color(119, 182, 188);
	public static final Color aquaLightColour = new Color(96, 180, 188);
	public static final Color aquaMidColour = new Color(75, 179, 188);
	public static final Color aquaDarkColour = new Color(42, 203, 203);
	public static final Color aquaUltraDarkColour = new Color(0, 47, 47);

	/**
	 * Unlike the single-channel off runs, off-aqua sets all three channels. It falls from
	 * (18,85,76) to (8,17,16).
	 */
	public static final Color offAquaUltraLightColour = new Color(18, 85, 76);
	public static final Color offAquaExtraLightColour = new Color(18, 73, 66);
	public static final Color offAquaLightColour = new Color(15, 53, 48);
	public static final Color offAquaMidColour = new Color(14, 42, 38);
	public static final Color offAquaDarkColour = new Color(12, 30, 28);
	public static final Color offAquaUltraDarkColour = new Color(8, 17, 16);

	/**
	 * The mid and dark red levels hold the same RGB, (203,31,31), in two separate objects.
	 */
	public static final Color redUltraLightColour = new Color(201, 166, 166);
	public static final Color redExtraLightColour = new Color(203, 144, 144);
	public static final Color redLightColour = new Color(205, 121, 121);
	public static final Color redMidColour = new Color(203, 31, 31);
	public static final Color redDarkColour = new Color(203, 31, 31);
	public static final Color redUltraDarkColour = new Color(63, 0, 0);

	public static final Color offRedUltraLightColour = new Color(109, 0, 0);
	public static final Color offRedExtraLightColour = new Color(77, 0, 0);
	public static final Color offRedLightColour = new Color(49, 0, 0);
	public static final Color offRedMidColour = new Color(30, 0, 0);
	public static final Color offRedDarkColour = new Color(10, 0, 0);
	public static final Color offRedUltraDarkColour = new Color(5, 0, 0);

	/**
	 * Purple's first four levels repeat blue's first four RGB values. Its dark level (255,0,204)
	 * equals roseDarkColour.
	 */
	public static final Color purpleUltraLightColour = new Color(174, 188, 217);
	public static final Color purpleExtraLightColour = new Color(140, 164, 213);
	public static final Color purpleLightColour = new Color(113, 147, 215);
	public static final Color purpleMidColour = new Color(75, 122, 217);
	public static final Color purpleDarkColour = new Color(255, 0, 204);
	public static final Color purpleUltraDarkColour = new Color(63, 15, 63);


	/**
	 * These are stand-alone dark and light pairs outside the six-shade runs.
	 */
	public static final Color orangeDark = new Color(255, 153, 0);

	public static final Color orangeLight = new Color(255, 255, 0);

	public static final Color greenDark = new Color(0, 160, 0);

	public static final Color greenLight = new Color(0, 255, 0);

	public static final Color ultraLightGray = new Color(224,224,224);

	/**
	 * A light and dark pair of reds, kept apart from the red shade run.
	 */
	public static final Color currentAssignedRedLight = new Color(255, 47, 47);

	public static final Color currentAssignedRedDark = new Color(191, 0, 0);

	/**
	 * The TFT colours come in dark and light pairs per colour. The aqua pair is read by
	 * AquaTFTColourScheme.
	 */
	public static final Color greenLightTFT = new Color(0, 192, 0);
	public static final Color greenDarkTFT = new Color(0, 64, 0);
	public final static Color aquaDarkTFT = new Color(0, 96, 96);
	public final static Color aquaLightTFT = new Color(51, 204, 204);

	public final static Color yellowDarkTFT = new Color(96, 96, 0);
	public final static Color yellowLightTFT = new Color(255, 255, 128);
	public final static Color orangeDarkTFT = new Color(128, 64, 0);
	public final static Color redLightTFT = new Color(255, 0, 0);
	public final static Color redDarkTFT = new Color(96, 0, 0);
	public final static Color orangeLightTFT = new Color(255, 128, 0);


	/**
	 * Grey text and a near-black button fill for the off or disabled state.
	 */
	public final static Color offTextColor = new Color(150, 150, 150);
	public final static Color disabledButtonColor = new Color(26,26,26);

	public final static Color paleGrey = new Color(223, 223, 223);

	/**
	 * The single-int Color constructor reads the low 24 bits as 0xRRGGBB with alpha 255. A short
	 * literal only drops leading zero bytes, so 0x9ee0 gives red 0, green 158, blue 224.
	 */
	public static final Color whiteish = new Color(0xf6f9fc);
	public static final Color blueish = new Color(0x9ee0);
	public static final Color offWhiteish = new Color(0xe9eaed);
	public static final Color greyish = new Color(0x9ea1a5);


	/**
	 * Alpha 0 makes this colour fully transparent even though its RGB is white.
	 */
	public final static Color TRANSPARENT_WHITE = new Color(255, 255, 255, 0);

	/**
	 * Packs 255 into the red byte and 215 into the green byte, giving 0xFFD700. It prints 255, 215
	 * and 0, one per line. Running it also loads every constant above, because the class is
	 * initialised first.
	 */
	public static void main(String[] args) {
		Color col = new Color(255 << 16 | 215 << 8);
		System.out.println(col.getRed());
		System.out.println(col.getGreen());
		System.out.println(col.getBlue());


	}

	/**
	 * Each hex component here is one byte, so 0xF7 gives 247 on all three channels.
	 */
	public final static Color LIGHTEST = new Color(0xF7, 0xF7, 0xF7);
	public final static Color LIGHT = new Color(0xE4, 0xE9, 0xEE);
	public final static Color DARK = new Color(0xDA, 0xDF, 0xE4);//unsure of use
	/**
	 * These use the packed single-int form, so 0xd5d6d8 gives red 213, green 214, blue 216.
	 */
	public static final Color OFF = new Color(0xd5d6d8);
	public static final Color DARK_OFF = new Color(0xc5c9cc);//unsure of use
	public static final Color HEADER = new Color(0xbbbfc2);//unsure of use

	public static final Color SELECTED = new Color(0x91d2e9);
	public static final Color SUBSTANCE_SELECTED = new Color(0x73cae7);
	/**
	 * Fill colours for the A and B layers: pale green and pale yellow.
	 */
	public static final Color A_LAYER_COLOUR = new Color(0xdaffcc);
	public static final Color B_LAYER_COLOUR = new Color(0xfff5cc);

	/**
	 * Light blue-greys for ports, areas and panel backgrounds. AREA_BLUE_BACKGROUND holds the same
	 * value as NEW_CHANNEL_BUTTON_COLOUR and AREA_BLUE.
	 */
	public static final Color PORT_BLUE = new Color(0xd2e0f4);
	public static final Color AREA_BLUE_BACKGROUND = new Color(0xdde4ea);
	public static final Color PANEL_BLUE_BACKGROUND = new Color(0xcad1d7);

	public static final Color BUTTON_TEXT_WHITE = new Color(0xeeeeee);
	/**
	 * Background for dark TFT areas: 0x20 on each channel, which is 32.
	 */
	public static final Color TFT_DARK_BACKGROUND = new Color (0x202020);

	/**
	 * Two grey levels for disabled TFT button text, at 110 and 64 on each channel.
	 */
	public static final Color ARTEMIS_DISABLED_TFT_BTN_TEXT = new Color  (110,110,110);
	public final static Color DISABLED_TFT_BTN_TEXT = new Color(64,64,64);

	/**
	 * These are signal-path colours. PATH_MAIN and PATH_INPUT differ by one in each of red, green
	 * and blue, and PATH_DIRECT_OUT and PATH_DELAY share 0xcdd329. PATH_GROUP's short literal
	 * 0xb3b3 gives red 0, green 179, blue 179.
	 */
	public static final Color PATH_MAIN = new Color(0xc83433);
	public static final Color PATH_GROUP = new Color(0xb3b3);
	public static final Color PATH_TRACK = new Color(0x334a96);
	public static final Color PATH_AUX = new Color(0x06982c);
	public static final Color PATH_DIRECT_OUT = new Color(0xcdd329);
	public static final Color PATH_INPUT = new Color(0xc73432);
	public static final Color PATH_DELAY = new Color(0xcdd329);

	/**
	 * Muted reds for caution styling and warning headers.
	 */
	public static final Color CAUTION_STYLE_GUIDE_RED = new Color(0xac5555);
	public static final Color HEADER_WARNING = new Color(0xc9665c);

	public static final Color NEW_CHANNEL_BUTTON_COLOUR = new Color(0xdde4ea);

	/**
	 * Body text, BUTTON_TEXT_GREY and BORDER_OFF all hold 0x303030, and the white text fields hold
	 * 0xeeeeee. Each is a separate instance, so they match with equals, not ==.
	 */
	public static final Color BODY_TEXT = new Color(0x303030);
	public static final Color HEADING_TEXT_WHITE = new Color(0xeeeeee);
	public static final Color HEADING_TEXT_BLACK = new Color(0x000000);
	public static final Color HEADING_TEXT_BLUE = new Color(0x45545b);
	public static final Color BUTTON_TEXT_GREY = new Color(0x303030);
	public static final Color BUTTON_TEXT_LIGHT_GREY = new Color(0x636363);
	public static final Color SELECTED_BUTTON_BLUE = new Color(0x7594a7);
	public static final Color LAYER_NUMBER_COLOURS = new Color(0x45545b);
	public static final Color AREA_WHITE = new Color(0xf1f1f1);
	public static final Color AREA_BLUE = new Color(0xdde4ea);

	/**
	 * The leading 0x0f gives red 15, so this is 15, 255, 255 rather than pure cyan.
	 */
	public static final Color LIGHT_COLOUR = new Color(0x0fffff);
	/**
	 * These blacks differ only in alpha, out of 255. For example, 210 is about 82% opaque and 100
	 * is about 39%.
	 */
	public static final Color PREVIEW_TRANSPARENT_BLACK_LIGHT = new Color(0, 0, 0, 120);
	public static final Color PREVIEW_TRANSPARENT_BLACK = new Color(0, 0, 0, 180);
	public static final Color DEFAULT_BACKGROUND_TRANSPARENT_BLACK = new Color(0, 0, 0, 210);
	public static final Color DEFAULT_BORDER_TRANSPARENT_BLACK = new Color(0, 0, 0, 100);

	/**
	 * Neutral greys and white for divider lines and body text.
	 */
	public static final Color DIVIDE_LINE_A2_A2_A2 = new Color(0xa2a2a2);
	public static final Color BODY_TEXT_GREY = new Color(0xaaaaaa);
	public static final Color BODY_TEXT_WHITE = new Color(0xeeeeee);

	/**
	 * A white on-state for buttons and a purple on-state for dynamics.
	 */
	public static final Color BUTTON_ON =  new Color(0xffffff);
	public static final Color DYN_ON = new Color(0x7c1b7d);

	/**
	 * Dark border and mid-grey fill for the off state.
	 */
	public static final Color BORDER_OFF = new Color(0x303030);
	public static final Color BUTTON_OFF = new Color(0x5f5f5f);

	public static final Color HEADER_GREY = new Color(0x72706e);
	public static final Color HEADER_DEFAULT = new Color(0x8e8e8e);

	/**
	 * DYN_COMP_VALUE repeats this value, 0xdbb9d5, in its own instance. The gate value is a darker
	 * purple.
	 */
	public static final Color DYN_GRAPH_LINE = new Color(0xdbb9d5);

	public static final Color DYN_COMP_VALUE = new Color(0xdbb9d5);
	public static final Color DYN_GATE_VALUE = new Color(0x7d4591);

	/**
	 * A muted red for validation errors.
	 */
	public static final Color VALIDATION_ERROR = new Color(0xba6d6d);

	/**
	 * A light grey of 234 on each channel for the delay settings background.
	 */
	public final static Color DEFAULT_DELAY_SETTINGS_BACKGROUND = new Color(234, 234, 234);

	public static final Color SCROLL_COLOUR = new Color (0xc7c7c7);

	/**
	 * Dark tinted backgrounds, mostly written as short packed literals. For example, 0x1830 gives
	 * red 0, green 24, blue 48, and 0x61b2b gives red 6, green 27, blue 43. DIR_OP is written in
	 * component form instead: red 32, green 32, blue 16.
	 */
	public static final Color INPUT_MAIN_DELAY_BACKGROUND_COLOUR = new Color(0x200000);
	public static final Color TRACK_DELAY_BACKGROUND_COLOUR = new Color(0x1830);
	public static final Color AUX_DELAY_BACKGROUND_COLOUR = new Color(0x2000);
	public static final Color DIR_OP_DELAY_BACKGROUND_COLOUR = new Color(0x20,0x20,0x10);
	public static final Color PATH_DELAY_BACKGROUND_COLOUR = new Color(0x202000);
	public static final Color EQ_BACKGROUND_COLOUR = new Color(0x2021);
	public static final Color DYN_BACKGROUND_COLOUR = new Color (0x200020);
	public static final Color SIDE_CHAIN_BACKGROUND_COLOUR = new Color(0x210021);
	public static final Color AUTO_FADER_CHAIN_BACKGROUND_COLOUR = new Color(0x61b2b);

}
