/*
 * Joins ADVData and OtherOption with a set of ADV keys and a file name that can be read and set.
 */
package com.welvevia.domain;

import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.panel.gui.options.OtherOption;

import java.util.Set;

public interface Persistent extends ADVData, OtherOption {

    public Set<ADVKey> getADVKeys();
    public String getFileName();
    public void setFileName(String fileName);
}
