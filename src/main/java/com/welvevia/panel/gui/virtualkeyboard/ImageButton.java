/*
 * Draws a button as one of two images chosen by its selected state, with border and focus painting
 * turned off.
 */
package com.welvevia.panel.gui.virtualkeyboard;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JButton;

/**
 * A JButton that paints one of two images depending on its selected state.
 */
public class ImageButton extends JButton {
    private Image selectedImage;
    private Image deSelectedimage;

    public ImageButton(Image selectedImage, Image deSelectedimage) {
        this.selectedImage = selectedImage;
        this.deSelectedimage = deSelectedimage;
        this.setBorderPainted(false);
        this.setFocusPainted(false);

    }

    private Image chooseImage() {
        return isSelected() ? selectedImage : deSelectedimage;
    }

    @Override
    public void paintComponent(Graphics g) {
        // Replaces the standard painting entirely, drawing the image unscaled at the top-left
        // corner, so any text set on the button is not shown.
        g.drawImage(chooseImage(), 0, 0, null);
    }

}
