/*
 * Holds the fixed tables for memory isolates. Each ISOLATE_OPTIONS constant pairs a bit number
 * with a one- or two-line button label, a disabled flag, and a DeskControlId built from that bit
 * under the memory-isolates feature. ISOLATE_CONTROLS numbers the action buttons that work on
 * those selections. All values are set when the class loads and are read through getters.
 */
package com.welvevia.util.isolate;

import com.welvevia.panel.Control;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.Feature;

/**
 * The Class MemoryIsolateConstants.
 */
public class MemoryIsolateConstants {
	
	
	/**
	 * The number of bits to show what each isolate option contains
	 */
	public enum ISOLATE_OPTIONS {

	    /**
	     * Bit numbers run from 0 to 32, each used exactly once, but the constants are not declared
	     * in bit order (VCA_MR_FADER is 19, VCA_MR_NUMBER is 18), so ordinal() cannot stand in for
	     * getIsolatedBit().
	     */
	    INPUT_1(0, new String[]{"INPUT 1"}),
	    INPUT_1_PORTS(1, new String[]{"INPUT 1", "PORTS"}),
	    
	    INPUT_2(2, new String[]{"INPUT 2"}),
	    INPUT_2_PORTS(3, new String[]{"INPUT 2", "PORTS"}),
	    
	    EQ_1_TO_4(10, new String[]{"EQ 1-4"}),
	    EQ_5_TO_6(11, new String[]{"EQ 5-6"}),
	    
	    DYN_1(12, new String[]{"DYN 1"}),
	    DYN_2(13, new String[]{"DYN 2"}),
	    
	    INSERT(14, new String[]{"INSERT"}),
	    FADER(15, new String[]{"FADER"}),
	    
	    VCA_MR_FADER(19, new String[]{"VCA MR", "FADER"}),
	    VCA_MR_NUMBER(18, new String[]{"VCA", "SLAVE"}),
	    
	    DOWNMIX(21, new String[]{"DOWNMIX"}),
	    WIDTH(20, new String[]{"WIDTH"}),
	    
	    PATH_DELAY (23, new String[]{"PATH","DELAY"}, true),
	    MIC_GAIN_PAN(16, new String[]{"M/G","PAN"}),
	    MIC_GAIN_ROUTING(9, new String[]{"M/G","ROUTING"}),
	    
	    TRACK_SENDS(6, new String[]{"TRK","SENDS"}),
	    TRACK_ROUTING(7, new String[]{"TRK","ROUTING"}),
	    
	    AUXES(8, new String[]{"AUXES"}),
	    
	    MIX_MINUS_ROUTING(22, new String[]{"MIXMINUS","ROUTING"}),
	    
	    DIR_OP(4, new String[]{"DIR", "O/P"}),
	    DIR_OP_PORTS(5, new String[]{"DIR O/P",  "PORTS"}),
	    	    
	    ROUTES_TO_BUSS(24, new String[]{"ROUTES", "TO BUSS"}, true),
	    BUSS_OP_PORTS(25, new String[]{"BUSS O/P", "PORTS"}, true),
	    
	    WILDS(17, new String[]{"WILDS"}, true),
	    BUSS_OP_DELAY(26, new String[]{"BUSS O/P", "DELAY"}, true),
	    
	    PATH_CONFIG(27, new String[]{"PATH", "CONFIG"}, true),
        REPLAY(28, new String[]{"REPLAY"}, true),
	    AUTO_MINUS_ROUTING(29, new String[]{"MIXMINUS", "AUTO MINUS ROUTING"}),
	    MIX_MINUS_OP_LEVELS(30, new String[]{"MIXMINUS", "LEVELS"}),
        MIX_MINUS_OP_PORTS(31, new String[]{"MIXMINUS", "PORTS"}),
        AUTOFADER(32, new String[]{"AUTO", "FADER"});


	    private final int isolateBit;
	    private final String[] label;
	    private final DeskControlId deskControlId;
	    private final boolean isolateDisabled;

	    /**
	     * The two-argument form passes false, so only the constants given true explicitly report
	     * isDisabled(): PATH_DELAY, ROUTES_TO_BUSS, BUSS_OP_PORTS, WILDS, BUSS_OP_DELAY,
	     * PATH_CONFIG and REPLAY.
	     */
	    ISOLATE_OPTIONS(int led, String[] isolabel){
	    	this(led, isolabel, false);
	    }
	    
	    ISOLATE_OPTIONS(int led, String[] isolabel, boolean disable){
	    	isolateBit = led;
	    	label = isolabel;
	    	isolateDisabled = disable;
			// The control id reuses the bit as its index, so an option's desk control and its bit
			// always agree; it must come after isolateBit is assigned because it reads that field.
			deskControlId = new DeskControlId(Feature.MEMORY_ISOLATES_FEATURE, Control.MemoryIsolatesFeature.MEMORY_ISOLATE_SEL_CTRLS,
					isolateBit);
	    }

	    public int getIsolatedBit() {
	        return isolateBit;
	    }
	    
	    /**
	     * Returns the stored array itself, so a caller that writes into it changes the label for
	     * every user of the constant.
	     */
	    public String[] getLabel() {
	    	return label;
	    }
	    
		/**
		 * Gets the desk control id.
		 * @return the desk control id
		 */
		public DeskControlId getDeskControlId() {
			return deskControlId;
		}
		
		public boolean isDisabled(){
			return isolateDisabled;
		}

	}

    /**
     * The Enum ISOLATE_CONTROLS.
     */
    public enum ISOLATE_CONTROLS {

	    /**
	     * Action bits run from 0 to 5 in declaration order and reuse numbers that ISOLATE_OPTIONS
	     * also uses, so a bit number alone does not tell which enum it came from.
	     */
	    SET_FILTER(0),
		APPLY_SELECTED(1),
		EXECUTE_MEMORY_ISOLATE(2),
		CANCEL_MEMORY_ISOLATE(3),
		ISOLATE_ALL(4),
		ISOLATE_CLEAR(5);

	    
	    private final int isolateBit;

	    ISOLATE_CONTROLS(int led){
	    	isolateBit = led;
	    }

	    public int getIsolatedBit() {
	        return isolateBit;
	    }
    }
}
