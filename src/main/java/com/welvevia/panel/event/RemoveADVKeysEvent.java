/*
 * Same shape as AddADVKeysEvent: an immutable holder of a collection of ADVKey values, a
 * DataChangeListener and an updateMCS flag, each returned unchanged by its getter.
 */
package com.welvevia.panel.event;

import com.welvevia.adv.ADVKey;

import java.util.Collection;

public class RemoveADVKeysEvent implements DisplayUpdateEvent
{
    final Collection<ADVKey> advKey;
    final DataChangeListener eventListener;
    final boolean updateMCS;

    public RemoveADVKeysEvent(Collection<ADVKey> advKey, DataChangeListener eventListener, boolean updateMCS)
    {
        this.advKey = advKey;
        this.eventListener = eventListener;
        this.updateMCS = updateMCS;
    }

    public Collection<ADVKey> getAdvKey()
    {
        return advKey;
    }

    public DataChangeListener getEventListener()
    {
        return eventListener;
    }

    public boolean isUpdateMCS()
    {
        return updateMCS;
    }
}
