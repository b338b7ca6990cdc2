/*
 * Holds a monitor-selection record: a page-view byte, an MSB-view byte and an Msb block. These are
 * read and written in that order. The no-argument constructor zeroes both bytes and creates a
 * default Msb.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MonSel implements ADVData
{
    private UINT8 pageView;
    private UINT8 msbView;
    private Msb msbData;

    public MonSel()
    {
        pageView = new UINT8(0);
        msbView = new UINT8(0);
        msbData = new Msb();
    }

    public MonSel(InputStream bais) throws IOException
    {
        pageView = new UINT8(bais);
        msbView = new UINT8(bais);
        msbData = new Msb(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        pageView.write(outputStream);
        msbView.write(outputStream);
        msbData.write(outputStream);
    }

    public Msb getMsbData()
    {
        return msbData;
    }

    /**
     * The unsigned byte is returned widened to short, so values run from 0 to 255.
     */
    public short getPageView()
    {
        return pageView.getValue();
    }

    public short getMsbView()
    {
        return msbView.getValue();
    }
}
