/*
 * Joins a multicast group on a background thread that the constructor starts, retrying once a
 * second until the join succeeds or shutdown is requested. Once joined, it receives datagrams one
 * at a time, wraps each as a LoudnessEvent and hands it to the distributor. shutDownConnection
 * sets the volatile closeDown flag and closes the socket, which ends the receive loop.
 */
package com.welvevia.panel.comms;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.event.LoudnessEvent;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;

public class MulticastCommunicationLayer implements Runnable {
  private static String ADDRESS = "239.0.0.4";
  private static final int PORT = 50000;
  /**
   * Pause in milliseconds between failed join attempts in run, not a socket timeout.
   */
  private static final int CONNECTION_TIMEOUT = 1000;
  private MulticastSocket multicastSocket;
  private boolean isConnected = false;
  /**
   * Volatile because the caller's thread sets it and the receiving thread reads it.
   */
  private volatile boolean closeDown = false;
  private final Thread multicastThread;
  private final MulticastDistributor multicastDistributor;

  public MulticastCommunicationLayer(MulticastDistributor incomingMsgHandler) {
    multicastDistributor = incomingMsgHandler;
    multicastThread = new Thread(this, "MulticastComms");
    // Starting here means join attempts begin as soon as the object is constructed.
    multicastThread.start();
  }

  private boolean connect() {
    try {
      multicastSocket = new MulticastSocket(PORT);
      // -DMulticastInterface (e.g. lo) joins on that interface rather than the system's choice
      if (System.getProperty("MulticastInterface") != null) {
        multicastSocket.setNetworkInterface(NetworkInterface.getByName(System.getProperty("MulticastInterface")));
      }
      multicastSocket.joinGroup(InetAddress.getByName(ADDRESS));
      isConnected = true;
    } catch (IOException ex) {
      // A socket that failed to join is closed, so each retry starts from a new socket.
      if (multicastSocket != null) {
        multicastSocket.close();
      }
      WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Time out joining multicast " + ADDRESS, ex);
    }
    WelveviaLogger.getLogger(LoggingCategory.START_UP).debug("Connect = " + isConnected) ;
    return isConnected;
  }

  public boolean disconnect() {
    boolean disconnected = false;
    try {
      if (multicastSocket != null) {
        multicastSocket.close();
      }
      disconnected = true;
    } catch (Exception ex) {
      WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).warn("Error disconnecting MulticastCommunication", ex);
    }
      if (WelveviaLogger.getLogger(LoggingCategory.START_UP).isDebugEnabled())
    {
            WelveviaLogger.getLogger(LoggingCategory.START_UP).debug("Do the disconnect " + disconnected);
    }
    return disconnected;
  }

  public boolean shutDownConnection() {
    closeDown = true;
    return disconnect();
  }

  public void run() {



    // An interrupted sleep is only logged, and the retry loop carries on.
    while (!isConnected && !closeDown) {
      connect();
      if (!isConnected) {
        try {
          Thread.sleep(CONNECTION_TIMEOUT);
        }
        catch (InterruptedException ex) {
          WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Interrupted while waiting to reconnect", ex);
        }
      }
    }
    while (!closeDown) {
      try {
        // Receive truncates datagrams longer than 1024 bytes, and getData returns the whole
        // buffer, so the stream always spans 1024 bytes whatever the packet length.
        byte[] buffer = new byte[1024];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
          WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "is waiting for data");
        }
        multicastSocket.receive(packet);
        FastByteArrayInputStream inStream = new FastByteArrayInputStream(packet.getData());
        multicastDistributor.processMulticastEvent(new LoudnessEvent(inStream));
      } catch (Exception ex) {
        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("General Error reading incoming data", ex);
      }

    }
    disconnect();
  }
}
