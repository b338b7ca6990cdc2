/*
 * Mutable holder that pairs a sync source index with a video source number, a description and a
 * lock status string. It has no stream form of its own. The no-argument constructor gives index 0,
 * source 0 and the description "DEFAULT PATCH".
 */
package com.welvevia.adv.datatypes;

public class PatchedSyncSource {  

    private int syncSourceIndex;
    private int videoSourceNumber;
    private String description;
    /**
     * Starts empty and is changed only by setStatus; neither constructor sets it.
     */
    private String lockStatus = "";
    
    public PatchedSyncSource() {
        syncSourceIndex = 0;
        videoSourceNumber = 0;
        description = "DEFAULT PATCH";
    }
    
    /**
     * The setters it calls are final, so a subclass cannot override behaviour that runs during
     * construction.
     */
    public PatchedSyncSource(int syncSourceIndex, int videoSourceNumber, String description) {
        setSyncSourceIndex(syncSourceIndex);
        setVideoSourceNumber(videoSourceNumber);
        setDescription(description);
    }
    
    public int getSyncSourceIndex() {
        return syncSourceIndex;
    }

    public final void setSyncSourceIndex(int syncSourceIndex) {
        this.syncSourceIndex = syncSourceIndex;
    }

    public int getVideoSourceNumber() {
        return videoSourceNumber;
    }

    public final void setVideoSourceNumber(int videoSourceNumber) {
        this.videoSourceNumber = videoSourceNumber;
    }

    public String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
    
    public void setStatus(String status) {
        this.lockStatus = status;
    }
    
    public String getLockStatus() {
        return lockStatus;
    }
    
    public String toString() {
        return "syncSourceIndex " + syncSourceIndex + " videoSourceNumber " + videoSourceNumber + " description " + description + " lockStatus " + lockStatus;
    }
}
