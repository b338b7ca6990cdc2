/*
 * Base for image sets that map a control value to an icon and may paint a cropped image. The
 * constructor loads the set through initDefaultImages and times the load at debug level. It logs
 * an IOException instead of throwing it, so a failed load still yields an object. The
 * cropPaintImage overloads only log a MethodNotSupportedException and draw nothing unless a
 * subclass overrides them.
 */
package com.welvevia.panel.image;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.awt.Graphics2D;
import java.io.IOException;

import javax.mail.MethodNotSupportedException;
import javax.swing.ImageIcon;

public abstract class PanelImage {

  public PanelImage() {
    try{
      long start = System.currentTimeMillis();
      // This abstract call runs before the subclass's field initializers and constructor body, so
      // initDefaultImages cannot rely on state they set.
      initDefaultImages();
      long end = System.currentTimeMillis();
      if (WelveviaLogger.getLogger(LoggingCategory.IMAGE_LOADING).isDebugEnabled()) {
        WelveviaLogger.getLogger(LoggingCategory.IMAGE_LOADING).debug("Time to load image set " + this.getClass().getName()
                  + " images " + (end - start));
      }
    }
    catch (IOException e) {
      WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Failed to init images  ", e);
    }
  }

  protected abstract void initDefaultImages() throws IOException;

  /**
   * Returns the icon for a control value; each subclass decides how values map to images.
   */
  public abstract ImageIcon fetchImageIcon(int value);

  public void cropPaintImage(Graphics2D g2d, int value){
    WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(new MethodNotSupportedException("MEthod not implemented"));
  }

  public void cropPaintImage(Graphics2D g2d, int value, int xPos, int ypos){
    WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(new MethodNotSupportedException("MEthod not implemented"));
  }

  public void cropPaintImage(Graphics2D g2d, int value, int xPos,int ypos, boolean disabled){
    WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(new MethodNotSupportedException("MEthod not implemented"));
  }

}
