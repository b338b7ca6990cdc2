/*
 * java.beans property editor that turns text into an ADVBoolean; Boolean.parseBoolean gives false
 * for anything but case-insensitive "true", null included.
 */
package com.welvevia.adv.datatypes.springeditors;

import com.welvevia.adv.datatypes.ADVBoolean;

import java.beans.PropertyEditorSupport;

public class ADVBooleanEditor extends PropertyEditorSupport {

    public void setAsText(String text) {
        ADVBoolean type = new ADVBoolean(Boolean.parseBoolean(text));
        setValue(type);
    }

}
