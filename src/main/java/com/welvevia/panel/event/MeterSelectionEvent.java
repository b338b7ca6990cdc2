/*
 * Subtype of TemplateSelectionEvent that adds no methods of its own.
 */
package com.welvevia.panel.event;

public interface MeterSelectionEvent extends TemplateSelectionEvent
{
    
}
