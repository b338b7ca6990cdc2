/*
 * Decodes a sync list in three parts. First comes a UINT32 entry count, then that many
 * SyncListEntry records, each a UINT8 source ordinal and an ADVBoolean presence flag, and finally
 * a trailing UINT8 held as current. equals and hashCode cover both the list and current, and the
 * entries do the same for their two fields, so two decoded snapshots can be compared whole.
 * Nothing is written back.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SyncInfo implements ADVData {

	private ArrayList<SyncListEntry> list;
	private UINT8 current;
	
	/**
	 * This is an inner, non-static class, so creating one needs an enclosing SyncInfo, as in
	 * syncInfo.new SyncListEntry(stream). Entry equality ignores that enclosing instance.
	 */
	public class SyncListEntry implements ADVData {

		private UINT8 sourceOrdinal;
		private ADVBoolean present;

		public SyncListEntry(InputStream bais) throws IOException {
			sourceOrdinal = new UINT8(bais);
			present = new ADVBoolean(bais);
		}
		
		@Override
		public void write(OutputStream outputStream) throws IOException {
			//Reading only
			
		}
		
		public UINT8 getSourceOrdinal() {
			return sourceOrdinal;
		}
		public ADVBoolean getPresent() {
			return present;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Null fields hash as 0, so the result is 31 * (31 + hash(present)) +
			// hash(sourceOrdinal).
			result = prime * result + ((present == null) ? 0 : present.hashCode());
			result = prime
					* result
					+ ((sourceOrdinal == null) ? 0 : sourceOrdinal.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			SyncListEntry other = (SyncListEntry) obj;
			if (sourceOrdinal == null) {
				if (other.sourceOrdinal != null)
					return false;
			} else if (!sourceOrdinal.equals(other.sourceOrdinal))
				return false;
			if (present == null) {
				if (other.present != null)
					return false;
			} else if (!present.equals(other.present))
				return false;
			return true;
		}


	}
	
	public SyncInfo(InputStream bais) throws IOException {
		UINT32 numberOfListEntries = new UINT32(bais);
		long value = numberOfListEntries.getValue();
		list = new ArrayList<SyncListEntry>();
		// Reads exactly the declared number of entries before the trailing UINT8. A count of 0
		// still reads current.
		for (int i = 0; i < value; i++) {
			list.add(new SyncListEntry(bais));
		}
		current = new UINT8(bais);
	}

	public ArrayList<SyncListEntry> getList() {
		return list;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		//reading only
	}

	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((current == null) ? 0 : current.hashCode());
		result = prime * result + ((list == null) ? 0 : list.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SyncInfo other = (SyncInfo) obj;
		if (list == null) {
			if (other.list != null)
				return false;
		} else if (!list.equals(other.list))
			return false;
		if (current == null) {
			if (other.current != null)
				return false;
		} else if (!current.equals(other.current))
			return false;
		return true;
	}

	public UINT8 getCurrent() {
		return current;
	}

	
}
