/*
 * Builds a small undecorated, always-on-top dialog that holds a grey header label, a progress bar
 * and an empty grey strip, placed relative to a given component. The constructor only lays out and
 * packs the dialog. displayProgress shows it, and updateProgress moves the bar and closes the
 * dialog once the value reaches the bar's maximum, recording completion in the ok flag.
 * endProgress closes it on demand without touching that flag. The component itself is only given a
 * black background and the screen's size, while everything visible lives in the dialog.
 */
package com.welvevia.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.Border;

public class ProgressPanel extends JComponent{

    private JProgressBar progressBar;
    private JDialog dialog;
    private JButton okButton;
    private boolean ok;

    /**
     * For an indeterminate bar, min and max are ignored and the bar keeps JProgressBar's default 0
     * to 100 range. Only a determinate bar paints its percentage string.
     */
    public ProgressPanel(boolean indeterminate,String infoString,int min,int max,JComponent relativeComponent){
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        setBackground(Color.BLACK);
        setSize(dim);
        setPreferredSize(dim);
        setMinimumSize(dim);
        if(!indeterminate){
            progressBar = new JProgressBar(min, max);
            progressBar.setStringPainted(true);
        }else{
            progressBar = new JProgressBar();
        }
        progressBar.setIndeterminate(indeterminate);
        Dimension size = new Dimension(275,25);
        progressBar.setSize(size);
        progressBar.setMinimumSize(size);
        progressBar.setPreferredSize(size);

        JPanel holderPanel = new JPanel(new BorderLayout());
        JPanel headerPanel = new JPanel();
        headerPanel.setBackground(new Color(192,192,192));
        JLabel label = new JLabel(infoString);
        headerPanel.setSize(size);
        headerPanel.add(label);
        holderPanel.add(headerPanel,BorderLayout.NORTH);
        holderPanel.add(progressBar,BorderLayout.CENTER);
        Border raisedbevel = BorderFactory.createRaisedBevelBorder();
        Border loweredbevel = BorderFactory.createLoweredBevelBorder();
        holderPanel.setBorder(BorderFactory.createCompoundBorder(
                                raisedbevel, loweredbevel));
        JPanel okPanel = new JPanel();
        okPanel.setBackground(new Color(192,192,192));
        holderPanel.add(okPanel,BorderLayout.SOUTH);
        // This gives 285 by 60: the bar width plus 10, and twice the bar height plus 10. The pack
        // call below then sizes the dialog from preferred sizes.
        holderPanel.setSize(new Dimension((int)size.getWidth()+10,(int)size.getHeight()*2+10));


        // No owner makes Swing use its shared hidden owner frame.
        dialog = new JDialog();
        dialog.add(holderPanel);
        dialog.setUndecorated(true);
        dialog.toFront();
        dialog.setLocationRelativeTo(relativeComponent);
        dialog.setAlwaysOnTop(true);
        dialog.pack();
    }

    public ProgressPanel(JComponent relativeComponent) {
        this("", relativeComponent);
    }

    public ProgressPanel(String progressInfo, JComponent relativeComponent) {
        // Because this builds an indeterminate bar, the 0, 0 range is ignored and the range stays
        // 0 to 100.
        this(true, progressInfo, 0, 0, relativeComponent);
    }

    public void displayProgress() {
        dialog.setVisible(true);
    }

    public void updateProgress(int value) {
        // The first concrete value switches an indeterminate bar to determinate, so a caller can
        // start spinning and later report real progress.
        if ((progressBar != null) && (progressBar.isIndeterminate())) {
            progressBar.setIndeterminate(false);
        }

        progressBar.setValue(value);
        // JProgressBar clamps the value into its range, so overshooting also counts as finished:
        // with range 0 to 10, updateProgress(12) stores 10, closes the dialog and sets ok.
        if (progressBar.getValue() == progressBar.getMaximum()) {
            dialog.dispose();
            setOk(true);
        }
    }

    public void enableOk() {
        // This does nothing while okButton has not been assigned.
        if (okButton != null){
            okButton.setEnabled(true);
        }
    }

    public void setIndeterminate(boolean indeterminate){
        progressBar.setIndeterminate(indeterminate);
    }

    public boolean isIndeterminate(){
        return progressBar.isIndeterminate();
    }

    public void endProgress(){
        // The ok flag is left as it was, so isOk only reports true after updateProgress reached
        // the maximum or setOk was called.
        dialog.dispose();
    }
    private void okAction(){
        // The flag is set before the dialog is disposed, so anything reacting to the disposal
        // already sees ok as true.
        setOk(true);
        dialog.dispose();
    }

    public static void main(String[] args){
        // displayProgress is never called here, so the dialog is built but not shown.
        new ProgressPanel(new JPanel());
    }
    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

}
