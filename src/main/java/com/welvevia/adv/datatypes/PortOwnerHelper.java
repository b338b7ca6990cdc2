/*
 * Classifies a numeric owner id against fixed constants. Rack owners cover a range of ids, and
 * each other owner kind matches a single value. Equality and hashing depend only on the id.
 */
package com.welvevia.adv.datatypes;

public class PortOwnerHelper {

    protected final static int OWNER_FIRST_TRACK = 0x00000000;
    protected final static int OWNER_LAST_TRACK = 0x0000FFFF;
    protected final static int OWNER_NONE = 0xFFFFFFFF;
    protected final static int OWNER_INTERNAL = 0xFFFFFFFE;
    protected final static int OWNER_EXTERNAL = 0x00010000;
    protected final static int OWNER_H2O_ADMIN = 0x00030000;
    protected final static int OWNER_H2O_GUEST = 0x01030000;
    protected final static int OWNER_H2O_USER = 0x02030000;

    private long id;

    public PortOwnerHelper(long id) {
        this.id = id;
    }

    public boolean isOwnerRack() {
        // Inclusive range check: ids 0 through 65535 count as a rack owner, so 0x1234 is in range,
        // while 0x00010000 (external) falls just past the top.
        return ((id >= OWNER_FIRST_TRACK) && (id <= OWNER_LAST_TRACK));
    }

    public boolean isOwnerNone() {
        return (id == OWNER_NONE);
    }

    public boolean isOwnerInternal() {
        return (id == OWNER_INTERNAL);
    }

    public boolean isOwnerExternal() {
        return (id == OWNER_EXTERNAL);
    }

    public boolean isOwnerH2OAdmin() {
        return (id == OWNER_H2O_ADMIN);
    }

    public boolean isOwnerH2OGuest() {
        return (id == OWNER_H2O_GUEST);
    }

    public boolean isOwnerH2OUser() {
        return (id == OWNER_H2O_USER);
    }

    public boolean isOwnerH2O() {
        // The three H2O ids differ only in their top byte (0x00, 0x01, 0x02) over a shared
        // 0x030000, and any one of them counts as H2O.
        return isOwnerH2OAdmin() || isOwnerH2OGuest() || isOwnerH2OUser();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PortOwnerHelper portOwnerHelper = (PortOwnerHelper) o;

        if (id != portOwnerHelper.id) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Casts the long id to int, so ids that differ only above bit 31 share a hash; equal ids
        // always hash alike.
        return (int) id;
    }

}
