/*
 * Checks that retrieveAll on a consumer thread blocks until the queue is notified. Offers with a
 * false flag are held until forceNotify or an offer with a true flag. offerAndReplace moves an
 * equal element to the end.
 */
package com.welvevia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class MCSArrayBlockingQueueTest {

    @Test
    public void offersWithoutNotifyAreHeldUntilForceNotify() throws Exception {
        final MCSArrayBlockingQueue<String> queue = new MCSArrayBlockingQueue<String>(10, true);
        ExecutorService consumer = Executors.newSingleThreadExecutor();
        try {
            Future<Collection<String>> batch = consumer.submit(queue::retrieveAll);
            queue.offer("a", false);
            queue.offer("b", false);
            // The 200 ms sleep gives the consumer time to return if the unnotified offers had
            // woken it; isDone still being false shows they did not.
            Thread.sleep(200);
            assertFalse(batch.isDone());
            queue.forceNotify();
            // retrieveAll is expected to return both held elements in offer order and leave the
            // queue empty.
            assertEquals(Arrays.asList("a", "b"), new ArrayList<String>(batch.get(5, TimeUnit.SECONDS)));
            assertEquals(0, queue.size());

            batch = consumer.submit(queue::retrieveAll);
            queue.offer("c", false);
            // Replacing "c" removes the earlier "c" and adds it after "d", giving d, c. The
            // notifying offer of "e" then releases all three.
            queue.offerAndReplace("d", false);
            queue.offerAndReplace("c", false);
            queue.offer("e", true);
            assertEquals(Arrays.asList("d", "c", "e"), new ArrayList<String>(batch.get(5, TimeUnit.SECONDS)));
        } finally {
            // shutdownNow interrupts the consumer if it is still waiting in retrieveAll, for
            // instance after a failed assert.
            consumer.shutdownNow();
        }
    }
}
