/*
 * Declares how desk commands and control-press events are handed on for sending.
 */
package com.welvevia.common.gui;

import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

public interface Distributor {

    void sendDeskCommand(WriteableDeskCommand command);

    void sendControlPressEvent(DeskControlId buttonId, int i, int target, boolean currentValue);
}
