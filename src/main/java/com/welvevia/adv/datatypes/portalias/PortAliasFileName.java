/*
 * Contract for a named collection of port aliases. It adds a save-as name, a flag saying whether
 * it matches the active file, and a factory that builds a new alias from a list entry.
 */
package com.welvevia.adv.datatypes.portalias;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ListEntity;

import java.io.Serializable;
import java.util.List;

public interface PortAliasFileName extends ADVData, Serializable{
	
	/**
	 * Name suffixes that PortAliasFileNameImpl.setName strips from an incoming name.
	 */
	public final static String ACTIVE_FILE_CHANGE = "~";
	public final static String NON_ACTIVE_FILE_CHANGE = "^";
	
	long getId();
	
	String getName();
	
	void setName(String name);
	
	String getSaveAsName();
	
	void setSaveAsName(String name);
	
	boolean isSameAsActive();
	
	void setSameAsActive(boolean val); 

	List<PortAlias> getPortAliaslist();

	void setPortAliaslist(List<PortAlias> portAliaslist);

	void addPortAlias(PortAlias portAlias);

	void removePortAlias(PortAlias portAlias);
	
	long getModifiedDate();
	
	long getFileLength();
	
	PortAlias createNewPortAlias(ListEntity portName);
	
}
