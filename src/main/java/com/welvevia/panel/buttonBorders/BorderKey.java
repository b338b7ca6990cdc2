/*
 * Pairs a colour with a border position as a map key. Equality and hash both depend on the two
 * values, so two keys built from the same pair find the same BorderFactory entry.
 */
package com.welvevia.panel.buttonBorders;

import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;

public class BorderKey {

    /**
     * Both fields are set only in the constructor, which keeps a key's hash stable while it sits
     * in a map.
     */
    private ColourNames colourName;
    private BorderPositon borderPositon;


    public BorderKey(ColourNames factoryColour, BorderPositon borderPositon) {
        colourName = factoryColour;
        this.borderPositon = borderPositon;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Mixes the two fields with the usual prime 31, position first. A null field adds 0, so a
        // key with null fields still hashes without error.
        result = prime * result + ((borderPositon == null) ? 0 : borderPositon.hashCode());
        result = prime * result + ((colourName == null) ? 0 : colourName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        BorderKey other = (BorderKey) obj;
        // Both fields are compared by reference with !=, so keys built from the same constants are
        // equal.
        if (borderPositon != other.borderPositon) {
            return false;
        }
        if (colourName != other.colourName) {
            return false;
        }
        return true;
    }
    
    

}
