package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Class that represents a GPI HW port description read back from the
 * console i.e. GPI port in the desk. Not a port patched to the GPI HW input
 * eg a channel fader start or a channel direct out.
 *
 */
public class GPIPortDescriptor  extends GenericPortDescriptor {

    private final boolean state;
    private final List<FunctionEntry> functionList = new ArrayList<FunctionEntry>();


    public GPIPortDescriptor(InputStream bais, boolean aliased, RemotePortID remotePortId) throws IOException {
        super(bais,aliased,remotePortId);

        // read in arraySize of function Entries
        long numEntries = INT32.getInt(bais);
        // The count is a signed INT32, so zero or a negative value reads no entries. All entries
        // are read before the state flag.
        for (int i=0; i<numEntries; i++) {
            functionList.add(new FunctionEntry(bais));
        }

        // The state flag is the last field, read after every function entry.
        state = ADVBoolean.getBoolean(bais);
    }

    public List<FunctionEntry> getFunctionList() {
        return functionList;
    }

    public boolean isMState() {
        return state;
    }


    /**
     * List equality compares entries in order through FunctionEntry.equals. hashCode uses the same
     * fields.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        GPIPortDescriptor that = (GPIPortDescriptor) o;

        if (state != that.state) return false;
        if (!functionList.equals(that.functionList)) return false;

        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (state ? 1 : 0);
        result = 31 * result + functionList.hashCode();
        return result;
    }
}
