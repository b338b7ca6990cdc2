/*
 * Holds a list of patched sync sources. On the stream they appear as a UINT32 count, then for each
 * source two UINT8 values and an ADVString, passed to the PatchedSyncSource constructor. The
 * no-argument constructor seeds six default entries. getPatchedSyncSource maps keys 0 to 6 onto
 * those six list positions.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVPatchedSyncSource implements ADVData
{
	private List<PatchedSyncSource> patchedSyncSources;

	public ADVPatchedSyncSource()
	{
		List<PatchedSyncSource> newPatchedSyncSources = new ArrayList<PatchedSyncSource>();
		newPatchedSyncSources.add(new PatchedSyncSource());
		newPatchedSyncSources.add(new PatchedSyncSource());
		newPatchedSyncSources.add(new PatchedSyncSource());
		newPatchedSyncSources.add(new PatchedSyncSource());
		newPatchedSyncSources.add(new PatchedSyncSource());
		newPatchedSyncSources.add(new PatchedSyncSource());
		setPatchedSyncSources(newPatchedSyncSources);
	}

	public ADVPatchedSyncSource(InputStream bais) throws IOException
	{
		List<PatchedSyncSource> newPatchedSyncSources = new ArrayList<PatchedSyncSource>();

		long numberOfSources = UINT32.getLong(bais);

		for (long i = 0; i < numberOfSources; i++)
		{
			// Java evaluates arguments left to right, so the first UINT8 read goes to the first
			// parameter and the string is read last.
			newPatchedSyncSources.add(new PatchedSyncSource(UINT8.getInt(bais), UINT8.getInt(bais), new ADVString(bais).getStringData()));
		}
		setPatchedSyncSources(newPatchedSyncSources);
	}

	@Override
	public void write(OutputStream outputStream) throws IOException
	{
		// Not implemented
	}

	public List<PatchedSyncSource> getPatchedSyncSources()
	{
		return patchedSyncSources;
	}

	/**
	 * Being final, this can be called from the constructors without a subclass override running on
	 * a half-built object.
	 */
	public final void setPatchedSyncSources(List<PatchedSyncSource> syncSources)
	{
		this.patchedSyncSources = syncSources;
	}

	/**
	 * Key 1 gives index 0, key 6 gives index 5, and key 0 also gives index 5. With six entries, a
	 * key above 6 or below 0 makes List.get throw IndexOutOfBoundsException.
	 */
	public PatchedSyncSource getPatchedSyncSource(int key)
	{
		// Going from 1 - 6 down to 0 - 5
		int tempKey = key - 1;

		// 6 is the 0 key
		if (tempKey == -1)
		{
			tempKey = 5;
		}
		return getPatchedSyncSources().get(tempKey);
	}

	/**
	 * The result starts with a space and each entry is followed by one, so an empty list gives a
	 * single space.
	 */
	public String toString()
	{
		String toString = " ";
		for (PatchedSyncSource patchedSyncSource : patchedSyncSources)
		{
			toString += patchedSyncSource.toString() + " ";
		}
		return toString;
	}
}
