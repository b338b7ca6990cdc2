/*
 * Property editor that parses text with Long.parseLong into a UINT32; text that is not a decimal
 * long throws NumberFormatException.
 */
package com.welvevia.adv.datatypes.springeditors;

import com.welvevia.adv.datatypes.UINT32;

import java.beans.PropertyEditorSupport;

public class UINT32Editor extends PropertyEditorSupport {

    public void setAsText(String text) {
        UINT32 type = new UINT32(Long.parseLong(text));
        setValue(type);
    }

}
