package com.welvevia.panel.gui.buttons;

import com.welvevia.util.ImageMgr;

import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class Picturebutton extends JButton implements MouseListener
{
    private boolean marked;
    /**
     * The button starts borderless with a 10-point font and text above the icon. It listens to its
     * own mouse events for hover feedback.
     */
    public Picturebutton()
    {
        setBorderPainted(false);
        setHorizontalTextPosition(CENTER);
        setVerticalTextPosition(TOP);
        setFont(new Font("Dialog", Font.PLAIN, 10));
        setRequestFocusEnabled(false);
        deselect();
        addMouseListener(this);
    }

    /**
     * These only change the border. They do not set the selection that isSelected reports.
     */
    protected void select()
    {//when we have been selected...
        marked = true;
        setBorderPainted(true);
        setBorder(BorderFactory.createLoweredBevelBorder());
    }

    protected void deselect()
    {   //when we have not been selected...
        marked = false;
        setBorderPainted(false);
    }

    /**
     * These are empty because MouseListener requires them. Only enter and exit give feedback.
     */
    public void mouseReleased(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    /**
     * If NOT Selected Then set the border...(showing feedback) (else leave alone)
     */
    public void mouseEntered(MouseEvent ev)
    {
        // A selected button keeps its border, so hovering never replaces it.
        if (!isSelected() && !marked)
        {

            setBorderPainted(true);
            setBorder(BorderFactory.createRaisedBevelBorder());
        }
    }

    public void mouseExited(MouseEvent ev)
    {
        /**
         * Note we should have a corresponding exit and entered call.
         * (But during drags, they can get confused..?)
         */
        if (!isSelected() && !marked)
        {
            setBorderPainted(false);
        }
    }

    public void setButtonPanelIcon(String name)
    {
        ImageIcon icon = ImageMgr.getImageIcon(name);
        // If the image cannot be found, the current icon stays.
        if (icon != null)
        {
            setIcon(icon);
        }
    }
}
