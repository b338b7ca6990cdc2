/*
 * Contract for one port alias entry: a display name, the underlying port name, an alias set number
 * and a position in that set, a remote port id and per-position mic-open flags, writable as ADV
 * data and serializable.
 */
package com.welvevia.adv.datatypes.portalias;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.SetListEntity;

import java.io.Serializable;

public interface PortAlias extends ADVData, Serializable, SetListEntity{
	
	long getId();
	
	String getName();
	
	void setName(String name);
	
	String getPortName();

	void setPortName(String name);

	int getAliasSet();
	
	void setAliasSet(int name);

	int getAliasSetPos();
	
	void setAliasSetPos(int name);
	
	RemotePortID getRemotePortId();
	
	void setRemotePortId(RemotePortID name);
	
	boolean isMicOpenSetting(int pos);
	
	void resetMicOpenSetting();
	
	void setMicOpenSetting(int pos, boolean val);
	
	String getMicOpenDesc();

}
