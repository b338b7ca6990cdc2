/*
 * Checks that persistent data reads its model from a stream and writes it back unchanged, and that
 * TFT data writes its key id in front of its fields.
 */
package com.welvevia.domain.persistent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class AbstractPersistentDataTest {

    @Test
    public void streamConstructorReadsAndWriteSendsTheModelData() throws Exception {
        byte[] wire = {1, 2, 3, 4, 5, 6};
        PersistentUserSplitData splits = new PersistentUserSplitData(new ByteArrayInputStream(wire));
        // With these six bytes, fader section 1 reads as 4.
        assertEquals(4, splits.getFaderSection(1));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        splits.write(out);
        assertArrayEquals(wire, out.toByteArray());
    }

    @Test
    public void tftDataIsWrittenBehindItsKey() throws Exception {
        // The written data must be exactly the key id followed by the UINT32s 4 and 0, with
        // nothing after them.
        ByteArrayInputStream in = new ByteArrayInputStream(new PersistentTFTData(0).getModelDataToWrite().toByteArray());
        assertEquals(ADVBaseKey.ADVEditableMeterLayout.getID(), UINT32.getLong(in));
        assertEquals(4, UINT32.getLong(in));
        assertEquals(0, UINT32.getLong(in));
        assertEquals(0, in.available());
    }
}
