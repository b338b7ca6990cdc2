/*
 * Identifies a remote buss by a type and a number, both read through UINT32 and narrowed to int.
 * RemoteBussID is the element type of the aux vector in ADVRemoteNetworkPaths, and equality covers
 * both fields.
 */
package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RemoteBussID implements ADVData, RemoteResourceId {

    private int type;
    private int number;


    /**
     * Type is read before number. After the cast, values above Integer.MAX_VALUE wrap to negative
     * numbers.
     */
    public RemoteBussID( final InputStream in ) throws IOException {
        this.type = (int) new UINT32(in).getValue();
        this.number = (int) new UINT32(in).getValue();
    }


    @Override
    public void write( OutputStream out ) throws IOException {
        throw new UnsupportedOperationException();
    }


    public int getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }


    @Override
    public boolean equals( Object o ) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RemoteBussID that = (RemoteBussID) o;

        // Equality needs an exact class match plus equal type and number. hashCode combines the
        // same two fields, so type 1 and number 2 give 33.
        if (type != that.type) return false;
        return number == that.number;
    }

    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + number;
        return result;
    }

    @Override
    public String toString() {
        return "RemoteBussID{" +
                "number=" + number +
                ", type=" + type +

                '}';
    }
}
