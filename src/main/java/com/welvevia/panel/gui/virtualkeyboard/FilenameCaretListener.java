/*
 * Clears the filename message of an attached MemorySaveAsKeyboard whenever the caret of the
 * listened text component moves.
 */
package com.welvevia.panel.gui.virtualkeyboard;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class FilenameCaretListener implements CaretListener {

    private MemorySaveAsKeyboard memorySaveAsKeyboard;

    public MemorySaveAsKeyboard getMemorySaveAsKeyboard() {
        return memorySaveAsKeyboard;
    }

    public void setMemorySaveAsKeyboard(MemorySaveAsKeyboard memorySaveAsKeyboard) {
        this.memorySaveAsKeyboard = memorySaveAsKeyboard;
    }

    @Override
    public void caretUpdate(CaretEvent e) {
        // if caret changes clear messages
        if (null == memorySaveAsKeyboard) {
            // The keyboard must be injected through the setter before any caret event arrives;
            // otherwise the first event fails here.
            throw new IllegalStateException("MemorySaveAsKeyboard not set, " +
                "call setMemorySaveAsKeyboard method before caretUpdate");
        }

        memorySaveAsKeyboard.clearFilenameMessage();
    }

}
