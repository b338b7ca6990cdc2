package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IPAliasData implements ADVData {
    private String aliasName;
    private String aliasIpAddress;
    private String netMask;
    private boolean isPrimary;
    private String mcsIp;

    public IPAliasData(boolean isPrimary) {
        aliasName = "Ip Alias";
        aliasIpAddress = "203.0.113.0";
        netMask = "255.255.255.0";
        this.isPrimary = isPrimary;
        mcsIp = "192.168.1.0";
    }

    public IPAliasData(InputStream stream) throws IOException {
        aliasName = new ADVString(stream).getStringData();
        aliasIpAddress = new ADVString(stream).getStringData();
        netMask = new ADVString(stream).getStringData();
        int isPrim = new UINT8(stream).getValue();
        isPrimary = isPrim == 0;
        mcsIp = new ADVString(stream).getStringData();
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL)) {
            WelveviaLogger.debug(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL, this.toString());
        }
    }

    @Override
    public void write(OutputStream stream) throws IOException {
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getAliasIpAddress() {
        return aliasIpAddress;
    }

    public String getNetMask() {
        return netMask;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public String getMcsIp() {
        return mcsIp;
    }

    @Override
    public String toString() {
        return "IPAliasData [aliasName=" + aliasName + ", aliasIpAddress=" + aliasIpAddress + ", netMask=" + netMask + ", isPrimary=" + isPrimary + ", mcsIp=" + mcsIp + "]";
    }
}
