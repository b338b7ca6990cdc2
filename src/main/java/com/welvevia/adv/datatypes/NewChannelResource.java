/*
 * Holds the width, index and bus name shared by the channel resource subclasses, which each read
 * and write these fields in the same order. Equality and hashing are defined here, so every
 * subclass gets the same matching rules.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public abstract class NewChannelResource implements ADVData{
	protected DeskConstants.Format width;
	protected int index;
	protected String bussName;
	
	public DeskConstants.Format getWidth() {
		return width;
	}
	public void setWidth(DeskConstants.Format width) {
		this.width = width;
	}
	public void setIndex(int index){
		this.index = index;
	}
	public int getIndex() {
		return index;
	}
	public String getBussName() {
		return bussName;
	}
	public void setBussName(String bussName) {
		this.bussName = bussName;
	}
	@Override
	abstract public void write(OutputStream outputStream) throws IOException;
	@Override
	    public boolean equals(Object o) {
	        // Equality requires the same runtime class, so a track and a group with identical
	        // fields are not equal; width is compared by reference.
	        if (o == null || o.getClass() != getClass()) {
	            return false;
	        }
	        else {
	            NewChannelResource other = (NewChannelResource) o;
	            return other.width == width && other.index == index
	                    && other.bussName.equals(bussName);
	        }
	    }
	@Override
	    public int hashCode() {
	        // Including getClass keeps the hash consistent with the class-strict equals.
	        return Objects.hash(getClass(), width, index, bussName);
	    }
}
