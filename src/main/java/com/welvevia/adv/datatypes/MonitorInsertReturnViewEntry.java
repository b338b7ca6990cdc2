/*
 * Represents one monitor insert-return view: its index, name, audio format, label, lock state, and
 * the list of return-table entries that belong to it. The stream constructor reads the header,
 * then exactly numMonInsertReturns entries back to back, then the lock state. write emits the same
 * sequence. A no-argument constructor builds a fixed test view with six generated entries.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.patch.LockState;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MonitorInsertReturnViewEntry implements ADVData {
    private INT32 index;
    private String name;
    private String label;
    private LockState lockState;
    private DeskConstants.Format audioFormat;
    /**
     * The raw format id is kept next to audioFormat so that write sends the id exactly as received
     * rather than deriving it from the enum.
     */
    private int audioFormatId;
    private UINT32 lockStateValue;
    /**
     * write sends this count, not the list size, and a reader then takes this many entries, so it
     * must match the size of monitorInsertReturnTableEntryList.
     */
    private UINT32 numMonInsertReturns;
    private List<MonitorInsertReturnTableEntry> monitorInsertReturnTableEntryList;
    
    //constructor for test
    public MonitorInsertReturnViewEntry() {
        this.index = new INT32(0);
        this.name =  new ADVString("TEST").getStringData();
        this.label = new ADVString("LBL T").getStringData();
        this.lockStateValue = new UINT32(0L);
        this.lockState = LockState.getStateByUINT32(this.lockStateValue);

        int audioFormatInt = new INT32(8).getValue();
        this.audioFormatId = audioFormatInt;
        this.audioFormat = DeskConstants.Format.getFormatById(audioFormatInt);
        this.numMonInsertReturns = new UINT32(6L);

        this.monitorInsertReturnTableEntryList = new ArrayList<MonitorInsertReturnTableEntry>();
        // With a count of 6, this creates entries with indices 0 to 5, and each takes its test
        // pairing from its index.
        for (int i = 0; i < this.numMonInsertReturns.getValue(); i++) {
            this.monitorInsertReturnTableEntryList.add(new MonitorInsertReturnTableEntry(i));
        }
    }

    public MonitorInsertReturnViewEntry(InputStream bais) throws IOException {
        this.index = new INT32(bais);
        this.name = new ADVString(bais).getStringData();

        int audioFormatInt = INT32.getInt(bais);
        this.audioFormatId = audioFormatInt;
        this.audioFormat = DeskConstants.Format.getFormatById(audioFormatInt);

        this.label = new ADVString(bais).getStringData();

        this.numMonInsertReturns = new UINT32(bais);
        this.monitorInsertReturnTableEntryList = new ArrayList<MonitorInsertReturnTableEntry>();
        // Each entry consumes its own bytes from the shared stream, so the lock state can only be
        // read after the last entry.
        for (int i = 0; i < this.numMonInsertReturns.getValue(); i++) {
            this.monitorInsertReturnTableEntryList.add(new MonitorInsertReturnTableEntry(bais));
        }
        this.lockStateValue = new UINT32(bais);
        this.lockState = LockState.getStateByUINT32(this.lockStateValue);

    }

    public void write(OutputStream outputStream) throws IOException {
        index.write(outputStream);
        new ADVString(name).write(outputStream);
        new INT32(audioFormatId).write(outputStream);
        new ADVString(label).write(outputStream);
        numMonInsertReturns.write(outputStream);

        for (MonitorInsertReturnTableEntry monInsRetTabEntry : monitorInsertReturnTableEntryList) {
            monInsRetTabEntry.write(outputStream);
        }
        lockStateValue.write(outputStream);
    }
    
    
    public INT32 getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public LockState getLockState() {
        return lockState;
    }

    public DeskConstants.Format getAudioFormat() {
        return audioFormat;
    }

    public UINT32 getNumMonInsertReturns() {
        return numMonInsertReturns;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it reach write.
     */
    public List<MonitorInsertReturnTableEntry> getMonitorInsertReturnTableEntryList() {
        return monitorInsertReturnTableEntryList;
    }
    
}
