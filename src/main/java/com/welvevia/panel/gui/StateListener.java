package com.welvevia.panel.gui;

/**
 * Interface to handle enabled events on swing components.
 *
 */
public interface StateListener {

	/**
	 * This replaces setEnable() 
	 * Note that a particular implimentaion colud ignore this.
	 * 
	 * @param enabled - is the componant enabled.
	 * @param source - the object that caused a state change.
	 */
	public void setEnabled(boolean enabled, Object source);
}
