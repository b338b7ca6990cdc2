package com.welvevia.adv.datatypes;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class wraps up a single byte to form an ADV Boolean. FALSE is always
 * 0, and TRUE is any non-zero value; it is written as 1.
 */
public class ADVBoolean implements ADVData, Comparable<ADVBoolean>
{
    public static final ADVBoolean TRUE_ADV_BOOLEAN = new ADVBoolean(true);
    public static final ADVBoolean FALSE_ADV_BOOLEAN = new ADVBoolean(false);

    /**
     * The number of bytes in an ADVBoolean
     */
    public static final int BYTES_IN_ADVBOOLEAN = 1;

    private final boolean value;

    public ADVBoolean(final InputStream bais) throws IOException
    {
        value = getBoolean(bais);
    }

    public static boolean getBoolean(final InputStream bais) throws IOException
    {
        // At end of stream read() returns -1, which is reported as an error.
        final int b = bais.read();
        if (b < 0)
        {
            throw new EOFException();
        }
        return b != 0;
    }

    public static void writeBoolean(final OutputStream outputStream, final boolean value) throws IOException
    {
        outputStream.write(value ? 1 : 0);
    }

    public ADVBoolean(final boolean value)
    {
        this.value = value;
    }

    public final void write(OutputStream outputStream) throws IOException
    {
        writeBoolean(outputStream, value);
    }

    public final boolean getValue()
    {
        return value;
    }

    public boolean equals(Object obj)
    {
        return obj == this || (obj instanceof ADVBoolean && value == ((ADVBoolean)obj).value);
    }

    /**
     * Uses the same values as Boolean.hashCode, so equal values hash alike.
     */
    public int hashCode()
    {
        return value ? 1231 : 1237;
    }

    public String toString()
    {
        return value ? "true" : "false";
    }

	/**
	 * Orders false before true.
	 */
	@Override
	public int compareTo(ADVBoolean o)
	{
		return (Boolean.valueOf(getValue())).compareTo(Boolean.valueOf(o.getValue()));
	}
}
