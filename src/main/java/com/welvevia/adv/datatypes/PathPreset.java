/*
 * Holds one path preset entry as its wire-level fields, decoding them from a stream and writing
 * them back in the same order. A shared INVALID_PRESET with zero ids stands for no preset, and the
 * validity and clipboard checks look only at the preset and folder ids.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PathPreset implements ADVData {

    private UINT32 folderId;
    private UINT32 presetId;
    private ADVString presetLabel;
    private ADVString presetDesc;
    private UINT32 sizeInBytes;
    private ADVDate modifiedDate;
    private PathPresetProperties pathPresetProperties;

    /**
     * Its preset id of 0 makes isPresetValid false, and its folder id of 0 makes
     * isDefaultClipboardPathPreset true.
     */
    public static final PathPreset INVALID_PRESET = new PathPreset();

    private PathPreset() {
        folderId = new UINT32(0);
        presetId = new UINT32(0);
        presetLabel = new ADVString("NoLabel");
        presetDesc = new ADVString("NoDescription");
        modifiedDate = new ADVDate(0);
        // The properties object is built from a null source through the copy-style constructor.
        pathPresetProperties = new PathPresetProperties((PathPresetProperties) null);
        sizeInBytes = new UINT32(0);
    }

    public PathPreset(InputStream bais)
              throws IOException {

        this.folderId    = new UINT32(bais);
        this.presetId    = new UINT32(bais);
        this.presetLabel = new ADVString(bais);
        this.presetDesc  = new ADVString(bais);
        this.modifiedDate = new ADVDate(bais);
        this.pathPresetProperties = new PathPresetProperties(bais);
        // The size is read last, after the properties, so any change to the field order must match
        // write below.
        this.sizeInBytes = new UINT32(bais);

    }

    public void write(OutputStream out)
              throws IOException{
        // Fields are written in exactly the order the stream constructor reads them, so reading
        // back written bytes rebuilds the same preset.
        this.folderId.write(out);
        this.presetId.write(out);
        this.presetLabel.write(out);
        this.presetDesc.write(out);
        this.modifiedDate.write(out);
        this.pathPresetProperties.write(out);
        this.sizeInBytes.write(out);

    }

    public UINT32 getFolderId() {
        return folderId;
    }

    public UINT32 getPresetId(){
        return presetId;
    }

    public ADVString getStringLabel(){
        return presetLabel;
    }

    public UINT32 getSizeInBytes(){
        return sizeInBytes;
    }

    public ADVDate getModifiedDate(){
        return modifiedDate;
    }

    public ADVString getPresetDesc(){
        return presetDesc;
    }

    public boolean isPresetValid() {
        // Any preset id above zero counts as valid; 0 marks the invalid placeholder.
        return getPresetId().getValue() > 0 ;
    }

    public boolean isDefaultClipboardPathPreset() {
        // Folder id 0 is treated as the default clipboard folder.
        return getFolderId().getValue() == 0;
    }

    public PathPresetProperties getPathPresetProperties() {
        return pathPresetProperties;
    }
}
