/*
 * Defines the folder table's columns in display order, each with a header name and a width string;
 * DEFAULT_ERROR has to stay last because getCount drops the final constant.
 */
package com.welvevia.presets.table;

public enum  FoldersCols{
	FOLDER("Presets Folder", "WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW"),
	DATE_MODIFIED("Date Modified", "W"),
	DEFAULT_ERROR("Error","");

	private String colName;
	private String colWidth;

	FoldersCols(String name, String colWidth){
		this.colName = name;
		this.colWidth = colWidth;
	}

	public static int getCount(){
		return FoldersCols.values().length-1; // exclude 'DEFAULT_ERROR'
	}

	public String getColWidth(){
		return this.colWidth;
	}

	@Override
	public String toString(){
		return this.colName;
	}

}
