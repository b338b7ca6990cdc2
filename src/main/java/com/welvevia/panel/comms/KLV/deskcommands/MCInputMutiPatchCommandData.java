package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.Feature;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One entry of MCInputMultiPatchCommand. write() emits path, index, port with alias, feature id,
 * patch flag and moving flag, in that order.
 */
public class MCInputMutiPatchCommandData implements ADVData
{
    private PathId pathId;
    private UINT8 indexNum;
    private RemotePortID remotePortId;
    private Feature feature;
    private boolean patch;
    private boolean moving;

    /**
     * Instantiates a new mC input muti patch command data.
     *
     * @param pathId       the path id
     * @param indexNum     the index num
     * @param remotePortId the remote port id
     * @param feature      the feature
     * @param patch        the patch
     */
    public MCInputMutiPatchCommandData(PathId pathId, UINT8 indexNum, RemotePortID remotePortId, Feature feature, boolean patch)
    {
        // Shorthand for the full constructor with moving set to false.
        this(pathId, indexNum, remotePortId, feature, patch, false);
    }

    /**
     * Instantiates a new mC input muti patch command data.
     *
     * @param pathId       the path id
     * @param indexNum     the index num
     * @param remotePortId the remote port id
     * @param feature      the feature
     * @param patch        the patch
     * @param moving       the moving
     */
    public MCInputMutiPatchCommandData(PathId pathId, UINT8 indexNum, RemotePortID remotePortId, Feature feature,
            boolean patch,
            boolean moving)
    {
        this.pathId = pathId;
        this.indexNum = indexNum;
        this.remotePortId = remotePortId;
        this.feature = feature;
        this.patch = patch;
        this.moving = moving;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        pathId.write(outputStream);
        indexNum.write(outputStream);
        // The port is always written with its alias here. MCInputPatchCommand, by contrast, lets
        // the caller choose.
        remotePortId.writeWithAlias(outputStream);
        // The feature goes on the wire as its numeric id in 32 bits, not as the enum ordinal.
        int featureInt = feature.getId();
        new UINT32(featureInt).write(outputStream);
        new ADVBoolean(patch).write(outputStream);

        // Always written, even when false, so every entry ends with two booleans.
        new ADVBoolean(moving).write(outputStream);  //Moving

    }

    @Override
    public String toString()
    {
        return "MCInputMutiPatchCommandData [pathId=" + pathId + ", indexNum=" + indexNum + ", remotePortId=" + remotePortId
                + ", feature=" + feature + ", patch=" + patch + ", moving=" + moving + "]";
    }

}
