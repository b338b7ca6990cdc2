package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Block update flag.
 * FORMAT:
 *   Block Update?             - ADVBoolean
 */
public class ADVBlockUpdate implements ADVData, ADVData.Immutable
{
	private final ADVBoolean blockUpdate;
	private boolean blockUpdateActionable;

	private final long id;

	public ADVBlockUpdate(final InputStream bais) throws IOException
	{
		blockUpdate = new ADVBoolean(bais);
		// The id is the construction time in milliseconds, not read from the stream. Two updates
		// made in the same millisecond share an id.
		id = System.currentTimeMillis();
		if (WelveviaLogger.getLogger(LoggingCategory.BLOCK_UDPDATES).isDebugEnabled())
		{
			WelveviaLogger.getLogger(LoggingCategory.BLOCK_UDPDATES).debug("READ FROM MCS Block Update -->" + blockUpdate + " , id " + id);
		}
	}

	public ADVBlockUpdate(final boolean bais)
	{
		blockUpdate = new ADVBoolean(bais);
		id = System.currentTimeMillis();
	}

	@Override
	public void write(final OutputStream outputStream) throws IOException
	{

	}

	public boolean isBlockUpdate()
	{
		return blockUpdate.getValue();
	}

	public long getID()
	{
		return id;
	}

	/**
	 * FALSE unless it has been set to TRUE.
	 */
	public boolean isBlockUpdateActionable()
	{
		return blockUpdateActionable;
	}

	/**
	 * This flag is local state only: the stream constructor does not read it and write() does not
	 * send it.
	 */
	public void setBlockUpdateActionable(boolean blockUpdateActionable)
	{
		this.blockUpdateActionable = blockUpdateActionable;
	}
}
