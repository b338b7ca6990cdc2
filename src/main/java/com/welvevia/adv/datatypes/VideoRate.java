package com.welvevia.adv.datatypes;

/**
 * Plain holder pairing an index with display text; it is not ADVData, so it has no wire form.
 */
public class VideoRate {

    private int index;
    private String description;

    public VideoRate(int index, String description){
        setIndex(index);
        setDescription(description);
    }

    public VideoRate(){
        this.index = 0;
        this.description = "DEFAULT VR";
    }

    public int getIndex() {
        return index;
    }

    /**
     * Final because the constructor calls it; an override would run before a subclass finished
     * initialising.
     */
    public final void setIndex(int index) {
        this.index = index;
    }

    public String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "index " + index + " description " + description;
    }
}
