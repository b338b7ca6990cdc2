package com.welvevia.panel.meter.image;

import com.welvevia.panel.meter.MeterAssignments;
import com.welvevia.util.DeskConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps meter keys of format, width, height and optional type to the image coordinates and colours
 * used for them.
 */
public class MeterImageCoordinatesBuilder {

    /**
     * Several keys share one holder. Entries are added only by buildOneHalfArtemisCoOrds.
     */
    private static Map<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder> artemisMeterImageMap = new HashMap<>();

    /**
     * Builds the bar, compressor, expander and automix coordinates and the colours for one
     * half-height layout. It stores the result in artemisMeterImageMap under every key that layout
     * serves.
     */
    private static void buildOneHalfArtemisCoOrds(MeterAssignments.Meter_Image_CoOrdinates meterTypeCoord) {
        // Both entries are null on every path, and the holder receives this two-element array as
        // is.
        MeterImageCoordinates[] loudnessCords = {null, null};
        MeterImageCoordinates automixCords = null;
        // These locals have no initial value on purpose. Every branch, default included, assigns
        // them, so the compiler's definite-assignment check rejects a new case that forgets one.
        MeterImageCoordinates[] imageCords;
        MeterImageCoordinates compressorCords;
        MeterImageCoordinates expanderCords;
        MeterImageCoOrdinatesKey[] cordsKey;
        // Shared by the bar coordinates of most layouts. Bars start at 18, and with the height as
        // the fourth argument they reach 18 + 126 = 144.
        int startY = 18;
        int hieght = 126;
        // Indexed by MeterStyle ordinal, so the array is sized to the enum; a style not assigned
        // below stays null. A new array is made on each call, so the -1 overrides in the no-bus
        // and default branches reach only that layout's holder.
        MeterImageColors[] imagecolours = new MeterImageColors[MeterAssignments.MeterStyle.values().length];
        imagecolours[MeterAssignments.MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(29, 42, 54);
        imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(36, 28, 61);
        imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(43, 21, 61);
        imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(28, 43, 54);
        imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(28, 43, 54);
        switch (meterTypeCoord) {

            case ONE_HALF_MONO_12_WIDE: {
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(28, startY, 7, hieght);
                // Compressor and expander share their first and third values and stack vertically:
                // 32 + 49 = 81, one short of the expander's 82, so the two strips do not overlap.
                compressorCords = new MeterImageCoordinates(63, 32, 2, 49);
                expanderCords = new MeterImageCoordinates(63, 82, 2, 49);
                // Only the AM layouts carry real automix coordinates; the rest use the -1 marker.
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                // Only slots 0 to 5 are filled here. setTrackLoudnessFormat fills the rest,
                // starting at slot 6 and at slot 15, so the length of 24 has to cover whatever
                // those two calls write.
                cordsKey = new MeterImageCoOrdinatesKey[24];
                // Each 12-wide layout registers under MeterWidth.ONE_SIXTH and each 8-wide one
                // under ONE_QUARTER. Every layout is registered under both ONE_HALF and
                // TWO_QUARTER, with the same coordinates for each height.
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                setTrackLoudnessFormat(cordsKey, 6, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF, MeterAssignments.MeterType.DEFAULT);
                setTrackLoudnessFormat(cordsKey, 15, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER, MeterAssignments.MeterType.DEFAULT);
                break;
            }
            case ONE_HALF_MONO_AM_12_WIDE: {
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(15, 19, 6, hieght);
                compressorCords = new MeterImageCoordinates(61, 32, 2, 49);
                expanderCords = new MeterImageCoordinates(61, 82, 2, 49);
                automixCords = new MeterImageCoordinates(38, 33, 4, 97);
                cordsKey = new MeterImageCoOrdinatesKey[24];
                // These keys differ from the plain mono ones only in the MeterType.AUTOMXER
                // argument. That matches the AUTOMXER type passed to setTrackLoudnessFormat below.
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
                // Four bars step by 12 in the first argument (18, 30, 42, 54), each 4 wide, which
                // leaves 8 between neighbours.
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
                // Two bars at 22 and 36, 14 apart, each 5 wide.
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
                // Six bars step by 6 from 15 to 45, each 3 wide, which leaves 3 between
                // neighbours.
                imageCords[0] = new MeterImageCoordinates(15, startY, 3, hieght);
                imageCords[1] = new MeterImageCoordinates(21, startY, 3, hieght);
                imageCords[2] = new MeterImageCoordinates(27, startY, 3, hieght);
                imageCords[3] = new MeterImageCoordinates(33, startY, 3, hieght);
                imageCords[4] = new MeterImageCoordinates(39, startY, 3, hieght);
                imageCords[5] = new MeterImageCoordinates(45, startY, 3, hieght);
                compressorCords = new MeterImageCoordinates(63, 32, 2, 49);
                expanderCords = new MeterImageCoordinates(63, 82, 2, 49);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                cordsKey = new MeterImageCoOrdinatesKey[6];
                cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                // The 5.1 coordinates are also registered for DM_STEREO and LT_RT_STEREO, so those
                // formats get the same six-bar holder.
                cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[3] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                cordsKey[4] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.ONE_HALF);
                cordsKey[5] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_QUARTER);
                break;
            }
            case ONE_HALF_MONO_8_WIDE: {
                imageCords = new MeterImageCoordinates[1];
                imageCords[0] = new MeterImageCoordinates(40, startY, 10, hieght);
                // In the 8-wide layouts the compressor and expander move to 88 and grow from 2 to
                // 5 wide. They keep the same vertical positions as in the 12-wide layouts.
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
                imageCords[0] = new MeterImageCoordinates(20, 18, 9, hieght);
                compressorCords = new MeterImageCoordinates(88, 32, 5, 49);
                expanderCords = new MeterImageCoordinates(88, 82, 5, 49);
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
                // Four bars step by 18 (21, 39, 57, 75), each 7 wide.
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
                // Two bars at 32 and 52, 20 apart, each 8 wide.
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
                // Six bars step by 10 from 19 to 69, each 5 wide.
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
                imageCords = new MeterImageCoordinates[1];
                // -1 in all four fields marks an element this layout does not show. The no-bus
                // layouts use it for the bar, compressor, expander and automix alike.
                imageCords[0] = new MeterImageCoordinates(-1, -1, -1, -1);
                compressorCords = new MeterImageCoordinates(-1, -1, -1, -1);
                expanderCords = new MeterImageCoordinates(-1, -1, -1, -1);
                automixCords = new MeterImageCoordinates(-1, -1, -1, -1);
                // Only the four PPM and VU colours become -1 here. The LOUDNESS colour keeps 29,
                // 42, 54 from above.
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
            default: {
                // With an empty key array the loop below stores nothing. An unlisted layout builds
                // a holder that never reaches the map and leaves existing entries untouched.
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

        // One holder per call. It also records meterTypeCoord, the layout it was built for.
        MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(imageCords, compressorCords, expanderCords, automixCords, imagecolours, meterTypeCoord, loudnessCords);
        // Every key of the layout maps to the same holder instance. HashMap.put replaces the value
        // for a key equal to one already stored, so a later registration of an equal key wins.
        for (int i = 0; i < cordsKey.length; i++) {
            artemisMeterImageMap.put(cordsKey[i], meterCords);
        }
    }
}
