/*
 * Stateless display update event with no fields; only its type carries meaning.
 */
package com.welvevia.panel.event;

public class RemoveAllADVKeysEvent implements DisplayUpdateEvent
{
    public RemoveAllADVKeysEvent()
    {    }
}
