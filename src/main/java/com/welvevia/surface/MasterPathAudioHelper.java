/*
 * Static predicates that classify a SpillFadersMasterData snapshot by comparing its master-path
 * format and its assigned-path format with the DeskConstants formats. The single-format checks
 * combine into the spill-leg tests, where a narrower assigned path sits inside a wider master
 * path. A null snapshot makes every predicate false.
 */
package com.welvevia.surface;

import com.welvevia.adv.datatypes.SpillFadersMasterData;
import com.welvevia.util.DeskConstants;

public class MasterPathAudioHelper {
	public static boolean isStereoMasterPath(SpillFadersMasterData masterPathAudioFormat){
		return masterPathAudioFormat != null && masterPathAudioFormat.getMasterPathAudioFormat().equals(DeskConstants.Format.STEREO);
	}
	
	public static boolean isSurroundMasterPath(SpillFadersMasterData masterPathAudioFormat){
		return masterPathAudioFormat != null && masterPathAudioFormat.getMasterPathAudioFormat().equals(DeskConstants.Format.SURROUND_5_1);
	}
	
	public static boolean isMonoCurrentPath(SpillFadersMasterData masterPathAudioFormat){
		return masterPathAudioFormat != null && masterPathAudioFormat.getAssignedPathAudioFormat().equals(DeskConstants.Format.MONO);
	}
	
	public static boolean isStereoCurrentPath(SpillFadersMasterData masterPathAudioFormat){
		return masterPathAudioFormat != null && masterPathAudioFormat.getAssignedPathAudioFormat().equals(DeskConstants.Format.STEREO);
	}
	
	public static boolean isSurroundCurrentPath(SpillFadersMasterData masterPathAudioFormat){
		return masterPathAudioFormat != null && masterPathAudioFormat.getAssignedPathAudioFormat().equals(DeskConstants.Format.SURROUND_5_1);
	}

	public static boolean isSpillLegInStereoChannel(SpillFadersMasterData masterPathAudioFormat){
		return isStereoMasterPath(masterPathAudioFormat) && isMonoCurrentPath(masterPathAudioFormat);
	}
	
	/**
	 * Example: a surround 5.1 master with a stereo assigned path returns true, while a surround
	 * assigned path inside the same master returns false because it is neither mono nor stereo.
	 */
	public static boolean isSpillLegInSurroundChannel(SpillFadersMasterData masterPathAudioFormat){
		return
			isSurroundMasterPath(masterPathAudioFormat) &&
			(isMonoCurrentPath(masterPathAudioFormat) || isStereoCurrentPath(masterPathAudioFormat));
	}
	
	/**
	 * True for either spill case; a mono path inside a mono master, or any path when the data is
	 * null, gives false.
	 */
	public static boolean isSpillLeg(SpillFadersMasterData masterPathAudioFormat){
		return
			isSpillLegInStereoChannel(masterPathAudioFormat)
			||
			isSpillLegInSurroundChannel(masterPathAudioFormat);
	}
}
