/*
 * Keeps per-biquad equaliser state: the band objects, their frequency, Q and gain in display
 * units, five filter coefficient arrays, and a CoordHolder of plotted points. setEqBand is the
 * main entry point. It derives the three filter values from a band and marks that slot as current,
 * which the no-argument getEqBand then returns.
 */
package com.welvevia.paneldisplaycommon.eq.model;

import com.welvevia.adv.datatypes.EqualiserBand;

public class EQDataHolder {

    /**
     * Every array is sized to noBiquads at construction and indexed by biquad slot.
     */
    private EqualiserBand[] eqBand;
    private double[] filterLevel; // the filter gain in dB
    private double[] filterFreq;
    private double[] filterQ;
    private double[] a0;
    private double[] a1;
    private double[] a2;
    private double[] b1;
    private double[] b2;

    /**
     * This is the slot last passed to setEqBand, and is 0 until then.
     */
    private int currentBiquad;
    

    private int noBiquads;  
    private CoordHolder dataSetCoordHolder;
    
    public EQDataHolder(int noOfBiquads){
        this.noBiquads = noOfBiquads;
        eqBand = new EqualiserBand[noBiquads];
        filterLevel = new double[noBiquads];
        filterFreq = new double[noBiquads];
        filterQ = new double[noBiquads];
        a0 = new double[noBiquads];
        a1 = new double[noBiquads];
        a2 = new double[noBiquads];
        b1 = new double[noBiquads];
        b2 = new double[noBiquads];
    }
        
    /**
     * Q and level arrive in tenths and are divided by 10, while frequency is copied unchanged. For
     * example, a QControl of 14 becomes 1.4 and a level of -35 becomes -3.5 dB.
     */
    public void setEqBand(EqualiserBand eqBand, int index) {
        this.currentBiquad = index;
        // When the new band has getResponse() set and the slot already held a band, the old
        // response type is carried over from the band being replaced.
        if(eqBand.getResponse() && this.eqBand[currentBiquad] != null){
            eqBand.setOldResponseType(this.eqBand[currentBiquad].getOldResponseType());
        }
        this.eqBand[currentBiquad] = eqBand;
        filterFreq[currentBiquad] = ((double)eqBand.getFrequency()) / 1d;
        filterQ[currentBiquad] = ((double)eqBand.getQControl()) / 10d;
        filterLevel[currentBiquad] = ((double)eqBand.getLevel()) / 10d;
    }
    
    public int getNoBiquads(){
        return noBiquads;
    }

    public EqualiserBand getEqBand() {
        
        return eqBand[currentBiquad];
    }
    public int getCurrentEQBand(){
        return currentBiquad;
    }
    /**
     * An index at or past the array length returns null instead of throwing, but a negative index
     * still throws.
     */
    public EqualiserBand getEqBand(int coeff) {
        return coeff<eqBand.length ? eqBand[coeff] : null;
    }

    public double getFilterLevel(int index) {
        return filterLevel[index];
    }

    public void setFilterLevel(double filterLevel, int index) {
        this.filterLevel[index] = filterLevel;
    }

    public double getFilterFreq(int index) {
        return filterFreq[index];
    }

    public void setFilterFreq(double filterFreq, int index) {
        this.filterFreq[index] = filterFreq;
    }

    public double getFilterQ(int index) {
        return filterQ[index];
    }

    /**
     * Stores the short unchanged, without the division by 10 that setEqBand applies.
     */
    public void setFilterQ(short filterQ, int index) {
        this.filterQ[index] = filterQ;
    }

    /**
     * The coefficient getters return the internal arrays, so writing through them changes this
     * holder, and the array setters keep the caller's array itself.
     */
    public double[] getA0() {
        return a0;
    }

    public void setA0(double[] a0) {
        this.a0 = a0;
    }
    
    public void setA0(double a0, int index) {
        this.a0[index] = a0;
    }

    public double[] getA1() {
        return a1;
    }

    public void setA1(double[] a1) {
        this.a1 = a1;
    }
    
    public void setA1(double a1, int index) {
        this.a1[index] = a1;
    }

    public double[] getA2() {
        return a2;
    }

    public void setA2(double[] a2) {
        this.a2 = a2;
    }
    
    public void setA2(double a2, int index) {
        this.a2[index] = a2;
    }

    public double[] getB1() {
        return b1;
    }

    public void setB1(double[] b1) {
        this.b1 = b1;
    }
    
    public void setB1(double b1, int index) {
        this.b1[index] = b1;
    }

    public double[] getB2() {
        return b2;
    }

    public void setB2(double[] b2) {
        this.b2 = b2;
    }
    
    public void setB2(double b2, int index) {
        this.b2[index] = b2;
    }

    public CoordHolder getDataSetCoordHolder() {
        return dataSetCoordHolder;
    }

    public void setDataSetCoordHolder(CoordHolder dataSetCoordHolder) {
        this.dataSetCoordHolder = dataSetCoordHolder;
    }

}
