/*
 * Checked exception carrying no message; only the default constructor exists.
 */
package com.welvevia.panel.gui.exceptions;

public class MeterAndSurfaceLayoutMismatchException extends Exception {

    private static final long serialVersionUID = 6978963274271369959L;


}
