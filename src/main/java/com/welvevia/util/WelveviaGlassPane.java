/*
 * A half-transparent overlay that takes mouse and key input while showing an optional message and
 * a progress panel with a cancel button. showGlass makes it visible, sets the wait cursor and
 * requests focus so its own key listener receives typing. The five-argument showGlass first calls
 * the one-argument form, which hides the progress panel, and then applies the progress flags.
 * setProgressPanel sets the bar's range and updateProgess moves it. The cancel button calls
 * removeGlass on ParentFrameHolder's instance and then fires GLASS_REMOVED on the shared
 * WelveviaGlassPaneModel.
 */
package com.welvevia.util;

import com.welvevia.common.gui.GuiUtils;
import com.welvevia.panel.ParentFrameHolder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class WelveviaGlassPane extends JComponent implements
        MouseListener, KeyListener {
    /**
     * When true, paintComponent skips the dark fill so only the children are drawn; the listeners
     * still take input either way.
     */
    private boolean transparent;
    private static final Border MESSAGE_BORDER =
            new EmptyBorder(20, 20, 20, 20);

    // message label
    private JLabel message = new JLabel();
    private GlassPaneProgressPanel glassPaneProgressPanel;

    public WelveviaGlassPane() {
        // Non-opaque so Swing paints what lies behind the pane, which the translucent fill then
        // darkens.
        setOpaque(false);
        // dark gray, half transparent fill
        Color BACKGROUND = Color.DARK_GRAY;
        // Alpha 128 out of 255 gives roughly half opacity.
        Color background =
                new Color(BACKGROUND.getRed(),
                        BACKGROUND.getGreen(), BACKGROUND.getBlue(), 128);
        setBackground(background);
        // layout manager should center the message
        setLayout(new GridBagLayout());

        // Default constraints place the message at grid row 0, centred; the progress panel goes
        // below it in row 1.
        add(message, new GridBagConstraints());


        // Opaque so the label paints its own background behind the text, on top of the translucent
        // fill.
        message.setOpaque(true);
        message.setBorder(MESSAGE_BORDER);
        // center the text of the message label
        message.setHorizontalAlignment(JLabel.CENTER);
        // Message and progress panel share a width of 300 so the two stack evenly.
        message.setPreferredSize(new Dimension(300, 50));
        glassPaneProgressPanel = new GlassPaneProgressPanel();
        glassPaneProgressPanel.setPreferredSize(new Dimension(300, 140));
        GridBagConstraints constraint = new GridBagConstraints();
        constraint.gridy = 1;

        add(glassPaneProgressPanel, constraint);

        // glass pane must intercept all mouse events
        addMouseListener(new MouseAdapter() {
        }
        );
        // Empty adapters still register the pane as a mouse target, so mouse events over it go to
        // the pane rather than to components beneath.
        addMouseMotionListener(new MouseMotionAdapter() {
        }
        );

        // glass pane must intercept all key events
        addKeyListener(this);
        // Without this, Tab and Shift-Tab would be used for focus traversal instead of reaching
        // keyPressed.
        setFocusTraversalKeysEnabled(false);
    }

    public void showGlass() {
        // A null message fails the text check, so the label is hidden and only the fill shows.
        showGlass(null);
    }

    public void removeGlass() {
        // Only hides the overlay; the message text, progress settings and cursor stay as they were
        // until the next showGlass.
        setVisible(false);
    }

    public void setWaitCursor() {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void setDefaultCursor() {
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    public void mouseClicked(MouseEvent e) {
        e.consume();
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
        e.consume();
    }

    public void mouseReleased(MouseEvent e) {
        e.consume();
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    protected void paintComponent(Graphics g) {
        if (!transparent) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getSize().width, getSize().height);
        }
    }

    /**
     * Pressed and released key events are consumed because the pane registers itself as its own
     * key listener.
     */
    public void keyPressed(KeyEvent e) {
        e.consume();
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
        e.consume();
    }

    public void showGlass(String text) {
        // Hidden first so the plain forms show no progress; the five-argument form turns it back
        // on afterwards.
        glassPaneProgressPanel.setVisible(false);
        // Null or empty text hides the label instead of showing an empty box.
        if (text != null && text.length() > 0) {
            message.setVisible(true);
            message.setText(text);
            message.setForeground(getForeground());
        } else {
            message.setVisible(false);
        }
        // Made visible before the focus request, since requestFocusInWindow does not succeed for a
        // component that is not showing.
        setVisible(true);
        // show the wait cursor
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // make sure the glass pane will get key events (focus)
        requestFocusInWindow();
    }

    public void showGlass(String text, boolean showProgress) {

        // Defaults: determinate bar, no progress text, no cancel button.
        showGlass(text, showProgress, false, false, false);
    }

    public void showGlass(String text,
                          boolean showProgress,
                          boolean indeterminate,
                          boolean paintString,
                          boolean showCancelBtn) {

        // Must run first, since it hides the progress panel; the flags below would otherwise be
        // overwritten.
        showGlass(text);
        glassPaneProgressPanel.setVisible(showProgress);
        glassPaneProgressPanel.setIndeterminate(indeterminate);
        glassPaneProgressPanel.setStringPainted(paintString);
        glassPaneProgressPanel.showCancelBtn(showCancelBtn);
    }

    /**
     * Changes only the range; the current value is kept.
     */
    public void setProgressPanel(int start, int end) {
        glassPaneProgressPanel.startGlassPanel(start, end);
    }

    /**
     * Goes to the two-argument inner overload, which drops positions above the maximum.
     */
    public void updateProgess(int pos, String text) {
        glassPaneProgressPanel.updateProgess(pos, text);
    }

    /**
     * Bar at the top, status label in the centre, and a three-cell button row at the bottom with
     * the cancel button in the middle cell.
     */
    private class GlassPaneProgressPanel extends JPanel

    {
        JLabel label;
        /**
         * Range 0–20 applies until startGlassPanel replaces it.
         */
        JProgressBar pb = new JProgressBar(0, 20);
        private JButton cancelBtn;

        private JPanel buttonPanel;

        public GlassPaneProgressPanel() {
            pb.setValue(0);
            pb.setStringPainted(true);

            label = new JLabel("Loading  ... ");
            setLayout(new BorderLayout());

            add(pb, BorderLayout.NORTH);
            add(label, BorderLayout.CENTER);

            buttonPanel = new JPanel();
            // Zero rows means as many as needed; GridLayout still gives cells to the two invisible
            // buttons, keeping cancel centred.
            buttonPanel.setLayout(new GridLayout(0, 3));
            JButton btn1 = new JButton();
            setupBtn(btn1);
            btn1.setVisible(false);
            cancelBtn = new JButton("Cancel");
            cancelBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelAction();
                }
            }

            );
            setupBtn(cancelBtn);
            JButton btn2 = new JButton();
            btn2.setVisible(false);
            setupBtn(btn2);

            buttonPanel.add(btn1);
            buttonPanel.add(cancelBtn);
            buttonPanel.add(btn2);

            add(buttonPanel, BorderLayout.SOUTH);
            // The whole button row starts hidden; showCancelBtn toggles it as a unit.
            buttonPanel.setVisible(false);
            setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        }

        /**
         * Removes the glass pane and notifies listeners that it was removed.
         */
        private void cancelAction() {
            // The glass is removed first, then GLASS_REMOVED is fired on the shared model.
            ParentFrameHolder.instance().removeGlass();
            WelveviaGlassPaneModel.getInstance().notifyGlassRemoved();
        }

        private void setupBtn(AbstractButton buttonToSize) {
            // Identical preferred, minimum and maximum sizes fix each button to one size.
            buttonToSize.setPreferredSize(
                    GuiUtils.createDimension(DeskConstants.DIMENSION_BTN));

            buttonToSize.setMinimumSize(
                    GuiUtils.createDimension(DeskConstants.DIMENSION_BTN));
            buttonToSize.setMaximumSize(
                    GuiUtils.createDimension(DeskConstants.DIMENSION_BTN));

        }

        public void showCancelBtn(boolean showCancelBtn) {
            buttonPanel.setVisible(showCancelBtn);

        }

        public void startGlassPanel(int start, int end) {
            pb.setMinimum(start);
            pb.setMaximum(end);
        }

        public void updateProgess(int pos) {
            pb.setValue(pos);
            // paintImmediately draws the bar at once instead of queuing a repaint.
            pb.paintImmediately(getBounds());

        }

        public void updateProgess(int pos, String text) {
            // Positions above the maximum are ignored, text included; e.g. with range 0–20, pos 21
            // leaves both bar and label unchanged.
            if (pos <= pb.getMaximum()) {
                pb.setValue(pos);
                label.setText(text);
            }
        }

        public void setIndeterminate(boolean indeterminate) {
            pb.setIndeterminate(indeterminate);
        }

        public void setStringPainted(boolean paint) {
            pb.setStringPainted(paint);
        }
    }

    /**
     * Demo: the glass pane becomes the frame's content pane, pack sizes the frame from the
     * children's preferred sizes, then the message is shown without progress.
     */
    public static void main(String[] args) {
        //set up the user interface
        JFrame frame =
                new JFrame("Welvevia glasspane Swing Progress Bar");
        final WelveviaGlassPane glassPane = new WelveviaGlassPane();

        frame.setContentPane(glassPane);
        frame.pack();
        frame.setVisible(true);
        glassPane.showGlass("TESTESTESTSET");

        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }
}
