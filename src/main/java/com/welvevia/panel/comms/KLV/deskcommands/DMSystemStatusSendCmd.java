/*
 * Parses a count-prefixed batch of system status entries from a desk message into
 * SystemStatusEntryFilter objects, and publishes the command under the ADVAwacsResponse key. The
 * stream constructor does all the decoding and drops debug-type entries. processDeskCommand wraps
 * this object in an event, so listeners read the list through getEntries. setEntries can replace
 * the whole list.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.systemstatus.SystemStatusConstants;
import com.welvevia.systemstatus.SystemStatusEntryFilter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DMSystemStatusSendCmd implements ADVData, ActionableDeskCommand {

    /**
     * Initialised at declaration, so both constructors start from an empty list.
     */
    ArrayList<SystemStatusEntryFilter> entries = new ArrayList<SystemStatusEntryFilter>();

    public DMSystemStatusSendCmd() {
    } //blank constructor


    public void write(OutputStream outputStream) throws IOException {
    }


    /**
     * Each record is read in this fixed order: UINT32 ID, UINT8 message type, UINT8 user, UINT8
     * error, UINT32 watch ID, then five ADVStrings (raised date, closed date, source, summary,
     * detailed description), then two ADVBooleans for open and sent-to-PC. An IOException ends
     * parsing and is logged, and entries already added stay in the list.
     */
    public DMSystemStatusSendCmd(InputStream bais) {
        try {
            UINT32 numInt = new UINT32(bais);
            long num = numInt.getValue();
            
            for(int i = 0; i < num; i++) {
                SystemStatusEntryFilter entry = new SystemStatusEntryFilter();
                entry.setMID(new UINT32(bais));

                WelveviaLogger.getLogger(LoggingCategory.CONSOLE_SYSTEM_STATUS).error("ID = " + entry.getMID());

                short typeShort = (new UINT8(bais)).getValue();

                // An ordinal equal to or greater than the enum's length falls back to UNKNOWN
                // instead of indexing out of bounds. The user and error bytes below do the same,
                // falling back to ALL_USERS and NO_ERROR.
                if(typeShort < SystemStatusConstants.SystemStatusMessageType.values().length) {
                    entry.setMMessageId(SystemStatusConstants.SystemStatusMessageType.values()[typeShort]);
                }
                else {
                    entry.setMMessageId(SystemStatusConstants.SystemStatusMessageType.UNKNOWN);
                }

                short userValue = (new UINT8(bais)).getValue();

                if(userValue < SystemStatusConstants.SystemStatusUsers.values().length) {
                    entry.setMUserId(SystemStatusConstants.SystemStatusUsers.values()[userValue]);
                }
                else {
                    entry.setMUserId(SystemStatusConstants.SystemStatusUsers.ALL_USERS);
                }

                short errorValue = (new UINT8(bais)).getValue();

                if(errorValue < SystemStatusConstants.SystemStatusError.values().length) {
                    entry.setMErrorId(SystemStatusConstants.SystemStatusError.values()[errorValue]);
                }
                else {
                    entry.setMErrorId(SystemStatusConstants.SystemStatusError.NO_ERROR);
                }

                entry.setMWatchId(new UINT32(bais));

                entry.setMDateRaised((new ADVString(bais)).getStringData());

                String closed = (new ADVString(bais).getStringData());
                WelveviaLogger.getLogger(LoggingCategory.CONSOLE_SYSTEM_STATUS).error(closed);
                
                entry.setMDateClosed(closed);

                
                entry.setMSource((new ADVString(bais)).getStringData());
                entry.setMSummary((new ADVString(bais)).getStringData());
                entry.setMDetailedDescription((new ADVString(bais)).getStringData());


                entry.setMOpen((new ADVBoolean(bais)).getValue());

                entry.setMSentToPC(new ADVBoolean(bais));

                // The record has already been read in full before this check, so the next record
                // starts at the right byte. For DEBUG records only the add is skipped.
                if(!entry.getMMessageId().equals(SystemStatusConstants.SystemStatusMessageType.DEBUG)) {
                    //we don't want to show DebugMessages
                    entries.add(entry);
                }

                // Runs for every decoded record, including the DEBUG ones that were not kept.
                entry.logEntry();
            }
        }
        catch(IOException e) {
            WelveviaLogger.getLogger(LoggingCategory.CONSOLE_SYSTEM_STATUS).error("Error receiving DMSystemStatusSendCmd", e);
        }
    }


    /**
     * Joins each kept entry's toString, with a space before each one. An empty list gives an empty
     * string.
     */
    public String toString() {
        String entryString = new String();
        for(SystemStatusEntryFilter entry : entries) {
            entryString = entryString + " " + entry.toString();
        }
        return entryString;
    }

    public ArrayList<SystemStatusEntryFilter> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<SystemStatusEntryFilter> entries) {
        this.entries = entries;
    }


    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVAwacsResponse), this, null);
        msgHandler.processAudioDisplayDataChangeEvent(dataChange);
    }
}
