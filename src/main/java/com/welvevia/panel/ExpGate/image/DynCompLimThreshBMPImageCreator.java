/*
 * Builds, on first request, a static table of 121 value ranges; getBMPIndexs runs the one-time
 * build, guarded by init, and returns the same array on every later call.
 */
package com.welvevia.panel.ExpGate.image;

import com.welvevia.panel.image.BMPIndex;

public class DynCompLimThreshBMPImageCreator {

	private static final int NUM_INDEXS = 121;
	
	private static BMPIndex BMP_INDEXS[] = null;
	private static boolean init = false;
	
	private final static int MAX_VALUES_IN_RANGE[] = new int[NUM_INDEXS -1];
	
	
	private static void createBMPIndexs() {
		if (!init) {
			BMP_INDEXS = new BMPIndex[NUM_INDEXS];
			
			createMaxValueInRange();
			
			// Entry 0 is the single point -200, and entry 1 starts at -197; each later entry
			// starts at the previous entry's max, giving (-197,-193), (-193,-190), (-190,-187) and
			// so on.
			BMP_INDEXS[0] = new BMPIndex(-200,-200);
			
			int startMin = -197;
			for (int i = 0; i < MAX_VALUES_IN_RANGE.length; i++) {
				int max = MAX_VALUES_IN_RANGE[i];
				BMP_INDEXS[i + 1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[i]);
				startMin = max;
			}

			init = true;
		}
	}
	
	
	private static void createMaxValueInRange() {
		int maxValue = -193;
		int arrayPos = 0;
		MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
		// 39 passes each add steps of 3, 3 and 4, which is 10 per pass, filling slots 1–117 up to
		// 197; the tail then stores 200 twice, so the last entry is (200,200).
		for (int i = 0; i < (117 / 3); i++) {
			maxValue += 3;
			arrayPos++;
			MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
			
			maxValue += 3;
			arrayPos++;
			MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
			
			maxValue += 4;
			arrayPos++;
			MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
		}
		
		maxValue += 3;
		arrayPos ++;
		MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
		arrayPos ++;
		MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
	}
	
	public static BMPIndex[] getBMPIndexs() {
		createBMPIndexs();
		return BMP_INDEXS;
	}
	
	
	public static void main(String[] args) {
		DynCompLimThreshBMPImageCreator.createBMPIndexs();
	}
	
	
}
