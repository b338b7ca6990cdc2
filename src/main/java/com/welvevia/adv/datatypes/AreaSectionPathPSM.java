/*
 * Decodes and encodes one binary record tying an area and a section to a path, its path selection
 * mode, its path config audio type and an audio type. The stream constructor reads the fields in a
 * fixed order, and write emits them in that same order, so the two must change together. The two
 * enum fields are stored as constants and written back as their ordinals. Out-of-range inputs for
 * them are replaced by a fallback constant and logged.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants.AudioType;
import com.welvevia.util.DeskConstants.PathConfigAudioType;
import com.welvevia.util.DeskConstants.PathSelectionMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AreaSectionPathPSM implements ADVData {
	private final int areaID;
	private final int sectionID;
	private final PathId pathID;
	private final PathSelectionMode psm;
	private final PathConfigAudioType pathconfigType ;
	private final short audioType;

	public AreaSectionPathPSM(InputStream bais) throws IOException {
		areaID = UINT16.getInt(bais);
		sectionID = UINT16.getInt(bais);
		pathID = new PathId(bais);
		// The mode travels as a signed 32-bit ordinal. A value at or past the number of
		// PathSelectionMode constants becomes UNKNOWN, so writing the record back sends UNKNOWN's
		// ordinal rather than the value that was received.
		int psmValue = INT32.getInt(bais);
		//protection for out-of-range values
		if(psmValue >= PathSelectionMode.values().length){
			psm = PathSelectionMode.UNKNOWN;
			// The fresh Exception is passed only so that the log carries a stack trace of where
			// the bad value was read.
			WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Warning: PSM Value too large -> " + psmValue, new Exception());
		}
		else {
			psm = PathSelectionMode.values()[psmValue];
		}
		int pathTypeValue = UINT8.getInt(bais) ;
		// The same guard applies to the one-byte path config value, which falls back to
		// UNSPECIFIED.
		if(pathTypeValue >= PathConfigAudioType.values().length){
			pathconfigType = PathConfigAudioType.UNSPECIFIED;
			WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Warning: PathConfigAudioType Value too large -> " + pathTypeValue, new Exception());
		}
		else {
			pathconfigType = PathConfigAudioType.values()[pathTypeValue] ;
		}
		// The audio type is kept as its raw byte and is only turned into an AudioType in
		// getAudioType, so write sends back exactly the byte that was read.
		audioType = (short) UINT8.getInt(bais);
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		UINT16.writeInt(outputStream, areaID);
		UINT16.writeInt(outputStream, sectionID);
		pathID.write(outputStream);
		INT32.writeInt(outputStream, psm.ordinal());
		UINT8.writeInt(outputStream, pathconfigType.ordinal()) ;
		UINT8.writeInt(outputStream, (int)audioType);
	}

	/**
	 * The area ID is held as 0 to 65535, and the short cast makes values above 32767 read as
	 * negative; for example, 40000 gives -25536.
	 */
	public short getAreaID() {
		return ((short) areaID);
	}

	public PathId getPathID() {
		return pathID;
	}

	public PathSelectionMode getPsm() {
		return psm;
	}

	public PathConfigAudioType getPathConfigAudioType(){
		return pathconfigType ;
	}
	
	public short getSectionID() {
		return ((short) sectionID);
	}

	public AudioType getAudioType() {
		return AudioType.values()[audioType];
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + areaID;
		result = prime * result + (int) audioType;
		result = prime * result + pathID.hashCode();
		result = prime * result + ((pathconfigType == null) ? 0 : pathconfigType.hashCode());
		result = prime * result + ((psm == null) ? 0 : psm.hashCode());
		result = prime * result + sectionID;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if ((obj == null) || (getClass() != obj.getClass()))
			return false;
		AreaSectionPathPSM other = (AreaSectionPathPSM) obj;
		return ((areaID == other.areaID) && (sectionID == other.sectionID) && pathID.equals(other.pathID)
				&& (psm == other.psm) && (pathconfigType == other.pathconfigType) && (audioType == other.audioType));
	}

	@Override
	public String toString() {
		return "AreaSectionPathPSM areaID: " + areaID
		+ " sectionID: " + sectionID + " AudioType: " + getAudioType()+ " pathconfigType: " + pathconfigType + " path: " + pathID + " " + " psm: " + psm;
	}

}
