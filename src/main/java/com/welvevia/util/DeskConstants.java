/*
 * Holds the desk-wide numeric limits, the button sizes and the enums for path types, channel
 * formats, labels, IO and audio packs, each enum carrying its own display text. Several enums turn
 * a stored int or string back into a constant, by ordinal or by an id field. Each of these lookups
 * picks its own answer for an unmatched value, either a default constant or null. Because many
 * lookups use ordinal(), the declaration order of constants is part of the values exchanged with
 * callers. The only setters are setId on Format and MSBFormat, and because enum constants are
 * shared, such a call changes the id that every caller and every id lookup sees.
 */
package com.welvevia.util;

import java.util.EnumSet;

public class DeskConstants {

    public static final String HTML_START_TAG = "<HTML>";
    public static final String HTML_END_TAG = "</HTML>";
    
    public static final int SPILL_FADER_START = 1000;

    static final int MAX_AUTO_FADERS = 256;
    public static final int FADER_SECTIONS = 8;
    public static final int ALAYER = 0;
    public static final int BLAYER = 1;
    public static final int NUM_MON_SWITCHES = 8;
    public static final int NON_SPILL_MON_PANEL = -1;
    public static final int NUM_SPILL_FADERS = 4;
    public static final int MAX_PATCH_BATCH = 100;
    public static final int BUSS_FADER_START = 2000;
    public static final int FULL_CHUNK = 20000000;
    public static final int INVALID_REMOTE_PORT_ID = -1;
    public static final int INVALID_PORT_INDEX = 4095;

    public static final int LIST_LABEL_LENGTH = 6;

    /**
     * APOLLO's maxAuxs in AudioPacks is also 48, and ARTEMIS_SHINE's 32 and ARTEMIS_LIGHT's 24
     * match the two constants below. AudioPacks stores its own literals, so changing these
     * constants does not change what getMaxAuxsByPackName returns.
     */
    public static final int MAX_NUM_AUXES = 48;
    public static final int ARTEMIS_SHINE_MAX_NUM_AUXES = 32;
    public static final int ARTEMIS_LITE_MAX_NUM_AUXES = 24;
    /**
     * Evaluates to 24 × 4 = 96. The qualified form is what lets it refer to NUM_TRACK_SENDS, which
     * is declared further down; that field is a compile-time constant, so it reads as 4 here.
     */
    public static final int ARTEMIS_LITE_MAX_NUM_TRACKS = ARTEMIS_LITE_MAX_NUM_AUXES * DeskConstants.NUM_TRACK_SENDS;
    public static final int NUM_AUXES_SHOWN = 24;
    public static final int NUM_AUX_POSITIONS = 4;
    /**
     * 4 × 24 = 96, the same count as ARTEMIS_LITE_MAX_NUM_TRACKS, although here the factor is
     * NUM_AUXES_SHOWN rather than a pack limit.
     */
    public static final int MAX_NUM_TRACKS = DeskConstants.NUM_TRACK_SENDS * NUM_AUXES_SHOWN;
    public static final int NUM_TRACK_SENDS = 4;
    public static final int NUM_EQ_BANDS = 6;
    public static final int NUM_DIRECT_OUTPUTS = 4;
    public static final int MAX_NUM_GROUPS = 48;
    public static final int NUM_GROUPS_SHOWN = 24;
    public static final int NUM_MAINS = 16;
    public static final int NUM_MAINS_SHOWN = 8;
    public static final int MAX_AFLS = 3;
    public static final int MAX_PFLS = 3;
    public static final int NUM_EXTERNALS = 6;
    public static final int NUM_MISC_MONS = 6;

    public static final int MAX_NUM_CALLISTO_TRACKS = 32;
	public static final int MAX_NUM_CALLISTO_GROUPS = 8;
	public static final int MAX_NUM_CALLISTO_AUXES = 16;
	public static final int MAX_NUM_CALLISTO_MAINS = 4;

    static final int MAX_MONITOR_OUTPUTS = 6;
    /**
     * The DIV_ range runs from 0 to 100, while the LR, FB and rotate pan ranges are symmetric from
     * −90 to 90. The LFE gain range runs from −100.0 to 0.0 and is held as doubles.
     */
    public static final int DIV_HARD_LEFT = 0;
    public static final int DIV_HARD_RIGHT = 100;
    public static final int LR_PAN_HARD_LEFT = -90;
    public static final int LR_PAN_HARD_RIGHT = 90;
    public static final int FB_PAN_HARD_LEFT = -90;
    public static final int FB_PAN_HARD_RIGHT = 90;
    public static final double LFE_GAIN_HARD_LEFT = -100.0;
    public static final double LFE_GAIN_HARD_RIGHT = 0.0;
    public static final int ROTATE_PAN_HARD_LEFT = -90;
    public static final int ROTATE_PAN_HARD_RIGHT = 90;
    public static final int NUM_MONITOR_PAGES = 14;
    public static final int NUM_VISIBLE_MON_PAGES = 4;
    public static final int NUM_MSBS_PER_PAGE = 36; // Number before a page break
    public static final int MAX_DECODERS = 9;
    public static final int MAX_AUTOMIXERS = 8;
    public static final int MAX_RTB_LEVELS = 3;
    public static final int MAX_TB = 8;
    public static final int COMPRESSION_COUNT = 3;
    public static final int NUM_MIC_BUSSES = 5;
    public static final int ALT_INDEX_START = 8;

    /**
     * DIMENSION_BTN, DOUBLE_WIDTH_BTN (2 × 70) and TRIPLE_WIDTH_BTN (3 × 70) repeat these sizes as
     * literals instead of referring to them, so a change here does not carry into those
     * dimensions.
     */
    public static final int WIDTH_BTN = 70;
    public static final int HEIGHT_BTN = 50; 

    private static final int SMALL_WIDTH_BTN = 50;
    private static final int SMALL_HEIGHT_BTN = 30;

    public static final int LARGE_WIDTH_BTN = 90;
    public static final int LARGE_HEIGHT_BTN = 60;

    static final WelveviaDimension DIMENSION_LOOKUP_BTN = new WelveviaDimension(100, 50);
    public static final WelveviaDimension DOUBLE_WIDTH_BTN = new WelveviaDimension(140, 50);
    public static final WelveviaDimension TRIPLE_WIDTH_BTN = new WelveviaDimension(210, 50);
    public static final WelveviaDimension DIMENSION_BTN = new WelveviaDimension(70, 50); // Normal button.
    
    public static final WelveviaDimension DIMENSION_SQUARE_BTN = new WelveviaDimension(50, 50);

    /**
     * Built from the private SMALL_ sizes, giving 50 by 30; LARGE_DIMENSION_BTN below likewise
     * uses 90 by 60.
     */
    static final WelveviaDimension SMALL_DIMENSION_BTN =
        new WelveviaDimension(SMALL_WIDTH_BTN, SMALL_HEIGHT_BTN);

    static final WelveviaDimension LARGE_DIMENSION_BTN =
        new WelveviaDimension(LARGE_WIDTH_BTN, LARGE_HEIGHT_BTN);

    public static final int PRESELCOUNT = 4;

    /**
     * Equals the ordinal of ApflSystems.MaxApflSystems, which is 3.
     */
    static final int MAX_APFL_SYSTEMS = 3;
    
	public static final int OUTMODE_COUNT = 6;
	
	public static final int MAX_DIRECT_OUTPUT_DSP_RESOURCES = 512;

    private static final int SQ_SIDE_BTN = 65;

    /**
     * Built from the private SQ_SIDE_BTN, giving 65 for both arguments.
     */
    static final WelveviaDimension SQ_DIM_BTN = new WelveviaDimension(SQ_SIDE_BTN, SQ_SIDE_BTN);
    
    /**
     * Pairs each mode with a display name and a metric string. Several modes share a metric, for
     * example LOCAL_ASSIGN and STRIP2 both give "Components", so a metric cannot be mapped back to
     * a single mode.
     */
    public enum PathSelectionMode{

        AB_ASSIGN("Global Assign", "Panel Areas"),

        LOCAL_ASSIGN("Local Assign Mode", "Components"),

        STRIP2("Strip Mode", "Components"),

        AB_ASSIGN_FIXED("Global Assign", "Fixed Panel Areas"),

        STRIP_FIXED("Fixed Strip Mode", "Fixed Components"),

        UNKNOWN("Unknown", "unknown"),
        SYSTEM("System", "System"),
        DUAL_FADERA("DualFaderA", "DualFaderA"),
        DUAL_FADERB("DualFaderB", "DualFaderB"),
        FUNCTION("Function", "Function"),
        MON_SPILL_PATH("MON_SPILL_PATH", "MON_SPILL_PATH"),
        JOY_SPILL_PATH("JOY_SPILL_PATH", "JOY_SPILL_PATH"),
        SPILL_STRIP("SPILL_STRIP", "SPILL_STRIP");

        private final String name;
        private final String metric;

        PathSelectionMode(String name, String metric) {
            this.name   = name;
            this.metric = metric;
        }

        public String getMetric() {
            return metric;
        }

        /**
         * Returns the display text, for example "Strip Mode" for STRIP2. The inherited name()
         * still returns the identifier "STRIP2", because the private field of the same name does
         * not affect it.
         */
        public String getName() {
            return name;
        }
    }
    
    /**
     * NUM_SOURCES has an empty description and ordinal 5, which is the number of sources declared
     * before it.
     */
    public enum SyncSource implements Describable{
        INTERNAL("Internal"),
        AES3("AES 3"),
        VIDEO1("Video 1 (Analog video)"),
        VIDEO2("Video 2 (Tri-level video)"),
        TTL_WORDCLOCK("TTL Wordclock"),
        NUM_SOURCES("");
        
        private String description;
        
        SyncSource(String desc){
            this.description = desc;
        }
        
        public String getDescription(){
            return description;
        }
        
        /**
         * Returns false for every constant.
         */
        public boolean isMiddleLabel(){
            return false;
        }
    };
    
    /**
     * Descriptions are not unique: STEREO_LR and FRONT_LR both give "LR", REAR_LR and SURROUND_LR
     * both give "LsRs", and five types give "M". A description therefore cannot be mapped back to
     * one type.
     */
    public enum AudioType{
        UNSPECIFIED(""),
        MONO("M"),
        MONO_LEFT("L"),
        MONO_RIGHT("R"),
        STEREO_LR("LR"),
        SURROUND_MASTER("Ms"),// Surround Master
        FRONT_LR("LR"),
        FRONT_CENTRE("C"),
        LFE("LFE"),
        REAR_LR("LsRs"),
        REAR_CENTRE("RCs"),
        SURROUND_LR("LsRs"),
        MONO_ODD("M"),
        MONO_EVEN("M"),
        DUAL_MONO("M"),
        QUAD_MONO("M");

        private final String desc;
        
        AudioType(String des){
            desc = des;
        }
        
        public String getDescription(){
            return desc;
        }
            
    }

    /**
     * NUM_TYPES has ordinal 4, which is the count of entries before it.
     */
    public enum PathConfigAudioType{
        UNSPECIFIED,
        MONO,
        STEREO,
        SURROUND_MASTER,
        NUM_TYPES
    }
    
    /**
     * Each path type carries the set of Format values it accepts. Channels and most other types
     * get an empty set. GROUP and EXTERNAL_INPUT accept NO_WIDTH, MONO, STEREO and SURROUND_5_1,
     * MAIN accepts the same minus MONO, TRACK adds the odd and even mono formats, and AUX stops at
     * STEREO.
     */
    public enum PathType {

        // Do not re-order these items; values are looked up by ordinal.
        TYPE_UNSPECIFIED(EnumSet.noneOf(Format.class)),
        CHANNEL(EnumSet.noneOf(Format.class)),
        GROUP(EnumSet.of(Format.NO_WIDTH, Format.MONO, Format.STEREO, Format.SURROUND_5_1)),
        MAIN(EnumSet.of(Format.NO_WIDTH, Format.STEREO, Format.SURROUND_5_1)),
        TRACK(EnumSet.of(
            Format.NO_WIDTH,
            Format.MONO,
            Format.MONO_ODD,
            Format.MONO_EVEN
        )),
        AUX(EnumSet.of(
            Format.NO_WIDTH,
            Format.MONO,
            Format.STEREO
        )),
        AFL(EnumSet.noneOf(Format.class)),
        PFL(EnumSet.noneOf(Format.class)),
        VCA_MASTER(EnumSet.noneOf(Format.class)),
        DIRECT_OUTPUT(EnumSet.noneOf(Format.class)),
        EXTERNAL_INPUT(EnumSet.of(Format.NO_WIDTH, Format.MONO, Format.STEREO, Format.SURROUND_5_1)),
        MIX_MINUS(EnumSet.noneOf(Format.class)),
        AUTO_MINUS(EnumSet.noneOf(Format.class)),
        MIX_MINUS_OUTPUT(EnumSet.noneOf(Format.class)),
        OAC(EnumSet.noneOf(Format.class)),
        REMOTE_CHANNEL(EnumSet.noneOf(Format.class), "REM FADER"),
        REMOTE_AUX(EnumSet.noneOf(Format.class), "REM AUX");


        private EnumSet<Format> validFormats;
        private String description;

        /**
         * This form leaves description null, and toString then falls back to the constant's name.
         */
        PathType(EnumSet<Format> formats) {
            this.validFormats = formats;
        }
        PathType(EnumSet<Format> formats, String description) {
            this(formats);
            this.description = description;
        }
        /**
         * Returns the set held by the constant itself rather than a copy, so a caller that adds or
         * removes formats changes the answer for every later caller.
         */
        public EnumSet<Format> getValidFormats() {
            return validFormats;
        }
        
        /**
         * Maps a stored ordinal back to a constant, and the result does not depend on which
         * constant the method is called on. For example, 2 gives GROUP, 16 gives REMOTE_AUX, and
         * 17 or more gives TYPE_UNSPECIFIED. Only the upper bound is checked, so callers must pass
         * a non-negative value.
         */
        public PathType getPathType(int pathValue) {
        	PathType pathType = PathType.TYPE_UNSPECIFIED;
        	if (pathValue < values().length) {
        		pathType = values()[pathValue];
        	}
        	return pathType;
        }
        
        /**
         * REMOTE_CHANNEL and REMOTE_AUX print "REM FADER" and "REM AUX"; every other type prints
         * its identifier, for example "GROUP".
         */
        public String toString() {
            return (description == null) ? super.toString() : description;
        }
    }

    public enum DisplayPairing {
        DISPLAY_UNPAIRED,
        DISPLAY_LEFT_OF_PAIR,
        DISPLAY_RIGHT_OF_PAIR
    };


    enum ApflSystems {
        Apfl1,
        Apfl2,
        Apfl3,
        MaxApflSystems
    }

    public enum RelayMode {
        RelayLatching("Latch"),
        RelayPulseOn("Pulse On"),
        RelayPulseOff("Pulse Off"),
        RelayPulseBoth("Pulse Both"),
        RelayOccult("Occult"),
        RelayMomentary("Momentary");

        private String text;

        RelayMode(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        /**
         * Because toString returns the display text, a RelayMode shown as a string reads, for
         * example, "Pulse On" rather than RelayPulseOn.
         */
        public String toString() {
            return getText();
        }
    };
    
    /**
     * NumberOfOutputTypes has ordinal 12, which is the count of entries before it.
     */
    public enum Types {
        InvalidOutput("Invalid Output"),
        MainDeskOutput("Main Desk Output"),
        MainLineOutput("Main Line Output"),
        TrackOutput("Track Output"),
        AuxOutput("Aux Output"),
        InsertSend("Insert Send"),
        DelayedOutput("Delayed Output"),
        DirectOutput("Direct Ouput"),
        MonitorOutput("Monitor Output"),
        ToneTBOutput("Tone & T/B Output"),
        ExtMeterOutput("Ext. Meter Output"),
        TalkbackOutput("Talkback Output"),
        NumberOfOutputTypes("");

        Types(String text) {
        }
    }

    /**
     * A four-entry width set whose ids 0 to 3 equal the ordinals. Its short texts differ from
     * Format's, for example STEREO prints "Str." here but "ST" in Format.
     */
    public enum MSBFormat {
        NO_WIDTH(0, "", new String[] {""}),
        MONO(1, "Mon", "Mono", new String[] {"M"}),
        STEREO(2, "Str.", "Stereo", new String[] {"L", "R"}),
        SURROUND(3, "Sur", new String[] {""});

        private int id;
        private String text;
        private String longText;
        private String[] legs;

        MSBFormat(int id, String text, String[] legs) {
            this.id = id;
            this.text = text;
            this.longText = text;
            this.legs = legs;
        }
        /**
         * No constant uses this constructor or the next one, so each MSBFormat has a non-null legs
         * array that getLeg can index.
         */
        MSBFormat(int id, String text) {
            this.id = id;
            this.text = text;
            this.longText = text;
        }
        MSBFormat(int id, String text, String longText) {
            this.id = id;
            this.text = text;
            this.longText = longText;
        }
        MSBFormat(int id, String text, String longText, String[] legs) {
            this.id = id;
            this.text = text;
            this.longText = longText;
            this.legs = legs;
        }

        public String toString() {
            return text;
        }
        public String getWidthLongLabel() {
            return longText;
        }
        public int getId() {
            return id;
        }
        /**
         * Changes the id on the shared constant, which alters what getFormatById returns for every
         * caller.
         */
        public void setId(int id) {
            this.id = id;
        }
        /**
         * A linear search in which the first id match wins. An unmatched id returns null, unlike
         * Format.getFormatById, which falls back to NO_WIDTH.
         */
        public static MSBFormat getFormatById(int id) {
            MSBFormat formatMatched = null;
            for (MSBFormat checkFormat : MSBFormat.values()) {
                if (checkFormat.getId() == id) {
                    formatMatched = checkFormat;
                    break;
                }
            }
            return formatMatched;
        }
        /**
         * Returns "" past the last leg; for STEREO, 0 gives "L", 1 gives "R" and 2 gives "". Only
         * the upper bound is checked, so leg must be non-negative.
         */
        public String getLeg(int leg) {
            return (leg < legs.length) ? legs[leg] : "";
        }

    }

    /**
     * Each format has an int id used for storage, a short label, a long label and one text per
     * leg. Ids run from 0 to 35 in declaration order, so id and ordinal agree for those constants;
     * MSB_GREYED_OUT alone jumps to 255.
     */
    public enum Format {
        NO_WIDTH(0, "", new String[]{}),
        MONO(1, "M", "Mono", new String[]{"M"}),
        STEREO(2, "ST", "Stereo", new String[]{"L", "R"}),
        SURROUND_3_0(3, "3.0", new String[]{""}),
        SURROUND_4_0(4, "4.0", new String[]{""}),
        SURROUND_5_0(5, "5.0", new String[]{""}),
        SURROUND_6_0(6, "6.0", new String[]{""}),
        SURROUND_7_0(7, "7.0", new String[]{""}),
        SURROUND_5_1(8, "5.1", new String[]{"L", "R", "C", "LFE", "Ls", "Rs"}),
        SURROUND_6_1(9, "6.1", new String[]{"L", "R", "C", "LFE", "Ls", "Rs", "Cs"}),
        SURROUND_7_1(10, "7.1", new String[]{"L", "R", "C", "LFE", "Ls", "Rs", "Lsr", "Rsr"}),
        MONO_ODD(11, "Odd", "MONO ODD", new String[]{"M"}),
        MONO_EVEN(12, "Even", "MONO EVEN", new String[]{"M"}),

        SURROUND_1_1(13, "Monitor Surround 1.1", new String[]{"C", "LFE"}),

        SURROUND_2_1(14, "Monitor Surrond 2.1", new String[]{"L", "R", "LFE"}),

        SURROUND_3_1(15, "Monitor Surround 3.1", new String[]{"L", "R", "C", "LFE"}),

        SURROUND_4_1(16, "Monitor Surround 4.1", new String[]{"L", "R", "Ls", "Rs", "LFE"}),

        SURROUND_8_0(17, "Monitor Surround 8.0", new String[]{"L", "R", "C", "Ls", "Rs", "Cs", "Lsr", "Rsr"}),

        SURROUND_8_1(18, "Monitor Surround 8.1", new String[]{"L", "R", "C", "LFE", "Ls", "Rs", "Cs", "Lsr", "Rsr"}),

        S(19, "S", new String[]{"S"}),
        DM_STEREO(20, "LoRo", "DM_STEREO", new String[]{"Lo", "Ro"}),
        DUAL_MONO(21, "DUAL_MONO", new String[]{"M", "M"}),
        QUAD_MONO(22, "QUAD_MONO", new String[]{"M", "M", "M", "M"}),
        LT_RT_STEREO(23, "LtRt", "DM_STEREO", new String[]{"Lt", "Rt"}),
        MONO_MO(24, "MONO MO", new String[]{"Mo"}),
        MONO_MT(25, "MONO MT", new String[]{"Mt"}),
        
        /**
         * The PAIR_ formats have three legs, the middle one being the "/" separator, so
         * getLegCount gives 3 and getLeg(1) gives "/".
         */
        PAIR_N_N(26, "-/-", "-/-", new String[]{"-", "/", "-"}),
        PAIR_N_M(27, "-/M", "-/Mono", new String[]{"-", "/", "Mono"}),
        PAIR_N_E(28, "-/E", "-/Even", new String[]{"-", "/", "Even"}),
        
        PAIR_M_N(29, "M/-", "Mono/-", new String[]{"Mono", "/", "-"}),
        PAIR_M_M(30, "M/M", "Mono/Mono", new String[]{"Mono", "/", "Mono"}),
        PAIR_M_E(31, "M/E", "Mono/Even", new String[]{"Mono", "/", "Even"}),
        
        PAIR_O_N(32, "O/-", "Odd/-", new String[]{"Odd", "/", "-"}),
        PAIR_O_M(33, "O/M", "Odd/Mono", new String[]{"Odd", "/", "Mono"}),
        PAIR_O_E(34, "O/E", "Odd/Even", new String[]{"Odd", "/", "Even"}),
        

        REMOTE_PLACEHOLDER(35, "Place Holder", new String[]{"?"}),
        MSB_GREYED_OUT(255, "MSB_GREYED_OUT", new String[]{});

        /**
         * Efficient alternative to Format.values() that creates fewer objects and
         * therefore places less stress on the Garbage Collector.
         */
        private static final Format[] VALUES = values();

        private int id;
        private String text;
        private String longText;
        private String[] legs;

        Format(int id, String text, String[] legs) {
            this.id = id;
            this.text = text;
            this.longText = text;
            this.legs = legs;
        }
        /**
         * No Format constant uses this constructor or the next one, so every constant has a
         * non-null legs array, which is empty for NO_WIDTH and MSB_GREYED_OUT.
         */
        Format(int id, String text) {
            this.id = id;
            this.text = text;
            this.longText = text;
        }
        Format(int id, String text, String longText) {
            this.id = id;
            this.text = text;
            this.longText = longText;
        }
        Format(int id, String text, String longText, String[] legs) {
            this.id = id;
            this.text = text;
            this.longText = longText;
            this.legs = legs;
        }

        /**
         * Prints the short label, the same value that getLabel returns; getFormatByText compares
         * against this.
         */
        public String toString() {
            return text;
        }
        public String getWidthLongLabel() {
            return longText;
        }
        public String getLabel() {
            return text;
        }
        public int getId() {
            return id;
        }
        /**
         * Changes the id on the shared constant. After this, getFormatById with the old id stops
         * finding it and returns another match or NO_WIDTH for every later caller.
         */
        public void setId(int id) {
            this.id = id;
        }
        /**
         * Returns the position of the first leg equal to text; for SURROUND_5_1, "LFE" gives 3.
         * When no leg matches, the result is also 0, so a 0 means either the first leg or no
         * match. On PAIR_M_M the two "Mono" legs both resolve to 0.
         */
        public int getFormatIndexByText(String text){
            int iReturn = 0;

            for (int i = 0 ; i < legs.length; i++){

                if (legs[i].equals(text)){
                    iReturn = i;
                    break;
                }
            }

            return iReturn;

        }
        /**
         * Searches the cached VALUES array and returns the first constant whose id matches. For
         * example, 8 gives SURROUND_5_1, 255 gives MSB_GREYED_OUT, and an unknown id such as 99
         * gives NO_WIDTH, so a failed lookup looks like the id-0 format.
         */
        public static Format getFormatById(int id) {
            for (Format checkFormat : VALUES) {
                if (checkFormat.getId() == id) {
                    return checkFormat;
                }
            }
            return NO_WIDTH;
        }
        /**
         * Matches on the long label. "Mono Odd/Even" matches no constant's long label, so it is
         * mapped to MONO_EVEN before the loop; without that check it would fall through to
         * NO_WIDTH. When two constants share a long label, the first declared wins: "DM_STEREO"
         * gives DM_STEREO and never LT_RT_STEREO. text must be non-null, because text.equals is
         * called first.
         */
        public static Format getFormatByLabel(String text) {
        	if (text.equals("Mono Odd/Even")) {
        		return MONO_EVEN;
        	}
            for (Format checkFormat : values()) {
                if (checkFormat.getWidthLongLabel().equals(text)) {
                    return checkFormat;
                }
            }
            return NO_WIDTH;
        }
        /**
         * Works like getFormatByLabel but compares against the short label. For example, "ST"
         * gives STEREO and "Odd" gives MONO_ODD; unmatched text gives NO_WIDTH.
         */
        public static Format getFormatByShortLabel(String text) {
        	if (text.equals("Mono Odd/Even")) {
        		return MONO_EVEN;
        	}
            for (Format checkFormat : values()) {
                if (checkFormat.getLabel().equals(text)) {
                    return checkFormat;
                }
            }
            return NO_WIDTH;
        }

        /**
         * Given a format label, return it's associated format.
         */
        public static Format getFormatByText(String text) {
            // Compares against toString, which is the short label, so the results match
            // getFormatByShortLabel with two differences. "Mono Odd/Even" is not special-cased and
            // gives NO_WIDTH. A null text also gives NO_WIDTH, because equals is called on the
            // constant's label and not on text.
            for (Format checkFormat : values()) {
                if (checkFormat.toString().equals(text)) {
                    return checkFormat;
                }
            }
            return NO_WIDTH;
        }

        /**
         * Is this a downmix format, not valid for paths, or a no width format?
         */
        public static boolean isDownMix(Format formatToTest) {
            // Builds a fresh set on each call, and any format outside the eight path formats
            // counts as a downmix. For example, STEREO gives false, while SURROUND_5_0 and
            // DM_STEREO give true.
            return !buildValidFormatSet().contains(formatToTest);
        }

        /**
         * Build a new set of the formats that are valid for paths.
         * @return a new EnumSet of valid formats.
         */
        public static EnumSet<Format> buildValidFormatSet() {
            // A new set is built on each call, so callers may change it. An EnumSet iterates in
            // declaration order, not in the order written here: NO_WIDTH, MONO, STEREO,
            // SURROUND_5_1, SURROUND_6_1, SURROUND_7_1, MONO_ODD, MONO_EVEN.
            return EnumSet.of(
                    NO_WIDTH,
                    MONO,
                    MONO_ODD,
                    MONO_EVEN,
                    STEREO,
                    SURROUND_5_1,
                    SURROUND_6_1,
                    SURROUND_7_1
            );
        }
        
        public String getLeg(int leg) {
            return (leg < legs.length && leg >=0) ? legs[leg] : "";
        }

        // Some formats are valid, others downmix
        // This helps when ordering them
        public static int getValidFormatIndex(Format origWidth ) {
            // Returns the position of origWidth in that declaration order: NO_WIDTH gives 0,
            // STEREO 2, SURROUND_7_1 5 and MONO_EVEN 7. A downmix format such as SURROUND_5_0
            // gives -1.
            int count = 0;
            for (Format d : buildValidFormatSet().toArray(new Format[0] )) {
                if (d.equals(origWidth)) {
                    return count;
                }
                count++;
            }
            return -1;
        }
        
        /**
         * Counts legs including any separator: NO_WIDTH and MSB_GREYED_OUT give 0, SURROUND_5_1
         * gives 6 and the PAIR_ formats give 3.
         */
        public int getLegCount() {
            return legs.length;
        }
    }
    
    public enum PanNumbers{
        MAIN_GROUP,
        TRACK,
        FIRST_AUXadv
    }

    public enum IOStyleID{
        Invalid,
        Input,
        Output,
        GPI,
        GPO,
        DeskOutput,
        HPI,
        HPO
    }
    
    public enum IOView{
        Mono("Mono"),
        Stereo("Stereo / Surround"),
        Desc("Desc"),
        Diag("Diag");
        
        private String description;
        IOView(String description){
            this.description = description;
        }
        
        public String getDescription(){
            return description;
        }
        
        /**
         * Matches on the description, not the identifier, so "Stereo / Surround" gives Stereo. An
         * unmatched name, including "Stereo" itself, also falls back to Stereo.
         */
        public static IOView getByName(String name){
            EnumSet<IOView> set = EnumSet.allOf(IOView.class);
            
            for(IOView view : set){
                if(view.getDescription().equals(name)){
                    return view;
                }
            }
            
            return IOView.Stereo;
        }
    }

    /**
     * Labels are not unique, since MADI and MADISRC both print "MADI", so toString cannot be used
     * to recover the constant.
     */
    public enum IOTypeID {
        InvalidType("None"), // Nothing is patched here
        Mic("Mic/Line"), 
        Line("Line"),
        AES("AES3"),
        MADI("MADI"),
        DolbyE("Dolby E"),
        Opto("Opto"),
        Relay("Relay"),
        Desk("Desk"),
        SDI("SDI"),
        HPB("HPB"),
        DANTE("Dante"),
        SOUNDGRID("SoundGrid"),
        MADISRC("MADI"),
        HYDRAMODULE("DiGiCo"),
        EmberGPIO("Ember+"),
        AoIP("AoIP");
        
        private String label;
        
        IOTypeID(String description){
            label = description;
        }
        
        public String toString(){
            return label;
        }

        /**
         * An ordinal lookup in which 0, negative values and values from 17 upward give
         * InvalidType. For example, 3 gives AES and 16 gives AoIP.
         */
        public static IOTypeID getValue(int index){
            return index > 0 && index < IOTypeID.values().length ? IOTypeID.values()[index] : InvalidType;
        }
        }   


    public enum DP570DP564GPI{
        DEC_PROLOGIC("Pro Logic"),         // DECODER_MODE_PROLOGIC
        DEC_CUSTOM("Custom"),               // DECODER_MODE_CUSTOM
        DEC_LINE("Line"),                   // DECODER_MODE_LINE
        DEC_RF("RF"),                       // DECODER_MODE_RF
        DEC_FULL("Full"),                   // DECODER_MODE_FULL
        DEC_PHANC("Phantom Centre"),       // DECODER_MODE_PHANTOM
        DEC_THREESTEREO("3 Stereo"),       // DECODER_MODE_3_STEREO
        DEC_STEREO("Stereo"),              // DECODER_MODE_STEREO
        DEC_MONO("Mono"),                  // DECODER_MODE_MONO
        DP570_EX("Ex");                     // DECODER_MODE_EX
        
        private String name;
        
        DP570DP564GPI(String name){
            this.name = name;
        }
        
        public String getName(){
            return name;
        }
    }

    /**
     * The first ten constants carry the same labels in the same order as DP570DP564GPI, so an
     * ordinal from 0 to 9 reads the same label in either enum. LTRT and PLII, at ordinals 10 and
     * 11, exist only here.
     */
    public enum DP564DP564GPI{
        DEC_PROLOGIC("Pro Logic"),         // DECODER_MODE_PROLOGIC
        DEC_CUSTOM("Custom"),               // DECODER_MODE_CUSTOM
        DEC_LINE("Line"),                   // DECODER_MODE_LINE
        DEC_RF("RF"),                       // DECODER_MODE_RF
        DEC_FULL("Full"),                   // DECODER_MODE_FULL
        DEC_PHANC("Phantom Centre"),       // DECODER_MODE_PHANTOM
        DEC_THREESTEREO("3 Stereo"),       // DECODER_MODE_3_STEREO
        DEC_STEREO("Stereo"),              // DECODER_MODE_STEREO
        DEC_MONO("Mono"),                  // DECODER_MODE_MONO
        DP564_EX("Ex"),                    // DECODER_MODE_EX
        DP564_LTRT("LtRt"),                // DECODER_MODE_LTRT
        DP564_PLII("PLII");                // DECODER_MODE_PLII
        private String name;

        DP564DP564GPI(String name){
            this.name = name;
        }

        public String getName(){
            return name;
        }
    }
    

    public enum IOOwnership {
        NotOwned,
        Owned,
        Mine
    };
    
    /**
     * MAX_COEFFICIENT_IDS has ordinal 20, which is the number of ids before it.
     */
    public enum CoefficientID {
        NO_FORMAT,
        MONO_M,
        STEREO_L,
        STEREO_R,
        L_5_1_6_1,
        C_5_1_6_1,
        R_5_1_6_1,
        L_7_1,
        LC_7_1,
        C_7_1,
        RC_7_1,
        R_7_1,
        LS_5_1_7_1,
        RS_5_1_7_1,
        LS_6_1,
        BS_6_1,
        RS_6_1,
        LFE_5_1_6_1_7_1,
        MONO_ODD,
        MONO_EVEN,
        
        MAX_COEFFICIENT_IDS
    }

    // Position in the fader signal chain, as sent from the Surface.
    public enum SendPosition {
        SEND_POS1("Pre Eq"),
        SEND_POS2(""), // Not an option in the aux gui - hence no description
        SEND_POS3("Pre Fader"),
        SEND_POS4(""),
        SEND_POS5(""),
        SEND_POS6("Post");
        private String description;

        SendPosition(String description) {
           this.description = description;
        }

        public String getDescription() {
            return description;
        }

        /**
         * The value sent is the ordinal, so SEND_POS1 is 0 and SEND_POS6 is 5; reordering the
         * constants changes what is sent.
         */
        public int getValueForMCS() {
            return ordinal();
        }

        /**
         * The inverse of getValueForMCS: 2 gives SEND_POS3, and 6 or more gives null, so callers
         * must check for null. Only the upper bound is checked, so the value must be non-negative.
         */
        public static SendPosition getSendPositionWithValueFromMCS(int valueInMCS) {
            SendPosition toReturn = null;
            if (valueInMCS < values().length) {
                toReturn = values()[valueInMCS];
            }
            return toReturn;
        }

        public static SendPosition[] getPositionsForAuxes() {
            // only pre fader and post positions are offered for aux sends
            return EnumSet.complementOf(EnumSet.of(SEND_POS1, SEND_POS2, SEND_POS4, SEND_POS5)).toArray(new SendPosition[0]);                                
        }

        public static SendPosition[] getPositionsForMixMinus() {
             // Offers SEND_POS1, SEND_POS3 and SEND_POS6 in declaration order;
             // getPositionsForTracks builds the same three.
             return EnumSet.complementOf(EnumSet.of(SEND_POS2, SEND_POS4, SEND_POS5)).toArray(new SendPosition[0]);
        }
        
        public static SendPosition[] getPositionsForTracks() {
             return EnumSet.complementOf(EnumSet.of(SEND_POS2, SEND_POS4, SEND_POS5)).toArray(new SendPosition[0]);
        }
    };
    
    // A layer number, as sent from the Surface.
    public enum LayerNumber {
        /**
         * SCRATCH takes ordinal 0, so LAYER1 to LAYER12 have ordinals equal to their numbers.
         */
        SCRATCH("Desk Layer"),
        LAYER1("Layer 1"),
        LAYER2("Layer 2"),
        LAYER3("Layer 3"),
        LAYER4("Layer 4"),
        LAYER5("Layer 5"),
        LAYER6("Layer 6"),
        LAYER7("Layer 7"),
        LAYER8("Layer 8"),
        LAYER9("Layer 9"),
        LAYER10("Layer 10"),
        LAYER11("Layer 11"),
        LAYER12("Layer 12");

        String description;

        LayerNumber(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    };

    public enum ResourceType {
        INSERTS,
        DIRECT_OUTPUTS,
        INSERT_SENDS,
        INSERT_RETURNS,
		CALLISTO_DIRECT_OUTPUTS,
		CALLISTO_MM_OUTPUTS
    };
    
    /**
     * PreSelCount has ordinal 8, which is the number of preselects before it.
     */
    enum TalkbackSel {
        PreSel1,
        PreSel2,
        PreSel3,
        PreSel4,
        PreSel5,
        PreSel6,
        PreSel7,
        PreSel8,
        PreSelCount
    }

    public enum SublayerFilterTypes {
        ALL_SUBLAYERS("A/B Channels"),
        SUBLAYER_A("A Channels"),
        SUBLAYER_B("B Channels");
        private String description;

        SublayerFilterTypes(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    };

    public enum ChannelFilterTypes {
        ALL_CHANNELS("All"),
        MONO_CHANNELS("Mono"),
        STEREO_CHANNELS("Stereo"),
        SURROUND_CHANNELS("Surround");
        private String description;

        ChannelFilterTypes(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    };


    /**
     * ALL has the highest ordinal, 5, above FATAL.
     */
    public enum LogLevel {
        DEBUG,
        INFO,
        WARN,
        ERROR,
        FATAL,
        ALL,
    }
    
    /**
     * List filter types.
     */
    public enum PathFilter {
        ALL("All"),
        CHANNELS("Channels"),
        GROUPS("Groups"),
        MAINS("Mains"),
        AUXES("Auxes"),
        TRACKS("Tracks");

        private String description;

        PathFilter(String desc) {
            description = desc;
        }

        public String getDescription() {
            return description;
        }
    }
    
    public enum FaderBargraph {
        METER_OFF,
        METER_INPUT,
        METER_OUTPUT,
        METER_DYNAMICS1,
        METER_DYNAMICS2
    }
    
    public enum LabelType{
        NO_TEXT,
        LABEL_NETWORK_SYSTEM_LABEL,
        LABEL_NETWORK_USER_LABEL,
        FADER_USER_LABEL,
        TONE_LABEL,
        OTHER_LABEL,
        WARNING_LABEL,
        LEVEL_LABEL,
        FORMAT_LABEL,
        PFL_LABEL,
        MASTER_LABEL,
        LAYER_LABEL,
        SUBLAYER_LABEL,
        FADERNUMBER_LABEL,
        INSERT_LABEL,
        ALIAS,
        LINE_1_TEXT,
        LINE_2_TEXT,
        HPO_REAL_SOURCE_LABEL,
        INHERITED_LABEL,
        LOCAL_LIST_LABEL,
        REMOTE_FADER_LABEL,
        LABEL_TYPES_COUNT; //Keep last!
        
        /**
         * Built once, so that getLabelType does not copy the values array on every call.
         */
        public static final LabelType[] LABEL_TYPES = LabelType.values();
        /**
         * A linear search by ordinal: 9 gives PFL_LABEL and 22 gives LABEL_TYPES_COUNT itself. Any
         * other out-of-range index gives NO_TEXT, the same result as 0.
         */
        public static LabelType getLabelType(int index){
            
            for(LabelType labelType : LABEL_TYPES){
                if(labelType.ordinal() == index){
                    return labelType;
                }
            }
            
            return LabelType.NO_TEXT;
        }
    };
    
    public enum PresetOwnershipType {
        RELINQUISH,
        ACCESS_FOLDER,
        EDIT_FOLDER,
        EDIT_PRESET,
        CREATE_PRESET;
        
        /**
         * An ordinal lookup that returns null for an index outside 0 to 4.
         */
        public static PresetOwnershipType getType(int index) {
            PresetOwnershipType toReturn = null;
            for (PresetOwnershipType type : PresetOwnershipType.values()) {
                if (type.ordinal() == index) {
                    toReturn = type;
                    break;
                }
            }
            return toReturn;
        }
    }
    
    public enum PresetIDType {
        FOLDER_ID,
        PRESET_ID
    }
    
    public enum Labels {
        LABEL_NET_SYSTEM,
        LABEL_NET_USER,
        LABEL_LOCAL,
        LABEL_ALIAS,
        LABEL_USER_FADER,
        NOT_VALID;
        
        /**
         * Overloads the built-in valueOf(String) with an ordinal lookup. Out-of-range values give
         * NOT_VALID, and 5 also gives NOT_VALID because that is its own ordinal.
         */
        public static Labels valueOf(int value) {
            Labels toReturn = null;
            for (Labels label : Labels.values()) {
                if (label.ordinal() == value) {
                    toReturn = label;
                    break;
                }
            }
            
            if (toReturn == null) {
                toReturn = NOT_VALID;
            }
            return toReturn;
        }
    }
    
    public enum DynamicLabels {
        DYN_LAB_HPB,
        DYN_LAB_INHERITED,
        DYN_LAB_USER,
        NOT_VALID;
        
        /**
         * Follows the same rule as Labels.valueOf: 0 to 2 give the three label kinds, and any
         * other value gives NOT_VALID.
         */
        public static DynamicLabels valueOf(int value) {
            DynamicLabels toReturn = null;
            for (DynamicLabels label : DynamicLabels.values()) {
                if (label.ordinal() == value) {
                    toReturn = label;
                    break;
                }
            }
            
            if (toReturn == null) {
                toReturn = NOT_VALID;
            }
            return toReturn;
        }
    }
    
    public enum FaderLabelType {
        LABEL_NET_SYSTEM,
        LABEL_NET_USER,
        LABEL_LOCAL,
        LABEL_ALIAS,
        LABEL_USER_FADER,
        LABEL_HPO_SOURCE,
        LABEL_INHERITED,
        LABEL_REMOTE_FADER,
        NOT_VALID;
        
        /**
         * Indexes values() directly: 7 gives LABEL_REMOTE_FADER, 8 gives NOT_VALID as its own
         * ordinal, and 9 or more also gives NOT_VALID. Only the upper bound is checked, so value
         * must be non-negative.
         */
        public static FaderLabelType getLabel(int value) {
            FaderLabelType toReturn = NOT_VALID;
            if (value < FaderLabelType.values().length) {
                toReturn = values()[value];
            }
            return toReturn;
        }
    }
    
    public enum DynLabOn {
        DYN_CHAN_LAB_OFF,
        DYN_CHAN_LAB_ON;
        
        /**
         * Overloads valueOf with a boolean argument: true gives DYN_CHAN_LAB_ON and false gives
         * DYN_CHAN_LAB_OFF.
         */
        public static DynLabOn valueOf(boolean value) {
            DynLabOn toReturn = DYN_CHAN_LAB_OFF;
            if (value) {
                toReturn = DYN_CHAN_LAB_ON;
            }
            
            return toReturn;
        }
    }
    
    /**
     * Each pack holds a family name, a full name and its limits for mains, groups and auxes. The
     * static getters find a pack by full name and read one limit. Four packs share the family name
     * "Artemis", so only the full name identifies a pack.
     */
    public enum AudioPacks {
        APOLLO("Apollo", "Apollo", 16, 48, 48), 
        ARTEMIS_SHINE("Artemis", "Artemis Shine", 16, 48, 32), 
        ARTEMIS_BEAM("Artemis", "Artemis Beam", 16, 48, 32), 
        ARTEMIS_LIGHT("Artemis", "Artemis Light", 16, 48, 24), 
        SUMMA("Summa", "Summa", 4, 8, 16), 
        SUMMA_128("Summa", "Summa 128", 4, 8, 16), 
        BRIO_36("Brio", "Brio 36", 4, 8, 16), 
        BRIO_60("Brio", "Brio 60", 4, 8, 16), 
        RP1("RP1", "RP1", 4, 8, 16), 
        ARTEMIS_RAY("Artemis", "Artemis Ray", 16, 48, 32), 
        NOT_VALID;

        String packName;    // e.g. Artemis
        String fullPackName; // e.g. Artemis Shine

        /**
         * Maximum number of Mains available on a pack.
         */
        int maxMains;

        /**
         * Maximum number of Groups available on a pack.
         */
        int maxGroups;

        /**
         * Maximum number of Auxes available on a pack.
         */
        int maxAuxs;

        AudioPacks(String packName, String fullPackName, int maxMains, int maxGroups, int maxAuxs) {
            this.packName     = packName;
            this.fullPackName = fullPackName;
            this.maxMains     = maxMains;
            this.maxGroups    = maxGroups;
            this.maxAuxs      = maxAuxs;
        }

        /**
         * Used only by NOT_VALID, whose empty names and zero limits are what the name lookups
         * return for an unknown pack.
         */
        AudioPacks() {
            this.packName     = "";
            this.fullPackName = "";
            this.maxMains     = 0;
            this.maxGroups    = 0;
            this.maxAuxs      = 0;
        }

        public String getPackName() {
            return packName;
        }

        public String getFullPackName() {
            return fullPackName;
        }

        /**
         * For example, "Artemis Light" gives 16. An unknown or null name matches nothing, reaches
         * NOT_VALID and gives 0.
         */
        public static int getMaxMainsByPackName(String fullPackName) {
            return getPackByFullName(fullPackName).maxMains;
        }

        public static int getMaxGroupsByPackName(String fullPackName) {
            return getPackByFullName(fullPackName).maxGroups;
        }

        public static int getMaxAuxsByPackName(String fullPackName) {
            return getPackByFullName(fullPackName).maxAuxs;
        }

        /**
         * An ordinal lookup with NOT_VALID as the fallback. For example, 4 gives SUMMA, while 10,
         * 11 or any negative value gives NOT_VALID.
         */
        public static AudioPacks getAudioPack(int index) {
            AudioPacks packType = NOT_VALID;
            
            for(AudioPacks audioPack : AudioPacks.values()){
                if(audioPack.ordinal() == index){
                    packType = audioPack;
                    break;
                }
            }
            
            return packType;
        }
        
        /**
         * Returns the family name for ordinals 0 to 9, for example "Brio" for 6. NOT_VALID's
         * ordinal and anything outside that range give null rather than NOT_VALID's empty name.
         */
        public static String fetchPackName(int pack){
            String retPackName = null;
            
            if(pack >= AudioPacks.APOLLO.ordinal() && pack < AudioPacks.NOT_VALID.ordinal()){
                retPackName = AudioPacks.values()[pack].getPackName();
            }
            
            return retPackName;
        }

        /**
         * True for ordinals 0 to 3 (APOLLO through ARTEMIS_LIGHT) and for ARTEMIS_RAY at ordinal
         * 9, which sits after SUMMA. A pack inserted before SUMMA would also fall inside the range
         * test.
         */
        public boolean isApolloOrArtemisAudioPack() {
            return (ordinal() >= APOLLO.ordinal() && ordinal() < SUMMA.ordinal()) || ordinal() == ARTEMIS_RAY.ordinal();
        }

        /**
         * An exact, case-sensitive match on the full name in which the first match wins; NOT_VALID
         * is returned otherwise.
         */
        private static AudioPacks getPackByFullName(String fullName) {
            for (AudioPacks audioPack : AudioPacks.values()) {
                if (audioPack.getFullPackName().equals(fullName)) {
                    return audioPack;
                }
            }

            return NOT_VALID;
        }
    }
}
