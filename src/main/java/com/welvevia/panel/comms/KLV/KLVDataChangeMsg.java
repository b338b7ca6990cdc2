/*
 * Lets read sets expose the AudioDisplayDataChangeEvent they decoded.
 */
package com.welvevia.panel.comms.KLV;

import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

public interface KLVDataChangeMsg {

    AudioDisplayDataChangeEvent getDataChange();
}
