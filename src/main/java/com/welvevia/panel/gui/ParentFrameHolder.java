/*
 * Holds the main JFrame as a process-wide singleton and uses its glass pane for cursor changes and
 * dialogs. showDialog swaps a private DialogComponent in as the glass pane, centres the dialog on
 * it and shows it. removeDialog takes the dialog off and hides the pane. setMainFrame must be
 * called before the cursor methods or showDialog, because each of them dereferences the frame.
 */
package com.welvevia.panel.gui;

import com.welvevia.panel.gui.dialogs.PanelDialog;
import com.welvevia.util.DisplayConstants;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JComponent;
import javax.swing.JFrame;

public class ParentFrameHolder {
    private static final ParentFrameHolder instance = new ParentFrameHolder();
    private JFrame mainFrame;

    private DialogComponent dialogComponent = new DialogComponent();

    private ParentFrameHolder() {
    }


    public static ParentFrameHolder instance() {
        return instance;
    }

    public void setMainFrame(JFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    public JFrame getMainFrame() {
        return mainFrame;
    }

    /**
     * Sets the cursor on the frame's current glass pane, which is the DialogComponent after the
     * first showDialog. A cursor set before that stays on the glass pane that showDialog replaces.
     */
    public void setWaitingCursor(){
        mainFrame.getGlassPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void setDefaultCursor(){
        mainFrame.getGlassPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    public void showDialog(PanelDialog dialog){
        // The component is installed only the first time, or after something else has replaced the
        // glass pane; later calls reuse it.
        if (mainFrame.getGlassPane() != dialogComponent) {
            mainFrame.setGlassPane(dialogComponent);
        }
        dialogComponent.showDialog(dialog);
        dialogComponent.setVisible(true);
    }

    public void removeDialog(){
        dialogComponent.removeDialog();
        dialogComponent.setVisible(false);
    }


    private static class DialogComponent extends JComponent {
        private PanelDialog dialogPanel;


        public DialogComponent() {
            setLayout(null);
            // With the empty mouse and motion listeners, the visible glass pane takes mouse
            // events, so they do not reach the components beneath it. Requesting focus when shown,
            // and disabling traversal keys, keeps key input on this component.
            addMouseListener(new MouseAdapter() {
            });
            addMouseMotionListener(new MouseMotionAdapter() {
            });
            addKeyListener(new KeyAdapter() {
            });
            setFocusTraversalKeysEnabled(false);
            addComponentListener(new ComponentAdapter() {
                public void componentShown(ComponentEvent ce) {
                    requestFocusInWindow();
                }
            });
            // Non-opaque so the frame content stays visible around the dialog.
            setOpaque(false);
        }

        public void showDialog(PanelDialog dialogPanel) {
            // Any dialog already shown is removed first, so at most one dialog sits on the pane.
            removeDialog();
            this.dialogPanel = dialogPanel;
            int panelWidth = dialogPanel.getWidth();
            int panelHeight = dialogPanel.getHeight();
            // Centres the dialog using the fixed frame size constants and the dialog's current
            // size, so the dialog must already be sized. For example, a 400x300 dialog in an
            // 800x600 frame lands at (200, 150).
            dialogPanel.setLocation((DisplayConstants.FRAME_WIDTH - panelWidth) / 2, (DisplayConstants.FRAME_HEIGHT - panelHeight) / 2);
            add(dialogPanel);
            repaint();
        }

        public void removeDialog() {

            if (dialogPanel != null) {
                remove(dialogPanel);
                dialogPanel = null;
            }
        }

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);


        }
    }
}
