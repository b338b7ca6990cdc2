/*
 * Controller for the TFT panel that dims or restores the OLEDs as the comms status changes, using
 * darkness settings that arrive separately. All three methods synchronize on the controller. The
 * setters store their value and call notifyAll. changeOledBrightness dims on any error type while
 * the OLEDs are on; otherwise it waits until one of the two settings is present and then resets
 * brightness from them. A dark-matter update while the last status is COMMS_OK reapplies that
 * reset.
 */
package com.welvevia.commsstatus.model;

import com.welvevia.adv.datatypes.ConsoleData;
import com.welvevia.common.darkness.DarknessHelper;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.DarkMatter;
import com.welvevia.util.event.EventType;

public class CommsStatusModelTftController extends CommsStatusModelController {

    private DarkMatter darkMatter;
    private ConsoleData consoleData;

    public synchronized void setDarkMatter(DarkMatter darkMatter) {
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.DARKNESS)) {
            WelveviaLogger.debug(LoggingCategory.DARKNESS, "setting dark matter");
        }
        this.darkMatter = darkMatter;
        notifyAll();
        // This thread already holds the monitor, so the call re-enters directly. With a non-null
        // darkMatter the wait loop there is skipped and the new setting takes effect at once.
        if (getLastEventTypeFired() == COMMS_OK) {
            changeOledBrightness(COMMS_OK);
        }
    }

    public synchronized void setConsoleData(final ConsoleData consoleData) {
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.DARKNESS)) {
            WelveviaLogger.debug(LoggingCategory.DARKNESS, "setting console data");
        }
        this.consoleData = consoleData;
        notifyAll();
    }

    public synchronized void changeOledBrightness(EventType eventType) {
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.DARKNESS)) {
            WelveviaLogger.debug(LoggingCategory.DARKNESS, "in changeOledBrightness");
        }


        // Dimming needs both lit OLEDs and an error type. COMMS_OK, or an error with the OLEDs
        // already off, takes the reset branch instead, e.g. CABLE_ERROR with oledsOn false.
        if (DarknessHelper.oledsOn(darkMatter) &&
            (eventType == CABLE_ERROR ||
             eventType == CONTROL_PROCESSOR_ERROR ||
             eventType == SECONDARY_MCS_PRIMARY_LINK_ERROR)) {
            if (WelveviaLogger.isDebugEnabled(LoggingCategory.DARKNESS)) {
                WelveviaLogger.getLogger(LoggingCategory.DARKNESS).debug("dimming oleds --> " + (darkMatter != null ? darkMatter : "null"));
            }
            DarknessHelper.dimOleds();

        } else {
            // Blocks the thread that fired the event until either setting arrives. wait() releases
            // this monitor so the synchronized setters can run. Interruption ends the wait with the
            // flag restored; other exceptions are swallowed and the condition is checked again.
            while ((consoleData == null) && (darkMatter == null)) {
                try {
                    if (WelveviaLogger.isDebugEnabled(LoggingCategory.DARKNESS)) {
                        WelveviaLogger.getLogger(LoggingCategory.DARKNESS).debug("waiting for console data or dark matter to be set");
                    }
                    wait();
                    if (WelveviaLogger.isDebugEnabled(LoggingCategory.DARKNESS)) {
                        WelveviaLogger.getLogger(LoggingCategory.DARKNESS).debug("notified that either console data or dark matter is set");
                    }
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception ex) {
                    //Squash
                }
            }
            if (WelveviaLogger.isDebugEnabled(LoggingCategory.DARKNESS)) {
                WelveviaLogger.getLogger(LoggingCategory.DARKNESS).debug("resetOledBrightness oleds --> " + (darkMatter != null ? darkMatter : "null"));
            }
            // One of the two values may still be null here, since either one alone ends the wait.
            DarknessHelper.resetOledBrightness(darkMatter, consoleData);
        }
    }
}
