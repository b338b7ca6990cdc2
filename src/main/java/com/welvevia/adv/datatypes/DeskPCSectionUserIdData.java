package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One current-area byte followed by exactly MAX_USER_IDS validity flags.
 */
public class DeskPCSectionUserIdData implements ADVData{
	
	private static final int MAX_USER_IDS = 3;
	
	private UINT8 currentUserAreaId;
	private List<ADVBoolean> validUserIds; 

	/**
	 * Default state: area 0 and all three user ids marked invalid.
	 */
	public DeskPCSectionUserIdData(){
		currentUserAreaId = new UINT8(0);
		validUserIds = new ArrayList<ADVBoolean>(MAX_USER_IDS);
		for(int i = 0; i < MAX_USER_IDS; i++){
			validUserIds.add(new ADVBoolean(false));
		}
	}
	
	/**
	 * Reads exactly MAX_USER_IDS flags. A stream holding more or fewer leaves the next reader out
	 * of step.
	 */
	public DeskPCSectionUserIdData(InputStream bais) throws IOException{
		currentUserAreaId = new UINT8(bais);
		validUserIds = new ArrayList<ADVBoolean>(MAX_USER_IDS);
		for(int i  = 0; i < MAX_USER_IDS; i++){
			validUserIds.add(new ADVBoolean(bais));
		}
		if (WelveviaLogger.getLogger(LoggingCategory.DESK_SECTION).isDebugEnabled()) {
			WelveviaLogger.getLogger(LoggingCategory.DESK_SECTION).debug("Desk Section -->" + toString());
		}
	}
	
	
	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.ADVData#write(java.io.OutputStream)
	 */
	@Override
	public void write(OutputStream out) throws IOException {
	}

	/**
	 * @return the currentUserAreaId
	 */
	public UINT8 getCurrentUserAreaId() {
		return currentUserAreaId;
	}

	/**
	 * @return the validUserIds
	 */
	public List<ADVBoolean> getValidUserIds() {
		return validUserIds;
	}
	
	/**
	 * Ids of 3 or more throw IllegalArgumentException, and the message quotes 2 as the highest
	 * allowed id. Otherwise the result is the stored flag for that id.
	 */
	public boolean isValidUserId(int theId){
		if(theId >= MAX_USER_IDS){
			throw new IllegalArgumentException(new StringBuilder().append("Unknown user id : ").append(theId).append("  max allowable value is ").append(MAX_USER_IDS - 1).toString());
		}
		boolean valid = false;
		if(theId < validUserIds.size()){
			valid = validUserIds.get(theId).getValue();
		}
		return valid;
	}

}
