/*
 * Text field built on a NumberOnlyDocument that selects all its text when it gains focus and
 * writes and reads its content as an int.
 */
package com.welvevia.panel.gui.table;

import com.welvevia.panel.gui.editors.NumberOnlyDocument;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

public class IntTextField extends JTextField{

    public IntTextField() {
        super(new NumberOnlyDocument(), "", 0);
        addFocusListener(fa);
    }

    public IntTextField(int maxChars, int columns){
        super(new NumberOnlyDocument(maxChars), "", columns);
        addFocusListener(fa);
    }


    /**
     * Instance initializers run before the constructor bodies, so fa is already set when they
     * register it.
     */
    private FocusAdapter fa = new FocusAdapter(){
        public void focusGained(FocusEvent e){
            selectAll();
        }
    };

    public void setText(int i){
        super.setText(String.valueOf(i));
    }

    public int getValue(){
        // Empty or non-numeric text makes parseInt throw NumberFormatException.
        return Integer.parseInt(this.getText());
    }
}
