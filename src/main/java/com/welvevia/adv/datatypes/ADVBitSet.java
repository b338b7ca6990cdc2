package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.BitSet;

/**
 *Please note the data represented by this class is serialised in the form:
 *<ul>
 *<li>number of bits as INT32
 *<li>values, eight bits per byte
</ul>
 * 
 */
public class ADVBitSet implements ADVData, Serializable {

	private static final long serialVersionUID = 3177836006980399818L;

	private final BitSet bits ;

	private int initialSize;
	
	
	public ADVBitSet()
	{
		this.bits = new BitSet();
	}

	public ADVBitSet(int size)
	{
		this.initialSize = size;
		this.bits = new BitSet(size);
	}
		
	/**
	 * The copy is cloned, so later changes to the argument do not affect this set. initialSize
	 * takes the source's capacity from size(), not its logical length.
	 */
	public ADVBitSet(BitSet bitSet) {
		super();
		this.initialSize =  bitSet.size();
		this.bits = (BitSet)bitSet.clone();
	}

	public ADVBitSet(InputStream bais) throws IOException
	{	
			INT32 bitsToRead = new INT32(bais);
			// Rounds up to whole bytes, for example 10 bits gives 2 bytes.
			int bytesToRead = (bitsToRead.getValue() + 7) / 8;
			// A negative count makes the BitSet constructor throw NegativeArraySizeException.
			bits = new BitSet(bitsToRead.getValue());
			this.initialSize = bitsToRead.getValue();
			for(int byteIndex = 0; byteIndex < bytesToRead; ++byteIndex)
			{
				int byteRead = UINT8.getInt(bais);
				// All 8 bits of each byte are stored, including padding beyond the stated count.
				for (int bit = 0; bit< 8; bit++)
				{			
					bits.set(byteIndex * 8 + bit, (byteRead &(1 << bit)) != 0);
				}
			}
	}

	public void write(OutputStream outputStream) throws IOException
	{
		int numberOfBytes = getNumberOfBytes();
		INT32.writeInt(outputStream, noOfBits());
		for(int byteIndex = 0; byteIndex < numberOfBytes; ++byteIndex)
		{
			// Packs bits least significant first, the same order the stream constructor reads.
			UINT8 out = new UINT8(
					(bits.get(byteIndex * 8 + 0) ? 1 : 0) +
					(bits.get(byteIndex * 8 + 1) ? 2 : 0) +
					(bits.get(byteIndex * 8 + 2) ? 4 : 0) +
					(bits.get(byteIndex * 8 + 3) ? 8 : 0) +
					(bits.get(byteIndex * 8 + 4) ? 16 : 0) +
					(bits.get(byteIndex * 8 + 5) ? 32 : 0) +
					(bits.get(byteIndex * 8 + 6) ? 64 : 0) +
					(bits.get(byteIndex * 8 + 7) ? 128 : 0)
			);
			out.write(outputStream);
		}
	}

	int getNumberOfBytes()
	{
		// Rounds up, for example 13 bits gives 2 bytes.
		return(noOfBits() / 8 + (noOfBits() % 8 == 0 ? 0 : 1)); 
	}

	/**
	 * This is the BitSet's capacity, not noOfBits.
	 */
	public int size()
	{
		return(bits.size());
	}

	/**
	Returns the initial size, or the length of the bit set if that is larger.
	*/
	public int noOfBits()
	{
    	// For example, with initialSize 10 and highest set bit 12, length is 13, so 13 is
    	// returned.
    	return(bits.length() - 1 < initialSize ? initialSize : bits.length());
	}

	public boolean get(int bitIndex)
	{
		return(bits.get(bitIndex));
	}

	public void set(int index, boolean set)
	{
		bits.set(index, set);
	}
	
	public void set(int index)
	{
		set(index, true);
	}

	/**
	 * initialSize is not compared.
	 */
	public boolean equals(Object obj)
	{
		return(obj == this || (obj instanceof ADVBitSet && bits.equals(((ADVBitSet)obj).bits)));
	}

	public int hashCode()
	{
		return(bits.hashCode());
	}

	public String toString()
	{
		StringBuilder setBits = new StringBuilder("Set Bits");
		boolean isBitsSet = false;
		for (int i = 0; i < size(); i++)
		{
			if (this.get(i))
			{
				isBitsSet = true;
				setBits.append(':');
				setBits.append(i);
			}
		}
		if (!isBitsSet)
			setBits.append(":NONE");
		return(setBits.toString());
	}

	/**
	 * Returns the internal set itself, so changes through it affect this object.
	 */
	public BitSet getBitSet() {
		return bits;
	}
}
