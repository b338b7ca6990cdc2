/*
 * TFT counterpart of the PC model: a single eager instance wired to the TFT controller, which also
 * routes console and darkness data to it. dataChange sends comms-status data through the
 * base-class check chain. It hands ConsoleData or DarkMatter payloads to the controller setters,
 * which wake any thread blocked in changeOledBrightness waiting for them.
 */
package com.welvevia.commsstatus.model;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBackPlaneData;
import com.welvevia.adv.datatypes.ConsoleData;
import com.welvevia.panel.comms.CommsStatusDistributor;
import com.welvevia.panel.comms.KLV.deskcommands.DarkMatter;
import com.welvevia.panel.comms.MsgDistributor;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.util.ArrayList;
import java.util.List;

public class CommsTftStatusModel extends CommsStatusModel {

    private static CommsTftStatusModel commsStatusModel = new CommsTftStatusModel();
    /**
     * Typed as the TFT controller so dataChange can reach its setters, while the getter exposes it
     * only as the base type.
     */
    private CommsStatusModelTftController controller;


    private CommsTftStatusModel() {
        controller = new CommsStatusModelTftController();
        CommsStatusDistributor.getInstance().addListener(this);
        MsgDistributor.getInstance().addListener(this);
        activate();

    }

    public static CommsStatusModel getInstance() {
        return commsStatusModel;
    }

    public CommsStatusModelController getCommsStatusModelController() {
        return controller;
    }

    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        if (dataChange.getADVBaseKey() == ADVBaseKey.ADVCommsStatus) {
            ADVBackPlaneData backPlaneData = (ADVBackPlaneData) dataChange.getData();
            processBackPlaneData(backPlaneData);
        } else if (dataChange.getData() instanceof ConsoleData) {
            ConsoleData consoleData = (ConsoleData) dataChange.getData();
            controller.setConsoleData(consoleData);
        } else if (dataChange.getData() instanceof DarkMatter) {
            DarkMatter darkMatter = (DarkMatter) dataChange.getData();
            controller.setDarkMatter(darkMatter);
        }
    }

    /**
     * The console and darkness keys bring in the data the controller's setters need, and the
     * brightness reset waits on those setters.
     */
    public List<ADVKey> getADVKeys() {
        List<ADVKey> keys = new ArrayList<ADVKey>();
        keys.add(new ADVKey(ADVBaseKey.ADVCommsStatus));
        keys.add(new ADVKey(ADVBaseKey.ADVConsoleData));
        keys.add(new ADVKey(ADVBaseKey.ADVDarkness));
        return keys;
    }
}
