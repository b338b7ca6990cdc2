/*
 * Packs a path's type ordinal, number and component into one 32-bit id and unpacks them on demand.
 * Only the raw id and the type are stored; number and component are always recomputed from id
 * bits, while the type is decoded once when the id is built. Equality, hashing and ordering all
 * use the id alone, and the patch and output helpers decide from the type.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.event.ExtendedKey;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bean class for PathId <p>
 * Path Id UINT32 (4 bytes)<br>
 * Bits 24-31 hold the path type ordinal, bits 8-23 the path number and bits 0-7 the component.
 */
public class PathId implements ADVData, ExtendedKey, Comparable<Object> {

    /**
     * A number field of 0xffff marks a path as unspecified; see isUnspecified.
     */
    public static final int NUMBER_UNSPECIFIED = 0xffff;


    /**
     * All path types, indexed by ordinal
     */
	public static final DeskConstants.PathType[] KEY_PATHS = DeskConstants.PathType.values();

    private final long id;
    /**
     * The type is kept beside the id, so it can differ from the id's top byte when a constructor
     * sets it directly.
     */
    DeskConstants.PathType pathType;


    public PathId() {
    	// The type is set directly here rather than decoded from id 0, and isUnspecified still
    	// returns false because the number is 0.
    	this.id = 0;
    	this.pathType = DeskConstants.PathType.TYPE_UNSPECIFIED;
    }

    public PathId(InputStream inputStream) throws IOException {
        this.id = UINT32.getLong(inputStream);
        final long pathValue = id >> 24;

        // The top byte is checked against the PathType table, so an unknown type ordinal fails the
        // read with an IOException.
        if (pathValue < 0 || pathValue >= PATH_TYPES.length) {
            throw new IOException("Invalid path type: " + pathValue);
        }
        this.pathType = PATH_TYPES[(int) pathValue];
    }

	public PathId(final UINT32 pathId) {
		this(pathId.getValue());
	}

	private static final DeskConstants.PathType[] PATH_TYPES = DeskConstants.PathType.values();

    public PathId(final long pathId) {
        this.id = pathId;

        // The byte cast keeps bits 24-31 as a signed value, so a top byte of 0xFF becomes -1 and
        // maps to TYPE_UNSPECIFIED.
        final byte pathValue = (byte) (id >> 24);

        if (pathValue == -1) {
            this.pathType = DeskConstants.PathType.TYPE_UNSPECIFIED;
        } else {
            pathType = PATH_TYPES[pathValue];
        }
    }

    public PathId(final DeskConstants.PathType type, final int number) {
        this(type, number, 0);
    }

    public PathId(final DeskConstants.PathType type, final int number, final int component) {
        if (type != null) {
            // Example: type ordinal 2, number 5, component 1 gives (2<<24)|(5<<8)|1 = 33555713,
            // from which getNumber returns 5 and getComponent returns 1. A null type gives id 0
            // and a null type.
            this.id = ((type.ordinal() << 24) | (number << 8) | component);
        } else {
            this.id = 0;
        }

        this.pathType = type;
    }

    public static PathId generateUnspecifiedPathId() {
    	// The number 0xffff makes isUnspecified return true for the result.
    	return new PathId(DeskConstants.PathType.TYPE_UNSPECIFIED, NUMBER_UNSPECIFIED, 0);
    }

    @Override
    public void write(final OutputStream out) throws IOException {
        // Only the id goes on the wire; the type is rebuilt from its top byte when it is read
        // back.
        UINT32.writeLong(out, id);
    }

    public boolean isUnspecified() {
        return getNumber() == NUMBER_UNSPECIFIED;
    }

    public boolean isType(DeskConstants.PathType... theTypes) {
        for (DeskConstants.PathType theType : theTypes) {
            if (this.getType() == theType) {
                return true;
            }
        }

        return false;
    }

    public DeskConstants.PathType getType() {
        return pathType;
    }

    /**
     * Get a char short letter meaning for a given path type
     *
     * @return A string identifying the type
     */
	public String getPathTypeAsString() {
		// Types without a case here return an empty string.
		String typeString = "";
        switch (this.getType()) {
			case CHANNEL:
				typeString = "C";
				break;
			case GROUP:
				typeString = "G";
				break;
			case MAIN:
				typeString = "M";
				break;
			case TRACK:
				typeString = "T";
				break;
			case AUX:
				typeString = "A";
				break;
			case TYPE_UNSPECIFIED:
				typeString = "?";
				break;
			default:
				break;
		}
		return typeString;
	}

    /**
     * Get a long string meaning for a given path type
     *
     * @return A string identifying the type
     */
	public String getPathTypeAsLongString() {
		String typeString = "";
        switch (this.getType()) {
			case CHANNEL:
				typeString = "Channel";
				break;
			case GROUP:
				typeString = "Group";
				break;
			case MAIN:
				typeString = "Main";
				break;
			case TRACK:
				typeString = "Track";
				break;
			case AUX:
				typeString = "Aux";
				break;
			case TYPE_UNSPECIFIED:
				typeString = "No Path";
				break;
			default:
				break;
		}
		return typeString;
	}

    public int getNumber() {
        // Shifting right by 8 and masking with 0xffff extracts bits 8-23.
        return (int) ((id >> 8) & 0xffff);
    }

    public int getNumberToDisplay() {
        // Adds one to the zero-based number, so path number 0 shows as 1.
        return getNumber() + 1;
    }

    public int getID() {
        // Casting to int means ids with bit 31 set come back negative.
        return (int) id;
    }

    public int getComponent() {
        return (int) (id & 0xff);
    }

	@Override
    public String toString() {
    	return "ID:" + getID() + ", number:" + getNumber() + ", component:" + getComponent() + ", type:" + getType().name();
    }

    /**
     * Based only on the ID.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The low and high 32 bits of id are mixed, so equal ids always give equal hashes.
        result = prime * result + (int) id;
        result = prime * result + (int) (id >>> 32);
        return result;
    }

    /**
     * Based only on the ID.
     */
	@Override
    public boolean equals(final Object obj) {
		boolean isEqual = false;

		// The instanceof test makes subclasses equal to a PathId with the same id, and the type
		// field takes no part in the comparison.
		if ((obj != null) && (obj instanceof PathId)) {
			final PathId other = (PathId) obj;
			isEqual = id == other.id;
		}

		return isEqual;
    }

    public boolean auxPatchOff() {
        // True for every type except CHANNEL and GROUP; the same rule is used for group, track and
        // mix buss patching.
        return !((DeskConstants.PathType.CHANNEL.equals(getType()) || (DeskConstants.PathType.GROUP.equals(getType()))));
    }

    public boolean grpPatchOff() {
        return !(DeskConstants.PathType.CHANNEL.equals(this.getType()) || DeskConstants.PathType.GROUP.equals(this.getType()));
    }

    public boolean trkPatchOff() {
        return !(DeskConstants.PathType.CHANNEL.equals(this.getType()) || DeskConstants.PathType.GROUP.equals(this.getType()));
    }

    public boolean mainPatchOff() {
        final DeskConstants.PathType type = getType();
        // Like the other patch checks, but MAIN paths may also patch to a main.
        return !((DeskConstants.PathType.CHANNEL.equals(type)) || (DeskConstants.PathType.GROUP.equals(type)) || (DeskConstants.PathType.MAIN.equals(type)));
    }

    /**
     * @return true unless this path is a channel or a group.
     */
    public boolean mixBussPatchOff() {
        final DeskConstants.PathType type = getType();
        return !((DeskConstants.PathType.CHANNEL.equals(type)) || (DeskConstants.PathType.GROUP.equals(type)));
    }

    public boolean hasDirectOutputs() {
        final DeskConstants.PathType type = getType();
        // False only for unspecified, main, remote channel and remote aux paths.
        return !((DeskConstants.PathType.TYPE_UNSPECIFIED.equals(type)) || (DeskConstants.PathType.MAIN.equals(type)) || (DeskConstants.PathType.REMOTE_CHANNEL.equals(type)) || (DeskConstants.PathType.REMOTE_AUX.equals(type)));
    }

    public void checkIn() {}

	@Override
	public int compareTo(final Object o) {
		// The argument must be a PathId, or the cast throws ClassCastException. Ordering follows
		// the numeric id, so for 32-bit ids paths sort by type ordinal, then number, then
		// component.
		final long otherId = ((PathId)o).id;
		if (this.id == otherId) {
			return 0;
		}
		else {
			return this.id > otherId? 1: -1;
		}
	}
}
