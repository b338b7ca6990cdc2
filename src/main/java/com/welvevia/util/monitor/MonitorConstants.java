package com.welvevia.util.monitor;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;

/**
 * The Class MonitorConstants.
 */
public class MonitorConstants {

    public static final String PHANTOM = "Phantom";
    /**
     * kept here so can be refer to as a constant throughout code.
     */
    public static final String MISC_MON_DEFAULT_TEXT = "Mon1 Misc";
    /**
     * max misc monitors possible.
     */
    public static final int MAX_MISC_MONITORS = 6;
    /**
     * max cr/ls outputs.
     */
    public static final int MAIN_CRLS = 6;
    /**
     * monitor identifier for main mon.
     */
    public static final int MAIN_MON_ID = 6;
    /**
     * max mon outputs avaialble selected by user.
     */
    public static final int MAX_MONITOR_OUTPUTS = 7;
    /**
     * 0 == spill.
     */
    public static final int METER_ASSIGNMENTS = 7;
    /**
     * max meter outputs for assignments.
     */
    public static final int MAX_METER_OUTPUTS = 4;
    /**
     * just used incase required.
     */
    public static final int NUM_MAIN_MONS = 4;
    /**
     * used for 2 misc and 1 ref based preset.
     */
    public static final int NUM_MISC_PRESELS = 3;
    /**
     * active decoders found at this index in full stereo bus.
     */
    public static final int DECODER_ASSIGNMENT = 11;
    /**
     * monitor assignments are in all first 12 slots - first 4 are default.
     */
    public static final int MON_ASSIGNMENTS = 12;
    /**
     * max number of decoders available for connection.
     */
    public static final int MAX_DECODERS = 9;
    /**
     * max number of assignable pfls available.
     */
    public static final int MAX_APFLS = 3;
    /**
     * just here incase required.
     */
    public static final int MAX_MON_SYSTEMS = 3;
    /**
     * max monitor pages available.
     */
    public static final int MAX_MON_PAGES = 10;
    /**
     * index of the misc monitor page.
     */
    public static final int MISC_PAGE = 10;
    /**
     * true = mute is cut.
     */
    public static final boolean MUTE_IS_CUT = true;
    /**
     * true = mute is dim.
     */
    public static final boolean MUTE_IS_DIM = !MUTE_IS_CUT;
    public static final int NUM_SELECTION_VIEWS = 4;
    /**
     * Max presel buttons available.
     */
    public static final int MAX_PRE_SELS = 4;
    /**
     * Max availble studio names.
     */
    public static final int STUDIOS_NAMES = 12;

    /**
     * The four selection views are numbered from 1, so NUM_SELECTION_VIEWS covers ids 1 to 4.
     */
    public static final int TALKBACK_VIEW = 1;
    public static final int DECODER_VIEW = 2;
    public static final int MEMORY_VIEW = 3;
    public static final int MAIN_VIEW = 4;
    public static final int SETUP_SYSTEM_OUTPUTS = 14;
    public static final int SETUP_MON_OUTPUTS = 8;

    /**
     * Small Loudspeaker constant.
     */
    public static final int SMALL_LS = 7;
    /**
     * MISC1 value - maps to PathID's.
     */
    public static final int MISC1 = 0;
    /**
     * MISC2 value - maps to PathID's.
     */
    public static final int MISC2 = 1;
    /**
     * MISC3 value - maps to PathID's.
     */
    public static final int MISC3 = 2;
    /**
     * MISC4 value - maps to PathID's.
     */
    public static final int MISC4 = 3;
    /**
     * MISC5 value - maps to PathID's.
     */
    public static final int MISC5 = 4;
    /**
     * MISC6 value - maps to PathID's.
     */
    public static final int MISC6 = 5;


    /**
     * Meter pages take numbers 7 to 10, one for each of the MAX_METER_OUTPUTS outputs.
     */
    public static final int MON_METER_PAGE_1 = 7;
    public static final int MON_METER_PAGE_2 = 8;
    public static final int MON_METER_PAGE_3 = 9;
    public static final int MON_METER_PAGE_4 = 10;


    public static final int MON_WILD_MONITORING_SYSTEM_INDEX_ADJUSTMENT = 1;

    // **************General Purpose ADV Keys *********************** //

    /**
     * ADV Key to store the Current Miscellaneous Monitor Name Selected.
     */
    public static final ADVKey CURRENT_MISC_NAME_SELECTED = new ADVKey(ADVBaseKey.ADVStudioSetup);
    /**
     * ADV Key to store the Selected Monitor.
     */
    public static final ADVKey MON_SEL_KEY = new ADVKey(ADVBaseKey.ADVMonSelected);
    /**
     * ADV Key to store the Selected Talkback Speaker.
     */
    public static final ADVKey TB_SELECTED_KEY = new ADVKey(ADVBaseKey.ADVTalkbackSelected);
    /**
     * ADV Key to store the Current Talkback Speaker.
     */
    public static final ADVKey CURRENT_TB_KEY = new ADVKey(ADVBaseKey.ADVCurrentTBSel);
    /**
     * ADV Key for Monitor Page to store which view is current on screen monitor.
     */
    public static final ADVKey PAGE_MONITOR_SELECTION = new ADVKey(ADVBaseKey.ADVMonitorSelection);
    /**
     * ADV key to hold the main Monitor selection.
     */
    public static final ADVKey MAIN_MONITOR_SCREEN_VIEW = new ADVKey(ADVBaseKey.ADVMonitorScreenView);

    /**
     * ADV Key to hold the Audio Main Monitor.
     */
    public static final ADVKey AUDIO_MAIN_MONITOR_KEY = new ADVKey(ADVBaseKey.ADVMainAudioMonitor);
    /**
     * Spill Audio Data Key.
     */
    public static final ADVKey MON_SPILL_DATA = new ADVKey(ADVBaseKey.ADVMonSpillData);
    /**
     * ADV key to hold the JHS spill data.
     */
    public static final ADVKey JOY_SPILL_DATA = new ADVKey(ADVBaseKey.ADVJoySpillData);
    /**
     * ADV key to hold the Joystick Mon audio spill information set by the panel.
     */
    public static final ADVKey JOY_JOYSTICK_DATA = new ADVKey(ADVBaseKey.ADVJoystickData);

    /**
     * Will be used by the Monitor to store what the current spill selection is.
     */
    public static final int MON_SPILL_PATH_PANEL_AREA = 7;
    /**
     * Will be used by the JHS to store what the current spill item selection is.
     */
    public static final int JOY_SPILL_PATH_PANEL_AREA = 8;


    /**
     * The Enum MonLegs.
     */
    public static enum MonLegs {
        LegL,
        LegR,
        LegC,
        LegLfe,
        LegLS,
        LegRS,
        /**
         * Count marker, not a leg: its ordinal is 6, the number of real legs, so it can size
         * per-leg arrays.
         */
        LegCount
    }

    /**
     * The Enum ListenWidth.
     */
    public static enum ListenWidth {
        Mono,
        Stereo,
        ThreeStereo,
        Full,
        /**
         * Count marker, not a width: its ordinal is 4, the number of real listen widths.
         */
        ListenWidthCount
    }


    /**
     * The Enum ApflUsers.
     */
    public static enum ApflUsers {
        User1,
        User2,
        User3

    }

    /**
     * The Enum FunctionGroup.
     */
    public static enum FunctionGroup {
        Mon,
        Misc,
        Decoder
    }

    /**
     * The Enum DecoderTypes.
     */
    public static enum DecoderTypes {
        NONE,
        DP570,
        DP564,
        SDU4
    }


    /**
     * The Enum FunctionNumbers.
     */
    public static enum FunctionNumbers { //@formatter:off

        /**
         * Each entry's ordinal is its function id, so new entries must only be added just before
         * MON_MAX_FUNCTIONS.
         */
        MON_BLANK ("Blank", FunctionGroup.Mon),
        MON_EXTERNAL ("External", FunctionGroup.Mon),
        MON_MAIN ("Main", FunctionGroup.Mon),
        MON_GROUP ("Group", FunctionGroup.Mon),
        MON_TRACK ("Track", FunctionGroup.Mon),
        MON_AUX ("Aux", FunctionGroup.Mon),
        MON_PFL ("Pfl", FunctionGroup.Mon),
        MON_AFL ("Afl", FunctionGroup.Mon),
        MISC_SOLO_CUT ("Solo Or Cut", FunctionGroup.Misc),
        MISC_MUTE_IS_CUT ("Mute is Cut", FunctionGroup.Misc),
        MISC_MUTE_IS_DIM ("Mute is Dim", FunctionGroup.Misc),
        MISC_CUT ("Cut", FunctionGroup.Misc),
        MISC_DIM ("Dim", FunctionGroup.Misc),
        MISC_LR_TO_LEFT ("LR to Left", FunctionGroup.Misc),
        MISC_LEFT_TO_LR ("Left to LR", FunctionGroup.Misc),
        MISC_RIGHT_TO_LR ("Right to LR", FunctionGroup.Misc),
        MISC_PH_REV_R ("Ph Rev R", FunctionGroup.Misc),
        MISC_MONO ("Mono", FunctionGroup.Misc),
        MISC_STEREO ("Stereo", FunctionGroup.Misc),
        MISC_3ST ("3 Stereo", FunctionGroup.Misc),
        MISC_FULL ("Full", FunctionGroup.Misc),
        MISC_PHANTOM_CENTRE ("Phantom Centre", FunctionGroup.Misc),
        MISC_LFE_OFF ("LFE Off", FunctionGroup.Misc),
        MISC_PFL_TO_MON ("PFL to Mon", FunctionGroup.Misc),
        AFL_CLEAR1 ("AFL Clear1", FunctionGroup.Misc),
        AFL_CLEAR2 ("AFL Clear2", FunctionGroup.Misc),
        AFL_CLEAR3 ("AFL Clear3", FunctionGroup.Misc),
        PFL_CLEAR1 ("PFL Clear1", FunctionGroup.Misc),
        PFL_CLEAR2 ("PFL Clear2", FunctionGroup.Misc),
        PFL_CLEAR3 ("PFL Clear3", FunctionGroup.Misc),
        APFL_FLASH1 ("APFL Flash1", FunctionGroup.Misc),
        APFL_FLASH2 ("APFL Flash2", FunctionGroup.Misc),
        APFL_FLASH3 ("APFL Flash3", FunctionGroup.Misc),
        MISC_APFL_USER_1 ("APFL User 1", FunctionGroup.Misc),
        MISC_APFL_USER_2 ("APFL User 2", FunctionGroup.Misc),
        MISC_APFL_USER_3 ("APFL User 3", FunctionGroup.Misc),
        MISC_PFL_TO_OP1 ("PFL to OP1", FunctionGroup.Misc),
        MISC_PFL_TO_OP2 ("PFL to OP2", FunctionGroup.Misc),
        MISC_PFL_TO_OP3 ("PFL to OP3", FunctionGroup.Misc),
        MISC_PFL_TO_OP4 ("PFL to OP4", FunctionGroup.Misc),
        MISC_PFL_TO_OP5 ("PFL to OP5", FunctionGroup.Misc),
        MISC_PFL_TO_OP6 ("PFL to OP6", FunctionGroup.Misc),
        DECODER_PRO_LOGIC ("Pro Logic", FunctionGroup.Decoder),
        DECODER_CUSTOM ("Custom", FunctionGroup.Decoder),
        DECODER_LINE ("Line", FunctionGroup.Decoder),
        DECODER_RF ("RF", FunctionGroup.Decoder),
        DECODER_FULL ("Full", FunctionGroup.Decoder),
        DECODER_PHANTOM_CENTRE ("Phantom Centre", FunctionGroup.Decoder),
        DECODER_3STEREO ("3 Stereo", FunctionGroup.Decoder),
        DECODER_STEREO ("Stereo", FunctionGroup.Decoder),
        DECODER_MONO ("Mono", FunctionGroup.Decoder),
        MISC_TONE ("Tone", FunctionGroup.Misc),
        MISC_MS ("MS", FunctionGroup.Misc),
        MON_MISCMON ("MiscMon", FunctionGroup.Mon),
        MON_FOLLOW_LS_SEL ("LS Sel", FunctionGroup.Mon),
        MON_FOLLOW_CRLS ("Crls", FunctionGroup.Mon),
        DECODER_EX ("EX", FunctionGroup.Decoder),
        DECODER_LTRT ("LtRt", FunctionGroup.Decoder),
        DECODER_PLII ("PLII", FunctionGroup.Decoder),
        ENABLE_PFL_1_FROM_GPI ("Enable PFL1 from GPI", FunctionGroup.Misc),
        ENABLE_PFL_2_FROM_GPI ("Enable PFL2 from GPI", FunctionGroup.Misc),
        ENABLE_PFL_3_FROM_GPI ("Enable PFL3 from GPI", FunctionGroup.Misc),
        MON_MAIN_DESK ("Mon Main Desk", FunctionGroup.Mon),
        MON_OAC ("Mon OAC", FunctionGroup.Mon),
        MON_AM ("Mon AM", FunctionGroup.Mon),
        MON_CALLISTO_TRACK ("Track", FunctionGroup.Mon),
        /**
         * Last entry, with ordinal 66; getFunction also returns it for any id past the end of the
         * list.
         */
        MON_MAX_FUNCTIONS ("Invalid", FunctionGroup.Misc), ;

        private String userName = "";
        private FunctionGroup group = FunctionGroup.Misc;

        FunctionNumbers(String userName, FunctionGroup group) {
            this.userName = userName;
            this.group = group;
        }

        public String getUserName() {
            return userName;
        }

        public FunctionGroup getFunctionGroup() {
            return group;
        }

        /**
         * Returns the display name, not the constant name, so valueOf cannot parse it back. Names
         * repeat across groups, for example "Full" for both MISC_FULL and DECODER_FULL.
         */
        @Override
        public String toString() {
            return userName;
        }

        /**
         * Looks the id up by enum order, so constants must never be reordered or inserted
         * mid-list. getFunction(2) gives MON_MAIN; any id of 67 or more gives MON_MAX_FUNCTIONS; a
         * negative id throws ArrayIndexOutOfBoundsException.
         */
        public static FunctionNumbers getFunction(int functionId) {
            FunctionNumbers function = MON_MAX_FUNCTIONS;
            if (functionId < FunctionNumbers.values().length) {
                function =  FunctionNumbers.values()[functionId];
            }
            return function;
        }
    }//@formatter:on

}
