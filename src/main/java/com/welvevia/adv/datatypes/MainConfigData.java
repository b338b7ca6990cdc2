/*
 * Holds the main output configuration: a down-mix format and, for each of six mains outputs
 * (surround, stereo and mono, on desk and on line), a delay-in flag, two delay time values, an
 * assigned flag and a link setting, plus desk and line S assigned flags, a delay unit and a
 * linkable flag. The stream constructor reads all of these, after the superclass fields, in one
 * fixed order. It then copies the per-output values into arrays indexed by MainsType ordinal, so
 * getters such as getDelayTime(MainsType) can look them up by enum constant. The nested enums map
 * each output to its Control.BussConfigFeature values, and getIndexFromBussConfigFeatureId maps a
 * feature id back to an ordinal. Fields are final, but two things can still change: the array
 * returned by getDelayAssigns and the dirty flag held on the MainsType constants.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.Control;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Extends BussConfigData, so the superclass fields come first in the stream and in equals and
 * hashCode. That includes the width field that the stream constructor uses to choose the down-mix
 * format.
 */
public class MainConfigData extends BussConfigData implements ADVData {

    /**
     * These equal the ordinals of OutputDelayLink.LINK1 and LINK2 (1 and 2); NO_LINK has ordinal
     * 0.
     */
    public static final int LINK_1 = 1;
    public static final int LINK_2 = 2;

    /**
     * Returned by getIndexFromBussConfigFeatureId when no MainsType owns the given id. Since -1 is
     * never an ordinal, callers must test for it before using the result to index the per-output
     * arrays.
     */
    public static final int DEFAULT_MAINS_TYPE_INDEX = -1;

    /**
     * There is one constant per mains output, and its ordinal indexes delayTimes, delayTimesmS,
     * delayIns, delayAssigns and sAssigns. Reordering the constants changes those ordinals and the
     * numbers getIndexFromBussConfigFeatureId returns. It does not change the stream read order,
     * which the constructor fixes field by field. The two constructor strings are returned
     * unchanged by getTypeDescription and getWidthDescription.
     */
    public enum MainsType {
        MAIN_SURR_DESK("DSK", "5.1") {
            @Override
            public Control.BussConfigFeature getDelayInFeature() {
                return Control.BussConfigFeature.MAIN_SURR_DESK_OP_DELAY_IN;
            }

            @Override
            public Control.BussConfigFeature getDelayTimeFeature() {
                return Control.BussConfigFeature.MAIN_SURR_DESK_OP_DELAY_MS;
            }

            @Override
            public Control.BussConfigFeature getDelayLinkFeature() {
                return Control.BussConfigFeature.MAIN_SURR_DESK_OP_DELAY_LINK;
            }

            // Each constant returns a fixed nudge index. Unlike the four feature getters, it takes
            // no part in getIndexFromBussConfigFeatureId, so an id cannot be looked up through it.
            @Override
            public int getDelayNudgeIndex() {
                return 130;
            }

            @Override
            public Control.BussConfigFeature getDelayAssignFeature() {
                return Control.BussConfigFeature.MAIN_SURR_DESK_OP_DELAY_ASSIGN;
            }
        },
        MAIN_STEREO_DESK("DSK", "ST") {
            @Override
            public Control.BussConfigFeature getDelayInFeature() {
                return Control.BussConfigFeature.MAIN_STEREO_DESK_OP_DELAY_IN;
            }

            @Override
            public Control.BussConfigFeature getDelayTimeFeature() {
                return Control.BussConfigFeature.MAIN_STEREO_DESK_OP_DELAY_MS;
            }

            @Override
            public Control.BussConfigFeature getDelayLinkFeature() {
                return Control.BussConfigFeature.MAIN_STEREO_DESK_OP_DELAY_LINK;
            }

            @Override
            public Control.BussConfigFeature getDelayAssignFeature() {
                return Control.BussConfigFeature.MAIN_STEREO_DESK_OP_DELAY_ASSIGN;
            }

            @Override
            public int getDelayNudgeIndex() {
                return 34;
            }
        },
        MAIN_MONO_DESK("DSK", "M") {
            @Override
            public Control.BussConfigFeature getDelayInFeature() {
                return Control.BussConfigFeature.MAIN_MONO_DESK_OP_DELAY_IN;
            }

            @Override
            public Control.BussConfigFeature getDelayTimeFeature() {
                return Control.BussConfigFeature.MAIN_MONO_DESK_OP_DELAY_MS;
            }

            @Override
            public Control.BussConfigFeature getDelayLinkFeature() {
                return Control.BussConfigFeature.MAIN_MONO_DESK_OP_DELAY_LINK;
            }

            @Override
            public Control.BussConfigFeature getDelayAssignFeature() {
                return Control.BussConfigFeature.MAIN_MONO_DESK_OP_DELAY_ASSIGN;
            }

            @Override
            public int getDelayNudgeIndex() {
                return 18;
            }
        },
        MAIN_SURR_LINE("LNE", "5.1") {
            @Override
            public Control.BussConfigFeature getDelayInFeature() {
                return Control.BussConfigFeature.MAIN_SURR_LINE_OP_DELAY_IN;
            }

            @Override
            public Control.BussConfigFeature getDelayTimeFeature() {
                return Control.BussConfigFeature.MAIN_SURR_LINE_OP_DELAY_MS;
            }

            @Override
            public Control.BussConfigFeature getDelayLinkFeature() {
                return Control.BussConfigFeature.MAIN_SURR_LINE_OP_DELAY_LINK;
            }

            @Override
            public Control.BussConfigFeature getDelayAssignFeature() {
                return Control.BussConfigFeature.MAIN_SURR_LINE_OP_DELAY_ASSIGN;
            }

            @Override
            public int getDelayNudgeIndex() {
                return 131;
            }
        },
        MAIN_STEREO_LINE("LNE", "ST") {
            @Override
            public Control.BussConfigFeature getDelayInFeature() {
                return Control.BussConfigFeature.MAIN_STEREO_LINE_OP_DELAY_IN;
            }

            @Override
            public Control.BussConfigFeature getDelayTimeFeature() {
                return Control.BussConfigFeature.MAIN_STEREO_LINE_OP_DELAY_MS;
            }

            @Override
            public Control.BussConfigFeature getDelayLinkFeature() {
                return Control.BussConfigFeature.MAIN_STEREO_LINE_OP_DELAY_LINK;
            }

            @Override
            public Control.BussConfigFeature getDelayAssignFeature() {
                return Control.BussConfigFeature.MAIN_STEREO_LINE_OP_DELAY_ASSIGN;
            }

            @Override
            public int getDelayNudgeIndex() {
                return 35;
            }
        },
        MAIN_MONO_LINE("LNE", "M") {
            @Override
            public Control.BussConfigFeature getDelayInFeature() {
                return Control.BussConfigFeature.MAIN_MONO_LINE_OP_DELAY_IN;
            }

            @Override
            public Control.BussConfigFeature getDelayTimeFeature() {
                return Control.BussConfigFeature.MAIN_MONO_LINE_OP_DELAY_MS;
            }

            @Override
            public Control.BussConfigFeature getDelayLinkFeature() {
                return Control.BussConfigFeature.MAIN_MONO_LINE_OP_DELAY_LINK;
            }

            @Override
            public Control.BussConfigFeature getDelayAssignFeature() {
                return Control.BussConfigFeature.MAIN_MONO_LINE_OP_DELAY_ASSIGN;
            }

            @Override
            public int getDelayNudgeIndex() {
                return 19;
            }
        };


        /**
         * Both descriptions are shared by three constants each ("DSK" or "LNE", and "5.1", "ST" or
         * "M"), so neither one alone identifies an output; only the pair does.
         */
        private final String typeDescription;
        private final String widthDescription;
        /**
         * This is mutable state on an enum constant. Each constant exists once, so a value set
         * through setDirty is seen by every user of that constant and is not tied to any
         * MainConfigData instance.
         */
        private boolean dirty;

        MainsType(String typeDes, String widthDes) {
            typeDescription = typeDes;
            widthDescription = widthDes;
        }

        /**
         * Each constant must supply the features below. getIndexFromBussConfigFeatureId compares
         * all four of them against an id, so a new constant's features are found by that lookup
         * automatically.
         */
        public abstract Control.BussConfigFeature getDelayAssignFeature();

        public abstract Control.BussConfigFeature getDelayInFeature();

        public abstract Control.BussConfigFeature getDelayTimeFeature();

        public abstract Control.BussConfigFeature getDelayLinkFeature();


        public abstract int getDelayNudgeIndex();

        public String getTypeDescription() {
            return typeDescription;
        }

        public String getWidthDescription() {
            return widthDescription;
        }

        public boolean isDirty() {
            return dirty;
        }

        public void setDirty(boolean dirty) {
            this.dirty = dirty;
        }

        /**
         * Walks the constants in declaration order and returns the ordinal of the first one whose
         * assign, in, time or link feature has the given id, or DEFAULT_MAINS_TYPE_INDEX if none
         * does. For example, the id of MAIN_STEREO_LINE_OP_DELAY_MS matches on the fifth constant
         * and returns 4. If two constants shared an id, the earlier one would win because of the
         * break.
         */
        public static int getIndexFromBussConfigFeatureId(int bussConfigFeatureid) {
            int retVal = DEFAULT_MAINS_TYPE_INDEX;
            for (MainsType mainType : values()) {
                if (mainType.getDelayInFeature().getId() == bussConfigFeatureid
                        || mainType.getDelayAssignFeature().getId() == bussConfigFeatureid
                        || mainType.getDelayTimeFeature().getId() == bussConfigFeatureid
                        || mainType.getDelayLinkFeature().getId() == bussConfigFeatureid) {
                    retVal = mainType.ordinal();
                    break;
                }
            }
            return retVal;
        }

    }

    /**
     * Covers the two S outputs, desk and line, each tied to one assign feature. isSAssigned uses
     * the constant to pick between the sDeskOutputDelayAssigned and sLineOutputDelayAssigned
     * flags.
     */
    public enum MainsSType {
        MAIN_DESK_S {
            @Override
            public Control.BussConfigFeature getSFeature() {
                return Control.BussConfigFeature.MAIN_S_DESK_OP_DELAY_ASSIGN;
            }
        },
        MAIN_LINE_S {
            @Override
            public Control.BussConfigFeature getSFeature() {
                return Control.BussConfigFeature.MAIN_S_LINE_OP_DELAY_ASSIGN;
            }
        };

        public abstract Control.BussConfigFeature getSFeature();
    }

    /**
     * Decoded from a UINT8 by ordinal: 0 is NO_LINK, 1 is LINK1 and 2 is LINK2. Any larger value
     * makes values()[...] throw ArrayIndexOutOfBoundsException, which aborts construction.
     */
    public enum OutputDelayLink {
        NO_LINK,
        LINK1,
        LINK2;
    }

    /**
     * Decoded by ordinal from downMixFormatInt: 0 is LO_RO and 1 is LT_RT. NONE, with empty
     * display strings, is used whenever the width is not 5.1, and by the default constructor.
     */
    public enum DownMixFormat {
        LO_RO("Lo", "Ro", "LoRo"),
        LT_RT("Lt", "Rt", "LtRt"),
        NONE("", "", "");

        private final String left, right, full;

        DownMixFormat(String l, String r, String f) {
            left = l;
            right = r;
            full = f;
        }

        public String leftDisplayValue() {
            return left;
        }

        public String rightDisplayValue() {
            return right;
        }

    }


    /**
     * Never null, since both constructors assign either a decoded constant or NONE. hashCode
     * relies on this when it calls downMixFormat.hashCode() without a check.
     */
    private final DownMixFormat downMixFormat;

    /**
     * The named per-output fields below are the values exactly as read from the stream. The arrays
     * further down repeat the same values by ordinal for enum-based access.
     */
    private final boolean surroundDeskOutputDelayIn;
    private final boolean stereoDeskOutputDelayIn;
    private final boolean monoDeskOutputDelayIn;
    private final int surroundDeskOutputDelayTime;
    private final int stereoDeskOutputDelayTime;
    private final int monoDeskOutputDelayTime;
    private final int surroundDeskOutputDelayTimemS;
    private final int stereoDeskOutputDelayTimemS;
    private final int monoDeskOutputDelayTimemS;
    /**
     * Together with sLineOutputDelayAssigned, this is returned by isSAssigned according to the
     * MainsSType passed in.
     */
    private final boolean sDeskOutputDelayAssigned;

    private final boolean surroundLineOutputDelayIn;
    private final boolean stereoLineOutputDelayIn;
    private final boolean monoLineOutputDelayIn;
    private final int surroundLineOutputDelayTime;
    private final int stereoLineOutputDelayTime;
    private final int monoLineOutputDelayTime;
    private final int surroundLineOutputDelayTimemS;
    private final int stereoLineOutputDelayTimemS;
    private final int monoLineOutputDelayTimemS;
    private final boolean sLineOutputDelayAssigned;

    /**
     * In both constructors these six links are never null: either decoded from the stream or set
     * to NO_LINK.
     */
    private final OutputDelayLink surroundLineOutputDelayLink;
    private final OutputDelayLink stereoLineOutputDelayLink;
    private final OutputDelayLink monoLineOutputDelayLink;
    private final OutputDelayLink surroundDeskOutputDelayLink;
    private final OutputDelayLink stereoDeskOutputDelayLink;
    private final OutputDelayLink monoDeskOutputDelayLink;

    private final boolean surroundDeskDelayAssigned;
    private final boolean stereoDeskDelayAssigned;
    private final boolean monoDeskDelayAssigned;
    private final boolean surroundLineDelayAssigned;
    private final boolean stereoLineDelayAssigned;
    private final boolean monoLineDelayAssigned;

    /**
     * Read as a UINT8 near the end of the stream. Here it is only stored, logged and returned.
     */
    private final int delayUnit;
    private final boolean linkable;

    /**
     * Each array has MainsType.values().length (six) entries, one per ordinal. They are filled
     * from the named fields, so equals and hashCode effectively see every per-output value twice.
     */
    private final int[] delayTimes;
    private final int[] delayTimesmS;
    private final boolean[] delayIns;
    private final boolean[] delayAssigns;
    /**
     * Kept as the raw stream value even when downMixFormat is forced to NONE. Two objects with the
     * same format but different raw values are therefore not equal.
     */
    private final int downMixFormatInt;
    /**
     * Holds each output's OutputDelayLink at its MainsType ordinal, and getOutputDelayLink reads
     * from it.
     */
    private final OutputDelayLink[] sAssigns;


    /**
     * Builds an all-off configuration: zero times, false flags, NONE down-mix and NO_LINK links.
     * No stream is involved.
     */
    public MainConfigData() {
        super();

        downMixFormatInt = 0;
        downMixFormat = DownMixFormat.NONE;

        surroundDeskDelayAssigned = false;
        stereoDeskDelayAssigned = false;
        monoDeskDelayAssigned = false;

        surroundDeskOutputDelayIn = false;
        stereoDeskOutputDelayIn = false;
        monoDeskOutputDelayIn = false;
        surroundDeskOutputDelayTime = 0;
        stereoDeskOutputDelayTime = 0;
        monoDeskOutputDelayTime = 0;
        surroundDeskOutputDelayTimemS = 0;
        stereoDeskOutputDelayTimemS = 0;
        monoDeskOutputDelayTimemS = 0;
        sDeskOutputDelayAssigned = false;

        // values()[0] is NO_LINK, the first declared constant.
        surroundDeskOutputDelayLink = OutputDelayLink.values()[0];
        stereoDeskOutputDelayLink = OutputDelayLink.values()[0];
        monoDeskOutputDelayLink = OutputDelayLink.values()[0];

        surroundLineOutputDelayLink = OutputDelayLink.values()[0];
        stereoLineOutputDelayLink = OutputDelayLink.values()[0];
        monoLineOutputDelayLink = OutputDelayLink.values()[0];


        surroundLineDelayAssigned = false;
        stereoLineDelayAssigned = false;
        monoLineDelayAssigned = false;

        surroundLineOutputDelayIn = false;
        stereoLineOutputDelayIn = false;
        monoLineOutputDelayIn = false;
        surroundLineOutputDelayTime = 0;
        stereoLineOutputDelayTime = 0;
        monoLineOutputDelayTime = 0;
        surroundLineOutputDelayTimemS = 0;
        stereoLineOutputDelayTimemS = 0;
        monoLineOutputDelayTimemS = 0;
        sLineOutputDelayAssigned = false;

        // The arrays are allocated but not filled, so times are 0 and flags false. sAssigns
        // entries, however, stay null, so getOutputDelayLink returns null here while the named
        // link getters return NO_LINK.
        sAssigns = new OutputDelayLink[MainsType.values().length];

        delayTimes = new int[MainsType.values().length];
        delayTimesmS = new int[MainsType.values().length];
        delayIns = new boolean[MainsType.values().length];
        delayAssigns = new boolean[MainsType.values().length];

        delayUnit = 0;
        linkable = false;
    }


    /**
     * Reads the superclass fields first, then this class's fields in one fixed order. Any change
     * to the order or to a field's reader (UINT8, UINT16 or ADVBoolean) shifts every later read.
     * Failures from the stream propagate as IOException.
     */
    public MainConfigData(InputStream bais) throws IOException {
        super(bais);
        // The raw value is always read, even when the width makes it irrelevant, so the following
        // fields stay aligned.
        downMixFormatInt = UINT16.getInt(bais);
        // Uses the width already set by super(bais). With width 5.1 and value 1, the result is
        // LT_RT; with any other width, the result is NONE whatever the value. Only the 5.1 branch
        // indexes values(), so a value of 3 throws only when the width is 5.1.
        downMixFormat = (width == DeskConstants.Format.SURROUND_5_1) ? DownMixFormat.values()[downMixFormatInt] : DownMixFormat.NONE;

        // The desk block comes first and is read in this order: three assigned flags, three in
        // flags, three times, three mS times, the S desk flag, then three links. Within each group
        // the order is surround, stereo, mono.
        surroundDeskDelayAssigned = ADVBoolean.getBoolean(bais);
        stereoDeskDelayAssigned = ADVBoolean.getBoolean(bais);
        monoDeskDelayAssigned = ADVBoolean.getBoolean(bais);

        surroundDeskOutputDelayIn = ADVBoolean.getBoolean(bais);
        stereoDeskOutputDelayIn = ADVBoolean.getBoolean(bais);
        monoDeskOutputDelayIn = ADVBoolean.getBoolean(bais);
        surroundDeskOutputDelayTime = UINT16.getInt(bais);
        stereoDeskOutputDelayTime = UINT16.getInt(bais);
        monoDeskOutputDelayTime = UINT16.getInt(bais);
        surroundDeskOutputDelayTimemS = UINT16.getInt(bais);
        stereoDeskOutputDelayTimemS = UINT16.getInt(bais);
        monoDeskOutputDelayTimemS = UINT16.getInt(bais);
        sDeskOutputDelayAssigned = ADVBoolean.getBoolean(bais);


        // Links are single bytes, unlike the two-byte times, and are mapped by ordinal as
        // described at OutputDelayLink.
        surroundDeskOutputDelayLink = OutputDelayLink.values()[UINT8.getInt(bais)];
        stereoDeskOutputDelayLink = OutputDelayLink.values()[UINT8.getInt(bais)];
        monoDeskOutputDelayLink = OutputDelayLink.values()[UINT8.getInt(bais)];

        // The line block mirrors the desk block field for field, in the same group and
        // surround-stereo-mono order.
        surroundLineDelayAssigned = ADVBoolean.getBoolean(bais);
        stereoLineDelayAssigned = ADVBoolean.getBoolean(bais);
        monoLineDelayAssigned = ADVBoolean.getBoolean(bais);

        surroundLineOutputDelayIn = ADVBoolean.getBoolean(bais);
        stereoLineOutputDelayIn = ADVBoolean.getBoolean(bais);
        monoLineOutputDelayIn = ADVBoolean.getBoolean(bais);
        surroundLineOutputDelayTime = UINT16.getInt(bais);
        stereoLineOutputDelayTime = UINT16.getInt(bais);
        monoLineOutputDelayTime = UINT16.getInt(bais);
        surroundLineOutputDelayTimemS = UINT16.getInt(bais);
        stereoLineOutputDelayTimemS = UINT16.getInt(bais);
        monoLineOutputDelayTimemS = UINT16.getInt(bais);
        sLineOutputDelayAssigned = ADVBoolean.getBoolean(bais);

        surroundLineOutputDelayLink = OutputDelayLink.values()[UINT8.getInt(bais)];
        stereoLineOutputDelayLink = OutputDelayLink.values()[UINT8.getInt(bais)];
        monoLineOutputDelayLink = OutputDelayLink.values()[UINT8.getInt(bais)];

        // The delay unit and the linkable flag are the last fields this class consumes from the
        // stream.
        delayUnit = UINT8.getInt(bais);
        linkable = ADVBoolean.getBoolean(bais);

        // The arrays are built only after every field has been read, and each slot is addressed by
        // ordinal() rather than by position. Reordering MainsType therefore keeps each value in
        // its own output's slot.
        sAssigns = new OutputDelayLink[MainsType.values().length];
        sAssigns[MainsType.MAIN_SURR_DESK.ordinal()] = surroundDeskOutputDelayLink;
        sAssigns[MainsType.MAIN_STEREO_DESK.ordinal()] = stereoDeskOutputDelayLink;
        sAssigns[MainsType.MAIN_MONO_DESK.ordinal()] = monoDeskOutputDelayLink;
        sAssigns[MainsType.MAIN_SURR_LINE.ordinal()] = surroundLineOutputDelayLink;
        sAssigns[MainsType.MAIN_STEREO_LINE.ordinal()] = stereoLineOutputDelayLink;
        sAssigns[MainsType.MAIN_MONO_LINE.ordinal()] = monoLineOutputDelayLink;

        delayTimes = new int[MainsType.values().length];
        delayTimes[MainsType.MAIN_SURR_DESK.ordinal()] = surroundDeskOutputDelayTime;
        delayTimes[MainsType.MAIN_STEREO_DESK.ordinal()] = stereoDeskOutputDelayTime;
        delayTimes[MainsType.MAIN_MONO_DESK.ordinal()] = monoDeskOutputDelayTime;
        delayTimes[MainsType.MAIN_SURR_LINE.ordinal()] = surroundLineOutputDelayTime;
        delayTimes[MainsType.MAIN_STEREO_LINE.ordinal()] = stereoLineOutputDelayTime;
        delayTimes[MainsType.MAIN_MONO_LINE.ordinal()] = monoLineOutputDelayTime;

        delayTimesmS = new int[MainsType.values().length];
        delayTimesmS[MainsType.MAIN_SURR_DESK.ordinal()] = surroundDeskOutputDelayTimemS;
        delayTimesmS[MainsType.MAIN_STEREO_DESK.ordinal()] = stereoDeskOutputDelayTimemS;
        delayTimesmS[MainsType.MAIN_MONO_DESK.ordinal()] = monoDeskOutputDelayTimemS;
        delayTimesmS[MainsType.MAIN_SURR_LINE.ordinal()] = surroundLineOutputDelayTimemS;
        delayTimesmS[MainsType.MAIN_STEREO_LINE.ordinal()] = stereoLineOutputDelayTimemS;
        delayTimesmS[MainsType.MAIN_MONO_LINE.ordinal()] = monoLineOutputDelayTimemS;

        delayIns = new boolean[MainsType.values().length];
        delayIns[MainsType.MAIN_SURR_DESK.ordinal()] = surroundDeskOutputDelayIn;
        delayIns[MainsType.MAIN_STEREO_DESK.ordinal()] = stereoDeskOutputDelayIn;
        delayIns[MainsType.MAIN_MONO_DESK.ordinal()] = monoDeskOutputDelayIn;
        delayIns[MainsType.MAIN_SURR_LINE.ordinal()] = surroundLineOutputDelayIn;
        delayIns[MainsType.MAIN_STEREO_LINE.ordinal()] = stereoLineOutputDelayIn;
        delayIns[MainsType.MAIN_MONO_LINE.ordinal()] = monoLineOutputDelayIn;

        delayAssigns = new boolean[MainsType.values().length];
        delayAssigns[MainsType.MAIN_SURR_DESK.ordinal()] = surroundDeskDelayAssigned;
        delayAssigns[MainsType.MAIN_STEREO_DESK.ordinal()] = stereoDeskDelayAssigned;
        delayAssigns[MainsType.MAIN_MONO_DESK.ordinal()] = monoDeskDelayAssigned;
        delayAssigns[MainsType.MAIN_SURR_LINE.ordinal()] = surroundLineDelayAssigned;
        delayAssigns[MainsType.MAIN_STEREO_LINE.ordinal()] = stereoLineDelayAssigned;
        delayAssigns[MainsType.MAIN_MONO_LINE.ordinal()] = monoLineDelayAssigned;

        // Logging runs only when the OUTPUT_DELAY level equals DEBUG exactly. Each line's INDEX is
        // the MainsType ordinal, so index 3, for example, is MAIN_SURR_LINE.
        if (WelveviaLogger.getLogLevel(LoggingCategory.OUTPUT_DELAY).equals(Level.DEBUG)) {
            for (int i = 0; i < sAssigns.length; i++) {
                WelveviaLogger.getLogger(LoggingCategory.OUTPUT_DELAY).debug("INDEX " + i + " S assigned " + sAssigns[i]);
            }
            for (int i = 0; i < delayTimes.length; i++) {
                WelveviaLogger.getLogger(LoggingCategory.OUTPUT_DELAY).debug("INDEX " + i + " delayTime " + delayTimes[i]);
            }
            for (int i = 0; i < delayTimesmS.length; i++) {
                WelveviaLogger.getLogger(LoggingCategory.OUTPUT_DELAY).debug("INDEX " + i + " delayTimemS " + delayTimesmS[i]);
            }
            for (int i = 0; i < delayIns.length; i++) {
                WelveviaLogger.getLogger(LoggingCategory.OUTPUT_DELAY).debug("INDEX " + i + " delayIns " + delayIns[i]);
            }
            for (int i = 0; i < delayAssigns.length; i++) {
                WelveviaLogger.getLogger(LoggingCategory.OUTPUT_DELAY).debug("INDEX " + i + " delay assigned " + delayAssigns[i]);
            }
            WelveviaLogger.getLogger(LoggingCategory.OUTPUT_DELAY).debug("Delay Unit " + delayUnit);
        }

    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        super.write(outputStream);
    }


    /**
     * Returns NONE for any width other than 5.1, so display code can call leftDisplayValue and
     * rightDisplayValue without a null check.
     */
    public DownMixFormat getDownMixFormat() {
        return downMixFormat;
    }

    public boolean isSurroundDeskOutputDelayIn() {
        return surroundDeskOutputDelayIn;
    }

    public boolean isStereoDeskOutputDelayIn() {
        return stereoDeskOutputDelayIn;
    }

    public boolean isMonoDeskOutputDelayIn() {
        return monoDeskOutputDelayIn;
    }

    public int getSurroundDeskOutputDelayTime() {
        return surroundDeskOutputDelayTime;
    }

    public int getStereoDeskOutputDelayTime() {
        return stereoDeskOutputDelayTime;
    }

    public int getMonoDeskOutputDelayTime() {
        return monoDeskOutputDelayTime;
    }

    /**
     * Read as a single flag at the end of the desk block. It is reached through
     * isSAssigned(MAIN_DESK_S) as well as directly.
     */
    public boolean isSDeskOutputDelayAssigned() {
        return sDeskOutputDelayAssigned;
    }

    public boolean isSurroundLineOutputDelayIn() {
        return surroundLineOutputDelayIn;
    }

    public boolean isStereoLineOutputDelayIn() {
        return stereoLineOutputDelayIn;
    }

    public boolean isMonoLineOutputDelayIn() {
        return monoLineOutputDelayIn;
    }

    public int getSurroundLineOutputDelayTime() {
        return surroundLineOutputDelayTime;
    }

    public int getStereoLineOutputDelayTime() {
        return stereoLineOutputDelayTime;
    }

    public int getMonoLineOutputDelayTime() {
        return monoLineOutputDelayTime;
    }

    /**
     * Read as a single flag at the end of the line block. It is returned by isSAssigned for any
     * MainsSType other than MAIN_DESK_S.
     */
    public boolean isSLineOutputDelayAssigned() {
        return sLineOutputDelayAssigned;
    }

    public OutputDelayLink getSurroundDeskOutputDelayLink() {
        return surroundDeskOutputDelayLink;
    }

    public OutputDelayLink getStereoDeskOutputDelayLink() {
        return stereoDeskOutputDelayLink;
    }

    public OutputDelayLink getMonoDeskOutputDelayLink() {
        return monoDeskOutputDelayLink;
    }

    public OutputDelayLink getSurroundLineOutputDelayLink() {
        return surroundLineOutputDelayLink;
    }

    public OutputDelayLink getStereoLineOutputDelayLink() {
        return stereoLineOutputDelayLink;
    }

    public OutputDelayLink getMonoLineOutputDelayLink() {
        return monoLineOutputDelayLink;
    }

    public boolean isLinkable() {
        return linkable;
    }

    public boolean isSurroundDeskDelayAssigned() {
        return surroundDeskDelayAssigned;
    }

    public boolean isStereoDeskDelayAssigned() {
        return stereoDeskDelayAssigned;
    }

    public boolean isMonoDeskDelayAssigned() {
        return monoDeskDelayAssigned;
    }

    public boolean isSurroundLineDelayAssigned() {
        return surroundLineDelayAssigned;
    }

    public boolean isStereoLineDelayAssigned() {
        return stereoLineDelayAssigned;
    }

    public boolean isMonoLineDelayAssigned() {
        return monoLineDelayAssigned;
    }

    /**
     * The getters that take a MainsType index an array by ordinal. Every ordinal is in range
     * because each array is sized to values().length, and a null argument throws
     * NullPointerException from ordinal().
     */
    public int getDelayTimeMs(MainsType mainsType) {
        return delayTimesmS[mainsType.ordinal()];
    }

    /**
     * For example, getDelayTime(MAIN_MONO_DESK) reads index 2, which holds
     * monoDeskOutputDelayTime.
     */
    public int getDelayTime(MainsType mainsType) {
        return delayTimes[mainsType.ordinal()];
    }

    public int getDelayUnit() {
        return delayUnit;
    }

    public boolean isDelayIn(MainsType mainsType) {
        return delayIns[mainsType.ordinal()];
    }

    public boolean isDelayAssigned(MainsType mainsType) {
        return delayAssigns[mainsType.ordinal()];
    }

    /**
     * MAIN_DESK_S selects the desk flag, and every other value selects the line flag. A null
     * argument throws NullPointerException because equals is called on it.
     */
    public boolean isSAssigned(MainsSType mainsSType) {
        return (mainsSType.equals(MainsSType.MAIN_DESK_S)) ? isSDeskOutputDelayAssigned() : isSLineOutputDelayAssigned();
    }

    /**
     * Returns null on an instance from the no-argument constructor, whose sAssigns entries are
     * never set. On a stream-built instance it returns the decoded link.
     */
    public OutputDelayLink getOutputDelayLink(MainsType mainsType) {
        return sAssigns[mainsType.ordinal()];
    }

    /**
     * Returns the internal array itself, not a copy. Writing to it changes isDelayAssigned results
     * and this object's equals and hashCode, but not the named isXxxDelayAssigned fields.
     */
    public boolean[] getDelayAssigns() {
        return delayAssigns;
    }


    /**
     * Equality requires the superclass fields to match, then compares every scalar field and every
     * ordinal-indexed array. Arrays.equals treats null sAssigns entries as equal to each other, so
     * two default-constructed instances compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The test uses instanceof rather than getClass, so a subclass instance can pass here. It
        // is then decided by super.equals and the field checks that follow.
        if (!(o instanceof MainConfigData)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MainConfigData that = (MainConfigData) o;
        return linkable == that.linkable
                && delayUnit == that.delayUnit
                && downMixFormat == that.downMixFormat
                && downMixFormatInt == that.downMixFormatInt
                && monoDeskDelayAssigned == that.monoDeskDelayAssigned
                && monoDeskOutputDelayIn == that.monoDeskOutputDelayIn
                && monoDeskOutputDelayTime == that.monoDeskOutputDelayTime
                && monoDeskOutputDelayTimemS == that.monoDeskOutputDelayTimemS
                && monoLineDelayAssigned == that.monoLineDelayAssigned
                && monoLineOutputDelayIn == that.monoLineOutputDelayIn
                && monoLineOutputDelayTime == that.monoLineOutputDelayTime
                && monoLineOutputDelayTimemS == that.monoLineOutputDelayTimemS
                && sDeskOutputDelayAssigned == that.sDeskOutputDelayAssigned
                && sLineOutputDelayAssigned == that.sLineOutputDelayAssigned
                && stereoDeskDelayAssigned == that.stereoDeskDelayAssigned
                && stereoDeskOutputDelayIn == that.stereoDeskOutputDelayIn
                && stereoDeskOutputDelayTime == that.stereoDeskOutputDelayTime
                && stereoDeskOutputDelayTimemS == that.stereoDeskOutputDelayTimemS
                && stereoLineDelayAssigned == that.stereoLineDelayAssigned
                && stereoLineOutputDelayIn == that.stereoLineOutputDelayIn
                && stereoLineOutputDelayTime == that.stereoLineOutputDelayTime
                && stereoLineOutputDelayTimemS == that.stereoLineOutputDelayTimemS
                && surroundDeskDelayAssigned == that.surroundDeskDelayAssigned
                && surroundDeskOutputDelayIn == that.surroundDeskOutputDelayIn
                && surroundDeskOutputDelayTime == that.surroundDeskOutputDelayTime
                && surroundDeskOutputDelayTimemS == that.surroundDeskOutputDelayTimemS
                && surroundLineDelayAssigned == that.surroundLineDelayAssigned
                && surroundLineOutputDelayIn == that.surroundLineOutputDelayIn
                && surroundLineOutputDelayTime == that.surroundLineOutputDelayTime
                && surroundLineOutputDelayTimemS == that.surroundLineOutputDelayTimemS
                && Arrays.equals(delayAssigns, that.delayAssigns)
                && Arrays.equals(delayIns, that.delayIns)
                && Arrays.equals(delayTimes, that.delayTimes)
                && Arrays.equals(delayTimesmS, that.delayTimesmS)
                && monoDeskOutputDelayLink == that.monoDeskOutputDelayLink
                && monoLineOutputDelayLink == that.monoLineOutputDelayLink
                && Arrays.equals(sAssigns, that.sAssigns)
                && stereoDeskOutputDelayLink == that.stereoDeskOutputDelayLink
                && stereoLineOutputDelayLink == that.stereoLineOutputDelayLink
                && surroundDeskOutputDelayLink == that.surroundDeskOutputDelayLink
                && surroundLineOutputDelayLink == that.surroundLineOutputDelayLink;
    }


    /**
     * Combines the superclass hash with every field in turn, using the usual multiply-by-31 chain.
     * It covers the same fields that equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Enum hashCode is Object's identity hash. The result is stable within one run but may
        // differ between runs, so it should not be stored or compared across processes.
        result = 31 * result + downMixFormat.hashCode();
        result = 31 * result + (surroundDeskOutputDelayIn ? 1 : 0);
        result = 31 * result + (stereoDeskOutputDelayIn ? 1 : 0);
        result = 31 * result + (monoDeskOutputDelayIn ? 1 : 0);
        result = 31 * result + surroundDeskOutputDelayTime;
        result = 31 * result + stereoDeskOutputDelayTime;
        result = 31 * result + monoDeskOutputDelayTime;
        result = 31 * result + surroundDeskOutputDelayTimemS;
        result = 31 * result + stereoDeskOutputDelayTimemS;
        result = 31 * result + monoDeskOutputDelayTimemS;
        result = 31 * result + (sDeskOutputDelayAssigned ? 1 : 0);
        result = 31 * result + (surroundLineOutputDelayIn ? 1 : 0);
        result = 31 * result + (stereoLineOutputDelayIn ? 1 : 0);
        result = 31 * result + (monoLineOutputDelayIn ? 1 : 0);
        result = 31 * result + surroundLineOutputDelayTime;
        result = 31 * result + stereoLineOutputDelayTime;
        result = 31 * result + monoLineOutputDelayTime;
        result = 31 * result + surroundLineOutputDelayTimemS;
        result = 31 * result + stereoLineOutputDelayTimemS;
        result = 31 * result + monoLineOutputDelayTimemS;
        result = 31 * result + (sLineOutputDelayAssigned ? 1 : 0);
        result = 31 * result + surroundLineOutputDelayLink.hashCode();
        result = 31 * result + stereoLineOutputDelayLink.hashCode();
        result = 31 * result + monoLineOutputDelayLink.hashCode();
        result = 31 * result + surroundDeskOutputDelayLink.hashCode();
        result = 31 * result + stereoDeskOutputDelayLink.hashCode();
        result = 31 * result + monoDeskOutputDelayLink.hashCode();
        result = 31 * result + (surroundDeskDelayAssigned ? 1 : 0);
        result = 31 * result + (stereoDeskDelayAssigned ? 1 : 0);
        result = 31 * result + (monoDeskDelayAssigned ? 1 : 0);
        result = 31 * result + (surroundLineDelayAssigned ? 1 : 0);
        result = 31 * result + (stereoLineDelayAssigned ? 1 : 0);
        result = 31 * result + (monoLineDelayAssigned ? 1 : 0);
        result = 31 * result + delayUnit;
        result = 31 * result + (linkable ? 1 : 0);
        // Arrays.hashCode hashes array contents, matching the Arrays.equals checks. Changing an
        // element through getDelayAssigns therefore changes the result.
        result = 31 * result + Arrays.hashCode(delayTimes);
        result = 31 * result + Arrays.hashCode(delayTimesmS);
        result = 31 * result + Arrays.hashCode(delayIns);
        result = 31 * result + Arrays.hashCode(delayAssigns);
        result = 31 * result + downMixFormatInt;
        // Arrays.hashCode counts a null element as 0, so the null sAssigns entries of a
        // default-constructed instance hash without error.
        result = 31 * result + Arrays.hashCode(sAssigns);
        return result;
    }
}
