package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants.LabelType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * The labels of a fader keyed by their type. Wire form is a UINT32 count followed by that many
 * ADVTypedLabel records; a type sent twice keeps the text read last.
 */
public class FaderLabelMap implements ADVData, ADVData.Updateable {

    private final Map<LabelType, String> labels = new EnumMap<>(LabelType.class);

    public FaderLabelMap() {
    }

    public FaderLabelMap(InputStream bais) throws IOException {
        setData(bais);
    }

    /**
     * Replaces every label with those read, so a type missing from the stream is dropped.
     *
     * @return true if the labels differ from those held before
     */
    @Override
    public boolean setData(InputStream bais) throws IOException {
        Map<LabelType, String> read = new EnumMap<>(LabelType.class);
        for (long count = UINT32.getLong(bais); count > 0; count--) {
            ADVTypedLabel label = new ADVTypedLabel(bais);
            read.put(label.getLabelType(), label.getLabelText());
        }
        boolean changed = !read.equals(labels);
        labels.clear();
        labels.putAll(read);
        return changed;
    }

    /**
     * Writes the labels in label type order.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        UINT32.writeLong(outputStream, labels.size());
        for (Map.Entry<LabelType, String> label : labels.entrySet()) {
            new ADVTypedLabel(label.getValue(), label.getKey()).write(outputStream);
        }
    }

    /**
     * @return the text of the label of this type, or null if there is none
     */
    public String get(LabelType type) {
        return labels.get(type);
    }

    public boolean containsKey(LabelType type) {
        return labels.containsKey(type);
    }

    /**
     * @return the label texts in label type order
     */
    public String[] getLabels() {
        return labels.values().toArray(new String[labels.size()]);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof FaderLabelMap && labels.equals(((FaderLabelMap) o).labels));
    }

    @Override
    public int hashCode() {
        return labels.hashCode();
    }

    @Override
    public String toString() {
        return labels.toString();
    }
}
