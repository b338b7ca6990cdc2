/*
 * Wraps a panel id taken from a UINT8 so it can act as both a display update event and ADVData.
 */
package com.welvevia.panel.event;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.OutputStream;

public class GuardianPanelIdEvent implements DisplayUpdateEvent, ADVData
{
    private int panelID;
    public GuardianPanelIdEvent(UINT8 panelID)
    {
        this.panelID = panelID.getValue();
    }

    /**
     * Writes nothing, so the panel id is never serialized by this method.
     */
    public void write(OutputStream outputStream) throws IOException
    {
    }

    public int getPanelId()
    {
        return panelID;
    }
}
