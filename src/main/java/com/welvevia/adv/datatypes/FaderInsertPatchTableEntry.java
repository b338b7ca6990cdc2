/*
 * Decodes one insert patch row from a stream in a fixed order: a leg id, two labels, a pairing, a
 * path id and an insert id. It also serves as a patch destination for that path. Patch and unpatch
 * requests become MCInsertAllocateCmd and MCInsertUnallocateCmd commands built from the path id,
 * and fetchPatchedSource maps the stored insert id back to an InsertListEntity. The no-argument
 * constructor leaves every field null; the label getters then return an empty string, but
 * fetchPatchedSource needs an insert id.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.MCInsertAllocateCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCInsertUnallocateCmd;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.patch.PatchDestination;
import com.welvevia.patch.PatchSource;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FaderInsertPatchTableEntry implements ADVData, PatchDestination{

    protected UINT16      legID;
    protected ADVString   legLabel;
    protected ADVString   portLabel;
    protected UINT8       pairingInfoU;
    protected DeskConstants.DisplayPairing pairing;
    protected PathId pathId;
    protected UINT16      insertID;


    public FaderInsertPatchTableEntry(InputStream bais) throws IOException {
        legID             = new UINT16(bais);
        legLabel          = new ADVString(bais);
        portLabel         = new ADVString(bais);
        pairingInfoU      = new UINT8(bais);
        // The pairing byte is an ordinal into DisplayPairing; an out-of-range byte aborts the
        // whole entry with an IOException.
        pairing = enumValue(DeskConstants.DisplayPairing.values(), pairingInfoU.getValue());
        pathId  = new PathId(bais);
        insertID = new UINT16(bais);
    }

    public FaderInsertPatchTableEntry() {
        
    }

    /**
     * Bounds-checks the ordinal before indexing; e.g. 3 against a three-value enum throws "Invalid
     * value 3 for" plus the enum's simple name instead of ArrayIndexOutOfBoundsException.
     */
    private static <E> E enumValue(E[] values, int ordinal) throws IOException {
        if (ordinal < 0 || ordinal >= values.length) {
            throw new IOException("Invalid value " + ordinal + " for "
                    + values.getClass().getComponentType().getSimpleName());
        }
        return values[ordinal];
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    public UINT16 getLegID() {
        return legID;
    }

    public void setLegID(UINT16 legID) {
        this.legID = legID;
    }

    public String getLegLabel() {
        return legLabel == null ? "" :  legLabel.getStringData();
    }

    public void setLegLabel(ADVString legLabel) {
        this.legLabel = legLabel;
    }

    public String getPortLabel() {
        return portLabel == null ? "" : portLabel.getStringData();
    }

    public void setPortLabel(ADVString portLabel) {
        this.portLabel = portLabel;
    }


    public WriteableDeskCommand buildUnpatchCommand() {
        // Builds the same command as createUnpatchCommand.
        return new MCInsertUnallocateCmd(getPathId());
    }

    public DeskConstants.DisplayPairing getPairing() {
        return pairing;
    }

    public void setPairing(DeskConstants.DisplayPairing pairing) {
        this.pairing = pairing;
    }

    public UINT8 getPairingInfoU() {
        return pairingInfoU;
    }

    public PathId getPathId() {
        return pathId;
    }

    @Override
    public WriteableDeskCommand createPatchCommand(PatchSource source) {
        // The assert runs only with assertions enabled; otherwise a source of another type fails
        // at the cast with ClassCastException.
        assert(source instanceof InsertListEntity);

        // Change the current patched insert id
        InsertListEntity insert = (InsertListEntity) source;
        int patchInsert = insert.getInsertId();
        return new MCInsertAllocateCmd(getPathId(), new UINT16(patchInsert));
    }

    @Override
    public PatchSource fetchPatchedSource() {
        // Ids above 255 yield null; insertID must be set, which the no-argument constructor does
        // not do.
        if ( getInsertID().getValue() <= 255) {
            return new InsertListEntity(getInsertID());
        }
        return null;
    }

    public UINT16 getInsertID() {
        return insertID;
    }

    @Override
    public WriteableDeskCommand createUnpatchCommand() {
        return new MCInsertUnallocateCmd(getPathId());
    }
}
