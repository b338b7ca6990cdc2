package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A value that can serialise itself to a stream.
 */
public interface ADVData
{
	/**
	 * Shared exception message texts for implementations.
	 */
	public static final String EXCEPTION_TEXT_DATA_IS_NULL = "Data is NULL";
	public static final String EXCEPTION_TEXT_DATA_LENGTH = "Invalid Data Length";
	public static final String EXCEPTION_TEXT_DATA_RANGE = "Invalid Data Range";

    /**
     * Marker interface for ADVData objects whose contents are not meant to change.
     */
    public interface Immutable
    {
    }

    /**
     * Interface that allows the changing of data once instantiated.
     */
    public interface Updateable
    {
        public boolean setData(InputStream data) throws IOException;
    }

    /**
     * Writes this value in its wire form.
     */
    public void write(OutputStream outputStream) throws IOException;

}
