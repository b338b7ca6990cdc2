package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.PatchTag;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Read-only destination record; write() always throws UnsupportedOperationException.
 */
public class DestinationInformation implements ADVData {
    
	private final PathId pathId;
    private final RemotePortID destPortId;
    private final String label;
    private final DeskConstants.LabelType labelType;
    private final long portOwner;
    private final IOHydraStatus status;
    private final int portType;
    private final boolean isLocked;
    private final boolean isPending;
    private final PatchTag patchTag;
    private PortOwnerHelper portOwnerHelper;
    
    private static final String PENDING_PREFIX = "!!" ;
    private static final int HASH_31 = 31;
    private static final int HASH_32 = 32;
    
    public DestinationInformation(InputStream in) throws IOException{
        // The wire order is port id and then path id, the reverse of the field declarations. Keep
        // this order when editing.
        destPortId = new RemotePortID(in);
		pathId = new PathId(in);
        label = ADVString.getString(in);
        labelType = DeskConstants.LabelType.getLabelType(UINT8.getInt(in));
        // Held as a long because an unsigned 32-bit value does not fit in an int.
        portOwner = UINT32.getLong(in);
        status = IOHydraStatus.getStatusForValue(UINT8.getInt(in));
        portType = UINT8.getInt(in);
        patchTag = PatchTag.getPatchTag(UINT8.getInt(in));
        isLocked = new ADVBoolean(in).getValue();
        // Derived from the label, not read from the stream. A null label, or one shorter than two
        // characters, is never pending; "!!abc" is pending.
        isPending = ((label != null) && (label.length() >= 2) && (label.substring(0, 2).equals(PENDING_PREFIX)));
        portOwnerHelper = new PortOwnerHelper(portOwner);
        
    }
    
    @Override
    public void write(OutputStream out) throws IOException{
        throw new UnsupportedOperationException();
    }
    
    
    /**
     * @return the destPortId
     */
    public RemotePortID getDestPortId() {
        return destPortId;
    }
    
    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }
    
    /**
     * @return the labelType
     */
    public DeskConstants.LabelType getLabelType() {
        return labelType;
    }
    
    /**
     * @return the pending
     */
    public boolean isPending() {
        return isPending;
    }
    
    /**
     * pathId, patchTag and portOwnerHelper are left out here and in equals, so records differing
     * only in those compare equal. The long owner is folded high half XOR low half, e.g.
     * 0x100000002 -> 3.
     */
    @Override
    public int hashCode() {
        int result = destPortId.hashCode();
        result = HASH_31 * result + label.hashCode();
        result = HASH_31 * result + labelType.hashCode();
        result = HASH_31 * result + (int) (portOwner ^ (portOwner >>> HASH_32));
        result = HASH_31 * result + status.hashCode();
        result = HASH_31 * result + portType;
        result = HASH_31 * result + (isPending ? 1 : 0);
        result = HASH_31 * result + (isLocked ? 1 : 0);
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DestinationInformation other = (DestinationInformation) obj;
        
        return destPortId.equals(other.destPortId) &&
        label.equals(other.label) &&
        labelType.equals(other.labelType) &&
        portOwner == other.portOwner &&
        status == other.status &&
        portType == other.portType &&
        isPending == other.isPending &&
        isLocked == other.isLocked
        ;
    }
    
    /**
     * Decoded by the explicit value, not the ordinal. A value with no match is logged as an error
     * and becomes NotDefined.
     */
    public enum IOHydraStatus{
        Offline(0),
        Online(1),
        AccessDenied(2),
        PatchNotValid(3),
        PatchConflict(4),
        UnsupportedSampleRate(5),
        NotDefined(Integer.MAX_VALUE);
        
        private int value;
        
        public int getValue(){
            return value;
        }
        
        IOHydraStatus(int value){
            this.value = value;
        }
        
        public static IOHydraStatus getStatusForValue(int value){
            for (IOHydraStatus ioHydraStatus : values()) {
                if (ioHydraStatus.value == value){
                    return ioHydraStatus;
                }
            }
            WelveviaLogger.error(LoggingCategory.EXCEPTIONS, "Received an unknown hydra state: " + value);
            return NotDefined;
        }
    }
    /**
     * Decoded by ordinal in getPortType, so constant order must match the wire encoding.
     * IOTypeCount stays last.
     */
    public enum PortType{
        Invalid,
        Mic,
        Line,
        AES,
        MADI,
        DolbyE,
        Opto,
        Relay,
        Desk,
        SDI,
        HPB,
        Dante,
        SoundGrid,
        MADISRC,
        IOTypeCount
    }

	/**
	 * @return the pathId
	 */
	public PathId getPathId() {
		return pathId;
	}

	
	public IOHydraStatus getStatus()
    {
    	return status;
    }

	public long getOwnerId() {
		return portOwner;
	}

	public PortType getPortType()
	{
		// A port type byte at or beyond the number of constants throws
		// ArrayIndexOutOfBoundsException.
		return PortType.values()[portType];
	}


	/**
	 * @return boolean yes if patch is fixed, no if not
	 */
		public boolean isFixed() {
			// Only SetupPatch counts as fixed; every other tag returns false.
			return patchTag.equals(PatchTag.SetupPatch);
		}


	/**
	 * @return boolean field indicating whether port is locked 
	 */
		public boolean isLocked(){
			return isLocked;
		}


	public PortOwnerHelper getPortOwnerHelper() {
		return portOwnerHelper;
	}

}
