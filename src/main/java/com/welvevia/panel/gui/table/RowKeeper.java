/*
 * Lets a table model ask RowKeeperTable to restore its selection after updates.
 */
package com.welvevia.panel.gui.table;

public interface RowKeeper {
    boolean isMaintainSelection();
}
