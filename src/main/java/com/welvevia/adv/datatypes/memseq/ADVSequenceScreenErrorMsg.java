/*
 * Decodes a status code and message text for a sequence screen notice; write throws, so it is
 * decode-only.
 */
package com.welvevia.adv.datatypes.memseq;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVSequenceScreenErrorMsg implements ADVData {

	public enum Status {
		Information,
		Warning,
		Error,
		VirtualFader,
		NoVirtualFader;
	}

	private final transient Status status;
	private final transient String message;

	public ADVSequenceScreenErrorMsg(InputStream bais) throws IOException {
		// The byte is used as an ordinal into Status, so 0 maps to Information and 4 to
		// NoVirtualFader. Any value of 5 or more throws ArrayIndexOutOfBoundsException, and
		// reordering the enum changes the mapping.
		status = Status.values()[UINT8.getInt(bais)];
		message = new ADVString(bais).toString();
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		throw new RuntimeException("write not used");
	}

	public Status getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}
}
