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
     * Shared by every layout build: each key maps to the holder built for its layout, and a later
     * put with an equal key replaces the earlier holder.
     */
    private static Map<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder> apolloMeterImageMap = new HashMap<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder>();



    /**
     * Builds the coordinate set for a one-third height Apollo meter layout and registers it
     * under every key that uses that layout.
     */
    private static void buildOneThirdAppolloCoOrds(Meter_Image_CoOrdinates meterTypeCoord) {

        MeterImageCoordinates[] imageCords;
        MeterImageCoordinates compressorCords;
        MeterImageCoordinates expanderCords;
        // Starts as null because the quad-mono 8-wide case never assigns it, so that layout's
        // holder carries null here rather than the all -1 placeholder.
        MeterImageCoordinates automixCords = null;

        // Only the default case writes into this array. The two automixer cases never assign
        // loudnessCords, so their holders get this array with both entries still null.
        MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];

        // Indexed by MeterStyle ordinal and sized to the enum, so any style not set below stays
        // null. The array is new on each call, so the -1 overrides in later cases never reach
        // another layout.
        MeterImageColors[] imagecolours = new MeterImageColors[MeterStyle.values().length];


        MeterImageCoordinates[] LoudnessCoords12W = new MeterImageCoordinates[2];

        // The y value works out to 27 - 18 = 9. Both 12-wide loudness bars span 191 px from there,
        // are 6 px wide and sit at x 3 and 29.
        LoudnessCoords12W[0] = new MeterImageCoordinates(3, 27 - 18, 6, 191);
        LoudnessCoords12W[1] = new MeterImageCoordinates(29, 27 - 18, 6, 191);

        // Every level bar below shares this top and height, so it spans y 12 to 198.
        int startY =12;
        int hieght = 187;


        MeterImageCoordinates[] LoudnessCoords8W = new MeterImageCoordinates[2];

        // The 8-wide loudness bars use the same y and height as the 12-wide ones, but are 12 px
        // wide at x 13 and 53.
        LoudnessCoords8W[0] = new MeterImageCoordinates(13, 27 - 18, 12, 191);
        LoudnessCoords8W[1] = new MeterImageCoordinates(53, 27 - 18, 12, 191);


        // The LOUDNESS colour is the only one the no-bus and default cases leave in place; they
        // reset the PPM and VU colours to -1.
        imagecolours[MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(57, 14, 120);
        imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(53, 42, 92);
        imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(64, 32, 91);
        imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(43, 64, 79);
        imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(43, 64, 79);

        MeterImageCoOrdinatesKey[] key;


        switch (meterTypeCoord) {

            /*1/3 meters*/

            case ONE_THIRD_MONO_12_WIDE:

                // Sized for the three mono keys plus whatever setTrackLoudnessFormat writes from
                // index 3. Any slot left unfilled is put into the map under HashMap's null key.
                key = new MeterImageCoOrdinatesKey[12];

                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(35, startY, 6, hieght);

                compressorCords = new MeterImageCoordinates(76, 25, 4, 73);
                expanderCords = new MeterImageCoordinates(76, 97, 4, 73);

                // All -1 is the value this builder uses for an element the layout does not have.
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                loudnessCords = LoudnessCoords12W;

                key[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD);
                key[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD);
                key[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD);
                setTrackLoudnessFormat(key, 3, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.DEFAULT);
                break;


            // Uses the same formats and size as the plain mono case, with MeterType.AUTOMXER on
            // every key. The bar moves left to x 17 to make room for the automix strip at x 50.
            case ONE_THIRD_MONO_AM_12_WIDE:
                key = new MeterImageCoOrdinatesKey[12];
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(17, startY, 7, hieght);
                compressorCords = new MeterImageCoordinates(76, 25, 4, 73);
                expanderCords = new MeterImageCoordinates(76, 97, 4, 73);
                automixCords = new MeterImageCoordinates(50, 26, 7, 145);
                key[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.AUTOMXER);
                key[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.AUTOMXER);
                key[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.AUTOMXER);
                setTrackLoudnessFormat(key, 3, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.AUTOMXER);
                break;


            case ONE_THIRD_QUAD_MONO_12_WIDE:
                key = new MeterImageCoOrdinatesKey[1];
                imageCords = new MeterImageCoordinates[4];
                // Four 6 px bars on a 17 px pitch: 20, 37, 54, 71.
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
                // Two bars on the same 17 px pitch as the quad layout: 27 and 44.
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
                // Six narrower 4 px bars on a 9 px pitch, from 14 to 59.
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
                // DM and LT/RT stereo are registered against the same six-bar surround layout.
                key[0] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.DEFAULT);
                key[1] = new MeterImageCoOrdinatesKey(Format.DM_STEREO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.DEFAULT);
                key[2] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType.DEFAULT);

                break;


            //8 wide
            case ONE_THIRD_MONO_8_WIDE:
                imageCords = new MeterImageCoordinates[1];
                // In the 8-wide layouts the bars are wider, and the compressor and expander move
                // out to x 116 with width 5.
                imageCords[0] = new MeterImageCoordinates(56, startY, 9, hieght);

                compressorCords = new MeterImageCoordinates(116, 25, 5, 73);
                expanderCords = new MeterImageCoordinates(116, 98, 5, 73);

                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = LoudnessCoords8W;
                key = new MeterImageCoOrdinatesKey[12];
                key[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD);
                key[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD);
                key[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD);
                setTrackLoudnessFormat(key, 3, MeterWidth.ONE_QUARTER, MeterHeight.ONE_THIRD, MeterType.DEFAULT);

                break;


            case ONE_THIRD_MONO_AM_8_WIDE:
                imageCords = new MeterImageCoordinates[1];
                // The bar moves from x 56 to 25 to make room for the automix strip at x 75.
                imageCords[0] = new MeterImageCoordinates(25, startY, 9, hieght);

                compressorCords = new MeterImageCoordinates(116, 25, 5, 73);
                expanderCords = new MeterImageCoordinates(116, 98, 5, 73);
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
                // Four 8 px bars on a 26 px pitch: 29, 55, 81, 107.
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
                // Two bars on the same 26 px pitch as the 8-wide quad layout: 43 and 69.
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
                // Six 7 px bars on a 14 px pitch, from 22 to 92.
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
                // A no-bus layout has no level, dynamics or automix element, yet it keeps the
                // loudness bars and the LOUDNESS colour. It is keyed on Format.NO_WIDTH.
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                loudnessCords = LoudnessCoords12W;

                imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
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
                // Because the key array is empty, the holder built below is never stored, and an
                // unlisted layout leaves the map unchanged.
                key = new MeterImageCoOrdinatesKey[0];
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                // Writes into the array created before the switch, because this case never assigns
                // loudnessCords.
                loudnessCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords[1] = new MeterImageCoordinates(-1, -1, -1, -1);

                imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                break;

        }
        // A single holder instance is shared by every key of this layout, so all of those formats
        // see the same coordinate and colour arrays.
        MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(imageCords, compressorCords, expanderCords, automixCords, imagecolours, meterTypeCoord, loudnessCords);
        for (int i = 0; i < key.length; i++) {
            apolloMeterImageMap.put(key[i], meterCords);
        }
    }


}
