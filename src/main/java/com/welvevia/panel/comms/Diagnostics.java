/*
 * Singleton that writes a diagnostic snapshot. print() asks the path-info model, the panel
 * listener and the message distributor to print their state. It then logs every live thread with
 * its locked monitors and synchronizers, and finally the number and ids of deadlocked threads, to
 * the DIAGNOSTICS category.
 */
package com.welvevia.panel.comms;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.PanelPathInfoModel;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;

public final class Diagnostics {

    private static Diagnostics instance = new Diagnostics();

    private Diagnostics() {

    }

    public static Diagnostics getInstance() {
        return instance;
    }

    public void print() {
        //print path models
        PanelPathInfoModel.getInstance().print();
        ADVPanelListener.getInstance().print();

        MsgDistributor.getInstance().printDetails();
        MsgDistributor.getInstance().debugListener();

        //dump all threads, then look for deadlocked threads
        ThreadInfo[] info = ManagementFactory.getThreadMXBean().dumpAllThreads(true,
                                                                               true);
        for (int i = 0; i < info.length; i++) {
            WelveviaLogger.getLogger(LoggingCategory.DIAGNOSTICS).debug((" Thread " + info[i].toString()));
        }

        // findDeadlockedThreads() returns null rather than an empty array when there are none, so
        // the count stays 0 and the id loop is skipped.
        long[] deadlocked = ManagementFactory.getThreadMXBean().findDeadlockedThreads();
        int numberofDeadlocks = 0;

        if (deadlocked != null) {
            numberofDeadlocks = deadlocked.length;
        }

        WelveviaLogger.getLogger(LoggingCategory.DIAGNOSTICS).debug("\n\n DEADLOCKED  " + numberofDeadlocks);

        if (numberofDeadlocks > 0) {
            for (int i = 0; i < deadlocked.length; i++) {
                WelveviaLogger.getLogger(LoggingCategory.DIAGNOSTICS).debug(" Thread " + deadlocked[i]);
            }
        }
    }
}
