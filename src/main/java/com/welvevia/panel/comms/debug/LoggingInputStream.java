/*
 * Wraps another InputStream and passes every call through. Each read also turns the returned bytes
 * into hex text and appends it to one of the two queues in the McsDmDQueueLogging singleton. The
 * constructor's port number picks the queue: the memory port goes to the DMD queue, the MCS port
 * to the MCS queue, and any other port is not logged.
 */
package com.welvevia.panel.comms.debug;

import com.welvevia.panel.comms.MasterControllerLayer;

import java.io.IOException;
import java.io.InputStream;

/**
 * Class for recording the data that is coming from the desk.
 */
public class LoggingInputStream extends InputStream
{
	private InputStream inputStream;
    private int portNumber;

    public LoggingInputStream(InputStream inputStream, int portNumber)
    {
        this.inputStream = inputStream;
        this.portNumber = portNumber;
    }

    @Override
    public int read() throws IOException
    {
        // At end of stream read returns -1, which %02X formats as FFFFFFFF rather than two digits.
        int byteRead = inputStream.read();
        if (portNumber == MasterControllerLayer.MEMORY_TCP_PORT)
        {
            // this is the dmd traffic.
            McsDmDQueueLogging.getInstance().addToDmdQueue("Port "+portNumber+" Read  HEX: "+String.format("%02X",byteRead)+"\n");
        }
        else if (portNumber == MasterControllerLayer.MCS_TCP_PORT)
        {
            // this is the mcs traffic
            McsDmDQueueLogging.getInstance().addToMcsQueue("Port "+portNumber+" Read  HEX: "+String.format("%02X",byteRead)+"\n");
        }
        return byteRead;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException
    {
        // A return of -1 at end of stream makes the loop bound off-1, so the hex text stays empty
        // and the log shows Bytes Read -1.
        int read = inputStream.read(b, off, len);
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for(int i = off; i < off + read; i++)
        {
            // A Byte argument is formatted unsigned, so a byte of -1 is logged as FF.
            sb.append(String.format("%02X", b[i]));
            count++;
            // A space follows every four bytes, so six bytes print as AABBCCDD EEFF.
            if(count == 4)
            {
                count = 0;
                sb.append(" ");
            }
        }
        
        if (portNumber == MasterControllerLayer.MEMORY_TCP_PORT)
        {
            // this is the dmd traffic.
            McsDmDQueueLogging.getInstance().addToDmdQueue("Port "+portNumber+" Read offset "+off+" length "+len+" Bytes Read "+read+", HEX: "+sb+"\n");
        }
        else if (portNumber == MasterControllerLayer.MCS_TCP_PORT)
        {
            // this is the mcs traffic
            McsDmDQueueLogging.getInstance().addToMcsQueue("Port "+portNumber+" Read offset "+off+" length "+len+" Bytes Read "+read+", HEX: "+sb+"\n");
        }
        return read;
    }

    @Override
    public long skip(long n) throws IOException
    {
        // Skipped bytes are passed through without being logged.
        return inputStream.skip(n);
    }

    @Override
    public int available() throws IOException
    {
        return inputStream.available();
    }

    @Override
    public void close() throws IOException
    {
        inputStream.close();
    }

    @Override
    public synchronized void mark(int readlimit)
    {
        inputStream.mark(readlimit);
    }

    @Override
    public synchronized void reset() throws IOException
    {
        // After reset, the bytes that are read again are logged a second time.
        inputStream.reset();
    }

    @Override
    public boolean markSupported()
    {
        return inputStream.markSupported();
    }

    public void printQueue()
    {
        // This prints both shared queues, not only the one for this stream's port.
        McsDmDQueueLogging.getInstance().printQueues();
    }
}
