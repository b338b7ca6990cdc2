package com.welvevia.adv.datatypes;

/**
 * Declaration order is the row display order. The combined rows 13 to 16 deliberately sit between
 * row 7 and row 8.
 */
public enum DefaultDownMixRows {
	// Row 0 - User Names
	ROW_ZERO("User Labels", 0, false),
	// Row 1Bus - Surround Bus - Faders
	ROW_ONE(
			"<html>Overall(Lo/Ro) level for Monitoring/Meters, except APFL<br>(only applies to surround sources)</html>",
			1),
	// Row 2 - Surround Bus -APFL
	ROW_TWO(
			"<html>Overall (Lo/Ro) level for APFL buses to stereo Mon/Meters<br>(applies to all sources)</html>",
			2),
	// Row 3 - Surround Bus - Down Mix routing
	ROW_THREE(
			"<html>Overall (Lo/Ro) level for downmix faders</html>",
			3),
	// Row 4 - Primary Bus - Down Mix routing
	ROW_FOUR("L/R level for LoRo", 4),
	// Row 5 - Primary Bus - Down Mix routing
	ROW_FIVE("C level for LoRo", 5),
	// Row 6 - Primary Bus - Down Mix routing
	ROW_SIX("LFE level for LoRo", 6),
	// Row 7 - Primary Bus - Down Mix routing
	ROW_SEVEN("Ls/Rs level for LoRo", 7),

	// Row 13 - Combined, resulting from 0,1 & 4
	ROW_THIRTEEN(
			"<html>Resulting L/R level for downmix faders</html>",
			-1, false),
	// Row 14 - Combined, resulting from 1,2 & 5
	ROW_FOURTEEN(
			"<html>Resulting C level for downmix faders</html>",
			-1, false),
	// Row 15 - Combined, resulting from 1,2 & 6
	ROW_FIFTEEN(
			"<html>Resulting LFE level for downmix faders</html>",
			-1, false),
	// Row 16 - Combined, resulting from 1,2 & 7
	ROW_SIXTEEN(
			"<html>Resulting Ls/Rs level for downmix faders</html>",
			-1, false),
	// Row 8 - Mono Bus - Down Mix routing
	ROW_EIGHT(
			"<html>L/R level for LtRt</html>", 8),
	// Row 9 - Mono Bus - Down Mix routing
	ROW_NINE(
			"<html>C level for LtRt</html>", 9),
	// Row 10 - Mono Bus - Down Mix routing
	ROW_TEN(
			"<html>LFE level for LtRt</html>", 10),
	// Row 11 - Mono Bus - Down Mix routing
	ROW_ELEVEN("<html>Surround level for LtRt</html>", 11),
	// Row 12 - Mono Bus
	ROW_TWELVE("<html>Overall LtRt level</html>", 15);


	/**
	 * Descriptions starting with <html> use markup such as <br> to break the text over lines.
	 */
	String description;

	/**
	 * Combined rows use -1 because they carry no data id of their own. Row twelve maps to id 15,
	 * not 12.
	 */
	int dataId;

    public boolean isEditable() {
        return editable;
    }

    boolean editable;

	/**
	 * Rows built with this constructor are always editable.
	 */
	DefaultDownMixRows(String description, int dataId) {
		this.description = description;
		this.dataId = dataId;
        this.editable=true;
	}

    /**
     * Rows built with this constructor are never editable, whatever value is passed.
     */
    DefaultDownMixRows(String description, int dataId, boolean editable) {
        this.description = description;
        this.dataId = dataId;
        this.editable = false;
    }

	public String getDescription() {
		return description;
	}

	public int getDataId() {
		return dataId;
	}

}
