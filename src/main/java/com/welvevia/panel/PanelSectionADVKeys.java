/*
 * Keeps, for one panel, a map from section number to a collection of ADV keys, held in a
 * ConcurrentHashMap; sections can be set outright, merged from another map or cleared.
 */
package com.welvevia.panel;

import com.welvevia.adv.ADVKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PanelSectionADVKeys {
	private Map<Integer, Collection<ADVKey>> sectionKeysForPanel = new ConcurrentHashMap<Integer, Collection<ADVKey>>();
	
	public PanelSectionADVKeys()
	{
		
	}
	/** method to add A collection of ADVKeys to a section of a panel
	 */
	public void addSectionADBKeystoPanel(Integer sec,Collection<ADVKey> keys)
	{
		// Replaces any collection already held for the section; the collection is stored as given,
		// not copied.
		sectionKeysForPanel.put(sec, keys);
	}

	public Map <Integer,Collection<ADVKey>>  getSectionADBKeys()
	{
		// Returns the live map, so changes through it affect this object.
		return sectionKeysForPanel;
	}
	
	/**
	 * For each section in the other map, its keys are appended in place to the collection already
	 * held, or to a new ArrayList when the section is new; held collections must allow addAll, and
	 * duplicate keys are kept. Because the held collection itself is extended, a collection passed
	 * to addSectionADBKeystoPanel is changed by a merge.
	 */
	public void mergeADBKeystoPanel(Map <Integer,Collection<ADVKey>>  otherADVKeys )
	{
		Iterator <Integer>iterator=otherADVKeys.keySet().iterator();
		while(iterator.hasNext())
		{
			Integer sectionID=iterator.next();
			 Collection <ADVKey> thisSectionKeys= sectionKeysForPanel.get(sectionID);
			 Collection <ADVKey>needtoCopySectionKeys=otherADVKeys.get(sectionID);
			 if(thisSectionKeys==null)
			 {
				 thisSectionKeys=new ArrayList<ADVKey>();
			 }
			 thisSectionKeys.addAll(needtoCopySectionKeys);
			 sectionKeysForPanel.put(sectionID, thisSectionKeys);
				 
		}
	}
	
	public void clearKeys()
	{
		sectionKeysForPanel.clear();
	}
}
