/*
 * Wraps a panel control event for sending. Its event type and length form the key under
 * KLV_PANEL_EVENT_SET, and its own write supplies the value bytes.
 */
package com.welvevia.panel.comms.KLV;

import com.welvevia.adv.KeyTypes;
import com.welvevia.panel.comms.panelcontrolevents.PanelControlEvent;

import java.io.IOException;
import java.io.OutputStream;

public class KLVPanelEventWriteSet extends KLVWriteSet {
    private final PanelControlEvent event;

    public KLVPanelEventWriteSet(PanelControlEvent event) {
        this.event = event;
    }

    public KeyLength getKeyLength() {
        return new KeyLength(KeyTypes.KLV_PANEL_EVENT_SET, event.getEventType(), event.getLength());
    }

    protected void write(OutputStream outputStream) throws IOException {
        event.write(outputStream);
    }
}
