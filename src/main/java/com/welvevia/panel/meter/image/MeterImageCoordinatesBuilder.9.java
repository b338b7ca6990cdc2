package com.welvevia.panel.meter.image;

import com.welvevia.panel.meter.MeterAssignments;
import com.welvevia.panel.meter.MeterAssignments.MeterHeight;
import com.welvevia.panel.meter.MeterAssignments.MeterStyle;
import com.welvevia.panel.meter.MeterAssignments.MeterType;
import com.welvevia.panel.meter.MeterAssignments.MeterWidth;
import com.welvevia.panel.meter.MeterAssignments.Meter_Image_CoOrdinates;
import com.welvevia.util.DeskConstants.Format;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a static table from meter key to image coordinates. Each call to buildFullArtemisCoOrds
 * adds the keys for one layout, and all of that layout's keys point to one holder.
 */
public class MeterImageCoordinatesBuilder {
	/**
	 * Holds the image coordinates of each Artemis meter, keyed by format,
	 * width, height and meter type.
	 */
    private static Map<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder> artemisMeterImageMap = new HashMap<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder>() ;

	/**
	 * Builds one coordinates holder for the given layout and stores it in artemisMeterImageMap
	 * under every key that layout serves. Layouts ending in 12_WIDE use MeterWidth.ONE_SIXTH and
	 * those ending in 8_WIDE use MeterWidth.ONE_QUARTER. Each case lists all four heights, FULL1
	 * to FULL4.
	 */
	private static void buildFullArtemisCoOrds(Meter_Image_CoOrdinates meterTypeCoord) {
		MeterImageCoordinates[] imageCords;
		MeterImageCoordinates automixCords = null;
		MeterImageCoordinates compressorCords;
		MeterImageCoordinates expanderCords;
		MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];
        // The array is sized by the number of MeterStyle values and created afresh on each call.
        // Because of that, the -1 overrides in the no-bus and default cases never reach holders
        // built by other calls. Any style not assigned below stays null.
        MeterImageColors[] imagecolours = new MeterImageColors[MeterAssignments.MeterStyle.values().length];
		// Every bar in the non-automix layouts uses startY and hieght. The automix layouts use
		// their own y of 19 with the same height.
		int startY = 18;
		int hieght = 312;

		//Colour scheme per meter style
		imagecolours[MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(29,42,54);
		// PPM_8_20 and VU_8_20 below share the same colour values. LOUDNESS is assigned just
		// above.
		imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(90,70,151);
		imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(108,52,151);
		imagecolours[MeterStyle.PPM_8_20.ordinal()] = 		new MeterImageColors(72,106,133);
		imagecolours[MeterStyle.VU_8_20.ordinal()] = 		new MeterImageColors(72,106,133);

		MeterImageCoOrdinatesKey[] cordsKey;
		switch(meterTypeCoord) {
			case FULL_MONO_12_WIDE: {
				imageCords = new MeterImageCoordinates[1];
				imageCords[0] = new MeterImageCoordinates(28,startY,7,hieght);
				compressorCords = new MeterImageCoordinates(59,30,2,124);
				expanderCords = new MeterImageCoordinates(59,152,2,124);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1); // No Automixers for these meters.

				// 48 keys are 12 mono keys (three mono formats × four heights) plus 36 track pair
				// keys (nine formats × four heights). Changing the mono list or the format list in
				// setTrackLoudnessFormat means changing this size.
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
				// The start indices 12, 21, 30 and 39 step by nine, the number of track pair
				// formats, so the four blocks fill indices 12 to 47 with no overlap and no gap.
				setTrackLoudnessFormat(cordsKey, 12, MeterWidth.ONE_SIXTH, MeterHeight.FULL1, MeterType.DEFAULT);
				setTrackLoudnessFormat(cordsKey, 21, MeterWidth.ONE_SIXTH, MeterHeight.FULL2, MeterType.DEFAULT);
				setTrackLoudnessFormat(cordsKey, 30, MeterWidth.ONE_SIXTH, MeterHeight.FULL3, MeterType.DEFAULT);
				setTrackLoudnessFormat(cordsKey, 39, MeterWidth.ONE_SIXTH, MeterHeight.FULL4, MeterType.DEFAULT);
				break;
			}
			case FULL_MONO_AM_12_WIDE: {
				imageCords = new MeterImageCoordinates[1];
				imageCords[0] = new MeterImageCoordinates(15,19,6,hieght);
				compressorCords = new MeterImageCoordinates(61,32,2,125);
				expanderCords = new MeterImageCoordinates(61,155,2,125);
                automixCords = new MeterImageCoordinates(38, 33, 4, 249);

				cordsKey = new MeterImageCoOrdinatesKey[48];
				// These keys carry MeterType.AUTOMXER. Apart from that they repeat the formats,
				// width and heights of FULL_MONO_12_WIDE.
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
				// The four bars share y and height, and their first values step by 12: 18, 30, 42,
				// 54.
				imageCords[0] = new MeterImageCoordinates(18,startY,4,hieght);
				imageCords[1] = new MeterImageCoordinates(30,startY,4,hieght);
				imageCords[2] = new MeterImageCoordinates(42,startY,4,hieght);
				imageCords[3] = new MeterImageCoordinates(54,startY,4,hieght);
				compressorCords = new MeterImageCoordinates(59,30,2,124);
				expanderCords = new MeterImageCoordinates(59,152,2,124);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1); // No Automixers for these meters.

				// There is one QUAD_MONO key per height. No track pair formats are added here.
				cordsKey = new MeterImageCoOrdinatesKey[4];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL1);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL2);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL3);
				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO,MeterWidth.ONE_SIXTH,MeterHeight.FULL4);
				break;
			}
			case FULL_STEREO_12_WIDE: {
				imageCords = new MeterImageCoordinates[2];
				// The two bars share y and height, and their first values are 14 apart: 22 and 36.
				imageCords[0] = new MeterImageCoordinates(22,startY,5,hieght);
				imageCords[1] = new MeterImageCoordinates(36,startY,5,hieght);
				compressorCords = new MeterImageCoordinates(59,30,2,124);
				expanderCords = new MeterImageCoordinates(59,152,2,124);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1); // No Automixers for these meters.

				// There is one STEREO key per height. No track pair formats are added here.
				cordsKey = new MeterImageCoOrdinatesKey[4];
				cordsKey[0] = new MeterImageCoOrdinatesKey(Format.STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL1);
				cordsKey[1] = new MeterImageCoOrdinatesKey(Format.STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL2);
				cordsKey[2] = new MeterImageCoOrdinatesKey(Format.STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL3);
				cordsKey[3] = new MeterImageCoOrdinatesKey(Format.STEREO,MeterWidth.ONE_SIXTH,MeterHeight.FULL4);
				break;
			}
			case FULL_5_1_SURROUND_12_WIDE: {
				imageCords = new MeterImageCoordinates[6];
				// The six bars share y and height, and their first values step by 6 from 15 to 45.
				imageCords[0] = new MeterImageCoordinates(15,startY,3,hieght);
				imageCords[1] = new MeterImageCoordinates(21,startY,3,hieght);
				imageCords[2] = new MeterImageCoordinates(27,startY,3,hieght);
				imageCords[3] = new MeterImageCoordinates(33,startY,3,hieght);
				imageCords[4] = new MeterImageCoordinates(39,startY,3,hieght);
				imageCords[5] = new MeterImageCoordinates(45,startY,3,hieght);
				compressorCords = new MeterImageCoordinates(59,30,2,124);
				expanderCords = new MeterImageCoordinates(59,152,2,124);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1); // No Automixers for these meters.

				// SURROUND_5_1, DM_STEREO and LT_RT_STEREO all use this six-bar layout, with four
				// heights each: 3 × 4 = 12 keys.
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
				imageCords[0] = new MeterImageCoordinates(21,19,9,hieght);
				compressorCords = new MeterImageCoordinates(87,32,5,125);
				expanderCords = new MeterImageCoordinates(87,155,5,125);
				automixCords  = new MeterImageCoordinates(57,33,7,249);

				cordsKey = new MeterImageCoOrdinatesKey[48];
				// These keys carry MeterType.AUTOMXER. Apart from that they repeat the formats,
				// width and heights of FULL_MONO_8_WIDE.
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
				// This follows the same four-bar pattern as the 12-wide quad layout, with first
				// values stepping by 18: 21, 39, 57, 75.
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
				// The two bars share y and height, and their first values are 20 apart: 32 and 52.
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
				// The six bars share y and height, and their first values step by 10 from 19 to
				// 69.
				imageCords[0] = new MeterImageCoordinates(19,startY,5,hieght);
				imageCords[1] = new MeterImageCoordinates(29,startY,5,hieght);
				imageCords[2] = new MeterImageCoordinates(39,startY,5,hieght);
				imageCords[3] = new MeterImageCoordinates(49,startY,5,hieght);
				imageCords[4] = new MeterImageCoordinates(59,startY,5,hieght);
				imageCords[5] = new MeterImageCoordinates(69,startY,5,hieght);
				compressorCords = new MeterImageCoordinates(85,30,5,124);
				expanderCords = new MeterImageCoordinates(85,152,5,124);
				automixCords = new MeterImageCoordinates(-1, -1, -1, -1); // No Automixers for these meters.

				// SURROUND_5_1, DM_STEREO and LT_RT_STEREO all use this six-bar layout, with four
				// heights each: 3 × 4 = 12 keys.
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
				imageCords[0] = new MeterImageCoordinates(-1,-1,-1,-1);
				compressorCords = new MeterImageCoordinates(-1,-1,-1,-1);
				expanderCords = new MeterImageCoordinates(-1,-1,-1,-1);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
                // Every style colour except LOUDNESS is set to -1, matching the -1 coordinates
                // above. LOUDNESS keeps the colour set before the switch.
                imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);
                imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);
                imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);
                imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

				cordsKey = new MeterImageCoOrdinatesKey[4];
				// This layout is keyed by Format.NO_WIDTH only, with one key per height.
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
                // Every style colour except LOUDNESS is set to -1, matching the -1 coordinates
                // above. LOUDNESS keeps the colour set before the switch.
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
				// With an empty key array, a layout not handled above is built but nothing is put
				// in the map.
				cordsKey = new MeterImageCoOrdinatesKey[0];
				imageCords = new MeterImageCoordinates[1];
				imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
				compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
				expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
				automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
				// As in the no-bus cases, only LOUDNESS keeps its colour. The other four styles
				// are set to -1.
				imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);
				imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);
				break;
			}
		}
		
		// The holder is built in every case. In the default case the key array is empty, so the
		// holder is never stored.
		MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(imageCords, compressorCords, expanderCords, automixCords, imagecolours, meterTypeCoord,loudnessCords);
		// Every key of one case maps to the same holder instance. HashMap.put replaces the value
		// already stored under an equal key, so when two calls produce overlapping keys, the later
		// call wins.
		for (int i = 0 ; i < cordsKey.length ; i++) {
			artemisMeterImageMap.put(cordsKey[i], meterCords);
		}
	}

	// Fills nine consecutive keys from startIndex, one per track pair format.
	private static void setTrackLoudnessFormat(MeterImageCoOrdinatesKey[] key, int startIndex, MeterWidth size, MeterHeight height, MeterType type) {
		// The order of this list fixes which format lands at each index. Its nine entries mean
		// every caller must leave nine free slots from startIndex.
		Format[] loudnessTrackFormats=
		{Format.PAIR_N_N,Format.PAIR_N_M,Format.PAIR_N_E,Format.PAIR_M_N,Format.PAIR_M_M,Format.PAIR_M_E,
		 Format.PAIR_O_N,Format.PAIR_O_M,Format.PAIR_O_E};
		
		// x walks the destination slots while count walks the format list in step. A startIndex
		// above key.length - 9 throws ArrayIndexOutOfBoundsException.
		for (int x = startIndex, count = 0 ; x < startIndex+loudnessTrackFormats.length ; x++, count++) {
			// Only AUTOMXER is carried into the key. DEFAULT and any other type get the
			// three-argument key, which matches the mono keys built by the non-automix cases.
			if (type == MeterType.AUTOMXER) {
				key[x] = new MeterImageCoOrdinatesKey(loudnessTrackFormats[count],size,height,type);
			} else {
				key[x] = new MeterImageCoOrdinatesKey(loudnessTrackFormats[count],size,height);				
			}
		}
	}
}
