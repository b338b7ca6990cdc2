package com.welvevia.panel.meter.image;
import com.welvevia.panel.meter.MeterAssignments.MeterHeight;
import com.welvevia.panel.meter.MeterAssignments.MeterStyle;
import com.welvevia.panel.meter.MeterAssignments.MeterType;
import com.welvevia.panel.meter.MeterAssignments.MeterWidth;
import com.welvevia.panel.meter.MeterAssignments.Meter_Image_CoOrdinates;
import com.welvevia.util.DeskConstants.Format;

import java.util.HashMap;
import java.util.Map;

public class MeterImageCoordinatesBuilder {
   /**
    * Shared by every call: each key maps to one holder, several keys often share the same holder
    * instance, and a later put with an equal key replaces the earlier holder.
    */
   private static Map<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder> artemisMeterImageMap = new HashMap<>();

   /**
    * Builds one holder for the given layout and registers it under every key that layout lists.
    * Unlisted layouts fall to the default branch, which registers nothing.
    */
   private static void buildTwoThirdsArtemisCoOrds(Meter_Image_CoOrdinates meterTypeCoord) {
      MeterImageCoordinates[] imageCords;
      MeterImageCoordinates compressorCords;
      MeterImageCoordinates expanderCords;
      // Every branch, including the default, assigns this, so the null start value never reaches
      // the holder.
      MeterImageCoordinates automixCords = null;
      MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];
      MeterImageCoOrdinatesKey[] cordsKey;
      // Indexed by MeterStyle ordinal, so it always has one slot per style. Styles not set below
      // stay null.
      MeterImageColors[] imagecolours = new MeterImageColors[MeterStyle.values().length];
      // Shared by the non-automix layouts. Each bar is passed startY as its second argument and
      // imageHeight as its fourth.
      int startY = 18;
      int imageHeight = 188;
      // These colours are set before the switch, so a branch can override them. The no-bus and
      // default branches reset the four PPM and VU styles to -1 but keep the loudness colour.
      imagecolours[MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(29, 42, 54);
      imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(54, 42, 91);
      imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(64, 32, 91);
      imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(43, 64, 80);
      imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(43, 64, 80);
      switch(meterTypeCoord) {
      case TWO_THIRD_MONO_12_WIDE:
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(28, startY, 7, imageHeight)};
         // Across all layouts the expander's second value is 74 past the compressor's (30 to 104,
         // 32 to 106), and both have a fourth value of 73.
         compressorCords = new MeterImageCoordinates(58, 30, 2, 73);
         expanderCords = new MeterImageCoordinates(58, 104, 2, 73);
         // Layouts without an automix region get an all -1 quadruple rather than null, as do other
         // absent regions below.
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         // Only slots 0 to 2 are filled here. The array length must cover whatever
         // setTrackLoudnessFormat writes from index 3 onward, or it cannot hold those keys.
         cordsKey = new MeterImageCoOrdinatesKey[12];
         cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS);
         cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS);
         cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS);
         setTrackLoudnessFormat(cordsKey, 3, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS, MeterType.DEFAULT);
         break;

      case TWO_THIRD_MONO_AM_12_WIDE:
         // The automix variant uses 19 rather than startY for its bar and adds a real automix
         // region. Its keys carry MeterType.AUTOMXER, so they do not collide with the plain mono
         // keys.
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(15, 19, 6, imageHeight)};
         compressorCords = new MeterImageCoordinates(60, 32, 2, 73);
         expanderCords = new MeterImageCoordinates(60, 106, 2, 73);
         automixCords = new MeterImageCoordinates(38, 33, 4, 145);
         cordsKey = new MeterImageCoOrdinatesKey[12];
         cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS, MeterType.AUTOMXER);
         cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS, MeterType.AUTOMXER);
         cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS, MeterType.AUTOMXER);
         setTrackLoudnessFormat(cordsKey, 3, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS, MeterType.AUTOMXER);
         break;

      case TWO_THIRD_QUAD_MONO_12_WIDE:
         // Four bars whose first values step by 12 (18, 30, 42, 54), each with width argument 4.
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(18, startY, 4, imageHeight), new MeterImageCoordinates(30, startY, 4, imageHeight), new MeterImageCoordinates(42, startY, 4, imageHeight), new MeterImageCoordinates(54, startY, 4, imageHeight)};
         compressorCords = new MeterImageCoordinates(58, 30, 2, 73);
         expanderCords = new MeterImageCoordinates(58, 104, 2, 73);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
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
         // Six bars stepping by 6 from 15 to 45, each with width argument 3.
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(15, startY, 3, imageHeight), new MeterImageCoordinates(21, startY, 3, imageHeight), new MeterImageCoordinates(27, startY, 3, imageHeight), new MeterImageCoordinates(33, startY, 3, imageHeight), new MeterImageCoordinates(39, startY, 3, imageHeight), new MeterImageCoordinates(45, startY, 3, imageHeight)};
         compressorCords = new MeterImageCoordinates(58, 30, 2, 73);
         expanderCords = new MeterImageCoordinates(58, 104, 2, 73);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         // The same six-bar holder is registered for 5.1, DM stereo and Lt/Rt stereo.
         cordsKey = new MeterImageCoOrdinatesKey[3];
         cordsKey[0] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS);
         cordsKey[1] = new MeterImageCoOrdinatesKey(Format.DM_STEREO, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS);
         cordsKey[2] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS);
         break;

      case TWO_THIRD_MONO_8_WIDE:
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
         // The 8-wide quad steps by 18 (21 to 75) with width argument 7, wider than the 12-wide
         // spacing of 12.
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
         imageCords = new MeterImageCoordinates[]{new MeterImageCoordinates(-1, -1, -1, -1)};
         compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
         expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
         automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
         // No-bus layouts clear the bar, compressor, expander and automix regions and the meter
         // colours, but keep the loudness colour set above.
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

      default:
         // No keys, so the holder built below is never stored in the map.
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

      // Every key registered in this call shares this single holder instance.
      MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(imageCords, compressorCords, expanderCords, automixCords, imagecolours, meterTypeCoord, loudnessCords);

      // Overwrites any holder already stored under an equal key.
      for(int i = 0; i < cordsKey.length; ++i) {
         artemisMeterImageMap.put(cordsKey[i], meterCords);
      }

   }
}
