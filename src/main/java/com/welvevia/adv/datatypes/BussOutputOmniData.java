/*
 * Wraps a single flag value read from a stream and answers three on/off questions from its bits.
 * write sends back the whole value as read, with the same UINT16 encoding.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BussOutputOmniData implements ADVData
{

	private static final int TONE_IN_BIT = 0x01;

	private static final int TALKBACK_IN_BIT = 0x02;

	private static final int OUTPUT_LISTEN_IN_BIT = 0x04;

	/**
	 * Bits beyond the three masks are kept as read and written back unchanged.
	 */
	private final int bussOmdiData;

	public BussOutputOmniData(InputStream bais) throws IOException
	{
		bussOmdiData = UINT16.getInt(bais);
	}

	public boolean isOmniTone()
	{
		return (bussOmdiData & TONE_IN_BIT) != 0;
	}

	public boolean isOmniTalkback()
	{
		return (bussOmdiData & TALKBACK_IN_BIT) != 0;
	}

	public boolean isAllOutputListen()
	{
		return (bussOmdiData & OUTPUT_LISTEN_IN_BIT) != 0;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException
	{
		UINT16.writeInt(outputStream, bussOmdiData);
	}
}
