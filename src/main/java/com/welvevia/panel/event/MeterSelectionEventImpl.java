/*
 * Adapts a MeterTemplateDefinition into a template selection event: the panel area and template id
 * come from the definition, while section id and X/Y are fixed at zero and the path selection mode
 * is always AB_ASSIGN.
 */
package com.welvevia.panel.event;

import com.welvevia.panel.meter.MeterTemplateDefinition;
import com.welvevia.panel.parser.TemplateDefinition;
import com.welvevia.util.DeskConstants;

public class MeterSelectionEventImpl implements MeterSelectionEvent{
    
    private final MeterTemplateDefinition meterTemplateDefition;

    
    public MeterSelectionEventImpl(MeterTemplateDefinition tempDef){
        meterTemplateDefition = tempDef;
    }

    @Override
    public short getPanelAreaID() {
        // Narrows the header's panel area id to a short, so values outside the short range wrap.
        return meterTemplateDefition.getTemplateHeader().getTemplateSectionInfo().getPanelAreaID().shortValue();
    }

    @Override
    public short getPanelSectionID() {
        return 0;
    }

    @Override
    public short getPanelSectionX() {
        return 0;
    }

    @Override
    public short getPanelSectionY() {
        return 0;
    }

    @Override
    public TemplateDefinition getParsedTemplate() {
        // Returns the meter definition itself, seen as a TemplateDefinition.
        return meterTemplateDefition;
    }

    @Override
    public long getTemplateId() {
        return meterTemplateDefition.getId();
    }

    @Override
    public DeskConstants.PathSelectionMode getPathSelectionMode() {
        return DeskConstants.PathSelectionMode.AB_ASSIGN;
    }
}
