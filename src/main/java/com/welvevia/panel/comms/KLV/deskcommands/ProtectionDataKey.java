/*
 * Pairs a RemotePortID with a change type index as a sortable, hashable key, ordered by port first
 * and then by index.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.RemotePortID;

public class ProtectionDataKey  implements Comparable<ProtectionDataKey>{
    private RemotePortID remotePortId;
    private Integer changeTypeIndex;

    public ProtectionDataKey(
            RemotePortID remotePortId,
            Integer changeTypeIndex) {
        this.remotePortId = remotePortId;
        this.changeTypeIndex = changeTypeIndex;
    }

    public RemotePortID getRemotePortId() {
        return remotePortId;
    }

    public Integer getChangeTypeIndex() {
        return changeTypeIndex;
    }

    /**
     * compareTo, equals and hashCode all read this index, so changing it while the key is held in
     * a hash set or a sorted map leaves the key in the wrong place.
     */
    public void setChangeTypeIndex(Integer newVal){
        changeTypeIndex = newVal;
    }

    /**
     * Compares ports first; the index decides only between keys for the same port. Both fields
     * must be non-null, or this throws.
     */
    @Override
    public int compareTo(ProtectionDataKey comp) {
        int result =  remotePortId.compareTo(comp.remotePortId);
        if (result == 0){
             result =   changeTypeIndex.compareTo(comp.changeTypeIndex);

        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) { return false; }
        // The getClass check means an instance of a subclass never equals a ProtectionDataKey.
        if (getClass() != obj.getClass()) { return false; } else {
            ProtectionDataKey compareObj = (ProtectionDataKey)obj;
            return  (remotePortId.equals(compareObj.getRemotePortId()) &&
                    (changeTypeIndex.equals(compareObj.getChangeTypeIndex())));

        }
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal keys hash alike.
        int result = remotePortId.hashCode();
        result = 31 * result + changeTypeIndex.hashCode();
        return result;
    }
}
