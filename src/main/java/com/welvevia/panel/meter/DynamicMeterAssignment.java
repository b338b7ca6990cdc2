package com.welvevia.panel.meter;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Singleton pool of fold indices 0 to 47, handed out first-in first-out, so released indices go to
 * the back of the queue.
 */
public final class DynamicMeterAssignment {
    private static final int FOLDS = 48;
    private static DynamicMeterAssignment instance = new DynamicMeterAssignment();
    private  ConcurrentLinkedQueue<Integer> dynamicMeterassignments = new ConcurrentLinkedQueue<Integer>();
    private DynamicMeterAssignment() {
        /* populate with available folds */
        for (int i = 0; i < FOLDS; i++){
            dynamicMeterassignments.add(i);
        }
    }
    public static DynamicMeterAssignment getInstance(){
        return instance;
    }

    /**
     * Get the next dynamic meter assignment
     * <p>
     * Removes the next available assignment
     *
     * @return The index of the next available meter or null if all in use<br>
     */
    public Integer getNextDynamicMeterAssignment(){
        Integer val = null;
        if (dynamicMeterassignments.size() > 0) {
            val =  dynamicMeterassignments.poll();
        }
        if (WelveviaLogger.getLogger(LoggingCategory.METER).isDebugEnabled()){
            // Stack element 2 is the caller of this method, after getStackTrace itself and this
            // method.
            WelveviaLogger.getLogger(LoggingCategory.METER).error(String.format("take fold[%s] frame[%s]", val, Thread.currentThread().getStackTrace()[2]));
        }
        return val;
    }

    /**
     * Returns the dynamic meter assignment back into the pool <br>
     *
     * @param assignment The index of the meter to return to the pool
     */
    public void releaseDynamicMeterAssignment(Integer assignment){
        // Out-of-range indices are ignored and a duplicate release adds nothing; a null argument
        // throws on unboxing.
        if (assignment > -1 && assignment < FOLDS){
            synchronized (dynamicMeterassignments) {
                if (!dynamicMeterassignments.contains(assignment)){
                    dynamicMeterassignments.add(assignment);
                }
            }
            if (WelveviaLogger.getLogger(LoggingCategory.METER).isDebugEnabled()){
                WelveviaLogger.getLogger(LoggingCategory.METER).error(String.format("return fold[%s] frame[%s]",
                        assignment,
                        Thread.currentThread().getStackTrace()[2]));
            }
        }
    }


}
