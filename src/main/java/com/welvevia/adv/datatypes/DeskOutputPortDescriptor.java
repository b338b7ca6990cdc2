package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fields follow the GenericPortDescriptor part of the stream in a fixed order: type, buss index,
 * format id, leg, post-delay flag, destinations.
 */
public class DeskOutputPortDescriptor extends GenericPortDescriptor implements SourcePortDescriptor {
	
	private final DeskConstants.Types type;
	private final int bussIndex;
	private final DeskConstants.Format audioFormat;
	private final int leg;
	private final int audioFormatInt; //set this for use later
	private final boolean postDelay;
	private final ConnectedDestinations connectedDestinations;
	
	public DeskOutputPortDescriptor(InputStream bais, boolean aliased, RemotePortID tPortID) throws IOException{
		super(bais, aliased, tPortID);
		
		final int typeInt = INT32.getInt(bais);
		// Indexed by ordinal, so an out-of-range type throws ArrayIndexOutOfBoundsException and
		// construction fails.
		type = DeskConstants.Types.values()[typeInt]; //returns an enum.
		bussIndex = UINT16.getInt(bais);

		// The raw id is kept so it can be logged when it maps to no audioFormat. It also takes
		// part in equals and hashCode.
		audioFormatInt = INT32.getInt(bais); 
		audioFormat = DeskConstants.Format.getFormatById(audioFormatInt);  //gives us the format associated with the int
		
		leg = UINT16.getInt(bais);
		postDelay = ADVBoolean.getBoolean(bais);
		connectedDestinations = new ConnectedDestinations(bais);
	}

	/**
	 * @return the type
	 */
	public DeskConstants.Types getType() {
		return type;
	}

	/**
	 * @return the bussIndex
	 */
	public int getBussIndex() {
		return bussIndex;
	}

	/**
	 * @return the audioFormat
	 */
	public DeskConstants.Format getAudioFormat() {
		return audioFormat;
	}

	/**
	 * @return the leg
	 */
	public int getLeg() {
		return leg;
	}

	/**
	 * Returns "" when the format id matched no format; otherwise the format names the leg.
	 */
	public String fetchLegDescription(){

		if(audioFormat == null){
			if (WelveviaLogger.getLogger(LoggingCategory.ADV_DATA_UPDATES).isDebugEnabled()) {
				WelveviaLogger.getLogger(LoggingCategory.ADV_DATA_UPDATES)
					.debug("audioformat is null.  AudioformatInt = "+audioFormatInt);
			}				
			return "";
		} else {
			return audioFormat.getLeg(leg);
		}
	}
	
	/**
	 * @return the postDelay
	 */
	public boolean isPostDelay() {
		return postDelay;
	}

	/**
	 * @return the connectedDestinations
	 */
	@Override
	public ConnectedDestinations getConnectedDestinations() {
		return connectedDestinations;
	}

		
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		DeskOutputPortDescriptor that = (DeskOutputPortDescriptor) o;

		// Compares the raw format id as well as the resolved enum, matching the fields hashCode
		// mixes in.
		if (audioFormatInt != that.audioFormatInt) return false;
		if (bussIndex != that.bussIndex) return false;
		if (leg != that.leg) return false;
		if (postDelay != that.postDelay) return false;
		if (audioFormat != that.audioFormat) return false;
		if (!connectedDestinations.equals(that.connectedDestinations)) return false;
		if (type != that.type) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal descriptors give equal hashes.
		int result = super.hashCode();
		result = 31 * result + type.hashCode();
		result = 31 * result + bussIndex;
		result = 31 * result + audioFormat.hashCode();
		result = 31 * result + leg;
		result = 31 * result + audioFormatInt;
		result = 31 * result + (postDelay ? 1 : 0);
		result = 31 * result + connectedDestinations.hashCode();
		return result;
	}
}
