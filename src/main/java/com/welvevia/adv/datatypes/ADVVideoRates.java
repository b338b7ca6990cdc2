/*
 * Holds a list of video rate entries decoded from a stream as a UINT32 count followed, for each
 * entry, by a UINT8 value and an ADVString. The no-argument constructor starts instead with one
 * default entry.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVVideoRates implements ADVData {

    private List<VideoRate> videoRates;


    public ADVVideoRates() {
        List<VideoRate> newVideoRates = new ArrayList<VideoRate>();
        newVideoRates.add(new VideoRate());
        setVideoRates(newVideoRates);
    }

    public ADVVideoRates(InputStream bais) throws IOException {
        List<VideoRate> newVideoRates = new ArrayList<VideoRate>();
        // The count is read as unsigned 32-bit into a long, so the loop counter is a long too; a
        // count of 0 leaves the list empty.
        long numberOfSources = UINT32.getLong(bais);
        for (long i = 0; i < numberOfSources; i++) {
            newVideoRates.add(new VideoRate(UINT8.getInt(bais),
                                            new ADVString(bais).getStringData()));

        }
        setVideoRates(newVideoRates);
    }


    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    public List<VideoRate> getVideoRates() {
        return videoRates;
    }

    public final void setVideoRates(List<VideoRate> videoRates) {
        this.videoRates = videoRates;
    }

    public VideoRate getVideoRate(int index) {
        return getVideoRates().get(index);
    }

    public String toString() {
        // A leading space comes first and each rate is followed by a space, so two rates give " a
        // b " and an empty list gives " ".
        String toString = " ";
        for (VideoRate videoRate : videoRates) {
            toString += videoRate.toString() + " ";
        }
        return toString;
    }
}
