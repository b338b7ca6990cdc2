/*
 * Lists the meter types a panel layout can have, each with a display description and an image
 * loaded from images/layout/. getByDescription matches descriptions exactly and falls back to TFT
 * for unknown or null input, and getTypeSet returns every constant as an EnumSet.
 */
package com.welvevia.panel.meter;

import com.welvevia.util.ImageMgr;

import java.util.ArrayList;
import java.util.EnumSet;

import javax.swing.ImageIcon;

public enum MeterType {
	TFT("TFT Meter", "Panel_TFTMeter.png"),
    NONE("None", "Panel_NoMeter.png");
	
	private String description;
	private String image;
	
    MeterType(String description, String newImage) {
        this.description=description;
        image = newImage;
    }
    
    public static MeterType getByDescription(String description)
    {
    	for(MeterType type:values())
    	{
    		if (type.getDescription().equals(description))
    		{
    			return type;
    		}
    	}
    	// An unknown description, such as "Meter", yields TFT rather than null, unlike the lookups
    	// in MeterAssignments.
    	return TFT;
    }
    
    public String getDescription(){
    	return description;
    }
    
    public String getImageName() {
        return image;
    }
    
    public ImageIcon getIcon() {
        return ImageMgr.getImageIcon("images/layout/" + getImageName());
    }

    public static EnumSet<MeterType> getTypeSet() {
        ArrayList<MeterType> lst = new ArrayList<MeterType>();
        for (MeterType x: MeterType.values()) {
            lst.add(x);
        }
        return EnumSet.copyOf(lst);
    }
}
