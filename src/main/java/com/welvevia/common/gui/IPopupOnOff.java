/*
 * Callbacks to switch a popup on and off.
 */
package com.welvevia.common.gui;

public interface IPopupOnOff
{
    void popupOn();

    void popupOff();
}
