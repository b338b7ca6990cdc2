package com.welvevia.panel.gui.virtualkeyboard;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that holds at most maxLength characters. Text that would not fit is dropped whole.
 */
public class JTextAreaLimit extends PlainDocument {

    private int maxLength;

    public JTextAreaLimit(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
        if (getLength() + str.length() <= maxLength) {
            super.insertString(offset, str, attr);
        }
    }
}
