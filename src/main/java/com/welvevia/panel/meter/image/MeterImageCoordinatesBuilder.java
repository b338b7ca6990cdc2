package com.welvevia.panel.meter.image;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.meter.MeterAssignments;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up meter image coordinates for a panel type and key. The Apollo and Artemis
 * coordinate maps are filled once at class load by dispatching each meter image type
 * to its builder.
 */
public class MeterImageCoordinatesBuilder {
	/**
	 * Static fields initialise in source order, so both maps must stay declared above the static
	 * block or it would fill null maps.
	 */
	private static Map<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder> apolloMeterImageMap = new HashMap<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder>();
	private static Map<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder> artemisMeterImageMap = new HashMap<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder>();

	static {
		// Runs once at class load, so both maps are complete before any lookup.
		builMeterImages();
	}

	/**
	 * Returns the holder for meterKey from the map chosen by panel type, or null if that map has
	 * no entry for the key.
	 */
	public static MeterImageCoOrdinatesHolder getMeterImageCoOrdinatesHolder(PanelType panType, MeterImageCoOrdinatesKey meterKey) {
		// The guard keeps the label string from being built unless debug is on; with it on, a null
		// meterKey throws here.
		if (WelveviaLogger.isDebugEnabled(LoggingCategory.METER)) {
			WelveviaLogger.getLogger(LoggingCategory.METER).debug(

					"Format =" + meterKey.getAudioWith().getLabel() + " WidthSize="
					+ meterKey.getMeterWidthSize().name() + " ImageHeight="
					+ meterKey.getMeterImageHeight().name() + " Type="
					+ meterKey.getMeterType().name());
		}
		// Utah panels read the Artemis map and all others the Apollo map.
		return (PanelType.isUtah()) ? artemisMeterImageMap.get(meterKey) : apolloMeterImageMap.get(meterKey);
	}

	private static void builMeterImages() {

		// Each Meter_Image_CoOrdinates constant is visited once.
		for (int i = 0; i < MeterAssignments.Meter_Image_CoOrdinates.values().length; i++) {
			switch (MeterAssignments.Meter_Image_CoOrdinates.values()[i]) {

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
				// One-quarter types go to a single builder, with no separate Artemis or Apollo
				// call.
				buildOneQuarterCoOrds(MeterAssignments.Meter_Image_CoOrdinates.values()[i]);
				break;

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
				// Full types are passed only to the Artemis builder.
				buildFullArtemisCoOrds(MeterAssignments.Meter_Image_CoOrdinates.values()[i]);
				break;

			// Constants not listed get no coordinates, so lookups for them return null.
			default:
				break;
			}
		}
	}

}
