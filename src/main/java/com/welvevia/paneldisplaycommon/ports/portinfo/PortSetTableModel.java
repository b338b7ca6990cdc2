/*
 * Contract for table models that can find the entity heading a numbered port set.
 */
package com.welvevia.paneldisplaycommon.ports.portinfo;

import com.welvevia.adv.datatypes.SetListEntity;

public interface PortSetTableModel {
    public SetListEntity getFirstPortOfSet(int setNumber);
}
