package com.welvevia.adv.datatypes;

import com.welvevia.panel.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Fader patch views for the filter chosen by MCFaderPatchView. Wire order: the layer, sublayer
 * and channel filter bytes that command sent, a UINT32 view count, then per view a PathPatchView
 * followed by an INT32 count of its input channel patch entries, as DirectInputView reads them.
 */
public class FaderPatchViewDisplay implements ADVData {

    private final List<PathPatchView> views = new ArrayList<>();

    public FaderPatchViewDisplay(InputStream bais) throws IOException {
        // the three filter bytes echo the request, read to advance the stream
        for (int filter = 0; filter < 3; filter++) {
            UINT8.getInt(bais);
        }
        for (long count = UINT32.getLong(bais); count > 0; count--) {
            PathPatchView view = new PathPatchView(bais);
            List<AbstractPatchTableEntry> entries = new ArrayList<>();
            // A count of zero or less reads no entries.
            for (int entry = INT32.getInt(bais); entry > 0; entry--) {
                entries.add(new ChannelPatchTableEntry(bais, Feature.INPUT_FEATURE, 0));
            }
            view.setInput1Entries(entries);
            views.add(view);
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }
}
