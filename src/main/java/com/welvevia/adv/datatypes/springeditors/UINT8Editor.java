/*
 * Property editor that parses text with Integer.parseInt into a UINT8; text that is not a decimal
 * int throws NumberFormatException.
 */
package com.welvevia.adv.datatypes.springeditors;

import com.welvevia.adv.datatypes.UINT8;

import java.beans.PropertyEditorSupport;

public class UINT8Editor extends PropertyEditorSupport {

    public void setAsText(String text) {
        UINT8 type = new UINT8(Integer.parseInt(text));
        setValue(type);
    }

}
