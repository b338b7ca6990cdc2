/*
 * Holds the parameter objects for one dynamics section as plain mutable references, with no
 * validation or copying of its own. Every field starts null until its setter runs.
 * DynCalc.getCoords reads the console, compressor and expander/gate entries from it and selects
 * compressor 1 or 2 by DynamicsType, so those entries must be set before a curve is calculated.
 */
package com.welvevia.paneldisplaycommon.dyn.model;

import com.welvevia.adv.datatypes.CompressorData;
import com.welvevia.adv.datatypes.ConsoleData;
import com.welvevia.adv.datatypes.DynamicsData;
import com.welvevia.adv.datatypes.DynamicsIndependenceData;
import com.welvevia.adv.datatypes.DynamicsPopupData;
import com.welvevia.adv.datatypes.ExpanderGateData;

public class DynDataHolder {

    /**
     * Read by DynCalc only for DYNAMICS1, both for the expander curve and for its in/out flag.
     */
    private ExpanderGateData expanderGateData;
    /**
     * DynCalc pairs compressor 1 with DYNAMICS1 and compressor 2 with DYNAMICS2.
     */
    private CompressorData compressor1Data;
    private CompressorData compressor2Data;
    private DynamicsData dynamicsData;
    /**
     * Its line-up value, in tenths, becomes DynCalc's operating level, which offsets every
     * threshold.
     */
    private ConsoleData consoleData;
    private DynamicsPopupData dynamicsPopupData;
    private DynamicsIndependenceData independence1Data;
    private DynamicsIndependenceData independence2Data;

    public ExpanderGateData getExpanderGateData() {
        return expanderGateData;
    }

    public void setExpanderGateData(ExpanderGateData expanderGateData) {
        this.expanderGateData = expanderGateData;
    }

    public CompressorData getCompressor1Data() {
        return compressor1Data;
    }

    public CompressorData getCompressor2Data() {
        return compressor2Data;
    }

    public DynamicsPopupData getPopupData() {
        return dynamicsPopupData;
    }

    public DynamicsIndependenceData getIndependence1Data() {
        return independence1Data;
    }

    public DynamicsIndependenceData getIndependence2Data() {
        return independence2Data;
    }

    public void setCompressor1Data(CompressorData compressor1Data) {
        this.compressor1Data = compressor1Data;
    }


    public void setCompressor2Data(CompressorData compressor2Data) {
        this.compressor2Data = compressor2Data;
    }

    public DynamicsData getDynamicsData() {
        return dynamicsData;
    }

    public void setDynamicsData(DynamicsData dynamicsData) {
        this.dynamicsData = dynamicsData;
    }

    public ConsoleData getConsoleData() {
        return consoleData;
    }

    public void setConsoleData(ConsoleData consoleData) {
        this.consoleData = consoleData;
    }

    public void setPopupData(DynamicsPopupData popupData) {
        this.dynamicsPopupData = popupData;
    }

    public void setIndependence1Data(DynamicsIndependenceData independenceData) {
        this.independence1Data = independenceData;
    }

    public void setIndependence2Data(DynamicsIndependenceData independenceData) {
        this.independence2Data = independenceData;
    }


}
