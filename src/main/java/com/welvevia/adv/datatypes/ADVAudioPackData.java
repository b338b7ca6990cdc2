/*
 * Holds the channel and processing resource counts of an audio pack, serving them through the
 * AudioPackData getters. The counts are either decoded from the stream or set to fixed defaults by
 * the no-argument constructor. Every field except the pack name is final and set once per
 * constructor. The object is read only, so write always throws an IOException. toString prints a
 * multi-line summary of the counts.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.domain.AudioPackData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVAudioPackData implements ADVData, AudioPackData {
    private final int channels;
    private final int mains;
    private final int groups;
    private final int mainGroupPool;
    private final int tracks;
    private final int auxes;
    private final int apflSystems;
    private final int dirOutPool;
    private final int dirOutPerChan;
    private final int inputDelayPool;
    private final int outputDelayPool;
    private final int insertsPool;
    private final int trackSendsPerChan;
    private final int eqFullBands;
    private final int filterOnlyBands;
    private final int sideChainEqBands;
    private final boolean secondDyn;
    private final int layers;
    /**
     * This initial value is overwritten by both constructors.
     */
    private String packName = "Console PC";
    private final int numberExternalMeters;
    private final int tracksPool;
    private final int minMinusBusses;
    private final int amsPool;
    private final int oacPool;
    private final int mixMinusOutputPerChannel;
    private final int loudnessPool;


    /**
     * Stream order differs from field order: tracksPool, minMinusBusses, amsPool and oacPool
     * follow tracks, and mixMinusOutputPerChannel follows dirOutPerChan. These lines must keep
     * this order to stay aligned with the payload.
     */
    public ADVAudioPackData(InputStream bais) throws IOException {
        // Each count arrives as an unsigned 32-bit value and is cast to int, so a value above
        // 2147483647 comes out negative.
        channels = (int) (new UINT32(bais).getValue());
        mains = (int) (new UINT32(bais).getValue());
        groups = (int) (new UINT32(bais).getValue());
        mainGroupPool = (int) (new UINT32(bais).getValue());
        tracks = (int) (new UINT32(bais).getValue());
        tracksPool = (int) (new UINT32(bais).getValue());
        minMinusBusses = (int) (new UINT32(bais).getValue());
        amsPool = (int) (new UINT32(bais).getValue());
        oacPool = (int) (new UINT32(bais).getValue());
        auxes = (int) (new UINT32(bais).getValue());

        // One 32-bit value between auxes and apflSystems is read and discarded so the following
        // fields stay aligned.
        new UINT32(bais);  // skipped, unused field

        apflSystems = (int) (new UINT32(bais).getValue());
        dirOutPool = (int) (new UINT32(bais).getValue());
        dirOutPerChan = (int) (new UINT32(bais).getValue());
        mixMinusOutputPerChannel = (int) (new UINT32(bais).getValue());
        inputDelayPool = (int) (new UINT32(bais).getValue());
        outputDelayPool = (int) (new UINT32(bais).getValue());
        insertsPool = (int) (new UINT32(bais).getValue());
        trackSendsPerChan = (int) (new UINT32(bais).getValue());
        eqFullBands = (int) (new UINT32(bais).getValue());
        filterOnlyBands = (int) (new UINT32(bais).getValue());
        sideChainEqBands = (int) (new UINT32(bais).getValue());
        // This is the only boolean in the payload, sitting between sideChainEqBands and layers.
        secondDyn = (new ADVBoolean(bais)).getValue();
        layers = (int) (new UINT32(bais).getValue());
        // The pack name is read as an ADVString between layers and the external meter count.
        packName = (new ADVString(bais)).getStringData();
        numberExternalMeters = (int) (new UINT32(bais).getValue());
        loudnessPool = (int) (new UINT32(bais).getValue());
    }

    /**
     * Fixed defaults: 1024 channels, 16 mains, 48 groups, 96 tracks and 48 auxes. It also sets 3
     * APFL systems, 4 direct outputs and 4 track sends per channel, 6 full EQ bands, second
     * dynamics on and 12 layers. Every pool and other count is zero.
     */
    public ADVAudioPackData() {
        channels = 1024;
        mains = 16;
        groups = 48;
        mainGroupPool = 0;
        tracks = 96;
        auxes = 48;
        apflSystems = 3;
        dirOutPool = 0;
        dirOutPerChan = 4;
        inputDelayPool = 0;
        outputDelayPool = 0;
        insertsPool = 0;
        trackSendsPerChan = 4;
        eqFullBands = 6;
        filterOnlyBands = 0;
        sideChainEqBands = 0;
        secondDyn = true;
        layers = 12;
        packName = new ADVString("Console PC").getStringData();
        numberExternalMeters = 0;
        tracksPool = 0;
        minMinusBusses = 0;
        amsPool = 0;
        oacPool = 0;
        mixMinusOutputPerChannel = 0;
        loudnessPool = 0;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        throw new IOException("Audiopack data is read only");
    }

    /**
     * Prints eighteen of the values, ending with layers, and the groups line puts a tab before the
     * equals sign. Not printed are the pack name, tracks pool, mix-minus busses and outputs, AMs,
     * OAC and loudness pools, and the external meter count.
     */
    @Override
    public String toString() {
        return new StringBuffer()
                .append("channels = ").append(getChannels()).append("\n")
                .append("mains = ").append(getMains()).append("\n")
                .append("groups\t= ").append(getGroups()).append("\n")
                .append("mainGroupPool = ").append(getMainGroupPool()).append("\n")
                .append("tracks = ").append(getTracks()).append("\n")
                .append("auxes = ").append(getAuxes()).append("\n")
                .append("apflSystems = ").append(getApflSystems()).append("\n")
                .append("dirOutPool = ").append(getDirOutPool()).append("\n")
                .append("dirOutPerChan = ").append(getDirOutPerChan()).append("\n")
                .append("inputDelayPool = ").append(getInputDelayPool()).append("\n")
                .append("outputDelayPool = ").append(getOutputDelayPool()).append("\n")
                .append("insertsPool = ").append(getInsertsPool()).append("\n")
                .append("trackSendsPerChan = ").append(getTrackSendsPerChan()).append("\n")
                .append("eqFullBands = ").append(getEqFullBands()).append("\n")
                .append("filterOnlyBands = ").append(getFilterOnlyBands()).append("\n")
                .append("sideChainEqBands = ").append(getSideChainEqBands()).append("\n")
                .append("secondDyn = ").append(isSecondDyn()).append("\n")
                .append("layers = ").append(getLayers()).append("\n")
                .toString();
    }

    @Override
    public int getApflSystems() {
        return apflSystems;
    }

    @Override
    public int getAuxes() {
        return auxes;
    }

    @Override
    public int getChannels() {
        return channels;
    }

    @Override
    public int getDirOutPerChan() {
        return dirOutPerChan;
    }

    @Override
    public int getMixMinusOutputPerChannel() {
        return mixMinusOutputPerChannel;
    }

    @Override
    public int getDirOutPool() {
        return dirOutPool;
    }

    @Override
    public int getEqFullBands() {
        return eqFullBands;
    }

    @Override
    public int getFilterOnlyBands() {
        return filterOnlyBands;
    }

    @Override
    public int getGroups() {
        return groups;
    }

    @Override
    public int getInputDelayPool() {
        return inputDelayPool;
    }

    @Override
    public int getInsertsPool() {
        return insertsPool;
    }

    @Override
    public int getLayers() {
        return layers;
    }

    @Override
    public int getMainGroupPool() {
        return mainGroupPool;
    }

    @Override
    public int getMains() {
        return mains;
    }

    @Override
    public int getOutputDelayPool() {
        return outputDelayPool;
    }

    @Override
    public boolean isSecondDyn() {
        return secondDyn;
    }

    @Override
    public int getSideChainEqBands() {
        return sideChainEqBands;
    }

    @Override
    public int getTrackSendsPerChan() {
        return trackSendsPerChan;
    }

    @Override
    public int getTracks() {
        return tracks;
    }

    @Override
    public int getTracksPool() {
        return tracksPool;
    }

    /**
     * Returns the field named minMinusBusses, which the stream constructor fills from the seventh
     * 32-bit value.
     */
    @Override
    public int getMixMinusBuses() {
        return minMinusBusses;
    }

    @Override
    public int getAMsPool() {
        return amsPool;
    }

    @Override
    public int getOACPool() {
        return oacPool;
    }

    /**
     * Gives either the decoded name or "Console PC" from the default constructor.
     */
    @Override
    public String getAudioPackName() {
        return packName;
    }

    @Override
    public int getNumberExternalMeters() {
        return numberExternalMeters;
    }

    @Override
    public int getLoudnessPool() {
        return loudnessPool;
    }

}
