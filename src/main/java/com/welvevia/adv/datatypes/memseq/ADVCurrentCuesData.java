/*
 * Decodes three cue identifiers from a stream in the order current, next, previous and exposes
 * them read-only. Write throws, so this type is decode-only.
 */
package com.welvevia.adv.datatypes.memseq;

import com.welvevia.adv.datatypes.ADVData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVCurrentCuesData implements ADVData {

	private CueUuid currentUuid;
	private CueUuid nextUuid;
	private CueUuid previousUuid;

	/**
	 * The read order fixes the wire layout; swapping these lines would attach identifiers to the
	 * wrong getters.
	 */
	public ADVCurrentCuesData(InputStream bais) throws IOException {
		currentUuid   = new CueUuid(bais);
		nextUuid      = new CueUuid(bais);
		previousUuid  = new CueUuid(bais);
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		throw new RuntimeException("write not used");
	}

	public CueUuid getCurrentUuid() {
		return currentUuid;
	}

	public CueUuid getNextUuid() {
		return nextUuid;
	}

	public CueUuid getPreviousUuid() {
		return previousUuid;
	}

}
