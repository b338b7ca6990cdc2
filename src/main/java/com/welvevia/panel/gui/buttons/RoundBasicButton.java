/*
 * Button subclass whose getUI returns the parent class's choice unchanged.
 */
package com.welvevia.panel.gui.buttons;

import javax.swing.plaf.ComponentUI;

public class RoundBasicButton extends BasicButton
{

    protected ComponentUI getUI(BasicButton basicButton)
    {
        return super.getUI(basicButton);

    }
}
