package com.welvevia.adv.datatypes;

/**
 * Map key pairing a panel area with a section; two keys are equal when both fields match.
 */
public class AreaSectionKey {

    private final int area;
    private final int section;

    public AreaSectionKey(int area, int section) {
        this.area = area;
        this.section = section;
    }

    public int getArea() {
        return area;
    }

    public int getSection() {
        return section;
    }

    @Override
    public int hashCode() {
        return 31 * area + section;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AreaSectionKey other = (AreaSectionKey) obj;
        return area == other.area && section == other.section;
    }
}
