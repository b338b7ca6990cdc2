/*
 * Serializable value holder for one template section: the panel layout and area it sits in, its
 * path selection mode, and its width and height. The full constructor and one setter turn an
 * integer path mode into a PathSelectionMode by its position in values(), while the other setter
 * takes the enum directly. The other fields are stored as given, and a no-arg instance leaves them
 * all null until they are set.
 */
package com.welvevia.panel.parser;

import com.welvevia.util.DeskConstants;
import com.welvevia.util.DeskConstants.PathSelectionMode;

import java.io.Serializable;

/**
 * Section information, having
 * - panelLayoutID
 * - Area
 * - Path Mode
 * - Width/Height
 */
public class TemplateSectionInfo implements Serializable {
    /**
     * Boxed Integers, so an unset value stays null; the getters return them unchanged, so callers
     * that unbox them must handle null.
     */
    private Integer panelLayoutID;
    private Integer panelAreaID;
    private PathSelectionMode pathSelectionMode;
    private Integer sectionWidth;
    private Integer sectionHeight;

    public Integer getPanelLayoutID() {
        return panelLayoutID;
    }

    /**
     * No-arg constructor
     */
    public TemplateSectionInfo() {
    }


    public TemplateSectionInfo(Integer panelLayoutID,
                               Integer panelAreaID,
                               Integer pathSelectionMode,
                               Integer sectionWidth,
                               Integer sectionHeight) {
        this.panelLayoutID = panelLayoutID;
        this.panelAreaID = panelAreaID;
        // The integer is an ordinal: 0 maps to the first PathSelectionMode constant, 1 to the
        // second, and so on. A value out of range throws ArrayIndexOutOfBoundsException, and a
        // null value throws NullPointerException when it is unboxed.
        this.pathSelectionMode = PathSelectionMode.values()[pathSelectionMode];
        this.sectionWidth = sectionWidth;
        this.sectionHeight = sectionHeight;
    }

    public Integer getPanelAreaID() {
        return panelAreaID;
    }

    public PathSelectionMode getPathSelectionMode() {
        return pathSelectionMode;
    }

    public Integer getSectionWidth() {
        return sectionWidth;
    }

    public Integer getSectionHeight() {
        return sectionHeight;
    }

    public void setPanelAreaID(Integer panelAreaID) {
        this.panelAreaID = panelAreaID;
    }

    public void setPanelLayoutID(Integer panelLayoutID) {
        this.panelLayoutID = panelLayoutID;
    }

    /**
     * Uses the same ordinal lookup as the constructor, so the same range and null rules apply.
     */
    public void setPathSelectionMode(Integer pathSelectionMode) {
        this.pathSelectionMode = DeskConstants.PathSelectionMode.values()[pathSelectionMode];
    }

    public void setPathSelectionMode(PathSelectionMode pathSelectionMode) {
        this.pathSelectionMode = pathSelectionMode;
    }

    public void setSectionHeight(Integer height) {
        this.sectionHeight = height;
    }

    public void setSectionWidth(Integer width) {
        this.sectionWidth = width;
    }
}
