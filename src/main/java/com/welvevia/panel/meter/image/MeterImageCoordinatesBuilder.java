/*
 * Builds two lookup tables at class load and serves lookups from them. Each table maps a meter
 * image key (audio format, meter width, meter height and, for automix layouts, a meter type) to a
 * holder. The holder carries pixel rectangles for the meter bars, compressor, expander, automix
 * strip and loudness bars, plus one colour entry per meter style. The static initializer walks
 * every Meter_Image_CoOrdinates constant and sends it, by height group, to one or two builder
 * methods. Each builder stores one shared holder under every key for that layout, and mono layouts
 * call setTrackLoudnessFormat to add nine pair-format keys. The public getter reads the Artemis
 * table when PanelType.isUtah() is true and the Apollo table otherwise.
 */
package com.welvevia.panel.meter.image;

import com.welvevia.logger.LoggingCategory;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.meter.MeterAssignments.MeterHeight;
import com.welvevia.panel.meter.MeterAssignments.MeterStyle;
import com.welvevia.panel.meter.MeterAssignments.MeterType;
import com.welvevia.panel.meter.MeterAssignments.MeterWidth;
import com.welvevia.panel.meter.MeterAssignments.Meter_Image_CoOrdinates;
import com.welvevia.panel.meter.MeterAssignments;
import com.welvevia.util.DeskConstants.Format;
import com.welvevia.util.DeskConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up meter image coordinates for a panel type and key. The Apollo and Artemis
 * coordinate maps are filled once at class load by dispatching each meter image type
 * to its builder.
 */
public class MeterImageCoordinatesBuilder {
	/**
	 * Table for the non-Utah panel, filled by the quarter, one-third, one-half and two-thirds
	 * builders. Only private builders reached from the static initializer write to it, so after
	 * class initialization it is only read. Many keys point at one shared holder instance. A put
	 * with a key equal to one already present replaces the earlier holder, so enum declaration
	 * order decides which holder survives a collision.
	 */
	private static Map<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder> apolloMeterImageMap = new HashMap<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder>();
	/**
	 * Table read when PanelType.isUtah() is true, filled by the one-third, one-half, two-thirds
	 * and full builders. The quarter builder never writes here, so a quarter-height key finds
	 * nothing. Both map fields must stay declared above the static block: static initializers run
	 * in textual order, and a builder reached while a field was still unassigned would fail on put
	 * with a NullPointerException.
	 */
	private static Map<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder> artemisMeterImageMap = new HashMap<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder>();

	static {
		// Runs exactly once, during class initialization. The JVM completes that before any other
		// thread can use the class, so callers of the getter see both tables fully built without
		// extra locking.
		builMeterImages();
	}

	/**
	 * Returns the holder registered under meterKey in the table for the current panel, or null
	 * when HashMap.get finds no equal key. Matching relies on MeterImageCoOrdinatesKey's equals
	 * and hashCode, so a caller must build the key with the same format, width, height and, for
	 * automix layouts, AUTOMXER type that the builders used. For example, key (MONO, ONE_SIXTH,
	 * ONE_QUARTER) finds the ONE_QUARTER_MONO_12_WIDE holder only when isUtah() is false.
	 */
	public static MeterImageCoOrdinatesHolder getMeterImageCoOrdinatesHolder(PanelType panType, MeterImageCoOrdinatesKey meterKey) {
		// The key's getters run only when METER debug logging is on. A null meterKey then fails
		// here with a NullPointerException. With logging off, a null key reaches HashMap.get,
		// which accepts it and returns null unless a null key was stored.
		if (WelveviaLogger.isDebugEnabled(LoggingCategory.METER)) {
			WelveviaLogger.getLogger(LoggingCategory.METER).debug(

					"Format =" + meterKey.getAudioWith().getLabel() + " WidthSize="
					+ meterKey.getMeterWidthSize().name() + " ImageHeight="
					+ meterKey.getMeterImageHeight().name() + " Type="
					+ meterKey.getMeterType().name());
		}
		// true selects the Artemis table, anything else the Apollo table. Full-height constants
		// are built only into the Artemis table and quarter-height ones only into the Apollo
		// table. So a FULL1 key on a non-Utah panel returns null, and so does a ONE_QUARTER key on
		// a Utah panel.
		return (PanelType.isUtah()) ? artemisMeterImageMap.get(meterKey) : apolloMeterImageMap.get(meterKey);
	}

	/**
	 * Walks the Meter_Image_CoOrdinates constants in declaration order and hands each one to the
	 * builders for its height group. Every builder call creates its own arrays and holder, so
	 * nothing passes between iterations except the two static tables. The order only matters if
	 * two constants produce equal keys in the same table, where the later put wins.
	 */
	private static void builMeterImages() {

		// Each values() call returns a fresh array in declaration order, so index i names the same
		// constant in the switch test and in the case bodies below.
		for (int i = 0; i < MeterAssignments.Meter_Image_CoOrdinates.values().length; i++) {
			switch (MeterAssignments.Meter_Image_CoOrdinates.values()[i]) {

			// All twelve quarter-height constants go to a single builder, which writes only the
			// Apollo table. No Artemis entries exist for these layouts.
			case ONE_QUARTER_MONO_12_WIDE:
			case ONE_QUARTER_MONO_AM_12_WIDE:
			case ONE_QUARTER_QUAD_MONO_12_WIDE:
			case ONE_QUARTER_STEREO_12_WIDE:
			case ONE_QUARTER_5_1_SURROUND_12_WIDE:
			case ONE_QUARTER_MONO_8_WIDE:
			case ONE_QUARTER_MONO_AM_8_WIDE:
			case ONE_QUARTER_QUAD_MONO_8_WIDE:
			case ONE_QUARTER_STEREO_8_WIDE:
			case ONE_QUARTER_5_1_SURROUND_8_WIDE:
			case ONE_QUARTER_NO_BUS_12_WIDE:
			case ONE_QUARTER_NO_BUS_8_WIDE:
				buildOneQuarterCoOrds(MeterAssignments.Meter_Image_CoOrdinates.values()[i]);
				break;

			// One-third constants are built twice, each time with its own coordinates. The two
			// builders write different tables, so running the Artemis one first has no effect on
			// the Apollo result.
			case ONE_THIRD_MONO_12_WIDE:
			case ONE_THIRD_MONO_AM_12_WIDE:
			case ONE_THIRD_QUAD_MONO_12_WIDE:
			case ONE_THIRD_STEREO_12_WIDE:
			case ONE_THIRD_5_1_SURROUND_12_WIDE:
			case ONE_THIRD_MONO_8_WIDE:
			case ONE_THIRD_MONO_AM_8_WIDE:
			case ONE_THIRD_QUAD_MONO_8_WIDE:
			case ONE_THIRD_STEREO_8_WIDE:
			case ONE_THIRD_5_1_SURROUND_8_WIDE:
			case ONE_THIRD_NO_BUS_12_WIDE:
			case ONE_THIRD_NO_BUS_8_WIDE:
				buildOneThirdArtemisCoOrds(MeterAssignments.Meter_Image_CoOrdinates.values()[i]);
				buildOneThirdAppolloCoOrds(MeterAssignments.Meter_Image_CoOrdinates.values()[i]);
				break;

			// One-half builders also register each holder under TWO_QUARTER keys, so ONE_HALF and
			// TWO_QUARTER heights resolve to the same layout within a table.
			case ONE_HALF_MONO_12_WIDE:
			case ONE_HALF_MONO_AM_12_WIDE:
			case ONE_HALF_QUAD_MONO_12_WIDE:
			case ONE_HALF_STEREO_12_WIDE:
			case ONE_HALF_5_1_SURROUND_12_WIDE:
			case ONE_HALF_MONO_8_WIDE:
			case ONE_HALF_MONO_AM_8_WIDE:
			case ONE_HALF_QUAD_MONO_8_WIDE:
			case ONE_HALF_STEREO_8_WIDE:
			case ONE_HALF_5_1_SURROUND_8_WIDE:
			case ONE_HALF_NO_BUS_12_WIDE:
			case ONE_HALF_NO_BUS_8_WIDE:
				buildOneHalfArtemisCoOrds(MeterAssignments.Meter_Image_CoOrdinates.values()[i]);
				buildOneHalfAppolloCoOrds(MeterAssignments.Meter_Image_CoOrdinates.values()[i]);
				break;

			// Two-thirds constants get an Artemis and an Apollo holder, each stored under
			// TWO_THIRDS keys in its own table.
			case TWO_THIRD_MONO_12_WIDE:
			case TWO_THIRD_MONO_AM_12_WIDE:
			case TWO_THIRD_QUAD_MONO_12_WIDE:
			case TWO_THIRD_STEREO_12_WIDE:
			case TWO_THIRD_5_1_SURROUND_12_WIDE:
			case TWO_THIRD_MONO_8_WIDE:
			case TWO_THIRD_MONO_AM_8_WIDE:
			case TWO_THIRD_QUAD_MONO_8_WIDE:
			case TWO_THIRD_STEREO_8_WIDE:
			case TWO_THIRD_5_1_SURROUND_8_WIDE:
			case TWO_THIRD_NO_BUS_12_WIDE:
			case TWO_THIRD_NO_BUS_8_WIDE:
				buildTwoThirdsArtemisCoOrds(MeterAssignments.Meter_Image_CoOrdinates.values()[i]);
				buildTwoThirdsAppolloCoOrds(MeterAssignments.Meter_Image_CoOrdinates.values()[i]);
				break;

			// Full-height constants are built only into the Artemis table, each under all four
			// heights FULL1 to FULL4.
			case FULL_MONO_12_WIDE:
			case FULL_MONO_AM_12_WIDE:
			case FULL_QUAD_MONO_12_WIDE:
			case FULL_STEREO_12_WIDE:
			case FULL_5_1_SURROUND_12_WIDE:
			case FULL_MONO_8_WIDE:
			case FULL_MONO_AM_8_WIDE:
			case FULL_QUAD_MONO_8_WIDE:
			case FULL_STEREO_8_WIDE:
			case FULL_5_1_SURROUND_8_WIDE:
			case FULL_NO_BUS_12_WIDE:
			case FULL_NO_BUS_8_WIDE:
				buildFullArtemisCoOrds(MeterAssignments.Meter_Image_CoOrdinates.values()[i]);
				break;

			// Any constant outside the five listed groups adds nothing to either table, so every
			// key that would describe it looks up null.
			default:
				break;
			}
		}
	}


	// Builds the image coordinates for a one-quarter height meter layout and registers them
	// in the lookup map under every format key that uses that layout.
	private static void buildOneQuarterCoOrds(MeterAssignments.Meter_Image_CoOrdinates meterTypeCoord){



		// Filled by the switch with every key that should resolve to this layout. Its length must
		// equal the number of slots actually filled: the closing loop puts every slot, and an
		// unfilled slot would be stored as a HashMap null key.
		MeterImageCoOrdinatesKey[] cordsKey;
		MeterImageCoordinates[] imageCords;
		MeterImageCoordinates compressorCords;
		MeterImageCoordinates expanderCords;
		// Every case below assigns automixCords, so this null start value never reaches the holder
		// built by this method.
		MeterImageCoordinates automixCords = null;
		// No case in this method writes to or replaces this array, so every quarter-height holder
		// is built with two null loudness rectangles.
		MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];
		// Sized to the number of MeterStyle constants and indexed by ordinal. Any slot not
		// assigned below stays null in the holder.
		MeterImageColors[] imagecolours = new MeterImageColors[MeterAssignments.MeterStyle.values().length];

		// Shared by every bar rectangle in this method: bars start 12 rows down and are 125 tall,
		// whatever the format or width.
		int startY = 12;
		int hieght = 125;

		// Colours are set before the switch so that the NO_BUS and default branches can overwrite
		// four of them with -1 while the LOUDNESS entry survives. The array is created per call,
		// so those overwrites never reach another constant's holder.
		imagecolours[MeterAssignments.MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(29,42,54);
		imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(35,28,62);
		imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(43,21,61);
		imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(29,42,54);
		imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(29,42,54);

		// Each case picks the bar rectangles, the compressor, expander and automix rectangles, and
		// the key list for one constant. 12_WIDE constants key on MeterWidth.ONE_SIXTH and 8_WIDE
		// constants on MeterWidth.ONE_QUARTER, all at ONE_QUARTER height.
		switch (meterTypeCoord) {
			case  ONE_QUARTER_MONO_12_WIDE:
				imageCords = new MeterImageCoordinates[1];
				// One bar for the plain mono layout, at x 36, 6 wide, spanning the shared 125-row
				// height.
				imageCords[0] = new MeterImageCoordinates(36,startY,6,hieght);
				// Compressor and expander stack in one column at x 76. The compressor covers rows
				// 25 to 73 (25 + 49 - 1), and the expander starts at 74, directly beneath it.
				compressorCords = new MeterImageCoordinates(76,25,4,49);
				expanderCords = new MeterImageCoordinates(76,74,4,49);
				// The all -1 rectangle, which the full-height builder marks as "no automixers".
				// Non-automix layouts in this file pass it instead of null.
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
				// Twelve slots. The three mono variants take indices 0 to 2, and
				// setTrackLoudnessFormat fills indices 3 to 11 with the nine pair formats (3 + 9 =
				// 12).
				cordsKey = new MeterImageCoOrdinatesKey[12];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				setTrackLoudnessFormat(cordsKey,3,MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER, MeterAssignments.MeterType.DEFAULT);

				break;
			case ONE_QUARTER_MONO_AM_12_WIDE:
				imageCords = new MeterImageCoordinates[1];
				imageCords[0] = new MeterImageCoordinates(17,startY,7,hieght);
				compressorCords = new MeterImageCoordinates(76,25,4,49);
				expanderCords = new MeterImageCoordinates(76,74,4,49);
				// The AM variant moves the bar left to x 17 and widens it to 7 to make room for an
				// automix strip. The strip sits at x 50 and covers rows 26 to 122 (26 + 97 - 1).
				automixCords = new MeterImageCoordinates(50,26,7,97);
				cordsKey = new MeterImageCoOrdinatesKey[12];
				// AM keys use the four-argument constructor with MeterType.AUTOMXER, and the pair
				// keys below carry the same type. The plain mono case builds its keys with the
				// three-argument constructor.
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER, MeterAssignments.MeterType.AUTOMXER);
				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER,MeterAssignments.MeterType.AUTOMXER);
				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER,MeterAssignments.MeterType.AUTOMXER);
				setTrackLoudnessFormat(cordsKey,3,MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER, MeterAssignments.MeterType.AUTOMXER);
				break;

			case ONE_QUARTER_QUAD_MONO_12_WIDE:
				imageCords = new MeterImageCoordinates[4];
				// Four bars 17 pixels apart (20, 37, 54, 71), each 6 wide.
				imageCords[0] = new MeterImageCoordinates(20,startY,6,hieght);
				imageCords[1] = new MeterImageCoordinates(37,startY,6,hieght);
				imageCords[2] = new MeterImageCoordinates(54,startY,6,hieght);
				imageCords[3] = new MeterImageCoordinates(71,startY,6,hieght);
				compressorCords = new MeterImageCoordinates(76,25,4,49);
				expanderCords = new MeterImageCoordinates(76,74,4,49);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
				// QUAD_MONO gets no pair-format variants, so a single key is enough here.
				cordsKey = new MeterImageCoOrdinatesKey[1];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				break;

			case ONE_QUARTER_STEREO_12_WIDE:
				imageCords = new MeterImageCoordinates[2];
				// Two bars 17 apart, at x 27 and 44.
				imageCords[0] = new MeterImageCoordinates(27,startY,6,hieght);
				imageCords[1] = new MeterImageCoordinates(44,startY,6,hieght);
				compressorCords = new MeterImageCoordinates(76,25,4,49);
				expanderCords = new MeterImageCoordinates(76,74,4,49);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
				cordsKey = new MeterImageCoOrdinatesKey[1];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				break;

			case ONE_QUARTER_5_1_SURROUND_12_WIDE:
				imageCords = new MeterImageCoordinates[6];
				// Six bars 9 pixels apart, from x 14 through 59, each 6 wide.
				imageCords[0] = new MeterImageCoordinates(14,startY,6,hieght);
				imageCords[1] = new MeterImageCoordinates(23,startY,6,hieght);
				imageCords[2] = new MeterImageCoordinates(32,startY,6,hieght);
				imageCords[3] = new MeterImageCoordinates(41,startY,6,hieght);
				imageCords[4] = new MeterImageCoordinates(50,startY,6,hieght);
				imageCords[5] = new MeterImageCoordinates(59,startY,6,hieght);
				compressorCords = new MeterImageCoordinates(76,25,4,49);
				expanderCords = new MeterImageCoordinates(76,74,4,49);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
				// One holder serves three formats: SURROUND_5_1, DM_STEREO and LT_RT_STEREO all
				// resolve to this six-bar layout.
				cordsKey = new MeterImageCoOrdinatesKey[3];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				break;

			case ONE_QUARTER_MONO_8_WIDE:
				imageCords = new MeterImageCoordinates[1];
				// 8-wide layouts use a wider bar (9) further right (x 56). They move the
				// compressor and expander column to x 116, with heights of 48 instead of 49.
				imageCords[0] = new MeterImageCoordinates(56,startY,9,hieght);
				compressorCords = new MeterImageCoordinates(116,25,5,48);
				expanderCords = new MeterImageCoordinates(116,74,4,48);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
				cordsKey = new MeterImageCoOrdinatesKey[12];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER);
				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER);
				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER);
				setTrackLoudnessFormat(cordsKey,3,MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER, MeterAssignments.MeterType.DEFAULT);
				break;

			case ONE_QUARTER_MONO_AM_8_WIDE:
				imageCords = new MeterImageCoordinates[1];
				// The 8-wide AM bar sits at x 25, and its automix strip at x 75 keeps the same
				// rows and height (26, 97) as the 12-wide one.
				imageCords[0] = new MeterImageCoordinates(25,startY,9,hieght);
				compressorCords = new MeterImageCoordinates(116,25,5,48);
				expanderCords = new MeterImageCoordinates(116,74,4,48);
				automixCords = new MeterImageCoordinates(75,26,7,97);
				cordsKey = new MeterImageCoOrdinatesKey[12];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER, MeterAssignments.MeterType.AUTOMXER);
				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER,MeterAssignments.MeterType.AUTOMXER);
				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER,MeterAssignments.MeterType.AUTOMXER);
				setTrackLoudnessFormat(cordsKey,3,MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER, MeterAssignments.MeterType.AUTOMXER);
				break;

			case ONE_QUARTER_QUAD_MONO_8_WIDE:
				imageCords = new MeterImageCoordinates[4];
				// Four bars 26 apart (29, 55, 81, 107), each 8 wide.
				imageCords[0] = new MeterImageCoordinates(29,startY,8,hieght);
				imageCords[1] = new MeterImageCoordinates(55,startY,8,hieght);
				imageCords[2] = new MeterImageCoordinates(81,startY,8,hieght);
				imageCords[3] = new MeterImageCoordinates(107,startY,8,hieght);
				compressorCords = new MeterImageCoordinates(116,25,5,48);
				expanderCords = new MeterImageCoordinates(116,74,4,48);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
				cordsKey = new MeterImageCoOrdinatesKey[1];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER);
				break;

			case ONE_QUARTER_STEREO_8_WIDE:
				imageCords = new MeterImageCoordinates[2];
				// Two bars 26 apart, at x 43 and 69, 9 wide.
				imageCords[0] = new MeterImageCoordinates(43,startY,9,hieght);
				imageCords[1] = new MeterImageCoordinates(69,startY,9,hieght);
				compressorCords = new MeterImageCoordinates(116,25,5,48);
				expanderCords = new MeterImageCoordinates(116,74,4,48);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
				cordsKey = new MeterImageCoOrdinatesKey[1];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER);
				break;

			case ONE_QUARTER_5_1_SURROUND_8_WIDE:
				imageCords = new MeterImageCoordinates[6];
				// Six bars 14 apart, from x 22 through 92, each 7 wide.
				imageCords[0] = new MeterImageCoordinates(22,startY,7,hieght);
				imageCords[1] = new MeterImageCoordinates(36,startY,7,hieght);
				imageCords[2] = new MeterImageCoordinates(50,startY,7,hieght);
				imageCords[3] = new MeterImageCoordinates(64,startY,7,hieght);
				imageCords[4] = new MeterImageCoordinates(78,startY,7,hieght);
				imageCords[5] = new MeterImageCoordinates(92,startY,7,hieght);
				compressorCords = new MeterImageCoordinates(116,25,5,48);
				expanderCords = new MeterImageCoordinates(116,74,4,48);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
				cordsKey = new MeterImageCoOrdinatesKey[3];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER);
				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER);
				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER);
				break;

			case ONE_QUARTER_NO_BUS_12_WIDE:
				imageCords = new MeterImageCoordinates[1];
				// NO_BUS layouts carry a single all -1 bar, and -1 rectangles for compressor,
				// expander and automix.
				imageCords[0] = new MeterImageCoordinates(-1,-1,-1,-1);
				compressorCords = new MeterImageCoordinates(-1,-1,-1,-1);
				expanderCords = new MeterImageCoordinates(-1,-1,-1,-1);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);

				// Only the four PPM and VU colours are blanked. The LOUDNESS colour set above
				// stays in this holder.
				imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

				cordsKey = new MeterImageCoOrdinatesKey[1];
				// The one key for this layout is Format.NO_WIDTH at this width and height.
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				break;

			case ONE_QUARTER_NO_BUS_8_WIDE:
				imageCords = new MeterImageCoordinates[1];
				imageCords[0] = new MeterImageCoordinates(-1,-1,-1,-1);
				compressorCords = new MeterImageCoordinates(-1,-1,-1,-1);
				expanderCords = new MeterImageCoordinates(-1,-1,-1,-1);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);

				imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

				cordsKey = new MeterImageCoOrdinatesKey[1];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_QUARTER);
				break;

			default:
				// No keys, so the holder built below is discarded. The dispatcher passes only the
				// twelve constants listed above, so this branch does not run from it.
				cordsKey = new MeterImageCoOrdinatesKey[0];

				imageCords = new MeterImageCoordinates[1];
				imageCords[0] = new MeterImageCoordinates(-1,-1,-1,-1);
				compressorCords = new MeterImageCoordinates(-1,-1,-1,-1);
				expanderCords = new MeterImageCoordinates(-1,-1,-1,-1);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);

				imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);
				break;

		}

		// One holder instance per constant, shared by every key in cordsKey, with the constant
		// itself stored alongside the rectangles.
		MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(imageCords,compressorCords,expanderCords,automixCords,imagecolours,meterTypeCoord,loudnessCords);
		// Puts every slot of cordsKey into the Apollo table. A key equal to one already present
		// replaces the earlier holder.
		for(int i = 0;i < cordsKey.length;i++){
			apolloMeterImageMap.put(cordsKey[i], meterCords);
		}


	}

    /**
     * Builds the coordinate set for a one-third height Apollo meter layout and registers it
     * under every key that uses that layout.
     */
    private static void buildOneThirdAppolloCoOrds(Meter_Image_CoOrdinates meterTypeCoord) {

        MeterImageCoordinates[] imageCords;
        MeterImageCoordinates compressorCords;
        MeterImageCoordinates expanderCords;
        MeterImageCoordinates automixCords = null;

        // A fresh two-slot array that only the default branch fills (with -1 rectangles). Cases
        // that assign one of the shared loudness arrays below replace this reference instead.
        MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];

        MeterImageColors[] imagecolours = new MeterImageColors[MeterStyle.values().length];


        // Two loudness bars for 12-wide layouts, at x 3 and 29, starting at row 9 (27 - 18) and
        // 191 tall. Built once per call and shared by reference among every case that assigns it.
        MeterImageCoordinates[] LoudnessCoords12W = new MeterImageCoordinates[2];

        LoudnessCoords12W[0] = new MeterImageCoordinates(3, 27 - 18, 6, 191);
        LoudnessCoords12W[1] = new MeterImageCoordinates(29, 27 - 18, 6, 191);

        // Bars start 12 rows down and are 187 tall in every one-third Apollo layout.
        int startY =12;
        int hieght = 187;


        MeterImageCoordinates[] LoudnessCoords8W = new MeterImageCoordinates[2];

        // The 8-wide loudness bars are twice as wide (12), sit at x 13 and 53, and keep the same
        // start row and height as the 12-wide pair.
        LoudnessCoords8W[0] = new MeterImageCoordinates(13, 27 - 18, 12, 191);
        LoudnessCoords8W[1] = new MeterImageCoordinates(53, 27 - 18, 12, 191);


        // This colour set differs from the quarter builder's. The NO_BUS and default branches
        // blank only the last four entries, so LOUDNESS always keeps its colour.
        imagecolours[MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(57, 14, 120);
        imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(53, 42, 92);
        imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(64, 32, 91);
        imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(43, 64, 79);
        imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(43, 64, 79);

        MeterImageCoOrdinatesKey[] key;


        // Same case structure as the quarter builder, with taller compressor and expander
        // rectangles (73), taller automix strips (145) and loudness rectangles attached in most
        // cases.
        switch (meterTypeCoord) {

            /*1/3 meters*/

            case ONE_THIRD_MONO_12_WIDE:

                // Twelve slots: indices 0 to 2 hold the mono variants, and setTrackLoudnessFormat
                // fills indices 3 to 11 with the nine pair formats.
                key = new MeterImageCoOrdinatesKey[12];

                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(35, startY, 6, hieght);

                // Compressor at x 76 from row 25, expander at x 76 from row 97, each 4 wide and 73
                // tall.
                compressorCords = new MeterImageCoordinates(76, 25, 4, 73);
                expanderCords = new MeterImageCoordinates(76, 97, 4, 73);

                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                // Assigns the shared 12-wide array, so every holder that takes it references the
                // same two rectangle objects.
                loudnessCords = LoudnessCoords12W;

                key[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD);
                key[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD);
                key[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD);
                setTrackLoudnessFormat(key, 3, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.DEFAULT);
                break;


            case ONE_THIRD_MONO_AM_12_WIDE:
                key = new MeterImageCoOrdinatesKey[12];
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(17, startY, 7, hieght);
                compressorCords = new MeterImageCoordinates(76, 25, 4, 73);
                expanderCords = new MeterImageCoordinates(76, 97, 4, 73);
                // The automix strip sits at x 50 from row 26, 145 tall at this height.
                automixCords = new MeterImageCoordinates(50, 26, 7, 145);
                key[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.AUTOMXER);
                key[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.AUTOMXER);
                key[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.AUTOMXER);
                setTrackLoudnessFormat(key, 3, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.AUTOMXER);
                break;


            case ONE_THIRD_QUAD_MONO_12_WIDE:
                key = new MeterImageCoOrdinatesKey[1];
                imageCords = new MeterImageCoordinates[4];
                // Four bars 17 apart, at the same x positions as the quarter layout but 187 tall.
                imageCords[0] = new MeterImageCoordinates(20, startY, 6, hieght);
                imageCords[1] = new MeterImageCoordinates(37, startY, 6, hieght);
                imageCords[2] = new MeterImageCoordinates(54, startY, 6, hieght);
                imageCords[3] = new MeterImageCoordinates(71, startY, 6, hieght);

                compressorCords = new MeterImageCoordinates(76, 25, 4, 73);
                expanderCords = new MeterImageCoordinates(76, 97, 4, 73);

                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = LoudnessCoords12W;
                key[0] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD);

                break;


            case ONE_THIRD_STEREO_12_WIDE:
                key = new MeterImageCoOrdinatesKey[1];
                imageCords = new MeterImageCoordinates[2];
                imageCords[0] = new MeterImageCoordinates(27, startY, 6, hieght);
                imageCords[1] = new MeterImageCoordinates(44, startY, 6, hieght);

                compressorCords = new MeterImageCoordinates(76, 25, 4, 73);
                expanderCords = new MeterImageCoordinates(76, 97, 4, 73);

                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                loudnessCords = LoudnessCoords12W;
                key[0] = new MeterImageCoOrdinatesKey(Format.STEREO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD);


                break;


            case ONE_THIRD_5_1_SURROUND_12_WIDE:
                key = new MeterImageCoOrdinatesKey[3];
                imageCords = new MeterImageCoordinates[6];
                // Six bars 9 apart starting at x 14, narrowed to width 4 in this layout.
                imageCords[0] = new MeterImageCoordinates(14, startY, 4, hieght);
                imageCords[1] = new MeterImageCoordinates(23, startY, 4, hieght);
                imageCords[2] = new MeterImageCoordinates(32, startY, 4, hieght);
                imageCords[3] = new MeterImageCoordinates(41, startY, 4, hieght);
                imageCords[4] = new MeterImageCoordinates(50, startY, 4, hieght);
                imageCords[5] = new MeterImageCoordinates(59, startY, 4, hieght);

                compressorCords = new MeterImageCoordinates(76, 25, 4, 73);
                expanderCords = new MeterImageCoordinates(76, 97, 4, 73);

                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = LoudnessCoords12W;
                // These three keys pass MeterType.DEFAULT explicitly, while other non-automix
                // cases use the three-argument constructor.
                key[0] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.DEFAULT);
                key[1] = new MeterImageCoOrdinatesKey(Format.DM_STEREO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.DEFAULT);
                key[2] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.DEFAULT);

                break;


            //8 wide
            case ONE_THIRD_MONO_8_WIDE:
                imageCords = new MeterImageCoordinates[1];
                // The 8-wide mono bar is at x 56, 9 wide. Compressor and expander move to x 116
                // and widen to 5, with the expander from row 98.
                imageCords[0] = new MeterImageCoordinates(56, startY, 9, hieght);

                compressorCords = new MeterImageCoordinates(116, 25, 5, 73);
                expanderCords = new MeterImageCoordinates(116, 98, 5, 73);

                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                // 8-wide layouts take the array holding the wider loudness bars.
                loudnessCords = LoudnessCoords8W;
                key = new MeterImageCoOrdinatesKey[12];
                key[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD);
                key[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD);
                key[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD);
                setTrackLoudnessFormat(key, 3, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD, MeterType.DEFAULT);

                break;


            case ONE_THIRD_MONO_AM_8_WIDE:
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(25, startY, 9, hieght);

                compressorCords = new MeterImageCoordinates(116, 25, 5, 73);
                expanderCords = new MeterImageCoordinates(116, 98, 5, 73);
                // The 8-wide automix strip sits at x 75, with the same rows and height as the
                // 12-wide strip.
                automixCords = new MeterImageCoordinates(75, 26, 7, 145);


                key = new MeterImageCoOrdinatesKey[12];
                key[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD, MeterType.AUTOMXER);
                key[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD, MeterType.AUTOMXER);
                key[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD, MeterType.AUTOMXER);
                setTrackLoudnessFormat(key, 3, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD, MeterType.AUTOMXER);
                break;


            case ONE_THIRD_QUAD_MONO_8_WIDE:
                key = new MeterImageCoOrdinatesKey[1];
                imageCords = new MeterImageCoordinates[4];
                // Four bars 26 apart (29 to 107), each 8 wide.
                imageCords[0] = new MeterImageCoordinates(29, startY, 8, hieght);
                imageCords[1] = new MeterImageCoordinates(55, startY, 8, hieght);
                imageCords[2] = new MeterImageCoordinates(81, startY, 8, hieght);
                imageCords[3] = new MeterImageCoordinates(107, startY, 8, hieght);

                compressorCords = new MeterImageCoordinates(116, 25, 5, 73);
                expanderCords = new MeterImageCoordinates(116, 98, 5, 73);

                loudnessCords = LoudnessCoords8W;
                key[0] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD);


                break;


            case ONE_THIRD_STEREO_8_WIDE:
                key = new MeterImageCoOrdinatesKey[1];
                imageCords = new MeterImageCoordinates[2];
                imageCords[0] = new MeterImageCoordinates(43, startY, 9, hieght);
                imageCords[1] = new MeterImageCoordinates(69, startY, 9, hieght);

                compressorCords = new MeterImageCoordinates(116, 25, 5, 73);
                expanderCords = new MeterImageCoordinates(116, 98, 5, 73);

                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                loudnessCords = LoudnessCoords8W;
                key[0] = new MeterImageCoOrdinatesKey(Format.STEREO, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD);

                break;


            case ONE_THIRD_5_1_SURROUND_8_WIDE:
                key = new MeterImageCoOrdinatesKey[3];
                imageCords = new MeterImageCoordinates[6];
                // Six bars 14 apart (22 to 92), each 7 wide.
                imageCords[0] = new MeterImageCoordinates(22, startY, 7, hieght);
                imageCords[1] = new MeterImageCoordinates(36, startY, 7, hieght);
                imageCords[2] = new MeterImageCoordinates(50, startY, 7, hieght);
                imageCords[3] = new MeterImageCoordinates(64, startY, 7, hieght);
                imageCords[4] = new MeterImageCoordinates(78, startY, 7, hieght);
                imageCords[5] = new MeterImageCoordinates(92, startY, 7, hieght);

                compressorCords = new MeterImageCoordinates(116, 25, 5, 73);
                expanderCords = new MeterImageCoordinates(116, 98, 5, 73);

                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                loudnessCords = LoudnessCoords8W;
                key[0] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD);
                key[1] = new MeterImageCoOrdinatesKey(Format.DM_STEREO, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD);
                key[2] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD);

                break;


            case ONE_THIRD_NO_BUS_12_WIDE:
                key = new MeterImageCoOrdinatesKey[1];
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                // NO_BUS keeps a real loudness array while bar, compressor, expander, automix and
                // four colours are blanked to -1.
                loudnessCords = LoudnessCoords12W;

                imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                // The one key for this layout is Format.NO_WIDTH at ONE_SIXTH width and ONE_THIRD
                // height.
                key[0] = new MeterImageCoOrdinatesKey(Format.NO_WIDTH, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD);
                break;


            case ONE_THIRD_NO_BUS_8_WIDE:
                key = new MeterImageCoOrdinatesKey[1];
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                loudnessCords = LoudnessCoords8W;

                imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                key[0] = new MeterImageCoOrdinatesKey(Format.NO_WIDTH, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD);

                break;


            default:
                // No keys, so nothing is registered. The dispatcher passes only the twelve
                // one-third constants listed above.
                key = new MeterImageCoOrdinatesKey[0];
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                // The only place the fresh loudness array is written, filling both slots with -1
                // rectangles.
                loudnessCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords[1] = new MeterImageCoordinates(-1, -1, -1, -1);

                imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                break;

        }
        // Stored under every key in the Apollo table. The Artemis builder for the same constant
        // builds a separate holder for the other table.
        MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(imageCords, compressorCords, expanderCords, automixCords, imagecolours, meterTypeCoord, loudnessCords);
        for (int i = 0; i < key.length; i++) {
            apolloMeterImageMap.put(key[i], meterCords);
        }
    }

    /**
     * Artemis counterpart of the one-third builder. It uses smaller rectangles (bars 83 tall from
     * row 6) and attaches no loudness rectangles, writing only to the Artemis table. The switch
     * and the closing key loop follow the same pattern as the Apollo one-third builder.
     */
    private static void buildOneThirdArtemisCoOrds(Meter_Image_CoOrdinates meterTypeCoord) {
        // setup defaults
        MeterImageCoordinates[] imageCords;
        MeterImageCoordinates compressorCords;
        MeterImageCoordinates expanderCords;
        MeterImageCoOrdinatesKey[] cordsKey;
        MeterImageCoordinates automixCords = null;
        // Never filled or replaced in this method, so every one-third Artemis holder gets two null
        // loudness entries.
        MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];
        MeterImageColors[] imagecolours = new MeterImageColors[MeterStyle.values().length];
        int startY = 6;
        int hieght = 83;
        // Built per call, so the NO_BUS and default branches can blank four entries without
        // affecting other holders. LOUDNESS is never blanked.
        imagecolours[MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(29, 42, 54);
        imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(23, 19, 40);
        imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(28, 14, 40);
        imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(18, 28, 36);
        imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(18, 28, 36);


        //Get the Image cords to match the enumeration
        switch (meterTypeCoord) {
            case ONE_THIRD_MONO_12_WIDE:
                imageCords = new MeterImageCoordinates[1];
                // Single bar at x 28, 7 wide. Compressor and expander share column 58, 2 wide,
                // starting at rows 17 and 47, each 33 tall.
                imageCords[0] = new MeterImageCoordinates(28, startY, 7, hieght);

                compressorCords = new MeterImageCoordinates(58, 17, 2, 33);
                expanderCords = new MeterImageCoordinates(58, 47, 2, 33);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                //need a unique one for each format type monoEven / monoOdd
                cordsKey = new MeterImageCoOrdinatesKey[12];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD);
                cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD);
                cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD);
                setTrackLoudnessFormat(cordsKey, 3, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType
                        .DEFAULT);

                break;
            case ONE_THIRD_MONO_AM_12_WIDE:
                imageCords = new MeterImageCoordinates[1];
                // The AM bar starts at row 7 rather than startY (6) and is 6 wide. Compressor and
                // expander move to x 60, starting at rows 19 and 49.
                imageCords[0] = new MeterImageCoordinates(15, 7, 6, hieght);

                compressorCords = new MeterImageCoordinates(60, 19, 2, 33);
                expanderCords = new MeterImageCoordinates(60, 49, 2, 33);
                // Automix strip at x 38 from row 20, 4 wide and 65 tall.
                automixCords = new MeterImageCoordinates(38, 20, 4, 65);

                //need a unique one for each format type monoEven / monoOdd
                cordsKey = new MeterImageCoOrdinatesKey[12];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD, MeterType.AUTOMXER);
                cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD, MeterType.AUTOMXER);
                cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD, MeterType.AUTOMXER);
                setTrackLoudnessFormat(cordsKey, 3, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType
                        .AUTOMXER);

                break;
            case ONE_THIRD_QUAD_MONO_12_WIDE:
                imageCords = new MeterImageCoordinates[4];
                // Four bars 12 apart (18, 30, 42, 54), each 4 wide.
                imageCords[0] = new MeterImageCoordinates(18, startY, 4, hieght);
                imageCords[1] = new MeterImageCoordinates(30, startY, 4, hieght);
                imageCords[2] = new MeterImageCoordinates(42, startY, 4, hieght);
                imageCords[3] = new MeterImageCoordinates(54, startY, 4, hieght);

                // Multi-bar layouts use 35-tall compressor and expander rectangles from rows 17
                // and 49, where the mono cases use 33-tall ones.
                compressorCords = new MeterImageCoordinates(58, 17, 2, 35);
                expanderCords = new MeterImageCoordinates(58, 49, 2, 35);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                cordsKey = new MeterImageCoOrdinatesKey[1];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD);

                break;
            case ONE_THIRD_STEREO_12_WIDE:
                imageCords = new MeterImageCoordinates[2];
                // Two bars 14 apart, at x 22 and 36, 5 wide.
                imageCords[0] = new MeterImageCoordinates(22, startY, 5, hieght);
                imageCords[1] = new MeterImageCoordinates(36, startY, 5, hieght);

                compressorCords = new MeterImageCoordinates(58, 17, 2, 35);
                expanderCords = new MeterImageCoordinates(58, 49, 2, 35);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                cordsKey = new MeterImageCoOrdinatesKey[1];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.STEREO, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD);
                break;
            case ONE_THIRD_5_1_SURROUND_12_WIDE:
                imageCords = new MeterImageCoordinates[6];
                // Six bars 6 apart, from x 15 through 45, each 3 wide.
                imageCords[0] = new MeterImageCoordinates(15, startY, 3, hieght);
                imageCords[1] = new MeterImageCoordinates(21, startY, 3, hieght);
                imageCords[2] = new MeterImageCoordinates(27, startY, 3, hieght);
                imageCords[3] = new MeterImageCoordinates(33, startY, 3, hieght);
                imageCords[4] = new MeterImageCoordinates(39, startY, 3, hieght);
                imageCords[5] = new MeterImageCoordinates(45, startY, 3, hieght);
                compressorCords = new MeterImageCoordinates(58, 17, 2, 35);
                expanderCords = new MeterImageCoordinates(58, 49, 2, 35);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                cordsKey = new MeterImageCoOrdinatesKey[3];
                // SURROUND_5_1, DM_STEREO and LT_RT_STEREO share this one holder.
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1, MeterWidth.ONE_SIXTH,
                                                           MeterHeight.ONE_THIRD);
                cordsKey[1] = new MeterImageCoOrdinatesKey(Format.DM_STEREO, MeterWidth.ONE_SIXTH,
                                                           MeterHeight.ONE_THIRD);

                cordsKey[2] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO, MeterWidth.ONE_SIXTH,
                                                           MeterHeight.ONE_THIRD);
                break;
            case ONE_THIRD_MONO_8_WIDE:
                imageCords = new MeterImageCoordinates[1];
                // The 8-wide mono bar is at x 40, 10 wide. The compressor and expander column
                // moves to x 87, 5 wide.
                imageCords[0] = new MeterImageCoordinates(40, startY, 10, hieght);

                compressorCords = new MeterImageCoordinates(87, 17, 5, 35);
                expanderCords = new MeterImageCoordinates(87, 49, 5, 35);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                //need a unique one for each format type monoEven / monoOdd
                cordsKey = new MeterImageCoOrdinatesKey[12];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_QUARTER, MeterHeight
                        .ONE_THIRD);
                cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_QUARTER, MeterHeight
                        .ONE_THIRD);
                cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_QUARTER, MeterHeight
                        .ONE_THIRD);
                setTrackLoudnessFormat(cordsKey, 3, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD, MeterType
                        .DEFAULT);

                break;
            case ONE_THIRD_MONO_AM_8_WIDE:
                imageCords = new MeterImageCoordinates[1];
                // The 8-wide AM bar is at x 19 from row 7, 9 wide. The automix strip below is at x
                // 57, 7 wide.
                imageCords[0] = new MeterImageCoordinates(19, 7, 9, hieght);

                compressorCords = new MeterImageCoordinates(87, 19, 5, 33);
                expanderCords = new MeterImageCoordinates(87, 49, 5, 33);
                automixCords = new MeterImageCoordinates(57, 20, 7, 65);

                //need a unique one for each format type monoEven / monoOdd
                cordsKey = new MeterImageCoOrdinatesKey[12];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_QUARTER, MeterHeight
                        .ONE_THIRD, MeterType.AUTOMXER);
                cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_QUARTER, MeterHeight
                        .ONE_THIRD, MeterType.AUTOMXER);
                cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_QUARTER, MeterHeight
                        .ONE_THIRD, MeterType.AUTOMXER);
                setTrackLoudnessFormat(cordsKey, 3, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD, MeterType
                        .AUTOMXER);

                break;
            case ONE_THIRD_QUAD_MONO_8_WIDE:
                imageCords = new MeterImageCoordinates[4];
                // Four bars 18 apart (21, 39, 57, 75), each 7 wide.
                imageCords[0] = new MeterImageCoordinates(21, startY, 7, hieght);
                imageCords[1] = new MeterImageCoordinates(39, startY, 7, hieght);
                imageCords[2] = new MeterImageCoordinates(57, startY, 7, hieght);
                imageCords[3] = new MeterImageCoordinates(75, startY, 7, hieght);
                compressorCords = new MeterImageCoordinates(87, 17, 5, 35);
                expanderCords = new MeterImageCoordinates(87, 49, 5, 35);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                cordsKey = new MeterImageCoOrdinatesKey[1];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO, MeterWidth.ONE_QUARTER, MeterHeight
                        .ONE_THIRD);

                break;
            case ONE_THIRD_STEREO_8_WIDE:
                imageCords = new MeterImageCoordinates[2];
                // Two bars 20 apart, at x 32 and 52, 8 wide.
                imageCords[0] = new MeterImageCoordinates(32, startY, 8, hieght);
                imageCords[1] = new MeterImageCoordinates(52, startY, 8, hieght);
                compressorCords = new MeterImageCoordinates(87, 17, 5, 35);
                expanderCords = new MeterImageCoordinates(87, 49, 5, 35);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                cordsKey = new MeterImageCoOrdinatesKey[1];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.STEREO, MeterWidth.ONE_QUARTER, MeterHeight
                        .ONE_THIRD);
                break;
            case ONE_THIRD_5_1_SURROUND_8_WIDE:
                imageCords = new MeterImageCoordinates[6];
                // Six bars 10 apart, from x 19 through 69, each 5 wide.
                imageCords[0] = new MeterImageCoordinates(19, startY, 5, hieght);
                imageCords[1] = new MeterImageCoordinates(29, startY, 5, hieght);
                imageCords[2] = new MeterImageCoordinates(39, startY, 5, hieght);
                imageCords[3] = new MeterImageCoordinates(49, startY, 5, hieght);
                imageCords[4] = new MeterImageCoordinates(59, startY, 5, hieght);
                imageCords[5] = new MeterImageCoordinates(69, startY, 5, hieght);
                compressorCords = new MeterImageCoordinates(87, 17, 5, 35);
                expanderCords = new MeterImageCoordinates(87, 49, 5, 35);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                cordsKey = new MeterImageCoOrdinatesKey[3];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1, MeterWidth.ONE_QUARTER, MeterHeight
                        .ONE_THIRD);
                cordsKey[1] = new MeterImageCoOrdinatesKey(Format.DM_STEREO, MeterWidth.ONE_QUARTER, MeterHeight
                        .ONE_THIRD);
                cordsKey[2] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO, MeterWidth.ONE_QUARTER, MeterHeight
                        .ONE_THIRD);
                break;
            case ONE_THIRD_NO_BUS_12_WIDE:
                imageCords = new MeterImageCoordinates[1];
                // NO_BUS blanks every rectangle and the four PPM and VU colours, keeping the
                // LOUDNESS colour.
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);

                cordsKey = new MeterImageCoOrdinatesKey[1];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.NO_WIDTH, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD);
                break;
            case ONE_THIRD_NO_BUS_8_WIDE:
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);

                cordsKey = new MeterImageCoOrdinatesKey[1];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.NO_WIDTH, MeterWidth.ONE_QUARTER, MeterHeight
                        .ONE_THIRD);
                break;
            default:
                // Registers nothing; the dispatcher sends only the twelve listed one-third
                // constants.
                cordsKey = new MeterImageCoOrdinatesKey[0];

                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);

                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);

                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                break;
        }
        MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(imageCords, compressorCords, expanderCords, automixCords,
                                                                                 imagecolours, meterTypeCoord, loudnessCords);
        // Writes to the Artemis table only. Keys equal to the Apollo builder's keys live in the
        // other table, so the two holders never replace each other.
        for (int i = 0; i < cordsKey.length; i++) {
            artemisMeterImageMap.put(cordsKey[i], meterCords);
        }
    }

    // Builds the one half height Apollo meter image coordinates and registers them under every matching key.
    private static void buildOneHalfAppolloCoOrds(MeterAssignments.Meter_Image_CoOrdinates meterTypeCoord)
    {
        // Starts null, but every case below assigns it before the holder is built.
        MeterImageCoordinates autoMixCords = null;
        // Replaced by a shared 12-wide or 8-wide array in most cases. Only the default branch
        // writes into this fresh array.
        MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];

        MeterImageColors[] imagecolours = new MeterImageColors[MeterAssignments.MeterStyle.values().length];
        MeterImageCoordinates[] bitMap;
        MeterImageCoordinates compCords;
        MeterImageCoordinates expCords;

        // Both loudness arrays are built once per call and shared by reference among the holders
        // that take them.
        MeterImageCoordinates[] loudnessCords12 = new MeterImageCoordinates[2];
        MeterImageCoordinates[] loudnessCords8 = new MeterImageCoordinates[2];

        // y and height are the same for all.
        int startY = 12;
        // Every bar in this method is 311 tall from row 12.
        int hieght = 311;
        // The 12-wide loudness bars sit at x 3 and 29, 299 tall from row 9. The 8-wide pair below
        // doubles the width to 12 and sits at x 13 and 53.
        loudnessCords12[0] = new MeterImageCoordinates(3, 9, 6, 299);
        loudnessCords12[1] = new MeterImageCoordinates(29, 9, 6, 299);

        loudnessCords8[0] = new MeterImageCoordinates(13, 9, 12, 299);
        loudnessCords8[1] = new MeterImageCoordinates(53, 9, 12, 299);

        // This colour set is used at both ONE_HALF and TWO_QUARTER heights, since the same holder
        // is registered under both.
        imagecolours[MeterAssignments.MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(89, 22, 188);

        imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(90, 70, 151);
        imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(108, 52, 151);
        imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(71, 105, 132);
        imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(71, 105, 132);

        MeterImageCoOrdinatesKey[] cordsKey;
        switch (meterTypeCoord)
        {
            case ONE_HALF_MONO_12_WIDE:
                bitMap = new MeterImageCoordinates[1];
                // Single bar at x 35, 6 wide, spanning the 311-row height.
                bitMap[0] = new MeterImageCoordinates(35, startY, 6, hieght);
                // The compressor covers rows 25 to 147 (25 + 123 - 1), and the expander starts at
                // 148, directly beneath it, both at x 76.
                compCords = new MeterImageCoordinates(76, 25, 4, 123);
                expCords = new MeterImageCoordinates(76, 148, 4, 123);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = loudnessCords12;

                // 24 slots. Mono variants take ONE_HALF (0 to 2) and TWO_QUARTER (3 to 5). Nine
                // ONE_HALF pair keys fill 6 to 14 and nine TWO_QUARTER pair keys fill 15 to 23 (6
                // + 9 + 9 = 24).
                cordsKey = new MeterImageCoOrdinatesKey[24];

                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                // TWO_QUARTER keys point at the same holder as the ONE_HALF keys, so either height
                // finds this layout.
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                // The second call must start at 15, nine past 6. A smaller start would overwrite
                // the ONE_HALF pair keys written by this call.
                setTrackLoudnessFormat(cordsKey, 6, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.DEFAULT);
                setTrackLoudnessFormat(cordsKey, 15, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.DEFAULT);

                break;

            case ONE_HALF_MONO_AM_12_WIDE:
                bitMap = new MeterImageCoordinates[1];
                bitMap[0] = new MeterImageCoordinates(17, startY, 7, hieght);
                compCords = new MeterImageCoordinates(76, 25, 4, 123);
                expCords = new MeterImageCoordinates(76, 148, 4, 123);
                // Automix strip at x 50 from row 26, 249 tall.
                autoMixCords = new MeterImageCoordinates(50, 26, 7, 249);

                cordsKey = new MeterImageCoOrdinatesKey[24];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                setTrackLoudnessFormat(cordsKey, 6, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                setTrackLoudnessFormat(cordsKey, 15, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                break;

            case ONE_HALF_QUAD_MONO_12_WIDE:
                bitMap = new MeterImageCoordinates[4];
                bitMap[0] = new MeterImageCoordinates(20, startY, 6, hieght);
                bitMap[1] = new MeterImageCoordinates(37, startY, 6, hieght);
                bitMap[2] = new MeterImageCoordinates(54, startY, 6, hieght);
                bitMap[3] = new MeterImageCoordinates(71, startY, 6, hieght);

                compCords = new MeterImageCoordinates(76, 25, 4, 123);
                expCords = new MeterImageCoordinates(76, 148, 4, 123);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = loudnessCords12;

                // Two keys: the single format at both heights.
                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;


            case ONE_HALF_STEREO_12_WIDE:
                bitMap = new MeterImageCoordinates[2];
                bitMap[0] = new MeterImageCoordinates(27, startY, 6, hieght);
                bitMap[1] = new MeterImageCoordinates(44, startY, 6, hieght);
                compCords = new MeterImageCoordinates(76, 25, 4, 123);
                expCords = new MeterImageCoordinates(76, 148, 4, 123);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = loudnessCords12;

                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;

            case ONE_HALF_5_1_SURROUND_12_WIDE:
                bitMap = new MeterImageCoordinates[6];
                bitMap[0] = new MeterImageCoordinates(14, startY, 4, hieght);
                bitMap[1] = new MeterImageCoordinates(23, startY, 4, hieght);
                bitMap[2] = new MeterImageCoordinates(32, startY, 4, hieght);
                bitMap[3] = new MeterImageCoordinates(41, startY, 4, hieght);
                bitMap[4] = new MeterImageCoordinates(50, startY, 4, hieght);
                bitMap[5] = new MeterImageCoordinates(59, startY, 4, hieght);
                compCords = new MeterImageCoordinates(76, 25, 4, 123);
                expCords = new MeterImageCoordinates(76, 148, 4, 123);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = loudnessCords12;

                // Six keys: three formats, each at ONE_HALF and TWO_QUARTER.
                cordsKey = new MeterImageCoOrdinatesKey[6];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;

            case ONE_HALF_MONO_8_WIDE:
                bitMap = new MeterImageCoordinates[1];
                // 8-wide bar at x 56, 9 wide. At x 116 the compressor is 5 wide and the expander 4
                // wide, with the same rows as the 12-wide column.
                bitMap[0] = new MeterImageCoordinates(56, startY, 9, hieght);
                compCords = new MeterImageCoordinates(116, 25, 5, 123);
                expCords = new MeterImageCoordinates(116, 148, 4, 123);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = loudnessCords8;

                cordsKey = new MeterImageCoOrdinatesKey[24];


                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                setTrackLoudnessFormat(cordsKey, 6, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.DEFAULT);
                setTrackLoudnessFormat(cordsKey, 15, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.DEFAULT);

                break;

            case ONE_HALF_MONO_AM_8_WIDE:
                bitMap = new MeterImageCoordinates[1];
                bitMap[0] = new MeterImageCoordinates(25, startY, 9, hieght);
                compCords = new MeterImageCoordinates(116, 25, 5, 123);
                expCords = new MeterImageCoordinates(116, 148, 4, 123);
                // The 8-wide automix strip sits at x 74, with the same rows and height as the
                // 12-wide one.
                autoMixCords = new MeterImageCoordinates(74, 26, 7, 249);

                cordsKey = new MeterImageCoOrdinatesKey[24];


                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                setTrackLoudnessFormat(cordsKey, 6, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                setTrackLoudnessFormat(cordsKey, 15, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                break;

            case ONE_HALF_QUAD_MONO_8_WIDE:
                bitMap = new MeterImageCoordinates[4];
                // Four bars 26 apart (29 to 107), each 8 wide.
                bitMap[0] = new MeterImageCoordinates(29, startY, 8, hieght);
                bitMap[1] = new MeterImageCoordinates(55, startY, 8, hieght);
                bitMap[2] = new MeterImageCoordinates(81, startY, 8, hieght);
                bitMap[3] = new MeterImageCoordinates(107, startY, 8, hieght);

                compCords = new MeterImageCoordinates(116, 25, 5, 123);
                expCords = new MeterImageCoordinates(116, 148, 4, 123);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = loudnessCords8;

                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);

                break;

            case ONE_HALF_STEREO_8_WIDE:
                bitMap = new MeterImageCoordinates[2];
                bitMap[0] = new MeterImageCoordinates(43, startY, 9, hieght);
                bitMap[1] = new MeterImageCoordinates(69, startY, 9, hieght);
                compCords = new MeterImageCoordinates(116, 25, 5, 123);
                expCords = new MeterImageCoordinates(116, 148, 4, 123);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = loudnessCords8;

                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);

                break;

            case ONE_HALF_5_1_SURROUND_8_WIDE:
                bitMap = new MeterImageCoordinates[6];
                // Six bars 14 apart (22 to 92), each 7 wide.
                bitMap[0] = new MeterImageCoordinates(22, startY, 7, hieght);
                bitMap[1] = new MeterImageCoordinates(36, startY, 7, hieght);
                bitMap[2] = new MeterImageCoordinates(50, startY, 7, hieght);
                bitMap[3] = new MeterImageCoordinates(64, startY, 7, hieght);
                bitMap[4] = new MeterImageCoordinates(78, startY, 7, hieght);
                bitMap[5] = new MeterImageCoordinates(92, startY, 7, hieght);


                compCords = new MeterImageCoordinates(116, 25, 5, 123);
                expCords = new MeterImageCoordinates(116, 148, 4, 123);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = loudnessCords8;

                cordsKey = new MeterImageCoOrdinatesKey[6];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;

            case ONE_HALF_NO_BUS_12_WIDE:
                bitMap = new MeterImageCoordinates[1];
                bitMap[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expCords = new MeterImageCoordinates(-1, -1, -1, -1);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                // NO_BUS keeps the 12-wide loudness array and the LOUDNESS colour while everything
                // else is blanked.
                loudnessCords = loudnessCords12;

                imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);

                // Two NO_WIDTH keys, one per height, so both half heights resolve to the blank
                // holder.
                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);

                break;

            case ONE_HALF_NO_BUS_8_WIDE:
                bitMap = new MeterImageCoordinates[1];
                bitMap[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expCords = new MeterImageCoordinates(-1, -1, -1, -1);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = loudnessCords8;

                imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);

                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;

            default:
                // Registers nothing; the dispatcher sends only the twelve listed one-half
                // constants.
                cordsKey = new MeterImageCoOrdinatesKey[0];
                bitMap = new MeterImageCoordinates[1];
                bitMap[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expCords = new MeterImageCoordinates(-1, -1, -1, -1);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                // The only place the fresh array's two slots are filled, with -1 rectangles.
                loudnessCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords[1] = new MeterImageCoordinates(-1, -1, -1, -1);

                imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                break;
        }

        // One holder is shared by up to 24 keys in the Apollo table.
        MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(bitMap, compCords, expCords, autoMixCords, imagecolours, meterTypeCoord, loudnessCords);

        for (int i = 0; i < cordsKey.length; i++)
        {
            apolloMeterImageMap.put(cordsKey[i], meterCords);
        }
    }

    /**
     * Artemis one-half builder. Bars are 126 tall from row 18, each holder is registered under
     * both ONE_HALF and TWO_QUARTER heights in the Artemis table, and no loudness rectangles are
     * attached.
     */
    private static void buildOneHalfArtemisCoOrds(MeterAssignments.Meter_Image_CoOrdinates meterTypeCoord) {
        // Never reassigned, so each one-half Artemis holder gets two null loudness entries.
        MeterImageCoordinates[] loudnessCords = {null, null};
        MeterImageCoordinates automixCords = null;
        MeterImageCoordinates[] imageCords;
        MeterImageCoordinates compressorCords;
        MeterImageCoordinates expanderCords;
        MeterImageCoOrdinatesKey[] cordsKey;
        int startY = 18;
        int hieght = 126;
        MeterImageColors[] imagecolours = new MeterImageColors[MeterAssignments.MeterStyle.values().length];
        // Built per call; the NO_BUS and default branches blank four entries, and LOUDNESS keeps
        // its colour.
        imagecolours[MeterAssignments.MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(29, 42, 54);
        imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(36, 28, 61);
        imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(43, 21, 61);
        imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(28, 43, 54);
        imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(28, 43, 54);
        switch (meterTypeCoord) {

            // Each case body is a block. The keys follow the same 24-slot layout as the Apollo
            // one-half builder.
            case ONE_HALF_MONO_12_WIDE: {
                imageCords = new MeterImageCoordinates[1];
                // Bar at x 28, 7 wide. Compressor and expander sit at x 63 from rows 32 and 82,
                // each 2 wide and 49 tall.
                imageCords[0] = new MeterImageCoordinates(28, startY, 7, hieght);
                compressorCords = new MeterImageCoordinates(63, 32, 2, 49);
                expanderCords = new MeterImageCoordinates(63, 82, 2, 49);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                cordsKey = new MeterImageCoOrdinatesKey[24];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                // Pair keys at 6 to 14 for ONE_HALF and 15 to 23 for TWO_QUARTER, filling the 24
                // slots exactly.
                setTrackLoudnessFormat(cordsKey, 6, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.DEFAULT);
                setTrackLoudnessFormat(cordsKey, 15, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.DEFAULT);
                break;
            }
            case ONE_HALF_MONO_AM_12_WIDE: {
                imageCords = new MeterImageCoordinates[1];
                // The AM bar starts at row 19 instead of startY (18) and is 6 wide. The compressor
                // and expander column shifts to x 61.
                imageCords[0] = new MeterImageCoordinates(15, 19, 6, hieght);
                compressorCords = new MeterImageCoordinates(61, 32, 2, 49);
                expanderCords = new MeterImageCoordinates(61, 82, 2, 49);
                // Automix strip at x 38 from row 33, 4 wide and 97 tall.
                automixCords = new MeterImageCoordinates(38, 33, 4, 97);
                cordsKey = new MeterImageCoOrdinatesKey[24];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                setTrackLoudnessFormat(cordsKey, 6, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                setTrackLoudnessFormat(cordsKey, 15, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                break;
            }
            case ONE_HALF_QUAD_MONO_12_WIDE: {
                imageCords = new MeterImageCoordinates[4];
                // Four bars 12 apart (18 to 54), 4 wide.
                imageCords[0] = new MeterImageCoordinates(18, startY, 4, hieght);
                imageCords[1] = new MeterImageCoordinates(30, startY, 4, hieght);
                imageCords[2] = new MeterImageCoordinates(42, startY, 4, hieght);
                imageCords[3] = new MeterImageCoordinates(54, startY, 4, hieght);
                compressorCords = new MeterImageCoordinates(63, 32, 2, 49);
                expanderCords = new MeterImageCoordinates(63, 82, 2, 49);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;
            }
            case ONE_HALF_STEREO_12_WIDE: {
                imageCords = new MeterImageCoordinates[2];
                // Two bars 14 apart, at x 22 and 36.
                imageCords[0] = new MeterImageCoordinates(22, startY, 5, hieght);
                imageCords[1] = new MeterImageCoordinates(36, startY, 5, hieght);
                compressorCords = new MeterImageCoordinates(63, 32, 2, 49);
                expanderCords = new MeterImageCoordinates(63, 82, 2, 49);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;
            }
            case ONE_HALF_5_1_SURROUND_12_WIDE: {
                imageCords = new MeterImageCoordinates[6];
                // Six bars 6 apart, from x 15 through 45, each 3 wide.
                imageCords[0] = new MeterImageCoordinates(15, startY, 3, hieght);
                imageCords[1] = new MeterImageCoordinates(21, startY, 3, hieght);
                imageCords[2] = new MeterImageCoordinates(27, startY, 3, hieght);
                imageCords[3] = new MeterImageCoordinates(33, startY, 3, hieght);
                imageCords[4] = new MeterImageCoordinates(39, startY, 3, hieght);
                imageCords[5] = new MeterImageCoordinates(45, startY, 3, hieght);
                compressorCords = new MeterImageCoordinates(63, 32, 2, 49);
                expanderCords = new MeterImageCoordinates(63, 82, 2, 49);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                // Six keys: SURROUND_5_1, DM_STEREO and LT_RT_STEREO, each at both heights.
                cordsKey = new MeterImageCoOrdinatesKey[6];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;
            }
            case ONE_HALF_MONO_8_WIDE: {
                imageCords = new MeterImageCoordinates[1];
                // The 8-wide bar is at x 40, 10 wide, with the compressor and expander column at x
                // 88, 5 wide.
                imageCords[0] = new MeterImageCoordinates(40, startY, 10, hieght);
                compressorCords = new MeterImageCoordinates(88, 32, 5, 49);
                expanderCords = new MeterImageCoordinates(88, 82, 5, 49);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                cordsKey = new MeterImageCoOrdinatesKey[24];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                setTrackLoudnessFormat(cordsKey, 6, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.DEFAULT);
                setTrackLoudnessFormat(cordsKey, 15, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.DEFAULT);
                break;
            }
            case ONE_HALF_MONO_AM_8_WIDE: {
                imageCords = new MeterImageCoordinates[1];
                // The 8-wide AM bar is at x 20 from row 18, 9 wide.
                imageCords[0] = new MeterImageCoordinates(20, 18, 9, hieght);
                compressorCords = new MeterImageCoordinates(88, 32, 5, 49);
                expanderCords = new MeterImageCoordinates(88, 82, 5, 49);
                // Automix strip at x 57 from row 33, 7 wide and 97 tall.
                automixCords = new MeterImageCoordinates(57, 33, 7, 97);
                cordsKey = new MeterImageCoOrdinatesKey[24];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                setTrackLoudnessFormat(cordsKey, 6, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.AUTOMXER);
                setTrackLoudnessFormat(cordsKey, 15, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.AUTOMXER);
                break;
            }
            case ONE_HALF_QUAD_MONO_8_WIDE: {
                imageCords = new MeterImageCoordinates[4];
                // Four bars 18 apart (21 to 75), 7 wide.
                imageCords[0] = new MeterImageCoordinates(21, startY, 7, hieght);
                imageCords[1] = new MeterImageCoordinates(39, startY, 7, hieght);
                imageCords[2] = new MeterImageCoordinates(57, startY, 7, hieght);
                imageCords[3] = new MeterImageCoordinates(75, startY, 7, hieght);
                compressorCords = new MeterImageCoordinates(88, 32, 5, 49);
                expanderCords = new MeterImageCoordinates(88, 82, 5, 49);
                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;
            }
            case ONE_HALF_STEREO_8_WIDE: {
                imageCords = new MeterImageCoordinates[2];
                // Two bars 20 apart, at x 32 and 52, 8 wide.
                imageCords[0] = new MeterImageCoordinates(32, startY, 8, hieght);
                imageCords[1] = new MeterImageCoordinates(52, startY, 8, hieght);
                compressorCords = new MeterImageCoordinates(88, 32, 5, 49);
                expanderCords = new MeterImageCoordinates(88, 82, 5, 49);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;
            }
            case ONE_HALF_5_1_SURROUND_8_WIDE: {
                imageCords = new MeterImageCoordinates[6];
                // Six bars 10 apart (19 to 69), each 5 wide.
                imageCords[0] = new MeterImageCoordinates(19, startY, 5, hieght);
                imageCords[1] = new MeterImageCoordinates(29, startY, 5, hieght);
                imageCords[2] = new MeterImageCoordinates(39, startY, 5, hieght);
                imageCords[3] = new MeterImageCoordinates(49, startY, 5, hieght);
                imageCords[4] = new MeterImageCoordinates(59, startY, 5, hieght);
                imageCords[5] = new MeterImageCoordinates(69, startY, 5, hieght);
                compressorCords = new MeterImageCoordinates(88, 32, 5, 49);
                expanderCords = new MeterImageCoordinates(88, 82, 5, 49);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                cordsKey = new MeterImageCoOrdinatesKey[6];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;
            }
            case ONE_HALF_NO_BUS_12_WIDE: {
                // NO_BUS blanks every rectangle and four colours, then registers NO_WIDTH at both
                // heights.
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);

                break;
            }
            case ONE_HALF_NO_BUS_8_WIDE: {
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_QUARTER);

                break;
            }
            // The last branch of the switch, so reaching its end without break simply leaves the
            // switch. It registers nothing.
            default: {
                cordsKey = new MeterImageCoOrdinatesKey[0];
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);

            }
        }

        // One holder per constant, shared by all its keys in the Artemis table.
        MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(imageCords, compressorCords, expanderCords, automixCords, imagecolours, meterTypeCoord, loudnessCords);
        for (int i = 0; i < cordsKey.length; i++) {
            artemisMeterImageMap.put(cordsKey[i], meterCords);
        }
    }

    /**
     * Builds the coordinates, colours and keys for a two-thirds height meter image and stores
     * them in the map under each of its keys.
     */
    private static void buildTwoThirdsAppolloCoOrds( MeterAssignments.Meter_Image_CoOrdinates meterTypeCoord) {
		// Start as null, but every branch, default included, assigns all four before the holder is
		// built.
		MeterImageCoordinates[] coords = null;
		MeterImageCoordinates comp = null;
		MeterImageCoordinates exp = null;
		MeterImageCoordinates automix = null;
		// Never filled or replaced, so two-thirds Apollo holders carry two null loudness entries.
		MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];
		MeterImageColors[] imagecolours = new MeterImageColors[MeterAssignments.MeterStyle.values().length];
		// Bars start 12 rows down and are 438 tall.
		int startY = 12;
		int hieght = 438;
				
	
		//loudness.
		imagecolours[MeterAssignments.MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(29, 42, 54);

		//PPM 10/18
		imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(128,99,211);

		//PPM 12/18
		imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(152,74,212);

		//PPM 8/20
		imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(101,149,186);

		//VU 8/20
		imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(101,149,186);



		// Every branch assigns this, the default one an empty array, so the closing loop never
		// sees null.
		MeterImageCoOrdinatesKey[] cordsKey = null;
    	// 12_WIDE constants key on ONE_SIXTH and 8_WIDE ones on ONE_QUARTER, all at TWO_THIRDS
    	// height.
    	switch (meterTypeCoord) {

    		case TWO_THIRD_MONO_12_WIDE:
    			{
    				coords = new MeterImageCoordinates[1];
    				// Single bar at x 35, 6 wide, spanning the 438-row height.
    				coords[0] = new MeterImageCoordinates(35,startY,6,hieght);
    				// Same 123-tall column at x 76 as the one-half Apollo layout: compressor rows
    				// 25 to 147, expander from 148.
    				comp = new MeterImageCoordinates(76,25,4,123); // Compressor.
    				exp =  new MeterImageCoordinates(76,148,4,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
    				
    				// Twelve slots: mono variants at 0 to 2 and the nine pair formats at 3 to 11.
    				cordsKey = new MeterImageCoOrdinatesKey[12];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    				setTrackLoudnessFormat(cordsKey, 3, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.DEFAULT);
    				
    			}
    		break;
    		case TWO_THIRD_MONO_AM_12_WIDE:
    			{
    				coords = new MeterImageCoordinates[1];
    				coords[0] = new MeterImageCoordinates(17,startY,7,hieght);
    				comp = new MeterImageCoordinates(76,25,4,123); // Compressor.
    				exp =  new MeterImageCoordinates(76,148,4,123); //expander.
    				// Automix strip at x 50 from row 26, 249 tall.
    				automix =  new MeterImageCoordinates(50,26,7,249);

    				cordsKey = new MeterImageCoOrdinatesKey[12];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);
    				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);
    				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);
    				setTrackLoudnessFormat(cordsKey, 3, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);

    			}
    		break;
    		case TWO_THIRD_QUAD_MONO_12_WIDE:
    			{
    				coords = new MeterImageCoordinates[4];
    				// Four bars 17 apart (20, 37, 54, 71), each 6 wide.
    				coords[0] = new MeterImageCoordinates(20,startY,6,hieght);
    				coords[1] = new MeterImageCoordinates(37,startY,6,hieght);
    				coords[2] = new MeterImageCoordinates(54,startY,6,hieght);
    				coords[3] = new MeterImageCoordinates(71,startY,6,hieght);
    				comp = new MeterImageCoordinates(76,25,4,123); // Compressor.
    				exp =  new MeterImageCoordinates(76,148,4,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
    				
    				cordsKey = new MeterImageCoOrdinatesKey[1];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    			}
    		break;
    		case TWO_THIRD_STEREO_12_WIDE:
    			{
    				coords = new MeterImageCoordinates[2];
    				coords[0] = new MeterImageCoordinates(27,startY,6,hieght);
    				coords[1] = new MeterImageCoordinates(44,startY,6,hieght);
    				comp = new MeterImageCoordinates(76,25,4,123); // Compressor.
    				exp =  new MeterImageCoordinates(76,148,4,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
    				
    				cordsKey = new MeterImageCoOrdinatesKey[1];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    			}
    		break;
    		case TWO_THIRD_5_1_SURROUND_12_WIDE:
    			{
    				coords = new MeterImageCoordinates[6];
    				// Six bars 9 apart from x 14, each 4 wide.
    				coords[0] = new MeterImageCoordinates(14,startY,4,hieght);
    				coords[1] = new MeterImageCoordinates(23,startY,4,hieght);
    				coords[2] = new MeterImageCoordinates(32,startY,4,hieght);
    				coords[3] = new MeterImageCoordinates(41,startY,4,hieght);
    				coords[4] = new MeterImageCoordinates(50,startY,4,hieght);
    				coords[5] = new MeterImageCoordinates(59,startY,4,hieght);

    				comp = new MeterImageCoordinates(76,25,4,123); // Compressor.
    				exp =  new MeterImageCoordinates(76,148,4,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);

    				// SURROUND_5_1, DM_STEREO and LT_RT_STEREO share this holder.
    				cordsKey = new MeterImageCoOrdinatesKey[3];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
 				
    			}
    		break;
    		case TWO_THIRD_MONO_8_WIDE:
    			{
    				coords = new MeterImageCoordinates[1];
    				// The 8-wide bar is at x 56, 9 wide, with both compressor and expander at x
    				// 116, 5 wide.
    				coords[0] = new MeterImageCoordinates(56,startY,9,hieght);
    				comp = new MeterImageCoordinates(116,25,5,123); // Compressor.
    				exp =  new MeterImageCoordinates(116,148,5,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
 
    				cordsKey = new MeterImageCoOrdinatesKey[12];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    				setTrackLoudnessFormat(cordsKey, 3, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.DEFAULT);  

    			}
    		break;
    		case TWO_THIRD_MONO_AM_8_WIDE:
    			{
    				coords = new MeterImageCoordinates[1];
    				coords[0] = new MeterImageCoordinates(25,startY,9,hieght);
    				comp = new MeterImageCoordinates(116,25,5,123); // Compressor.
    				exp =  new MeterImageCoordinates(116,148,5,123); //expander.
    				// The 8-wide automix strip sits at x 74 from row 26, 249 tall.
    				automix =  new MeterImageCoordinates(74,26,7,249);
 
    				cordsKey = new MeterImageCoOrdinatesKey[12];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);
    				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);
    				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);
    				setTrackLoudnessFormat(cordsKey, 3, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);  

					
    			}
    		break;

    		case TWO_THIRD_QUAD_MONO_8_WIDE:
    			{
    				coords = new MeterImageCoordinates[4];
    				// Four bars 26 apart (29 to 107), each 8 wide.
    				coords[0] = new MeterImageCoordinates(29,startY,8,hieght);
    				coords[1] = new MeterImageCoordinates(55,startY,8,hieght);
    				coords[2] = new MeterImageCoordinates(81,startY,8,hieght);
    				coords[3] = new MeterImageCoordinates(107,startY,8,hieght);
    				comp = new MeterImageCoordinates(116,25,5,123); // Compressor.
    				exp =  new MeterImageCoordinates(116,148,5,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
   				
    				cordsKey = new MeterImageCoOrdinatesKey[1];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    			}
    		break;
    		case TWO_THIRD_STEREO_8_WIDE:
    			{
    				coords = new MeterImageCoordinates[2];
    				coords[0] = new MeterImageCoordinates(43,startY,9,hieght);
    				coords[1] = new MeterImageCoordinates(69,startY,9,hieght);
    				comp = new MeterImageCoordinates(116,25,5,123); // Compressor.
    				exp =  new MeterImageCoordinates(116,148,5,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
    				
    				cordsKey = new MeterImageCoOrdinatesKey[1];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    			}
    		break;
    		case TWO_THIRD_5_1_SURROUND_8_WIDE:
    			{
    				coords = new MeterImageCoordinates[6];
    				// Six bars 14 apart (22 to 92), each 7 wide.
    				coords[0] = new MeterImageCoordinates(22,startY,7,hieght);
    				coords[1] = new MeterImageCoordinates(36,startY,7,hieght);
    				coords[2] = new MeterImageCoordinates(50,startY,7,hieght);
    				coords[3] = new MeterImageCoordinates(64,startY,7,hieght);
    				coords[4] = new MeterImageCoordinates(78,startY,7,hieght);
    				coords[5] = new MeterImageCoordinates(92,startY,7,hieght);
    				comp = new MeterImageCoordinates(116,25,5,123); // Compressor.
    				exp =  new MeterImageCoordinates(116,148,5,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
   				
    				cordsKey = new MeterImageCoOrdinatesKey[3];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
 
    				
    			}
    		break;
    		case TWO_THIRD_NO_BUS_12_WIDE:
    			{
    				coords = new MeterImageCoordinates[1];
    				// NO_BUS blanks every rectangle, and the PPM and VU colours below, leaving
    				// LOUDNESS as set above.
    				coords[0] = new MeterImageCoordinates(-1,-1,-1,-1);
    				comp = new MeterImageCoordinates(-1,-1,-1,-1); // Compressor.
    				exp =  new MeterImageCoordinates(-1,-1,-1,-1); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
    				
        			//PPM 10/18
        			imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//PPM 12/18
        			imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//PPM 8/20
        			imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//VU 8/20
        			imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

    				cordsKey = new MeterImageCoOrdinatesKey[1];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
				
    			}
    		break;

    		case TWO_THIRD_NO_BUS_8_WIDE:
    			{
    				coords = new MeterImageCoordinates[1];
    				coords[0] = new MeterImageCoordinates(-1,-1,-1,-1);
    				comp = new MeterImageCoordinates(-1,-1,-1,-1); // Compressor.
    				exp =  new MeterImageCoordinates(-1,-1,-1,-1); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
    				
        			//PPM 10/18
        			imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//PPM 12/18
        			imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//PPM 8/20
        			imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//VU 8/20
        			imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

    				cordsKey = new MeterImageCoOrdinatesKey[1];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
				
    			}
    		break;

    		default:
    			{
    				// Registers nothing; the dispatcher sends only the twelve listed two-thirds
    				// constants.
    				cordsKey = new MeterImageCoOrdinatesKey[0];
    				coords = new MeterImageCoordinates[1];
    				coords[0] = new MeterImageCoordinates(-1,-1,-1,-1);
    				comp = new MeterImageCoordinates(-1,-1,-1,-1); // Compressor.
    				exp =  new MeterImageCoordinates(-1,-1,-1,-1); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
        			
    				//PPM 10/18
        			imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//PPM 12/18
        			imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//PPM 8/20
        			imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//VU 8/20
        			imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

    			}
    		break;
    	}

    	// One holder per constant, stored under each of its keys in the Apollo table.
    	MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(coords,comp,exp,automix,imagecolours,meterTypeCoord,loudnessCords);
    	for (int i =0;i<cordsKey.length;i++){
    		apolloMeterImageMap.put(cordsKey[i], meterCords);
    	}
    }

   /**
    * Artemis two-thirds builder. Bars are 188 tall from row 18 with compressor and expander 73
    * tall, no loudness rectangles are attached, and results go to the Artemis table. Array
    * initializers replace the indexed assignments used elsewhere, with the same key counts.
    */
   private static void buildTwoThirdsArtemisCoOrds(Meter_Image_CoOrdinates meterTypeCoord) {
      MeterImageCoordinates[] imageCords;
      MeterImageCoordinates compressorCords;
      MeterImageCoordinates expanderCords;
      MeterImageCoordinates automixCords = null;
      // Never filled or replaced, so these holders carry two null loudness entries.
      MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];
      MeterImageCoOrdinatesKey[] cordsKey;
      MeterImageColors[] imagecolours = new MeterImageColors[MeterStyle.values().length];
      int startY = 18;
      int imageHeight = 188;
      // Built per call; the NO_BUS and default branches blank four entries, and LOUDNESS is never
      // blanked.
      imagecolours[MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(29, 42, 54);
      imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(54, 42, 91);
      imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(64, 32, 91);
      imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(43, 64, 80);
      imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(43, 64, 80);
      switch(meterTypeCoord) {
      case TWO_THIRD_MONO_12_WIDE:
         // Single bar at x 28, 7 wide, at the same x and width as the other Artemis builders' mono
         // bars.
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(28, startY, 7, imageHeight)};
         // Compressor from row 30 and expander from row 104, both at x 58, 2 wide.
         compressorCords = new MeterImageCoordinates(58, 30, 2, 73);
         expanderCords = new MeterImageCoordinates(58, 104, 2, 73);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         // Twelve slots: mono variants at 0 to 2 and nine pair keys from 3.
         cordsKey = new MeterImageCoOrdinatesKey[12];
         cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS);
         cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS);
         cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS);
         setTrackLoudnessFormat(cordsKey, 3, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS, MeterType.DEFAULT);
         break;

      case TWO_THIRD_MONO_AM_12_WIDE:
         // The AM bar starts at row 19 and is 6 wide. The compressor and expander move to x 60,
         // rows 32 and 106.
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(15, 19, 6, imageHeight)};
         compressorCords = new MeterImageCoordinates(60, 32, 2, 73);
         expanderCords = new MeterImageCoordinates(60, 106, 2, 73);
         // Automix strip at x 38 from row 33, 4 wide and 145 tall.
         automixCords = new MeterImageCoordinates(38, 33, 4, 145);
         cordsKey = new MeterImageCoOrdinatesKey[12];
         cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS, MeterType.AUTOMXER);
         cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS, MeterType.AUTOMXER);
         cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS, MeterType.AUTOMXER);
         setTrackLoudnessFormat(cordsKey, 3, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS, MeterType.AUTOMXER);
         break;

      case TWO_THIRD_QUAD_MONO_12_WIDE:
         // Four bars 12 apart (18 to 54), 4 wide.
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(18, startY, 4, imageHeight), new MeterImageCoordinates(30, startY, 4, imageHeight), new MeterImageCoordinates(42, startY, 4, imageHeight), new MeterImageCoordinates(54, startY, 4, imageHeight)};
         compressorCords = new MeterImageCoordinates(58, 30, 2, 73);
         expanderCords = new MeterImageCoordinates(58, 104, 2, 73);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         // One-element initializer: QUAD_MONO has no pair-format variants.
         cordsKey = new MeterImageCoOrdinatesKey[]{new MeterImageCoOrdinatesKey(Format.QUAD_MONO, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS)};
         break;

      case TWO_THIRD_STEREO_12_WIDE:
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(22, startY, 5, imageHeight), new MeterImageCoordinates(36, startY, 5, imageHeight)};
         compressorCords = new MeterImageCoordinates(58, 30, 2, 73);
         expanderCords = new MeterImageCoordinates(58, 104, 2, 73);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         cordsKey = new MeterImageCoOrdinatesKey[]{new MeterImageCoOrdinatesKey(Format.STEREO, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS)};
         break;

      case TWO_THIRD_5_1_SURROUND_12_WIDE:
         // Six bars 6 apart (15 to 45), 3 wide.
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(15, startY, 3, imageHeight), new MeterImageCoordinates(21, startY, 3, imageHeight), new MeterImageCoordinates(27, startY, 3, imageHeight), new MeterImageCoordinates(33, startY, 3, imageHeight), new MeterImageCoordinates(39, startY, 3, imageHeight), new MeterImageCoordinates(45, startY, 3, imageHeight)};
         compressorCords = new MeterImageCoordinates(58, 30, 2, 73);
         expanderCords = new MeterImageCoordinates(58, 104, 2, 73);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         cordsKey = new MeterImageCoOrdinatesKey[3];
         cordsKey[0] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS);
         cordsKey[1] = new MeterImageCoOrdinatesKey(Format.DM_STEREO, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS);
         cordsKey[2] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS);
         break;

      case TWO_THIRD_MONO_8_WIDE:
         // The 8-wide bar is at x 40, 10 wide, with the compressor and expander column at x 85, 5
         // wide.
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(40, startY, 10, imageHeight)};
         compressorCords = new MeterImageCoordinates(85, 30, 5, 73);
         expanderCords = new MeterImageCoordinates(85, 104, 5, 73);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         cordsKey = new MeterImageCoOrdinatesKey[12];
         cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS);
         cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS);
         cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS);
         setTrackLoudnessFormat(cordsKey, 3, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS, MeterType.DEFAULT);
         break;

      case TWO_THIRD_MONO_AM_8_WIDE:
         // The 8-wide AM bar is at x 21 from row 19, with the column at x 87 from rows 32 and 106.
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(21, 19, 9, imageHeight)};
         compressorCords = new MeterImageCoordinates(87, 32, 5, 73);
         expanderCords = new MeterImageCoordinates(87, 106, 5, 73);
         automixCords = new MeterImageCoordinates(57, 33, 7, 145);
         cordsKey = new MeterImageCoOrdinatesKey[12];
         cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS, MeterType.AUTOMXER);
         cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS, MeterType.AUTOMXER);
         cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS, MeterType.AUTOMXER);
         setTrackLoudnessFormat(cordsKey, 3, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS, MeterType.AUTOMXER);
         break;

      case TWO_THIRD_QUAD_MONO_8_WIDE:
         // Four bars 18 apart (21 to 75), 7 wide.
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(21, startY, 7, imageHeight), new MeterImageCoordinates(39, startY, 7, imageHeight), new MeterImageCoordinates(57, startY, 7, imageHeight), new MeterImageCoordinates(75, startY, 7, imageHeight)};
         compressorCords = new MeterImageCoordinates(85, 30, 5, 73);
         expanderCords = new MeterImageCoordinates(85, 104, 5, 73);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         cordsKey = new MeterImageCoOrdinatesKey[]{new MeterImageCoOrdinatesKey(Format.QUAD_MONO, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS)};
         break;

      case TWO_THIRD_STEREO_8_WIDE:
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(32, startY, 8, imageHeight), new MeterImageCoordinates(52, startY, 8, imageHeight)};
         compressorCords = new MeterImageCoordinates(85, 30, 5, 73);
         expanderCords = new MeterImageCoordinates(85, 104, 5, 73);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         cordsKey = new MeterImageCoOrdinatesKey[]{new MeterImageCoOrdinatesKey(Format.STEREO, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS)};
         break;

      case TWO_THIRD_5_1_SURROUND_8_WIDE:
         // Six bars 10 apart (19 to 69), 5 wide.
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(19, startY, 5, imageHeight), new MeterImageCoordinates(29, startY, 5, imageHeight), new MeterImageCoordinates(39, startY, 5, imageHeight), new MeterImageCoordinates(49, startY, 5, imageHeight), new MeterImageCoordinates(59, startY, 5, imageHeight), new MeterImageCoordinates(69, startY, 5, imageHeight)};
         compressorCords = new MeterImageCoordinates(85, 30, 5, 73);
         expanderCords = new MeterImageCoordinates(85, 104, 5, 73);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         cordsKey = new MeterImageCoOrdinatesKey[3];
         cordsKey[0] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS);
         cordsKey[1] = new MeterImageCoOrdinatesKey(Format.DM_STEREO, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS);
         cordsKey[2] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS);
         break;

      case TWO_THIRD_NO_BUS_12_WIDE:
         // NO_BUS: all -1 rectangles, four blanked colours, and a single NO_WIDTH key.
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(-1, -1, -1, -1)};
         compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
         expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
         imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
         imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
         imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
         cordsKey = new MeterImageCoOrdinatesKey[]{new MeterImageCoOrdinatesKey(Format.NO_WIDTH, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS)};
         break;

      case TWO_THIRD_NO_BUS_8_WIDE:
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(-1, -1, -1, -1)};
         compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
         expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
         imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
         imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
         imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
         cordsKey = new MeterImageCoOrdinatesKey[]{new MeterImageCoOrdinatesKey(Format.NO_WIDTH, MeterWidth.ONE_QUARTER, MeterHeight.TWO_THIRDS)};
         break;

      // The last branch, so ending without break just leaves the switch. It registers nothing.
      default:
         cordsKey = new MeterImageCoOrdinatesKey[0];
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(-1, -1, -1, -1)};
         compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
         expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
         imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
         imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
         imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
      }

      // One holder shared by all keys of the constant in the Artemis table.
      MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(imageCords, compressorCords, expanderCords, automixCords, imagecolours, meterTypeCoord, loudnessCords);

      for(int i = 0; i < cordsKey.length; ++i) {
         artemisMeterImageMap.put(cordsKey[i], meterCords);
      }

   }

	/**
	 * Builds full-height Artemis layouts and stores them only in the Artemis table. Bars are 312
	 * tall from row 18. Every holder is registered under all four heights FULL1 to FULL4, so up to
	 * 48 keys point at one holder.
	 */
	private static void buildFullArtemisCoOrds(Meter_Image_CoOrdinates meterTypeCoord) {
		MeterImageCoordinates[] imageCords;
		MeterImageCoordinates automixCords = null;
		MeterImageCoordinates compressorCords;
		MeterImageCoordinates expanderCords;
		// Never filled or replaced, so full-height holders carry two null loudness entries.
		MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];
        MeterImageColors[] imagecolours = new MeterImageColors[MeterAssignments.MeterStyle.values().length];
		int startY = 18;
		int hieght = 312;

		//Colour scheme per meter style
		imagecolours[MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(29,42,54);
		// Built per call; the NO_BUS and default branches blank these four, while the LOUDNESS
		// entry above always stays.
		imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(90,70,151);
		imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(108,52,151);
		imagecolours[MeterStyle.PPM_8_20.ordinal()] = 		new MeterImageColors(72,106,133);
		imagecolours[MeterStyle.VU_8_20.ordinal()] = 		new MeterImageColors(72,106,133);

		MeterImageCoOrdinatesKey[] cordsKey;
		switch(meterTypeCoord) {
			case FULL_MONO_12_WIDE: {
				imageCords = new MeterImageCoordinates[1];
				// Single bar at x 28, 7 wide, 312 tall.
				imageCords[0] = new MeterImageCoordinates(28,startY,7,hieght);
				// Compressor from row 30 and expander from row 152 at x 59, each 124 tall.
				compressorCords = new MeterImageCoordinates(59,30,2,124);
				expanderCords = new MeterImageCoordinates(59,152,2,124);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1); // No Automixers for these meters.

				// 48 slots: twelve mono keys (three variants at each of four heights) at 0 to 11,
				// then four runs of nine pair keys.
				cordsKey = new MeterImageCoOrdinatesKey[48];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL1);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_SIXTH,MeterHeight.FULL1);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_SIXTH,MeterHeight.FULL1);

				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL2);
				cordsKey[4] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_SIXTH,MeterHeight.FULL2);
				cordsKey[5] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_SIXTH,MeterHeight.FULL2);

				cordsKey[6] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL3);
				cordsKey[7] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_SIXTH,MeterHeight.FULL3);
				cordsKey[8] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_SIXTH,MeterHeight.FULL3);

				cordsKey[9] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL4);
				cordsKey[10] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_SIXTH,MeterHeight.FULL4);
				cordsKey[11] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_SIXTH,MeterHeight.FULL4);
				// Starts 12, 21, 30 and 39 are nine apart, so the four runs fill 12 to 20, 21 to
				// 29, 30 to 38 and 39 to 47 without overlap. The last ends exactly at slot 47.
				setTrackLoudnessFormat(cordsKey, 12, MeterWidth.ONE_SIXTH, MeterHeight.FULL1, MeterType.DEFAULT);
				setTrackLoudnessFormat(cordsKey, 21, MeterWidth.ONE_SIXTH, MeterHeight.FULL2, MeterType.DEFAULT);
				setTrackLoudnessFormat(cordsKey, 30, MeterWidth.ONE_SIXTH, MeterHeight.FULL3, MeterType.DEFAULT);
				setTrackLoudnessFormat(cordsKey, 39, MeterWidth.ONE_SIXTH, MeterHeight.FULL4, MeterType.DEFAULT);
				break;
			}
			case FULL_MONO_AM_12_WIDE: {
				imageCords = new MeterImageCoordinates[1];
				// The AM bar starts at row 19 and is 6 wide.
				imageCords[0] = new MeterImageCoordinates(15,19,6,hieght);
				// In the AM layout the compressor and expander are 125 tall at x 61, from rows 32
				// and 155.
				compressorCords = new MeterImageCoordinates(61,32,2,125);
				expanderCords = new MeterImageCoordinates(61,155,2,125);
                // Automix strip at x 38 from row 33, 4 wide and 249 tall.
                automixCords = new MeterImageCoordinates(38, 33, 4, 249);

				cordsKey = new MeterImageCoOrdinatesKey[48];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL1,MeterType.AUTOMXER);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_SIXTH,MeterHeight.FULL1,MeterType.AUTOMXER);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_SIXTH,MeterHeight.FULL1,MeterType.AUTOMXER);

				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL2,MeterType.AUTOMXER);
				cordsKey[4] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_SIXTH,MeterHeight.FULL2,MeterType.AUTOMXER);
				cordsKey[5] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_SIXTH,MeterHeight.FULL2,MeterType.AUTOMXER);

				cordsKey[6] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL3,MeterType.AUTOMXER);
				cordsKey[7] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_SIXTH,MeterHeight.FULL3,MeterType.AUTOMXER);
				cordsKey[8] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_SIXTH,MeterHeight.FULL3,MeterType.AUTOMXER);

				cordsKey[9] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL4,MeterType.AUTOMXER);
				cordsKey[10] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_SIXTH,MeterHeight.FULL4,MeterType.AUTOMXER);
				cordsKey[11] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_SIXTH,MeterHeight.FULL4,MeterType.AUTOMXER);
				setTrackLoudnessFormat(cordsKey, 12, MeterWidth.ONE_SIXTH, MeterHeight.FULL1, MeterType.AUTOMXER);
				setTrackLoudnessFormat(cordsKey, 21, MeterWidth.ONE_SIXTH, MeterHeight.FULL2, MeterType.AUTOMXER);
				setTrackLoudnessFormat(cordsKey, 30, MeterWidth.ONE_SIXTH, MeterHeight.FULL3, MeterType.AUTOMXER);
				setTrackLoudnessFormat(cordsKey, 39, MeterWidth.ONE_SIXTH, MeterHeight.FULL4, MeterType.AUTOMXER);
				break;
			}
			case FULL_QUAD_MONO_12_WIDE: {
				imageCords = new MeterImageCoordinates[4];
				// Four bars 12 apart (18 to 54), 4 wide.
				imageCords[0] = new MeterImageCoordinates(18,startY,4,hieght);
				imageCords[1] = new MeterImageCoordinates(30,startY,4,hieght);
				imageCords[2] = new MeterImageCoordinates(42,startY,4,hieght);
				imageCords[3] = new MeterImageCoordinates(54,startY,4,hieght);
				compressorCords = new MeterImageCoordinates(59,30,2,124);
				expanderCords = new MeterImageCoordinates(59,152,2,124);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1); // No Automixers for these meters.

				// Four keys: QUAD_MONO at each full height.
				cordsKey = new MeterImageCoOrdinatesKey[4];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL1);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL2);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL3);
				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL4);
				break;
			}
			case FULL_STEREO_12_WIDE: {
				imageCords = new MeterImageCoordinates[2];
				imageCords[0] = new MeterImageCoordinates(22,startY,5,hieght);
				imageCords[1] = new MeterImageCoordinates(36,startY,5,hieght);
				compressorCords = new MeterImageCoordinates(59,30,2,124);
				expanderCords = new MeterImageCoordinates(59,152,2,124);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1); // No Automixers for these meters.

				cordsKey = new MeterImageCoOrdinatesKey[4];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL1);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL2);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL3);
				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL4);
				break;
			}
			case FULL_5_1_SURROUND_12_WIDE: {
				// Six bars 6 apart (15 to 45), 3 wide.
				imageCords = new MeterImageCoordinates[6];
				imageCords[0] = new MeterImageCoordinates(15,startY,3,hieght);
				imageCords[1] = new MeterImageCoordinates(21,startY,3,hieght);
				imageCords[2] = new MeterImageCoordinates(27,startY,3,hieght);
				imageCords[3] = new MeterImageCoordinates(33,startY,3,hieght);
				imageCords[4] = new MeterImageCoordinates(39,startY,3,hieght);
				imageCords[5] = new MeterImageCoordinates(45,startY,3,hieght);
				compressorCords = new MeterImageCoordinates(59,30,2,124);
				expanderCords = new MeterImageCoordinates(59,152,2,124);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1); // No Automixers for these meters.

				// Twelve keys: three formats times four heights, all pointing at this holder.
				cordsKey = new MeterImageCoOrdinatesKey[12];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1,MeterWidth.ONE_SIXTH,MeterHeight.FULL1);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1,MeterWidth.ONE_SIXTH,MeterHeight.FULL2);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1,MeterWidth.ONE_SIXTH,MeterHeight.FULL3);
				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1,MeterWidth.ONE_SIXTH,MeterHeight.FULL4);
				cordsKey[4] = new MeterImageCoOrdinatesKey(Format.DM_STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL1);
				cordsKey[5] = new MeterImageCoOrdinatesKey(Format.DM_STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL2);
				cordsKey[6] = new MeterImageCoOrdinatesKey(Format.DM_STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL3);
				cordsKey[7] = new MeterImageCoOrdinatesKey(Format.DM_STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL4);
				cordsKey[8] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL1);
				cordsKey[9] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL2);
				cordsKey[10] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL3);
				cordsKey[11] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL4);
				break;
			}
			case FULL_MONO_8_WIDE: {
				imageCords = new MeterImageCoordinates[1];
				// The 8-wide bar is at x 40, 10 wide, with the compressor and expander column at x
				// 85, 5 wide.
				imageCords[0] = new MeterImageCoordinates(40,startY,10,hieght);
				compressorCords = new MeterImageCoordinates(85,30,5,124);
				expanderCords = new MeterImageCoordinates(85,152,5,124);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1); // No Automixers for these meters.

				cordsKey = new MeterImageCoOrdinatesKey[48];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_QUARTER,MeterHeight.FULL1);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_QUARTER,MeterHeight.FULL1);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_QUARTER,MeterHeight.FULL1);

				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_QUARTER,MeterHeight.FULL2);
				cordsKey[4] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_QUARTER,MeterHeight.FULL2);
				cordsKey[5] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_QUARTER,MeterHeight.FULL2);

				cordsKey[6] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_QUARTER,MeterHeight.FULL3);
				cordsKey[7] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_QUARTER,MeterHeight.FULL3);
				cordsKey[8] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_QUARTER,MeterHeight.FULL3);

				cordsKey[9] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_QUARTER,MeterHeight.FULL4);
				cordsKey[10] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_QUARTER,MeterHeight.FULL4);
				cordsKey[11] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_QUARTER,MeterHeight.FULL4);
				setTrackLoudnessFormat(cordsKey, 12, MeterWidth.ONE_QUARTER, MeterHeight.FULL1, MeterType.DEFAULT);
				setTrackLoudnessFormat(cordsKey, 21, MeterWidth.ONE_QUARTER, MeterHeight.FULL2, MeterType.DEFAULT);
				setTrackLoudnessFormat(cordsKey, 30, MeterWidth.ONE_QUARTER, MeterHeight.FULL3, MeterType.DEFAULT);
				setTrackLoudnessFormat(cordsKey, 39, MeterWidth.ONE_QUARTER, MeterHeight.FULL4, MeterType.DEFAULT);
				break;
			}
			case FULL_MONO_AM_8_WIDE: {
				imageCords = new MeterImageCoordinates[1];
				// The 8-wide AM bar is at x 21 from row 19, 9 wide, with the compressor and
				// expander at x 87.
				imageCords[0] = new MeterImageCoordinates(21,19,9,hieght);
				compressorCords = new MeterImageCoordinates(87,32,5,125);
				expanderCords = new MeterImageCoordinates(87,155,5,125);
				// Automix strip at x 57 from row 33, 7 wide and 249 tall.
				automixCords  = new MeterImageCoordinates(57,33,7,249);

				cordsKey = new MeterImageCoOrdinatesKey[48];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_QUARTER,MeterHeight.FULL1,MeterType.AUTOMXER);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_QUARTER,MeterHeight.FULL1,MeterType.AUTOMXER);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_QUARTER,MeterHeight.FULL1,MeterType.AUTOMXER);

				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_QUARTER,MeterHeight.FULL2,MeterType.AUTOMXER);
				cordsKey[4] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_QUARTER,MeterHeight.FULL2,MeterType.AUTOMXER);
				cordsKey[5] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_QUARTER,MeterHeight.FULL2,MeterType.AUTOMXER);

				cordsKey[6] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_QUARTER,MeterHeight.FULL3,MeterType.AUTOMXER);
				cordsKey[7] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_QUARTER,MeterHeight.FULL3,MeterType.AUTOMXER);
				cordsKey[8] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_QUARTER,MeterHeight.FULL3,MeterType.AUTOMXER);

				cordsKey[9] = new MeterImageCoOrdinatesKey(Format.MONO,MeterWidth.ONE_QUARTER,MeterHeight.FULL4,MeterType.AUTOMXER);
				cordsKey[10] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN,MeterWidth.ONE_QUARTER,MeterHeight.FULL4,MeterType.AUTOMXER);
				cordsKey[11] = new MeterImageCoOrdinatesKey(Format.MONO_ODD,MeterWidth.ONE_QUARTER,MeterHeight.FULL4,MeterType.AUTOMXER);
				setTrackLoudnessFormat(cordsKey, 12, MeterWidth.ONE_QUARTER, MeterHeight.FULL1, MeterType.AUTOMXER);
				setTrackLoudnessFormat(cordsKey, 21, MeterWidth.ONE_QUARTER, MeterHeight.FULL2, MeterType.AUTOMXER);
				setTrackLoudnessFormat(cordsKey, 30, MeterWidth.ONE_QUARTER, MeterHeight.FULL3, MeterType.AUTOMXER);
				setTrackLoudnessFormat(cordsKey, 39, MeterWidth.ONE_QUARTER, MeterHeight.FULL4, MeterType.AUTOMXER);
				break;
			}
			case FULL_QUAD_MONO_8_WIDE: {
				imageCords = new MeterImageCoordinates[4];
				// Four bars 18 apart (21 to 75), 7 wide.
				imageCords[0] = new MeterImageCoordinates(21,startY,7,hieght);
				imageCords[1] = new MeterImageCoordinates(39,startY,7,hieght);
				imageCords[2] = new MeterImageCoordinates(57,startY,7,hieght);
				imageCords[3] = new MeterImageCoordinates(75,startY,7,hieght);
				compressorCords = new MeterImageCoordinates(85,30,5,124);
				expanderCords = new MeterImageCoordinates(85,152,5,124);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1); // No Automixers for these meters.

				cordsKey = new MeterImageCoOrdinatesKey[4];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO,MeterWidth.ONE_QUARTER,MeterHeight.FULL1);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO,MeterWidth.ONE_QUARTER,MeterHeight.FULL2);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO,MeterWidth.ONE_QUARTER,MeterHeight.FULL3);
				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO,MeterWidth.ONE_QUARTER,MeterHeight.FULL4);
				break;
			}
			case FULL_STEREO_8_WIDE: {
				imageCords = new MeterImageCoordinates[2];
				// Two bars 20 apart, at x 32 and 52, 8 wide.
				imageCords[0] = new MeterImageCoordinates(32,startY,8,hieght);
				imageCords[1] = new MeterImageCoordinates(52,startY,8,hieght);
				compressorCords = new MeterImageCoordinates(85,30,5,124);
				expanderCords = new MeterImageCoordinates(85,152,5,124);
				automixCords = new MeterImageCoordinates(-1, -1, -1, -1); // No Automixers for these meters.

				cordsKey = new MeterImageCoOrdinatesKey[4];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.STEREO,MeterWidth.ONE_QUARTER,MeterHeight.FULL1);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.STEREO,MeterWidth.ONE_QUARTER,MeterHeight.FULL2);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.STEREO,MeterWidth.ONE_QUARTER,MeterHeight.FULL3);
				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.STEREO,MeterWidth.ONE_QUARTER,MeterHeight.FULL4);
				break;
			}
			case FULL_5_1_SURROUND_8_WIDE: {
				imageCords = new MeterImageCoordinates[6];
				// Six bars 10 apart (19 to 69), 5 wide.
				imageCords[0] = new MeterImageCoordinates(19,startY,5,hieght);
				imageCords[1] = new MeterImageCoordinates(29,startY,5,hieght);
				imageCords[2] = new MeterImageCoordinates(39,startY,5,hieght);
				imageCords[3] = new MeterImageCoordinates(49,startY,5,hieght);
				imageCords[4] = new MeterImageCoordinates(59,startY,5,hieght);
				imageCords[5] = new MeterImageCoordinates(69,startY,5,hieght);
				compressorCords = new MeterImageCoordinates(85,30,5,124);
				expanderCords = new MeterImageCoordinates(85,152,5,124);
				automixCords = new MeterImageCoordinates(-1, -1, -1, -1); // No Automixers for these meters.

				cordsKey = new MeterImageCoOrdinatesKey[12];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1,MeterWidth.ONE_QUARTER,MeterHeight.FULL1);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1,MeterWidth.ONE_QUARTER,MeterHeight.FULL2);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1,MeterWidth.ONE_QUARTER,MeterHeight.FULL3);
				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1,MeterWidth.ONE_QUARTER,MeterHeight.FULL4);
				cordsKey[4] = new MeterImageCoOrdinatesKey(Format.DM_STEREO,MeterWidth.ONE_QUARTER,MeterHeight.FULL1);
				cordsKey[5] = new MeterImageCoOrdinatesKey(Format.DM_STEREO,MeterWidth.ONE_QUARTER,MeterHeight.FULL2);
				cordsKey[6] = new MeterImageCoOrdinatesKey(Format.DM_STEREO,MeterWidth.ONE_QUARTER,MeterHeight.FULL3);
				cordsKey[7] = new MeterImageCoOrdinatesKey(Format.DM_STEREO,MeterWidth.ONE_QUARTER,MeterHeight.FULL4);
				cordsKey[8] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO,MeterWidth.ONE_QUARTER,MeterHeight.FULL1);
				cordsKey[9] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO,MeterWidth.ONE_QUARTER,MeterHeight.FULL2);
				cordsKey[10] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO,MeterWidth.ONE_QUARTER,MeterHeight.FULL3);
				cordsKey[11] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO,MeterWidth.ONE_QUARTER,MeterHeight.FULL4);
				break;
			}
			case FULL_NO_BUS_12_WIDE: {
				imageCords = new MeterImageCoordinates[1];
				// NO_BUS: all -1 rectangles and four blanked colours, registered under NO_WIDTH at
				// each full height.
				imageCords[0] = new MeterImageCoordinates(-1,-1,-1,-1);
				compressorCords = new MeterImageCoordinates(-1,-1,-1,-1);
				expanderCords = new MeterImageCoordinates(-1,-1,-1,-1);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
                imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);
                imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);
                imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);
                imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

				cordsKey = new MeterImageCoOrdinatesKey[4];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.NO_WIDTH,MeterWidth.ONE_SIXTH,MeterHeight.FULL1);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.NO_WIDTH,MeterWidth.ONE_SIXTH,MeterHeight.FULL2);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.NO_WIDTH,MeterWidth.ONE_SIXTH,MeterHeight.FULL3);
				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.NO_WIDTH,MeterWidth.ONE_SIXTH,MeterHeight.FULL4);
				break;
			}
			case FULL_NO_BUS_8_WIDE: {
				imageCords = new MeterImageCoordinates[1];
				imageCords[0] = new MeterImageCoordinates(-1,-1,-1,-1);
				compressorCords = new MeterImageCoordinates(-1,-1,-1,-1);
				expanderCords = new MeterImageCoordinates(-1,-1,-1,-1);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
                imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);
                imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);
                imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);
                imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);


				cordsKey = new MeterImageCoOrdinatesKey[4];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.NO_WIDTH,MeterWidth.ONE_QUARTER,MeterHeight.FULL1);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.NO_WIDTH,MeterWidth.ONE_QUARTER,MeterHeight.FULL2);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.NO_WIDTH,MeterWidth.ONE_QUARTER,MeterHeight.FULL3);
				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.NO_WIDTH,MeterWidth.ONE_QUARTER,MeterHeight.FULL4);
				break;
			}
			default :{
				// Registers nothing; the dispatcher sends only the twelve listed full-height
				// constants.
				cordsKey = new MeterImageCoOrdinatesKey[0];
				imageCords = new MeterImageCoordinates[1];
				imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
				compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
				expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
				automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
				imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);
				break;
			}
		}
		
		MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(imageCords, compressorCords, expanderCords, automixCords, imagecolours, meterTypeCoord,loudnessCords);
		// Writes only to the Artemis table, where the FULL1 to FULL4 keys for this constant all
		// receive the same holder.
		for (int i = 0 ; i < cordsKey.length ; i++) {
			artemisMeterImageMap.put(cordsKey[i], meterCords);
		}
	}

	// Fills nine consecutive keys from startIndex, one per track pair format.
	private static void setTrackLoudnessFormat(MeterImageCoOrdinatesKey[] key, int startIndex, MeterWidth size, MeterHeight height, MeterType type) {
		// Rebuilt on every call. Its nine entries fix both how many slots each call writes and the
		// order in which the pair formats appear in the caller's array.
		Format[] loudnessTrackFormats=
		{Format.PAIR_N_N,Format.PAIR_N_M,Format.PAIR_N_E,Format.PAIR_M_N,Format.PAIR_M_M,Format.PAIR_M_E,
		 Format.PAIR_O_N,Format.PAIR_O_M,Format.PAIR_O_E};
		
		// Writes key[startIndex] through key[startIndex + 8], with count walking the format list
		// from 0 to 8. The array must have at least startIndex + 9 slots, or the loop throws
		// ArrayIndexOutOfBoundsException. For example, startIndex 3 on a 12-slot array writes 3 to
		// 11, exactly the last slot. Any entries already in that range are overwritten.
		for (int x = startIndex, count = 0 ; x < startIndex+loudnessTrackFormats.length ; x++, count++) {
			// Only AUTOMXER gets the four-argument key. Any other type, DEFAULT included, uses the
			// three-argument constructor, so the type argument is left out of the key in that
			// case.
			if (type == MeterType.AUTOMXER) {
				key[x] = new MeterImageCoOrdinatesKey(loudnessTrackFormats[count],size,height,type);
			} else {
				key[x] = new MeterImageCoOrdinatesKey(loudnessTrackFormats[count],size,height);				
			}
		}
	}

}
