/*
 * Holds the recent logged traffic for the MCS and DMD connections in two queues, both owned by a
 * single eagerly created instance. LoggingInputStream adds the lines, and printQueues writes both
 * queues to the exceptions log.
 */
package com.welvevia.panel.comms.debug;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.CircularQueue;

public class McsDmDQueueLogging
{
    /**
     * Each queue is created with a capacity of 50 entries.
     */
    private CircularQueue<String> mcscQueue = new CircularQueue<String>(50);
    private CircularQueue<String> dmdcQueue = new CircularQueue<String>(50);

    private static final McsDmDQueueLogging instance = new McsDmDQueueLogging();

    private McsDmDQueueLogging()
    {
    }

    public static McsDmDQueueLogging getInstance()
    {
        return instance;
    }

    public void addToMcsQueue(String thing)
    {
        mcscQueue.add(thing);
    }
    public void addToDmdQueue(String thing)
    {
        dmdcQueue.add(thing);
    }

    public void printQueues()
    {
        // Both queues are logged at error level under EXCEPTIONS, the MCS queue first and then the
        // DMD queue.
        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error( " -->\n"+mcscQueue.toString());
        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error( " -->\n"+dmdcQueue.toString());
    }
}
