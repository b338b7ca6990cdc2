/*
 * Identifies a sequence, giving sequence ids their own type over ADVUuid.
 */
package com.welvevia.adv.datatypes.memseq;

import java.io.IOException;
import java.io.InputStream;

public class SequenceUuid extends ADVUuid {

	public SequenceUuid() {};

	public SequenceUuid(InputStream bais) throws IOException {
		super(bais);
	}
}
