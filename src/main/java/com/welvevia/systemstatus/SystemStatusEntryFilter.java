/*
 * Holds one system status entry in desk data wrappers and exposes it through getters and setters,
 * plus the two criteria the filter interfaces ask for: the message type and a boolean taken from
 * the closing date. String getters return an empty string and isMOpen returns false while a field
 * is unset; setters that take a String, boolean or Boolean wrap it in a new ADV object. Entries
 * are equal and hash alike by mID alone, and logEntry sends the full field dump to the logger
 * level matching the message type.
 */
package com.welvevia.systemstatus;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.systemstatus.SystemStatusConstants.SystemStatusError;
import com.welvevia.systemstatus.SystemStatusConstants.SystemStatusMessageType;
import com.welvevia.systemstatus.SystemStatusConstants.SystemStatusUsers;
import com.welvevia.util.BooleanFilterable;
import com.welvevia.util.EnumFilterable;
import com.welvevia.util.StringUtils;

public class SystemStatusEntryFilter implements EnumFilterable, BooleanFilterable {

	/**
	 * Fields are package-private, so classes in this package can assign them directly, bypassing
	 * the wrapping the setters do.
	 */
	UINT32 mID;
	SystemStatusMessageType mMessageId;
	SystemStatusUsers mUserId;
	SystemStatusError mErrorId;
	UINT32 mWatchId;
	ADVString mDateRaised;
	ADVString mDateClosed;
	ADVString mSource;

	ADVString mSummary;
	ADVString mDetailedDescription;
	ADVBoolean mOpen;
	ADVBoolean mSentToPC;

	/**
	 * Returns the sent-to-PC flag under another name; it stays null until one of the two
	 * setMSentToPC overloads runs.
	 */
	public ADVBoolean getReadByPC() {
		return mSentToPC;
	}

	/**
	 * Unboxes its argument, so a null Boolean throws NullPointerException; the ADVBoolean overload
	 * below stores its argument without wrapping.
	 */
	public void setMSentToPC(Boolean sentToPC) {
		this.mSentToPC = new ADVBoolean(sentToPC.booleanValue());
	}

	public UINT32 getMID() {
		return mID;
	}

	public void setMID(UINT32 id) {
		mID = id;
	}

	public SystemStatusMessageType getMMessageId() {
		return mMessageId;
	}

	public void setMMessageId(SystemStatusMessageType messageId) {
		this.mMessageId = messageId;
	}

	public SystemStatusUsers getMUserId() {
		return mUserId;
	}

	public void setMUserId(SystemStatusUsers userId) {
		this.mUserId = userId;
	}

	public SystemStatusError getMErrorId() {
		return mErrorId;
	}

	public void setMErrorId(SystemStatusError errorId) {
		this.mErrorId = errorId;
	}

	public UINT32 getMWatchId() {
		return mWatchId;
	}

	public void setMWatchId(UINT32 watchId) {
		this.mWatchId = watchId;
	}

	public String getMDateRaised() {
		if(mDateRaised != null){
			return mDateRaised.getStringData();
		}
		return "";
	}

	public void setMDateRaised(String dateRaised) {
		this.mDateRaised = new ADVString(dateRaised);
	}

	public String getMDateClosed() {
		if(mDateClosed != null){
			return mDateClosed.getStringData();
		}
		return "";
	}

	public void setMDateClosed(String dateClosed) {
		this.mDateClosed = new ADVString(dateClosed);
	}

	public String getMSummary() {
		if(mSummary != null){
			return mSummary.getStringData();
		}
		return "";
	}

	public void setMSummary(String summary) {
		this.mSummary = new ADVString(summary);
	}

	public String getMDetailedDescription() {
		if(mDetailedDescription != null){
			return mDetailedDescription.getStringData();
		}
		return "";
	}

	public void setMDetailedDescription(String detailedDescription) {
		this.mDetailedDescription = new ADVString(detailedDescription);
	}

	public boolean isMOpen() {
		if(mOpen != null){
			return mOpen.getValue();
		}
		return false;
	}

	public void setMOpen(boolean open) {
		this.mOpen = new ADVBoolean(open);
	}
	
	@Override
	public String toString(){
		// Shows only the id; while mID is unset this throws NullPointerException.
		return mID.toString();
	}
	
	/**
	 * Appends the wrapper objects, not their unwrapped values, so unset fields print as null and
	 * set ones use each wrapper's own toString.
	 */
	public String toLogString() {
		StringBuilder st = new StringBuilder();
		
		st.append("ID:").append(mID).append(",")
		.append("MessageID:").append(mMessageId).append(",")
		.append("User ID:").append(mUserId).append(",")
		.append("Error Type:").append(mErrorId).append(",")
		.append("Watch ID:").append(mWatchId).append(",")
		.append("Date Raised:").append(mDateRaised).append(",")
		.append("Date Closed").append(mDateClosed).append(",")
		.append("Source:").append(mSource).append(",")		
		.append("Summary:").append(mSummary).append(",")
		.append("Description:").append(mDetailedDescription).append(",")
		.append("Open:").append(mOpen).append(", ")
		.append("Read By PC:").append(mSentToPC);
		
		return st.toString();
	}
	
	public String getMSource() {
		if(mSource != null){
			return mSource.getStringData();
		}
		return "";
	}

	public void setMSource(String source) {
		this.mSource = new ADVString(source);
	}

	/**
	 * A null type logs at debug; UNKNOWN matches no branch, so such entries are not logged at all.
	 */
	public void logEntry() {
		
		if (getMMessageId() == null) {
			WelveviaLogger.getLogger(LoggingCategory.SYSTEM_STATUS_OUT).debug(toLogString());
		} else if (getMMessageId().equals(SystemStatusConstants.SystemStatusMessageType.ERROR)) {
			WelveviaLogger.getLogger(LoggingCategory.SYSTEM_STATUS_OUT).error(toLogString());
		}  else if (getMMessageId().equals(SystemStatusConstants.SystemStatusMessageType.DEBUG)) {
			WelveviaLogger.getLogger(LoggingCategory.SYSTEM_STATUS_OUT).debug(toLogString());
		} else if (getMMessageId().equals(SystemStatusConstants.SystemStatusMessageType.INFO)) {
			WelveviaLogger.getLogger(LoggingCategory.SYSTEM_STATUS_OUT).info(toLogString());
		} else if (getMMessageId().equals(SystemStatusConstants.SystemStatusMessageType.WARNING)) {
			WelveviaLogger.getLogger(LoggingCategory.SYSTEM_STATUS_OUT).warn(toLogString());
		}
	}

	/**
	 * Enum filtering uses the message type, which is null until setMMessageId runs.
	 */
	@Override
	public SystemStatusMessageType getEnumCriterion() {
		return getMMessageId();
	}

	/**
	 * Tests the closing date with StringUtils.isEmpty; an unset date reaches the test as an empty
	 * string, never null.
	 */
	@Override
	public boolean getBooleanCriterion() {
		return StringUtils.isEmpty(getMDateClosed());
	}

	/**
	 * Only mID feeds the hash, matching equals; two entries with null ids both hash to 31 and
	 * compare equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mID == null) ? 0 : mID.hashCode());
		return result;
	}

	/**
	 * Requires the exact same class, so a subclass instance never equals this one even with the
	 * same id.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SystemStatusEntryFilter other = (SystemStatusEntryFilter) obj;
		if (mID == null) {
			if (other.mID != null)
				return false;
		} else if (!mID.equals(other.mID))
			return false;
		return true;
	}

	public void setMSentToPC(ADVBoolean sentToPC) {
		this.mSentToPC = sentToPC;
	}
}
