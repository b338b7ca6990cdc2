/*
 * Encodes the whole port action message into a byte buffer inside the constructor, and getLength
 * and write only read that buffer. The payload is the ok flag, the all flag, the current patchset
 * as UINT32, then a UINT32 port count followed by one port ID and one UINT8 change type index per
 * entry. The no-list constructor writes the same header with a count of zero, so the layout is
 * identical either way. The getters return the values given at construction.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MCPortActionCmd implements WriteableDeskCommand {

    /**
     * Protected so subclasses can read or append to the payload; getLength reports its size at the
     * moment it is called.
     */
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    private boolean ok;
    private boolean all;
    /**
     * Holds the caller's list itself; changes made to it after construction do not reach the
     * encoded bytes.
     */
    private List<?> selectedList;
    private long currentPatchset;


    public MCPortActionCmd(List<ProtectionDataKey> selectedList, boolean ok, boolean all, long currentPatchset) throws IOException {
        this.selectedList = selectedList;
        this.ok = ok;
        this.all = all;
        this.currentPatchset = currentPatchset;

        // Checking the debug level first avoids building the log strings when debug output is off.
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.IO_PROTECTION)) {
            WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "Sending MCPortActionCmd -");
            WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "OK -" + ok);
            WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "All -" + all);
            WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "CurrentPatchset " + currentPatchset);
        }

        new ADVBoolean(ok).write(baos);
        new ADVBoolean(all).write(baos);
        new UINT32(currentPatchset).write(baos);
        // The count comes before the entries: for two keys the bytes are ok, all, patchset, 2,
        // then port and index for the first key followed by port and index for the second.
        new UINT32(selectedList.size()).write(baos);
        for (ProtectionDataKey key : selectedList) {
            if (WelveviaLogger.isDebugEnabled(LoggingCategory.IO_PROTECTION)) {
                WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "Port ID : " + key.getRemotePortId().toString() +
                        " Change Type Index : " + key.getChangeTypeIndex());
            }
            key.getRemotePortId().write(baos);
            new UINT8(key.getChangeTypeIndex().intValue()).write(baos);
        }
    }


    /**
     * Sends an empty port list.
     */
    public MCPortActionCmd(boolean ok, boolean all, long currentPatchset) throws IOException {
        this.ok = ok;
        this.all = all;
        // A new empty list keeps getSelectedList non-null and in line with the zero count written
        // below.
        this.selectedList = new ArrayList<>();
        this.currentPatchset = currentPatchset;

        new ADVBoolean(ok).write(baos);
        new ADVBoolean(all).write(baos);
        new UINT32(currentPatchset).write(baos);
        new UINT32(0).write(baos);

        if (WelveviaLogger.isDebugEnabled(LoggingCategory.IO_PROTECTION)) {
            WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "Sending MCPortActionCmd -");
            WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "OK -" + ok);
            WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "All -" + all);
            WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "CurrentPatchset " + currentPatchset);
            WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "Empty port list");
        }
    }


    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_PORT_ACTION_CMD.getID());
    }

    public boolean isOk() {
        return ok;
    }

    public boolean isAll() {
        return all;
    }

    public List<?> getSelectedList() {
        return selectedList;
    }

    public long getCurrentPatchset() {
        return currentPatchset;
    }
}
