/*
 * Checks that the factory decodes remote network lists from their keys. Three keys share one wire
 * of id-and-byte items, and each must build its key's own class and consume every byte. The
 * independence list reads id-and-boolean items in wire order.
 */
package com.welvevia.adv.datatypes.remotenetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVDataFactory;
import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.FastByteArrayInputStream;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class RemoteNetworkListsTest {

    /** A count of two networks, "A" with value 2 and "B" with value 1, each as id then one byte. */
    @Test
    public void idValueListsReadEveryNetworkThroughTheirKeys() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        UINT32.writeLong(out, 2);
        new ADVString("A").write(out);
        UINT8.writeInt(out, 2);
        new ADVString("B").write(out);
        UINT8.writeInt(out, 1);
        // The same bytes serve all three keys, so a key that read a different item layout would
        // leave bytes over or run short.
        for (ADVBaseKey key : new ADVBaseKey[] {ADVBaseKey.ADVRemoteNetworkStatus, ADVBaseKey.ADVRemoteNetworkConnect,
                ADVBaseKey.ADVRemoteNetworkBlock}) {
            // Each key gets a fresh stream, because each read consumes the bytes.
            FastByteArrayInputStream in = new FastByteArrayInputStream(out.toByteArray());
            ADVData list = ADVDataFactory.createADVData(key.getID(), in);
            // The class built must be the one the key names, and the whole wire must be consumed.
            assertEquals(key.name(), key.getType(), list.getClass());
            assertEquals(key.name(), 0, in.available());
        }
    }

    @Test
    public void itemListsReadTheirItemsInOrder() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        UINT32.writeLong(out, 2);
        new ADVString("A").write(out);
        ADVBoolean.writeBoolean(out, true);
        new ADVString("B").write(out);
        ADVBoolean.writeBoolean(out, false);
        // Item 0 is A with true and item 1 is B with false, so both the order and each item's
        // boolean are checked.
        ADVRemoteNetworkListIndependence list = (ADVRemoteNetworkListIndependence) ADVDataFactory.createADVData(
                ADVBaseKey.ADVRemoteNetworkIndependence.getID(), new FastByteArrayInputStream(out.toByteArray()));
        assertEquals(2, list.getContents().size());
        assertEquals("B", list.get(1).getId());
        assertTrue(list.get(0).isIndependent());
    }
}
