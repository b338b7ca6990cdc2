package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes out a date as a formatted ADVString
 */
public class ADVDate implements ADVData
{
    /**
     * Second precision in the JVM's default time zone. Milliseconds are dropped on write, so a
     * value 250 ms past a whole second reads back 250 ms lower.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private long epochTimeMs;

    public ADVDate(final InputStream inputStream) throws IOException
    {
        final String dateString = ADVString.getString(inputStream);
        try
        {
            // If parsing fails, the value stays 0, the epoch.
            epochTimeMs = DATE_FORMAT.parse(dateString).getTime();
        }
        catch (ParseException e)
        {
            WelveviaLogger.error(LoggingCategory.COMMUNICATIONS, e);
        }
    }

    public ADVDate(final long dateModified)
    {
        epochTimeMs = dateModified;
    }

    public String toString()
    {
        return DATE_FORMAT.format(new Date(epochTimeMs));
    }

    public final void write(final OutputStream outputStream) throws IOException
    {
        new ADVString(toString()).write(outputStream);
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof  ADVDate))
        {
            return false;
        }
        ADVDate newDate = (ADVDate)obj;
        return newDate.getLongVal() == getLongVal();
    }

    public int hashCode()
    {
        // Truncates the long, but stays consistent with equals since both use the same field.
        return (int)epochTimeMs;
    }

    public long getLongVal()
    {
        return epochTimeMs;
    }
}
