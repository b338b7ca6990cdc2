/*
 * Holds a named, ordered list of port aliases. Both stream constructors read the name, then an
 * INT32 count, then that many aliases in either the full or the short alias format. write emits
 * only the count followed by each alias's own encoding. setName turns suffix markers into a plain
 * name and the active-file flag, and createNewPortAlias builds an alias from a list entry.
 */
package com.welvevia.adv.datatypes.portalias;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.InputPortDescriptor;
import com.welvevia.adv.datatypes.ListEntity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PortAliasFileNameImpl implements PortAliasFileName {
	
	/**
	 * These four transient fields are skipped by Java serialization; only portAliaslist takes
	 * part.
	 */
	private transient long id;
	private transient ADVString name;
	private transient String saveAsname;
	/**
	 * Stays true until setName sees a "~" suffix or setSameAsActive changes it.
	 */
	private transient boolean sameAsActiveFile = true;
	private List<PortAlias> portAliaslist;
	
	/**
	 * name stays null until setName runs, and getName dereferences it, so call setName before
	 * getName or toString.
	 */
	public PortAliasFileNameImpl(){
		portAliaslist = new ArrayList<PortAlias>();
	}
	
	public PortAliasFileNameImpl(InputStream bais) throws IOException {
		name = new ADVString(bais);
		INT32 numListEntities = new INT32(bais);
		portAliaslist = new ArrayList<PortAlias>();
		for (int i = 0; i < numListEntities.getValue(); i++) {
			portAliaslist.add(new PortAliasImpl(bais));
		}
	}
	
	public PortAliasFileNameImpl(InputStream bais, boolean ignoreAliasSet) throws IOException {
		name = new ADVString(bais);
		INT32 numListEntities = new INT32(bais);
		portAliaslist = new ArrayList<PortAlias>();
		for (int i = 0; i < numListEntities.getValue(); i++) {
			// PortAliasImpl's two-argument constructor never reads the flag, so any value here
			// selects the short form, which reads no set, position or mic-open bits.
			portAliaslist.add(new PortAliasImpl(bais, ignoreAliasSet));
		}
	}
	

	@Override
	public void write(OutputStream aos) throws IOException {
		INT32 numListEntities = new INT32(getPortAliaslist().size());
		numListEntities.write(aos);
		Iterator<PortAlias> iterator = getPortAliaslist().iterator();
		while (iterator.hasNext()) {
			PortAlias type = iterator.next();
			type.write(aos);
		}
	}

	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.portalias.PortAliasFileName#isSameAsActive()
	 */
	@Override
	public boolean isSameAsActive() {
		return sameAsActiveFile;
	}

	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.portalias.PortAliasFileName#setSameAsActive(boolean)
	 */
	@Override
	public void setSameAsActive(boolean b) {
		sameAsActiveFile =  b;
	}

	
	
	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.portalias.PortAliasFileName#getId()
	 */
	@Override
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.portalias.PortAliasFileName#getName()
	 */
	@Override
	public String getName() {
		return name.getStringData();
	}

	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.portalias.PortAliasFileName#getSaveAsName()
	 */
	@Override
	public String getSaveAsName() {
		return saveAsname;
	}
	
	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.portalias.PortAliasFileName#setSaveAsName(java.lang.String)
	 */
	@Override
	public void setSaveAsName(String name) {
		this.saveAsname = name;
	}

	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.portalias.PortAliasFileName#setName(java.lang.String)
	 */
	@Override
	public void setName(String pname) {
		// Example: "Show~" becomes "Show" and clears sameAsActiveFile; "Show^" becomes "Show" and
		// leaves the flag unchanged; "Show^~" loses both, "~" first. A name without a suffix is
		// kept as given.
		this.name = new ADVString(pname);
		if(pname.endsWith(ACTIVE_FILE_CHANGE)){
			String newname = pname.substring(0, pname.lastIndexOf(ACTIVE_FILE_CHANGE));
			sameAsActiveFile = false;
			name = new ADVString(newname);
		}
		
		if(name.getStringData().endsWith(NON_ACTIVE_FILE_CHANGE)){
			// Cutting pname at an index found in the current name works because the current name
			// is always a prefix of pname.
			String newname = pname.substring(0, name.getStringData().lastIndexOf(NON_ACTIVE_FILE_CHANGE));
			name = new ADVString(newname);
		}
	}

	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.portalias.PortAliasFileName#getPortAliaslist()
	 */
	@Override
	public List<PortAlias> getPortAliaslist() {
		return portAliaslist;
	}

	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.portalias.PortAliasFileName#setPortAliaslist(java.util.List)
	 */
	@Override
	public void setPortAliaslist(List<PortAlias> portAliaslist) {
		this.portAliaslist = portAliaslist;
	}
	
	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.portalias.PortAliasFileName#addPortAlias(com.welvevia.adv.datatypes.portalias.PortAlias)
	 */
	@Override
	public void addPortAlias(PortAlias portAlias) {
		portAliaslist.add(portAlias);
	}

	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.portalias.PortAliasFileName#removePortAlias(com.welvevia.adv.datatypes.portalias.PortAlias)
	 */
	@Override
	public void removePortAlias(PortAlias portAlias) {
		// List.remove matches through PortAliasImpl.equals, so it drops only the first entry equal
		// in every compared field.
		portAliaslist.remove(portAlias);
	}

	

	@Override
	public PortAlias createNewPortAlias(ListEntity portName) {
		// The descriptor's port name fills both the alias name and the port name, so a new alias
		// starts with the two names equal.
		PortAliasImpl pa = new PortAliasImpl();
		pa.setName(portName.getPortDesc().getPortName());
		pa.setAliasSet(portName.getPortSetId());
		pa.setAliasSetPos(portName.getPortSetPos());
		pa.setRemotePortId(portName.getRemotePortID());
		pa.setPortName(portName.getPortDesc().getPortName());
		// Any other descriptor type leaves every mic-open flag false.
		if(portName.getPortDesc() instanceof InputPortDescriptor){
		 InputPortDescriptor portDes = (InputPortDescriptor)portName.getPortDesc();
		 // Copies positions 0 through 4 of the input descriptor's mic-open settings.
		 for(int i = 0; i < 5; i++){
			 pa.setMicOpenSetting(i, portDes.getMicOpenSettings().get(i));
		 }
			
		}
		return pa;
		
	}

	@Override
	public String toString() {
		return getName();
	}

	/**
	 * Always returns 0, and so does getModifiedDate; nothing here tracks either value.
	 */
	@Override
	public long getFileLength() {
		return 0;
	}

	@Override
	public long getModifiedDate() {
		return 0;
	}

}
