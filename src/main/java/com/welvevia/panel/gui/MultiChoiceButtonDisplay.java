/*
 * Lays out the PaintedButtons supplied by a MultiChoiceButtonHelper as side-by-side columns on a
 * black background. Each column holds at most the helper's maximum number of buttons. The
 * constructor asks the helper once for that limit and for the button list. It then sizes an
 * absolutely positioned inner pane from the column count and the tallest column. Finally it fills
 * one single-column GridLayout panel per column and places these panels in one row.
 */
package com.welvevia.panel.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

public class MultiChoiceButtonDisplay extends JPanel {
	private static final int EDGE = 20;
	private static final int BTM_EDGE = 30;
	private static final int SINGLE_PANEL_WIDTH = 89;
	private static final int BUTTON_HEIGHT = 40;
	private static final int GAP = 10;
	private ArrayList<JPanel> panelList = new ArrayList<JPanel>();
	private final JPanel pane = new JPanel();
	private int maxButtonsPerPanel;
	private MultiChoiceButtonHelper helper;
	private ArrayList<PaintedButton> buttonList;

	public MultiChoiceButtonDisplay(MultiChoiceButtonHelper helper) {
		maxButtonsPerPanel = helper.getMaxButtons();
		this.helper = helper;
		setLayout(null);
		pane.setBackground(Color.BLACK);
		// The list must be set before numberPanels is called on the next line, because the column
		// count comes from its size.
		buttonList = helper.createButtonList();
		Dimension paneSize = new Dimension((EDGE * 2) + (SINGLE_PANEL_WIDTH * numberPanels()), calcPaneHeight(buttonList));
		pane.setLayout(null);
		pane.setSize(paneSize);
		pane.setPreferredSize(paneSize);
		pane.setMinimumSize(paneSize);
		pane.setBounds(EDGE * 2, EDGE * 2, pane.getWidth(), pane.getHeight());
		JPanel outerPanel = new JPanel();
		outerPanel.setBackground(Color.BLACK);
		add(pane);
		int buttonIndex = 0;
		// spread the buttons over columns of at most maxButtonsPerPanel each
		for (int i = 0; i < numberPanels(); i++) {
			JPanel buttonPanel = new JPanel();
			buttonPanel.setLayout(new GridLayout(maxButtonsPerPanel, 1, GAP, GAP));
			buttonPanel.setBackground(Color.BLACK);
			for (int j = 0; j < maxButtonsPerPanel; j++) {
				if (buttonIndex < buttonList.size()) {
					PaintedButton button = buttonList.get(buttonIndex);
					buttonPanel.add(button);
					buttonIndex++;
				}
			}
			panelList.add(buttonPanel);
		}

		outerPanel.setBounds(EDGE, EDGE, getOuterPanelWidth(), maxButtonsPerPanel * BUTTON_HEIGHT);
		pane.add(outerPanel);
		outerPanel.setLayout(new GridLayout(1, panelList.size(), GAP, GAP));
		for (JPanel btnPanel : panelList) {
			outerPanel.add(btnPanel);
		}
	}

	/**
	 * The height covers the tallest column plus the bottom margin. With a limit of 3, seven
	 * buttons give 3*40+30 = 150, while two buttons give 2*40+30 = 110.
	 */
	private int calcPaneHeight(ArrayList<PaintedButton> list) {
		int paneHeight = 0;
		if (list.size() > maxButtonsPerPanel) {
			paneHeight = maxButtonsPerPanel * BUTTON_HEIGHT + BTM_EDGE;
		} else {
			paneHeight = list.size() * BUTTON_HEIGHT + BTM_EDGE;
		}
		return paneHeight;
	}

	private int getOuterPanelWidth() {
		return SINGLE_PANEL_WIDTH * numberPanels();
	}

	/**
	 * Ceiling division of the button count by the per-column limit. For example, 7 buttons with a
	 * limit of 3 give 7/3 = 2, plus 1 for the remainder, so 3 columns. A limit of zero throws
	 * ArithmeticException.
	 */
	private int numberPanels() {
		int numButtons = buttonList.size();
		int rem = numButtons % maxButtonsPerPanel;
		int numPanels = numButtons / maxButtonsPerPanel;
		if (rem > 0) {
			++numPanels;
		}
		return numPanels;
	}

}
