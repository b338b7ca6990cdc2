/*
 * Decodes one byte from the stream into a transport mode. The class exposes that mode and a
 * readable description.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ConsoleAutomationData implements ADVData
{

    public enum TransportMode
    {
        Stop,
        Play,
        Rewind,
        Forward
    }

    /**
     * The default of Stop is always replaced by the constructor, which is the only way to build an
     * instance.
     */
    private TransportMode transportMode = TransportMode.Stop;

    public TransportMode getTransportMode()
    {
        return transportMode;
    }

    public ConsoleAutomationData(InputStream bais) throws IOException
    {
        // The byte indexes the enum in declaration order: 0 is Stop, 1 Play, 2 Rewind and 3
        // Forward. Any other value throws ArrayIndexOutOfBoundsException.
        this.transportMode = TransportMode.values()[new UINT8(bais).getValue()];
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
    }

    @Override
    public String toString()
    {
        return " ConsoleAutomationData : "
                + " TransportMode : " + this.transportMode;
    }

}
