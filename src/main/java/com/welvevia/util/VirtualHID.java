/*
 * Packs a hardware id into a long as network byte 1 (bits 24–31), network byte 2 (bits 16–23), a
 * type byte (bits 8–15) and a unit byte (bits 0–7), where type 0x20 marks a virtual id. For
 * virtual ids, the unit number reads back one higher than the stored byte.
 */
package com.welvevia.util;

public class VirtualHID implements Comparable<VirtualHID> {
    private static final int HPB_HID_TYPE = 0x20;

    private transient long hid;

    /**
     * Example: (1, 2) gives 0x01020000, with type and unit left zero.
     */
    public VirtualHID(int byte1, int byte2) {
        long hid1 = (byte1 & 0x000000FF);
        hid1 = (hid1 << 24) & 0xFF000000; // Correct for sign bit.
        hid1 = hid1 & 0xFF000000; // Ensure sign bit stripped.
        hid1 |= ((byte2 & 0x000000FF) << 16);

        hid = hid1 & 0xFFFF0000;
    }

    public VirtualHID(long h) {
        // Any long whose type byte is not 0x20 collapses to 0.
        if (((h & 0x0000FF00) >> 8) == HPB_HID_TYPE) {
            hid = h;
        } else {
            hid = 0;
        }
    }

    public void setUnitId(int u) {
        assert ((u > 0) && (u <= 0xFF));
        // Clears the low 16 bits and sets type 0x20, so setUnitId(5) on 0x01020000 stores
        // 0x01022005, and getUnitId then returns 6.
        hid = (hid & 0xFFFFFFFFFFFF0000L) | 0x00002000 | (u & 0xFF);
    }

    public int getUnitId() {
        return getUnitNumber(hid);
    }
    
    public int getType() {
        return (int) ((hid >> 8) & 0xFF);
    }

    public int getNetworkByte1() {
        return (int) ((hid >> 24) & 0xFF);
    }

    public int getNetworkByte2() {
        return (int) ((hid >> 16) & 0xFF);
    }

    public String toString() {
        // Shows the raw unit byte, one less than getUnitId for virtual ids: 0x01022005 prints 5.
        return String.valueOf(hid & 0xFF);
    }
    
    public long getHID() {
        return hid;
    }

    public boolean isValid() {
        // getUnitId is never negative, so this branch depends only on both network bytes being
        // nonzero.
        if ((getUnitId() > -1) && (getNetworkByte1() > 0) && (getNetworkByte2() > 0)) {
            return true;
        } else if ((getNetworkByte1() == 0) && (getNetworkByte2() == 0) &&
        		(getType() == HPB_HID_TYPE)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean equals(Object obj) {
        if (obj instanceof VirtualHID) {
            VirtualHID vh = (VirtualHID) obj;
            return vh.getHID() == getHID();
        }
        return false;
    }

    public int hashCode() {
        return (int) getHID();
    }

    @Override
    public int compareTo(VirtualHID vh) {
        // Sorts by descending unit, so unit 6 comes before unit 2.
        return (vh.getUnitId() - getUnitId());
    }

    public static boolean isVirtualHid(int h) {
    	return ((h & 0x0000FF00) >> 8) == HPB_HID_TYPE; 
    }
    
    public static int getUnitNumber(long hid) {
        int i = (int)(hid & 0xFF);
        if (isVirtualHid((int) hid)) {
        	i += 1;
        }
        return i;
    }
    
    public static long getDeskAddress(int hardwareID) {
    	long hid;
    	
    	long b1 = (hardwareID >>> 24);
    	long b2 = (hardwareID >> 16) & 0xFF;
    	// Reverses the top two bytes into the low two: 0x01020000 gives 0x0201, which is 513.
    	hid = b1 | (b2 << 8);
    	
    	return hid;
    }
}
