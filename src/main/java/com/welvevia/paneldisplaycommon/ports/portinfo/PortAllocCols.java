/*
 * Enum of port allocation table columns, each pairing a header label returned by toString with a
 * sample string of W characters returned by getColWidth rather than a number. DEFAULT_ERROR
 * carries an empty sample.
 */
package com.welvevia.paneldisplaycommon.ports.portinfo;

public enum  PortAllocCols {
    LEFT_REMOTE_PORT_NAME("Network Port Label", "WWWWWW"),
    LEFT_PORT_NAME("Local Port Label", "WWWWWW"),
    MIC_OPEN("Mic Open", "WWWW"),
    DESC("Desc", "WWWWWWWWWWWWWWW"),
    LOCATION("Location", "WWWWWWW"),
    TYPE("Type", "WWWWWW"),
    DIAG("Diag", "WWWWWWW"),
    DEFAULT_ERROR("Error", "");


    private String colName;
    private String colWidth;

        PortAllocCols(String name, String colWidth){
            this.colName = name;
            this.colWidth = colWidth;
        }

    public String getColWidth() {
        return colWidth;
    }

    public String toString(){
        return colName;
    }
}
