/*
 * Reads a meter-panel target and a count-prefixed list of MeterBlockUpdates from a stream, and
 * writes them back in the same layout. Parsing tolerates bad blocks. A failure other than an
 * IOException leaves a null placeholder and reading goes on, while an IOException ends the list
 * early. write skips null entries and writes a count that matches what it emits.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Data structure class for a meter block update command.
 */
public class DisplayBlockUpdate implements ADVData {
    /**
     * May hold null entries for blocks that failed to parse, and fewer entries than announced if
     * reading stopped early.
     */
    private MeterBlockUpdates meterBlocks[];
    private final int meterPanelTarget;

    public DisplayBlockUpdate(InputStream bais) throws IOException {
        meterPanelTarget = UINT8.getInt(bais);
        // The UINT32 count is narrowed to int, so counts above Integer.MAX_VALUE come out negative
        // and are rejected below.
        int noOfUpdates = (int) (new UINT32(bais).getValue());
        if (noOfUpdates < 0) {
            throw new IOException("Invalid meter block count: " + noOfUpdates);
        }

        List<MeterBlockUpdates> blocks = new ArrayList<MeterBlockUpdates>();

        for (int i = 0; i < noOfUpdates; i++) {
            try {
                blocks.add(new MeterBlockUpdates(bais));
            } catch (IOException ex) {
                // An IOException stops the loop and keeps the blocks already read rather than
                // reading further from the stream.
                WelveviaLogger.error(LoggingCategory.BLOCK_UDPDATES, toString(), ex);
                break;
            } catch (Exception ex) {
                WelveviaLogger.error(LoggingCategory.BLOCK_UDPDATES, toString(), ex);
                // Other failures keep a null in that slot, so later blocks keep their index and
                // parsing continues.
                blocks.add(null);
            }
        }

        meterBlocks = blocks.toArray(new MeterBlockUpdates[blocks.size()]);

        // The guard skips building the toString text when meter debugging is off.
        if (WelveviaLogger.getLogger(LoggingCategory.METER).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.METER).debug("got meter message -- > " + toString());
        }
    }

    public MeterBlockUpdates[] getMeterBlocks() {
        return meterBlocks;
    }

    public short getMeterPanelTarget() {
        // The value came from UINT8, so the cast to short keeps it unchanged.
        return (short) meterPanelTarget;
    }

    public void write(OutputStream outputStream) throws IOException {
        UINT8.writeInt(outputStream, meterPanelTarget);
        // The count written is the number of non-null blocks, e.g. three slots with one null write
        // 2, so it agrees with the loop below that skips nulls.
        UINT32.writeLong(outputStream, Arrays.stream(meterBlocks).filter(Objects::nonNull).count());

        for (MeterBlockUpdates block : meterBlocks) {

            if (block != null) {
                block.write(outputStream);
            }
        }
    }


    public String toString() {
        return "MeterBlockDataUpdateCmd   --> meterPanelTarget=" + meterPanelTarget + "  [meterBlocks=" + Arrays.toString(meterBlocks) + "]";
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + Arrays.hashCode(meterBlocks);
        result = prime * result + meterPanelTarget;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DisplayBlockUpdate other = (DisplayBlockUpdate) obj;
        if (!Arrays.equals(meterBlocks, other.meterBlocks)) {
            return false;
        }
        if (meterPanelTarget != other.meterPanelTarget) {
            return false;
        }
        return true;
    }


}
