/*
 * Decodes a memory sequence snapshot: show and sequence identifiers, a count-prefixed list of
 * cues, the current cue and two flags. The list is filled in stream order and returned live from
 * getCueList. The two flags can be changed after decoding through their setters. Writing is not
 * supported and throws.
 */
package com.welvevia.adv.datatypes.memseq;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVMemorySequenceData implements ADVData {

	private ShowUuid showUuid;
	private SequenceUuid sequenceUuid;
	private List<CueData> cueDataList = new ArrayList<>();
	private CueUuid currentCueUuid;
	private boolean isExternalControl;
	private boolean isSequenceCueView;	// as opposed to memory view

	public ADVMemorySequenceData(InputStream bais) throws IOException {
		showUuid        = new ShowUuid(bais);
		sequenceUuid    = new SequenceUuid(bais);
		// The count is unsigned 32-bit read into a long. A count of zero gives an empty list, and
		// reading continues straight on with the current cue id.
		long cueCount   = UINT32.getLong(bais);
		for (long i = 0; i < cueCount; i++) {
			cueDataList.add(new CueData(bais));
		}
		currentCueUuid  = new CueUuid(bais);
		isExternalControl = ADVBoolean.getBoolean(bais);
		isSequenceCueView = ADVBoolean.getBoolean(bais);
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		throw new RuntimeException("write not used");
	}

	public ShowUuid getShowUuid() {
		return showUuid;
	}

	public SequenceUuid getSequenceUuid() {
		return sequenceUuid;
	}

	public List<CueData> getCueList() {
		// Returns the backing list, not a copy, so changes made by the caller affect this object.
		return cueDataList;
	}

	public CueUuid getCurrentCueUuid() {
		return currentCueUuid;
	}

	public boolean isExternalControl() {
		return isExternalControl;
	}

	public boolean isSequenceCueView() {
		return isSequenceCueView;
	}

	public void setExternalControl(boolean isExternalControl) {
		this.isExternalControl = isExternalControl;
	}

	public void setSequenceCueView(boolean isSequenceCueView) {
		this.isSequenceCueView = isSequenceCueView;
	}
}
