/*
 * Identifies a cue, giving cue ids their own type over ADVUuid.
 */
package com.welvevia.adv.datatypes.memseq;

import java.io.IOException;
import java.io.InputStream;

public class CueUuid extends ADVUuid {

	public CueUuid() {};

	public CueUuid(InputStream bais) throws IOException {
		super(bais);
	}
}
