/*
 * Names the fonts used for button text, each wrapping one PanelFont regular face; FONT_9 and
 * FONT_12 hold the 8 and 10 faces.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.PanelFont;

import java.awt.Font;

public enum ButtonTextFont {
    FONT_6(PanelFont.APOLLO_TFT_6_REGULAR),
    FONT_7_5(PanelFont.APOLLO_TFT_7_5_REGULAR),
    FONT_9(PanelFont.APOLLO_TFT_8_REGULAR),
    FONT_12(PanelFont.APOLLO_TFT_10_REGULAR),
    FONT_14(PanelFont.APOLLO_TFT_14_REGULAR),
  ;


    private Font font;

    ButtonTextFont(Font font) {
        this.font = font;
    }

    public Font getFont() {
        return font;
    }
}
