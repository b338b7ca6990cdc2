/*
 * Value object that combines audio format, meter width, meter height and meter type into one
 * lookup key. All four fields are final and take part in both equals and hashCode, so two keys
 * built from equal parts find the same map entry. Any field may be null.
 */
package com.welvevia.panel.meter.image;

import com.welvevia.panel.meter.MeterAssignments.MeterHeight;
import com.welvevia.panel.meter.MeterAssignments.MeterType;
import com.welvevia.panel.meter.MeterAssignments.MeterWidth;
import com.welvevia.util.DeskConstants.Format;

/**
 *
 * Used as the hash key for the map specifying coordinates in a meter image.
 */

public final class MeterImageCoOrdinatesKey {

	private final Format audioWith;
	private final MeterWidth meterWidthSize;
	private final MeterHeight meterImageHeight;
	private final MeterType meterType;

	/**
	 * Defaults the type to MeterType.DEFAULT, so this key equals a four-argument key built with
	 * DEFAULT and the same other parts.
	 */
	public MeterImageCoOrdinatesKey(final Format audioWith ,
									final MeterWidth meterWidthSize,
									final MeterHeight meterImageHeight){

		this(audioWith,meterWidthSize, meterImageHeight,MeterType.DEFAULT );
	}

	public MeterImageCoOrdinatesKey(final Format audioWith ,
										final MeterWidth meterWidthSize,
										final MeterHeight meterImageHeight,
										final MeterType meterType){
		this.audioWith = audioWith;
		this.meterWidthSize = meterWidthSize;
		this.meterImageHeight = meterImageHeight;
		this.meterType = meterType;
	}

	public Format getAudioWith() {
		return audioWith;
	}

	public MeterWidth getMeterWidthSize() {
		return meterWidthSize;
	}

	public MeterHeight getMeterImageHeight() {
		return meterImageHeight;
	}

	public MeterType getMeterType() {
		return meterType;
	}

    /**
     * Folds the fields with multiplier 31 from a start of 1, in the order format, height, width,
     * type, and a null field adds 0. With all fields null the result is 31^4 = 923521.
     */
    public int hashCode() { 
        final int prime = 31;
        int result = 1;
        result = prime * result +
                ((audioWith == null) ? 0 : audioWith.hashCode());
        result = prime * result +
                ((meterImageHeight == null) ? 0 : meterImageHeight.hashCode());
        result = prime * result + 
        		((meterWidthSize == null )? 0 : meterWidthSize.hashCode());
        result = prime * result + 
        		((meterType == null) ? 0 : meterType.hashCode());

      return result;
    }
    
    /**
     * Requires an exact class match, and each field pair must be both null or equal. These are the
     * same fields that hashCode uses, so equal keys always hash alike.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final MeterImageCoOrdinatesKey other = (MeterImageCoOrdinatesKey) obj;
        if (audioWith == null) {
            if (other.audioWith != null)
                return false;
        } else if (!audioWith.equals(other.audioWith))
            return false;
        if (meterImageHeight == null) {
            if (other.meterImageHeight != null)
                return false;
        } else if (!meterImageHeight.equals(other.meterImageHeight))
            return false;
          if (meterWidthSize == null) {
              if (other.meterWidthSize != null)
                  return false;
          } else if (!meterWidthSize.equals(other.meterWidthSize))
              return false;
          if (meterType == null) {
            if (other.meterType != null)
                return false;
          } else if (!meterType.equals(other.meterType))
              return false;
        return true;
    }

}
