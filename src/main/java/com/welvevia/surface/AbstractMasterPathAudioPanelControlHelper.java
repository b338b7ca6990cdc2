package com.welvevia.surface;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.SpillFadersMasterData;
import com.welvevia.panel.PanelControl;

/**
 * Reads spill master data for one key from the panel control and answers the format questions
 * through MasterPathAudioHelper.
 */
public class AbstractMasterPathAudioPanelControlHelper implements MasterPathAudioHelperInterface {

	private final PanelControl panelControl;
	private final ADVKey masterPathDataKey;

	


	protected AbstractMasterPathAudioPanelControlHelper(PanelControl pc, ADVBaseKey key) {                           
		panelControl = pc;

		//This is the key that gives you assignable path data. This key is added to the panel control.
		masterPathDataKey = new ADVKey(key);
		// The key is registered once, here; every query below reads its data through this same
		// key.
		panelControl.addADVKey(masterPathDataKey);
	}
	
	/**
	 * @return true if the current master path is in stereo
	 * as a stereo signal subject to spill
	 */
	@Override
	public boolean isStereoMasterPath(){
		return MasterPathAudioHelper.isStereoMasterPath(getMasterPathAudioFormat());
	}
	
	/**
	 * @return true if the current master path is surround sound
	 */
	@Override
	public boolean isSurroundMasterPath(){
		return MasterPathAudioHelper.isSurroundMasterPath(getMasterPathAudioFormat());
	}
	
	/**
	 * Where the current path is mono and the master path is stereo
	 * 
	 * @return true if the spill is in a stereo channel
	 */
	@Override
	public boolean isSpillLegInStereoChannel(){
		return MasterPathAudioHelper.isSpillLegInStereoChannel(getMasterPathAudioFormat());
	}
	
	/**
	 * Where the current path is mono, or stereo and the master path is surround
	 * 
	 * @return true if the spill is in a 5.1 channel
	 */
	@Override
	public boolean isSpillLegInSurroundChannel(){
		return MasterPathAudioHelper.isSpillLegInSurroundChannel(getMasterPathAudioFormat());
	}

	@Override
	public SpillFadersMasterData getMasterPathAudioFormat() {
		// A null value passes through the cast and the helper tests then answer false. A value of
		// any other type makes the cast throw ClassCastException.
		ADVData advData = panelControl.getValue(masterPathDataKey);
		return (SpillFadersMasterData)advData;
	}
}
