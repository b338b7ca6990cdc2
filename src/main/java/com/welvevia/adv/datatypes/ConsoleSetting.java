/*
 * Represents one numbered console setting with a string value, read from or written to a stream as
 * a 16-bit id followed by a string. Both constructors resolve the numeric id to a ConsoleSettingID
 * by ordinal, mapping unknown numbers to SETTING_NONE. The raw id is kept alongside the resolved
 * one.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.ConsoleSettingID;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ConsoleSetting
{
    private ConsoleSettingID consoleSettingID;

    /**
     * Kept separately from the resolved enum so that write sends the exact number received, even
     * when it was unknown.
     */
    private UINT16 settingId;

    private ADVString value;

    public ConsoleSetting(InputStream inputStream) throws IOException
    {
        settingId = new UINT16(inputStream);
        value = new ADVString(inputStream);
        consoleSettingID = validateConsoleSettingID(settingId.getValue());
    }

    public ConsoleSetting(UINT16 settingId, ADVString value)
    {
        this.settingId = settingId;
        this.value = value;
        consoleSettingID = validateConsoleSettingID(settingId.getValue());
    }

    /**
     * Uses the number as an enum ordinal when it is below the constant count. A number equal to or
     * above the count is logged as an error and mapped to SETTING_NONE instead of throwing.
     */
    private ConsoleSettingID validateConsoleSettingID(int settingVal)
    {
        ConsoleSettingID id = ConsoleSettingID.SETTING_NONE;
        if (settingVal < ConsoleSettingID.values().length)
        {
            id = ConsoleSettingID.values()[settingVal];
        }
        else
        {
            // we have a settingID that we don't know about.
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Unknown ConsoleSettingID " + settingVal);
        }
        return id;
    }

    /**
     * Writes the id then the value, the same order the stream constructor reads, so the written
     * bytes can be read back into an equal setting.
     */
    public void write(OutputStream outputStream) throws IOException
    {
        settingId.write(outputStream);
        value.write(outputStream);
    }

    public ConsoleSettingID getConsoleSettingID()
    {
        return consoleSettingID;
    }

    public UINT16 getSettingId()
    {
        return settingId;
    }

    public ADVString getValue()
    {
        return value;
    }

    public String toString()
    {
        return "settingId " + settingId + " value " + value.getStringData();
    }
}
