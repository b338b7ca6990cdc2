/*
 * Serialises ADVData objects into an in-memory InputStream by writing each one, in argument order,
 * into a byte buffer. The vector variant puts a UINT32 element count in front of the list's items.
 */
package com.welvevia.adv;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 *
 * Utility class for creating ADVStream's for testing purposes.
 *
 */
public final class ADVStreamBuilder {

    private ADVStreamBuilder() {

    }

    /**
     * Convenience method
     *
     * @param data ADVData classes
     * @return InputStream
     */
    public static InputStream buildADVStream(final ADVData... data) {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try{
            for(ADVData datum : data)
                datum.write(outputStream);
        }
        catch(IOException ioe){
            // The IOException is logged rather than thrown, so the returned stream holds whatever
            // bytes were written before the failure.
            WelveviaLogger.error(LoggingCategory.XML_TEST, "Could not create ADVStream");
        }
        final InputStream stream = new ByteArrayInputStream(outputStream.toByteArray());
        return stream;
    }

    /**
     * Convenience method
     *
     * @param contents ADVData classes
     * @return InputStream
     */
    public static InputStream buildAdvVectorStream(final List<? extends ADVData>contents) {
        // The array is one slot longer than the list. toArray fills it from index 0, then
        // arraycopy shifts the items right by one, which it handles correctly even though source
        // and target overlap. That frees slot 0 for the count. For example, [a,b] becomes
        // [UINT32(2),a,b], and an empty list yields just a count of 0.
        ADVData[] dataArray = new ADVData[contents.size() + 1];
        contents.toArray(dataArray);
        System.arraycopy(dataArray, 0, dataArray, 1, contents.size());
        dataArray[0] = new UINT32(contents.size());
        return buildADVStream(dataArray);
     }

}
