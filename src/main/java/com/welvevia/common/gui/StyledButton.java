/*
 * Setters that let callers style a button's text for the normal, selected and disabled states, set
 * its fill colour for each state, and choose its text alignment.
 */
package com.welvevia.common.gui;

import java.awt.Color;

public interface StyledButton {
    public void setNormalTextStyle(TextStyle normalTextStyle);

    public void setSelectedTextStyle(TextStyle selectedTextStyle);

    public void setDisabledTextStyle(TextStyle disabledTextStyle);

    public void setNormalFillColor(Color normalFillColor);

    public void setDisabledFillColor(Color disabledFillColor);

    public void setSelectedFillColor(Color selectedFillColor);

    public void setArmedFillColor(Color armedFillColor);

    public void setTextAlignment(TextAlignment textAlignment);

}
