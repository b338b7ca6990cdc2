/*
 * Checks that requesting a list's contents registers four ADV keys and keeps that count when the
 * same list is requested again. The count also holds when a different list replaces it, with mics
 * passed as the second argument.
 */
package com.welvevia.paneldisplaycommon.ports;

import static org.junit.Assert.assertEquals;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.util.DeskConstants.IOStyleID;

import org.junit.Test;

public class PortInfoModelJDeskTest {

    @Test
    public void reselectingTheCurrentListKeepsItsContentsRequested() {
        PortInfoModelJDesk model = new PortInfoModelJDesk(new ADVKey(ADVBaseKey.ADVHPInputListData), IOStyleID.Input) { };
        IOList mics = new IOList("Mics", 5);
        model.requestListContents(mics, null);
        // Passing mics as both arguments must not drop its keys, and the count stays at 4 after
        // the "Lines" request too.
        model.requestListContents(mics, mics);
        assertEquals(4, model.getADVKeys().size());
        model.requestListContents(new IOList("Lines", 6), mics);
        assertEquals(4, model.getADVKeys().size());
    }
}
