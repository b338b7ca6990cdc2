package com.welvevia.util;

import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventNotifier;
import com.welvevia.util.event.EventType;

/**
 * Class used to handle the Change events from views to
 * model or obsolute.
 */
public final class WelveviaGlassPaneModel extends EventNotifier
{
    // Events
    public static final EventType GLASS_REMOVED = new DefaultEventType();

    /**
     * The single instance is created when the class loads, and getInstance always returns it.
     */
    public static WelveviaGlassPaneModel welveviaGlassPaneModel = new WelveviaGlassPaneModel();


    private WelveviaGlassPaneModel()
    {
    }


    public static WelveviaGlassPaneModel getInstance()
    {
        return welveviaGlassPaneModel;
    }


    public void notifyGlassRemoved()
    {
        // Listeners registered through EventNotifier receive GLASS_REMOVED. The Cancel button of
        // the glass pane calls this.
        fireEventChanged(GLASS_REMOVED);
    }
}
