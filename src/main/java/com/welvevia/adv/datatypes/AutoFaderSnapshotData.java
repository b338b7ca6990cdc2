/*
 * Decodes one auto-fader snapshot: its id and name, on/off delay and fader up/down times, an off
 * level and an inverted flag, followed by a counted list of per-fader entries. The stream
 * constructor reads the fixed header and then each entry, keeps only entries with fader numbers
 * below 1000, and sorts the kept list by fader number and then by sub-layer within each fader. Row
 * accessors map a table row to a list index by subtracting the snapshot id. Equality and hashing
 * use the id alone.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// CHECKSTYLE:OFF
public class AutoFaderSnapshotData implements ADVData
{
	private INT16	id;
	private ADVString	name;
	private INT16		onDelayTime;
	private INT16		faderUpTime;
	private INT16		offDelayTime;
	private INT16		faderDownTime;
	private INT16		offLevel;
	private ADVBoolean	inverted;
	/**
	 * Holds the count read from the stream before filtering, so it can be larger than
	 * autoFaderList.size(); iterate over the list size instead.
	 */
	private UINT16		numberAutoFaderFaderSnapshots;

	private List<AutoFaderFaderSnapshot>	autoFaderList;

	public AutoFaderSnapshotData()
	{
		super();
		id = new INT16( 0 );
		name = new ADVString( "AutoFaderSnapshotData" );
		onDelayTime = new INT16( 0 );
		faderUpTime = new INT16( 0 );
		offDelayTime = new INT16( 0 );
		faderDownTime = new INT16( 0 );
		offLevel = new INT16( 0 );
		inverted = new ADVBoolean( false );
		numberAutoFaderFaderSnapshots = new UINT16( 0 );
		autoFaderList = new ArrayList<AutoFaderFaderSnapshot>();
	}

	public AutoFaderSnapshotData(int id)
	{
		super();
		this.id = new INT16( id );
		// The displayed name is one-based: id 0 gives "AutoFader 1", and id 3 gives "AutoFader 4".
		name = new ADVString( "AutoFader " + (this.id.getValue() + 1) );
		onDelayTime = new INT16( 0 );
		faderUpTime = new INT16( 0 );
		offDelayTime = new INT16( 0 );
		faderDownTime = new INT16( 0 );
		offLevel = new INT16( 0 );
		inverted = new ADVBoolean( false );
		numberAutoFaderFaderSnapshots = new UINT16( 0 );
		autoFaderList = new ArrayList<AutoFaderFaderSnapshot>();
	}

	public AutoFaderSnapshotData(InputStream bais) throws IOException
	{
		super();
		id = new INT16( bais );
		name = new ADVString( bais );
		onDelayTime = new INT16( bais );
		faderUpTime = new INT16( bais );
		offDelayTime = new INT16( bais );
		faderDownTime = new INT16( bais );
		offLevel = new INT16( bais );
		inverted = new ADVBoolean( bais );
		numberAutoFaderFaderSnapshots = new UINT16( bais );
		autoFaderList = new ArrayList<AutoFaderFaderSnapshot>();
		for( int i = 0; i < numberAutoFaderFaderSnapshots.getValue(); i++ )
		{
			// Every counted entry is read even when it is then dropped, so the stream ends up
			// positioned at the end of this record.
			AutoFaderFaderSnapshot autoFaderFaderSnapshot = new AutoFaderFaderSnapshot( bais );
			if( autoFaderFaderSnapshot.getFaderNumber().getValue() < 1000 )
			{
				autoFaderList.add( autoFaderFaderSnapshot );
			}
		}
		// The first sort uses the natural ordering by fader number; Collections.sort is stable,
		// and the second pass compares sub-layers only for entries on the same fader, treating all
		// others as equal.
		Collections.sort( autoFaderList );
		Collections.sort( autoFaderList, new AutoFaderFaderSnapshotCompaireBySubLayer() );
	}

	@Override
	public void write(OutputStream outputStream) throws IOException
	{

	}

	public INT16 getId()
	{
		return id;
	}

	public ADVString getName()
	{
		return name;
	}

	public INT16 getOnDelayTime()
	{
		return onDelayTime;
	}

	public INT16 getFaderUpTime()
	{
		return faderUpTime;
	}

	public INT16 getOffDelayTime()
	{
		return offDelayTime;
	}

	public INT16 getFaderDownTime()
	{
		return faderDownTime;
	}

	public INT16 getOffLevel()
	{
		return offLevel;
	}

	public ADVBoolean getInverted()
	{
		return inverted;
	}

	public UINT16 getNumberAutoFaderFaderSnapshots()
	{
		return numberAutoFaderFaderSnapshots;
	}

	public List<AutoFaderFaderSnapshot> getAutoFaderList()
	{
		return autoFaderList;
	}

	public void setID(INT16 id)
	{
		this.id = id;
	}

	public void setName(ADVString name)
	{
		this.name = name;
	}

	public void setOnDelayTime(INT16 onDelayTime)
	{
		this.onDelayTime = onDelayTime;
	}

	public void setFaderUpTime(INT16 faderUpTime)
	{
		this.faderUpTime = faderUpTime;
	}

	public void setOffDelayTime(INT16 offDelayTime)
	{
		this.offDelayTime = offDelayTime;
	}

	public void setFaderDownTime(INT16 faderDownTime)
	{
		this.faderDownTime = faderDownTime;
	}

	public void setOffLevel(INT16 offLevel)
	{
		this.offLevel = offLevel;
	}

	public void setInverted(ADVBoolean inverted)
	{
		this.inverted = inverted;
	}

	public void setNumberAutoFaderFaderSnapshots(
			UINT16 numberAutoFaderFaderSnapshots)
	{
		this.numberAutoFaderFaderSnapshots = numberAutoFaderFaderSnapshots;
	}

	public AutoFaderFaderSnapshot getAutoFaderFaderSnapshot(int row)
	{
		AutoFaderFaderSnapshot autoFaderFaderSnapshot = null;

		// The row is offset by the id: with id 2, row 5 reads list index 3; a row below the id or
		// past the end of the list throws IndexOutOfBoundsException.
		int index = row - getId().getValue();

		autoFaderFaderSnapshot = getAutoFaderList().get( index );

		return autoFaderFaderSnapshot;
	}

	public ADVBoolean getAutoFaderFaderSnapshotEnabled(int row)
	{
		return getAutoFaderFaderSnapshot( row ).getEnabled();
	}

	public DeskConstants.LayerNumber getAutoFaderFaderSnapshotLayerNumber(int row)
	{
		return getAutoFaderFaderSnapshot( row ).getLayerNumber();
	}

	public INT16 getAutoFaderFaderSnapshotFaderNumber(int row)
	{
		return getAutoFaderFaderSnapshot( row ).getFaderNumber();
	}

	public UINT8 getAutoFaderFaderSnapshotSubLayer(int row)
	{
		return getAutoFaderFaderSnapshot( row ).getSubLayer();
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Only the id is hashed, which matches equals, so two snapshots with the same id and
		// different contents are equal and collide in hash sets and maps.
		result = prime * result + ( ( id == null ) ? 0 : id.hashCode() );
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if( this == obj )
			return true;
		if( obj == null )
			return false;
		if( getClass() != obj.getClass() )
			return false;
		AutoFaderSnapshotData other = (AutoFaderSnapshotData) obj;
		if( id == null )
		{
			if( other.id != null )
				return false;
		}
		else if( !id.equals( other.id ) )
			return false;
		return true;
	}

	@Override
	public String toString()
	{
		return "AutoFaderSnapshotData{" + "autoFaderList=" + autoFaderList + ", id=" + id + ", name=" + name
				+ ", onDelayTime=" + onDelayTime + ", faderUpTime=" + faderUpTime + ", offDelayTime=" + offDelayTime
				+ ", faderDownTime=" + faderDownTime + ", offLevel=" + offLevel + ", inverted=" + inverted
				+ ", numberAutoFaderFaderSnapshots=" + numberAutoFaderFaderSnapshots + '}';
	}
}
