/*
 * Maps each BMP component type to a shared PanelImage, which turns a control value into an icon or
 * paints it onto a Graphics2D. The PanelImage instances are static fields created when the class
 * is initialized, so every image set loads its images then, before any lookup. initMaps builds the
 * type-to-image table lazily on the first getImage or paintImageType call. All callers then share
 * the same image objects.
 */
package com.welvevia.panel.image;

import com.welvevia.componentTypes.BMPComponentType;
import com.welvevia.panel.CompThresh.image.DynCmpThreshImage;
import com.welvevia.panel.Depth.image.GateDepthImage;
import com.welvevia.panel.DynRatio.image.CMPRatioImage;
import com.welvevia.panel.ExpGate.image.DynExpGateThreshImage;
import com.welvevia.panel.Makeup.image.MakeupGainImage;
import com.welvevia.panel.divergence.image.MonoDivergenceImage;
import com.welvevia.panel.divergence.image.StereoDivergenceImage;
import com.welvevia.panel.oppositefader.image.OppositeFaderALayerImage;
import com.welvevia.panel.oppositefader.image.OppositeFaderBLayerImage;
import com.welvevia.panel.width.image.WidthImage;

import java.awt.Graphics2D;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class BMPImageImageFactory {
    /**
     * Each PanelImage constructor loads its image set, so these ten fields make class
     * initialization load all ten sets.
     */
    private static final PanelImage GATE_DEPTH_IMAGE = new GateDepthImage();
    private static final PanelImage MAKEUP_GAIN_IMAGE = new MakeupGainImage();
    private static final PanelImage RATIO_IMAGE = new CMPRatioImage();
    private static final PanelImage EXP_GATE_IMAGE = new DynExpGateThreshImage();
    private static final PanelImage CMP_THRESH_IMAGE = new DynCmpThreshImage();
    private static final PanelImage STEREO_DIVERGENCE_IMAGE = new StereoDivergenceImage();
    private static final PanelImage MONO_DIVERGENCE_IMAGE = new MonoDivergenceImage();
    private static final PanelImage WIDTH_IMAGE = new WidthImage();

    private static final PanelImage OPPOSITE_FADER_A_LAYER_IMAGE = new OppositeFaderALayerImage();
    private static final PanelImage OPPOSITE_FADER_B_LAYER_IMAGE = new OppositeFaderBLayerImage();


    private static Map<BMPComponentType,PanelImage> enumImageMap =
            new HashMap<BMPComponentType,PanelImage>();

    public static void initMaps(){
        // The empty check means only the first call fills the map. Calling it ahead of time is
        // optional, since both lookups call it.
        if (enumImageMap.isEmpty()) {
            Map<BMPComponentType, PanelImage> imageMap = new HashMap<BMPComponentType, PanelImage>();

            imageMap.put(BMPComponentType.GATE_DEPTH, GATE_DEPTH_IMAGE);
            imageMap.put(BMPComponentType.MAKEUP_GAIN, MAKEUP_GAIN_IMAGE);
            imageMap.put(BMPComponentType.DYN_RATIO, RATIO_IMAGE);
            imageMap.put(BMPComponentType.EXP_GATE_THRESH, EXP_GATE_IMAGE);
            imageMap.put(BMPComponentType.CMP_THRESH, CMP_THRESH_IMAGE);
            imageMap.put(BMPComponentType.STEREO_DIVERGENCE, STEREO_DIVERGENCE_IMAGE);
            imageMap.put(BMPComponentType.MONO_DIVERGENCE, MONO_DIVERGENCE_IMAGE);
            imageMap.put(BMPComponentType.WIDTH, WIDTH_IMAGE);

            imageMap.put(BMPComponentType.OPPOSITE_FADER_A_LAYER, OPPOSITE_FADER_A_LAYER_IMAGE);
            imageMap.put(BMPComponentType.OPPOSITE_FADER_B_LAYER, OPPOSITE_FADER_B_LAYER_IMAGE);

            // Copying into an EnumMap gives lookup by enum ordinal; the field is replaced only
            // after the map is complete.
            enumImageMap = new EnumMap<BMPComponentType, PanelImage>(imageMap);
        }
    }

    public static ImageIcon getImage(BMPComponentType componentType,int value){
        initMaps();
        // Only the ten types registered in initMaps have an entry; the image itself picks the icon
        // for the value.
        PanelImage image = enumImageMap.get(componentType);
        return image.fetchImageIcon(value);
    }

    public static void paintImageType(BMPComponentType componentType, int value, Graphics2D g2d){
        // Paints with the clip adjustment and y position both set to 0.
        paintImageType(componentType, value, g2d, 0,0);
    }

    public static void paintImageType(BMPComponentType componentType, int value, Graphics2D g2d, int clipAdjustment, int ypos){

        initMaps();
        PanelImage panelImage = enumImageMap.get(componentType);
        // clipAdjustment is passed where the PanelImage overload expects xPos. Image sets that do
        // not override this overload only log an error and paint nothing.
        panelImage.cropPaintImage(g2d, value, clipAdjustment, ypos);
    }

}
