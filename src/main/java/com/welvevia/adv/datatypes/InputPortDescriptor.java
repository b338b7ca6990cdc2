/*
 * Describes a source port: the generic port data read by the superclass, then a bit set of
 * mic-open settings, then the connected destinations, in that stream order. The bit set travels as
 * a 32-bit bit count followed by the bits packed eight per byte, least significant bit first.
 * Access denial is derived from the port status once, at construction.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.BitSet;

public class InputPortDescriptor extends GenericPortDescriptor implements SourcePortDescriptor {
    private final BitSet micOpenSettings;
    private boolean accessDenied = false;

    public InputPortDescriptor(InputStream bais, boolean aliased, RemotePortID remotePortID) throws IOException {
        super(bais, aliased, remotePortID);
        final int bitsToRead = INT32.getInt(bais);
        // Rounds the bit count up to whole bytes. For example, 12 bits need (12+7)/8 = 2 bytes,
        // and all 16 bits of those bytes are set in the BitSet, including the four past the count.
        final int bytesToRead = (bitsToRead + 7) / 8;
        micOpenSettings = new BitSet(bitsToRead);
        // Remembered so that write can send the same bit count back even when the highest set bit
        // sits below it.
        initialSize = bitsToRead;
        for (int byteIndex = 0; byteIndex < bytesToRead; byteIndex++) {
            int byteRead = UINT8.getInt(bais);
            for (int bit = 0; bit < 8; bit++) {
                micOpenSettings.set(byteIndex * 8 + bit, (byteRead & (1 << bit)) != 0);
            }
        }
        // Must run after super, so that the port status has already been read.
        accessDenied = getPortStatus() == DestinationInformation.IOHydraStatus.AccessDenied;
        connectedDestinations = new ConnectedDestinations(bais);
    }


    int initialSize;

    @Override
    public void write(OutputStream outputStream) throws IOException {
        super.write(outputStream);
        // Bit count, as read in the constructor
        final INT32 bytesToWrite;
        // Sends initialSize unless a bit at or past it is set. With initialSize 12 and bit 5 as
        // the highest set bit, length() is 6 and 12 is sent; if bit 12 is set, length() is 13 and
        // 13 is sent.
        if (micOpenSettings.length() - 1 < initialSize) {
            bytesToWrite = new INT32(initialSize);
        } else {
            bytesToWrite = new INT32(micOpenSettings.length());
        }
        bytesToWrite.write(outputStream);


        // The counter walks the bits eight at a time. A count of 12 gives passes at 0 and 8 and
        // writes two bytes, with the first bit of each group in the low bit, as the constructor
        // reads it.
        for (int byteIndex = 0; byteIndex < bytesToWrite.getValue(); byteIndex += 8) {
            final UINT8 byteToWrite = new UINT8(
                    ((micOpenSettings.get(byteIndex + 0) ? 0x01 : 0x00) +
                            (micOpenSettings.get(byteIndex + 1) ? 0x02 : 0x00) +
                            (micOpenSettings.get(byteIndex + 2) ? 0x04 : 0x00) +
                            (micOpenSettings.get(byteIndex + 3) ? 0x08 : 0x00) +
                            (micOpenSettings.get(byteIndex + 4) ? 0x10 : 0x00) +
                            (micOpenSettings.get(byteIndex + 5) ? 0x20 : 0x00) +
                            (micOpenSettings.get(byteIndex + 6) ? 0x40 : 0x00) +
                            (micOpenSettings.get(byteIndex + 7) ? 0x80 : 0x00))
            );
            byteToWrite.write(outputStream);
        }

    }

    /**
     * Show the mic open settings as a bit set
     *
     * @return The bit set of mic open settings.
     */
    public BitSet getMicOpenSettings() {
        return micOpenSettings;
    }


    public String getMicOpenDesc() {
        return MicOpenHelper.getMicOpenDesc(micOpenSettings);
    }


    @Override
    public boolean isAccessDenied() {
        return accessDenied;
    }

    private final ConnectedDestinations connectedDestinations;

    @Override
    public ConnectedDestinations getConnectedDestinations() {
        return connectedDestinations;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        InputPortDescriptor that = (InputPortDescriptor) o;

        if (accessDenied != that.accessDenied) {
            return false;
        }
        if (initialSize != that.initialSize) {
            return false;
        }
        if (connectedDestinations != null ? !connectedDestinations.equals(that.connectedDestinations) : that.connectedDestinations != null) {
            return false;
        }
        if (micOpenSettings != null ? !micOpenSettings.equals(that.micOpenSettings) : that.micOpenSettings != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (micOpenSettings != null ? micOpenSettings.hashCode() : 0);
        result = 31 * result + (accessDenied ? 1 : 0);
        result = 31 * result + (connectedDestinations != null ? connectedDestinations.hashCode() : 0);
        result = 31 * result + initialSize;
        return result;
    }
}
