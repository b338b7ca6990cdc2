/*
 * Groups several panel control events so callers can iterate over them in the order passed to the
 * constructor; passing no events gives an empty iteration.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class BulkPanelControlEvent implements Iterable<PanelControlEvent>
{
    private final List<PanelControlEvent> eventList = new ArrayList<PanelControlEvent>();

    public BulkPanelControlEvent(PanelControlEvent... events)
    {
        eventList.addAll(Arrays.asList(events));
    }


    @Override
    public Iterator<PanelControlEvent> iterator()
    {
        return eventList.iterator();
    }
}
