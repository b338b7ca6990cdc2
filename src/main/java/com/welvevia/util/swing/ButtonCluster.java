package com.welvevia.util.swing;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * Class containing a set of linked buttons - it coordinates the buttons,
 * passing on events.
 */
public class ButtonCluster
        extends JPanel
        implements ActionListener, SwingConstants {

    private transient boolean toggled;
    private transient AbstractButton[] buttons;
    /**
     * A set, so adding the same listener twice has no effect. Notification order is not defined.
     */
    private final transient HashSet<ActionListener> actionListeners;
    private transient int orientation;
    private int horizontalGap;

    /**
     * Constructor.
     */
    public ButtonCluster() {
        toggled = false;
        actionListeners = new HashSet<ActionListener>();
        orientation = HORIZONTAL;
        horizontalGap = 0;
    }

    /**
     * A cluster of buttons linked together, not toggleable.
     *
     * @param legends array of legends for buttons
     */
    public ButtonCluster(String... legends) {
        // Legends are laid out from the current orientation, toggled flag and gap, so these must
        // be set before privateSetLegends runs.
        this();
        privateSetLegends(legends);
    }

    /**
     * A cluster of buttons linked together, with the toggled flag set accordingly.
     *
     * @param toggled whether the button is a toggle button or just a normal button
     * @param legends array of legends for buttons
     */
    public ButtonCluster(boolean toggled, String... legends) {
        this();
        this.toggled = toggled;
        privateSetLegends(legends);
    }

    /**
     * Create a cluster of buttons linked together, with the toggled flag set accordingly
     * and buttons arranged horizontally or vertically.
     * default is horizontal
     *
     * @param toggled     whether the button is a toggle button or just a normal button
     * @param orientation alignment of buttons
     * @param legends     array of legends for buttons
     */
    public ButtonCluster(boolean toggled, int orientation, String... legends) {
        this();
        this.toggled = toggled;
        this.orientation = orientation;
        privateSetLegends(legends);
    }

    /**
     * Set the legends.
     *
     * @param legends legends to set on the buttons
     */
    public void setLegends(String[] legends) {
        privateSetLegends(legends);
    }

    private void privateSetLegends(String[] legends) {
        // Old buttons leave the panel before the replacements are built, so repeated calls do not
        // pile up buttons.
        if (buttons != null) {
            for (AbstractButton x : buttons) {
                remove(x);
            }
        }
        GridLayout gr = new GridLayout();
        // The gap is read only here, so setHorizontalGap takes effect at the next setLegends.
        gr.setHgap(horizontalGap);
        if (orientation == ButtonCluster.VERTICAL) {
            // The default GridLayout has one row. Vertical gives n rows in one column, and
            // horizontal gives one row of n columns. An empty vertical legend list makes rows and
            // columns both zero, which GridLayout rejects with IllegalArgumentException.
            gr.setRows(legends.length);
        } else {
            gr.setColumns(legends.length);
        }

        setLayout(gr);
        buttons = new AbstractButton[legends.length];
        int idx = 0;
        if (toggled) {
            // The ButtonGroup lets only one toggle button be selected at a time.
            ButtonGroup bg = new ButtonGroup();
            for (String s : legends) {
                JToggleButton b = new JToggleButton();
                SunBug4783068Fixer.attach(b);
                b.setText(s);
                // The action command starts out equal to the legend, and lookups match on it.
                // After setActions, callers must pass the new action names.
                b.setActionCommand(s);
                // Every button starts disabled and has to be enabled through setEnabled.
                b.setEnabled(false);
                bg.add(b);
                add(b);
                b.addActionListener(this);
                buttons[idx++] = b;
            }
        } else {
            for (String s : legends) {
                JButton b = new JButton();
                SunBug4783068Fixer.attach(b);
                b.setText(s);
                b.setActionCommand(s);
                b.setEnabled(false);
                add(b);
                b.addActionListener(this);
                buttons[idx++] = b;
            }
        }
    }

    /**
     * Beware, this is not the same thing as setLegends. You have to call setLegends
     * first and this should be used if the actions are different to the legends.
     *
     * @param actions array of actions for the buttons
     */
    public void setActions(String... actions) {
        // If the counts differ, nothing changes, and no error is raised.
        if (buttons.length == actions.length) {
            for (int c = 0; c < actions.length; c++) {
                buttons[c].setActionCommand(actions[c]);
            }
        }
    }

    /**
     * An unknown legend returns a fresh NullButton that is not in the panel, so setters have no
     * visible effect. Getters then report false or LIGHT_GRAY. The first match wins, and a null
     * legend throws NullPointerException.
     */
    private AbstractButton findButton(String legend) {
        if (buttons == null) {
            return new NullButton();
        }
        for (AbstractButton b : buttons) {
            if (legend.equals(b.getActionCommand())) {
                return b;
            }
        }
        return new NullButton();
    }

    /**
     * Set enabled state on buttons.
     *
     * @param enabled whether button is enabled
     * @param legend  button to set enabled state
     */
    public void setEnabled(boolean enabled, String... legend) {
        for (String s : legend) {
            findButton(s).setEnabled(enabled);
        }
    }

    /**
     * Get enabled state on button.
     *
     * @param legend button to get enabled state
     * @return whether button is enabled
     */
    public boolean isEnabled(String legend) {
        return findButton(legend).isEnabled();
    }

    /**
     * Set selected state on button.
     *
     * @param selected whether button is selected
     * @param legend   button to set
     */
    public void setSelected(boolean selected, String legend) {
        AbstractButton b = findButton(legend);
        // Calling setSelected in code does not make a button fire its action, so listeners are
        // told directly. They hear even when nothing changed or the legend is unknown.
        b.setSelected(selected);
        fireActionPerformed(b.getActionCommand());
    }

    /**
     * Get selected state on button.
     *
     * @param legend button to get
     * @return whether button is selected
     */
    public boolean isSelected(String legend) {
        return findButton(legend).isSelected();
    }

    /**
     * Get index for button.
     *
     * @param legend button to get index
     * @return index value
     */
    public int getIndex(String legend) {
        // Gives the position in legend order, or -1 if not found. This throws NullPointerException
        // before any legends are set.
        int idx = 0;
        boolean found = false;
        for (AbstractButton b : buttons) {
            if (legend.equals(b.getActionCommand())) {
                found = true;
                break;
            }
            idx++;
        }
        return found ? idx : -1;
    }

    /**
     * Set background colour for button.
     *
     * @param action action command for button
     * @param c      colour to set
     */
    public void setBackground(String action, Color c) {
        // This overload, taking a String, does not replace JPanel.setBackground(Color); it colours
        // a single button only.
        findButton(action).setBackground(c);
    }

    /**
     * Get background colour for button.
     *
     * @param action action command for button
     * @return background colour
     */
    public Color getBackground(String action) {
        return findButton(action).getBackground();
    }

    /**
     * Add an action listener.
     *
     * @param partListener listener to add

     */
    public void addActionListener(ActionListener partListener) {
        actionListeners.add(partListener);
    }

    /**
     * Remove an action listener.
     *
     * @param partListener listener to remove
     */
    public void removeActionListener(ActionListener partListener) {
        actionListeners.remove(partListener);
    }

    /**
     * Let all attached action listeners know who was pressed.
     *
     * @param actionCommand Event to fire
     */
    public void fireActionPerformed(String actionCommand) {
        // The event source is this cluster, not the pressed button, so listeners can tell buttons
        // apart only by the command.
        ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand);
        for (ActionListener l : actionListeners) {
            l.actionPerformed(evt);
        }
    }

    /**
     * The event received from contained buttons.
     *
     * @param e ActionEvent to receive
     */
    public void actionPerformed(ActionEvent e) {
        // Relays every contained button's press to this cluster's listeners.
        fireActionPerformed(e.getActionCommand());
    }

    /**
     * Set visibility of buttons in the cluster.
     *
     * @param visible setting to set
     * @param actions actions to set
     */
    public void setVisible(boolean visible, String... actions) {
        // This only hides the named buttons; with no names given it does nothing.
        for (String action : actions) {
            findButton(action).setVisible(visible);
        }
    }

    /**
     * Set horizontal gap between buttons.
     * @param horizontalGap gap value to set
     */
    public void setHorizontalGap(int horizontalGap) {
        this.horizontalGap = horizontalGap;
    }

    // Stand-in returned when no button matches: hidden, disabled and unselected.
    class NullButton
            extends JButton {
        /**
         * Only the getters are overridden. Setters still run, but they never change what these
         * report.
         */
        public boolean isVisible() {
            return false;
        }

        public boolean isEnabled() {
            return false;
        }

        public boolean isSelected() {
            return false;
        }

        public Color getBackground() {
            return Color.LIGHT_GRAY;
        }
    }
}
