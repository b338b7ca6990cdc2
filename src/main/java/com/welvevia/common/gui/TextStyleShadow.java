/*
 * Describes a text shadow as fixed data (colour, size, signed distance, compass angle, SwingX
 * blend composite and opacity) and computes its x/y offset once, in the private constructor.
 * Because the constructor is private, the public constants are the only instances. TextStyle holds
 * one of them and reads every field through its getters.
 */
package com.welvevia.common.gui;

import java.awt.Color;

import org.jdesktop.swingx.graphics.BlendComposite;

public class TextStyleShadow {

    //tx, ty hold the shadow offset: the four compass angles take it straight from the distance,
    //any other angle from its cosine and sine.
    protected final transient Color color;
    protected final transient int size;
    /**
     * Signed: a negative value puts the offset on the opposite side of the axis, as in the ABOVE
     * shadows with -1.
     */
    protected final transient int distance;
    /**
     * Picks which axis the distance is copied onto; its degree value is exposed through
     * TextStyle.getShadowAngle.
     */
    protected final transient Angle angle;
    protected final transient float opacity;
    protected final transient BlendComposite blendingMode;
    protected final transient float tx;
    protected final transient float ty;

    /**
     * Four compass directions stored with degree values, which getValue returns unchanged.
     */
    enum Angle {
        NORTH(-90),
        EAST(0),
        SOUTH(90),
        WEST(180);

        private int angle;

        Angle(int angle) {
            this.angle = angle;
        }

        public int getValue() {
            return angle;
        }
    }

    /**
     * The chain keys on the angle only: NORTH and SOUTH both copy the signed distance into ty,
     * WEST and EAST into tx, and the other component stays 0.
     */
    private TextStyleShadow(int distance, int size, Angle angle, Color color, BlendComposite blendComposite, float opacity) {
        this.distance = distance;
        this.size = size;
        this.angle = angle;
        this.color = color;
        this.blendingMode = blendComposite;
        this.opacity = opacity;

        if (this.angle.equals(Angle.NORTH)) {
            this.tx = 0;
            this.ty = distance;
        } else if (this.angle.equals(Angle.SOUTH)) {
            this.tx = 0;
            this.ty = distance;
        } else if (this.angle.equals(Angle.WEST)) {
            this.tx = distance;
            this.ty = 0;
        } else if (this.angle.equals(Angle.EAST)) {
            this.tx = distance;
            this.ty = 0;
        } else {
            this.tx = (float) (Math.cos(Math.toRadians(this.angle.getValue())));
            this.ty = (float) (Math.sin(Math.toRadians(this.angle.getValue())));
        }
    }

    //TFT
    public static final TextStyleShadow WHITE_TEXT_SHADOW_BELOW = new TextStyleShadow(1, 2, Angle.SOUTH, Color.WHITE, BlendComposite.Add, 0.4f);
    /**
     * NORTH with distance -1 yields ty -1, the mirror of the below-shadows' ty 1.
     */
    public static final TextStyleShadow BLACK_TEXT_SHADOW_ABOVE = new TextStyleShadow(-1, 0, Angle.NORTH, Color.BLACK, BlendComposite.Multiply, 0.75f);
    public static final TextStyleShadow BLACK_TEXT_SHADOW_BELOW = new TextStyleShadow(1, 2, Angle.SOUTH, Color.BLACK, BlendComposite.Multiply, 0.75f);
    /**
     * Transparent black, with zero size, distance and opacity, so tx and ty are both 0; TextStyle
     * falls back to it when no shadow is given.
     */
    public static final TextStyleShadow NULL_SHADOW = new TextStyleShadow(0, 0, Angle.SOUTH, new Color(0, 0, 0, 0), BlendComposite.Add, 0f);

    /**
     * WEST with distance 6 gives tx 6 and ty 0, at full opacity.
     */
    public static final TextStyleShadow WHITE_SOLID = new TextStyleShadow(6, 2, Angle.WEST, Color.WHITE, BlendComposite.Add, 1f);
    /**
     * NORTH with distance 2 gives ty 2; the positive distance, not the angle, sets the sign.
     */
    public static final TextStyleShadow BLACK_SOLID = new TextStyleShadow(2, 2, Angle.NORTH, Color.BLACK, BlendComposite.Multiply, 1f);

    public static final TextStyleShadow GRAY_TEXT_SHADOW_ABOVE = new TextStyleShadow(-1, 0, Angle.NORTH, Color.GRAY, BlendComposite.Multiply, 0.4f);
    public static final TextStyleShadow BLACK_LIGHT_TEXT_SHADOW_ABOVE = new TextStyleShadow(-1, 0, Angle.NORTH, Color.BLACK, BlendComposite.Multiply, 0.4f);
    public static final TextStyleShadow BLACK_LIGHT_TEXT_SHADOW_BELOW = new TextStyleShadow(1, 0, Angle.SOUTH, Color.BLACK, BlendComposite.Multiply, 0.4f);

    public static final TextStyleShadow BLEEDINGOBVIOUS = new TextStyleShadow(4, 4, Angle.SOUTH, Color.BLACK, BlendComposite.Multiply, 1f);


}
