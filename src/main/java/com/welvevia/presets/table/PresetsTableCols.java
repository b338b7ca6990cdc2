/*
 * Resolves a preset table column index to its PresetsCols constant, logs and returns DEFAULT_ERROR
 * for any index past the last constant, and exposes the visible column count.
 */
package com.welvevia.presets.table;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

class PresetsTableCols {

	static PresetsCols getColumnEnum(int columnIndex){
		if (columnIndex < PresetsCols.values().length){
			return PresetsCols.values()[columnIndex];
		}else{
			//Just suppress errors raised if unknown column index was requested.
			WelveviaLogger.error(LoggingCategory.MISMATCH_DATA,new IndexOutOfBoundsException().getStackTrace()[0]);
			return PresetsCols.DEFAULT_ERROR;
		}
	}

	static int getColumnCount(){
		return PresetsCols.getCount();
	}

}
