/*
 * Holds the display, selection and value flags for an input's controls, along with source-type
 * bits, a list of sharer names and the mic and trim gain arrays, and moves them to and from a byte
 * stream. The stream constructor reads every field in a fixed order, and write emits them in that
 * same order. The two must change together, or every later field is read from the wrong bytes.
 * Many getters take an isMain flag and report false or zero when it is true, whatever was
 * received. The gain vectors are copied into plain Integer lists once, at read time, and those
 * copies are what callers get.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.ADVVector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InputDisplayState implements ADVData {
    /**
     * Bit flags that the isXxxType methods test against micType. A micType of 5 has bits 1 and 4
     * set, so isMicType and isAesType are true and the other three are false.
     */
    private static final int micInput = 1;
    private static final int lineInput = 2;
    private static final int aesInput = 4;
    private static final int sdiInput = 8;
    private static final int dolbyEInput = 16;

    public static final int INPUT_1 = 0;
    public static final int INPUT_2 = 1;

    public static final int DISPLAY_ZERO_PHASE = 0;
    public static final int DISPLAY_ONE_PHASE = 1;
    public static final int DISPLAY_TWO_PHASE = 2;

    protected static final int NO_SELECTED_INPUT = -1;

    public static final int INPUT_ONE_UP = 0;
    public static final int INPUT_ONE_DOWN = 2;
    public static final int INPUT_TWO_UP = 1;
    public static final int INPUT_TWO_DOWN = 3;

    /**
     * Each constant pairs a code for input one with a code for input two. buttonOneType and
     * buttonTwoType hold an ordinal that is mapped back through BUTTON_TYPES, so reordering the
     * constants changes how received bytes are interpreted.
     */
    public enum ButtonTypes {
        OFF(0, 0), SRC(2, 3), SRC_LEFT(4, 5), SRC_RIGHT(6, 7), PH_POWER(8, 9), PH_POWER_LEFT(10, 11), PH_POWER_RIGHT(12, 13), PHZ_REV(14,
                15), PHZ_REV_LEFT(16, 17), PHZ_REV_RIGHT(18, 19);

        private final int inputOneVal;
        private final int inputTwoVal;

        ButtonTypes(int inOne, int inTwo) {
            inputOneVal = inOne;
            inputTwoVal = inTwo;
        }

        public int getInputOneVal() {
            return inputOneVal;
        }

        public int getInputTwoVal() {
            return inputTwoVal;
        }
    }

    private boolean inputOneDisplayed = false;
    private boolean inputTwoDisplayed = false;
    private boolean inputSelected = false;
    private boolean trimDisplayed = false;
    private boolean toneDisplayed = false;
    private boolean tone = false;
    private short numPhaseReverseButtons = 0;
    private short phRevOneType = 0;
    private short phRevTwoType = 0;
    private boolean phRevOneSelected = false;
    private boolean phRevTwoSelected = false;
    private boolean leftBothRightBothDisplayed = false;
    private boolean leftBoth = false;
    private boolean rightBoth = false;
    private boolean balanceDisplayed = false;
    private int balance = 0;
    private boolean msDisplayed = false;
    private boolean mS = false;
    private boolean nudgeDisplayed = false;
    private short numInputTypeButtons = 0;
    private short buttonOneType = 0;
    private short buttonTwoType = 0;
    private boolean buttonOneSelected = false;
    private boolean buttonTwoSelected = false;
    private boolean gainDisplayed = false;
    private boolean assignDelayIn = false;
    /**
     * Filled only from the stream. A non-empty list makes isShared true, and write sends its size
     * before the strings.
     */
    private final List<String> sharedList = new ArrayList<>();
    private boolean isEnabled = false;
    private boolean isMicGainEnabled = false;
    private boolean areTrimsLinked = false;
    private short micType = 0;
    /**
     * Wire form of the mic gains, kept so write can send it back. micGainsIntegers is the copy
     * that getMicGains returns; it is filled only in the stream constructor, so it stays empty for
     * the no-argument constructor.
     */
    private ADVVector<INT32> micGains = new ADVVector<>();
    private List<Integer> micGainsIntegers = new ArrayList<>();
    private ADVVector<INT16> trimGains = new ADVVector<>();
    private List<Integer> trimGainsIntegers = new ArrayList<>();

    public InputDisplayState() {
    }

    /**
     * Reads fields in exactly the order write emits them. Each UINT8 is narrowed to short, which
     * holds its 0 to 255 range without sign loss, and the INT16 balance is widened to int.
     */
    public InputDisplayState(InputStream bais) throws IOException {
        inputOneDisplayed = ADVBoolean.getBoolean(bais);
        inputTwoDisplayed = ADVBoolean.getBoolean(bais);
        inputSelected = ADVBoolean.getBoolean(bais);
        trimDisplayed = ADVBoolean.getBoolean(bais);
        toneDisplayed = ADVBoolean.getBoolean(bais);
        tone = ADVBoolean.getBoolean(bais);
        numPhaseReverseButtons = (short) UINT8.getInt(bais);
        phRevOneType = (short) UINT8.getInt(bais);
        phRevTwoType = (short) UINT8.getInt(bais);
        phRevOneSelected = ADVBoolean.getBoolean(bais);
        phRevTwoSelected = ADVBoolean.getBoolean(bais);
        leftBothRightBothDisplayed = ADVBoolean.getBoolean(bais);
        leftBoth = ADVBoolean.getBoolean(bais);
        rightBoth = ADVBoolean.getBoolean(bais);
        balanceDisplayed = ADVBoolean.getBoolean(bais);
        balance = INT16.getInt(bais);
        msDisplayed = ADVBoolean.getBoolean(bais);
        mS = ADVBoolean.getBoolean(bais);
        nudgeDisplayed = ADVBoolean.getBoolean(bais);
        numInputTypeButtons = (short) UINT8.getInt(bais);
        buttonOneType = (short) UINT8.getInt(bais);
        buttonTwoType = (short) UINT8.getInt(bais);
        buttonOneSelected = ADVBoolean.getBoolean(bais);
        buttonTwoSelected = ADVBoolean.getBoolean(bais);
        gainDisplayed = ADVBoolean.getBoolean(bais);
        assignDelayIn = ADVBoolean.getBoolean(bais);
        micType = (short) UINT8.getInt(bais);
        // The count is an unsigned 32-bit value held in a long, so counts above Integer.MAX_VALUE
        // stay positive. A count of zero leaves the list empty and isShared false.
        final long numShared = new UINT32(bais).getValue();
        for (long i = 0; i < numShared; i++) {
            sharedList.add(ADVString.getString(bais));
        }
        isEnabled = ADVBoolean.getBoolean(bais);

        isMicGainEnabled = ADVBoolean.getBoolean(bais);

        areTrimsLinked = ADVBoolean.getBoolean(bais);

        // If createInstance returns null, the loop is skipped and the Integer copy stays empty.
        micGains = ADVVector.createInstance(bais, INT32.class);
        if (micGains != null) {
            for (int x = 0; x < micGains.getContents().size(); x++) {
                micGainsIntegers.add(micGains.get(x).getValue());
            }
        }

        // Each INT16 value is widened to int so that both gain lists share the List<Integer> type.
        trimGains = ADVVector.createInstance(bais, INT16.class);
        if (trimGains != null) {
            for (int x = 0; x < trimGains.getContents().size(); x++) {
                trimGainsIntegers.add((int) trimGains.get(x).getValue());
            }
        }

        // The guard means the long toString text is built only when debug logging for the inputs
        // category is on.
        if (WelveviaLogger.getLogger(LoggingCategory.INPUTS).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.INPUTS).debug("Input Display State\n " + this.toString());
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        ADVBoolean.writeBoolean(outputStream, inputOneDisplayed);
        ADVBoolean.writeBoolean(outputStream, inputTwoDisplayed);
        ADVBoolean.writeBoolean(outputStream, inputSelected);
        ADVBoolean.writeBoolean(outputStream, trimDisplayed);
        ADVBoolean.writeBoolean(outputStream, toneDisplayed);
        ADVBoolean.writeBoolean(outputStream, tone);
        UINT8.writeInt(outputStream, numPhaseReverseButtons);
        UINT8.writeInt(outputStream, phRevOneType);
        UINT8.writeInt(outputStream, phRevTwoType);
        ADVBoolean.writeBoolean(outputStream, phRevOneSelected);
        ADVBoolean.writeBoolean(outputStream, phRevTwoSelected);
        ADVBoolean.writeBoolean(outputStream, leftBothRightBothDisplayed);
        ADVBoolean.writeBoolean(outputStream, leftBoth);
        ADVBoolean.writeBoolean(outputStream, rightBoth);
        ADVBoolean.writeBoolean(outputStream, balanceDisplayed);
        INT16.writeInt(outputStream, balance);
        ADVBoolean.writeBoolean(outputStream, msDisplayed);
        ADVBoolean.writeBoolean(outputStream, mS);
        ADVBoolean.writeBoolean(outputStream, nudgeDisplayed);
        UINT8.writeInt(outputStream, numInputTypeButtons);
        UINT8.writeInt(outputStream, buttonOneType);
        UINT8.writeInt(outputStream, buttonTwoType);
        ADVBoolean.writeBoolean(outputStream, buttonOneSelected);
        ADVBoolean.writeBoolean(outputStream, buttonTwoSelected);
        ADVBoolean.writeBoolean(outputStream, gainDisplayed);
        ADVBoolean.writeBoolean(outputStream, assignDelayIn);
        UINT8.writeInt(outputStream, micType);
        UINT32.writeLong(outputStream, sharedList.size());
        for (String shared : sharedList) {
            new ADVString(shared).write(outputStream);
        }
        ADVBoolean.writeBoolean(outputStream, isEnabled);
        ADVBoolean.writeBoolean(outputStream, isMicGainEnabled);
        ADVBoolean.writeBoolean(outputStream, areTrimsLinked);
        micGains.write(outputStream);
        trimGains.write(outputStream);
    }

    /**
     * Returns false whenever isMain is true, so the main view never shows input one even when the
     * received flag is set. Every getter here that takes isMain follows the same rule.
     */
    public boolean getInputOneDisplayed(boolean isMain) {
        return !isMain && inputOneDisplayed;
    }

    public void setInputOneDisplayed(boolean inputOneDisplayed) {
        this.inputOneDisplayed = inputOneDisplayed;
    }

    public boolean getInputTwoDisplayed(boolean isMain) {
        return !isMain && inputTwoDisplayed;
    }

    public void setInputTwoDisplayed(boolean inputTwoDisplayed) {
        this.inputTwoDisplayed = inputTwoDisplayed;
    }

    public boolean getInputSelected() {
        return inputSelected;
    }

    public void setInputSelected(boolean inputSelected) {
        this.inputSelected = inputSelected;
    }

    public boolean getTrimDisplayed(boolean isMain) {
        return !isMain && trimDisplayed;
    }

    public void setTrimDisplayed(boolean trimDisplayed) {
        this.trimDisplayed = trimDisplayed;
    }

    public boolean getToneDisplayed(boolean isMain) {
        return !isMain && toneDisplayed;
    }

    public void setToneDisplayed(boolean toneDisplayed) {
        this.toneDisplayed = toneDisplayed;
    }

    public boolean getTone(boolean isMain) {
        return !isMain && tone;
    }

    public void setTone(boolean tone) {
        this.tone = tone;
    }

    /**
     * Reports zero buttons for the main view, and the received count otherwise.
     */
    public short getNumPhaseReverseButtons(boolean isMain) {
        return isMain ? 0 : numPhaseReverseButtons;
    }

    public void setNumPhaseReverseButtons(short numPhaseReverseButtons) {
        this.numPhaseReverseButtons = numPhaseReverseButtons;
    }

    public short getPhRevOneType() {
        return phRevOneType;
    }

    public void setPhRevOneType(short phRevOneType) {
        this.phRevOneType = phRevOneType;
    }

    public short getPhRevTwoType() {
        return phRevTwoType;
    }

    public void setPhRevTwoType(short phRevTwoType) {
        this.phRevTwoType = phRevTwoType;
    }

    public boolean getPhRevOneSelected() {
        return phRevOneSelected;
    }

    public void setPhRevOneSelected(boolean phRevOneSelected) {
        this.phRevOneSelected = phRevOneSelected;
    }

    public boolean getPhRevTwoSelected() {
        return phRevTwoSelected;
    }

    public void setPhRevTwoSelected(boolean phRevTwoSelected) {
        this.phRevTwoSelected = phRevTwoSelected;
    }

    public boolean getLeftBothRightBothDisplayed(boolean isMain) {
        return !isMain && leftBothRightBothDisplayed;
    }

    public void setLeftBothRightBothDisplayed(boolean leftBothRightBothDisplayed) {
        this.leftBothRightBothDisplayed = leftBothRightBothDisplayed;
    }

    public boolean getLeftBoth() {
        return leftBoth;
    }

    public void setLeftBoth(boolean leftBoth) {
        this.leftBoth = leftBoth;
    }

    public boolean getRightBoth() {
        return rightBoth;
    }

    public void setRightBoth(boolean rightBoth) {
        this.rightBoth = rightBoth;
    }

    public boolean getBalanceDisplayed(boolean isMain) {
        return !isMain && balanceDisplayed;
    }

    /**
     * Returns the stored flag directly, without the isMain rule of the overload above.
     */
    public boolean getBalanceDisplayed() {
        return balanceDisplayed;
    }

    public void setBalanceDisplayed(boolean balanceDisplayed) {
        this.balanceDisplayed = balanceDisplayed;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public boolean getMsDisplayed(boolean isMain) {
        return !isMain && msDisplayed;
    }

    public void setMsDisplayed(boolean msDisplayed) {
        this.msDisplayed = msDisplayed;
    }

    public boolean getMS() {
        return mS;
    }

    public void setMS(boolean mS) {
        this.mS = mS;
    }

    public boolean getNudgeDisplayed(boolean isMain) {
        return !isMain && nudgeDisplayed;
    }

    public void setNudgeDisplayed(boolean nudgeDisplayed) {
        this.nudgeDisplayed = nudgeDisplayed;
    }

    public short getNumInputTypeButtons(boolean isMain) {
        return isMain ? 0 : numInputTypeButtons;
    }

    public void setNumInputTypeButtons(short numInputTypeButtons) {
        this.numInputTypeButtons = numInputTypeButtons;
    }

    /**
     * Uses the stored byte as an index into ButtonTypes: 0 gives OFF and 4 gives PH_POWER. A value
     * of 10 or more throws ArrayIndexOutOfBoundsException, since only ten constants exist.
     */
    public ButtonTypes getButtonOneType() {
        return BUTTON_TYPES[buttonOneType];
    }

    public void setButtonOneType(short buttonOneType) {
        this.buttonOneType = buttonOneType;
    }

    public ButtonTypes getButtonTwoType() {
        return BUTTON_TYPES[buttonTwoType];
    }

    public void setButtonTwoType(short buttonTwoType) {
        this.buttonTwoType = buttonTwoType;
    }

    public boolean getButtonOneSelected() {
        return buttonOneSelected;
    }

    public void setButtonOneSelected(boolean buttonOneSelected) {
        this.buttonOneSelected = buttonOneSelected;
    }

    public boolean getButtonTwoSelected() {
        return buttonTwoSelected;
    }

    public void setButtonTwoSelected(boolean buttonTwoSelected) {
        this.buttonTwoSelected = buttonTwoSelected;
    }

    public boolean getGainDisplayed(boolean isMain) {
        return !isMain && gainDisplayed;
    }

    /**
     * Returns the stored flag directly, ignoring isMain.
     */
    public boolean getGainDisplayed() {
        return gainDisplayed;
    }

    public void setGainDisplayed(boolean numGainDisplays) {
        this.gainDisplayed = numGainDisplays;
    }

    public boolean isAssignDelayIn() {
        return assignDelayIn;
    }

    public short getMicType() {
        return micType;
    }

    /**
     * Tests only the lowest bit. Because micType is a bit set, several of these type checks can be
     * true at once.
     */
    public boolean isMicType() {
        return (micType & micInput) != 0;
    }

    public boolean isLineInputType() {
        return (micType & lineInput) != 0;
    }

    public boolean isAesType() {
        return (micType & aesInput) != 0;
    }

    public boolean isSDIType() {
        return (micType & sdiInput) != 0;
    }

    public boolean isDolbyType() {
        return (micType & dolbyEInput) != 0;
    }

    public boolean isShared() {
        return !sharedList.isEmpty();
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isMicGainEnabled() {
        return isMicGainEnabled;
    }

    public boolean areTrimsLinked() {
        return areTrimsLinked;
    }

    /**
     * Returns the live list, so a caller's changes alter what isShared, equals and write see.
     */
    public List<String> getSharedList() {
        return sharedList;
    }

    /**
     * Returns the copy made at read time. Changing it does not change micGains, which is what
     * write sends.
     */
    public List<Integer> getMicGains() {
        return micGainsIntegers;
    }

    public List<Integer> getTrimGains() {
        return trimGainsIntegers;
    }

    /**
     * Cached once because values() builds a new array on every call. The button type getters index
     * into it.
     */
    private static final ButtonTypes[] BUTTON_TYPES = ButtonTypes.values();

    @Override
    public String toString() {
        return "inputOneDisplayed " + inputOneDisplayed + "\n" +
                "inputTwoDisplayed " + inputTwoDisplayed + "\n" +
                "inputSelected " + inputSelected + "\n" +
                "trimDisplayed " + trimDisplayed + "\n" +
                "toneDisplayed " + toneDisplayed + "\n" +
                "tone " + tone + " \n" +
                "numPhaseReverseButtons " + numPhaseReverseButtons + "\n" +
                "phRevOneType " + phRevOneType + "\n" +
                "phRevTwoType " + phRevTwoType + "\n" +
                "phRevOneSelected " + phRevOneSelected + "\n" +
                "phRevTwoSelected " + phRevTwoSelected + "\n" +
                "leftBothRightBothDisplayed " + leftBothRightBothDisplayed + "\n" +
                "leftBoth " + leftBoth + "\n" +
                "rightBoth " + rightBoth + "\n" +
                "balanceDisplayed " + balanceDisplayed + "\n" +
                "balance " + balance + "\n" +
                "msDisplayed " + msDisplayed + "\n" +
                "mS " + mS + "\n" +
                "nudgeDisplayed " + nudgeDisplayed + "\n" +
                "numInputTypeButtons " + numInputTypeButtons + "\n" +
                "buttonOneType " + buttonOneType + "\n" +
                "buttonTwoType " + buttonTwoType + "\n" +
                "buttonOneSelected " + buttonOneSelected + "\n" +
                "buttonTwoSelected " + buttonTwoSelected + "\n" +
                "gainDisplayed " + gainDisplayed + "\n" +
                "MicType " + getMicType() + "\n" +
                "sharedList " + sharedList + "\n" +
                "isShared " + isShared() + "\n" +
                "isEnabled " + isEnabled() + "\n" +
                "micGains " + micGains.getContents() + "\n" +
                "trimGains " + trimGains.getContents();
    }

    /**
     * Returns 1 when inputSelected is true and 0 otherwise, the same values as INPUT_2 and
     * INPUT_1.
     */
    public int getSelectedInput() {
        int input;
        if (getInputSelected()) {
            input = 1;
        } else {
            input = 0;
        }
        return input;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test is also false for null. The gain vectors are compared by their
        // contents, not by identity.
        if (obj == null || !(obj instanceof InputDisplayState)) {
            return false;
        }

        InputDisplayState another = (InputDisplayState) obj;
        return (inputOneDisplayed == another.inputOneDisplayed && inputTwoDisplayed == another.inputTwoDisplayed && inputSelected == another.inputSelected
                && trimDisplayed == another.trimDisplayed && toneDisplayed == another.toneDisplayed && tone == another.tone
                && numPhaseReverseButtons == another.numPhaseReverseButtons && phRevOneSelected == another.phRevOneSelected && phRevTwoSelected == another.phRevTwoSelected
                && leftBothRightBothDisplayed == another.leftBothRightBothDisplayed && leftBoth == another.leftBoth && rightBoth == another.rightBoth && balanceDisplayed == another.balanceDisplayed
                && balance == another.balance && msDisplayed == another.msDisplayed && mS == another.mS && nudgeDisplayed == another.nudgeDisplayed
                && numInputTypeButtons == another.numInputTypeButtons && buttonOneType == another.buttonOneType && buttonTwoType == another.buttonTwoType
                && buttonOneSelected == another.buttonOneSelected && buttonTwoSelected == another.buttonTwoSelected && gainDisplayed == another.gainDisplayed
                && assignDelayIn == another.assignDelayIn && sharedList.equals(another.sharedList) && isEnabled == another.isEnabled && isMicGainEnabled == another.isMicGainEnabled
                && areTrimsLinked == another.areTrimsLinked && micType == another.micType
                && trimGains.getContents().equals(another.trimGains.getContents()) && micGains.getContents().equals(another.micGains.getContents()));
    }

    @Override
    public int hashCode() {
        // Hashes four fields that equals also compares, so any two equal states get the same hash.
        return Objects.hash(inputSelected, tone, balance, micType);
    }


}
