/*
 * Builds a table of 42 value ranges once, on demand, and shares it with all callers through
 * getBMPIndexs. createMaxValueInRange fills 41 ascending upper bounds. createBMPIndexs places a
 * fixed first entry of (-1000, -1000), then pairs each bound with the previous one, starting from
 * -700. The init flag keeps later calls from rebuilding the static arrays.
 */
package com.welvevia.panel.pan.image;

import com.welvevia.panel.image.BMPIndex;

public class FrontBackPanBMPImageCreator {

	private static final int NUM_INDEXS = 42;
	private static BMPIndex[] BMP_INDEXS;
	private static boolean init = false;
	/**
	 * Ascending upper bounds from -550 to 1000, with 0 at position 19.
	 */
	private static final int[] MAX_VALUES_IN_RANGE = new int[41];

	private static void createBMPIndexs() {
		if (init == false) {


			BMP_INDEXS = new BMPIndex[NUM_INDEXS];
			createMaxValueInRange();

			// Entry 0 stands apart from the chained ranges, with both values -1000.
			BMP_INDEXS[0] = new BMPIndex(-1000, -1000);

			int currentStart = -700;

			// Each entry i+1 takes the previous upper bound as its start: entry 1 is (-700, -550),
			// entry 2 is (-550, -400), and entry 41 is (700, 1000).
			for (int i = 0; i < MAX_VALUES_IN_RANGE.length; i++) {
				int max = MAX_VALUES_IN_RANGE[i];
				BMP_INDEXS[i + 1] = new BMPIndex(currentStart,
						MAX_VALUES_IN_RANGE[i]);
				currentStart = max;
			}
			init= true;
		}
	}

	// Upper bounds of each value range; steps are coarse at the ends and fine near the centre
	private static void createMaxValueInRange() {
		// Traced bounds: -550, -400, -300, -200, -150, -100, -88, then steps of 5 and 6 through -5
		// and 0, mirrored back out to 550 and 700, and a last 300 step to 1000, which fills all 41
		// slots.
		int currentMax = -550;
		int index = 0;
		MAX_VALUES_IN_RANGE[index] = currentMax;
		currentMax += 150;
		index++;
		MAX_VALUES_IN_RANGE[index] = currentMax;
		for (int i = 0; i < 2; i++) {
			currentMax += 100;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
		}

		for (int i = 0; i < 2; i++) {
			currentMax += 50;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
		}

		currentMax += 12;
		index++;
		MAX_VALUES_IN_RANGE[index] = currentMax;

		for (int i = 0; i < 2; i++) {
			currentMax += 14;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
		}

		for (int i = 0; i < 2; i++) {
			currentMax += 5;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
			currentMax += 6;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
			currentMax += 6;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
		}

		for (int i = 0; i < 3; i++) {
			currentMax += 5;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
		}

		for (int i = 0; i < 2; i++) {
			currentMax += 6;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;

			currentMax += 5;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;

			currentMax += 5;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
		}

		for (int i = 0; i < 2; i++) {
			currentMax += 5;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
			currentMax += 6;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
			currentMax += 6;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
		}

		currentMax += 5;
		index++;
		MAX_VALUES_IN_RANGE[index] = currentMax;

		for (int i = 0; i < 2; i++) {
			currentMax += 14;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
		}

		currentMax += 12;
		index++;
		MAX_VALUES_IN_RANGE[index] = currentMax;


		for (int i = 0; i < 2; i++) {
			currentMax += 50;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
		}

		for (int i = 0; i < 2; i++) {
			currentMax += 100;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
		}

		for (int i = 0; i < 2; i++) {
			currentMax += 150;
			index++;
			MAX_VALUES_IN_RANGE[index] = currentMax;
		}

		currentMax += 300;
		index++;
		MAX_VALUES_IN_RANGE[index] = currentMax;

	}

	/**
	 * The first call builds the table; later calls return the same array.
	 */
	public static BMPIndex[] getBMPIndexs() {
		createBMPIndexs();
		return BMP_INDEXS;
	}

	public static void main(String[] args) {
		createBMPIndexs();
	}

}
