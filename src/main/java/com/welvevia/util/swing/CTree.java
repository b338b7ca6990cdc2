package com.welvevia.util.swing;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

/**
 * Welvevia Tree.
 */
public class CTree extends JTree {
    /**
     * Constructor.
     * @param model the tree model for the tree component
     */
    public CTree(TreeModel model) {
        super(model);
        // The root is hidden, and root handles let its top-level children still expand and
        // collapse.
        setEditable(true);
        setShowsRootHandles(true);
        setRootVisible(false);
    }
}
