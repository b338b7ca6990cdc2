/*
 * Singleton that passes multicast events to registered listeners on its own distribution thread.
 * The receiving thread calls processMulticastEvent. That method stores the event in a shared field
 * and notifies the distribution thread only while it is waiting, and the woken thread hands the
 * event to each listener. An event that arrives while that thread is busy is not stored.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.event.MulticastEvent;
import com.welvevia.panel.event.MulticastEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MulticastDistributor implements Runnable {
  /**
   * Copy-on-write, so listeners can be added or removed while run is iterating over them.
   */
  private final List<MulticastEventListener> multicastEventListeners = new CopyOnWriteArrayList<MulticastEventListener>();
  private MulticastCommunicationLayer  multicastLayer;
  private static MulticastDistributor instance = new MulticastDistributor();
  private Thread distributionThread = new Thread(this, "MulticastDistribution");
  private MulticastEvent event;

  private MulticastDistributor() {
    distributionThread.start();
  }

  public static MulticastDistributor getInstance() {
    return instance;
  }

  public void shutDownConnection() {
     if( multicastLayer != null) {
        multicastLayer.shutDownConnection();
     }
  }

  public void initComms(PanelLocation panelLocation) {
        multicastLayer = new MulticastCommunicationLayer(this);
  }

  public void addListener(MulticastEventListener listener) {
    // The contains check keeps each listener registered only once.
    if (!multicastEventListeners.contains(listener)) {
      multicastEventListeners.add(listener);
    }
  }

  public void removeListener(MulticastEventListener listener) {
    multicastEventListeners.remove(listener);
  }

  public void processMulticastEvent(MulticastEvent event) {
    // If the thread is neither WAITING nor TERMINATED, the event is dropped.
    if (distributionThread.getState() == Thread.State.WAITING) {
      this.event = event;
      synchronized (distributionThread) {
        distributionThread.notify();
      }
    }
    else if (distributionThread.getState() == Thread.State.TERMINATED) {
      WelveviaLogger.getLogger(LoggingCategory.DIAGNOSTICS).error("Distribution thread crashed - recovering");
      // The event that triggered the restart is not delivered; the new thread waits for the next
      // one.
      distributionThread = new Thread(this, "MulticastDistribution");
      distributionThread.start();

    }
  }
  public void run() {
    while (true) {
      try {
        synchronized (distributionThread) {
          // The thread object is the monitor, matching the notify in processMulticastEvent.
          distributionThread.wait();
        }

      } catch (InterruptedException ex) {
          WelveviaLogger.getLogger(LoggingCategory.DIAGNOSTICS).error(ex);
      }
      for (MulticastEventListener multicastEventListener : multicastEventListeners) {
        multicastEventListener.multicast(event);
      }
    }
  }

}
