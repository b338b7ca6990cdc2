package com.welvevia.panel.gui.editors;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that holds digits only, at most maxChars of them.
 */
public class NumberOnlyDocument extends PlainDocument {
    private int maxChars;

    public NumberOnlyDocument() {
        this(Integer.MAX_VALUE);
    }

    public NumberOnlyDocument(int maxChars) {
        this.maxChars = maxChars;
    }

    /**
     * Text holding anything but digits, or that would take the length past maxChars, is dropped
     * whole.
     */
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
        if (str.matches("[0-9]*") && getLength() + str.length() <= maxChars) {
            super.insertString(offset, str, attr);
        }
    }
}
