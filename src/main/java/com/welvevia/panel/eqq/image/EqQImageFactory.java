package com.welvevia.panel.eqq.image;

import com.welvevia.componentTypes.QComponentType;
import com.welvevia.panel.image.PanelImage;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Chooses an icon source by Q component type, EQ_Q or SC_Q, each backed by a single static image
 * object. The map is filled on the first lookup.
 */
public class EqQImageFactory {
    
    private static final PanelImage EQ_Q_IMAGE = new EqQImage();
    
    private static final PanelImage SC_Q_IMAGE = new SideChainQImage();
    
    private static Map <QComponentType, PanelImage> enumEqImageMap = 
        new HashMap<QComponentType, PanelImage>();
    
    public static void initMaps(){
        
        // The initial HashMap is empty, so the first call swaps in an EnumMap copy holding both
        // entries; later calls see a full map and do nothing.
        if (enumEqImageMap.isEmpty()) {
            Map <QComponentType, PanelImage> gainMap = 
                new HashMap<QComponentType, PanelImage>();
            gainMap.put(QComponentType.EQ_Q, EQ_Q_IMAGE);
            gainMap.put(QComponentType.SC_Q, SC_Q_IMAGE);
            enumEqImageMap = new EnumMap<QComponentType, PanelImage>(gainMap);
        }
    }
    
    public static ImageIcon getQImage(QComponentType componentType, int value){
        initMaps();        
        // Only EQ_Q and SC_Q have entries, so any other type gives a null qImage here, and the
        // call below fails.
        PanelImage qImage = enumEqImageMap.get(componentType);
        
        return qImage.fetchImageIcon(value);
    }

}
