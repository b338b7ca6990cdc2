/*
 * Collects port conflict notifications as an ordered history of status and patch-set pairs. Each
 * constructor records one pair, and setData parses a further notification from the stream and
 * appends its pairs to this object's history. Callers read the history as a list copy and empty it
 * with clearHistory. The object receives data only; writing is unsupported.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ADVPortConflictNotification implements ADVData, ADVData.Updateable {


    /**
     * One received notification: a status decoded by ordinal and the patch set number it refers
     * to.
     */
    public class ConflictPair {
        private final PortConflictNotificationStatus status;
        private final long patchSet;

        private ConflictPair(UINT8 status, UINT32 patchSet) {
            this.patchSet = patchSet.getValue();
            // The raw byte is used directly as an index into the status constants, so a value with
            // no matching constant throws ArrayIndexOutOfBoundsException.
            this.status = PortConflictNotificationStatus.values()[status.getValue()];
        }

        public PortConflictNotificationStatus getStatus() {
            return status;
        }

        public long getPatchSet() {
            return patchSet;
        }

        @Override
        public String toString() {
            return status + ":" + patchSet;
        }
    }


    /**
     * Stack is used only as an ordered list; iteration runs from the oldest entry to the newest.
     */
    private final Stack<ConflictPair> history = new Stack<ConflictPair>();

    /**
     * Set up the object from some data
     *
     * @param bais
     * @throws IOException
     */
    public ADVPortConflictNotification(InputStream bais) throws IOException {

        // Java evaluates arguments left to right, so the status byte is read before the four-byte
        // patch set, matching the stream layout.
        history.add(new ConflictPair(new UINT8(bais), new UINT32(bais)));
    }


    public ADVPortConflictNotification(UINT8 portConflictStatus, UINT32 patchset) throws IOException {
        history.add(new ConflictPair(portConflictStatus, patchset));
    }


    /**
     * Returns a copy of the recorded conflict notification history.
     *
     * @return the conflict notifications received so far.
     */
    public List<ConflictPair> getPortConflictNotificationStatus() {
        // A new list is returned so callers cannot add or remove entries in the history, though
        // the pair objects themselves are shared.
        List<ConflictPair> retList = new ArrayList<ConflictPair>();
        for (ConflictPair conflictPair : history) {
            retList.add(conflictPair);
        }
        return retList;

    }


    @Override
    public boolean setData(InputStream inputStream) {
        try {
            // Parses through a temporary object so the existing decoding is reused; its single
            // pair is then appended after the current ones.
            ADVPortConflictNotification newPortConflictNotification = new ADVPortConflictNotification(inputStream);
            history.addAll(newPortConflictNotification.history);
        }
        catch (IOException e) {
            WelveviaLogger.error(LoggingCategory.PORT_OWNERSHIP, "Error calling setData", e);

        }
        // Returns true even when parsing failed; the error is only logged and the history is left
        // unchanged.
        return true;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // not used just using the updateable functionality.
        throw new UnsupportedOperationException();
    }

    public void clearHistory() {
        history.clear();
    }
}
