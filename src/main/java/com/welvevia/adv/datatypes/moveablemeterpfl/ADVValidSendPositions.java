/*
 * Reads where a send may be placed: a tDSPSend index, then the process block before the send with
 * its label, then the process block after it with its label. Each enum comes from a UINT8.getInt
 * value checked by enumValue, and each label is an ADVString read in place, so the five reads must
 * stay in this order. The rest of the class is plain accessors over those five fields.
 */
package com.welvevia.adv.datatypes.moveablemeterpfl;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVValidSendPositions implements ADVData{
    PathSendData.tDSPSend sendType;
    PathProcessBlockData.tDSPSource preProcessBlock;
    ADVString preProcessBlockLabel;
    PathProcessBlockData.tDSPSource postProcessBlock;
    ADVString postProcessBlockLabel;

    public ADVValidSendPositions(InputStream bais) throws IOException {
        // If any index is out of range, the constructor throws at that point, leaves the later
        // fields unread, and never finishes building the object.
        sendType = enumValue(PathSendData.tDSPSend.values(), UINT8.getInt(bais));
        preProcessBlock = enumValue(PathProcessBlockData.tDSPSource.values(), UINT8.getInt(bais));
        preProcessBlockLabel = new ADVString(bais);
        postProcessBlock = enumValue(PathProcessBlockData.tDSPSource.values(), UINT8.getInt(bais));
        postProcessBlockLabel = new ADVString(bais);
    }

    /**
     * This bounds check is shared by the three enum reads. tDSPSend accepts 0 to 10 and tDSPSource
     * accepts 0 to 11, so a post block index of 12 fails even when the send type was valid.
     */
    private static <E extends Enum<E>> E enumValue(E[] values, int index) throws IOException {
        if (index < 0 || index >= values.length) {
            throw new IOException("Invalid enum index: " + index);
        }
        return values[index];
    }

    public void setSendType(PathSendData.tDSPSend sendType) {
        this.sendType = sendType;
    }

    public PathSendData.tDSPSend getSendType() {
        return sendType;
    }

    public void setPreProcessBlock(PathProcessBlockData.tDSPSource preProcessBlock) {
        this.preProcessBlock = preProcessBlock;
    }

    public PathProcessBlockData.tDSPSource getPreProcessBlock() {
        return preProcessBlock;
    }

    public void setPreProcessBlockLabel(ADVString preProcessBlockLabel) {
        this.preProcessBlockLabel = preProcessBlockLabel;
    }

    public ADVString getPreProcessBlockLabel() {
        return preProcessBlockLabel;
    }


    public void setPostProcessBlock(PathProcessBlockData.tDSPSource postProcessBlock) {
        this.postProcessBlock = postProcessBlock;
    }

    public PathProcessBlockData.tDSPSource getPostProcessBlock() {
        return postProcessBlock;
    }

    public void setPostProcessBlockLabel(ADVString postProcessBlockLabel) {
        this.postProcessBlockLabel = postProcessBlockLabel;
    }


    public ADVString getPostProcessBlockLabel() {
        return postProcessBlockLabel;
    }     
    
    @Override
    public void write(OutputStream outputStream) throws IOException {
        
    }
}
