/*
 * Describes one input-port conflict: a port id, the existing and new gain, SRC and phantom
 * settings, a shared resource name and alias, a list of sharing names and an IO type. The stream
 * constructor decodes these in wire order, and the second constructor takes them ready-made. Each
 * has...Conflict method reports a clash when the existing and new value of one setting differ by
 * equals.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVInputPortConflictData implements ADVData {

    private RemotePortID portId;
    private ADVString sharedResourceName;
    private ADVString sharedResourceAlias;
    private INT32 existingGain;
    private INT32 newGain;
    private ADVBoolean existingSrc;
    private ADVBoolean newSrc;
    private ADVBoolean existingPhantom;
    private ADVBoolean newPhantom;
    private List<ADVString> sharedList;
    private DeskConstants.IOTypeID ioTypeID;

    public ADVInputPortConflictData(InputStream bais) throws IOException {
        portId = new RemotePortID(bais);
        // read and discarded
        new ADVBoolean(bais);
        new ADVBoolean(bais);
        // Like the two booleans above, this UINT32 is read only to move the stream past it to the
        // gain fields.
        new UINT32(bais);
        // On the wire the three new settings come before the three existing ones.
        newGain = new INT32(bais);
        newSrc = new ADVBoolean(bais);
        newPhantom = new ADVBoolean(bais);
        existingGain = new INT32(bais);
        existingSrc = new ADVBoolean(bais);
        existingPhantom = new ADVBoolean(bais);
        sharedResourceName = new ADVString(bais);
        sharedResourceAlias = new ADVString(bais);
        UINT32 num = new UINT32(bais);
        long listLen = num.getValue();
        sharedList = new ArrayList<>();
        // A long counter follows the unsigned 32-bit count; a count of zero leaves the list empty.
        for (long x = 0; x < listLen; x++){
            sharedList.add(new ADVString(bais));
        }
        // The final byte is mapped to an IO type through DeskConstants.IOTypeID.getValue.
        ioTypeID = DeskConstants.IOTypeID.getValue(new UINT8(bais).getValue());
    }

    /**
     * Stores the given references as they are, including the list; nothing is read from a stream.
     */
    public ADVInputPortConflictData(RemotePortID portId, INT32 newGain,
            INT32 existingGain, ADVBoolean newSrc, ADVBoolean existingSrc,
            ADVBoolean newPhantom, ADVBoolean existingPhantom,
            ADVString sharedResourceName, ADVString sharedResourceAlias,
            List<ADVString> sharedList, DeskConstants.IOTypeID ioTypeID) {
        super();
        this.portId = portId;
        this.newGain = newGain;
        this.existingGain = existingGain;
        this.newSrc = newSrc;
        this.existingSrc = existingSrc;
        this.newPhantom = newPhantom;
        this.existingPhantom = existingPhantom;
        this.sharedResourceName = sharedResourceName;
        this.sharedResourceAlias = sharedResourceAlias;
        this.sharedList = sharedList;
        this.ioTypeID = ioTypeID;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
    }
    
    public RemotePortID getPortId() {
        return portId;
    }

    public ADVString getSharedResourceName() {
        return sharedResourceName;
    }

    public ADVString getSharedResourceAlias() {
        return sharedResourceAlias;
    }

    public List<ADVString> getSharedList() {
        return sharedList;
    }

    public INT32 getExistingGain() {
        return existingGain;
    }

    public INT32 getNewGain() {
        return newGain;
    }
    
    /**
     * Both gains must be non-null or this throws NullPointerException; the stream constructor
     * always sets them.
     */
    public boolean hasGainConflict(){
        return !existingGain.equals(newGain);
    }

    public ADVBoolean getExistingSrc() {
        return existingSrc;
    }

    public ADVBoolean getNewSrc() {
        return newSrc;
    }

    public boolean hasSrcConflict(){
        return !existingSrc.equals(newSrc);
    }
    
    public ADVBoolean getExistingPhantom() {
        return existingPhantom;
    }

    public ADVBoolean getNewPhantom() {
        return newPhantom;
    }

    public DeskConstants.IOTypeID getIOTypeID() {
        return ioTypeID;
    }
    
    public boolean hasPhantomConflict(){
        return !existingPhantom.equals(newPhantom);
    }

}
