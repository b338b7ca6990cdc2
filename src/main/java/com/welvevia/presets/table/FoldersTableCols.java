/*
 * Maps a table column index to its FoldersCols constant, logs an error and answers DEFAULT_ERROR
 * for indexes past the end, and reports the visible column count.
 */
package com.welvevia.presets.table;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

class FoldersTableCols {

	static FoldersCols getColumnEnum(int columnIndex){
		if (columnIndex < FoldersCols.values().length){
			return FoldersCols.values()[columnIndex];
		}else{
			//Just suppress errors raised if unknown column index was requested.
			WelveviaLogger.error(LoggingCategory.MISMATCH_DATA,new IndexOutOfBoundsException().getStackTrace()[0]);
			return FoldersCols.DEFAULT_ERROR;
		}
	}

	static int getColumnCount(){
		return FoldersCols.getCount();
	}

}
