/*
 * Reads which screen tab is current from a stream. The constructor takes one integer through
 * UINT8.getInt and maps it by ordinal to an IPEQDynScreenTab constant, throwing IOException when
 * the value is out of range.
 */
package com.welvevia.adv.datatypes.moveablemeterpfl;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVCurrentIPEQDynScreenTab implements ADVData {
    public enum IPEQDynScreenTab {
        IPEQDynTab,
        PathFlowTab,
        NumIPEQDynScreenTabTypes
    };

    protected IPEQDynScreenTab currentTabType;

    public ADVCurrentIPEQDynScreenTab(InputStream bais) throws IOException {
        currentTabType = enumValue(IPEQDynScreenTab.values(), UINT8.getInt(bais));
    }

    /**
     * Maps an index to the constant with that ordinal. With three constants, 0 to 2 are accepted,
     * so 2 yields NumIPEQDynScreenTabTypes and the field can hold it. An index of 3 or -1 throws
     * IOException instead of ArrayIndexOutOfBoundsException.
     */
    private static <E extends Enum<E>> E enumValue(E[] values, int index) throws IOException {
        if (index < 0 || index >= values.length) {
            throw new IOException("Invalid enum index: " + index);
        }
        return values[index];
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
    }

    public void setCurrentTabType(IPEQDynScreenTab currentTabType) {
        this.currentTabType = currentTabType;
    }

    public IPEQDynScreenTab getCurrentTabType() {
        return currentTabType;
    }

}
