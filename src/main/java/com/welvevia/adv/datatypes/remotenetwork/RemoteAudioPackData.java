/*
 * Reads a remote unit's name and then its channel and aux bus totals, and keeps them as a
 * read-only value. Equality and hashing cover all three fields.
 */
package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.INT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds the audio pack data for a remote unit
 * Total available channels
 * Total available Aux's
 * Name of remote unit
 *
 */
public class RemoteAudioPackData implements ADVData {
    String remoteUnitName;
    int totalChannels;
    int totalAuxBusses;

    /**
     * The name is read first and the two INT32 totals after it, so this order must match the
     * incoming data.
     */
    public RemoteAudioPackData( InputStream in ) throws IOException{
        remoteUnitName = ADVString.getString(in);
        totalChannels = INT32.getInt(in);
        totalAuxBusses = INT32.getInt(in);
    }


    @Override
    public void write( OutputStream out ) throws IOException{
        //Not required
    }

    public String getRemoteUnitName() {
        return remoteUnitName;
    }

    public int getTotalChannels() {
        return totalChannels;
    }

    public int getTotalAuxBusses() {
        return totalAuxBusses;
    }


    /**
     * Uses instanceof, so a subclass instance can compare equal. The other object's name must be
     * non-null, because its equals method is called.
     */
    @Override public boolean equals(Object obj) {
        if(!(obj instanceof RemoteAudioPackData)){
            return false;
        }
        RemoteAudioPackData oldData = (RemoteAudioPackData)obj;
        return oldData.getRemoteUnitName().equals(getRemoteUnitName())
                && oldData.getTotalAuxBusses() == getTotalAuxBusses()
                && oldData.getTotalChannels() == getTotalChannels();
    }

    /**
     * Hashes the same three fields that equals compares, and a null name contributes 0.
     */
    @Override public int hashCode() {
        int result = remoteUnitName != null ? remoteUnitName.hashCode() : 0;
        result = 31 * result + totalChannels;
        result = 31 * result + totalAuxBusses;
        return result;
    }
}
