/*
 * Supplies the small border images drawn around buttons, picked by colour and position. The 36
 * border icons (twelve positions each in green, orange and white) and a placeholder load once,
 * when the class initializes. The first getImage call then fills borderMap with BorderKey entries.
 * getImage answers null for NO_BORDER, the stored icon for a known pair, and the placeholder for
 * any pair not in the map.
 */
package com.welvevia.panel.buttonBorders;

import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;
import com.welvevia.util.ImageMgr;

import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class BorderFactory {
	/**
	 * Returned by getImage when a colour and position pair has no entry, so a missing pair shows
	 * this image instead of null. It loads from a different folder than the border set.
	 */
	private static final ImageIcon INVALID_ICON = ImageMgr
			.getImageIcon("images/MODEBUTS/smallerv/invalid1.bmp");

	/**
	 * Declared above the icon fields, whose initializers call fetchImage while the class
	 * initializes, so the folder is already set when they read it.
	 */
	private static final String BORDER_IMAGES_PATH = "images/MODEBUTS/borderFactory/";

	/**
	 * Green set: six single-line pieces (top, bottom and their left and right corners) and the
	 * same six as double-line pieces. Each file name combines place, side and colour, and the
	 * double pieces add a double_ prefix.
	 */
	private static final ImageIcon BOTTOM_GREEN = fetchImage("border_bottom_center_green.png");
	private static final ImageIcon BOTTOM_LEFT_GREEN = fetchImage("border_bottom_left_green.png");
	private static final ImageIcon BOTTOM_RIGHT_GREEN = fetchImage("border_bottom_right_green.png");
	private static final ImageIcon TOP_GREEN = fetchImage("border_top_center_green.png");
	private static final ImageIcon TOP_LEFT_GREEN = fetchImage("border_top_left_green.png");
	private static final ImageIcon TOP_RIGHT_GREEN = fetchImage("border_top_right_green.png");
	private static final ImageIcon DOUBLE_BOTTOM_GREEN = fetchImage("double_border_bottom_center_green.png");
	private static final ImageIcon DOUBLE_BOTTOM_LEFT_GREEN = fetchImage("double_border_bottom_left_green.png");
	private static final ImageIcon DOUBLE_BOTTOM_RIGHT_GREEN = fetchImage("double_border_bottom_right_green.png");
	private static final ImageIcon DOUBLE_TOP_GREEN = fetchImage("double_border_top_center_green.png");
	private static final ImageIcon DOUBLE_TOP_LEFT_GREEN = fetchImage("double_border_top_left_green.png");
	private static final ImageIcon DOUBLE_TOP_RIGHT_GREEN = fetchImage("double_border_top_right_green.png");

	
	
	/**
	 * Orange set, with the same twelve pieces and naming as the green set.
	 */
	private static final ImageIcon BOTTOM_ORANGE = fetchImage("border_bottom_center_orange.png");
	private static final ImageIcon BOTTOM_LEFT_ORANGE = fetchImage("border_bottom_left_orange.png");
	private static final ImageIcon BOTTOM_RIGHT_ORANGE = fetchImage("border_bottom_right_orange.png");
	private static final ImageIcon TOP_ORANGE = fetchImage("border_top_center_orange.png");
	private static final ImageIcon TOP_LEFT_ORANGE = fetchImage("border_top_left_orange.png");
	private static final ImageIcon TOP_RIGHT_ORANGE = fetchImage("border_top_right_orange.png");
	private static final ImageIcon DOUBLE_BOTTOM_ORANGE = fetchImage("double_border_bottom_center_orange.png");
	private static final ImageIcon DOUBLE_BOTTOM_LEFT_ORANGE = fetchImage("double_border_bottom_left_orange.png");
	private static final ImageIcon DOUBLE_BOTTOM_RIGHT_ORANGE = fetchImage("double_border_bottom_right_orange.png");
	private static final ImageIcon DOUBLE_TOP_ORANGE = fetchImage("double_border_top_center_orange.png");
	private static final ImageIcon DOUBLE_TOP_LEFT_ORANGE = fetchImage("double_border_top_left_orange.png");
	private static final ImageIcon DOUBLE_TOP_RIGHT_ORANGE = fetchImage("double_border_top_right_orange.png");



	/**
	 * White set, the third colour that initMap stores.
	 */
	private static final ImageIcon BOTTOM_WHITE = fetchImage("border_bottom_center_white.png");
	private static final ImageIcon BOTTOM_LEFT_WHITE = fetchImage("border_bottom_left_white.png");
	private static final ImageIcon BOTTOM_RIGHT_WHITE = fetchImage("border_bottom_right_white.png");
	private static final ImageIcon TOP_WHITE = fetchImage("border_top_center_white.png");
	private static final ImageIcon TOP_LEFT_WHITE = fetchImage("border_top_left_white.png");
	private static final ImageIcon TOP_RIGHT_WHITE = fetchImage("border_top_right_white.png");
	private static final ImageIcon DOUBLE_BOTTOM_WHITE = fetchImage("double_border_bottom_center_white.png");
	private static final ImageIcon DOUBLE_BOTTOM_LEFT_WHITE = fetchImage("double_border_bottom_left_white.png");
	private static final ImageIcon DOUBLE_BOTTOM_RIGHT_WHITE = fetchImage("double_border_bottom_right_white.png");
	private static final ImageIcon DOUBLE_TOP_WHITE = fetchImage("double_border_top_center_white.png");
	private static final ImageIcon DOUBLE_TOP_LEFT_WHITE = fetchImage("double_border_top_left_white.png");
	private static final ImageIcon DOUBLE_TOP_RIGHT_WHITE = fetchImage("double_border_top_right_white.png");


	/**
	 * Keyed by BorderKey, so lookups depend on its equals and hashCode. getImage builds a fresh
	 * key on every call and still finds the stored entry. The map is empty until the first
	 * getImage call.
	 */
	private static final Map<BorderKey, ImageIcon> borderMap = new HashMap<BorderKey, ImageIcon>();

	/**
	 * @param fileName
	 * @return
	 */
	private static ImageIcon fetchImage(String fileName) {
		// Joins the shared folder path to the file name. It is called only from the static field
		// initializers above.
		return ImageMgr.getImageIcon(BORDER_IMAGES_PATH + fileName);
	}

	/**
	 * Runs on every getImage call but adds entries only while the map is empty, so the 36 puts
	 * happen once. Nothing shown here ever clears the map afterwards.
	 */
	private static void initMap() {
		if (borderMap.isEmpty()) {
			// Twelve green entries, one for each position except NO_BORDER.
			borderMap.put(new BorderKey(ColourNames.GREEN,
					BorderPositon.TOP), TOP_GREEN);
			borderMap.put(new BorderKey(ColourNames.GREEN,
					BorderPositon.TOP_LEFT), TOP_LEFT_GREEN);
			borderMap.put(new BorderKey(ColourNames.GREEN,
					BorderPositon.TOP_RIGHT), TOP_RIGHT_GREEN);
			borderMap.put(new BorderKey(ColourNames.GREEN,
					BorderPositon.BOTTOM), BOTTOM_GREEN);
			borderMap.put(new BorderKey(ColourNames.GREEN,
					BorderPositon.BOTTOM_LEFT), BOTTOM_LEFT_GREEN);
			borderMap.put(new BorderKey(ColourNames.GREEN,
					BorderPositon.BOTTOM_RIGHT), BOTTOM_RIGHT_GREEN);
			borderMap.put(new BorderKey(ColourNames.GREEN,
					BorderPositon.DOUBLE_TOP), DOUBLE_TOP_GREEN);
			borderMap.put(new BorderKey(ColourNames.GREEN,
					BorderPositon.DOUBLE_TOP_LEFT), DOUBLE_TOP_LEFT_GREEN);
			borderMap.put(new BorderKey(ColourNames.GREEN,
					BorderPositon.DOUBLE_TOP_RIGHT), DOUBLE_TOP_RIGHT_GREEN);
			borderMap.put(new BorderKey(ColourNames.GREEN,
					BorderPositon.DOUBLE_BOTTOM), DOUBLE_BOTTOM_GREEN);
			borderMap.put(new BorderKey(ColourNames.GREEN,
					BorderPositon.DOUBLE_BOTTOM_LEFT), DOUBLE_BOTTOM_LEFT_GREEN);
			borderMap.put(new BorderKey(ColourNames.GREEN,
					BorderPositon.DOUBLE_BOTTOM_RIGHT), DOUBLE_BOTTOM_RIGHT_GREEN);
			
			// Twelve orange entries, matching the green ones position for position.
			borderMap.put(new BorderKey(ColourNames.ORANGE,
					BorderPositon.TOP), TOP_ORANGE);
			borderMap.put(new BorderKey(ColourNames.ORANGE,
					BorderPositon.TOP_LEFT), TOP_LEFT_ORANGE);
			borderMap.put(new BorderKey(ColourNames.ORANGE,
					BorderPositon.TOP_RIGHT), TOP_RIGHT_ORANGE);
			borderMap.put(new BorderKey(ColourNames.ORANGE,
					BorderPositon.BOTTOM), BOTTOM_ORANGE);
			borderMap.put(new BorderKey(ColourNames.ORANGE,
					BorderPositon.BOTTOM_LEFT), BOTTOM_LEFT_ORANGE);
			borderMap.put(new BorderKey(ColourNames.ORANGE,
					BorderPositon.BOTTOM_RIGHT), BOTTOM_RIGHT_ORANGE);
			borderMap.put(new BorderKey(ColourNames.ORANGE,
					BorderPositon.DOUBLE_TOP), DOUBLE_TOP_ORANGE);
			borderMap.put(new BorderKey(ColourNames.ORANGE,
					BorderPositon.DOUBLE_TOP_LEFT), DOUBLE_TOP_LEFT_ORANGE);
			borderMap.put(new BorderKey(ColourNames.ORANGE,
					BorderPositon.DOUBLE_TOP_RIGHT), DOUBLE_TOP_RIGHT_ORANGE);
			borderMap.put(new BorderKey(ColourNames.ORANGE,
					BorderPositon.DOUBLE_BOTTOM), DOUBLE_BOTTOM_ORANGE);
			borderMap.put(new BorderKey(ColourNames.ORANGE,
					BorderPositon.DOUBLE_BOTTOM_LEFT), DOUBLE_BOTTOM_LEFT_ORANGE);
			borderMap.put(new BorderKey(ColourNames.ORANGE,
					BorderPositon.DOUBLE_BOTTOM_RIGHT), DOUBLE_BOTTOM_RIGHT_ORANGE);
					
			
			// Twelve white entries, which bring the total to 36.
			borderMap.put(new BorderKey(ColourNames.WHITE,
					BorderPositon.TOP), TOP_WHITE);
			borderMap.put(new BorderKey(ColourNames.WHITE,
					BorderPositon.TOP_LEFT), TOP_LEFT_WHITE);
			borderMap.put(new BorderKey(ColourNames.WHITE,
					BorderPositon.TOP_RIGHT), TOP_RIGHT_WHITE);
			borderMap.put(new BorderKey(ColourNames.WHITE,
					BorderPositon.BOTTOM), BOTTOM_WHITE);
			borderMap.put(new BorderKey(ColourNames.WHITE,
					BorderPositon.BOTTOM_LEFT), BOTTOM_LEFT_WHITE);
			borderMap.put(new BorderKey(ColourNames.WHITE,
					BorderPositon.BOTTOM_RIGHT), BOTTOM_RIGHT_WHITE);
			borderMap.put(new BorderKey(ColourNames.WHITE,
					BorderPositon.DOUBLE_TOP), DOUBLE_TOP_WHITE);
			borderMap.put(new BorderKey(ColourNames.WHITE,
					BorderPositon.DOUBLE_TOP_LEFT), DOUBLE_TOP_LEFT_WHITE);
			borderMap.put(new BorderKey(ColourNames.WHITE,
					BorderPositon.DOUBLE_TOP_RIGHT), DOUBLE_TOP_RIGHT_WHITE);
			borderMap.put(new BorderKey(ColourNames.WHITE,
					BorderPositon.DOUBLE_BOTTOM), DOUBLE_BOTTOM_WHITE);
			borderMap.put(new BorderKey(ColourNames.WHITE,
					BorderPositon.DOUBLE_BOTTOM_LEFT), DOUBLE_BOTTOM_LEFT_WHITE);
			borderMap.put(new BorderKey(ColourNames.WHITE,
					BorderPositon.DOUBLE_BOTTOM_RIGHT), DOUBLE_BOTTOM_RIGHT_WHITE);

		}
	}

	/**
	 * 
	 * Returns an image border for a passed in colour and border for the buttons
	 * border type.
	 * 
	 * @param factoryColour
	 * @param borderPositon
	 * @return
	 */
	public static ImageIcon getImage(ColourNames factoryColour,
			BorderPositon borderPositon) {
		// The map has to be filled before the lookup below can find anything.
		initMap();
		ImageIcon icon = null;
		// NO_BORDER skips the lookup and leaves icon null, which is what the caller then receives.
		// A null position passes this test and goes on to the lookup.
		if (BorderPositon.NO_BORDER != borderPositon) {
			icon = borderMap.get(new BorderKey(factoryColour, borderPositon));
			// Any pair that is not stored falls back to the placeholder: a colour other than
			// green, orange or white, or a null colour or position. For example, (ORANGE,
			// DOUBLE_TOP_LEFT) returns DOUBLE_TOP_LEFT_ORANGE, while (ORANGE, NO_BORDER) returns
			// null.
			if (icon == null) {
				icon = INVALID_ICON;
			}
		}
		// The result is null only in the NO_BORDER case.
		return icon;
	}
}
