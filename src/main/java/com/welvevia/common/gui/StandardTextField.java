/*
 * Wraps a borderless JTextField in a null-layout panel. The panel's border is painted by a
 * StandardButton that is never added to any container, which gives the field a button-style box.
 * When a StandardValidator is set, it checks the text after each typed key, on setValidator and on
 * setText. A non-null message turns the field white on the error colour and is drawn as a small
 * box at the panel's top right. Focus listeners and focus requests are routed to the inner field,
 * and the escape and enter keys call optional listeners.
 */
package com.welvevia.common.gui;

import com.welvevia.panel.gui.colours.ColourPalette;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class StandardTextField extends JPanel {
    /**
     * Number of pixels by which the painted box is pushed down and narrowed.
     */
    public static final int VALIDATION_OFFSET = 8;

    public static enum TextOption {
        noValidate
    }

    private JTextField textField = new JTextField();
    /**
     * Used only for its fill and outline painting inside RoundedBorder.
     */
    private StandardButton standardButton = new StandardButton();
    private String validationText = null;
    private StandardValidator validator = null;
    private ActionListener escapeListener = null;

    public StandardTextField() {
        // Runs the default size through the override below, so the inner field is sized before it
        // is added.
        setPreferredSize(getPreferredSize());
        setLayout(null);
        textField.setBorder(new EmptyBorder(0, 0, 0, 0));
        // With a null layout, the field keeps this location and the size set in setPreferredSize.
        textField.setLocation(6, 10);
        textField.setOpaque(false);
        add(textField);

        setBorder(new RoundedBorder());

        selectOnFocus();

        setValidationText(null);

        textField.addKeyListener(new KeyListener() {
            // Set when escape was handled so the following keyTyped is skipped
            private boolean ignore = false;

            public void keyPressed(KeyEvent e) {
                // Escape skips the following keyTyped only when an escape listener is set.
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE && escapeListener != null) {
                    ignore = true;
                    escapeListener.actionPerformed(null);
                }
            }

            public void keyReleased(KeyEvent e) {

            }

            public void keyTyped(KeyEvent e) {
                if (ignore) {
                    ignore = false;
                    return;
                }
                if (validator != null 
                   && e.getKeyChar() != '\n') {
                    // Deferred so that validation reads the text after the typed character has
                    // reached the document; the enter key is not validated.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            validate();
                        }
                    });
                }
            }
        });
    }

    /**
     * Replaces any earlier escape listener; the listener is called with a null event.
     */
    public void addEscapeListener(ActionListener escapeListener) {
        this.escapeListener = escapeListener;
    }

    /**
     * Does nothing without a validator, so an existing message stays until clearValidation is
     * called.
     */
    public void validate() {
        if (validator != null) {
            setValidationText(validator.validate(textField.getText()));
            repaint();
        }
    }

    public void clearValidation() {
        setValidationText(null);
        repaint();
    }

    private void setValidationText(String validationText) {
        this.validationText = validationText;

        if (validationText == null) {
            textField.setForeground(Color.BLACK);
            textField.setBackground(Color.WHITE);
        } else {
            textField.setForeground(Color.WHITE);
            textField.setBackground(ColourPalette.VALIDATION_ERROR);
        }

        // Keeps the fill of the border box matching the field's background.
        standardButton.setNormalFillColor(textField.getBackground());
    }

    private void selectOnFocus() {
        // This goes through the overridden addFocusListener, so the listener is attached to the
        // inner text field.
        addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                textField.selectAll();
            }

            @Override
            public void focusLost(FocusEvent e) {
                textField.select(0, 0);
            }
        });
    }

    public void paint(Graphics g) {
        super.paint(g);

        // Drawn after the children and border so the message box sits on top, flush right at y 0.
        if (validationText != null) {
            Graphics2D g2d = (Graphics2D) g.create();

            BufferedImage text = renderTextBox(validationText, TextStyle.BUTTON_TEXT_WHITE_11, ColourPalette.VALIDATION_ERROR);

            g2d.drawImage(
                    text, getWidth() - text.getWidth(), 0, null);
            g2d.dispose();
        }
    }

    private BufferedImage renderTextBox(String text, TextStyle style, Color colour) {
        BufferedImage textImage = TextRenderHelper.renderText(text, style);
        // The box adds 3 px padding on each side, and its gradient darkens toward the bottom
        // inside a 1 px black frame. Example: a 40×12 text image gives a 46×18 box with the text
        // drawn at (3,4).
        BufferedImage boxImage = new BufferedImage(textImage.getWidth() + 6, textImage.getHeight() + 6, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = boxImage.createGraphics();
        g2d.setPaint(new GradientPaint(0, 0, colour, 0, boxImage.getHeight(), colour.darker()));
        g2d.fillRect(1, 1, boxImage.getWidth() - 2, boxImage.getHeight() - 2);
        g2d.setColor(Color.BLACK);
        g2d.drawRect(0, 0, boxImage.getWidth() - 1, boxImage.getHeight() - 1);
        g2d.drawImage(textImage, 3, 4, textImage.getWidth(), textImage.getHeight(), null);
        g2d.dispose();
        return boxImage;
    }

    private class RoundedBorder extends LineBorder {

        public RoundedBorder() {
            super(Color.RED);
        }

        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            Graphics2D g2d = (Graphics2D) g.create();
            g2d.translate(0, VALIDATION_OFFSET);

            // The box is 8 px narrower, and BOTTOM_SHADOW_SIZE is added back so the space the
            // button reserves below its shape does not shorten it. Example: a 200×40 panel gives
            // 192×36 bounds, drawn from y 8.
            standardButton.setBounds(0, 0, getWidth() - VALIDATION_OFFSET, getHeight() - VALIDATION_OFFSET + StandardButton.BOTTOM_SHADOW_SIZE);
            standardButton.paintFill(g2d);
            standardButton.paintOutline(g2d);
            g2d.dispose();
        }
    }

    /**
     * Each call adds another listener; the listener fires on keyPressed with a null event.
     */
    public void addEnterListener(final ActionListener actionListener) {
        textField.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    actionListener.actionPerformed(null);
                }
            }
        });
    }

    public class JTextFieldLimit extends PlainDocument {
        private int limit;

        JTextFieldLimit(int limit) {
            this.limit = limit;
        }

        /**
         * An insert that would pass the limit is rejected whole rather than cut: with limit 5 and
         * length 3, inserting "abc" gives 6 > 5, so nothing is inserted. A null string is ignored.
         */
        public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
            if (str == null) {
                return;
            }

            if ((getLength() + str.length()) <= limit) {
                super.insertString(offset, str, attr);
            }
        }
    }

    public void setMaxChars(int maxChars) {
        // A new empty document replaces the current one, so any text set earlier is dropped; call
        // this before setText.
        textField.setDocument(new JTextFieldLimit(maxChars));
    }

    public void setPreferredSize(Dimension dimension) {
        super.setPreferredSize(dimension);
        // The inner field gets 18 px less width and 12 px less height, so 200×40 gives 182×28.
        int displacementHorizontal = 18;
        int displacementVertical = 12;
        textField.setSize(new Dimension((int) (dimension.getWidth() - displacementHorizontal), (int) (dimension.getHeight() - displacementVertical)));
        textField.setPreferredSize(new Dimension((int) (dimension.getWidth() - displacementHorizontal), (int) (dimension.getHeight() - displacementVertical)));
        textField.setMinimumSize(new Dimension((int) (dimension.getWidth() - displacementHorizontal), (int) (dimension.getHeight() - displacementVertical)));
        textField.setMaximumSize(new Dimension((int) (dimension.getWidth() - displacementHorizontal), (int) (dimension.getHeight() - displacementVertical)));
    }

    /**
     * Listeners go to the inner text field, not to the panel.
     */
    public void addFocusListener(FocusListener focusListener) {
        textField.addFocusListener(focusListener);
    }

    @Override
    public void requestFocus() {
        textField.requestFocus();
    }

    public void setValidator(StandardValidator validator) {
        this.validator = validator;
        // Checks the current text at once.
        validate();
    }

    public void setText(String text, TextOption... textOptions) {
        Set<TextOption> options = new HashSet<TextOption>(Arrays.asList(textOptions));

        textField.setText(text);
        // With noValidate, any current message stays in place.
        if (!options.contains(TextOption.noValidate)) {
            validate();
        }
    }

    public String getText() {
        return textField.getText();
    }
}
