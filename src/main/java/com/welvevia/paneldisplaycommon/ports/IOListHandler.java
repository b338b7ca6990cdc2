package com.welvevia.paneldisplaycommon.ports;

import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.util.List;

/**
 * Lets any object deal with IO Lists.
 */
public interface IOListHandler {
    /**
     * Fired after the views and their lists have been rebuilt.
     */
    public static final EventType LISTS_CHANGED = new DefaultEventType("LISTS_CHANGED");

    /**
     * Fired with the updated IOList as closure once a list's contents have arrived.
     */
    public static final EventType LIST_CONTENTS_CHANGED = new DefaultEventType("LIST_CONTENTS_CHANGED");

    public static final EventType LISTS_RESET = new DefaultEventType("LISTS_RESET");

    /**
     * Get the list of view(s) details. View details includes lists.
     */
    public List<ViewDetails> getListViews();

    /**
     * Get the view name for the given view index.
     */
    public String getViewName(int viewIndex);

    /**
     * Request the contents of a list
     */
    public void requestListContents(IOList newIOList, IOList oldIOList);

    /**
     * Add a listener
     */
    public void addEDTListener(CEventListener listener);

    public void removeListener(CEventListener o);

    /**
     * Sets the current list for a view
     */
    public void setCurrentList(IOList currentList);

    public IOList getCurrentList();
}
