/*
 * Property editor that parses text with Long.parseLong into a UINT64; text that is not a decimal
 * long throws NumberFormatException.
 */
package com.welvevia.adv.datatypes.springeditors;

import com.welvevia.adv.datatypes.UINT64;

import java.beans.PropertyEditorSupport;

public class UINT64Editor extends PropertyEditorSupport {

    public void setAsText(String text) {
        UINT64 type = new UINT64(Long.parseLong(text));
        setValue(type);
    }

}
