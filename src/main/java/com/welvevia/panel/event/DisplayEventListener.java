/*
 * Receiver for template selection, memory desk command, post-template-loaded and data change
 * events, plus two methods marked debug only.
 */
package com.welvevia.panel.event;

public interface DisplayEventListener
{
       
    void processTemplateSelectionEvent(TemplateSelectionEvent templateSelEvent);
    void processMemoryDeskCommandEvent(MemoryDeskCommandEvent memDeskCmdEvent);
    void processPostTemplateLoaded();
    void dataChange(AudioDisplayDataChangeEvent event);
    void createImageFile();  // for debug only
    void debugListener();       // for debug only
    
}
