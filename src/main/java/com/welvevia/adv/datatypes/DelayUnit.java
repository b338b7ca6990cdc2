package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;

public enum DelayUnit {
    ms {
        // Level values are tenths of a millisecond: 10000 divided by 10 is 1000 ms, and 10000
        // divided by 10000 is 1 s.
        private static final int DELAY_SECOND = 10000;
        
        @Override
        public String getLevelString(int levelValue) {
            double d = levelValue;
            // From 10000 up the value is shown in seconds to four places, e.g. 12345 -> "1.2345";
            // below that it is shown in ms, e.g. 250 -> "25.0".
            return levelValue >= DELAY_SECOND ?
            		new DecimalFormat("#0.0000").format(d / TEN_THOUSAND) :
                    String.valueOf(d / TEN);
        }

        @Override
        public String getDisplayString(int value) {
            return getLevelString(value).concat(SPACE).concat(getUnitString(value));
        }
        
        @Override
        public String getStepString(CoarseStep coarseStep) {
            return "10 ms";
        }
        
        @Override
        public String getUnitString(int levelValue) {
            // The threshold must match the one in getLevelString, so the number and its unit
            // switch at the same value.
            return DELAY_SECOND > levelValue ? "ms" : "s";
        }
        
        @Override
        public String getShortUnitString(int levelValue) {
			return getUnitString(levelValue);
        }
    },
    frames {
        @Override
        public String getLevelString(int levelValue) {
            // Value is in tenths of a frame, e.g. 25 -> "2.5 Frames" on the display.
            double d = levelValue;
            return String.valueOf(d / TEN);
        }

        @Override
        public String getDisplayString(int value) {
            return getLevelString(value).concat(SPACE).concat(getUnitString(value));
        }
        
        @Override
        public String getStepString(CoarseStep coarseStep) {
            return coarseStep.displayText();
        }
        
        @Override
        public String getUnitString(int levelValue) {
            return "Frames";
        }

		@Override
		public String getShortUnitString(int shortLevelValue) {
			return "Fr";
		}
    },
    //implement the null delayunit for this instance
    Null {
        // Null keeps the base getLevelString, so every string method on it gives "" or null.
        public String getDisplayString(int value)	{ return ""; }
        public String getStepString(CoarseStep coarseStep) { return ""; }
        
        @Override
        public String getUnitString(int levelValue) {
        		// can't return ""  else you get " "
        		// on the console level labels
            return null;
        }

        @Override
		public String getShortUnitString(int levelValue) {
			return null;
		}
    };
	
    public static final String SPACE = " ";
    public static final int TEN_THOUSAND = 10000;
    public static final int TEN = 10;
    
    /**
     * The ordinal goes on the wire, so reordering the constants changes the encoded value for
     * existing data.
     */
    public void write(OutputStream out) throws IOException {
        UINT8 val = new UINT8(ordinal());
        val.write(out);
    }
    
    public String getLevelString(int levelValue) {
        return "";
    }

    public abstract String getDisplayString(int value);
    public abstract String getStepString(CoarseStep coarseStep);
    public abstract String getUnitString(int levelValue);
    public abstract String getShortUnitString(int levelValue);


	/**
	 * Maps a wire byte back by ordinal. Negative values or values of 3 or more throw
	 * IllegalArgumentException.
	 */
	public static DelayUnit fromInt(int value) {

        if (value < 0 || value >= values().length) {
            throw new IllegalArgumentException("Illegal DelayUnit value: " + value);
        }
        
        return values()[value];
    }


}
