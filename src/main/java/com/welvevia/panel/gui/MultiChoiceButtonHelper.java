package com.welvevia.panel.gui;

import java.util.ArrayList;

/**
 * Supplies MultiChoiceButtonDisplay with its buttons and column height; getMaxButtons must return
 * more than zero.
 */
public interface MultiChoiceButtonHelper {

	/**
	 * getMaxButtons - this sets the number of buttons in a panel
	 * 
	 * @return int
	 */
	public int getMaxButtons();

	/**
	 * createButtonList - this method takes the list of items to make buttons from
	 * and creates the buttons.
	 * 
	 * @return ArrayList<PaintedButton>
	 */
	public ArrayList<PaintedButton> createButtonList();
}
