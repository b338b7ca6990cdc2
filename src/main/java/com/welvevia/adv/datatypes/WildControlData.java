package com.welvevia.adv.datatypes;

import com.welvevia.panel.DeskControlId;

import java.io.IOException;
import java.io.InputStream;

/**
 * Not ADVData: it is read from a stream but has no write, and its fields never change after
 * construction.
 */
public class WildControlData {
	/**
	 * The row number on the gui this object represents
	 */
	private final int rowNumber;

	/**
	 * The DeskControlId of the shaft control for this row
	 */
	private final DeskControlId shaftDeskControlID;
	/**
	 * The DeskControlId of the button control to  this row
	 */
	private final DeskControlId buttonDeskControlID;

	/**
	 * Constructor for WildControlData
	 *
	 * @param rowNumber
	 * @param shaftDeskControlID
	 * @param buttonDeskControlID
	 */
	public WildControlData(final int rowNumber, final DeskControlId shaftDeskControlID,
										 final DeskControlId buttonDeskControlID) {
		this.rowNumber = rowNumber;
		this.shaftDeskControlID = shaftDeskControlID;
		this.buttonDeskControlID = buttonDeskControlID;
	}

	/**
	 * Constructor for WildControlData
	 * @param bais
	 * @throws IOException
	 */
	public WildControlData(final InputStream bais) throws IOException {
		// The row is one unsigned byte (0 to 255), then the shaft id, then the button id; this
		// order is the wire layout.
		this.rowNumber = new UINT8(bais).getValue();
		this.shaftDeskControlID = new DeskControlId(bais);
		this.buttonDeskControlID = new DeskControlId(bais);
	}

	/** @return the rowNumber */
	public int getRowNumber() {
		return this.rowNumber;
	}

	/** @return the shaftDeskControlID */
	public DeskControlId getShaftDeskControlID() {
		return this.shaftDeskControlID;
	}

	/** @return the buttonDeskControlID */
	public DeskControlId getButtonDeskControlID() {
		return this.buttonDeskControlID;
	}

	/**
	 * Uses the same three fields as equals, so equal objects hash alike; a null id adds 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.buttonDeskControlID == null) ? 0 : this.buttonDeskControlID.hashCode());
		result = prime * result + this.rowNumber;
		result = prime * result + ((this.shaftDeskControlID == null) ? 0 : this.shaftDeskControlID.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final WildControlData other = (WildControlData) obj;
		// Null ids are allowed through the field constructor and equal only another null.
		if (this.buttonDeskControlID == null) {
			if (other.buttonDeskControlID != null) {
				return false;
			}
		} else if (!this.buttonDeskControlID.equals(other.buttonDeskControlID)) {
			return false;
		}
		if (this.rowNumber != other.rowNumber) {
			return false;
		}
		if (this.shaftDeskControlID == null) {
			if (other.shaftDeskControlID != null) {
				return false;
			}
		} else if (!this.shaftDeskControlID.equals(other.shaftDeskControlID)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "WildControlData [rowNumber=" + this.rowNumber + ", shaftDeskControlID=" + this.shaftDeskControlID
		    + ", buttonDeskControlID=" + this.buttonDeskControlID + "]";
	}


}
