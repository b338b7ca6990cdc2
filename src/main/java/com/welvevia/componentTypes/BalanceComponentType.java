/*
 * Three constants naming the kinds of balance component.
 */
package com.welvevia.componentTypes;

public enum BalanceComponentType {
    INPUT_BAL,
    LR_PAN_BAL,
    FB_PAN_BAL
}
