/*
 * Decodes a block of console-wide settings from a stream in one fixed field sequence. The sequence
 * is mainly scalar values, then three-entry arrays of monitoring modes, then a counted list of
 * key/value ConsoleSetting records. Getters unwrap the stored wrapper types or map them to enums.
 * Loudness mode and scale also have setters that store enum choices back in the same one-byte
 * form. The constructor's read order is the wire layout, which differs from the order in which the
 * fields are declared.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.adv.datatypes.loudness.LoudnessMode;
import com.welvevia.adv.datatypes.loudness.LoudnessScale;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.ConsoleSettingID;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ConsoleData implements ADVData
{

    /**
     * Fixes the length of the pflMode, directOutputAFLMode and aFLMode arrays and the number of
     * bytes read for each.
     */
    private static final int MAX_APFL_SYSTEMS = 3;

    // mixture of live and config
    private UINT8 sampleRate; // live

    private UINT8 auxResetOption; // live

    private ADVBoolean faderCancelsPFL; // live & config

    private UINT8[] pflMode = new UINT8[MAX_APFL_SYSTEMS]; // config

    private UINT8[] directOutputAFLMode = new UINT8[MAX_APFL_SYSTEMS]; // config

    private UINT8[] aFLMode = new UINT8[MAX_APFL_SYSTEMS]; // config

    private INT16 zerocBFSAnalogueLevel; // config

    private INT16 lineUpcBFSDigital; // config

    private INT16 micImpedance; // config

    private INT16 micHeadroom; // config

    private DeskConstants.Format audioFormat;

    private ADVBoolean isCutButtonActive; // config

    private ADVBoolean doVcaSlavesMove;

    private ADVBoolean vcaEditEnabled; // live

    private ADVBoolean faderLevelActive;

    private ADVBoolean isPFLOverpress; // live & config

    private ADVBoolean faderNotchActive; // live

    private ADVBoolean accessFollowsLink;

    private UINT8 defaultDelayUnit; // default delay from

    private UINT8 defaultDelayFrameRate; // default delay from

    private UINT8 defaultDelayStep; // default delay from

    private INT32 timeOut; // config

    private UINT8 ledBrightness; // live

    private UINT8 tftBrightness; // live

    private UINT8 largeTftBrightness;

    private ADVBoolean faderCutOn; // live

    private UINT8 defaultMeterStyle; // live

    private List<ConsoleSetting> consoleSettings;

    private UINT8 loudnessMode;

    private UINT8 loudnessScale;

    /**
     * The three system status flags are stored as primitive booleans because ADVBoolean.getBoolean
     * returns the value directly instead of a wrapper.
     */
    private boolean systemStatusWatchRedundantMcs;

    private boolean systemStatusWatchRedundantDSP;

    private boolean systemStatusWatchRedundantRouter;

    private ADVBoolean doTon;

    /**
     * Every read consumes bytes, so moving, adding or removing any line shifts all later fields
     * and corrupts the decode. Keep this order in step with the sender.
     */
    public ConsoleData(InputStream inputStream) throws IOException
    {
        sampleRate = new UINT8(inputStream);
        auxResetOption = new UINT8(inputStream);
        faderCancelsPFL = new ADVBoolean(inputStream);

        // The three arrays are read as whole blocks: three PFL bytes, then three direct-output AFL
        // bytes, then three AFL bytes. They are not interleaved per system.
        for (int i = 0; i < MAX_APFL_SYSTEMS; i++)
        {
            pflMode[i] = new UINT8(inputStream);
        }

        for (int i = 0; i < MAX_APFL_SYSTEMS; i++)
        {
            directOutputAFLMode[i] = new UINT8(inputStream);
        }

        for (int i = 0; i < MAX_APFL_SYSTEMS; i++)
        {
            aFLMode[i] = new UINT8(inputStream);
        }

        isCutButtonActive = new ADVBoolean(inputStream);

        faderLevelActive = new ADVBoolean(inputStream);

        defaultDelayUnit = new UINT8(inputStream);

        defaultDelayFrameRate = new UINT8(inputStream);

        defaultDelayStep = new UINT8(inputStream);

        loudnessMode = new UINT8(inputStream);
        loudnessScale = new UINT8(inputStream);

        doVcaSlavesMove = new ADVBoolean(inputStream);

        vcaEditEnabled = new ADVBoolean(inputStream);

        isPFLOverpress = new ADVBoolean(inputStream);

        faderNotchActive = new ADVBoolean(inputStream);

        accessFollowsLink = new ADVBoolean(inputStream);

        zerocBFSAnalogueLevel = new INT16(inputStream);
        lineUpcBFSDigital = new INT16(inputStream);

        timeOut = new INT32(inputStream);

        ledBrightness = new UINT8(inputStream);

        tftBrightness = new UINT8(inputStream);

        doTon = new ADVBoolean(inputStream);

        largeTftBrightness = new UINT8(inputStream);

        defaultMeterStyle = new UINT8(inputStream);

        micImpedance = new INT16(inputStream);

        micHeadroom = new INT16(inputStream);

        systemStatusWatchRedundantMcs = ADVBoolean.getBoolean(inputStream);

        systemStatusWatchRedundantDSP = ADVBoolean.getBoolean(inputStream);

        systemStatusWatchRedundantRouter = ADVBoolean.getBoolean(inputStream);

        // The format is read as a 32-bit id and converted through
        // DeskConstants.Format.getFormatById, not stored raw.
        audioFormat = DeskConstants.Format.getFormatById(INT32.getInt(inputStream));

        faderCutOn = new ADVBoolean(inputStream);

        // The count includes records that are dropped below, so the logged number can exceed the
        // stored list size.
        long numberConsoleSettings = UINT32.getLong(inputStream);

        consoleSettings = new ArrayList<ConsoleSetting>();
        for (int i = 0; i < numberConsoleSettings; i++)
        {
            // Every record is parsed to keep the stream position correct. Records whose id
            // resolves to SETTING_NONE, including ids ConsoleSetting did not recognise, are then
            // discarded.
            ConsoleSetting consoleSetting = new ConsoleSetting(inputStream);
            if (!consoleSetting.getConsoleSettingID().equals(ConsoleSettingID.SETTING_NONE))
            {
                consoleSettings.add(consoleSetting);
            }
        }
        // Both debug blocks are guarded so that no strings are built when logging is off. The two
        // categories are checked separately, so either, both or neither may log.
        if (WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).isDebugEnabled())
        {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("numberConsoleSettings " + numberConsoleSettings);
            for (ConsoleSetting consoleSetting : consoleSettings)
            {
                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("ConsoleSetting " + consoleSetting);
            }
        }
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.DARKNESS))
        {
            WelveviaLogger.getLogger(LoggingCategory.DARKNESS).debug("numberConsoleSettings " + numberConsoleSettings);
            for (ConsoleSetting consoleSetting : consoleSettings)
            {
                WelveviaLogger.getLogger(LoggingCategory.DARKNESS).debug("ConsoleSetting " + consoleSetting);
            }
        }

    }

    /**
     * Leaves every field null except the three arrays and the three boolean flags. Only the
     * loudness mode and scale can be set afterwards, so other getters that unwrap a field need the
     * stream constructor.
     */
    public ConsoleData()
    {

    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        throw new RuntimeException("Not yet implemented");
    }

    public UINT8 getSampleRate()
    {
        return sampleRate;
    }

    public UINT8 getAuxResetOption()
    {
        return auxResetOption;
    }

    public ADVBoolean getFaderCancelsPFL()
    {
        return faderCancelsPFL;
    }

    public INT16 getZerocBFSAnalogueLevel()
    {
        return zerocBFSAnalogueLevel;
    }

    public INT16 getLineUpcBFSDigital()
    {
        return lineUpcBFSDigital;
    }

    public INT16 getMicImpedance()
    {
        return micImpedance;
    }

    public INT16 getMicHeadroom()
    {
        return micHeadroom;
    }

    public DeskConstants.Format getAudioFormat()
    {
        return audioFormat;
    }

    /**
     * This and the next two getters return the internal arrays, so element changes by a caller
     * alter this object.
     */
    public UINT8[] getPflMode()
    {
        return pflMode;
    }

    public UINT8[] getDirectOutputAFLMode()
    {
        return directOutputAFLMode;
    }

    public UINT8[] getAFLMode()
    {
        return aFLMode;
    }

    public boolean isCutButtonActive()
    {
        return isCutButtonActive.getValue();
    }

    public boolean doVcaSlavesMove()
    {
        return doVcaSlavesMove.getValue();
    }

    public boolean isPFLOverpress()
    {
        return isPFLOverpress.getValue();
    }

    public boolean faderNotchActive()
    {
        return faderNotchActive.getValue();
    }

    public boolean getAccessFollowsLink()
    {
        return accessFollowsLink.getValue();
    }

    /**
     * @return the vcaEditEnabled
     */
    public boolean vcaEditEnabled()
    {
        return vcaEditEnabled.getValue();
    }

    public ADVBoolean getFaderLevelActive()
    {
        return faderLevelActive;
    }

    /**
     * Integer division of the stored 32-bit value by 60, so 300 gives 5 and 119 gives 1.
     */
    public int getTimeOut()
    {
        return timeOut.getValue() / 60;
    }

    public int getLedBrightness()
    {
        return ledBrightness.getValue();
    }

    public int getTftBrightness()
    {
        return tftBrightness.getValue();
    }

    public boolean isfaderCutOn()
    {
        return faderCutOn.getValue();
    }

    public int getDefaultMeterStyle()
    {
        return defaultMeterStyle.getValue();
    }

    /**
     * Matches on enum identity and returns the first hit. When nothing matches, it returns a new
     * placeholder with id SETTING_NONE and value "UNKNOWN" instead of null, so callers can always
     * read the result.
     */
    public ConsoleSetting getConsoleSetting(ConsoleSettingID consoleSettingID)
    {
        for (ConsoleSetting consoleSetting : consoleSettings)
        {
            if (consoleSetting.getConsoleSettingID() == consoleSettingID)
            {
                return consoleSetting;
            }
        }
        return new ConsoleSetting(new UINT16(ConsoleSettingID.SETTING_NONE.ordinal()), new ADVString("UNKNOWN"));
    }

    public UINT8 getDefaultDelayUnit()
    {
        return defaultDelayUnit;
    }

    public UINT8 getDefaultDelayFrameRate()
    {
        return defaultDelayFrameRate;
    }

    public UINT8 getDefaultDelayStep()
    {
        return defaultDelayStep;
    }

    public UINT8 getLargeTftBrightness()
    {
        return largeTftBrightness;
    }

    /**
     * Matches the stored byte against each mode's getIndexCR value rather than its ordinal, and
     * throws a RuntimeException if no mode carries that index.
     */
    public LoudnessMode getLoudnessMode()
    {
        for (LoudnessMode mode : LoudnessMode.values())
        {
            if (mode.getIndexCR() == loudnessMode.getValue())
            {
                return mode;
            }
        }
        throw new RuntimeException("unknown loudness mode");
    }

    public LoudnessScale getLoudnessScale()
    {
        // The scale, unlike the mode, is stored and read by ordinal, so a byte outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        return LoudnessScale.values()[loudnessScale.getValue()];
    }

    /**
     * Stores the mode's getIndexCR value, which is the form getLoudnessMode searches for, so a set
     * followed by a get returns the same mode.
     */
    public void setLoudnessMode(LoudnessMode loudnessMode)
    {
        this.loudnessMode = new UINT8(loudnessMode.getIndexCR());
    }

    public void setLoudnessScale(LoudnessScale loudnessScale)
    {
        this.loudnessScale = new UINT8(loudnessScale.ordinal());
    }
}
