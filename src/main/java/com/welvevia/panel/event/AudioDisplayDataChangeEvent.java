package com.welvevia.panel.event;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.panel.BlockUpdateControl;

/**
 * One data update for a single ADV key. extendedData may be null or may carry a qualifier, such as
 * a PathId, that separates updates on the same key.
 */
public class AudioDisplayDataChangeEvent implements DisplayUpdateEvent
{
    private final ADVKey encKey;
    private final ADVData data;
    private final Object extendedData;
    /**
     * Defaults to false. It is not part of equals, so two events that differ only here still count
     * as duplicates.
     */
    private boolean silentUpdate;

    public AudioDisplayDataChangeEvent(ADVKey encKey, ADVData data, Object extendedData)
    {
        this.encKey = encKey;
        this.data = data;
        this.extendedData = extendedData;
    }

    public ADVKey getEncKey()
    {
        return encKey;
    }

    public ADVBaseKey getADVBaseKey()
    {
        return encKey.getAdvBaseKey();
    }

    public ADVData getData()
    {
        return data;
    }

    public Object getExtendedData()
    {
        return extendedData;
    }

    /**
     * Works only when extendedData is a PathId or null. Any other type throws ClassCastException.
     */
    public PathId getAlternatePathId()
    {
        return (PathId) extendedData;
    }

    @Override
    public String toString() {
        // data must be non-null here, or this throws NullPointerException.
        return "Key " + encKey + " Data type " + data.getClass().getName() + " Value:" + data.toString()+ " ExtendedData "+extendedData + " , ADVBaseKey -->" +getADVBaseKey();
    }

    public boolean isSilentUpdate()
    {
        return silentUpdate;
    }

    public void setSilentUpdate(boolean silentUpdate)
    {
        this.silentUpdate = silentUpdate;
    }
    
    // Equals and hashcode override...
    
    @Override
    public int hashCode() {
        // NOTE as we need to remove dupes in sets this has to be the same.
        return 42;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        
        if (this != obj && obj != null) {
            // Not this and has a value
            if (obj instanceof AudioDisplayDataChangeEvent) {
                // A null extendedData on either side never matches. Two updates for the same key
                // are merged only when both carry equal, non-null qualifiers.
                AudioDisplayDataChangeEvent other = (AudioDisplayDataChangeEvent) obj;
                // If the blocker is hiding this key from updates then we don't want to add it to the set, we need to be the same as anything else with the same store key...
                isEqual = !BlockUpdateControl.getInstance().checkExcludedKey(getEncKey()) && getEncKey().equals(other.getEncKey())
                        &&  getExtendedData() != null && other.getExtendedData() != null && getExtendedData().equals(other.getExtendedData());
            }
            else {
                isEqual = false;
            }
        }
        
        return isEqual;
    }

    /**
     * Counts this event with the blocker only when the blocker accepts its key.
     */
    public void incrementBlockUpdate() {
        if(isValid()){
            BlockUpdateControl.getInstance().incrementCount();
        }
    }

    public boolean isValid() {
        return BlockUpdateControl.getInstance().isValidKey(getEncKey());
    }
}
