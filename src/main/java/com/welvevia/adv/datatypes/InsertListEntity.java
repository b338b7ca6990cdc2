/*
 * Represents one insert in the insert list. It is either read from a stream (id, set id, set
 * position, name, availability flag, connected destinations) or built directly from values.
 * Writing emits only the id, set id, set position and name, in that order. Equality and hashing
 * cover those same four fields and tolerate null ones, which occur when the id-only constructor
 * leaves the others unset. The set accessors present the entity as a set member and turn a zero
 * set id into NO_SET.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.patch.PatchSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InsertListEntity implements ADVData, PatchSource, SetListEntity {

    public static final int NO_SET = 65535;
    public static final int NO_POS = 65535;
    private INT32 insertId;
    private ADVString insertName;
    private INT32 insertSetId;
    private INT32 insertSetPos;
    private ADVBoolean available;
    private ConnectedDestinations connectedDestinations;

    public InsertListEntity(InputStream bais) throws IOException {
        insertId = new INT32(bais);
        insertSetId = new INT32(bais);
        insertSetPos = new INT32(bais);
        insertName = new ADVString(bais);
        available = new ADVBoolean(bais);
        connectedDestinations = new ConnectedDestinations(bais);
    }

    public boolean isAvailable() {
        return available.getValue();
    }

    /**
     * Leaves available and connectedDestinations null, since neither is supplied here.
     */
    public InsertListEntity(int insertID, int insertSetIdValue, int insertSetPosValue, String name) {
        setInsertId(insertID);
        setInsertSetId(insertSetIdValue);
        setInsertSetPos(insertSetPosValue);
        setInsertName(name);
    }

    /**
     * Sets only the id; name, set id and set position stay null until their setters run.
     */
    InsertListEntity(UINT16 newInsertID) {
        setInsertId(newInsertID.getValue());
    }

    public int getInsertId() {
        return insertId.getValue();
    }

    /**
     * Each setter stores a new wrapper object holding the value.
     */
    public final void setInsertId(int insertId) {
        this.insertId = new INT32(insertId);
    }

    public String getInsertName() {
        return insertName.getStringData();
    }

    public final void setInsertName(String insertName) {
        this.insertName = new ADVString(insertName);
    }

    public int getInsertSetId() {
        return insertSetId.getValue();
    }

    public final void setInsertSetId(int insertSetId) {
        this.insertSetId = new INT32(insertSetId);
    }

    public int getInsertSetPos() {
        return insertSetPos.getValue();
    }

    public final void setInsertSetPos(int insertSetPos) {
        this.insertSetPos = new INT32(insertSetPos);
    }

    public void write(OutputStream out) throws IOException {
        insertId.write(out);
        insertSetId.write(out);
        insertSetPos.write(out);
        insertName.write(out);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final InsertListEntity other = (InsertListEntity) obj;
        // Each check passes when both fields are the same reference, including both null.
        // Otherwise, a null field on this side or an unequal value makes the entities differ.
        if (this.insertSetId != other.insertSetId && (this.insertSetId == null || !this.insertSetId.equals(other.insertSetId))) {
            return false;
        }

        if (this.insertSetPos != other.insertSetPos && (this.insertSetPos == null || !this.insertSetPos.equals(other.insertSetPos))) {
            return false;
        }
        if (this.insertName != other.insertName && (this.insertName == null || !this.insertName.equals(other.insertName))) {
            return false;
        }

        if (this.insertId != other.insertId && (this.insertId == null || !this.insertId.equals(other.insertId))) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int hash = 7;
        hash = 79 * hash + (this.insertSetId != null ? this.insertSetId.hashCode() : 0);
        hash = 79 * hash + (this.insertSetPos != null ? this.insertSetPos.hashCode() : 0);
        hash = 79 * hash + (this.insertId != null ? this.insertId.hashCode() : 0);
        hash = 79 * hash + (this.insertName != null ? this.insertName.hashCode() : 0);
        return hash;
    }

    public String toString() {
        return insertId + " " + insertName + " " + insertSetId + " " + insertSetPos;
    }

    public String getName() {
        return getInsertName();
    }

    /**
     * A set id of 0 is reported as NO_SET (65535), so 0 becomes 65535 and 3 stays 3. The stored
     * set id itself is left unchanged.
     */
    public int getSetId() {
        return (getInsertSetId() != 0) ? getInsertSetId() : NO_SET;
    }

    public int getSetPos() {
        return getInsertSetPos();
    }

    public ConnectedDestinations getConnectedDestinations() {
        return connectedDestinations;
    }

}
