package com.welvevia.panel.gui.dialogs;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 * <p>Title: PanelBorders</p>
 *
 * <p>Description: This provides Border(s) for the PanelDialog's </p>
 *
 */
public final class PanelBorders {

    /**
     * The border for the PanelDialog
     * 
     */
    public static final Border DIALOG_BORDER =
             BorderFactory.createBevelBorder(BevelBorder.RAISED);

    /** Only static access */
    private  PanelBorders() {
    }
}
