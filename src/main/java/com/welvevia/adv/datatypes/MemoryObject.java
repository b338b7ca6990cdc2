/*
 * Describes one saved memory: its id, label, description, three file paths, uuid, creation and
 * last-saved dates, version, and a list of cues. The stream constructor reads those fields in
 * order, then a counted list of cue uuid and description pairs. The other constructors only set
 * the label and description, leaving the id, paths and uuid null. write throws, so instances can
 * be read but not serialised. The class also answers as a MEMORY desk command.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.adv.datatypes.memseq.CueData;
import com.welvevia.adv.datatypes.memseq.CueUuid;
import com.welvevia.adv.datatypes.memseq.MemoryUuid;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * This Class contains the information for each memory that exists on the desk.
 *
 */
public class MemoryObject implements ADVData, MemoryDeskCmd {

    public static final String DEFAULT = "";
     
    private INT64 id;
    private ADVString label = new ADVString(DEFAULT);
    private ADVString description = new ADVString(DEFAULT);
    private ADVString snapShotfilePath;
    private ADVString ioFilePath;
    private ADVString layersFilePath;
    private MemoryUuid uuid;
    private ADVString dateCreated = new ADVString(DEFAULT);
    private ADVString lastSavedDate = new ADVString(DEFAULT);
    private ADVString version = new ADVString(DEFAULT);
    /**
     * Filled only by the stream constructor; the other constructors leave it empty.
     */
    private List<CueData> cueDataList = new ArrayList<CueData>();

    /**
     * Keeps every string field at DEFAULT and leaves the id, uuid and file paths null.
     */
    public MemoryObject() {
        label = new ADVString(DEFAULT);
        description = new ADVString(DEFAULT);
    }

    public MemoryObject(String labelStr, String descriptionStr) {
        label = new ADVString(labelStr);
        description = new ADVString(descriptionStr);
    }

    public MemoryObject(InputStream bais) throws IOException {
        id = new INT64(bais);
        label = new ADVString(bais);
        description = new ADVString(bais);
        snapShotfilePath = new ADVString(bais);
        ioFilePath = new ADVString(bais);
        layersFilePath = new ADVString(bais);
        uuid = new MemoryUuid(bais);
        dateCreated = new ADVString(bais);
        lastSavedDate = new ADVString(bais);
        version = new ADVString(bais);

        // A count follows, then a uuid and description for each cue
        long count = UINT32.getLong(bais);
        // A long counter matches the long count, so a count above the int range does not overflow
        // the loop index.
        for (long ii = 0; ii < count; ii++) {
            // Each cue reads its uuid before its description; an anonymous CueData subclass sets
            // both in its initialiser block as it is built.
            cueDataList.add(new CueData(){{
                setUuid(new CueUuid(bais));
                setDescription(new ADVString(bais).getStringData());
            }});
        }
    }

    @Override
    public void write(OutputStream out) throws IOException {
        throw new RuntimeException("write() not implemented");
    }

    public MemoryUuid getUuid() {
        return uuid;
    }

    public INT64 getId() {
        return id;
    }

    public ADVString getLabel() {
        return label;
    }

    public ADVString getDescription() {
        return description;
    }

    public ADVString getSnapShotfilePath() {
        return snapShotfilePath;
    }

    public ADVString getIoFilePath() {
        return ioFilePath;
    }

    public ADVString getLayersFilePath() {
        return layersFilePath;
    }

    public ADVString getDateCreated() {
        return dateCreated;
    }

    public ADVString getLastSavedDate() {
        return lastSavedDate;
    }

    public ADVString getVersion() {
        return version;
    }

    public RequestType getMemoryDeskCommandType() {
        return RequestType.MEMORY;
    }

}
