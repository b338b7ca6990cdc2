package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * RemotePortAliasID class identifies a remote location using a slightly extended RemotePortID that contains an additional
 * alias name field.
 *
 */
public class RemotePortAliasID extends RemotePortID {

    private final String aliasName;

    /**
     * Creates a RemotePortAliasID ADV data object from an InputStream
     */
    public RemotePortAliasID(InputStream bais, String aliasName) throws IOException {
        // The alias comes from the caller; it is not read from the stream.
        super(bais);
        this.aliasName = aliasName;
    }

    /**
     * Creates a RemotePortAliasID ADV data object from another RemotePortID
     */
    public RemotePortAliasID(RemotePortID copyFrom, final String aliasName) {
        super(copyFrom);
        this.aliasName = aliasName;
    }

    /**
     * In this subclass the write hook emits the alias as an ADVString.
     */
    @Override
    protected void writeAlias(OutputStream outputStream) throws IOException {
        new ADVString(aliasName).write(outputStream);
    }

    public final String getAliasName() {
        return aliasName;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals = super.equals(obj);
        if (equals) {
            // The cast runs only after super.equals has reported a match.
            RemotePortAliasID other = (RemotePortAliasID) obj;
            equals = aliasName.equals(other.getAliasName());
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with the alias hash; a null alias adds 0.
        return 83 * super.hashCode() + (this.aliasName != null ? this.aliasName.hashCode() : 0);
    }

    @Override
    public int compareTo(RemotePortID o) {
        int result = super.compareTo(o);
        // On a tie, ordering falls to the alias text, and the other side must then be a
        // RemotePortAliasID.
        if (result == 0) {
            RemotePortAliasID otherPortId = (RemotePortAliasID) o;
            result = aliasName.compareTo(otherPortId.aliasName);
        }
        return result;
    }
}
