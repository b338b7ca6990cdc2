/*
 * Holds twelve 16-bit DSP pool and resource counts. The stream constructor reads them as INT16 in
 * a fixed order, and write emits them in exactly that order, so a written state reads back into an
 * equal object. The no-argument constructor gives all zeros. Only channelResource and
 * extInputResource can change after construction, through their setters.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class to contain the DSP pool and resource state.
 */

public class DspPoolState implements ADVData {
	/**
	 * Multiplier used at each step of hashCode.
	 */
	public static final int HASH_VAL = 31;
	private final int mainGroupPool;
	private final int directOutputPool;
	private final int auxPool;
	private final int trackPool;
	private final int insertPool;
	private final int aflPool;
	private final int pflPool;
	/**
	 * Not final, since setChannelResource can change it; equals and hashCode read it, so changing
	 * it while the object sits in a hash-based collection leaves the object under its old hash.
	 */
	private int channelResource;
	
	private final int inpDlyResource;
	/**
	 * Mutable for the same reason as channelResource, through setExtInputResource, with the same
	 * effect on equals and hashCode.
	 */
	private int extInputResource;
	private final int aMResource;
	private final int oACResource;

	
	public DspPoolState() {
		this.mainGroupPool = 0;
		this.directOutputPool = 0;
		this.auxPool = 0;
		this.trackPool = 0;
		this.insertPool = 0;
		this.aflPool = 0;
		this.pflPool = 0;
		this.channelResource = 0;
		this.inpDlyResource = 0;
		this.extInputResource = 0;
		this.aMResource = 0;
		this.oACResource = 0;
	}

	/**
	 * Creates a new instance of DspPoolState
	 */
	public DspPoolState(InputStream bais) throws IOException {
		// Field order here is the wire order and must stay in step with write.
		mainGroupPool = INT16.getInt(bais);
		directOutputPool = INT16.getInt(bais);
		auxPool = INT16.getInt(bais);
		trackPool = INT16.getInt(bais);
		insertPool = INT16.getInt(bais);
		aflPool = INT16.getInt(bais);
		pflPool = INT16.getInt(bais);
		channelResource = INT16.getInt(bais);
		inpDlyResource = INT16.getInt(bais);
		extInputResource = INT16.getInt(bais);
		aMResource = INT16.getInt(bais);
		oACResource = INT16.getInt(bais);
	}

	public void write(OutputStream outputStream) throws IOException {
		// Mirrors the constructor's read order field for field, so the output can be parsed back
		// by the stream constructor.
		INT16.writeInt(outputStream, mainGroupPool);
		INT16.writeInt(outputStream, directOutputPool);
		INT16.writeInt(outputStream, auxPool);
		INT16.writeInt(outputStream, trackPool);
		INT16.writeInt(outputStream, insertPool);
		INT16.writeInt(outputStream, aflPool);
		INT16.writeInt(outputStream, pflPool);
		INT16.writeInt(outputStream, channelResource);
		INT16.writeInt(outputStream, inpDlyResource);
		INT16.writeInt(outputStream, extInputResource);
		INT16.writeInt(outputStream, aMResource);
		INT16.writeInt(outputStream, oACResource);
		
	}

	public int getAflPool() {
		return aflPool;
	}

	public int getAuxPool() {
		return auxPool;
	}

	public int getDirectOutputPool() {
		return directOutputPool;
	}

	public int getInsertPool() {
		return insertPool;
	}

	public int getMainGroupPool() {
		return mainGroupPool;
	}

	public int getPflPool() {
		return pflPool;
	}

	public int getTrackPool() {
		return trackPool;
	}

	public int getChannelResource() {
		return channelResource;
	}

	public void setChannelResource(int channelResource){
		this.channelResource = channelResource;
	}

	public int getInpDlyResource() {
		return inpDlyResource;
	}

	public int getExtInputResource() {
		return extInputResource;
	}

	public void setExtInputResource(int extInputResource){
		this.extInputResource = extInputResource;
	}

	public int getaMResource() {
		return aMResource;
	}

	public int getoACResource() {
		return oACResource;
	}

	/**
	 * Compares all twelve counts; the getClass check means an instance of a subclass never equals
	 * a plain DspPoolState.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		DspPoolState another = (DspPoolState) obj;
		return (mainGroupPool == another.mainGroupPool) && (directOutputPool == another.directOutputPool) &&
			(auxPool == another.auxPool) && (trackPool == another.trackPool) && (insertPool == another.insertPool) &&
			(aflPool == another.aflPool) && (pflPool == another.pflPool) && (channelResource == another.channelResource) &&
			(inpDlyResource == another.inpDlyResource) && (extInputResource == another.extInputResource) && (aMResource == another.aMResource) &&
			(oACResource == another.oACResource);
	}

	@Override
	public int hashCode() {
		// Seeds with mainGroupPool and folds the other eleven counts in with HASH_VAL, in
		// declaration order.
		int result = mainGroupPool;
		result = HASH_VAL * result + directOutputPool;
		result = HASH_VAL * result + auxPool;
		result = HASH_VAL * result + trackPool;
		result = HASH_VAL * result + insertPool;
		result = HASH_VAL * result + aflPool;
		result = HASH_VAL * result + pflPool;
		result = HASH_VAL * result + channelResource;
		result = HASH_VAL * result + inpDlyResource;
		result = HASH_VAL * result + extInputResource;
		result = HASH_VAL * result + aMResource;
		result = HASH_VAL * result + oACResource;

		return result;
	}
}
