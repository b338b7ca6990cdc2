/*
 * Holds a panel layout's identifiers, type, source filename and list of panel areas, and finds the
 * touch screen area by name. The area list is created once and handed out only through
 * getPanelAreas, so areas are added by changing the list that method returns.
 */
package com.welvevia.panel.layouts;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.OneToMany;
import javax.persistence.Transient;

public class PanelLayoutFile {



    public static final String METER_PANEL = "MeterPanel";
    /**
     * The area name that getTouchScreenArea matches against.
     */
    public static final String TOUCH_SCREEN = "TouchScreen";
    public static final String REGISTRATION_TEMPLATE = "Registration";

    private Integer panelLayoutID;
    private String panelLayoutName;
    private String panelTypeID;
    private String panelTypeFamily;

    private String filename;

    private final ArrayList<PanelArea> panelAreas;



    public PanelLayoutFile() {
        panelAreas = new ArrayList<PanelArea>();
    }

    public Integer getPanelLayoutID() {
        return panelLayoutID;
    }

    public void setPanelLayoutID(Integer panelLayoutID) {
        this.panelLayoutID = panelLayoutID;
    }

    public String getPanelLayoutName() {
        return panelLayoutName;
    }

    public void setPanelLayoutName(String panelLayoutName) {
        this.panelLayoutName = panelLayoutName;
    }

    public String getPanelTypeFamily() {
        return panelTypeFamily;
    }

    public void setPanelTypeFamily(String panelTypeFamily) {
        this.panelTypeFamily = panelTypeFamily;
    }

    public void setPanelTypeID(String panelTypeID) {
        this.panelTypeID = panelTypeID;
    }



    /**
     * Returns the same field as getPanelLayoutName, and getPanelTypeName likewise returns
     * panelTypeID.
     */
    public String getLayoutName() {
        return panelLayoutName;
    }

    public String getPanelTypeName() {
        return panelTypeID;
    }

    public int getPanelAreaCount() {
        return panelAreas.size();
    }


    /**
     * Unboxes panelLayoutID, so it throws NullPointerException if the ID was never set.
     */
    public int getLayoutID() {
        return panelLayoutID;
    }

    public String getPanelTypeID() {
        return panelTypeID;
    }



    /**
     * Under JPA the areas form a one-to-many association, and every persistence operation on the
     * layout cascades to them.
     */
    @OneToMany(cascade={CascadeType.ALL})
    public List<PanelArea> getPanelAreas() {
        return panelAreas;
    }


    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Returns the first area whose name equals TOUCH_SCREEN exactly, case included, or null if
     * none matches. An area with a null name earlier in the list throws NullPointerException here.
     */
    @Transient
    public PanelArea getTouchScreenArea(){
        PanelArea touchScreen = null;
        for (PanelArea panelArea : panelAreas) {
            if (panelArea.getAreaName().equals(PanelLayoutFile.TOUCH_SCREEN)) {
                touchScreen = panelArea;
                break;
            }
        }
        return touchScreen;
    }

}
