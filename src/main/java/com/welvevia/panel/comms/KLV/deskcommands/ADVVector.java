package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Wire form is a UINT32 element count followed by each element's own encoding. The stream
 * constructor reads this layout and write produces it.
 */
public class ADVVector<T extends ADVData> implements ADVData, Serializable , Iterable<T>{
    private final List<T> contents;

    /**
     * Keeps the given list itself rather than a copy, so later changes through either reference
     * show in both.
     */
    public ADVVector(List<T> c) {
        this.contents = c;
    }

    public ADVVector() {
        this.contents = new ArrayList<T>();
    }

    /**
     * Create an ADVVector from the incoming message. Inner objects constructor must be public and
     * instantiate the inner object from a inputStream
     */
    public ADVVector(InputStream inputStream, Class<T> c) throws IOException, NoSuchMethodException, IllegalAccessException, InstantiationException, InvocationTargetException {
        // The element class must declare a public constructor taking an InputStream; otherwise
        // getConstructor throws NoSuchMethodException.
        this(inputStream,c.getConstructor(InputStream.class));
    }

    public ADVVector(InputStream inputStream, Constructor<T> constructor) throws IOException, IllegalAccessException, InvocationTargetException, InstantiationException {
        //calling this() inits the contents to an empty list
        this();
        // A count of zero gives an empty vector and reads nothing more from the stream.
        final int count = (int)UINT32.getLong(inputStream);
        for(int i=0; i<count; i++) {
            //call method to create instance obj
            T obj = constructor.newInstance(inputStream);
            contents.add( obj );
        }
    }

    public Collection<T> getContents() {
        return contents;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        //first write the size, these should be a UINT32
        new UINT32(contents.size()).write(outputStream);
        // Elements go out in list order, the same order the stream constructor reads them back.
        for(ADVData datum : contents) {
            //call to the actual object to write itself
            datum.write(outputStream);
        }
    }

    public void add(T value) {
        contents.add(value);
    }

    public T get(int index) {
        return contents.get(index);
    }

    @Override
    public Iterator<T> iterator() {
        return contents.iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a subclass instance never equals a plain ADVVector.
        if (o == null || getClass() != o.getClass()) return false;

        ADVVector<? extends ADVData> that = (ADVVector) o;

        return contents.equals(that.contents);

    }

    @Override
    public int hashCode() {
        return contents != null ? contents.hashCode() : 0;
    }

    /* static factory method that wraps the reflection exceptions in an IOException */
    public static <T extends ADVData> ADVVector<T> createInstance(InputStream inputStream, Class<T> c) throws IOException {
        try {
            return new ADVVector<T>(inputStream,c);
        } catch(NoSuchMethodException e) {
            throw new IOException(e);
        } catch(IllegalAccessException e) {
            throw new IOException(e);
        } catch(InstantiationException e) {
            throw new IOException(e);
        } catch(InvocationTargetException e) {
            throw new IOException(e);
        }
    }
}
