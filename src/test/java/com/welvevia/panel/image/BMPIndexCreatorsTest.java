/*
 * Runs each image index creator's main by reflection and checks the frame table it leaves behind.
 * The checks cover the table's length, that no entry is null, the frame a sample value maps to,
 * and frame 0 for a value out of range. A second test pins BMPIndexCalculator's lookup rules on a
 * three-entry table.
 */
package com.welvevia.panel.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.welvevia.panel.CMPDial.image.CMPGateDelayDialBMPIndexCreator;
import com.welvevia.panel.CMPDial.image.CMPRecoveryDialBMPIndexCreator;
import com.welvevia.panel.CompThresh.image.DynCmpThreshIndexCreator;
import com.welvevia.panel.Depth.image.GateDepthBMPIndexCreator;
import com.welvevia.panel.Dial.image.DialInputBMPIndexCreator;
import com.welvevia.panel.ExpGate.image.DynCompLimThreshBMPImageCreator;
import com.welvevia.panel.ExpGate.image.DynExpGateThreshBMPImageCreator;
import com.welvevia.panel.GainPie.image.GainPieImageCreator;
import com.welvevia.panel.Makeup.image.MakeupBMPIndexCreator;
import com.welvevia.panel.bar.image.BarBMPIndexCreator;
import com.welvevia.panel.cresent.image.CresentBMPIndexCreator;
import com.welvevia.panel.divergence.image.MonoDivBMPIndexCreator;
import com.welvevia.panel.divergence.image.StereoDivBMPIndexCreator;
import com.welvevia.panel.freq.image.FreqBmpIndexCreator;
import com.welvevia.panel.gain.image.GainBMPIndexCreator;
import com.welvevia.panel.mic.image.LineInputBMPIndexCreator;
import com.welvevia.panel.mic.image.MicBMPIndexCreator;
import com.welvevia.panel.oppositefader.image.OppositeFaderImageCreator;
import com.welvevia.panel.pan.image.FrontBackPanBMPImageCreator;
import com.welvevia.panel.shelf.image.ShelfBMPIndexCreator;
import com.welvevia.panel.trim.image.InputTrimBMPIndexCreator;

import org.junit.Test;

/**
 * Each creator's main builds its table; a value in the middle range maps to that frame, and a
 * value outside every range falls back to frame 0.
 */
public class BMPIndexCreatorsTest {

    /**
     * Each row holds the creator class, the expected table length, a sample value and its expected
     * frame. Each expected frame is the length halved and rounded down, for example 120 entries
     * giving frame 60 for 119000.
     */
    private static final Object[][] CREATORS = {
        {DialInputBMPIndexCreator.class, 120, 119000, 60},
        {GateDepthBMPIndexCreator.class, 41, 195, 20},
        {GainPieImageCreator.class, 124, -273, 62},
        {MakeupBMPIndexCreator.class, 41, 97, 20},
        {InputTrimBMPIndexCreator.class, 121, -2, 60},
        {CresentBMPIndexCreator.class, 141, -152, 70},
        {BarBMPIndexCreator.class, 58, -155, 29},
        {ShelfBMPIndexCreator.class, 29, -5, 14},
        {FrontBackPanBMPImageCreator.class, 42, 2, 21},
        {OppositeFaderImageCreator.class, 60, -84, 30},
        {CMPRecoveryDialBMPIndexCreator.class, 27, 650, 13},
        {CMPGateDelayDialBMPIndexCreator.class, 41, 487, 20},
        {MonoDivBMPIndexCreator.class, 61, 20, 30},
        {StereoDivBMPIndexCreator.class, 120, 50, 60},
        {DynCmpThreshIndexCreator.class, 121, -1, 60},
        {GainBMPIndexCreator.class, 121, -1, 60},
        {DynCompLimThreshBMPImageCreator.class, 121, 1, 60},
        {DynExpGateThreshBMPImageCreator.class, 121, -142, 60},
        {LineInputBMPIndexCreator.class, 44, 35, 22},
        {MicBMPIndexCreator.class, 97, 295, 48},
        {FreqBmpIndexCreator.class, 57, 1375, 28},
    };

    @Test
    public void eachCreatorBuildsItsTableAndMapsValuesToFrames() throws Exception {
        for (Object[] row : CREATORS) {
            Class<?> creator = (Class<?>) row[0];
            // The cast to Object passes the empty array as main's one String[] argument, instead
            // of having it spread as the varargs array; the null receiver fits a static method.
            creator.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            BMPIndex[] table = (BMPIndex[]) creator.getMethod("getBMPIndexs").invoke(null);
            assertEquals(creator.getSimpleName(), row[1], table.length);
            for (BMPIndex entry : table) {
                assertNotNull(creator.getSimpleName(), entry);
            }
            assertEquals(creator.getSimpleName(), row[3], BMPIndexCalculator.getBMPIndex(table, (Integer) row[2]));
            // 1000000 is expected to lie outside every table's ranges, so each table should fall
            // back to frame 0.
            assertEquals(creator.getSimpleName(), 0, BMPIndexCalculator.getBMPIndex(table, 1000000));
        }
    }

    @Test
    public void rangesAreInclusiveAndTheFirstMatchWins() {
        // Entry 0 covers only 0, entry 1 covers 0 to 10 and entry 2 covers 10 to 20, so the values
        // 0 and 10 each match two entries.
        BMPIndex[] table = {new BMPIndex(0, 0), new BMPIndex(0, 10), new BMPIndex(10, 20)};
        // A value of 0 gets 0, and 10 gets 1, not 2, so the earlier entry wins. The value 20 shows
        // the upper bound is inclusive, and 21 matches nothing and falls back to 0.
        assertEquals(0, BMPIndexCalculator.getBMPIndex(table, 0));
        assertEquals(1, BMPIndexCalculator.getBMPIndex(table, 10));
        assertEquals(2, BMPIndexCalculator.getBMPIndex(table, 20));
        assertEquals(0, BMPIndexCalculator.getBMPIndex(table, 21));
    }
}
