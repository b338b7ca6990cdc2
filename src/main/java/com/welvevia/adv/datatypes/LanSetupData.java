/*
 * Parses a LAN adapter's setup from a stream in a fixed order: controller and adapter numbers, the
 * adapter's IP details, a DHCP value, a visibility flag, a name and a counted list of IP routes.
 * Objects are read-only because write throws. The address getters return raw long values, and each
 * also has a dotted-string form built by IpAddressUtils.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.IpAddressUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class LanSetupData implements ADVData {
	private int controller;
	private int adapter;
	
	private IPDetails adapterIPDetails;
	private int dhcp;
	private boolean visible;
	private String name;
	
	
	private long routeCount;
	private List<IPRoute> routes;
	
	
	
	public LanSetupData(InputStream is) throws IOException {
		routes = new ArrayList<IPRoute>();
		
		controller = UINT8.getInt(is);
		adapter = UINT8.getInt(is);
		adapterIPDetails = new IPDetails(is);
		dhcp = UINT8.getInt(is);
		visible = ADVBoolean.getBoolean(is);
		name = new ADVString(is).getStringData();
		// The route count is an unsigned 32-bit value, and exactly that many IPRoute records
		// follow it; a count of zero leaves the list empty.
		routeCount = UINT32.getLong(is);
		for (int i = 0; i < routeCount; i++) {
			routes.add(new IPRoute(is));
		}
		
	}
	

	@Override
	public void write(OutputStream os) throws IOException {
		throw new UnsupportedOperationException();
	}
	
	
	
	public int getController(){
		return controller;
	}
	
	
	
	public int getAdapter(){
		return adapter;
	}
	
	
	
	public long getAdapterIP(){
		return adapterIPDetails.getIP();
	}
	
	
	public long getAdapterSubnetMask(){
		return adapterIPDetails.getSubnetMask();
	}
	
	
	public long getAdapterGateway(){
		return adapterIPDetails.getGateway();
	}
	
	
	public String getAdapterIPAsString(){
		return IpAddressUtils.toString(adapterIPDetails.getIP());
	}
	
	public String getAdapterSubnetMaskAsString(){
		return IpAddressUtils.toString(adapterIPDetails.getSubnetMask());
	}
	
	public String getAdapterGatewayAsString(){
		return IpAddressUtils.toString(adapterIPDetails.getGateway());
	}
	
	
	/**
	 * Returns the internal list itself, so any change a caller makes also shows up in this object.
	 */
	public List<IPRoute> getRoutes(){
		return routes;
	}
	
	
	public boolean getVisible(){
		return visible;
	}
	
	public String getName(){
		return name;
	}
	
}
