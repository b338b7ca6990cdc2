/*
 * Holds X and Y coordinate lists as copies made in the constructor, so later changes to the
 * caller's lists don't reach it. The getters return those copies themselves, and toString reports
 * only the two sizes.
 */
package com.welvevia.paneldisplaycommon.eq.model;

import java.util.ArrayList;
import java.util.List;

public class CoordHolder {

    private List xcoords;
    private List ycoords;

    public CoordHolder(List xcoords, List ycoords) {
        this.xcoords = new ArrayList(xcoords);
        this.ycoords = new ArrayList(ycoords);
    }

    public List getXcoords() {
        return xcoords;
    }

    public List getYcoords() {
        return ycoords;
    }

    public String toString() {
        String toString = "X cords ";
        toString += " size == " + xcoords.size();
        toString += " ,Y cords ";
        toString += " size == " + ycoords.size();
        return toString;
    }
}
