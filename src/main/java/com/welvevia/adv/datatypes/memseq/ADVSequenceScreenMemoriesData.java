/*
 * Decodes a show identifier, then an unsigned 32-bit count and that many memory objects, kept in
 * stream order. Write throws, so it is decode-only.
 */
package com.welvevia.adv.datatypes.memseq;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.MemoryObject;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVSequenceScreenMemoriesData implements ADVData {

	private ShowUuid showUuid;
	private List<MemoryObject> memoryList = new ArrayList<>();

	public ADVSequenceScreenMemoriesData(InputStream bais) throws IOException {
		showUuid        = new ShowUuid(bais);
		long memoryCount   = UINT32.getLong(bais);
		for (long i = 0; i < memoryCount; i++) {
			memoryList.add(new MemoryObject(bais));
		}
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		throw new RuntimeException("write not used");
	}

	public ShowUuid getShowUuid() {
		return showUuid;
	}

	public List<MemoryObject> getMemoryList() {
		// Returns the backing list itself, so changes made by the caller are visible here.
		return memoryList;
	}

}
