/*
 * Supplies the data-driven choices an on/off painted button needs: whether it shows and is on, its
 * labels, its on and off images, blank drawing and its desk control id, plus a flag for a main
 * path.
 */
package com.welvevia.panel.gui.buttons;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.panel.DeskControlId;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public interface OnOffButtonHelper
{
    boolean isDisplayed(ADVData data);

    boolean isButtonOn(ADVData data);

    boolean isDoubleSize();

    String[] getButtonStrings(ADVData data);

    BufferedImage getOnButtonType(ADVData data);

    BufferedImage getOffButtonType(ADVData data);

    void drawSingleBlank(Graphics2D g);

    void drawDoubleBlank(Graphics2D g);

    DeskControlId getDeskControlId(ADVData data);

    void setIsMain(boolean isMain);
}
