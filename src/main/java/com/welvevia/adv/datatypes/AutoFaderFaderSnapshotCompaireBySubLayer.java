/*
 * Orders snapshot entries by sub-layer, but only when they share a fader number; entries on
 * different faders compare as equal, and AutoFaderSnapshotData applies it after sorting by fader.
 */
package com.welvevia.adv.datatypes;

import java.util.Comparator;

public class AutoFaderFaderSnapshotCompaireBySubLayer implements
		Comparator<AutoFaderFaderSnapshot>
{

	@Override
	public int compare(AutoFaderFaderSnapshot o1, AutoFaderFaderSnapshot o2)
	{
		int retVal = 0;
		if(o1.getFaderNumber().getValue() == o2.getFaderNumber().getValue()){
			if(o1.getSubLayer().getValue() > o2.getSubLayer().getValue()){
				retVal = 1;
			}else if(o1.getSubLayer().getValue() < o2.getSubLayer().getValue()){
				retVal = -1;
			}
		}
		return retVal;
	}

}
