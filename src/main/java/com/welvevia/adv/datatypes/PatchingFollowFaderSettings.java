/*
 * Immutable single flag recording whether patching selection follows fader access, read and
 * written as one ADVBoolean so both directions use the same encoding.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Whether patching selection follows fader access.
 * 
 *
 */
public class PatchingFollowFaderSettings implements  ADVData{

    private final boolean selectionFollowsFaderAccess;
    
	public PatchingFollowFaderSettings(InputStream inputStream) throws IOException {
	    // Consumes exactly one boolean from the stream; any data after it is left for the caller.
	    selectionFollowsFaderAccess = ADVBoolean.getBoolean(inputStream);
	}
	
	public PatchingFollowFaderSettings(boolean selectionFollowsFaderAccess){
	    this.selectionFollowsFaderAccess = selectionFollowsFaderAccess;
	}
	
	public boolean doesSelectionFollowFaderAccess() {
        return selectionFollowsFaderAccess;
    }

    /* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.ADVData#write(java.io.OutputStream)
	 */
	public void write(OutputStream outputStream) throws IOException {
	    ADVBoolean.writeBoolean(outputStream, selectionFollowsFaderAccess);
	}


}
