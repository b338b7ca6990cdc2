/*
 * Drives an IntTextField through its document and its setters. It checks that only digit strings
 * enter and that a three-character limit blocks further inserts, while a field built with no
 * arguments takes any length.
 */
package com.welvevia.panel.gui.editors;

import static org.junit.Assert.assertEquals;

import com.welvevia.panel.gui.table.IntTextField;

import org.junit.Test;

public class NumberOnlyDocumentTest {

    @Test
    public void holdsOnlyDigitsUpToTheLimit() throws Exception {
        IntTextField field = new IntTextField(3, 5);
        field.setText(42);
        // Inserting at offset 2 appends to "42", giving "427", which getValue reads back as the
        // int 427.
        field.getDocument().insertString(2, "7", null);
        assertEquals(427, field.getValue());

        // The text is now three characters long, so both inserts, at the end and at the start, are
        // refused and leave it unchanged.
        field.getDocument().insertString(3, "1", null);
        assertEquals("427", field.getText());
        field.getDocument().insertString(0, "5", null);
        assertEquals("427", field.getText());

        // setText replaces the whole text, so a refused string leaves the field empty instead of
        // keeping "427"; a negative int is refused the same way.
        field.setText("1a");
        assertEquals("", field.getText());
        field.setText(-4);
        assertEquals("", field.getText());

        // Twenty digits is more than an int can hold, yet the field keeps them all, so its text is
        // not bounded by int range.
        IntTextField unlimited = new IntTextField();
        unlimited.setText("12345678901234567890");
        assertEquals("12345678901234567890", unlimited.getText());
    }
}
