/*
 * Describes one control-device protocol link: which protocol is used, its local port, whether it
 * is on, its name, primary and secondary addresses, and two lists of alias names. The stream
 * constructor decodes all of these in sequence. The no-argument constructor fills in fixed sample
 * values. Alias names are looked up by index, with an empty string returned out of range, and
 * write sends back only the protocol, port and enabled fields.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ControlDevData implements ADVData
{
    private ProtocolId protocolId;

    private int localPortNumber;

    private boolean enabled;

    private String protocolName;

    /**
     * These initial strings are replaced by both constructors before any getter can see them.
     */
    private String primaryIp = "Primary IP ";

    private String secondaryIp = "Secondary IP ";

    private List<String> primaryAliasList;

    private List<String> secondaryAliasList;

    /**
     * Creates sample data with fixed protocol, addresses and alias names.
     */
    public ControlDevData()
    {

        protocolId = ProtocolId.CSCP_21_PROTOCOL;
        localPortNumber = 49203;
        enabled = false;

        protocolName = "Sony ELC Automation Interface";
        primaryIp = "192.168.1.0";
        secondaryIp = "192.168.2.0";

        primaryAliasList = new ArrayList<String>();
        primaryAliasList.add("Primary Alias 1 name");
        primaryAliasList.add("Primary Alias 2 name");
        primaryAliasList.add("Primary Alias 3 name");

        secondaryAliasList = new ArrayList<String>();
        secondaryAliasList.add("Secondary Alias 1 name");
        secondaryAliasList.add("Secondary Alias 2 name");
    }

    public ControlDevData(InputStream bais) throws IOException
    {

        // The alias lists are created before any reads so they exist even if a later read throws.
        int protocolIdValue = UINT8.getInt(bais);
        primaryAliasList = new ArrayList<String>();
        secondaryAliasList = new ArrayList<String>();

        // Only ordinals below PROTOCOL_LIMIT are accepted. PROTOCOL_LIMIT itself and anything
        // above it are logged and replaced by NO_PROTOCOL, so protocolId is never null after
        // decoding.
        if (protocolIdValue < ProtocolId.PROTOCOL_LIMIT.ordinal())
        {
            protocolId = ProtocolId.values()[protocolIdValue];
        }
        else // error
        {
            WelveviaLogger.error(LoggingCategory.EXCEPTIONS, "Unknown Protocol " + protocolIdValue);
            protocolId = ProtocolId.NO_PROTOCOL;
        }

        localPortNumber = UINT16.getInt(bais);

        int enabledValue = UINT8.getInt(bais);
        // Any non-zero byte counts as enabled, not just 1.
        enabled = enabledValue != 0;

        protocolName = new ADVString(bais).getStringData();

        primaryIp = new ADVString(bais).getStringData();
        secondaryIp = new ADVString(bais).getStringData();

        // Each alias list is length-prefixed by its own 32-bit count, with the primary list fully
        // read before the secondary count; a count of zero reads no strings.
        long primaryAlias = new UINT32(bais).getValue();

        for (long i = 0; i < primaryAlias; i++)
        {
            primaryAliasList.add(new ADVString(bais).getStringData());
        }

        long secondaryAlias = new UINT32(bais).getValue();

        for (long i = 0; i < secondaryAlias; i++)
        {
            secondaryAliasList.add(new ADVString(bais).getStringData());
        }
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL))
        {
            WelveviaLogger.debug(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL, this.toString());
        }
    }

    public ProtocolId getProtocolId()
    {
        return protocolId;
    }

    public String getProtocolIdName()
    {
        return protocolId.getName();
    }

    public int getLocalPortNumber()
    {
        return localPortNumber;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public String getProtocolName()
    {
        return protocolName;
    }

    public String getPrimaryIp()
    {
        return primaryIp;
    }

    public String getSecondaryIp()
    {
        return secondaryIp;
    }

    public int getPrimaryAliasListSize()
    {
        return primaryAliasList.size();
    }

    public int getSecondaryAliasListSize()
    {
        return secondaryAliasList.size();
    }

    /**
     * Returns an empty string for negative or too-large indexes instead of throwing. For example,
     * with three aliases, index 3 gives "".
     */
    public String getPrimaryAliasName(int index)
    {
        String name = "";
        if (index > -1 && index < primaryAliasList.size())
        {
            name = primaryAliasList.get(index);
        }
        return name;
    }

    public String getSecondaryAliasName(int index)
    {
        String name = "";
        if (index > -1 && index < secondaryAliasList.size())
        {
            name = secondaryAliasList.get(index);
        }
        return name;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        // The protocol goes out as its ordinal byte, the port as 16 bits and the flag as an
        // ADVBoolean. The name, addresses and aliases are not written.
        new UINT8(protocolId.ordinal()).write(outputStream);
        new UINT16(localPortNumber).write(outputStream);
        new ADVBoolean(enabled).write(outputStream);
    }

    @Override
    public String toString()
    {
        return "ControlDevData [protocolId=" + protocolId + ", localPortNumber=" + localPortNumber + ", enabled=" + enabled + ", protocolName=" + protocolName + ", primaryIp=" + primaryIp + ", secondaryIp="
                + secondaryIp + ", primaryAliasList=" + primaryAliasList + ", secondaryAliasList=" + secondaryAliasList + "]";
    }

}
