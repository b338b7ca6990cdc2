/*
 * Describes the fader and aux paths that a remote network offers. After id and name, the stream
 * carries a vector of RemoteFaderID and then a vector of RemoteBussID, and each is unpacked
 * through ADVVector into a list. A package-private constructor builds instances directly from
 * values; EmptyADVRemoteNetworkPaths uses it for the blank case. getMaxFaders and getMaxAuxes
 * report the list sizes, and equality covers all four fields, including list order.
 */
package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.panel.comms.KLV.deskcommands.ADVVector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ADVRemoteNetworkPaths implements ADVData {

    private String id;
    private String name;
    private List<RemoteFaderID> faders;
    private List<RemoteBussID> auxes;


    public ADVRemoteNetworkPaths(final InputStream in) throws IOException{

        this.id = ADVString.getString(in);
        this.name = ADVString.getString(in);

        // The fader vector must be read before the aux vector because both are consumed from the
        // same stream. Its contents are copied into a new ArrayList in iteration order.
        Collection<RemoteFaderID> contents = ADVVector.createInstance(in, RemoteFaderID.class).getContents();
        this.faders = new ArrayList<>(contents.size());

        for ( RemoteFaderID fader : contents){
            this.faders.add(fader);
        }

        Collection<RemoteBussID> bussContents = ADVVector.createInstance(in, RemoteBussID.class).getContents();
        this.auxes = new ArrayList<>(bussContents.size());

        for ( RemoteBussID bus : bussContents){
            this.auxes.add(bus);
        }
    }

    /**
     * Stores the given lists as they are, without copying, so later changes made by the caller
     * show through the getters.
     */
    ADVRemoteNetworkPaths(String id, String name, List<RemoteFaderID> faders, List<RemoteBussID> auxes) {
        this.id = id;
        this.name = name;
        this.faders = faders;
        this.auxes = auxes;
    }


    @Override
    public void write( OutputStream out ) throws IOException{
        throw new UnsupportedOperationException();
    }


    /**
     * Returns the internal list itself, so changes made through it alter this object and its
     * equality and hash.
     */
    public List<RemoteBussID> getAuxes() {
        return auxes;
    }

    public List<RemoteFaderID> getFaders() {
        return faders;
    }

    /**
     * Boxes the current list size; for example, an empty paths object reports 0.
     */
    public Integer getMaxAuxes(){
        return auxes.size();
    }

    public Integer getMaxFaders(){
        return faders.size();
    }

    public String  getID(){
        return this.id;
    }

    public String  getName(){
        return this.name;
    }

    @Override
    public boolean equals( Object o ) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ADVRemoteNetworkPaths that = (ADVRemoteNetworkPaths) o;

        // Uses list equals, so two objects holding the same faders in a different order are not
        // equal. All four fields are assumed non-null.
        if (!id.equals(that.id)) return false;
        if (!name.equals(that.name)) return false;
        if (!faders.equals(that.faders)) return false;
        return auxes.equals(that.auxes);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + faders.hashCode();
        result = 31 * result + auxes.hashCode();
        return result;
    }



    @Override
    public String toString() {
        return "ADVRemoteNetworkPaths{" +
                "id=" + id +
                ", name=" + name +
                ", faders=" + faders +
                ", auxes=" + auxes +
                '}';
    }
}
