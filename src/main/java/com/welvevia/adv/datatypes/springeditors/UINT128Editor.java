/*
 * Property editor that parses text with Long.parseLong into a UINT128; non-numeric or out-of-range
 * text throws NumberFormatException.
 */
package com.welvevia.adv.datatypes.springeditors;

import com.welvevia.adv.datatypes.UINT128;

import java.beans.PropertyEditorSupport;

public class UINT128Editor extends PropertyEditorSupport {

    public void setAsText(String text) {
        UINT128 type = new UINT128(Long.parseLong(text));
        setValue(type);
    }

}
