package com.welvevia.util.swing.model.tree;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.tree.TreePath;

/**
 * Class Description:<br>
 * Listens for a mouse press then if the mouse is held down on the same spot for
 * 500ms. It assumes that you are wishing to expand and contract a tree
 * node<br>
 */
public class TreeMouseHeldListener extends MouseAdapter {

    private JTree tree;
    private boolean mousePressedHeldDown;
    TreePath path;

    /**
     * Constructor
     * @param tree a JTree component
     */
    public TreeMouseHeldListener(JTree tree) {
        this.tree = tree;
        // One toggle per hold; a repeating timer would expand and collapse the node every 500ms
        // while the button stays down.
        mouseHeldTimer.setRepeats(false);
    }

    /**
     *
     * @param e java.awt.event.MouseEvent
     */
    public void mousePressed(MouseEvent e) {
        mousePressedHeldDown = true;
        // The node under the press is captured now and toggled when the timer fires.
        path = tree.getPathForLocation(e.getX(), e.getY());
        if (!mouseHeldTimer.isRunning()) {
            mouseHeldTimer.start();
        }


    }

    public void mouseClicked(MouseEvent e) {
        mousePressedHeldDown = false;
        mouseHeldTimer.stop();

    }

    public void mouseDragged(MouseEvent e) {
        mousePressedHeldDown = false;
        mouseHeldTimer.stop();
    }

    public void mouseReleased(MouseEvent e) {


        mousePressedHeldDown = false;
        mouseHeldTimer.stop();

    }

    public void mouseExited(MouseEvent e) {
        mousePressedHeldDown = false;
        mouseHeldTimer.stop();

    }

    /**
     * Here is the timer
     */
    Timer mouseHeldTimer = new Timer(500, new ActionListener() {

        public void actionPerformed(ActionEvent e) {

            // Release, click, drag or exit within 500ms clears this flag, so only an unbroken hold
            // toggles the node.
            if (mousePressedHeldDown) {
                if (tree.isExpanded(path)) {
                    tree.collapsePath(path);
                } else {
                    tree.expandPath(path);

                }
            }

            // Cleared after firing so a later event cannot act on this press.
            mousePressedHeldDown = false;
        }
    });
}
