package com.welvevia.panel.event;

import com.welvevia.panel.BlockUpdateControl;

/**
 * Console PC copy of an audio display event. silentUpdate is not copied and starts false.
 */
public class ConsolePCAudioDisplayDataChangeEvent extends AudioDisplayDataChangeEvent {

    /**
     * Copies the key, data and extendedData from the given event, which must be non-null.
     */
    public ConsolePCAudioDisplayDataChangeEvent(AudioDisplayDataChangeEvent realAudioDisplayDataChangeEvent) {
        super(realAudioDisplayDataChangeEvent.getEncKey(), realAudioDisplayDataChangeEvent.getData(), 
                realAudioDisplayDataChangeEvent.getExtendedData());
    }
    
    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        
        if (this != obj && obj != null) {
            // Not this and has a value
            if (obj instanceof AudioDisplayDataChangeEvent) {
                AudioDisplayDataChangeEvent other = (AudioDisplayDataChangeEvent) obj;
                // If the blocker is hiding this key from updates then we don't want to add it to the set, we need to be the same as anything else with the same store key...
                // We also need to be the same as the Audio Display version so that we can remove dupes...
                isEqual = !BlockUpdateControl.getInstance().checkExcludedKey(getEncKey()) && getEncKey().equals(other.getEncKey());

                // A null extendedData only matches a null extendedData on the other.
                // A non-null value has to be equal.
                if( getExtendedData() != null ) {
                	isEqual = isEqual && other.getExtendedData() != null && getExtendedData().equals(other.getExtendedData());
                } else {
                	isEqual = isEqual && other.getExtendedData() == null;
                }
           }
            else {
                isEqual = false;
            }
        }
        
        return isEqual;
    }
}
