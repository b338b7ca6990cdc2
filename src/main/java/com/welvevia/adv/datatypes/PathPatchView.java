/*
 * Extends the path view with the path's id, decoding the id, label and audio format from a stream
 * in that order. Equality and hashing add the id to what the parent class compares.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bean class for Path patch view
 */
public class PathPatchView extends PathView{

    protected PathId pathID;

    public PathPatchView(InputStream bais)
            throws IOException {
        this.pathID = new PathId(bais);
        this.label = ADVString.getString(bais);
        final int audioFormatInt = INT32.getInt(bais);

        // The format is looked up from its signed 32-bit id rather than by ordinal.
        audioFormat = DeskConstants.Format.getFormatById(audioFormatInt);
    }

    /**
     * Leaves pathID null; equals and hashCode treat a null id as a value of its own.
     */
    public PathPatchView() {
    }

    public PathId getPathID() {
        return pathID;
    }

    public void setPathID(PathId pathID) {
        this.pathID = pathID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        PathPatchView that = (PathPatchView) o;

        // Two views are equal only if the parent's fields match and both ids are null or equal by
        // id.
        if (pathID != null ? !pathID.equals(that.pathID) : that.pathID != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (pathID != null ? pathID.hashCode() : 0);
        return result;
    }
}
