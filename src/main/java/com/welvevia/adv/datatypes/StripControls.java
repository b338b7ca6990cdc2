/*
 * Keeps a list of WildStripControlData entries, decoded from a UINT32 count followed by that many
 * entries. setData can refill the list in place and reports whether the new list differs from the
 * previous one. Callers look entries up by WildControlRegion, whose line number is the list index.
 * Nothing is written back.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Transfer the specified ADV command data into and out of appropriate data structures
 */
public class StripControls  implements ADVData, ADVData.Updateable{
	public enum WildControlRegion {
		UPPER_WILD_CONTROL(0), LOWER_WILD_CONTROL(1);

        private final int lineNo;

        WildControlRegion(int lineNo) {
            this.lineNo = lineNo;
        }

        public int getLineNo() {
            return lineNo;
        }
    }

    /**
     * Stays null after the no-argument constructor until setData is first called.
     */
    private List<WildStripControlData> wildControl;
	
	public StripControls() {
		
	}
	
	public StripControls(InputStream bais) throws IOException {
		setData(bais);
	}
	
	@Override
    public boolean setData(InputStream bais) throws IOException {
		long totalObjs = UINT32.getLong(bais);
		List<WildStripControlData> previousWildControl = wildControl;
		wildControl = new ArrayList<WildStripControlData>();
		for(int x = 0; x < totalObjs; x++) {
			wildControl.add(new WildStripControlData(bais));
		}
		// Returns true on the first load, because a new list never equals null. After that it
		// returns true only when the count changed or an entry differs by equals.
		return !wildControl.equals(previousWildControl);
    }

    public List<WildStripControlData> getWildControls() {
        return wildControl;
    }

	public WildStripControlData getWildControls(WildControlRegion lineNo) {
        // A region past the received count gets a fresh default entry instead of an exception. For
        // example, LOWER_WILD_CONTROL (index 1) with only one entry received.
        if (wildControl.size() > lineNo.getLineNo()) {
            return wildControl.get(lineNo.getLineNo());
        }

		return new WildStripControlData();
	}
	
	@Override
	public void write(OutputStream outputStream) throws IOException {
		// Read only
		
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		StripControls that = (StripControls) o;

		return wildControl.equals(that.wildControl);

	}

	@Override
	public int hashCode() {
		return wildControl.hashCode();
	}
}
