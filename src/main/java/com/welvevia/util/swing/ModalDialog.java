/*
 * Shows a DialogPanel in a modal dialog and reports how the user closed it. The static doModal
 * methods build the dialog, pack it, centre it over the shared parent component if one was set,
 * call initFields, then block in setVisible(true) until actionPerformed hides the dialog. One form
 * offers OK and Cancel and returns whether OK was pressed; the other puts a ButtonCluster beside
 * Cancel and returns the action command of whichever button closed it.
 */
package com.welvevia.util.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class ModalDialog
        extends JDialog
        implements ActionListener {

    JButton okButton;
    JButton cancelButton;
    DialogPanel panel;
    boolean ok;
    String action;

    /**
     * Shared by every dialog; while it is null, dialogs are shown wherever pack leaves them
     * instead of being centred.
     */
    private static Component parent = null;


    public static void setParent(Component c) {
        parent = c;
    }


    public static Component getParentComponent() {
        return parent;
    }


    public static boolean doModal(DialogPanel panel) {
        ModalDialog dlg = new ModalDialog(null, panel);
        dlg.pack();
        if (parent != null) {
            // Centres over parent, e.g. an 800-wide parent at x 100 with a 200-wide dialog gives x
            // = 100 + (800 - 200) / 2 = 400.
            dlg.setLocation(
                    parent.getLocation().x + (parent.getWidth() - dlg.getWidth()) / 2,
                    parent.getLocation().y + (parent.getHeight() - dlg.getHeight()) / 2);
        }
        panel.initFields();
        // The dialog is modal, so this blocks until actionPerformed calls setVisible(false).
        dlg.setVisible(true);
        dlg.dispose();
        return dlg.isOk();
    }


    public static String doModal(DialogPanel panel, ButtonCluster buts) {
        ModalDialog dlg = new ModalDialog(null, panel, buts);
        dlg.pack();
        if (parent != null) {
            dlg.setLocation(
                    parent.getLocation().x + (parent.getWidth() - dlg.getWidth()) / 2,
                    parent.getLocation().y + (parent.getHeight() - dlg.getHeight()) / 2);
        }
        panel.initFields();
        dlg.setVisible(true);
        dlg.dispose();
        // Holds the clicked cluster button's command or the Cancel button's command "Cancel", and
        // stays null if the window is closed another way.
        return dlg.action;
    }


    public ModalDialog(Frame owner, DialogPanel panel) {
        super(owner, true);

        ok = false;
        action = null;
        this.panel = panel;
        toFront();

        setTitle(panel.getTitle());

        okButton = new JButton("OK");
        cancelButton = new JButton("Cancel");

        JPanel p = new JPanel();
        p.setLayout(new GridLayout());
        p.add(okButton);
        p.add(cancelButton);
        JPanel sp = new JPanel();
        sp.setLayout(new BorderLayout());
        sp.add(p, BorderLayout.EAST);

        add(sp, BorderLayout.SOUTH);
        add(panel.getVisualComponent(), BorderLayout.CENTER);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
    }


    public ModalDialog(Frame owner, DialogPanel panel, ButtonCluster cluster) {
        super(owner, true);

        this.panel = panel;
        setTitle(panel.getTitle());

        cancelButton = new JButton("Cancel");

        JPanel p = new JPanel();
        p.setLayout(new BorderLayout());
        p.add(cluster, BorderLayout.CENTER);
        p.add(cancelButton, BorderLayout.EAST);
        JPanel sp = new JPanel();
        sp.setLayout(new BorderLayout());
        sp.add(p, BorderLayout.EAST);

        add(sp, BorderLayout.SOUTH);
        add(panel.getVisualComponent(), BorderLayout.CENTER);
        cluster.addActionListener(this);
        cancelButton.addActionListener(this);
    }


    public void actionPerformed(ActionEvent e) {
        action = e.getActionCommand();
        // Any source other than Cancel, including a cluster button, counts as OK.
        if (e.getSource() == cancelButton) {
            ok = false;
        } else {
            ok = true;
        }
        setVisible(false);
    }


    public boolean isOk() {
        return ok;
    }


    public String getAction() {
        return action;
    }


    public JButton getOkButton() {
        return okButton;
    }
}
