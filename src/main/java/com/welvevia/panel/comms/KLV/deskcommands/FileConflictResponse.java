/*
 * Decodes a restore-conflict reply from an input stream, reading a conflict type byte, a file
 * name, an extension, a name count and that many option file names, in that order. The constructor
 * also turns the extension into a readable file-type name through the nested enum's lookup, once,
 * and stores it. Processing wraps this object in a MemoryDeskCommandEvent and passes it to the
 * message handler, and the memory command type is always RESTORE_CONFLICT.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.MemoryDeskCmd;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.MemoryDeskCommandEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FileConflictResponse implements ActionableDeskCommand, MemoryDeskCmd {
    /**
     * The byte read in the constructor indexes these constants by ordinal, so only 0 to 2 are
     * valid; a byte of 3 or more throws ArrayIndexOutOfBoundsException.
     */
    public enum ConflictType {
        NO_CONFLICT, CONFLICT, CONFLICT_CAN_OVERWRITE;
    }

    /**
     * Pairs a display name with a file extension. Several extensions share a name, for example
     * PORT_ALIAS (.pti) and PORT_ALIAS_OPTION (.pto) both give "Port Alias".
     */
    public enum FileExtensionDescription {
        PATH_CONFIGS("Path Configs", ".pco"),
        EXTERNAL_INTERFACE("External Interface", ".exo"),
        PLUGGINS("Pluggins", ".plo"),
        MIDI_SETUP("Midi Setup", ".mio"),
        USER_SECTIONS_SETUPS("User Section Setup", ".uso"),
        INSERT_SETUP("Insert Setup", ".ino"),
        DEFAULT_SETTINGS("Default Settings", ".dfo"),
        MON_SEL_SETUPS("Mon Sel Setup", ".mso"),
        TFT_SETUPS("Tft Setup", ".tfo"),
        MON_METER_EXTERNAL_INPUTS("Monitor Meter External Input", ".mmo"),
        WILD_SETUP("Wild Setup", ".wso"),
        HYDRA_NETWORK("Hydra Network", ".hno"),
        PORT_ALIAS("Port Alias", ".pti"),
        PORT_ALIAS_OPTION("Port Alias", ".pto"),
        HIDDEN_MEM("Memory", ".hdm"),
        SNAP_MEM("Memory", ".smem"),
        LAYER_MEM("Memory", ".lmem"),
        IO_MEM("Memory", ".imem"),
        MEM("Memory", ".mem");


        String name;
        String extension;

        FileExtensionDescription(String name, String extension) {
            this.name = name;
            this.extension = extension;
        }

        public String getName() {
            return name;
        }

        public String getExtension() {
            return extension;
        }

        /**
         * Scans every constant and compares case-insensitively. An unknown extension yields the
         * empty string. No two constants share an extension, so at most one can match.
         */
        static String getFileExtensionDescriptionNameFromExtension(String extension) {
            String description = "";
            // Load up the description for the conflicted name
            FileExtensionDescription[] fileExtensionDescriptions = FileExtensionDescription.values();
            for (int i = 0; i < fileExtensionDescriptions.length; i++) {
                FileExtensionDescription fileExtensionDescription = fileExtensionDescriptions[i];
                // The stored extensions include the leading dot, so ".MEM" matches MEM and gives
                // "Memory", while "mem" without the dot matches nothing.
                if (extension.equalsIgnoreCase(fileExtensionDescription.getExtension())) {
                    description = fileExtensionDescription.getName();
                }
            }
            return description;
        }
    }

    private ConflictType conflictType;
    private ADVString filename;
    private ADVString extension;
    private UINT32 numberOfNames;
    private List<String> usedOptionFileNames;

    private String fileTypeName;

    public FileConflictResponse(InputStream bais) throws IOException {
        // The reads must follow the wire order, since each reader consumes its field from the same
        // stream.
        conflictType = FileConflictResponse.ConflictType.values()[new UINT8(bais).getValue()];
        filename = new ADVString(bais);
        extension = new ADVString(bais);
        numberOfNames = new UINT32(bais);
        usedOptionFileNames = new ArrayList<>();
        // The loop runs as many times as the count just read, so a count of 0 leaves the list
        // empty.
        for (int i = 0; i < numberOfNames.getValue(); i++){
            usedOptionFileNames.add(new ADVString(bais).getStringData());
        }

        fileTypeName = FileExtensionDescription.getFileExtensionDescriptionNameFromExtension(extension.getStringData());
    }

    public ConflictType getConflictType() {
        return conflictType;
    }

    public ADVString getFilename() {
        return filename;
    }

    public ADVString getExtension() {
        return extension;
    }

    public UINT32 getNumberOfNames() {
        return numberOfNames;
    }

    /**
     * Returns the internal list itself, so callers that change it change this response.
     */
    public List<String> getUsedOptionFileNames() {
        return usedOptionFileNames;
    }

    @Override
    public RequestType getMemoryDeskCommandType() {
        return RequestType.RESTORE_CONFLICT;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));
    }
}
