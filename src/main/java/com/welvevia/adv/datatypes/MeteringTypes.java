/*
 * Holds three enums for meter set-up. MeterAssignment gives each meter source a numeric assignment
 * number and looks a number back up to its constant. DynamicsMode carries a per-mode value that
 * repeats 0, 4, 8 down the list. MeterStyle carries each style's folder, name, legend,
 * abbreviation, supported flag and display rank; its comparator sorts by that rank and toString
 * shows the legend.
 */
package com.welvevia.adv.datatypes;

import java.util.Comparator;

public class MeteringTypes
{

    public enum MeterAssignment
    {
        SEL_1(0),
        SEL_2(1),
        SEL_3(2),
        SEL_4(3),
        PFL(4),
        AFL(5),
        APFL(6),
        CRLS_PRE(7),
        MIX_MINUS(8),
        TRACK_OUTPUT(9),
        AUX_OUTPUT(10),
        EXTERNAL(11),
        FADER_INPUT(12),
        FADER_INPUT_DYNAMICS1(13),
        FADER_INPUT_DYNAMICS2(14),
        FADER_INPUT_DYNAMICS1_AND_2(15),
        FADER_INPUT_LEVEL_AND_DYNAMICS(16),
        GROUP_OUTPUT(17),
        MAIN_DESK_PRE_DELAY(18),
        MAIN_LINE_PRE_DELAY(19),
        MAIN_LINE_USA_PRE_DELAY(20),
        ROUTING_DISPLAY(21),
        EQ_DISPLAY(22),
        DYNAMICS_1_DISPLAY(23),
        DYNAMICS_2_DISPLAY(24),
        PAN_DISPLAY(25),
        TRACK_DISPLAY(26),
        MTR_FUNC_MAIN_DESK(27),
        MTR_FUNC_MAIN_LINE(28),
        MTR_FUNC_MAIN_LINE_USA(29),
        MTR_FUNC_AUX_OUTPUT(30),
        MTR_FUNC_TRACK_OUTPUT(31),
        MTR_FUNC_OAC_OUTPUT(32),
        MTR_FUNC_AM_OUTPUT(33),
        MAX(34),
        /**
         * UNASSIGNED takes MAX's number (34), so two constants share one number;
         * getMeterAssignment(34) returns MAX, and UNASSIGNED is never returned by the lookup.
         */
        UNASSIGNED(MAX.getAssignmentNumber()),;

        private int assignmentNumber;

        private MeterAssignment(int assignNo) {
            this.assignmentNumber = assignNo;
        }

        public int getAssignmentNumber() {
            return assignmentNumber;
        }

        /**
         * Scans values() in declaration order and returns the first constant with a matching
         * number. Any number outside 0..34 gives null, so callers must check for null.
         */
        public static MeterAssignment getMeterAssignment(int assignNo) {
            for (MeterAssignment search : MeterAssignment.values()) {
                if (search.getAssignmentNumber() == assignNo) {
                    return search;
                }
            }
            return null;
        }

    }

    public enum DynamicsMode
    {      
        /**
         * The values repeat in groups of three (0, 4, 8), so getNiosMode does not identify a mode
         * uniquely. For example, NO_DYNAMICS, DYNAMICS1_AND_2, LEVEL_AND_DYNAMICS1_OR_2 and
         * LEVEL_DYN1_AND_AMIX all return 0.
         */
        NO_DYNAMICS(0),
        DYNAMICS1(4),
        DYNAMICS2(8),
        DYNAMICS1_AND_2(0),
        LEVEL_AND_DYNAMICS1(4),
        LEVEL_AND_DYNAMICS2(8),
        LEVEL_AND_DYNAMICS1_OR_2(0),
        DYNAMICS1_OR_2(4),
        LEVEL_DYN1_AND_DYN2(8),
        LEVEL_DYN1_AND_AMIX(0),
        DYN1_AND_DYN2(4),
        DYN1_AND_AMIX(8);
        
        private int niosMode;


        private DynamicsMode(int niosMode) {
            this.niosMode = niosMode;
        }

        public int getNiosMode()
        {
            return niosMode;
        }

    }


    public enum MeterStyle
    {
        /**
         * The arguments are folder, name, legend, abbreviation, supported and display rank. Styles
         * may share a folder and name, as PPM_8_20 and VU_8_20 both do, and the abbreviations
         * embed a line-break tag for two-line labels.
         */
        PPM_8_20("SCALEA0820", "b", "Welvevia PPM (-8,-20)", "PPM<br>-8,-20", true, 1),
        PPM_9_15("SCALEA0915", "", "Welvevia PPM (-9,-15)", "PPM<br>-9,-15", true, 2),
        PPM_10_18("SCALEB1018", "c", "Welvevia PPM (-10,-18)", "PPM<br>-10,-18", true, 3),
        VU_8_20("SCALEA0820", "b", "Welvevia VU (-8,-20)", "VU<br>-8,-20", true, 5),
        VU_12_20("", "", "Welvevia VU (-12,-20)", "VU<br>-12,-20", true, 6),
        VU_20("", "", "Welvevia VU (-20)", "VU<br>-20", true, 7),
        PHASE("", "", "Phase", "PH", false, 8),
        DYNAMICS("", "", "Dynamics", "Dyn", false, 9),
        TYPE_I_NORDIC("", "", "Type 1 Nordic", "Nord", false, 10),
        TYPE_IIA_BBC("", "", "Type 2A BBC", "BBC", false, 11),
        TYPE_IIB_EBU("", "", "Type 2B EBU", "EBU", false, 12),
        DIN("", "", "DIN", "DIN", false, 13),
        VU("", "", "VU", "VU", false, 14),
        DONT_CARE("", "", "", "", false, 15),
        LOUDNESS("loudness", "L42", "LKFS", "LOUDNESS", false, 16),
        /**
         * Declared last but ranked 4, so DISPLAY_ORDER places it between PPM_10_18 (3) and VU_8_20
         * (5). Sorting by ordinal would put it at the end instead.
         */
        PPM_12_18("SCALEA1218", "a", "Welvevia PPM (-12,-18)", "PPM<br>-12,-18", true, 4);
        private final String meterFolder;
        private final String meterName;
        private final String legend;
        private final String abbrev;
        private final boolean supported;
        private final int displayOrder;

        MeterStyle(String meterFolder, String meterName, String legend, String abbrev, boolean supported, int displayOrder) {
            this.meterFolder = meterFolder;
            this.meterName = meterName;
            this.legend = legend;
            this.abbrev = abbrev;
            this.supported = supported;
            this.displayOrder = displayOrder;
        }

        public String getMeterFolder() {
            return meterFolder;
        }

        public String getMeterName() {
            return meterName;
        }

        public String getLegend() {
            return legend;
        }

        public String getAbbrev() {
            return abbrev;
        }

        public boolean isSupported() {
            return supported;
        }

        /**
         * Subtracts the ranks, so the sign gives the order: PPM_10_18 (3) against PPM_12_18 (4)
         * gives -1. Ranks run from 1 to 16, so the subtraction cannot overflow.
         */
        public static final Comparator<MeterStyle> DISPLAY_ORDER = new Comparator<MeterStyle>()
        {
            @Override
            public int compare(MeterStyle o1, MeterStyle o2) {
                return o1.displayOrder - o2.displayOrder;
            }
        };


        /**
         * Returns the legend rather than the constant name, so any text display of a style shows
         * its legend.
         */
        @Override
        public String toString() {
            return legend;
        }
    }
}
