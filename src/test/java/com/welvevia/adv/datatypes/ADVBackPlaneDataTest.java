/*
 * Checks that the backplane data's own main method runs, and that its dummy data decodes to link 1
 * up and link 2 down, with each link's SBC OK and active and the other side inactive.
 */
package com.welvevia.adv.datatypes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ADVBackPlaneDataTest {

    @Test
    public void theDummyDataDecodes() {
        ADVBackPlaneData.main(new String[0]);
        ADVBackPlaneData data = new ADVBackPlaneData().createDummyData();
        assertTrue(data.isLink1() && !data.isLink2());
        assertTrue(data.isLink1SBCOk() && data.isLink1SBCActive() && !data.isLink1OtherActive());
        assertTrue(data.isLink2SBCOk() && data.isLink2SBCActive() && !data.isLink2OtherActive());
    }
}
