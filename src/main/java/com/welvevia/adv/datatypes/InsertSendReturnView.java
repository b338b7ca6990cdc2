/*
 * Reads one insert send or return view from a stream in a fixed order. It fills the inherited
 * label, format and patch-table fields, then reads a fader label map. The format id is resolved
 * through getFormatById. Equality extends the superclass's with the label map.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class InsertSendReturnView extends PathView {

    private final FaderLabelMap labelMap;

    public InsertSendReturnView(InputStream bais) throws IOException {
        label = ADVString.getString(bais);
        int audioFormatInt = INT32.getInt(bais);
        audioFormat = DeskConstants.Format.getFormatById(audioFormatInt);
        // A zero or negative count gives an empty entry list, and the label map is then read
        // straight after the count.
        int noOfPatchTableEntries = INT32.getInt(bais);

        patchTableEntries = new ArrayList<>();
        for (long i = 0; i < noOfPatchTableEntries; i++) {
            patchTableEntries.add(new InsertSendReturnPatchTableEntry(bais));
        }

        labelMap = new FaderLabelMap(bais);
    }

    public FaderLabelMap getTypedLabelsMap() {
        return labelMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        InsertSendReturnView that = (InsertSendReturnView) o;

        return labelMap.equals(that.labelMap);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + labelMap.hashCode();
        return result;
    }
}
