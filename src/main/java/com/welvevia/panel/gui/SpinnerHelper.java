/*
 * Steps and holds the value behind TouchScreenSpinner, and receives the value when a spin ends.
 */
package com.welvevia.panel.gui;

public interface SpinnerHelper {

	public void spinUp();

	public void spinDown();

	public int getValue();

	public void setValue(int valueToSet);

	public void sendMessage(int finalValue);

}
