/*
 * Holds an immutable pair of centre-text settings, each made of a flag and a string. An instance
 * is built either from given values or by decoding a stream. The stream constructor reads boolean,
 * string, boolean, string in that fixed order, so the wire layout and the field order must stay in
 * step. Equality, hashing and the string form cover all four fields, so two instances decoded from
 * identical bytes compare equal.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

public class WildControlStripData {

	private final boolean applyNormalText;
	private final String normalCentreText;
	private final boolean applyAlternatelText;
	private final String alternateCentreText;

	public WildControlStripData(boolean applyNormalText, String normalCentreText, boolean applyAlternatelText, String alternateCentreText) {
		this.applyNormalText = applyNormalText;
		this.normalCentreText = normalCentreText;
		this.applyAlternatelText = applyAlternatelText;
		this.alternateCentreText = alternateCentreText;
	}

	/**
	 * Each ADVBoolean and ADVString takes its value from the same stream in turn. Reordering these
	 * four reads would misread every field after the change, and an IOException from any read
	 * aborts construction.
	 */
	public WildControlStripData(InputStream bais) throws IOException {
		applyNormalText = new ADVBoolean(bais).getValue();
		normalCentreText = new ADVString(bais).getStringData();
		applyAlternatelText = new ADVBoolean(bais).getValue();
		alternateCentreText = new ADVString(bais).getStringData();
	}

	public boolean isApplyNormalText() {
		return applyNormalText;
	}

	public String getNormalCentreText() {
		return normalCentreText;
	}

	public boolean isApplyAlternatelText() {
		return applyAlternatelText;
	}

	public String getAlternateCentreText() {
		return alternateCentreText;
	}

	@Override
	public int hashCode() {
		// The hash mixes the fields in this order: alternate text, alternate flag, normal flag,
		// normal text. A true flag adds 1231 and a false one 1237. A null string adds 0, which
		// matches the null handling in equals.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((alternateCentreText == null) ? 0 : alternateCentreText.hashCode());
		result = prime * result + (applyAlternatelText ? 1231 : 1237);
		result = prime * result + (applyNormalText ? 1231 : 1237);
		result = prime * result
				+ ((normalCentreText == null) ? 0 : normalCentreText.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a base instance, which
		// keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		WildControlStripData other = (WildControlStripData) obj;
		if (alternateCentreText == null) {
			if (other.alternateCentreText != null)
				return false;
		} else if (!alternateCentreText.equals(other.alternateCentreText))
			return false;
		if (applyAlternatelText != other.applyAlternatelText)
			return false;
		if (applyNormalText != other.applyNormalText)
			return false;
		if (normalCentreText == null) {
			if (other.normalCentreText != null)
				return false;
		} else if (!normalCentreText.equals(other.normalCentreText))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "WildControlStripData [applyNormalText=" + applyNormalText + ", normalCentreText=" + normalCentreText + ", applyAlternatelText=" + applyAlternatelText + ", alternateCentreText="
				+ alternateCentreText + "]";
	}

}
