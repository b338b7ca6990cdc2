package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A port descriptor plus its port-set ID and position. The aliased flag fixes how the descriptor
 * is read and what toString shows.
 */
public class ListEntity implements ADVData, SetListEntity{
	public static final int NO_SET = 65535;
    public static final int NO_POS = 65535;

	private GenericPortDescriptor genericPortDescriptor;
	private int portSetId;
    private int portSetPos;
	//once set always set.
	//controls whether write uses alias names or not.
	private final boolean aliased;

	public ListEntity(final InputStream bais, final boolean aliased) throws IOException{
			this.aliased = aliased;
			 // The alias flag is passed to the factory, which decides how the descriptor is read.
			 // The set ID and position follow as INT32 values.
			 genericPortDescriptor = PortDescriptorFactory.create(bais, aliased);
			 this.portSetId = INT32.getInt(bais);
			 this.portSetPos = INT32.getInt(bais);
	}

    /**
     * Copy constructor
     * @param copyFrom the ListEntity to copy from
     */
    public ListEntity(final ListEntity copyFrom) {
        // The descriptor is cloned rather than shared, so changes to the copy's descriptor do not
        // reach the original.
        genericPortDescriptor = clonePortDescriptor(copyFrom);

        aliased = copyFrom.isAliased();

        portSetId = copyFrom.getPortSetId();
        portSetPos = copyFrom.getPortSetPos();
    }

    /**
     * Protected so subclasses can change how the descriptor is duplicated. The cast relies on
     * clone returning a GenericPortDescriptor.
     */
    protected GenericPortDescriptor clonePortDescriptor(ListEntity copyFrom) {
        return (GenericPortDescriptor) copyFrom.getPortDesc().clone();
    }


	@Override
	public void write(OutputStream os) throws IOException {
		// Same order as the stream constructor: descriptor, then set ID, then set position.
		genericPortDescriptor.write(os);
		INT32.writeInt(os, portSetId);
		INT32.writeInt(os, portSetPos);
	}

    public RemotePortID getRemotePortID(){
        return genericPortDescriptor.getPortID();
    }

	public GenericPortDescriptor getPortDesc(){
		return genericPortDescriptor;
	}

	public int getPortSetId(){
		return portSetId;
	}

	public int getPortSetPos(){
		return portSetPos;
	}

    public void setPortSetId(int portSetId) {
        this.portSetId = portSetId;
    }

    public void setPortSetPos(int portSetPos) {
        this.portSetPos = portSetPos;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ListEntity other = (ListEntity) obj;
        if (this.portSetId != other.portSetId || this.portSetPos != other.portSetPos) {
            return false;
        }
        // Descriptors match when they are the same reference or have equal port IDs. A null
        // descriptor here against a non-null one is unequal.
        if (this.genericPortDescriptor != other.genericPortDescriptor
                && (this.genericPortDescriptor == null || !this.genericPortDescriptor.getPortID().equals(
                                                                                                                 other.genericPortDescriptor.getPortID()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 79 * hash + this.portSetId;
        hash = 79 * hash + this.portSetPos;
        hash = 79 * hash + (this.genericPortDescriptor != null ? this.genericPortDescriptor.hashCode() : 0);
        return hash;
    }

	/**
	 * The alias text is appended only for aliased entities.
	 */
	public String toString(){
		return genericPortDescriptor.getSystemName() + " " + portSetId + " " + portSetPos +
		(aliased ? "Alias name --> " + getAliasName()  +  " "+ super.toString() : "");
	}

	public String getName(){
		return genericPortDescriptor.getPortName();
	}

	public String getAliasName(){
		return genericPortDescriptor.getAliasName();
	}

	/**
	 * The SetListEntity accessors delegate to the port-set getters, so both names always agree.
	 */
	public int getSetId(){
		return getPortSetId();
	}

	public int getSetPos(){
		return getPortSetPos();
	}

	public boolean isAliased() {
		return aliased;
	}

	/**
	 * Returns a ConnectedDestinations object representing the details of any connected destinations to this ListEntity.
	 * This only represent ports from sources, else null is returned as it makes no sense for destinations.
	 * @return a ConnectedDestinations object representing the details of any connected destinations to this ListEntity,
	 * or null if this ListEntity represents a destination port.
	 */
	public ConnectedDestinations getConnectedDestinations(){
		// Stays null unless the descriptor is a source descriptor.
		ConnectedDestinations cd = null;
		//only source ports have details on their destinations.
		if (genericPortDescriptor instanceof SourcePortDescriptor){
			final SourcePortDescriptor spd = (SourcePortDescriptor) genericPortDescriptor;
			cd = spd.getConnectedDestinations();
		}
		return cd;
	}

}
