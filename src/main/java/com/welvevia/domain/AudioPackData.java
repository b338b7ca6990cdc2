/*
 * Getter-only contract describing an audio pack: it reports counts, per-channel numbers and pool
 * sizes, a flag and a name. It holds no state of its own, so implementations supply every value.
 */
package com.welvevia.domain;

public interface AudioPackData {
	public int getChannels();
	public int getMains();
	public int getGroups();
	public int getMainGroupPool();
	public int getTracks();
	public int getTracksPool();
	public int getMixMinusBuses();
	public int getAMsPool();
	public int getOACPool();
	public int getAuxes();
	public int getApflSystems();
	public int getDirOutPool();
	public int getDirOutPerChan();
	public int getMixMinusOutputPerChannel();
	public int getInputDelayPool();
	public int getOutputDelayPool();
	public int getInsertsPool();
	public int getTrackSendsPerChan();
	public int getEqFullBands();
	public int getFilterOnlyBands();
	public int getSideChainEqBands();
	/**
	 * This is the only boolean member; every other getter except getAudioPackName returns an int.
	 */
	public boolean isSecondDyn();
	public int getLayers();
	public String getAudioPackName();
	public int getNumberExternalMeters();
    public int getLoudnessPool();
}
