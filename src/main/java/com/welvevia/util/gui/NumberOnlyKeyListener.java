/*
 * Supplies the single-digit pattern [0-9] to the parent key listener.
 */
package com.welvevia.util.gui;

public class NumberOnlyKeyListener extends WelveviaKeyListener {


    public NumberOnlyKeyListener() {
        super("[0-9]");
    }


}
