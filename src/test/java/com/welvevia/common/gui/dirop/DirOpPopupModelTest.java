/*
 * Checks that a desk update arriving while the direct output popup has unapplied edits keeps the
 * edited format and the resource count that edit used.
 */
package com.welvevia.common.gui.dirop;

import static org.junit.Assert.assertEquals;

import com.welvevia.adv.datatypes.DirectOutputView;
import com.welvevia.util.DeskConstants.Format;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class DirOpPopupModelTest {

    @Test
    public void aDeskUpdateKeepsCountingTheResourcesOfUnappliedEdits() throws Exception {
        DirOpPopupModel model = new DirOpPopupModel(null);
        model.setFormatAndAdjustResources(0, Format.STEREO);
        int remaining = model.dirOpResourcesRemaining();
        // The case under test is a model marked dirty before the desk view arrives.
        model.setDirty(true);
        model.setupData(new DirectOutputView(new ByteArrayInputStream(new byte[200])));
        assertEquals(Format.STEREO, model.getFormat(0));
        assertEquals(remaining, model.dirOpResourcesRemaining());
    }
}
