package com.welvevia.panel.meter.image;

import com.welvevia.panel.meter.MeterAssignments;
import com.welvevia.util.DeskConstants;

import java.util.HashMap;
import java.util.Map;

public class MeterImageCoordinatesBuilder
{
    /**
     * Shared by every call and only ever added to by put. HashMap is not synchronized, so builds
     * running on several threads at once would need to be serialized by the caller.
     */
    private static Map<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder> apolloMeterImageMap = new HashMap<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder>();

    // Builds the one half height Apollo meter image coordinates and registers them under every matching key.
    private static void buildOneHalfAppolloCoOrds(MeterAssignments.Meter_Image_CoOrdinates meterTypeCoord)
    {
        MeterImageCoordinates autoMixCords = null;
        MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];

        // Indexed by MeterStyle ordinal, so the array length follows the enum. Styles not set
        // below stay null.
        MeterImageColors[] imagecolours = new MeterImageColors[MeterAssignments.MeterStyle.values().length];
        // bitMap, compCords and expCords have no initial value, so every case, default included,
        // must assign them before the holder is built.
        MeterImageCoordinates[] bitMap;
        MeterImageCoordinates compCords;
        MeterImageCoordinates expCords;

        MeterImageCoordinates[] loudnessCords12 = new MeterImageCoordinates[2];
        MeterImageCoordinates[] loudnessCords8 = new MeterImageCoordinates[2];

        // y and height are the same for all.
        int startY = 12;
        int hieght = 311;
        // The two loudness bars for the 12-wide layouts sit at x 3 and 29. Each is 6 wide and
        // starts at y 9, with a height of 299.
        loudnessCords12[0] = new MeterImageCoordinates(3, 9, 6, 299);
        loudnessCords12[1] = new MeterImageCoordinates(29, 9, 6, 299);

        // The 8-wide pair is twice as wide (12) and placed further apart, at x 13 and 53.
        loudnessCords8[0] = new MeterImageCoordinates(13, 9, 12, 299);
        loudnessCords8[1] = new MeterImageCoordinates(53, 9, 12, 299);

        // The loudness colour is set once here and no case overrides it. It survives even in the
        // no-bus and default layouts, where the other four styles are blanked to -1.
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
                // The level bar covers y 12 to 322 (12 + 311 exclusive) and is 6 wide at x 35.
                bitMap[0] = new MeterImageCoordinates(35, startY, 6, hieght);
                // Compressor and expander share x and height and stack vertically. The compressor
                // covers y 25 to 147, and the expander starts at 148 (25 + 123) and ends at 270.
                compCords = new MeterImageCoordinates(76, 25, 4, 123);
                expCords = new MeterImageCoordinates(76, 148, 4, 123);
                // All -1 coordinates mark an element this layout does not have. Here there is no
                // automixer bar.
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = loudnessCords12;

                // The array holds 24 keys. Entries 0 to 5 are the explicit mono keys. The two
                // setTrackLoudnessFormat calls start at 6 and 15, which leaves nine slots each (6
                // to 14 and 15 to 23). Changing either offset or the size shifts those ranges, and
                // any slot left unset stays null and is still passed to put below.
                cordsKey = new MeterImageCoOrdinatesKey[24];

                // 12-wide layouts are keyed under ONE_SIXTH width. Each format is registered for
                // both ONE_HALF and TWO_QUARTER heights, so both heights map to one set of
                // coordinates.
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                setTrackLoudnessFormat(cordsKey, 6, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.DEFAULT);
                setTrackLoudnessFormat(cordsKey, 15, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.DEFAULT);

                break;

            // This case does not assign loudnessCords, so the holder receives the two-element
            // array from the top of the method with both entries null.
            case ONE_HALF_MONO_AM_12_WIDE:
                bitMap = new MeterImageCoordinates[1];
                bitMap[0] = new MeterImageCoordinates(17, startY, 7, hieght);
                compCords = new MeterImageCoordinates(76, 25, 4, 123);
                expCords = new MeterImageCoordinates(76, 148, 4, 123);
                // The automixer bar covers y 26 to 274 (26 + 249 exclusive), inside the level
                // bar's vertical span.
                autoMixCords = new MeterImageCoordinates(50, 26, 7, 249);

                cordsKey = new MeterImageCoOrdinatesKey[24];
                // Automixer keys pass MeterType.AUTOMXER as a fourth argument, matching the
                // AUTOMXER given to the track-loudness calls below.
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
                // Four 6-wide bars on a 17-pixel pitch: x = 20 + 17 * i for i from 0 to 3.
                bitMap[0] = new MeterImageCoordinates(20, startY, 6, hieght);
                bitMap[1] = new MeterImageCoordinates(37, startY, 6, hieght);
                bitMap[2] = new MeterImageCoordinates(54, startY, 6, hieght);
                bitMap[3] = new MeterImageCoordinates(71, startY, 6, hieght);

                compCords = new MeterImageCoordinates(76, 25, 4, 123);
                expCords = new MeterImageCoordinates(76, 148, 4, 123);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = loudnessCords12;

                cordsKey = new MeterImageCoOrdinatesKey[2];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;


            case ONE_HALF_STEREO_12_WIDE:
                bitMap = new MeterImageCoordinates[2];
                // Two 6-wide bars on the same 17-pixel pitch as the quad layout, at 27 and 44.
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
                // Six 4-wide bars on a 9-pixel pitch: x = 14 + 9 * i. The last one ends at 63,
                // left of the compressor column at 76.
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

                cordsKey = new MeterImageCoOrdinatesKey[6];
                // This six-bar layout is also registered for DM_STEREO and LT_RT_STEREO, so those
                // formats get the same holder as SURROUND_5_1.
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;

            case ONE_HALF_MONO_8_WIDE:
                bitMap = new MeterImageCoordinates[1];
                bitMap[0] = new MeterImageCoordinates(56, startY, 9, hieght);
                // 8-wide layouts move the compressor and expander column to x 116. The compressor
                // here is 5 wide while the expander stays 4.
                compCords = new MeterImageCoordinates(116, 25, 5, 123);
                expCords = new MeterImageCoordinates(116, 148, 4, 123);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords = loudnessCords8;

                cordsKey = new MeterImageCoOrdinatesKey[24];


                // 8-wide layouts are keyed under ONE_QUARTER width, again for both heights.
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
                // Four 8-wide bars on a 26-pixel pitch: x = 29 + 26 * i.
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
                // Two 9-wide bars on the 26-pixel pitch of the 8-wide quad layout, at 43 and 69.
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
                // Six 7-wide bars on a 14-pixel pitch: x = 22 + 14 * i. The last one ends at 99,
                // left of the compressor column at 116.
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
                loudnessCords = loudnessCords12;

                // With no bus, the four metering styles get -1 colours to go with the -1
                // coordinates. The loudness colour and loudnessCords12 are kept.
                imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);

                cordsKey = new MeterImageCoOrdinatesKey[2];
                // No-bus layouts are keyed by Format.NO_WIDTH.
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
                // An empty key array means the loop below registers nothing. The holder built for
                // an unmatched coordinate type is therefore discarded.
                cordsKey = new MeterImageCoOrdinatesKey[0];
                bitMap = new MeterImageCoordinates[1];
                bitMap[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expCords = new MeterImageCoordinates(-1, -1, -1, -1);
                autoMixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                // Only this case writes into the array allocated at the top. Every other case that
                // sets loudnessCords replaces it with the 12-wide or 8-wide array.
                loudnessCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                loudnessCords[1] = new MeterImageCoordinates(-1, -1, -1, -1);

                imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1, -1, -1);
                break;
        }

        // One holder is built per call, after the switch, from whatever each case assigned.
        MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(bitMap, compCords, expCords, autoMixCords, imagecolours, meterTypeCoord, loudnessCords);

        for (int i = 0; i < cordsKey.length; i++)
        {
            // Every key from one call shares a single holder instance, so a change made to it
            // through one key is seen under all of them. An equal key put by a later call replaces
            // the earlier holder.
            apolloMeterImageMap.put(cordsKey[i], meterCords);
        }
    }
}
