/*
 * Copies the panel area, section, position, path selection mode and template id out of a
 * TemplateSelectionEvent once, in the constructor, and keeps the event itself for later callers.
 * Every getter returns that snapshot, so later changes to the event's values are not seen here.
 */
package com.welvevia.panel.gui;

import com.welvevia.panel.PanelViewType;
import com.welvevia.panel.event.TemplateSelectionEvent;
import com.welvevia.util.DeskConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeskPanelChange implements PanelChange {
    /**
     * Public and static, so it is shared by all instances and can also be reached through
     * getLogger.
     */
    public final static Log logger = LogFactory.getLog(DeskPanelChange.class);

    private int panelId;
    private PanelViewType panelType;
    private int sectionId;
    private int x;
    private int y;
    private DeskConstants.PathSelectionMode pathSelectionMode;
    private long templateId;

    private TemplateSelectionEvent templateSectionEvent;

    public DeskPanelChange(TemplateSelectionEvent templateSelectionEvent, PanelViewType viewType){
        this.templateSectionEvent = templateSelectionEvent;
        this.panelId = templateSelectionEvent.getPanelAreaID();
        this.panelType = viewType;
        this.sectionId = templateSelectionEvent.getPanelSectionID();
        this.x = templateSelectionEvent.getPanelSectionX();
        this.y = templateSelectionEvent.getPanelSectionY();
        // The event must carry a parsed template whose header and section info are all present; a
        // null anywhere in this chain throws NullPointerException and no object is built.
        this.pathSelectionMode = templateSelectionEvent.getParsedTemplate().getTemplateHeader().getTemplateSectionInfo().getPathSelectionMode();
       	this.templateId = templateSelectionEvent.getTemplateId();
    }

    public TemplateSelectionEvent getTemplateSelectionEvent() {
    	return templateSectionEvent;
    }
    
    public static Log getLogger() {
        return logger;
    }

    public int getPanelId() {
        return panelId;
    }

    public PanelViewType getPanelType() {
        return panelType;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public DeskConstants.PathSelectionMode getPathSelectionMode() {
        return pathSelectionMode;
    }

    public long getTemplateId() {
        return templateId;
    }

}
