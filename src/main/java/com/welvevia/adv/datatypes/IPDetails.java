package com.welvevia.adv.datatypes;

import com.welvevia.util.IpAddressUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IPDetails implements ADVData 
{
    private long ip;
    private long mask;
    private long gateway;

    public IPDetails()
    {    
    }

    public IPDetails(long ip, long mask, long gateway)
    {
        this.ip = ip;
        this.mask = mask;
        this.gateway = gateway;
    }

    public IPDetails(InputStream stream) throws IOException
    {
        ip = UINT32.getLong(stream);
        mask = UINT32.getLong(stream);
        gateway = UINT32.getLong(stream);
    }

    @Override
    public void write(OutputStream stream) throws IOException
    {
        UINT32.writeLong(stream, ip);
        UINT32.writeLong(stream, mask);
        UINT32.writeLong(stream, gateway);
    }

    public long getIP()
    {
        return ip;
    }
    public long getSubnetMask()
    {
        return mask;
    }

    public long getGateway()
    {
        return gateway;
    }

    public String getIPAsString()
    {
        return IpAddressUtils.toString(ip);
    }

    public String getSubnetMaskAsString()
    {
        return IpAddressUtils.toString(mask);
    }

    public String getGatewayAsString()
    {
        return IpAddressUtils.toString(gateway);
    }
}
