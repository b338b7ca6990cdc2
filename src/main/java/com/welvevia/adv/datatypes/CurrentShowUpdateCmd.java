/*
 * Pairs a show identifier string with a RequestType to form a desk command. The command type
 * reported is whichever request type was given at construction.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.RequestType;

public class CurrentShowUpdateCmd implements MemoryDeskCmd
{
    private String showUuid;
    private RequestType requestType;

    public CurrentShowUpdateCmd(String showUuid, RequestType requestType)
    {
        this.showUuid = showUuid;
        this.requestType = requestType;
    }

    @Override
    public RequestType getMemoryDeskCommandType()
    {
        return requestType;
    }

    public String getShowUuid()
    {
        return showUuid;
    }
}
