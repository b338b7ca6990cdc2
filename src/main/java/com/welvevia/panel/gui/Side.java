/*
 * Four sides, listed clockwise starting from RIGHT.
 */
package com.welvevia.panel.gui;

public enum Side
{
    RIGHT, BOTTOM, LEFT, TOP;
}
