/*
 * Shows a modal, always-on-top dialog with a "File Name :" label, one text field and OK and Cancel
 * buttons. Because the dialog is modal, showing it blocks the caller until a button disposes it.
 * The caller then reads isOk() to learn which button closed it and getInput() to get the typed
 * text. A key filter on the field drops any typed character that is not a letter, digit,
 * underscore or whitespace.
 */
package com.welvevia.util;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class InputDialog extends JDialog {

    private JTextField textField;

    /**
     * Only the OK listener sets this to true. Closing the dialog through its window frame leaves
     * it at false.
     */
    private boolean isOk;

    public InputDialog(String title) {
        // A null owner makes Swing use its shared hidden owner frame; true makes the dialog modal.
        super((Frame) null, true);

        setAlwaysOnTop(true);
        // With a null layout, every component is placed by its setBounds pixel coordinates, so a
        // change to the dialog size means moving those bounds by hand.
        getContentPane().setLayout(null);

        Dimension size = new Dimension(330, 150);
        setSize(size);
        setPreferredSize(size);
        setMinimumSize(size);
        setTitle(title);

        JPanel panel = new JPanel();
        // One row with zero columns lets the grid create one column per component, so the two
        // buttons share the 186 px panel with a 20 px gap, each getting (186-20)/2 = 83 px.
        GridLayout gridLayout = new GridLayout(1, 0);
        gridLayout.setHgap(20);
        panel.setLayout(gridLayout);

        panel.setBounds(61, 59, 186, 49);
        getContentPane().add(panel);

        JButton okButton = new JButton();
        okButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                isOk = true;
                dispose();
            }
        });

        okButton.setText("OK");
        panel.add(okButton);

        JButton cancelButton = new JButton();
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                isOk = false;
                dispose();
            }
        });

        cancelButton.setText("Cancel");
        panel.add(cancelButton);

        textField = new JTextField();
        textField.setBounds(102, 21, 186, 22);
        getContentPane().add(textField);

        textField.addKeyListener(new KeyListener() {

            @Override
            public void keyTyped(KeyEvent e) {
                char key = e.getKeyChar();
                String s = Character.toString(key);

                // A character that matches no word or whitespace class is consumed in keyTyped and
                // so never reaches the field; typing '-' or '.' leaves the text unchanged.
                String regex = "[\\w\\s]";
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(s);

                if(!m.find()) {
                    e.consume();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {

            }

            @Override
            public void keyPressed(KeyEvent e) {

            }
        });

        JLabel fileNameLabel = new JLabel();
        fileNameLabel.setText("File Name :");
        fileNameLabel.setBounds(10, 21, 86, 20);
        getContentPane().add(fileNameLabel);
    }

    public boolean isOk() {
        return isOk;
    }

    /**
     * The field text is returned even after Cancel, so only isOk() tells the two outcomes apart.
     */
    public String getInput() {
        return textField.getText();
    }
}
