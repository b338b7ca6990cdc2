/*
 * Callback receiving audio display data changes, identified by panel and section ids.
 */
package com.welvevia.panel.event;

public interface DataChangeListener
{
    public void dataChange(AudioDisplayDataChangeEvent event);
    public int getPanelId();
    public int getSectionId();

}
