/*
 * Pairs label text with a label type, read from or written to the stream as a length-prefixed
 * string followed by a one-byte type index.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVTypedLabel implements ADVData {

    private String labelText;
    private DeskConstants.LabelType labelType;

    public ADVTypedLabel(String label, DeskConstants.LabelType type) {
        labelText = label;
        labelType = type;
    }

    public ADVTypedLabel(InputStream bais) throws IOException {
        labelText = ADVString.getString(bais);
        int index = UINT8.getInt(bais);
        // Turns the raw byte into a LabelType through the enum's own lookup.
        labelType = DeskConstants.LabelType.getLabelType(index);


    }


    public void write(OutputStream bos) throws IOException {
        new ADVString(labelText).write(bos);
        // The type is written as its ordinal in a single byte after the string.
        UINT8.writeInt(bos, labelType.ordinal());
    }

    public String getLabelText() {
        return labelText;
    }


    public DeskConstants.LabelType getLabelType() {
        return labelType;
    }

    @Override
    public String toString() {
        return "ADVTypedLabel [labelText=" + labelText + ", labelType="
                + labelType + "]";
    }
}
