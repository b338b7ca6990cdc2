/*
 * Turns panel-layout parameters into a MeterImage by building a coordinates key and looking up the
 * matching holder for the configured panel type.
 */
package com.welvevia.panel.meter.image;

import com.welvevia.adv.datatypes.MeteringTypes.MeterStyle;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.JSurfaceConfig;
import com.welvevia.panel.meter.MeterAssignments.MeterHeight;
import com.welvevia.panel.meter.MeterAssignments.MeterType;
import com.welvevia.panel.meter.MeterAssignments.MeterWidth;
import com.welvevia.util.DeskConstants.Format;

public abstract class MeterImageFactory {
	
	public static MeterImage getMeterImage(
            final int noOfRows,
			final int height,
			final Format audioWith,
			final MeterWidth meterSize,
			final MeterStyle meterStyle,
			final MeterType meterType) {

        // Height names take the form "height/rows"; for example, height 300 with 2 rows looks up
        // "300/2".
        MeterHeight meterImageHeight = MeterHeight.getMeterImageHeightFromName(height + "/" + noOfRows);
        MeterImageCoOrdinatesKey key = new MeterImageCoOrdinatesKey(audioWith, meterSize, meterImageHeight, meterType);
        MeterImageCoOrdinatesHolder meterImageHolder = MeterImageCoordinatesBuilder.getMeterImageCoOrdinatesHolder(JSurfaceConfig.getConfigInstance().getPanelType(), key);

        // When no holder matches the key, the failure is logged and null is returned, so callers
        // must handle null.
        if(meterImageHolder ==null){
			WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("failed to load meter  meterImageHeight" + meterImageHeight + " Format " + audioWith 
		     		+ ", meterSize " + meterSize + " , meterStyle " + meterStyle);
			return null;
		}
        
        // A new MeterImage is created on each call; nothing is cached here.
        MeterImage image = new MeterImage(meterStyle,meterImageHolder);
		return image;
	}
}
