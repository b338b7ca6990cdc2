/*
 * Computes the frequency response of a chain of biquad filter sections for display. One shared
 * instance precomputes a logarithmic grid of frequencies from 10 Hz to just under 20 kHz, with the
 * sine and cosine of each at a 48 kHz sample rate. Unless told not to, getCoords first rewrites
 * the coefficients of the holder's current band from its response type and settings. It then
 * evaluates every section's magnitude in dB at each grid point, adds a combined curve, and stores
 * and returns the result as a CoordHolder. The coefficient routines and getCoords share the
 * holder's a0, a1, a2, b1 and b2 arrays, indexed by band.
 */
package com.welvevia.paneldisplaycommon.eq.model;

import com.welvevia.adv.datatypes.EqualiserBand;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.util.ArrayList;
import java.util.List;

public final class EqCalc
{

    /**
     * getCoords passes this level in dB and this Q to parametric for a notch band, in place of the
     * band's own level and Q.
     */
    public final static double NOTCH_GAIN = -31.6227766;
    public final static double NOTCH_Q = 6.1;

    public final static double DEFAULT_START_FREQ = 10;
    public final static double DEFAULT_END_FREQ = 20000;
    /**
     * Start angular frequency in radians per second (2π × 10), set by initLookupTables as the
     * first grid point.
     */
    private double startHz;

    private final static int MAX_POINTS = 400;
    private final static int SAMPLE_FREQ = 48000;
    private final static double RECIP_SAMPLE_FREQ = (double)1 / (double)SAMPLE_FREQ;
    private final static double G_WO_MAX_DB = 18;//dB
    /**
     * Linear gain for 18 dB, about 7.943; parametric uses it to split the bandwidth between
     * numerator and denominator.
     */
    private final static double GWOMAX = Math.pow(10, (G_WO_MAX_DB / 20));


    /**
     * Cosine and sine of ωT for each grid point, where T is one sample at 48 kHz; getCoords
     * evaluates every section at z = e^{jωT} with them.
     */
    private double[] sinTable = new double[MAX_POINTS];
    private double[] cosTable = new double[MAX_POINTS];

    private final static double SQRT_TWO = Math.sqrt(2);

    private final static double LOG_10 = Math.log(10);
    private final static double RECIP_LOG_10 = (double)1 / Math.log(10);

    private final static double TWO_PI = 2 * Math.PI;
    private final static double RECIP_TWO_PI = (double)1 / TWO_PI;

    private double[] fTable = new double[MAX_POINTS];
    private double[] wTable = new double[MAX_POINTS];

    /**
     * Number of grid points in use. With 0.01-decade steps from 10 Hz, index 330 is about 19,953
     * Hz and index 331 is about 20,417 Hz, which passes 20 kHz, so this becomes 331.
     */
    private int noPoints = MAX_POINTS;


    /**
     * Built eagerly when the class loads, so the tables are filled before any caller can reach
     * them.
     */
    private final static EqCalc instance = new EqCalc();

    private EqCalc()
    {
        initLookupTables();
    }

    public int getNoOfPoints()
    {
        return noPoints;
    }

    public final static EqCalc instance()
    {
        return instance;
    }

    private void initLookupTables()
    {
        startHz = (TWO_PI * DEFAULT_START_FREQ);

        //	Each point is 0.01 decades above the previous one
        double wMultiplier = Math.pow(10, 0.01);

        double cosvalue;
        double sinvalue;

        // Seeds the grid at exactly 10 Hz; each later point is multiplied from the one before it.
        wTable[0] = startHz;
        fTable[0] = DEFAULT_START_FREQ;

        //	Calculate cos & sin values for each frequency
        double part1 = wTable[0] * RECIP_SAMPLE_FREQ;
        cosTable[0] = Math.cos(part1);
        sinTable[0]= Math.sin(part1);

        for (int i = 1; i < MAX_POINTS; i++)
        {
            //	Calculuate the Frequency points and convert to Hz at the same time
            wTable[i] = wTable[i - 1] * wMultiplier;
            fTable[i] = wTable[i] * RECIP_TWO_PI;

            // Angle per sample ωT, about 0.0013 rad at 10 Hz.
            cosvalue = wTable[i] * RECIP_SAMPLE_FREQ;
            cosTable[i] = Math.cos(cosvalue);
            sinTable[i] = Math.sin(cosvalue);

            // The point that passes 20 kHz gets its table values, but noPoints is set to its
            // index, so it is left out.
            if(fTable[i] > DEFAULT_END_FREQ)
            {
                noPoints = i;
                break;
            }
        }
    }

    /**
     * When eqDyn is false, rebuilds the current band's coefficients first; when true, uses the
     * stored coefficients as they are. Each y entry holds one dB value per biquad, followed by the
     * combined curve at index getNoBiquads().
     */
    public CoordHolder getCoords(EQDataHolder eqData, boolean eqDyn)
    {
        long st = System.currentTimeMillis();
        List<double[]> ycoords = new ArrayList<double[]>(noPoints);
        List<Double> xcoords = new ArrayList<Double>(noPoints);

        if (!eqDyn)
        {
            EqualiserBand equaliserBand = eqData.getEqBand();
            if (equaliserBand != null)
            {
                EqualiserBand.ResponseType respType = equaliserBand.getResponseType();

                // When getResponse() is true, the band's previous response type drives the
                // recalculation instead of its current one.
                if (equaliserBand.getResponse())
                {
                    respType = equaliserBand.getOldResponseType();
                }
                int ord = eqData.getCurrentEQBand();

                switch (respType)
                {
                    case LF_FILTER:
                        calcLFFilter(eqData, eqData.getFilterLevel(ord), eqData.getFilterFreq(ord), eqData.getFilterQ(ord));
                        break;

                    case LF_SHELF:
                        calcLFShelf(eqData, eqData.getFilterLevel(ord), eqData.getFilterFreq(ord), eqData.getFilterQ(ord));
                        break;

                    case NOTCH_FILTER:
                        // A notch is a bell with a fixed deep cut and a narrow Q; only the band's
                        // frequency is used.
                        parametric(eqData, NOTCH_GAIN, eqData.getFilterFreq(ord), NOTCH_Q);
                        break;

                    case BELL:
                        parametric(eqData, eqData.getFilterLevel(ord), eqData.getFilterFreq(ord), eqData.getFilterQ(ord));
                        break;

                    case HF_FILTER:
                        calcHFFilter(eqData, eqData.getFilterLevel(ord), eqData.getFilterFreq(ord), eqData.getFilterQ(ord));
                        break;

                    case HF_SHELF:
                        calcHFShelf(eqData, eqData.getFilterLevel(ord), eqData.getFilterFreq(ord), eqData.getFilterQ(ord));
                        break;

                    default:
                        break;
                }
            }
        }
        double[] a0 = eqData.getA0();
        double[] a1 = eqData.getA1();
        double[] a2 = eqData.getA2();
        double[] b1 = eqData.getB1();
        double[] b2 = eqData.getB2();

        StringBuffer co_ords = new StringBuffer();
        double overallResult;
        double partial1;
        double partial2;
        double partial3;
        double partial4;

        for (int i = 0; i < noPoints; i++)
        {
            overallResult = 1;
            // One slot per section plus a final slot for the combined curve.
            double[] partialResult = new double[eqData.getNoBiquads() + 1];

            for (int j = 0; j < eqData.getNoBiquads(); j++)
            {
                partialResult[j] = 0;

                //  Squared magnitude of this biquad's response at the current frequency
                partial1 = (cosTable[i] * (a0[j] + a2[j])) + a1[j];
                partial1 *= partial1;

                partial2 = (sinTable[i] * (a0[j] - a2[j]));
                partial2 *= partial2;

                partial3 = (cosTable[i] * ((double)1 + b2[j])) + b1[j];
                partial3 *= partial3;

                partial4 = (sinTable[i] * ((double)1 - b2[j]));
                partial4 *= partial4;

                // Multiplying numerator and denominator by e^{jθ} gives real parts (a0+a2)cosθ +
                // a1 and (1+b2)cosθ + b1 and imaginary parts (a0−a2)sinθ and (1−b2)sinθ. So this
                // ratio is |H|² for H = (a0 + a1z⁻¹ + a2z⁻²)/(1 + b1z⁻¹ + b2z⁻²), with the
                // denominator's leading coefficient fixed at 1.
                double value = (partial1 + partial2) / (partial3 + partial4);

                EqualiserBand band = eqData.getEqBand(j);

                // Only sections that are present, switched in and give a finite non-zero value
                // join the product; multiplying squared magnitudes adds their dB values. Every
                // section still gets its own curve below.
                if (value != 0 && !Double.isInfinite(value) && band != null && band.getEqIn())
                {
                    overallResult *= (value);
                }
                // 10·log10 of a squared magnitude equals 20·log10 of the magnitude; for example
                // |H|² = 4 gives about 6.02 dB. A zero value becomes negative infinity here.
                value = Math.log(value) * RECIP_LOG_10;
                value *= 10;
                partialResult[j] = value;

            }

            // If no section joins the product, it stays 1 and the combined curve is 0 dB.
            overallResult = Math.log(overallResult) * RECIP_LOG_10;
            overallResult *= 10;
            partialResult[eqData.getNoBiquads()] = overallResult;
            ycoords.add(partialResult);
            xcoords.add(new Double(fTable[i]));
            if(WelveviaLogger.getLogger(LoggingCategory.EQ_CALCS).isTraceEnabled())
            {
                co_ords.append("\n" + fTable[i] + "," + partialResult[6]);
            }
        }
        if(WelveviaLogger.getLogger(LoggingCategory.EQ_CALCS).isTraceEnabled())
        {
            WelveviaLogger.getLogger(LoggingCategory.EQ_CALCS).trace(co_ords);
        }

        eqData.setA0(a0);
        eqData.setA1(a1);
        eqData.setA2(a2);
        eqData.setB1(b1);
        eqData.setB2(b2);


        if(WelveviaLogger.getLogger(LoggingCategory.EQ_CALCS).isDebugEnabled())
        {
            long se = System.currentTimeMillis();
            WelveviaLogger.getLogger(LoggingCategory.EQ_CALCS).debug("Time to process EQ Caluclation -->" + (se - st));
        }
        // The holder keeps the result, and the call returns the one it now stores.
        eqData.setDataSetCoordHolder(new CoordHolder(xcoords, ycoords));


        return eqData.getDataSetCoordHolder();
    }



    /**
     * Always recomputes the current band before evaluating.
     */
    public CoordHolder getCoords(EQDataHolder eqData)
    {
        return getCoords(eqData, false);
    }

    /**
     * Designs a peaking section from the analog prototype (s² + b·s + wo²)/(s² + e·s + wo²),
     * mapped by the bilinear transform with a tan pre-warp. Since 1 + alpha(G−1) =
     * gWo(1+G)/(1+gWo) and 1 + beta(G−1) = (1+G)/(1+gWo), b/e equals gWo, so the gain at freq is
     * exactly the requested level.
     */
    private void parametric(EQDataHolder eqData, double level, double freq, double q)
    {
        if(WelveviaLogger.getLogger(LoggingCategory.EQ).isTraceEnabled())
        {
            String msg = " cal parametric level " + eqData.getEqBand().getResponseType() + "--> " + level + ", freq " + freq + " q, " + q;
        }

        int i = eqData.getCurrentEQBand();
        double[] a0 = eqData.getA0();
        double[] a1 = eqData.getA1();
        double[] a2 = eqData.getA2();
        double[] b1 = eqData.getB1();
        double[] b2 = eqData.getB2();
        // level·0.05 is level/20, so 6 dB gives about 1.995.
        double gWo = Math.pow(10, (level * 0.05));
        double wo = freq * TWO_PI;
        double recip_wo = (double)1 / (wo);
        // At 0 dB, gWo = 1 makes alpha = beta = 0.5, so b = e, a0 = 1, a2 = b2 and a1 = b1, which
        // is a flat section. At +18 dB alpha is 1 and beta 0; at −18 dB it is the reverse.
        double alpha = (gWo * GWOMAX - 1) / ((1 + gWo) * (GWOMAX - 1));
        double beta = 1 - alpha;
        double recip_qAlpha = (1 + alpha * (GWOMAX - 1)) / q;
        double recip_qBeta = (1 + beta * (GWOMAX - 1)) / q;
        double b = wo * recip_qAlpha;
        double e = wo * recip_qBeta;

        double omega = Math.tan(wo * RECIP_SAMPLE_FREQ * 0.5);
        double omegaSq = omega * omega;
        a0[i] = (1 + (1 * b * omega * recip_wo) + omegaSq)
            / (1 + (1 * e * omega * recip_wo) + omegaSq);
        a1[i] = ((double)2 * (omegaSq - 1))
            / (1 + (1 * e * omega * recip_wo) + omegaSq);
        a2[i] = (1 + (-1 * b * omega * recip_wo) + omegaSq)
            / (1 + (1 * e * omega * recip_wo) + omegaSq);
        // Numerator and denominator share the same z⁻¹ term, 2(Ω²−1) over the common denominator.
        b1[i] = a1[i];
        b2[i] = (1 + (-1 * e * omega * recip_wo) + omegaSq)
            / (1 + (1 * e * omega * recip_wo) + omegaSq);

        eqData.setA0(a0[i], i);
        eqData.setA1(a1[i], i);
        eqData.setA2(a2[i], i);
        eqData.setB1(b1[i], i);
        eqData.setB2(b2[i], i);

        if(WelveviaLogger.getLogger(LoggingCategory.EQ).isTraceEnabled())
        {
            String msg = " a0[ " + i + "] =" + a0[i];
            msg += "," + " a1[ " + i + "] =" + a1[i];
            msg += "," + " a2[ " + i + "] =" + a2[i];
            msg += "," + " b1[ " + i + "] =" + b1[i];
            msg += "," + " b1[ " + i + "] =" + b2[i];
        }
    }

    /**
     * First-order low shelf (a2 = b2 = 0). Both branches give gain gwo at DC, where H =
     * (a0+a1)/(1+b1), and unity at Nyquist, where H = (a0−a1)/(1−b1). In the boost branch, for
     * example, a0+a1 = 2·gwo·k/(1+k) and 1+b1 = 2k/(1+k). At 0 dB, a1 equals b1 and the section is
     * flat.
     */
    private void calcLFShelf(EQDataHolder eqData, double filterLevel, double filterFreq, double filterQ)
    {
        int i = eqData.getCurrentEQBand();
        double k = getK(filterFreq);
        double gwo = getGwo(filterLevel);

        //  Set the coeffs
        if(filterLevel >= 0)        //  Boost
        {
            eqData.setA0(((double)1 + (gwo * k)) / ((double)1 + k), i);
            eqData.setA1(((gwo * k) - (double)1) / ((double)1 + k), i);
            eqData.setA2(0, i);
            eqData.setB1(-((double)1 - k) / ((double)1 + k), i);
            eqData.setB2(0, i);
        }
        else       //  Cut
        {
            double recip_den = (double)1 / (gwo + k);
            eqData.setA0((gwo * ((double)1 + k)) * recip_den, i);
            eqData.setA1((gwo * (k - (double)1)) * recip_den, i);
            eqData.setA2(0, i);
            eqData.setB1(-(gwo - k) * recip_den, i);
            eqData.setB2(0, i);
        }
    }

    /**
     * Mirror of the low shelf: both branches give unity at DC and gwo at Nyquist. In the cut
     * branch, for example, a0−a1 = 2·gwo/(1+gwo·k) and 1−b1 = 2/(1+gwo·k).
     */
    private void calcHFShelf(EQDataHolder eqData, double filterLevel, double filterFreq, double filterQ)
    {
        //  Calculate precursors

        double k = getK(filterFreq);
        double gwo = getGwo(filterLevel);

        int i = eqData.getCurrentEQBand();
        if(filterLevel >= 0)        //  Boost
        {
            double recip_den = (double)1 / ((double)1 + k);
            eqData.setA0((gwo + k) * recip_den, i);
            eqData.setA1((k - gwo) * recip_den, i);
            eqData.setA2(0, i);
            eqData.setB1(-((double)1 - k) * recip_den, i);
            eqData.setB2(0, i);
        }
        else
        {
            double recip_den = (double)1 / ((double)1 + (gwo * k));
            eqData.setA0(gwo * ((double)1 + k) * recip_den, i);
            eqData.setA1(gwo * (k - (double)1) * recip_den, i);
            eqData.setA2(0, i);
            eqData.setB1(-((double)1 - (gwo * k)) * recip_den, i);
            eqData.setB2(0, i);
        }
    }

    /**
     * Second-order Butterworth high-pass at filterFreq. The numerator 1 − 2z⁻¹ + z⁻² has a double
     * zero at DC, and at Nyquist numerator and denominator both sum to 4/den, giving unity.
     */
    private void calcLFFilter(EQDataHolder eqData, double filterLevel, double filterFreq, double filterQ)
    {
        int i = eqData.getCurrentEQBand();
        double k = getK(filterFreq);
        double recip_den = (double)1 / calcStandardDen(k);
        eqData.setA0((double)1 * recip_den, i);
        eqData.setA1(-(double)2 * recip_den, i);
        eqData.setA2((double)1 * recip_den, i);
        eqData.setB1(((double)2 * ((k * k) - (double)1)) * recip_den, i);
        eqData.setB2(((k * k) - (SQRT_TWO * k) + (double)1) * recip_den, i);
    }

    /**
     * Second-order Butterworth low-pass. The numerator k²(1 + 2z⁻¹ + z⁻²) is zero at Nyquist, and
     * at DC numerator and denominator both reach 4k²/den, giving unity.
     */
    private void calcHFFilter(EQDataHolder eqData, double filterLevel, double filterFreq, double filterQ)
    {
        int i = eqData.getCurrentEQBand();
        double k = getK(filterFreq);
        double recip_den = (double)1 / calcStandardDen(k);
        double ksq = k * k;
        eqData.setA0(ksq * recip_den, i);
        eqData.setA1((double)2 * ksq * recip_den, i);
        // Reads back the a0 just stored, so a2 equals it.
        eqData.setA2(eqData.getA0()[i], i);
        eqData.setB1((double)2 * (ksq - (double)1) * recip_den, i);
        eqData.setB2((ksq - (SQRT_TWO * k) + (double)1) * recip_den, i);
    }

    /**
     * With all five coefficients zero, a section evaluates to 0/1 in getCoords, so it is left out
     * of the combined curve.
     */
    private void clearCoeff(EQDataHolder eqData, int i)
    {
        eqData.setA0(0, i);
        eqData.setA1(0, i);
        eqData.setA2(0, i);
        eqData.setB1(0, i);
        eqData.setB2(0, i);
    }

    /**
     * Bilinear pre-warp constant; 1 kHz gives tan(π/48) ≈ 0.0655, and it grows without bound as
     * freq nears 24 kHz.
     */
    private double getK(double freq)
    {
        return Math.tan(Math.PI * freq * RECIP_SAMPLE_FREQ);
    }

    /**
     * Converts dB to linear amplitude; −6 dB gives about 0.501.
     */
    private double getGwo(double level)
    {
        return Math.pow((double)10, level / (double)20);
    }

    /**
     * Butterworth denominator k² + √2·k + 1, i.e. Q = 1/√2; it is above 1 for any k > 0.
     */
    private double calcStandardDen(double k)
    {
        return (k * k) + (SQRT_TWO * k) + (double)1;
    }
}
