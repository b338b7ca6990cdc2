/*
 * Holds the coordinate and colour data for one meter configuration, set once in the constructor
 * and read by MeterImage. Arrays are stored and handed out as the same references, so a change a
 * caller makes to one is seen by every reader.
 */
package com.welvevia.panel.meter.image;

import com.welvevia.panel.meter.MeterAssignments.Meter_Image_CoOrdinates;

public final class MeterImageCoOrdinatesHolder {
	private final MeterImageCoordinates[] imageCoOrdinates;
	private final MeterImageCoordinates compressorCoOrdinates;
	private final MeterImageCoordinates expanderCoOrdinates;
	private final MeterImageCoordinates automixCoOrdinates;
	/**
	 * MeterImage picks an entry here by MeterStyle ordinal, so each style in use needs a slot.
	 */
	private final MeterImageColors[] imageColours;
	/**
	 * Its getImageName() gives the base bitmap name that MeterImage builds file paths from.
	 */
	private final Meter_Image_CoOrdinates meterTypeCoord; 
	private final MeterImageCoordinates[] loudnessCoOrdinates;	
	
	
	/**
	 * No argument is checked; nulls are stored and returned as passed.
	 */
	public MeterImageCoOrdinatesHolder(final MeterImageCoordinates[] imageCoOrdinates,
							  final MeterImageCoordinates compressorCoOrdinates,
							  final MeterImageCoordinates expanderCoOrdinates,
							  final MeterImageCoordinates automixCoOrdeinates,
							  final MeterImageColors[] imageColours, 
							  final Meter_Image_CoOrdinates meterTypeCoord,
							  final MeterImageCoordinates[] loudnessCoOrdinates){
		this.imageCoOrdinates = imageCoOrdinates;
		this.compressorCoOrdinates = compressorCoOrdinates;
		this.expanderCoOrdinates = expanderCoOrdinates;
		this.automixCoOrdinates = automixCoOrdeinates;
		this.imageColours = imageColours; 		
		this.meterTypeCoord = meterTypeCoord;
		this.loudnessCoOrdinates = loudnessCoOrdinates;
	}
	
	
	public Meter_Image_CoOrdinates getMeterImageEnum(){
		return meterTypeCoord;
	}
	
	public MeterImageCoordinates[] getImageCoOrdinates() {
		return imageCoOrdinates;
	}

	public MeterImageCoordinates getCompressorCoOrdinates() {
		return compressorCoOrdinates;
	}

	public MeterImageCoordinates getExpanderCoOrdinates() {
		return expanderCoOrdinates;
	}
	
	public MeterImageCoordinates[] getLoudnessCoOrdinates(){
		return loudnessCoOrdinates;
	}
	
	public MeterImageCoordinates getAutomixCoOrdinates() {
		return automixCoOrdinates;
	}

	public MeterImageColors[] getImageColours() {
		return imageColours;
	}
}
