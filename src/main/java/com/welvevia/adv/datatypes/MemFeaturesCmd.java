/*
 * Memory desk command carrying a list of feature records and which of them is current. The
 * constructor reads a feature count, the current feature uuid and an append flag, then that many
 * MemFeatureObject records. It finally resolves the current feature by uuid. processDeskCommand
 * hands the whole command to the message handler wrapped in a MemoryDeskCommandEvent.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.panel.event.MemoryDeskCommandEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MemFeaturesCmd implements ActionableDeskCommand, MemoryDeskCmd {

    private UINT32 numberFeatures;
    private ADVString currentFeatureUUID;
    private MemFeatureObject currentFeature;
    private ADVBoolean append;
    private List<MemFeatureObject> featureList;
    private RequestType requestType;

    public MemFeaturesCmd(InputStream bais, RequestType requestType) throws IOException {
        this.requestType = requestType;
        numberFeatures = new UINT32(bais);
        currentFeatureUUID = new ADVString(bais);
        append = new ADVBoolean(bais);
        featureList = new ArrayList<MemFeatureObject>();
        // The loop bound is the count read from the stream, so a count of zero yields an empty
        // list and currentFeature stays null.
        for (int i = 0; i < numberFeatures.getValue(); i++) {
            featureList.add(new MemFeatureObject(bais));
        }
        findCurrentFeature();
    }

    /**
     * Scans the whole list without stopping, so when several records share the uuid the last match
     * wins; with no match currentFeature remains null.
     */
    private void findCurrentFeature() {
        for (MemFeatureObject feature : featureList) {
            if (feature.getUuid().equals(currentFeatureUUID)) {
                currentFeature = feature;
            }
        }
    }

    public UINT32 getNumberFeatures() {
        return numberFeatures;
    }

    public String getCurrentFeatureUUID() {
        return currentFeatureUUID.getStringData();
    }

    public MemFeatureObject getCurrentFeature() {
        return currentFeature;
    }

    public List<MemFeatureObject> getFeatureList() {
        return featureList;
    }

    @Override
    public RequestType getMemoryDeskCommandType() {
        return requestType;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));
    }
}
