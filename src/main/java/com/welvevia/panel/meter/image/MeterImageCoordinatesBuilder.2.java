package com.welvevia.panel.meter.image;

import com.welvevia.panel.meter.MeterAssignments;
import com.welvevia.util.DeskConstants;

import java.util.HashMap;
import java.util.Map;

public class MeterImageCoordinatesBuilder {
	/**
	 * Shared by every call. A later put with an equal key replaces the holder stored earlier, so
	 * the last layout registered under a format, width and height combination wins.
	 */
	private static Map<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder> apolloMeterImageMap = new HashMap<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder>();



	// Builds the image coordinates for a one-quarter height meter layout and registers them
	// in the lookup map under every format key that uses that layout.
	private static void buildOneQuarterCoOrds(MeterAssignments.Meter_Image_CoOrdinates meterTypeCoord){



		// The mono cases size this at 12. The first three slots hold the MONO, MONO_EVEN and
		// MONO_ODD keys, and setTrackLoudnessFormat is handed the array with index 3 as its
		// starting slot.
		MeterImageCoOrdinatesKey[] cordsKey;
		MeterImageCoordinates[] imageCords;
		MeterImageCoordinates compressorCords;
		MeterImageCoordinates expanderCords;
		MeterImageCoordinates automixCords = null;
		MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];
		// Indexed by MeterStyle ordinal and sized to the enum. Any style not assigned below stays
		// null in the holder.
		MeterImageColors[] imagecolours = new MeterImageColors[MeterAssignments.MeterStyle.values().length];

		// Every level bar in these layouts shares this top edge and height, so changing either
		// moves all one-quarter bars together.
		int startY = 12;
		int hieght = 125;

		// These are the defaults for every layout. They are set before the switch so the no-bus
		// and default branches can overwrite the PPM and VU entries with -1 while LOUDNESS keeps
		// its value.
		imagecolours[MeterAssignments.MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(29,42,54);
		imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(35,28,62);
		imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(43,21,61);
		imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(29,42,54);
		imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(29,42,54);

		switch (meterTypeCoord) {
			// The 12_WIDE layouts register under MeterWidth.ONE_SIXTH and the 8_WIDE layouts under
			// MeterWidth.ONE_QUARTER.
			case  ONE_QUARTER_MONO_12_WIDE:
				imageCords = new MeterImageCoordinates[1];
				imageCords[0] = new MeterImageCoordinates(36,startY,6,hieght);
				// With the fourth value as height, the compressor strip ends at 25 + 49 = 74,
				// exactly where the expander strip starts.
				compressorCords = new MeterImageCoordinates(76,25,4,49);
				expanderCords = new MeterImageCoordinates(76,74,4,49);
				// All -1 is used throughout for an element a layout lacks.
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
				cordsKey = new MeterImageCoOrdinatesKey[12];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				setTrackLoudnessFormat(cordsKey,3,MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER, MeterAssignments.MeterType.DEFAULT);

				break;
			// The automixer variants add MeterType.AUTOMXER to each key, so a lookup finds them
			// only when it passes that type. The plain mono keys omit the type, and their loudness
			// entries are set with DEFAULT.
			case ONE_QUARTER_MONO_AM_12_WIDE:
				imageCords = new MeterImageCoordinates[1];
				imageCords[0] = new MeterImageCoordinates(17,startY,7,hieght);
				compressorCords = new MeterImageCoordinates(76,25,4,49);
				expanderCords = new MeterImageCoordinates(76,74,4,49);
				// The automixer bar takes the space between the level bar and the compressor
				// strip. To make room, the level bar moves left from x 36 to x 17.
				automixCords = new MeterImageCoordinates(50,26,7,97);
				cordsKey = new MeterImageCoOrdinatesKey[12];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER, MeterAssignments.MeterType.AUTOMXER);
				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER,MeterAssignments.MeterType.AUTOMXER);
				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER,MeterAssignments.MeterType.AUTOMXER);
				setTrackLoudnessFormat(cordsKey,3,MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER, MeterAssignments.MeterType.AUTOMXER);
				break;

			case ONE_QUARTER_QUAD_MONO_12_WIDE:
				imageCords = new MeterImageCoordinates[4];
				// These bars sit on a 17-pixel pitch: 20, 37, 54, 71. The stereo bars at 27 and 44
				// use the same pitch.
				imageCords[0] = new MeterImageCoordinates(20,startY,6,hieght);
				imageCords[1] = new MeterImageCoordinates(37,startY,6,hieght);
				imageCords[2] = new MeterImageCoordinates(54,startY,6,hieght);
				imageCords[3] = new MeterImageCoordinates(71,startY,6,hieght);
				compressorCords = new MeterImageCoordinates(76,25,4,49);
				expanderCords = new MeterImageCoordinates(76,74,4,49);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
				cordsKey = new MeterImageCoOrdinatesKey[1];
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				break;

			case ONE_QUARTER_STEREO_12_WIDE:
				imageCords = new MeterImageCoordinates[2];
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
				// Six bars sit on a 9-pixel pitch, from 14 to 59.
				imageCords[0] = new MeterImageCoordinates(14,startY,6,hieght);
				imageCords[1] = new MeterImageCoordinates(23,startY,6,hieght);
				imageCords[2] = new MeterImageCoordinates(32,startY,6,hieght);
				imageCords[3] = new MeterImageCoordinates(41,startY,6,hieght);
				imageCords[4] = new MeterImageCoordinates(50,startY,6,hieght);
				imageCords[5] = new MeterImageCoordinates(59,startY,6,hieght);
				compressorCords = new MeterImageCoordinates(76,25,4,49);
				expanderCords = new MeterImageCoordinates(76,74,4,49);
				automixCords = new MeterImageCoordinates(-1,-1,-1,-1);
				cordsKey = new MeterImageCoOrdinatesKey[3];
				// The six-bar layout is also registered for DM_STEREO and LT_RT_STEREO, so those
				// formats draw six bars.
				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_QUARTER);
				break;

			case ONE_QUARTER_MONO_8_WIDE:
				imageCords = new MeterImageCoordinates[1];
				imageCords[0] = new MeterImageCoordinates(56,startY,9,hieght);
				// In the 8-wide layouts the compressor is 5 wide and the expander 4, and both are
				// 48 tall. Each spans 48 rows, starting at y 25 and y 74.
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
				// These bars sit on a 26-pixel pitch: 29, 55, 81, 107. The stereo bars at 43 and
				// 69 use the same pitch.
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
				// Six bars sit on a 14-pixel pitch, from 22 to 92.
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

			// The no-bus layouts are registered under Format.NO_WIDTH. Every coordinate and every
			// PPM and VU colour is -1, but the LOUDNESS colour keeps its default.
			case ONE_QUARTER_NO_BUS_12_WIDE:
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
				// With a zero-length key array the loop below stores nothing. A layout not listed
				// here builds a holder that is then discarded, and the map is left unchanged.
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

		// One holder instance is stored under every key from this call, so all those keys map to
		// the same object.
		MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(imageCords,compressorCords,expanderCords,automixCords,imagecolours,meterTypeCoord,loudnessCords);
		for(int i = 0;i < cordsKey.length;i++){
			apolloMeterImageMap.put(cordsKey[i], meterCords);
		}


	}

}
