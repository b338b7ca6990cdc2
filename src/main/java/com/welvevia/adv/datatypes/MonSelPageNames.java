/*
 * Reads exactly 14 ADVString page names in stream order and writes them back in the same order.
 * getNumPages therefore returns 14 for any object built from a stream.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MonSelPageNames implements ADVData
{
    private List<ADVString> pageNames = new ArrayList<ADVString>(14);

    public MonSelPageNames(InputStream bais) throws IOException
    {
        for (int i = 0;i<14;i++)
        {
            //14 page names
            ADVString pageName = new ADVString(bais);
            pageNames.add(pageName);
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        for (ADVString pageName : pageNames)
        {
            pageName.write(outputStream);
        }
    }

    /**
     * Pages 1..13 return the stored name. Zero or a negative page returns an empty string without
     * a lookup, and a page above 13 throws IndexOutOfBoundsException.
     */
    public String getPageName(int page)
    {
        return page > 0 ? pageNames.get(page).toString() : "";
    }

    public int getNumPages()
    {
        return pageNames.size();
    }

    /**
     * Joins the raw string data of every stored name, including index 0, with spaces after a fixed
     * prefix.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder("MonSelPageNames:");
        for(ADVString pageName : pageNames)
        {
            builder.append(" ");
            builder.append(pageName.getStringData());
        }
        return builder.toString();
    }
}
