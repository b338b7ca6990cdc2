/*
 * Identifies a memory, giving memory ids their own type over ADVUuid.
 */
package com.welvevia.adv.datatypes.memseq;

import java.io.IOException;
import java.io.InputStream;

public class MemoryUuid extends ADVUuid {

	public MemoryUuid() {};

	public MemoryUuid(InputStream bais) throws IOException {
		super(bais);
	}
}
