package com.welvevia.panel.meter.image;
import com.welvevia.panel.meter.MeterAssignments.MeterHeight;
import com.welvevia.panel.meter.MeterAssignments.MeterStyle;
import com.welvevia.panel.meter.MeterAssignments.MeterType;
import com.welvevia.panel.meter.MeterAssignments.MeterWidth;
import com.welvevia.panel.meter.MeterAssignments.Meter_Image_CoOrdinates;
import com.welvevia.util.DeskConstants.Format;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the Artemis meter layouts. Each entry maps a format, width, height and meter type key to
 * the bar, compressor, expander and automix positions and the colours used to draw that meter.
 */
public class MeterImageCoordinatesBuilder {

    /**
     * Build the map needed to provide the info required to draw a meter and all the things that can live with it
     * ie. compressor,expander,automixer images and x,y coordinates
     */

    private static Map<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder> artemisMeterImageMap = new HashMap<>();

    /**
     * Builds one holder for the given layout constant and files it under every key that layout
     * serves. A later call that yields an equal key replaces the earlier holder, so the last
     * layout built for a key wins.
     */
    private static void buildOneThirdArtemisCoOrds(Meter_Image_CoOrdinates meterTypeCoord) {
        // setup defaults
        MeterImageCoordinates[] imageCords;
        MeterImageCoordinates compressorCords;
        MeterImageCoordinates expanderCords;
        MeterImageCoOrdinatesKey[] cordsKey;
        // Every case assigns this, so the null start value never reaches the holder.
        MeterImageCoordinates automixCords = null;
        // Both slots stay null here, and the holder receives them as they are.
        MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];
        // Indexed by MeterStyle ordinal, so reordering or adding MeterStyle constants shifts which
        // entry each style reads. A style not set below stays null.
        MeterImageColors[] imagecolours = new MeterImageColors[MeterStyle.values().length];
        // Full-height bars run from y 6 for 83 pixels, ending before y 89. The automixer layouts
        // use y 7 instead of startY.
        int startY = 6;
        int hieght = 83;
        // These defaults are set before the switch so every layout starts with them. The no-bus
        // and default cases then overwrite the four PPM/VU entries with -1 but keep LOUDNESS.
        imagecolours[MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(29, 42, 54);
        imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(23, 19, 40);
        imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(28, 14, 40);
        imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(18, 28, 36);
        imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(18, 28, 36);


        //Get the Image cords to match the enumeration
        switch (meterTypeCoord) {
            case ONE_THIRD_MONO_12_WIDE:
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(28, startY, 7, hieght);

                compressorCords = new MeterImageCoordinates(58, 17, 2, 33);
                expanderCords = new MeterImageCoordinates(58, 47, 2, 33);
                // All four fields at -1 is the value used throughout this method wherever a layout
                // has no such element.
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                //need a unique one for each format type monoEven / monoOdd
                cordsKey = new MeterImageCoOrdinatesKey[12];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD);
                cordsKey[1] = new MeterImageCoOrdinatesKey(Format.MONO_EVEN, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD);
                cordsKey[2] = new MeterImageCoOrdinatesKey(Format.MONO_ODD, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD);
                // Slots 0 to 2 are filled above, and slots from index 3 of the 12 are left to
                // setTrackLoudnessFormat with the same width, height and type.
                setTrackLoudnessFormat(cordsKey, 3, MeterWidth.ONE_SIXTH, MeterHeight.ONE_THIRD, MeterType
                        .DEFAULT);

                break;
            case ONE_THIRD_MONO_AM_12_WIDE:
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(15, 7, 6, hieght);

                compressorCords = new MeterImageCoordinates(60, 19, 2, 33);
                expanderCords = new MeterImageCoordinates(60, 49, 2, 33);
                automixCords = new MeterImageCoordinates(38, 20, 4, 65);

                //need a unique one for each format type monoEven / monoOdd
                cordsKey = new MeterImageCoOrdinatesKey[12];
                // These keys carry MeterType.AUTOMXER, so they stay distinct from the plain mono
                // keys of the same width and height and do not overwrite them.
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
                // The four bars are 12 pixels apart (18, 30, 42, 54), each 4 wide, leaving 8-pixel
                // gaps.
                imageCords[0] = new MeterImageCoordinates(18, startY, 4, hieght);
                imageCords[1] = new MeterImageCoordinates(30, startY, 4, hieght);
                imageCords[2] = new MeterImageCoordinates(42, startY, 4, hieght);
                imageCords[3] = new MeterImageCoordinates(54, startY, 4, hieght);

                compressorCords = new MeterImageCoordinates(58, 17, 2, 35);
                expanderCords = new MeterImageCoordinates(58, 49, 2, 35);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                cordsKey = new MeterImageCoOrdinatesKey[1];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.QUAD_MONO, MeterWidth.ONE_SIXTH, MeterHeight
                        .ONE_THIRD);

                break;
            case ONE_THIRD_STEREO_12_WIDE:
                imageCords = new MeterImageCoordinates[2];
                // The two bars sit 14 pixels apart (22 and 36), each 5 wide.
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
                // The six bars are 6 pixels apart, starting at 15 and ending at 45, each 3 wide.
                imageCords[0] = new MeterImageCoordinates(15, startY, 3, hieght);
                imageCords[1] = new MeterImageCoordinates(21, startY, 3, hieght);
                imageCords[2] = new MeterImageCoordinates(27, startY, 3, hieght);
                imageCords[3] = new MeterImageCoordinates(33, startY, 3, hieght);
                imageCords[4] = new MeterImageCoordinates(39, startY, 3, hieght);
                imageCords[5] = new MeterImageCoordinates(45, startY, 3, hieght);
                compressorCords = new MeterImageCoordinates(58, 17, 2, 35);
                expanderCords = new MeterImageCoordinates(58, 49, 2, 35);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                // DM and Lt/Rt stereo formats share the 5.1 holder, so they are drawn with six
                // bars.
                cordsKey = new MeterImageCoOrdinatesKey[3];
                cordsKey[0] = new MeterImageCoOrdinatesKey(Format.SURROUND_5_1, MeterWidth.ONE_SIXTH,
                                                           MeterHeight.ONE_THIRD);
                cordsKey[1] = new MeterImageCoOrdinatesKey(Format.DM_STEREO, MeterWidth.ONE_SIXTH,
                                                           MeterHeight.ONE_THIRD);

                cordsKey[2] = new MeterImageCoOrdinatesKey(Format.LT_RT_STEREO, MeterWidth.ONE_SIXTH,
                                                           MeterHeight.ONE_THIRD);
                break;
            case ONE_THIRD_MONO_8_WIDE:
                imageCords = new MeterImageCoordinates[1];
                // The 8-wide layouts use a wider strip than the 12-wide ones. Here the single bar
                // is 10 wide at x 40, and the dynamics strips move to x 87 with a width of 5.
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
                // The four bars are 18 pixels apart (21, 39, 57, 75), each 7 wide.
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
                // The six bars are 10 pixels apart, from 19 to 69, each 5 wide.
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
                // A no-bus layout places nothing, but it still needs a one-element bar array and a
                // key under Format.NO_WIDTH so lookups for it find a holder.
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);

                imagecolours[MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);

                cordsKey = new MeterImageCoOrdinatesKey[1];
                // This key differs from the 8-wide no-bus key only by MeterWidth.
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
                // With no keys, the holder built below is never stored, so unmatched constants
                // leave the map unchanged.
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
        // One holder instance is shared by all keys of this layout, so any change made to it
        // through one key is seen through the others.
        MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(imageCords, compressorCords, expanderCords, automixCords,
                                                                                 imagecolours, meterTypeCoord, loudnessCords);
        // Null slots in cordsKey are put as well. HashMap accepts a null key, and each such put
        // replaces the entry stored under null.
        for (int i = 0; i < cordsKey.length; i++) {
            artemisMeterImageMap.put(cordsKey[i], meterCords);
        }
    }

}
