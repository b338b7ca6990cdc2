package com.welvevia.panel.layouts;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a panel area: its controls from left to right.
 */
public class ControlRow {

    private final List<ControlComponent> controlColumns = new ArrayList<ControlComponent>();

    /**
     * Returns the live list, in column order.
     */
    public List<ControlComponent> getControlColumns() {
        return controlColumns;
    }
}
