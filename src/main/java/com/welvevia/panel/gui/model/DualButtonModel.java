/*
 * Adds a second desk control id and a second selected flag to a select-only button, and isAltMode
 * decides which control id callers get.
 */
package com.welvevia.panel.gui.model;

import com.welvevia.panel.DeskControlId;

public class DualButtonModel extends CSelectButtonModel {
    private DeskControlId altDeskControlId;
    private boolean altSelected;

    public boolean isAltSelected() {
        return altSelected;
    }

    public void setAltSelected(boolean newSelected) {
        this.altSelected = newSelected;
        // Fires on every call, even when the value has not changed.
        fireStateChanged();
    }

    @Override
    public DeskControlId getDeskControlId() {
        // Callers get the alternate id only while alt mode is on, and that id can be null if it
        // was never set.
        return (isAltMode()) ? getAltDeskControlId() : super.getDeskControlId();
    }

    public DeskControlId getAltDeskControlId() {
        return altDeskControlId;
    }

    public void setAltDeskControlId(DeskControlId altDeskControlId) {
        this.altDeskControlId = altDeskControlId;
    }

    @Override
    public void setAltMode(final boolean altMode) {
        //clear existing selection
        setSelected(false);
        super.setAltMode(altMode);
    }
}
