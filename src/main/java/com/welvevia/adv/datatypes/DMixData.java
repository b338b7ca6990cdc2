/*
 * Parses one downmix record from a stream: a leading count that is read and dropped, then a name,
 * then a run of INT16 level values, all kept for read-only access through getters. The no-argument
 * constructor builds a zeroed record with an empty name. equals and hashCode cover the same eleven
 * fields and compare them in a null-tolerant way, so records built either way can be compared or
 * used as map keys.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class DMixData {
	private ADVString name;// 2 bytes overall & 1 byte each, bytes variable
	// length
	private INT16 stereotoDM;
	private INT16 lRtoDM;
	private INT16 ctoDM;
	private INT16 lfetoDM;
	private INT16 lsRstoDM;
	private INT16 lsrRsrtoDM;
	private INT16 cstoDM;
	private INT16 faderOverallDM;
	private INT16 apflOverallDM;
	private INT16 monMtrOverallDM;

	/**
	 * Reads in the fixed stream order, where each call consumes the next value, so reordering
	 * these lines would shift every field after the change.
	 */
	public DMixData(InputStream bais) throws IOException {
		// The count must still be consumed so that the stream sits at the start of the name when
		// the next line runs.
		new INT16(bais);// number of bytes, not used
		name = new ADVString(bais);
		this.lRtoDM = new INT16(bais);
		this.ctoDM = new INT16(bais);
		this.lfetoDM = new INT16(bais);
		this.lsRstoDM = new INT16(bais);
		this.lsrRsrtoDM = new INT16(bais);
		this.cstoDM = new INT16(bais);
		this.faderOverallDM = new INT16(bais);
		this.apflOverallDM = new INT16(bais);
		this.monMtrOverallDM = new INT16(bais);
	}

	/**
	 * Every field gets a fresh empty or zero value, so two default records compare equal.
	 */
	public DMixData() {
		name = new ADVString("");
		this.stereotoDM = new INT16(0);
		this.lRtoDM = new INT16(0);
		this.ctoDM = new INT16(0);
		this.lfetoDM = new INT16(0);
		this.lsRstoDM = new INT16(0);
		this.lsrRsrtoDM = new INT16(0);
		this.cstoDM = new INT16(0);
		this.faderOverallDM = new INT16(0);
		this.apflOverallDM = new INT16(0);
		this.monMtrOverallDM = new INT16(0);
	}

	public ADVString getName() {
		return name;
	}

	public INT16 getStereotoMono() {
		return stereotoDM;
	}

	public INT16 getLRtoDM() {
		return lRtoDM;
	}

	public INT16 getCtoDM() {
		return ctoDM;
	}

	public INT16 getLfetoDM() {
		return lfetoDM;
	}

	public INT16 getLsRstoDM() {
		return lsRstoDM;
	}

	public INT16 getLsrRsrtoDM() {
		return lsrRsrtoDM;
	}

	public INT16 getCstoDM() {
		return cstoDM;
	}

	public INT16 getFaderOverallDM() {
		return faderOverallDM;
	}

	public INT16 getApflOverallDM() {
		return apflOverallDM;
	}

	public INT16 getMonMtrOverallDM() {
		return monMtrOverallDM;
	}

	@Override
	public String toString() {
		// Shows only the name and the three overall levels and leaves the per-channel values out.
		return "name " + name + " mon mtr " + getMonMtrOverallDM() + " APFL "
				+ getApflOverallDM() + " overall " + getFaderOverallDM();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (o instanceof DMixData) {
			DMixData other = (DMixData) o;
			// Compares field by field and stops at the first mismatch; areEqual lets a null field
			// match only another null.
			return areEqual(this.name, other.name)
					&& areEqual(this.stereotoDM, other.stereotoDM)
					&& areEqual(this.lRtoDM, other.lRtoDM)
					&& areEqual(this.ctoDM, other.ctoDM)
					&& areEqual(this.lfetoDM, other.lfetoDM)
					&& areEqual(this.lsRstoDM, other.lsRstoDM)
					&& areEqual(this.lsrRsrtoDM, other.lsrRsrtoDM)
					&& areEqual(this.cstoDM, other.cstoDM)
					&& areEqual(this.faderOverallDM, other.faderOverallDM)
					&& areEqual(this.apflOverallDM, other.apflOverallDM)
					&& areEqual(this.monMtrOverallDM, other.monMtrOverallDM);
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal records get equal hash codes;
		// Arrays.hashCode counts a null element as 0.
		return Arrays.hashCode(new Object[] { name, stereotoDM, lRtoDM, ctoDM,
				lfetoDM, lsRstoDM, lsrRsrtoDM, cstoDM, faderOverallDM,
				apflOverallDM, monMtrOverallDM });
	}

	private boolean areEqual(Object o1, Object o2) {
		return o1 == null ? o2 == null : o1.equals(o2);
	}

}
