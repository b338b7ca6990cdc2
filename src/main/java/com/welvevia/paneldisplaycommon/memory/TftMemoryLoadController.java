/*
 * Turns memory-screen warnings into popups. As a listener it receives MEMORY_UPDATE events that
 * carry a MemoryDeskCmd, and for a MEMORY_SCREEN_ERROR at warning priority it fills in, sizes and
 * unhides one of its two dialogs. It then fires the event again, with that dialog as the closure,
 * so its own listeners can show it. Once dismissed, the dialogs fire back through getInstance with
 * a null event type. The single instance is created eagerly, and its two dialogs are built once
 * and reused for every message.
 */
package com.welvevia.paneldisplaycommon.memory;

import com.welvevia.adv.datatypes.MemoryDeskCmd;
import com.welvevia.adv.datatypes.MemoryScreenErrorMsgCmd;
import com.welvevia.common.gui.glasspane.StandardDialog;
import com.welvevia.memory.MemoryModel;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.util.DisplayConstants;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.EventNotifier;
import com.welvevia.util.event.EventType;

import java.awt.Dimension;

public class TftMemoryLoadController extends EventNotifier implements CEventListener {
    private static final TftMemoryLoadController INSTANCE = new TftMemoryLoadController();
    private MemoryOkDialog memoryOkDialog = new MemoryOkDialog(false);
    /**
     * Shown instead of the OK dialog when the warning marks a save as inaccessible.
     */
    private StandardDialog inaccessibleDialog = new InaccessibleSaveDialog(false);


    private TftMemoryLoadController() {
    }

    public static TftMemoryLoadController getInstance() {
        return INSTANCE;
    }

    public void eventGenerated(EventType eventType, Object closure, Object source) {
        if (eventType.equals(MemoryModel.MEMORY_UPDATE)) {
            MemoryDeskCmd command = (MemoryDeskCmd) closure;
            RequestType memCommandType = command.getMemoryDeskCommandType();
            // Other command types and other priorities are ignored, and no dialog changes.
            if (memCommandType == RequestType.MEMORY_SCREEN_ERROR) {
                MemoryScreenErrorMsgCmd memoryScreenErrorMsgCmd = (MemoryScreenErrorMsgCmd) command;
                if (memoryScreenErrorMsgCmd.getPriority() == MemoryScreenErrorMsgCmd.MsgPriority.MEMSCREEN_MSG_WARNING) {
                    boolean isInaccessibleSave = memoryScreenErrorMsgCmd.isInaccessibleSave();
                    if (isInaccessibleSave) {
                        String errorMsg = ((MemoryScreenErrorMsgCmd) command).getMessage().toString();

                        // Here the message is split with an argument of 70, whereas the OK dialog
                        // uses the one-argument form. Both dialogs get the full frame width and a
                        // 500 by 320 inner panel. Their height is 630 pixels on Utah panels and
                        // the frame height otherwise.
                        inaccessibleDialog.splitAndSetTitleMessage(errorMsg, 70);
                        inaccessibleDialog.setSize(new Dimension(DisplayConstants.FRAME_WIDTH, PanelType.isUtah() ? 630 : DisplayConstants.FRAME_HEIGHT));
                        inaccessibleDialog.setInnerPanelSize(500, 320);
                        inaccessibleDialog.setHidePopup(false);
                        fireEventChanged(eventType, inaccessibleDialog, this);
                    } else {
                        String errorMsg = ((MemoryScreenErrorMsgCmd) command).getMessage().toString();

                        memoryOkDialog.splitAndSetTitleMessage(errorMsg);
                        memoryOkDialog.setSize(new Dimension(DisplayConstants.FRAME_WIDTH, PanelType.isUtah() ? 630 : DisplayConstants.FRAME_HEIGHT));
                        memoryOkDialog.setInnerPanelSize(500, 320);
                        memoryOkDialog.setHidePopup(false);
                        fireEventChanged(eventType, memoryOkDialog, this);
                    }
                }
            }
        }
    }
}
