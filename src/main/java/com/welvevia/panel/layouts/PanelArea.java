/*
 * Models a named area of a panel as an ordered list of control rows, with optional OLED grid
 * dimensions and a link to an adjacent area by ID. Rows are appended through addControlRow or by
 * changing the list that getPanelControls returns, which is the same list.
 */
package com.welvevia.panel.layouts;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PanelArea {
    public static final Log logger = LogFactory.getLog(PanelArea.class);

    private long id;
    private int panelAreaID;
    private String panelAreaName;
    private ArrayList<ControlRow> panelControls;
    private Integer numOledRows;
    private Integer numOledCols;
    /**
     * Stays -1 until setAdjacentPanelAreaID is called.
     */
    private int adjacentPanelAreaID = -1;


    /**
     * Creating the list here lets addControlRow work before any call to setPanelControls.
     */
    public PanelArea(){
        this.panelControls = new ArrayList<ControlRow>();
    }

    /**
     * Gets the component id.
     *
     * @return - the component id
     */
    public long getId() {
        return id;
    }
    /**
     * Sets the component id.
     *
     * @param id - the component id.
     */

    public void setId(long id) {
        this.id = id;
    }


    public Integer getPanelAreaID() {
        return panelAreaID;
    }

    /**
     * Appends at the end, and ArrayList.add always returns true.
     */
    public boolean addControlRow(ControlRow newControlRow) {

        return panelControls.add(newControlRow);
    }

    public String getAreaName() {
        return panelAreaName;
    }

    public List<ControlRow> getPanelControls() {
        return panelControls;
    }

    public void setNumOledRows(Integer value){
        this.numOledRows = value;
    }

    public Integer getNumOledRows(){
        return this.numOledRows;
    }

    public Integer getNumOledCols() {
        return numOledCols;
    }

    public void setNumOledCols(Integer numOledCols) {
        this.numOledCols = numOledCols;
    }

    /**
     * Returns only the area name, so it is null if no name has been set.
     */
    @Override
    public String toString() {
        return getAreaName();
    }

    public String getPanelAreaName() {
        return panelAreaName;
    }

    public void setPanelAreaName(String panelAreaName) {
        this.panelAreaName = panelAreaName;
    }

    /**
     * The Integer is unboxed into an int field, so passing null throws NullPointerException.
     */
    public void setPanelAreaID(Integer panelAreaID) {
        this.panelAreaID = panelAreaID;
    }

    public void setPanelControls(ArrayList<ControlRow> panelControls) {
        this.panelControls = panelControls;
    }



    public int getAdjacentPanelAreaID() {
        return adjacentPanelAreaID;
    }

    public void setAdjacentPanelAreaID(int adjacentPanelAreaID) {
        this.adjacentPanelAreaID = adjacentPanelAreaID;
    }
}
