/*
 * Bundles a PanControlsData with eight signed 16-bit pan and level values. The stream constructor
 * reads the controls block first and then the eight INT16 values in a fixed order, and write emits
 * them in exactly that order, so the two must change together. The default constructor yields an
 * all-zero state with default controls. getFrontFormat derives the front layout from two flags of
 * the controls. equals compares the controls and all eight values, while hashCode uses only the
 * eight values.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PanState implements ADVData {

	/**
	 * Each constant's value equals its ordinal, 0 to 2.
	 */
	public static enum FrontFormat {LR(0), LCR(1), LCR_DIVERGENCE(2);
	
		private FrontFormat(int value) {
			this.value = value;
		}
		
		private int value;
		
		public int getValue() {
			return value;
		}
		
		
	};

	private final PanControlsData panControls;
	private final short frontLRPan;
	private final short frontDivergence;
	private final short frontBackPan;
	private final short rearLRPan;
	private final short rearDivergence;
	private final short lFELevel;
	private final short nonLFELevel;
	private final short panRotate;
	
	/**
	 * Default PanState Constructor
	 */
	public PanState() {
		// Both constructors create a new PanControlsData, so getFrontFormat and equals always have
		// a controls object to call.
		panControls = new PanControlsData();
		frontLRPan = 0;
		frontDivergence = 0;
		frontBackPan = 0;
		rearLRPan = 0;
		rearDivergence = 0;
		lFELevel = 0;
		nonLFELevel = 0;
		panRotate = 0;		
	}	
	
	/**
	 * Constructs a PanState from an InputStream
	 * 
	 * @param bais
	 *            the InputStream to read from
	 * @throws IOException
	 */
	public PanState(InputStream bais) throws IOException {
		panControls = new PanControlsData(bais);
		// Each INT16 read is narrowed to short. The sequence of these eight reads is the wire
		// layout and must match the order in write().
		frontLRPan = (short) INT16.getInt(bais);
		frontDivergence = (short) INT16.getInt(bais);
		frontBackPan = (short) INT16.getInt(bais);
		rearLRPan = (short) INT16.getInt(bais);
		rearDivergence = (short) INT16.getInt(bais);
		lFELevel = (short) INT16.getInt(bais);
		nonLFELevel = (short) INT16.getInt(bais);
		panRotate = (short) INT16.getInt(bais);
	}

	/**
	 * Writes data to a OutputStream
	 * 
	 * @param baos
	 *            the OutputStream to write to
	 * @throws IOException
	 */
	public void write(OutputStream baos) throws IOException {
		// Mirrors the stream constructor field for field; moving one line on either side would
		// shift every later value on the other side by two bytes.
		panControls.write(baos);
		INT16.writeInt(baos, frontLRPan);
		INT16.writeInt(baos, frontDivergence);
		INT16.writeInt(baos, frontBackPan);
		INT16.writeInt(baos, rearLRPan);
		INT16.writeInt(baos, rearDivergence);
		INT16.writeInt(baos, lFELevel);
		INT16.writeInt(baos, nonLFELevel);
		INT16.writeInt(baos, panRotate);
	}

	public PanControlsData getPanControls() {
		return panControls;
	}

	public short getFrontLRPan() {
		return frontLRPan;
	}

	public short getFrontDivergence() {
		return frontDivergence;
	}

	public short getFrontBackPan() {
		return frontBackPan;
	}

	public short getRearLRPan() {
		return rearLRPan;
	}

	public short getRearDivergence() {
		return rearDivergence;
	}

	public short getLFELevel() {
		return lFELevel;
	}

	public short getNonLFELevel() {
		return nonLFELevel;
	}

	public short getPanRotate() {
		return panRotate;
	}
	
	public FrontFormat getFrontFormat(){

		// LCR is checked first and divergence counts only with it: LCR with divergence in gives
		// LCR_DIVERGENCE, LCR alone gives LCR, and divergence in without LCR still gives LR.
		if(panControls.isFrontPanLCR() && panControls.isFrontDivIn()){
			return FrontFormat.LCR_DIVERGENCE;
		}else if(panControls.isFrontPanLCR()){
			return FrontFormat.LCR;
		}else{
			return FrontFormat.LR;
		}
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return "panControls " +panControls+" frontLRPan "+frontLRPan+" frontDivergence "+frontDivergence+" frontBackPan "+frontBackPan+" rearLRPan "+rearLRPan+" rearDivergence "+rearDivergence+" lFELevel "+lFELevel+" nonLFELevel "+nonLFELevel+" panRotate "+panRotate;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// instanceof also admits subclasses, unlike the exact getClass check used in PanSelected.
		if (obj != null && obj instanceof PanState) {
			PanState another = (PanState)obj;
			
			// Delegates to PanControlsData.equals for the control flags before comparing the eight
			// values one by one.
			boolean ret = this.panControls.equals(another.getPanControls());
			ret = ret && this.frontLRPan == another.frontLRPan;
			ret = ret && this.frontDivergence == another.frontDivergence;
			ret = ret && this.frontBackPan == another.frontBackPan;
			ret = ret && this.rearLRPan == another.rearLRPan;
			ret = ret && this.rearDivergence == another.rearDivergence;
			ret = ret && this.lFELevel == another.lFELevel;
			ret = ret && this.nonLFELevel == another.nonLFELevel;
			ret = ret && this.panRotate == another.panRotate;
			
			return ret;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Built from the eight values only, so it stays consistent with equals().
		int result = frontLRPan;
		result = 31 * result + frontDivergence;
		result = 31 * result + frontBackPan;
		result = 31 * result + rearLRPan;
		result = 31 * result + rearDivergence;
		result = 31 * result + lFELevel;
		result = 31 * result + nonLFELevel;
		result = 31 * result + panRotate;
		return result;
	}
}
