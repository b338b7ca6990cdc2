package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBitSet;
import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.MeterPanelConfig;
import com.welvevia.adv.datatypes.PanelData;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.DisplayUpdateEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * The init hardware config command.
 * Contains the surface names, fader sections, joystick, meter and panel configuration of the console.
 */
public class MCInitHardwareConfigCmd
        extends AbstractByteArrayCmd
        implements DisplayUpdateEvent, ActionableDeskCommand, Serializable
{

    static final private long serialVersionUID = 3560816096850543356L;

    /**
     * The no-arg constructor leaves empty names and zero sections. Every other field stays null,
     * so all of them must be set before prepareToSend, or it throws NullPointerException.
     */
    ADVString primarySurfaceName = new ADVString("");
    ADVString secondarySurfaceName = new ADVString("");
    UINT32 totalFaderSections = new UINT32(0);
    ADVVector<UINT32> firstNumbers;
    ADVBitSet mainJoyFitted;
    ADVBitSet mainMonFitted;
    ADVBitSet dualFaderFitted;
    ADVBoolean faderCutButton;

    // Meter battens: a vector of vectors of meter panel configs
    ADVVector<ADVVector<MeterPanelConfig>> meterConfig;

    // A vector per panel type, each containing a vector of the panels of that type
    ADVVector<ADVVector<PanelData>> panelConfig;

    /**
     * Default instantiates a new ML Init Config Command.
     */
    public MCInitHardwareConfigCmd()
    {
    }


    /**
     * Instantiates a new ML Init Config Command.
     *
     * @param bais the input stream
     * @throws IOException IOException
     */
    public MCInitHardwareConfigCmd(InputStream bais) throws IOException
    {
        // Fields are read in wire order and each read consumes bytes, so this order must match
        // prepareToSend. The summary string is built on every call but only logged at debug level.
        StringBuilder outString = new StringBuilder();
        outString.append("CONFIG MESSAGE : [");

        primarySurfaceName = new ADVString(bais);
        outString.append(primarySurfaceName.getStringData() + ",");

        secondarySurfaceName = new ADVString(bais);
        outString.append(secondarySurfaceName.getStringData() + ",");

        totalFaderSections = new UINT32(bais);
        outString.append(totalFaderSections + ",");

        firstNumbers = new ADVVector<>();
        // Counts arrive as unsigned 32-bit values and are cast to int. A count above
        // Integer.MAX_VALUE turns negative, and the loop then reads no elements.
        int firstNumInt = (int) (new UINT32(bais).getValue());
        outString.append(firstNumInt + ",[");
        for (int i = 0; i < firstNumInt; i++)
        {
            UINT32 next = new UINT32(bais);
            firstNumbers.add(next);
            outString.append(next);
            // Puts a comma between elements only, not after the last one.
            if ((i + 1) < firstNumInt)
            {
                outString.append(",");
            }
        }
        outString.append("],");

        mainJoyFitted = new ADVBitSet(bais);
        outString.append(mainJoyFitted + ",");

        mainMonFitted = new ADVBitSet(bais);
        outString.append(mainMonFitted + ",");

        dualFaderFitted = new ADVBitSet(bais);
        outString.append(dualFaderFitted + ",");

        faderCutButton = new ADVBoolean(bais);
        outString.append(faderCutButton + ",");


        // Meter battens: an outer count, then for each batten its own count followed by that many
        // MeterPanelConfig entries.
        outString.append("[");
        meterConfig = new ADVVector<>();
        int meterInt = (int) (new UINT32(bais).getValue());
        outString.append(meterInt + "[");
        for (int outer = 0; outer < meterInt; outer++)
        {
            ADVVector<MeterPanelConfig> inMeter = new ADVVector<>();
            int innerInt = (int) (new UINT32(bais).getValue());
            outString.append(innerInt + ",[");
            if ((outer + 1) < meterInt)
            {
                outString.append(",");
            }
            for (int inner = 0; inner < innerInt; inner++)
            {
                MeterPanelConfig meterPanelConfig = new MeterPanelConfig(bais);
                inMeter.add(meterPanelConfig);
                outString.append(meterPanelConfig.toString());
            }
            outString.append("],");
            meterConfig.add(inMeter);
        }
        outString.append("],");


        // Panel config: an outer count of panel types, then for each type the number of panels of
        // that type followed by their PanelData entries.
        panelConfig = new ADVVector<>();
        int panelInt = (int) (new UINT32(bais).getValue());
        outString.append("[" + panelInt + "[");
        for (int outer = 0; outer < panelInt; outer++)
        {
            ADVVector<PanelData> inPanel = new ADVVector<>();
            int innerInt = (int) (new UINT32(bais).getValue());  //num panels of that type
            outString.append(innerInt + ",");
            if ((outer + 1) < innerInt)
            {
                outString.append(",");
            }

            for (int inner = 0; inner < innerInt; inner++)
            {
                PanelData panelData = new PanelData(bais);
                inPanel.add(panelData);
                outString.append("<");
                outString.append(panelData.toString());
                outString.append("> - ON POE SWITCH :" + panelData.getPoeSwitch());
            }

            panelConfig.add(inPanel);
        }
        outString.append("]");

        // The check keeps a debug call out of non-debug logging, although the string above is
        // already built.
        if (WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).isDebugEnabled())
        {
            WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).debug(outString.toString());
        }
    }

    /**
     * Gets the command id.
     *
     * @return the command id
     */
    @Override
    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_INIT_HARDWARE_CONFIG_CMD.getID());
    }


    /**
     * Writes the command fields to the given stream.
     *
     * @param baos ByteArrayOutputStream
     * @return ByteArrayOutputStream
     * @throws IOException IOException
     */
    public ByteArrayOutputStream prepareToSend(ByteArrayOutputStream baos) throws IOException
    {
        getPrimarySurfaceName().write(baos);
        getSecondarySurfaceName().write(baos);
        getTotalFaderSections().write(baos);
        getFirstNumbers().write(baos);
        getMainJoyFitted().write(baos);
        getMainMonFitted().write(baos);
        getDualFaderFitted().write(baos);
        getFaderCutButton().write(baos);
        getMeterConfig().write(baos);
        getPanelConfig().write(baos);
        return baos;

    }

    /**
     * Writes the command fields to this command's own byte stream.
     *
     * @throws IOException IOException
     */
    public void prepareToSend() throws IOException
    {
        // Writes into this command's own buffer. The buffer is appended to, so a second call adds
        // a second copy of every field.
        prepareToSend(baos);
    }


    /**
     * Gets the total fader sections.
     *
     * @return the total fader sections
     */
    public UINT32 getTotalFaderSections()
    {
        return totalFaderSections;
    }

    /**
     * Gets the first numbers.
     *
     * @return the first numbers
     */
    public ADVVector<UINT32> getFirstNumbers()
    {
        return firstNumbers;
    }

    /**
     * Gets the main joy fitted.
     *
     * @return the main joy fitted
     */
    public ADVBitSet getMainJoyFitted()
    {
        return mainJoyFitted;
    }

    /**
     * Gets the main mon fitted.
     *
     * @return the main mon fitted
     */
    public ADVBitSet getMainMonFitted()
    {
        return mainMonFitted;
    }

    /**
     * Gets the dual fader fitted.
     *
     * @return the dual fader fitted
     */
    public ADVBitSet getDualFaderFitted()
    {
        return dualFaderFitted;
    }

    /**
     * Gets the fader cut button.
     *
     * @return the fader cut button
     */
    public ADVBoolean getFaderCutButton()
    {
        return faderCutButton;
    }

    /**
     * Gets the meter config.
     *
     * @return the meter config
     */
    public ADVVector<ADVVector<MeterPanelConfig>> getMeterConfig()
    {
        return meterConfig;
    }

    /**
     * Gets the panel config.
     *
     * @return the panel config
     */
    public ADVVector<ADVVector<PanelData>> getPanelConfig()
    {
        return panelConfig;
    }

    /**
     * Gets the primary surface name.
     *
     * @return the primary surface name
     */
    public ADVString getPrimarySurfaceName()
    {
        return primarySurfaceName;
    }

    /**
     * Gets the sec surface name.
     *
     * @return the sec surface name
     */
    public ADVString getSecondarySurfaceName()
    {
        return secondarySurfaceName;
    }

    /**
     * Sets the total fader sections.
     *
     * @param totalFaderSections the new total fader sections
     */
    public void setTotalFaderSections(UINT32 totalFaderSections)
    {
        this.totalFaderSections = totalFaderSections;
    }

    /**
     * Sets the first numbers.
     *
     * @param firstNumbers the new first numbers
     */
    public void setFirstNumbers(ADVVector<UINT32> firstNumbers)
    {
        this.firstNumbers = firstNumbers;
    }

    /**
     * Sets the main joy fitted.
     *
     * @param mainJoyFitted the new main joy fitted
     */
    public void setMainJoyFitted(ADVBitSet mainJoyFitted)
    {
        this.mainJoyFitted = mainJoyFitted;
    }

    /**
     * Sets the main mon fitted.
     *
     * @param mainMonFitted the new main mon fitted
     */
    public void setMainMonFitted(ADVBitSet mainMonFitted)
    {
        this.mainMonFitted = mainMonFitted;
    }

    /**
     * Sets the dual fader fitted.
     *
     * @param dualFaderFitted the new dual fader fitted
     */
    public void setDualFaderFitted(ADVBitSet dualFaderFitted)
    {
        this.dualFaderFitted = dualFaderFitted;
    }

    /**
     * Sets the fader cut button.
     *
     * @param faderCutButton the new fader cut button
     */
    public void setFaderCutButton(ADVBoolean faderCutButton)
    {
        this.faderCutButton = faderCutButton;
    }

    /**
     * Sets the meter config.
     *
     * @param meterConfig the new meter config
     */
    public void setMeterConfig(ADVVector<ADVVector<MeterPanelConfig>> meterConfig)
    {
        this.meterConfig = meterConfig;
    }

    /**
     * Sets the panel config.
     *
     * @param panelConfig the new panel config
     */
    public void setPanelConfig(ADVVector<ADVVector<PanelData>> panelConfig)
    {
        this.panelConfig = panelConfig;
    }

    /**
     * Sets the primary surface name.
     *
     * @param surfaceName the new primary surface name
     */
    public void setPrimarySurfaceName(ADVString surfaceName)
    {
        this.primarySurfaceName = surfaceName;
    }

    /**
     * Sets the sec surface name.
     *
     * @param surfaceName the new sec surface name
     */
    public void setSecondarySurfaceName(ADVString surfaceName)
    {
        this.secondarySurfaceName = surfaceName;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler)
    {
        // Handed to the message handler as a display update.
        msgHandler.processDisplayUpdatedEvent(this);
    }
}
