/*
 * A read-only view of a requested panel change: panel id, view type, section, getX and getY
 * values, path selection mode and template details.
 */
package com.welvevia.panel.gui;

import com.welvevia.panel.PanelViewType;
import com.welvevia.panel.event.TemplateSelectionEvent;
import com.welvevia.util.DeskConstants;

public interface PanelChange {
    int getPanelId();

    PanelViewType getPanelType();

    int getSectionId();

    int getX();

    int getY();

    DeskConstants.PathSelectionMode getPathSelectionMode();

    long getTemplateId();

    TemplateSelectionEvent getTemplateSelectionEvent();
}
