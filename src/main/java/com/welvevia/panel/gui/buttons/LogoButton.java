/*
 * A fixed-size button showing a logo image that, when clicked, opens an about panel built from the
 * app, version and description strings it holds.
 */
package com.welvevia.panel.gui.buttons;

import com.welvevia.panel.gui.WelveviaAboutPanel;
import com.welvevia.util.ImageMgr;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class LogoButton extends Picturebutton
{
    private String app = "";
    private String version = "";
    private String desc = "";

    public LogoButton()
    {
        this("", "", "");
    }

    public LogoButton(String app, String version, String desc)
    {
        super();
        this.app = app;
        this.version = version;
        this.desc = desc;
        init();
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    private void init()
    {
        setIcon(ImageMgr.getImageIcon("images/ButtonImages/WELVEVIA.PNG"));
        // Preferred, minimum and maximum are all set to the same size, so layout managers keep the
        // button at exactly 80 by 50.
        Dimension btnSize = new Dimension(80, 50);
        setPreferredSize(btnSize);
        setMinimumSize(btnSize);
        setMaximumSize(btnSize);
        // Clearing the text leaves only the icon visible.
        setText("");

        addActionListener(new ActionListener()
        {
            /**
             *  Action to perform when 'about' is clicked
             */
            public void actionPerformed(ActionEvent event)
            {
                showAbout();
            }
        });
    }

    private void showAbout()
    {
        // A new panel is built on each click, so values set through setVersion or setDesc after
        // construction appear the next time it opens.
        WelveviaAboutPanel aboutPanel = new WelveviaAboutPanel(app, desc, version, getExtraTxt());
        aboutPanel.setVisible(true);
    }

    /**
     * Extra text for the about panel; currently always empty
     * @return a string
     */
    private String getExtraTxt()
    {
        String extra = "";
        return extra;
    }
}
