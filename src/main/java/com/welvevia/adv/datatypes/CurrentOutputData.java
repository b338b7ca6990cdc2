/*
 * Wraps one PathId naming the current output. It is read from a stream and written by delegating
 * to the PathId, and it can be replaced after construction.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CurrentOutputData implements ADVData
{

    private PathId pathId;

    public CurrentOutputData(InputStream bais) throws IOException
    {

        this.pathId = new PathId(bais);

    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        this.pathId.write(outputStream);
    }

    public PathId getPathId()
    {
        return this.pathId;
    }

    /**
     * Replacing the PathId changes what later calls to write and getPathId produce.
     */
    public void setOutputData(PathId outputData)
    {
        this.pathId = outputData;
    }

    @Override
    public String toString()
    {
        return "CurrentOutputData [pathId=" + this.pathId + "]";
    }

}
