package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * An array of leg labels, a single string with each label on a new line, used to determine the section of the port label
 * used for sorting.
 *
 */
public class PortSortLabelSuffixesData extends ADVMultiLineString {

    public enum Leg {
        LEFT,
        RIGHT,
        CENTER,
        LFE,
        LEFT_SURROUND,
        RIGHT_SURROUND
    }

    /**
     * Filled by the constructors and setLabel.
     */
    private final Map<Leg, String> suffixes = new HashMap<Leg, String>();

    public PortSortLabelSuffixesData(String[] legLabels) {
        super(legLabels);
        for (int i = 0; i < Leg.values().length; i++) {
            String label = "";
            if (legLabels != null && i < legLabels.length) {
                label = legLabels[i];
            }
            suffixes.put(Leg.values()[i], label);
        }
    }


    public PortSortLabelSuffixesData(InputStream bais) throws IOException {
        super(bais);
        String[] labels = getStringData();
        // Lines map to legs by position. A missing line gives "" and extra lines are ignored.
        for (int i = 0; i < Leg.values().length; i++) {
            String label = "";
            if (labels != null && i < labels.length) {
                label = labels[i];
            }
            suffixes.put(Leg.values()[i], label);
        }

    }

    public void setLabel(Leg leg, String label) {
        suffixes.put(leg, label);
    }

    public String getLabel(Leg leg) {
        String label = suffixes.get(leg);
        // Never null: an unset leg reads as "".
        return label == null ? "" : label;
    }

}
