/*
 * Reads two lists of port alias file names back to back from a stream. Each list is an INT32 count
 * followed by that many entries in short alias form. setUpList instead builds a single list from
 * plain names.
 */
package com.welvevia.adv.datatypes.portalias;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.INT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PortAliasFileNamesList implements ADVData{
	
	private List<PortAliasFileName> portAliasFileNames;
	/**
	 * Set only by the stream constructor; it stays null when the object is built from a list of
	 * names.
	 */
	private List<PortAliasFileName> activePortAliasFileNames;
	/**
	 * Stays false for stream-built instances, and setUpList also passes false.
	 */
	private boolean active;
	
	public PortAliasFileNamesList(List<PortAliasFileName> portAliasFileNames, boolean active){
		this.portAliasFileNames = portAliasFileNames;
		this.active = active;
	}
	
	public PortAliasFileNamesList(InputStream bais) throws IOException{
		INT32 numListEntities = new INT32(bais);
		portAliasFileNames = new ArrayList<PortAliasFileName>();
		for (int i = 0; i < numListEntities.getValue(); i++) {
			// The two-argument constructor puts every alias in short form, so set and position
			// come back as -1.
			portAliasFileNames.add(new PortAliasFileNameImpl(bais, true));
		}
		
		numListEntities = new INT32(bais);
		activePortAliasFileNames = new ArrayList<PortAliasFileName>();
		for (int i = 0; i < numListEntities.getValue(); i++) {
			activePortAliasFileNames.add(new PortAliasFileNameImpl(bais, true));
		}
		
	}
	
	
	public static PortAliasFileNamesList setUpList(List<String> fileList){
		boolean active = false;
		List<PortAliasFileName> portAliasFileNames = new ArrayList<PortAliasFileName>();
		for(Iterator<String> i = fileList.iterator(); i.hasNext();){
			String name = i.next();
			PortAliasFileNameImpl imple = new PortAliasFileNameImpl();
			// setName strips the "~" and "^" suffixes and clears the same-as-active flag when it
			// sees "~".
			imple.setName(name);
			portAliasFileNames.add(imple);
		}
		return new PortAliasFileNamesList(portAliasFileNames, active);
	}

	@Override
	public void write(OutputStream aos) throws IOException {
		
	}

	public List<PortAliasFileName> getPortAliasFileNames() {
		return portAliasFileNames;
	}
	
	public List<PortAliasFileName> getActivePortAliasFileNames() {
		return activePortAliasFileNames;
	}

	public boolean isActiveList() {
		return active;
	}
	

}
