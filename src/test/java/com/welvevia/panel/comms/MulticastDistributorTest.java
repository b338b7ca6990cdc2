/*
 * Starts MulticastDistributor on the loopback interface with a listener that queues each event.
 * Multicaster.main then runs on a daemon thread as the sender. The test checks two successive
 * loudness events: elapsed time must grow between them, and every integrated loudness value must
 * lie in range on a tenth step.
 */
package com.welvevia.panel.comms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvevia.panel.event.LoudnessEvent;
import com.welvevia.panel.event.MulticastEvent;
import com.welvevia.panel.event.MulticastEventListener;
import com.welvevia.util.Multicaster;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class MulticastDistributorTest {

    @Test
    public void theMulticastersLoudnessReachesTheListeners() throws Exception {
        System.setProperty("MulticastInterface", "lo");
        final BlockingQueue<LoudnessEvent> received = new LinkedBlockingQueue<LoudnessEvent>();
        MulticastDistributor.getInstance().addListener(new MulticastEventListener() {
            public void multicast(MulticastEvent event) {
                received.add((LoudnessEvent) event);
            }
        });
        // The one-second sleep gives the distributor time to start receiving before the sender's
        // first packet goes out.
        MulticastDistributor.getInstance().initComms(null);
        Thread.sleep(1000);

        Thread sender = new Thread(new Runnable() {
            public void run() {
                Multicaster.main(new String[] {"100"});
            }
        });
        sender.setDaemon(true);
        sender.start();

        // poll returns null if nothing arrives within 10 seconds, and the assertions then fail on
        // that null.
        LoudnessEvent first = received.poll(10, TimeUnit.SECONDS);
        LoudnessEvent next = received.poll(10, TimeUnit.SECONDS);
        // every packet adds 10 to each slot's elapsed time; the loudness values are tenths in -70..69.9
        assertTrue(next.getElapsedTime()[0] > first.getElapsedTime()[0]);
        assertEquals(0, next.getElapsedTime()[LoudnessEvent.SLOT_COUNT - 1] % 10);
        for (float loudness : next.getIntegratedLoudness()) {
            assertTrue(loudness >= -70 && loudness < 70);
            assertEquals(Math.round(loudness * 10), loudness * 10, 0.01);
        }
    }
}
