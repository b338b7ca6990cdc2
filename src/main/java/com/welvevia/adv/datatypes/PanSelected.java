/*
 * Holds which pan destination is selected as one enum value, read from and written to a stream as
 * an unsigned 32-bit ordinal. On read, a value outside the enum's range becomes INVALID_PPT
 * instead of failing. Write then emits that constant's own ordinal, so a received 7 goes back out
 * as 3. Equality and hashing depend only on the enum value.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PanSelected implements ADVData {

    public static final int MAX_PANS = 50;

	public static enum PanSelectedType {
		PAN_TO_MAINS_GROUPS, // PAN TO MAINS & GROUPS
		PAN_TO_TRACKS, // PAN TO TRACKS
		PAN_TO_AUX, // PAN TO AUX
		INVALID_PPT;
        
        /**
         * Maps an ordinal to its constant; unlike the stream constructor, an index outside 0..3
         * such as -1 or 4 throws instead of falling back to INVALID_PPT.
         */
        public static PanSelectedType valueOf(int idx) {
            if (idx >= 0 && idx < PanSelectedType.values().length) {
                return PanSelectedType.values()[idx];
            }
            throw new IllegalArgumentException(idx + " : Outside of Ordinal");
        }

	}
	
	private final PanSelectedType type;
	
	public PanSelected(InputStream bais) throws IOException {
        long idx = UINT32.getLong(bais);
        // The range check is done on the long before the cast, so a large unsigned value such as
        // 4294967296 cannot wrap to int 0 and select PAN_TO_MAINS_GROUPS.
        if ( idx >= 0 && idx < PanSelectedType.values().length) {
            type = PanSelectedType.values()[(int) idx];
        } else {
		    type = PanSelectedType.INVALID_PPT;
        }
	}

    
	
	public PanSelected(final PanSelectedType panSelectedType) {
		this.type = panSelectedType;
	}
	
	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.ADVData#write(java.io.OutputStream)
	 */
	public void write(OutputStream baos) throws IOException {
	    UINT32.writeLong(baos, type.ordinal());
	}

	public final PanSelectedType getPanSelectedType() {
		return type;
	}



	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		final PanSelected that = (PanSelected) o;

		// Enum constants are singletons, so identity comparison is enough here.
		if (type != that.type) return false;

		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return type.hashCode();
	}
}
