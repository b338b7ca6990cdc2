/*
 * Property editor that parses text with Integer.parseInt into a UINT16; text that is not a decimal
 * int throws NumberFormatException.
 */
package com.welvevia.adv.datatypes.springeditors;

import com.welvevia.adv.datatypes.UINT16;

import java.beans.PropertyEditorSupport;

public class UINT16Editor extends PropertyEditorSupport {

    public void setAsText(String text) {
        UINT16 type = new UINT16(Integer.parseInt(text));
        setValue(type);
    }

}
