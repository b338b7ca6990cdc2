/*
 * Reads a direct-input patch view. The shared PathPatchView fields come first through super, then
 * a signed 32-bit count and that many ChannelPatchTableEntry records tagged with the direct-input
 * feature.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DirectInputView extends PathPatchView{

    public DirectInputView(InputStream bais) throws IOException {
        super (bais);
        //No of patches
        INT32 noOfPatchTableEntries = new INT32(bais);

        patchTableEntries = new ArrayList<>();
        // The count is signed, so zero or a negative value leaves patchTableEntries empty.
        for(long i = 0; i<noOfPatchTableEntries.getValue(); i++){
            patchTableEntries.add( new ChannelPatchTableEntry(bais, Feature.DIRECT_INPUT_FEATURE, 0));
        }
    }

}
