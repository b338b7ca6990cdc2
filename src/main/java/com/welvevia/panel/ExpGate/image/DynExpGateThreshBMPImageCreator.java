/*
 * Builds once, on the first getBMPIndexs call, a static table of 121 ranges covering threshold
 * values from -400 to 100, and reuses it on every later call.
 */
package com.welvevia.panel.ExpGate.image;

import com.welvevia.panel.image.BMPIndex;

public class DynExpGateThreshBMPImageCreator {

	private static final int NUM_INDEXS = 121;
	
	private static BMPIndex BMP_INDEXS[] = null;
	private static boolean init = false;
	
	private final static int MAX_VALUES_IN_RANGE[] = new int[NUM_INDEXS -1];
	
	
	private static void createBMPIndexs() {
		if (!init) {
			BMP_INDEXS = new BMPIndex[NUM_INDEXS];
			
			createMaxValueInRange();
			
			// Entry 0 is the point -400 and entry 1 runs from -399 to -395; each later entry
			// starts at the previous max, e.g. entry 21 is (-300,-296).
			BMP_INDEXS[0] = new BMPIndex(-400,-400);
			
			int startMin = -399;
			for (int i = 0; i < MAX_VALUES_IN_RANGE.length; i++) {
				int max = MAX_VALUES_IN_RANGE[i];
				BMP_INDEXS[i + 1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[i]);
				startMin = max;
			}

			init = true;
		}
	}
	
	
	private static void createMaxValueInRange() {
		int maxValue = -395;
		int arrayPos = 0;
		MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
		// 19 steps of 5 fill slots 1–19 up to -300, then 100 steps of 4 fill slots 20–119 up to
		// 100, filling all 120 slots exactly.
		for (int i = 0; i < (95 / 5); i++) {
			maxValue += 5;
			arrayPos++;
			MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
		}
		for (int i = 0; i < (400 / 4); i++) {
			maxValue += 4;
			arrayPos++;
			MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
		}
	}
	
	public static BMPIndex[] getBMPIndexs() {
		createBMPIndexs();
		return BMP_INDEXS;
	}
	
	
	public static void main(String[] args) {
		DynExpGateThreshBMPImageCreator.createBMPIndexs();
	}
	
	
}
