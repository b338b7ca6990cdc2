/*
 * Identifies a path by number, layer and sub-layer, read and written as three UINT32 values in
 * that order. The fader block is set only through its setter and stays outside the stream layout,
 * hashCode and equals, so keys that differ only in fader block compare equal.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVPathKey implements ADVData {

	private int number;
	private int layer;
	private int subLayer;
	private int faderBlock;

	public ADVPathKey(InputStream bais) throws IOException {
		// Each UINT32 is cast to int, so values above Integer.MAX_VALUE wrap to negative.
		this.number = (int) UINT32.getLong(bais);
		this.layer = (int) UINT32.getLong(bais);
		this.subLayer = (int) UINT32.getLong(bais);
	}

	/**
	 * Leaves all four fields at zero until the setters fill them.
	 */
	public ADVPathKey()
	{
		
	}
	public int getNumber() {
		return number;
	}
	
	public void setNumber(int number){
		this.number = number;
	}

	public int getLayer() {
		return layer;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public int getSubLayer() {
		return subLayer;
	}

	public void setSubLayer(int subLayer) {
		this.subLayer = subLayer;
	}
	
	public void setFaderBlock(int block) {
		this.faderBlock = block;
	}
	
	public int getFaderBlock() {
		return faderBlock;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		// Uses the same order as the constructor reads, so a written key reads back with the same
		// three fields.
		new UINT32(number).write(outputStream);
		new UINT32(layer).write(outputStream);
		new UINT32(subLayer).write(outputStream);
	}

	/**
	 * Combines layer, number and subLayer in that order; for number 1, layer 2 and subLayer 3 this
	 * gives ((31+2)*31+1)*31+3 = 31747.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + layer;
		result = prime * result + number;
		result = prime * result + subLayer;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ADVPathKey other = (ADVPathKey) obj;
		if (layer != other.layer)
			return false;
		if (number != other.number)
			return false;
		if (subLayer != other.subLayer)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "ADVPathKey [number=" + number + ", layer=" + layer
				+ ", subLayer=" + subLayer + ", faderBlock=" + faderBlock + "]";
	}
}
