/*
 * Mode button whose on and off images and text colours are fixed once, when the class loads,
 * depending on whether PanelType reports a Utah panel.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.PanelType;
import com.welvevia.util.ImageMgr;

import java.awt.Color;

import javax.swing.ImageIcon;

public class WildSetupButton extends AbstractModeButton {

    private static final ImageIcon ON_IMAGE;
    private static final ImageIcon OFF_IMAGE;
    private static final Color ON_COLOUR;
    private static final Color OFF_COLOUR;



    static {


        // Chosen in the static block, so the panel type must be settled before this class is first
        // used. Both branches use white text and differ only in the image suffix, 1a for Utah and
        // 2a otherwise.
        if(PanelType.isUtah()) {
            ON_COLOUR = Color.WHITE;
            OFF_COLOUR = Color.WHITE;

            ON_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/lilacarrowup1a.bmp");

            OFF_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/purplearrowup1a.bmp");
        }
        else {
            ON_COLOUR = Color.WHITE;
            OFF_COLOUR = Color.WHITE;

            ON_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/lilacarrowup2a.bmp");

            OFF_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/purplearrowup2a.bmp");
        }




    }


    public WildSetupButton() {
        // Every instance shares the same two static images.
        super(ON_IMAGE, OFF_IMAGE, ON_COLOUR, OFF_COLOUR);
    }






}
