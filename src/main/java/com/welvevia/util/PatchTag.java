/*
 * Maps numeric patch codes to constants by ordinal, so the declaration order fixes each code.
 */
package com.welvevia.util;

import com.welvevia.adv.datatypes.UINT8;

public enum PatchTag {
	NoPatch,  //0
	MemoryPatch, //1
	SetupPatch;  //2
	
	private static final PatchTag[] VALUES = values();
	
	public static PatchTag getPatchTag(UINT8 patch) {
		int index = patch.getValue();
		
		return getPatchTag(index);
		
	}

	public static PatchTag getPatchTag(int index) {
		PatchTag patchTag = null;
		// An index outside 0..2 throws ArrayIndexOutOfBoundsException; VALUES is cached so
		// values() is not cloned on each call.
		patchTag = VALUES[index];
		return patchTag;
	}
}
