/*
 * Builds bitmap paths for one meter from a style folder, a base name and a dynamics mode, loads
 * the bitmaps through TFTImageManager, and passes through coordinate and colour data from a
 * MeterImageCoOrdinatesHolder. getImage reads the base name from the holder's enum. Names ending
 * in "0" get only ".bmp"; others get the style name appended and a suffix chosen by getImageName.
 * The height getters pick the holder's colour entry by the style's ordinal.
 */
package com.welvevia.panel.meter.image;

import com.welvevia.adv.datatypes.MeteringTypes.DynamicsMode;
import com.welvevia.adv.datatypes.MeteringTypes.MeterStyle;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.TFTImageManager;

import java.awt.image.BufferedImage;

public final class MeterImage {
	
	private final MeterStyle meterStyle;
	private final MeterImageCoOrdinatesHolder meterImageCoOrdinatesHolder;
	/**
	 * Last file name built by the three-argument getImageName, without the folder prefix. It stays
	 * empty until that method runs.
	 */
	public String imageName = "";
		
	public MeterImage(MeterStyle meterStyle,MeterImageCoOrdinatesHolder meterImageCoOrdinatesHolder) {
		this.meterImageCoOrdinatesHolder = meterImageCoOrdinatesHolder;
		this.meterStyle = meterStyle;
	}
	
	/**
	 * The checks run automix, then dynamics2, then any other mode, because isDynamicMeter is also
	 * true for the automix and dynamics2 modes. Example: name "X" with DYN1_AND_AMIX and
	 * isAlternate true stores "XAMx.bmp" in the field and returns
	 * "images/meter/<folder>/XAMx.bmp". NO_DYNAMICS gives "XND.bmp".
	 */
	public String getImageName(
	        String name,
	        DynamicsMode assignment,
	        boolean isAlternate) {		
		
		if(isAutomixMeter(assignment)){
			imageName = name	+ (isAlternate ? "AMx.bmp" : "AM.bmp");
		}else if(isDynamic2Meter(assignment)) {
			imageName = name + "D2.bmp";
		}else if (isDynamicMeter(assignment)){
			imageName = name  + ".bmp";
		}
		else{
			imageName = name + "ND.bmp";
		}		
		
		return getImageLocation() + imageName;
	}

    public String getImageName() {
        return imageName;
    }
	
	 protected String getImageLocation() {
	        return "images/meter/" + meterStyle.getMeterFolder() + "/";
	    }
	 
	public BufferedImage getImage(DynamicsMode assignment) {
		return getImage(assignment, false);
	}

	public BufferedImage getImage(
	        DynamicsMode assignment,
	        boolean isAlternate) { 
		// This local variable shadows the field, so the "0" branch leaves the field unchanged.
		String imageName;
		if (meterImageCoOrdinatesHolder != null) {
			imageName = meterImageCoOrdinatesHolder.getMeterImageEnum().getImageName();
			// names ending in "0" are used without style or dynamics suffix
			if (imageName.endsWith("0")){
				imageName = getImageLocation() + imageName + ".bmp";				
			}
			else{
				imageName = getImageName(meterImageCoOrdinatesHolder.getMeterImageEnum().getImageName() + meterStyle.getMeterName(), assignment, isAlternate);
			}
		}
		else{
			return null;
		}
		
		// The manager is queried once to log a missing image and again for the return value. A
		// null image is logged and still returned.
		if(TFTImageManager.getBufferedImage(imageName) == null){
			WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("failed to load meter  BufferedImage" + imageName);
		}
		return TFTImageManager.getBufferedImage(imageName);
	}
	
	protected MeterImageColors getMeterImageColors(){
		// Needs a non-null holder whose colour array has an entry at this style's ordinal.
		return meterImageCoOrdinatesHolder.getImageColours()[meterStyle.ordinal()];
	}
	 
	public int getTopHieght() {	
		return getMeterImageColors().getTop();
	}

	public int getMiddleHieght() {
		return getMeterImageColors().getMiddle();
	}

	public int geBottomHieght(){
		return getMeterImageColors().getBottom();
	}
	
	public MeterImageCoordinates[] getMeterImageCoordinates(){
		return meterImageCoOrdinatesHolder.getImageCoOrdinates();
	}
	
	public MeterImageCoordinates[] getLoudnessCoordinates(){
		return meterImageCoOrdinatesHolder.getLoudnessCoOrdinates();
	}
	
	public MeterImageCoordinates getCLMeter() {
		return meterImageCoOrdinatesHolder.getCompressorCoOrdinates();
	}

	public MeterImageCoordinates getEGMeter() {
		return meterImageCoOrdinatesHolder.getExpanderCoOrdinates();
	}

	public MeterImageCoordinates getAutomixMeter(){
		return meterImageCoOrdinatesHolder.getAutomixCoOrdinates();
	}

	/**
	 * True for every mode except NO_DYNAMICS, including the automix and dynamics2 modes, so more
	 * specific checks must come first.
	 */
	protected boolean isDynamicMeter(final DynamicsMode assignment){
		return assignment != DynamicsMode.NO_DYNAMICS;
	}
	
	protected boolean isDynamic2Meter(final DynamicsMode assignment){
		return assignment == DynamicsMode.LEVEL_AND_DYNAMICS2 || assignment == DynamicsMode.DYNAMICS2;  
	}
	
	protected boolean isAutomixMeter(final DynamicsMode assignment){
		return assignment == DynamicsMode.LEVEL_DYN1_AND_AMIX ||  
		assignment == DynamicsMode.DYN1_AND_AMIX;
	}
}
