/*
 * Enum of the port order table's columns; PortOrderTableModel takes them by ordinal, so their
 * order here is the column order, and toString gives each header.
 */
package com.welvevia.paneldisplaycommon.ports.portinfo;

public enum  PortOrderCols{
    LEFT_PORT_NAME("Port Name"),
    MIC_OPEN("Mic Open"),
    DESC("Desc"),
    LOCATION("Location"),
    TYPE("Type"),
    SET("Set");


    private String name;

        PortOrderCols(String name){
            this.name = name;
        }


    public String toString(){
        return name;
    }


}
