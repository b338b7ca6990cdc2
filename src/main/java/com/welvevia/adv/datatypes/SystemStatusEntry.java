/*
 * Holds one system status record decoded from a binary stream and written back in the same field
 * order. The constructor and write must stay in step: two unsigned 32-bit numbers around three
 * one-byte enum codes, then five strings, then the open and sent flags. Identity rests on id
 * alone, so equals and hashCode ignore the closing fields and the sent flag, which closeEntry and
 * setSentToPC are the only ways to change. The date getters parse the stored strings on demand,
 * and logEntry picks a log level from the message type.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.systemstatus.SystemStatusConstants.SystemStatusError;
import com.welvevia.systemstatus.SystemStatusConstants.SystemStatusMessageType;
import com.welvevia.systemstatus.SystemStatusConstants.SystemStatusUsers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SystemStatusEntry implements ADVData {

    private final long id;
    private final SystemStatusMessageType type;
    private final SystemStatusUsers userId;
    private final SystemStatusError errorId;
    private final long watchId;
    private final ADVString dateRaisedString;
    private final ADVString source;
    private final ADVString summary;
    private final ADVString detailedDescription;
    /**
     * This field and open are the state closeEntry replaces, which is why neither is final.
     */
    private ADVString dateClosedString;
    private boolean open;
    /**
     * Changed only through setSentToPC; it is written back with the entry but takes no part in
     * equality.
     */
    private boolean sentToPC;
    /**
     * One pattern shared by every instance; both date getters parse through it.
     */
    private final transient static DateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");


    /**
     * Reads fields strictly in wire order, so moving any read shifts how every later field is
     * decoded. Note that the closed date sits between the raised date and the source here, unlike
     * the field declaration order.
     */
    public SystemStatusEntry(InputStream inputStream) throws IOException {
        id = UINT32.getLong(inputStream);
        type = SystemStatusMessageType.valueOf(UINT8.getInt(inputStream));
        userId = SystemStatusUsers.valueOf(UINT8.getInt(inputStream));
        errorId = SystemStatusError.valueOf(UINT8.getInt(inputStream));
        watchId = UINT32.getLong(inputStream);
        dateRaisedString = new ADVString(inputStream);
        dateClosedString = new ADVString(inputStream);
        source = new ADVString(inputStream);
        summary = new ADVString(inputStream);
        detailedDescription = new ADVString(inputStream);
        open = ADVBoolean.getBoolean(inputStream);
        sentToPC = ADVBoolean.getBoolean(inputStream);
    }


    @Override
    public void write(OutputStream outputStream) throws IOException {
        // Type, user and error go out as enum ordinals; these line up with what the constructor
        // reads only where valueOf maps each code to the constant at that ordinal.
        UINT32.writeLong(outputStream, id);
        UINT8.writeInt(outputStream, type.ordinal());
        UINT8.writeInt(outputStream, userId.ordinal());
        UINT8.writeInt(outputStream, errorId.ordinal());
        UINT32.writeLong(outputStream, watchId);
        dateRaisedString.write(outputStream);
        dateClosedString.write(outputStream);
        source.write(outputStream);
        summary.write(outputStream);
        detailedDescription.write(outputStream);
        ADVBoolean.writeBoolean(outputStream, open);
        ADVBoolean.writeBoolean(outputStream, sentToPC);
    }

    @Override
    public String toString() {
        // Returns just the id in decimal, e.g. id 42 gives "42".
        return Long.toString(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SystemStatusEntry that = (SystemStatusEntry) o;

        // Equality uses id alone, so the same entry read before and after closeEntry compares
        // equal.
        return id == that.id;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves; e.g. id 0x100000002
        // gives 0x100000003, whose low 32 bits are 3.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * The caller should pass text in the dd/MM/yyyy HH:mm:ss form for getDateClosed to parse it;
     * isFixed then follows this new string rather than the open flag.
     */
    public void closeEntry(String dateClosedString) {
        this.dateClosedString = new ADVString(dateClosedString);
        this.open = false;
    }

    public String toLogString() {
        // Builds one comma-separated key:value line holding every field, with the ADVString fields
        // appended through their toString.
        StringBuilder sb = new StringBuilder()
                .append("ID:").append(id).append(",")
                .append("MessageTypeID:").append(type).append(",")
                .append("User ID:").append(userId).append(",")
                .append("Error Type:").append(errorId).append(",")
                .append("Watch ID:").append(watchId).append(",")
                .append("Date Raised:").append(dateRaisedString).append(",")
                .append("Date Closed").append(dateClosedString).append(",")
                .append("Source:").append(source).append(",")
                .append("Summary:").append(summary).append(",")
                .append("Description:").append(detailedDescription).append(",")
                .append("Open:").append(open).append(", Read By PC:").append(sentToPC);
        return sb.toString();
    }

    public void logEntry() {
        // A null type cannot select a level, so it falls back to debug; a non-null type other than
        // the four listed is not logged at all.
        if (getType() == null) {
            //We are unable to ascertain what level because we have got an invalid
            //type back from the MCS. Log at level debug so information is still recorded.
            WelveviaLogger.getLogger(LoggingCategory.SYSTEM_STATUS_OUT).debug(toLogString());
        } else if (getType().equals(SystemStatusMessageType.ERROR)) {
            WelveviaLogger.getLogger(LoggingCategory.SYSTEM_STATUS_OUT).error(toLogString());
        } else if (getType().equals(SystemStatusMessageType.DEBUG)) {
            WelveviaLogger.getLogger(LoggingCategory.SYSTEM_STATUS_OUT).debug(toLogString());
        } else if (getType().equals(SystemStatusMessageType.INFO)) {
            WelveviaLogger.getLogger(LoggingCategory.SYSTEM_STATUS_OUT).info(toLogString());
        } else if (getType().equals(SystemStatusMessageType.WARNING)) {
            WelveviaLogger.getLogger(LoggingCategory.SYSTEM_STATUS_OUT).warn(toLogString());
        }
    }

    public long getId() {
        return id;
    }

    public SystemStatusMessageType getType() {
        return type;
    }

    public SystemStatusUsers getUserId() {
        return userId;
    }

    public SystemStatusError getErrorId() {
        return errorId;
    }

    public long getWatchId() {
        return watchId;
    }

    public ADVString getDateRaisedString() {
        return dateRaisedString;
    }

    public ADVString getDateClosedString() {
        return dateClosedString;
    }

    public ADVString getSource() {
        return source;
    }

    public ADVString getSummary() {
        return summary;
    }

    public ADVString getDetailedDescription() {
        return detailedDescription;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isSentToPC() {
        return sentToPC;
    }

    /**
     * Depends only on the closed-date string being present, independently of the open flag.
     */
    public boolean isFixed() {
        return !dateClosedString.isNullOrEmpty();
    }

    public Date getDateRaised() {
        return parseDateString(dateRaisedString);
    }

    public Date getDateClosed() {
        return parseDateString(dateClosedString);
    }

    /**
     * Returns null both for an absent date and for text that does not match dd/MM/yyyy HH:mm:ss,
     * logging a warning only in the second case.
     */
    private Date parseDateString(ADVString dateString) {
        Date date = null;
        if (!dateString.isNullOrEmpty()) {
            try {
                date = DATE_FORMAT.parse(dateString.toString());
            } catch (ParseException pe) {
                WelveviaLogger.warn(LoggingCategory.SYSTEM_STATUS_OUT, "Invalid date format received from MCS: " + dateString.toString(), pe);
            }
        }
        return date;
    }

    public void setSentToPC(boolean sentToPC) {
        this.sentToPC = sentToPC;
    }
}
