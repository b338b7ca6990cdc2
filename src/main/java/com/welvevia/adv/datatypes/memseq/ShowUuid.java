/*
 * Identifies a show, giving show ids their own type over ADVUuid.
 */
package com.welvevia.adv.datatypes.memseq;

import java.io.IOException;
import java.io.InputStream;

public class ShowUuid extends ADVUuid {

	public ShowUuid() {};

	public ShowUuid(InputStream bais) throws IOException {
		super(bais);
	}
}
