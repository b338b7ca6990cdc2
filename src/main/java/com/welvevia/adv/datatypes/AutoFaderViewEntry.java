/*
 * Parses one auto-fader view record from a binary stream: a UINT32 count, that many
 * AutoFaderViewTableEntry records, then a layer, a sub-layer filter, a channel filter and a
 * layer-off flag. Each table entry reads its own fields in a fixed order and then builds a display
 * type string from its path and audio format. The outer index-based getters reach straight into
 * the entry list. The write method does nothing, so records are only ever read.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AutoFaderViewEntry implements ADVData {
    private UINT8 mLayer;
    private UINT8 mSubLayerFilter;
    private UINT8 mChannelFilter;
    private ADVBoolean mBLayerOff;

    /**
     * Set only by the stream constructor, so it stays null after the no-arg constructor.
     */
    private UINT32 numberInList;
    /**
     * Both constructors assign a fresh list again, so this initial list is always replaced.
     */
    private List<AutoFaderViewTableEntry> autoFaderViewTableEntryList = new ArrayList<AutoFaderViewTableEntry>();

    public AutoFaderViewEntry() {
        super();
        autoFaderViewTableEntryList    = new ArrayList<AutoFaderViewTableEntry>();
        mLayer               = new UINT8(0);
        mSubLayerFilter      = new UINT8(0);
        mChannelFilter       = new UINT8(0);
        mBLayerOff           = new ADVBoolean(false);
    }

    /**
     * The stream order is fixed: first the count, then the entries, then the four trailing fields;
     * reading any of them in another order would misalign every later value.
     */
    public AutoFaderViewEntry(InputStream bais) throws IOException {
    		numberInList = new UINT32(bais);
    		autoFaderViewTableEntryList = new ArrayList<AutoFaderViewEntry.AutoFaderViewTableEntry>();
    		// A count of 0 leaves the list empty and goes straight on to the trailing fields.
    		for ( int i = 0 ; i < numberInList.getValue() ; i++ ) {
    			autoFaderViewTableEntryList.add(new AutoFaderViewTableEntry(bais));    		
    		}
            mLayer = new UINT8(bais);
            mSubLayerFilter = new UINT8(bais);
            mChannelFilter = new UINT8(bais);
            mBLayerOff = new ADVBoolean(bais);
    }

    /**
     * Empty by design, so nothing is serialized for this record.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        // Not needed             
    }

    public List<AutoFaderViewTableEntry> getAutoFaderViewTableEntryList() {
		return autoFaderViewTableEntryList;
	}

	/**
	 * These index-based getters call List.get directly, so an out-of-range index throws
	 * IndexOutOfBoundsException instead of returning null.
	 */
	public PathId getMPathID(int index) {
		return autoFaderViewTableEntryList.get(index).mPathID;
	}

	public INT16 getFaderNumber(int index) {
		return autoFaderViewTableEntryList.get(index).faderNumber;
	}

	public UINT8 getSubLayer(int index) {
		return autoFaderViewTableEntryList.get(index).subLayer;
	}

	public ADVString getMFaderName(int index) {
		return autoFaderViewTableEntryList.get(index).mFaderName;
	}

	public DeskConstants.Format getMAudioFormat(int index) {
		return autoFaderViewTableEntryList.get(index).mAudioFormat;
	}

	public ADVBoolean getMCloned(int index) {
		return autoFaderViewTableEntryList.get(index).mCloned;
	}

	public ADVBoolean getMIsolated(int index) {
		return autoFaderViewTableEntryList.get(index).mIsolated;
	}

	public DeskConstants.LayerNumber getMFaderLayer(int index) {
		return autoFaderViewTableEntryList.get(index).mFaderLayer;
	}

	public ADVBoolean getLayerSplitBefore(int index) {
		return autoFaderViewTableEntryList.get(index).LayerSplitBefore;
	}

	public INT16 getMAutoFaderID(int index) {
		return autoFaderViewTableEntryList.get(index).mAutoFaderID;
	}

	public ADVString getMAutoFaderName(int index) {
		return autoFaderViewTableEntryList.get(index).mAutoFaderName;
	}

	public String getTypeString(int index) {
		return autoFaderViewTableEntryList.get(index).typeString;
	}

	/**
	 * Unwraps the ADVString to a plain String, unlike the other getters, which return the wrapper
	 * types.
	 */
	public String getFaderLabel(int index) {
		return autoFaderViewTableEntryList.get(index).faderLabel.getStringData();
	}
	
    /**
     * Returns null for an index at or past the end, but a negative index still reaches List.get
     * and throws.
     */
    public AutoFaderViewTableEntry getAutoFaderViewTableEntry(int index) {
        if ( autoFaderViewTableEntryList != null && index < autoFaderViewTableEntryList.size()) {
            return autoFaderViewTableEntryList.get(index);
        } else {
            return null;
        }

    }

	public UINT8 getMLayer() {
		return mLayer;
	}

	public UINT8 getMSubLayerFilter() {
		return mSubLayerFilter;
	}

	public UINT8 getMChannelFilter() {
		return mChannelFilter;
	}

	public ADVBoolean getMBLayerOff() {
		return mBLayerOff;
	}

	/**
	 * This is a non-static inner class, so each instance is tied to an enclosing
	 * AutoFaderViewEntry.
	 */
	public class AutoFaderViewTableEntry {
		private PathId mPathID;
		private INT16 faderNumber;
		private UINT8 subLayer;
		private ADVString mFaderName;
		private DeskConstants.Format mAudioFormat;
		private ADVBoolean mCloned;
		private ADVBoolean mIsolated;
		private DeskConstants.LayerNumber mFaderLayer;
		private ADVBoolean LayerSplitBefore;
		private INT16 mAutoFaderID;
		private ADVString mAutoFaderName;
		private String typeString;
		private ADVString faderLabel;

		/**
		 * The stream order is path, fader number, sub-layer, fader name, fader label, format as an
		 * INT32 id, cloned, isolated, layer, split flag, auto-fader ID and auto-fader name; the
		 * fader label comes before the format even though it is declared last.
		 */
		public AutoFaderViewTableEntry(InputStream bais) throws IOException {
			mPathID = new PathId(bais);
			faderNumber = new INT16(bais);
			subLayer = new UINT8(bais);
			mFaderName = new ADVString(bais);
			faderLabel = new ADVString(bais);
			mAudioFormat = DeskConstants.Format.getFormatById(INT32.getInt(bais));
			mCloned = new ADVBoolean(bais);
			mIsolated = new ADVBoolean(bais);
			// The byte is used as a LayerNumber ordinal, so 0 selects the first constant, and any
			// value equal to or above the constant count makes the constructor fail with
			// IOException.
			int layerIndex = UINT8.getInt(bais);
			DeskConstants.LayerNumber[] layers = DeskConstants.LayerNumber.values();
			if (layerIndex < 0 || layerIndex >= layers.length) {
				throw new IOException("Invalid fader layer " + layerIndex);
			}
			mFaderLayer = layers[layerIndex];
			LayerSplitBefore = new ADVBoolean(bais);
			mAutoFaderID = new INT16(bais);
			mAutoFaderName = new ADVString(bais);
			// Computed last because it needs both mPathID and mAudioFormat to be read already.
			typeString = createTypeString();

		}
		
	    /**
	     * For an unspecified path type the result is only the long type string; otherwise the
	     * format label is appended after a space, giving "<long type> <format label>".
	     */
	    private String createTypeString() {
	    		String retString = mPathID.getPathTypeAsLongString(); 
	        if (mPathID.getType() != DeskConstants.PathType.TYPE_UNSPECIFIED) {
	            retString = mPathID.getPathTypeAsLongString() + " " + mAudioFormat.getLabel();
	        }
	        return retString;
	    }
	    
	    public String getTypeString() {
			return typeString;
		}

		public PathId getMPathID() {
			return mPathID;
		}

		public INT16 getFaderNumber() {
			return faderNumber;
		}

		public UINT8 getSubLayer() {
			return subLayer;
		}

		public ADVString getMFaderName() {
			return mFaderName;
		}
		public ADVString getFaderLabel() {
			return faderLabel;
		}
		public DeskConstants.Format getMAudioFormat() {
			return mAudioFormat;
		}

		public ADVBoolean getMCloned() {
			return mCloned;
		}

		public ADVBoolean getMIsolated() {
			return mIsolated;
		}

		public DeskConstants.LayerNumber getMFaderLayer() {
			return mFaderLayer;
		}

		public ADVBoolean getLayerSplitBefore() {
			return LayerSplitBefore;
		}

		public INT16 getMAutoFaderID() {
			return mAutoFaderID;
		}

		public ADVString getMAutoFaderName() {
			return mAutoFaderName;
		}

	}
}
