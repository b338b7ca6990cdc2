/*
 * Defines the preset table's columns in display order with header names and width strings;
 * DEFAULT_ERROR must remain the final constant because getCount subtracts one to hide it.
 */
package com.welvevia.presets.table;

public enum PresetsCols{
	LABEL("Preset", "WWWWWW"),
	DESCRIPTION("Description", "WWWWWWWWWWWWWWWWWWWWWWWWWWWWWW"),
	DATE_MODIFIED("Date Modified", "WWWWWWW"),
	DEFAULT_ERROR("Error","");



	private String colName;
	private String colWidth;

	PresetsCols(String name, String colWidth){
		this.colName = name;
		this.colWidth = colWidth;
	}

	public static int getCount(){
		return PresetsCols.values().length-1; // exclude 'DEFAULT_ERROR'
	}

	public String getColWidth(){
		return this.colWidth;
	}

	@Override
	public String toString(){
		return this.colName;
	}

}
