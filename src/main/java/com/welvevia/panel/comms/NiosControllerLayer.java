/*
 * Singleton that holds one TCP connection to a NIOS controller at the configured address on port
 * 49153 and writes queued desk commands to it. Callers enqueue commands into a shared queue of up
 * to 10000 entries. They wake the sender early when painting is allowed or more than 1000 commands
 * are waiting. startConnection records the address and starts the single background thread. That
 * thread loops forever: it tries to connect with a 2 s timeout and sleeps 2 s after each failure.
 * On success it runs runNIOS, which queues a full colour palette and then drains the queue in
 * batches until connectionOK goes false. Any send failure disconnects and returns the thread to
 * the reconnect loop.
 */
package com.welvevia.panel.comms;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.KLVDeskCommandWriteSet;
import com.welvevia.panel.comms.KLV.KLVReadSet;
import com.welvevia.panel.comms.KLV.KLVWriteSet;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.panel.comms.panelcontrolevents.NiosColourPaletteMessageFactory;
import com.welvevia.panel.comms.panelcontrolevents.NiosFullColourPaletteCommand;
import com.welvevia.panel.gui.PanelPaint;
import com.welvevia.util.MCSArrayBlockingQueue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class NiosControllerLayer implements Runnable {
  /**
   * Requested send and receive buffer sizes in bytes, applied to each new socket.
   */
  private static final int DAFT_BUFFER_SIZE = 300000;
  protected static final int TCP_CONNECTION_TIMEOUT = 2000;
  private static int NIOS_PORT = 49153;
  private static NiosControllerLayer instance = new NiosControllerLayer();
  /**
   * An empty address makes getSocketAddress return null, so connect fails and the thread retries
   * every 2 s.
   */
  private final AtomicReference<String> niosAddress = new AtomicReference<String>("");
  private final AtomicReference<Socket> tcpConnection = new AtomicReference<Socket>();
  /**
   * True only between a successful connect and the next disConnect; runNIOS loops while it holds.
   */
  protected AtomicBoolean connectionOK = new AtomicBoolean(false);
  /**
   * Consecutive failed connects; only the first three are logged, and a success resets it.
   */
  private int errorLogCount;
  private Thread tcpThread;
  private boolean disableNios;
  private boolean started;

  private NiosControllerLayer() {
    tcpThread = new Thread(this, "NIOSTcpProcessor");
    // MAX_PRIORITY is 10, so this gives priority 5.
    tcpThread.setPriority(Thread.MAX_PRIORITY/2);
  }

  public static NiosControllerLayer getInstance() {
    return instance;
  }

  public void startConnection(String address) {
      // started is set only here, so later calls do nothing, even with a different address; a
      // disabled layer never starts.
      if( !disableNios && !started ) {
          started = true;
          niosAddress.getAndSet(address);
          if (isConnected()) {
              disConnect();
          }
          if (!tcpThread.isAlive()) {
              tcpThread.start();
          }
      }
  }

  public void setNiosDisabled(boolean disableNios ) {

      this.disableNios = disableNios;
  }



    /**
     * Filled by caller threads and drained only by the NIOS thread in runNIOS.
     */
    private final MCSArrayBlockingQueue<KLVDeskCommandWriteSet> msgQueue = new  MCSArrayBlockingQueue<KLVDeskCommandWriteSet>(10000);

    public void forceNotify() {
        msgQueue.forceNotify();

    }

    protected boolean isTCPNODelay() {
    return false;
  }

  public boolean isConnected() {
    return connectionOK.get();
  }

  public boolean isSocketConnected() {
      // Socket.isConnected stays true after close once connected, so this can differ from
      // isConnected().
      return tcpConnection.get() != null && tcpConnection.get().isConnected();
  }

  protected boolean connect() {
    if (getSocketAddress() == null) {
      return false;
    }

    try {
      if (WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).isDebugEnabled()) {
        WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("connecting to NIOS socket " + getSocketAddress());
      }

      // A new socket is made on each attempt, and its options are set before connect so they apply
      // from the start of the connection.
      tcpConnection.getAndSet(new Socket());
      tcpConnection.get().setReceiveBufferSize(DAFT_BUFFER_SIZE);
      tcpConnection.get().setSendBufferSize(DAFT_BUFFER_SIZE);

      tcpConnection.get().setTcpNoDelay(isTCPNODelay());
      tcpConnection.get().connect(getSocketAddress(), TCP_CONNECTION_TIMEOUT);
      errorLogCount = 0;
      connectionOK.getAndSet(true);
      WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("connectionOk to NIOS  " + getSocketAddress());

      if( WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).isDebugEnabled()) {
          WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("connectionOk set to " + connectionOK);
      }
    }
    catch (IOException ex) {
      errorLogCount++;
      if (errorLogCount < 4) {
        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Time out connecting to the network", ex);
      }
      // Closes the failed socket and clears connectionOK before the next attempt.
      disConnect();
    }
    return connectionOK.get();
  }

  public boolean disConnect() {
    boolean disConnected = false;
    try {
      // The flag is cleared before close, so runNIOS stops looping even if close throws.
      connectionOK.getAndSet(false);
      if(tcpConnection.get() != null) {
          // The new Exception is there only to log the caller's stack trace.
          WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("disConnect to NIOS  " + getSocketAddress(), new Exception());
          tcpConnection.get().close();
      }
      disConnected = true;
    } catch (IOException ex) {
      WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error disconnecting from the NIOS", ex);
    }
    return disConnected;
  }

  public boolean shutDownConnection() {
    return disConnect();
  }

  protected void sendNioWriteSet(KLVWriteSet set)
      throws IOException {

      sendWriteSet(set);
  }



    public void sendMessageToNios(final WriteableDeskCommand niosPress) {
        sendMessageToNios(niosPress, PanelPaint.getInstance().canPaint());
    }
    public void sendMessageToNios(final WriteableDeskCommand niosPress, boolean canSend) {
        if ( WelveviaLogger.getLogger(LoggingCategory.NIOS_COMMS).isTraceEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.NIOS_COMMS).trace("Adding Nios Message command to Stack-->" + niosPress + " , can send --> "  + canSend);
        }
        // With canSend false the command is dropped, not queued; the one-argument overload passes
        // PanelPaint.canPaint() as canSend.
        if( canSend ) {
            try {
                msgQueue.offer( new KLVDeskCommandWriteSet(niosPress), false);

                // With canSend true but painting disabled, commands build up until the 1001st
                // forces a wake-up.
                if ( PanelPaint.getInstance().canPaint() || (msgQueue.size() > 1000 )) {
                    msgQueue.forceNotify();
                }
            } catch (Exception ex) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("NIOS LAYER General Error writing  data", ex);
            }
        }
    }


    public void sendAndReplaceMessageToNios(final WriteableDeskCommand niosPress) {
        if ( WelveviaLogger.getLogger(LoggingCategory.NIOS_COMMS).isTraceEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.NIOS_COMMS).trace("Adding Nios Message command to Stack-->" + niosPress);
        }
        try {
            KLVDeskCommandWriteSet command = new KLVDeskCommandWriteSet(niosPress);
                // Unlike sendMessageToNios, this always queues, whatever canPaint returns.
                msgQueue.offerAndReplace(command, false);

            if ( PanelPaint.getInstance().canPaint() || (msgQueue.size() > 1000 )) {
                msgQueue.forceNotify();
            }
        } catch (Exception ex) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("NIOS LAYER General Error writing  data", ex);
        }
    }

   protected SocketAddress getSocketAddress() {
    WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("NIOS_ADDRESS -->" + niosAddress.get());
    // Null for a null or empty address; a new InetSocketAddress, which resolves the host, is built
    // on each call.
    return niosAddress.get() != null && niosAddress.get().length() > 0 ? new InetSocketAddress(niosAddress.get(),
        NIOS_PORT)
        : null;
  }


  protected void processReadSet(KLVReadSet readSet) throws IOException {
    // The controller link only sends, so any read set is treated as an error.
    throw new IllegalStateException("NiosControllerLayer processing KLVReadSet - should not recieve any");
  }

  /**
   * A field rather than a local, so a batch cut short by a failed send is still here after
   * reconnecting and is sent before anything new.
   */
  List<KLVDeskCommandWriteSet> processingCommands = new ArrayList<KLVDeskCommandWriteSet>();
  private void runNIOS()  {

      NiosFullColourPaletteCommand color = NiosColourPaletteMessageFactory.createNiosFullColourPaletteCommand();
      // Each new connection queues the full palette ahead of the next batch.
      msgQueue.offer( new KLVDeskCommandWriteSet(color), true);

      while(isConnected()) {
          try {
              // New commands are fetched only once the previous batch is fully sent.
              if( processingCommands.size() == 0) {

                  processingCommands.addAll(msgQueue.retrieveAll());
              }

              long startBulkUpdate = System.currentTimeMillis();
              int updateCount =  processingCommands.size();

              while (processingCommands.size() > 0) {
                  KLVDeskCommandWriteSet msg = processingCommands.get(0);
                  if (WelveviaLogger.getLogger(LoggingCategory.NIOS_COMMS).isDebugEnabled()) {
                      WelveviaLogger.getLogger(LoggingCategory.NIOS_COMMS).debug("Nios Processing Message command -->" + msg);
                  }

                  sendNioWriteSet(msg);
                  // Removed only after a successful send, so a message whose send throws stays
                  // first and is resent after the next connect.
                  processingCommands.remove(msg);
              }
              if (  WelveviaLogger.getLogger(LoggingCategory.PERMORMANCE_STATS).isTraceEnabled() ) {
                  long endBulkUpdate = System.currentTimeMillis();
                  WelveviaLogger.getLogger(LoggingCategory.PERMORMANCE_STATS).trace("Time to send Nios data no of message  " + updateCount + "  took --> " + (endBulkUpdate - startBulkUpdate));
              }

          } catch (Throwable ex) {
              // Disconnecting makes isConnected false, which ends this loop and hands control back
              // to run's reconnect loop.
              WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Exception with NIOS", ex);
              disConnect();
          }
      }

  }

    @Override
    public void run() {

        // Anything thrown from connect or runNIOS is logged and the loop restarts, so the thread
        // keeps retrying.
        while(true) {
            try {
                while(true) {
                    if (!connect()) {
                        try {
                            Thread.sleep(TCP_CONNECTION_TIMEOUT);
                        } catch (InterruptedException ex) {
                            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error(
                                    "Interupted while waiting to re-connect", ex);
                        }
                    }else {
                        runNIOS();
                    }
                }
            }catch (Throwable th) {
                    WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("IERROR with NIOS ", th);
            }
        }
    }

    protected void sendWriteSet(KLVWriteSet set)
        throws IOException {
        // With no socket the set is skipped silently; each set is flushed so it goes out
        // immediately.
        if( tcpConnection.get() != null ) {
            OutputStream outputStream = tcpConnection.get().getOutputStream();
            set.writeSet(outputStream);
            outputStream.flush();
        }

    }
}
