/*
 * Keeps one model per dynamics section that gathers compressor, expander/gate, console, popup and
 * independence data from display change events into a shared DynDataHolder and exposes the
 * computed curve as a one-series chart dataset. dataChange stores each datum, and for compressor,
 * expander/gate and console changes it calls updateCalculation. That method either computes
 * coordinates through DynCalc at once, when painting is not possible, or queues a change key and
 * starts a 40 ms Swing timer whose listener recomputes and fires DYN_GRAPH_UPDATE once the queue
 * drains. SampleXYDataset reads the shared dataSetCoordHolder lazily whenever the chart asks for a
 * point.
 */
package com.welvevia.paneldisplaycommon.dyn.model;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.AreaSectionPathPSM;
import com.welvevia.adv.datatypes.CompressorData;
import com.welvevia.adv.datatypes.ConsoleData;
import com.welvevia.adv.datatypes.DynamicsData;
import com.welvevia.adv.datatypes.DynamicsIndependenceData;
import com.welvevia.adv.datatypes.DynamicsPopupData;
import com.welvevia.adv.datatypes.ExpanderGateData;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.PanelPathInfoModel;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.DisplayEventListener;
import com.welvevia.panel.gui.PanelPaint;
import com.welvevia.paneldisplaycommon.eq.model.CoordHolder;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.Timer;

import org.jfree.data.xy.AbstractXYDataset;
import org.jfree.data.xy.XYDataset;

/**
 * Class holding all the data for the Dyn/Gate/Expander screens and displays.
 *
 */
public class DynModel extends AbstractDisplayModel implements DisplayEventListener {

    public static final EventType DYN_GRAPH_UPDATE = new DefaultEventType();
    public static final EventType DYN_INDEPENDENCE_UPDATE = new DefaultEventType();
    public static final EventType DYN_SELECTED = new DefaultEventType();

    /**
     * One slot per DynamicsType, indexed by getDynId() minus one.
     */
    private static DynModel[] instances;

    static {
        instances = new DynModel[2];
    }

    /**
     * Set to true when index 1 compressor data reaches this model, and overwritten by each
     * ADVDynamicsSelection boolean.
     */
    private boolean useCompressorTwoData;
    private DynDataHolder dynBandEQDataHolder = new DynDataHolder();
    private DynamicsType dynamicsType;
    private CoordHolder dataSetCoordHolder;
    private SampleXYDataset dataset;
    /**
     * Pending change keys: 1 for compressor, 2 for expander/gate and 4 for console;
     * updateCalculation keeps at most one copy of each.
     */
    private ConcurrentLinkedQueue<DynamicDataHolderKey> dynCalcQueue =
                     new ConcurrentLinkedQueue<DynamicDataHolderKey>();

    /**
     * Runs only while queued changes wait; started by updateCalculation and stopped by
     * TimerActionListener after a calculation.
     */
    private Timer dynTimer;

    /**
     * Both compressor slots start as new objects, so the first incoming datum is compared field by
     * field against their values.
     */
    private CompressorData compressorTwoData = new CompressorData();
    private CompressorData compressorOneData = new CompressorData();
    private DynamicsPopupData dynamicsPopupData = new DynamicsPopupData();

    private DynModel(DynamicsType dynamicsType) {
        this.dynamicsType = dynamicsType;
        dataset = new SampleXYDataset();
        dynTimer = new Timer(40, new TimerActionListener());
    }

    /**
     * Creates each model lazily; synchronized so that concurrent first calls get the same object,
     * e.g. DYNAMICS2 always maps to slot 1.
     */
    public static synchronized DynModel getInstance(DynamicsType dynamicsType) {


        if (instances[dynamicsType.getDynId() - 1] == null) {
            instances[dynamicsType.getDynId() - 1] = new DynModel(dynamicsType);
        }
        return instances[dynamicsType.getDynId() - 1];

    }

    /**
     * Method: getDataSet()
     *
     * @return XYDataset
     */
    public XYDataset getDataSet() {
        return dataset;
    }

    /**
     * Nine subscription keys: compressor data at indices 0 and 1, expander/gate at 0, four
     * unindexed keys, and independence display data at 0 and 1.
     */
    public List<ADVKey> getADVKeys() {
        List<ADVKey> keys = new ArrayList<ADVKey>();

        for (int i = 0; i < 2; i++) {
            keys.add(new ADVKey(ADVBaseKey.ADVCompressorData, i));
        }

        keys.add(new ADVKey(ADVBaseKey.ADVExpanderGateData, 0));

        keys.add(new ADVKey(ADVBaseKey.ADVDynamicsData));
        keys.add(new ADVKey(ADVBaseKey.ADVConsoleData));
        keys.add(new ADVKey(ADVBaseKey.ADVDynamicsSelection));
        keys.add(new ADVKey(ADVBaseKey.ADVDynamicsPopupData));

        for (int i = 0; i < 2; i++) {
            keys.add(new ADVKey(ADVBaseKey.ADVDynamicsIndepDisplayData, i));
        }

        return keys;
    }

    /**
     * Dispatches on the runtime type of the data; the ADVDynamicsSelection check below runs after
     * the type chain.
     */
    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        ADVData data = dataChange.getData();
        boolean haschanged = false;
        // Compressor data
        if (dataChange.getData() instanceof CompressorData) {
            CompressorData compdata = (CompressorData) dataChange.getData();
            // Compressor events count only when their index matches this model, so DYNAMICS1 takes
            // index 0 and DYNAMICS2 takes index 1.
            if (isCurrentDynamicsType(dataChange)) {
                if (dataChange.getEncKey().getIndex() == 0) {
                    // A recalculation is triggered only by a change in the in or independence
                    // flags, threshold, ratio or makeup gain; the new object is stored either way.
                    haschanged = (compressorOneData == null ||
                            compdata.isCompIn() != compressorOneData.isCompIn() ||
                            compdata.isCompIndependence() != compressorOneData.isCompIndependence());
                    if (!haschanged) {
                        haschanged =
                                (compdata.getCompThreshold() != compressorOneData.getCompThreshold() ||
                                        compdata.getCompRatio() != compressorOneData.getCompRatio() ||
                                        compdata.getMakeupGain() != compressorOneData.getMakeupGain());
                    }
                    compressorOneData = compdata;
                } else if (dataChange.getEncKey().getIndex() == 1) {
                    haschanged = (compressorTwoData == null ||
                            compdata.isCompIn() != compressorTwoData.isCompIn() ||
                            compdata.isCompIndependence() != compressorTwoData.isCompIndependence());
                    if (!haschanged) {
                        haschanged =
                                (compdata.getCompThreshold() != compressorTwoData.getCompThreshold() ||
                                        compdata.getCompRatio() != compressorTwoData.getCompRatio() ||
                                        compdata.getMakeupGain() != compressorTwoData.getMakeupGain());
                    }
                    compressorTwoData = compdata;
                    useCompressorTwoData = true;

                }
                // Both compressor slots are written back to the holder on every matching event, so
                // the holder always mirrors the latest stored data.
                dynBandEQDataHolder.setCompressor1Data(compressorOneData);
                dynBandEQDataHolder.setCompressor2Data(compressorTwoData);
                if (haschanged) {
                    updateCalculation(dataChange.getEncKey().getIndex(), new DynamicDataHolderKey(1));
                }
            }
        }
        // ADVExpanderGateData data
        else if (data != null && data instanceof ExpanderGateData) {
            // Expander/gate data is stored for any index, but it triggers a recalculation only
            // when the index matches this model.
            dynBandEQDataHolder.setExpanderGateData((ExpanderGateData) data);
            if (isCurrentDynamicsType(dataChange)) {
                updateCalculation(dataChange.getEncKey().getIndex(), new DynamicDataHolderKey(2));
            }
        }
        // DynamicsData data
        else if (data != null && data instanceof DynamicsData) {
            // Stored only; isAutomixSelected reads it, and no calculation or event follows.
            dynBandEQDataHolder.setDynamicsData((DynamicsData) data);
        }
        // Dynamics popup data
        else if (data != null && data instanceof DynamicsPopupData) {
            dynamicsPopupData = (DynamicsPopupData) dataChange.getData();
            dynBandEQDataHolder.setPopupData(getPopupData());
        }
        // Dynamics Independence data
        else if (data != null && data instanceof DynamicsIndependenceData) {
            // Index 0 or 1 picks the slot; any other index stores nothing, yet the event below
            // still fires with that index.
            if (dataChange.getEncKey().getIndex() == 0) {
                dynBandEQDataHolder.setIndependence1Data((DynamicsIndependenceData) data);
            } else if (dataChange.getEncKey().getIndex() == 1) {
                dynBandEQDataHolder.setIndependence2Data((DynamicsIndependenceData) data);
            }
            fireEventChanged(DYN_INDEPENDENCE_UPDATE, Integer.valueOf(dataChange.getEncKey().getIndex()), this);
        }
        // Desk output
        else if (data != null && data instanceof ConsoleData) {
            ConsoleData consdata = (ConsoleData) data;
            dynBandEQDataHolder.setConsoleData(consdata);
            // Console data triggers a recalculation for any index, without the type check the
            // other kinds use.
            updateCalculation(dataChange.getEncKey().getIndex(), new DynamicDataHolderKey(4));

        }

        // Matched by base key rather than data type; the cast requires ADVBoolean data for this
        // key, and DYN_SELECTED carries no payload.
        if (dataChange.getADVBaseKey() == ADVBaseKey.ADVDynamicsSelection) {
            ADVBoolean dyndata = (ADVBoolean) dataChange.getData();
            useCompressorTwoData = dyndata.getValue();
            fireEventChanged(DYN_SELECTED);

        }


    }

    private boolean isCurrentDynamicsType(AudioDisplayDataChangeEvent dataChange) {
        // Event key indices are zero-based: dynId 1 matches index 0 and dynId 2 matches index 1.
        return (dynamicsType.getDynId() == dataChange.getEncKey().getIndex() + 1);
    }

    private DynamicsPopupData getPopupData() {
        return dynamicsPopupData;
    }

    public boolean isCompressor2() {
        return useCompressorTwoData;
    }

    public boolean isAutomixSelected() {
        if (dynBandEQDataHolder.getDynamicsData() != null) {
            // True only for link2 values from 9 to 16 inclusive, e.g. 9 and 16 give true while 8
            // and 17 give false.
            return dynBandEQDataHolder.getDynamicsData().getLink2() >= 9 &&
                    dynBandEQDataHolder.getDynamicsData().getLink2() <= 16;
        } else {
            return false;
        }

    }

    /**
     * Recalculates the coordinates directly when painting is not possible,
     * otherwise queues the change for the timer.
     */
    private void updateCalculation(int index, DynamicDataHolderKey dynHolderKey) {
        // Nothing happens until canUpdateCalculation reports the data this type needs.
        if (canUpdateCalculation()) {
            if (!PanelPaint.getInstance().canPaint()) {
                int panelType = PanelType.isUtah() ? 3 : 1;
                // Without area-section info the previous coordinates stay in place.
                AreaSectionPathPSM areaSectionPathInfo =
                        PanelPathInfoModel.getInstance().getAreaSectionInfo(panelType, getSectionId());
                if (areaSectionPathInfo != null) {
                    dataSetCoordHolder = DynCalc.instance().getCoords(dynBandEQDataHolder,
                            areaSectionPathInfo.getPathID(), dynamicsType);
                }
                // This direct path neither queues a key nor fires DYN_GRAPH_UPDATE, so listeners
                // must repaint on their own.
                return;
            }
            if (!dynTimer.isRunning()) {
                // Coalescing merges backed-up timer ticks into one.
                dynTimer.setCoalesce(true);
                dynTimer.start();
            }
            // Remove then add moves the key to the tail and keeps a single copy, e.g. queue [1, 4]
            // plus 1 becomes [4, 1].
            dynCalcQueue.remove(dynHolderKey);
            dynCalcQueue.add(dynHolderKey);

        }

    }

    /**
     * DYNAMICS1 needs compressor 1, expander/gate and console data; the other type needs
     * compressor 2 and console data.
     */
    private boolean canUpdateCalculation() {
        boolean result = false;

        if (dynamicsType == DynamicsType.DYNAMICS1) {
            result = dynBandEQDataHolder.getCompressor1Data() != null &&
                    dynBandEQDataHolder.getExpanderGateData() != null &&
                    dynBandEQDataHolder.getConsoleData() != null;
        } else {
            result = dynBandEQDataHolder.getCompressor2Data() != null &&
                    dynBandEQDataHolder.getConsoleData() != null;
        }
        return result;
    }

    private class TimerActionListener implements ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Each tick polls one key and calculates only when that leaves the queue empty; with
            // three distinct keys queued, the calculation runs on the third tick, about 120 ms
            // later.
            if (dynCalcQueue.size() > 0) {
                DynamicDataHolderKey lastpBand = null;
                DynamicDataHolderKey tempBand = dynCalcQueue.poll();
                if (tempBand != null) {
                    lastpBand = tempBand;
                }
                if (lastpBand != null && dynCalcQueue.size() == 0) {
                    int panelType = PanelType.isUtah() ? 3 : 1;
                    AreaSectionPathPSM areaSectionPathInfo =
                            PanelPathInfoModel.getInstance().getAreaSectionInfo(panelType, getSectionId());
                    if (areaSectionPathInfo != null) {
                        dataSetCoordHolder = DynCalc.instance().getCoords(dynBandEQDataHolder,
                                areaSectionPathInfo.getPathID(), dynamicsType);
                    }

                    // Payload 0 is fixed; stopping the timer means the next queued change starts
                    // it again.
                    fireEventChanged(DYN_GRAPH_UPDATE, Integer.valueOf(0), this);
                    dynTimer.stop();

                }
            }
        }

    }

    /**
     * Class: DynModel$SampleXYDataset
     * <p/>
     * Successor of AbstractXYDataset
     *
     */
    private class SampleXYDataset extends AbstractXYDataset implements XYDataset {

        /**
         * Chart index j is scaled by 4.5 and truncated to pick a coordinate entry, e.g. 1 gives 4,
         * 2 gives 9 and 99 gives 445; Y is element 2 of that entry in the X list, or 0 when there
         * are no coordinates.
         */
        public Number getY(int i, int j) {
            j = (int) (j * 4.5);
            Double val = new Double(0);
            if ((dataSetCoordHolder != null) && (dataSetCoordHolder.getXcoords() != null)
                    && (dataSetCoordHolder.getXcoords().get(j) != null)) {
                double[] xVals = (double[]) dataSetCoordHolder.getXcoords().get(j);
                val = new Double(xVals[2]);
                // Debug output reads the Y entry at the element positions given by the DynTypes
                // ids COMP 0, EXP 1, GAIN 2 and ALL 3.
                if (WelveviaLogger.getLogger(LoggingCategory.DYN_CALCS).isDebugEnabled()) {
                    String value = "X [" + val + "] -->";
                    double[] val1 = (double[]) dataSetCoordHolder.getYcoords().get(j);
                    value += " compThresh " + val1[DynTypes.COMP.getId()];
                    value += ", expThresh " + val1[DynTypes.EXP.getId()];
                    value += ", comp Gain " + val1[DynTypes.GAIN.getId()];
                    value += ",All Gain " + val1[DynTypes.ALL.getId()];
                    WelveviaLogger.getLogger(LoggingCategory.DYN_CALCS).debug(value);
                }
            }

            return val;
        }

        /**
         * X is the ALL element of the matching entry in the Y list, with the same 4.5 stride and 0
         * as the default.
         */
        public Number getX(int i, int j) {
            j = (int) (j * 4.5);
            Double val = new Double(0);
            if ((dataSetCoordHolder != null) && (dataSetCoordHolder.getYcoords() != null) &&
                    (dataSetCoordHolder.getYcoords().get(j) != null)) {

                double[] val1 = (double[]) dataSetCoordHolder.getYcoords().get(j);
                val = new Double(val1[DynTypes.ALL.getId()]);

            }
            return val;
        }

        /**
         * One unnamed series of 100 points, which with the stride reads entries 0 to 445.
         */
        public int getSeriesCount() {
            return 1;
        }

        public Comparable<String> getSeriesKey(int i) {
            return "";
        }

        public int getItemCount(int i) {
            return 100;
        }
    }

    /**
     * Returns the live shared holder that dataChange keeps updating.
     */
    public DynDataHolder getEQDataHolder() {
        return dynBandEQDataHolder;
    }


    /**
     * Queue key whose equality depends only on the change code, so remove in updateCalculation
     * finds an earlier key with the same code.
     */
    private static class DynamicDataHolderKey {
        private int currentChange;

        public DynamicDataHolderKey(int currChange) {
            currentChange = currChange;
        }

        public int getCurrentChange() {
            return currentChange;
        }

        public boolean equals(Object obj) {
            boolean isEqual = false;
            if (obj instanceof DynamicDataHolderKey) {
                DynamicDataHolderKey otherKey = (DynamicDataHolderKey) obj;
                isEqual = otherKey.getCurrentChange() == this.getCurrentChange();
            }
            return isEqual;
        }
    }
}
