package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

public class IPRoute
{
    private IPDetails details;
    private String    label;

    public IPRoute()
    {
        details = new IPDetails();
    }


    public IPRoute(InputStream stream) throws IOException
    {
        details = new IPDetails(stream);
        label = new ADVString(stream).getStringData();
    }
    
    public IPDetails getIPDetails()
    {
        return details;
    }

    public void setIPDetails(IPDetails details)
    {
        this.details = details;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }
}
