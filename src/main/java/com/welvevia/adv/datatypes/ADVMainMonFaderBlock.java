/*
 * Reads one fader block record by delegating the parsing to FaderBlockData. It then copies six
 * values into fields: section number, strip count, first fader number, lock state, reverse-route
 * mode and reverse-route path. No setter changes these fields after construction. toString joins
 * all six values into one colon-separated line.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVMainMonFaderBlock implements ADVData
{
	private long sectionNumber;
	private long noFaderStrips;
	private long faderSection;
	private boolean locked;
	private boolean reverseRoute;
	private PathId reverseRoutePathId;
	
	public ADVMainMonFaderBlock(InputStream bais) throws IOException 
	{
		// FaderBlockData consumes the bytes from the stream; only the copied values are kept once
		// the constructor returns.
		FaderBlockData faderBlockData = new FaderBlockData(bais);
		sectionNumber 	    = faderBlockData.getSectionNumber();
		noFaderStrips       = faderBlockData.getNoFaderStrips();
		// faderSection holds the block's first fader number as reported by FaderBlockData, and
		// getFaderSection returns that number.
		faderSection        = faderBlockData.getBlockFirstFaderNo();
		locked 				= faderBlockData.getPanelLock();
		reverseRoute 		= faderBlockData.getReverseRouteMode();
		reverseRoutePathId  = faderBlockData.getReverseRoutePath();
	}

	@Override
	public void write(OutputStream outputStream) throws IOException 
	{
	}

	/**
	 * @return the sectionNumber
	 */
	public long getSectionNumber() {
		return sectionNumber;
	}

	/**
	 * @return the noFaderStrips
	 */
	public long getNoFaderStrips() {
		return noFaderStrips;
	}

	/**
	 * @return the faderSection
	 */
	public long getFaderSection() {
		return faderSection;
	}

	/**
	 * @return the locked
	 */
	public boolean islocked() {
		return locked;
	}

	/**
	 * @return the reverseRoute
	 */
	public boolean isReverseRoute() {
		return reverseRoute;
	}

	/**
	 * @return the reverseRoutePathId
	 */
	public PathId getReverseRoutePathId() {
		return reverseRoutePathId;
	}

	/**
	 * Produces text of the form "sectionNumber --> 1: noFaderStrips --> 8: ...". The path is
	 * appended through string concatenation, which prints "null" when it is absent.
	 */
	public String toString()
	{
		String sublayer = "";
		sublayer += "sectionNumber --> " + sectionNumber;
		sublayer += ": noFaderStrips --> " + noFaderStrips;
		sublayer += ": faderSection --> " + faderSection;
		sublayer += ": locked --> " + locked;
		sublayer += ": reverseRoute --> " + reverseRoute;
		sublayer += ": reverseRoutePathId --> " + reverseRoutePathId;
		
		return sublayer;
	}
}
