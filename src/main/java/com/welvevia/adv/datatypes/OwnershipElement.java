/*
 * Reads one ownership entry as a UINT32 count, that many UINT32 ids, then a UINT8 type code mapped
 * through PresetOwnershipType.getType. write() emits nothing, and equality compares both the id
 * list and the type.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class OwnershipElement implements ADVData {

    private DeskConstants.PresetOwnershipType ownershipType;
    private List<Long> ids;

    public OwnershipElement(InputStream bais) throws IOException {
        // A zero count leaves the id list empty, but the type byte after it is still read.
        long ownershipElementSaveIdListLength = new UINT32(bais).getValue();
        ids = new ArrayList<Long>();
        for(long x = 0; x < ownershipElementSaveIdListLength; ++x) {
            ids.add(new UINT32(bais).getValue());
        }
        ownershipType = DeskConstants.PresetOwnershipType.getType(new UINT8(bais).getValue());
    }

    public DeskConstants.PresetOwnershipType getOwnershipType() {
        return ownershipType;
    }

    public List<Long> getIds() {
        return ids;
    }

    @Override
    public void write(OutputStream baos) throws IOException {
        //not used
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        OwnershipElement that = (OwnershipElement) o;

        // List equality is order-sensitive, so ids [1, 2] and [2, 1] differ.
        if(!ids.equals(that.ids)) return false;
        if(!ownershipType.equals(that.ownershipType)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares.
        int result = ownershipType.hashCode();
        result = 31 * result + ids.hashCode();
        return result;
    }
}
