/*
 * Keeps a TCP connection to the controller open and turns the incoming byte stream into KLV read
 * sets. run() loops until shutDownConnection() sets closeDown. It retries connect() until it
 * succeeds, then reads sets from the socket through the shared KLVSetFactory and hands each
 * non-null one to the subclass's processReadSet(). Any read failure closes the socket and clears
 * connectionOK, which sends the loop back to reconnecting. Subclasses supply the address through
 * getSocketAddress(), may switch on TCP_NODELAY through isTCPNODelay(), and send on the same
 * socket through sendWriteSet().
 */
package com.welvevia.panel.comms;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.KLVReadSet;
import com.welvevia.panel.comms.KLV.KLVSetFactory;
import com.welvevia.panel.comms.KLV.KLVWriteSet;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 *  this is the communications layer , which establishes a connection to the mcs pc
 *  and reads the incomming data and converts it into a KLV set.
 *  When a read set has been reconstructed on object than have registered an interest in the incomming
 *  data are passed the set.
 */
public abstract class ControllerLayer implements Runnable {

    //Set the buffer to 300K
    //this has to be bigger than the max data packet to avoid daft data.
    private final static int DAFT_BUFFER_SIZE = 300000;
    /**
     * Used both as the connect timeout in ms and as the pause between failed attempts in run(), so
     * a failed attempt is retried after 100 s.
     */
    protected final static int TCP_CONNECTION_TIMEOUT = 100000;

    /**
     * Replaced by a fresh Socket on each connect() attempt; read by run(), sendWriteSet() and
     * disConnect(), which may run on different threads.
     */
    private final AtomicReference<Socket> tcpConnection = new AtomicReference<Socket>();

    protected AtomicBoolean connectionOK = new AtomicBoolean(false);
    protected volatile boolean closeDown = false;

    protected final KLVSetFactory klvSetFactory;
    /**
     * Counts consecutive failed connects so that only the first few are logged; a successful
     * connect resets it to 0.
     */
    int errorLogCount;


    /**
     * The factory gets the same 300000-byte size that connect() gives the socket buffers.
     */
    public ControllerLayer() {
        klvSetFactory = new KLVSetFactory(DAFT_BUFFER_SIZE);
    }


    public boolean isConnected() {
        return connectionOK.get();
    }

    /**
     * Asks the socket itself, whereas isConnected() reports the flag kept by connect() and run().
     */
    public boolean isSocketConnected() {
        return (tcpConnection.get() != null && tcpConnection.get().isConnected());
    }

    public abstract void startConnection(String host);

    protected boolean isTCPNODelay() {
        return false;
    }


    /**
     * Returns false without touching connectionOK when no address is available; otherwise the flag
     * ends true only if the new socket connected within the timeout.
     */
    protected boolean connect() {
        if (getSocketAddress() == null) {
            return false;
        }

        try {
            if (WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).isDebugEnabled()) {
                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("connecting to socket " + getSocketAddress());
            }

            tcpConnection.getAndSet(new Socket());

            // Buffer sizes and TCP_NODELAY are applied before connect(), so they are in place for
            // the whole connection.
            tcpConnection.get().setReceiveBufferSize(DAFT_BUFFER_SIZE);
            tcpConnection.get().setSendBufferSize(DAFT_BUFFER_SIZE);
            tcpConnection.get().setTcpNoDelay(isTCPNODelay());
            tcpConnection.get().connect(getSocketAddress(),
                                        TCP_CONNECTION_TIMEOUT);
            errorLogCount = 0;
            connectionOK.getAndSet(true);

            if (WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).isDebugEnabled()) {
                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("connectionOk set to " + connectionOK);
            }

        } catch (IOException ex) {
            errorLogCount++;

            // With errorLogCount at 1, 2 and 3 the timeout is logged; from the fourth consecutive
            // failure on it stays silent until a connect succeeds.
            if (errorLogCount < 4) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Time out connecting to the network", ex);
            }

            connectionOK.getAndSet(false);
        }

        return connectionOK.get();
    }

    protected abstract SocketAddress getSocketAddress();

    protected abstract void processReadSet(KLVReadSet set) throws IOException;


    /**
     * Returns true when there is no socket or close() succeeded, false only if close() throws;
     * connectionOK is left to the caller.
     */
    public boolean disConnect() {
        boolean disConnected = false;

        try {
            if (tcpConnection.get() != null) {
                tcpConnection.get().close();
            }

            disConnected = true;

        } catch (IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error disconnecting from the MCS", ex);
        }

        return disConnected;
    }

    /**
     * closeDown is set before the socket is closed, so a read blocked in run() fails, and the
     * loops then see the flag and end instead of reconnecting.
     */
    public boolean shutDownConnection() {
        closeDown = true;

        return disConnect();
    }

    /**
     * Does nothing if no socket was ever created. The buffered wrapper collects the whole set and
     * is flushed but not closed, since closing it would close the socket.
     */
    protected void sendWriteSet(KLVWriteSet set) throws IOException {
        if (tcpConnection.get() != null) {
            BufferedOutputStream outStream =
                    new BufferedOutputStream(tcpConnection.get().getOutputStream());

            set.writeSet(outStream);

            outStream.flush();
        }
    }

    public void run() {
        //start the reader stuff

        while (!closeDown) {
            //try to connect
            while ((!closeDown) && (!connect())) {
                try {
                    Thread.sleep(TCP_CONNECTION_TIMEOUT);
                } catch (InterruptedException ex) {
                    WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Interupted while waiting to re-connect", ex);
                }
            }


            if ((!closeDown) && isConnected()) {
                InputStream inputStream = null;


                try {
                    inputStream = tcpConnection.get().getInputStream();

                    // The stream is fetched once per connection; the loop ends when an error
                    // clears connectionOK or closeDown is set.
                    while ((isConnected()) && (!closeDown) && (inputStream != null)) {
                        try {
                            if (WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).isDebugEnabled()) {
                                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("creating klvset");
                            }

                            // Blocks until a full set has been read; a null result is skipped
                            // rather than processed.
                            KLVReadSet newSet = klvSetFactory.createKLVSet(inputStream);

                            if (WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).isDebugEnabled()) {
                                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("klvset created successfully");
                            }

                            //now use the set to process the message coming in
                            if (newSet != null) {
                                processReadSet(newSet);
                            }

                        } catch (IOException ioe) {
                            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Error reading incomming data", ioe);
                            // Closing the socket and clearing the flag ends the read loop and
                            // returns control to the connect loop.
                            disConnect();
                            connectionOK.getAndSet(false);

                        } catch (Exception ex) {
                            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("General Error reading incomming data", ex);
                            // Other failures also close the socket and clear the flag; the next
                            // connect() replaces the socket.
                            disConnect();
                            connectionOK.getAndSet(false);
                        }
                    }
                } catch (IOException ioe) {
                    WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Error reading incomming data", ioe);
                    disConnect();
                    connectionOK.getAndSet(false);
                }
            }
        }
    }


}
