/*
 * Holds four strings, one for each corner; they are set only by the constructor, and there are no
 * setters.
 */
package com.welvevia.util;

public class OledCornerStringData {

    /**
     * Each value may be null, since the constructor stores its arguments without checks.
     */
    private String topLeftString;
    private String topRightString;
    private String btmLeftString;
    private String btmRightString;

    public OledCornerStringData(String topLeftString, String topRightString, String btmLeftString, String btmRightString){
        this.topLeftString = topLeftString;
        this.topRightString = topRightString;
        this.btmLeftString = btmLeftString;
        this.btmRightString = btmRightString;
    }

    public String getTopLeftString() {
        return topLeftString;
    }

    public String getTopRightString() {
        return topRightString;
    }

    public String getBtmLeftString() {
        return btmLeftString;
    }

    public String getBtmRightString() {
        return btmRightString;
    }
}
