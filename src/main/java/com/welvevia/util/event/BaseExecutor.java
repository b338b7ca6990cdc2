/*
 * Shared static thread pool and Swing dispatch helpers used by the event notifiers.
 * executeSwingTask runs a task at once when called on the Event Dispatch Thread, or queues it
 * there with invokeLater. executeTask submits to the pool.
 */
package com.welvevia.util.event;

import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BaseExecutor {

    public static final Log logger = LogFactory.getLog(BaseExecutor.class);

    private static final int CORE_POOL_SIZE = 20;
    private static final int MAX_TASK_QUEUE = 100;
    private static final int MAX_POOL_SIZE = 30;
    private static final long SECONDS_KEEPALIVE = 1;
    /**
     * Tasks fill 20 core threads, then 100 queue slots, then 10 extra threads, so 130 can be in
     * hand at once; the 131st runs on the submitting thread under CallerRunsPolicy.
     */
    private static final ExecutorService taskExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, SECONDS_KEEPALIVE, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(MAX_TASK_QUEUE),
                                                                               new ThreadPoolExecutor.CallerRunsPolicy());

    static {
        ((ThreadPoolExecutor)taskExecutor).allowCoreThreadTimeOut(true);
    }
    
    protected static void executeSwingTask(Runnable task) {
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
        } else {
            SwingUtilities.invokeLater(task);
        }
    }

    protected static void executeTask(Runnable task) {
        try {
            taskExecutor.execute(task);
        } catch (RejectedExecutionException ree) {
            // A rejection is only logged; the task is dropped and the caller continues.
            logger.warn("Task failed to execute Task:" + task + "\nCause :"+ree.getCause()+"\nExecutor :"+ taskExecutor);
            if(ree.getCause() != null){                
                logger.warn("Task failed Stack trace " +Arrays.toString(ree.getStackTrace() ));
            }
        }
    }

}
