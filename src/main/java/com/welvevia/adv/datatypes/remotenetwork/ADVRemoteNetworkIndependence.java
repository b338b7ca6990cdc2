/*
 * Decodes a remote network id paired with an independence flag, read in that order from a stream.
 * The result is a read-only value whose equality and hash cover both fields.
 */
package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVRemoteNetworkIndependence implements ADVData {

    private String id;
    private boolean independent;

    /**
     * The id must be read before the flag because both come one after the other from the same
     * stream.
     */
    public ADVRemoteNetworkIndependence( final InputStream in ) throws IOException{
        this.id = ADVString.getString(in);
        this.independent = ADVBoolean.getBoolean(in);
    }


    @Override
    public void write( OutputStream out ) throws IOException {
        throw new UnsupportedOperationException();
    }

    public String getId() {
        return id;
    }

    public boolean isIndependent() {
        return independent;
    }

    @Override
    public boolean equals( Object o ) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ADVRemoteNetworkIndependence that = (ADVRemoteNetworkIndependence) o;

        if (independent != that.independent) return false;
        // Comparison and hashing tolerate a null id here, and two null ids count as equal.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (independent ? 1 : 0);
        return result;
    }


    @Override public String toString() {
        return "ADVRemoteNetworkIndependence{" +
                "id='" + id + '\'' +
                ", independent=" + independent +
                '}';
    }
}
