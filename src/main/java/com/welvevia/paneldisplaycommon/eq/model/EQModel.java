/*
 * Keeps the equaliser band settings for one channel and turns them into a frequency-response curve
 * that a JFreeChart graph can plot. Incoming band data is sorted by biquad index into three
 * holders: main (0-5), side chain (6-7) and alternate (8-13). The changed band is then queued for
 * recalculation. A 20 ms Swing timer drains the queue one band per tick, recomputes that holder's
 * coordinates through EqCalc and fires update events. While the panel cannot paint, bands are
 * processed at once and a dirty flag defers the events until canPaintEvent reports that painting
 * is possible again.
 */
package com.welvevia.paneldisplaycommon.eq.model;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.EQAlternate;
import com.welvevia.adv.datatypes.EqualiserBand;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.DisplayEventListener;
import com.welvevia.panel.gui.PanelPaint;
import com.welvevia.panel.gui.PanelPaintListener;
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
 * The Class EQModel.
 */
public class EQModel extends AbstractDisplayModel
        implements DisplayEventListener, PanelPaintListener {
    /**
     * EQ_GRAPH_UPDATE and EQ_DATA_UPDATE carry the biquad index of the band just processed, while
     * EQ_GRAPH_TYPE_UPDATE carries 0.
     */
    public static final EventType EQ_GRAPH_UPDATE = new DefaultEventType();
    private static final EventType EQ_DATA_UPDATE = new DefaultEventType();
    public static final EventType EQ_GRAPH_TYPE_UPDATE = new DefaultEventType();

    /**
     * Each plotted point stands for a window of SKIP raw coordinates, so point n reads raw index
     * 3*n plus an offset of 0 to 3.
     */
    private static final int SKIP = 3;

    private transient boolean eqIsDyn = false;
    /**
     * The holders for the main and alternate banks take six bands each, and the side-chain holder
     * takes two.
     */
    private final transient EQDataHolder eqBandEQDataHolder = new EQDataHolder(6);
    private final transient EQDataHolder eqAltBandEQDataHolder = new EQDataHolder(6);
    private final transient EQDataHolder sideChainBandEQDataHolder =
            new EQDataHolder(2);
    private transient EQAlternate eqAlt;

    private final transient SampleXYDataset dataset;
    private final transient Timer eqtimer;
    /**
     * Bands waiting for recalculation, with at most one entry per biquad index because updateEqQue
     * removes the older entry before adding the new one.
     */
    private final transient ConcurrentLinkedQueue<EqualiserBandKey> eqCalcQueue =
            new ConcurrentLinkedQueue<EqualiserBandKey>();
    /**
     * isDirty records that coordinates were recomputed while painting was off, so canPaintEvent
     * must still drain the queue and fire events.
     */
    private boolean isDirty;
    private boolean canPaint;

    /**
     * Instantiates a new eQ model.
     */
    public EQModel() {
        dataset = new SampleXYDataset();
        // Each tick processes a single queued band, and the timer stops itself once the queue is
        // empty.
        eqtimer = new Timer(20, new TimerActionListener());
        PanelPaint.getInstance().addListener(this);
    }

    /**
     * Checks if EQ is based on side chain feed.
     *
     * @return true, if dyn filters are turned on
     */
    public boolean isEQDyn() {
        return eqIsDyn;
    }

    /**
     * Setting the type of EQ filters used. Either normal or dyn
     *
     * @param eqIsDyn wether to use dyn
     */
    public void setisEQDyn(boolean eqIsDyn) {
        this.eqIsDyn = eqIsDyn;
        fireEventChanged(EQ_GRAPH_TYPE_UPDATE, 0, this);
    }

    /**
     * Picks the curve to plot: the alternate bank when it is active, otherwise the side chain when
     * dyn filters are on, otherwise the main bank.
     */
    private CoordHolder getCoordHolder() {
        return
                isAltFilter() ?
                eqAltBandEQDataHolder.getDataSetCoordHolder()
                        :
                        (isEQDyn() ?
                                sideChainBandEQDataHolder.getDataSetCoordHolder() :
                        eqBandEQDataHolder.getDataSetCoordHolder());
    }

    /**
     * Get the data set for the graph
     *
     * @return the data set for the graph.
     */
    public XYDataset getDataSet() {
        return dataset;
    }

    /**
     * Subscribes to the fourteen equaliser-band indexes 0-13 that dataChange routes to the
     * holders, plus the alternate-switch key.
     */
    @Override
    public List<ADVKey> getADVKeys() {
        List<ADVKey> keys = new ArrayList<ADVKey>();
        for (int i = 0; i < 14; i++) {
            keys.add(new ADVKey(ADVBaseKey.ADVEqualiserBand, i));
        }
        keys.add(new ADVKey(ADVBaseKey.ADVAlternate));
        return keys;
    }

    @Override
    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        final ADVData data = dataChange.getData();
        if (data instanceof EqualiserBand) {
            EqualiserBand eqBand = (EqualiserBand)data;
            final int index = dataChange.getEncKey().getIndex();
            EqualiserBandKey eqBandKey = new EqualiserBandKey(eqBand);
            // Stamps the band with its index, because processEqBand, the queue's equality test and
            // the events all read the index back from the band itself.
            eqBand.setCurrentBiquad(index);

            // Index 6 maps to side-chain slot 0 and index 10 to alternate slot 2. Indexes of 14 or
            // more are ignored.
            if (index > 5 && index < 8) {
                sideChainBandEQDataHolder.setEqBand(eqBand, index - 6);
            } else if (index > 7 && index < 14) {
                eqAltBandEQDataHolder.setEqBand(eqBand, index - 8);
            } else {
                if (index < 6) {
                    eqBandEQDataHolder.setEqBand(eqBand, index);
                }
            }
            // The timer is started only when painting is possible, so otherwise the band is
            // processed right here and the queue keeps its key until canPaintEvent drains it.
            updateEqQue(eqBandKey, canPaint);
            if (! canPaint) {
                EqualiserBand band = eqBandKey.getEqualiserBand();
                if (band != null) {
                    processEqBand(band);
                }
            }
        } else if (data instanceof EQAlternate) {
            // Changing the alternate switch moves the plotted curve to another holder, so all
            // bands of the active bank are queued again.
            eqAlt = (EQAlternate)data;

            if (canPaint) {
                refresh();
            }
        }
    }

    private void updateEqQue(EqualiserBandKey eqBandKey, final boolean canPaint) {
        if (eqBandKey != null) {
            // Removing the older entry keeps only the newest settings of each biquad in the queue.
            // For example, three quick changes to band 2 leave one pending entry.
            if (eqCalcQueue.remove(eqBandKey)) {
                if (WelveviaLogger.getLogger(LoggingCategory.EQ_CALCS).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.EQ_CALCS)
                            .debug("removing -> " + eqBandKey.getEqualiserBand());
                }
            }
            // Coalescing merges ticks that pile up on a busy event thread, so the 20 ms timer does
            // not fire in bursts.
            if (! eqtimer.isRunning() && canPaint) {
                eqtimer.setCoalesce(true);
                eqtimer.start();
            }
            eqCalcQueue.add(eqBandKey);
        }
    }

    /**
     * Redraws the curve being controlled
     */
    public void refresh() {
        // Side-chain coordinates are computed at once and then queued again so that the events
        // fire through the timer.
        if (isEQDyn()) {
            EqCalc.instance()
                    .getCoords(sideChainBandEQDataHolder);
            for (int i = 0; i < 2; i++) {
                if (sideChainBandEQDataHolder.getEqBand(i) != null) {
                    updateEqQue(new EqualiserBandKey(sideChainBandEQDataHolder
                                                             .getEqBand(i)),
                                true);
                }
            }
        } else {
            if (isAltFilter()) {
                for (int i = 0; i < 6; i++) {
                    if (eqAltBandEQDataHolder.getEqBand(i) != null) {
                        updateEqQue(
                                new EqualiserBandKey(eqAltBandEQDataHolder.getEqBand(i)),
                                true);
                    }
                }
            } else {
                for (int i = 0; i < 6; i++) {
                    if (eqBandEQDataHolder.getEqBand(i) != null) {
                        updateEqQue(new EqualiserBandKey(eqBandEQDataHolder.getEqBand(i)),
                                    true);
                    }
                }
            }
        }
    }

    /**
     * Never returns the side-chain holder, even when dyn filters are on.
     */
    public EQDataHolder getEQDataHolder() {
        return isAltFilter() ?
               eqAltBandEQDataHolder :
               eqBandEQDataHolder;
    }

    private boolean isAltFilter() {
        // The alternate bank is used only when alternate data has arrived, its switch is set and
        // dyn mode is off.
        return (eqAlt != null && eqAlt.getChAlternate()) & ! isEQDyn();
    }

    @Override
    public void canPaintEvent(boolean canPaint) {
        this.canPaint = canPaint;

        // Coordinates were already computed while painting was off, so draining here reprocesses
        // each queued band with canPaint true and fires its events.
        if (canPaint && isDirty) {
            isDirty = false;
            while (! eqCalcQueue.isEmpty()) {
                pollAndProcess();
            }
        }
    }

    private void pollAndProcess() {
        if (eqCalcQueue.size() > 0) {
            EqualiserBand lastpBand = null;
            // Polls rather than peeks, so a band is consumed even when its key holds no band.
            EqualiserBandKey tempBand = eqCalcQueue.poll();
            if (tempBand != null) {
                lastpBand = tempBand.getEqualiserBand();
            }
            if (lastpBand != null) {
                processEqBand(lastpBand);
            }
        }
    }

    /**
     * Swing timers run on the event dispatch thread, so the holders and the events are updated
     * there.
     */
    private class TimerActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent evt) {
            pollAndProcess();
            if (eqCalcQueue.size() == 0) {
                eqtimer.stop();
            }
        }
    }

    /**
     * Places the band into the holder chosen by its stored index, then recomputes that holder's
     * whole curve. A band with index 14 or more updates nothing but still reaches the event code
     * below.
     */
    private void processEqBand(final EqualiserBand lastpBand) {
        if ((lastpBand.getCurrentBiquad() > 5) && (lastpBand.getCurrentBiquad() < 8)) {
            sideChainBandEQDataHolder
                    .setEqBand(lastpBand, (lastpBand.getCurrentBiquad() - 6));
            EqCalc.instance()
                    .getCoords(sideChainBandEQDataHolder);

        } else {
            if ((lastpBand.getCurrentBiquad() > 7) && (lastpBand.getCurrentBiquad() < 14)) {
                eqAltBandEQDataHolder.setEqBand(lastpBand, (lastpBand.getCurrentBiquad() - 8));
                EqCalc.instance().getCoords(eqAltBandEQDataHolder);

            } else {
                if (lastpBand.getCurrentBiquad() < 6) {
                    eqBandEQDataHolder.setEqBand(lastpBand, lastpBand.getCurrentBiquad());
                    EqCalc.instance().getCoords(eqBandEQDataHolder);
                }
            }
        }
        // Stops the timer when the direct call from dataChange has emptied the queue, not only on
        // a timer tick.
        if (eqCalcQueue.size() == 0) {
            eqtimer.stop();
        }
        if (canPaint) {
            sendEvents(lastpBand);
        } else {
            isDirty = true;
        }
    }

    private void sendEvents(final EqualiserBand lastEqBand) {
        sendNewDataEvent(lastEqBand);
        sendGraphUpdateEvent(lastEqBand);
    }

    private void sendNewDataEvent(final EqualiserBand lastEqBand) {
        fireEventChanged(EQ_DATA_UPDATE, lastEqBand.getCurrentBiquad(), this);
    }

    /**
     * Fired only for the last band of a burst, so the graph redraws once after all queued bands
     * are computed.
     */
    private void sendGraphUpdateEvent(final EqualiserBand lastEqBand) {
        if (eqCalcQueue.isEmpty()) {
            fireEventChanged(EQ_GRAPH_UPDATE, lastEqBand.getCurrentBiquad(), this);
        }
    }

    /**
     * Maps a single series of 110 points onto the active CoordHolder, choosing one raw sample out
     * of each window of SKIP.
     */
    private class SampleXYDataset extends
            AbstractXYDataset implements org.jfree.data.xy.XYDataset {


        public Number getX(int series, int item) {
            return getNonSkippedX(item,
                                  closestOffset(item));
        }

        public Number getY(int series, int item) {
            return getNonSkippedY(item,
                                  closestOffset(item));
        }

        /**
         * Shifts a point onto the raw sample nearest a main-bank filter frequency, so that peaks
         * stay visible. With x values 100, 120, 140 and 160 and a filter at 135, the distances are
         * 35, 15 and 5, so the offset is 2.
         */
        private int closestOffset(final int item) {
            double xValue [] = new double[SKIP + 1];
            boolean allValid = true;
            int closestOffset = 0;
            for (int offset = 0; offset <= SKIP; offset++) {
                xValue[offset] = getNonSkippedX(item, offset).doubleValue();
                allValid &= xValue[offset] > 0;
            }
            // When any x in the window is zero or less, such as the 0.0 returned for missing data,
            // offset 0 is used.
            if (allValid) {
                for (int index = 0; index < eqBandEQDataHolder.getNoBiquads(); index++) {
                    double frequency = eqBandEQDataHolder.getFilterFreq(index);
                    // The window includes its lower end and excludes its upper end. If several
                    // filters fall inside it, the last one matching decides the offset.
                    if (xValue[0] <= frequency
                            && frequency < xValue[SKIP]) {
                        double closeness = Double.MAX_VALUE;
                        for (int offset = 0 ; offset < SKIP; offset++) {
                            final double distance = Math.abs(xValue[offset] - frequency);
                            if (distance < closeness) {
                                closeness = distance;
                                closestOffset = offset;
                            }
                        }
                    }
                }
            }
            return closestOffset;
        }

        /**
         * Returns 0.0 when no coordinates have been computed yet or the entry is null.
         */
        private Number getNonSkippedX(int item, int offset) {
            final CoordHolder dataSetCoordHolder = getCoordHolder();
            if (dataSetCoordHolder != null
                && dataSetCoordHolder.getXcoords() != null
                && dataSetCoordHolder
                    .getXcoords()
                    .get(SKIP * item + offset) != null) {
                return (Double) dataSetCoordHolder.getXcoords().get(SKIP * item + offset);
            }
            return 0.0;
        }

        private Number getNonSkippedY(int item, int offset) {
            final CoordHolder dataSetCoordHolder = getCoordHolder();
            if (dataSetCoordHolder != null
                && dataSetCoordHolder.getYcoords() != null
                && dataSetCoordHolder
                    .getYcoords()
                    .get(SKIP * item + offset) != null) {
                final double[] val1 = (double[]) dataSetCoordHolder.getYcoords().get(SKIP * item + offset);
                // Each y entry is an array, and the plotted value is the one at the position equal
                // to the biquad count of the side-chain or main holder. A position past the
                // array's end gives 0.0.
                int currentVal = isEQDyn() ?
                                 sideChainBandEQDataHolder.getNoBiquads() :
                                 eqBandEQDataHolder.getNoBiquads();
                if (currentVal < val1.length) {
                    return val1[currentVal];
                }
            }
            return 0.0;
        }

        public int getSeriesCount() {
            return 1;
        }

        @Override
        public Comparable<String> getSeriesKey(final int series) {
            return "";
        }

        /**
         * Fixed at 110 points regardless of how many coordinates the holder contains.
         */
        public int getItemCount(final int series) {
            return 110;
        }
    }

    /**
     * Two keys are equal when their bands carry the same biquad index, whatever their other
     * settings, which is what lets the queue replace a pending band.
     */
    private static class EqualiserBandKey {
        private final transient EqualiserBand equaliserBand;

        EqualiserBandKey(EqualiserBand eqBand) {
            this.equaliserBand = eqBand;
        }

        EqualiserBand getEqualiserBand() {
            return equaliserBand;
        }

        @Override
        public boolean equals(Object obj) {
            boolean isEqual = false;
            if (obj instanceof EqualiserBandKey) {
                EqualiserBandKey otherKey = (EqualiserBandKey)obj;
                isEqual = (otherKey.getEqualiserBand().getCurrentBiquad()
                        == this.getEqualiserBand().getCurrentBiquad());
            }
            return isEqual;
        }
    }
}
