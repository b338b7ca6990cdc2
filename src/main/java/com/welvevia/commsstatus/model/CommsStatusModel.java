/*
 * Abstract base for the comms-status display models. It gives empty bodies to the listener hooks
 * they don't use and holds the routine that turns back-plane data into a status event. Subclasses
 * supply the controller and the subscribed keys. processBackPlaneData asks the controller's checks
 * in a fixed order and stops at the first that claims the data, so at most one check fires per
 * call.
 */
package com.welvevia.commsstatus.model;

import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBackPlaneData;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.DisplayEventListener;
import com.welvevia.panel.event.MemoryDeskCommandEvent;
import com.welvevia.panel.event.TemplateSelectionEvent;

import java.util.List;

public abstract class CommsStatusModel extends AbstractDisplayModel implements DisplayEventListener {

    public void processTemplateSelectionEvent(TemplateSelectionEvent event) {

    }

    public void processMemoryDeskCommandEvent(MemoryDeskCommandEvent event) {

    }

    public void processPostTemplateLoaded() {

    }

    public void createImageFile() {

    }

    public void debugListener() {

    }

    public abstract void dataChange(AudioDisplayDataChangeEvent dataChange);

    public abstract CommsStatusModelController getCommsStatusModelController();

    public abstract List<ADVKey> getADVKeys();

    protected void processBackPlaneData(ADVBackPlaneData backPlaneData) {
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
            WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "Received Back plane data");
        }
        // Null data is logged as received and then dropped, so the last fired status stays in
        // force.
        if (backPlaneData == null) {
            return;
        }
        CommsStatusModelController commsStatusModelController = getCommsStatusModelController();
        // Checks run in order; the first one that handles the data stops the rest
        if (commsStatusModelController.processNoLinks(backPlaneData)) {
            return;
        }
        if (commsStatusModelController.processMCSError(backPlaneData)) {
            return;
        }
        // This check must come before processLink1. Take link 1 up, link 2 down, the link 1 SBC
        // inactive and the link 2 SBC active: processLink1 would report COMMS_OK, but this check
        // fires SECONDARY_MCS_PRIMARY_LINK_ERROR first.
        if (commsStatusModelController.processSecondaryMcsPrimaryLink(backPlaneData)) {
            return;
        }
        if (commsStatusModelController.processLink1(backPlaneData)) {
            return;
        }
        if (commsStatusModelController.processLink2(backPlaneData)) {
            return;
        }
    }
}
