/*
 * Tracks a set of ADVKey values that subclasses can read; duplicates are absorbed by the HashSet.
 */
package com.welvevia.panel.gui.model;

import com.welvevia.adv.ADVKey;

import java.util.HashSet;
import java.util.Set;

public class CAbstractModel{
    protected final Set<ADVKey> advKeys = new HashSet<ADVKey>();


    public void addADVKey(ADVKey advKey) {
        advKeys.add(advKey);
    }

    public boolean removeADVKey(ADVKey advKey) {
        return advKeys.remove(advKey);
    }


}
