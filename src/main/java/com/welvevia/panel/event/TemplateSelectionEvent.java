/*
 * Panel surface event describing a template placed on a panel section: parsed definition, section
 * id, X/Y position, template id and path mode.
 */
package com.welvevia.panel.event;

import com.welvevia.panel.parser.TemplateDefinition;
import com.welvevia.util.DeskConstants;

public interface TemplateSelectionEvent extends PanelSurfaceEvent
{
    TemplateDefinition getParsedTemplate();
    short getPanelSectionID();
    short getPanelSectionX();
    short getPanelSectionY();
    long getTemplateId();
    DeskConstants.PathSelectionMode getPathSelectionMode();
}
