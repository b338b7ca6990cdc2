/*
 * Keeps one process-wide list of keys marked as global, held in a static list behind a singleton,
 * and answers whether a given key or key value is global.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.ADVKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GlobalKeyManager {

    private final static List<ADVKey> GLOBAL_KEY_LIST = new ArrayList<ADVKey>();
    private final static GlobalKeyManager instance = new GlobalKeyManager() ;
    
    public static GlobalKeyManager getInstance(){
        return instance ;
    }
    
    public void addGlobalKey(ADVKey key){
        GLOBAL_KEY_LIST.add(key) ;
    }
    
    /**
     * Each key in the collection removes only one occurrence, so a key added twice stays global
     * after one removal.
     */
    public void removeGlobalKeys(Collection<ADVKey> keys){
        for (ADVKey key : keys) {
            if (GLOBAL_KEY_LIST.contains(key)){
                GLOBAL_KEY_LIST.remove(key) ;
            }
        }
    }
    
    /**
     * Returns a new list of the keys that are not global, judged by ADVKey equality; the argument
     * itself is not changed.
     */
    public List<ADVKey> removeGlobalKeysFromList(List<ADVKey> removalKeyList){
        List<ADVKey> cleanedKeyList = new ArrayList<ADVKey>() ;
        for (ADVKey key : removalKeyList) {
            if (!GLOBAL_KEY_LIST.contains(key)){
                cleanedKeyList.add(key) ;
            }
        }
        return cleanedKeyList ;
    }
    
    /**
     * Matches on key value rather than object equality, so any global key with the same value
     * counts.
     */
    public boolean isGlobalKey(ADVPanelListener.AlternateMapKey comparisonKey){
        boolean result = false ;
        for (ADVKey key : GLOBAL_KEY_LIST) {
            if (key.getKeyValue() == comparisonKey.getKeyValue()){
                result = true ;
            }
        }
        return result ;
    }
    
    public boolean isGlobalKey(long keyValue){
        boolean result = false ;
        for (ADVKey key : GLOBAL_KEY_LIST) {
            if (key.getKeyValue() == keyValue){
                result = true ;
            }
        }
        return result ;
    }
}
