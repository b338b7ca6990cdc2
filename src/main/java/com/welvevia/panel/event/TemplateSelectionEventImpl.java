/*
 * Builds a template selection event from a panel use-template command and its parsed definition:
 * section id, X/Y, template id and path mode come from the command, while the panel area comes
 * from the definition's header. Equality and hashing rest on section id, template id and panel
 * area, so events for the same template on the same section and area collapse in hash sets.
 */
package com.welvevia.panel.event;

import com.welvevia.panel.comms.KLV.deskcommands.PanelUseTemplateCmdData;
import com.welvevia.panel.parser.TemplateDefinition;
import com.welvevia.util.DeskConstants;

public class TemplateSelectionEventImpl implements TemplateSelectionEvent
{
    private final PanelUseTemplateCmdData cmdData;
    private final TemplateDefinition templateDefinition;

    public TemplateSelectionEventImpl(  PanelUseTemplateCmdData cmdData,
                                        TemplateDefinition templateDefinition)
    {
        this.cmdData = cmdData;
        this.templateDefinition = templateDefinition;
    }

    @Override
    public TemplateDefinition getParsedTemplate()
    {
        return templateDefinition;
    }

    @Override
    public short getPanelAreaID()
    {
        return getParsedTemplate().getTemplateHeader().getTemplateSectionInfo().getPanelAreaID().shortValue();
    }

    @Override
    public short getPanelSectionID()
    {
        return cmdData.getPanelSectionID();
    }

    @Override
    public short getPanelSectionX()
    {
        return cmdData.getPanelSectionX();
    }

    @Override
    public short getPanelSectionY()
    {
        return cmdData.getPanelSectionY();
    }

    @Override
    public long getTemplateId()
    {
        return cmdData.getTemplateId();
    }

    @Override
    public DeskConstants.PathSelectionMode getPathSelectionMode()
    {
        // Only this getter allows a null command, answering UNKNOWN; the section, position and
        // template id getters dereference the command directly.
        return  cmdData == null ? DeskConstants.PathSelectionMode.UNKNOWN : cmdData.getPathSelectionMode();
    }
    
    @Override
    public int hashCode(){
        if (cmdData == null || templateDefinition == null) {
            // equals cannot compare such an event, so it stays distinct as before.
            return System.identityHashCode(this);
        }
        final int prime = 31;
        int result = 1;
        result = prime * result + getPanelSectionID();
        // Folds the 64-bit template id into an int by XORing its upper and lower halves, as
        // Long.hashCode does.
        result = prime * result + (int) (getTemplateId() ^ (getTemplateId() >>> 32));
        result = prime * result + getPanelAreaID();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj instanceof TemplateSelectionEvent) {
            TemplateSelectionEvent other = (TemplateSelectionEvent) obj;
            // Matches any TemplateSelectionEvent, including MeterSelectionEventImpl, whose section
            // id is always zero; X/Y and path selection mode are not compared.
            isEqual = other.getPanelSectionID() == this.getPanelSectionID()
                    && other.getTemplateId() == this.getTemplateId()
                    && other.getPanelAreaID() == this.getPanelAreaID();
        }
        return isEqual;
    }
    
}
