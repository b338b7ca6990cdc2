/*
 * Builds a dialog shown over other content: the outer panel paints a translucent black wash over
 * its whole area and centres a bordered popup, innerPanel, which uses BorderLayout. Callers fill
 * the popup's regions: the title strip goes in NORTH through setTitleText, the message panel in
 * CENTER through setMessageText (or any panel through setInnerPanel), and buttons in SOUTH through
 * setDialogButtonPanel. The title strip caches its rendered text image and derived shades, so
 * every setter that changes the title's colour, style, gradient or text calls reset to force a
 * recompute on the next paint. The hide and immediate-priority flags are only stored here, for
 * callers to read.
 */
package com.welvevia.common.gui.glasspane;

import com.welvevia.common.gui.TextRenderHelper;
import com.welvevia.common.gui.TextStyle;
import com.welvevia.panel.gui.PanelFont;
import com.welvevia.panel.gui.colours.ColourPalette;
import com.welvevia.util.PaintHelper;
import com.welvevia.util.RendererHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class StandardDialog extends JPanel implements GlassPaneable, PanePriorityAware {
    public static final int XPOS_PADDING = 20;
    DialogButtonPanel dialogButtonPanel;
    String titleText = new String("Title");
    String[] messageText = new String[]{""};
    protected GlassPanePopup innerPanel;
    private boolean hide;
    //Defaults to centering the text
    protected int messageTextAlignment = 0;
    /**
     * messageTextAlignment 0 draws the lines centred and 2 draws them at XPOS_PADDING from the
     * left; any other value paints the background with no text.
     */
    protected Color messagePanelColour = ColourPalette.LIGHT;
    private boolean immediatePriority = false;


    public StandardDialog(boolean showShadow) {
        this(showShadow, PopupBorder.Style.DEFAULT);
    }

    public StandardDialog(boolean showShadow, PopupBorder.Style style) {
        super(new GridBagLayout());
        // The popup starts at 1x1 and only gets a usable size once setInnerPanelSize is called.
        innerPanel = new GlassPanePopup(new Dimension(1, 1), style);
        innerPanel.setShowShadow(showShadow);
        innerPanel.setPreferredSize(new Dimension(1, 1));
        innerPanel.setLayout(new BorderLayout());
        // CENTER anchor with fill NONE and zero weights keeps the popup at its preferred size,
        // centred in the overlay however large the overlay is.
        add(innerPanel,
                new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER,
                        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        addMouseListener(new MouseConsumer());
        // Non-opaque so the partly transparent fill in paintComponent lets the content underneath
        // show through, dimmed.
        setOpaque(false);

    }

    public void setTitleColor(Color titleColor) {
        this.titleColor = titleColor;
        titlePanel.reset();
    }

    public void setDrawTitleGradient(boolean drawTitleGradient) {
        this.drawTitleGradient = drawTitleGradient;
        titlePanel.reset();
    }

    public void setTitleStyle(TextStyle titleStyle) {
        this.titleStyle = titleStyle;
        titlePanel.reset();
    }

    public Color getTitleColor() {
        return titleColor;
    }

    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        // Alpha 100 of 255 darkens what is beneath without hiding it.
        g2.setColor(new Color(0, 0, 0, 100));
        g2.setRenderingHints(RendererHelper.DITHER);
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.dispose();
    }

    public void setDialogButtonPanel(DialogButtonPanel dialogButtonPanel) {
        this.dialogButtonPanel = dialogButtonPanel;
        innerPanel.add(dialogButtonPanel, BorderLayout.SOUTH);
    }


    Color titleColor = ColourPalette.redMidColour;

    public void setTitleText(String titleText) {

        setTitleText(titleText, false);
    }


    /**
     * With exclude true the text and cache are updated but the strip is not put in NORTH, for
     * callers that place getTitlePanel() somewhere else.
     */
    public void setTitleText(String titleText, boolean exclude) {
        if (!exclude) {

            innerPanel.add(titlePanel, BorderLayout.NORTH);
        }

        // This resets the strip's preferred size to 400x42 on every call, replacing any size set
        // earlier through setTitlePanelSize.
        titlePanel.setPreferredSize(new Dimension(400, 42));
        this.titleText = titleText;
        titlePanel.reset();
    }

    protected JPanel getTitlePanel() {
        return titlePanel;
    }

    public void setMessageText(String messageText) {
        setMessageText(new String[]{messageText});
    }

    public void setMessageText(String[] messageText) {
        setMessageText(messageText, false);
    }

    public void setMessageText(String[] messageText, boolean exclude) {
        this.messageText = messageText;
        if (!exclude) {

            // Shares CENTER with setInnerPanel, so whichever is added last takes that region in
            // the layout.
            innerPanel.add(messagePanel, BorderLayout.CENTER);
        }
    }

    /**
     * For displaying strings that may need to be split on newline or ' - '.  This method splits stringToSplit into separate lines and word wraps
     * the message text to ensure that it does not exceed 55 characters per line.
     *
     * @param stringToSplit the first line becomes the title, the rest the message
     */
    public void splitAndSetTitleMessage(String stringToSplit) {
        splitAndSetTitleMessage(stringToSplit, 55);
    }

    public void splitAndSetTitleMessage(String stringToSplit, int wrapWidth) {
        // " - " is first turned into a newline, so "Error - Unknown device" splits into ["Error",
        // "Unknown device"].
        List<String> msgAll = new ArrayList<String>(Arrays.asList(stringToSplit.replaceAll(" - ", "\n").split("\n")));
        // With two or more pieces the first becomes the title; a single piece such as "Timeout"
        // keeps all its text as the message and gets the title "Error".
        setTitleText(msgAll.size() > 1 ? msgAll.remove(0) : "Error"); //Assume at least 2 items if using - or \n eg Error - Unknown
        setMessageText(limitWidth(msgAll, wrapWidth).toArray(new String[]{}));
    }

    /**
     * Greedy word wrap: words are joined with single spaces until adding the next would exceed
     * width. With width 10, "alpha beta gamma" gives "alpha beta" (5+1+4 = 10, not over) and then
     * "gamma". A word longer than width stays whole on its own line, and blank input lines produce
     * no output line.
     */
    private List<String> limitWidth(List<String> list, int width) {
        List<String> newList = new ArrayList<String>();
        for (String string : list) {
            StringBuffer b = new StringBuffer();
            for (String s : string.split("\\s+")) {
                if (b.length() > 0 && b.length() + 1 + s.length() > width) {
                    newList.add(b.toString());
                    b = new StringBuffer();
                }
                b.append(b.length() == 0 ? "" : " ").append(s);
            }
            if (b.length() > 0) {
                newList.add(b.toString());
            }
        }
        return newList;
    }


    public void setMessageStringTextAlignment(int alignment) {
        this.messageTextAlignment = alignment;
    }


    JPanel messagePanel = new JPanel() {
        protected void paintComponent(Graphics g) {
            Insets insets = getInsets();
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setColor(messagePanelColour);
            // The background is filled with messagePanelColour on every paint, before the text is
            // drawn.
            g2.fillRect(insets.left, insets.top,
                    getWidth() - insets.right, getHeight() - insets.bottom);

            g2.setRenderingHints(RendererHelper.AALIASON);
            g2.setFont(PanelFont.TFT_12);
            g2.setColor(ColourPalette.BODY_TEXT);
            if (messageTextAlignment == 0) {
                PaintHelper.writeMultiLineCenteredText(messageText, g2, 0, 2, getWidth(), getHeight() - 6);
            }
            else if (messageTextAlignment == 2) {
                // Uses the panel's height and a left offset of XPOS_PADDING (20) rather than
                // centring.
                TextRenderHelper.renderMultiLineString(messageText, TextStyle.BODY_TEXT, messagePanel.getHeight(), XPOS_PADDING, g2);

            }
            g2.dispose();


        }
    };
    TitlePanel titlePanel = new TitlePanel();
    TextStyle titleStyle = TextStyle.HEADING_TEXT_WHITE_13;
    boolean drawTitleGradient = true;

    /**
     * Paints the title bar from fields cached by recalculate; reset clears image, which is the
     * signal that the cache is stale.
     */
    private class TitlePanel extends JPanel {
        private Color color1;
        private Color color2;
        Color secondaryColour;
        BufferedImage image;
        int x, y;

        public void recalculate() {
            // The three shades keep the title colour's hue and saturation and only scale
            // brightness. With brightness 0.8, color1 is min(1, 1.04) = 1.0 for the top highlight
            // row, color2 is 0.4 for the bottom edge line, and secondaryColour is 0.56 for the
            // gradient's end.
            float[] hsb = Color.RGBtoHSB(titleColor.getRed(), titleColor.getGreen(), titleColor.getBlue(), null);
            color1 = Color.getHSBColor(hsb[0], hsb[1], Math.min(1f, hsb[2] * 1.3f));
            color2 = Color.getHSBColor(hsb[0], hsb[1], hsb[2] * 0.5f);
            secondaryColour = Color.getHSBColor(hsb[0], hsb[1], hsb[2] * 0.7f);

            image = TextRenderHelper.renderText(titleText, titleStyle);
            // The text is centred using the strip's size at recalculation time. A 400-wide strip
            // and a 120-wide image give x = 140. This position is kept until the next reset, even
            // if the strip is resized.
            x = (titlePanel.getWidth() - image.getWidth()) / 2;
            y = (titlePanel.getHeight() - image.getHeight()) / 2;
        }


        protected void paintComponent(Graphics g) {
            Graphics2D g2 = (Graphics2D) g.create();
            // Recalculation happens only here, lazily, so a reset takes effect at the next paint.
            if (image == null) {
                recalculate();
            }

            g2.setRenderingHints(RendererHelper.DITHER);
            Color primaryColor = titleColor;
            if (drawTitleGradient) {
                // A vertical gradient from the title colour at the top to the darker
                // secondaryColour at the bottom.
                g2.setPaint(
                        new GradientPaint(new Point(0, 0), primaryColor, new Point(0, titlePanel.getHeight()),
                                secondaryColour));
                g2.fillRect(0, 0, getWidth(), getHeight());

                g2.setColor(color1);
                g2.fillRect(0, 0, getWidth(), 1);

                g2.setColor(color2);
                g2.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
            }
            else {
                g2.setColor(primaryColor);
                g2.fillRect(0, 0, getWidth(), getHeight());
            }
            g2.setRenderingHints(RendererHelper.AALIASON);
            g2.drawImage(image, x, y, null);
            g2.dispose();

        }


        public void reset() {
            image = null;
        }
    }

    public void repaintTitle() {
        titlePanel.repaint();
    }

    public boolean isWithinDialog(MouseEvent e) {

        // Converts the event into innerPanel coordinates, so a click on the dimmed surround
        // returns false and a click inside the popup returns true.
        MouseEvent mouseEvent = SwingUtilities.convertMouseEvent(e.getComponent(), e, innerPanel);
        return innerPanel.contains(mouseEvent.getPoint());
    }

    /**
     * GlassPanePopup.setSize sets the preferred size too, so the layout gives innerPanel this size.
     */
    public void setInnerPanelSize(int width, int height) {
        innerPanel.setSize(new Dimension(width, height));
    }

    /**
     * Sets size, maximum and preferred together so the strip keeps these dimensions under layouts
     * that read any of them, until setTitleText sets preferred size to 400x42 again.
     */
    public void setTitlePanelSize(int width, int height) {
        Dimension dim = new Dimension(width, height);
        titlePanel.setSize(dim);
        titlePanel.setMaximumSize(dim);
        titlePanel.setPreferredSize(dim);
    }

    public boolean isHidePopup() {
        return hide;
    }

    public boolean isImmediatePriority() {
        return immediatePriority;
    }


    public void setImmediatePriority(boolean isImmediate) {
        immediatePriority = isImmediate;
    }

    public void setHidePopup(boolean hide) {
        this.hide = hide;
    }


    /**
     * This can be called to set the arrow on an anchored pane.
     */
    public void setCompassPoint(ArrowType arrowPos, double weight) {
        // Both values go to the popup's border, which draws the arrow.
        innerPanel.getPopUpBorder().setArrowType(arrowPos);
        innerPanel.getPopUpBorder().setWeight(weight);
    }

    protected GlassPanePopup getInnerPanel() {
        return innerPanel;
    }


    /**
     * Set any component in the centre of the innerPanel.
     */
    public void setInnerPanel(JPanel panel) {
        innerPanel.add(panel, BorderLayout.CENTER);
    }


    /**
     * Only the reference changes: the popup added to this panel by the constructor stays where it
     * is, and later setters add to the new one.
     */
    protected void setInnerPanel(GlassPanePopup innerPanel) {
        this.innerPanel = innerPanel;
    }


    protected String getTitleString() {
        return titleText;
    }

    protected String[] getMessageString() {
        return messageText;
    }

    public void setMessagePanelColour(Color colour) {
        messagePanelColour = colour;
    }

    /**
     * This allows you to remove a component from the glasspanepopup.
     */
    public void removeComponentFromInnerPanel(JComponent component) {
        innerPanel.remove(component);
    }


}
