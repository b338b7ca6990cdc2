package com.welvevia.surface;

import com.welvevia.adv.datatypes.SpillFadersMasterData;

/**
 * Format queries about the master path and the path assigned to it. Every query is answered from
 * the data that getMasterPathAudioFormat returns.
 */
public interface MasterPathAudioHelperInterface {
	/**
	 * @return true if the current master path is in stereo
	 * as a stereo signal subject to spill
	 */
	public abstract boolean isStereoMasterPath();

	/**
	 * @return true if the current master path is surround sound
	 */
	public abstract boolean isSurroundMasterPath();

	/**
	 * Where the current path is mono and the master path is stereo
	 * 
	 * @return true if the spill is in a stereo channel
	 */
	public abstract boolean isSpillLegInStereoChannel();

	/**
	 * Where the current path is mono, or stereo and the master path is surround
	 * 
	 * @return true if the spill is in a 5.1 channel
	 */
	public abstract boolean isSpillLegInSurroundChannel();

	/**
	 * This is the single source of data for the queries above.
	 */
	public abstract SpillFadersMasterData getMasterPathAudioFormat();

}
