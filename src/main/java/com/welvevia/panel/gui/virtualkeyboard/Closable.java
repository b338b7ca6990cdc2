/*
 * Declares two callbacks, close and doOkay, that implementers must provide.
 */
package com.welvevia.panel.gui.virtualkeyboard;

public interface Closable {
    public void close();
    public void doOkay();
}
