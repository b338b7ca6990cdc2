/*
 * Holds a list of destination records read from a stream: a 32-bit unsigned count, then that many
 * DestinationInformation entries parsed one after another. The class lets callers iterate the
 * list, and two instances compare equal when their lists match.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConnectedDestinations implements ADVData, Iterable<DestinationInformation>
{

    private final List<DestinationInformation> destinationInformations;

    public ConnectedDestinations(InputStream inputStream) throws IOException
    {
        // The count is read first and decides how many records follow; a count of zero leaves the
        // list empty and reads nothing more.
        final long infoCount = UINT32.getLong(inputStream);
        this.destinationInformations = new ArrayList<>();
        for (long i = 0; i < infoCount; i++)
        {
            this.destinationInformations.add(new DestinationInformation(inputStream));
        }
    }

    /**
     * Returns the internal list itself, so changes made through it also show in iteration, equals
     * and hashCode.
     */
    public List<DestinationInformation> getDestinationInformations()
    {
        return this.destinationInformations;
    }

    @Override
    public void write(final OutputStream outputStream) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<DestinationInformation> iterator()
    {
        return this.destinationInformations.iterator();
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null)
        {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a plain
        // ConnectedDestinations; list equality also depends on element order.
        if (this.getClass() != o.getClass())
        {
            return false;
        }
        final ConnectedDestinations that = (ConnectedDestinations)o;
        return this.destinationInformations.equals(that.destinationInformations);
    }

    @Override
    public int hashCode()
    {
        return this.destinationInformations.hashCode();
    }

}
