/*
 * Describes, for each side a popup's pointer arrow can sit on, where to put that arrow and how to
 * draw a small chevron on a parent component. NORTH, SOUTH, EAST and WEST each load their own
 * arrow image, while NONE returns blank 1x1 images and zero offsets. Each side also supplies
 * offsets for the arrow image and for shifting a popup's point. createParentArrowImage traces the
 * L-shaped outline from arrowPoints and runs it through getParentArrowTransform. That transform
 * joins translateForParent's anchor point with getRotateAndTranslate's rotation, and the shape
 * then goes to TextRenderHelper.
 */
package com.welvevia.common.gui.glasspane;

import com.welvevia.common.gui.TextRenderHelper;
import com.welvevia.common.gui.TextStyle;
import com.welvevia.util.ImageMgr;

import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;

public enum ArrowType
{
   NORTH
         {
            // Instance field of this constant's body, so each side keeps its own image; it is
            // fetched once, when the enum class is initialised, not on every call.
            private final BufferedImage arrow = ImageMgr.getBufferedImage(
                  "images/PCSCREENS/POPUPS/PopupArrowNorth.png");


            @Override
            public BufferedImage getArrowImage()
            {
               return arrow;
            }


            public void translateForParent(Point p, int width, int height)
            {
               // The chevron's anchor is height/2 in from the right edge, on the bottom edge;
               // width 100 and height 20 give (90, 20).
               p.translate(width - height / 2, height);
            }


            public AffineTransform getRotateAndTranslate(int width, int height)
            {
               // Points are rotated first and shifted second, because each concatenate runs its
               // transform before the ones already held. Rotating by the vector (-1, -1) turns the
               // L by -135 degrees, so its legs run up-left and up-right from the corner. The
               // shift then raises it by (height - parentArrowSize)/2, e.g. (20 - 8)/2 = 6 pixels.
               AffineTransform trans = new AffineTransform();
               trans.concatenate(AffineTransform.getTranslateInstance(0,
                                                                      -(height - parentArrowSize) / 2));
               trans.concatenate(AffineTransform.getRotateInstance(-1, -1));
               return trans;
            }


            public Point getArrowLocation(int xOffset ,
                                          int yOffset ,
                                          int outerWidth ,
                                          int outerHeight)
            {
               int innerShadowTop = 26;
               // The arrow image goes ARROW_THICKNESS plus 2 pixels left of xOffset and 10 pixels
               // down; xOffset 100 gives (80, 10).
               return new Point(xOffset - ARROW_THICKNESS - 2 ,
                                10);
            }


            // Moves 'where' in place by (-xOffset, -8); with xOffset 40, a point at (300, 200)
            // becomes (260, 192).
            public void translateForCompass(Point where ,
                                            int xOffset ,
                                            int yOffset ,
                                            int outerWidth ,
                                            int outerHeight)
            {
               where.translate(-xOffset, -8);

            }
         },
   SOUTH
         {
            private final BufferedImage arrow = ImageMgr.getBufferedImage(
                  "images/PCSCREENS/POPUPS/PopupArrowSouth.png");


            @Override
            public BufferedImage getArrowImage()
            {
               return arrow;
            }


            public void translateForParent(Point p, int width, int height)
            {
               // Same x as NORTH, but on the top edge; width 100 and height 20 give (90, 0).
               p.translate(width - height / 2, 0);
            }


            public AffineTransform getRotateAndTranslate(int width, int height)
            {
               // Rotating by (1, 1) is +45 degrees, so the legs run down-right and down-left, and
               // the shift moves the shape down by (height - parentArrowSize)/2, the mirror of
               // NORTH.
               AffineTransform trans = new AffineTransform();
               trans.concatenate(AffineTransform.getTranslateInstance(0,
                                                                      (height - parentArrowSize) / 2));
               trans.concatenate(AffineTransform.getRotateInstance(1, 1));
               return trans;
            }


            public Point getArrowLocation(int xOffset ,
                                          int yOffset ,
                                          int outerWidth ,
                                          int outerHeight)
            {
               // outerHeight + 10 - 36 + 1 is outerHeight - 25, and the image sits one pixel above
               // that; outerHeight 200 and xOffset 100 give (81, 174).
               int innerShadowBottom = outerHeight + 10
                                       - 36 + 1;
               return new Point(xOffset - ARROW_THICKNESS - 1 ,
                                innerShadowBottom - 1);
            }


            // Moves 'where' left by xOffset and up by outerHeight - 8; outerHeight 200 gives a
            // vertical shift of -192.
            public void translateForCompass(Point where ,
                                            int xOffset ,
                                            int yOffset ,
                                            int outerWidth ,
                                            int outerHeight)
            {
               where.translate(-xOffset, 8 - outerHeight);
            }
         },
   EAST
         {
            private final BufferedImage arrow = ImageMgr.getBufferedImage(
                  "images/PCSCREENS/POPUPS/PopupArrowEast.png");


            @Override
            public BufferedImage getArrowImage()
            {
               return arrow;
            }


            public void translateForParent(Point p, int width, int height)
            {
               // The anchor is on the left edge, halfway down; height 20 gives (0, 10).
               p.translate(0, height / 2);
            }


            public AffineTransform getRotateAndTranslate(int width, int height)
            {
               // Rotating by (1, -1) is -45 degrees, so the legs run up-right and down-right from
               // the corner, and the shift moves the shape right by (height - parentArrowSize)/2.
               AffineTransform trans = new AffineTransform();
               trans.concatenate(AffineTransform.getTranslateInstance((height - parentArrowSize) / 2,
                                                                      0));
               trans.concatenate(AffineTransform.getRotateInstance(1, -1));
               return trans;
            }


            public Point getArrowLocation(int xOffset ,
                                          int yOffset ,
                                          int outerWidth ,
                                          int outerHeight)
            {
               // outerWidth + 10 - 36 is outerWidth - 26; outerWidth 300 and yOffset 50 give (274,
               // 46).
               final int innerShadowRight = outerWidth + 10
                                            - 36;
               return new Point(innerShadowRight ,
                                yOffset - 4);
            }


            // Moves 'where' left by outerWidth - 8 and up by yOffset; outerWidth 300 gives a
            // horizontal shift of -292.
            public void translateForCompass(Point where ,
                                            int xOffset ,
                                            int yOffset ,
                                            int outerWidth ,
                                            int outerHeight)
            {
               where.translate(8 - outerWidth, -yOffset);
            }
         },
   WEST
         {
            private final BufferedImage arrow = ImageMgr.getBufferedImage(
                  "images/PCSCREENS/POPUPS/PopupArrowWest.png");


            @Override
            public BufferedImage getArrowImage()
            {
               return arrow;
            }


            public void translateForParent(Point p, int width, int height)
            {
               // The anchor is on the right edge, halfway down; width 100 and height 20 give (100,
               // 10).
               p.translate(width, height / 2);
            }


            public AffineTransform getRotateAndTranslate(int width, int height)
            {
               // Rotating by (-1, 1) is +135 degrees, so the legs run up-left and down-left. The
               // operands are swapped compared with EAST, so the shift moves the shape left by
               // (height - parentArrowSize)/2.
               AffineTransform trans = new AffineTransform();
               trans.concatenate(AffineTransform.getTranslateInstance((parentArrowSize - height) / 2,
                                                                      0));
               trans.concatenate(AffineTransform.getRotateInstance(-1, 1));
               return trans;
            }


            public Point getArrowLocation(int xOffset ,
                                          int yOffset ,
                                          int outerWidth ,
                                          int outerHeight)
            {
               final int innerShadowLeft = 26;
               // The image sits a fixed 10 pixels in from the left, and ARROW_THICKNESS plus 2
               // pixels above yOffset; yOffset 50 gives (10, 30).
               return new Point(10 ,
                                yOffset - ARROW_THICKNESS - 2);
            }


            // Moves 'where' left by a fixed 8 and up by yOffset, which is NORTH's shift with the
            // axes swapped.
            public void translateForCompass(Point where ,
                                            int xOffset ,
                                            int yOffset ,
                                            int outerWidth ,
                                            int outerHeight)
            {
               where.translate(-8, -yOffset);
            }
         },

   NONE
         {
            // A new TYPE_INT_ARGB image starts fully transparent, so callers get a non-null image
            // without any file being loaded.
            private final BufferedImage arrow = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);


            @Override
            public BufferedImage getArrowImage()
            {
               return arrow;
            }


            // Skips the shared path building and returns a fresh transparent 1x1 image.
            public BufferedImage createParentArrowImage(int width, int height, TextStyle s)
            {
               return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
            }


            public void translateForParent(Point p, int width, int height)
            {
            }


            public AffineTransform getRotateAndTranslate(int width, int height)
            {
               return new AffineTransform();
            }


            public Point getArrowLocation(int xOffset ,
                                          int yOffset ,
                                          int outerWidth ,
                                          int outerHeight)
            {
               return new Point(0, 0);
            }


            // Unlike the other sides, this shift ignores the offsets and size, moving 'where' by
            // (-26, -26) whatever they are.
            public void translateForCompass(Point where ,
                                            int xOffset ,
                                            int yOffset ,
                                            int outerWidth ,
                                            int outerHeight)
            {
               where.translate(-26 , -26);
            }
         };

   /**
    * Moves p in place to the chevron's anchor on a parent of the given width and height.
    */
   public abstract void translateForParent(Point p, int width, int height);


   /**
    * Moves 'where' in place; each side reads only the offsets and outer sizes that matter for its
    * edge.
    */
   public abstract void translateForCompass(Point where ,
                                            int xOffset ,
                                            int yOffset ,
                                            int outerWidth ,
                                            int outerHeight);


   /**
    * Rotation plus centring shift, applied to the chevron outline before it is moved to the
    * anchor.
    */
   public abstract AffineTransform getRotateAndTranslate(int width, int height);


   public abstract BufferedImage getArrowImage();


   /**
    * Computes a point from the offsets and outer size; each side uses a different subset of these
    * values.
    */
   public abstract Point getArrowLocation(int xOffset ,
                                          int yOffset ,
                                          int outerWidth ,
                                          int outerHeight);


   /**
    * The anchor translation is concatenated first, so it is applied after the rotation and
    * centring shift. For NORTH with width 100 and height 20, the L is rotated, raised 6 pixels,
    * then moved to (90, 20).
    */
   protected AffineTransform getParentArrowTransform(int width, int height)
   {
      Point p = new Point(0,0);
      translateForParent(p, width, height);

      AffineTransform concat = new AffineTransform();
      concat.concatenate(AffineTransform.getTranslateInstance(p.getX(), p.getY()));
      concat.concatenate(getRotateAndTranslate(width, height));
      return concat;
   }

   /**
    * Returns whatever TextRenderHelper.renderImage produces for the transformed outline and the
    * style s.
    */
   public BufferedImage createParentArrowImage(int width, int height, TextStyle s)
   {
      BufferedImage parentImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);

      Point[] points = arrowPoints(width, height);

      GeneralPath path = new GeneralPath();
      // The outline visits the points in order and closes back to the first, giving one polygon.
      path.moveTo(points[0].x,points[0].y);

      for (int i = 1; i< points.length;i++)
      {
         path.lineTo(points[i].x,points[i].y);
      }
      path.closePath();

      Shape transShape = path.createTransformedShape(getParentArrowTransform(width, height));

      return TextRenderHelper.renderImage(transShape, s);
   }


   /**
    * Gives the six corners of an L with its corner at the origin, each leg parentArrowSize long
    * and 2 pixels thick; with the default size 8, the outer edges run from (0,0) to (8,0) and from
    * (0,0) to (8, 0)'s counterpart (0,8).
    */
   protected Point[] arrowPoints(int width, int height)
   {
      final int thickness = 2;
      Point[] points = new Point[6];

      points[0] = new Point(0 ,0);
      points[1] = new Point(parentArrowSize ,0);
      points[2] = new Point(parentArrowSize ,thickness);
      points[3] = new Point( thickness,thickness);
      points[4] = new Point( thickness,parentArrowSize);
      points[5] = new Point( 0,parentArrowSize);

      return points;

   }


   /**
    * Public and mutable; each constant is one shared instance, so changing this changes that
    * side's chevron for every user. It sets both the leg length and the centring shift.
    */
   public int parentArrowSize = 8;
   /**
    * Subtracted, with a further 1 or 2 pixels, from xOffset or yOffset in the NORTH, SOUTH and
    * WEST arrow locations.
    */
   public final static int ARROW_THICKNESS = 18;


}
