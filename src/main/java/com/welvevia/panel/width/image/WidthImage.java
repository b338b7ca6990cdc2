/*
 * Picks and paints one frame of a shared width image strip from a width value between 0 and 270.
 * initDefaultImages loads the strip once into a static field shared by every instance, and both
 * cropPaintImage overloads rely on it having run. The value is turned into a frame number and
 * handed to ImageStripHelper together with the frame count, clip adjustment and y position.
 */
package com.welvevia.panel.width.image;

import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class WidthImage extends PanelImage {

    private static BufferedImage imageStrip;

    private static final int ANGLES_PER_IMAGE = 5;

    private static final int MONO_POS = 0;
    private static final int MONO_IMAGE = 0;

    private static final int STEREO_POS = 90;
    private static final int STEREO_IMAGE = 19;

    private static final int WIDE_POS = 270;
    private static final int WIDE_IMAGE = 56;

    /**
     * 57 frames, numbered 0 to 56, with the wide frame last.
     */
    protected final int NUM_IMAGES = WIDE_IMAGE + 1;


    @Override
    protected void initDefaultImages() throws IOException {
        if (imageStrip == null) {
            String imageName = "images/IPBMPS/STWIDE/STWstrip.png";
            imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imageName).getImage());
        }
    }

    @Override
    public ImageIcon fetchImageIcon(int value) {
        return new ImageIcon();
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value) {
        cropPaintImage(g2d, value, 0, 0);
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment,
                               int ypos) {
        int imageNum;



        switch(value) {
        case MONO_POS:
            imageNum = MONO_IMAGE;
            break;

        case STEREO_POS:
            imageNum = STEREO_IMAGE;
            break;

        case WIDE_POS:
            imageNum = WIDE_IMAGE;
            break;

        // Between the fixed positions each frame covers five values: 45 gives 1 + 9 = 10, 85 gives
        // 1 + 17 = 18 (just below stereo frame 19), and 95 gives 2 + 19 = 21. Negative values end
        // at frame 0 and values over 270 end at frame 56.
        default: {
            // images past the stereo position are shifted by one extra slot
            int offSetForStereoOrMonoImage = value > STEREO_POS ? 2 : 1;

            imageNum = offSetForStereoOrMonoImage + (value/ANGLES_PER_IMAGE);

            imageNum = value < MONO_POS ? MONO_POS : imageNum;

            imageNum = value > WIDE_POS ? WIDE_IMAGE : imageNum;

        } break;
        }

        ImageStripHelper.paintAndCropAdjustImage(
                g2d,
                imageNum,
                NUM_IMAGES,
                imageStrip,
                clipAdjustment,
                ypos
        );

    }

}
