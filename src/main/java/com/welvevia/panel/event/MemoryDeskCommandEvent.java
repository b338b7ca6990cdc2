/*
 * Display update event holding a single MemoryDeskCmd, stored at construction and returned
 * unchanged by its getter.
 */
package com.welvevia.panel.event;

import com.welvevia.adv.datatypes.MemoryDeskCmd;

public class MemoryDeskCommandEvent implements DisplayUpdateEvent
{
    private MemoryDeskCmd memoryDeskCmd;

    public MemoryDeskCommandEvent(MemoryDeskCmd memoryDeskCmd)
    {
        this.memoryDeskCmd = memoryDeskCmd;
    }

    public MemoryDeskCmd getMemoryDeskCmd()
    {
        return memoryDeskCmd;
    }
}
