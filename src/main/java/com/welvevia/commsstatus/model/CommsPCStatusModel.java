/*
 * Singleton display model that passes comms-status back-plane data to the shared check chain in
 * its base class. The one instance is built eagerly when the class loads. Its constructor creates
 * a plain controller, registers with both distributors and then activates. Events keyed
 * ADVCommsStatus are acted on and all other data is ignored.
 */
package com.welvevia.commsstatus.model;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBackPlaneData;
import com.welvevia.panel.comms.CommsStatusDistributor;
import com.welvevia.panel.comms.MsgDistributor;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.util.ArrayList;
import java.util.List;

public class CommsPCStatusModel extends CommsStatusModel {

    private static CommsPCStatusModel commsStatusModel = new CommsPCStatusModel();
    private CommsStatusModelController controller;

    private CommsPCStatusModel() {
        controller = new CommsStatusModelController();
        // The controller is assigned before this instance is handed to the distributors, so any
        // event delivered from here on finds it non-null.
        CommsStatusDistributor.getInstance().addListener(this);
        MsgDistributor.getInstance().addListener(this);
        activate();

    }

    public CommsStatusModelController getCommsStatusModelController() {
        return controller;
    }

    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        if (dataChange.getADVBaseKey() == ADVBaseKey.ADVCommsStatus) {
            // A null payload is passed on and dropped by the null check in processBackPlaneData.
            ADVBackPlaneData backPlaneData = (ADVBackPlaneData) dataChange.getData();
            processBackPlaneData(backPlaneData);
        }
    }

    public static CommsStatusModel getInstance() {
        return commsStatusModel;
    }

    /**
     * Only the comms-status key is requested; the console and darkness keys are left out.
     */
    public List<ADVKey> getADVKeys() {
        List<ADVKey> keys = new ArrayList<ADVKey>();
        keys.add(new ADVKey(ADVBaseKey.ADVCommsStatus));
        return keys;
    }
}
