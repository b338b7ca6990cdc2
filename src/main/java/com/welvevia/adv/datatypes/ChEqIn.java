/*
 * Holds three EQ-in flags, two of them read in order from a stream. write emits only those two, so
 * the written form matches what the constructor consumes.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ChEqIn implements ADVData
{

	private final ADVBoolean EQ1_4In;
	private final ADVBoolean EQ5_6In;
	private final ADVBoolean EQSCIn;
	public ChEqIn(InputStream bais) throws IOException
	{
		EQ1_4In = new ADVBoolean(bais);
		EQ5_6In = new ADVBoolean(bais);
		// Not taken from the stream, so getEQSCIn returns true for every instance.
		EQSCIn = new ADVBoolean(true);
	}
	@Override
	public void write(OutputStream outputStream) throws IOException
	{
		EQ1_4In.write(outputStream);
		EQ5_6In.write(outputStream);
	}
	/**
	 * @return the eQ1_4In
	 */
	public boolean getEQ1_4In()
	{
		return EQ1_4In.getValue();
	}
	/**
	 * @return the eQ5_6In
	 */
	public boolean getEQ5_6In()
	{
		return EQ5_6In.getValue();
	}
	public boolean getEQSCIn()
	{
		return EQSCIn.getValue();
	}

}
