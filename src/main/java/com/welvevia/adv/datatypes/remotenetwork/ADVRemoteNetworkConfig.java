/*
 * Decodes a remote network's identity and two addresses from a stream into a read-only value with
 * field-wise equality. The constructor reads id, name, primary address and secondary address in
 * that fixed order. Each raw 32-bit address is turned into dotted text through getIPFromLong
 * before it is stored. Writing throws UnsupportedOperationException, so instances only come from
 * input.
 */
package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVRemoteNetworkConfig implements ADVData {


    private String id;
    private String name;
    private String primaryIP;
    private String secondaryIP;

    /**
     * Each read consumes the next value from the shared stream, so the order of these four
     * statements must match the order of the incoming data.
     */
    public ADVRemoteNetworkConfig(final InputStream in) throws IOException {
        this.id = ADVString.getString(in);
        this.name = ADVString.getString(in);
        this.primaryIP = getIPFromLong(UINT32.getLong(in));
        this.secondaryIP = getIPFromLong(UINT32.getLong(in));
    }

    @Override
    public void write(OutputStream out) throws IOException {
        throw new UnsupportedOperationException();
    }


    /**
     * Takes the lowest byte as the first octet, so 0x0100A8C0 gives 192.168.0.1. The masks discard
     * any bits above the 32nd.
     */
    private String getIPFromLong(long rawIP) {
        return String.valueOf(rawIP & 0xFF) + "."
                + ((rawIP >>> 8) & 0xFF) + "."
                + ((rawIP >>> 16) & 0xFF) + "."
                + ((rawIP >>> 24) & 0xFF);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrimaryIP() {
        return primaryIP;
    }

    public String getSecondaryIP() {
        return secondaryIP;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ADVRemoteNetworkConfig that = (ADVRemoteNetworkConfig) o;

        // Compares all four fields with equals, which relies on none of them being null. hashCode
        // combines the same fields in the same order, so equal objects hash alike.
        if (!this.id.equals(that.id)) return false;
        if (!this.name.equals(that.name)) return false;
        if (!this.primaryIP.equals(that.primaryIP)) return false;
        return this.secondaryIP.equals(that.secondaryIP);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.primaryIP.hashCode();
        result = 31 * result + this.secondaryIP.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ADVRemoteNetworkConfig{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", primaryIP='" + primaryIP + '\'' +
                ", secondaryIP='" + secondaryIP + '\'' +
                '}';
    }
}
