/*
 * Checks that the name document from MemoryComponentHelper refuses any insert that would take its
 * length past getMaxLength.
 */
package com.welvevia.panel.gui.virtualkeyboard;

import static org.junit.Assert.assertEquals;

import com.welvevia.memory.MemoryComponentHelper;

import javax.swing.JTextArea;

import org.junit.Test;

public class JTextAreaLimitTest {

    @Test
    public void dropsTextThatWouldPassTheMaxLength() {
        JTextAreaLimit document = MemoryComponentHelper.createNameDocument();
        JTextArea area = new JTextArea(document);
        // This is exactly getMaxLength copies of 'M'; its substring from 1 is one short, leaving
        // room for one more character.
        String full = new String(new char[document.getMaxLength()]).replace('\0', 'M');

        area.setText(full.substring(1));
        area.append("X");
        assertEquals(full.substring(1) + "X", area.getText());
        area.append("Y");
        assertEquals(full.substring(1) + "X", area.getText());

        // An over-long setText is refused as a whole, and the earlier text is gone too, leaving
        // the area empty.
        area.setText(full + "Z");
        assertEquals("", area.getText());
    }
}
