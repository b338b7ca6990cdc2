/*
 * Describes one OLED display component: position, desk control id, text, flags, colour and symbol
 * bytes, six variable-length byte lists for the off and on states around a border position and
 * colour, and a display mode. The stream constructor reads these in one fixed order, and write
 * emits them in the same order. writeList handles the count-prefixed lists so they mirror the
 * reads. The symbol byte maps onto SymbolType by ordinal, which drives getArrowType and isArrow.
 * Equality and hashing look only at the symbol holder.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVOledComponentObject implements ADVData {

    private final UINT8 xPos;
    private final UINT8 yPos;
    private UINT32 deskControlID;
    private final ADVString text;
    private final ADVBoolean selected;
    private final ADVBoolean dualcontrol;
    private final INT8 color;
    private final UINT8 symbol;
    private final UINT8 height;
    private final UINT8 backgroundColour;
    private final ADVBoolean isDisabled;

    /**
     * Each list holds unsigned bytes widened to Integer. Its length is whatever count preceded it
     * on the stream, and may be zero.
     */
    private final List<Integer> offStringColours;
    private final List<Integer> offStringPositions;
    private final List<Integer> offFontSizes;

    /**
     * The border values are kept as plain ints taken from UINT8 holders, so write re-encodes them
     * with UINT8.writeInt.
     */
    private final int borderPosition;
    private final int borderColour;

    private final List<Integer> onStringColours;
    private final List<Integer> onStringPositions;
    private final List<Integer> onFontSizes;

    private final UINT8 displayMode;

    /**
     * Each list is read as a UINT32 count cast to int, then that many UINT8 values. A count beyond
     * int range turns negative and reads nothing for that list, which misaligns every later field.
     */
    public ADVOledComponentObject(InputStream bais) throws IOException {
        xPos = new UINT8(bais);
        yPos = new UINT8(bais);
        deskControlID = new UINT32(bais);
        text = new ADVString(bais);
        selected = new ADVBoolean(bais);
        dualcontrol = new ADVBoolean(bais);
        color = new INT8(bais);
        symbol = new UINT8(bais);
        height = new UINT8(bais);
        backgroundColour = new UINT8(bais);
        isDisabled = new ADVBoolean(bais);

        int numOffStringColours = (int) new UINT32(bais).getValue();
        offStringColours = new ArrayList<>();
        for(int i = 0; i < numOffStringColours; i++) {
        	offStringColours.add(Integer.valueOf(new UINT8(bais).getValue()));
        }
        
        int numStringPositions = (int) new UINT32(bais).getValue();
        offStringPositions = new ArrayList<>();
        for(int i = 0; i < numStringPositions; i++) {
        	offStringPositions.add(Integer.valueOf(new UINT8(bais).getValue()));
        }
        
        int numFontSizes = (int) new UINT32(bais).getValue();
        offFontSizes = new ArrayList<>();
        for(int i = 0; i < numFontSizes; i++) {
        	offFontSizes.add(Integer.valueOf(new UINT8(bais).getValue()));
        }

        borderPosition = new UINT8(bais).getValue();
        borderColour = new UINT8(bais).getValue();

        int numOnStringColours = (int) new UINT32(bais).getValue();
        onStringColours = new ArrayList<>();
        for(int i = 0; i < numOnStringColours; i++) {
        	onStringColours.add(Integer.valueOf(new UINT8(bais).getValue()));
        }
        
        int numOnStringPositions = (int) new UINT32(bais).getValue();
        onStringPositions = new ArrayList<>();
        for(int i = 0; i < numOnStringPositions; i++) {
        	onStringPositions.add(Integer.valueOf(new UINT8(bais).getValue()));
        }
        
        int numOnFontSizes = (int) new UINT32(bais).getValue();
        onFontSizes = new ArrayList<>();
        for(int i = 0; i < numOnFontSizes; i++) {
        	onFontSizes.add(Integer.valueOf(new UINT8(bais).getValue()));
        }
        
        displayMode = new UINT8(bais);

        // The debug level is checked first, so the logger is handed this object only when debug
        // output for this category is on.
        if (WelveviaLogger.getLogger(LoggingCategory.MODE_LAYERS_OLED_OBJECT).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.MODE_LAYERS_OLED_OBJECT).debug(this);
        }
    }

    /**
     * Ordinals matter here: getByOrdinal maps the raw symbol byte straight onto values(), so
     * inserting or reordering constants changes what every stored byte means.
     */
    public enum SymbolType {
        NONE, UP, DOWN, TAB, LAYER1, LAYER2, LAYER3, LAYER4, LAYER5, LAYER6, LAYER7, LAYER8, LAYER9, LAYER10, LAYER11, LAYER12, LAYER_PAGE, //Layer Page must be one more than Layer 12
        OUTPUT_BTN, CENTER_SHADE, EXIT, ALL_PANEL, WILDS_SETUP, FADER_SETUP, LOCK, MODE, DEFAULT_LAYOUT, ALL_USER, UPPER_WILDS, FADER_WILDS, RIEDEL, CENTER_SHADE_UTAH, DARK_BORDER_BUTTON, BUTTON_OUTLINED,
        BORDER_BUTTON_SPLIT_ROW_BUTTON, SPLIT_ROW_BUTTON, STRIP_BACK_BUTTON, WILD_BACK_BUTTON, LAYER_BUTTON_OUTLINED, MODE_BUTTON_OUTLINED;

        String label = "";

        /**
         * An ordinal at or past the number of constants throws ArrayIndexOutOfBoundsException.
         */
        public static SymbolType getByOrdinal(int ordinal) {
            return values()[ordinal];
        }

    }

    /**
     * Reads the symbol byte as an ordinal: 0 gives NONE, 1 gives UP and 2 gives DOWN.
     */
    public SymbolType getArrowType() {
        return SymbolType.getByOrdinal(getsymbol().getValue());
    }

    /**
     * Any symbol other than NONE counts, including layer and button symbols, not only UP and DOWN.
     */
    public boolean isArrow() {
        return !SymbolType.NONE.equals(getArrowType());
    }

    /**
     * Writes fields in the same order the constructor reads them, from xPos through displayMode.
     */
    @Override public void write(OutputStream outputStream) throws IOException {
        xPos.write(outputStream);
        yPos.write(outputStream);
        deskControlID.write(outputStream);
        text.write(outputStream);
        selected.write(outputStream);
        dualcontrol.write(outputStream);
        color.write(outputStream);
        symbol.write(outputStream);
        height.write(outputStream);
        backgroundColour.write(outputStream);
        isDisabled.write(outputStream);
        // The lists go out through writeList, so each gets the same UINT32 count followed by UINT8
        // bytes that the constructor reads.
        writeList(outputStream, offStringColours);
        writeList(outputStream, offStringPositions);
        writeList(outputStream, offFontSizes);
        UINT8.writeInt(outputStream, borderPosition);
        UINT8.writeInt(outputStream, borderColour);
        writeList(outputStream, onStringColours);
        writeList(outputStream, onStringPositions);
        writeList(outputStream, onFontSizes);
        displayMode.write(outputStream);
    }

    /**
     * Each Integer is unboxed and passed to UINT8.writeInt, so a null element throws
     * NullPointerException.
     */
    private static void writeList(OutputStream outputStream, List<Integer> values) throws IOException {
        UINT32.writeLong(outputStream, values.size());
        for (Integer value : values) {
            UINT8.writeInt(outputStream, value);
        }
    }

    public short getXPos() {
        return xPos.getValue();
    }

    public short getYPos() {
        return yPos.getValue();
    }


    public long getDeskControlID() {
        return deskControlID.getValue();
    }

    public String getText() {
        return text.getStringData();
    }

    public boolean getSelected() {
        return selected.getValue();
    }

    public boolean getDualcontrol() {
        return dualcontrol.getValue();
    }

    /**
     * Returns the holder itself rather than its value, unlike the position and flag getters above.
     */
    public INT8 getColor() {
        return color;
    }

    public UINT8 getsymbol() {
        return symbol;
    }

    /**
     * The labels stringPositions and fontSizes show the off-state lists.
     */
    @Override public String toString() {
        return "ADVOledComponentObject [xPos=" + xPos + ", yPos=" + yPos + ", deskControlID=" + deskControlID + ", text=" + text + ", selected=" + selected + ", dualcontrol=" + dualcontrol
            + ", color=" + color + ", symbol=" + symbol + ", height=" + height + ", backgroundColour=" + backgroundColour
            + ", isDisabled=" + isDisabled + ", onStringColours=" + onStringColours + ", stringPositions=" + offStringPositions + ", fontSizes=" + offFontSizes
            + ", borderPosition=" + borderPosition + ", borderColour=" + borderColour + ", offStringColours=" + offStringColours + "]";
    }

    public UINT8 getHeight() {
        return height;
    }

    public UINT8 getBackgroundColour() {
        return backgroundColour;
    }

    public ADVBoolean isDisabled() {
		return isDisabled;
	}

	/**
	 * Returns the internal list, so a caller's edits change what write emits.
	 */
	public List<Integer> getOffStringColours() {
		return offStringColours;
	}

	public List<Integer> getOffStringPositions() {
		return offStringPositions;
	}

	public List<Integer> getOffFontSizes() {
		return offFontSizes;
	}

	public int getBorderPosition() {
		return borderPosition;
	}

	public int getBorderColour() {
		return borderColour;
	}

	public List<Integer> getOnStringColours() {
		return onStringColours;
	}

	public List<Integer> getOnStringPositions() {
		return onStringPositions;
	}

	public List<Integer> getOnFontSizes() {
		return onFontSizes;
	}

	public UINT8 getDisplayMode() {
		return displayMode;
	}

	/**
	 * Hashes only the symbol holder, consistent with equals, which also compares only symbol;
	 * components that differ in text or position but share a symbol hash alike.
	 */
	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((symbol == null) ? 0 : symbol.hashCode());
        return result;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals this one, then defers to
     * the symbol holder's equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ADVOledComponentObject other = (ADVOledComponentObject) obj;
        if (symbol == null) {
            if (other.symbol != null)
                return false;
        }
        else if (!symbol.equals(other.symbol))
            return false;
        return true;
    }

}
