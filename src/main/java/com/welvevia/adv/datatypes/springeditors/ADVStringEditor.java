/*
 * Property editor that wraps the given text unchanged in an ADVString and stores it as the
 * editor's value.
 */
package com.welvevia.adv.datatypes.springeditors;

import com.welvevia.adv.datatypes.ADVString;

import java.beans.PropertyEditorSupport;

public class ADVStringEditor extends PropertyEditorSupport {

    public void setAsText(String text) {
        ADVString type = new ADVString(text);
        setValue(type);
    }

}
