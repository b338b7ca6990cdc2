/*
 * Static Swing helpers that fix button sizes from desk constants, tag components with corner
 * constants stored as client properties, and build rounded border paths. Each sizing helper turns
 * off rollover; the button side helper also turns off focus.
 */
package com.welvevia.common.gui;

import com.welvevia.panel.gui.Side;
import com.welvevia.util.WelveviaDimension;
import com.welvevia.util.CornerNames;
import com.welvevia.util.DeskConstants;

import java.awt.Dimension;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.util.EnumSet;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;

public final class GuiUtils {
    public static final String COMPONENT_SIDE_PROPERTY = "guiutils.componentside";

    public static final String BUTTON_SIDE_PROPERTY = "guiutils.buttonside";

    private GuiUtils() {
    }

    /**
     * Copies width and height into an AWT Dimension.
     */
    public static Dimension createDimension(WelveviaDimension calrecdim) {
        return new Dimension(calrecdim.getWidth(), calrecdim.getHeight());
    }

    /**
     * Preferred, minimum and maximum are set to the same size so a layout cannot stretch or shrink
     * the button.
     */
    public static void setupDoubleWidthButton(final AbstractButton buttonToSize) {
        buttonToSize.setPreferredSize(createDimension(DeskConstants.DOUBLE_WIDTH_BTN));
        buttonToSize.setMinimumSize(createDimension(DeskConstants.DOUBLE_WIDTH_BTN));
        buttonToSize.setMaximumSize(createDimension(DeskConstants.DOUBLE_WIDTH_BTN));
        buttonToSize.setRolloverEnabled(false);
    }

    public static void setupTripleWidthButton(final AbstractButton buttonToSize) {
        buttonToSize.setPreferredSize(createDimension(DeskConstants.TRIPLE_WIDTH_BTN));
        buttonToSize.setMinimumSize(createDimension(DeskConstants.TRIPLE_WIDTH_BTN));
        buttonToSize.setMaximumSize(createDimension(DeskConstants.TRIPLE_WIDTH_BTN));
        buttonToSize.setRolloverEnabled(false);
    }

    public static void setSideConstant(final JComponent component, final CornerNames corner) {
        component.putClientProperty(COMPONENT_SIDE_PROPERTY, corner.flatConstants());
    }

    /**
     * Overloads are chosen by the argument's static type, so a button passed as a JComponent gets
     * the component key instead and keeps rollover and focus.
     */
    public static void setSideConstant(final AbstractButton button, final CornerNames corner) {
        button.putClientProperty(BUTTON_SIDE_PROPERTY, corner.flatConstants());
        button.setRolloverEnabled(false);
        button.setFocusable(false);
    }

    public static void setupButton(final AbstractButton buttonToSize) {
        buttonToSize.setPreferredSize(createDimension(DeskConstants.DIMENSION_BTN));
        buttonToSize.setMinimumSize(createDimension(DeskConstants.DIMENSION_BTN));
        buttonToSize.setMaximumSize(createDimension(DeskConstants.DIMENSION_BTN));
        buttonToSize.setRolloverEnabled(false);
    }

    /**
     * Generates a standard rounded border shape of the given size, with the chosen sides drawn flat.
     *
     * @param width                   width of the shape
     * @param height                  height of the shape
     * @param isComplete              true gives the complete shape
     * @param flatSides               what sides to draw flat
     * @param BOTTOM_SHADOW_SIZE      size of the bottom shadow
     * @param CORNER                  radius of the corner
     * @return shape
     */
    public static Shape getBorderShape(int width, int height, boolean isComplete, EnumSet<Side> flatSides, int BOTTOM_SHADOW_SIZE, int CORNER) {
        // By default no side is flat and three corners are rounded; the bottom-left corner has no
        // flag and is always drawn as a curve.
        boolean leftStraight = false, rightStraight = false, topStraight = false, bottomStraight = false, tlRound = true, trRound = true, brRound = true;

        if (flatSides != null) {
            bottomStraight = flatSides.contains(Side.BOTTOM);
            topStraight = flatSides.contains(Side.TOP);
            rightStraight = flatSides.contains(Side.RIGHT);
            leftStraight = flatSides.contains(Side.LEFT);
            tlRound = !topStraight && !leftStraight;
            trRound = !topStraight && !rightStraight;
            brRound = !bottomStraight && !rightStraight;
        }

        // A flat bottom reaches the full height; otherwise room is left for the shadow and the
        // corner. For example height 40, shadow 4 and corner 6 give bottomY 36 and maxBottomY 30.
        int bottomY = bottomStraight ? height : height - BOTTOM_SHADOW_SIZE, maxBottomY = bottomStraight ? bottomY : bottomY - CORNER;
        int maxTopY = topStraight ? 0 : CORNER;
        int maxRightX = rightStraight ? width : width - CORNER;
        int maxLeftX = leftStraight ? 0 : CORNER;

        GeneralPath path = new GeneralPath();

        // When not complete, flat sides are skipped with moveTo so they are not stroked;
        // isComplete forces the full outline.
        if (!isComplete && !tlRound) {
            path.moveTo(0, 0);
        } else {
            path.moveTo(0, maxTopY);
            path.quadTo(0, 0, maxLeftX, 0);
        }

        // A flat top jumps straight to the top-right point without drawing the top edge.
        if (!isComplete && topStraight) {
            path.moveTo(width, 0);
        } else {
            path.lineTo(maxRightX, 0);
        }

        if (isComplete || trRound) {
            path.quadTo(width, 0, width, maxTopY);
        }

        // A flat right side jumps to its bottom without drawing the edge.
        if (!isComplete && rightStraight) {
            path.moveTo(width, bottomY);
        } else {
            path.lineTo(width, maxBottomY);
        }

        if (isComplete || brRound) {
            path.quadTo(width, bottomY, maxRightX, bottomY);
        }

        path.lineTo(maxLeftX, bottomY);
        path.quadTo(0, bottomY, 0, maxBottomY);
        path.lineTo(0, maxTopY);

        // The left edge otherwise stops at maxTopY, so a flat left side carries it on up to the
        // origin.
        if (leftStraight) {
            path.lineTo(0, 0);
        }

        return path;
    }

    /**
     * Marks a button's place in a column: index 0 with maxIndex 0 is UNIQUE, the first is TOP, the
     * last is BOTTOM and the rest are MIDDLE_OF_COLUMN; with maxIndex 2 that gives TOP,
     * MIDDLE_OF_COLUMN, BOTTOM.
     */
    public static void formatSidesButton(final JButton targetButton, final int index, final int maxIndex) {
        if (index == 0 && maxIndex == 0) {
            setSideConstant(targetButton, CornerNames.UNIQUE);
        } else if (index == 0) {
            setSideConstant(targetButton, CornerNames.TOP);
        } else if (index == maxIndex) {
            setSideConstant(targetButton, CornerNames.BOTTOM);
        } else {
            setSideConstant(targetButton, CornerNames.MIDDLE_OF_COLUMN);
        }
    }
}
