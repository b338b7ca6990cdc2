/*
 * Decodes a latency report for a remote network: id, current latency, maximum latency and
 * designation, read in that order. The designation code goes through Designation.getValue, so an
 * unknown code becomes NOT_VALID instead of failing. Instances are read-only and compare field by
 * field.
 */
package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVRemoteNetworkLatency implements ADVData {

    private String id;
    private int latency;
    private int maxLatency;
    private Designation designation;


    public ADVRemoteNetworkLatency(final InputStream in)throws IOException{
        this.id = ADVString.getString(in);
        // The UINT32 value is narrowed to int, so values above Integer.MAX_VALUE wrap to negative
        // numbers; for example, 4294967295 becomes -1.
        this.latency = (int)UINT32.getLong(in);
        this.maxLatency = (int)UINT32.getLong(in);
        // Code 0 gives PRIMARY and code 1 gives SECONDARY. Any other code gives NOT_VALID.
        this.designation = Designation.getValue(UINT8.getInt(in));
    }


    @Override
    public void write( OutputStream out )throws IOException{
        throw new UnsupportedOperationException();
    }

    public String getId() {
        return id;
    }

    public Designation getDesignation() {
        return designation;
    }

    public int getLatency() {
        return latency;
    }

    public int getMaxLatency() {
        return maxLatency;
    }


    @Override
    public boolean equals( Object o ) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ADVRemoteNetworkLatency that = (ADVRemoteNetworkLatency) o;

        // Assumes a non-null id. The designation is an enum, so comparing by identity is enough.
        if (!id.equals(that.id)) return false;
        if (latency != that.latency) return false;
        if (maxLatency != that.maxLatency) return false;
        return designation == that.designation;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + latency;
        result = 31 * result + maxLatency;
        result = 31 * result + designation.hashCode();
        return result;
    }


    @Override public String toString() {
        return "ADVRemoteNetworkLatency{" +
                "designation=" + designation +
                ", id='" + id + '\'' +
                ", latency=" + latency +
                ", maxLatency=" + maxLatency +
                '}';
    }
}
