/*
 * Turns compressor and expander/gate settings into a transfer-curve table over a fixed sweep of
 * input levels. One shared instance builds the 450 input levels once, from -90 in steps of 0.2.
 * getCoords walks those levels, computing compressor gain with a hard knee for main and group
 * paths or a soft knee otherwise, plus expander gain for dynamics 1. Each point yields an output
 * array indexed by DynTypes ids and an x array of thresholds and input level, and both are
 * collected into a CoordHolder. The operating level is instance state that getCoords sets from the
 * console line-up value before the knee helpers read it.
 */
package com.welvevia.paneldisplaycommon.dyn.model;

import com.welvevia.adv.datatypes.CompressorData;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.paneldisplaycommon.eq.model.CoordHolder;
import com.welvevia.util.DeskConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Calculates the X and Y coords for given inputs.
 */
public final class DynCalc {

    public static final int START_INPUT = -90;
    public static final int END_INPUT = 0;
    private double operatingLevel;
    private static final double KNEE_WINDOW = 3;
    private static final double INPUT_INC = 0.2;
    private double[] inputLevels;
    /**
     * 450 steps of 0.2 cover -90 up to -0.2, so the last input level is -0.2 and END_INPUT 0
     * itself is never reached.
     */
    private int numPoints = 450;

    /**
     * Created eagerly, so the lookup table is ready before the first call. All callers share this
     * instance and its operatingLevel.
     */
    private static final DynCalc instance = new DynCalc();


    private DynCalc() {
        inputLevels = new double[numPoints];
        operatingLevel = -18.0;
        initLookupTables();
    }


    public static DynCalc instance() {
        return instance;
    }


    private void initLookupTables() {
        double inputValue = START_INPUT;

        for (int count = 0; count < numPoints; count++) {
            inputLevels[count] = inputValue;
            inputValue = inputValue + INPUT_INC;
            // Rounding to one decimal after each add stops the binary error in 0.2 from
            // accumulating over 450 additions, so the levels stay at the nearest doubles to -90.0,
            // -89.8 and so on.
            inputValue = new BigDecimal(inputValue).setScale(1, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        }
    }

    /**
     * getCoords overwrites this field from the console line-up value at its start, so a level set
     * here is replaced on the next getCoords call.
     */
    public void setOperatingLevel(int level) {
        this.operatingLevel = level * 1.0;
    }

    /**
     * Requires console data with a line-up value and the selected compressor's data, plus
     * expander/gate data for dynamics 1. If any of these is missing, the call fails with a
     * NullPointerException. Thresholds, ratios, makeup and depth are read as tenths.
     */
    public CoordHolder getCoords(DynDataHolder dynData, PathId path, DynamicsType dynamicsType) {
        int noPoints = inputLevels.length;
        List<double[]> ycoords = new ArrayList<double[]>(noPoints);
        List<double[]> xcoords = new ArrayList<double[]>(noPoints);
        // Must be set before the loop, because getHardKnee and getSoftKnee read this field rather
        // than taking it as a parameter. For example, a line-up of -180 becomes -18.0.
        operatingLevel = dynData.getConsoleData().getLineUpcBFSDigital().getValue() / 10.0;
        boolean isDynamics1 = dynamicsType == DynamicsType.DYNAMICS1;
        if (WelveviaLogger.getLogger(LoggingCategory.DYN_CALCS).isDebugEnabled()) {
            String value = "operatingLevel --> " + operatingLevel;
            double compThreshold = (isDynamics1 ? dynData.getCompressor1Data().getCompThreshold() : dynData.getCompressor2Data().getCompThreshold())
                    / 10.0 + operatingLevel;
            value += "\ncompThreshold --> " + compThreshold;
            value += "\nMakeupGain --> " + (isDynamics1 ? dynData.getCompressor1Data().getMakeupGain() : dynData.getCompressor2Data().getMakeupGain()) / 10.0;
            double ratio = (isDynamics1 ? dynData.getCompressor1Data().getCompRatio() : dynData.getCompressor2Data().getCompRatio()) / 10.0;
            double ratioCoeff = -(1 - 1 / ratio);
            value += "\nratio --> " + ratio;
            value += "\nratioCoeff --> " + ratioCoeff;

            if (isDynamics1) {
                double expThreshold = dynData.getExpanderGateData().getExpGateThreshold() / 10.0 + operatingLevel;
                value += "\nexpThreshold --> " + expThreshold;

                value += "\nratio --> " + dynData.getExpanderGateData().getRatio();
                value += "\nVRG  --> " + dynData.getExpanderGateData().getVRG();
                value += "\nDepth  --> " + dynData.getExpanderGateData().getGateDepth();
            }

            WelveviaLogger.getLogger(LoggingCategory.DYN_CALCS).debug(value);
        }


        for (int index = 0; index < noPoints; index++) {
            double inputLevel = inputLevels[index];
            double comp;
            // Main and group paths use the hard knee; every other path type gets the soft knee.
            if (path.getType() == DeskConstants.PathType.MAIN || path.getType() == DeskConstants.PathType.GROUP) {
                //Hard Knee Calculation
                comp = getHardKnee(inputLevel, (isDynamics1 ? dynData.getCompressor1Data() : dynData.getCompressor2Data()));
            } else {
                //Soft Knee Calculation
                comp = getSoftKnee(inputLevel, (isDynamics1 ? dynData.getCompressor1Data() : dynData.getCompressor2Data()));
            }
            //Calculate exp
            double exp = 0;
            if (isDynamics1) {
                double expThreshold = dynData.getExpanderGateData().getExpGateThreshold() / 10.0 + operatingLevel;
                // At or above the expander threshold, thresholdPart is 0, so exp reduces to
                // max(-depth/10, 0). Whatever the inputs, exp is never below minus the gate depth.
                double thresholdPart = Math.min(inputLevel - expThreshold, 0);
                double ratioPart = Math.min(dynData.getExpanderGateData().getRatio() - 1, thresholdPart * dynData.getExpanderGateData().getVRG());
                exp = Math.max(-(dynData.getExpanderGateData().getGateDepth() / 10.0), thresholdPart * ratioPart);
            }

            // COMP, EXP and GAIN use comp and exp before the in/out switches apply, so those
            // curves still show a bypassed section's effect. Only ALL reflects bypass.
            double[] results = new double[DynTypes.getSise() + 1];
            results[DynTypes.COMP.getId()] = inputLevel + comp;
            results[DynTypes.EXP.getId()] = inputLevel + exp;
            double combined = comp + exp;
            results[DynTypes.GAIN.getId()] = combined;
            if (isDynamics1) {
                if (!dynData.getCompressor1Data().isCompIn()) {
                    comp = 0;
                }
            } else {
                if (!dynData.getCompressor2Data().isCompIn()) {
                    comp = 0;
                }
            }
            if (isDynamics1) {
                if (!dynData.getExpanderGateData().isExpIn()) {
                    exp = 0;
                }
            }

            // With both sections out, ALL equals the input level, giving a straight unity line.
            results[DynTypes.ALL.getId()] = inputLevel + comp + exp;
            double[] xcords = new double[3];

            // These are the raw thresholds scaled by a tenth, without the operating level that the
            // gain calculations add. Dynamics 2 reports 0 for the expander.
            xcords[0] = (isDynamics1 ? dynData.getCompressor1Data().getCompThreshold() : dynData.getCompressor2Data().getCompThreshold()) / 10.0;
            xcords[1] = (isDynamics1 ? dynData.getExpanderGateData().getExpGateThreshold() / 10.0 : 0);
            xcords[2] = inputLevel;

            ycoords.add(results);
            xcoords.add(xcords);
        }
        return new CoordHolder(xcoords, ycoords);
    }

    private double getHardKnee(double inputLevel, CompressorData compData) {


        // Example: a threshold of -100 with operating level -18 gives -28. An input of -10 gives
        // min(-18, 0) = -18, and a ratio of 40 (4:1) scales that by 0.75 to -13.5 before makeup is
        // added. Inputs below the threshold get the makeup gain only.
        double compThreshold = compData.getCompThreshold() / 10.0 + operatingLevel;
        double comp = Math.min(compThreshold - inputLevel, 0);
        comp = comp * (1 - 1 / (compData.getCompRatio() / 10.0)) + compData.getMakeupGain() / 10.0;
        return comp;
    }

    private double getSoftKnee(double inputLevel, CompressorData compData) {
        double ratioCoeff = -(1 - 1 / (compData.getCompRatio() / 10.0));
        double compThreshold = compData.getCompThreshold() / 10.0 + operatingLevel;
        // The knee spans 3 units centred on the threshold. xScaled is the distance above
        // (threshold - 1.5) divided by 6, and it is 0 below that point, which leaves only the
        // makeup gain.
        double modThreshold = compThreshold - KNEE_WINDOW / 2.0;
        double xAmtAboveThresh = Math.max(0, inputLevel - modThreshold);
        double xScaled = xAmtAboveThresh * 0.5 / KNEE_WINDOW;
        double gain1 = ratioCoeff * (xScaled - 0.5 / 2.0);
        double gain2 = ratioCoeff * Math.pow(xScaled, 2);
        double firstPart;

        // Inside the knee (xScaled < 0.5) the gain is quadratic. Above it, gain1 / (1/6) equals
        // ratioCoeff × (input - threshold), the hard-knee slope. Both branches give 1.5 ×
        // ratioCoeff at the join, for example -1.125 for 4:1, so the curve is continuous.
        if (xScaled < 0.5) {
            firstPart = gain2;
        } else {
            firstPart = gain1;
        }
        double compGain = firstPart / (1.0 / 6.0) + compData.getMakeupGain() / 10.0;
        return compGain;
    }

}
