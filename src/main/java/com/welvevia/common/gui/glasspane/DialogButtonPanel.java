/*
 * Abstract JPanel subtype that declares no members of its own.
 */
package com.welvevia.common.gui.glasspane;

import javax.swing.JPanel;

public abstract class DialogButtonPanel extends JPanel
{
}
