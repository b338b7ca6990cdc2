/*
 * Identifies a remote fader by fader number, layer and sub-layer, read in that order through
 * UINT32 and narrowed to int. It is the element type of the fader vector in ADVRemoteNetworkPaths.
 * Equality and hashing cover all three fields and require an exact class match.
 */
package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RemoteFaderID implements ADVData, RemoteResourceId  {

    private int faderNo;
    private int layer;
    private int subLayer;



    /**
     * The three reads consume consecutive values from the stream, so their order decides the
     * meaning of each field.
     */
    public RemoteFaderID(final InputStream in)throws IOException{
        this.faderNo = (int)new UINT32(in).getValue();
        this.layer = (int)new UINT32(in).getValue();
        this.subLayer = (int)new UINT32(in).getValue();
    }

    public int getFaderNo() {
        return faderNo;
    }

    public int getLayer() {
        return layer;
    }

    public int getSubLayer() {
        return subLayer;
    }

    @Override
    public void write( OutputStream out ) throws IOException {
        throw new UnsupportedOperationException();
    }


    @Override
    public boolean equals( Object o ) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RemoteFaderID that = (RemoteFaderID) o;

        if (faderNo != that.faderNo) return false;
        if (layer != that.layer) return false;
        return subLayer == that.subLayer;
    }

    @Override
    public int hashCode() {
        // Computes (faderNo * 31 + layer) * 31 + subLayer; for example, fader 1, layer 2 and
        // sub-layer 3 give 1026.
        int result = faderNo;
        result = 31 * result + layer;
        result = 31 * result + subLayer;
        return result;
    }

    @Override
    public String toString() {
        return "RemoteFaderID{" +
                "faderNo=" + faderNo +
                ", layer=" + layer +
                ", subLayer=" + subLayer +
                '}';
    }
}
