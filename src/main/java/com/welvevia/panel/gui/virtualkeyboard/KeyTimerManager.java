package com.welvevia.panel.gui.virtualkeyboard;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Timer;

/**
 * This class is for managing the swing timers that get actioned periodically after a press of a keyboard key
 * To enable correct functionality when dropping off keyboards and to keep memory management correct these
 * timers should be cleaned up when 'closing' the keyboard so they don't run away and cause mayhem.
 */
public class KeyTimerManager {


    private static KeyTimerManager _managerinstance;
    /**
     * Wrapping the list makes single calls such as add, remove and size synchronized.
     */
    private List<Timer> activeTimers = Collections.synchronizedList(new ArrayList<Timer>(2));

    /**
     * Get the shared manager instance, creating it on first use.
     *
     * @return KeyTimerManager instance
     */
    public static KeyTimerManager getInstance() {
        if (_managerinstance == null) {
            _managerinstance = new KeyTimerManager();
        }
        return _managerinstance;

    }

    /**
     * Call this when closing a keyboard. It stops every tracked timer and empties the list, so
     * getActiveTimerCount returns 0 afterwards.
     */
    public void stopActiveTimers() {
        // stop the timers
        for (Timer t : activeTimers) {
            t.stop();

        }
        activeTimers.clear();
        if (WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).debug("stopActiveTimers: Stopped all swing timers");
        }

    }

    /**
     * The timer is started before it is tracked. A one-shot timer stays in the list after it
     * fires, until stopTimer or stopActiveTimers removes it.
     */
    public Timer startNewTimer(int time, ActionListener target, boolean repeats) {
        Timer timer = new Timer(time, target);
        timer.setRepeats(repeats);
        timer.start();
        activeTimers.add(timer);
        if (WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).debug("startNewTimer: Started a new timer, duration : " + time + " isRepeating : " + repeats);
        }
        return timer;
    }

    /**
     * An untracked timer is still stopped; the only difference is that a warning is logged.
     */
    public void stopTimer(Timer timer) {
        timer.stop();

        if (WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).debug("stopTimer: Timer stopped");

        }
        if (activeTimers.contains(timer)) {
            activeTimers.remove(timer);
        } else {
            if (WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).isWarnEnabled()) {
                WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).warn("stopTimer: Timer was not found in activeTimers list, timer may have been running which wasn't managed");
            }
        }


    }

    /**
     * This count includes one-shot timers that have already fired but not been removed.
     */
    public int getActiveTimerCount() {
        return activeTimers.size();
    }

}
