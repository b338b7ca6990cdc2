/*
 * Wraps an identifier string that is read from and written to a stream as an ADVString. Equality,
 * hashing and toString all depend on that string alone.
 */
package com.welvevia.adv.datatypes.memseq;

import com.welvevia.adv.datatypes.ADVString;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVUuid {

	private String advUuid;

	public ADVUuid() {
		this.advUuid = "";
	}

	public ADVUuid(InputStream bais) throws IOException {
		this.advUuid = new ADVString(bais).toString();
	}

	public void write(OutputStream outputStream) throws IOException {
		new ADVString(this.advUuid).write(outputStream);
	}

	/**
	 * An empty string counts as not set; the no-arg constructor produces this state.
	 */
	public boolean isSet() {
		return this.advUuid.length() > 0;
	}

	@Override
	public int hashCode() {
		return this.advUuid.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		// The instanceof test lets different subclasses holding the same text compare equal, for
		// example a CueUuid and a MemoryUuid with the same string.
		return o instanceof ADVUuid && this.advUuid.equals(((ADVUuid) o).advUuid);
	}

	@Override
	public String toString() {
		return this.advUuid;
	}

}
