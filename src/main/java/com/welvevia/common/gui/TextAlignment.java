/*
 * Places a rendered text image inside a component. Every constant centres it vertically, and Left
 * and Right use a horizontal inset equal to the vertical gap. For a 100×30 component and 40×10
 * text, y is 10: Left gives (10,10), Centre gives (30,10) and Right gives (50,10).
 */
package com.welvevia.common.gui;

import java.awt.Component;
import java.awt.Point;
import java.awt.image.BufferedImage;

public enum TextAlignment {
    Left {
        public Point getPosition(Component component, BufferedImage textImage) {
            final int y = centeredY(component.getHeight(), textImage.getHeight());
            return new Point(y, y);
        }
    },
    Centre {
        public Point getPosition(Component component, BufferedImage textImage) {
            final int y = centeredY(component.getHeight(), textImage.getHeight());
            return new Point((component.getWidth() - textImage.getWidth()) / 2, y);
        }
    },
    Right {
        public Point getPosition(Component component, BufferedImage textImage) {
            final int y = centeredY(component.getHeight(), textImage.getHeight());
            return new Point(component.getWidth() - (y + textImage.getWidth()), y);
        }
    };

    public abstract Point getPosition(Component component, BufferedImage textImage);

    private static int centeredY(int componentHeight, int textImageHeight) {
        return (componentHeight - textImageHeight) / 2;
    }
}
