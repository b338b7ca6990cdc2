/*
 * Decodes an incoming hardware limits message into two enum-keyed maps, one for panel types and
 * one for meter display types. Each section is a UINT8 count followed by that many UINT8 limits,
 * and the i-th limit is keyed by the i-th enum constant. The command is only read:
 * processDeskCommand hands it to the handler as a display update, and write emits nothing.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.MeterPanelConfig;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.DisplayUpdateEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumMap;

public class MCHardwareConfigLimitsCmd implements DisplayUpdateEvent, WriteableDeskCommand, ActionableDeskCommand
{
    /**
     * Keys are assigned by position, so limit i belongs to PanelType.values()[i]; a type with no
     * incoming byte has no entry.
     */
    EnumMap<PanelType, Short> panelLimits = new EnumMap<>(PanelType.class);
    EnumMap<MeterPanelConfig.DisplayType, Short> meterLimits = new EnumMap<>(MeterPanelConfig.DisplayType.class);

    /**
     * Reads the panel and meter limits, indexed by enum ordinal.
     *
     * @param bais the bais
     */
    public MCHardwareConfigLimitsCmd(InputStream bais)
    {
        try
        {
            PanelType[] panelTypes = PanelType.values();
            int panels = new UINT8(bais).getValue();
            // Every counted byte is read, even past the enum's size, which keeps the stream
            // aligned for the meter section; for example, a count of 5 with 3 panel types reads 5
            // bytes and stores the first 3.
            for (int i = 0; i < panels; i++)
            {
                short limit = new UINT8(bais).getValue();
                if (i < panelTypes.length)
                {
                    panelLimits.put(panelTypes[i], limit);
                }
            }

            MeterPanelConfig.DisplayType[] displayTypes = MeterPanelConfig.DisplayType.values();
            int meters = new UINT8(bais).getValue();
            for (int j = 0; j < meters; j++)
            {
                short limit = new UINT8(bais).getValue();
                if (j < displayTypes.length)
                {
                    meterLimits.put(displayTypes[j], limit);
                }
            }

        }
        catch (IOException e)
        {
            // On a read failure the error is logged and the maps keep only the entries read so
            // far.
            WelveviaLogger.getLogger(LoggingCategory.CONSOLE_GENERAL).error("Error reading MCHardwareConfigLimitsCmd: " + e);
        }
    }

    @Override
    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_HARDWARE_CONFIG_LIMITS_CMD.getID());
    }

    @Override
    public UINT32 getLength()
    {
        // No length is defined for this command, so callers get null.
        return null;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
    }


    /**
     * Returns the live map, not a copy, so changes made by the caller alter this command's data.
     */
    public EnumMap<PanelType, Short> getPanelLimits()
    {
        return panelLimits;
    }

    public EnumMap<MeterPanelConfig.DisplayType, Short> getMeterLimits()
    {
        return meterLimits;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler)
    {
        msgHandler.processDisplayUpdatedEvent(this);
    }
}
