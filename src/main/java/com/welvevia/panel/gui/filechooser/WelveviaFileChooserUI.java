package com.welvevia.panel.gui.filechooser;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalFileChooserUI;

/**
 * The UI that UIManager builds for WelveviaFileChooser, under its own class ID, whatever the look
 * and feel.
 */
public class WelveviaFileChooserUI extends MetalFileChooserUI {

    public WelveviaFileChooserUI(JFileChooser chooser) {
        super(chooser);
    }

    public static ComponentUI createUI(JComponent c) {
        return new WelveviaFileChooserUI((JFileChooser) c);
    }
}
