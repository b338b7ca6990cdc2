/*
 * Groups ADVKeys by section for one panel, delegating each key operation to a PanelSectionADVKeys
 * held in an AtomicReference that no method here replaces. Equality and hashing rest on the panel
 * id alone, not on the keys held.
 */
package com.welvevia.panel;

import com.welvevia.adv.ADVKey;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PanelADVKeys {

    private int panelId;
    private AtomicReference<PanelSectionADVKeys> sectionADVKeys = new AtomicReference<PanelSectionADVKeys>(new PanelSectionADVKeys());


    public PanelADVKeys(int panelID){
       this.panelId = panelID;
    }


    public void addSectionADBKeystoPanel(Integer sec, Collection<ADVKey> keys) {
        sectionADVKeys.get().addSectionADBKeystoPanel(sec, keys);
    }


    public int getPanelId() {
        return panelId;
    }


    public Map<Integer,Collection<ADVKey>> getSectionADVKeys(){
            return sectionADVKeys.get().getSectionADBKeys();
    }



    public void clearKeys(){
        sectionADVKeys.get().clearKeys();
    }
    
    /**
     * Merges only when both objects carry the same panel id; a different id returns with nothing
     * changed, and a null argument throws NullPointerException.
     */
    public void mergeADBKeystoPanel(PanelADVKeys additialPanelADVKeys) {
        if (additialPanelADVKeys.getPanelId() != this.getPanelId()) return;

        sectionADVKeys.get().mergeADBKeystoPanel(additialPanelADVKeys.getSectionADVKeys());
    }

    /**
     * Panel 3 hashes to 31 * 1 + 3 = 34; because equals also ignores the keys, two instances for
     * one panel count as duplicates in a hash set.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // only the panel id, matching equals
        result = prime * result + panelId;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        
        if( obj instanceof PanelADVKeys){
            PanelADVKeys copy = (PanelADVKeys) obj;
            equal = copy.getPanelId() == this.getPanelId();
        }
        return equal;
    }
}
